/*
 * Lists history entries as rows of a month and a grade. Tapping a row opens DetailActivity with
 * the month cut down to its first two dash-separated parts.
 */
package com.jallanex.brigadefounding.adapter.main_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.bean.AssessBean;
import com.jallanex.brigadefounding.holder.HistoryHolder;
import com.jallanex.brigadefounding.ui.activity.main.DetailActivity;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryHolder> {
    private Context context;
    /**
     * The list is kept by reference, and its size gives the row count.
     */
    List<AssessBean.DataBean.ListBean> list;

    public HistoryAdapter(List<AssessBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, final int position) {
        // Any exception while binding is caught and ignored, so the row keeps whatever its
        // recycled views last held.
        try {
            if (list != null) {
                if (list.get(position) != null) {
                    if (list.size() > 0) {
                        holder.time.setText(list.get(position).getMonth());
                        // A null grade is shown as "0.00".
                        if (list.get(position).getGrade() == null) {
                            holder.detail.setText("0.00");
                        } else {
                            holder.detail.setText(list.get(position).getGrade());
                        }

                        // The click handler captures this bind's position and reads the month
                        // again at tap time.
                        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, DetailActivity.class);
                                // A month such as "A-B-C" splits into three parts and is passed on
                                // as "A-B".
                                String[] allStr = list.get(position).getMonth().split("-");
                                // Without a year-month pair, pass the month through unchanged
                                if (allStr.length < 2) {
                                    intent.putExtra("month", list.get(position).getMonth());
                                } else {
                                    intent.putExtra("month", allStr[0] + "-" + allStr[1]);
                                }
                                context.startActivity(intent);
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
