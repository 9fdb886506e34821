/*
 * Hosts a two-page pager, with FragmentMain on page 0 and FragmentMy on page 1, switched by a
 * radio group. Each change of the checked radio button first recolours both buttons and then moves
 * the pager. getButtonJudge also runs once after the adapter is set, so the button that starts
 * checked is highlighted. An ExitAppBean delivered through getEventinfo ends the whole process.
 */
package com.jallanex.brigadefounding;

import android.os.Handler;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jallanex.brigadefounding.adapter.FragmentAdapter;
import com.jallanex.brigadefounding.base.BaseActivity;
import com.jallanex.brigadefounding.bean.ExitAppBean;
import com.jallanex.brigadefounding.ui.fragment.FragmentMain;
import com.jallanex.brigadefounding.ui.fragment.FragmentMy;
import com.jallanex.brigadefounding.util.CustomViewPager;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.customVP)
    CustomViewPager customVP;
    @BindView(R.id.radio_main)
    RadioButton radioMain;
    @BindView(R.id.radio_my)
    RadioButton radioMy;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rlLinearLayout)
    RelativeLayout rlLinearLayout;

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void getEventinfo(Object objects) {
        if (objects instanceof ExitAppBean) {
            // System.exit runs 100 ms after the event arrives and stops the whole process, not
            // just this screen.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                        System.exit(0);
                }
            }, 100);
        }
    }

    @Override
    protected void init() {
        statusBarImmersionBar();
        Beta.checkUpgrade();
    }

    @Override
    protected void initDate() {
        // A limit of 1 keeps one neighbouring page alive, which with two pages keeps both
        // fragments created.
        customVP.setOffscreenPageLimit(1);
        List<Fragment> list = new ArrayList<>();
        list.add(new FragmentMain());
        list.add(new FragmentMy());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), list);
        customVP.setAdapter(fragmentAdapter);

        // The listener only fires on later changes, so the starting highlight is set here by hand.
        getButtonJudge();
    }

    @Override
    protected void getOnDestroy() {

    }

    @Override
    protected void initLogic() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Case 0 and case 1 follow the order the fragments were added in initDate. Any
                // other id is ignored.
                switch (checkedId) {
                    case R.id.radio_main:
                        getButtonJudge();
                        customVP.setCurrentItem(0);
                        break;
                    case R.id.radio_my:
                        getButtonJudge();
                        customVP.setCurrentItem(1);
                        break;
                }
            }
        });
    }

    /**
     * 判断button高亮变色
     */
    private void getButtonJudge() {
        // Both buttons are set on every call, checked to color_294 and unchecked to color_9, so a
        // button that was highlighted before is reset.
        if (radioMain.isChecked()) {
            radioMain.setTextColor(getResources().getColor(R.color.color_294));
        } else {
            radioMain.setTextColor(getResources().getColor(R.color.color_9));
        }
        if (radioMy.isChecked()) {
            radioMy.setTextColor(getResources().getColor(R.color.color_294));
        } else {
            radioMy.setTextColor(getResources().getColor(R.color.color_9));
        }
    }
}
