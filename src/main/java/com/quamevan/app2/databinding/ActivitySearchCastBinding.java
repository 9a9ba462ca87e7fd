/*
 * Binds the activity_search_cast layout, whose root is a RelativeLayout, to eighteen typed view
 * references. Both inflate overloads build the tree from the layout and pass its root to bind.
 * bind checks each required view beneath that root in a fixed order and throws on the first one
 * not found, so a returned binding has no null field. The constructor is private and only copies
 * references, so bind is the one place that fixes which views are required and in what order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ActivitySearchCastBinding implements ViewBinding {
    /**
     * Exposed through getRoot; the eighteen other fields are descendants found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText EditTxtSearchActSerachCast;

    @NonNull
    public final LinearLayout LinBtnClearSearchActSearchCastFilm;

    @NonNull
    public final LinearLayout LinBtnSearchActSerachCast;

    @NonNull
    public final LinearLayout LinBtnsHistory;

    @NonNull
    public final LinearLayout LinMainActSerachCast;

    /**
     * A ListView and a RecyclerView are both required here; bind fails if either id is absent from
     * the layout.
     */
    @NonNull
    public final ListView ListVASFC;

    @NonNull
    public final RecyclerView RecyclerActSerachCast;

    @NonNull
    public final RelativeLayout RelBackActSerachCast;

    /**
     * RelClosAds and RelClosAdsBtn are separate ids and both are required; a layout that keeps
     * only one of them makes bind throw.
     */
    @NonNull
    public final RelativeLayout RelClosAds;

    @NonNull
    public final RelativeLayout RelClosAdsBtn;

    @NonNull
    public final RelativeLayout RelLoadingMore;

    @NonNull
    public final SwipeRefreshLayout SwipeActSerachCast;

    @NonNull
    public final TextView TxtDelLastSearchActSearchCast;

    @NonNull
    public final TextView TxtHelpActSerachCast;

    @NonNull
    public final TextView TxtLastSearchActSearchCast;

    @NonNull
    public final TextView TxtTitleToolbarActSerachCast;

    @NonNull
    public final ImageView imgClearsearchASFC;

    @NonNull
    public final ImageView imgsearchASFC;

    /**
     * Argument order must match the call at the end of bind. Four LinearLayouts, four
     * RelativeLayouts, four TextViews and two ImageViews share types, so swapping two of the same
     * type still compiles but binds the wrong views.
     */
    private ActivitySearchCastBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText EditTxtSearchActSerachCast,
            @NonNull LinearLayout LinBtnClearSearchActSearchCastFilm,
            @NonNull LinearLayout LinBtnSearchActSerachCast,
            @NonNull LinearLayout LinBtnsHistory, @NonNull LinearLayout LinMainActSerachCast,
            @NonNull ListView ListVASFC, @NonNull RecyclerView RecyclerActSerachCast,
            @NonNull RelativeLayout RelBackActSerachCast, @NonNull RelativeLayout RelClosAds,
            @NonNull RelativeLayout RelClosAdsBtn, @NonNull RelativeLayout RelLoadingMore,
            @NonNull SwipeRefreshLayout SwipeActSerachCast,
            @NonNull TextView TxtDelLastSearchActSearchCast,
            @NonNull TextView TxtHelpActSerachCast,
            @NonNull TextView TxtLastSearchActSearchCast,
            @NonNull TextView TxtTitleToolbarActSerachCast,
            @NonNull ImageView imgClearsearchASFC, @NonNull ImageView imgsearchASFC) {
        this.rootView = rootView;
        this.EditTxtSearchActSerachCast = EditTxtSearchActSerachCast;
        this.LinBtnClearSearchActSearchCastFilm = LinBtnClearSearchActSearchCastFilm;
        this.LinBtnSearchActSerachCast = LinBtnSearchActSerachCast;
        this.LinBtnsHistory = LinBtnsHistory;
        this.LinMainActSerachCast = LinMainActSerachCast;
        this.ListVASFC = ListVASFC;
        this.RecyclerActSerachCast = RecyclerActSerachCast;
        this.RelBackActSerachCast = RelBackActSerachCast;
        this.RelClosAds = RelClosAds;
        this.RelClosAdsBtn = RelClosAdsBtn;
        this.RelLoadingMore = RelLoadingMore;
        this.SwipeActSerachCast = SwipeActSerachCast;
        this.TxtDelLastSearchActSearchCast = TxtDelLastSearchActSearchCast;
        this.TxtHelpActSerachCast = TxtHelpActSerachCast;
        this.TxtLastSearchActSearchCast = TxtLastSearchActSearchCast;
        this.TxtTitleToolbarActSerachCast = TxtTitleToolbarActSerachCast;
        this.imgClearsearchASFC = imgClearsearchASFC;
        this.imgsearchASFC = imgsearchASFC;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchCastBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root carries no container-derived LayoutParams
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root equal to the layout's RelativeLayout; attaching in the inflater
        // call would return the parent instead, and the cast in bind would act on that.
        View root = inflater.inflate(R.layout.activity_search_cast, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchCastBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            // Each typed local relies on the generic return of findChildViewById: a view with this
            // id that is not an EditText raises ClassCastException at this assignment, not the
            // missing-view exception.
            id = R.id.EditTxtSearch_ActSerachCast;
            EditText EditTxtSearchActSerachCast = ViewBindings.findChildViewById(rootView, id);
            if (EditTxtSearchActSerachCast == null) {
                break missingId;
            }

            id = R.id.LinBtnClearSearch_ActSearchCastFilm;
            LinearLayout LinBtnClearSearchActSearchCastFilm = ViewBindings.findChildViewById(rootView, id);
            if (LinBtnClearSearchActSearchCastFilm == null) {
                break missingId;
            }

            id = R.id.LinBtnSearch_ActSerachCast;
            LinearLayout LinBtnSearchActSerachCast = ViewBindings.findChildViewById(rootView, id);
            if (LinBtnSearchActSerachCast == null) {
                break missingId;
            }

            id = R.id.LinBtnsHistory;
            LinearLayout LinBtnsHistory = ViewBindings.findChildViewById(rootView, id);
            if (LinBtnsHistory == null) {
                break missingId;
            }

            id = R.id.LinMain_ActSerachCast;
            LinearLayout LinMainActSerachCast = ViewBindings.findChildViewById(rootView, id);
            if (LinMainActSerachCast == null) {
                break missingId;
            }

            // The search goes by id beneath rootView only, so a view with this id outside this
            // tree is not picked up.
            id = R.id.ListV_ASFC;
            ListView ListVASFC = ViewBindings.findChildViewById(rootView, id);
            if (ListVASFC == null) {
                break missingId;
            }

            id = R.id.Recycler_ActSerachCast;
            RecyclerView RecyclerActSerachCast = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerActSerachCast == null) {
                break missingId;
            }

            id = R.id.RelBack_ActSerachCast;
            RelativeLayout RelBackActSerachCast = ViewBindings.findChildViewById(rootView, id);
            if (RelBackActSerachCast == null) {
                break missingId;
            }

            id = R.id.RelClosAds;
            RelativeLayout RelClosAds = ViewBindings.findChildViewById(rootView, id);
            if (RelClosAds == null) {
                break missingId;
            }

            id = R.id.RelClosAdsBtn;
            RelativeLayout RelClosAdsBtn = ViewBindings.findChildViewById(rootView, id);
            if (RelClosAdsBtn == null) {
                break missingId;
            }

            // Another binding also looks up the RelLoadingMore id constant; each search is
            // confined to its own root, so the two layouts do not see each other's view.
            id = R.id.RelLoadingMore;
            RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
            if (RelLoadingMore == null) {
                break missingId;
            }

            id = R.id.Swipe_ActSerachCast;
            SwipeRefreshLayout SwipeActSerachCast = ViewBindings.findChildViewById(rootView, id);
            if (SwipeActSerachCast == null) {
                break missingId;
            }

            id = R.id.TxtDelLastSearch_ActSearchCast;
            TextView TxtDelLastSearchActSearchCast = ViewBindings.findChildViewById(rootView, id);
            if (TxtDelLastSearchActSearchCast == null) {
                break missingId;
            }

            id = R.id.TxtHelp_ActSerachCast;
            TextView TxtHelpActSerachCast = ViewBindings.findChildViewById(rootView, id);
            if (TxtHelpActSerachCast == null) {
                break missingId;
            }

            id = R.id.TxtLastSearch_ActSearchCast;
            TextView TxtLastSearchActSearchCast = ViewBindings.findChildViewById(rootView, id);
            if (TxtLastSearchActSearchCast == null) {
                break missingId;
            }

            id = R.id.TxtTitleToolbar_ActSerachCast;
            TextView TxtTitleToolbarActSerachCast = ViewBindings.findChildViewById(rootView, id);
            if (TxtTitleToolbarActSerachCast == null) {
                break missingId;
            }

            // The two ImageView checks come last and are reached only after the sixteen views
            // above were all found.
            id = R.id.imgClearsearch_ASFC;
            ImageView imgClearsearchASFC = ViewBindings.findChildViewById(rootView, id);
            if (imgClearsearchASFC == null) {
                break missingId;
            }

            id = R.id.imgsearch_ASFC;
            ImageView imgsearchASFC = ViewBindings.findChildViewById(rootView, id);
            if (imgsearchASFC == null) {
                break missingId;
            }

            // Built only when all eighteen lookups succeeded; the RelativeLayout cast throws
            // ClassCastException if the root given to bind is of another class.
            return new ActivitySearchCastBinding((RelativeLayout) rootView,
                    EditTxtSearchActSerachCast, LinBtnClearSearchActSearchCastFilm,
                    LinBtnSearchActSerachCast, LinBtnsHistory, LinMainActSerachCast, ListVASFC,
                    RecyclerActSerachCast, RelBackActSerachCast, RelClosAds, RelClosAdsBtn,
                    RelLoadingMore, SwipeActSerachCast, TxtDelLastSearchActSearchCast,
                    TxtHelpActSerachCast, TxtLastSearchActSearchCast, TxtTitleToolbarActSerachCast,
                    imgClearsearchASFC, imgsearchASFC);
        }
        // id is the constant from the step that broke out; for example, if only the help TextView
        // is missing, the name resolved here is its TxtHelp_ActSerachCast entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and inflate get it without declaring it; the message
        // appends the resource name produced above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
