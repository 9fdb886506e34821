/*
 * Defines the MVP contract shared by the base screens: a view receives results through successful
 * or failure and supplies its presenter, and a presenter keeps a model and a view from Attach
 * until onDestroy.
 */
package com.jallanex.brigadefounding.base;

import java.lang.ref.WeakReference;

/**
 * mvp契约
 */
public interface BaseContrat {

    interface IBaseView<T> {
        //拿到数据之后回调View
        void successful(T t);

        //失败的回调
        void failure(String s);

        //构造presenter对象
        BasePresenter getPresenter();

    }


    /**
     * Attach must run before baseModel or baseView are read, and after onDestroy baseView is null
     * again.
     */
    abstract class BasePresenter<M, V> {
        //model  view
        public M baseModel;
        public V baseView;

        // 弱引用，防止内存泄漏
        private WeakReference<V> weakReference;

        //绑定presenter对象
        @SuppressWarnings("unchecked")
        public void Attach(M baseModel, V baseView) {
            this.baseModel = baseModel;
            weakReference = new WeakReference<V>(baseView);
            this.baseView = weakReference.get();
        }

        public abstract M getModel();

        public void onDestroy() {
            if (weakReference != null) {
                weakReference.clear();
                weakReference = null;
                baseView = null;
            }


        }

    }


    interface IBaseModel {

    }
}
