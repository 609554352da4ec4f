/*
 * Binds the dialog_evaluate layout to three text views under a LinearLayoutCompat root. inflate
 * creates the tree and passes it to bind, which checks each view in turn and throws on the first
 * id it cannot find. The resulting binding is immutable and fully populated, so callers can read
 * the fields directly.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvGood;

  @NonNull
  public final AppCompatTextView tvOpenvip;

  /**
   * Typed as plain TextView while the two above are AppCompatTextView; the field type must be the
   * layout view's class or a supertype, or the lookup assignment throws.
   */
  @NonNull
  public final TextView tvUnGood;

  private DialogEvaluateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvGood, @NonNull AppCompatTextView tvOpenvip,
      @NonNull TextView tvUnGood) {
    this.rootView = rootView;
    this.tvGood = tvGood;
    this.tvOpenvip = tvOpenvip;
    this.tvUnGood = tvUnGood;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is only attached by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id names the view that failed, checked in the order tv_good, tv_openvip,
    // tv_un_good.
    missingId: {
      id = R.id.tv_good;
      AppCompatTextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_openvip;
      AppCompatTextView tvOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenvip == null) {
        break missingId;
      }

      id = R.id.tv_un_good;
      TextView tvUnGood = ViewBindings.findChildViewById(rootView, id);
      if (tvUnGood == null) {
        break missingId;
      }

      // All three lookups succeeded here; the cast fails if the layout root is not a
      // LinearLayoutCompat.
      return new DialogEvaluateBinding((LinearLayoutCompat) rootView, tvGood, tvOpenvip, tvUnGood);
    }
    // The missing id's resource name is appended to the StringFog.decrypt result to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
