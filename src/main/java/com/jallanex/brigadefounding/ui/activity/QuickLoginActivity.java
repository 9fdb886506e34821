package com.jallanex.brigadefounding.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.bean.BaseBean;
import com.jallanex.brigadefounding.bean.LoginBean;
import com.jallanex.brigadefounding.util.UIManager;

/**
 * Code login: asks the server for a code sent to the phone, then logs in with it. Replies take
 * LoginActivity's path, so a login here saves and opens the same as a password login.
 */
public class QuickLoginActivity extends LoginActivity {

    @BindView(R.id.quick_user)
    EditText quickUser;
    @BindView(R.id.quick_seed_code)
    TextView quickSeedCode;
    @BindView(R.id.quick_pass)
    EditText quickPass;
    @BindView(R.id.quick_user_pass)
    TextView quickUserPass;
    @BindView(R.id.quick_login)
    Button quickLogin;

    @Override
    protected int initLayout() {
        // Replaces LoginActivity's layout; onCreate inflates this one instead.
        return R.layout.activity_quick_login;
    }

    @Override
    @OnClick({R.id.quick_seed_code, R.id.quick_login, R.id.quick_user_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quick_seed_code:
                // The reply parses into BaseBean, so LoginActivity only shows the server's
                // message.
                presenter.getPhoneCode(jsonBody("phone", quickUser.getText().toString()), BaseBean.class);
                break;
            case R.id.quick_login:
                presenter.phoneCodeLogin(jsonBody("phone", quickUser.getText().toString(),
                        "code", quickPass.getText().toString()), LoginBean.class);
                break;
            case R.id.quick_user_pass:
                UIManager.turnToAct(this, LoginActivity.class);
                // This screen closes, so only one login screen stays open.
                finish();
                break;
        }
    }
}
