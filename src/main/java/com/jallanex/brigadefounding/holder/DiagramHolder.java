/*
 * Caches one row's six text views and its name scroll view, looked up by id when the holder is
 * created. Code that binds a recycled row can then reach them without searching the view tree
 * again.
 */
package com.jallanex.brigadefounding.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.R;

public class DiagramHolder extends RecyclerView.ViewHolder {
    public final TextView assess;
    public final TextView hotel;
    public final TextView local;
    public final TextView name;
    public final TextView name2;
    public final HorizontalScrollView nameLayout;
    public final TextView resume;

    /**
     * All seven lookups run once per holder, and a field is null if the item layout has no view
     * with that id.
     */
    public DiagramHolder(@NonNull View itemView) {
        super(itemView);
        assess = itemView.findViewById(R.id.item_diagram_assess);
        hotel  =itemView.findViewById(R.id.item_diagram_hotel);
        local = itemView.findViewById(R.id.item_diagram_local);
          name=itemView.findViewById(R.id.item_diagram_name);
        name2=itemView.findViewById(R.id.item_diagram_name2);
        nameLayout=itemView.findViewById(R.id.nameLayout);
        resume=itemView.findViewById(R.id.item_diagram_resume);
    }
}
