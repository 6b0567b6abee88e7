/*
 * Builds a plain-text share intent from the description and id and passes it to the system
 * chooser. The setters return this so calls can be chained.
 */
package com.valleno.basekit.viewkit.view.dialog;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.valleno.basekit.R;

/**
 * Shares a station (its name and id) through the platform's share chooser.
 */
public class ShareDialog {

    /**
     * Stays 0 if setId is never called.
     */
    private int id;
    private String description;

    public ShareDialog setId(int id) {
        this.id = id;
        return this;
    }

    public ShareDialog setDescription(String description) {
        this.description = description;
        return this;
    }

    public void showDialog(FragmentActivity activity) {
        if (activity == null) return;
        // A null description becomes an empty string in the shared text, but EXTRA_SUBJECT still
        // gets the null.
        String text = activity.getString(R.string.kit_share_text, description == null ? "" : description, id);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, description)
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.kit_share_title)));
    }
}
