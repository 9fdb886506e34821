/*
 * Base fragment that inflates the layout from initLayout, binds ButterKnife views to it, then runs
 * init, initData and initLogic in that order before returning the view. It offers two status-bar
 * presets. On destroy it releases the immersion bar and the ButterKnife binding.
 */
package com.jallanex.brigadefounding.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.jallanex.brigadefounding.R;

public abstract class BaseFragment extends Fragment implements SimpleImmersionOwner {
    private ImmersionBar bar;
    private Unbinder bind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bar = ImmersionBar.with(this);
        View inflate = inflater.inflate(initLayout(), container,false);
        // Binding comes before init, so subclasses can use bound fields in init, initData and
        // initLogic.
        bind = ButterKnife.bind(this, inflate);
        init(inflate);
        initData();
        initLogic();
        return inflate;
    }

    protected abstract int initLayout(); //初始化布局

    protected abstract void init(View inflate); //初始化控件

    protected abstract void initData(); //初始化数据

    protected abstract void initLogic();

    /**
     * Preset with light status-bar text on the color_middle background and a color_f navigation
     * bar.
     */
    public void statusBarImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_middle)
                .navigationBarColor(R.color.color_f)
                .navigationBarEnable(true)
                .init();
    }

    /**
     * Variant that takes the status-bar color and uses dark text; transparentBar is applied to
     * both bars before the colors are set.
     */
    public void statusBarImmersionBar(int color) {
        ImmersionBar.with(this).transparentBar()
                .statusBarDarkFont(true)
                .statusBarColor(color)
                .navigationBarColor(R.color.color_f)
                .navigationBarEnable(true)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(getActivity(), null);
        // bind stays null when onCreateView never ran, so the unbind is skipped.
        if (bind != null) {
            bind.unbind();
        }
    }

}
