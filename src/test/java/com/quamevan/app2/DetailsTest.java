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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quamevan.app2.Acts.activity_account_list;
import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_my_comments;
import com.quamevan.app2.Acts.activity_show_img;
import com.quamevan.app2.Acts.activity_show_links;
import com.quamevan.app2.Acts.activity_video_player;
import com.quamevan.app2.Other.Config;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.BackendServer;

/** Title details, favourites, comments and subtitles against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    private static final String USER = "09120000001", TOKEN = "tk09120000001a1b2c3d4";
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

    private activity_detials_video film1() {
        return openTitle("1", "سفر به ماه", server.baseUrl() + "/img/film1.png", "movie");
    }

    @Test
    public void detailsShowTheTitleAndOpenTrailerPosterAndLinks() throws Exception {
        startAs(null, null);
        activity_detials_video details = film1();

        assertEquals("سفر به ماه", text(details, R.id.TxtTitle_ActDetialsVideo));
        assertEquals("2021", text(details, R.id.TxtYear_ActDetialsVideo));
        assertEquals("اکشن ، علمی تخیلی", text(details, R.id.TxtJenre_ActDetialsVideo));
        assertEquals("آمریکا", text(details, R.id.TxtCountry_ActDetialsVideo));
        assertEquals("IMDB : ۷.۸", text(details, R.id.TxtImdb_ActDetialsVideo));
        assertEquals("سفر به ماه داستان کوتاهی درباره آدم هایی است که راه خود را پیدا می کنند.\nمحصول 2021.",
                text(details, R.id.TxtDes_ActDetialsVideo));
        assertEquals(View.GONE, details.findViewById(R.id.RelLinSubtitleBox_ActDetiles).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.LinStateSerie_ActDetialsVideo).getVisibility());
        // related titles share a genre; casts and the collection's other titles come with the title
        assertEquals(4, count(details, R.id.RecyclerRelated_ActDetialsVideo));
        assertEquals(2, count(details, R.id.RecyclerCast_ADV));
        assertEquals(View.VISIBLE, details.findViewById(R.id.LinCollection_ADV).getVisibility());
        assertEquals(2, count(details, R.id.RecyclerCollection_ADV));
        assertEquals("شهر گمشده", rowText(details.findViewById(R.id.RecyclerCollection_ADV), 0, R.id.TxtTitle_ItemFilmHome));
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("LastViews", 0).getString("itemsList", ""));

        details.findViewById(R.id.RelPlayTrailer_ActDetiles).performClick();
        Intent trailer = nextStarted();
        assertEquals(activity_video_player.class.getName(), trailer.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/media/trailer1.wav", trailer.getStringExtra("url"));
        assertEquals("تیزر : سفر به ماه", trailer.getStringExtra("title"));

        details.findViewById(R.id.ImgPoster_ActDetialsVideo).performClick();
        Intent poster = nextStarted();
        assertEquals(activity_show_img.class.getName(), poster.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/img/film1.png", poster.getStringExtra("picurl"));

        details.findViewById(R.id.BtnPlay_ActDetialsVideo).performClick();
        Intent links = nextStarted();
        assertEquals(activity_show_links.class.getName(), links.getComponent().getClassName());
        assertEquals("1", links.getStringExtra("videoid"));
        assertEquals("1", links.getStringExtra("is_movie"));
        assertEquals(3, new JSONArray(Config.Temp_Data_Send).length());

        // a pull reloads the page without repeating its rows
        refresh(details);
        TestSupport.pumpUntil(() -> !((SwipeRefreshLayout) details.findViewById(R.id.Swipe_ActDetils)).isRefreshing(), 10000);
        assertEquals(4, count(details, R.id.RecyclerRelated_ActDetialsVideo));
        assertEquals(2, count(details, R.id.RecyclerCast_ADV));
        assertEquals(2, count(details, R.id.RecyclerCollection_ADV));
        assertEquals(4, count(details, R.id.RecyclerComments_ActDetialsVideo));
    }

    /** Runs the listener a pull-to-refresh gesture ends in, as SwipeRefreshLayout does. */
    private static void refresh(Activity details) throws Exception {
        SwipeRefreshLayout swipe = details.findViewById(R.id.Swipe_ActDetils);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void aFailedReloadOffersARetryThatRestoresThePageOnce() throws Exception {
        startAs(USER, TOKEN);
        activity_detials_video details = film1();
        RecyclerView comments = details.findViewById(R.id.RecyclerComments_ActDetialsVideo);
        String firstComment = rowText(comments, 0, R.id.TxtDes_ItemComment);
        details.findViewById(R.id.TxtMoreComment).performClick();
        assertEquals(7, count(details, R.id.RecyclerComments_ActDetialsVideo));

        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        server.stop();
        refresh(details);
        TestSupport.pumpUntil(() -> popup() != null && popup().isShowing(), 10000);
        assertEquals(details.getString(R.string.ErrorMsg), ShadowToast.getTextOfLatestToast());
        PopupWindow disconnect = popup();

        // with the backend away, a comment or a favourite fails and its button comes back
        ((EditText) details.findViewById(R.id.EditTxtComment_ActDetilsVideo)).setText("نظر من");
        details.findViewById(R.id.BtnSendComment_ActDetilsVideo).performClick();
        TestSupport.pumpUntil(() -> details.findViewById(R.id.BtnSendComment_ActDetilsVideo).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, details.findViewById(R.id.RelLoadingCommect_ActDetilsVideo).getVisibility());
        details.findViewById(R.id.BtnAddFave_ADV).performClick();
        assertEquals(View.GONE, details.findViewById(R.id.BtnAddFave_ADV).getVisibility());
        TestSupport.pumpUntil(() -> details.findViewById(R.id.BtnAddFave_ADV).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, details.findViewById(R.id.ProgBtn3).getVisibility());

        server = BackendServer.start(port);
        disconnect.getContentView().findViewById(R.id.PopupShowDisConnect_BtnOk).performClick();
        assertFalse(disconnect.isShowing());
        TestSupport.pumpUntil(() -> !((SwipeRefreshLayout) details.findViewById(R.id.Swipe_ActDetils)).isRefreshing(), 10000);
        assertEquals(4, count(details, R.id.RecyclerRelated_ActDetialsVideo));
        assertEquals(2, count(details, R.id.RecyclerCast_ADV));
        assertEquals(2, count(details, R.id.RecyclerCollection_ADV));
        assertEquals(4, count(details, R.id.RecyclerComments_ActDetialsVideo));
        assertEquals(firstComment, rowText(comments, 0, R.id.TxtDes_ItemComment));

        // "بازگشت" on the popup leaves the title
        server.stop();
        refresh(details);
        TestSupport.pumpUntil(() -> popup() != disconnect && popup().isShowing(), 10000);
        popup().getContentView().findViewById(R.id.PopupShowDisConnect_BtnNo).performClick();
        assertTrue(details.isFinishing());
        server = BackendServer.start(port);
    }

    @Test
    public void aFavouriteIsAddedAndRemovedAndAGuestIsAskedToLogIn() {
        startAs(null, null);
        activity_detials_video guest = film1();
        guest.findViewById(R.id.BtnAddFave_ADV).performClick();
        assertEquals("جهت افزودن به لیست علاقه مندی ابتدا وارد حساب کاربری خود شوید", popupText());
        popup().getContentView().findViewById(R.id.PopupBuyAcc_BtnOk).performClick();
        Intent login = nextStarted();
        assertTrue(login.getComponent().getClassName().endsWith("activity_login"));
        assertEquals("1", login.getStringExtra("videoid"));
        assertTrue(guest.isFinishing());

        startAs(USER, TOKEN);
        activity_detials_video details = film1();
        assertEquals(details.getString(R.string.Txt356), text(details, R.id.TxtBtnFave_ADV));
        details.findViewById(R.id.BtnAddFave_ADV).performClick();
        TestSupport.pumpUntil(() -> text(details, R.id.TxtBtnFave_ADV).equals(details.getString(R.string.Txt357)), 10000);
        assertEquals("به لیست علاقه مندی ها افزوده شد", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"1\"]", server.users.optJSONObject(USER).optJSONArray("favs").toString());
        assertEquals(R.drawable.ic_star_full, shadowOf(((android.widget.ImageView) details.findViewById(R.id.IconBtnFave_ADV)).getDrawable()).getCreatedFromResId());

        details.findViewById(R.id.BtnAddFave_ADV).performClick();
        TestSupport.pumpUntil(() -> text(details, R.id.TxtBtnFave_ADV).equals(details.getString(R.string.Txt356)), 10000);
        assertEquals("از لیست علاقه مندی ها حذف شد", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", server.users.optJSONObject(USER).optJSONArray("favs").toString());
    }

    @Test
    public void commentsPageInSendAndTheUsersOwnCanBeDeleted() throws Exception {
        startAs(null, null);
        activity_detials_video guest = film1();
        RecyclerView list = guest.findViewById(R.id.RecyclerComments_ActDetialsVideo);
        assertEquals(4, count(guest, R.id.RecyclerComments_ActDetialsVideo));
        // a guest is offered no delete control
        TestSupport.pumpUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5000);
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.RelDeleteCom_ItemComment).isShown());
        guest.findViewById(R.id.TxtMoreComment).performClick();
        assertEquals(7, count(guest, R.id.RecyclerComments_ActDetialsVideo));
        // newest first: a spoiler shows behind its cover until tapped; an admin reply under its comment
        View spoiler = row(list, 4);
        assertEquals(View.GONE, spoiler.findViewById(R.id.TxtDes_ItemComment).getVisibility());
        spoiler.findViewById(R.id.RelSpoyl_ItemComment).performClick();
        assertEquals(View.VISIBLE, spoiler.findViewById(R.id.TxtDes_ItemComment).getVisibility());
        assertEquals(View.VISIBLE, row(list, 5).findViewById(R.id.LinBoxAnswer_ItemComment).getVisibility());
        guest.findViewById(R.id.TxtMoreComment).performClick();
        assertEquals(View.GONE, guest.findViewById(R.id.TxtMoreComment).getVisibility());
        guest.findViewById(R.id.BtnShowAllComment_ActDetilsVideo).performClick();
        Activity all = TestSupport.follow(5000);
        assertTrue(all instanceof activity_my_comments);
        TestSupport.pumpUntil(() -> count(all, R.id.Recycler_ActMyCom) == 6, 10000);
        assertEquals("نظرات سفر به ماه - تعداد کل : 7", text(all, R.id.TxtTitleToolbar_ActMyCom));
        // scrolling to the end brings the next page, also after its first request failed
        RecyclerView pages = all.findViewById(R.id.Recycler_ActMyCom);
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        server.stop();
        ShadowToast.reset();
        pages.scrollBy(0, 5000);
        TestSupport.pumpUntil(() -> all.getString(R.string.ErrorMsg).equals(ShadowToast.getTextOfLatestToast()), 10000);
        server = BackendServer.start(port);
        TestSupport.pumpUntil(() -> {
            pages.scrollBy(0, -5000);
            pages.scrollBy(0, 5000);
            return count(all, R.id.Recycler_ActMyCom) == 7 && row(pages, 6).findViewById(R.id.TxtDes_ItemComment) != null
                    && all.findViewById(R.id.RelLoadingMore).getVisibility() == View.GONE;
        }, 10000);

        // too short, then a guest's draft travels through the login screen
        EditText box = guest.findViewById(R.id.EditTxtComment_ActDetilsVideo);
        box.setText("خ");
        guest.findViewById(R.id.BtnSendComment_ActDetilsVideo).performClick();
        assertEquals(guest.getString(R.string.Comment), ShadowToast.getTextOfLatestToast());
        box.setText("دیدنی بود");
        guest.findViewById(R.id.BtnSendComment_ActDetilsVideo).performClick();
        assertEquals("جهت ارسال نظر ابتدا وارد حساب کاربری خود شوید", popupText());
        popup().getContentView().findViewById(R.id.PopupBuyAcc_BtnOk).performClick();
        assertEquals("دیدنی بود", nextStarted().getStringExtra("commentText"));

        activity_main main = startAs(USER, TOKEN);
        activity_detials_video details = film1();
        EditText mine = details.findViewById(R.id.EditTxtComment_ActDetilsVideo);
        mine.setText("دیدنی بود");
        details.findViewById(R.id.BtnSendComment_ActDetilsVideo).performClick();
        TestSupport.pumpUntil(() -> mine.getText().length() == 0, 10000);
        assertEquals("نظر شما ثبت شد", ShadowToast.getTextOfLatestToast());
        RecyclerView comments = details.findViewById(R.id.RecyclerComments_ActDetialsVideo);
        assertEquals(5, count(details, R.id.RecyclerComments_ActDetialsVideo));
        assertEquals("دیدنی بود", rowText(comments, 0, R.id.TxtDes_ItemComment));
        // a session the server has ended elsewhere: its refusal shows and the send button comes back
        server.users.getJSONObject(USER).put("token", "tk-elsewhere");
        mine.setText("باز هم دیدنی");
        details.findViewById(R.id.BtnSendComment_ActDetilsVideo).performClick();
        TestSupport.pumpUntil(() -> details.findViewById(R.id.BtnSendComment_ActDetilsVideo).getVisibility() == View.VISIBLE, 10000);
        assertEquals(View.GONE, details.findViewById(R.id.RelLoadingCommect_ActDetilsVideo).getVisibility());
        server.users.getJSONObject(USER).put("token", TOKEN);

        // the drawer's "my comments": the user's two comments, each with its delete control
        main.findViewById(R.id.DrMenu_RelMyComment).performClick();
        Activity own = TestSupport.follow(5000);
        assertTrue(own instanceof activity_my_comments);
        assertEquals("my-comments", own.getIntent().getStringExtra("action"));
        TestSupport.pumpUntil(() -> count(own, R.id.Recycler_ActMyCom) == 3, 10000);
        assertEquals("نظرات من - تعداد کل : 3", text(own, R.id.TxtTitleToolbar_ActMyCom));
        RecyclerView rows = own.findViewById(R.id.Recycler_ActMyCom);
        View newest = row(rows, 0);
        assertEquals("سفر به ماه", ((android.widget.TextView) newest.findViewById(R.id.TxtName_ItemComment)).getText().toString());
        newest.findViewById(R.id.RelDeleteCom_ItemComment).performClick();
        TestSupport.pumpUntil(() -> count(own, R.id.Recycler_ActMyCom) == 2, 10000);
        assertEquals("نظر شما حذف شد", ShadowToast.getTextOfLatestToast());
        assertFalse(server.db.optJSONArray("comments").toString().contains("دیدنی بود"));
    }

    @Test
    public void subtitlesOpenForFreeOrForASubscriberOnly() throws Exception {
        startAs(null, null);
        activity_detials_video guest = openTitle("3", "x", "", "movie");
        assertEquals(View.VISIBLE, guest.findViewById(R.id.RelLinSubtitleBox_ActDetiles).getVisibility());
        guest.findViewById(R.id.RelDownloadSubTitle_ActDetiles).performClick();
        assertEquals("جهت دانلود ابتدا وارد حساب کاربری خود شوید", popupText());

        startAs(USER, TOKEN);
        activity_detials_video unpaid = openTitle("3", "x", "", "movie");
        unpaid.findViewById(R.id.RelDownloadSubTitle_ActDetiles).performClick();
        assertEquals("حساب کاربری شما اشتراک فعال ندارد. جهت دانلود رسانه ابتدا اشتراک خریداری نمایید", popupText());
        popup().getContentView().findViewById(R.id.PopupBuyAcc_BtnOk).performClick();
        assertEquals(activity_account_list.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(unpaid.isFinishing());

        // a test-only subscriber opens the list; a row opens its file in another app
        server.users.optJSONObject(USER).put("stete_account", "T");
        startAs(USER, TOKEN);
        openList(openTitle("3", "x", "", "movie"));

        // with downloads free, a guest opens it too
        server.db.optJSONObject("home").put("StateDownload", "F");
        startAs(null, null);
        openList(openTitle("3", "x", "", "movie"));
    }

    private void openList(activity_detials_video details) {
        details.findViewById(R.id.RelDownloadSubTitle_ActDetiles).performClick();
        RecyclerView list = popup().getContentView().findViewById(R.id.PopupPlayList_Recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        View subtitle = row(list, 0);
        assertEquals("زیرنویس فارسی", ((android.widget.TextView) subtitle.findViewById(R.id.TxtTitle_IPD)).getText().toString());
        subtitle.findViewById(R.id.RelMain_IPD).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.baseUrl() + "/sub/f3.srt", open.getDataString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
