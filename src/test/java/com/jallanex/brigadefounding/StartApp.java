package com.jallanex.brigadefounding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import hotelserver.HotelServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the hotel stand-in on a free loopback port, points the
 * "baseUrl" setting at it, creates App and launches WelcomeActivity in Robolectric, lets its 2 s
 * pass, opens the screen it routes to, prints that screen and writes its screenshot to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HotelServer server = HotelServer.start(0);
        System.out.println("[start] hotel stand-in at " + server.url());
        // Nothing is cleared first, so a token already saved decides which screen WelcomeActivity
        // opens.
        SPUtils.getInstance().put("baseUrl", server.url());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Matches the welcome screen's 2 s delay. With less, next is null and the following line
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // Launches whatever class WelcomeActivity chose, passing its intent on unchanged.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[start] reached " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        // Ends running drawable transitions so the screenshot shows final states.
        root.jumpDrawablesToCurrentState();
        // Real pixels need the NATIVE graphics mode. A width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, and the target directory must already exist.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot " + file.getAbsolutePath());
        server.stop();
    }
}
