/*
 * Drives a phone-number and SMS-code login screen as the view side of ILoginContract. initView
 * wires the text watchers and clicks, and onClick checks the input before handing it to the
 * presenter. The presenter answers through onMsgResult, onLoginResult and onMessage. When a code
 * is sent, a countdown runs on the code button; when login succeeds, the user is stored, the
 * screen closes and an event is posted. The code button's colour is set by both the phone watcher
 * and the countdown, so whichever runs last decides it.
 */
package com.md.me.contract.view.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.muheda.functionkit.timestubkit.Interval
import com.google.gson.Gson
import com.md.me.R
import com.md.me.contract.icontract.ILoginContract
import com.md.me.contract.model.LoginConfig
import com.md.me.contract.presenter.LoginPresenterImpl
import com.md.me.databinding.ActivityLoginBinding
import com.md.me.zone.meaction.agreementWebViewSkip
import com.md.me.zone.meaction.viewClick
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity
import com.valleno.basekit.viewkit.util.Common
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_login.*
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseMvpActivity<LoginPresenterImpl, LoginConfig, ActivityLoginBinding>(),
    View.OnClickListener,
    ILoginContract.View {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun creatPresenter(): LoginPresenterImpl = LoginPresenterImpl()

    override fun creatConfig(): LoginConfig = LoginConfig()

    override fun replaceLoad() {
    }

    override fun init() {
    }

    override fun initView() {
        base_title.enableCenterShow(false)
        // Each field is paired with its own clear icon, which the watcher shows or hides.
        editAddTextWatcher(et_login_phone, iv_login_deletephone)
        editAddTextWatcher(et_login_code, iv_login_deletecode)
        // Sends clicks on the two clear icons, the code button, the login row and both agreement
        // links to this activity's onClick.
        viewClick(
            this, iv_login_deletephone, iv_login_deletecode, tv_login_code, ll_me_loginout
            , tv_user_agreement, tv_conceal_agreement
        )
    }

    /**
     * 监听输入框是否为空，控制清除按钮显隐；手机号输入框同时控制获取验证码按钮状态
     */
    var editAddTextWatcher: (EditText, ImageView) -> Unit = { edit, visibleView ->
        edit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs after every edit, including the setText("") calls from the clear icons, so
            // clearing a field also hides its icon: empty text goes through isVisible and becomes
            // GONE.
            override fun afterTextChanged(s: Editable?) {
                visibleView.visibility = isVisible(s.toString().isEmpty())
                // Only the phone field controls the code button: empty text disables and greys it,
                // any text enables it, so emptying the number disables the button that triggers
                // sendSms.
                if (edit == mBinding.etLoginPhone) {
                    if (s.toString().isEmpty()) {
                        mBinding.tvLoginCode.isEnabled = false
                        mBinding.tvLoginCode.setTextColor(resources.getColor(R.color.color_acb2bf))
                    } else {
                        mBinding.tvLoginCode.isEnabled = true
                        mBinding.tvLoginCode.setTextColor(resources.getColor(R.color.color_22262E))
                    }
                }
            }

        })
    }

    /**
     * 获取验证码倒计时
     */
    var backTimes: (TextView) -> Disposable = { text ->
        mBinding.tvLoginCode.setTextColor(resources.getColor(R.color.color_acb2bf))
        var times = 60L
        text.text = "${times}s"
        Interval.interval(this, 1, times - 1, Consumer<Long> {
            // For a tick value it, the label shows times - (it + 1) seconds, so it = 0 gives "59s"
            // and it = 57 gives "2s". When it reaches times - 2 (58), the label goes back to 获取验证码
            // and the view becomes clickable again.
            if (it == times - 2) {
                text.text = "获取验证码"
                mBinding.tvLoginCode.setTextColor(text.resources.getColor(R.color.color_22262E))
                text.isClickable = true
            } else {
                text.isClickable = false
                text.text = "${times - (it + 1)}s"
                mBinding.tvLoginCode.setTextColor(text.resources.getColor(R.color.color_acb2bf))
            }
        })
    }

    override fun onLoginResult(loginDto: LoginDto) {
        // The user is cached in Common and also saved as JSON under user_data in MMKV, then the
        // plain string "login" is posted on the default EventBus. finish() only schedules the
        // close, so the lines after it still run.
        Common.setUser(loginDto)
        finish()
        MMKVUtil.putString("user_data", Gson().toJson(loginDto))
        EventBus.getDefault().post("login")
    }

    override fun onMessage(message: String) {
        ToastUtils.showShort(message)
    }

    override fun onMsgResult() {
        // Called once the presenter reports the code was sent; starts the countdown on
        // tv_login_code.
        backTimes(tv_login_code)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_login_deletephone -> {
                et_login_phone.setText("")
            }
            //清除验证码 -----
            R.id.iv_login_deletecode -> {
                et_login_code.setText("")
            }
            R.id.tv_login_code -> {
                // The number goes to the presenter exactly as typed; the only local guard is the
                // phone watcher disabling this button.
                presenter.sendSms(et_login_phone.text.toString())
            }
            //登录
            R.id.ll_me_loginout -> {
                // Phone is checked first, then code, and the first empty field gives a toast and
                // returns. presenter.login is therefore called only when both are non-empty,
                // though text made only of spaces still counts as non-empty.
                if (TextUtils.isEmpty(et_login_phone.text)) {
                    ToastUtils.showShort("手机号不能为空")
                    return
                } else if (TextUtils.isEmpty(et_login_code.text)) {
                    ToastUtils.showShort("验证码不能为空")
                    return
                } else {
                    presenter.login(et_login_phone.text.toString(), et_login_code.text.toString())
                }
            }

            R.id.tv_user_agreement ->{
                // Opens the agreement page through agreementWebViewSkip, passing this activity,
                // the page title and its address.
                agreementWebViewSkip.invoke(
                    this,
                    "用户使用协议",
                   "https://fms.example/App/#/ChargingApp/protocol_user_use"
                )
            }
            //隐私政策
            R.id.tv_conceal_agreement ->{
                agreementWebViewSkip.invoke(
                    this,
                    "隐私政策",
                   "https://fms.example/App/#/ChargingApp/protocol_user_secrecy"
                )
            }
        }
    }

    /**
     * 判断字符串为0 隐藏监听的view
     *
     */
    fun isVisible(isShow: Boolean): Int {
        // The flag means the watched text is empty: true gives GONE, which hides the view and
        // frees its layout space, and false gives VISIBLE.
        return if (isShow) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun resetView(t: Any?) {
    }
}
