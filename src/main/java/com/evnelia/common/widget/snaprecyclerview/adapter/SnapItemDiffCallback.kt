/*
 * Abstract DiffUtil item callback that BaseSnapListAdapter requires for diffing.
 */
package com.evnelia.common.widget.snaprecyclerview.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class SnapItemDiffCallback<T> : DiffUtil.ItemCallback<T>()
