/*
 * Binds the fragment_web layout, whose root is a NestedScrollView. inflate creates the tree, and
 * bind looks up seven children in the order the fields are declared. Those children are two chip
 * groups, an extended floating button, a card, a toolbar and two text views. Once all seven are
 * found, bind hands them to the private constructor. Otherwise bind throws a NullPointerException
 * carrying the first missing view's resource name.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class FragmentWebBinding implements ViewBinding {
  /**
   * bind casts its argument to this type after the lookups, so the layout root must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ChipGroup chipGroupCollect;

  @NonNull
  public final ChipGroup chipGroupSites;

  /**
   * bind's generic lookup casts each result to the declared type, so each id here must belong to a
   * view of exactly this class or a subclass.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabResources;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDed;

  @NonNull
  public final TextView tvShoucang;

  /**
   * chipGroupCollect and chipGroupSites are both ChipGroup, and tvDed and tvShoucang are both
   * TextView. Swapping either pair in bind's constructor call would compile and quietly store the
   * wrong view.
   */
  private FragmentWebBinding(@NonNull NestedScrollView rootView,
      @NonNull ChipGroup chipGroupCollect, @NonNull ChipGroup chipGroupSites,
      @NonNull ExtendedFloatingActionButton fabResources, @NonNull MaterialCardView searchCard,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDed, @NonNull TextView tvShoucang) {
    this.rootView = rootView;
    this.chipGroupCollect = chipGroupCollect;
    this.chipGroupSites = chipGroupSites;
    this.fabResources = fabResources;
    this.searchCard = searchCard;
    this.toolbar = toolbar;
    this.tvDed = tvDed;
    this.tvShoucang = tvShoucang;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the returned root is the layout's own root and not
   * parent. Attaching is done by addView instead, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If the first four lookups succeed and toolbar is missing, the break leaves id at
    // R.id.toolbar. The error then names that view, and the later tv_ded and tv_shoucang are never
    // checked.
    missingId: {
      id = R.id.chipGroupCollect;
      ChipGroup chipGroupCollect = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCollect == null) {
        break missingId;
      }

      id = R.id.chipGroupSites;
      ChipGroup chipGroupSites = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSites == null) {
        break missingId;
      }

      id = R.id.fabResources;
      ExtendedFloatingActionButton fabResources = ViewBindings.findChildViewById(rootView, id);
      if (fabResources == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ded;
      TextView tvDed = ViewBindings.findChildViewById(rootView, id);
      if (tvDed == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = ViewBindings.findChildViewById(rootView, id);
      if (tvShoucang == null) {
        break missingId;
      }

      return new FragmentWebBinding((NestedScrollView) rootView, chipGroupCollect, chipGroupSites,
          fabResources, searchCard, toolbar, tvDed, tvShoucang);
    }
    // getResourceName gives a readable package:id/entry name for the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
