/*
 * Shows a bottom-anchored dialog with a phone number, optionally preceded by a message. Tapping
 * that text opens the system dialer with the number. Callers set both values through setData
 * before the view is built, because initView reads them to build the call text.
 */
package com.md.me.contract.view.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.md.me.databinding.MeDialogCallBinding
import com.valleno.basekit.R
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment

class CallPhoneDialog :
    BaseDialogFragment<MeDialogCallBinding>(), View.OnClickListener {

    var callNum: String? = "000-12345678"
    var callMesge: String? = null

    init {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot)
        setGravity(Gravity.BOTTOM)
        setDialogSizeRatio(ViewGroup.LayoutParams.WRAP_CONTENT, 0)
        setCancelable(true)
    }

    override fun getLayoutId(): Int {
        return com.md.me.R.layout.me_dialog_call
    }

    override fun init() {

    }

    override fun initView() {
        var mesge = callNum
        if (callMesge!=null) {
            // With a message, the label is the message followed directly by the number. For
            // example, "Call " and "123" give "Call 123". Without a message, only the number is
            // shown.
            mesge = "$callMesge$callNum"
        }
        mBinding.tvCall.apply {
            text = mesge
            setOnClickListener(this@CallPhoneDialog)
        }

        mBinding.tvCanel.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when(v.id){
            com.md.me.R.id.tv_call->{
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    // The dial intent uses callNum alone, so the message never reaches the dialer.
                    data = Uri.parse("tel:$callNum")
                })
            }
        }
        // Runs after any click on either registered view, so both the call and cancel views close
        // the dialog.
        dismiss()
    }


    fun setData(phoneNum:String?,phoneMsg:String?){
        this.callNum = phoneNum
        this.callMesge = phoneMsg
    }

}
