/*
 * Maps drawable resource names to int handles, one public static final int per name, for code that
 * needs a number rather than a name to pick a drawable. Most fields get their value from an inline
 * constant, while eight whose names begin nim_ are blank finals that the static block at the end
 * fills in. Read in declared order, the names run alphabetically and the values only increase, so
 * ordering by name and ordering by number agree. No instance is ever made: the constructor is
 * private and nothing in the class calls it. The values are the only state, and they never change
 * after class initialization.
 */
package com.calnelio.nim;

/**
 * Marked final and holding only static members, so the type serves purely as a namespace: callers
 * write R$drawable.name and never subclass or create it. Every field is a plain int, so a
 * misspelled name is caught by the compiler, but passing some unrelated int where one of these is
 * expected is not.
 */
public final class R$drawable {
  /**
   * All values share the leading bytes 0x7f08 and differ only in the low part. Worked example:
   * 0x7f080007 is 2130706432 + 524288 + 7 = 2131230727 in decimal. That is well under
   * Integer.MAX_VALUE, and even the largest value here, 0x7f0803fe, stays positive, so the ids can
   * be compared or logged as signed ints without sign surprises. This first field holds the lowest
   * value in the class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * This field and every other field with an inline initializer is a compile-time constant, so the
   * Java compiler copies its number straight into any class that reads it. Changing a number here
   * therefore has no effect on those callers until they are recompiled too.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * This field and the next are a pair whose names differ only in the numeric suffix, and their
   * ids are adjacent: 0x7f08000c, then 0x7f08000d. The radio, switch and scrubber pairs below
   * follow the same pattern with adjacent ids.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * Ids are not contiguous. This one is 0x7f080055 and the next field jumps to 0x7f080057,
   * skipping 0x7f080056, so code must never find a neighbouring drawable by adding or subtracting
   * one; always name the field.
   */
  public static final int abc_vector_test = 0x7f080055;

  public static final int avd_hide_password = 0x7f080057;

  public static final int avd_show_password = 0x7f080058;

  public static final int bg_change_user = 0x7f08005b;

  public static final int bg_dialog_album_items_background_easy_photos = 0x7f08005d;

  public static final int bg_dialog_loading_easy_photos = 0x7f08005e;

  public static final int bg_menu_done_easy_photos = 0x7f080060;

  public static final int bg_msg_gift = 0x7f080061;

  public static final int bg_msg_gift_left = 0x7f080062;

  public static final int bg_second_level_menu_easy_photos = 0x7f080065;

  public static final int bg_seek_bar_alpha_easy_photos = 0x7f080066;

  public static final int bg_select_false_easy_photos = 0x7f080067;

  public static final int bg_select_false_unable_easy_photos = 0x7f080068;

  public static final int bg_select_true_easy_photos = 0x7f080069;

  public static final int bg_selected_frame_easy_photos = 0x7f08006a;

  public static final int bg_selected_frame_puzzle_easy_photos = 0x7f08006b;

  public static final int bg_text_sticker_editor_easy_photos = 0x7f08006c;

  public static final int bg_user_card_toast = 0x7f08006e;

  public static final int bg_white_rounded = 0x7f08006f;

  public static final int bg_white_shape_radius_10 = 0x7f080070;

  /**
   * The btn_ fields fill 0x7f080074 through 0x7f080077, skip 0x7f080078, then resume at 0x7f080079
   * through 0x7f08007c, so the unused number falls between the checkbox and radio groups.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080074;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080075;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080076;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080077;

  public static final int btn_radio_off_mtrl = 0x7f080079;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007a;

  public static final int btn_radio_on_mtrl = 0x7f08007b;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007c;

  public static final int design_fab_background = 0x7f080080;

  public static final int design_ic_visibility = 0x7f080081;

  public static final int design_ic_visibility_off = 0x7f080082;

  public static final int design_password_eye = 0x7f080083;

  public static final int design_snackbar_background = 0x7f080084;

  /**
   * design_snackbar_background ends at 0x7f080084 and this field is 0x7f0800dc, a jump of 0xdc -
   * 0x84 = 88. Nothing in the class fills the numbers in between, so a range check such as value
   * >= first && value <= last does not prove that a value is one of these fields.
   */
  public static final int hongrun = 0x7f0800dc;

  public static final int ic_album_item_choose_easy_photos = 0x7f0800dd;

  public static final int ic_album_items_name_easy_photos = 0x7f0800de;

  public static final int ic_answer = 0x7f0800df;

  public static final int ic_arrow_back_easy_photos = 0x7f0800e0;

