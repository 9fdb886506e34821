package com.jallanex.brigadefounding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.HotelCase;
import com.jallanex.brigadefounding.MainActivity;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.ui.activity.LoginActivity;
import com.jallanex.brigadefounding.ui.activity.QuickLoginActivity;
import com.jallanex.brigadefounding.ui.activity.my.SettingActivity;
import com.jallanex.brigadefounding.ui.activity.my.UpdatePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends HotelCase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static boolean opened(Activity activity, Class<?> screen) {
        Intent intent = nextStarted(activity);
        return intent != null && intent.getComponent().getClassName().equals(screen.getName());
    }

    @Test
    public void passwordLoginSavesTokenAndProfileAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_pass, "wrong");
        click(login, R.id.login_button);
        waitFor(() -> "手机号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(nextStarted(login));
        assertEquals("", SPUtils.getInstance().getString("token"));

        type(login, R.id.login_pass, "123456");
        click(login, R.id.login_button);
        waitFor(login::isFinishing);
        assertTrue(opened(login, MainActivity.class));
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("张晓梅", SPUtils.getInstance().getString("name"));
        assertEquals("1", SPUtils.getInstance().getString("roleCode"));
        assertEquals("前厅主管", SPUtils.getInstance().getString("roleName"));
        assertEquals("西湖店", SPUtils.getInstance().getString("hotelName"));
        assertEquals(server.url() + "files/avatar.png", SPUtils.getInstance().getString("avatar"));
    }

    @Test
    public void codeLoginUsesTheCodeTheServerSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_quick);
        assertTrue(opened(login, QuickLoginActivity.class));

        QuickLoginActivity quick = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        type(quick, R.id.quick_user, "13800000002");
        click(quick, R.id.quick_seed_code);
        waitFor(() -> "验证码已发送".equals(toast()));
        String wrong = "000000".equals(server.codeFor("13800000002")) ? "111111" : "000000";
        type(quick, R.id.quick_pass, wrong);
        click(quick, R.id.quick_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(quick.isFinishing());

        type(quick, R.id.quick_pass, server.codeFor("13800000002"));
        click(quick, R.id.quick_login);
        waitFor(quick::isFinishing);
        assertTrue(opened(quick, MainActivity.class));
        assertEquals("李强", SPUtils.getInstance().getString("name"));
    }

    @Test
    public void logoutClearsTokenClosesScreensAndOpensLogin() {
        SPUtils.getInstance().put("token", "saved");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.setting_update_pwd);
        assertTrue(opened(setting, UpdatePwdActivity.class));

        click(setting, R.id.setting_logout);
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksBothNewOnesAndTheOldOne() throws Exception {
        signIn("13800000005", "123456");
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        type(update, R.id.my_account_before_pwd, "123456");
        type(update, R.id.my_account_new_pwd, "654321");
        type(update, R.id.my_account_new_pwd_to, "654320");
        click(update, R.id.my_account_button);
        assertEquals("两次输入的密码不一致", toast());

        type(update, R.id.my_account_before_pwd, "000000");
        type(update, R.id.my_account_new_pwd_to, "654321");
        click(update, R.id.my_account_button);
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(update.isFinishing());

        type(update, R.id.my_account_before_pwd, "123456");
        click(update, R.id.my_account_button);
        waitFor(update::isFinishing);
        assertEquals("密码修改成功", toast());
        signIn("13800000005", "654321");
    }
}
