package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.evnelia.module.draw.repository.remote.resp.NewBestImage

/** A work is the same item when its id matches; its content changed when any field differs. */
class NewBestImageDiffCallback : DiffUtil.ItemCallback<NewBestImage>() {
    override fun areItemsTheSame(oldItem: NewBestImage, newItem: NewBestImage) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NewBestImage, newItem: NewBestImage) = oldItem == newItem
}
