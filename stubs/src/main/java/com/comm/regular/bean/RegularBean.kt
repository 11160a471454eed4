// Stand-in for the com.comm.regular dialog library: link colours (colour resource or colour value).
package com.comm.regular.bean

class RegularBean {
    var themeColor = 0
    var normalColor = 0
    var pressColor = 0
}
