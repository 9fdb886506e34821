/*
 * Shows the user's assessment history and a time filter label. initDate sets the RecyclerView's
 * layout manager and requests the list; successful copies the non-null entries into a new
 * HistoryAdapter. Tapping the time row opens a full-width dialog at the bottom of the screen, and
 * its choice is written into the label. Tapping the back icon closes the screen.
 */
package com.jallanex.brigadefounding.ui.activity.main;

import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.adapter.main_adapter.HistoryAdapter;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.bean.AssessBean;
import com.jallanex.brigadefounding.dialog.TimeSelectDia;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {


    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.history_rec)
    RecyclerView historyRec;
    @BindView(R.id.select_text_time)
    TextView selectTextTime;
    @BindView(R.id.select_time)
    LinearLayout selectTime;

    @Override
    protected int initLayout() {
        return R.layout.activity_history;
    }

    @Override
    protected void initDate() {
        statusBarImmersionBar();
        String token = SPUtils.getInstance().getString("token");
        presenter.getAssessList(token,AssessBean.class);
        // The layout manager is set here, before the response returns, so successful only has to
        // attach an adapter.
        historyRec.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getEventinfo(Object obj) {

    }

    @Override
    public void successful(Object tClass) {
    // Any exception inside, such as one from a response with no data or no list, is swallowed, and
    // the screen keeps its previous list.
    try {
        if (tClass==null){
            return;
        }
        if (tClass instanceof AssessBean){

                AssessBean assessBean = (AssessBean) tClass;
                // A raw list of only the non-null entries; for a response list A, null, B, the
                // adapter receives A and B.
                List listAss = new ArrayList<>();
                for (int i = 0; i < assessBean.getData().getList().size(); i++) {
                    if (assessBean.getData().getList().get(i) != null) {
                        listAss.add(assessBean.getData().getList().get(i));
                    }
                }

            // Each response replaces the adapter, so an empty list leaves an empty screen.
            historyRec.setAdapter(new HistoryAdapter(listAss,this));
        }
    }catch (Exception e){

    }

    }

    @Override
    public BaseContrat.BasePresenter getPresenter() {
        return new Presenter();
    }

    @Override
    public void failure(String error) {
        // A null error shows as the text null.
        Toast.makeText(this, ""+error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void getOnDestroy() {

    }

    @OnClick({R.id.finish, R.id.select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.select_time:
                // A new dialog with the DialogTheme style is built on every tap.
                TimeSelectDia dia=new TimeSelectDia(this,R.style.DialogTheme);
                Window window = dia.getWindow();
                window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
                window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog); // 添加动画
                // Gravity and animation are set before show; the width is changed afterwards on
                // the displayed window.
                dia.show();
                Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                WindowManager.LayoutParams p = dia.getWindow().getAttributes(); // 获取对话框当前的参数值
                // The dialog takes the full screen width; getWidth on Display is deprecated but
                // still returns pixels.
                p.width = d.getWidth(); // 宽度设置为屏幕宽度
                // setAttributes pushes the changed width to the dialog's window.
                window.setAttributes(p);
                dia.setOnClickListener(new TimeSelectDia.onClickListener() {
                    @Override
                    public void onItemClickListener(String item, int type) {

                        // The choice only changes the label; the list is not requested again and
                        // type is unused.
                        selectTextTime.setText(item);

                    }
                });
                break;
        }
    }
}
