/*
 * initData sets a vertical layout on the notice list and asks the presenter for the first page of
 * notices. successful builds a BaseQuickAdapter for the returned list and attaches it together
 * with an item click listener. The click listener opens NewsDetailActivity with that notice's id.
 * The history and cumulative views each start their own activity through onViewClicked. Failures
 * are shown as a toast.
 */
package com.jallanex.brigadefounding.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpFragment;
import com.jallanex.brigadefounding.bean.NoticeBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;
import com.jallanex.brigadefounding.ui.activity.main.CumulativeActivity;
import com.jallanex.brigadefounding.ui.activity.main.HistoryActivity;
import com.jallanex.brigadefounding.ui.activity.main.NewsDetailActivity;
import com.jallanex.brigadefounding.util.ConstantPool;
import com.jallanex.brigadefounding.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页: the notice list, each notice opening its detail, and the entries to the assessment
 * history and the cumulative grade.
 */
public class FragmentMain extends BaseMvpFragment<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {

    @BindView(R.id.main_notice_rec)
    RecyclerView mainNoticeRec;
    @BindView(R.id.main_history)
    LinearLayout mainHistory;
    @BindView(R.id.main_cumulative)
    LinearLayout mainCumulative;

    @Override
    protected int initLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public BaseContrat.BasePresenter getPresenter() {
        return new Presenter();
    }

    @Override
    protected void initData() {
        statusBarImmersionBar();
        mainNoticeRec.setLayoutManager(new LinearLayoutManager(getContext()));
        // The request is a map of page and limit, always page 1, so at most the first pageSize
        // notices the server returns are shown.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("limit", ConstantPool.PageLimit.pageSize);
        presenter.getNewNotice(params, NoticeBean.class);
    }

    @Override
    protected void initLogic() {

    }

    @Override
    public void successful(Object o) {
        if (o instanceof NoticeBean) {
            // The reply code is not checked here; the list is read straight from the data. It is
            // final so the click listener reads the same list the adapter shows.
            final List<NoticeBean.DataBean.ListBean> list = ((NoticeBean) o).getData().getList();
            // A new adapter is built for each reply, using the item_notice layout.
            BaseQuickAdapter<NoticeBean.DataBean.ListBean, BaseViewHolder> adapter =
                    new BaseQuickAdapter<NoticeBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_notice) {
                        @Override
                        protected void convert(BaseViewHolder helper, NoticeBean.DataBean.ListBean item) {
                            // Title and creation time both pass through StringUtils.judgeString
                            // before they are set.
                            helper.setText(R.id.notice_title, StringUtils.judgeString(item.getTitle()));
                            helper.setText(R.id.notice_time, StringUtils.judgeString(item.getCreateTime()));
                        }
                    };
            // setNewData gives the list to the adapter before it is attached to the RecyclerView.
            adapter.setNewData(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    // The id goes as a string extra named "id": an id of 42 becomes "42".
                    intent.putExtra("id", "" + list.get(position).getId());
                    startActivity(intent);
                }
            });
            mainNoticeRec.setAdapter(adapter);
        }
    }

    @Override
    public void failure(String msg) {
        // "" + msg turns a null message into the text "null" instead of throwing.
        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty while immersionBarEnabled returns true; the status bar is set up in initData
     * instead.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @OnClick({R.id.main_history, R.id.main_cumulative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_history:
                startActivity(new Intent(getActivity(), HistoryActivity.class));
                break;
            case R.id.main_cumulative:
                startActivity(new Intent(getActivity(), CumulativeActivity.class));
                break;
        }
    }
}
