package com.quamevan.app2;

import static com.quamevan.app2.TitleSteps.count;
import static com.quamevan.app2.TitleSteps.nextStarted;
import static com.quamevan.app2.TitleSteps.openTitle;
import static com.quamevan.app2.TitleSteps.popup;
import static com.quamevan.app2.TitleSteps.popupText;
import static com.quamevan.app2.TitleSteps.row;
import static com.quamevan.app2.TitleSteps.rowText;
import static com.quamevan.app2.TitleSteps.startAs;
import static com.quamevan.app2.TitleSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_account_list;
import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Acts.activity_show_links;
import com.quamevan.app2.Acts.activity_video_player;
import com.quamevan.app2.Other.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The links of a title: lists, seasons, each option with its code, gates and ad step, viewed marks. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    private static final String USER = "09120000001", TOKEN = "tk09120000001a1b2c3d4";
    private BackendServer server;
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        app.checkActivities(false);
        TestSupport.closeAll();
        server.stop();
    }

    /** Details of the title, then its Play button: the links screen the app starts. */
    private static activity_show_links links(activity_detials_video details) {
        details.findViewById(R.id.BtnPlay_ActDetialsVideo).performClick();
        Activity links = TestSupport.follow(5000);
        assertTrue(links instanceof activity_show_links);
        return (activity_show_links) links;
    }

    private activity_show_links film1Links() {
        return links(openTitle("1", "سفر به ماه", server.baseUrl() + "/img/film1.png", "movie"));
    }

    private static View tapLink(Activity links, int pos) {
        View link = row(links.findViewById(R.id.RecyclerLinks_ADV), pos);
        link.findViewById(R.id.RelMain_IPD).performClick();
        assertEquals(View.VISIBLE, links.findViewById(R.id.RelListPlayOption_ADV).getVisibility());
        return link;
    }

    /** A finger's tap on the name of the row at pos, as the list lays it out; returns the row. */
    private static View tapName(Activity links, int pos) {
        RecyclerView list = links.findViewById(R.id.RecyclerLinks_ADV);
        TestSupport.pumpUntil(() -> list.findViewHolderForAdapterPosition(pos) != null, 5000);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        View name = row.findViewById(R.id.TxtTitle_IPD);
        int[] xy = new int[2];
        name.getLocationInWindow(xy);
        float x = xy[0] + name.getWidth() / 2f, y = xy[1] + name.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        links.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        links.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.pumpUntil(() -> links.findViewById(R.id.RelListPlayOption_ADV).getVisibility() == View.VISIBLE, 5000);
        return row;
    }

    private static boolean shown(Activity links, int option) {
        return links.findViewById(option).getVisibility() == View.VISIBLE;
    }

    private static String dialogText() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String playedUrl() {
        Intent play = nextStarted();
        assertEquals(activity_video_player.class.getName(), play.getComponent().getClassName());
        return play.getStringExtra("url");
    }

    @Test
    public void aGuestPlaysAndDownloadsAFreeLinkAfterAnAd() {
        startAs(null, null);
        activity_show_links links = film1Links();
        RecyclerView list = links.findViewById(R.id.RecyclerLinks_ADV);
        assertEquals(3, count(links, R.id.RecyclerLinks_ADV));
        assertEquals("کیفیت ۴۸۰p", rowText(list, 0, R.id.TxtTitle_IPD));
        assertEquals("۱۲۰ مگابایت", rowText(list, 0, R.id.TxtSize_IPD));
        assertEquals(View.GONE, links.findViewById(R.id.RelListPlayOption_ADV).getVisibility());
        assertEquals(View.GONE, links.findViewById(R.id.RelSelestSession_ActDetialsVideo).getVisibility());

        View link = tapName(links, 0);
        assertEquals("سفر به ماه - کیفیت 480p", text(links, R.id.TxtTitleLink_ADV));
        assertTrue(link.findViewById(R.id.ImgEye_IPD).isShown());
        assertNotNull(((ImageView) link.findViewById(R.id.ImgEye_IPD)).getDrawable());

        // each free option runs after a rewarded ad, while the ads allowed (3) last
        links.findViewById(R.id.RelBtnPlay_ADV).performClick();
        Intent play = nextStarted();
        assertEquals(server.baseUrl() + "/media/f1_480.wav", play.getStringExtra("url"));
        assertEquals("سفر به ماه - کیفیت 480p", play.getStringExtra("title"));
        assertEquals("movie", play.getStringExtra("type_movie"));
        assertEquals("101", play.getStringExtra("Link_Id"));
        assertEquals(1, Config.tapcell_count_show_video_int);

        links.findViewById(R.id.RelBtnPlayMx_ADV).performClick();
        Intent mx = nextStarted();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals("application/mp4", mx.getType());
        assertEquals(server.baseUrl() + "/media/f1_480.wav", mx.getDataString());

        links.findViewById(R.id.RelBtnDownloadOther_ADV).performClick();
        Intent other = nextStarted();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertNull(other.getPackage());
        assertEquals(server.baseUrl() + "/media/f1_480.wav", other.getDataString());
        assertEquals(3, Config.tapcell_count_show_video_int);

        links.findViewById(R.id.RelBtnDownload_ADV).performClick();
        TestSupport.pump(100);
        DownloadManager downloads = (DownloadManager) links.getSystemService(Context.DOWNLOAD_SERVICE);
        android.database.Cursor queued = downloads.query(new DownloadManager.Query());
        assertEquals(1, queued.getCount());
        queued.moveToFirst();
        assertEquals(server.baseUrl() + "/media/f1_480.wav", queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertEquals("دانلود شروع شد", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Config.tapcell_count_show_video_int);

        // a player that is not installed: the install dialog, then the store (none here)
        app.checkActivities(true);
        links.findViewById(R.id.RelBtnPlayVlc_ADV).performClick();
        TestSupport.pump(100);
        assertEquals("برای پخش با پلیر VLC باید این نرم افزار را نصب کنید", dialogText());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.pump(100);
        assertEquals("مارکت مورد نظر یافت نشد!", ShadowToast.getTextOfLatestToast());
        links.findViewById(R.id.RelBtnDownloadADM_ADV).performClick();
        TestSupport.pump(100);
        assertEquals("برای دانلود با دانلودر ADM باید این نرم افزار را نصب کنید", dialogText());

        // back closes the options first, then the screen
        links.onBackPressed();
        assertEquals(View.GONE, links.findViewById(R.id.RelListPlayOption_ADV).getVisibility());
        assertFalse(links.isFinishing());
        links.onBackPressed();
        assertTrue(links.isFinishing());
    }

    @Test
    public void optionCodesHideRowsGateByLoginAndSubscriptionAndMoveTheHost() throws Exception {
        startAs(null, null);
        activity_show_links links = film1Links();
        String dl = server.baseUrl() + "/dl/media/f1_1080.mkv?v=103";

        // 720p hides MX (FFF) and gates the rest (TTF); 480p then shows every option again
        tapLink(links, 1);
        assertFalse(shown(links, R.id.RelBtnPlayMx_ADV));
        int[] options = {R.id.RelBtnPlay_ADV, R.id.RelBtnPlayVlc_ADV, R.id.RelBtnDownload_ADV, R.id.RelBtnDownloadADM_ADV, R.id.RelBtnDownloadOther_ADV};
        String[] needLogin = {"برای پخش آنلاین ابتدا وارد حساب کاربری خود شوید", "برای پخش آنلاین با VLC player ابتدا وارد حساب کاربری خود شوید",
                "برای دانلود با دانلودر داخلی ابتدا وارد حساب کاربری خود شوید", "برای دانلود با دانلودر ADM ابتدا وارد حساب کاربری خود شوید",
                "برای دانلود با سایر دانلودرها ابتدا وارد حساب کاربری خود شوید"};
        for (int i = 0; i < options.length; i++) {
            links.findViewById(options[i]).performClick();
            assertEquals(needLogin[i], popupText());
            popup().dismiss();
        }
        tapLink(links, 2);
        assertTrue(shown(links, R.id.RelBtnPlayMx_ADV));
        assertFalse(shown(links, R.id.RelBtnDownloadADM_ADV));
        // 1080p: free play (TFT) goes to the download host with the end part and its tag
        links.findViewById(R.id.RelBtnPlay_ADV).performClick();
        assertEquals(dl + "&s=mpp", playedUrl());
        // 480p (TFF) plays its own link, not the previous link's host
        tapLink(links, 0);
        assertTrue(shown(links, R.id.RelBtnDownloadADM_ADV));
        links.findViewById(R.id.RelBtnPlay_ADV).performClick();
        assertEquals(server.baseUrl() + "/media/f1_480.wav", playedUrl());

        // the login popup's button goes to log in, carrying the title
        tapLink(links, 1);
        links.findViewById(R.id.RelBtnPlay_ADV).performClick();
        popup().getContentView().findViewById(R.id.PopupBuyAcc_BtnOk).performClick();
        Intent login = nextStarted();
        assertTrue(login.getComponent().getClassName().endsWith("activity_login"));
        assertEquals("1", login.getStringExtra("videoid"));
        assertTrue(links.isFinishing());

        // logged in without a subscription: the buy popup leads to the plans
        startAs(USER, TOKEN);
        activity_show_links unpaid = film1Links();
        tapLink(unpaid, 1);
        unpaid.findViewById(R.id.RelBtnDownloadOther_ADV).performClick();
        assertEquals("برای دانلود با سایر دانلودرها نیاز به تهیه اشتراک می باشد", popupText());
        popup().dismiss();
        unpaid.findViewById(R.id.RelBtnPlay_ADV).performClick();
        assertEquals("برای پخش آنلاین نیاز به تهیه اشتراک می باشد", popupText());
        popup().getContentView().findViewById(R.id.PopupBuyAcc_BtnOk).performClick();
        assertEquals(activity_account_list.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(unpaid.isFinishing());

        // a test-only subscriber: gated options run at once, with no ad
        server.users.optJSONObject(USER).put("stete_account", "T");
        startAs(USER, TOKEN);
        activity_show_links paid = film1Links();
        tapLink(paid, 1);
        paid.findViewById(R.id.RelBtnPlay_ADV).performClick();
        assertEquals(server.baseUrl() + "/media/f1_720.wav", playedUrl());
        tapLink(paid, 2);
        paid.findViewById(R.id.RelBtnPlayVlc_ADV).performClick();
        Intent vlc = nextStarted();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(dl + "&s=vcp", vlc.getDataString());
        assertEquals(0, Config.tapcell_count_show_video_int);
        assertEquals("FFFFFF", Config.tapcell_enable_video);
    }

    @Test
    public void aSeriesShowsItsSeasonsAndViewedEpisodesKeepTheirMark() {
        startAs(null, null);
        activity_detials_video details = openTitle("9", "شهر گمشده", server.baseUrl() + "/img/film9.png", "movie");
        assertEquals(View.VISIBLE, details.findViewById(R.id.LinStateSerie_ActDetialsVideo).getVisibility());
        assertEquals("در حال پخش", text(details, R.id.TxtStateSerie_ActDetialsVideo));

        activity_show_links links = links(details);
        assertEquals("0", links.getIntent().getStringExtra("is_movie"));
        assertEquals("فصل 1", text(links, R.id.TxtTitleSession_ActDetialsVideo));
        assertEquals(View.VISIBLE, links.findViewById(R.id.TxtLearn_ASL).getVisibility());
        season(links, 1);
        assertEquals("فصل 2", text(links, R.id.TxtTitleSession_ActDetialsVideo));
        assertEquals(2, count(links, R.id.RecyclerLinks_ADV));
        tapLink(links, 0);
        assertEquals("فصل 2 - قسمت 1", text(links, R.id.TxtTitleLink_ADV));
        links.findViewById(R.id.RelBtnPlay_ADV).performClick();
        assertEquals("برای پخش آنلاین ابتدا وارد حساب کاربری خود شوید", popupText());
        popup().dismiss();
        links.onBackPressed();
        links.onBackPressed();

        // opened again, season 2's first episode keeps its mark, and only it
        activity_show_links again = links(details);
        RecyclerView list2 = again.findViewById(R.id.RecyclerLinks_ADV);
        assertEquals(View.GONE, row(list2, 0).findViewById(R.id.ImgEye_IPD).getVisibility());
        season(again, 1);
        assertEquals(View.VISIBLE, row(list2, 0).findViewById(R.id.ImgEye_IPD).getVisibility());
        assertEquals(View.GONE, row(list2, 1).findViewById(R.id.ImgEye_IPD).getVisibility());
    }

    /** Picks a season from the selector's drop-down list. */
    private static void season(Activity links, int pos) {
        links.findViewById(R.id.RelSelestSession_ActDetialsVideo).performClick();
        ListView seasons = (ListView) activity_show_links.popupWindow_SessionTitle_ActDet.getContentView();
        assertTrue(activity_show_links.popupWindow_SessionTitle_ActDet.isShowing());
        View item = seasons.getAdapter().getView(pos, null, seasons);
        seasons.performItemClick(item, pos, pos);
        assertFalse(activity_show_links.popupWindow_SessionTitle_ActDet.isShowing());
    }
}