  public static final int ic_arrow_down_easy_photos = 0x7f0800e1;

  public static final int ic_arrow_up_easy_photos = 0x7f0800e2;

  public static final int ic_audio_msg = 0x7f0800e3;

  public static final int ic_audio_msg_left = 0x7f0800e4;

  public static final int ic_audio_msg_right = 0x7f0800e5;

  public static final int ic_back = 0x7f0800e6;

  public static final int ic_beauty_eye = 0x7f0800e7;

  public static final int ic_beauty_face = 0x7f0800e8;

  public static final int ic_beauty_red = 0x7f0800e9;

  public static final int ic_beauty_skin = 0x7f0800ea;

  public static final int ic_beauty_white = 0x7f0800eb;

  public static final int ic_black_easy_photos = 0x7f0800ec;

  public static final int ic_blue_easy_photos = 0x7f0800ed;

  public static final int ic_bubble_call = 0x7f0800ee;

  public static final int ic_call_audio = 0x7f0800ef;

  public static final int ic_call_msg = 0x7f0800f0;

  public static final int ic_call_video_left = 0x7f0800f1;

  public static final int ic_call_video_right = 0x7f0800f2;

  public static final int ic_camera_easy_photos = 0x7f0800f3;

  public static final int ic_change_user = 0x7f0800f4;

  public static final int ic_clear_easy_photos = 0x7f0800f5;

  public static final int ic_clock_black_24dp = 0x7f0800f6;

  public static final int ic_close_sound = 0x7f0800f7;

  public static final int ic_comment_star_normal = 0x7f0800f8;

  public static final int ic_comment_star_selector = 0x7f0800f9;

  public static final int ic_cyan_easy_photos = 0x7f0800fa;

  public static final int ic_delete_easyy_photos = 0x7f0800fb;

  public static final int ic_edit_easy_photos = 0x7f0800fc;

  /**
   * Values cross a byte boundary without a break: this is 0x7f0800fe, the next two are 0x7f0800ff
   * and 0x7f080100. Comparisons must use the whole int; keeping only the lowest byte would make
   * 0x7f080100 look smaller than 0x7f0800fe.
   */
  public static final int ic_female = 0x7f0800fe;

  public static final int ic_gray_easy_photos = 0x7f0800ff;

  public static final int ic_green_easy_photos = 0x7f080100;

  public static final int ic_hang_up = 0x7f080101;

  public static final int ic_img_customer_msg = 0x7f080102;

  public static final int ic_img_msg = 0x7f080103;

  public static final int ic_intimate = 0x7f080104;

  public static final int ic_key_board = 0x7f080105;

  public static final int ic_keyboard_black_24dp = 0x7f080106;

  public static final int ic_launcher = 0x7f080107;

  public static final int ic_location = 0x7f080109;

  public static final int ic_m3_chip_check = 0x7f08010c;

  public static final int ic_m3_chip_checked_circle = 0x7f08010d;

  public static final int ic_m3_chip_close = 0x7f08010e;

  public static final int ic_male = 0x7f08010f;

  public static final int ic_message_bg = 0x7f080111;

  public static final int ic_mic_close = 0x7f080112;

  public static final int ic_mic_open = 0x7f080113;

  public static final int ic_mic_video_close = 0x7f080114;

  public static final int ic_mic_video_open = 0x7f080115;

  public static final int ic_min_video = 0x7f080116;

  public static final int ic_mine_charm = 0x7f080117;

  public static final int ic_mine_message = 0x7f080118;

  public static final int ic_mine_message_text = 0x7f080119;

  public static final int ic_mine_pride = 0x7f08011a;

  public static final int ic_mtrl_checked_circle = 0x7f08011b;

  public static final int ic_mtrl_chip_checked_black = 0x7f08011c;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08011d;

  public static final int ic_mtrl_chip_close_circle = 0x7f08011e;

  public static final int ic_not_satisfied = 0x7f08011f;

  public static final int ic_not_satisfied_normal = 0x7f080120;

  public static final int ic_not_satisfied_selector = 0x7f080121;

  public static final int ic_notifications_easy_photos = 0x7f080122;

  public static final int ic_open_sound = 0x7f080123;

  public static final int ic_orange_easy_photos = 0x7f080124;

  public static final int ic_play_easy_photos = 0x7f080125;

  public static final int ic_popup_close = 0x7f080126;

  public static final int ic_purple_easy_photos = 0x7f080127;

  public static final int ic_puzzle_corner_easy_photos = 0x7f080128;

