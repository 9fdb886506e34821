/*
 * Holds the container, name and job views of one rating row, each looked up by id once per holder.
 */
package com.jallanex.brigadefounding.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.R;

public class RatingHolder extends RecyclerView.ViewHolder {
  public   LinearLayout layout;
   public TextView name;
    public TextView job;

    /**
     * Uses the ids rating_layout, rating_name and rating_job, the same ones RatingingHolder reads,
     * so both fit layouts that share those ids.
     */
    public RatingHolder(@NonNull View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.rating_layout);
        name = itemView.findViewById(R.id.rating_name);
        job = itemView.findViewById(R.id.rating_job);
    }
}
