/*
 * Binds the splash screen: inflate builds the activity_splash tree, and bind finds its five views
 * by id and wraps them, with the root, in a new instance. The first view that cannot be found ends
 * the binding with an exception naming its id, so a returned instance always has every field set.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it as a RelativeLayout, since bind casts it to that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ImgLogoSp;

    @NonNull
    public final LinearLayout LinDisconnectActSplash;

    @NonNull
    public final LinearLayout LinMainActSplash;

    @NonNull
    public final LinearLayout LinRloadActSplash;

    @NonNull
    public final ProgressBar PrgSpl;

    /**
     * Private, so the only way to get an instance is through bind, after all five views are found.
     */
    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgLogoSp,
                                  @NonNull LinearLayout LinDisconnectActSplash, @NonNull LinearLayout LinMainActSplash,
                                  @NonNull LinearLayout LinRloadActSplash, @NonNull ProgressBar PrgSpl) {
        this.rootView = rootView;
        this.ImgLogoSp = ImgLogoSp;
        this.LinDisconnectActSplash = LinDisconnectActSplash;
        this.LinMainActSplash = LinMainActSplash;
        this.LinRloadActSplash = LinRloadActSplash;
        this.PrgSpl = PrgSpl;
    }

    /**
     * Returns the stored RelativeLayout, so callers need no cast from View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and attach set to false.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters for the root;
        // attaching waits for the explicit addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup records its id first, so a failed lookup can be reported by name after the
     * break.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // A null result jumps past the return to the throw after this block.
        missingId: {
            id = R.id.ImgLogoSp;
            ImageView ImgLogoSp = ViewBindings.findChildViewById(rootView, id);
            if (ImgLogoSp == null) {
                break missingId;
            }

            id = R.id.LinDisconnect_ActSplash;
            LinearLayout LinDisconnectActSplash = ViewBindings.findChildViewById(rootView, id);
            if (LinDisconnectActSplash == null) {
                break missingId;
            }

            id = R.id.LinMain_ActSplash;
            LinearLayout LinMainActSplash = ViewBindings.findChildViewById(rootView, id);
            if (LinMainActSplash == null) {
                break missingId;
            }

            id = R.id.LinRload_ActSplash;
            LinearLayout LinRloadActSplash = ViewBindings.findChildViewById(rootView, id);
            if (LinRloadActSplash == null) {
                break missingId;
            }

            // Prg_spl maps to the field PrgSpl: the underscore is dropped, and the letter after it
            // is upper-cased.
            id = R.id.Prg_spl;
            ProgressBar PrgSpl = ViewBindings.findChildViewById(rootView, id);
            if (PrgSpl == null) {
                break missingId;
            }

            // The root is cast only after all five lookups pass; a root of another type throws
            // ClassCastException here.
            return new ActivitySplashBinding((RelativeLayout) rootView, ImgLogoSp, LinDisconnectActSplash,
                    LinMainActSplash, LinRloadActSplash, PrgSpl);
        }
        // Converts the numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
