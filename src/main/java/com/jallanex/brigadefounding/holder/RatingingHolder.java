/*
 * Holds the views of a detailed rating row. These are the container, name, job and count texts,
 * the rating_stretch layout, the rating_talk_back image, and six numbered sets, each made of a
 * number text, a RatingBar and a content text. The constructor looks each one up by id once, and
 * the fields are public and not final.
 */
package com.jallanex.brigadefounding.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.R;

public class RatingingHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView name;
    public TextView job;
    public TextView num,ratingfor;
    public TextView tv;
    public LinearLayout stretch;
    public ImageView back;
    /**
     * The six sets line up by suffix: num1, rating1 and content1 come from ratingbar_num1,
     * order_ratingbar1 and rating_content1, and so on through suffix 6.
     */
    public TextView num1, num2, num3, num4, num5, num6;
    public RatingBar rating1, rating2, rating3, rating4, rating5, rating6;
    public TextView content1,content2,content3,content4,content5,content6;

    /**
     * Any lookup returns null when the item layout has no view with that id, so a layout that
     * lacks one of the six sets leaves those fields null.
     */
    public RatingingHolder(@NonNull View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.rating_layout);
        name = itemView.findViewById(R.id.rating_name);
        job = itemView.findViewById(R.id.rating_job);
        num = itemView.findViewById(R.id.rating_ratingnum);
        ratingfor=itemView.findViewById(R.id.rating_for);
        tv = itemView.findViewById(R.id.rating_num_tv);
        stretch = itemView.findViewById(R.id.rating_stretch);
        back = itemView.findViewById(R.id.rating_talk_back);
        num1 = itemView.findViewById(R.id.ratingbar_num1);
        num2 = itemView.findViewById(R.id.ratingbar_num2);
        num3 = itemView.findViewById(R.id.ratingbar_num3);
        num4 = itemView.findViewById(R.id.ratingbar_num4);
        num5 = itemView.findViewById(R.id.ratingbar_num5);
        num6 = itemView.findViewById(R.id.ratingbar_num6);
        rating1 = itemView.findViewById(R.id.order_ratingbar1);
        rating2 = itemView.findViewById(R.id.order_ratingbar2);
        rating3 = itemView.findViewById(R.id.order_ratingbar3);
        rating4 = itemView.findViewById(R.id.order_ratingbar4);
        rating5 = itemView.findViewById(R.id.order_ratingbar5);
        rating6 = itemView.findViewById(R.id.order_ratingbar6);
        content1=itemView.findViewById(R.id.rating_content1) ;
        content2=itemView.findViewById(R.id.rating_content2) ;
        content3=itemView.findViewById(R.id.rating_content3) ;
        content4=itemView.findViewById(R.id.rating_content4) ;
        content5=itemView.findViewById(R.id.rating_content5) ;
        content6=itemView.findViewById(R.id.rating_content6) ;
    }
}
