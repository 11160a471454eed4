package com.evnelia.module.draw;

/**
 * Drawable resource ids for this module. They are compile-time constants, so callers inline them.
 * The values are not contiguous, so never derive one id from another.
 */
public final class R$drawable {
  public static final int draw_make_card_item_bg = 2131166181;

  public static final int draw_make_card_item_bg_select = 2131166182;

  public static final int draw_make_card_item_bg_select_tra = 2131166183;

  public static final int draw_make_card_item_bg_tra = 2131166184;

  public static final int draw_make_item_free_out_border = 2131166185;

  public static final int draw_make_item_normal = 2131166187;

  public static final int draw_make_item_out_border = 2131166188;

  public static final int draw_make_item_selected = 2131166189;

  public static final int draw_selector_make_paint_tab_bg = 2131166192;

  public static final int draw_shape_free_item_normal_bg = 2131166193;

  public static final int draw_shape_free_item_select_bg = 2131166194;

  public static final int draw_shape_free_item_selected_bg = 2131166195;

  public static final int draw_shape_free_item_un_select_bg = 2131166196;

  public static final int draw_shape_list_item_chat_bg = 2131166197;

  public static final int draw_shape_make_paint_card_bg = 2131166198;

  public static final int draw_shape_make_paint_card_white = 2131166199;

  public static final int draw_shape_paint_tab_bg = 2131166201;

  public static final int draw_shape_paint_tab_select = 2131166202;

  public static final int draw_shape_paint_tab_unselect = 2131166203;

  private R$drawable() {
  }
}
