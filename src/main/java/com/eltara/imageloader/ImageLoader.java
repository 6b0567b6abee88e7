/*
 * Fetches image bytes on a three-thread pool, decodes them down-sampled by a power of two and
 * applies the bitmap on the main looper. load records the requested source for each view, and the
 * posted result checks that record, so only the latest request for a view is shown. Any read or
 * decode failure makes decode return null, which leaves the view cleared.
 */
package com.eltara.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

/**
 * Loads an image (http(s) URL through OkHttp, or a file path) off the main thread, decodes it with
 * BitmapFactory (scaled down to about MAX px) and sets it on the ImageView on the main thread. A
 * view that was given another source meanwhile keeps that one.
 */
public class ImageLoader {

    private static final int MAX = 1080;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * At most three images are fetched and decoded at once; further requests wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The source each view was last given (main thread only). */
    private static final Map<ImageView, String> SOURCES = new WeakHashMap<>();

    public static void loadImageView(Context context, String url, ImageView imageView) {
        load(url, imageView, false);
    }

    /** The image with rounded corners. */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        load(url, imageView, true);
    }

    private static void load(String url, ImageView view, boolean round) {
        // Recording the source first lets older in-flight loads for this view be dropped, and
        // clearing the drawable hides the previous image; an empty url stops here with the view
        // blank.
        SOURCES.put(view, url);
        view.setImageDrawable(null);
        if (TextUtils.isEmpty(url)) return;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(url);
            if (bitmap == null) return;
            MAIN.post(() -> {
                // Stale check: after load(A) and then load(B) on one view, A's late result finds B
                // recorded and is discarded.
                if (!url.equals(SOURCES.get(view))) return;
                if (round) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
                    // The corner radius is one eighth of the shorter side: 800x600 gives 75 px.
                    drawable.setCornerRadius(Math.min(bitmap.getWidth(), bitmap.getHeight()) / 8f);
                    view.setImageDrawable(drawable);
                } else {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(String url) {
        byte[] bytes;
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) return null;
                    bytes = response.body().bytes();
                }
            } else {
                File file = new File(url.startsWith("file://") ? url.substring(7) : url);
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    bytes = source.readByteArray();
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // Doubles the sample size until the longer side fits MAX: 4000x3000 goes 1, 2, 4 and
        // decodes to about 1000x750. Bytes that are not an image leave outWidth at -1, so the loop
        // never runs and the final decode returns null.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
