/*
 * Binds one row per manager with six rating bars, their item texts, a total and a fold-out rating
 * panel, and keeps edited grades in submit, one entry per row. onBindViewHolder fills submit up to
 * the bound position from the rows' gradeLists, then sets the bars from it. Each bar's listener
 * writes its rounded value back into the row's entry and recomputes the total. After each fill and
 * each change the whole submit list goes to the static Click callback, so setBackClick must be
 * called before the first row binds. Click is static, so every instance of the adapter shares it.
 */
package com.jallanex.brigadefounding.adapter.my_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.bean.RatingListBean;
import com.jallanex.brigadefounding.bean.RatingSubmitBean;
import com.jallanex.brigadefounding.holder.RatingingHolder;

import java.util.ArrayList;
import java.util.List;

public class RatingAdapter extends RecyclerView.Adapter<RatingingHolder> {
    private Context context;
    /**
     * Read by position on each bind and never copied; getItemCount reports its size.
     */
    List<RatingListBean.DataBean.ListBean> list;
    /**
     * Scratch list replaced for each row built in onBindViewHolder; each built list ends up owned
     * by that row's submit entry.
     */
    List<RatingSubmitBean.GradeListBean> listBean = new ArrayList<>();
    /**
     * Only grows as rows bind, with indexes matching list positions; it can be shorter than list
     * while later rows haven't bound yet.
     */
    List<RatingSubmitBean> submit = new ArrayList<>();
    public interface callBackClick {
        /**
         * Receives the adapter's own submit list, not a copy, so the receiver sees later edits and
         * anything it changes reaches the adapter too.
         */
        void getClickGrade(List<RatingSubmitBean> submit);
    }

