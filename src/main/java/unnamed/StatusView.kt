package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnelia.common.databinding.StatusErrorBinding

/** StatusView and StatusViewProvider are the tree's ViewCreator under the callers' names. */
typealias StatusView = ViewCreator

typealias StatusViewProvider = ViewCreator

/** The error state for LoadingView: the retry button calls [retry]. */
class StatusErrorView(private val retry: () -> Unit) : ViewCreator {
    private lateinit var binding: StatusErrorBinding

    override fun createView(parent: ViewGroup): View {
        binding = StatusErrorBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        return binding.root
    }

    override fun bindView(view: View) {
        binding.mRetryBtn.setOnClickListener { retry() }
        binding.mNetworkSettingLabel.setOnClickListener {
            it.context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }
}
