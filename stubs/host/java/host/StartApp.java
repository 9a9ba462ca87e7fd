package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quamevan.app2.Acts.activity_splash;
import com.quamevan.app2.TestSupport;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * Stand-in for the Android device that runs the app (the README's start command): starts the
 * backend stand-in with its seed data, points the app at it through its stored-address setting,
 * launches activity_splash as the launcher would, starts each activity the app starts, then prints
 * the screen reached with its visible texts and saves a PNG of it. Setting: -Dnight=true starts
 * the app with night mode stored, as the app's own setting does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        BackendServer server = TestSupport.startBackend();
        System.out.println("backend stand-in at " + server.baseUrl());
        if (Boolean.getBoolean("night")) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                    .putString("nightmode", "1").commit();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), activity_splash.class.getName());
        Activity top = TestSupport.launch(activity_splash.class, launcher);
        while (true) {
            long end = System.currentTimeMillis() + 8000;
            while (System.currentTimeMillis() < end
                    && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                TestSupport.pump(50);
            }
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                break;
            }
            top = TestSupport.follow(1000);
            System.out.println("started " + top.getClass().getSimpleName());
        }
        TestSupport.pump(2000);
        System.out.println("screen: " + top.getClass().getName());
        System.out.println(TestSupport.screenText(top));
        View root = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
        server.stop();
    }
}
