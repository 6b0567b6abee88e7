// Stand-in for EasyHttp's upload progress callback (com.zhouyou.http, not served); HttpNewParams calls it.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {

    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
