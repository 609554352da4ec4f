/*
 * Holds typed references to the seven children of the bottomsheet_resources layout: three buttons,
 * a list and three text views. Callers either inflate the layout, which then calls bind, or bind a
 * view inflated elsewhere. bind verifies all children before constructing the holder. A holder
 * therefore never has a null field, and each field stays fixed after construction.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class BottomsheetResourcesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; a layout with another root type fails at that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnSelectAll;

  @NonNull
  public final MaterialButton btnSpeed;

  @NonNull
  public final RecyclerView rvResources;

  @NonNull
  public final TextView tvML;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  private BottomsheetResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnSelectAll,
      @NonNull MaterialButton btnSpeed, @NonNull RecyclerView rvResources, @NonNull TextView tvML,
      @NonNull TextView tvSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSelectAll = btnSelectAll;
    this.btnSpeed = btnSpeed;
    this.rvResources = rvResources;
    this.tvML = tvML;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a bind failure can leave the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static BottomsheetResourcesBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Any missing child breaks here with id still set to it. For example, if btnAdd and
    // btnSelectAll are found but btnSpeed is not, id stays R.id.btnSpeed.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSelectAll;
      MaterialButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnSpeed;
      MaterialButton btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.rvResources;
      // findChildViewById is generic, so a view under this id that is not a RecyclerView throws
      // ClassCastException at this assignment.
      RecyclerView rvResources = ViewBindings.findChildViewById(rootView, id);
      if (rvResources == null) {
        break missingId;
      }

      id = R.id.tvML;
      TextView tvML = ViewBindings.findChildViewById(rootView, id);
      if (tvML == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast applies to the root only.
      return new BottomsheetResourcesBinding((LinearLayout) rootView, btnAdd, btnSelectAll,
          btnSpeed, rvResources, tvML, tvSub, tvTitle);
    }
    // Converts the failed id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("", "").concat(missingId));
  }
}
