package com.evnelia.common;

/**
 * String IDs, type byte 0x10. TextView.setText(int) loads the text for the ID. String
 * concatenation with a field from here yields the number, not the text.
 */
public final class R$string {

    public static final int agree_and_continue = 0x7f10001b;
    public static final int ai_draw_app_name = 0x7f10001c;
    public static final int alipay = 0x7f10001d;
    public static final int and = 0x7f10001e;
    public static final int artist = 0x7f100028;
    public static final int artistic_style = 0x7f100029;
    public static final int cancel = 0x7f10002c;
    public static final int collapse = 0x7f100032;
    public static final int collapse_all_content = 0x7f100033;
    public static final int company_body = 0x7f100034;
    public static final int confirm = 0x7f100035;
    public static final int copyright = 0x7f100038;
    public static final int create_draw_free_experience = 0x7f100039;
    public static final int create_draw_input_text_hint = 0x7f10003a;
    public static final int creating = 0x7f10003b;
    public static final int ct = 0x7f100044;
    public static final int current_author_without_draw = 0x7f100045;
    public static final int download_src_image = 0x7f10004c;
    public static final int draw_same_style = 0x7f10004d;
    public static final int exit_and_catch = 0x7f100054;
    public static final int exit_app = 0x7f100055;
    public static final int expand = 0x7f100056;
    public static final int feed_back_list = 0x7f10005a;
    public static final int feed_back_title = 0x7f10005b;
    public static final int free_experience = 0x7f10005f;
    public static final int go_free_experience = 0x7f100060;
    public static final int ht = 0x7f10006d;
    public static final int input_verify_code = 0x7f10006f;
    public static final int latest_draw = 0x7f100097;
    public static final int loading = 0x7f1000a1;
    public static final int login = 0x7f1000a2;
    public static final int logout = 0x7f1000a3;
    public static final int mine_draw = 0x7f1003e9;
    public static final int mobile_phone_verification_code_login = 0x7f1003ea;
    public static final int new_bast = 0x7f10040f;
    public static final int non_use = 0x7f100410;
    public static final int now_login = 0x7f100411;
    public static final int now_not_experience_and_exit_app = 0x7f100412;
    public static final int now_unlock = 0x7f100413;
    public static final int now_unlock_vip = 0x7f100414;
    /**
     * play_amount_end (0x7f10041b) has a lower ID than play_amount_start (0x7f10041c). Do not
     * assume ID order follows reading order.
     */
    public static final int play_amount_end = 0x7f10041b;
    public static final int play_amount_start = 0x7f10041c;
    public static final int privacy_policy = 0x7f10041d;
    public static final int ratio = 0x7f10046c;
    public static final int read_and_accept = 0x7f10046d;
    public static final int select_artist = 0x7f100496;
    public static final int select_artistic_style = 0x7f100497;
    public static final int select_ratio = 0x7f100498;
    public static final int send_verify_code = 0x7f100499;
    public static final int submit = 0x7f1004b3;
    public static final int sure_tips = 0x7f1004b4;
    public static final int upload_picture = 0x7f1004e8;
    public static final int upload_picture_and_create_head = 0x7f1004e9;
    public static final int upload_picture_desc = 0x7f1004ea;
    public static final int user_agreement = 0x7f1004eb;
    public static final int user_un_clock_count = 0x7f1004ec;
    public static final int vip_free_experience = 0x7f1004ed;
    public static final int watch_video_content = 0x7f1004ee;
    public static final int wechat_login = 0x7f1004ef;
    public static final int wx_login = 0x7f1004f0;
    public static final int wx_pay = 0x7f1004f1;
    public static final int zft = 0x7f1004f2;

    private R$string() {
    }
}
