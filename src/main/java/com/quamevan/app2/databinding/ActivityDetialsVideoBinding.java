/*
 * Holds direct, typed references to the views of the activity_detials_video layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or hands an already inflated tree to bind directly.
 * bind looks up each required id in turn and stops at the first one that is absent. If all are
 * found, it passes them to the private constructor, which stores them in final fields. After that
 * the object only serves reads: getRoot returns the top view and each public field returns its
 * view.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityDetialsVideoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts whatever view it is given to RelativeLayout, so
   * this is only ever a RelativeLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and assigned once in the constructor. The NonNull marks
   * hold because bind calls the constructor only after every lookup has returned a non-null view.
   */
  @NonNull
  public final RelativeLayout BtnAddFaveADV;

  @NonNull
  public final RelativeLayout BtnPlayActDetialsVideo;

  @NonNull
  public final AppCompatButton BtnSendCommentActDetilsVideo;

  @NonNull
  public final AppCompatButton BtnShowAllCommentActDetilsVideo;

  /**
   * Only a reference to the input view. Nothing here reads or caches its text, so the current text
   * must be read from the view itself.
   */
  @NonNull
  public final EditText EditTxtCommentActDetilsVideo;

  @NonNull
  public final ImageView Icon584287;

  @NonNull
  public final ImageView IconBtnFaveADV;

  @NonNull
  public final ImageView ImgEarthActDetialsVideo;

  @NonNull
  public final ImageView ImgEyeActDetialsVideo;

  @NonNull
  public final ImageView ImgGenreActDetialsVideo;

  @NonNull
  public final ImageView ImgPoster2ActDetialsVideo;

  @NonNull
  public final ImageView ImgPosterActDetialsVideo;

  @NonNull
  public final ImageView ImgTimeActDetialsVideo;

  @NonNull
  public final LinearLayout LinCollectionADV;

  @NonNull
  public final LinearLayout LinStateSerieActDetialsVideo;

  @NonNull
  public final ProgressBar ProgBtn3;

  /**
   * The four RecyclerView fields are bare references. Nothing in this class gives them an adapter
   * or layout manager, so the owning screen has to supply those before any items can appear.
   */
  @NonNull
  public final RecyclerView RecyclerCastADV;

  @NonNull
  public final RecyclerView RecyclerCollectionADV;

  @NonNull
  public final RecyclerView RecyclerCommentsActDetialsVideo;

  @NonNull
  public final RecyclerView RecyclerRelatedActDetialsVideo;

  @NonNull
  public final RelativeLayout RelBackActDetialsVideo;

  @NonNull
  public final RelativeLayout RelCastsListADV;

  @NonNull
  public final RelativeLayout RelDownloadSubTitleActDetiles;

  @NonNull
  public final RelativeLayout RelLearnPlaySubtitleActDetiles;

  @NonNull
  public final LinearLayout RelLinSubtitleBoxActDetiles;

  @NonNull
  public final RelativeLayout RelLoadingCommectActDetilsVideo;

  @NonNull
  public final RelativeLayout RelPlayTrailerActDetiles;

  /**
   * Only a reference to the refresh container; no refresh listener or colours are set here.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeActDetils;

  @NonNull
  public final TextView TxtBtnFaveADV;

  @NonNull
  public final TextView TxtCountryActDetialsVideo;

  @NonNull
  public final TextView TxtDesActDetialsVideo;

  @NonNull
  public final TextView TxtImdbActDetialsVideo;

  @NonNull
  public final TextView TxtJenreActDetialsVideo;

  @NonNull
  public final TextView TxtMoreComment;

  @NonNull
  public final TextView TxtStateSerieActDetialsVideo;

  @NonNull
  public final TextView TxtTimeActDetialsVideo;

  @NonNull
  public final TextView TxtTitleActDetialsVideo;

  @NonNull
  public final TextView TxtTitleToolbarActDetialsVideo;

  @NonNull
  public final TextView TxtViewActDetialsVideo;

  @NonNull
  public final TextView TxtYearActDetialsVideo;

  /**
   * The last three fields follow ids that start in lower case and carry no underscore, so the
   * field names match the ids exactly. Ids with an underscore, such as TxtYear_ActDetialsVideo,
   * lose it in the field name.
   */
  @NonNull
  public final ImageView imgtwmp54455;

  @NonNull
  public final ImageView imgtwmp54466;

  @NonNull
  public final ImageView imgtwmp5455;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional, and many
   * share a type: eleven ImageView, twelve TextView and eight RelativeLayout parameters besides
   * the root. Swapping two of the same type compiles but binds the wrong view. Adding a view
   * therefore means adding a field, parameter, assignment, lookup and argument, all at matching
   * positions.
   */
  private ActivityDetialsVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BtnAddFaveADV, @NonNull RelativeLayout BtnPlayActDetialsVideo,
      @NonNull AppCompatButton BtnSendCommentActDetilsVideo,
      @NonNull AppCompatButton BtnShowAllCommentActDetilsVideo,
      @NonNull EditText EditTxtCommentActDetilsVideo, @NonNull ImageView Icon584287,
      @NonNull ImageView IconBtnFaveADV, @NonNull ImageView ImgEarthActDetialsVideo,
      @NonNull ImageView ImgEyeActDetialsVideo, @NonNull ImageView ImgGenreActDetialsVideo,
      @NonNull ImageView ImgPoster2ActDetialsVideo, @NonNull ImageView ImgPosterActDetialsVideo,
      @NonNull ImageView ImgTimeActDetialsVideo, @NonNull LinearLayout LinCollectionADV,
      @NonNull LinearLayout LinStateSerieActDetialsVideo, @NonNull ProgressBar ProgBtn3,
      @NonNull RecyclerView RecyclerCastADV, @NonNull RecyclerView RecyclerCollectionADV,
      @NonNull RecyclerView RecyclerCommentsActDetialsVideo,
      @NonNull RecyclerView RecyclerRelatedActDetialsVideo,
      @NonNull RelativeLayout RelBackActDetialsVideo, @NonNull RelativeLayout RelCastsListADV,
      @NonNull RelativeLayout RelDownloadSubTitleActDetiles,
      @NonNull RelativeLayout RelLearnPlaySubtitleActDetiles,
      @NonNull LinearLayout RelLinSubtitleBoxActDetiles,
      @NonNull RelativeLayout RelLoadingCommectActDetilsVideo,
      @NonNull RelativeLayout RelPlayTrailerActDetiles,
      @NonNull SwipeRefreshLayout SwipeActDetils, @NonNull TextView TxtBtnFaveADV,
      @NonNull TextView TxtCountryActDetialsVideo, @NonNull TextView TxtDesActDetialsVideo,
      @NonNull TextView TxtImdbActDetialsVideo, @NonNull TextView TxtJenreActDetialsVideo,
      @NonNull TextView TxtMoreComment, @NonNull TextView TxtStateSerieActDetialsVideo,
      @NonNull TextView TxtTimeActDetialsVideo, @NonNull TextView TxtTitleActDetialsVideo,
      @NonNull TextView TxtTitleToolbarActDetialsVideo, @NonNull TextView TxtViewActDetialsVideo,
      @NonNull TextView TxtYearActDetialsVideo, @NonNull ImageView imgtwmp54455,
      @NonNull ImageView imgtwmp54466, @NonNull ImageView imgtwmp5455) {
    // The parameters shadow the fields, so the this. prefix is what makes each assignment reach
    // the field rather than the parameter.
    this.rootView = rootView;
    this.BtnAddFaveADV = BtnAddFaveADV;
    this.BtnPlayActDetialsVideo = BtnPlayActDetialsVideo;
    this.BtnSendCommentActDetilsVideo = BtnSendCommentActDetilsVideo;
    this.BtnShowAllCommentActDetilsVideo = BtnShowAllCommentActDetilsVideo;
    this.EditTxtCommentActDetilsVideo = EditTxtCommentActDetilsVideo;
    this.Icon584287 = Icon584287;
    this.IconBtnFaveADV = IconBtnFaveADV;
    this.ImgEarthActDetialsVideo = ImgEarthActDetialsVideo;
    this.ImgEyeActDetialsVideo = ImgEyeActDetialsVideo;
    this.ImgGenreActDetialsVideo = ImgGenreActDetialsVideo;
    this.ImgPoster2ActDetialsVideo = ImgPoster2ActDetialsVideo;
    this.ImgPosterActDetialsVideo = ImgPosterActDetialsVideo;
    this.ImgTimeActDetialsVideo = ImgTimeActDetialsVideo;
    this.LinCollectionADV = LinCollectionADV;
    this.LinStateSerieActDetialsVideo = LinStateSerieActDetialsVideo;
    this.ProgBtn3 = ProgBtn3;
    this.RecyclerCastADV = RecyclerCastADV;
    this.RecyclerCollectionADV = RecyclerCollectionADV;
    this.RecyclerCommentsActDetialsVideo = RecyclerCommentsActDetialsVideo;
    this.RecyclerRelatedActDetialsVideo = RecyclerRelatedActDetialsVideo;
    this.RelBackActDetialsVideo = RelBackActDetialsVideo;
    this.RelCastsListADV = RelCastsListADV;
    this.RelDownloadSubTitleActDetiles = RelDownloadSubTitleActDetiles;
    this.RelLearnPlaySubtitleActDetiles = RelLearnPlaySubtitleActDetiles;
    this.RelLinSubtitleBoxActDetiles = RelLinSubtitleBoxActDetiles;
    this.RelLoadingCommectActDetilsVideo = RelLoadingCommectActDetilsVideo;
    this.RelPlayTrailerActDetiles = RelPlayTrailerActDetiles;
    this.SwipeActDetils = SwipeActDetils;
    this.TxtBtnFaveADV = TxtBtnFaveADV;
    this.TxtCountryActDetialsVideo = TxtCountryActDetialsVideo;
    this.TxtDesActDetialsVideo = TxtDesActDetialsVideo;
    this.TxtImdbActDetialsVideo = TxtImdbActDetialsVideo;
    this.TxtJenreActDetialsVideo = TxtJenreActDetialsVideo;
    this.TxtMoreComment = TxtMoreComment;
    this.TxtStateSerieActDetialsVideo = TxtStateSerieActDetialsVideo;
    this.TxtTimeActDetialsVideo = TxtTimeActDetialsVideo;
    this.TxtTitleActDetialsVideo = TxtTitleActDetialsVideo;
    this.TxtTitleToolbarActDetialsVideo = TxtTitleToolbarActDetialsVideo;
    this.TxtViewActDetialsVideo = TxtViewActDetialsVideo;
    this.TxtYearActDetialsVideo = TxtYearActDetialsVideo;
    this.imgtwmp54455 = imgtwmp54455;
    this.imgtwmp54466 = imgtwmp54466;
    this.imgtwmp5455 = imgtwmp5455;
  }

  /**
   * Fulfils the ViewBinding contract. Returns the very view object that bind received, typed as
   * RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. With a null parent the inflater cannot build layout
   * params for the root, so the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityDetialsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetialsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach.
    // LayoutInflater returns the parent rather than the new view when it attaches, and bind needs
    // the layout's own root. The parent is still passed so the root gets layout params that suit
    // that parent.
    View root = inflater.inflate(R.layout.activity_detials_video, parent, false);
    // Attaching happens here by hand instead. A true flag with a null parent fails at addView with
    // a NullPointerException, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, whether or not it was attached. As a
    // result, getRoot is always the layout's own top view.
    return bind(root);
  }

  @NonNull
  public static ActivityDetialsVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed; the error message after the block reports that id.
    int id;
    // A labelled block replaces a chain of nested ifs. Any failed lookup breaks straight to the
    // code after the block, while full success returns from inside it.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared variable type, so an id found on a view of another class
      // throws ClassCastException here rather than yielding null.
      id = R.id.BtnAddFave_ADV;
      RelativeLayout BtnAddFaveADV = ViewBindings.findChildViewById(rootView, id);
      if (BtnAddFaveADV == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both BtnPlay_ActDetialsVideo
      // and ProgBtn3 were absent, only BtnPlay_ActDetialsVideo would be named; ProgBtn3 would
      // surface only after the first one is restored.
      id = R.id.BtnPlay_ActDetialsVideo;
      RelativeLayout BtnPlayActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (BtnPlayActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.BtnSendComment_ActDetilsVideo;
      AppCompatButton BtnSendCommentActDetilsVideo = ViewBindings.findChildViewById(rootView, id);
      if (BtnSendCommentActDetilsVideo == null) {
        break missingId;
      }

      id = R.id.BtnShowAllComment_ActDetilsVideo;
      AppCompatButton BtnShowAllCommentActDetilsVideo = ViewBindings.findChildViewById(rootView, id);
      if (BtnShowAllCommentActDetilsVideo == null) {
        break missingId;
      }

      id = R.id.EditTxtComment_ActDetilsVideo;
      EditText EditTxtCommentActDetilsVideo = ViewBindings.findChildViewById(rootView, id);
      if (EditTxtCommentActDetilsVideo == null) {
        break missingId;
      }

      id = R.id.Icon584287;
      ImageView Icon584287 = ViewBindings.findChildViewById(rootView, id);
      if (Icon584287 == null) {
        break missingId;
      }

      id = R.id.IconBtnFave_ADV;
      ImageView IconBtnFaveADV = ViewBindings.findChildViewById(rootView, id);
      if (IconBtnFaveADV == null) {
        break missingId;
      }

      id = R.id.ImgEarth_ActDetialsVideo;
      ImageView ImgEarthActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ImgEarthActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.ImgEye_ActDetialsVideo;
      ImageView ImgEyeActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ImgEyeActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.ImgGenre_ActDetialsVideo;
      ImageView ImgGenreActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ImgGenreActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.ImgPoster2_ActDetialsVideo;
      ImageView ImgPoster2ActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ImgPoster2ActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.ImgPoster_ActDetialsVideo;
      ImageView ImgPosterActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ImgPosterActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.ImgTime_ActDetialsVideo;
      ImageView ImgTimeActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ImgTimeActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.LinCollection_ADV;
      LinearLayout LinCollectionADV = ViewBindings.findChildViewById(rootView, id);
      if (LinCollectionADV == null) {
        break missingId;
      }

      id = R.id.LinStateSerie_ActDetialsVideo;
      LinearLayout LinStateSerieActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (LinStateSerieActDetialsVideo == null) {
        break missingId;
      }

      // The lookup does not look at visibility. A view that the layout marks as gone or invisible
      // still counts as present, as long as it is in the tree.
      id = R.id.ProgBtn3;
      ProgressBar ProgBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ProgBtn3 == null) {
        break missingId;
      }

      id = R.id.RecyclerCast_ADV;
      RecyclerView RecyclerCastADV = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCastADV == null) {
        break missingId;
      }

      id = R.id.RecyclerCollection_ADV;
      RecyclerView RecyclerCollectionADV = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCollectionADV == null) {
        break missingId;
      }

      id = R.id.RecyclerComments_ActDetialsVideo;
      RecyclerView RecyclerCommentsActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCommentsActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.RecyclerRelated_ActDetialsVideo;
      RecyclerView RecyclerRelatedActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerRelatedActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.RelBack_ActDetialsVideo;
      RelativeLayout RelBackActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (RelBackActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.RelCastsList_ADV;
      RelativeLayout RelCastsListADV = ViewBindings.findChildViewById(rootView, id);
      if (RelCastsListADV == null) {
        break missingId;
      }

      id = R.id.RelDownloadSubTitle_ActDetiles;
      RelativeLayout RelDownloadSubTitleActDetiles = ViewBindings.findChildViewById(rootView, id);
      if (RelDownloadSubTitleActDetiles == null) {
        break missingId;
      }

      id = R.id.RelLearnPlaySubtitle_ActDetiles;
      RelativeLayout RelLearnPlaySubtitleActDetiles = ViewBindings.findChildViewById(rootView, id);
      if (RelLearnPlaySubtitleActDetiles == null) {
        break missingId;
      }

      // Although the id and field name start with Rel, the variable and field are typed
      // LinearLayout. The cast follows the declared type, not the name, so the view with this id
      // must be a LinearLayout.
      id = R.id.RelLinSubtitleBox_ActDetiles;
      LinearLayout RelLinSubtitleBoxActDetiles = ViewBindings.findChildViewById(rootView, id);
      if (RelLinSubtitleBoxActDetiles == null) {
        break missingId;
      }

      id = R.id.RelLoadingCommect_ActDetilsVideo;
      RelativeLayout RelLoadingCommectActDetilsVideo = ViewBindings.findChildViewById(rootView, id);
      if (RelLoadingCommectActDetilsVideo == null) {
        break missingId;
      }

      id = R.id.RelPlayTrailer_ActDetiles;
      RelativeLayout RelPlayTrailerActDetiles = ViewBindings.findChildViewById(rootView, id);
      if (RelPlayTrailerActDetiles == null) {
        break missingId;
      }

      // Every search starts from rootView, so the views looked up after this one are not required
      // to sit inside this refresh container.
      id = R.id.Swipe_ActDetils;
      SwipeRefreshLayout SwipeActDetils = ViewBindings.findChildViewById(rootView, id);
      if (SwipeActDetils == null) {
        break missingId;
      }

      id = R.id.TxtBtnFave_ADV;
      TextView TxtBtnFaveADV = ViewBindings.findChildViewById(rootView, id);
      if (TxtBtnFaveADV == null) {
        break missingId;
      }

      id = R.id.TxtCountry_ActDetialsVideo;
      TextView TxtCountryActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtCountryActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtDes_ActDetialsVideo;
      TextView TxtDesActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtImdb_ActDetialsVideo;
      TextView TxtImdbActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtImdbActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtJenre_ActDetialsVideo;
      TextView TxtJenreActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtJenreActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtMoreComment;
      TextView TxtMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (TxtMoreComment == null) {
        break missingId;
      }

      id = R.id.TxtStateSerie_ActDetialsVideo;
      TextView TxtStateSerieActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtStateSerieActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtTime_ActDetialsVideo;
      TextView TxtTimeActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtTimeActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtTitle_ActDetialsVideo;
      TextView TxtTitleActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ActDetialsVideo;
      TextView TxtTitleToolbarActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtView_ActDetialsVideo;
      TextView TxtViewActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtViewActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtYear_ActDetialsVideo;
      TextView TxtYearActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtYearActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.imgtwmp54455;
      ImageView imgtwmp54455 = ViewBindings.findChildViewById(rootView, id);
      if (imgtwmp54455 == null) {
        break missingId;
      }

      id = R.id.imgtwmp54466;
      ImageView imgtwmp54466 = ViewBindings.findChildViewById(rootView, id);
      if (imgtwmp54466 == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means all forty-two views were found.
      id = R.id.imgtwmp5455;
      ImageView imgtwmp5455 = ViewBindings.findChildViewById(rootView, id);
      if (imgtwmp5455 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A tree whose top view is not a
      // RelativeLayout therefore still passes all forty-two checks, then fails here with
      // ClassCastException. Arguments must stay in the constructor's parameter order.
      return new ActivityDetialsVideoBinding((RelativeLayout) rootView, BtnAddFaveADV,
          BtnPlayActDetialsVideo, BtnSendCommentActDetilsVideo, BtnShowAllCommentActDetilsVideo,
          EditTxtCommentActDetilsVideo, Icon584287, IconBtnFaveADV, ImgEarthActDetialsVideo,
          ImgEyeActDetialsVideo, ImgGenreActDetialsVideo, ImgPoster2ActDetialsVideo,
          ImgPosterActDetialsVideo, ImgTimeActDetialsVideo, LinCollectionADV,
          LinStateSerieActDetialsVideo, ProgBtn3, RecyclerCastADV, RecyclerCollectionADV,
          RecyclerCommentsActDetialsVideo, RecyclerRelatedActDetialsVideo, RelBackActDetialsVideo,
          RelCastsListADV, RelDownloadSubTitleActDetiles, RelLearnPlaySubtitleActDetiles,
          RelLinSubtitleBoxActDetiles, RelLoadingCommectActDetilsVideo, RelPlayTrailerActDetiles,
          SwipeActDetils, TxtBtnFaveADV, TxtCountryActDetialsVideo, TxtDesActDetialsVideo,
          TxtImdbActDetialsVideo, TxtJenreActDetialsVideo, TxtMoreComment,
          TxtStateSerieActDetialsVideo, TxtTimeActDetialsVideo, TxtTitleActDetialsVideo,
          TxtTitleToolbarActDetialsVideo, TxtViewActDetialsVideo, TxtYearActDetialsVideo,
          imgtwmp54455, imgtwmp54466, imgtwmp5455);
    }
    // getResourceName returns the full package:type/entry form, so a missing ProgBtn3 is reported
    // as "Missing required view with ID: com.quamevan.app2:id/ProgBtn3". A NullPointerException is
    // thrown even though the cause is the layout, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
