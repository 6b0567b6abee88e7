package com.example.muheda.functionkit.perssionkit;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Runtime permissions: answers at once when all are granted, else asks the user through a
 * headless fragment added to the activity.
 */
public class PerssionUtil {

    public static void perssionRequest(FragmentActivity activity, String[] permissions, OnPermissionListener listener) {
        boolean granted = true;
        for (String p : permissions) {
            // &= keeps checking every permission; an empty array counts as all granted.
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPremission();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        // commitAllowingStateLoss lets the request go ahead even after the state was saved; the
        // fragment has no view and no tag.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Asks once, hands the answer to the listener and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionListener listener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated by the system: nobody waits for an answer any more.
                remove();
            } else {
                // One fixed request code is enough, since each fragment asks only once.
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] results) {
            // An empty result, as from an interrupted request, counts as refused.
            boolean granted = results.length > 0;
            for (int r : results) granted &= r == PackageManager.PERMISSION_GRANTED;
            // Removed first, so the fragment is gone whatever the listener then does or throws.
            remove();
            if (granted) listener.onPremission();
            else listener.unPremission();
        }

        private void remove() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
