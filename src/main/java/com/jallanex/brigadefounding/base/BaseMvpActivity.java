/*
 * Activity base whose init shows a toast when there is no network, then asks the subclass for its
 * presenter, gets the model from that presenter and attaches both. The presenter is released in
 * onDestroy.
 */
package com.jallanex.brigadefounding.base;

import com.blankj.utilcode.util.ToastUtils;
import com.jallanex.brigadefounding.net.HttpRetrofitUtil;

public abstract class BaseMvpActivity<M extends BaseContrat.IBaseModel,P extends BaseContrat.BasePresenter> extends BaseActivity implements BaseContrat.IBaseView {
    public M baseModel;
    public P presenter;

    @Override
    public void init() {
        if (!HttpRetrofitUtil.get().isnetwork(this)) {
            ToastUtils.showShort("未连接网络");
        }
        //构造presenter
        presenter = (P) getPresenter();

        // Attach is skipped when either the presenter or its model is null, which leaves the
        // presenter's fields unset.
        if (presenter != null) {
            //调用presenter的抽象方法 构造model层
            baseModel = (M) presenter.getModel();
            //绑定presenter

            if (baseModel != null) {
                presenter.Attach(baseModel, this);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
