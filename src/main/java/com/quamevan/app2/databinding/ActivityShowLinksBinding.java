/*
 * Binds the activity_show_links layout, the largest layout here. Its RelativeLayout root holds
 * nineteen required children: one RecyclerView, thirteen RelativeLayouts and five TextViews.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves the nineteen IDs one after another in alphabetical order of their resource names. It
 * returns an instance only after every one is found, so no field is ever left null. The first
 * missing ID ends the search and is reported by its resource name in a NullPointerException.
 * Adding a view to this binding means adding a field, a constructor parameter, a lookup step and a
 * constructor argument in matching positions.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quamevan.app2.R;

/**
 * Each public field is final and set once in the constructor. It points at a view in the tree
 * under rootView and has the same Java type that bind looked it up with.
 */
public final class ActivityShowLinksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerLinksADV;

  @NonNull
  public final RelativeLayout Rel4340ADV;

  @NonNull
  public final RelativeLayout RelBackASL;

  @NonNull
  public final RelativeLayout RelBtnDownloadADMADV;

  @NonNull
  public final RelativeLayout RelBtnDownloadADV;

  @NonNull
  public final RelativeLayout RelBtnDownloadOtherADV;

  @NonNull
  public final RelativeLayout RelBtnPlayADV;

  @NonNull
  public final RelativeLayout RelBtnPlayMxADV;

  @NonNull
  public final RelativeLayout RelBtnPlayVlcADV;

  @NonNull
  public final RelativeLayout RelCloseListPlayOptionADV;

  @NonNull
  public final RelativeLayout RelListPlayOptionADV;

  @NonNull
  public final RelativeLayout RelSelestSessionActDetialsVideo;

  @NonNull
  public final RelativeLayout RelTxtHelpLinkADV;

  @NonNull
  public final RelativeLayout RelTxtHelpLinkADV2;

  @NonNull
  public final TextView TxtHelpLinkADV;

  @NonNull
  public final TextView TxtLearnASL;

  @NonNull
  public final TextView TxtTitleLinkADV;

  @NonNull
  public final TextView TxtTitleSessionActDetialsVideo;

  @NonNull
  public final TextView TxtTitleToolbarASL;

  /**
   * The parameter order must match the argument list in bind exactly. Several neighbouring
   * parameters share the RelativeLayout type, so a swap would still compile but wire the wrong
   * view to a field.
   */
  private ActivityShowLinksBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerLinksADV, @NonNull RelativeLayout Rel4340ADV,
      @NonNull RelativeLayout RelBackASL, @NonNull RelativeLayout RelBtnDownloadADMADV,
      @NonNull RelativeLayout RelBtnDownloadADV, @NonNull RelativeLayout RelBtnDownloadOtherADV,
      @NonNull RelativeLayout RelBtnPlayADV, @NonNull RelativeLayout RelBtnPlayMxADV,
      @NonNull RelativeLayout RelBtnPlayVlcADV, @NonNull RelativeLayout RelCloseListPlayOptionADV,
      @NonNull RelativeLayout RelListPlayOptionADV,
      @NonNull RelativeLayout RelSelestSessionActDetialsVideo,
      @NonNull RelativeLayout RelTxtHelpLinkADV, @NonNull RelativeLayout RelTxtHelpLinkADV2,
      @NonNull TextView TxtHelpLinkADV, @NonNull TextView TxtLearnASL,
      @NonNull TextView TxtTitleLinkADV, @NonNull TextView TxtTitleSessionActDetialsVideo,
      @NonNull TextView TxtTitleToolbarASL) {
    // Plain assignments with no checks. bind has already rejected any null view before calling
    // this.
    this.rootView = rootView;
    this.RecyclerLinksADV = RecyclerLinksADV;
    this.Rel4340ADV = Rel4340ADV;
    this.RelBackASL = RelBackASL;
    this.RelBtnDownloadADMADV = RelBtnDownloadADMADV;
    this.RelBtnDownloadADV = RelBtnDownloadADV;
    this.RelBtnDownloadOtherADV = RelBtnDownloadOtherADV;
    this.RelBtnPlayADV = RelBtnPlayADV;
    this.RelBtnPlayMxADV = RelBtnPlayMxADV;
    this.RelBtnPlayVlcADV = RelBtnPlayVlcADV;
    this.RelCloseListPlayOptionADV = RelCloseListPlayOptionADV;
    this.RelListPlayOptionADV = RelListPlayOptionADV;
    this.RelSelestSessionActDetialsVideo = RelSelestSessionActDetialsVideo;
    this.RelTxtHelpLinkADV = RelTxtHelpLinkADV;
    this.RelTxtHelpLinkADV2 = RelTxtHelpLinkADV2;
    this.TxtHelpLinkADV = TxtHelpLinkADV;
    this.TxtLearnASL = TxtLearnASL;
    this.TxtTitleLinkADV = TxtTitleLinkADV;
    this.TxtTitleSessionActDetialsVideo = TxtTitleSessionActDetialsVideo;
    this.TxtTitleToolbarASL = TxtTitleToolbarASL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The layout is inflated without a container,
    // so the root's own layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed here, the inflater returns the layout's top view even when a
    // parent is given. Attaching, when requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_show_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLinksBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block shared by all nineteen lookups. Each lookup records its ID in id before
    // searching, so breaking out leaves the failing ID for the message that follows the block.
    missingId: {
      // The ID names use underscores, which the field names drop. For example, RecyclerLinks_ADV
      // is stored in RecyclerLinksADV, and RelTxtHelpLink_ADV2 in RelTxtHelpLinkADV2.
      id = R.id.RecyclerLinks_ADV;
      RecyclerView RecyclerLinksADV = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerLinksADV == null) {
        break missingId;
      }

      id = R.id.Rel4340_ADV;
      RelativeLayout Rel4340ADV = ViewBindings.findChildViewById(rootView, id);
      if (Rel4340ADV == null) {
        break missingId;
      }

      id = R.id.RelBack_ASL;
      RelativeLayout RelBackASL = ViewBindings.findChildViewById(rootView, id);
      if (RelBackASL == null) {
        break missingId;
      }

      id = R.id.RelBtnDownloadADM_ADV;
      RelativeLayout RelBtnDownloadADMADV = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnDownloadADMADV == null) {
        break missingId;
      }

      id = R.id.RelBtnDownload_ADV;
      RelativeLayout RelBtnDownloadADV = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnDownloadADV == null) {
        break missingId;
      }

      id = R.id.RelBtnDownloadOther_ADV;
      RelativeLayout RelBtnDownloadOtherADV = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnDownloadOtherADV == null) {
        break missingId;
      }

      id = R.id.RelBtnPlay_ADV;
      RelativeLayout RelBtnPlayADV = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnPlayADV == null) {
        break missingId;
      }

      id = R.id.RelBtnPlayMx_ADV;
      RelativeLayout RelBtnPlayMxADV = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnPlayMxADV == null) {
        break missingId;
      }

      id = R.id.RelBtnPlayVlc_ADV;
      RelativeLayout RelBtnPlayVlcADV = ViewBindings.findChildViewById(rootView, id);
      if (RelBtnPlayVlcADV == null) {
        break missingId;
      }

      id = R.id.RelCloseListPlayOption_ADV;
      RelativeLayout RelCloseListPlayOptionADV = ViewBindings.findChildViewById(rootView, id);
      if (RelCloseListPlayOptionADV == null) {
        break missingId;
      }

      id = R.id.RelListPlayOption_ADV;
      RelativeLayout RelListPlayOptionADV = ViewBindings.findChildViewById(rootView, id);
      if (RelListPlayOptionADV == null) {
        break missingId;
      }

      // Unlike most IDs here, this one and TxtTitleSession_ActDetialsVideo end in ActDetialsVideo
      // rather than ADV. Each field name follows its own ID with the underscore removed.
      id = R.id.RelSelestSession_ActDetialsVideo;
      RelativeLayout RelSelestSessionActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (RelSelestSessionActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.RelTxtHelpLink_ADV;
      RelativeLayout RelTxtHelpLinkADV = ViewBindings.findChildViewById(rootView, id);
      if (RelTxtHelpLinkADV == null) {
        break missingId;
      }

      // This view has its own ID, separate from RelTxtHelpLink_ADV above. Both are required, and a
      // layout with only one of them fails at whichever one is absent.
      id = R.id.RelTxtHelpLink_ADV2;
      RelativeLayout RelTxtHelpLinkADV2 = ViewBindings.findChildViewById(rootView, id);
      if (RelTxtHelpLinkADV2 == null) {
        break missingId;
      }

      id = R.id.TxtHelpLink_ADV;
      TextView TxtHelpLinkADV = ViewBindings.findChildViewById(rootView, id);
      if (TxtHelpLinkADV == null) {
        break missingId;
      }

      id = R.id.TxtLearn_ASL;
      TextView TxtLearnASL = ViewBindings.findChildViewById(rootView, id);
      if (TxtLearnASL == null) {
        break missingId;
      }

      id = R.id.TxtTitleLink_ADV;
      TextView TxtTitleLinkADV = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleLinkADV == null) {
        break missingId;
      }

      id = R.id.TxtTitleSession_ActDetialsVideo;
      TextView TxtTitleSessionActDetialsVideo = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleSessionActDetialsVideo == null) {
        break missingId;
      }

      id = R.id.TxtTitleToolbar_ASL;
      TextView TxtTitleToolbarASL = ViewBindings.findChildViewById(rootView, id);
      if (TxtTitleToolbarASL == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The cast of rootView throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityShowLinksBinding((RelativeLayout) rootView, RecyclerLinksADV, Rel4340ADV,
          RelBackASL, RelBtnDownloadADMADV, RelBtnDownloadADV, RelBtnDownloadOtherADV,
          RelBtnPlayADV, RelBtnPlayMxADV, RelBtnPlayVlcADV, RelCloseListPlayOptionADV,
          RelListPlayOptionADV, RelSelestSessionActDetialsVideo, RelTxtHelpLinkADV,
          RelTxtHelpLinkADV2, TxtHelpLinkADV, TxtLearnASL, TxtTitleLinkADV,
          TxtTitleSessionActDetialsVideo, TxtTitleToolbarASL);
    }
    // For example, if every lookup up to TxtLearn_ASL succeeded and that one failed, id holds
    // TxtLearn_ASL's ID. Its full resource name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. After fixing it, a later lookup in the sequence may
    // still fail on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
