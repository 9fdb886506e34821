/*
 * Shows a cumulative grade total for a month range. initDate fills the start label with the month
 * one month back and the end label with the current month, then requests the total for that range.
 * Tapping either label opens a date picker; its result rewrites that label and triggers a new
 * request, which reads the range back from both labels. The presenter answers through successful,
 * which writes the total, or through failure, which shows the error as a toast.
 */
package com.jallanex.brigadefounding.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.bean.TotalGradeBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;
import com.jallanex.brigadefounding.util.date.DialogChooseDate;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CumulativeActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView{


    @BindView(R.id.cumulative_time_start)
    TextView cumulativeTimeStart;
    @BindView(R.id.cumulative_time_end)
    TextView cumulativeTimeEnd;
    @BindView(R.id.cumulativeSum)
    TextView cumulativeSum;
    @BindView(R.id.finish)
    ImageView finish;

    /**
     * Read from SPUtils when the screen starts and sent with every request.
     */
    private String token;
    private Date date2;
    private  Date date;

    @Override
    protected int initLayout() {
        return R.layout.activity_cumulative;
    }

    @Override
    protected void initDate() {
        statusBarImmersionBar(); token = SPUtils.getInstance().getString("token");
            //获取当前时间前推一月时间为初始时间
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());//设置日历时间
        // Calendar.add clamps the day to fit the shorter month: on 31 March 2024 this gives 29
        // February 2024, so the start label reads 2024-02.
        c.add(Calendar.MONTH,-1);
        date = c.getTime();
        long millis1 = date.getTime();
        // The labels use the "yyyy-MM" pattern that every request sends; e.g. a start date in
        // March 2024 shows and sends "2024-03".
        cumulativeTimeStart.setText(timeStamp3Date(millis1, null));

        //初始化时间控件上的时间
        Date date = new Date();
        long millis = date.getTime();
        // The end label is the current month, which gives a default range such as 2024-02 to
        // 2024-03.
        cumulativeTimeEnd.setText(timeStamp3Date(millis, null));

        //请求数据接口并传参
        presenter.getTotalGrade(token,timeStamp3Date(millis1,null),timeStamp3Date(millis,null),TotalGradeBean.class);
    }

    //时间戳转换为日期格式
    public String timeStamp2Date(long seconds, String format) {
        // A null or empty format falls back to a year-month pattern with unit characters. The
        // value goes to new Date(long), so it is read as milliseconds since the epoch.
        if (format == null || format.isEmpty()) {
            format = "yyyy年MM月";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }
    //时间戳转换为日期格式
    public String timeStamp3Date(long seconds, String format) {
        // Same conversion as timeStamp2Date, but with the dash pattern used by the labels and
        // requests. SimpleDateFormat applies the device's default time zone and locale.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getEventinfo(Object obj) {

    }

    @Override
    public BaseContrat.BasePresenter getPresenter() {
        // Each call builds a new Presenter.
        return new Presenter();
    }

    @Override
    public void successful(Object tClass) {
        // A null result is ignored, so the previous total stays on screen.
        if (tClass==null){
            return;
        }
        if (tClass instanceof TotalGradeBean){

            String total=((TotalGradeBean) tClass).getData().getTotalGrade();
            // A missing total is shown as 0 rather than left blank.
            if (total==null){
                cumulativeSum.setText("0");
            }else {
                cumulativeSum.setText(total);
            }
        }
    }

    @Override
    public void failure(String error) {
        // Concatenating with an empty string turns a null error into the text null instead of
        // failing.
        Toast.makeText(this, ""+error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void getOnDestroy() {

    }

    @OnClick({R.id.cumulative_time_start, R.id.cumulative_time_end, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cumulative_time_start:
                new DialogChooseDate(this,new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickDateResult(String date) {
                       // The picker result must contain at least one dash, or time[1] throws. Only
                       // its first two parts are kept, so 2024-03-15 becomes 2024-03.
                       String []time=date.split("-");
                        cumulativeTimeStart.setText(time[0]+"-"+time[1]);
                        // This request reads both labels, both in the "yyyy-MM" pattern.
                        presenter.getTotalGrade(token,cumulativeTimeStart.getText().toString(),cumulativeTimeEnd.getText().toString(),TotalGradeBean.class);
               }
                }).show();
                break;
            case R.id.cumulative_time_end:
                new DialogChooseDate(this,new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickDateResult(String date) {
                   String []time=date.split("-");
                        // Only the end label changes; the request reuses the start label as it is
                        // shown.
                        cumulativeTimeEnd.setText(time[0]+"-"+time[1]);
                        presenter.getTotalGrade(token,cumulativeTimeStart.getText().toString(),cumulativeTimeEnd.getText().toString(),TotalGradeBean.class);

                 }
                }).show();
                break;
            case R.id.finish:
                    // Closes the screen without returning a result.
                    finish();
                break;
            default:
        }
    }

}
