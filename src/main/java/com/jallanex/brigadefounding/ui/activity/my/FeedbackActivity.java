/*
 * Sends the user's typed text as feedback through the presenter and reports the reply. On submit
 * the text is wrapped in a JSON object under "content" and posted with the stored token.
 * successful shows the server's message whatever the code, and closes the screen only on success.
 * The text is not checked, so an empty field is sent as an empty string.
 */
package com.jallanex.brigadefounding.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.bean.BaseBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;
import com.jallanex.brigadefounding.util.ConstantPool;
import com.jallanex.brigadefounding.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the typed feedback; the reply's message is shown and code 1000 closes the screen.
 */
public class FeedbackActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {

    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.feedback_submit)
    TextView feedbackSubmit;

    @Override
    protected int initLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initDate() {
        statusBarImmersionBar();
    }

    @Override
    protected void initLogic() {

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
        // Only BaseBean replies are handled; other types are ignored.
        if (object instanceof BaseBean) {
            BaseBean bean = (BaseBean) object;
            // The message is shown before the code is checked, so both success and rejection give
            // the user feedback.
            ToastUtils.showShort(StringUtils.judgeString(bean.getMessage()));
            // Any code other than 1000 keeps the screen open with the text, so it can be edited
            // and sent again.
            if (bean.getCode() == 1000) {
                finish();
            }
        }
    }

    @Override
    public void failure(String err) {
        ToastUtils.showShort(StringUtils.judgeString(err));
    }

    @OnClick({R.id.finish, R.id.feedback_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.feedback_submit:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("content", feedbackContent.getText().toString());
                    RequestBody requestBody = RequestBody.create(MediaType.parse(ConstantPool.Prefix.MEDIA_TYPE_APP_JSON), jsonObject.toString());
                    // The token is read from SPUtils on each submit instead of being kept in a
                    // field.
                    presenter.feedBack(requestBody, SPUtils.getInstance().getString("token"), BaseBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
