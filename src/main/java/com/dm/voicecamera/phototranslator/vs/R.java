package com.dm.voicecamera.phototranslator.vs;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int activity_slide_from_left = 0x7f01000c;

    public static final int activity_slide_from_right = 0x7f01000d;

    public static final int activity_slide_to_left = 0x7f01000e;

    public static final int activity_slide_to_right = 0x7f01000f;

    public static final int dialog_zoom_in = 0x7f010020;

    public static final int dialog_zoom_out = 0x7f010021;

    public static final int view_push = 0x7f01002a;
  }

  public static final class array {
    private array() {}

    public static final int array_from_language = 0x7f030000;

    public static final int array_from_language_code = 0x7f030001;

    public static final int array_to_language = 0x7f030002;

    public static final int array_to_language_code = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static final int app_text_color = 0x7f06001d;

    public static final int bg_color = 0x7f060022;

    public static final int black = 0x7f060023;

    public static final int border_color = 0x7f060024;

    public static final int colorselect = 0x7f06003e;

    public static final int crop_function_press_color = 0x7f06004a;

    public static final int dialog_bg_color = 0x7f060071;

    public static final int dialog_button_press_color = 0x7f060072;

    public static final int dialog_button_text_color = 0x7f060073;

    public static final int dialog_button_text_select_color = 0x7f060074;

    public static final int dialog_header_text_color = 0x7f060075;

    public static final int dialog_message_text_color = 0x7f060076;

    public static final int exit_dialog_bg_color = 0x7f06008c;

    public static final int exit_dialog_cancel_button_color = 0x7f060091;

    public static final int exit_dialog_cancel_button_press_color = 0x7f060092;

    public static final int exit_dialog_cancel_button_text_color = 0x7f060093;

    public static final int exit_dialog_continue_button_color = 0x7f060094;

    public static final int exit_dialog_continue_button_press_color = 0x7f060095;

    public static final int exit_dialog_continue_button_stroke_color = 0x7f060096;

    public static final int exit_dialog_continue_button_text_color = 0x7f060097;

    public static final int exit_dialog_header_bg_color = 0x7f060098;

    public static final int exit_dialog_header_text_color = 0x7f06009a;

    public static final int exit_dialog_message_text_color = 0x7f06009c;

    public static final int green = 0x7f0600b8;

    public static final int ic_splash_icon_background = 0x7f0600bb;

    public static final int image_card_bg_color = 0x7f0600bc;

    public static final int line_color = 0x7f0600bd;

    public static final int material_blue = 0x7f0601fc;

    public static final int material_green = 0x7f060245;

    public static final int material_red = 0x7f06025b;

    public static final int native_ad_text_bg_color = 0x7f06029a;

    public static final int native_bg_color = 0x7f06029b;

    public static final int native_border_color = 0x7f06029c;

    public static final int native_install_btn_color = 0x7f06029d;

    public static final int native_install_btn_press_color = 0x7f06029e;

    public static final int native_off_white_color = 0x7f06029f;

    public static final int native_rating_empty_color = 0x7f0602a0;

    public static final int native_rating_fill_color = 0x7f0602a1;

    public static final int native_text_color_summery = 0x7f0602a2;

    public static final int native_text_color_title = 0x7f0602a3;

    public static final int off_white = 0x7f0602a6;

    public static final int overlay = 0x7f0602a7;

    public static final int purple_200 = 0x7f0602b0;

    public static final int purple_500 = 0x7f0602b1;

    public static final int purple_700 = 0x7f0602b2;

    public static final int rate_dialog_bg_color = 0x7f0602b4;

    public static final int rate_dialog_cancel_button_normal_color = 0x7f0602b5;

    public static final int rate_dialog_cancel_button_press_color = 0x7f0602b6;

    public static final int rate_dialog_cancel_button_text_color = 0x7f0602b7;

    public static final int rate_dialog_continue_button_normal_color = 0x7f0602b8;

    public static final int rate_dialog_continue_button_press_color = 0x7f0602b9;

    public static final int rate_dialog_continue_button_text_color = 0x7f0602ba;

    public static final int rate_dialog_header_bg_color = 0x7f0602bb;

    public static final int rate_dialog_header_text_color = 0x7f0602bc;

    public static final int rate_dialog_message_text_color = 0x7f0602bd;

    public static final int rel_bg_color = 0x7f0602be;

    public static final int ripple_color = 0x7f0602bf;

    public static final int round_bg_normal_color = 0x7f0602c2;

    public static final int round_bg_press_color = 0x7f0602c3;

    public static final int setting_header_bg_color = 0x7f0602c8;

    public static final int setting_header_text_color = 0x7f0602c9;

    public static final int setting_rel_press_color = 0x7f0602ca;

    public static final int setting_text_color_summery = 0x7f0602cb;

    public static final int setting_text_color_title = 0x7f0602cc;

    public static final int setting_view_color = 0x7f0602cd;

    public static final int spinner_bg_color = 0x7f0602ce;

    public static final int spinner_bg_press_color = 0x7f0602cf;

    public static final int spinner_bg_tint_color = 0x7f0602d0;

    public static final int splash_bg_color = 0x7f0602d1;

    public static final int start_button_end_color = 0x7f0602d2;

    public static final int start_button_start_color = 0x7f0602d3;

    public static final int start_button_stroke_color = 0x7f0602d4;

    public static final int teal_200 = 0x7f0602db;

    public static final int teal_700 = 0x7f0602dc;

    public static final int text_color = 0x7f0602e0;

    public static final int text_color_hint = 0x7f0602e1;

    public static final int tool_bar_color = 0x7f0602e2;

    public static final int tool_bar_color_accent = 0x7f0602e3;

    public static final int tool_bar_color_dark = 0x7f0602e4;

    public static final int tool_bar_color_item_press = 0x7f0602e5;

    public static final int tool_bar_color_light = 0x7f0602e6;

    public static final int tool_bar_title_text_color = 0x7f0602e7;

    public static final int tools_card_bg_color = 0x7f0602e8;

    public static final int translate_from_card_bg_color = 0x7f0602eb;

    public static final int translate_to_card_bg_color = 0x7f0602ec;

    public static final int transparent = 0x7f0602ed;

    public static final int white = 0x7f0602ee;
  }

  public static final class dimen {
    private dimen() {}

    public static final int ad_banner_height = 0x7f07034a;

    public static final int ad_bottom_margin = 0x7f07034b;

    public static final int ad_margin_below = 0x7f07034c;

    public static final int ad_native_banner_height = 0x7f07034d;

    public static final int ad_native_height = 0x7f07034e;

    public static final int ad_rectangle_height = 0x7f07034f;

    public static final int ad_side_margin = 0x7f070350;

    public static final int dialog_button_height = 0x7f070392;

    public static final int dialog_button_rel_height = 0x7f070393;

    public static final int dialog_button_text_size = 0x7f070394;

    public static final int dialog_button_width = 0x7f070395;

    public static final int dialog_header_text_size = 0x7f070396;

    public static final int dialog_message_text_size = 0x7f070397;

    public static final int normalPadding = 0x7f07053f;

    public static final int setting_rel_height = 0x7f07054f;

    public static final int setting_text_margin_left = 0x7f070550;

    public static final int setting_text_size_header = 0x7f070551;

    public static final int setting_text_size_summary = 0x7f070552;

    public static final int setting_text_size_title = 0x7f070553;

    public static final int setting_view_height = 0x7f070554;

    public static final int text_function_icon_height = 0x7f070569;

    public static final int text_function_icon_width = 0x7f07056a;

    public static final int tool_bar_back_height = 0x7f07056b;

    public static final int tool_bar_back_width = 0x7f07056c;

    public static final int tool_bar_height = 0x7f07056d;

    public static final int tool_bar_text_size = 0x7f07056e;

    public static final int tool_menu_height = 0x7f07056f;

    public static final int tool_menu_icon_height = 0x7f070570;

    public static final int tool_menu_icon_width = 0x7f070571;

    public static final int tool_menu_summery_text_size = 0x7f070572;

    public static final int tool_menu_title_text_size = 0x7f070573;

    public static final int tool_menu_width = 0x7f070574;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_dialog_btn_normal = 0x7f080059;

    public static final int app_dialog_btn_press = 0x7f08005a;

    public static final int app_dialog_btn_selector = 0x7f08005b;

    public static final int bg = 0x7f08005e;

    public static final int bg2 = 0x7f08005f;

    public static final int bg_blank = 0x7f080060;

    public static final int black_bg = 0x7f080061;

    public static final int bookmark1_bg = 0x7f080062;

    public static final int bookmark2_bg = 0x7f080063;

    public static final int bookmark_bg_normal = 0x7f080064;

    public static final int bookmark_bg_press = 0x7f080065;

    public static final int bookmark_bg_selector = 0x7f080066;

    public static final int border = 0x7f080067;

    public static final int border_bg = 0x7f080068;

    public static final int btn_translate_pressed = 0x7f080071;

    public static final int btn_translate_unpressed = 0x7f080072;

    public static final int bullet = 0x7f080073;

    public static final int camera_trans_bg_normal = 0x7f080074;

    public static final int camera_trans_bg_press = 0x7f080075;

    public static final int camera_trans_bg_selector = 0x7f080076;

    public static final int cancel = 0x7f080077;

    public static final int cancle = 0x7f080078;

    public static final int circle_mic_bg = 0x7f080079;

    public static final int circle_speak_bg = 0x7f08007a;

    public static final int circular_progress = 0x7f08007b;

    public static final int copy = 0x7f080091;

    public static final int copy_pressed = 0x7f080092;

    public static final int copy_unpressed = 0x7f080093;

    public static final int copypaste_bg = 0x7f080094;

    public static final int crop_function_item_press_bg = 0x7f080095;

    public static final int crop_function_selector = 0x7f080096;

    public static final int crop_opt_bg = 0x7f08009a;

    public static final int crop_pressed = 0x7f08009b;

    public static final int crop_unpressed = 0x7f08009c;

    public static final int cursor_dark = 0x7f08009d;

    public static final int dialog = 0x7f0800a7;

    public static final int dialog_background = 0x7f0800a8;

    public static final int dialog_background_dark = 0x7f0800a9;

    public static final int dialog_button_normal = 0x7f0800aa;

    public static final int dialog_button_press = 0x7f0800ab;

    public static final int dialog_button_selector = 0x7f0800ac;

    public static final int dialog_button_text_selector = 0x7f0800ad;

    public static final int dialog_text_selector = 0x7f0800ae;

    public static final int down_arrow = 0x7f0800af;

    public static final int edittext_line = 0x7f0800b0;

    public static final int et_colored_cursor = 0x7f0800b1;

    public static final int exit_cancel_button_normal = 0x7f0800bf;

    public static final int exit_cancel_button_press = 0x7f0800c0;

    public static final int exit_cancel_button_selector = 0x7f0800c1;

    public static final int exit_continue_button_normal = 0x7f0800c2;

    public static final int exit_continue_button_press = 0x7f0800c3;

    public static final int exit_continue_button_selector = 0x7f0800c4;

    public static final int fill_bookmark = 0x7f0800d4;

    public static final int history_background = 0x7f0800d7;

    public static final int i_default_clear = 0x7f0800d8;

    public static final int ic_action_action_info = 0x7f0800d9;

    public static final int ic_action_back_dark = 0x7f0800da;

    public static final int ic_action_back_white = 0x7f0800db;

    public static final int ic_action_backspace = 0x7f0800dc;

    public static final int ic_action_content_content_copy = 0x7f0800dd;

    public static final int ic_action_content_content_cut = 0x7f0800de;

    public static final int ic_action_content_content_paste = 0x7f0800df;

    public static final int ic_action_copy = 0x7f0800e0;

    public static final int ic_action_important = 0x7f0800e1;

    public static final int ic_action_privacy = 0x7f0800e2;

    public static final int ic_action_share = 0x7f0800e3;

    public static final int ic_action_speech = 0x7f0800e4;

    public static final int ic_ads = 0x7f0800e5;

    public static final int ic_back = 0x7f0800e6;

    public static final int ic_baseline_close_24 = 0x7f0800e7;

    public static final int ic_bookmark = 0x7f0800e8;

    public static final int ic_camera = 0x7f0800e9;

    public static final int ic_copy = 0x7f0800ec;

    public static final int ic_delete = 0x7f0800ed;

    public static final int ic_done = 0x7f0800ee;

    public static final int ic_enter = 0x7f0800ef;

    public static final int ic_exit_icon = 0x7f0800f1;

    public static final int ic_info = 0x7f0800f3;

    public static final int ic_launcher_background = 0x7f0800f6;

    public static final int ic_launcher_foreground = 0x7f0800f7;

    public static final int ic_mic = 0x7f0800fb;

    public static final int ic_paste = 0x7f080100;

    public static final int ic_photo = 0x7f080101;

    public static final int ic_save = 0x7f080102;

    public static final int ic_share = 0x7f080103;

    public static final int ic_state_notify = 0x7f080104;

    public static final int ic_swap = 0x7f080105;

    public static final int ic_text_copy = 0x7f080106;

    public static final int ic_text_delete = 0x7f080107;

    public static final int ic_text_paste = 0x7f080108;

    public static final int ic_text_share = 0x7f080109;

    public static final int ic_text_speak = 0x7f08010a;

    public static final int ic_tick = 0x7f08010b;

    public static final int ic_translate = 0x7f08010c;

    public static final int ic_vector_done = 0x7f08010d;

    public static final int ic_vector_photo_library = 0x7f08010e;

    public static final int ic_vector_rotate_left = 0x7f08010f;

    public static final int ic_vector_rotate_right = 0x7f080110;

    public static final int ic_voice_translate = 0x7f080111;

    public static final int ic_white_translate = 0x7f080113;

    public static final int img_back = 0x7f080115;

    public static final int lang_bg = 0x7f080116;

    public static final int lang_bg1 = 0x7f080117;

    public static final int lang_rect_bg = 0x7f080118;

    public static final int loadingicon = 0x7f080119;

    public static final int mic_pink = 0x7f08012c;

    public static final int mic_pressed = 0x7f08012d;

    public static final int mic_unpressed = 0x7f08012e;

    public static final int my_progress_indeterminate = 0x7f080139;

    public static final int native_ad_background = 0x7f08013a;

    public static final int native_install_btn_normal = 0x7f08013b;

    public static final int native_install_btn_press = 0x7f08013c;

    public static final int native_install_btn_selector = 0x7f08013d;

    public static final int opt_rect_bg = 0x7f08014d;

    public static final int option_view = 0x7f08014e;

    public static final int out_bg = 0x7f08014f;

    public static final int paste = 0x7f080150;

    public static final int photo_trans_bg_normal = 0x7f080151;

    public static final int photo_trans_bg_press = 0x7f080152;

    public static final int photo_trans_bg_selector = 0x7f080153;

    public static final int photo_translate_bg = 0x7f080154;

    public static final int pink_circle_bg = 0x7f080155;

    public static final int rate_dialog_cancel_button_normal = 0x7f080156;

    public static final int rate_dialog_cancel_button_press = 0x7f080157;

    public static final int rate_dialog_cancel_button_selector = 0x7f080158;

    public static final int rate_dialog_continue_button_normal = 0x7f080159;

    public static final int rate_dialog_continue_button_press = 0x7f08015a;

    public static final int rate_dialog_continue_button_selector = 0x7f08015b;

    public static final int rel_bg = 0x7f08015c;

    public static final int rel_bg_press = 0x7f08015d;

    public static final int rel_bg_selector = 0x7f08015e;

    public static final int rotate_pressed = 0x7f08015f;

    public static final int rotate_unpressed = 0x7f080160;

    public static final int round_bg_selector = 0x7f080161;

    public static final int round_green_bg = 0x7f080162;

    public static final int round_loading = 0x7f080163;

    public static final int round_normal_bg = 0x7f080164;

    public static final int round_press_bg = 0x7f080165;

    public static final int round_progress = 0x7f080166;

    public static final int scan_img = 0x7f080167;

    public static final int search_background = 0x7f080168;

    public static final int selected_rect_bg = 0x7f080169;

    public static final int setting_rel_selector = 0x7f08016a;

    public static final int share = 0x7f08016b;

    public static final int share_pressed = 0x7f08016c;

    public static final int share_unpressed = 0x7f08016d;

    public static final int shift = 0x7f08016e;

    public static final int speak = 0x7f08016f;

    public static final int speak_pressed = 0x7f080170;

    public static final int speak_unpressed = 0x7f080171;

    public static final int spinner_bg = 0x7f080172;

    public static final int splash_bg = 0x7f080173;

    public static final int splash_ic = 0x7f080174;

    public static final int start_button_normal = 0x7f080175;

    public static final int start_button_press = 0x7f080176;

    public static final int start_button_selector = 0x7f080177;

    public static final int swipe_unpressed = 0x7f080178;

    public static final int sym_keyboard_return = 0x7f080179;

    public static final int sym_keyboard_space = 0x7f08017a;

    public static final int textbac = 0x7f08017d;

    public static final int title_ic = 0x7f08017e;

    public static final int tool_bar_header = 0x7f08017f;

    public static final int tool_bar_item_selector = 0x7f080180;

    public static final int translate = 0x7f080183;

    public static final int translate_bg = 0x7f080184;

    public static final int translator_bg = 0x7f080185;

    public static final int unfill_bookmark = 0x7f080186;

    public static final int view_2 = 0x7f080187;

    public static final int view_rect_bg = 0x7f080188;

    public static final int voice_trans_bg_normal = 0x7f080189;

    public static final int voice_trans_bg_press = 0x7f08018a;

    public static final int voice_trans_bg_selector = 0x7f08018b;

    public static final int white_circle_bg = 0x7f08018c;

    public static final int white_rect_bg = 0x7f08018d;

    public static final int x_btn_translate = 0x7f08018e;

    public static final int x_copy = 0x7f08018f;

    public static final int x_crop = 0x7f080190;

    public static final int x_mic = 0x7f080191;

    public static final int x_rotate = 0x7f080192;

    public static final int x_sharemy = 0x7f080193;

    public static final int x_speak = 0x7f080194;
  }

  public static final class font {
    private font() {}

    public static final int britanic = 0x7f090000;

    public static final int lato_black = 0x7f090007;

    public static final int lato_light = 0x7f090008;

    public static final int lato_regular = 0x7f090009;

    public static final int montserrat_bold = 0x7f09000a;

    public static final int montserrat_medium = 0x7f09000b;

    public static final int montserrat_regular = 0x7f09000c;

    public static final int mulish_bold = 0x7f09000d;

    public static final int mulish_medium = 0x7f09000e;

    public static final int mulish_regular = 0x7f09000f;

    public static final int poppins_bold = 0x7f090010;

    public static final int poppins_medium = 0x7f090011;

    public static final int poppins_regular = 0x7f090012;

    public static final int poppins_semi_bold = 0x7f090013;

    public static final int roboto_bold = 0x7f090014;

    public static final int roboto_light = 0x7f090015;

    public static final int roboto_medium = 0x7f090016;

    public static final int roboto_regular = 0x7f090017;
  }

  public static final class id {
    private id() {}

    public static final int ad_advertiser = 0x7f0a0049;

    public static final int ad_app_icon = 0x7f0a004a;

    public static final int ad_body = 0x7f0a004b;

    public static final int ad_call_to_action = 0x7f0a004c;

    public static final int ad_headline = 0x7f0a004d;

    public static final int ad_layout = 0x7f0a004e;

    public static final int ad_media = 0x7f0a004f;

    public static final int ad_price = 0x7f0a0050;

    public static final int ad_stars = 0x7f0a0051;

    public static final int ad_store = 0x7f0a0052;

    public static final int app_main_layout = 0x7f0a0067;

    public static final int app_rel_header = 0x7f0a0068;

    public static final int app_rel_main = 0x7f0a0069;

    public static final int app_toolbar = 0x7f0a006a;

    public static final int bottom_rl = 0x7f0a007a;

    public static final int btn_no = 0x7f0a0084;

    public static final int btn_yes = 0x7f0a0085;

    public static final int container = 0x7f0a00a7;

    public static final int cropImageView = 0x7f0a00af;

    public static final int crop_rel_done = 0x7f0a00b3;

    public static final int crop_rel_pick_image = 0x7f0a00b4;

    public static final int crop_rel_rotate_left = 0x7f0a00b5;

    public static final int crop_rel_rotate_right = 0x7f0a00b6;

    public static final int dialog_clear_btn_yes = 0x7f0a00c9;

    public static final int dialog_clear_button_layout = 0x7f0a00ca;

    public static final int dialog_clear_header_layout = 0x7f0a00cb;

    public static final int dialog_clear_main_layout = 0x7f0a00cc;

    public static final int dialog_clear_message_layout = 0x7f0a00cd;

    public static final int dialog_clear_txt_header = 0x7f0a00ce;

    public static final int dialog_clear_txt_message = 0x7f0a00cf;

    public static final int dialog_conform_btn_no = 0x7f0a00d0;

    public static final int dialog_conform_btn_yes = 0x7f0a00d1;

    public static final int dialog_conform_button_layout = 0x7f0a00d2;

    public static final int dialog_conform_header_layout = 0x7f0a00d3;

    public static final int dialog_conform_main_layout = 0x7f0a00d4;

    public static final int dialog_conform_message_layout = 0x7f0a00d5;

    public static final int dialog_conform_txt_header = 0x7f0a00d6;

    public static final int dialog_conform_txt_message = 0x7f0a00d7;

    public static final int dialog_exit_img_logo = 0x7f0a00d8;

    public static final int dialog_exit_message_layout = 0x7f0a00d9;

    public static final int dialog_exit_rel_buttons = 0x7f0a00da;

    public static final int dialog_exit_rel_cancel = 0x7f0a00db;

    public static final int dialog_exit_rel_continue = 0x7f0a00dc;

    public static final int dialog_exit_rel_header = 0x7f0a00dd;

    public static final int dialog_exit_rel_main = 0x7f0a00de;

    public static final int dialog_exit_txt_cancel = 0x7f0a00df;

    public static final int dialog_exit_txt_continue = 0x7f0a00e0;

    public static final int dialog_exit_txt_header = 0x7f0a00e1;

    public static final int dialog_exit_txt_message = 0x7f0a00e2;

    public static final int dialog_loading_message_layout = 0x7f0a00e3;

    public static final int dialog_loading_rel_main = 0x7f0a00e4;

    public static final int dialog_loading_txt_message = 0x7f0a00e5;

    public static final int dialog_rate_animation_view = 0x7f0a00e6;

    public static final int dialog_rate_btn_cancel = 0x7f0a00e7;

    public static final int dialog_rate_btn_continue = 0x7f0a00e8;

    public static final int dialog_rate_rel_buttons = 0x7f0a00e9;

    public static final int dialog_rate_rel_header = 0x7f0a00ea;

    public static final int dialog_rate_rel_message = 0x7f0a00eb;

    public static final int dialog_rate_txt_header = 0x7f0a00ec;

    public static final int dialog_rate_txt_message = 0x7f0a00ed;

    public static final int gallery_et_input = 0x7f0a0126;

    public static final int gallery_img_capture_photo = 0x7f0a0127;

    public static final int gallery_img_input_copy = 0x7f0a0128;

    public static final int gallery_img_input_share = 0x7f0a0129;

    public static final int gallery_img_output_copy = 0x7f0a012a;

    public static final int gallery_img_output_delete = 0x7f0a012b;

    public static final int gallery_img_output_share = 0x7f0a012c;

    public static final int gallery_img_output_speak = 0x7f0a012d;

    public static final int gallery_rel_btn_translate = 0x7f0a012e;

    public static final int gallery_rel_image = 0x7f0a012f;

    public static final int gallery_rel_input_functions = 0x7f0a0130;

    public static final int gallery_rel_output_functions = 0x7f0a0131;

    public static final int gallery_rel_source = 0x7f0a0132;

    public static final int gallery_rel_translate = 0x7f0a0133;

    public static final int gallery_rel_translated = 0x7f0a0134;

    public static final int gallery_spinner_language_to = 0x7f0a0135;

    public static final int gallery_txt_translated = 0x7f0a0136;

    public static final int ic_delete = 0x7f0a014b;

    public static final int ic_input_copy = 0x7f0a014c;

    public static final int ic_input_paste = 0x7f0a014d;

    public static final int ic_mic = 0x7f0a014e;

    public static final int ic_output_copy = 0x7f0a014f;

    public static final int ic_output_share = 0x7f0a0150;

    public static final int ic_title = 0x7f0a0151;

    public static final int img_ = 0x7f0a0159;

    public static final int img_ad_free = 0x7f0a015a;

    public static final int img_back = 0x7f0a015b;

    public static final int img_bookmark = 0x7f0a015c;

    public static final int img_camera = 0x7f0a015d;

    public static final int img_camnext = 0x7f0a015e;

    public static final int img_done = 0x7f0a015f;

    public static final int img_info = 0x7f0a0160;

    public static final int img_next = 0x7f0a0161;

    public static final int img_photo = 0x7f0a0162;

    public static final int img_search_cancel = 0x7f0a0163;

    public static final int img_voice = 0x7f0a0164;

    public static final int info_lbl_header = 0x7f0a0168;

    public static final int info_rel_header = 0x7f0a0169;

    public static final int layout_root = 0x7f0a0172;

    public static final int lin_main_data = 0x7f0a0177;

    public static final int llParent = 0x7f0a017d;

    public static final int ll_bookmark = 0x7f0a017e;

    public static final int ll_code = 0x7f0a017f;

    public static final int ll_from_language = 0x7f0a0180;

    public static final int ll_phototran = 0x7f0a0181;

    public static final int ll_to_language = 0x7f0a0182;

    public static final int lottie_animation_view = 0x7f0a0183;

    public static final int main = 0x7f0a0185;

    public static final int main_rl = 0x7f0a0186;

    public static final int native_ad_layout = 0x7f0a01c0;

    public static final int privacy_web_view = 0x7f0a01ed;

    public static final int progress = 0x7f0a01ee;

    public static final int rel_banner = 0x7f0a01f9;

    public static final int rel_main = 0x7f0a01fa;

    public static final int rel_rect_banner = 0x7f0a01fb;

    public static final int rel_search_img = 0x7f0a01fc;

    public static final int rel_translate = 0x7f0a01fd;

    public static final int rel_visited_continents = 0x7f0a01fe;

    public static final int rl_1 = 0x7f0a0206;

    public static final int rl_cameratran = 0x7f0a0207;

    public static final int rl_item = 0x7f0a0208;

    public static final int rl_lng_code = 0x7f0a0209;

    public static final int rl_main = 0x7f0a020a;

    public static final int rl_title = 0x7f0a020b;

    public static final int rl_voicetran = 0x7f0a020c;

    public static final int root_layout = 0x7f0a020d;

    public static final int round_progress = 0x7f0a020e;

    public static final int rv_language = 0x7f0a0211;

    public static final int rv_list = 0x7f0a0212;

    public static final int rv_out_language = 0x7f0a0213;

    public static final int scan_apps_card = 0x7f0a0218;

    public static final int search_edit = 0x7f0a0223;

    public static final int setting_lbl_ad_free = 0x7f0a022d;

    public static final int setting_lbl_privacy = 0x7f0a022e;

    public static final int setting_lbl_rate_us = 0x7f0a022f;

    public static final int setting_lbl_share_app = 0x7f0a0230;

    public static final int setting_lbl_user_consent = 0x7f0a0231;

    public static final int setting_lbl_version = 0x7f0a0232;

    public static final int setting_main_layout = 0x7f0a0233;

    public static final int setting_other_layout = 0x7f0a0234;

    public static final int setting_rel_ad_free = 0x7f0a0235;

    public static final int setting_rel_privacy = 0x7f0a0236;

    public static final int setting_rel_rate_us = 0x7f0a0237;

    public static final int setting_rel_share_app = 0x7f0a0238;

    public static final int setting_rel_user_consent = 0x7f0a0239;

    public static final int setting_rel_version = 0x7f0a023a;

    public static final int setting_txt_version = 0x7f0a023b;

    public static final int setting_view_1 = 0x7f0a023c;

    public static final int setting_view_2 = 0x7f0a023d;

    public static final int setting_view_3 = 0x7f0a023e;

    public static final int setting_view_4 = 0x7f0a023f;

    public static final int setting_view_5 = 0x7f0a0240;

    public static final int tab_bar = 0x7f0a026c;

    public static final int tab_layout = 0x7f0a026d;

    public static final int title_rl = 0x7f0a0292;

    public static final int toolbar_title = 0x7f0a0295;

    public static final int trans_rl = 0x7f0a0299;

    public static final int txt_1 = 0x7f0a02a2;

    public static final int txt_2 = 0x7f0a02a3;

    public static final int txt_code = 0x7f0a02a4;

    public static final int txt_from_language = 0x7f0a02a5;

    public static final int txt_fromlng = 0x7f0a02a6;

    public static final int txt_input = 0x7f0a02a7;

    public static final int txt_language = 0x7f0a02a8;

    public static final int txt_lbl_code = 0x7f0a02a9;

    public static final int txt_lbl_lng = 0x7f0a02aa;

    public static final int txt_nodata = 0x7f0a02ab;

    public static final int txt_output_translate = 0x7f0a02ac;

    public static final int txt_to_language = 0x7f0a02ad;

    public static final int txt_tolng = 0x7f0a02ae;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_bookmark = 0x7f0d001c;

    public static final int activity_crop_img = 0x7f0d001d;

    public static final int activity_info = 0x7f0d001e;

    public static final int activity_photo_translator = 0x7f0d001f;

    public static final int activity_privacy_policy = 0x7f0d0020;

    public static final int activity_select_input_language = 0x7f0d0021;

    public static final int activity_select_output_language = 0x7f0d0022;

    public static final int activity_splash = 0x7f0d0023;

    public static final int activity_start = 0x7f0d0024;

    public static final int activity_translator = 0x7f0d0025;

    public static final int delete_dialog_alert = 0x7f0d002d;

    public static final int dialog_alert = 0x7f0d003d;

    public static final int dialog_exit = 0x7f0d003e;

    public static final int dialog_loading = 0x7f0d003f;

    public static final int dialog_permissions = 0x7f0d0040;

    public static final int dialog_rate = 0x7f0d0041;

    public static final int dialog_rate_us = 0x7f0d0042;

    public static final int fragment_cropping = 0x7f0d004a;

    public static final int fragment_progress_dialog = 0x7f0d004b;

    public static final int item_list = 0x7f0d004c;

    public static final int layout_banner_ad = 0x7f0d004d;

    public static final int layout_info_ad = 0x7f0d004e;

    public static final int layout_info_rect_ad = 0x7f0d004f;

    public static final int layout_native_ad = 0x7f0d0050;

    public static final int layout_native_ad_handle = 0x7f0d0051;

    public static final int layout_native_advance = 0x7f0d0052;

    public static final int layout_rect_ad_handle = 0x7f0d0053;

    public static final int layout_rect_banner = 0x7f0d0054;

    public static final int lng_item_list = 0x7f0d0055;

    public static final int outitem_list = 0x7f0d008d;

    public static final int spinner_dropdown_list = 0x7f0d0093;

    public static final int spinner_list = 0x7f0d0094;

    public static final int toolbar_transparent = 0x7f0d00a8;
  }

  public static final class menu {
    private menu() {}

    public static final int blank_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_splash_icon = 0x7f0f0001;

    public static final int ic_splash_icon_foreground = 0x7f0f0002;

    public static final int ic_splash_icon_round = 0x7f0f0003;
  }

  public static final class raw {
    private raw() {}

    public static final int notices = 0x7f110021;

    public static final int rate_us_animation = 0x7f110022;
  }

  public static final class string {
    private string() {}

    public static final int ad_free = 0x7f12001b;

    public static final int ad_mob_app_id = 0x7f12001c;

    public static final int app_name = 0x7f12001e;

    public static final int lbl_bookmark = 0x7f12004f;

    public static final int lbl_bookmark_btn = 0x7f120050;

    public static final int lbl_camTran = 0x7f120051;

    public static final int lbl_code = 0x7f120052;

    public static final int lbl_crop = 0x7f120053;

    public static final int lbl_delete = 0x7f120054;

    public static final int lbl_english = 0x7f120055;

    public static final int lbl_from_language = 0x7f120056;

    public static final int lbl_header_settings = 0x7f120057;

    public static final int lbl_hindi = 0x7f120058;

    public static final int lbl_image_translator = 0x7f120059;

    public static final int lbl_language = 0x7f12005a;

    public static final int lbl_no = 0x7f12005b;

    public static final int lbl_nodata = 0x7f12005c;

    public static final int lbl_permission_denied = 0x7f12005d;

    public static final int lbl_permission_denied_message = 0x7f12005e;

    public static final int lbl_photoTran = 0x7f12005f;

    public static final int lbl_search_app = 0x7f120060;

    public static final int lbl_select_lng = 0x7f120061;

    public static final int lbl_source_text = 0x7f120062;

    public static final int lbl_speak = 0x7f120063;

    public static final int lbl_to_language = 0x7f120064;

    public static final int lbl_translate = 0x7f120065;

    public static final int lbl_translated_text = 0x7f120066;

    public static final int lbl_translator = 0x7f120067;

    public static final int lbl_voiceTran = 0x7f120068;

    public static final int lbl_yes = 0x7f120069;

    public static final int license = 0x7f12006a;

    public static final int online_translate_warning = 0x7f1200c3;

    public static final int privacy = 0x7f1200ca;

    public static final int rate_us = 0x7f1200cb;

    public static final int share_app = 0x7f1200d4;

    public static final int translate_progress = 0x7f1200d6;

    public static final int translator = 0x7f1200d7;

    public static final int unknown_error = 0x7f1200d8;

    public static final int user_consent = 0x7f1200d9;

    public static final int version_name = 0x7f1200da;

    public static final int your_translated_ans = 0x7f1200dc;
  }

  public static final class style {
    private style() {}

    public static final int ActionButtonStyle = 0x7f130000;

    public static final int AppNativeAdAttribution = 0x7f130009;

    public static final int CustomAppTheme = 0x7f130119;

    public static final int FullScreenTheme = 0x7f13011c;

    public static final int MyActionBar = 0x7f130130;

    public static final int MyToolBarTheme = 0x7f130131;

    public static final int NativeAdRatingBar = 0x7f130133;

    public static final int NewDialog = 0x7f130134;

    public static final int ProgressDialog = 0x7f130143;

    public static final int RadioButtonStyle = 0x7f130144;

    public static final int SplashScreenTheme = 0x7f130188;

    public static final int Theme_InstantVoiceTranslation = 0x7f130229;

    public static final int TransparentBackground = 0x7f1302da;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150002;

    public static final int devanagarikeyboard1 = 0x7f150003;

    public static final int devanagarikeyboard2 = 0x7f150004;

    public static final int provider_paths = 0x7f150008;
  }
}
