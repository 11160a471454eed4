package unnamed

import com.selnolix.componentbase.abs.AbsAdBusinessCallback

/** What an ad request reports back (the ad SDK's callback). */
typealias AdCallback = AbsAdBusinessCallback
