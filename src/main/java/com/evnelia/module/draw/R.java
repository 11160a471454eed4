package com.evnelia.module.draw;

public final class R {

    /**
     * Drawable resource ids for this module. They are compile-time constants, so callers inline them.
     * The values are not contiguous, so never derive one id from another.
     */
    public static final class drawable {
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

      private drawable() {
      }
    }

    /**
     * View id constants for this module, one per id name used in its layouts. As compile-time
     * constants they are inlined into callers, so a changed value only takes effect where the callers
     * are recompiled.
     */
    public static final class id {
      public static final int aiAvatar = 2131230802;

      public static final int aiContent = 2131230803;

      public static final int aiDetailChatList = 2131230804;

      public static final int aiEditInput = 2131230805;

      public static final int aiLayout = 2131230806;

      public static final int aiLoading = 2131230807;

      public static final int aiSendButton = 2131230808;

      public static final int banner_viewpager = 2131230839;

      public static final int bottomAction = 2131230851;

      public static final int btnCreateDraw = 2131230867;

      public static final int constraint = 2131230919;

      public static final int createDraw = 2131230934;

      public static final int createDrawGuide = 2131230935;

      public static final int createHead = 2131230936;

      public static final int cropImageView = 2131230938;

      public static final int csInput = 2131230945;

      public static final int ctlArtist = 2131230946;

      public static final int ctlArtisticStyle = 2131230947;

      public static final int ctlOpenAi = 2131230948;

      public static final int ctlRatio = 2131230949;

      public static final int drawRatioSelector = 2131230996;

      public static final int drawTitle = 2131230997;

      /**
       * This and tv_draw_same_style_or_del_draw are distinct ids; findViewById with the wrong one
       * matches a different view or none.
       */
      public static final int draw_same_style_or_del_draw = 2131230998;

      public static final int draw_textview = 2131230999;

      public static final int etInput = 2131231018;

      public static final int flAddPicture = 2131231038;

      public static final int fl_ad_layout = 2131231041;

      public static final int group = 2131231058;

      public static final int guideline = 2131231062;

      public static final int imageBgDraw = 2131231080;

      public static final int image_banner = 2131231082;

      public static final int img = 2131231087;

      public static final int img_container = 2131231090;

      public static final int indicator_view_container = 2131231097;

      public static final int ivAddPicture = 2131231107;

      public static final int ivAiAvatar = 2131231108;

      public static final int ivCancelCrop = 2131231110;

      public static final int ivChat = 2131231111;

      public static final int ivCropDone = 2131231113;

      public static final int ivDeleted = 2131231114;

      public static final int ivDraw = 2131231117;

      public static final int ivIcon = 2131231122;

      public static final int ivLoading = 2131231124;

      public static final int ivOpenAi = 2131231128;

      public static final int ivPicture = 2131231129;

      public static final int ivRandom = 2131231131;

      public static final int ivSelectImg = 2131231133;

      public static final int ivShow = 2131231134;

      public static final int ivShowImg = 2131231135;

      public static final int ivStyleHot = 2131231136;

      public static final int ivTip = 2131231137;

      public static final int iv_img = 2131231154;

      public static final int layBottom = 2131231772;

      /**
       * llRoot, rootView and rl_root_layout are separate ids, not aliases.
       */
      public static final int llRoot = 2131231797;

      public static final int ll_container = 2131231798;

      public static final int load_source_image = 2131231806;

      public static final int mHotTagImg = 2131231824;

      public static final int mLoadingView = 2131231825;

      public static final int mPhotoView = 2131231830;

      public static final int mRecyclerView = 2131231832;

      public static final int mSwipeRefreshLayout = 2131231842;

      public static final int nestedScrollView = 2131231958;

      public static final int quadraticHead = 2131232057;

      public static final int rl_root_layout = 2131232079;

      public static final int rootView = 2131232084;

      public static final int rvArtist = 2131232091;

      public static final int rvBottomDraw = 2131232092;

      public static final int rvChat = 2131232093;

      public static final int rvFree = 2131232094;

      public static final int rvStyle = 2131232095;

      public static final int scArtist = 2131232103;

      public static final int scRate = 2131232104;

      public static final int scStyle = 2131232105;

      public static final int scrollRoot = 2131232111;

      public static final int scroll_view = 2131232113;

      public static final int tabMake = 2131232188;

      public static final int tabNewTag = 2131232190;

      public static final int tabSelected = 2131232191;

      /**
       * titleView and title_view are different constants with different values.
       */
      public static final int titleView = 2131232231;

      public static final int title_view = 2131232235;

      public static final int tvAiDesc = 2131232268;

      public static final int tvAiName = 2131232269;

      public static final int tvArtist = 2131232270;

      public static final int tvAtStyle = 2131232271;

      /**
       * tvDesc and tv_desc likewise differ; pick the spelling used in the layout being searched.
       */
      public static final int tvDesc = 2131232275;

      public static final int tvInputCount = 2131232291;

      public static final int tvLoading = 2131232292;

      public static final int tvOption = 2131232295;

      public static final int tvQuit = 2131232296;

      public static final int tvRatioTitle = 2131232297;

      public static final int tvTab = 2131232299;

      public static final int tv_artist = 2131232316;

      public static final int tv_artist_value = 2131232317;

      public static final int tv_artistic_style = 2131232318;

      public static final int tv_artistic_style_value = 2131232319;

      public static final int tv_desc = 2131232328;

      public static final int tv_draw_same_style_or_del_draw = 2131232333;

      public static final int tv_load_source_image = 2131232340;

      public static final int tv_name = 2131232342;

      public static final int tv_newbest = 2131232343;

      public static final int tv_ratio = 2131232362;

      public static final int tv_ratio_value = 2131232363;

      public static final int uploadPicture = 2131232439;

      public static final int uploadPictureDesc = 2131232440;

      public static final int uploadPictureTitle = 2131232441;

      public static final int userAvatar = 2131232443;

      public static final int userContent = 2131232444;

      public static final int userLayout = 2131232445;

      public static final int userLoading = 2131232446;

      public static final int viewLine = 2131232457;

      public static final int viewPager = 2131232459;

      /**
       * Holder of constants only; never instantiated.
       */
      private id() {
      }
    }

    /**
     * Layout resource ids for this module. The values skip numbers, so never compute one from another.
     * Callers inline them at compile time.
     */
    public static final class layout {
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
      private layout() {
      }
    }

    /**
     * Style resource id for this module.
     */
    public static final class style {
      public static final int DrawAdDialogTheme = 2131820836;

      private style() {
      }
    }
}
