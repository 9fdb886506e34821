/*
 * Shows the assessment rules for one configuration as a list. initLogic reads the "configId"
 * intent extra and the stored token and calls presenter.assessRule. Unlike the news screen, the
 * request is made in initLogic, and initDate only sets up the status bar. The result reaches
 * successful, which fills the RecyclerView through an AssessRuleAdapter, and the finish icon
 * closes the screen.
 */
package com.jallanex.brigadefounding.ui.activity.main;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.adapter.main_adapter.AssessRuleAdapter;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.bean.AssessRuleBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;

import java.util.List;

public class RuleActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {


    @BindView(R.id.rule_recy)
    RecyclerView ruleRecy;
    @BindView(R.id.finish)
    ImageView finish;

    @Override
    protected void initLogic() {
        String id = getIntent().getStringExtra("configId");
        String token = SPUtils.getInstance().getString("token");
        // AssessRuleBean.class matches the type that successful checks for, so a response of any
        // other type is ignored.
        presenter.assessRule(token, id, AssessRuleBean.class);
    }

    @Override
    protected void initDate() {
        statusBarImmersionBar();
    }



    @Override
    public BaseContrat.BasePresenter getPresenter() {
        return new Presenter();
    }

    @Override
    protected void getEventinfo(Object o) {

    }

    @Override
    protected void getOnDestroy() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_rule;
    }

    @Override
    public void successful(Object o) {
        if (o != null && o instanceof AssessRuleBean) {
            List<AssessRuleBean.DataBean> data = ((AssessRuleBean) o).getData();
            // The layout manager and adapter are created again on every successful call, so each
            // response replaces the previous list instead of adding to it.
            ruleRecy.setLayoutManager(new LinearLayoutManager(RuleActivity.this));
            // R.layout.item_rule is the row layout the adapter inflates for each entry.
            AssessRuleAdapter assessRuleAdapter = new AssessRuleAdapter(R.layout.item_rule);
            ruleRecy.setAdapter(assessRuleAdapter);
            // The adapter is attached before the data is set, so the list fills as soon as the
            // data arrives.
            assessRuleAdapter.setNewData(data);
        }
    }

    @Override
    public void failure(String error) {

    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
