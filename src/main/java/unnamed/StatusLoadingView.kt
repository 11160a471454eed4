/*
 * Provides a loading status view by inflating its layout straight into the given parent; bindView
 * has nothing to update.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evnelia.common.databinding.StatusLoadingBinding

class StatusLoadingView : StatusViewProvider {
    /**
     * Assigned in createView; reading it earlier throws.
     */
    lateinit var binding: StatusLoadingBinding

    override fun createView(parent: ViewGroup): View {
        val binding = StatusLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        this.binding = binding
        return binding.root
    }

    override fun bindView(view: View) {}
}
