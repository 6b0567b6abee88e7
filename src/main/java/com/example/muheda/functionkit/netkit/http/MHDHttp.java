/*
 * Posts a form request whose url, model class and envelope class are read by reflection from an
 * enum constant. It runs the blocking OkHttp call on an io thread and chooses the listener method
 * there. That choice is emitted as a Runnable and run on the main thread. Disposing the returned
 * Disposable cancels the OkHttp call through the emitter's cancellable.
 */
package com.example.muheda.functionkit.netkit.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.example.muheda.functionkit.R;
import com.example.muheda.functionkit.netkit.params.HttpNewParams;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.valleno.basekit.model.net.NengYuanResultDto;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Field;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP: posts a form to base_url + the dispose's url off the main thread and answers the
 * listener on the main thread, as the dispose's rule class (mRules) reads the envelope.
 */
public class MHDHttp {

    /**
     * One client serves every request, so its connection pool is shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    /** dispose: a RecommendDispose / MeDispose constant. Disposing cancels the call. */
    @SuppressWarnings("unchecked")
    public static <T> Disposable post(Enum<?> dispose, HttpNewParams params, OnNewListener<T> listener) {
        // A missing field throws IllegalArgumentException here on the caller's thread, before any
        // call is built.
        String url = EasyHttp.getContext().getString(R.string.base_url) + field(dispose, "url");
        Class<?> modelClass = (Class<?>) field(dispose, "modelClass");
        Class<?> rules = (Class<?>) field(dispose, "mRules");
        Call call = CLIENT.newCall(new Request.Builder().url(url).post(params.toBody()).build());
        return Single.<Runnable>create(emitter -> {
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                String body = response.body().string();
                // The rules class must extend NengYuanResultDto; otherwise this cast throws and
                // the listener hears onErrorOrExpection.
                NengYuanResultDto result = (NengYuanResultDto) GSON.fromJson(body, rules);
                // Gson yields null for an empty body.
                if (result == null) throw new JsonParseException("empty body");
                String code = result.getCode();
                String message = result.getMessage();
                // The code is checked before the data, so a failure envelope that carries data
                // still goes to onOtherState.
                if (!result.isSuccess()) {
                    emitter.onSuccess(() -> listener.onOtherState(code, message));
                } else if (result.getData() == null) {
                    emitter.onSuccess(() -> listener.onNull(code, message));
                } else {
                    // Without a model class the raw body string itself is passed on as T.
                    T model = (T) (modelClass == null ? body : GSON.fromJson(body, modelClass));
                    emitter.onSuccess(() -> listener.onSuccess(model));
                }
            } catch (Exception e) {
                // tryOnError drops the error once the Single is disposed, as when cancelling makes
                // execute throw.
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Runnable::run, e -> listener.onErrorOrExpection());
    }

    /** Reads a dispose's package-private field by name. */
    private static Object field(Enum<?> dispose, String name) {
        try {
            // Only fields declared on the enum class itself are found, not inherited ones.
            Field f = dispose.getDeclaringClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(dispose);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(dispose + " has no field " + name, e);
        }
    }

    /** The device's ANDROID_ID. */
    public static String getDeviceId() {
        return Settings.Secure.getString(EasyHttp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static PackageInfo getCurrentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so the checked exception is
            // wrapped unchecked.
            throw new IllegalStateException(e);
        }
    }
}
