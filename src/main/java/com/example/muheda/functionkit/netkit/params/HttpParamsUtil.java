package com.example.muheda.functionkit.netkit.params;

import android.text.TextUtils;

import com.valleno.basekit.viewkit.util.Common;

/**
 * Builds a request's form: the signed-in user's token plus the caller's [key, value] pairs;
 * null values are left out.
 */
public class HttpParamsUtil {

    public static HttpNewParams getCommonRequestParams(Object[]... pairs) {
        HttpNewParams params = new HttpNewParams();
        String token = Common.getToken();
        // A null or empty token leaves the field out, so signed-out requests carry no token.
        if (!TextUtils.isEmpty(token)) params.put("token", token);
        // One Array<Array<Any>> from Kotlin arrives as a single element holding the pairs: unwrap it.
        if (pairs.length == 1 && (pairs[0].length == 0 || pairs[0][0] instanceof Object[])) {
            Object[] outer = pairs[0];
            pairs = new Object[outer.length][];
            for (int i = 0; i < outer.length; i++) pairs[i] = (Object[]) outer[i];
        }
        for (Object[] pair : pairs) {
            // pair[0] is the key and pair[1] the value, so every pair needs two elements;
            // String.valueOf turns numbers into text.
            if (pair[1] != null) params.put(String.valueOf(pair[0]), String.valueOf(pair[1]));
        }
        return params;
    }
}
