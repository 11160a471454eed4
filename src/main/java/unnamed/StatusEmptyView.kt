/*
 * An empty-state view: createView inflates the layout into the parent and applies any icon or
 * message set beforehand, and bindView wires the retry button. createView must run before
 * bindView, because bindView reads the lateinit binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.databinding.StatusEmptyBinding

class StatusEmptyView(private val retry: (() -> Unit)?) : StatusView {
  private lateinit var binding: StatusEmptyBinding

  private var iconRes = 0
  private var message: String = ""

  override fun createView(parent: ViewGroup): View {
    binding = StatusEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, true)
    if (iconRes != 0) {
      binding.mErrorIconImg.setImageResource(iconRes)
    }
    if (message.isNotEmpty()) {
      binding.mErrorMsgLabel.text = message
    }
    return binding.root
  }

  /**
   * Has an effect only when called before createView, since the label is filled in only there.
   */
  fun setMessage(msg: String): StatusEmptyView {
    message = msg
    return this
  }

  override fun bindView(view: View) {
    binding.mRetryBtn.setOnClickListener { target ->
      Tracker.onClick(target)
      retry?.invoke()
    }
  }
}
