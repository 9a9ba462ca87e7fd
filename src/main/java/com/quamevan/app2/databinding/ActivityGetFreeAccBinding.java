/*
 * Holds the root RelativeLayout of the activity_get_free_acc layout together with eleven
 * descendant views, each found once and exposed as a final field. inflate builds the view tree and
 * passes its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * checks each id in a fixed order and constructs the object only when all eleven are present;
 * otherwise it throws, naming the first absent id.
 */
package com.quamevan.app2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so every field of a live
 * instance is non-null.
 */
public final class ActivityGetFreeAccBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelBackAGFA;

  @NonNull
  public final RelativeLayout RelBtnConvertVTA;

  /**
   * Declared as LinearLayout even though the name starts with Rel like the RelativeLayout fields.
   * The type comes from the lookup, so code using this field gets a LinearLayout.
   */
  @NonNull
  public final LinearLayout RelTxtDesRefVoiteAGFA;

  @NonNull
  public final RelativeLayout RelTxtVoiteDailyAGFA;

  @NonNull
  public final RelativeLayout RelTxtVoiteRefAGFA;

  @NonNull
  public final TextView TxtConvertVoiteAGFA;

  @NonNull
  public final TextView TxtDesAGFA;

  @NonNull
  public final TextView TxtDesRefVoiteAGFA;

  @NonNull
  public final TextView TxtVoiteAGFA;

  @NonNull
  public final TextView TxtVoiteDailyAGFA;

  @NonNull
  public final TextView TxtVoiteRefAGFA;

  /**
   * Four arguments are RelativeLayout and five are TextView, so a swapped pair would still
   * compile. The order must match the call at the end of bind.
   */
  private ActivityGetFreeAccBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelBackAGFA, @NonNull RelativeLayout RelBtnConvertVTA,
      @NonNull LinearLayout RelTxtDesRefVoiteAGFA, @NonNull RelativeLayout RelTxtVoiteDailyAGFA,
      @NonNull RelativeLayout RelTxtVoiteRefAGFA, @NonNull TextView TxtConvertVoiteAGFA,
      @NonNull TextView TxtDesAGFA, @NonNull TextView TxtDesRefVoiteAGFA,
      @NonNull TextView TxtVoiteAGFA, @NonNull TextView TxtVoiteDailyAGFA,
      @NonNull TextView TxtVoiteRefAGFA) {
    this.rootView = rootView;
    this.RelBackAGFA = RelBackAGFA;
    this.RelBtnConvertVTA = RelBtnConvertVTA;
    this.RelTxtDesRefVoiteAGFA = RelTxtDesRefVoiteAGFA;
    this.RelTxtVoiteDailyAGFA = RelTxtVoiteDailyAGFA;
    this.RelTxtVoiteRefAGFA = RelTxtVoiteRefAGFA;
    this.TxtConvertVoiteAGFA = TxtConvertVoiteAGFA;
    this.TxtDesAGFA = TxtDesAGFA;
    this.TxtDesRefVoiteAGFA = TxtDesRefVoiteAGFA;
    this.TxtVoiteAGFA = TxtVoiteAGFA;
    this.TxtVoiteDailyAGFA = TxtVoiteDailyAGFA;
    this.TxtVoiteRefAGFA = TxtVoiteRefAGFA;
  }

  /**
   * Returns the object bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent container and without attaching.
   */
  @NonNull
  public static ActivityGetFreeAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, so bind receives the layout's own root and
   * not the parent. If attachToParent is true, a null parent fails at addView.
   */
  @NonNull
  public static ActivityGetFreeAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_free_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported. If TxtDes_AGFA (seventh check) and TxtVoiteRef_AGFA
   * (eleventh) are both absent, the chain stops at the seventh and the message names only
   * TxtDes_AGFA.
   */
  @NonNull
  public static ActivityGetFreeAccBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from any check jumps past the return to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.RelBack_AGFA;
      RelativeLayout RelBackAGFA = ViewBindings.findChildViewById(rootView, id);
      if (RelBackAGFA == null) {
        break missingId;
      }

      id = R.id.RelBtnConvertVTA;
      RelativeLayout RelBtnConvertVTA = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnConvertVTA == null) {
        break missingId;
      }

      id = R.id.RelTxtDesRefVoite_AGFA;
      // The target type here is LinearLayout. If the view with this id is of another class, the
      // assignment throws ClassCastException instead of the missing-view error.
      LinearLayout RelTxtDesRefVoiteAGFA = ViewBindings.findChildViewById(rootView, id);
      if (RelTxtDesRefVoiteAGFA == null) {
        break missingId;
      }

      id = R.id.RelTxtVoiteDaily_AGFA;
      RelativeLayout RelTxtVoiteDailyAGFA = ViewBindings.findChildViewById(rootView, id);
      if (RelTxtVoiteDailyAGFA == null) {
        break missingId;
      }

      id = R.id.RelTxtVoiteRef_AGFA;
      RelativeLayout RelTxtVoiteRefAGFA = ViewBindings.findChildViewById(rootView, id);
      if (RelTxtVoiteRefAGFA == null) {
        break missingId;
      }

      id = R.id.TxtConvertVoite_AGFA;
      TextView TxtConvertVoiteAGFA = ViewBindings.findChildViewById(rootView, id);
      if (TxtConvertVoiteAGFA == null) {
        break missingId;
      }

      id = R.id.TxtDes_AGFA;
      TextView TxtDesAGFA = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesAGFA == null) {
        break missingId;
      }

      id = R.id.TxtDesRefVoite_AGFA;
      TextView TxtDesRefVoiteAGFA = ViewBindings.findChildViewById(rootView, id);
      if (TxtDesRefVoiteAGFA == null) {
        break missingId;
      }

      id = R.id.TxtVoite_AGFA;
      TextView TxtVoiteAGFA = ViewBindings.findChildViewById(rootView, id);
      if (TxtVoiteAGFA == null) {
        break missingId;
      }

      id = R.id.TxtVoiteDaily_AGFA;
      TextView TxtVoiteDailyAGFA = ViewBindings.findChildViewById(rootView, id);
      if (TxtVoiteDailyAGFA == null) {
        break missingId;
      }

      id = R.id.TxtVoiteRef_AGFA;
      TextView TxtVoiteRefAGFA = ViewBindings.findChildViewById(rootView, id);
      if (TxtVoiteRefAGFA == null) {
        break missingId;
      }

      // All eleven views were found. The root is cast to RelativeLayout only at this point.
      return new ActivityGetFreeAccBinding((RelativeLayout) rootView, RelBackAGFA,
          RelBtnConvertVTA, RelTxtDesRefVoiteAGFA, RelTxtVoiteDailyAGFA, RelTxtVoiteRefAGFA,
          TxtConvertVoiteAGFA, TxtDesAGFA, TxtDesRefVoiteAGFA, TxtVoiteAGFA, TxtVoiteDailyAGFA,
          TxtVoiteRefAGFA);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
