package com.evnelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evnelia.common.R
import com.evnelia.common.databinding.AcceptAgreementViewBinding
import com.evnelia.common.web.WebViewActivity
import unnamed.ServiceFactory

/**
 * The "I have read and accept the user agreement and privacy policy" box of the login screens.
 * Tapping the box ticks or unticks it; the two names open their pages.
 */
class AcceptAgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = AcceptAgreementViewBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked: Boolean = false
        set(value) {
            field = value
            binding.ivLoginCheck.setImageResource(if (value) R.drawable.ic_agree_checked else R.drawable.ic_agree_unchecked)
        }

    init {
        isChecked = false
        binding.layLoginCheck.setOnClickListener { isChecked = !isChecked }
        binding.tvLoginAgreement.setOnClickListener {
            WebViewActivity.start(context, context.getString(R.string.user_agreement), ServiceFactory.getUserAgreementUrl())
        }
        binding.tvLoginPrivate.setOnClickListener {
            WebViewActivity.start(context, context.getString(R.string.privacy_policy), ServiceFactory.getPrivacyPolicyUrl())
        }
    }
}
