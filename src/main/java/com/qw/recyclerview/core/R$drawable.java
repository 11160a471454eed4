/*
 * Maps drawable resource names to int identifiers, one public static final int per name, inside a
 * holder that cannot be instantiated. Callers read a field by name and pass the int to whatever
 * API looks a resource up by identifier; nothing here loads, checks or draws anything. The values
 * are declared in ascending numeric order, but the sequence has gaps between name groups, so no
 * identifier can be derived from a neighbour by arithmetic. Each field is a compile-time constant,
 * so javac copies its value into every class that uses it when that class is compiled, and a
 * change here only reaches callers once they are recompiled.
 */
package com.qw.recyclerview.core;

/**
 * The class is final and has only a private constructor, so it acts purely as a namespace for
 * constants. The dollar sign is part of the class name as it stands, and source references must
 * spell the name exactly as written.
 */
public final class R$drawable {
  /**
   * The abc_ fields form one unbroken run from this value up to abc_vector_test at 0x7f070375, one
   * step per field. As a check, 0x375 minus 0x327 is 0x4E, which is 78, and that matches the 79
   * fields from first to last. Callers should use the field names, because a hard-coded literal
   * would silently point at a different entry if any value here changed.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070327;

  public static final int abc_action_bar_item_background_material = 0x7f070328;

  public static final int abc_btn_borderless_material = 0x7f070329;

  public static final int abc_btn_check_material = 0x7f07032a;

  public static final int abc_btn_check_material_anim = 0x7f07032b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07032c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07032d;

  public static final int abc_btn_colored_material = 0x7f07032e;

  public static final int abc_btn_default_mtrl_shape = 0x7f07032f;

  public static final int abc_btn_radio_material = 0x7f070330;

  public static final int abc_btn_radio_material_anim = 0x7f070331;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070332;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070333;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070334;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070335;

  public static final int abc_cab_background_internal_bg = 0x7f070336;

  public static final int abc_cab_background_top_material = 0x7f070337;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070338;

  public static final int abc_control_background_material = 0x7f070339;

  public static final int abc_dialog_material_background = 0x7f07033a;

  public static final int abc_edit_text_material = 0x7f07033b;

  public static final int abc_ic_ab_back_material = 0x7f07033c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07033d;

  public static final int abc_ic_clear_material = 0x7f07033e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07033f;

  public static final int abc_ic_go_search_api_material = 0x7f070340;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070341;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070342;

  public static final int abc_ic_menu_overflow_material = 0x7f070343;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070344;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070345;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070346;

  public static final int abc_ic_search_api_material = 0x7f070347;

  public static final int abc_ic_voice_search_api_material = 0x7f070348;

  public static final int abc_item_background_holo_dark = 0x7f070349;

  public static final int abc_item_background_holo_light = 0x7f07034a;

  public static final int abc_list_divider_material = 0x7f07034b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07034c;

  public static final int abc_list_focused_holo = 0x7f07034d;

  public static final int abc_list_longpressed_holo = 0x7f07034e;

  public static final int abc_list_pressed_holo_dark = 0x7f07034f;

  public static final int abc_list_pressed_holo_light = 0x7f070350;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070351;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070352;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070353;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070354;

  public static final int abc_list_selector_holo_dark = 0x7f070355;

  public static final int abc_list_selector_holo_light = 0x7f070356;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070357;

  public static final int abc_popup_background_mtrl_mult = 0x7f070358;

  public static final int abc_ratingbar_indicator_material = 0x7f070359;

  public static final int abc_ratingbar_material = 0x7f07035a;

  public static final int abc_ratingbar_small_material = 0x7f07035b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07035c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07035d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07035e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07035f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070360;

  public static final int abc_seekbar_thumb_material = 0x7f070361;

  public static final int abc_seekbar_tick_mark_material = 0x7f070362;

  public static final int abc_seekbar_track_material = 0x7f070363;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070364;

  public static final int abc_spinner_textfield_background_material = 0x7f070365;

  public static final int abc_star_black_48dp = 0x7f070366;

  public static final int abc_star_half_black_48dp = 0x7f070367;

  public static final int abc_switch_thumb_material = 0x7f070368;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070369;

  public static final int abc_tab_indicator_material = 0x7f07036a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07036b;

  public static final int abc_text_cursor_material = 0x7f07036c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07036d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07036e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07036f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070370;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070371;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070372;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070373;

  public static final int abc_textfield_search_material = 0x7f070374;

  public static final int abc_vector_test = 0x7f070375;

  /**
   * The numbering is not dense across prefixes: abc_vector_test is 0x7f070375 and this field is
   * 0x7f07037f, a jump of ten. Arithmetic between neighbouring fields therefore gives wrong
   * results at group boundaries.
   */
  public static final int avd_hide_password = 0x7f07037f;

