package com.quamevan.app2;

import static com.quamevan.app2.TitleSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_video_player;
import com.quamevan.app2.Other.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The player as the links screen starts it, on the stand-in's clips: a 30 s mono WAV and a
 * 10 s Matroska clip with two audio tracks and a text track. Under Robolectric the audio output
 * takes samples as fast as the stand-in sends them, so how much of a clip was heard is read from
 * the samples the player wrote. SelectedActivity at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private BackendServer server;
    private final AtomicLong written = new AtomicLong();
    private final AtomicLong bytesPerSecond = new AtomicLong(1);
    private final ShadowAudioTrack.OnAudioDataWrittenListener counter = (track, data, format) -> {
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, format.getEncoding());
        bytesPerSecond.set(2L * format.getSampleRate() * format.getChannelCount());
        written.addAndGet(data.length);
    };

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        Config.Is_Mobile = 1;
        ShadowAudioTrack.addAudioDataListener(counter);
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(counter);
        TestSupport.closeAll();
        server.stop();
    }

    /** The intent activity_show_links gives the player for a link of film 1. */
    private Intent play(String path, String linkId) {
        return new Intent(RuntimeEnvironment.getApplication(), activity_video_player.class)
                .putExtra("url", server.baseUrl() + path).putExtra("stream", "film").putExtra("title", "سفر به ماه - کیفیت 480p")
                .putExtra("sub_title", "").putExtra("type_movie", "movie").putExtra("Link_Id", linkId);
    }

    private static ExoPlayer player(Activity activity) {
        return (ExoPlayer) ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
    }

    /** Runs the main looper a millisecond at a time, fine enough to catch the player while it plays. */
    private static void until(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Taps pause while it plays (at once, or the moment playback starts), as a user watching would. */
    private static void pauseWhilePlaying(Activity activity, ExoPlayer player) {
        boolean[] tapped = {false};
        Runnable tap = () -> {
            if (!tapped[0] && player.isPlaying()) {
                tapped[0] = true;
                activity.findViewById(R.id.btn_play).performClick();
            }
        };
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                tap.run();
            }
        });
        tap.run();
        until(() -> tapped[0], 10000);
    }

    /** Taps the button until its panel shows, as a user would: a panel opens only while playback is READY. */
    private static void open(Activity activity, int button, int panel) {
        TestSupport.pumpUntil(() -> {
            if (activity.findViewById(panel).getVisibility() != View.VISIBLE) {
                activity.findViewById(button).performClick();
            }
            return activity.findViewById(panel).getVisibility() == View.VISIBLE;
        }, 10000);
    }

    /** Seconds of audio written since the last call; a buffer (about half a second) written just before a seek lands is counted too. */
    private double heard() {
        return (double) written.getAndSet(0) / bytesPerSecond.get();
    }

    private static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theLinkPlaysFromItsSavedPlaceAndTheControlsAct() throws Exception {
        RuntimeEnvironment.setQualifiers("+land");
        SharedPreferences positions = RuntimeEnvironment.getApplication().getSharedPreferences("movie", 0);
        positions.edit().putString("101", "5000").commit();
        activity_video_player activity = TestSupport.launch(activity_video_player.class, play("/media/f1_480.wav", "101"));
        ExoPlayer player = player(activity);
        assertEquals("سفر به ماه - کیفیت 480p", text(activity, R.id.TxtTitleFilm));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LinHelpBright).getVisibility());

        // play/pause while it plays
        pauseWhilePlaying(activity, player);
        assertFalse(player.getPlayWhenReady());
        assertEquals(R.drawable.ic_play, icon(activity, R.id.btn_play));
        activity.findViewById(R.id.btn_play).performClick();
        assertTrue(player.getPlayWhenReady());
        assertEquals(R.drawable.ic_pause, icon(activity, R.id.btn_play));

        // it resumed at 5 s of 30, so 25 s were heard
        until(() -> player.getPlaybackState() == Player.STATE_ENDED, 60000);
        assertEquals(25.0, heard(), 0.6);

        // back 10 s twice, forward once: from 20 s to the end
        long end = player.getCurrentPosition();
        assertEquals(30000, end, 50);
        activity.findViewById(R.id.btn_rewind).performClick();
        assertEquals(end - 10000, player.getCurrentPosition());
        activity.findViewById(R.id.btn_rewind).performClick();
        assertEquals(end - 20000, player.getCurrentPosition());
        activity.findViewById(R.id.btn_forward).performClick();
        assertEquals(end - 10000, player.getCurrentPosition());
        heard();  // what played between the taps is not counted
        until(() -> player.getPlaybackState() == Player.STATE_ENDED, 60000);
        assertEquals(10.0, heard(), 0.6);

        activity.findViewById(R.id.btn_speed).performClick();
        activity.findViewById(R.id.btn_speed).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RelSpeed).getVisibility());
        assertEquals("سرعت پخش : 1.5", text(activity, R.id.TxtRelSpeed));
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0);

        activity.findViewById(R.id.btn_size_enlarge).performClick();
        activity.findViewById(R.id.btn_size_enlarge).performClick();
        activity.findViewById(R.id.btn_size_reduce).performClick();
        SubtitleView subtitles = ((PlayerView) activity.findViewById(R.id.player_view)).getSubtitleView();
        Field size = SubtitleView.class.getDeclaredField("defaultTextSize");
        size.setAccessible(true);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21, activity.getResources().getDisplayMetrics()), (float) size.get(subtitles), 0.01f);

        PlayerView view = activity.findViewById(R.id.player_view);
        activity.findViewById(R.id.btn_full_screen).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, view.getResizeMode());
        activity.findViewById(R.id.btn_full_screen).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.getResizeMode());

        activity.findViewById(R.id.btn_screen_rotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("Quamevan", 0).getBoolean("PORTRAIT", false));

        // the help is marked seen after 1.5 s, and its button closes it
        TestSupport.pump(1600);
        assertEquals("F", RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).getString("FirstShowHelp", ""));
        activity.findViewById(R.id.LinBtnHelpBright).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.LinHelpBright).getVisibility());

        // back keeps the place for this link and leaves after half a second
        activity.findViewById(R.id.btn_rewind).performClick();
        long place = player.getCurrentPosition();
        assertEquals(20000, place, 50);
        activity.onBackPressed();
        assertEquals("" + place, positions.getString("101", ""));
        assertFalse(activity.isFinishing());
        TestSupport.pump(600);
        assertTrue(activity.isFinishing());
        until(() -> player.getPlaybackState() == Player.STATE_ENDED, 60000);
        heard();

        // the next start of the player: portrait, no help, and from 20 s
        activity_video_player again = TestSupport.launch(activity_video_player.class, play("/media/f1_480.wav", "101"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, again.getRequestedOrientation());
        assertEquals(View.GONE, again.findViewById(R.id.LinHelpBright).getVisibility());
        until(() -> player(again).getPlaybackState() == Player.STATE_ENDED, 60000);
        assertEquals(10.0, heard(), 0.6);

        // a link that does not play
        activity_video_player broken = TestSupport.launch(activity_video_player.class, play("/media/missing.mp4", "104"));
        until(() -> player(broken).getPlayerError() != null, 10000);
        assertEquals("خطا در پخش! با پخش کننده دیگری امتحان کنید", ShadowToast.getTextOfLatestToast());
    }

    private static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A vertical drag: down, a first move that sets the dead band, then steps of 10 px beyond it. */
    private static void drag(Activity activity, float x, float fromY, int dy, int steps) {
        touch(activity, MotionEvent.ACTION_DOWN, x, fromY);
        touch(activity, MotionEvent.ACTION_MOVE, x, fromY + Math.signum(dy));
        for (int i = 1; i <= steps; i++) {
            touch(activity, MotionEvent.ACTION_MOVE, x, fromY + dy + Math.signum(dy) * 10 * i);
        }
    }

    @Test
    public void dragsSetBrightnessVolumeAndPlaceAndATapShowsTheControls() {
        activity_video_player activity = TestSupport.launch(activity_video_player.class, play("/media/f1_480.wav", "101"));
        ExoPlayer player = player(activity);
        until(() -> player.getPlaybackState() == Player.STATE_ENDED, 60000);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // the first-use help covers the screen until closed
        activity.findViewById(R.id.LinBtnHelpBright).performClick();

        // left half up: brightness from half, a point a step
        drag(activity, width / 4f, height - 20, -110, 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RelBright).getVisibility());
        assertEquals("53", text(activity, R.id.TxtRelBright));
        assertEquals(0.53f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        touch(activity, MotionEvent.ACTION_UP, width / 4f, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.RelBright).getVisibility());

        // right half down: volume
        drag(activity, width * 3 / 4f, 10, 110, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RelSound).getVisibility());
        assertEquals("48", text(activity, R.id.TxtRelSound));
        assertEquals(0.48f, player.getVolume(), 0.001f);
        touch(activity, MotionEvent.ACTION_UP, width * 3 / 4f, 200);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0);
        assertEquals("53", prefs.getString("Brigh", ""));
        assertEquals("48", prefs.getString("Sound", ""));

        // a sideways drag seeks back and shows where to
        player.seekTo(20000);
        touch(activity, MotionEvent.ACTION_DOWN, width - 10, height / 2f);
        touch(activity, MotionEvent.ACTION_MOVE, width - 11, height / 2f);
        touch(activity, MotionEvent.ACTION_MOVE, width - 120, height / 2f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RelSeekMy).getVisibility());
        assertTrue(text(activity, R.id.TxtRelSeekMy).startsWith("- 0:"));
        assertTrue(player.getCurrentPosition() < 20000);
        touch(activity, MotionEvent.ACTION_UP, width - 120, height / 2f);
        assertEquals(View.GONE, activity.findViewById(R.id.RelSeekMy).getVisibility());

        // a tap shows the controls
        PlayerView view = activity.findViewById(R.id.player_view);
        assertFalse(view.getUseController());
        touch(activity, MotionEvent.ACTION_DOWN, width / 2f + 5, height / 2f);
        touch(activity, MotionEvent.ACTION_UP, width / 2f + 5, height / 2f);
        assertTrue(view.getUseController());
        TestSupport.pumpUntil(view::isControllerFullyVisible, 10000);

        // the next player starts at the saved levels
        activity_video_player again = TestSupport.launch(activity_video_player.class, play("/media/f1_480.wav", "101"));
        assertEquals(0.53f, again.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(0.48f, player(again).getVolume(), 0.001f);
    }

    @Test
    public void trackListsMarkThePlayingTracksAndPickOthers() {
        activity_video_player activity = TestSupport.launch(activity_video_player.class, play("/dl/media/f1_1080.mkv?v=103&s=mpp", "103"));
        ExoPlayer player = player(activity);
        pauseWhilePlaying(activity, player);
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertEquals("2 صوت", text(activity, R.id.audio_count));
        assertEquals("1 زیر نویس", text(activity, R.id.subtitle_count));

        open(activity, R.id.btn_audio, R.id.layout_audio);
        RecyclerView audio = activity.findViewById(R.id.rv_audio_item);
        assertEquals(2, audio.getAdapter().getItemCount());
        TestSupport.pumpUntil(() -> audio.getChildCount() == 2, 10000);
        View persian = audio.getChildAt(0), english = audio.getChildAt(1);
        assertEquals("Persian (فارسی)", ((TextView) persian.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("English (English)", ((TextView) english.findViewById(R.id.tv_name)).getText().toString());
        int red = ContextCompat.getColor(activity, R.color.app_red);
        assertEquals(red, ((TextView) persian.findViewById(R.id.tv_name)).getCurrentTextColor());
        assertFalse(red == ((TextView) english.findViewById(R.id.tv_name)).getCurrentTextColor());

        open(activity, R.id.btn_subtitles, R.id.layout_subtitles);
        RecyclerView subtitles = activity.findViewById(R.id.rv_subtitles_item);
        assertEquals(2, subtitles.getAdapter().getItemCount());
        TestSupport.pumpUntil(() -> subtitles.getChildCount() == 2, 10000);

        // subtitles off, then English audio: the subtitles stay off
        subtitles.getChildAt(0).performClick();
        english.performClick();
        TestSupport.pumpUntil(() -> TestSupport.screenText(activity).contains("English Selected"), 10000);
        DefaultTrackSelector selector = (DefaultTrackSelector) player.getTrackSelector();
        assertNotNull(selector);
        assertTrue(selector.getParameters().getRendererDisabled(2));
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() == C.TRACK_TYPE_AUDIO) {
                assertEquals("en".equals(group.getTrackFormat(0).language), group.isSelected());
            }
        }
    }

    @Test
    public void selectedActivityStartedByItsNameStepsItsLevels() {
        Intent byName = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.quamevan.app2.SelectedActivity");
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byName, 0));
        SelectedActivity activity = TestSupport.launch(SelectedActivity.class, byName);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals("50", text(activity, R.id.TxtRelBright));

        // a drag up on the left: one step per move past the 50 px band, the label on the 0..100 scale it starts on
        touch(activity, MotionEvent.ACTION_DOWN, width / 4f, 300);
        touch(activity, MotionEvent.ACTION_MOVE, width / 4f, 299);
        touch(activity, MotionEvent.ACTION_MOVE, width / 4f, 240);
        touch(activity, MotionEvent.ACTION_MOVE, width / 4f, 230);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RelBright).getVisibility());
        assertEquals("52", text(activity, R.id.TxtRelBright));
        assertEquals(0.52f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        touch(activity, MotionEvent.ACTION_UP, width / 4f, 230);
        assertEquals(View.GONE, activity.findViewById(R.id.RelBright).getVisibility());

        // down on the right: the sound label only
        touch(activity, MotionEvent.ACTION_DOWN, width * 3 / 4f, 100);
        touch(activity, MotionEvent.ACTION_MOVE, width * 3 / 4f, 101);
        for (int y = 160; y <= 250; y += 10) {
            touch(activity, MotionEvent.ACTION_MOVE, width * 3 / 4f, y);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RelSound).getVisibility());
        assertEquals("40", text(activity, R.id.TxtRelSound));
        touch(activity, MotionEvent.ACTION_UP, width * 3 / 4f, 250);
        assertEquals(View.GONE, activity.findViewById(R.id.RelSound).getVisibility());
    }
}
