/*
 * Shows a paged staff list for a region picked from a dialog, using the MVP base: the activity
 * asks the presenter for data, and the replies come back through successful or failure. The first
 * load, the load-more listener and the region picker all build their requests from the same three
 * fields: the stored token, the current region and the page number. Region and staff replies both
 * arrive in successful and are told apart by type. Only the staff reply changes the list and the
 * refresh footer.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.adapter.my_adapter.DiagramAdapter;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.bean.DiagramBean;
import com.jallanex.brigadefounding.bean.RegionBean;
import com.jallanex.brigadefounding.dialog.AreaSelectDia;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;
import com.jallanex.brigadefounding.util.ConstantPool;
import com.jallanex.brigadefounding.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff by region: all staff at first, the staff of the region picked in AreaSelectDia after
 * that, a page at a time; pulling up loads the next page.
 */
public class DiagramActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {

    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.diagram_area)
    TextView diagramArea;
    @BindView(R.id.diagram_refresh)
    SmartRefreshLayout diagramRefresh;
    @BindView(R.id.diagram_rec)
    RecyclerView diagramRec;

    /**
     * Read once in initDate and reused for every request.
     */
    private String token;
    /**
     * Null until a region is picked, so the first staff request is sent with a null region.
     */
    private String region;
    /**
     * Number of the page to request. It starts at 1, goes up by one on each load-more and goes
     * back to 1 when the region changes.
     */
    private int page = 1;
    /**
     * Cleared and refilled in place by the region reply, and empty until that reply arrives.
     */
    private List<String> regions = new ArrayList<>();
    /**
     * DiagramAdapter is built on this list object, so it must be changed in place and followed by
     * notifyDataSetChanged, not reassigned.
     */
    private List<DiagramBean.DataBean.ListBean> staff = new ArrayList<>();
    private DiagramAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_diagram;
    }

    @Override
    protected void initDate() {
        statusBarImmersionBar();
        token = SPUtils.getInstance().getString("token");
        diagramRec.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiagramAdapter(this, staff);
        diagramRec.setAdapter(adapter);
        // Both requests go out without waiting for each other, so their replies can come back in
        // either order; successful handles each one by its type.
        presenter.getRegionList(token, RegionBean.class);
        presenter.userList(token, page, ConstantPool.PageLimit.pageSize, region, DiagramBean.class);
    }

    @Override
    protected void initLogic() {
        // Pull-down refresh is off; only load-more at the bottom is used.
        diagramRefresh.setEnableRefresh(false);
        diagramRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so that it names the page being asked for. For
                // example, after page 1 has loaded, pulling up requests page 2.
                page++;
                presenter.userList(token, page, ConstantPool.PageLimit.pageSize, region, DiagramBean.class);
            }
        });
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
        if (object instanceof RegionBean) {
            RegionBean bean = (RegionBean) object;
            // Code 1000 is the only code treated as success; any other code shows the reply's
            // message.
            if (bean.getCode() == 1000) {
                regions.clear();
                regions.addAll(bean.getData());
            } else {
                ToastUtils.showShort(StringUtils.judgeString(bean.getMessage()));
            }
        } else if (object instanceof DiagramBean) {
            DiagramBean bean = (DiagramBean) object;
            if (bean.getCode() != 1000) {
                // Ends the footer's loading state as failed and leaves the current list as it is.
                diagramRefresh.finishLoadMore(false);
                ToastUtils.showShort(StringUtils.judgeString(bean.getMessage()));
                return;
            }
            // Page 1 (the first load or a new region) replaces the list; later pages are appended.
            if (page == 1) {
                staff.clear();
            }
            List<DiagramBean.DataBean.ListBean> list = bean.getData().getList();
            staff.addAll(list);
            adapter.notifyDataSetChanged();
            // A short page ends paging. If pageSize is N, a page with fewer than N rows sets
            // no-more-data so pulling up stops. A page with exactly N rows leaves load-more open,
            // even when it is the last one.
            if (list.size() < ConstantPool.PageLimit.pageSize) {
                diagramRefresh.finishLoadMoreWithNoMoreData();
            } else {
                diagramRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void failure(String err) {
        // Ends the loading state so the user can pull again.
        diagramRefresh.finishLoadMore(false);
        ToastUtils.showShort(StringUtils.judgeString(err));
    }

    @OnClick({R.id.finish, R.id.diagram_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.diagram_area:
                AreaSelectDia dia = new AreaSelectDia(this, R.style.DialogTheme, regions);
                dia.setOnClickListener(new AreaSelectDia.onClickListener() {
                    @Override
                    public void onItemClickListener(String item, int type) {
                        // Picking a region restarts paging: the region is set, page goes back to 1
                        // and the no-more-data flag is cleared, so the new list replaces the old
                        // one and can be paged again.
                        region = item;
                        diagramArea.setText(item);
                        page = 1;
                        diagramRefresh.resetNoMoreData();
                        presenter.userList(token, page, ConstantPool.PageLimit.pageSize, region, DiagramBean.class);
                    }
                });
                dia.show();
                break;
        }
    }
}
