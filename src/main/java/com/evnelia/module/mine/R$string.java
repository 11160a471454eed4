package com.evnelia.module.mine;

/**
 * String values use type byte 0x10. For example, copy_email_tips is 2131755062 = 0x7F100036, entry
 * 0x36 (54). The int is only a key into the resource table. The text is read at run time for the
 * current configuration, so the same constant can yield different text on different devices or
 * locales.
 */
public final class R$string {
    public static final int copy_email_tips = 2131755062;
    public static final int copy_neturl_tips = 2131755063;
    public static final int dialog_permission_confirm_logout_content = 2131755079;
    public static final int dialog_permission_keep_title = 2131755080;
    public static final int dialog_permission_location_setting_tips = 2131755081;
    public static final int dialog_permission_storage_setting_tips = 2131755082;
    public static final int dialog_title = 2131755083;
    public static final int feedback_input_hint = 2131755100;
    public static final int feedback_min_text_content_hint = 2131755101;
    public static final int feedback_telephone_wechat_email_hint = 2131755102;
    public static final int h5_privacy_policy = 2131755105;
    public static final int h5_user_protocol = 2131755106;
    public static final int regular_exit_app = 2131756142;
    public static final int regular_permission_cancel = 2131756143;
    public static final int regular_permission_location_content = 2131756144;
    public static final int regular_permission_location_tips = 2131756145;
    public static final int regular_permission_location_title = 2131756146;
    public static final int regular_permission_negative_use = 2131756147;
    public static final int regular_permission_ok = 2131756148;
    public static final int regular_permission_setting = 2131756149;
    public static final int regular_permission_suspend_content = 2131756150;
    public static final int regular_permission_suspend_tips = 2131756151;
    public static final int regular_permission_suspend_title = 2131756152;
    public static final int regular_policy = 2131756153;
    public static final int regular_protocal = 2131756154;
    public static final int regular_protocal_agree = 2131756155;
    public static final int regular_protocal_agree_signin = 2131756156;
    public static final int regular_protocal_content = 2131756157;
    /**
     * The numbering jumps from 2131756157 to 2131756159 here, and the entry between them is not
     * listed in this class. Values in this table can never be assumed to be sequential.
     */
    public static final int regular_protocal_detain_back = 2131756159;
    public static final int regular_protocal_detain_content = 2131756160;
    public static final int regular_protocal_detain_title = 2131756161;
    public static final int regular_protocal_disagree = 2131756162;
    public static final int regular_protocal_naver = 2131756163;
    public static final int regular_protocal_title = 2131756164;
    public static final int regular_protocal_update = 2131756165;
    public static final int regular_protocal_update_content = 2131756166;
    public static final int regular_protocol_agree_second = 2131756167;
    public static final int regular_protocol_content_visitor = 2131756168;
    public static final int regular_sure_tips = 2131756169;
    public static final int regular_user_back = 2131756170;
    public static final int regular_user_continue = 2131756171;
    public static final int regular_user_detain_cancel = 2131756172;
    public static final int regular_user_detain_content = 2131756173;
    public static final int regular_user_detain_ok = 2131756174;
    public static final int regular_user_logoff = 2131756175;
    public static final int regular_user_logoff_content = 2131756176;
    public static final int regular_visitor_auth = 2131756177;
    public static final int regular_visitor_content = 2131756178;
    public static final int regular_visitor_not_auth = 2131756179;
    public static final int regular_visitor_use = 2131756180;
    public static final int setting_about = 2131756186;
    public static final int setting_advice = 2131756187;
    public static final int setting_version = 2131756188;
    public static final int str_regular_negative_use = 2131756209;
    public static final int str_regular_positive_use = 2131756210;

    /**
     * Private and empty, so the class is never instantiated.
     */
    private R$string() {
    }
}
