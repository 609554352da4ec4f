package com.garvebex.videodeduplication;

/**
 * Values are assigned by the build and can change between builds. Refer to drawables by these
 * field names, never by literal numbers, and never store the numbers across builds.
 */
public final class R$drawable {
  public static final int app_logo = 0x7f070078;

  public static final int bottom_nav_background = 0x7f07007b;

  public static final int btn_upgrade_bg = 0x7f070086;

  public static final int check_style_vip = 0x7f070087;

  public static final int checkbox_selected_bg = 0x7f070088;

  public static final int checkbox_unselected_bg = 0x7f070089;

  public static final int close_black = 0x7f07008a;

  public static final int custom_checkbox_selector = 0x7f07008b;

  public static final int dialog_background = 0x7f070091;

  public static final int discount_tag_bg = 0x7f070092;

  public static final int evaluate5 = 0x7f070093;

  public static final int ic_about_us = 0x7f070094;

  public static final int ic_add = 0x7f070095;

  public static final int ic_agreement = 0x7f070096;

  public static final int ic_check_circle = 0x7f07009e;

  public static final int ic_chevron_right = 0x7f07009f;

  public static final int ic_close_circle = 0x7f0700a2;

  public static final int ic_default = 0x7f0700a3;

  public static final int ic_edit = 0x7f0700a4;

  public static final int ic_edit_selected = 0x7f0700a5;

  public static final int ic_fast = 0x7f0700a6;

  public static final int ic_feedback = 0x7f0700a7;

  public static final int ic_home = 0x7f0700a8;

  public static final int ic_home_selected = 0x7f0700a9;

  public static final int ic_launcher_background = 0x7f0700ab;

  public static final int ic_launcher_foreground = 0x7f0700ac;

  public static final int ic_mine = 0x7f0700b0;

  public static final int ic_mine_selected = 0x7f0700b1;

  public static final int ic_normal = 0x7f0700b6;

  public static final int ic_notice = 0x7f0700b7;

  public static final int ic_shengming = 0x7f0700b9;

  public static final int ic_slow = 0x7f0700ba;

  public static final int ic_start = 0x7f0700bb;

  public static final int ic_text_vip = 0x7f0700bc;

  public static final int ic_tool = 0x7f0700bd;

  public static final int ic_user_agreement = 0x7f0700be;

  public static final int ic_very_fast = 0x7f0700bf;

  public static final int ic_very_slow = 0x7f0700c0;

  public static final int ic_video = 0x7f0700c1;

  /**
   * ic_vip and vip are separate entries with different values (0x7f0700c2 and 0x7f07012d).
   * Swapping one for the other shows a different image.
   */
  public static final int ic_vip = 0x7f0700c2;

  public static final int ic_xz = 0x7f0700c3;

  public static final int item_background = 0x7f0700c4;

  public static final int no_wenjian = 0x7f070100;

  public static final int return_left = 0x7f07010d;

  public static final int return_right = 0x7f07010e;

  public static final int seekbar_progress = 0x7f07010f;

  public static final int seekbar_thumb = 0x7f070110;

  public static final int shape_bottom_dialog_bg = 0x7f070111;

  public static final int shape_dialog_privacy_bg1 = 0x7f070112;

  public static final int shape_gradient_main = 0x7f070113;

  public static final int shape_vip_data_bg = 0x7f070114;

  public static final int shape_vip_data_bg_no = 0x7f070115;

  public static final int shape_vip_select = 0x7f070116;

  public static final int shape_vip_select_un = 0x7f070117;

  public static final int textview_background = 0x7f070119;

  public static final int transparent_drawable = 0x7f07011c;

  public static final int un_selecte = 0x7f07012b;

  public static final int vip = 0x7f07012d;

  public static final int vip_gou1 = 0x7f07012e;

  public static final int wei_xin = 0x7f07012f;

  public static final int xuanhzong = 0x7f070130;

  private R$drawable() {}
}
