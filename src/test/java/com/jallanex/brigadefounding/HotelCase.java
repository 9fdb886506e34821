package com.jallanex.brigadefounding;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import hotelserver.HotelServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app against the hotel stand-in on a free loopback port, pointed at by the "baseUrl"
 * setting.
 */
public abstract class HotelCase {
    /**
     * Static, so one server is started per JVM and shared by every test. Nothing here stops it.
     */
    protected static HotelServer server;

    @Before
    public void pointAtStandIn() throws IOException {
        if (server == null) {
            // Port 0 takes any free port, and url() then carries the chosen one.
            server = HotelServer.start(0);
        }
        // SPUtils keeps its preferences across tests, so each test starts from none saved.
        SPUtils.getInstance().clear();
        // Must come after clear, which would otherwise wipe it.
        SPUtils.getInstance().put("baseUrl", server.url());
    }

    /**
     * Clicks, then runs the main looper: ButterKnife's click listeners ignore further clicks until
     * a posted runnable enables them again.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Text of the latest toast; ToastUtils shows its text in a view of its own. */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // When Robolectric records the toast's text, that text is returned as is. When there is no
        // toast, null is returned.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return text(toast.getView());
    }

    /**
     * Searches depth-first and returns the first TextView's text, or null when there is none.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Logs in at the stand-in and saves the token, as the login screen does. */
    protected static String signIn(String phone, String password) throws Exception {
        String body = new JSONObject().put("phone", phone).put("password", password).toString();
        Request request = new Request.Builder().url(server.url() + "hotel/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Throws if the reply lacks data.token, so a failed login fails the test here.
            String token = new JSONObject(response.body().string()).getJSONObject("data").getString("token");
            SPUtils.getInstance().put("token", token);
            return token;
        }
    }

    /** Runs the main looper until the condition holds, while replies come in from the stand-in. */
    protected static void waitFor(BooleanSupplier condition) {
        // Capped at 15 s. Each pass idles the main looper and then sleeps 20 ms so replies on
        // other threads can arrive.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and goes on polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
