/*
 * Binds the user_info_ui layout, a LinearLayout holding a head image and six text views for
 * nickname, sex, country, province, city and scope. Inflation passes the root to bind, which looks
 * up all seven children by id. The binding is built only when every one is found, so callers can
 * fill the fields without null checks.
 */
package com.garvebex.videodeduplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.videodeduplication.R;
import com.garvebex.videodeduplication.StringFog;

public final class UserInfoUiBinding implements ViewBinding {
  private final LinearLayout rootView;

  
  public final TextView city;

  
  public final TextView country;

  
  /**
   * The one ImageView among the bound children; the other six fields are TextViews.
   */
  public final ImageView headimg;

  
  public final TextView nickname;

  
  public final TextView province;

  
  public final TextView scope;

  
  public final TextView sex;

  private UserInfoUiBinding(LinearLayout rootView, TextView city, TextView country,
      ImageView headimg, TextView nickname, TextView province, TextView scope, TextView sex) {
    this.rootView = rootView;
    this.city = city;
    this.country = country;
    this.headimg = headimg;
    this.nickname = nickname;
    this.province = province;
    this.scope = scope;
    this.sex = sex;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static UserInfoUiBinding inflate(LayoutInflater inflater) {
    // Creates the layout detached, leaving the caller to decide where to add getRoot.
    return inflate(inflater, null, false);
  }

  
  public static UserInfoUiBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. addView below attaches
    // only when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.user_info_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static UserInfoUiBinding bind(View rootView) {
    
    // Lookups run city, country, headimg, nickname, province, scope, sex, and id keeps the latest,
    // so if city and sex are both missing the error names city.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.headimg;
      ImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.scope;
      TextView scope = ViewBindings.findChildViewById(rootView, id);
      if (scope == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      return new UserInfoUiBinding((LinearLayout) rootView, city, country, headimg, nickname,
          province, scope, sex);
    }
    // The missing id becomes its full resource name, appended to the StringFog.decrypt text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringFog.decrypt("",
            "").concat(missingId));
  }
}
