/*
 * Wraps a click listener so the tap is forwarded only when the view is exempt or a token exists.
 * Otherwise it routes to the login screen. The tag check comes first, so a view tagged "pass"
 * skips the token check entirely. An empty or null token launches the login route in a new task
 * instead of the wrapped click.
 */
package com.md.me.zone.meaction

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.valleno.basekit.viewkit.util.Common
import com.valleno.basekit.viewkit.util.route.RouteUtil

class ProxyClickToLogin(viewClick: View.OnClickListener) : View.OnClickListener {

     var viewClick: View.OnClickListener? = viewClick

     override fun onClick(v: View?) {

          //2、设置免登录判断
          val tagName = v?.tag
          // This compares against a String, so a null view or a tag of any other type is not
          // exempt.
          val isPass: Boolean = tagName == "pass"

          checkTag(isPass, { viewClick?.onClick(v) }, {

               //3、token验证
               val token = Common.getToken()
               // noToken is true when the token is missing or empty, hence the negation below.
               val noToken: Boolean = TextUtils.isEmpty(token)

               checkToken(!noToken, { viewClick?.onClick(v) }, {
                    RouteUtil.routeSkip(
                         "/me/loginActivity",
                         emptyArray<Array<String>>(),
                         Intent.FLAG_ACTIVITY_NEW_TASK
                    )
               })
          })

     }

     /**
      * [checkTag] 验证tag
      */
     var checkTag: (check: Boolean, passFun: () -> Unit, checkFun: () -> Unit) -> Unit = { check, passFun, checkFun ->
          if (check) passFun()
          if (!check) checkFun()

     }

     /**
      * [checkToken] 验证token
      */
     var checkToken: (check: Boolean, toDestination: () -> Unit, toLogin: () -> Unit) -> Unit = { check, toDestination, toLogin ->
          if (check) toDestination()
          if (!check) toLogin()
     }


}
