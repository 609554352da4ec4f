package com.garvebex.videodeduplication;

/**
 * Every entry here has type byte 0x0b. For example, 0x7f0b0022 is package 0x7f, type 0x0b and
 * entry 0x0022. Only IDs from this class belong in setContentView or LayoutInflater.inflate. A
 * view ID from R$id is a different resource type.
 */
public final class R$layout {
  public static final int activity_abouts = 0x7f0b001c;

  public static final int activity_audio_compress_settings = 0x7f0b001d;

  public static final int activity_audio_extraction = 0x7f0b001e;

  public static final int activity_audio_z = 0x7f0b001f;

  public static final int activity_compress_video = 0x7f0b0020;

  public static final int activity_launcher = 0x7f0b0021;

  public static final int activity_main = 0x7f0b0022;

  public static final int activity_mute_video_simple = 0x7f0b0023;

  public static final int activity_purchase_agreement = 0x7f0b0024;

  public static final int activity_search = 0x7f0b0025;

  public static final int activity_service_agreement = 0x7f0b0026;

  public static final int activity_test = 0x7f0b0027;

  public static final int activity_test_login = 0x7f0b0028;

  public static final int activity_user_agree = 0x7f0b0029;

  public static final int activity_video_z = 0x7f0b002a;

  public static final int activity_vip = 0x7f0b002b;

  public static final int activity_wx_login = 0x7f0b002c;

  public static final int activity_wx_login_out = 0x7f0b002d;

  public static final int bottomsheet_resources = 0x7f0b002e;

  public static final int dialog_audio_select = 0x7f0b0040;

  public static final int dialog_bottom = 0x7f0b0041;

  public static final int dialog_custom = 0x7f0b0042;

  public static final int dialog_evaluate = 0x7f0b0043;

  public static final int dialog_filter_select = 0x7f0b0044;

  public static final int dialog_open_vip = 0x7f0b0045;

  public static final int dialog_privacy = 0x7f0b0046;

  public static final int dialog_progress = 0x7f0b0047;

  public static final int dialog_retention_member = 0x7f0b0048;

  public static final int dialog_speed_selection = 0x7f0b0049;

  public static final int dialog_time_picker = 0x7f0b004a;

  public static final int dialog_watermark_picker = 0x7f0b004b;

  public static final int fragment_home = 0x7f0b004c;

  public static final int fragment_mine = 0x7f0b004d;

  public static final int fragment_tool = 0x7f0b004e;

  public static final int fragment_web = 0x7f0b004f;

  public static final int item_audio_select = 0x7f0b0050;

  public static final int item_detected_resource = 0x7f0b0051;

  public static final int item_list_item = 0x7f0b0052;

  public static final int item_tool = 0x7f0b0053;

  public static final int item_video_filter = 0x7f0b0054;

  public static final int item_vip_product = 0x7f0b0055;

  public static final int layout_quality_option = 0x7f0b0056;

  public static final int layout_top_popup = 0x7f0b0057;

  /**
   * 0x7f0b0098 is far past its neighbour 0x7f0b0057. Alphabetical order of names says nothing
   * about how far apart the values are.
   */
  public static final int user_info_ui = 0x7f0b0098;

  private R$layout() {}
}
