package com.garvebex.videodeduplication;

public final class R {
  private R() {}
  public static final class anim {
    public static final int blink=2130903052;
    /**
     * 弹窗进入动画
     */
    public static final int dialog_enter=2130903069;
    /**
     * 弹窗退出动画
     */
    public static final int dialog_exit=2130903070;
    /**
     * 缩放进入动画
     */
    public static final int dialog_scale_in=2130903071;
    /**
     * 缩放退出动画
     */
    public static final int dialog_scale_out=2130903072;
    public static final int fade_in=2130903073;
    public static final int fade_out=2130903074;
    private anim() {}
  }

  public static final class attr {
    public static final int fullscreenBackgroundColor=2130772486;
    public static final int fullscreenTextColor=2130772487;
    public static final int isEdit=2130772539;
    public static final int left_bottom_radius=2130772655;
    public static final int left_top_radius=2130772656;
    public static final int margin=2130772683;
    public static final int radius=2130772873;
    public static final int right_bottom_radius=2130772889;
    public static final int right_top_radius=2130772890;
    public static final int score=2130772897;
    private attr() {}
  }

  public static final class color {
    public static final int black=2131034145;
    public static final int blue=2131034146;
    /**
     * 底部导航图标颜色
     */
    public static final int bottom_nav_icon_tint=2131034147;
    /**
     * 底部导航文字颜色
     */
    public static final int bottom_nav_text_tint=2131034148;
    public static final int button_gradient_end=2131034155;
    public static final int button_gradient_start=2131034156;
    public static final int card_background=2131034161;
    public static final int divider=2131034208;
    public static final int error=2131034209;
    public static final int gray_200=2131034214;
    public static final int gray_500=2131034215;
    public static final int hint_text=2131034218;
    public static final int icon_text_color=2131034219;
    public static final int info=2131034220;
    public static final int main_background=2131034633;
    public static final int main_gradient_end=2131034634;
    public static final int main_gradient_start=2131034635;
    public static final int main_text2=2131034636;
    public static final int main_text_select=2131034637;
    public static final int main_text_select_un=2131034638;
    public static final int on_primary=2131034852;
    public static final int on_surface=2131034853;
    public static final int orange_A700=2131034854;
    public static final int primary=2131034855;
    public static final int primary_light=2131034858;
    public static final int primary_text=2131034861;
    public static final int primary_variant=2131034866;
    public static final int rank_bronze=2131034867;
    public static final int rank_default=2131034868;
    public static final int rank_gold=2131034869;
    public static final int rank_silver=2131034870;
    public static final int red=2131034871;
    public static final int secondary=2131034874;
    public static final int secondary_text=2131034875;
    public static final int secondary_variant=2131034880;
    public static final int speed_fast=2131034884;
    public static final int speed_selected_bg=2131034848;
    public static final int speed_selected_text=2131034846;
    public static final int speed_slow=2131034402;
    public static final int speed_very_fast=2131034403;
    public static final int success=2131034881;
    /**
     * Background Colors
     */
    public static final int surface=2131034882;
    public static final int surface_variant=2131034883;
    public static final int tab_un_select=2131034890;
    public static final int tab_unselected=2131034891;
    /**
     * Text Colors
     */
    public static final int text_primary=2131034892;
    public static final int text_secondary=2131034893;
    public static final int text_tertiary=2131034894;
    public static final int trans=2131034897;
    public static final int transparent=2131034898;
    public static final int vip1=2131034899;
    public static final int vip_selected=2131034900;
    public static final int vip_text=2131034901;
    public static final int warning=2131034902;
    public static final int white=2131034903;
    private color() {}
  }

