/*
 * Caches one row's department, description, number, score and type text views and its horizontal
 * scroll view. Each is looked up by id once, when the holder is made, so binding a recycled row
 * needs no further searches.
 */
package com.jallanex.brigadefounding.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.R;

public class DetailHolder extends RecyclerView.ViewHolder {
    public final TextView department;
    public final TextView description;
    public final TextView num;
    public final TextView score;
    public final TextView type;
    public final TextView type_layout;
    public final HorizontalScrollView horScrollView;

    /**
     * A field is null when the item layout has no view with the matching id.
     */
    public DetailHolder(@NonNull View itemView) {
        super(itemView);
        department = itemView.findViewById(R.id.detail_department);
        description = itemView.findViewById(R.id.detail_description);
        num = itemView.findViewById(R.id.detail_num);
        score = itemView.findViewById(R.id.detail_score);
        type = itemView.findViewById(R.id.detail_type);
        type_layout = itemView.findViewById(R.id.detail_type_layout);
        horScrollView = itemView.findViewById(R.id.horScrollView);
    }
}
