package com.garvebex.videodeduplication;

/**
 * View IDs for findViewById and layout references. Each name owns one value, and a name reused in
 * several layouts shares that value, so an ID only has to be unique inside one inflated hierarchy.
 * Every value starts with 0x7f and so lies above 0x00FFFFFF, which keeps it apart from IDs made by
 * View.generateViewId. Because the fields are final, they can be used as switch case labels and
 * are inlined into callers. Code compiled against an older copy keeps the old numbers until it is
 * rebuilt.
 */
public final class R$id {
  public static final int additionalTitle = 0x7f08004b;

  public static final int audioCard = 0x7f080058;

  public static final int audioSlider = 0x7f080059;

  public static final int bitrateCard = 0x7f080063;

  public static final int bitrateToggleGroup = 0x7f080064;

  public static final int bottom_navigation = 0x7f080067;

  public static final int btnAdd = 0x7f08006c;

  /**
   * btnCancel and btn_cancel are different IDs (0x7f08006d and 0x7f080079). findViewById with the
   * one that is not in the inflated layout returns null.
   */
  public static final int btnCancel = 0x7f08006d;

  public static final int btnClose = 0x7f08006e;

  public static final int btnCollect = 0x7f08006f;

  /**
   * This is distinct from both btn_confirm and confirmButton, and each of the three names its own
   * view.
   */
  public static final int btnConfirm = 0x7f080070;

  public static final int btnJC = 0x7f080071;

  /**
   * This is distinct from btn_login (0x7f08007c), which is a separate view ID.
   */
  public static final int btnLogin = 0x7f080072;

  public static final int btnNext = 0x7f080073;

  public static final int btnPrevious = 0x7f080074;

  public static final int btnSearch = 0x7f080075;

  public static final int btnSelectAll = 0x7f080076;

  public static final int btnSpeed = 0x7f080077;

  public static final int btnUpgrade = 0x7f080078;

  public static final int btn_cancel = 0x7f080079;

  public static final int btn_ckk = 0x7f08007a;

  public static final int btn_confirm = 0x7f08007b;

  public static final int btn_login = 0x7f08007c;

  public static final int btn_login_out = 0x7f08007d;

  public static final int btn_select = 0x7f08007e;

  public static final int btn_test_login = 0x7f08007f;

  public static final int btn_transcribe = 0x7f080080;

  public static final int btn_zhuxiao = 0x7f080081;

  public static final int button_edit_video = 0x7f080083;

  public static final int button_open_settings = 0x7f080084;

  public static final int button_pick_video = 0x7f080085;

  public static final int button_save_to_gallery = 0x7f080086;

  public static final int c2 = 0x7f080087;

  public static final int card = 0x7f08008b;

  public static final int card_view = 0x7f08008c;

  /**
   * cbSelect and cb_select sit one entry apart (0x7f08008e and 0x7f08008f) but refer to different
   * views.
   */
  public static final int cbSelect = 0x7f08008e;

  public static final int cb_select = 0x7f08008f;

  public static final int channelsCard = 0x7f080098;

  public static final int channelsToggleGroup = 0x7f080099;

  public static final int checkIcon = 0x7f08009a;

  public static final int checkbox = 0x7f08009b;

  public static final int chipGroupCollect = 0x7f08009d;

  public static final int chipGroupSites = 0x7f08009e;

  public static final int city = 0x7f0800a1;

  public static final int cl_MineVip = 0x7f0800a2;

  public static final int cl_bottom = 0x7f0800a3;

  public static final int cl_k = 0x7f0800a4;

  public static final int cl_mine_abouts = 0x7f0800a5;

  public static final int cl_mine_account = 0x7f0800a6;

  public static final int cl_mine_feedback = 0x7f0800a7;

  public static final int cl_mine_mianze = 0x7f0800a8;

  public static final int cl_mine_notice = 0x7f0800a9;

  public static final int cl_mine_user_agreement = 0x7f0800aa;

  public static final int cl_personal_collection = 0x7f0800ab;

  public static final int cl_privacy_policy = 0x7f0800ac;

  public static final int cl_sdk = 0x7f0800ad;

  public static final int cl_user_agreement = 0x7f0800ae;

  public static final int cl_vip_question = 0x7f0800af;

  public static final int codecCard = 0x7f0800b5;

  public static final int codecDescription = 0x7f0800b6;

  public static final int codecDropdown = 0x7f0800b7;

  public static final int codecLayout = 0x7f0800b8;

  public static final int confirmButton = 0x7f0800bb;

  public static final int country = 0x7f0800c6;

  public static final int crfCard = 0x7f0800c8;

  public static final int crfSlider = 0x7f0800c9;

  public static final int currentSpeedContainer = 0x7f0800ca;

  public static final int currentSpeedText = 0x7f0800cb;

  public static final int customBitrateBtn = 0x7f0800ce;

  public static final int customBitrateContainer = 0x7f0800cf;

  public static final int customBitrateInput = 0x7f0800d0;

  public static final int cv_s = 0x7f0800d3;

