/*
 * Binds the views of the activity_filters layout to typed fields so callers can reach them without
 * repeated id lookups. Either inflate overload inflates the layout and hands the resulting root to
 * bind. bind looks up each required id under that root in turn and passes the found views to the
 * private constructor. Once built, an instance holds fixed references into that one view tree, and
 * getRoot returns the tree's top RelativeLayout. If any required view is absent, bind stops at the
 * first gap and throws instead of returning a partial binding.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * Implements ViewBinding so generic code can get the top view through getRoot. The class is final
 * and its only constructor is private, so every instance comes from bind, either directly or
 * through inflate.
 */
public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to RelativeLayout. It is the top of the
   * tree, not one of its children, and stays private because getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field mirrors one view id with its underscores dropped, for example
   * R.id.EditTxtSearch_AF becomes EditTxtSearchAF. The fields are final and set once by the
   * constructor, so they keep pointing at the views of the tree given to bind.
   */
  @NonNull
  public final EditText EditTxtSearchAF;

  @NonNull
  public final EditText EditTxtSearchActSearchFilm;

  @NonNull
  public final ImageView Icon1ActFilters;

  @NonNull
  public final ImageView Icon2ActFilters;

  @NonNull
  public final ImageView Icon3ActFilters;

  @NonNull
  public final ImageView Icon4ActFilters;

  /**
   * Fields are listed in case-sensitive name order, which is why Icon50ActFilters sits before
   * Icon5ActFilters: after the shared prefix Icon5, '0' (48) sorts before 'A' (65). The same order
   * is kept in the constructor parameters, the assignments, the lookups in bind and the
   * constructor call.
   */
  @NonNull
  public final ImageView Icon50ActFilters;

  @NonNull
  public final ImageView Icon5ActFilters;

  @NonNull
  public final ImageView Icon6ActFilters;

  @NonNull
  public final ImageView Icon7ActFilters;

  @NonNull
  public final ImageView Icon8ActFilters;

  @NonNull
  public final LinearLayout LinAllMACTFilters;

  @NonNull
  public final LinearLayout LinBtnClearSearchActSearchFilm;

  @NonNull
  public final LinearLayout LinBtnHistoryAF;

  @NonNull
  public final LinearLayout LinBtnSearchActSearchFilm;

  @NonNull
  public final LinearLayout LinDubMACTFilters;

  @NonNull
  public final LinearLayout LinFiltersActFilter;

  @NonNull
  public final LinearLayout LinFiltersBtnsAf;

  @NonNull
  public final LinearLayout LinLoadingActFilter;

  @NonNull
  public final LinearLayout LinNoSubMACTFilters;

  @NonNull
  public final LinearLayout LinResultActFilter;

  @NonNull
  public final LinearLayout LinSearchBoxAf;

  @NonNull
  public final LinearLayout LinSearchBoxKuodeshAf;

  @NonNull
  public final LinearLayout LinSubMACTFilters;

  /**
   * ListVASF and RecyclerActFilter are separate fields of different classes. The binding only
   * locates them and sets no adapter on either, so what they show is left entirely to other code.
   */
  @NonNull
  public final ListView ListVASF;

  @NonNull
  public final RecyclerView RecyclerActFilter;

  @NonNull
  public final RelativeLayout RelBackActFilters;

  @NonNull
  public final RelativeLayout RelLoadingMore;

  @NonNull
  public final RelativeLayout RelShowMoreFiltersAF;

  @NonNull
  public final SwipeRefreshLayout SwipeActFilter;

  @NonNull
  public final TextView TxtBtnSearchActFilter;

  @NonNull
  public final TextView TxtDelLastSearchActSearch;

  @NonNull
  public final TextView TxtLastSearchActSearch;

  @NonNull
  public final TextView TxtListCountry;

  @NonNull
  public final TextView TxtListGenre;

  @NonNull
  public final TextView TxtLoadingActFilters;

  @NonNull
  public final TextView TxtMoreFiler33AF;

  @NonNull
  public final TextView TxtTitleToolbarActFilters;

  /**
   * The eight buttonShowDropDown fields are numbered 1 to 8 after their ids buttonShowDropDown_1
   * to buttonShowDropDown_8. The number is part of the id, not an index into any array, so a ninth
   * button needs a new field, parameter, assignment and lookup.
   */
  @NonNull
  public final AppCompatButton buttonShowDropDown1;

  @NonNull
  public final AppCompatButton buttonShowDropDown2;

  @NonNull
  public final AppCompatButton buttonShowDropDown3;

  @NonNull
  public final AppCompatButton buttonShowDropDown4;

  @NonNull
  public final AppCompatButton buttonShowDropDown5;

  @NonNull
  public final AppCompatButton buttonShowDropDown6;

  @NonNull
  public final AppCompatButton buttonShowDropDown7;

  @NonNull
  public final AppCompatButton buttonShowDropDown8;

  @NonNull
  public final AppCompatButton buttonShowListCountry;

  @NonNull
  public final AppCompatButton buttonShowListGenre;

  /**
   * The two img fields come last because, in this case-sensitive order, names starting with a
   * lowercase letter sort after every capitalized one, and 'i' sorts after the 'b' of buttonShow.
   */
  @NonNull
  public final ImageView imgClearsearchASF;

  @NonNull
  public final ImageView imgsearchASF;

  /**
   * Takes the root and 50 views by position. Many parameters share a type, such as the eleven
   * ImageViews and thirteen LinearLayouts, so swapping two arguments of one type still compiles
   * but wires a field to the wrong view.
   */
  private ActivityFiltersBinding(@NonNull RelativeLayout rootView, @NonNull EditText EditTxtSearchAF,
      @NonNull EditText EditTxtSearchActSearchFilm, @NonNull ImageView Icon1ActFilters,
      @NonNull ImageView Icon2ActFilters, @NonNull ImageView Icon3ActFilters,
      @NonNull ImageView Icon4ActFilters, @NonNull ImageView Icon50ActFilters,
      @NonNull ImageView Icon5ActFilters, @NonNull ImageView Icon6ActFilters,
      @NonNull ImageView Icon7ActFilters, @NonNull ImageView Icon8ActFilters,
      @NonNull LinearLayout LinAllMACTFilters, @NonNull LinearLayout LinBtnClearSearchActSearchFilm,
      @NonNull LinearLayout LinBtnHistoryAF, @NonNull LinearLayout LinBtnSearchActSearchFilm,
      @NonNull LinearLayout LinDubMACTFilters, @NonNull LinearLayout LinFiltersActFilter,
      @NonNull LinearLayout LinFiltersBtnsAf, @NonNull LinearLayout LinLoadingActFilter,
      @NonNull LinearLayout LinNoSubMACTFilters, @NonNull LinearLayout LinResultActFilter,
      @NonNull LinearLayout LinSearchBoxAf, @NonNull LinearLayout LinSearchBoxKuodeshAf,
      @NonNull LinearLayout LinSubMACTFilters, @NonNull ListView ListVASF,
      @NonNull RecyclerView RecyclerActFilter, @NonNull RelativeLayout RelBackActFilters,
      @NonNull RelativeLayout RelLoadingMore, @NonNull RelativeLayout RelShowMoreFiltersAF,
      @NonNull SwipeRefreshLayout SwipeActFilter, @NonNull TextView TxtBtnSearchActFilter,
      @NonNull TextView TxtDelLastSearchActSearch, @NonNull TextView TxtLastSearchActSearch,
      @NonNull TextView TxtListCountry, @NonNull TextView TxtListGenre,
      @NonNull TextView TxtLoadingActFilters, @NonNull TextView TxtMoreFiler33AF,
      @NonNull TextView TxtTitleToolbarActFilters, @NonNull AppCompatButton buttonShowDropDown1,
      @NonNull AppCompatButton buttonShowDropDown2, @NonNull AppCompatButton buttonShowDropDown3,
      @NonNull AppCompatButton buttonShowDropDown4, @NonNull AppCompatButton buttonShowDropDown5,
      @NonNull AppCompatButton buttonShowDropDown6, @NonNull AppCompatButton buttonShowDropDown7,
      @NonNull AppCompatButton buttonShowDropDown8, @NonNull AppCompatButton buttonShowListCountry,
      @NonNull AppCompatButton buttonShowListGenre, @NonNull ImageView imgClearsearchASF,
      @NonNull ImageView imgsearchASF) {
    // Only stores references; no view is looked up or checked here, because bind has already
    // rejected every null before calling this constructor.
    this.rootView = rootView;
    this.EditTxtSearchAF = EditTxtSearchAF;
    this.EditTxtSearchActSearchFilm = EditTxtSearchActSearchFilm;
    this.Icon1ActFilters = Icon1ActFilters;
    this.Icon2ActFilters = Icon2ActFilters;
    this.Icon3ActFilters = Icon3ActFilters;
    this.Icon4ActFilters = Icon4ActFilters;
    this.Icon50ActFilters = Icon50ActFilters;
    this.Icon5ActFilters = Icon5ActFilters;
    this.Icon6ActFilters = Icon6ActFilters;
    this.Icon7ActFilters = Icon7ActFilters;
    this.Icon8ActFilters = Icon8ActFilters;
    this.LinAllMACTFilters = LinAllMACTFilters;
    this.LinBtnClearSearchActSearchFilm = LinBtnClearSearchActSearchFilm;
    this.LinBtnHistoryAF = LinBtnHistoryAF;
    this.LinBtnSearchActSearchFilm = LinBtnSearchActSearchFilm;
    this.LinDubMACTFilters = LinDubMACTFilters;
    this.LinFiltersActFilter = LinFiltersActFilter;
    this.LinFiltersBtnsAf = LinFiltersBtnsAf;
    this.LinLoadingActFilter = LinLoadingActFilter;
    this.LinNoSubMACTFilters = LinNoSubMACTFilters;
    this.LinResultActFilter = LinResultActFilter;
    this.LinSearchBoxAf = LinSearchBoxAf;
    this.LinSearchBoxKuodeshAf = LinSearchBoxKuodeshAf;
    this.LinSubMACTFilters = LinSubMACTFilters;
    this.ListVASF = ListVASF;
    this.RecyclerActFilter = RecyclerActFilter;
    this.RelBackActFilters = RelBackActFilters;
    this.RelLoadingMore = RelLoadingMore;
    this.RelShowMoreFiltersAF = RelShowMoreFiltersAF;
    this.SwipeActFilter = SwipeActFilter;
    this.TxtBtnSearchActFilter = TxtBtnSearchActFilter;
    this.TxtDelLastSearchActSearch = TxtDelLastSearchActSearch;
    this.TxtLastSearchActSearch = TxtLastSearchActSearch;
    this.TxtListCountry = TxtListCountry;
    this.TxtListGenre = TxtListGenre;
    this.TxtLoadingActFilters = TxtLoadingActFilters;
    this.TxtMoreFiler33AF = TxtMoreFiler33AF;
    this.TxtTitleToolbarActFilters = TxtTitleToolbarActFilters;
    this.buttonShowDropDown1 = buttonShowDropDown1;
    this.buttonShowDropDown2 = buttonShowDropDown2;
    this.buttonShowDropDown3 = buttonShowDropDown3;
    this.buttonShowDropDown4 = buttonShowDropDown4;
    this.buttonShowDropDown5 = buttonShowDropDown5;
    this.buttonShowDropDown6 = buttonShowDropDown6;
    this.buttonShowDropDown7 = buttonShowDropDown7;
    this.buttonShowDropDown8 = buttonShowDropDown8;
    this.buttonShowListCountry = buttonShowListCountry;
    this.buttonShowListGenre = buttonShowListGenre;
    this.imgClearsearchASF = imgClearsearchASF;
    this.imgsearchASF = imgsearchASF;
  }

  /**
   * Returns the same RelativeLayout on every call, the one bind received. The covariant return
   * type lets callers skip a cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater creates no
   * parent-derived layout params for the layout's root, and the result is left unattached.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root. It
    // also makes inflate return the layout's own root rather than parent, which is the view bind
    // needs to search.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own top view in
    // both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw after a successful inflation, and when attachToParent was true the view
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all 50 required ids, not only one produced by inflate.
   * rootView itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block gives every failed lookup one exit to the single throw below. The label
    // name missingId is later reused as a String variable, which Java allows because labels and
    // local variables live in separate namespaces.
    missingId: {
      // id is written before each lookup rather than after it, so after a break it names the
      // lookup that failed, not the previous one.
      id = R.id.EditTxtSearch_AF;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // result is generic, so a view of another class would fail with a ClassCastException at this
      // assignment rather than with the missing-view message.
      EditText EditTxtSearchAF = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtSearchAF == null) {
        break missingId;
      }

      id = R.id.EditTxtSearch_ActSearchFilm;
      EditText EditTxtSearchActSearchFilm = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtSearchActSearchFilm == null) {
        break missingId;
      }

      id = R.id.Icon1_ActFilters;
      ImageView Icon1ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (Icon1ActFilters == null) {
        break missingId;
      }

      id = R.id.Icon2_ActFilters;
      ImageView Icon2ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (Icon2ActFilters == null) {
        break missingId;
      }

      id = R.id.Icon3_ActFilters;
      ImageView Icon3ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (Icon3ActFilters == null) {
        break missingId;
      }

      id = R.id.Icon4_ActFilters;
      ImageView Icon4ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (Icon4ActFilters == null) {
        break missingId;
      }

      // Icon50 is looked up between Icon4 and Icon5 to follow the field order. So if both
      // Icon50_ActFilters and Icon5_ActFilters were absent, the error would name
      // Icon50_ActFilters.
      id = R.id.Icon50_ActFilters;
      ImageView Icon50ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (Icon50ActFilters == null) {
        break missingId;
      }

      id = R.id.Icon5_ActFilters;
      ImageView Icon5ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (Icon5ActFilters == null) {
        break missingId;
      }

      id = R.id.Icon6_ActFilters;
      ImageView Icon6ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (Icon6ActFilters == null) {
        break missingId;
      }

      id = R.id.Icon7_ActFilters;
      ImageView Icon7ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (Icon7ActFilters == null) {
        break missingId;
      }

      id = R.id.Icon8_ActFilters;
      ImageView Icon8ActFilters = ViewBindings.findChildViewById(rootView, id);
      if (Icon8ActFilters == null) {
        break missingId;
      }

      id = R.id.LinAllM_ACTFilters;
      LinearLayout LinAllMACTFilters = ViewBindings.findChildViewById(rootView, id);
      if (LinAllMACTFilters == null) {
        break missingId;
      }

      id = R.id.LinBtnClearSearch_ActSearchFilm;
      LinearLayout LinBtnClearSearchActSearchFilm = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnClearSearchActSearchFilm == null) {
        break missingId;
      }

      id = R.id.LinBtnHistory_AF;
      LinearLayout LinBtnHistoryAF = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnHistoryAF == null) {
        break missingId;
      }

      id = R.id.LinBtnSearch_ActSearchFilm;
      LinearLayout LinBtnSearchActSearchFilm = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnSearchActSearchFilm == null) {
        break missingId;
      }

      id = R.id.LinDubM_ACTFilters;
      LinearLayout LinDubMACTFilters = ViewBindings.findChildViewById(rootView, id);
      if (LinDubMACTFilters == null) {
        break missingId;
      }

      id = R.id.LinFilters_ActFilter;
      LinearLayout LinFiltersActFilter = ViewBindings.findChildViewById(rootView, id);
      if (LinFiltersActFilter == null) {
        break missingId;
      }

      id = R.id.LinFiltersBtns_Af;
      LinearLayout LinFiltersBtnsAf = ViewBindings.findChildViewById(rootView, id);
      if (LinFiltersBtnsAf == null) {
        break missingId;
      }

      id = R.id.LinLoading_ActFilter;
      LinearLayout LinLoadingActFilter = ViewBindings.findChildViewById(rootView, id);
      if (LinLoadingActFilter == null) {
        break missingId;
      }

      id = R.id.LinNoSubM_ACTFilters;
      LinearLayout LinNoSubMACTFilters = ViewBindings.findChildViewById(rootView, id);
      if (LinNoSubMACTFilters == null) {
        break missingId;
      }

      id = R.id.LinResult_ActFilter;
      LinearLayout LinResultActFilter = ViewBindings.findChildViewById(rootView, id);
      if (LinResultActFilter == null) {
        break missingId;
      }

      id = R.id.LinSearchBox_Af;
      LinearLayout LinSearchBoxAf = ViewBindings.findChildViewById(rootView, id);
      if (LinSearchBoxAf == null) {
        break missingId;
      }

      id = R.id.LinSearchBoxKuodesh_Af;
      LinearLayout LinSearchBoxKuodeshAf = ViewBindings.findChildViewById(rootView, id);
      if (LinSearchBoxKuodeshAf == null) {
        break missingId;
      }

      id = R.id.LinSubM_ACTFilters;
      LinearLayout LinSubMACTFilters = ViewBindings.findChildViewById(rootView, id);
      if (LinSubMACTFilters == null) {
        break missingId;
      }

      id = R.id.ListV_ASF;
      ListView ListVASF = ViewBindings.findChildViewById(rootView, id);
      if (ListVASF == null) {
        break missingId;
      }

      id = R.id.Recycler_ActFilter;
      RecyclerView RecyclerActFilter = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerActFilter == null) {
        break missingId;
      }

      id = R.id.RelBack_ActFilters;
      RelativeLayout RelBackActFilters = ViewBindings.findChildViewById(rootView, id);
      if (RelBackActFilters == null) {
        break missingId;
      }

      // Ids without underscores, such as RelLoadingMore, TxtListCountry and buttonShowListCountry,
      // keep exactly the same name as their field.
      id = R.id.RelLoadingMore;
      RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingMore == null) {
        break missingId;
      }

      id = R.id.RelShowMoreFilters_AF;
      RelativeLayout RelShowMoreFiltersAF = ViewBindings.findChildViewById(rootView, id);
      if (RelShowMoreFiltersAF == null) {
        break missingId;
      }

      id = R.id.Swipe_ActFilter;
      SwipeRefreshLayout SwipeActFilter = ViewBindings.findChildViewById(rootView, id);
      if (SwipeActFilter == null) {
        break missingId;
      }

      id = R.id.TxtBtnSearch_ActFilter;
      TextView TxtBtnSearchActFilter = ViewBindings.findChildViewById(rootView, id);
      if (TxtBtnSearchActFilter == null) {
        break missingId;
      }

      id = R.id.TxtDelLastSearch_ActSearch;
      TextView TxtDelLastSearchActSearch = ViewBindings.findChildViewById(rootView, id);
      if (TxtDelLastSearchActSearch == null) {
        break missingId;
      }

      id = R.id.TxtLastSearch_ActSearch;
      TextView TxtLastSearchActSearch = ViewBindings.findChildViewById(rootView, id);
      if (TxtLastSearchActSearch == null) {
        break missingId;
      }

      id = R.id.TxtListCountry;
      TextView TxtListCountry = ViewBindings.findChildViewById(rootView, id);
      if (TxtListCountry == null) {
        break missingId;
      }

      id = R.id.TxtListGenre;
      TextView TxtListGenre = ViewBindings.findChildViewById(rootView, id);
      if (TxtListGenre == null) {
        break missingId;
      }

      id = R.id.TxtLoading_ActFilters;
      TextView TxtLoadingActFilters = ViewBindings.findChildViewById(rootView, id);
      if (TxtLoadingActFilters == null) {
        break missingId;
      }

      id = R.id.TxtMoreFiler33_AF;
      TextView TxtMoreFiler33AF = ViewBindings.findChildViewById(rootView, id);
      if (TxtMoreFiler33AF == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ActFilters;
      TextView TxtTitleToolbarActFilters = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarActFilters == null) {
        break missingId;
      }

      id = R.id.buttonShowDropDown_1;
      AppCompatButton buttonShowDropDown1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDropDown1 == null) {
        break missingId;
      }

      id = R.id.buttonShowDropDown_2;
      AppCompatButton buttonShowDropDown2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDropDown2 == null) {
        break missingId;
      }

      id = R.id.buttonShowDropDown_3;
      AppCompatButton buttonShowDropDown3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDropDown3 == null) {
        break missingId;
      }

      id = R.id.buttonShowDropDown_4;
      AppCompatButton buttonShowDropDown4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDropDown4 == null) {
        break missingId;
      }

      id = R.id.buttonShowDropDown_5;
      AppCompatButton buttonShowDropDown5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDropDown5 == null) {
        break missingId;
      }

      id = R.id.buttonShowDropDown_6;
      AppCompatButton buttonShowDropDown6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDropDown6 == null) {
        break missingId;
      }

      id = R.id.buttonShowDropDown_7;
      AppCompatButton buttonShowDropDown7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDropDown7 == null) {
        break missingId;
      }

      id = R.id.buttonShowDropDown_8;
      AppCompatButton buttonShowDropDown8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDropDown8 == null) {
        break missingId;
      }

      id = R.id.buttonShowListCountry;
      AppCompatButton buttonShowListCountry = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowListCountry == null) {
        break missingId;
      }

      id = R.id.buttonShowListGenre;
      AppCompatButton buttonShowListGenre = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowListGenre == null) {
        break missingId;
      }

      id = R.id.imgClearsearch_ASF;
      ImageView imgClearsearchASF = ViewBindings.findChildViewById(rootView, id);
      if (imgClearsearchASF == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 50 lookups found a
      // view.
      id = R.id.imgsearch_ASF;
      ImageView imgsearchASF = ViewBindings.findChildViewById(rootView, id);
      if (imgsearchASF == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on rootView's own class, and it runs after
      // all the child lookups. A tree that has every id but a different root class passes them all
      // and then fails here with a ClassCastException.
      return new ActivityFiltersBinding((RelativeLayout) rootView, EditTxtSearchAF,
          EditTxtSearchActSearchFilm, Icon1ActFilters, Icon2ActFilters, Icon3ActFilters,
          Icon4ActFilters, Icon50ActFilters, Icon5ActFilters, Icon6ActFilters, Icon7ActFilters,
          Icon8ActFilters, LinAllMACTFilters, LinBtnClearSearchActSearchFilm, LinBtnHistoryAF,
          LinBtnSearchActSearchFilm, LinDubMACTFilters, LinFiltersActFilter, LinFiltersBtnsAf,
          LinLoadingActFilter, LinNoSubMACTFilters, LinResultActFilter, LinSearchBoxAf,
          LinSearchBoxKuodeshAf, LinSubMACTFilters, ListVASF, RecyclerActFilter, RelBackActFilters,
          RelLoadingMore, RelShowMoreFiltersAF, SwipeActFilter, TxtBtnSearchActFilter,
          TxtDelLastSearchActSearch, TxtLastSearchActSearch, TxtListCountry, TxtListGenre,
          TxtLoadingActFilters, TxtMoreFiler33AF, TxtTitleToolbarActFilters, buttonShowDropDown1,
          buttonShowDropDown2, buttonShowDropDown3, buttonShowDropDown4, buttonShowDropDown5,
          buttonShowDropDown6, buttonShowDropDown7, buttonShowDropDown8, buttonShowListCountry,
          buttonShowListGenre, imgClearsearchASF, imgsearchASF);
    }
    // Reached only through a break, so id still holds the first lookup that came back null.
    // getResourceName gives the full "package:type/entry" form, for example "Missing required view
    // with ID: com.quamevan.app2:id/ListV_ASF".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the full resource name, so the
    // message string is what tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
