/*
 * Wraps a platform AlertDialog that is built once, in the constructor; the caller then sets
 * whether it can be cancelled and shows it. The cancel button reports -1 to the listener. A
 * positive button, labelled with the first entry of others, reports 0.
 */
package com.jallanex.brigadefounding.util.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert with a title, a message, a cancel button and one button for the first of the other items.
 */
public class AlertView {

    public enum Style {
        Alert
    }

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others, Context context,
                     Style style, final OnItemClickListener onItemClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The listener receives this wrapper as its object, not the platform dialog.
                onItemClickListener.onItemClick(AlertView.this, -1);
            }
        });
        // With null or empty others, the dialog has only the cancel button.
        if (others != null && others.length > 0) {
            builder.setPositiveButton(others[0], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    onItemClickListener.onItemClick(AlertView.this, 0);
                }
            });
        }
        dialog = builder.create();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }
}
