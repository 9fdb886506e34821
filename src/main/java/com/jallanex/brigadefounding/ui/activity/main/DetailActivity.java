/*
 * Lists one month's assessment entries and their summed grade. initDate reads the month from the
 * launching intent, titles the screen with it, and asks the presenter for that month's details.
 * successful builds a RecyclerView adapter from the returned list and totals its grades. Failures
 * are ignored, so the total label keeps its layout text.
 */
package com.jallanex.brigadefounding.ui.activity.main;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.adapter.main_adapter.DetailAdapter;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.bean.AssessmentDetailsBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;

import java.util.List;

public class DetailActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {


    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.detail_recy)
    RecyclerView detailRecy;
    @BindView(R.id.detail_num)
    TextView detailNum;
    @BindView(R.id.detail_time)
    TextView detailTime;

    @Override
    protected int initLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initDate() {
        statusBarImmersionBar();
        //获取传过来的数据并请求接口
        String  month=getIntent().getStringExtra("month");
        String token = SPUtils.getInstance().getString("token");
        presenter.getAssessDetail(token,month,AssessmentDetailsBean.class);
        detailTime.setText(month+"月绩效完成情况");
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getEventinfo(Object obj) {

    }

    @Override
    public BaseContrat.BasePresenter getPresenter() {
        return new Presenter();
    }

    @Override
    public void successful(Object tClass) {
        if (tClass==null){
            return;
        }
        if (tClass instanceof AssessmentDetailsBean){
            List<AssessmentDetailsBean.DataBean> mData= ((AssessmentDetailsBean) tClass).getData();
            // A new layout manager and a new adapter are created on every response, replacing any
            // earlier list.
            detailRecy.setLayoutManager(new LinearLayoutManager(this));
            DetailAdapter adapter=new DetailAdapter(this,mData);
            detailRecy.setAdapter(adapter);
            int num=0;
            // The total is "0.00" when the list is empty; entries without a grade add nothing.
            if (mData.isEmpty()){
                detailNum.setText("0.00");
            }else {
                // Grades are parsed as whole numbers. For entries 5, empty, 2.5 and 3, the text
                // 2.5 throws and the catch skips it, so the label shows 8.
                for (AssessmentDetailsBean.DataBean a:mData){
                    try {
                        if (a!= null){
                            if (!StringUtils.isEmpty(a.getGrade())) {
                                num += Integer.valueOf(a.getGrade()).intValue();
                            }
                        }
                    }catch (Exception e){
                        ;
                    }
                }
                // A non-empty list always shows a whole number, while an empty list shows two
                // decimals.
                detailNum.setText( ""+num);
            }
        }
    }

    /**
     * Errors are dropped and no message is shown.
     */
    @Override
    public void failure(String error) {

    }

    @Override
    protected void getOnDestroy() {

    }

    /**
     * Only the back icon is bound here, so the handler takes no view.
     */
    @OnClick(R.id.finish)
    public void onViewClicked() {
                 finish();

    }


}
