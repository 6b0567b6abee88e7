/*
 * Collects form fields, files and upload progress callbacks for one request. toBody turns them
 * into a url-encoded form, or into a multipart body once any file key exists. That body is wrapped
 * in a byte-counting body when callbacks were given.
 */
package com.example.muheda.functionkit.netkit.params;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Form fields and files of one request.
 */
public class HttpNewParams extends BaseParams {

    /**
     * Insertion order sets the order of the fields in the body; putting a key again replaces its
     * value.
     */
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, List<File>> files = new LinkedHashMap<>();
    private final List<ProgressResponseCallBack> callBacks = new ArrayList<>();

    public void put(String key, String value) {
        fields.put(key, value);
    }

    /** All files go under one key; the callback hears the upload progress. */
    public void putFileParams(String key, List<File> list, ProgressResponseCallBack callBack) {
        // The list is copied, so later changes by the caller do not alter the upload. A repeated
        // key replaces the earlier files, while callbacks keep accumulating.
        files.put(key, new ArrayList<>(list));
        if (callBack != null) callBacks.add(callBack);
    }

    /** A url-encoded form, or multipart/form-data when files were put. */
    public RequestBody toBody() {
        // A file key with an empty list still makes this map non-empty, so the body becomes
        // multipart with no file parts.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : fields.entrySet()) form.add(e.getKey(), e.getValue());
            return form.build();
        }
        MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : fields.entrySet()) multi.addFormDataPart(e.getKey(), e.getValue());
        for (Map.Entry<String, List<File>> e : files.entrySet()) {
            for (File f : e.getValue()) {
                // The type comes from the file name's extension; an unknown one falls back to
                // application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(f.getName());
                multi.addFormDataPart(e.getKey(), f.getName(),
                        RequestBody.create(f, MediaType.parse(type == null ? "application/octet-stream" : type)));
            }
        }
        RequestBody body = multi.build();
        return callBacks.isEmpty() ? body : new ProgressBody(body);
    }

    /** Counts the bytes written and reports them to the callbacks. */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Example: a 3000-byte body written as 2048 and then 952 bytes reports (2048,
                    // 3000, false) and then (3000, 3000, true).
                    for (ProgressResponseCallBack c : callBacks) c.onResponseProgress(written, total, written == total);
                }
            });
            body.writeTo(counting);
            // The buffered sink can still hold the tail of the body, so without this flush the
            // last bytes would reach neither the real sink nor the callbacks.
            counting.flush();
        }
    }
}
