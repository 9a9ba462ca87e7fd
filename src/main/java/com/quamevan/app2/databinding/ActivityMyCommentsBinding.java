/*
 * Builds and holds typed references to the views of the activity_my_comments layout, whose root is
 * a RelativeLayout. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up five required descendants by id and throws if any is absent. The private constructor
 * only stores what bind found, and callers then use the public fields and hand getRoot() to the
 * screen that shows it.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ActivityMyCommentsBinding implements ViewBinding {
    /**
     * Root of the layout, which getRoot returns unchanged; bind gets it by casting the view it
     * receives, so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView RecyclerActMyCom;

    @NonNull
    public final RelativeLayout RelBackActMyCom;

    @NonNull
    public final RelativeLayout RelLoadingMore;

    @NonNull
    public final SwipeRefreshLayout SwipeActMyCom;

    @NonNull
    public final TextView TxtTitleToolbarActMyCom;

    /**
     * Private, so an instance can only come from bind, after each view passed here has passed its
     * null check.
     */
    private ActivityMyCommentsBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RecyclerView RecyclerActMyCom, @NonNull RelativeLayout RelBackActMyCom,
                                      @NonNull RelativeLayout RelLoadingMore, @NonNull SwipeRefreshLayout SwipeActMyCom,
                                      @NonNull TextView TxtTitleToolbarActMyCom) {
        this.rootView = rootView;
        this.RecyclerActMyCom = RecyclerActMyCom;
        this.RelBackActMyCom = RelBackActMyCom;
        this.RelLoadingMore = RelLoadingMore;
        this.SwipeActMyCom = SwipeActMyCom;
        this.TxtTitleToolbarActMyCom = TxtTitleToolbarActMyCom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no LayoutParams from a container until
        // someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching because with true, LayoutInflater returns the parent
        // instead of the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.activity_my_comments, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true; a null parent here
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCommentsBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.Recycler_ActMyCom;
            RecyclerView RecyclerActMyCom = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerActMyCom == null) {
                break missingId;
            }

            id = R.id.RelBack_ActMyCom;
            RelativeLayout RelBackActMyCom = ViewBindings.findChildViewById(rootView, id);
            if (RelBackActMyCom == null) {
                break missingId;
            }

            // Another binding uses the same RelLoadingMore id constant; this lookup searches only
            // beneath this rootView, so it finds this layout's view.
            id = R.id.RelLoadingMore;
            RelativeLayout RelLoadingMore = ViewBindings.findChildViewById(rootView, id);
            if (RelLoadingMore == null) {
                break missingId;
            }

            id = R.id.Swipe_ActMyCom;
            SwipeRefreshLayout SwipeActMyCom = ViewBindings.findChildViewById(rootView, id);
            if (SwipeActMyCom == null) {
                break missingId;
            }

            id = R.id.TxtTitleToolbar_ActMyCom;
            TextView TxtTitleToolbarActMyCom = ViewBindings.findChildViewById(rootView, id);
            if (TxtTitleToolbarActMyCom == null) {
                break missingId;
            }

            return new ActivityMyCommentsBinding((RelativeLayout) rootView, RecyclerActMyCom,
                    RelBackActMyCom, RelLoadingMore, SwipeActMyCom, TxtTitleToolbarActMyCom);
        }
        // id still holds the constant of the first failed lookup: if the RecyclerView and the
        // title TextView are both missing, only Recycler_ActMyCom is named. getResourceName
        // renders it in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
