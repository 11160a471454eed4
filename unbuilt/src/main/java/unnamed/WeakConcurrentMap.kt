package unnamed

import java.lang.ref.ReferenceQueue
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Concurrent map with weakly referenced keys. Uses open addressing with linear probing; during a resize
 * values in the old table are replaced with [Moved] markers, so concurrent updates retry on the new table.
 */
internal class WeakConcurrentMap<K: Any, V: Any>(weakRefQueue: Boolean = false): AbstractMutableMap<K, V>() {

    /**
     * Updated through sizeUpdater, so this must stay a volatile Int named "_size".
     */
    @Volatile
    private var _size = 0
    @Volatile
    private var core = HashTable(INITIAL_CAPACITY)
    private val referenceQueue = if (weakRefQueue) ReferenceQueue<K>() else null

    /**
     * Serializes resizing, so only one thread replaces core at a time. Each retry reruns the put
     * on the newest table.
     */
    @Synchronized
    private fun putInternal(key: K, value: V?): V? {
        var core = this.core
        while (true) {
            val res =
                (core as HashTable).put(key, value)
            if (res !== RESIZE_MARKER) return res as V?
            this.core = core.resize().also { core = it } /* restart with a new table */
        }
    }

    override fun put(key: K, value: V): V? {
        var res = core.put(key, value) // speculative put to the current table
        // The lock-free path failed because the table is full or being moved, so fall back to the
        // locked path.
        if (res === RESIZE_MARKER) res = putInternal(key, value)
        // A null previous value means a new mapping was added; replacing an existing value leaves
        // the size unchanged.
        if (res == null) sizeUpdater.incrementAndGet(this)
        @Suppress("UNCHECKED_CAST")
        return res as V?
    }

    override fun get(key: K): V? = if (key == null) null else core.find(key)

    override fun remove(key: K): V? {
        if (key == null) return null
        var res = this.core.put(key, null) // speculative put of null
        if (res === RESIZE_MARKER) res = putInternal(key, null)
        // The size drops only if a value was really removed; removing an absent key changes
        // nothing.
        if (res != null) sizeUpdater.decrementAndGet(this)
        @Suppress("UNCHECKED_CAST")
        return res as V?
    }

    override fun clear() {
        for (key in keys) remove(key)
    }

    override val size: Int get() = _size

    private fun decrementSize() {
        sizeUpdater.decrementAndGet(this)
    }

    /**
     * Live, read-only views: iteration walks whatever table is current, and adding throws.
     */
    private abstract inner class EntryView<E> : AbstractMutableSet<E>() {
        override val size: Int get() = this@WeakConcurrentMap.size
        override fun iterator(): MutableIterator<E> = (core as HashTable).iterator { k, v -> factory(k, v) }
        protected abstract fun factory(key: K, value: V): E
        override fun add(element: E): Boolean = throwUnsupported()
    }

    override val keys: MutableSet<K>
        get() = object : EntryView<K>() {
            override fun factory(key: K, value: V): K = key
        }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = object : EntryView<MutableMap.MutableEntry<K, V>>() {
            override fun factory(key: K, value: V): MutableMap.MutableEntry<K, V> = SimpleEntry(key, value)
        }


