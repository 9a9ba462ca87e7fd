package com.quamevan.app2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_video_player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import backend.BackendServer;

/** The clips tab: its grid fills from the backend, and a clip's buttons open the player and the title's details. */
@RunWith(RobolectricTestRunner.class)
public class SekansTest {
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
    public void gridFillsAndItsButtonsOpenThePlayerAndTheDetails() {
        activity_main main = TestSupport.launch(activity_main.class, new Intent(RuntimeEnvironment.getApplication(), activity_main.class));
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.mu_sekans);
        TestSupport.pumpUntil(() -> grid(main) != null && grid(main).getChildCount() > 0
                && grid(main).getChildAt(0).findViewById(R.id.RelBtnPlay_ItemSekons) != null, 15000);
        View first = grid(main).getChildAt(0);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // activities the home screen started before the tab was chosen
        }

        first.findViewById(R.id.RelBtnPlay_ItemSekons).performClick();
        Intent play = app.getNextStartedActivity();
        assertEquals(activity_video_player.class.getName(), play.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/media/sekans1.wav", play.getStringExtra("url"));

        first.findViewById(R.id.RelBtnMore_ItemSekons).performClick();
        Intent more = app.getNextStartedActivity();
        assertEquals(activity_detials_video.class.getName(), more.getComponent().getClassName());
        assertEquals("1", more.getStringExtra("videoid"));
        assertEquals(server.baseUrl() + "/img/sekans1.png", more.getStringExtra("poster"));
    }

    private static RecyclerView grid(activity_main main) {
        return main.findViewById(R.id.Recycler_Frg1);
    }
}
