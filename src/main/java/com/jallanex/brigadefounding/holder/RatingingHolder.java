package com.jallanex.brigadefounding.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.R;

/**
 * Caches one expandable rating row: its header views, the stretch area, and six numbered groups,
 * each holding a count text, a RatingBar and a content text.
 */
public class RatingingHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public TextView name;
    public TextView job;
    public TextView num,ratingfor;
    public TextView tv;
    public LinearLayout stretch;
    public ImageView back;
    public TextView num1, num2, num3, num4, num5, num6;
    public RatingBar rating1, rating2, rating3, rating4, rating5, rating6;
    public TextView content1,content2,content3,content4,content5,content6;

    /**
     * Suffixes 1 to 6 pair up across num, rating and content, so group n uses numn, ratingn and
     * contentn together. Keep the layout ids in that order when adding or removing a group.
     */
    public RatingingHolder(@NonNull View itemView) {
        super(itemView);
        layout = (LinearLayout) itemView.findViewById(R.id.rating_layout);
        name = (TextView) itemView.findViewById(R.id.rating_name);
        job = (TextView) itemView.findViewById(R.id.rating_job);
        num = (TextView) itemView.findViewById(R.id.rating_ratingnum);
        ratingfor=(TextView)itemView.findViewById(R.id.rating_for);
        tv = (TextView) itemView.findViewById(R.id.rating_num_tv);
        stretch = (LinearLayout) itemView.findViewById(R.id.rating_stretch);
        back = (ImageView) itemView.findViewById(R.id.rating_talk_back);
        num1 = (TextView) itemView.findViewById(R.id.ratingbar_num1);
        num2 = (TextView) itemView.findViewById(R.id.ratingbar_num2);
        num3 = (TextView) itemView.findViewById(R.id.ratingbar_num3);
        num4 = (TextView) itemView.findViewById(R.id.ratingbar_num4);
        num5 = (TextView) itemView.findViewById(R.id.ratingbar_num5);
        num6 = (TextView) itemView.findViewById(R.id.ratingbar_num6);
        rating1 = (RatingBar) itemView.findViewById(R.id.order_ratingbar1);
        rating2 = (RatingBar) itemView.findViewById(R.id.order_ratingbar2);
        rating3 = (RatingBar) itemView.findViewById(R.id.order_ratingbar3);
        rating4 = (RatingBar) itemView.findViewById(R.id.order_ratingbar4);
        rating5 = (RatingBar) itemView.findViewById(R.id.order_ratingbar5);
        rating6 = (RatingBar) itemView.findViewById(R.id.order_ratingbar6);
        content1=(TextView)itemView.findViewById(R.id.rating_content1) ;
        content2=(TextView)itemView.findViewById(R.id.rating_content2) ;
        content3=(TextView)itemView.findViewById(R.id.rating_content3) ;
        content4=(TextView)itemView.findViewById(R.id.rating_content4) ;
        content5=(TextView)itemView.findViewById(R.id.rating_content5) ;
        content6=(TextView)itemView.findViewById(R.id.rating_content6) ;
    }
}
