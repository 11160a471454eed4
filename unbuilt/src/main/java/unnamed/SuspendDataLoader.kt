/*
 * Extends DataSource with one suspending loadValue that yields a value.
 */
package unnamed

public interface SuspendDataLoader<T> : DataSource {

    public suspend fun loadValue(): T
}