  public static final int dialogContainer = 0x7f0800e0;

  public static final int dialogTitle = 0x7f0800e1;

  public static final int etPassword = 0x7f0800ff;

  public static final int etSearch = 0x7f080100;

  public static final int etUsername = 0x7f080101;

  public static final int et_content = 0x7f080102;

  public static final int et_end_time = 0x7f080103;

  public static final int et_start_time = 0x7f080104;

  public static final int fabResources = 0x7f080108;

  public static final int flowAdditionalOptions = 0x7f080116;

  public static final int formatSwitch = 0x7f080118;

  public static final int formatSwitchContainer = 0x7f080119;

  public static final int fragment_container = 0x7f08011a;

  public static final int headimg = 0x7f080128;

  public static final int heightInput = 0x7f080129;

  public static final int ivAvatar = 0x7f08013d;

  public static final int ivClose = 0x7f08013e;

  public static final int ivIcon1 = 0x7f08013f;

  public static final int ivIcon2 = 0x7f080140;

  public static final int ivNotice = 0x7f080141;

  public static final int ivPreview = 0x7f080142;

  public static final int ivReturn = 0x7f080143;

  public static final int iv_111 = 0x7f080144;

  public static final int iv_3 = 0x7f080145;

  public static final int iv_4 = 0x7f080146;

  public static final int iv_5 = 0x7f080147;

  public static final int iv_7 = 0x7f080148;

  public static final int iv_arrow = 0x7f080149;

  public static final int iv_close = 0x7f08014a;

  public static final int iv_icon = 0x7f08014b;

  public static final int iv_l = 0x7f08014c;

  public static final int iv_logo = 0x7f08014d;

  public static final int iv_return = 0x7f08014e;

  public static final int iv_tips = 0x7f08014f;

  public static final int iv_vip = 0x7f080150;

  public static final int iv_wx = 0x7f080151;

  public static final int linearLayout = 0x7f08015c;

  public static final int linear_layout = 0x7f08015d;

  public static final int llBenefits = 0x7f080160;

  public static final int llCountdown = 0x7f080161;

  public static final int llPrice = 0x7f080162;

  public static final int ll_no_wenjian = 0x7f080163;

  public static final int ll_time_end = 0x7f080164;

  public static final int ll_time_start = 0x7f080165;

  public static final int logo = 0x7f08016c;

  public static final int navigation_home = 0x7f0801b2;

  public static final int navigation_mine = 0x7f0801b3;

  public static final int navigation_tool = 0x7f0801b4;

  public static final int navigation_web = 0x7f0801b5;

  public static final int nickname = 0x7f0801b9;

  public static final int optionHigh = 0x7f0801c5;

  public static final int optionNormal = 0x7f0801c6;

  public static final int optionRecommended = 0x7f0801c7;

  public static final int optionSuper = 0x7f0801c8;

  public static final int optionsContainer = 0x7f0801c9;

  public static final int passwordLayout = 0x7f0801d3;

  public static final int pickerHours = 0x7f0801d9;

  public static final int pickerHoursDivider = 0x7f0801da;

  public static final int pickerMinutes = 0x7f0801db;

  public static final int pickerMinutesDivider = 0x7f0801dc;

  public static final int pickerSeconds = 0x7f0801dd;

  public static final int presetCard = 0x7f0801e1;

  public static final int presetDropdown = 0x7f0801e2;

  public static final int presetLayout = 0x7f0801e3;

  /**
   * progressBar, progressBarLarge and progress_bar are three separate IDs, and none of them stands
   * in for another.
   */
  public static final int progressBar = 0x7f0801e5;

  public static final int progressBarLarge = 0x7f0801e6;

  public static final int progress_bar = 0x7f0801e7;

  public static final int province = 0x7f0801eb;

  public static final int qualityTitle = 0x7f0801ec;

  public static final int quickSelectLabel = 0x7f0801ed;

  public static final int resolutionCard = 0x7f0801f2;

  public static final int resolutionText = 0x7f0801f3;

  public static final int root = 0x7f0801f9;

  public static final int rvResources = 0x7f0801fc;

  public static final int rvSearch = 0x7f0801fd;

  public static final int rvVipData = 0x7f0801fe;

  public static final int rv_audio_list = 0x7f0801ff;

  public static final int rv_tool = 0x7f080200;

  public static final int sb_volume = 0x7f080204;

  public static final int scope = 0x7f080206;

  public static final int scroll_layout = 0x7f08020c;

  public static final int searchCard = 0x7f08020e;

  public static final int seekBar = 0x7f080227;

  public static final int sel_overlay = 0x7f080228;

  public static final int selectVideoBtn = 0x7f080229;

  public static final int sex = 0x7f08022d;

  public static final int speedButtonsContainer = 0x7f080241;

  public static final int speedHintText = 0x7f080242;

  public static final int speedIcon = 0x7f080243;

  public static final int startProcessBtn = 0x7f080250;

  public static final int status_text = 0x7f080255;

  public static final int statusbarutil_fake_status_bar_view = 0x7f080256;