    public static callBackClick Click;
    public RatingAdapter(Context context, List<RatingListBean.DataBean.ListBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public RatingingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_rating,parent,false);
        return  new RatingingHolder(view);
    }

    @Override
    public void onBindViewHolder(RatingingHolder holder, int position) {
        // submit holds one entry for each row's manager, at the row's position, made once when that
        // row or a later one first binds: the six grade types of the row's gradeList in order, with
        // the grades that its bars show.
        for (int row = submit.size(); row <= position; row++){
            listBean = new ArrayList<>();
            for (int i=0;i<6;i++){
                // Each entry takes the type id and grade from the row's gradeList; indexes 0 to 5
                // are read here whether or not gradeList is empty.
                listBean.add(new RatingSubmitBean.GradeListBean(list.get(row).getGradeList().get(i).getGradeTypeId(),list.get(row).getGradeList().get(i).getGrade()));
            }
            submit.add(new RatingSubmitBean(list.get(row).getManageUserId(),listBean));
        }
        // Called on every bind, even when no entry was added, so the receiver gets the list again
        // after each scroll.
        Click.getClickGrade(submit);

        // A non-empty gradeList must hold at least six entries, because indexes 0 to 5 are read
        // directly. The bars show the row's submit entry, so a recycled holder shows the grades
        // edited for its new row, and the listeners that setRating fires write them back unchanged.
        if (list.get(position).getGradeList().size()>0){
            holder.rating1.setRating(submit.get(position).getGradeList().get(0).getGrade());
            holder.rating2.setRating(submit.get(position).getGradeList().get(1).getGrade());
            holder.rating3.setRating(submit.get(position).getGradeList().get(2).getGrade());
            holder.rating4.setRating(submit.get(position).getGradeList().get(3).getGrade());
            holder.rating5.setRating(submit.get(position).getGradeList().get(4).getGrade());
            holder.rating6.setRating(submit.get(position).getGradeList().get(5).getGrade());

            // Item texts come from the row's gradeList, since submit keeps only ids and grades.
            holder.content1.setText(list.get(position).getGradeList().get(0).getContent());
            holder.content2.setText(list.get(position).getGradeList().get(1).getContent());
            holder.content3.setText(list.get(position).getGradeList().get(2).getContent());
            holder.content4.setText(list.get(position).getGradeList().get(3).getContent());
            holder.content5.setText(list.get(position).getGradeList().get(4).getContent());
            holder.content6.setText(list.get(position).getGradeList().get(5).getContent());
        }

        // Appending "" writes the text "null" when the name is null.
        holder.job.setText(list.get(position).getManagerName() + "");
        holder.name.setText(list.get(position).getHotelName() + "");


        // Sum of the six bars, rounded, e.g. 3, 4, 5, 0, 2 and 1 stars show 15; with an empty
        // gradeList the bars were not set above, so this sums whatever the holder's bars already
        // held.
        holder.num.setText("" + (Math.round(holder.rating1.getRating() + holder.rating2.getRating() + holder.rating3.getRating()
                + holder.rating4.getRating() + holder.rating5.getRating() + holder.rating6.getRating()) ));

        // The rate button replaces the total only when all six grades are zero; otherwise the
        // total shows. A recycled holder starts folded.
        holder.stretch.setVisibility(View.GONE);
        // The zero test reads the row's gradeList, not the edited submit entry, so a row whose
        // original grades are all zero opens behind the rate button even after edits; an empty
        // gradeList leaves these three visibilities as the holder had them.
        if (list.get(position).getGradeList().size()>0){
            if (list.get(position).getGradeList().get(0).getGrade()==0 && list.get(position).getGradeList().get(1).getGrade()==0
                    && list.get(position).getGradeList().get(2).getGrade()==0 && list.get(position).getGradeList().get(3).getGrade()==0
                    && list.get(position).getGradeList().get(4).getGrade()==0 && list.get(position).getGradeList().get(5).getGrade()==0
                    ){
                holder.ratingfor.setVisibility(View.VISIBLE);
                holder.num.setVisibility(View.GONE);
                holder.tv.setVisibility(View.GONE);
            }else {
                holder.ratingfor.setVisibility(View.GONE);
                holder.num.setVisibility(View.VISIBLE);
                holder.tv.setVisibility(View.VISIBLE);
            }
        }


        // Opening shows the stretch panel and the total together.
        holder.ratingfor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.stretch.setVisibility(View.VISIBLE);
                holder.ratingfor.setVisibility(View.GONE);
                holder.num.setVisibility(View.VISIBLE);
                holder.tv.setVisibility(View.VISIBLE);


            }
        });
        // Folding hides the total and brings back the rate button whatever the grades are; edited
        // grades stay in submit.
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.stretch.setVisibility(View.GONE);
                holder.ratingfor.setVisibility(View.VISIBLE);
                holder.num.setVisibility(View.GONE);
                holder.tv.setVisibility(View.GONE);
            }
        });

        holder.rating1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Math.round makes 3.5 stars show 4 in this bar's own count.
                holder.num1.setText("" + Math.round(v));
                holder.num.setText("" + (Math.round(holder.rating1.getRating() +
                                holder.rating2.getRating() +
                                holder.rating3.getRating() +
                                holder.rating4.getRating() +
                                holder.rating5.getRating() +
                                holder.rating6.getRating() )));
                // Each row writes into its own entry, found by the position that the holder is
                // laid out at. The grade index is the bar number minus one.
                submit.get(holder.getLayoutPosition()).getGradeList().get(0).setGrade(Math.round(holder.rating1.getRating()));
                // The callback runs after the write, so the receiver sees the new grade.
                Click.getClickGrade(submit);
            }
        });
        // Bar two works like bar one: num2 shows its rounded stars and grade index 1 takes them.
        holder.rating2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                holder.num2.setText("" + Math.round(v));
                holder.num.setText("" + (Math.round(holder.rating1.getRating() +
                                holder.rating2.getRating() +
                                holder.rating3.getRating() +
                                holder.rating4.getRating() +
                                holder.rating5.getRating() +
                                holder.rating6.getRating() )));

                submit.get(holder.getLayoutPosition()).getGradeList().get(1).setGrade(Math.round(holder.rating2.getRating()));
                Click.getClickGrade(submit);
            }
        });
        // Bar three writes grade index 2, e.g. 2.5 stars are stored as 3.
        holder.rating3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                holder.num3.setText("" + Math.round(v));
                holder.num.setText("" + (Math.round(holder.rating1.getRating() +
                                holder.rating2.getRating() +
                                holder.rating3.getRating() +
                                holder.rating4.getRating() +
                                holder.rating5.getRating() +
                                holder.rating6.getRating() )));

                submit.get(holder.getLayoutPosition()).getGradeList().get(2).setGrade(Math.round(holder.rating3.getRating()));
                Click.getClickGrade(submit);
            }
        });
        // Bar four writes grade index 3 and refreshes the same six-bar total as every bar.
        holder.rating4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                holder.num4.setText("" + Math.round(v));
                holder.num.setText("" + (Math.round(holder.rating1.getRating() +
                                holder.rating2.getRating() +
                                holder.rating3.getRating() +
                                holder.rating4.getRating() +
                                holder.rating5.getRating() +
                                holder.rating6.getRating() )));

                submit.get(holder.getLayoutPosition()).getGradeList().get(3).setGrade(Math.round(holder.rating4.getRating()));
                Click.getClickGrade(submit);
            }
        });
        // Bar five writes grade index 4.
        holder.rating5.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                holder.num5.setText("" + Math.round(v));
                holder.num.setText("" + (Math.round(holder.rating1.getRating() +
                                holder.rating2.getRating() +
                                holder.rating3.getRating() +
                                holder.rating4.getRating() +
                                holder.rating5.getRating()  +
                                holder.rating6.getRating() )));

                submit.get(holder.getLayoutPosition()).getGradeList().get(4).setGrade(Math.round(holder.rating5.getRating()));
                Click.getClickGrade(submit);
            }
        });
        // Bar six writes grade index 5, the last of the six entries the gradeList must hold.
        holder.rating6.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                holder.num6.setText("" + Math.round(v));
                holder.num.setText("" + (Math.round(holder.rating1.getRating() +
                        holder.rating2.getRating() +
                        holder.rating3.getRating() +
                        holder.rating4.getRating() +
                        holder.rating5.getRating()  +
                        holder.rating6.getRating() )));

                submit.get(holder.getLayoutPosition()).getGradeList().get(5).setGrade(Math.round(holder.rating6.getRating()));
                Click.getClickGrade(submit);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts list, not submit, which may still be shorter.
        return list.size();
    }
    /**
     * Replaces the callback for every instance, since Click is static; it must run before any row
     * binds, because onBindViewHolder calls Click without a null check.
     */
    public static void setBackClick(callBackClick back) {
        Click = back;
    }
}
