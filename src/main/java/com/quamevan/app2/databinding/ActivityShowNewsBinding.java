/*
 * Binds the show-news screen's views: inflate builds the activity_show_news view tree and hands
 * its root to bind, which looks up eighteen views by id and stores them, with the root, in the
 * final fields of a new instance. The lookups run in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out, leaving its id in the shared id variable, and bind
 * throws an exception naming that id instead of returning an instance. Callers then reach each
 * view through the public fields and the outer layout through getRoot.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ActivityShowNewsBinding implements ViewBinding {
    /**
     * Outermost view of the bound tree, kept private and exposed only through getRoot; bind casts
     * the incoming root to RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view found for one id, and its name is that id with underscores
     * dropped and the next letter upper-cased, so Img2_ActShowNews becomes Img2ActShowNews and
     * Txt1_off becomes Txt1Off.
     */
    @NonNull
    public final ImageView Img2ActShowNews;

    @NonNull
    public final ImageView ImgActShowNews;

    @NonNull
    public final ImageView ImgIcon10FrProfile;

    @NonNull
    public final ImageView ImgIcon1FrProfile;

    @NonNull
    public final ImageView ImgResorceActShowNews;

    @NonNull
    public final RelativeLayout RelBackActShowNews;

    @NonNull
    public final RelativeLayout RelI2;

    @NonNull
    public final RelativeLayout RelNewsDetialsActShowNews;

    @NonNull
    public final RelativeLayout RelShareActShowNews;

    @NonNull
    public final RelativeLayout ReldownOff;

    @NonNull
    public final RelativeLayout RelplayOff;

    @NonNull
    public final TextView Txt1Off;

    @NonNull
    public final TextView TxtResourceActShowNews;

    @NonNull
    public final TextView TxtTimeActShowNews;

    @NonNull
    public final TextView TxtTitleActShowNews;

    @NonNull
    public final TextView TxtTitleToolbarActShowNews;

    /**
     * Looked up like the others, so once an instance exists this is always a WebView instance and
     * never null.
     */
    @NonNull
    public final WebView WvActShowNews;

    @NonNull
    public final ProgressBar progHorizontalActShowNews;

    /**
     * Private, so an instance can only come from bind, after every lookup has succeeded; it copies
     * references and makes no checks of its own.
     */
    private ActivityShowNewsBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView Img2ActShowNews, @NonNull ImageView ImgActShowNews,
                                    @NonNull ImageView ImgIcon10FrProfile, @NonNull ImageView ImgIcon1FrProfile,
                                    @NonNull ImageView ImgResorceActShowNews, @NonNull RelativeLayout RelBackActShowNews,
                                    @NonNull RelativeLayout RelI2, @NonNull RelativeLayout RelNewsDetialsActShowNews,
                                    @NonNull RelativeLayout RelShareActShowNews, @NonNull RelativeLayout ReldownOff,
                                    @NonNull RelativeLayout RelplayOff, @NonNull TextView Txt1Off,
                                    @NonNull TextView TxtResourceActShowNews, @NonNull TextView TxtTimeActShowNews,
                                    @NonNull TextView TxtTitleActShowNews, @NonNull TextView TxtTitleToolbarActShowNews,
                                    @NonNull WebView WvActShowNews, @NonNull ProgressBar progHorizontalActShowNews) {
        this.rootView = rootView;
        this.Img2ActShowNews = Img2ActShowNews;
        this.ImgActShowNews = ImgActShowNews;
        this.ImgIcon10FrProfile = ImgIcon10FrProfile;
        this.ImgIcon1FrProfile = ImgIcon1FrProfile;
        this.ImgResorceActShowNews = ImgResorceActShowNews;
        this.RelBackActShowNews = RelBackActShowNews;
        this.RelI2 = RelI2;
        this.RelNewsDetialsActShowNews = RelNewsDetialsActShowNews;
        this.RelShareActShowNews = RelShareActShowNews;
        this.ReldownOff = ReldownOff;
        this.RelplayOff = RelplayOff;
        this.Txt1Off = Txt1Off;
        this.TxtResourceActShowNews = TxtResourceActShowNews;
        this.TxtTimeActShowNews = TxtTimeActShowNews;
        this.TxtTitleActShowNews = TxtTitleActShowNews;
        this.TxtTitleToolbarActShowNews = TxtTitleToolbarActShowNews;
        this.WvActShowNews = WvActShowNews;
        this.progHorizontalActShowNews = progHorizontalActShowNews;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the layout
     * type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the inflater has no
     * parent to build layout parameters for the root.
     */
    @NonNull
    public static ActivityShowNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is then
     * called on it.
     */
    @NonNull
    public static ActivityShowNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters for
        // the root from parent without adding it; the optional add happens next, before bind runs.
        View root = inflater.inflate(R.layout.activity_show_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowNewsBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw
        // below; bind returns from inside the block only after all eighteen lookups succeed.
        missingId: {
            id = R.id.Img2_ActShowNews;
            // A null result means no view with this id was found under rootView. Assigning the
            // result to an ImageView variable also casts it, so a view of another type with this
            // id throws ClassCastException instead of breaking out.
            ImageView Img2ActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (Img2ActShowNews == null) {
                break missingId;
            }

            id = R.id.Img_ActShowNews;
            ImageView ImgActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (ImgActShowNews == null) {
                break missingId;
            }

            id = R.id.ImgIcon10_FrProfile;
            ImageView ImgIcon10FrProfile = ViewBindings.findChildViewById(rootView, id);
            if (ImgIcon10FrProfile == null) {
                break missingId;
            }

            id = R.id.ImgIcon1_FrProfile;
            ImageView ImgIcon1FrProfile = ViewBindings.findChildViewById(rootView, id);
            if (ImgIcon1FrProfile == null) {
                break missingId;
            }

            id = R.id.ImgResorce_ActShowNews;
            ImageView ImgResorceActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (ImgResorceActShowNews == null) {
                break missingId;
            }

            id = R.id.RelBack_ActShowNews;
            RelativeLayout RelBackActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (RelBackActShowNews == null) {
                break missingId;
            }

            id = R.id.RelI2;
            RelativeLayout RelI2 = ViewBindings.findChildViewById(rootView, id);
            if (RelI2 == null) {
                break missingId;
            }

            id = R.id.RelNewsDetials_ActShowNews;
            RelativeLayout RelNewsDetialsActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (RelNewsDetialsActShowNews == null) {
                break missingId;
            }

            id = R.id.RelShare_ActShowNews;
            RelativeLayout RelShareActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (RelShareActShowNews == null) {
                break missingId;
            }

            id = R.id.Reldown_off;
            RelativeLayout ReldownOff = ViewBindings.findChildViewById(rootView, id);
            if (ReldownOff == null) {
                break missingId;
            }

            id = R.id.Relplay_off;
            RelativeLayout RelplayOff = ViewBindings.findChildViewById(rootView, id);
            if (RelplayOff == null) {
                break missingId;
            }

            id = R.id.Txt1_off;
            TextView Txt1Off = ViewBindings.findChildViewById(rootView, id);
            if (Txt1Off == null) {
                break missingId;
            }

            id = R.id.TxtResource_ActShowNews;
            TextView TxtResourceActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (TxtResourceActShowNews == null) {
                break missingId;
            }

            id = R.id.TxtTime_ActShowNews;
            TextView TxtTimeActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (TxtTimeActShowNews == null) {
                break missingId;
            }

            id = R.id.TxtTitle_ActShowNews;
            TextView TxtTitleActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (TxtTitleActShowNews == null) {
                break missingId;
            }

            id = R.id.TxtTitleToolbar_ActShowNews;
            TextView TxtTitleToolbarActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (TxtTitleToolbarActShowNews == null) {
                break missingId;
            }

            id = R.id.Wv_ActShowNews;
            WebView WvActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (WvActShowNews == null) {
                break missingId;
            }

            id = R.id.progHorizontal_ActShowNews;
            ProgressBar progHorizontalActShowNews = ViewBindings.findChildViewById(rootView, id);
            if (progHorizontalActShowNews == null) {
                break missingId;
            }

            // The root is cast only after every lookup has passed; a root that is not a
            // RelativeLayout throws ClassCastException here rather than the missing-view error.
            return new ActivityShowNewsBinding((RelativeLayout) rootView, Img2ActShowNews, ImgActShowNews,
                    ImgIcon10FrProfile, ImgIcon1FrProfile, ImgResorceActShowNews, RelBackActShowNews, RelI2,
                    RelNewsDetialsActShowNews, RelShareActShowNews, ReldownOff, RelplayOff, Txt1Off,
                    TxtResourceActShowNews, TxtTimeActShowNews, TxtTitleActShowNews, TxtTitleToolbarActShowNews,
                    WvActShowNews, progHorizontalActShowNews);
        }
        // getResourceName gives the full package:type/entry name of the id. For example, if the
        // TxtTime_ActShowNews lookup returns null, id still holds that id, the message ends in
        // id/TxtTime_ActShowNews, and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
