package com.example.muheda.functionkit.perssionkit;

/**
 * Answered at most once per request, and never when the asking fragment is recreated by the
 * system.
 */
public interface OnPermissionListener {

    /** Every permission asked for is granted. */
    void onPremission();

    /** At least one was refused. */
    void unPremission();
}
