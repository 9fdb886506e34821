/*
 * Checks WelcomeActivity's delayed routing. With no saved token it starts LoginActivity once 2 s
 * have passed and finishes itself. With a token it starts MainActivity. If it is destroyed before
 * the delay ends, it starts nothing.
 */
package com.jallanex.brigadefounding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.jallanex.brigadefounding.ui.activity.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends HotelCase {

    @Test
    public void welcomeOpensLoginWithoutTokenAndMainWithOne() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Nothing has started at 1900 ms, and 200 ms more passes the 2 s mark, so the routing
        // happens between the two checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(nextStarted(welcome.get()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginActivity.class.getName(), nextStarted(welcome.get()).getComponent().getClassName());
        assertTrue(welcome.get().isFinishing());

        // HotelCase clears the preferences before each test, so this put is the only source of the
        // token.
        SPUtils.getInstance().put("token", "saved");
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStarted(welcome.get()).getComponent().getClassName());

        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The test expects that destroying the activity before the delay ends leaves no start
        // pending.
        welcome.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(nextStarted(welcome.get()));
    }
}
