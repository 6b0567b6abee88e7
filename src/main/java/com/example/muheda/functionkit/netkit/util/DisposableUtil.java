package com.example.muheda.functionkit.netkit.util;

import io.reactivex.disposables.Disposable;

public class DisposableUtil {

    /** Cancels a request (or any task) still running. */
    public static void disposableCancel(Disposable disposable) {
        // Accepts null and already disposed tasks, so teardown code can call it unconditionally.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
