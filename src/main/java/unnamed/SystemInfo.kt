package unnamed

/**
 * 处理器核心数量
 */
val processorCount: Int = Runtime.getRuntime().availableProcessors()

/**
 * 安全地获取系统属性值
 *
 * @param propertyName 系统属性名称
 * @return 系统属性值，如果属性不存在或不可访问则返回null
 */
fun getSystemProperty(propertyName: String): String? {
    return try {
        // An empty name makes System.getProperty throw IllegalArgumentException, which is not
        // caught.
        System.getProperty(propertyName)
    } catch (e: SecurityException) {
        // 无权限访问该属性时返回null
        null
    }
}