  public static final class drawable {
    public static final int app_logo=2131165304;
    public static final int bg_category_normal=2131165307;
    public static final int bg_category_selected=2131165308;
    public static final int bg_dialog_background=2131165309;
    public static final int bg_dialog_rounded=2131165310;
    public static final int bg_rank_circle=2131165311;
    public static final int bg_reward_badge=2131165312;
    public static final int bg_vip_button=2131165313;
    public static final int bg_vip_card=2131165314;
    public static final int bottom_nav_background=2131165315;
    public static final int btn_upgrade_bg=2131165326;
    public static final int card_background=2131165327;
    public static final int check_style_vip=2131165328;
    public static final int checkbox_selected_bg=2131165329;
    public static final int checkbox_unselected_bg=2131165330;
    public static final int close_black=2131165331;
    public static final int custom_checkbox_selector=2131165332;
    public static final int dialog_background=2131165338;
    public static final int discount_tag_bg=2131165339;
    public static final int evaluate5=2131165340;
    public static final int gradient_top_bar=2131165341;
    public static final int ic_about_us=2131165342;
    public static final int ic_add=2131165343;
    public static final int ic_agreement=2131165344;
    public static final int ic_calendar=2131165346;
    public static final int ic_check_circle=2131165353;
    public static final int ic_chevron_right=2131165354;
    public static final int ic_close_circle=2131165357;
    public static final int ic_compare_advantage=2131165358;
    public static final int ic_compare_disadvantage=2131165359;
    public static final int ic_default=2131165360;
    public static final int ic_edit=2131165361;
    public static final int ic_edit_selected=2131165362;
    public static final int ic_fast=2131165363;
    public static final int ic_feedback=2131165364;
    public static final int ic_gift=2131165365;
    public static final int ic_home=2131165366;
    public static final int ic_home_selected=2131165367;
    public static final int ic_hotv=2131165368;
    public static final int ic_launcher_background=2131165370;
    public static final int ic_launcher_foreground=2131165371;
    public static final int ic_mine=2131165375;
    public static final int ic_mine_selected=2131165376;
    public static final int ic_normal=2131165381;
    public static final int ic_notice=2131165382;
    public static final int ic_shengming=2131165384;
    /**
     * 速度图标定义
     */
    public static final int ic_slow=2131165385;
    public static final int ic_speed_fast=2131165350;
    public static final int ic_start=2131165386;
    public static final int ic_text_vip=2131165387;
    public static final int ic_tool=2131165388;
    public static final int ic_user_agreement=2131165389;
    public static final int ic_very_fast=2131165390;
    public static final int ic_very_slow=2131165391;
    public static final int ic_video=2131165392;
    public static final int ic_vip=2131165393;
    public static final int ic_xz=2131165394;
    public static final int item_background=2131165395;
    public static final int no_wenjian=2131165455;
    public static final int return_left=2131165468;
    public static final int return_right=2131165469;
    public static final int seekbar_progress=2131165470;
    public static final int seekbar_thumb=2131165471;
    public static final int shape_bottom_dialog_bg=2131165472;
    public static final int shape_dialog_privacy_bg1=2131165473;
    public static final int shape_gradient_main=2131165474;
    public static final int shape_vip_btn_bg=2131165475;
    public static final int shape_vip_btn_bg_un=2131165476;
    public static final int shape_vip_data_bg=2131165477;
    public static final int shape_vip_data_bg_no=2131165478;
    public static final int shape_vip_select=2131165479;
    public static final int shape_vip_select_un=2131165480;
    public static final int textview_background=2131165482;
    public static final int transparent_drawable=2131165485;
    /**
     * 未选择状态
     */
    public static final int un_selecte=2131165500;
    public static final int video=2131165502;
    public static final int vip=2131165503;
    /**
     * 选择框图标
     */
    public static final int vip_gou1=2131165504;
    public static final int wei_xin=2131165505;
    public static final int xuanhzong=2131165506;
    private drawable() {}
  }

