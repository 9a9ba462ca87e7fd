package com.quamevan.app2;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Test support: the backend stand-in, the app's stored-address setting, the main looper and started activities. */
public final class TestSupport {
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in on a free port and points the app at it through MyPrefers/TextSize.
     * The device gets an ANDROID_ID, as every real one has (Robolectric's is null, which Volley refuses as a field).
     */
    public static BackendServer startBackend() {
        BackendServer server;
        try {
            server = BackendServer.start(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                .putString("TextSize", server.baseUrl()).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        return server;
    }

    /** Runs the main looper, moving its clock, while real threads (Volley, Picasso, the server) work. */
    public static void pumpUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            pump(20);
        }
    }

    public static void pump(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts an activity as Android would, up to resumed and visible. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /** Waits for the next activity the app starts, then starts it with the intent the app gave. */
    @SuppressWarnings("unchecked")
    public static Activity follow(long timeoutMs) {
        pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, timeoutMs);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the activity's window. */
    public static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Ends every activity started through here and the night mode a test set. */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : launched) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        launched.clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
