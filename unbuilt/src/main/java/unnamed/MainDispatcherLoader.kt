package unnamed

import java.util.ServiceLoader

/**
 * Loads the [MainDispatcher] from the [MainDispatcherFactory] with the highest load priority,
 * found either through [FastServiceLoader] or through [ServiceLoader].
 */
@PublishedApi
internal object MainDispatcherLoader {

    /**
     * The fast loader is on by default, and setting this system property to false switches to
     * ServiceLoader.
     */
    private val fastServiceLoaderEnabled = SystemPropertyReader.readBoolean("kotlinx.coroutines.fast.service.loader", true)

    @JvmField
    val mainDispatcher: MainDispatcher = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcher {
        return try {
            val factories = if (fastServiceLoaderEnabled) {
                FastServiceLoader.loadMainDispatcherFactory()
            } else {
                ServiceLoader.load(
                    MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader
                ).iterator().asSequence().toList()
            }
            // The factory with the highest loadPriority creates the dispatcher and receives the
            // whole list. No factory or a null result falls back to a missing dispatcher.
            @Suppress("DEPRECATION")
            factories.maxByOrNull { it.loadPriority }?.tryCreateDispatcher(factories)
                ?: createMissingDispatcher()
        } catch (e: Throwable) {
            // Service loader can throw an exception as well
            createMissingDispatcher(e)
        }
    }
}
