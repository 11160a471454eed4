/*
 * Renders the feedback image grid from the activity's list data, where an empty string marks the
 * add cell and any other string is an image path. getItemViewType picks the holder for each entry.
 * AddHolder starts the permission-then-pick flow in FeedBackActivity, while Holder shows one image
 * and deletes it from both list.data and activity.localMedias. Every change refreshes the whole
 * adapter.
 */
package com.brivotra.settings.feedback

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.evnelia.module.mine.R
import com.evnelia.module.mine.databinding.ImageFlBinding
import com.luck.picture.lib.R as PictureR
import com.qw.recyclerview.core.BaseViewHolder
import com.qw.recyclerview.template.BaseListComponent
import unnamed.loadImage

class ImageListComponent(private val activity: FeedBackActivity, view: RecyclerView) :
    BaseListComponent<String>(view) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == FeedBackActivity.TYPE_ADD) {
            AddHolder(
                ImageFlBinding.inflate(activity.layoutInflater, parent, false)
            )
        } else {
            Holder(
                ImageFlBinding.inflate(activity.layoutInflater, parent, false)
            )
        }
    }

    /**
     * Reads activity.list.data, which is this component's own data because the activity assigns
     * this instance to list.
     */
    override fun getItemViewType(position: Int): Int {
        val s: String = activity.list.data.get(position)
        return if (s.isEmpty()) FeedBackActivity.TYPE_ADD else FeedBackActivity.TYPE_PICK_IMAGE
    }

    inner class Holder(val itemBinding: ImageFlBinding) :
        BaseViewHolder(itemBinding.root) {
        /**
         * Position from the last bind, used by the delete click; each change calls
         * notifyDataSetChanged, so rows are bound again with fresh positions.
         */
        private var index = 0
        public override fun initData(position: Int) {
            index = position
            itemBinding.iv.loadImage(data[position], PictureR.drawable.ps_image_placeholder)
        }

        init {
            itemBinding.ivDel.setOnClickListener {
                Tracker.onClick(it)
                // Removes the first LocalMedia with the same realPath; the break ends the loop
                // right after the removal, before iteration reaches the changed list.
                val fileName = data.removeAt(index)
               for (media in activity.localMedias){
                   if (media.realPath == fileName){
                       activity.localMedias.remove(media)
                       break
                   }
               }
                // bring the "add image" cell back once a slot is free
                if (data.size < 3 && data.last().isNotEmpty()) {
                    // For example, deleting p2 from [p1, p2, p3] leaves [p1, p3] and a new add
                    // cell is appended. Deleting p1 from [p1, p2, ""] leaves [p2, ""], and nothing
                    // is added because the last entry is already the add cell.
                    data.add("")
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    inner class AddHolder(val itemBinding: ImageFlBinding) :
        BaseViewHolder(itemBinding.root) {
        init {
            itemBinding.root.setOnClickListener {
                Tracker.onClick(it)
                // Without the permission, the dialog takes over the request and opens the picker
                // on grant; with it, the picker opens at once.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    activity.showStoragePermissionDialog()
                } else {
                    activity.pickPhoto()
                }

            }
        }

        public override fun initData(position: Int) {
            // Hides the delete icon, since the add cell has no image to remove.
            itemBinding.ivDel.setVisibility(View.GONE)
            itemBinding.iv.setImageResource(R.drawable.add_image)
        }
    }


}
