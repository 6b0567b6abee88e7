/*
 * Enum whose four constants each pair a relative request path for the me module with a model
 * class. Sending an SMS code, logout and feedback use CommonDto, while code login uses LoginDto.
 * Every constant also holds mRules, which is NengYuanResultDto.class for all of them.
 */
package com.md.me.dispose;

import com.md.me.contract.model.CommonDto;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.basekit.model.net.NengYuanResultDto;

/**
 * 我的
 */
public enum MeDispose {

    /**
     * The trailing Chinese notes name each request: sending a code, code login, logout and
     * feedback.
     */
    ME_SEND_SMS("app/user/sendSms", CommonDto.class),// 发送验证码
    ME_LOGIN("app/user/login", LoginDto.class),// 验证码登录
    ME_LOGOUT("app/user/logout", CommonDto.class),// 退出登录
    ME_IDEA("app/user/feedback", CommonDto.class)// 意见反馈
    ;

    /**
     * No constructor parameter sets this field, so all four constants share the same value.
     */
    Class mRules = NengYuanResultDto.class;

    String url;

    Class modelClass;

    /**
     * The enum constructor only stores the pair; it does no checking of the path or the class.
     */
    MeDispose(String url, Class modelClass) {
        this.url = url;
        this.modelClass = modelClass;
    }

}
