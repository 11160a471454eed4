/*
 * Collects the settings for one route path, such as extras, flags, a data URI, an action and
 * categories, through chained with* calls. It then turns them into an explicit Intent whose target
 * class is looked up by path in ServiceRouter.activityRegistry. Both navigation overloads build
 * the Intent the same way and differ only in what starts it. All settings live on the instance, so
 * each navigation call uses whatever has been set on this Postcard up to that moment.
 */
package com.nn.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import androidx.collection.ArraySet
import androidx.fragment.app.Fragment
import java.io.Serializable
import unnamed.ServiceRouter

@Keep
class Postcard(private val path: String) {
    private var action: String? = null

    private var data: Uri? = null

    private var bundle = Bundle()

    /**
     * -1 is the unset marker, and navigation copies flags onto the Intent only when the value
     * differs from it.
     */
    private var flags = -1

    /**
     * An ArraySet keeps each category once, so adding the same category twice adds it to the
     * Intent once.
     */
    private val mCategories = ArraySet<String>()

    /**
     * Starting through the Fragment sends any result back to that Fragment, and requestCode -1
     * means start without a result. requireContext throws if the Fragment is not attached.
     */
    fun navigation(fragment: Fragment, requestCode: Int = -1) {
        val intent = Intent(fragment.requireContext(), ServiceRouter.activityRegistry[path])
        intent.putExtras(bundle)
        if (flags != -1) {
            intent.flags = flags
        }
        data?.let {
            intent.data = it
        }
        action?.let {
            intent.action = action
        }
        if (mCategories.size > 0) {
            for (category in mCategories) {
                intent.addCategory(category)
            }
        }
        if (requestCode != -1) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            fragment.startActivity(intent)
        }
    }

    fun navigation(context: Context, requestCode: Int = -1) {
        val intent = Intent(context, ServiceRouter.activityRegistry[path])
        intent.putExtras(bundle)
        if (flags != -1) {
            intent.flags = flags
        }
        data?.let {
            intent.data = it
        }
        action?.let {
            intent.action = action
        }
        if (mCategories.size > 0) {
            for (category in mCategories) {
                intent.addCategory(category)
            }
        }

        // Only an Activity can start for a result. For example, an application Context with
        // requestCode 5 falls through to a plain startActivity and the code is dropped.
        if (requestCode != -1 && context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent)
        }
    }

    fun withAction(action: String): Postcard {
        this.action = action
        return this
    }


    /**
     * Merges rather than replaces, so keys already present are overwritten by the incoming
     * bundle's values.
     */
    fun withAll(bundle: Bundle): Postcard {
        this.bundle.putAll(bundle)
        return this
    }

    fun withBoolean(key: String, value: Boolean): Postcard {
        bundle.putBoolean(key, value)
        return this
    }

    fun withBundle(key: String, bundle: Bundle): Postcard {
        this.bundle.putBundle(key, bundle)
        return this
    }

    fun withCategory(category: String): Postcard {
        mCategories.add(category)
        return this
    }

    fun withData(uri: Uri): Postcard {
        data = uri
        return this
    }

    fun withDouble(key: String, value: Double): Postcard {
        bundle.putDouble(key, value)
        return this
    }

    /**
     * Replaces any earlier flags instead of combining with them.
     */
    fun withFlags(flags: Int): Postcard {
        this.flags = flags
        return this
    }

    fun withInt(key: String, value: Int): Postcard {
        bundle.putInt(key, value)
        return this
    }

    /**
     * Unlike the other with* methods this returns Unit, so it cannot be followed by further
     * chained calls.
     */
    fun withSerializable(key: String, value: Serializable) {
        bundle.putSerializable(key, value)
    }

    fun withString(key: String, value: String): Postcard {
        bundle.putString(key, value)
        return this
    }
}
