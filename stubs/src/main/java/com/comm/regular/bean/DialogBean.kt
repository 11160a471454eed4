// Stand-in for the com.comm.regular dialog library: what one dialog shows. Colours are colour
// resources or colour values, backgrounds and icon drawable resources; 0 keeps the default.
package com.comm.regular.bean

class DialogBean {
    var bigBackground = 0
    var smallBackground = 0
    var icon = 0
    var titleColor = 0
    var contentColor = 0
    var cancelColor = 0
    var cancelNormalColor = 0
    var okColor = 0
    var okBgColor = 0
    var cancelBgColor = 0
    var isBlur = false

    /** The ok button opens the app's system settings page (to grant a refused permission). */
    var isSetting = false
    var title: String? = null
    var content: String? = null
    var permissionTips: String? = null
    var ok: String? = null
    var cancel: String? = null
    var highLightText: Array<String>? = null

    /** Asked for when ok is tapped. */
    var permissions: Array<String>? = null

    /** Parts of content that open the agreement and the privacy policy. */
    var protocolText: String? = null
    var policyText: String? = null
}