  public static final int ic_puzzle_flip_easy_photos = 0x7f080129;

  public static final int ic_puzzle_mirror_easy_photos = 0x7f08012a;

  public static final int ic_puzzle_padding_easy_photos = 0x7f08012b;

  public static final int ic_puzzle_replace_easy_photos = 0x7f08012c;

  public static final int ic_puzzle_rotate_easy_photos = 0x7f08012d;

  public static final int ic_recharge_item_diamond_n = 0x7f08012e;

  public static final int ic_red_easy_photos = 0x7f08012f;

  public static final int ic_reset = 0x7f080130;

  public static final int ic_satisfied = 0x7f080131;

  public static final int ic_satisfied_normal = 0x7f080132;

  public static final int ic_satisfied_selector = 0x7f080133;

  public static final int ic_selector_easy_photos = 0x7f080134;

  public static final int ic_selector_true_easy_photos = 0x7f080135;

  public static final int ic_settings_easy_photos = 0x7f080136;

  public static final int ic_switch_audio_video = 0x7f080137;

  public static final int ic_switch_camera = 0x7f080138;

  public static final int ic_switch_video = 0x7f080139;

  public static final int ic_ver_success = 0x7f08013a;

  public static final int ic_video_record_right = 0x7f08013b;

  public static final int ic_voice_msg = 0x7f08013c;

  public static final int ic_white_easy_photos = 0x7f08013d;

  public static final int ic_yelow_easy_photos = 0x7f08013e;

  public static final int icon_beauty_seek_bar_thumb = 0x7f08013f;

  public static final int icon_play = 0x7f080141;

  public static final int iv_hang_up = 0x7f080143;

  public static final int iv_hang_up_v2 = 0x7f080144;

  public static final int iv_msg_gift = 0x7f080145;

  public static final int iv_msg_gift_call = 0x7f080146;

  /**
   * The m3_ entries take 0x7f080151 through 0x7f080158, eight adjacent ids. The iv_ entry before
   * them ends at 0x7f080146, leaving the ten numbers 0x7f080147 through 0x7f080150 unused here.
   */
  public static final int m3_appbar_background = 0x7f080151;

  public static final int m3_popupmenu_background_overlay = 0x7f080152;

  public static final int m3_radiobutton_ripple = 0x7f080153;

  public static final int m3_selection_control_ripple = 0x7f080154;

  public static final int m3_tabs_background = 0x7f080155;

  public static final int m3_tabs_line_indicator = 0x7f080156;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080157;

  public static final int m3_tabs_transparent_background = 0x7f080158;

  public static final int material_cursor_drawable = 0x7f080159;

  public static final int material_ic_calendar_black_24dp = 0x7f08015a;

  public static final int material_ic_clear_black_24dp = 0x7f08015b;

  public static final int material_ic_edit_black_24dp = 0x7f08015c;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08015d;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08015e;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08015f;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080160;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080161;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080162;

  public static final int mtrl_dialog_background = 0x7f080171;

  public static final int mtrl_dropdown_arrow = 0x7f080172;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080173;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080174;

  public static final int mtrl_ic_cancel = 0x7f080175;

  public static final int mtrl_ic_error = 0x7f080176;

  public static final int mtrl_navigation_bar_item_background = 0x7f080177;

  public static final int mtrl_popupmenu_background = 0x7f080178;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080179;

  public static final int mtrl_tabs_default_indicator = 0x7f08017a;

  /**
   * This field follows mtrl_tabs_default_indicator at 0x7f08017a and leaves 0x7f08017b through
   * 0x7f08018c, eighteen numbers, unused by this class.
   */
  public static final int nature = 0x7f08018d;

  public static final int navigation_empty_icon = 0x7f08018e;

  /**
   * Declared without an initializer, so the compiler requires the static block below to assign it
   * exactly once; deleting that assignment, or adding a second one, is a compile error. Because
   * the field is not a constant expression, it cannot be used as a switch case label or as an
   * annotation element value, unlike the inline fields around it.
   */
  public static final int nim_default_img_failed;

  public static final int nim_dialog_toast_bg = 0x7f080190;

  public static final int nim_emoji_ck_bg = 0x7f080191;

  /**
   * Like nim_default_img_failed, these four are assigned in the static block. A read from another
   * class is a run-time field access that first triggers initialization of this class, so the
   * reader gets the assigned number rather than the default zero.
   */
  public static final int nim_emoji_del;

  public static final int nim_emoji_icon;

  public static final int nim_emoji_icon_inactive;

  public static final int nim_emoji_item_selector;

