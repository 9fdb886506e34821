/*
 * Fragment form of BaseMvpActivity. Its init runs from BaseFragment right after view binding,
 * checks the network through the inflated view's context, builds the presenter and model from
 * getPresenter and getModel, and attaches them.
 */
package com.jallanex.brigadefounding.base;

import android.view.View;
import android.widget.Toast;

import com.jallanex.brigadefounding.net.HttpRetrofitUtil;

public abstract class BaseMvpFragment<M extends BaseContrat.IBaseModel,P extends BaseContrat.BasePresenter> extends BaseFragment implements BaseContrat.IBaseView {
    public M baseModel;
    public P presenter;
    @Override
    protected void init(View inflate) {
        if (!HttpRetrofitUtil.get().isnetwork(inflate.getContext())) {
            Toast.makeText(inflate.getContext(), "未连接网络", Toast.LENGTH_SHORT).show();
        }
        //构造presenter
        presenter = (P) getPresenter();

        if (presenter != null) {
            //调用presenter的抽象方法 构造model层
            baseModel = (M) presenter.getModel();
            //绑定presenter

            if (baseModel != null) {
                // This fragment becomes the presenter's baseView, and only when a non-null model
                // was returned.
                presenter.Attach(baseModel, this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Presenter cleanup runs after BaseFragment's own onDestroy, which has already unbound the
        // views.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
