package com.evnelia.module.draw;

/**
 * Layout resource ids for this module. The values skip numbers, so never compute one from another.
 * Callers inline them at compile time.
 */
public final class R$layout {
  public static final int activity_ai_chat_detail = 2131427357;

  public static final int activity_ai_chat_list = 2131427358;

  public static final int activity_crop_picture = 2131427359;

  public static final int banner_item = 2131427364;

  public static final int banner_view = 2131427365;

  public static final int dialog_home_interaction = 2131427391;

  public static final int draw_activity_create_loading = 2131427393;

  public static final int draw_activity_make_painting = 2131427394;

  public static final int draw_create_main_activity = 2131427395;

  public static final int draw_detail_activity = 2131427396;

  public static final int draw_free_make_paint_fragment = 2131427397;

  public static final int draw_free_make_paint_item = 2131427398;

  public static final int draw_make_item_tab = 2131427399;

  public static final int draw_tab_fragment = 2131427402;

  public static final int draw_vip_make_paint_fragment = 2131427403;

  public static final int drawable_shape_card_item = 2131427404;

  public static final int fragment_quadratic = 2131427407;

  public static final int gallery_image_item_list = 2131427408;

  public static final int item_list_ai_chat = 2131427414;

  public static final int list_item_ai_chat_me = 2131427570;

  public static final int list_item_choiceness = 2131427571;

  /**
   * Not instantiable.
   */
  private R$layout() {
  }
}
