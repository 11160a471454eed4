/*
 * Thin wrapper over one SharedPreferences file, opened by init through the application context.
 * Every method throws before init because sp is lateinit. Getters return the default when a key is
 * absent; getString also returns it when the stored value is null. Writers use apply, so the new
 * value is visible to reads at once and reaches disk asynchronously.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store, one SharedPreferences file named at [init] ("ai_matrix_kv").
 * PreferenceStore and SpUtils are the same store under other names; get/put/set are the Long
 * forms.
 */
object LongPreferenceStore {
    private lateinit var sp: SharedPreferences

    /**
     * Lets callers reach the object as LongPreferenceStore.instance.
     */
    val instance: LongPreferenceStore
        get() = this

    fun init(context: Context, name: String) {
        sp = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * Reading a key stored under another type throws ClassCastException from SharedPreferences,
     * for this and every other getter.
     */
    fun getInt(key: String, def: Int): Int = sp.getInt(key, def)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getLong(key: String, def: Long): Long = sp.getLong(key, def)

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun get(key: String, def: Long): Long = getLong(key, def)

    fun put(key: String, value: Long) = putLong(key, value)

    fun set(key: String, value: Long) = putLong(key, value)

    fun remove(key: String) = sp.edit().remove(key).apply()
}

typealias PreferenceStore = LongPreferenceStore

typealias SpUtils = LongPreferenceStore