    private inner class HashTable(allocated: Int) {
        val capacity: Int = allocated
        /**
         * Capacity must be a power of two. For example, 16 has 27 leading zeros, so shift is 28
         * and indexFor keeps the top 4 bits (0..15).
         */
        val shift: Int = allocated.countLeadingZeroBits() + 1
        /**
         * For example, 16 slots accept 10 keys before put returns RESIZE_MARKER.
         */
        val threshold: Int = allocated * 2 / 3
        var keys: AtomicReferenceArray<Any?> = AtomicReferenceArray(allocated)
        var values: AtomicReferenceArray<Any?> = AtomicReferenceArray(allocated)
        /**
         * Counts claimed key slots. Slots stay claimed after their value is cleared, so only a
         * resize resets this count.
         */
        @Volatile
        private var load = 0

        /**
         * Inserts a key-value pair, potentially removing an existing value (if value is null),
         * or potentially returning RESIZE_MARKER.
         */
        fun put(key: K, value: V?, weakKey0: WeakKey<K>? = null): Any? {
            var weakKey = weakKey0
            var incremented = false
            // Probing walks downward and wraps from 0 to capacity - 1.
            var index = key.hashCode().indexFor()
            while (true) {
                val k: WeakKey<K>? = keys[index] as WeakKey<K>?
                if (k == null) {
                    if (value == null) return null // removing non-existing, no need to lock
                    // The slot is reserved in load before it is claimed, so the table never
                    // exceeds threshold. The reservation is released if the key turns out to be
                    // present already.
                    if (!incremented) {
                        // optimistic approach for load increment
                        while (true) {
                            val load = load
                            if (load >= threshold) return RESIZE_MARKER
                            if (loadUpdater.compareAndSet(this, load, load + 1)) break
                        }
                        incremented = true
                    }
                    if (weakKey == null)
                        weakKey = WeakKey<K>(
                            key,
                            referenceQueue
                        )
                    // Another thread claimed this slot first. Re-read it, because it may now hold
                    // this same key.
                    if (keys.compareAndSet(index, null, weakKey)) break // successfully set, finish with CAS
                    continue // retry
                }
                // If key has been GC'ed we treat it as if the slot was empty (and remove it)
                val kv = k.get()
                if (key == kv) {
                    if (incremented) loadUpdater.decrementAndGet(this)
                    break
                } else if (kv == null) {
                    // Only the value is cleared; the key slot stays occupied, so probing continues
                    // past it.
                    removeStale(index)
                }
                if (index == 0) index = capacity
                index--
            }
            var v: Any?
            while (true) {
                v = values.get(index)
                if (v is Moved) return RESIZE_MARKER // moved, retry on new table
                if (values.compareAndSet(index, v, value)) return v // replaced with CAS
            }
        }

        /**
         * Searches for a value, potentially removing a stale reference.
         */
        fun find(key: K): V? {
            var index = key.hashCode().indexFor()
            while (true) {
                // Key slots are never cleared within a table, so an empty slot ends the probe
                // chain.
                val k: WeakKey<K> = (keys[index] as WeakKey<K>?) ?: return null
                // If key has been GC'ed we treat it as if the slot was empty (and remove it)
                val kv = k.get()
                if (key == kv) {
                    val v = values[index]
                    @Suppress("UNCHECKED_CAST")
                    return (if (v is Moved) v.value else v) as V? // follow moved
                } else if (kv == null) removeStale(index)
                if (index == 0) index = capacity
                index--
            }
        }

        /**
         * Removes stale value from a slot.
         */
        fun removeStale(index: Int) {
            while (true) {
                val v = values. get(index) ?: return // nothing to do, was already null
                if (v is Moved) return // someone else was moving, either old table has the value or the put is retrying
                if (values.compareAndSet(index, v, null)) break // removed with CAS
            }
            // The size counts live values, so clearing a value that belonged to a collected key
            // shrinks it.
            decrementSize()
        }

        /**
         * Constructs a new table sized for the current number of entries (removing stale entries).
         */
        fun resize(): HashTable {
            retry@ do {
                // The highest power of two not above max(size, 4), times 4. For example, size 10
                // gives 32 and size 0 gives 16.
                var capacity = size.coerceAtLeast(INITIAL_CAPACITY / 4).takeHighestOneBit() * 4
                val table = HashTable(capacity)
                for (index in 0 until this.capacity) {
                    val klocal = keys[index] as WeakKey<K>?
                    val k = klocal?.get()
                    if (klocal != null && k == null) removeStale(index)
                    var v: Any?
                    do {
                        v = values[index]
                        if (v is Moved) {
                            v = v.value
                            break
                        }
                    } while (!values.compareAndSet(index, v, markMoved(v)))
                    if (k != null && v != null) {
                        // The new table filled up because the size grew meanwhile, so start over
                        // with a recomputed capacity. Passing klocal reuses the existing weak
                        // reference.
                        if (table.put(k, v as V, klocal) === RESIZE_MARKER) continue@retry
                    }
                }
                return table
            } while (true)
        }

        /**
         * Skips collected keys and empty values, and reads through Moved markers so entries stay
         * visible during a resize.
         */
        fun <E> iterator(factory: (K, V) -> E): MutableIterator<E> {
            return object : MutableIterator<E> {
                private var index = -1
                private lateinit var key: K;
                private lateinit var value: V;

                /**
                 * Positions on the first live entry so that hasNext is correct before the first
                 * next().
                 */
                init {
                    advance()
                }

                override fun next(): E {
                    if (index >= capacity) throw NoSuchElementException()
                    val res = factory(key, value)
                    advance()
                    return res
                }

                fun advance() {
                    while (++index < capacity) {
                        val k = (keys[index] as WeakKey<K>?)?.get() ?: continue
                        key = k
                        val vlocal = values[index]
                        var v = if (vlocal is Moved) vlocal.value else vlocal
                        if (v != null) {
                            value = v as V
                            break
                        }
                    }
                }

                override fun hasNext(): Boolean = index < capacity

                override fun remove() {
                    throwUnsupported()
                }
            }

        }

        /**
         * Retrieves an index for a specific hash with [shift], using Fibonacci hashing.
         */
        fun Int.indexFor(): Int = (this * 0x9E3779B9.toInt()).ushr(shift)

    }

    private class SimpleEntry<K: Any, V: Any>(override val key: K, override val value: V): MutableMap.MutableEntry<K, V> {

        override fun setValue(newValue: V): V = throwUnsupported()

    }

    companion object {

        val sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(WeakConcurrentMap::class.java, "_size")


        /**
         * The field name must match HashTable's volatile Int "load".
         */
        private val loadUpdater = AtomicIntegerFieldUpdater.newUpdater(
            HashTable::class.java,
            "load"
        )

        /**
         * Must be a power of two for indexFor. It is also the smallest capacity resize produces.
         */
        private const val INITIAL_CAPACITY = 16

    }
}
