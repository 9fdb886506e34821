/*
 * Renders a table whose row 0 is a fixed header of column titles and whose later rows each show
 * one data entry. Adapter positions are therefore one ahead of list indexes. Tapping the
 * description cell of a data row opens RuleActivity with that entry's configId.
 */
package com.jallanex.brigadefounding.adapter.main_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.bean.AssessmentDetailsBean;
import com.jallanex.brigadefounding.holder.DetailHolder;
import com.jallanex.brigadefounding.ui.activity.main.RuleActivity;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailHolder> {
    private Context context;
    /**
     * The list is kept by reference and read with index position - 1.
     */
    List<AssessmentDetailsBean.DataBean> data;

    public DetailAdapter(Context context, List<AssessmentDetailsBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail, parent, false);
        return new DetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, final int position) {
        // The header row shows type_layout as the type column title and hides the horizontal
        // scroll view. All header cells get the same fixed background colour.
        if (position == 0) {
            holder.type_layout.setVisibility(View.VISIBLE);
            holder.horScrollView.setVisibility(View.GONE);
            holder.description.setText("说明");
            holder.department.setText("考核部门");
            holder.num.setText("序号");
            holder.score.setText("得分");
            holder.type_layout.setText("考核类型");

            holder.description.setBackgroundColor(Color.parseColor("#FCF4DD"));
            holder.department.setBackgroundColor(Color.parseColor("#FCF4DD"));
            holder.num.setBackgroundColor(Color.parseColor("#FCF4DD"));
            holder.score.setBackgroundColor(Color.parseColor("#FCF4DD"));
            holder.type_layout.setBackgroundColor(Color.parseColor("#FCF4DD"));
        } else if (position > 0)  {
            holder.type_layout.setVisibility(View.GONE);
            holder.horScrollView.setVisibility(View.VISIBLE);
            holder.description.setText("评分规则");
            holder.num.setText("" + position);
            holder.type.setText(data.get(position - 1).getName());
            holder.score.setText(data.get(position - 1).getGrade());
            holder.department.setText(data.get(position - 1).getDeptName());
            // A holder recycled from the header drops its background.
            holder.description.setBackgroundColor(Color.TRANSPARENT);
            holder.department.setBackgroundColor(Color.TRANSPARENT);
            holder.num.setBackgroundColor(Color.TRANSPARENT);
            holder.score.setBackgroundColor(Color.TRANSPARENT);
        }

        // The listener is set again on every bind and captures this bind's position. A tap on the
        // header row does nothing.
        holder.description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != 0) {
                    Intent intent = new Intent(context, RuleActivity.class);
                    intent.putExtra("configId", "" + data.get(position - 1).getConfigId());
                    ContextCompat.startActivity(context, intent, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header alone.
        return data.size() + 1;
    }

}