  public static final int avd_show_password = 0x7f070380;

  /**
   * The btn_ checkbox and radio entries take eight consecutive values, 0x7f070397 through
   * 0x7f07039e, for eight fields. They start 23 (0x17) above avd_show_password at 0x7f070380.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070397;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070398;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070399;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07039a;

  public static final int btn_radio_off_mtrl = 0x7f07039b;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07039c;

  public static final int btn_radio_on_mtrl = 0x7f07039d;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07039e;

  /**
   * The five design_ fields are consecutive, 0x7f0703ad through 0x7f0703b1.
   */
  public static final int design_fab_background = 0x7f0703ad;

  public static final int design_ic_visibility = 0x7f0703ae;

  public static final int design_ic_visibility_off = 0x7f0703af;

  public static final int design_password_eye = 0x7f0703b0;

  public static final int design_snackbar_background = 0x7f0703b1;

  /**
   * The ic_ names are not evenly spaced. ic_clock_black_24dp at 0x423 and ic_keyboard_black_24dp
   * at 0x43b are 24 (0x18) apart, and the next field at 0x444 is 9 further on. The four ic_mtrl_
   * entries that follow, 0x444 to 0x447, are consecutive.
   */
  public static final int ic_clock_black_24dp = 0x7f070423;

  public static final int ic_keyboard_black_24dp = 0x7f07043b;

  public static final int ic_mtrl_checked_circle = 0x7f070444;

  public static final int ic_mtrl_chip_checked_black = 0x7f070445;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070446;

  public static final int ic_mtrl_chip_close_circle = 0x7f070447;

  /**
   * The ten material_ fields are consecutive, 0x7f07055c through 0x7f070565.
   */
  public static final int material_cursor_drawable = 0x7f07055c;

  public static final int material_ic_calendar_black_24dp = 0x7f07055d;

  public static final int material_ic_clear_black_24dp = 0x7f07055e;

  public static final int material_ic_edit_black_24dp = 0x7f07055f;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070560;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070561;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070562;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070563;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070564;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070565;

  /**
   * The mtrl_ group starts at 0x7f0708a6, which is 0x341 (833) above the last material_ value.
   * Within the group, mtrl_popupmenu_background at 0x8ad is followed by
   * mtrl_tabs_default_indicator at 0x8af, so 0x8ae is skipped.
   */
  public static final int mtrl_dialog_background = 0x7f0708a6;

  public static final int mtrl_dropdown_arrow = 0x7f0708a7;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0708a8;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0708a9;

  public static final int mtrl_ic_cancel = 0x7f0708aa;

  public static final int mtrl_ic_error = 0x7f0708ab;

  public static final int mtrl_navigation_bar_item_background = 0x7f0708ac;

  public static final int mtrl_popupmenu_background = 0x7f0708ad;

  public static final int mtrl_tabs_default_indicator = 0x7f0708af;

  /**
   * navigation_empty_icon is 0x8b0, and the next field is 0x8b2, so 0x8b1 is skipped.
   */
  public static final int navigation_empty_icon = 0x7f0708b0;

  /**
   * The notification_ and notify_ fields run consecutively from 0x7f0708b2 to 0x7f0708bd. That is
   * 12 values for the 12 fields, since 0x8bd minus 0x8b2 is 11.
   */
  public static final int notification_action_background = 0x7f0708b2;

  public static final int notification_bg = 0x7f0708b3;

  public static final int notification_bg_low = 0x7f0708b4;

  public static final int notification_bg_low_normal = 0x7f0708b5;

  public static final int notification_bg_low_pressed = 0x7f0708b6;

  public static final int notification_bg_normal = 0x7f0708b7;

  public static final int notification_bg_normal_pressed = 0x7f0708b8;

  public static final int notification_icon_background = 0x7f0708b9;

  public static final int notification_template_icon_bg = 0x7f0708ba;

  public static final int notification_template_icon_low_bg = 0x7f0708bb;

  public static final int notification_tile_bg = 0x7f0708bc;

  public static final int notify_panel_notification_icon_bg = 0x7f0708bd;

  /**
   * test_custom_background at 0x936 sits 121 (0x79) above notify_panel_notification_icon_bg. The
   * two tooltip_frame_ fields below it follow four higher at 0x93a and then 0x93b.
   */
  public static final int test_custom_background = 0x7f070936;

  /**
   * The tooltip_frame_ pair takes adjacent values, with dark one below light.
   */
  public static final int tooltip_frame_dark = 0x7f07093a;

  public static final int tooltip_frame_light = 0x7f07093b;

  /**
   * Together with final on the class, the empty private constructor stops any instance or subclass
   * from being made. All access goes through the static fields.
   */
  private R$drawable() {
  }
}