  public static final class id {
    public static final int additionalTitle=2131230795;
    public static final int audioCard=2131230808;
    public static final int audioSlider=2131230809;
    public static final int barHint=2131231600;
    public static final int bitrateCard=2131230819;
    public static final int bitrateToggleGroup=2131230820;
    public static final int bottom_navigation=2131230823;
    public static final int btnAdd=2131230828;
    public static final int btnCancel=2131230829;
    public static final int btnClose=2131230830;
    public static final int btnCollect=2131230831;
    public static final int btnConfirm=2131230832;
    public static final int btnJC=2131230833;
    public static final int btnLogin=2131230834;
    public static final int btnNext=2131230835;
    public static final int btnOpenVip=2131230836;
    public static final int btnOpenZhangF=2131230837;
    public static final int btnPrevious=2131230838;
    public static final int btnSearch=2131230839;
    public static final int btnSelectAll=2131230840;
    public static final int btnSpeed=2131230841;
    public static final int btnUpgrade=2131230842;
    public static final int btn_cancel=2131230843;
    public static final int btn_ckk=2131230844;
    public static final int btn_close=2131230845;
    public static final int btn_confirm=2131230846;
    public static final int btn_login=2131230847;
    public static final int btn_login_out=2131230848;
    public static final int btn_select=2131230849;
    public static final int btn_sign_in=2131230850;
    public static final int btn_test_login=2131230851;
    public static final int btn_transcribe=2131230852;
    /**
     * 注销按钮
     */
    public static final int btn_zhuxiao=2131230853;
    public static final int button_edit_video=2131230855;
    /**
     * 开启设置按钮
     */
    public static final int button_open_settings=2131230856;
    public static final int button_pick_video=2131230857;
    /**
     * 保存按钮
     */
    public static final int button_save_to_gallery=2131230858;
    public static final int c2=2131230859;
    public static final int card=2131230863;
    public static final int card_view=2131230864;
    public static final int cbSelect=2131230866;
    public static final int cb_select=2131230867;
    public static final int channelsCard=2131230876;
    public static final int channelsToggleGroup=2131230877;
    public static final int checkIcon=2131230878;
    public static final int checkbox=2131230879;
    public static final int chipGroupCollect=2131230881;
    public static final int chipGroupSites=2131230882;
    public static final int city=2131230885;
    public static final int cl_MineVip=2131230886;
    public static final int cl_bottom=2131230887;
    public static final int cl_k=2131230888;
    public static final int cl_mine_abouts=2131230889;
    public static final int cl_mine_account=2131230890;
    public static final int cl_mine_feedback=2131230891;
    public static final int cl_mine_mianze=2131230892;
    public static final int cl_mine_notice=2131230893;
    public static final int cl_mine_user_agreement=2131230894;
    public static final int cl_personal_collection=2131230895;
    public static final int cl_privacy_policy=2131230896;
    public static final int cl_sdk=2131230897;
    public static final int cl_top=2131230898;
    public static final int cl_user_agreement=2131230899;
    public static final int cl_video=2131230900;
    public static final int cl_vip_question=2131230901;
    public static final int codecCard=2131230907;
    public static final int codecDescription=2131230908;
    public static final int codecDropdown=2131230909;
    public static final int codecLayout=2131230910;
    public static final int confirmButton=2131230913;
    public static final int country=2131230924;
    public static final int crfCard=2131230926;
    public static final int crfSlider=2131230927;
    public static final int currentSpeedContainer=2131230928;
    public static final int currentSpeedText=2131230929;
    public static final int customBitrateBtn=2131230932;
    public static final int customBitrateContainer=2131230933;
    public static final int customBitrateInput=2131230934;
    public static final int cv_s=2131230937;
    public static final int dialogContainer=2131230950;
    public static final int dialogTitle=2131230951;
    public static final int etPassword=2131230981;
    public static final int etSearch=2131230982;
    public static final int etUsername=2131230983;
    public static final int et_content=2131230984;
    public static final int et_end_time=2131230985;
    public static final int et_start_time=2131230986;
    public static final int fabResources=2131230990;
    public static final int flBackgorund=2131231002;
    public static final int flowAdditionalOptions=2131231005;
    public static final int formatSwitch=2131231007;
    public static final int formatSwitchContainer=2131231008;
    public static final int fragment_container=2131231009;
    public static final int headimg=2131231023;
    public static final int heightInput=2131231024;
    public static final int icon=2131231536;
    public static final int ivAvatar=2131231044;
    public static final int ivClose=2131231045;
    public static final int ivIcon1=2131231046;
    public static final int ivIcon2=2131231047;
    public static final int ivLock=2131231048;
    public static final int ivNotice=2131231049;
    public static final int ivPreview=2131231050;
    public static final int ivReturn=2131231051;
    public static final int iv_111=2131231052;
    public static final int iv_3=2131231053;
    public static final int iv_4=2131231054;
    public static final int iv_5=2131231055;
    public static final int iv_7=2131231056;
    public static final int iv_arrow=2131231057;
    public static final int iv_close=2131231058;
    public static final int iv_icon=2131231059;
    public static final int iv_l=2131231060;
    public static final int iv_l1=2131231061;
    public static final int iv_logo=2131231062;
    public static final int iv_return=2131231063;
    public static final int iv_reward_icon=2131231064;
    public static final int iv_tips=2131231065;
    public static final int iv_vip=2131231066;
    public static final int iv_wx=2131231067;
    public static final int layoutVipPrompt=2131231072;
    public static final int linearLayout=2131231079;
    public static final int linear_layout=2131231080;
    public static final int llBenefits=2131231083;
    public static final int llCountdown=2131231084;
    public static final int llPrice=2131231085;
    public static final int ll_no_wenjian=2131231086;
    public static final int ll_time_end=2131231087;
    public static final int ll_time_start=2131231088;
    public static final int logo=2131231095;
    public static final int maskTopicsContainer=2131231100;
    public static final int navigation_home=2131231166;
    public static final int navigation_hot=2131231167;
    public static final int navigation_mine=2131231168;
    public static final int navigation_tool=2131231169;
    public static final int navigation_web=2131231170;
    public static final int nickname=2131231174;
    public static final int open_vip=2131231597;
    public static final int optionHigh=2131231186;
    public static final int optionNormal=2131231187;
    public static final int optionRecommended=2131231188;
    public static final int optionSuper=2131231189;
    public static final int optionsContainer=2131231190;
    public static final int passwordLayout=2131231200;
    public static final int pickerHours=2131231206;
    public static final int pickerHoursDivider=2131231207;
    public static final int pickerMinutes=2131231208;
    public static final int pickerMinutesDivider=2131231209;
    public static final int pickerSeconds=2131231210;
    public static final int presetCard=2131231214;
    public static final int presetDropdown=2131231215;
    public static final int presetLayout=2131231216;
    public static final int priceView=2131231598;
    public static final int progressBar=2131231218;
    public static final int progressBarLarge=2131231219;
    public static final int progress_bar=2131231220;
    public static final int province=2131231224;
    public static final int pulse=2131231599;
    public static final int qualityTitle=2131231225;
    public static final int quickSelectLabel=2131231226;
    public static final int resolutionCard=2131231231;
    public static final int resolutionText=2131231232;
    public static final int root=2131231238;
    public static final int rvCategories=2131231241;
    public static final int rvResources=2131231242;
    public static final int rvSearch=2131231243;
    public static final int rvTopics=2131231244;
    public static final int rvVipData=2131231245;
    public static final int rv_audio_list=2131231246;
    public static final int rv_tool=2131231247;
    public static final int sb_volume=2131231251;
    public static final int scope=2131231253;
    public static final int scroll_layout=2131231259;
    public static final int searchCard=2131231261;
    public static final int seekBar=2131231286;
    public static final int sel_overlay=2131231287;
    public static final int selectVideoBtn=2131231288;
    public static final int sex=2131231292;
    public static final int sl_sign_in=2131231302;
    public static final int speedButtonsContainer=2131231313;
    public static final int speedHintText=2131231314;
    public static final int speedIcon=2131231315;
    public static final int startProcessBtn=2131231328;
    public static final int status_text=2131231333;
    public static final int statusbarutil_fake_status_bar_view=2131231334;
    public static final int statusbarutil_translucent_view=2131231335;
    public static final int subscription1=2131231340;
    public static final int subscription2=2131231341;
    public static final int subscription3=2131231342;
    public static final int subscription4=2131231343;
    public static final int subtitle=2131231344;
    public static final int summaryText=2131231345;
    public static final int tab_layout=2131231348;
    public static final int tag_debounce_last_click_time=2131231353;
    public static final int tilSearch=2131231379;
    public static final int timeDescription=2131231381;
    public static final int timeDisplay=2131231382;
    public static final int timeDisplayContainer=2131231383;
    public static final int timeHint=2131231384;
    public static final int timePickerContainer=2131231385;
    public static final int title=2131231386;
    public static final int titleText=2131231388;
    public static final int today_reward_card=2131231390;
    public static final int toolbar=2131231392;
    public static final int top_decor=2131231395;
    public static final int totalSeconds=2131231396;
    public static final int tvBottomText=2131231406;
    public static final int tvBuyVip=2131231407;
    public static final int tvClose=2131231408;
    public static final int tvCountdown=2131231409;
    public static final int tvCurrentPrice=2131231410;
    public static final int tvDiscountTag=2131231411;
    public static final int tvDuration=2131231412;
    public static final int tvLoginName=2131231413;
    public static final int tvLoginOut=2131231414;
    public static final int tvML=2131231415;
    public static final int tvMainText=2131231416;
    public static final int tvMeta=2131231417;
    public static final int tvName=2131231418;
    public static final int tvOpenVip=2131231419;
    public static final int tvOriginalPrice=2131231420;
    public static final int tvPuragree=2131231421;
    public static final int tvRank=2131231422;
    public static final int tvSub=2131231423;
    public static final int tvSubText=2131231424;
    public static final int tvSubtitle=2131231425;
    public static final int tvTips=2131231426;
    public static final int tvTitle=2131231427;
    public static final int tvTopTitle=2131231428;
    public static final int tvUseNumberTips=2131231429;
    public static final int tvVipPrice=2131231430;
    public static final int tvVipTips=2131231431;
    public static final int tvVipType=2131231432;
    public static final int tv_about_title=2131231433;
    public static final int tv_artist=2131231434;
    public static final int tv_beian=2131231435;
    public static final int tv_cancel=2131231436;
    public static final int tv_congrats=2131231437;
    public static final int tv_current_volume=2131231438;
    public static final int tv_d_context=2131231439;
    public static final int tv_d_title=2131231440;
    public static final int tv_ded=2131231441;
    public static final int tv_dialog_agree=2131231442;
    public static final int tv_dialog_agree_content=2131231443;
    public static final int tv_dialog_cancel=2131231444;
    public static final int tv_dialog_confirm=2131231445;
    public static final int tv_dialog_unagree=2131231446;
    public static final int tv_duration=2131231447;
    public static final int tv_good=2131231448;
    public static final int tv_info=2131231449;
    public static final int tv_jieshi=2131231450;
    public static final int tv_js=2131231451;
    public static final int tv_kon=2131231452;
    /**
     * 用户协议文字
     */
    public static final int tv_login_agreement=2131231453;
    public static final int tv_message=2131231454;
    public static final int tv_name=2131231455;
    public static final int tv_openvip=2131231456;
    public static final int tv_platform_name=2131231457;
    public static final int tv_progress=2131231458;
    public static final int tv_progress_info=2131231459;
    public static final int tv_reward_count=2131231461;
    public static final int tv_reward_desc=2131231462;
    public static final int tv_reward_text=2131231463;
    public static final int tv_reward_title=2131231464;
    public static final int tv_rules_content=2131231465;
    public static final int tv_rules_title=2131231466;
    public static final int tv_search=2131231467;
    public static final int tv_shoucang=2131231468;
    public static final int tv_sign_in=2131231469;
    public static final int tv_ss=2131231470;
    public static final int tv_ss1=2131231471;
    public static final int tv_subtitle=2131231472;
    public static final int tv_tips=2131231473;
    public static final int tv_title=2131231474;
    public static final int tv_un_good=2131231475;
    public static final int tv_version=2131231476;
    public static final int tv_vip=2131231477;
    public static final int tv_vip_mode=2131231478;
    public static final int usernameLayout=2131231498;
    public static final int videoInfoCard=2131231504;
    public static final int videoName=2131231505;
    public static final int videoSize=2131231506;
    public static final int videoView=2131231507;
    public static final int video_container=2131231508;
    public static final int video_view=2131231509;
    public static final int view=2131231510;
    public static final int view_pager=2131231512;
    public static final int vip_resume=2131231518;
    public static final int webContainer=2131231521;
    public static final int webView=2131231522;
    public static final int web_view=2131231523;
    public static final int widthInput=2131231525;
    public static final int tv_vip_text=2131231526;
    public static final int tv_click_hint=2131231527;
    private id() {}
  }

