/*
 * Base row holder for RecyclerView lists: subclasses override bindData to fill their views, and
 * both startActivity variants launch screens from the row's root view context.
 */
package com.evnelia.module.draw.viewholder

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

    open fun bindData(data: T) {}

    fun startActivity(cls: Class<*>) {
        val intent = Intent(rootView.context, cls)
        rootView.context.startActivity(intent)
    }

    fun startActivity(intent: Intent) {
        rootView.context.startActivity(intent)
    }

}
