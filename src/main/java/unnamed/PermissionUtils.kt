package unnamed

/** The tree's PermissionHelper is PermissionUtils (same API, same log tag). */
typealias PermissionUtils = PermissionHelper
