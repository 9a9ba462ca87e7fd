package com.quamevan.app2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.quamevan.app2.Acts.activity_show_img;
import com.quamevan.app2.Other.TouchImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The full-screen picture: Picasso loads it into the TouchImageView, and a pinch zooms it up to the cap the screen sets. */
@RunWith(RobolectricTestRunner.class)
public class ShowImgTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
        server.stop();
    }

    @Test
    public void pinchZoomsThePictureUpToFourTimesItsFittedSize() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity_show_img.class)
                .putExtra("picurl", server.baseUrl() + "/img/cast1.png");
        activity_show_img activity = TestSupport.launch(activity_show_img.class, intent);
        TouchImageView image = activity.findViewById(R.id.touchImageView);
        TestSupport.pumpUntil(() -> image.getDrawable() != null && image.getHeight() > 0 && scale(image) > 0, 10000);
        TestSupport.pump(100);
        float fitted = scale(image);

        // Two fingers 200 px apart spread to 1200 px: six times, more than the cap.
        pinch(image, 100, 600);

        assertEquals(fitted * 4, scale(image), fitted * 0.01f);
    }

    private static float scale(TouchImageView image) {
        float[] v = new float[9];
        Matrix m = image.getImageMatrix();
        m.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private static void pinch(View view, float fromHalfSpan, float toHalfSpan) {
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, cy, cx - fromHalfSpan));
        view.dispatchTouchEvent(event(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cy, cx - fromHalfSpan, cx + fromHalfSpan));
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            float d = fromHalfSpan + (toHalfSpan - fromHalfSpan) * i / steps;
            view.dispatchTouchEvent(event(t, t + 10 + 20 * i, MotionEvent.ACTION_MOVE, cy, cx - d, cx + d));
        }
        view.dispatchTouchEvent(event(t, t + 300, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cy, cx - toHalfSpan, cx + toHalfSpan));
        view.dispatchTouchEvent(event(t, t + 310, MotionEvent.ACTION_UP, cy, cx - toHalfSpan));
    }

    private static MotionEvent event(long down, long time, int action, float y, float... xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
