/*
 * Shows one order's price, VIP type and payment options, lets the user pick a payment way, and
 * starts payment through a service looked up from RouterFacade. getCreateView must run before
 * initView and initData, because both use the lateinit binding. initData copies the OrderBean
 * fields into mVipCode and mPayWays, which the unlock button later reads. A "constants_is_vip"
 * event closes the activity once VipManager reports VIP status.
 */
package com.evnelia.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnelia.module.mine.adapter.OrderPayAdapter
import com.evnelia.module.mine.databinding.MineVipOrderFragmentBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseFragment
import unnamed.ActivityTracker
import unnamed.Logger
import unnamed.RouterFacade
import unnamed.VipManager

class OrderFragment : BaseFragment() {

    private var mOrderDialog: OrderDialogFragment? = null

    private lateinit var mBinding: MineVipOrderFragmentBinding
    private var mVipCode = ""
    /**
     * Holds the selected option's payWays value and is compared with "wxPay" when paying.
     */
    private var mPayWays = ""

    companion object {
        const val ORDER_DATA = "order_data"

        /**
         * newInstance puts both values into the arguments Bundle, and initData reads the order
         * back under ORDER_DATA.
         */
        fun newInstance(data: OrderBean?, from_source: String): OrderFragment {
            val bundle = Bundle()
            val fragment = OrderFragment()
            bundle.putSerializable(ORDER_DATA, data)
            bundle.putSerializable("from_source", from_source)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = MineVipOrderFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initView(view: View) {
        // The back action is the first parameter; the other two keep their defaults
        mBinding.titleView.setCallbacks({
            requireActivity().finish()
        })
        // The second argument is true only when the selected way is exactly "wxPay". If the
        // service lookup returns null, the tap does nothing.
        mBinding.nowUnlock.setButton {
            RouterFacade.getService(ActivityTracker::class.java)
                ?.pay(mVipCode, mPayWays == "wxPay")
        }
    }

    override fun initData() {
        // The safe cast yields null when the argument is missing or of another type, so the order
        // views stay unfilled.
        val data = arguments?.get(ORDER_DATA) as? OrderBean
        if (data != null) {
            mVipCode = data.vipCode
            mBinding.tvPayPrice.setText(data.price)
            mBinding.tvVipType.setText("Matrix dream${data.vipType}")
            mBinding.tvPayPriceDesc.setText("${"元"}/${data.vipNamePrefix}")
            mBinding.rvPays.layoutManager = LinearLayoutManager(
                mBinding.rvPays.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            data.vipPays?.let {
                // The first entry with checked set wins, or "wxPay" if none is checked. The
                // adapter callback then replaces it on each user choice.
                mPayWays = it.firstOrNull { it.checked }?.payWays ?: "wxPay"
                mBinding.rvPays.adapter = OrderPayAdapter(it) { payWays ->
                    mPayWays = payWays
                }
            }
        }
        // Any payload triggers a fresh VipManager.isVip() check instead of being trusted.
        LiveEventBus
            .get<Any>("constants_is_vip")
            .observe(this, Observer {
                Logger.log(">>>VIP OrderFragment, 判断是否是vip")
                if (VipManager.isVip()) {
                    mOrderDialog?.dismissAllowingStateLoss()
                    activity?.finish()
                }
            })
    }
}