  public static final class layout {
    public static final int activity_abouts=2131427356;
    public static final int activity_audio_compress_settings=2131427357;
    public static final int activity_audio_extraction=2131427358;
    public static final int activity_audio_z=2131427359;
    public static final int activity_compress_video=2131427360;
    public static final int activity_launcher=2131427361;
    public static final int activity_main=2131427362;
    public static final int activity_mute_video_simple=2131427363;
    public static final int activity_purchase_agreement=2131427364;
    public static final int activity_search=2131427365;
    public static final int activity_service_agreement=2131427366;
    public static final int activity_test=2131427367;
    public static final int activity_test_login=2131427368;
    public static final int activity_user_agree=2131427369;
    public static final int activity_video_z=2131427370;
    public static final int activity_vip=2131427371;
    public static final int activity_wx_login=2131427372;
    public static final int activity_wx_login_out=2131427373;
    public static final int activity_zhang_factivity=2131427374;
    public static final int bottomsheet_resources=2131427375;
    public static final int dialog_audio_select=2131427393;
    public static final int dialog_bottom=2131427394;
    public static final int dialog_custom=2131427395;
    public static final int dialog_daily_sign_in=2131427396;
    public static final int dialog_evaluate=2131427397;
    public static final int dialog_filter_select=2131427398;
    public static final int dialog_open_vip=2131427399;
    public static final int dialog_operation_video=2131427400;
    public static final int dialog_privacy=2131427401;
    public static final int dialog_progress=2131427402;
    public static final int dialog_retention_member=2131427403;
    public static final int dialog_reward=2131427404;
    public static final int dialog_speed_selection=2131427405;
    public static final int dialog_time_picker=2131427406;
    public static final int dialog_watermark_picker=2131427407;
    public static final int dlg_gravity=2131427423;
    public static final int fragment_content=2131427408;
    public static final int fragment_home=2131427409;
    public static final int fragment_hot_video=2131427410;
    public static final int fragment_mine=2131427411;
    public static final int fragment_tool=2131427412;
    public static final int fragment_web=2131427413;
    public static final int item_audio_select=2131427414;
    public static final int item_detected_resource=2131427415;
    public static final int item_list_item=2131427416;
    public static final int item_tool=2131427417;
    public static final int item_topic_rank=2131427418;
    public static final int item_video_filter=2131427419;
    public static final int item_vip_product=2131427420;
    public static final int layout_quality_option=2131427421;
    public static final int layout_top_popup=2131427422;
    public static final int user_info_ui=2131427487;
    public static final int popup_tip_layout=2131427488;
    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu=2131558400;
    private menu() {}
  }

