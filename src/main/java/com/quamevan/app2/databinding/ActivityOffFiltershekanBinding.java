/*
 * Binds the activity_off_filtershekan layout, whose root is a RelativeLayout. inflate creates the
 * tree from that layout, and bind resolves five required views by id beneath the root. bind either
 * returns a binding holding them or throws, naming the first absent id. The instance keeps no
 * state beyond those final references, so bind can also wrap an already inflated RelativeLayout
 * root that carries the same ids.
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

public final class ActivityOffFiltershekanBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so getRoot exposes it typed as RelativeLayout and callers
     * need no cast of their own.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView RecyclerActOff;

    @NonNull
    public final RelativeLayout RelBackActOff;

    @NonNull
    public final SwipeRefreshLayout SwipeActOff;

    @NonNull
    public final TextView TxtPeygity;

    @NonNull
    public final TextView TxtTitleToolbarActOff;

    private ActivityOffFiltershekanBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView RecyclerActOff, @NonNull RelativeLayout RelBackActOff,
            @NonNull SwipeRefreshLayout SwipeActOff, @NonNull TextView TxtPeygity,
            @NonNull TextView TxtTitleToolbarActOff) {
        this.rootView = rootView;
        this.RecyclerActOff = RecyclerActOff;
        this.RelBackActOff = RelBackActOff;
        this.SwipeActOff = SwipeActOff;
        this.TxtPeygity = TxtPeygity;
        this.TxtTitleToolbarActOff = TxtTitleToolbarActOff;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOffFiltershekanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached, and the caller must add
        // it to a container or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOffFiltershekanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below so that the inflater returns the layout's own root,
        // which bind expects; a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_off_filtershekan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOffFiltershekanBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.Recycler_ActOff;
            // findChildViewById is generic, so if a view with this id exists but is not a
            // RecyclerView, the assignment throws ClassCastException instead of reaching the
            // missing-id path.
            RecyclerView RecyclerActOff = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerActOff == null) {
                break missingId;
            }

            id = R.id.RelBack_ActOff;
            RelativeLayout RelBackActOff = ViewBindings.findChildViewById(rootView, id);
            if (RelBackActOff == null) {
                break missingId;
            }

            id = R.id.Swipe_ActOff;
            SwipeRefreshLayout SwipeActOff = ViewBindings.findChildViewById(rootView, id);
            if (SwipeActOff == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported: with TxtPeygity and the
            // title TextView both absent, the message names TxtPeygity.
            id = R.id.TxtPeygity;
            TextView TxtPeygity = ViewBindings.findChildViewById(rootView, id);
            if (TxtPeygity == null) {
                break missingId;
            }

            id = R.id.TxtTitleToolbar_ActOff;
            TextView TxtTitleToolbarActOff = ViewBindings.findChildViewById(rootView, id);
            if (TxtTitleToolbarActOff == null) {
                break missingId;
            }

            return new ActivityOffFiltershekanBinding((RelativeLayout) rootView, RecyclerActOff,
                    RelBackActOff, SwipeActOff, TxtPeygity, TxtTitleToolbarActOff);
        }
        // Turns the int id back into its resource name for the message; this point is reached only
        // through a break, never after the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
