package com.md.me.dispose;

import com.example.muheda.functionkit.netkit.params.BaseParams;
import com.md.me.contract.model.CommonDto;
import com.valleno.basekit.model.Login.LoginDto;
import com.valleno.basekit.model.net.NengYuanResultDto;

/**
 * 我的
 */
public enum MeDispose {

    ME_SEND_SMS("app/user/sendSms", CommonDto.class),// 发送验证码
    ME_LOGIN("app/user/login", LoginDto.class),// 验证码登录
    ME_LOGOUT("app/user/logout", CommonDto.class),// 退出登录
    ME_IDEA("app/user/feedback", CommonDto.class)// 意见反馈
    ;

    boolean isAuto = true;
    Class mRules = NengYuanResultDto.class;
    Object requestJsonParams = null;

    String url;

    Class modelClass;

    BaseParams baseParams;

    MeDispose(String url, Class modelClass) {
        this.url = url;
        this.modelClass = modelClass;
    }

}
