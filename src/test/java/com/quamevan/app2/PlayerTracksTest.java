package com.quamevan.app2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_video_player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import backend.BackendServer;

/** The player's subtitle list: its rows are item_player data-binding rows, the side-loaded subtitle selected. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTracksTest {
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
    public void subtitleListShowsTheOffRowAndTheSideLoadedSubtitleSelected() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity_video_player.class)
                .putExtra("url", server.baseUrl() + "/media/sekans1.wav")
                .putExtra("stream", "film")
                .putExtra("title", "clip")
                .putExtra("sub_title", server.baseUrl() + "/media/sekans1.srt");
        activity_video_player player = TestSupport.launch(activity_video_player.class, intent);
        View button = player.findViewById(R.id.btn_subtitles);
        View panel = player.findViewById(R.id.layout_subtitles);
        // The button opens the list only while playback is READY, which under Robolectric lasts a
        // few milliseconds of the clock for this short clip, so the clock moves 1 ms at a time.
        for (int i = 0; i < 15000 && panel.getVisibility() != View.VISIBLE; i++) {
            TestSupport.pump(1);
            if (button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView rows = player.findViewById(R.id.rv_subtitles_item);
        TestSupport.pumpUntil(() -> rows.getChildCount() == 2, 5000);

        TextView off = rows.getChildAt(0).findViewById(R.id.tv_name);
        TextView side = rows.getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("غیرفعال", off.getText().toString());
        assertEquals(new Locale("fa").getDisplayLanguage() + " (unknown)", side.getText().toString());
        assertEquals(ContextCompat.getColor(player, R.color.app_red), side.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(player, R.color.white), off.getCurrentTextColor());
    }
}