  public static final class mipmap {
    public static final int empty_star=2131623936;
    public static final int ic_close=2131623937;
    public static final int ic_launcher=2131623938;
    public static final int ic_launcher_round=2131623939;
    public static final int star=2131623940;
    private mipmap() {}
  }

  public static final class raw {
    public static final int jcsp=2131755008;
    public static final int repair_duration_bug=2131755050;
    private raw() {}
  }

  public static final class string {
    public static final int add_bgm=2131820571;
    public static final int add_footer=2131820572;
    public static final int add_header=2131820573;
    public static final int additional_options=2131820574;
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=2131820575;
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=2131820576;
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=2131820577;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=2131820578;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=2131820579;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=2131820580;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=2131820581;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131820582;
    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=2131820583;
    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=2131820584;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131820585;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131820586;
    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=2131820587;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131820588;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=2131820589;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131820590;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131820591;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=2131820592;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131820593;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=2131820594;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=2131820595;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=2131820596;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131820597;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=2131820598;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=2131820599;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131820600;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=2131820601;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=2131820602;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131820603;
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=2131820604;
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=2131820605;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=2131820606;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=2131820607;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=2131820608;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=2131820609;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=2131820610;
    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=2131820611;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=2131820612;
    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=2131820613;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=2131820614;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=2131820615;
    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=2131820616;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131820617;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=2131820618;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=2131820619;
    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=2131820620;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=2131820621;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=2131820622;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=2131820623;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=2131820624;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131820625;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131820626;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=2131820627;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=2131820628;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=2131820629;
    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=2131820630;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=2131820631;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=2131820632;
    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=2131820633;
    public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=2131820634;
    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=2131820635;
    public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=2131820636;
    public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=2131820637;
    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=2131820638;
    public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=2131820639;
    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3=2131820640;
    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=2131820641;
    public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=2131820642;
    public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=2131820643;
    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=2131820644;
    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=2131820645;
    public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=2131820646;
    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=2131820647;
    public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=2131820648;
    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=2131820649;
    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=2131820650;
    public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=2131820651;
    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=2131820652;
    public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=2131820653;
    public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=2131820654;
    public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=2131820655;
    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=2131820656;
    public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=2131820657;
    public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=2131820658;
    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=2131820659;
    public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=2131820660;
    public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=2131820661;
    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=2131820662;
    public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=2131820663;
    public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=2131820664;
    public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=2131820665;
    public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=2131820666;
    public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=2131820667;
    public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=2131820668;
    public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=2131820669;
    public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=2131820670;
    public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=2131820671;
    public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=2131820672;
    public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=2131820673;
    public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=2131820674;
    public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=2131820675;
    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=2131820676;
    public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=2131820677;
    public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=2131820678;
    public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=2131820679;
    public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=2131820680;
    public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=2131820681;
    public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=2131820682;
    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=2131820683;
    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=2131820684;
    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4=2131820685;
    public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=2131820686;
    public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=2131820687;
    public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=2131820688;
    public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=2131820689;
    public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=2131820690;
    public static final int agree=2131820691;
    public static final int agree_and_continue=2131820692;
    public static final int agree_privacy=2131820693;
    public static final int app_name=2131820695;
    public static final int audio_compression=2131820697;
    public static final int audio_extraction=2131820698;
    public static final int audio_format_conversion=2131820699;
    public static final int basic_deduplication=2131820700;
    public static final int bgm_tips=2131820701;
    public static final int change_speed=2131820719;
    public static final int change_tone=2131820720;
    public static final int chroma_key_video=2131820724;
    public static final int clear_selection=2131820725;
    public static final int compare_other_hidden_fee=2131820727;
    public static final int compare_other_no_support=2131820728;
    public static final int compare_other_outdated_data=2131820729;
    public static final int compare_other_template=2131820730;
    public static final int compare_ours_bigdata=2131820731;
    public static final int compare_ours_customized=2131820732;
    public static final int compare_ours_master=2131820733;
    public static final int compare_ours_onetime=2131820734;
    public static final int content_cannot_empty=2131820735;
    public static final int create_new=2131820736;
    public static final int disagree=2131820737;
    public static final int errcode_cancel=2131820738;
    public static final int errcode_deny=2131820739;
    public static final int errcode_success=2131820740;
    public static final int errcode_unknown=2131820741;
    public static final int errcode_unsupported=2131820742;
    public static final int hd_fast=2131820748;
    public static final int hello_blank_fragment=2131820749;
    public static final int horizontal_mirror=2131820751;
    public static final int make_sure_network=2131820769;
    public static final int modify_md5=2131820792;
    public static final int no_ok_chong_lai=2131820855;
    public static final int normal_ultrafast=2131820856;
    public static final int open_vip_tips=2131820857;
    public static final int ordinary_users=2131820858;
    public static final int personal_collection=2131820864;
    public static final int privacy_policy=2131820865;
    public static final int processing=2131820866;
    public static final int purchase_agreement=2131820867;
    public static final int purchase_agreement_text=2131820868;
    public static final int purchase_information=2131820869;
    public static final int purchase_notice_c1=2131820870;
    public static final int purchase_notice_c2=2131820871;
    public static final int purchase_notice_c3=2131820872;
    public static final int purchase_notice_c4=2131820873;
    public static final int purchase_notice_c5=2131820874;
    public static final int purchase_notice_c6=2131820875;
    public static final int purchase_notice_c7=2131820876;
    public static final int purchase_notice_c8=2131820877;
    public static final int purchase_notice_c9=2131820878;
    public static final int purchase_notice_t1=2131820879;
    public static final int purchase_notice_t2=2131820880;
    public static final int purchase_notice_t3=2131820881;
    public static final int purchase_notice_t4=2131820882;
    public static final int purchase_notice_t5=2131820883;
    public static final int purchase_notice_t6=2131820884;
    public static final int purchase_notice_t7=2131820885;
    public static final int purchase_notice_t8=2131820886;
    public static final int purchase_notice_t9=2131820887;
    public static final int purchase_notice_title=2131820888;
    public static final int quality_options=2131820889;
    public static final int qx_content=2131820890;
    public static final int qx_title=2131820891;
    public static final int recommended_original=2131820892;
    public static final int remove_watermark=2131820893;
    public static final int select_video=2131820898;
    public static final int selected=2131820899;
    public static final int send_success=2131820900;
    public static final int service_agreement=2131820901;
    public static final int sign_in_rule=2131820904;
    public static final int start_deduplication=2131820905;
    public static final int subscription_now=2131820907;
    public static final int super_hd=2131820908;
    public static final int thirdparty_sdk=2131820909;
    public static final int title_edit=2131820910;
    public static final int title_home=2131820911;
    public static final int title_mine=2131820912;
    public static final int un_agree=2131820919;
    public static final int unlock_function=2131820920;
    public static final int use_number=2131820921;
    public static final int use_the_statement=2131820922;
    public static final int user_agreement=2131820923;
    public static final int vertical_mirror=2131820924;
    public static final int video_compression=2131820925;
    public static final int video_format_conversion=2131820926;
    public static final int video_muting=2131820927;
    public static final int vip_compare_cta=2131820928;
    public static final int vip_due_time=2131820929;
    public static final int vip_tips=2131820930;
    public static final int welcome_to_the_app=2131820931;
    public static final int dim_sample=2131820932;
    public static final int dim_sample_tips=2131820933;
    public static final int privacy_dialog_content=2131820934;
    private string() {}
  }

