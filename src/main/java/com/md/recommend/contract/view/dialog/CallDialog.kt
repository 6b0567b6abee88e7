/*
 * Bottom-sheet dialog that shows a phone number, optionally preceded by a message, and opens the
 * dialer for it. Callers set both values through setData before the dialog builds its view,
 * because initView reads them only once.
 */
package com.md.recommend.contract.view.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.md.recommend.databinding.RecommendDialogCallBinding
import com.valleno.basekit.R
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

class CallDialog : BaseDialogFragment<RecommendDialogCallBinding>(),View.OnClickListener {

    init {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot)
        setGravity(Gravity.BOTTOM)
        setDialogSizeRatio(ViewGroup.LayoutParams.WRAP_CONTENT,0.0)
        setCancelable(true)
    }

    var callNum:String?=null
    var callMesge:String?=null

    override fun getLayoutId(): Int {
        return com.md.recommend.R.layout.recommend_dialog_call
    }

    override fun init() {
    }

    override fun initView() {
        // The message is joined directly to the number: message "Call: " and number "123" show
        // "Call: 123"; without a message only the number appears.
        val callString = if (callMesge==null) callNum else callMesge+callNum
        mBinding.tvCall.text = callString
        mBinding.tvCall.setOnClickListener(this)
        mBinding.tvCanel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == com.md.recommend.R.id.tv_call) {
            // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
            var intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$callNum")
            startActivity(intent)
        }
        // Both the call view and the cancel view end here, so the dialog closes either way.
        dismiss()
    }
    fun setData(callNum:String?,callMesge:String?){
        this.callNum = callNum
        this.callMesge = callMesge
    }
}
