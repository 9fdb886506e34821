/*
 * Signs a user in by phone and password in two requests: the login reply's token is saved and used
 * to fetch the profile, and the profile's fields are saved before MainActivity opens and this
 * screen closes. Both replies, and any other BaseBean, arrive at successful, which tells them
 * apart by type; request and parse errors arrive at failure as toasts. jsonBody and the reply
 * handling are protected or public, so QuickLoginActivity reuses them with its own layout and
 * clicks.
 */
package com.jallanex.brigadefounding.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jallanex.brigadefounding.MainActivity;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.base.BaseContrat;
import com.jallanex.brigadefounding.base.BaseMvpActivity;
import com.jallanex.brigadefounding.bean.BaseBean;
import com.jallanex.brigadefounding.bean.LoginBean;
import com.jallanex.brigadefounding.bean.UserInfoBean;
import com.jallanex.brigadefounding.mvp.presenter.IContrat;
import com.jallanex.brigadefounding.mvp.presenter.Presenter;
import com.jallanex.brigadefounding.util.ConstantPool;
import com.jallanex.brigadefounding.util.StringUtils;
import com.jallanex.brigadefounding.util.UIManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Password login. A login with code 1000 saves the token, then fetches the profile that FragmentMy
 * reads, saves it and opens MainActivity; any other code shows the server's message.
 */
public class LoginActivity extends BaseMvpActivity<IContrat.IModel, IContrat.IPresenter> implements IContrat.IView {

    /**
     * Package-private so the binding class can assign it; it is set during BaseActivity.onCreate,
     * before initDate and initLogic run.
     */
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_pass)
    EditText loginPass;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.login_quick)
    TextView loginQuick;

    /**
     * BaseActivity sets this layout before binding, so every id bound here has to exist in it.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_login;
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

    /**
     * Each call makes a new Presenter.
     */
    @Override
    public BaseContrat.BasePresenter getPresenter() {
        return new Presenter();
    }

    /**
     * Builds a JSON request body from key and value pairs.
     */
    protected RequestBody jsonBody(String... pairs) {
        JSONObject jsonObject = new JSONObject();
        try {
            // i + 1 < length stops before a key without a value.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                jsonObject.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse(ConstantPool.Prefix.MEDIA_TYPE_APP_JSON), jsonObject.toString());
    }

    @Override
    public void successful(Object object) {
        // LoginBean and UserInfoBean are tested before BaseBean because both extend it; with
        // BaseBean first they would land there and only show their message.
        if (object instanceof LoginBean) {
            LoginBean bean = (LoginBean) object;
            if (bean.getCode() == 1000) {
                // Relies on data being present whenever the code is 1000.
                String token = bean.getData().getToken();
                // Saved before the profile request, so the token stays stored even if that request
                // fails; it is also passed on directly.
                SPUtils.getInstance().put("token", token);
                // Its reply comes back through successful as a UserInfoBean and takes the next
                // branch.
                presenter.getUserInfo(token, UserInfoBean.class);
            } else {
                ToastUtils.showShort(StringUtils.judgeString(bean.getMessage()));
            }
        } else if (object instanceof UserInfoBean) {
            UserInfoBean bean = (UserInfoBean) object;
            if (bean.getCode() == 1000) {
                UserInfoBean.DataBean data = bean.getData();
                // All profile fields are saved before MainActivity starts, so the next screen
                // finds them already in place.
                SPUtils.getInstance().put("name", StringUtils.judgeString(data.getName()));
                SPUtils.getInstance().put("roleCode", StringUtils.judgeString(data.getRoleCode()));
                SPUtils.getInstance().put("roleName", StringUtils.judgeString(data.getRoleName()));
                SPUtils.getInstance().put("hotelName", StringUtils.judgeString(data.getHotelName()));
                SPUtils.getInstance().put("avatar", StringUtils.judgeString(data.getAvatar()));
                UIManager.turnToAct(this, MainActivity.class);
                // Closing after starting MainActivity takes login off the back stack, so Back
                // doesn't return here.
                finish();
            } else {
                ToastUtils.showShort(StringUtils.judgeString(bean.getMessage()));
            }
        } else if (object instanceof BaseBean) {
            // Catches replies parsed as plain BaseBean, such as the code request in
            // QuickLoginActivity, and shows their message whatever the code, success included.
            ToastUtils.showShort(StringUtils.judgeString(((BaseBean) object).getMessage()));
        }
    }

    @Override
    public void failure(String err) {
        ToastUtils.showShort(StringUtils.judgeString(err));
    }

    @OnClick({R.id.login_button, R.id.login_quick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                // The inputs go unchecked, so empty fields are sent as empty strings and the
                // server's message reports the result.
                presenter.phonePassLogin(jsonBody("phone", loginPhone.getText().toString(),
                        "password", loginPass.getText().toString()), LoginBean.class);
                break;
            case R.id.login_quick:
                // Finishing swaps the two login screens instead of stacking them;
                // QuickLoginActivity comes back here the same way.
                UIManager.turnToAct(this, QuickLoginActivity.class);
                finish();
                break;
        }
    }
}
