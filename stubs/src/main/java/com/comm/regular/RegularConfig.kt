// Stand-in for the com.comm.regular dialog library (protocol and permission dialogs): its shared
// configuration, the link colours of its dialogs.
package com.comm.regular

import com.comm.regular.bean.RegularBean

class RegularConfig private constructor() {
    var regularBean: RegularBean? = RegularBean()

    companion object {
        private val instance = RegularConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
