/*
 * Gives typed, direct access to the views of the fr_vitrin layout, so callers need no lookups of
 * their own. Either inflate overload builds the view tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up 43 children by id in a fixed order and only then calls
 * the private constructor, which stores them with the root in final fields. If the layout lacks
 * any of those ids, bind throws NullPointerException instead of returning, so this class and the
 * layout must change together.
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

/**
 * An instance comes only from inflate or bind, because the constructor is private, and its
 * references never change after construction.
 */
public final class FrVitrinBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the incoming view to RelativeLayout, so
   * a root of any other class never reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child fields are public and final, so callers read them directly but cannot repoint them; each
   * refers to a view inside rootView, and holding the binding keeps that whole tree referenced.
   */
  @NonNull
  public final ImageView ImgAdsFrg3;

  @NonNull
  public final LinearLayout LinBtnFrg3;

  @NonNull
  public final LinearLayout LinMsgFrg3;

  /**
   * The RecyclerView fields down to RecyclerVigeFrg3 are only bound here; nothing in this class
   * gives them an adapter or layout manager, so the caller must do that before they show items.
   */
  @NonNull
  public final RecyclerView RecyclerCastFrg3;

  @NonNull
  public final RecyclerView RecyclerCollectionFrg3;

  @NonNull
  public final RecyclerView RecyclerCountryFrg3;

  @NonNull
  public final RecyclerView RecyclerGenreFrg3;

  @NonNull
  public final RecyclerView RecyclerMazaminFrg3;

  @NonNull
  public final RecyclerView RecyclerNewMovieFrg3;

  @NonNull
  public final RecyclerView RecyclerNewSerieFrg3;

  @NonNull
  public final RecyclerView RecyclerNostalgyFrg3;

  @NonNull
  public final RecyclerView RecyclerUpdatedSerieFrg3;

  @NonNull
  public final RecyclerView RecyclerVigeFrg3;

  /**
   * Declared as TextView, so the view carrying this id must be a TextView or subclass; bind
   * assigns the lookup result to this type, and any other class fails there with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final TextView RelBtnMoreCastsFrg3;

  @NonNull
  public final TextView RelBtnMoreCollectionFrg3;

  @NonNull
  public final TextView RelBtnMoreMazaminFrg3;

  @NonNull
  public final TextView RelBtnMoreNewMovieFrg3;

  @NonNull
  public final TextView RelBtnMoreNewSerieFrg3;

  @NonNull
  public final TextView RelBtnMoreNostalgyFrg3;

  @NonNull
  public final TextView RelBtnMoreUpdatedSerieFrg3;

  @NonNull
  public final TextView RelBtnMoreVigeFrg3;

  /**
   * Like the other RelativeLayout fields that follow, this one is a container found by id; no
   * listener, visibility or content is set on it in this class.
   */
  @NonNull
  public final RelativeLayout RelFilterFrg3;

  @NonNull
  public final RelativeLayout RelGetFreeAccFrg3;

  @NonNull
  public final RelativeLayout RelIcMenuToolBarFrg3;

  @NonNull
  public final RelativeLayout RelLastViewFr3;

  @NonNull
  public final RelativeLayout RelMainAdsFrg3;

  @NonNull
  public final RelativeLayout RelSearchCastFrg3;

  /**
   * RelSearchFr3 and the next field, RelSearchFrg3, come from two distinct ids, RelSearch_Fr3 and
   * RelSearch_Frg3, and bind requires both of them.
   */
  @NonNull
  public final RelativeLayout RelSearchFr3;

  @NonNull
  public final RelativeLayout RelSearchFrg3;

  @NonNull
  public final RelativeLayout RelSearchProFr3;

  @NonNull
  public final RelativeLayout RelSupportFrg3;

  @NonNull
  public final RelativeLayout RelTlgChannelFrg3;

  /**
   * These TextView fields are plain lookups as well; their text and visibility are left to the
   * caller.
   */
  @NonNull
  public final TextView TxtAdsFrg3;

  @NonNull
  public final TextView TxtBtnMoreNewMovieFrg3;

  @NonNull
  public final TextView TxtBtnMoreNewSerieFrg3;

  @NonNull
  public final TextView TxtLinBtnFrg3;

  @NonNull
  public final TextView TxtMsgFrg3;

  @NonNull
  public final ImageView imgtwmp5446;

  @NonNull
  public final ImageView imgtwmp5447;

  @NonNull
  public final ImageView imgtwmp5448;

  @NonNull
  public final ImageView imgtwmp544807;

  @NonNull
  public final ImageView imgtwmp5449;

  @NonNull
  public final ImageView imgtwmp54491;

  private FrVitrinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgAdsFrg3,
      @NonNull LinearLayout LinBtnFrg3, @NonNull LinearLayout LinMsgFrg3,
      @NonNull RecyclerView RecyclerCastFrg3, @NonNull RecyclerView RecyclerCollectionFrg3,
      @NonNull RecyclerView RecyclerCountryFrg3, @NonNull RecyclerView RecyclerGenreFrg3,
      @NonNull RecyclerView RecyclerMazaminFrg3, @NonNull RecyclerView RecyclerNewMovieFrg3,
      @NonNull RecyclerView RecyclerNewSerieFrg3, @NonNull RecyclerView RecyclerNostalgyFrg3,
      @NonNull RecyclerView RecyclerUpdatedSerieFrg3, @NonNull RecyclerView RecyclerVigeFrg3,
      @NonNull TextView RelBtnMoreCastsFrg3, @NonNull TextView RelBtnMoreCollectionFrg3,
      @NonNull TextView RelBtnMoreMazaminFrg3, @NonNull TextView RelBtnMoreNewMovieFrg3,
      @NonNull TextView RelBtnMoreNewSerieFrg3, @NonNull TextView RelBtnMoreNostalgyFrg3,
      @NonNull TextView RelBtnMoreUpdatedSerieFrg3, @NonNull TextView RelBtnMoreVigeFrg3,
      @NonNull RelativeLayout RelFilterFrg3, @NonNull RelativeLayout RelGetFreeAccFrg3,
      @NonNull RelativeLayout RelIcMenuToolBarFrg3, @NonNull RelativeLayout RelLastViewFr3,
      @NonNull RelativeLayout RelMainAdsFrg3, @NonNull RelativeLayout RelSearchCastFrg3,
      @NonNull RelativeLayout RelSearchFr3, @NonNull RelativeLayout RelSearchFrg3,
      @NonNull RelativeLayout RelSearchProFr3, @NonNull RelativeLayout RelSupportFrg3,
      @NonNull RelativeLayout RelTlgChannelFrg3, @NonNull TextView TxtAdsFrg3,
      @NonNull TextView TxtBtnMoreNewMovieFrg3, @NonNull TextView TxtBtnMoreNewSerieFrg3,
      @NonNull TextView TxtLinBtnFrg3, @NonNull TextView TxtMsgFrg3,
      @NonNull ImageView imgtwmp5446, @NonNull ImageView imgtwmp5447,
      @NonNull ImageView imgtwmp5448, @NonNull ImageView imgtwmp544807,
      @NonNull ImageView imgtwmp5449, @NonNull ImageView imgtwmp54491) {
    // Assigns references only; the views stay where they are in the tree under rootView.
    this.rootView = rootView;
    this.ImgAdsFrg3 = ImgAdsFrg3;
    this.LinBtnFrg3 = LinBtnFrg3;
    this.LinMsgFrg3 = LinMsgFrg3;
    this.RecyclerCastFrg3 = RecyclerCastFrg3;
    this.RecyclerCollectionFrg3 = RecyclerCollectionFrg3;
    this.RecyclerCountryFrg3 = RecyclerCountryFrg3;
    this.RecyclerGenreFrg3 = RecyclerGenreFrg3;
    this.RecyclerMazaminFrg3 = RecyclerMazaminFrg3;
    this.RecyclerNewMovieFrg3 = RecyclerNewMovieFrg3;
    this.RecyclerNewSerieFrg3 = RecyclerNewSerieFrg3;
    this.RecyclerNostalgyFrg3 = RecyclerNostalgyFrg3;
    this.RecyclerUpdatedSerieFrg3 = RecyclerUpdatedSerieFrg3;
    this.RecyclerVigeFrg3 = RecyclerVigeFrg3;
    this.RelBtnMoreCastsFrg3 = RelBtnMoreCastsFrg3;
    this.RelBtnMoreCollectionFrg3 = RelBtnMoreCollectionFrg3;
    this.RelBtnMoreMazaminFrg3 = RelBtnMoreMazaminFrg3;
    this.RelBtnMoreNewMovieFrg3 = RelBtnMoreNewMovieFrg3;
    this.RelBtnMoreNewSerieFrg3 = RelBtnMoreNewSerieFrg3;
    this.RelBtnMoreNostalgyFrg3 = RelBtnMoreNostalgyFrg3;
    this.RelBtnMoreUpdatedSerieFrg3 = RelBtnMoreUpdatedSerieFrg3;
    this.RelBtnMoreVigeFrg3 = RelBtnMoreVigeFrg3;
    this.RelFilterFrg3 = RelFilterFrg3;
    this.RelGetFreeAccFrg3 = RelGetFreeAccFrg3;
    this.RelIcMenuToolBarFrg3 = RelIcMenuToolBarFrg3;
    this.RelLastViewFr3 = RelLastViewFr3;
    this.RelMainAdsFrg3 = RelMainAdsFrg3;
    this.RelSearchCastFrg3 = RelSearchCastFrg3;
    this.RelSearchFr3 = RelSearchFr3;
    this.RelSearchFrg3 = RelSearchFrg3;
    this.RelSearchProFr3 = RelSearchProFr3;
    this.RelSupportFrg3 = RelSupportFrg3;
    this.RelTlgChannelFrg3 = RelTlgChannelFrg3;
    this.TxtAdsFrg3 = TxtAdsFrg3;
    this.TxtBtnMoreNewMovieFrg3 = TxtBtnMoreNewMovieFrg3;
    this.TxtBtnMoreNewSerieFrg3 = TxtBtnMoreNewSerieFrg3;
    this.TxtLinBtnFrg3 = TxtLinBtnFrg3;
    this.TxtMsgFrg3 = TxtMsgFrg3;
    this.imgtwmp5446 = imgtwmp5446;
    this.imgtwmp5447 = imgtwmp5447;
    this.imgtwmp5448 = imgtwmp5448;
    this.imgtwmp544807 = imgtwmp544807;
    this.imgtwmp5449 = imgtwmp5449;
    this.imgtwmp54491 = imgtwmp54491;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, so callers get the layout type without a cast;
   * it returns the same view that inflate produced or that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflater generates no
   * LayoutParams from the root's layout attributes, so those apply only once the root is added to
   * some container.
   */
  @NonNull
  public static FrVitrinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and only supplies LayoutParams for the root.
   * With attachToParent true, parent must be non-null, or parent.addView throws
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static FrVitrinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false: with it set, the inflater would return parent
    // instead of the new root, and bind needs the root itself. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fr_vitrin, parent, false);
    if (attachToParent) {
      // The view joins parent before bind runs, so if bind then throws for a missing id, the
      // inflated view is already a child of parent.
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so its lookups stay inside this layout's tree
    // even when it has been attached.
    return bind(root);
  }

  /**
   * Works on any already inflated view as well as on the result of inflate. No field is set unless
   * all 43 lookups succeed; the RelativeLayout cast of rootView comes only at the end, so a root
   * of another class fails with ClassCastException after the lookups pass.
   */
  @NonNull
  public static FrVitrinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the throw below; id
    // is declared before the block so it still holds the failing id at that point.
    missingId: {
      // The order decides only what gets reported: if Img_AdsFrg3 and TxtMsg_Frg3 were both
      // absent, the exception names Img_AdsFrg3 because it is checked first, and the later ids are
      // never looked up.
      id = R.id.Img_AdsFrg3;
      // findChildViewById searches beneath rootView, not rootView itself, and its generic result
      // is cast to ImageView on assignment, so a view of another class under this id throws
      // ClassCastException here.
      ImageView ImgAdsFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (ImgAdsFrg3 == null) {
        break missingId;
      }

      id = R.id.LinBtn_Frg3;
      LinearLayout LinBtnFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (LinBtnFrg3 == null) {
        break missingId;
      }

      id = R.id.LinMsg_Frg3;
      LinearLayout LinMsgFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (LinMsgFrg3 == null) {
        break missingId;
      }

      id = R.id.RecyclerCast_Frg3;
      RecyclerView RecyclerCastFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCastFrg3 == null) {
        break missingId;
      }

      id = R.id.Recycler_Collection_Frg3;
      RecyclerView RecyclerCollectionFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCollectionFrg3 == null) {
        break missingId;
      }

      id = R.id.RecyclerCountry_Frg3;
      RecyclerView RecyclerCountryFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerCountryFrg3 == null) {
        break missingId;
      }

      id = R.id.RecyclerGenre_Frg3;
      RecyclerView RecyclerGenreFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerGenreFrg3 == null) {
        break missingId;
      }

      // Field names are their ids without underscores: Recycler_Mazamin_Frg3 is stored in
      // RecyclerMazaminFrg3, and RelIcMenu_ToolBar_Frg3 in RelIcMenuToolBarFrg3.
      id = R.id.Recycler_Mazamin_Frg3;
      RecyclerView RecyclerMazaminFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerMazaminFrg3 == null) {
        break missingId;
      }

      id = R.id.Recycler_NewMovie_Frg3;
      RecyclerView RecyclerNewMovieFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerNewMovieFrg3 == null) {
        break missingId;
      }

      id = R.id.Recycler_NewSerie_Frg3;
      RecyclerView RecyclerNewSerieFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerNewSerieFrg3 == null) {
        break missingId;
      }

      id = R.id.Recycler_Nostalgy_Frg3;
      RecyclerView RecyclerNostalgyFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerNostalgyFrg3 == null) {
        break missingId;
      }

      id = R.id.Recycler_UpdatedSerie_Frg3;
      RecyclerView RecyclerUpdatedSerieFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerUpdatedSerieFrg3 == null) {
        break missingId;
      }

      id = R.id.Recycler_Vige_Frg3;
      RecyclerView RecyclerVigeFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerVigeFrg3 == null) {
        break missingId;
      }

      // From here to RelBtnMoreVige_Frg3 the expected type is TextView; the field's declared type,
      // not the id, sets the cast applied to the result.
      id = R.id.RelBtnMoreCasts_Frg3;
      TextView RelBtnMoreCastsFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreCastsFrg3 == null) {
        break missingId;
      }

      id = R.id.RelBtnMoreCollection_Frg3;
      TextView RelBtnMoreCollectionFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreCollectionFrg3 == null) {
        break missingId;
      }

      id = R.id.RelBtnMoreMazamin_Frg3;
      TextView RelBtnMoreMazaminFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreMazaminFrg3 == null) {
        break missingId;
      }

      id = R.id.RelBtnMoreNewMovie_Frg3;
      TextView RelBtnMoreNewMovieFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreNewMovieFrg3 == null) {
        break missingId;
      }

      id = R.id.RelBtnMoreNewSerie_Frg3;
      TextView RelBtnMoreNewSerieFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreNewSerieFrg3 == null) {
        break missingId;
      }

      id = R.id.RelBtnMoreNostalgy_Frg3;
      TextView RelBtnMoreNostalgyFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreNostalgyFrg3 == null) {
        break missingId;
      }

      id = R.id.RelBtnMoreUpdatedSerie_Frg3;
      TextView RelBtnMoreUpdatedSerieFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreUpdatedSerieFrg3 == null) {
        break missingId;
      }

      id = R.id.RelBtnMoreVige_Frg3;
      TextView RelBtnMoreVigeFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnMoreVigeFrg3 == null) {
        break missingId;
      }

      // These RelativeLayout lookups find nested children; rootView is also a RelativeLayout but
      // is never returned by findChildViewById, so it cannot satisfy any of these ids.
      id = R.id.RelFilter_Frg3;
      RelativeLayout RelFilterFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelFilterFrg3 == null) {
        break missingId;
      }

      id = R.id.RelGetFreeAcc_Frg3;
      RelativeLayout RelGetFreeAccFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelGetFreeAccFrg3 == null) {
        break missingId;
      }

      id = R.id.RelIcMenu_ToolBar_Frg3;
      RelativeLayout RelIcMenuToolBarFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelIcMenuToolBarFrg3 == null) {
        break missingId;
      }

      id = R.id.RelLastView_Fr3;
      RelativeLayout RelLastViewFr3 = ViewBindings.findChildViewById(rootView, id);
      if (RelLastViewFr3 == null) {
        break missingId;
      }

      id = R.id.RelMain_AdsFrg3;
      RelativeLayout RelMainAdsFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelMainAdsFrg3 == null) {
        break missingId;
      }

      id = R.id.RelSearchCast_Frg3;
      RelativeLayout RelSearchCastFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchCastFrg3 == null) {
        break missingId;
      }

      id = R.id.RelSearch_Fr3;
      RelativeLayout RelSearchFr3 = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchFr3 == null) {
        break missingId;
      }

      id = R.id.RelSearch_Frg3;
      RelativeLayout RelSearchFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchFrg3 == null) {
        break missingId;
      }

      id = R.id.RelSearchPro_Fr3;
      RelativeLayout RelSearchProFr3 = ViewBindings.findChildViewById(rootView, id);
      if (RelSearchProFr3 == null) {
        break missingId;
      }

      id = R.id.RelSupport_Frg3;
      RelativeLayout RelSupportFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelSupportFrg3 == null) {
        break missingId;
      }

      id = R.id.RelTlgChannel_Frg3;
      RelativeLayout RelTlgChannelFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (RelTlgChannelFrg3 == null) {
        break missingId;
      }

      id = R.id.Txt_AdsFrg3;
      TextView TxtAdsFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (TxtAdsFrg3 == null) {
        break missingId;
      }

      id = R.id.TxtBtnMoreNewMovie_Frg3;
      TextView TxtBtnMoreNewMovieFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (TxtBtnMoreNewMovieFrg3 == null) {
        break missingId;
      }

      id = R.id.TxtBtnMoreNewSerie_Frg3;
      TextView TxtBtnMoreNewSerieFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (TxtBtnMoreNewSerieFrg3 == null) {
        break missingId;
      }

      id = R.id.TxtLinBtn_Frg3;
      TextView TxtLinBtnFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (TxtLinBtnFrg3 == null) {
        break missingId;
      }

      id = R.id.TxtMsg_Frg3;
      TextView TxtMsgFrg3 = ViewBindings.findChildViewById(rootView, id);
      if (TxtMsgFrg3 == null) {
        break missingId;
      }

      // The imgtwmp ids contain no underscores, so their field names match the ids exactly.
      id = R.id.imgtwmp5446;
      ImageView imgtwmp5446 = ViewBindings.findChildViewById(rootView, id);
      if (imgtwmp5446 == null) {
        break missingId;
      }

      id = R.id.imgtwmp5447;
      ImageView imgtwmp5447 = ViewBindings.findChildViewById(rootView, id);
      if (imgtwmp5447 == null) {
        break missingId;
      }

      id = R.id.imgtwmp5448;
      ImageView imgtwmp5448 = ViewBindings.findChildViewById(rootView, id);
      if (imgtwmp5448 == null) {
        break missingId;
      }

      id = R.id.imgtwmp544807;
      ImageView imgtwmp544807 = ViewBindings.findChildViewById(rootView, id);
      if (imgtwmp544807 == null) {
        break missingId;
      }

      id = R.id.imgtwmp5449;
      ImageView imgtwmp5449 = ViewBindings.findChildViewById(rootView, id);
      if (imgtwmp5449 == null) {
        break missingId;
      }

      // Getting past this check means all 43 children were found with the expected types.
      id = R.id.imgtwmp54491;
      ImageView imgtwmp54491 = ViewBindings.findChildViewById(rootView, id);
      if (imgtwmp54491 == null) {
        break missingId;
      }

      // Reached only when no break fired. Arguments must follow the constructor's parameter order
      // exactly, and the cast of rootView here is the last step that can fail.
      return new FrVitrinBinding((RelativeLayout) rootView, ImgAdsFrg3, LinBtnFrg3, LinMsgFrg3,
          RecyclerCastFrg3, RecyclerCollectionFrg3, RecyclerCountryFrg3, RecyclerGenreFrg3,
          RecyclerMazaminFrg3, RecyclerNewMovieFrg3, RecyclerNewSerieFrg3, RecyclerNostalgyFrg3,
          RecyclerUpdatedSerieFrg3, RecyclerVigeFrg3, RelBtnMoreCastsFrg3,
          RelBtnMoreCollectionFrg3, RelBtnMoreMazaminFrg3, RelBtnMoreNewMovieFrg3,
          RelBtnMoreNewSerieFrg3, RelBtnMoreNostalgyFrg3, RelBtnMoreUpdatedSerieFrg3,
          RelBtnMoreVigeFrg3, RelFilterFrg3, RelGetFreeAccFrg3, RelIcMenuToolBarFrg3,
          RelLastViewFr3, RelMainAdsFrg3, RelSearchCastFrg3, RelSearchFr3, RelSearchFrg3,
          RelSearchProFr3, RelSupportFrg3, RelTlgChannelFrg3, TxtAdsFrg3, TxtBtnMoreNewMovieFrg3,
          TxtBtnMoreNewSerieFrg3, TxtLinBtnFrg3, TxtMsgFrg3, imgtwmp5446, imgtwmp5447, imgtwmp5448,
          imgtwmp544807, imgtwmp5449, imgtwmp54491);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // com.quamevan.app2:id/RelFilter_Frg3.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception, and even when several
    // ids are absent the message names only one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
