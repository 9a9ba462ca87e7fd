/*
 * Binds the show-tiket screen: inflate builds the activity_show_tiket tree, and bind finds seven
 * views in it by id and wraps them with the root in a new instance. The lookups run in a fixed
 * order, and the first one that returns null stops the process. When that happens, bind throws
 * with that id's resource name instead of returning a partly filled binding.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamevan.app2.R;

public final class ActivityShowTiketBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts it to RelativeLayout, and getRoot hands it back as that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Material library button type; the lookup's assignment casts the found view to it, so a view
     * of another type under this id throws rather than binding.
     */
    @NonNull
    public final FloatingActionButton FloatSendTiketActShowTiket;

    @NonNull
    public final ImageView ImgAddNewMsgAST;

    @NonNull
    public final LinearLayout LinBtnSendAnswerActShowTiket;

    @NonNull
    public final RecyclerView RecyclerActShowTikets;

    /**
     * Found with id RelBack_ActShowNews, the same id name the show-news and tikets bindings use,
     * so the field keeps the ActShowNews wording even on this screen.
     */
    @NonNull
    public final RelativeLayout RelBackActShowNews;

    @NonNull
    public final TextView TxtMsgCloseTiketActShowTiket;

    @NonNull
    public final TextView TxtToolBarActSendTiket;

    /**
     * Only bind calls this, and only after all seven views are found, so no field here is ever
     * null.
     */
    private ActivityShowTiketBinding(@NonNull RelativeLayout rootView,
                                     @NonNull FloatingActionButton FloatSendTiketActShowTiket,
                                     @NonNull ImageView ImgAddNewMsgAST,
                                     @NonNull LinearLayout LinBtnSendAnswerActShowTiket,
                                     @NonNull RecyclerView RecyclerActShowTikets,
                                     @NonNull RelativeLayout RelBackActShowNews,
                                     @NonNull TextView TxtMsgCloseTiketActShowTiket,
                                     @NonNull TextView TxtToolBarActSendTiket) {
        this.rootView = rootView;
        this.FloatSendTiketActShowTiket = FloatSendTiketActShowTiket;
        this.ImgAddNewMsgAST = ImgAddNewMsgAST;
        this.LinBtnSendAnswerActShowTiket = LinBtnSendAnswerActShowTiket;
        this.RecyclerActShowTikets = RecyclerActShowTikets;
        this.RelBackActShowNews = RelBackActShowNews;
        this.TxtMsgCloseTiketActShowTiket = TxtMsgCloseTiketActShowTiket;
        this.TxtToolBarActSendTiket = TxtToolBarActSendTiket;
    }

    /**
     * Returns the RelativeLayout itself rather than a plain View, so no cast is needed by the
     * caller.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    @NonNull
    public static ActivityShowTiketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowTiketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent is applied by the addView call below rather than by the inflater; when it
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_show_tiket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id before searching, so the value of id at the break identifies
     * exactly which view is missing.
     */
    @NonNull
    public static ActivityShowTiketBinding bind(@NonNull View rootView) {
        int id;
        // Every null check breaks to the throw after this block; the return inside it is reached
        // only when all seven lookups succeed.
        missingId: {
            id = R.id.FloatSendTiket_ActShowTiket;
            FloatingActionButton FloatSendTiketActShowTiket = ViewBindings.findChildViewById(rootView, id);
            if (FloatSendTiketActShowTiket == null) {
                break missingId;
            }

            id = R.id.ImgAddNewMsg_AST;
            ImageView ImgAddNewMsgAST = ViewBindings.findChildViewById(rootView, id);
            if (ImgAddNewMsgAST == null) {
                break missingId;
            }

            id = R.id.LinBtnSendAnswer_ActShowTiket;
            LinearLayout LinBtnSendAnswerActShowTiket = ViewBindings.findChildViewById(rootView, id);
            if (LinBtnSendAnswerActShowTiket == null) {
                break missingId;
            }

            id = R.id.Recycler_ActShowTikets;
            RecyclerView RecyclerActShowTikets = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerActShowTikets == null) {
                break missingId;
            }

            id = R.id.RelBack_ActShowNews;
            RelativeLayout RelBackActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (RelBackActShowNews == null) {
                break missingId;
            }

            id = R.id.TxtMsgCloseTiket_ActShowTiket;
            TextView TxtMsgCloseTiketActShowTiket = ViewBindings.findChildViewById(rootView, id);
            if (TxtMsgCloseTiketActShowTiket == null) {
                break missingId;
            }

            // The field drops the underscore of TxtToolBar_ActSendTiket to give
            // TxtToolBarActSendTiket, while the id keeps its ActSendTiket suffix on this screen.
            id = R.id.TxtToolBar_ActSendTiket;
            TextView TxtToolBarActSendTiket = ViewBindings.findChildViewById(rootView, id);
            if (TxtToolBarActSendTiket == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes after all the lookups, so a wrongly typed root
            // surfaces as ClassCastException, not as a missing-view error.
            return new ActivityShowTiketBinding((RelativeLayout) rootView, FloatSendTiketActShowTiket, ImgAddNewMsgAST,
                    LinBtnSendAnswerActShowTiket, RecyclerActShowTikets, RelBackActShowNews,
                    TxtMsgCloseTiketActShowTiket, TxtToolBarActSendTiket);
        }
        // Turns the numeric id into its package:type/entry name, so the exception text names the
        // missing view's id and not an opaque number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