  /**
   * This field is an inline constant again. Its value, 0x7f080196, comes right after
   * nim_emoji_item_selector's 0x7f080195 from the static block, so mixing the two styles keeps the
   * ascending order intact.
   */
  public static final int nim_icon_good_morning = 0x7f080196;

  public static final int nim_message_button_bottom_audio_selector = 0x7f080197;

  public static final int nim_message_button_bottom_emoji_selector = 0x7f080198;

  public static final int nim_message_button_bottom_text_selector = 0x7f080199;

  public static final int nim_message_input_edittext_box = 0x7f08019a;

  public static final int nim_message_input_emotion = 0x7f08019b;

  public static final int nim_message_input_emotion_pressed = 0x7f08019c;

  public static final int nim_message_input_keyboard = 0x7f08019d;

  public static final int nim_message_input_keyboard_pressed = 0x7f08019e;

  public static final int nim_message_input_voice_normal = 0x7f08019f;

  public static final int nim_message_view_bottom = 0x7f0801a0;

  public static final int nim_moon_page_selected = 0x7f0801a1;

  public static final int nim_moon_page_unselected = 0x7f0801a2;

  /**
   * The three nim_ fields from here on are blank finals too, assigned 0x7f0801a3 to 0x7f0801a5 in
   * the static block. They fill exactly the numbers between nim_moon_page_unselected at 0x7f0801a2
   * and notification_action_background at 0x7f0801a6.
   */
  public static final int nim_sticker_button_background_normal_layer_list;

  public static final int nim_sticker_button_background_pressed_layer_list;

  public static final int nim_view_pager_indicator_selector;

  public static final int notification_action_background = 0x7f0801a6;

  public static final int notification_bg = 0x7f0801a7;

  public static final int notification_bg_low = 0x7f0801a8;

  public static final int notification_bg_low_normal = 0x7f0801a9;

  public static final int notification_bg_low_pressed = 0x7f0801aa;

  public static final int notification_bg_normal = 0x7f0801ab;

  public static final int notification_bg_normal_pressed = 0x7f0801ac;

  public static final int notification_icon_background = 0x7f0801ad;

  public static final int notification_template_icon_bg = 0x7f0801ae;

  public static final int notification_template_icon_low_bg = 0x7f0801af;

  public static final int notification_tile_bg = 0x7f0801b0;

  public static final int notify_panel_notification_icon_bg = 0x7f0801b1;

  public static final int origin = 0x7f0801b2;

  public static final int progress_bar_easy_photos = 0x7f0801b9;

  public static final int progress_seek_bar = 0x7f0801ba;

  public static final int progress_seek_beauty_bar = 0x7f0801bb;

  public static final int qingxin = 0x7f0801bc;

  public static final int seek = 0x7f0801bd;

  public static final int selector_beauty_blur = 0x7f0801bf;

  public static final int selector_beauty_filter = 0x7f0801c0;

  public static final int selector_beauty_white = 0x7f0801c1;

  public static final int selector_comment_btn_bg = 0x7f0801c5;

  public static final int selector_comment_btn_no_bg = 0x7f0801c6;

  public static final int selector_comment_btn_yes_bg = 0x7f0801c7;

  public static final int selector_comment_star = 0x7f0801c8;

  public static final int selector_comment_text_color = 0x7f0801c9;

  public static final int selector_login_btn_bg = 0x7f0801d2;

  public static final int selector_login_btn_bg_v2 = 0x7f0801d3;

  public static final int selector_mic_selector = 0x7f0801d5;

  public static final int selector_mic_video_selector = 0x7f0801d6;

  public static final int selector_sound_check = 0x7f0801e0;

  public static final int selector_switch_track = 0x7f0801e1;

  public static final int shaonv = 0x7f0801ea;

  public static final int shape_add_friend_bg = 0x7f0801eb;

  public static final int shape_beauty_call_bg = 0x7f0801f3;

  public static final int shape_black_radius_10 = 0x7f0801f4;

  public static final int shape_btn_blue_bg = 0x7f0801f6;

  public static final int shape_btn_close_bg = 0x7f0801f7;

  /**
   * The shape_ ids are spread out: shape_btn_close_bg is 0x7f0801f7 and this one is 0x7f080206, a
   * gap of 0x206 - 0x1f7 = 15, so fields next to each other in this list can be far apart in
   * value.
   */
  public static final int shape_dynamic_msg_bg = 0x7f080206;

  public static final int shape_face_time_price_bg = 0x7f08020a;

  public static final int shape_gift_popup_bg = 0x7f08020d;

