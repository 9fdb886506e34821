package com.jallanex.brigadefounding.ui.activity.my;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseActivity;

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
        statusBarImmersionBar();
    }

    @Override
    protected void initDate() {
        Glide.with(this).load(getIntent().getStringExtra("fileurl")).into(bitImage);
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getOnDestroy() {

    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
