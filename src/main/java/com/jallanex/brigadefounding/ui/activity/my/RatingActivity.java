/*
 * initDate registers a grade callback on RatingAdapter and asks the presenter for the first page
 * of the rating list. Each list reply builds a new RatingAdapter. The callback replaces the grades
 * field with whatever list the adapter reports. On submit, that list is turned into JSON with
 * GsonUtil and posted. A reply with code 1000 triggers the same list request again.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.adapter.my_adapter.RatingAdapter;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.bean.BaseBean;
import com.jallanex.brigadefounding.bean.RatingListBean;
import com.jallanex.brigadefounding.bean.RatingSubmitBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;
import com.jallanex.brigadefounding.util.ConstantPool;
import com.jallanex.brigadefounding.util.GsonUtil;
import com.jallanex.brigadefounding.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lists the managers to rate. The grades that RatingAdapter collects are sent as JSON on submit;
 * a saved rating reloads the list, which then shows the grades.
 */
public class RatingActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {

    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.rating_rec)
    RecyclerView ratingRec;
    @BindView(R.id.rating_submit)
    TextView ratingSubmit;

    private String token;
    /**
     * Replaced as a whole by each callback. If submit is pressed before the first callback, this
     * empty list is sent.
     */
    private List<RatingSubmitBean> grades = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_rating;
    }

    @Override
    protected void initDate() {
        statusBarImmersionBar();
        token = SPUtils.getInstance().getString("token");
        ratingRec.setLayoutManager(new LinearLayoutManager(this));
        // Set through RatingAdapter's class before any adapter is created, so the callback is
        // already in place when the first adapter is built.
        RatingAdapter.setBackClick(new RatingAdapter.callBackClick() {
            @Override
            public void getClickGrade(List<RatingSubmitBean> submit) {
                grades = submit;
            }
        });
        // Page and size go as strings: always page "1" with pageSize rows, and this screen has no
        // paging.
        presenter.getGradeList(token, "1", "" + ConstantPool.PageLimit.pageSize, RatingListBean.class);
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getEventinfo(Object object) {

    }

    @Override
    protected void getOnDestroy() {

    }

    @Override
    public BaseContrat.BasePresenter getPresenter() {
        return new Presenter();
    }

    @Override
    public void successful(Object object) {
        if (object instanceof RatingListBean) {
            RatingListBean bean = (RatingListBean) object;
            if (bean.getCode() == 1000) {
                // A new adapter is built for each reply instead of updating one, so the reloaded
                // list after a save comes straight from the server's data.
                ratingRec.setAdapter(new RatingAdapter(this, bean.getData().getList()));
            } else {
                ToastUtils.showShort(StringUtils.judgeString(bean.getMessage()));
            }
        } else if (object instanceof BaseBean) {
            // The save reply arrives here as a BaseBean; its message is shown whatever the code.
            BaseBean bean = (BaseBean) object;
            ToastUtils.showShort(StringUtils.judgeString(bean.getMessage()));
            if (bean.getCode() == 1000) {
                // Only success reloads the list; grades still holds the last reported list after
                // the reload.
                presenter.getGradeList(token, "1", "" + ConstantPool.PageLimit.pageSize, RatingListBean.class);
            }
        }
    }

    @Override
    public void failure(String err) {
        ToastUtils.showShort(StringUtils.judgeString(err));
    }

    @OnClick({R.id.finish, R.id.rating_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.rating_submit:
                // grades is serialized at the moment of the click, so the latest list the adapter
                // reported is the one sent.
                RequestBody requestBody = RequestBody.create(MediaType.parse(ConstantPool.Prefix.MEDIA_TYPE_APP_JSON), GsonUtil.toJson(grades));
                presenter.gradeSave(requestBody, token, BaseBean.class);
                break;
        }
    }
}
