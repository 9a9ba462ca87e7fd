/*
 * Binds the activity_send_tiket layout, rooted at a RelativeLayout, to eleven typed views. The
 * inflate overloads build the tree from that layout and hand its root to bind. bind checks every
 * required id beneath it, in the same order as the fields, and throws on the first gap. The
 * private constructor just stores the checked references, so each public field is non-null once a
 * binding exists.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ActivitySendTiketBinding implements ViewBinding {
    /**
     * bind casts the view it receives to RelativeLayout before storing it here, so getRoot returns
     * that exact view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText EditTxtDesActSendTiket;

    @NonNull
    public final ImageView ImgTxt2ActSendTiket;

    @NonNull
    public final LinearLayout LinBtnSubmitActSendTiket;

    @NonNull
    public final LinearLayout LinTitleActSendTiket;

    /**
     * The id resolved for this field is RelBack_ActShowNews. Lookups are confined to this layout's
     * root, so the view found belongs to this layout even if other layouts use the same id.
     */
    @NonNull
    public final RelativeLayout RelBackActShowNews;

    @NonNull
    public final TextView TxtAccAST;

    @NonNull
    public final TextView TxtMsgAllAST;

    @NonNull
    public final TextView TxtOtherAST;

    @NonNull
    public final TextView TxtProblemAST;

    @NonNull
    public final TextView TxtReqFilmAST;

    @NonNull
    public final TextView TxtToolBarActSendTiket;

    /**
     * Parameter order must follow the call in bind. Six TextViews, two LinearLayouts and two
     * RelativeLayouts (root included) share types, so a swap of same-typed arguments compiles but
     * mislabels views.
     */
    private ActivitySendTiketBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText EditTxtDesActSendTiket, @NonNull ImageView ImgTxt2ActSendTiket,
            @NonNull LinearLayout LinBtnSubmitActSendTiket,
            @NonNull LinearLayout LinTitleActSendTiket,
            @NonNull RelativeLayout RelBackActShowNews, @NonNull TextView TxtAccAST,
            @NonNull TextView TxtMsgAllAST, @NonNull TextView TxtOtherAST,
            @NonNull TextView TxtProblemAST, @NonNull TextView TxtReqFilmAST,
            @NonNull TextView TxtToolBarActSendTiket) {
        this.rootView = rootView;
        this.EditTxtDesActSendTiket = EditTxtDesActSendTiket;
        this.ImgTxt2ActSendTiket = ImgTxt2ActSendTiket;
        this.LinBtnSubmitActSendTiket = LinBtnSubmitActSendTiket;
        this.LinTitleActSendTiket = LinTitleActSendTiket;
        this.RelBackActShowNews = RelBackActShowNews;
        this.TxtAccAST = TxtAccAST;
        this.TxtMsgAllAST = TxtMsgAllAST;
        this.TxtOtherAST = TxtOtherAST;
        this.TxtProblemAST = TxtProblemAST;
        this.TxtReqFilmAST = TxtReqFilmAST;
        this.TxtToolBarActSendTiket = TxtToolBarActSendTiket;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendTiketBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), which leaves the result detached from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendTiketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own top view; a true flag here
        // would make the inflater return the parent.
        View root = inflater.inflate(R.layout.activity_send_tiket, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendTiketBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.EditTxtDes_ActSendTiket;
            // The generic lookup casts on assignment, so a view with this id whose class is not
            // EditText throws ClassCastException before any null check.
            EditText EditTxtDesActSendTiket = ViewBindings.findChildViewById(rootView, id);
            if (EditTxtDesActSendTiket == null) {
                break missingId;
            }

            id = R.id.ImgTxt2_ActSendTiket;
            ImageView ImgTxt2ActSendTiket = ViewBindings.findChildViewById(rootView, id);
            if (ImgTxt2ActSendTiket == null) {
                break missingId;
            }

            id = R.id.LinBtnSubmit_ActSendTiket;
            LinearLayout LinBtnSubmitActSendTiket = ViewBindings.findChildViewById(rootView, id);
            if (LinBtnSubmitActSendTiket == null) {
                break missingId;
            }

            id = R.id.LinTitle_ActSendTiket;
            LinearLayout LinTitleActSendTiket = ViewBindings.findChildViewById(rootView, id);
            if (LinTitleActSendTiket == null) {
                break missingId;
            }

            id = R.id.RelBack_ActShowNews;
            RelativeLayout RelBackActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (RelBackActShowNews == null) {
                break missingId;
            }

            // The six TextView checks run from here through TxtToolBar_ActSendTiket; if TxtAcc_AST
            // and TxtOther_AST are both absent, only TxtAcc_AST is reported.
            id = R.id.TxtAcc_AST;
            TextView TxtAccAST = ViewBindings.findChildViewById(rootView, id);
            if (TxtAccAST == null) {
                break missingId;
            }

            id = R.id.TxtMsgAll_AST;
            TextView TxtMsgAllAST = ViewBindings.findChildViewById(rootView, id);
            if (TxtMsgAllAST == null) {
                break missingId;
            }

            id = R.id.TxtOther_AST;
            TextView TxtOtherAST = ViewBindings.findChildViewById(rootView, id);
            if (TxtOtherAST == null) {
                break missingId;
            }

            id = R.id.TxtProblem_AST;
            TextView TxtProblemAST = ViewBindings.findChildViewById(rootView, id);
            if (TxtProblemAST == null) {
                break missingId;
            }

            id = R.id.TxtReqFilm_AST;
            TextView TxtReqFilmAST = ViewBindings.findChildViewById(rootView, id);
            if (TxtReqFilmAST == null) {
                break missingId;
            }

            id = R.id.TxtToolBar_ActSendTiket;
            TextView TxtToolBarActSendTiket = ViewBindings.findChildViewById(rootView, id);
            if (TxtToolBarActSendTiket == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view; rootView must be a RelativeLayout
            // for the cast to succeed.
            return new ActivitySendTiketBinding((RelativeLayout) rootView, EditTxtDesActSendTiket,
                    ImgTxt2ActSendTiket, LinBtnSubmitActSendTiket, LinTitleActSendTiket,
                    RelBackActShowNews, TxtAccAST, TxtMsgAllAST, TxtOtherAST, TxtProblemAST,
                    TxtReqFilmAST, TxtToolBarActSendTiket);
        }
        // id names the step that broke out; getResourceName returns a package:id/entry string,
        // ending in id/EditTxtDes_ActSendTiket when that EditText is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
