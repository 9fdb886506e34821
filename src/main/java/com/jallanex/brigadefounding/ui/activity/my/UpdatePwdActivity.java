/*
 * Lets the user change their password. The confirm button first checks that the two new-password
 * fields match. It then packs the old and new passwords into a JSON request body and passes it,
 * with the stored token, to the presenter's updatePassword call. The presenter's answer arrives
 * through successful or failure, which show a toast; a result code of 1000 also closes the screen.
 * The annotated views are filled in by ButterKnife before any handler runs, and initDate only
 * applies the immersive status bar.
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

public class UpdatePwdActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {

    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.my_account_before_pwd)
    EditText myAccountBeforePwd;
    @BindView(R.id.my_account_new_pwd)
    EditText myAccountNewPwd;
    @BindView(R.id.my_account_new_pwd_to)
    EditText myAccountNewPwdTo;
    @BindView(R.id.my_account_button)
    TextView myAccountButton;

    @Override
    protected int initLayout() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void initDate() {
        statusBarImmersionBar();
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

    /**
     * Only BaseBean results are handled. Code 1000 counts as success and closes the activity; any
     * other code shows the server's message after passing it through StringUtils.judgeString.
     */
    @Override
    public void successful(Object object) {
        if (object instanceof BaseBean) {
            BaseBean bean = (BaseBean) object;
            if (bean.getCode() == 1000) {
                ToastUtils.showShort("密码修改成功");
                finish();
            } else {
                ToastUtils.showShort(StringUtils.judgeString(bean.getMessage()));
            }
        }

    }

    /**
     * Every error reported by the presenter ends in the same generic failure toast, and the err
     * text is not shown.
     */
    @Override
    public void failure(String err) {
        ToastUtils.showShort("密码修改失败");
    }

    @OnClick({R.id.finish, R.id.my_account_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.my_account_button:
                // The raw text of both new-password fields is compared exactly, so "abc" and "abc
                // " do not match. Two empty fields do match and are sent as they are.
                if (myAccountNewPwd.getText().toString().equals(myAccountNewPwdTo.getText().toString())) {
                    String ordPassword = myAccountBeforePwd.getText().toString();
                    String newPassword = myAccountNewPwd.getText().toString();
                    JSONObject jsonObject = new JSONObject();
                    // The token is read from SPUtils under the "token" key and is sent beside the
                    // body, not inside the JSON.
                    String token = SPUtils.getInstance().getString("token");
                    try {
                        jsonObject.put("ordPassword",ordPassword);
                        jsonObject.put("newPassword",newPassword);
                        // confirmPassword reuses the first new-password value, which equals the
                        // second field here because of the check above.
                        jsonObject.put("confirmPassword",newPassword);
                        // The JSON text is sent with the media type taken from ConstantPool.
                        RequestBody requestBody = RequestBody.create(MediaType.parse(ConstantPool.Prefix.MEDIA_TYPE_APP_JSON),jsonObject.toString());
                        presenter.updatePassword(requestBody,token,BaseBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("两次输入的密码不一致");
                }
                break;
        }
    }
}