  public static final int statusbarutil_translucent_view = 0x7f080257;

  public static final int subscription1 = 0x7f08025c;

  public static final int subscription2 = 0x7f08025d;

  public static final int subscription3 = 0x7f08025e;

  public static final int subscription4 = 0x7f08025f;

  public static final int subtitle = 0x7f080260;

  public static final int summaryText = 0x7f080261;

  public static final int tilSearch = 0x7f080281;

  public static final int timeDescription = 0x7f080283;

  public static final int timeDisplay = 0x7f080284;

  public static final int timeDisplayContainer = 0x7f080285;

  public static final int timeHint = 0x7f080286;

  public static final int timePickerContainer = 0x7f080287;

  public static final int title = 0x7f080288;

  public static final int titleText = 0x7f08028a;

  public static final int toolbar = 0x7f08028d;

  public static final int totalSeconds = 0x7f080290;

  public static final int tvBottomText = 0x7f08029a;

  public static final int tvBuyVip = 0x7f08029b;

  public static final int tvClose = 0x7f08029c;

  public static final int tvCountdown = 0x7f08029d;

  public static final int tvCurrentPrice = 0x7f08029e;

  public static final int tvDiscountTag = 0x7f08029f;

  public static final int tvDuration = 0x7f0802a0;

  public static final int tvLoginName = 0x7f0802a1;

  public static final int tvLoginOut = 0x7f0802a2;

  public static final int tvML = 0x7f0802a3;

  public static final int tvMainText = 0x7f0802a4;

  public static final int tvMeta = 0x7f0802a5;

  public static final int tvName = 0x7f0802a6;

  public static final int tvOpenVip = 0x7f0802a7;

  public static final int tvOriginalPrice = 0x7f0802a8;

  public static final int tvPuragree = 0x7f0802a9;

  public static final int tvSub = 0x7f0802aa;

  public static final int tvSubText = 0x7f0802ab;

  public static final int tvSubtitle = 0x7f0802ac;

  public static final int tvTips = 0x7f0802ad;

  public static final int tvTitle = 0x7f0802ae;

  public static final int tvTopTitle = 0x7f0802af;

  public static final int tvUseNumberTips = 0x7f0802b0;

  public static final int tvVipPrice = 0x7f0802b1;

  public static final int tvVipTips = 0x7f0802b2;

  public static final int tvVipType = 0x7f0802b3;

  public static final int tv_about_title = 0x7f0802b4;

  public static final int tv_artist = 0x7f0802b5;

  public static final int tv_beian = 0x7f0802b6;

  public static final int tv_cancel = 0x7f0802b7;

  public static final int tv_current_volume = 0x7f0802b8;

  public static final int tv_ded = 0x7f0802b9;

  public static final int tv_dialog_agree = 0x7f0802ba;

  public static final int tv_dialog_agree_content = 0x7f0802bb;

  public static final int tv_dialog_cancel = 0x7f0802bc;

  public static final int tv_dialog_confirm = 0x7f0802bd;

  public static final int tv_dialog_unagree = 0x7f0802be;

  public static final int tv_duration = 0x7f0802bf;

  public static final int tv_good = 0x7f0802c0;

  public static final int tv_info = 0x7f0802c1;

  public static final int tv_jieshi = 0x7f0802c2;

  public static final int tv_js = 0x7f0802c3;

  public static final int tv_login_agreement = 0x7f0802c4;

  public static final int tv_message = 0x7f0802c5;

  public static final int tv_name = 0x7f0802c6;

  public static final int tv_openvip = 0x7f0802c7;

  public static final int tv_progress = 0x7f0802c8;

  public static final int tv_progress_info = 0x7f0802c9;

  public static final int tv_search = 0x7f0802cb;

  public static final int tv_shoucang = 0x7f0802cc;

  public static final int tv_tips = 0x7f0802cd;

  public static final int tv_title = 0x7f0802ce;

  public static final int tv_un_good = 0x7f0802cf;

  public static final int tv_version = 0x7f0802d0;

  public static final int tv_vip = 0x7f0802d1;

  public static final int tv_vip_mode = 0x7f0802d2;

  public static final int tv_vip_text = 0x7f0802d3;

  public static final int usernameLayout = 0x7f0802e7;

  public static final int videoInfoCard = 0x7f0802ed;

  public static final int videoName = 0x7f0802ee;

  public static final int videoSize = 0x7f0802ef;

  public static final int video_container = 0x7f0802f0;

  public static final int video_view = 0x7f0802f1;

  public static final int view = 0x7f0802f2;

  public static final int vip_resume = 0x7f0802f9;

  public static final int webContainer = 0x7f0802fc;

  /**
   * webView and web_view differ by one (0x7f0802fd and 0x7f0802fe). Never reach one by adding to
   * or subtracting from the other.
   */
  public static final int webView = 0x7f0802fd;

  public static final int web_view = 0x7f0802fe;

  public static final int widthInput = 0x7f080300;

  /**
   * Only the private constructor exists, so this holder is never instantiated.
   */
  private R$id() {}
}