  public static final class style {
    public static final int AlertDialog=2131887184;
    public static final int Base_Theme_VideoDeduplication=2131886195;
    /**
     * 弹窗样式定义
     */
    public static final int CardDialog=2131886363;
    public static final int CardScaleAnimation=2131886364;
    /**
     * 复选框样式定义
     */
    public static final int CustomCheckBox=2131886368;
    /**
     * 动画样式定义
     */
    public static final int DialogAnimation=2131886369;
    public static final int DialogAnimation1=2131886370;
    public static final int ProgressDialogStyle=2131886405;
    public static final int RetentionDialogStyle=2131886406;
    public static final int Theme_VideoDeduplication=2131886706;
    public static final int TransparentTheme=2131886818;
    /**
     * 自定义Dialog样式
     */
    public static final int custom_dialog=2131887193;
    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a FullscreenAttrs.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #FullscreenAttrs_fullscreenBackgroundColor com.garvebex.videodeduplication:fullscreenBackgroundColor}</code></td><td></td></tr>
     * <tr><td><code>{@link #FullscreenAttrs_fullscreenTextColor com.garvebex.videodeduplication:fullscreenTextColor}</code></td><td></td></tr>
     * </table>
     * @see #FullscreenAttrs_fullscreenBackgroundColor
     * @see #FullscreenAttrs_fullscreenTextColor
     */
    public static final int[] FullscreenAttrs={
      0x7f010206, 0x7f010207
    };
    /**
     * @attr com.garvebex.videodeduplication:fullscreenBackgroundColor
     */
    public static final int FullscreenAttrs_fullscreenBackgroundColor=0;
    /**
     * @attr com.garvebex.videodeduplication:fullscreenTextColor
     */
    public static final int FullscreenAttrs_fullscreenTextColor=1;
    /**
     * Attributes that can be used with a RoundCornerImageView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #RoundCornerImageView_left_bottom_radius com.garvebex.videodeduplication:left_bottom_radius}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundCornerImageView_left_top_radius com.garvebex.videodeduplication:left_top_radius}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundCornerImageView_radius com.garvebex.videodeduplication:radius}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundCornerImageView_right_bottom_radius com.garvebex.videodeduplication:right_bottom_radius}</code></td><td></td></tr>
     * <tr><td><code>{@link #RoundCornerImageView_right_top_radius com.garvebex.videodeduplication:right_top_radius}</code></td><td></td></tr>
     * </table>
     * @see #RoundCornerImageView_left_bottom_radius
     * @see #RoundCornerImageView_left_top_radius
     * @see #RoundCornerImageView_radius
     * @see #RoundCornerImageView_right_bottom_radius
     * @see #RoundCornerImageView_right_top_radius
     */
    public static final int[] RoundCornerImageView={
      0x7f0102af, 0x7f0102b0, 0x7f010389, 0x7f010399,
      0x7f01039a
    };
    /**
     * @attr com.garvebex.videodeduplication:left_bottom_radius
     */
    public static final int RoundCornerImageView_left_bottom_radius=0;
    /**
     * @attr com.garvebex.videodeduplication:left_top_radius
     */
    public static final int RoundCornerImageView_left_top_radius=1;
    /**
     * @attr com.garvebex.videodeduplication:radius
     */
    public static final int RoundCornerImageView_radius=2;
    /**
     * @attr com.garvebex.videodeduplication:right_bottom_radius
     */
    public static final int RoundCornerImageView_right_bottom_radius=3;
    /**
     * @attr com.garvebex.videodeduplication:right_top_radius
     */
    public static final int RoundCornerImageView_right_top_radius=4;
    /**
     * Attributes that can be used with a star.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #star_isEdit com.garvebex.videodeduplication:isEdit}</code></td><td></td></tr>
     * <tr><td><code>{@link #star_margin com.garvebex.videodeduplication:margin}</code></td><td></td></tr>
     * <tr><td><code>{@link #star_score com.garvebex.videodeduplication:score}</code></td><td></td></tr>
     * </table>
     * @see #star_isEdit
     * @see #star_margin
     * @see #star_score
     */
    public static final int[] star={
      0x7f01023b, 0x7f0102cb, 0x7f0103a1
    };
    /**
     * @attr com.garvebex.videodeduplication:isEdit
     */
    public static final int star_isEdit=0;
    /**
     * @attr com.garvebex.videodeduplication:margin
     */
    public static final int star_margin=1;
    /**
     * @attr com.garvebex.videodeduplication:score
     */
    public static final int star_score=2;
    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules=2132017152;
    public static final int data_extraction_rules=2132017153;
    public static final int file_paths=2132017154;
    private xml() {}
  }
}
