/*
 * Full-screen viewer: the image address comes in the fileurl extra and goes to GlideUtils' cached
 * loader once the views are bound, and tapping finish closes the screen.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseActivity;
import com.jallanex.brigadefounding.util.GlideUtils;

/**
 * Shows the image of the "fileurl" extra.
 */
public class BitImageActivity extends BaseActivity {

    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.bit_image)
    ImageView bitImage;

    @Override
    protected int initLayout() {
        return R.layout.activity_bit_image;
    }

    @Override
    protected void getEventinfo(Object objects) {

    }

    @Override
    protected void init() {
        // Status bar styling runs in init here, while LoginActivity applies it in initDate; both
        // run within onCreate.
        statusBarImmersionBar();
    }

    @Override
    protected void initDate() {
        // Runs after ButterKnife has bound bitImage in BaseActivity.onCreate; with no fileurl
        // extra the loader receives null.
        GlideUtils.getInstance().loadCacheImage(this, getIntent().getStringExtra("fileurl"), bitImage);
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getOnDestroy() {

    }

    /**
     * Bound with no View parameter, so the binding calls it with no arguments.
     */
    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
