/*
 * Keeps the detail, number and time text views and the row's LinearLayout for one history row,
 * each found by id once when the holder is built.
 */
package com.jallanex.brigadefounding.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.R;

public class HistoryHolder extends RecyclerView.ViewHolder {
    public final TextView detail;
    public final TextView num;
    public final TextView time;
    public final LinearLayout itemLayout;

    /**
     * The fields are final, so the holder points at the same views for its whole life.
     */
    public HistoryHolder(@NonNull View itemView) {
        super(itemView);
        detail = itemView.findViewById(R.id.history_detail);
        num = itemView.findViewById(R.id.history_num);
        time = itemView.findViewById(R.id.history_time);
        itemLayout = itemView.findViewById(R.id.itemLayout);
    }
}
