/*
 * Holds a fixed table of int constants, one per drawable name, inside a class that cannot be
 * instantiated. There are no methods and no mutable state, so no call order matters. Each field is
 * a public static final int with a literal initializer, which makes it a compile-time constant.
 * javac therefore copies its value into every class that reads it, and such a class keeps the old
 * number after a change here until it is recompiled. Values are neither sorted in declaration
 * order nor gap-free, so nothing should treat them as array indexes or assume neighbours differ by
 * one.
 */
package com.xn.tab;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated from
 * outside; members are reached statically, as in R$drawable.abc_vector_test.
 */
public final class R$drawable
{
    
    /**
     * Private and empty so no instance is created outside the class; there is no instance state
     * for one to hold.
     */
    private R$drawable()
    {
    }

    /**
     * No two fields in this class share a value, so an int can be matched against them to find its
     * drawable name. From 2131165991 the values climb by one per name, apart from the swaps noted
     * below.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165991;
    public static final int abc_action_bar_item_background_material = 2131165992;
    public static final int abc_btn_borderless_material = 2131165993;
    public static final int abc_btn_check_material = 2131165994;
    public static final int abc_btn_check_material_anim = 2131165995;
    /**
     * Declared before its _000 sibling yet one greater: 2131165997 here against 2131165996 on the
     * next line, so source order is not numeric order.
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165997;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165996;
    public static final int abc_btn_colored_material = 2131165998;
    public static final int abc_btn_default_mtrl_shape = 2131165999;
    public static final int abc_btn_radio_material = 2131166000;
    public static final int abc_btn_radio_material_anim = 2131166001;
    /**
     * Same swap as above: this _015 name gets 2131166003 and the _000 name below gets 2131166002.
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131166003;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131166002;
    /**
     * From here through abc_spinner_textfield_background_material, fifty names take the fifty
     * consecutive numbers 2131166004 to 2131166053.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131166004;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131166005;
    public static final int abc_cab_background_internal_bg = 2131166006;
    public static final int abc_cab_background_top_material = 2131166007;
    public static final int abc_cab_background_top_mtrl_alpha = 2131166008;
    public static final int abc_control_background_material = 2131166009;
    public static final int abc_dialog_material_background = 2131166010;
    public static final int abc_edit_text_material = 2131166011;
    public static final int abc_ic_ab_back_material = 2131166012;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131166013;
    public static final int abc_ic_clear_material = 2131166014;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131166015;
    public static final int abc_ic_go_search_api_material = 2131166016;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131166017;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131166018;
    public static final int abc_ic_menu_overflow_material = 2131166019;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131166020;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131166021;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131166022;
    public static final int abc_ic_search_api_material = 2131166023;
    public static final int abc_ic_voice_search_api_material = 2131166024;
    public static final int abc_item_background_holo_dark = 2131166025;
    public static final int abc_item_background_holo_light = 2131166026;
    public static final int abc_list_divider_material = 2131166027;
    public static final int abc_list_divider_mtrl_alpha = 2131166028;
    public static final int abc_list_focused_holo = 2131166029;
    public static final int abc_list_longpressed_holo = 2131166030;
    public static final int abc_list_pressed_holo_dark = 2131166031;
    public static final int abc_list_pressed_holo_light = 2131166032;
    public static final int abc_list_selector_background_transition_holo_dark = 2131166033;
    public static final int abc_list_selector_background_transition_holo_light = 2131166034;
    public static final int abc_list_selector_disabled_holo_dark = 2131166035;
    public static final int abc_list_selector_disabled_holo_light = 2131166036;
    public static final int abc_list_selector_holo_dark = 2131166037;
    public static final int abc_list_selector_holo_light = 2131166038;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131166039;
    public static final int abc_popup_background_mtrl_mult = 2131166040;
    public static final int abc_ratingbar_indicator_material = 2131166041;
    public static final int abc_ratingbar_material = 2131166042;
    public static final int abc_ratingbar_small_material = 2131166043;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131166044;
    /**
     * Again the _005 name, 2131166046, precedes the _000 name, 2131166045.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131166046;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131166045;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131166047;
    public static final int abc_scrubber_track_mtrl_alpha = 2131166048;
    public static final int abc_seekbar_thumb_material = 2131166049;
    public static final int abc_seekbar_tick_mark_material = 2131166050;
    public static final int abc_seekbar_track_material = 2131166051;
    public static final int abc_spinner_mtrl_am_alpha = 2131166052;
    public static final int abc_spinner_textfield_background_material = 2131166053;
    /**
     * Skips from 2131166053 to 2131166056; the two numbers between belong to no field here, so
     * stepping by one from the previous constant lands on no name.
     */
    public static final int abc_switch_thumb_material = 2131166056;
    public static final int abc_switch_track_mtrl_alpha = 2131166057;
    public static final int abc_tab_indicator_material = 2131166058;
    public static final int abc_tab_indicator_mtrl_alpha = 2131166059;
    public static final int abc_text_cursor_material = 2131166060;
    /**
     * Another gap, from 2131166060 to 2131166064, leaves three numbers unused.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131166064;
    public static final int abc_textfield_default_mtrl_alpha = 2131166065;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131166066;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131166067;
    public static final int abc_textfield_search_material = 2131166068;
    public static final int abc_vector_test = 2131166069;
    /**
     * Jumps by ten from 2131166069 to 2131166079, then the pair continues by one.
     */
    public static final int avd_hide_password = 2131166079;
    public static final int avd_show_password = 2131166080;
    /**
     * The eight btn_ names take 2131166103 through 2131166110 with no holes.
     */
    public static final int btn_checkbox_checked_mtrl = 2131166103;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131166104;
    public static final int btn_checkbox_unchecked_mtrl = 2131166105;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131166106;
    public static final int btn_radio_off_mtrl = 2131166107;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131166108;
    public static final int btn_radio_on_mtrl = 2131166109;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131166110;
    /**
     * The five design_ names are consecutive, 2131166125 to 2131166129.
     */
    public static final int design_fab_background = 2131166125;
    public static final int design_ic_visibility = 2131166126;
    public static final int design_ic_visibility_off = 2131166127;
    public static final int design_password_eye = 2131166128;
    public static final int design_snackbar_background = 2131166129;
    /**
     * These two values stand apart: 2131166243 and 2131166267 differ by twenty-four, with nothing
     * between them in this class.
     */
    public static final int ic_clock_black_24dp = 2131166243;
    public static final int ic_keyboard_black_24dp = 2131166267;
    public static final int ic_mtrl_checked_circle = 2131166276;
    public static final int ic_mtrl_chip_checked_black = 2131166277;
    public static final int ic_mtrl_chip_checked_circle = 2131166278;
    public static final int ic_mtrl_chip_close_circle = 2131166279;
    /**
     * The ten material_ names form an unbroken run from 2131166556 to 2131166565.
     */
    public static final int material_cursor_drawable = 2131166556;
    public static final int material_ic_calendar_black_24dp = 2131166557;
    public static final int material_ic_clear_black_24dp = 2131166558;
    public static final int material_ic_edit_black_24dp = 2131166559;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131166560;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131166561;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131166562;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131166563;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131166564;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131166565;
    /**
     * Largest jump in the class: from 2131166565 to 2131167398, a difference of 833.
     */
    public static final int mtrl_dialog_background = 2131167398;
    public static final int mtrl_dropdown_arrow = 2131167399;
    public static final int mtrl_ic_arrow_drop_down = 2131167400;
    public static final int mtrl_ic_arrow_drop_up = 2131167401;
    public static final int mtrl_ic_cancel = 2131167402;
    public static final int mtrl_ic_error = 2131167403;
    /**
     * 2131167404 and 2131167406 are skipped around this line, so the mtrl_ names are not one
     * contiguous block.
     */
    public static final int mtrl_popupmenu_background = 2131167405;
    public static final int mtrl_tabs_default_indicator = 2131167407;
    public static final int navigation_empty_icon = 2131167408;
    /**
     * From here, the notification_ and notify_ names fill 2131167410 to 2131167421 without a gap,
     * twelve names for twelve numbers.
     */
    public static final int notification_action_background = 2131167410;
    public static final int notification_bg = 2131167411;
    public static final int notification_bg_low = 2131167412;
    public static final int notification_bg_low_normal = 2131167413;
    public static final int notification_bg_low_pressed = 2131167414;
    public static final int notification_bg_normal = 2131167415;
    public static final int notification_bg_normal_pressed = 2131167416;
    public static final int notification_icon_background = 2131167417;
    public static final int notification_template_icon_bg = 2131167418;
    public static final int notification_template_icon_low_bg = 2131167419;
    public static final int notification_tile_bg = 2131167420;
    public static final int notify_panel_notification_icon_bg = 2131167421;
    /**
     * The last three values, 2131167542, 2131167546 and 2131167547, are the highest here; three
     * unused numbers separate this one from the two tooltip_ names.
     */
    public static final int test_custom_background = 2131167542;
    public static final int tooltip_frame_dark = 2131167546;
    public static final int tooltip_frame_light = 2131167547;
}
