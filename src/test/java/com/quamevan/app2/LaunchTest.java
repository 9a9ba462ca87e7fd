package com.quamevan.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_off_filtershekan;
import com.quamevan.app2.Acts.activity_show_news;
import com.quamevan.app2.Acts.activity_splash;
import com.quamevan.app2.Acts.activity_video_player;
import com.quamevan.app2.Other.Config;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

import backend.BackendServer;

/** Launch, the not-allowed screen and the startup notices, from activity_splash against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private BackendServer server;

    @After
    public void tearDown() {
        TestSupport.closeAll();
        server.stop();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The HTML a web popup (ShowMsgPopupVW) loaded. */
    private static String webPopupText(PopupWindow popup) {
        WebView web = popup.getContentView().findViewById(R.id.PopupShowMsgVW_WV);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static String popupText(PopupWindow popup) {
        return ((TextView) popup.getContentView().findViewById(R.id.PopupShowMsg_TxtTitle)).getText().toString();
    }

    private static activity_main startMain() {
        TestSupport.launch(activity_splash.class, new Intent());
        Activity next = TestSupport.follow(15000);
        assertTrue(next instanceof activity_main);
        return (activity_main) next;
    }

    @Test
    public void storedUserLogsInAndNoticesShowOncePerInstallAndMessageId() throws JSONException {
        server = TestSupport.startBackend();
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                .putString("username", "09120000001").putString("t", "tk09120000001a1b2c3d4").commit();
        server.db.getJSONObject("home").put("MsgFirstIn", "<p>خوش آمدید</p>").put("MsgHome", "<p>فیلم های تازه</p>");
        server.config.put("iirn", "F");

        activity_main main = startMain();
        assertEquals("T", Config.LoginState);
        assertEquals("علی رضایی (09120000001)", ((TextView) main.findViewById(R.id.DrMenu_TxtName)).getText().toString());
        // first-run message at 0.7 s, home message at 0.9 s, the iirn notice at 2.5 s
        TestSupport.pump(750);
        assertTrue(webPopupText(latestPopup()).contains("خوش آمدید"));
        TestSupport.pump(200);
        assertTrue(webPopupText(latestPopup()).contains("فیلم های تازه"));
        TestSupport.pump(1600);
        assertEquals(main.getString(R.string.Txt361), popupText(latestPopup()));

        // the next launch shows neither message
        server.config.put("iirn", "T");
        PopupWindow last = latestPopup();
        startMain();
        assertSame(last, latestPopup());

        // a new home message id shows the home message once more
        server.db.getJSONObject("home").put("MsgHomeId", "2");
        startMain();
        TestSupport.pump(1000);
        assertTrue(webPopupText(latestPopup()).contains("فیلم های تازه"));
    }

    @Test
    public void notAllowedOpensTheFreeItemsWhichPlayAndDownload() throws JSONException {
        server = TestSupport.startBackend();
        server.config.put("allow", "F");
        TestSupport.launch(activity_splash.class, new Intent());
        Activity off = TestSupport.follow(15000);
        assertTrue(off instanceof activity_off_filtershekan);
        RecyclerView grid = off.findViewById(R.id.Recycler_ActOff);
        TestSupport.pumpUntil(() -> grid.getAdapter().getItemCount() > 0, 10000);
        assertEquals("کد پیگیری: ۱۰۲۴", ((TextView) off.findViewById(R.id.TxtPeygity)).getText().toString());
        // the feed is not paged: laying out its end loads it again, without repeating items
        TestSupport.pump(5000);
        assertEquals(3, grid.getAdapter().getItemCount());

        // the title bar and the back icon tell why the catalogue is closed
        off.findViewById(R.id.TxtTitleToolbar_ActOff).performClick();
        assertEquals(off.getString(R.string.Txt28), popupText(latestPopup()));
        off.findViewById(R.id.RelBack_ActOff).performClick();
        assertEquals(off.getString(R.string.Txt28), popupText(latestPopup()));
        assertTrue(!off.isFinishing());

        // an item opens its page
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        View item = grid.findViewHolderForAdapterPosition(0).itemView;
        String title = ((TextView) item.findViewById(R.id.TxtTitle_ItemSeryalHome)).getText().toString();
        item.findViewById(R.id.RelMain_ItemSeryalHome).performClick();
        Activity news = TestSupport.follow(5000);
        assertTrue(news instanceof activity_show_news);
        TextView newsTitle = news.findViewById(R.id.TxtTitle_ActShowNews);
        assertEquals(title, newsTitle.getText().toString());
        TestSupport.pumpUntil(() -> newsTitle.getGlobalVisibleRect(new Rect()), 5000);
        WebView web = news.findViewById(R.id.Wv_ActShowNews);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("آموزش کوتاه و رایگان"));

        // play: the player plays the item's clip
        String link = server.baseUrl() + "/media/news1.wav";
        news.findViewById(R.id.Relplay_off).performClick();
        Activity player = TestSupport.follow(5000);
        assertTrue(player instanceof activity_video_player);
        Player exo = ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
        assertEquals(link, exo.getCurrentMediaItem().localConfiguration.uri.toString());
        TestSupport.pumpUntil(() -> exo.getPlaybackState() == Player.STATE_READY || exo.getPlaybackState() == Player.STATE_ENDED, 15000);

        // download: a DownloadManager job for the same link
        news.findViewById(R.id.Reldown_off).performClick();
        assertEquals(news.getString(R.string.p7), ShadowToast.getTextOfLatestToast());
        DownloadManager dm = (DownloadManager) news.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(link, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void withNoServerTheReloadPanelShowsAndReloadRetries() throws IOException {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                .putString("TextSize", "http://127.0.0.1:" + port).commit();
        Activity splash = TestSupport.launch(activity_splash.class, new Intent());
        View reload = splash.findViewById(R.id.LinDisconnect_ActSplash);
        TestSupport.pumpUntil(reload::isShown, 15000);
        assertEquals(View.GONE, splash.findViewById(R.id.LinMain_ActSplash).getVisibility());
        assertEquals(splash.getString(R.string.ErrorMsg), ShadowToast.getTextOfLatestToast());

        // the server comes back; reload tries again
        server = BackendServer.start(port);
        splash.findViewById(R.id.LinRload_ActSplash).performClick();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.LinMain_ActSplash).getVisibility());
        assertTrue(TestSupport.follow(15000) instanceof activity_main);
    }
}
