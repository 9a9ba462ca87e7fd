/*
 * Binds the tikets list screen: inflate builds the activity_tikets tree, and bind finds five views
 * by id and stores them with the root in a new instance. Two of these ids, RelBack_ActShowNews and
 * TxtTitleToolbar_ActShowNews, also appear in the show-news binding, so those fields carry the
 * same names there. If any lookup returns null, bind throws with that id's name instead of
 * returning.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ActivityTiketsBinding implements ViewBinding {
    /**
     * Outer view of the tree; bind casts it to RelativeLayout, and getRoot exposes it with that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under ImgAddNewMsg_AT, so the field name keeps the AT suffix as ImgAddNewMsgAT.
     */
    @NonNull
    public final ImageView ImgAddNewMsgAT;

    @NonNull
    public final LinearLayout LinBtnNewTiketActTikets;

    /**
     * Found under Recycler_ActTiketss; the field keeps the doubled s of the id.
     */
    @NonNull
    public final RecyclerView RecyclerActTiketss;

    /**
     * Uses the id name RelBack_ActShowNews, shared with the show-news and show-tiket layouts.
     */
    @NonNull
    public final RelativeLayout RelBackActShowNews;

    @NonNull
    public final TextView TxtTitleToolbarActShowNews;

    /**
     * Called only from bind, after every view has been found, so none of the fields can be null.
     */
    private ActivityTiketsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgAddNewMsgAT,
                                  @NonNull LinearLayout LinBtnNewTiketActTikets,
                                  @NonNull RecyclerView RecyclerActTiketss, @NonNull RelativeLayout RelBackActShowNews,
                                  @NonNull TextView TxtTitleToolbarActShowNews) {
        this.rootView = rootView;
        this.ImgAddNewMsgAT = ImgAddNewMsgAT;
        this.LinBtnNewTiketActTikets = LinBtnNewTiketActTikets;
        this.RecyclerActTiketss = RecyclerActTiketss;
        this.RelBackActShowNews = RelBackActShowNews;
        this.TxtTitleToolbarActShowNews = TxtTitleToolbarActShowNews;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching.
     */
    @NonNull
    public static ActivityTiketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTiketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attaching is done by the addView call that follows, not by the inflater, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tikets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so after a failure it holds the missing view's id.
     */
    @NonNull
    public static ActivityTiketsBinding bind(@NonNull View rootView) {
        int id;
        // The return is inside this labeled block, and every null check breaks past it to the
        // throw.
        missingId: {
            id = R.id.ImgAddNewMsg_AT;
            ImageView ImgAddNewMsgAT = ViewBindings.findChildViewById(rootView, id);
            if (ImgAddNewMsgAT == null) {
                break missingId;
            }

            id = R.id.LinBtnNewTiket_ActTikets;
            LinearLayout LinBtnNewTiketActTikets = ViewBindings.findChildViewById(rootView, id);
            if (LinBtnNewTiketActTikets == null) {
                break missingId;
            }

            id = R.id.Recycler_ActTiketss;
            RecyclerView RecyclerActTiketss = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerActTiketss == null) {
                break missingId;
            }

            id = R.id.RelBack_ActShowNews;
            RelativeLayout RelBackActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (RelBackActShowNews == null) {
                break missingId;
            }

            // Same id name as the show-news toolbar title, so both bindings expose the field as
            // TxtTitleToolbarActShowNews.
            id = R.id.TxtTitleToolbar_ActShowNews;
            TextView TxtTitleToolbarActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (TxtTitleToolbarActShowNews == null) {
                break missingId;
            }

            // The root is cast only after all five lookups have passed, so a wrongly typed root
            // throws ClassCastException here instead of the missing-view error.
            return new ActivityTiketsBinding((RelativeLayout) rootView, ImgAddNewMsgAT, LinBtnNewTiketActTikets,
                    RecyclerActTiketss, RelBackActShowNews, TxtTitleToolbarActShowNews);
        }
        // For example, a missing LinBtnNewTiket_ActTikets leaves that id in id, and its entry name
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