  public static final int shape_gift_selector = 0x7f08020f;

  public static final int shape_gray_line = 0x7f080214;

  public static final int shape_info_card_tag = 0x7f08021d;

  public static final int shape_online_push_time__bg = 0x7f08022e;

  public static final int shape_popup_comment_bg = 0x7f080233;

  public static final int shape_popup_end_bg = 0x7f080234;

  public static final int shape_popup_recharge_btn = 0x7f080236;

  public static final int shape_send_btn_bg = 0x7f08024f;

  public static final int shape_switch_thumb = 0x7f080252;

  public static final int shape_ver_msg_bg = 0x7f080266;

  public static final int shape_viewer_info = 0x7f08026f;

  public static final int shape_wait_popup_bg = 0x7f080270;

  public static final int shape_white_rect_5 = 0x7f080277;

  public static final int shape_year_old_male_msg_bg = 0x7f08027a;

  public static final int shape_year_old_msg_bg = 0x7f08027b;

  public static final int test_custom_background = 0x7f08027d;

  public static final int test_level_drawable = 0x7f08027e;

  public static final int thumb_seek_bar_alpha_easy_photos = 0x7f08027f;

  public static final int tooltip_frame_dark = 0x7f080280;

  public static final int tooltip_frame_light = 0x7f080281;

  /**
   * From here the ucrop_ fields run 0x7f080284 through 0x7f080296 with no gap, nineteen
   * consecutive ids.
   */
  public static final int ucrop_crop = 0x7f080284;

  public static final int ucrop_ic_angle = 0x7f080285;

  public static final int ucrop_ic_crop = 0x7f080286;

  public static final int ucrop_ic_crop_unselected = 0x7f080287;

  public static final int ucrop_ic_cross = 0x7f080288;

  public static final int ucrop_ic_done = 0x7f080289;

  public static final int ucrop_ic_next = 0x7f08028a;

  public static final int ucrop_ic_reset = 0x7f08028b;

  public static final int ucrop_ic_rotate = 0x7f08028c;

  public static final int ucrop_ic_rotate_unselected = 0x7f08028d;

  public static final int ucrop_ic_scale = 0x7f08028e;

  public static final int ucrop_ic_scale_unselected = 0x7f08028f;

  public static final int ucrop_rotate = 0x7f080290;

  public static final int ucrop_scale = 0x7f080291;

  public static final int ucrop_shadow_upside = 0x7f080292;

  public static final int ucrop_vector_ic_crop = 0x7f080293;

  public static final int ucrop_vector_loader = 0x7f080294;

  public static final int ucrop_vector_loader_animated = 0x7f080295;

  public static final int ucrop_wrapper_controls_shape = 0x7f080296;

  public static final int view_circle_red = 0x7f0802b1;

  /**
   * The highest value in the class, 0x7f0803fe, sits 0x3fe - 0x2b1 = 333 above view_circle_red's
   * 0x7f0802b1. Each field in the class has a distinct number; a new field needs a value no other
   * field uses, or the two could not be told apart.
   */
  public static final int ziran = 0x7f0803fe;

  // These ids are assigned at class initialization rather than as compile-time constants.
  static {
    // Runs once, when the class is first initialized. Each value fits its field's place in
    // declared order: 0x7f08018f lies between navigation_empty_icon at 0x7f08018e and
    // nim_dialog_toast_bg at 0x7f080190.
    nim_default_img_failed = 0x7f08018f;
    // These four take 0x7f080192 through 0x7f080195 in a row, right after nim_emoji_ck_bg at
    // 0x7f080191. No assignment here reads another field, so the order of statements inside the
    // block does not change any result.
    nim_emoji_del = 0x7f080192;
    nim_emoji_icon = 0x7f080193;
    nim_emoji_icon_inactive = 0x7f080194;
    nim_emoji_item_selector = 0x7f080195;
    // These two and the selector below are consecutive: 0x7f0801a3, 0x7f0801a4, then 0x7f0801a5.
    // Unlike the inline constants, a change to these numbers reaches calling classes without
    // recompiling them, because callers load the values from this class at run time.
    nim_sticker_button_background_normal_layer_list = 0x7f0801a3;
    nim_sticker_button_background_pressed_layer_list = 0x7f0801a4;
    nim_view_pager_indicator_selector = 0x7f0801a5;
  }

  /**
   * Private and empty, so outside code cannot create an instance with new; together with the final
   * modifier on the class, this keeps the type limited to its static fields.
   */
  private R$drawable() {
  }
}
