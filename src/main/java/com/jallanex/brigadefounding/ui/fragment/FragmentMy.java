/*
 * Shows the signed-in user's profile screen. initData reads the cached role code, name, role name,
 * hotel name, token and avatar from SPUtils, fills the header views, sets visibility by role, and
 * asks the presenter for the current month's assessment result. The presenter answers through
 * successful or failure, which update the performance text or show a toast. Views are injected by
 * the generated FragmentMy_ViewBinding, so they are usable only between binding and unbind. Taps
 * on the bound items go through onViewClicked to open other activities.
 */
package com.jallanex.brigadefounding.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpFragment;
import com.jallanex.brigadefounding.bean.AssessMonthBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;
import com.jallanex.brigadefounding.ui.activity.my.DiagramActivity;
import com.jallanex.brigadefounding.ui.activity.my.FeedbackActivity;
import com.jallanex.brigadefounding.ui.activity.my.RatingActivity;
import com.jallanex.brigadefounding.ui.activity.my.SettingActivity;
import com.jallanex.brigadefounding.util.GlideUtils;

/**
 * 我的页面
 */
public class FragmentMy extends BaseMvpFragment<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {


    /**
     * Each view field below is assigned by FragmentMy_ViewBinding and set back to null by its
     * unbind, so touching these fields after unbind fails.
     */
    @BindView(R.id.ll_local)
    LinearLayout llLocal;
    @BindView(R.id.my_head)
    ImageView myHead;
    @BindView(R.id.my_job)
    TextView myJob;
    @BindView(R.id.my_hotel)
    TextView myHotel;
    @BindView(R.id.my_feedback)
    LinearLayout myFeedback;
    @BindView(R.id.my_setting)
    LinearLayout mySetting;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.my_month_performance)
    TextView myMonthPerformance;
    @BindView(R.id.line_three)
    LinearLayout lineThree;
    @BindView(R.id.line_four)
    LinearLayout lineFour;
    @BindView(R.id.line_five)
    LinearLayout lineFive;

    @Override
    protected int initLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public BaseContrat.BasePresenter getPresenter() {

        // Returns a new Presenter, which answers this view through the IContrat.IView callbacks
        // successful and failure.
        return new Presenter();
    }

    @Override
    protected void initLogic() {


    }


    @Override
    public void successful(Object o) {
        // Only an AssessMonthBean result is shown and any other result type is ignored. Appending
        // an empty string turns whatever getData returns into text, so a null value would show as
        // "null".
        if (o != null && o instanceof AssessMonthBean) {
            AssessMonthBean assessMonthBean = (AssessMonthBean) o;
            myMonthPerformance.setText(assessMonthBean.getData() + "");
        }
    }

    @Override
    public void failure(String msg) {
        // Concatenating with an empty string means a null msg is shown as the text "null" rather
        // than passing null to makeText.
        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initData() {
        statusBarImmersionBar();

        // These values come from the default SPUtils store; the token is used here only for the
        // assessment request at the end.
        String roleCode = SPUtils.getInstance().getString("roleCode");
        String name = SPUtils.getInstance().getString("name");
        String roleName = SPUtils.getInstance().getString("roleName");
        String hotelName = SPUtils.getInstance().getString("hotelName");
        String token = SPUtils.getInstance().getString("token");
        String avatar = SPUtils.getInstance().getString("avatar");
        Log.e("------", roleCode + "");
        // A roleCode of "1", "2" or "3" makes the feedback entry visible. Any other code leaves
        // feedback as the layout sets it and hides lineFour instead. equals is called on the
        // stored value, so roleCode must not be null.
        if (roleCode.equals("1")) {
            myFeedback.setVisibility(View.VISIBLE);
        } else if (roleCode.equals("2") || roleCode.equals("3")) {
            myFeedback.setVisibility(View.VISIBLE);

        } else {
            lineFour.setVisibility(View.GONE);

        }
        // The avatar string is passed as is to GlideUtils, which draws it as a circle into myHead.
        GlideUtils.getInstance().loadCircleImage(getContext(), avatar, myHead);
        myHotel.setText(hotelName);
        myJob.setText(roleName);
        myName.setText(name);

        //请求当前月考核
        presenter.assessAchievement(token, AssessMonthBean.class);
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean immersionBarEnabled() {
        // Returns true, but initImmersionBar does nothing, so this page's status-bar setup comes
        // from the statusBarImmersionBar call in initData.
        return true;
    }

    @OnClick({R.id.my_head, R.id.my_job, R.id.my_hotel, R.id.my_feedback, R.id.my_setting, R.id.my_diagram, R.id.my_score})
    public void onViewClicked(View view) {
        // my_head, my_job and my_hotel are wired to this handler but reach the default branch, so
        // tapping them does nothing. The other four ids each start one activity from the host
        // activity.
        switch (view.getId()) {
            case R.id.my_feedback:
                //意见反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.my_score:
                //我的评分
                startActivity(new Intent(getActivity(), RatingActivity.class));

                break;
            case R.id.my_diagram:
                //跳转绩效图
                startActivity(new Intent(getActivity(), DiagramActivity.class));
                break;
            case R.id.my_setting:
                //设置界面

                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            default:
                break;
        }
    }
}
