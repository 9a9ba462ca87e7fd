package com.quamevan.app2;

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
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quamevan.app2.Acts.activity_account_list;
import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Acts.activity_filters;
import com.quamevan.app2.Acts.activity_last_movie_view;
import com.quamevan.app2.Acts.activity_login;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_my_comments;
import com.quamevan.app2.Acts.activity_search_cast;
import com.quamevan.app2.Acts.activity_settings_genre_country;
import com.quamevan.app2.Acts.activity_signup;
import com.quamevan.app2.Acts.activity_splash;
import com.quamevan.app2.Acts.activity_tikets;
import com.quamevan.app2.Other.Config;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** activity_main reached through the splash, against the backend stand-in: its shell (tabs, drawer, back) and the movies, series, clips and favourites tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        Config.user_name_Config = "";
        Config.token_Config = "";
        Config.Langueg_Title_Movies = "";
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
        server.stop();
    }

    // ---------------------------------------------------------------- shared by the browsing tests

    /** Splash, then activity_main; logged in as mobile/token when given. */
    static activity_main startMain(String mobile, String token) {
        if (mobile != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                    .putString("username", mobile).putString("t", token).commit();
        }
        TestSupport.launch(activity_splash.class, new Intent());
        Activity main = TestSupport.follow(15000);
        assertTrue(main instanceof activity_main);
        TestSupport.pump(1000);
        drain();
        return (activity_main) main;
    }

    /** Forgets the activities started so far (the home tab's own). */
    static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skip
        }
    }

    static Intent nextStarted() {
        TestSupport.pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row's item at pos, bound by the row's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View item(RecyclerView rv, int pos) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    static List<String> titles(RecyclerView rv, int titleId) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView t = item(rv, i).findViewById(titleId);
            if (t != null) {
                l.add(t.getText().toString());
            }
        }
        return l;
    }

    static List<String> films(RecyclerView rv) {
        return titles(rv, R.id.TxtTitle_ItemSeryalHome);
    }

    /** Scrolls the grid to its end as a finger would, then waits for the page it asks for (2 s later) to arrive. */
    static void scrollToEnd(RecyclerView rv) {
        View list = rv;
        while (list.findViewById(R.id.RelLoadingMore) == null) {
            list = (View) list.getParent();
        }
        View loading = list.findViewById(R.id.RelLoadingMore);
        rv.scrollBy(0, 100000);
        TestSupport.pump(2100);
        TestSupport.pumpUntil(() -> !loading.isShown(), 10000);
    }

    /** Keeps scrolling the grid to its end, as a finger would, until done. */
    static void scrollUntil(RecyclerView rv, BooleanSupplier done) {
        TestSupport.pumpUntil(() -> {
            rv.scrollBy(0, 100000);
            return done.getAsBoolean();
        }, 20000);
    }

    /** What a pull on the list does: the layout's own refresh listener. */
    static void pull(SwipeRefreshLayout swipe) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The text of the latest ShowMsgPopup. */
    static String msgPopupText() {
        return ((TextView) popup().getContentView().findViewById(R.id.PopupShowMsg_TxtTitle)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The stand-in's titles, newest first, that match. */
    static List<String> seedTitles(BackendServer server, java.util.function.Predicate<JSONObject> keep) {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = server.db.optJSONArray("films");
        for (int i = 0; i < a.length(); i++) {
            if (keep.test(a.optJSONObject(i))) {
                l.add(a.optJSONObject(i));
            }
        }
        l.sort((x, y) -> y.optInt("id") - x.optInt("id"));
        List<String> t = new ArrayList<>();
        for (JSONObject f : l) {
            t.add(f.optString("title"));
        }
        return t;
    }

    static boolean has(JSONObject film, String key, String value) {
        return film.optJSONArray(key).toString().contains("\"" + value + "\"");
    }

    // ----------------------------------------------------------------

    @Test
    public void moviesTabPagesChipsPopupsAndPageJump() {
        activity_main main = startMain(null, null);
        main.findViewById(R.id.mu_cinema).performClick();
        TestSupport.pump(200);
        RecyclerView all = main.findViewById(R.id.Recycler_FrCinema);
        TextView counter = main.findViewById(R.id.TxtPageCounter_Frcinema);
        List<String> movies = seedTitles(server, f -> f.optString("is_movie").equals("1"));
        TestSupport.pumpUntil(() -> films(all).size() >= 6, 10000);
        assertEquals(movies.subList(0, 6), films(all).subList(0, 6));

        // load-more to the end: page 2 holds the rest, page 3 is empty and ends paging
        TestSupport.pumpUntil(() -> films(all).size() == movies.size(), 10000);
        scrollToEnd(all);
        assertEquals(movies, films(all));
        assertEquals("3", counter.getText().toString());
        scrollToEnd(all);
        assertEquals("3", counter.getText().toString());
        assertEquals(movies, films(all));

        // pull to refresh starts again from page 1
        pull(main.findViewById(R.id.Swipe_FrCinema));
        TestSupport.pumpUntil(() -> films(all).size() >= 6, 10000);
        assertEquals(movies.subList(0, 6), films(all).subList(0, 6));
        assertEquals("1", counter.getText().toString());
        TestSupport.pumpUntil(() -> films(all).equals(movies), 10000);

        // the chips: each its own grid and list; no-sub says what it lists once
        View[] grids = {main.findViewById(R.id.Swipe_FrCinema), main.findViewById(R.id.Swipe_FrCinemaDub),
                main.findViewById(R.id.Swipe_FrCinemaSub), main.findViewById(R.id.Swipe_FrCinemaNoSub)};
        int[] chips = {R.id.LinAllM_FrCinema, R.id.LinDubM_FrCinema, R.id.LinSubM_FrCinema, R.id.LinNoSubM_FrCinema};
        int[] recyclers = {R.id.Recycler_FrCinema, R.id.Recycler_FrCinemaDub, R.id.Recycler_FrCinemaSub, R.id.Recycler_FrCinemaNoSub};
        String[] dubs = {"", "dub", "sub", "nosub"};
        boolean firstNoSub = true;
        for (int c : new int[]{3, 1, 2, 0, 3, 2}) {
            main.findViewById(chips[c]).performClick();
            if (c == 3 && firstNoSub) {
                assertEquals(string(R.string.Txt54), msgPopupText());
                popup().getContentView().findViewById(R.id.PopupShowMsg_BtnOk).performClick();
                firstNoSub = false;
            }
            for (int g = 0; g < grids.length; g++) {
                assertEquals("chip " + c + " grid " + g, g == c, grids[g].getVisibility() == View.VISIBLE);
            }
            if (c > 0) {
                String dub = dubs[c];
                List<String> want = seedTitles(server, f -> f.optString("is_movie").equals("1") && f.optString("dub").equals(dub));
                RecyclerView rv = main.findViewById(recyclers[c]);
                TestSupport.pumpUntil(() -> films(rv).equals(want), 10000);
            }
        }
        main.findViewById(R.id.LinAllM_FrCinema).performClick();

        // an item opens its details
        View first = item(all, 0);
        first.findViewById(R.id.RelMain_ItemSeryalHome).performClick();
        Intent details = nextStarted();
        assertEquals(activity_detials_video.class.getName(), details.getComponent().getClassName());
        assertEquals(movies.get(0), details.getStringExtra("title"));
        assertEquals("movie", details.getStringExtra("what"));

        // Tab 2: the Iranian titles, loaded when first opened
        main.findViewById(R.id.Tab2_FrCinema).performClick();
        RecyclerView iran = main.findViewById(R.id.Recycler2_FrCinema);
        List<String> iranian = seedTitles(server, f -> f.optString("is_movie").equals("1") && has(f, "countries", "998"));
        TestSupport.pumpUntil(() -> films(iran).equals(iranian), 10000);
        assertFalse(all.isShown());
        main.findViewById(R.id.Tab1_FrCinema).performClick();

        // the genre popup opens the filter on the genre picked
        main.findViewById(R.id.RelGenre_FrCinema).performClick();
        assertEquals("ژانر فیلم های سینمایی", ((TextView) popup().getContentView().findViewById(R.id.PopupPlayList_TxtGenre)).getText().toString());
        View genre = item(popup().getContentView().findViewById(R.id.PopupPlayList_Recycler), 0);
        genre.findViewById(R.id.RelMain_ItemGenre).performClick();
        Activity byGenre = TestSupport.follow(5000);
        assertTrue(byGenre instanceof activity_filters);
        assertEquals("اکشن", byGenre.getIntent().getStringExtra("toolbar_title"));
        RecyclerView genreResult = byGenre.findViewById(R.id.Recycler_ActFilter);
        List<String> action = seedTitles(server, f -> has(f, "genres", "1"));
        TestSupport.pumpUntil(() -> films(genreResult).equals(action), 10000);
        ((activity_filters) byGenre).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(byGenre.isFinishing());

        // the countries popup opens the filter on the country picked, movies only
        main.findViewById(R.id.Tab3_FrCinema).performClick();
        assertEquals("کشورها", ((TextView) popup().getContentView().findViewById(R.id.PopupPlayList_TxtGenre)).getText().toString());
        View country = item(popup().getContentView().findViewById(R.id.PopupPlayList_Recycler), 1);
        country.findViewById(R.id.RelMain_ItemCountry).performClick();
        Activity byCountry = TestSupport.follow(5000);
        assertEquals("انگلستان", byCountry.getIntent().getStringExtra("toolbar_title"));
        RecyclerView countryResult = byCountry.findViewById(R.id.Recycler_ActFilter);
        List<String> english = seedTitles(server, f -> f.optString("is_movie").equals("1") && has(f, "countries", "2"));
        TestSupport.pumpUntil(() -> films(countryResult).equals(english), 10000);

        // the page jump: an empty field is refused, page 2 shows the tab's page 2
        main.findViewById(R.id.RelIcGoTo_Frcinema).performClick();
        View jump = popup().getContentView();
        assertEquals("کل صفحات سینمایی ها : 2 صفحه", ((TextView) jump.findViewById(R.id.TxtTotlaPage_PopupShowFilterPage)).getText().toString());
        jump.findViewById(R.id.BtnOk_PopupShowFilterPage).performClick();
        assertEquals("لطفا شماره صفحه ای میخواهید نمایش داده شود را وارد کنید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) jump.findViewById(R.id.EditTxtPage_PopupShowFilterPage)).setText("2");
        jump.findViewById(R.id.BtnOk_PopupShowFilterPage).performClick();
        Activity page2 = TestSupport.follow(5000);
        assertEquals("فیلم - صفحه 2", ((TextView) page2.findViewById(R.id.TxtTitleToolbar_ActFilters)).getText().toString());
        RecyclerView pageResult = page2.findViewById(R.id.Recycler_ActFilter);
        TestSupport.pumpUntil(() -> !films(pageResult).isEmpty(), 10000);
        assertEquals(movies.subList(6, movies.size()), films(pageResult));
    }

    // ----------------------------------------------------------------

    @Test
    public void seriesTabSendsTheUsersExclusions() throws Exception {
        server.users.getJSONObject("09120000001").put("unselected_genres", "2");
        activity_main main = startMain("09120000001", "tk09120000001a1b2c3d4");
        main.findViewById(R.id.mu_serie).performClick();
        TestSupport.pump(200);
        RecyclerView all = main.findViewById(R.id.Recycler_Frg4);
        List<String> series = seedTitles(server, f -> f.optString("is_movie").equals("0") && !has(f, "genres", "2"));
        TestSupport.pumpUntil(() -> films(all).equals(series), 10000);

        main.findViewById(R.id.LinDubM_Frg4).performClick();
        RecyclerView dub = main.findViewById(R.id.Recycler_Frg4Dub);
        List<String> dubbed = seedTitles(server, f -> f.optString("is_movie").equals("0") && !has(f, "genres", "2") && f.optString("dub").equals("dub"));
        TestSupport.pumpUntil(() -> films(dub).equals(dubbed), 10000);
        assertFalse(all.isShown());
        assertFalse(main.findViewById(R.id.Recycler_Frg4NoSub).isShown());
        main.findViewById(R.id.LinNoSubM_Frg4).performClick();
        assertEquals(string(R.string.Txt53), msgPopupText());
        popup().getContentView().findViewById(R.id.PopupShowMsg_BtnOk).performClick();
        assertFalse(dub.isShown());

        main.findViewById(R.id.RelIcGoTo_Frg4).performClick();
        assertEquals("کل صفحات سریال ها : 1 صفحه",
                ((TextView) popup().getContentView().findViewById(R.id.TxtTotlaPage_PopupShowFilterPage)).getText().toString());
        popup().getContentView().findViewById(R.id.BtnNo_PopupShowFilterPage).performClick();

        item(dub, 0).findViewById(R.id.RelMain_ItemSeryalHome).performClick();
        Intent details = nextStarted();
        assertEquals(activity_detials_video.class.getName(), details.getComponent().getClassName());
        assertEquals(dubbed.get(0), details.getStringExtra("title"));
    }

    // ----------------------------------------------------------------

    /** Tab 1 of the movies and the series tabs: the tab, its Dub and Sub chips, its plain, Dub and Sub grids, and its is_movie. */
    private static final int[][] TAB1 = {
            {R.id.mu_cinema, R.id.LinDubM_FrCinema, R.id.LinSubM_FrCinema, R.id.Recycler_FrCinema, R.id.Recycler_FrCinemaDub, R.id.Recycler_FrCinemaSub, 1},
            {R.id.mu_serie, R.id.LinDubM_Frg4, R.id.LinSubM_Frg4, R.id.Recycler_Frg4, R.id.Recycler_Frg4Dub, R.id.Recycler_Frg4Sub, 0}};

    private List<String> tab1Titles(int[] t, String dub) {
        return seedTitles(server, f -> f.optString("is_movie").equals("" + t[6]) && (dub == null || f.optString("dub").equals(dub)));
    }

    @Test
    public void aPageAskedForByOneChipLandsInItsOwnListWhenAnotherIsChosenMeanwhile() {
        activity_main main = startMain(null, null);
        for (int[] t : TAB1) {
            main.findViewById(t[0]).performClick();
            TestSupport.pumpUntil(() -> main.findViewById(t[1]) != null, 5000);
            // Sub is chosen before Dub's first page is in
            main.findViewById(t[1]).performClick();
            main.findViewById(t[2]).performClick();
            TestSupport.pumpUntil(() -> films(main.findViewById(t[4])).equals(tab1Titles(t, "dub"))
                    && films(main.findViewById(t[5])).equals(tab1Titles(t, "sub")), 10000);
        }
    }

    @Test
    public void reconnectOnTab1ReloadsThePlainListWhileAChipIsChosen() throws Exception {
        activity_main main = startMain(null, null);
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        for (int[] t : TAB1) {
            server.stop();
            PopupWindow before = popup();
            main.findViewById(t[0]).performClick();
            TestSupport.pumpUntil(() -> popup() != before, 10000);
            // the plain list failed; Dub is chosen and fails too before the backend is back
            PopupWindow plainFailed = popup();
            main.findViewById(t[1]).performClick();
            TestSupport.pumpUntil(() -> popup() != plainFailed, 10000);
            server = BackendServer.start(port);
            popup().getContentView().findViewById(R.id.PopupShowDisConnect_BtnOk).performClick();
            TestSupport.pumpUntil(() -> films(main.findViewById(t[3])).equals(tab1Titles(t, null).subList(0, 6)), 10000);
        }
    }

    @Test
    public void refreshesThatFailOnceTheAppHasClosedEndInAToastAndNoPopup() {
        activity_main main = startMain("09120000001", "tk09120000001a1b2c3d4");
        int[][] tabs = {{R.id.mu_cinema, R.id.Recycler_FrCinema, R.id.Swipe_FrCinema}, {R.id.mu_serie, R.id.Recycler_Frg4, R.id.Swipe_Frg4},
                {R.id.mu_sekans, R.id.Recycler_Frg1, R.id.Swipe_Frg1}, {R.id.mu_favs, R.id.RecyclerCinema_Frg5, R.id.Swipe1_Fr5}};
        // the movies, series and clips lists have asked for their second page
        for (int[] t : tabs) {
            main.findViewById(t[0]).performClick();
            TestSupport.pumpUntil(() -> main.findViewById(t[1]) != null && main.findViewById(t[1]).isShown(), 5000);
            RecyclerView rv = main.findViewById(t[1]);
            scrollUntil(rv, () -> t[0] == R.id.mu_favs || rv.getAdapter().getItemCount() > 6);
        }
        PopupWindow before = popup();
        SwipeRefreshLayout favs = main.findViewById(R.id.Swipe1_Fr5);
        synchronized (server) {
            // each tab's list is pulled to refresh, and the app closes before the backend answers
            for (int[] t : tabs) {
                main.findViewById(t[0]).performClick();
                TestSupport.pumpUntil(() -> main.findViewById(t[1]).isShown(), 5000);
                ((SwipeRefreshLayout) main.findViewById(t[2])).setRefreshing(true);
                pull(main.findViewById(t[2]));
            }
            TestSupport.closeAll();
            server.stop();
        }
        TestSupport.pumpUntil(() -> ShadowToast.shownToastCount() >= 3 && !favs.isRefreshing(), 10000);
        assertEquals(string(R.string.ErrorMsg), ShadowToast.getTextOfLatestToast());
        assertTrue(popup() == before);
    }

    // ----------------------------------------------------------------

    @Test
    public void sekansTabsPageToTheirEndAndStopAsking() {
        activity_main main = startMain(null, null);
        main.findViewById(R.id.mu_sekans).performClick();
        TestSupport.pump(200);
        RecyclerView sekans = main.findViewById(R.id.Recycler_Frg1);
        RecyclerView trailers = main.findViewById(R.id.RecyclerTrailer_FrS);
        int nSekans = count(server, "Sekans"), nTrailers = count(server, "Trailer");
        TestSupport.pumpUntil(() -> clips(sekans) == 6, 10000);
        // paging ends: after the empty page no loading row is left and nothing is loading
        View loading = main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.RelLoadingMore);
        scrollUntil(sekans, () -> clips(sekans) == nSekans && sekans.getAdapter().getItemCount() == nSekans && !loading.isShown());

        // the trailer tab loads when first chosen and pages on its own
        main.findViewById(R.id.Tab2_FrCinema).performClick();
        assertFalse(sekans.isShown());
        scrollUntil(trailers, () -> clips(trailers) == nTrailers && trailers.getAdapter().getItemCount() == nTrailers && !loading.isShown());

        // at the end of both lists, scrolling asks the server nothing more
        TestSupport.pump(3000);
        server.stop();
        main.findViewById(R.id.Tab1_FrCinema).performClick();
        scrollToEnd(sekans);
        main.findViewById(R.id.Tab2_FrCinema).performClick();
        scrollToEnd(trailers);
        TestSupport.pump(3000);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(nSekans, clips(sekans));
    }

    @Test
    public void aClipPageLandsInTheTabThatAskedForItWhenTheOtherIsChosenMeanwhile() {
        activity_main main = startMain(null, null);
        synchronized (server) {
            // the backend answers only once the trailer tab has asked as well
            main.findViewById(R.id.mu_sekans).performClick();
            TestSupport.pumpUntil(() -> main.findViewById(R.id.Tab2_FrCinema) != null, 5000);
            main.findViewById(R.id.Tab2_FrCinema).performClick();
        }
        RecyclerView sekans = main.findViewById(R.id.Recycler_Frg1);
        RecyclerView trailers = main.findViewById(R.id.RecyclerTrailer_FrS);
        int nSekans = count(server, "Sekans"), nTrailers = count(server, "Trailer");
        TestSupport.pumpUntil(() -> clips(sekans) == 6 && clips(trailers) == nTrailers, 10000);

        // a load-more on the clips, then the trailer tab within its 2 s wait
        main.findViewById(R.id.Tab1_FrCinema).performClick();
        scrollUntil(sekans, () -> sekans.getAdapter().getItemCount() > clips(sekans));
        main.findViewById(R.id.Tab2_FrCinema).performClick();
        TestSupport.pumpUntil(() -> clips(sekans) == nSekans && sekans.getAdapter().getItemCount() == nSekans, 10000);
        assertEquals(nTrailers, clips(trailers));
    }

    private static int count(BackendServer server, String q) {
        int n = 0;
        for (int i = 0; i < server.db.optJSONArray("sekons").length(); i++) {
            n += server.db.optJSONArray("sekons").optJSONObject(i).optString("q").equals(q) ? 1 : 0;
        }
        return n;
    }

    private static int clips(RecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            n += item(rv, i).findViewById(R.id.RelBtnPlay_ItemSekons) != null ? 1 : 0;
        }
        return n;
    }

    // ----------------------------------------------------------------

    @Test
    public void favouritesAskAGuestToSignInListAUsersTitlesAndSayWhenThereAreNone() throws Exception {
        activity_main main = startMain(null, null);
        main.findViewById(R.id.mu_favs).performClick();
        TestSupport.pump(500);
        assertTrue(main.findViewById(R.id.FrLayoutLogin_Frg5).isShown());
        main.findViewById(R.id.IncShowMsg_BtnOk).performClick();
        assertEquals(activity_signup.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.IncShowMsg_BtnLogin).performClick();
        assertEquals(activity_login.class.getName(), nextStarted().getComponent().getClassName());
        TestSupport.closeAll();

        main = startMain("09120000002", "tk09120000002e5f6a7b8");
        main.findViewById(R.id.mu_favs).performClick();
        TestSupport.pump(200);
        assertFalse(main.findViewById(R.id.FrLayoutLogin_Frg5).isShown());
        RecyclerView movies = main.findViewById(R.id.RecyclerCinema_Frg5);
        RecyclerView series = main.findViewById(R.id.RecyclerSeryal_Frg5);
        TestSupport.pumpUntil(() -> !films(movies).isEmpty() && !films(series).isEmpty(), 10000);
        assertEquals(seedTitles(server, f -> f.optString("id").equals("1")), films(movies));
        assertEquals(seedTitles(server, f -> f.optString("id").equals("9")), films(series));
        assertTrue(movies.isShown());
        main.findViewById(R.id.TabFaraB_Frg5).performClick();
        assertTrue(series.isShown());
        assertFalse(movies.isShown());
        TestSupport.closeAll();

        // a user with none, while play and download are off: the notes say so, and the drawer offers no buy or refresh
        server.db.getJSONObject("home").put("StateDownload", "F").put("StatePlay", "F");
        activity_main none = startMain("09120000001", "tk09120000001a1b2c3d4");
        none.findViewById(R.id.mu_favs).performClick();
        TestSupport.pumpUntil(() -> none.findViewById(R.id.Swipe1_Fr5) != null
                && !((SwipeRefreshLayout) none.findViewById(R.id.Swipe1_Fr5)).isRefreshing(), 10000);
        String shown = TestSupport.screenText(none);
        assertTrue(shown, shown.contains("فیلمی در علاقه‌مندی‌های شما نیست\nسریالی در علاقه‌مندی‌های شما نیست\n"));
        assertEquals(View.VISIBLE, none.findViewById(R.id.DrMenu_RelExitAcc).getVisibility());
        for (int id : new int[]{R.id.DrMenu_RelBuyAcc, R.id.DrMenu_RelRefreshAcc, R.id.DrMenu_TxtTimeAcc}) {
            assertEquals(View.GONE, none.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aLoadMoreWithOnlyMovieFavouritesLeavesNoLoadingRowInTheSeriesGrid() throws Exception {
        server.users.getJSONObject("09120000001").put("favs", new JSONArray().put("1"));
        activity_main main = startMain("09120000001", "tk09120000001a1b2c3d4");
        main.findViewById(R.id.mu_favs).performClick();
        TestSupport.pumpUntil(() -> main.findViewById(R.id.RecyclerCinema_Frg5) != null, 5000);
        RecyclerView movies = main.findViewById(R.id.RecyclerCinema_Frg5);
        // the load-more puts a loading row in both grids, at index 0 of the empty series one
        scrollUntil(movies, () -> movies.getAdapter().getItemCount() == 2);
        TestSupport.pumpUntil(() -> movies.getAdapter().getItemCount() == 1, 10000);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.RecyclerSeryal_Frg5)).getAdapter().getItemCount());
    }

    // ----------------------------------------------------------------

    private static boolean drawerOpen(Activity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // computeScroll is what each drawn frame runs to move the drawer
        drawer.computeScroll();
        return drawer.isDrawerOpen(main.findViewById(R.id.right_drawer));
    }

    private static void back(androidx.activity.ComponentActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.pump(100);
    }

    private static String loginPopupText() {
        return ((TextView) popup().getContentView().findViewById(R.id.PopupBuyAcc_TxtMsg)).getText().toString();
    }

    @Test
    public void shellSwitchesTabsOpensTheDrawerFromEachAndExitsOnDoubleBack() {
        activity_main main = startMain(null, null);
        FragmentManager fm = main.getSupportFragmentManager();
        int[] tabs = {R.id.mu_cinema, R.id.mu_serie, R.id.mu_sekans, R.id.mu_favs, R.id.mu_vitrin};
        String[] tags = {"5", "4", "2", "1", "3"};
        int[] menus = {R.id.RelIcMenu_ToolBar_FrCinema, R.id.RelIcMenu_ToolBar_Frg4, R.id.RelIcMenu_ToolBar_Frg1,
                R.id.RelIcMenu_ToolBar_Frg5, R.id.RelIcMenu_ToolBar_Frg3};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            TestSupport.pump(200);
            for (int j = 0; j <= i; j++) {
                assertEquals(tags[j], i == j, fm.findFragmentByTag(tags[j]).isVisible());
            }
            fm.findFragmentByTag(tags[i]).getView().findViewById(menus[i]).performClick();
            TestSupport.pumpUntil(() -> drawerOpen(main), 5000);
            if (i < tabs.length - 1) {
                activity_main.CloseDrMenu();
                TestSupport.pumpUntil(() -> !drawerOpen(main), 5000);
            }
        }
        // back closes the drawer and warns before leaving
        back(main);
        TestSupport.pumpUntil(() -> !drawerOpen(main), 5000);
        assertEquals("به منظور خروج دوباره کلیک کنید", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // choosing the shown tab again changes nothing
        main.findViewById(R.id.mu_vitrin).performClick();
        TestSupport.pump(200);
        assertTrue(fm.findFragmentByTag("3").isVisible());

        // a guest's drawer: sign-up and login, the gated rows ask to log in, the rest open their screens
        for (int id : new int[]{R.id.DrMenu_RelExitAcc, R.id.DrMenu_RelMyComment, R.id.DrMenu_RelBuyAcc, R.id.DrMenu_RelRefreshAcc, R.id.DrMenu_LinItemFrag}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        main.findViewById(R.id.DrMenu_RelRegister).performClick();
        Intent signup = nextStarted();
        assertEquals(activity_signup.class.getName(), signup.getComponent().getClassName());
        assertEquals("home", signup.getStringExtra("refrens"));
        main.findViewById(R.id.DrMenu_RelLogin).performClick();
        Intent login = nextStarted();
        assertEquals(activity_login.class.getName(), login.getComponent().getClassName());
        assertEquals("home", login.getStringExtra("refrens"));
        main.findViewById(R.id.DrMenu_RelSupport).performClick();
        assertEquals("جهت ارتباط با پشتیبانی ابتدا وارد حساب کاربری خود شوید", loginPopupText());
        main.findViewById(R.id.DrMenu_RelChangeMovieTitle).performClick();
        assertEquals("جهت تغییر زبان عناوین فیلم ها ابتدا وارد حساب کاربری خود شوید", loginPopupText());
        main.findViewById(R.id.DrMenu_RelDisableGenreCountry).performClick();
        assertEquals("جهت فعال / غیرفعال کردن ژانر یا کشور ابتدا وارد حساب کاربری خود شوید", loginPopupText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        main.findViewById(R.id.DrMenu_RelSearchNormal).performClick();
        Intent search = nextStarted();
        assertEquals(activity_filters.class.getName(), search.getComponent().getClassName());
        assertEquals("SearchFilm", search.getStringExtra("RefrensFor"));
        main.findViewById(R.id.DrMenu_RelSearchPro).performClick();
        Intent pro = nextStarted();
        assertEquals(activity_filters.class.getName(), pro.getComponent().getClassName());
        assertNull(pro.getExtras());
        main.findViewById(R.id.DrMenu_RelSearchCast).performClick();
        assertEquals(activity_search_cast.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.DrMenu_RelLastView).performClick();
        assertEquals(activity_last_movie_view.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.DrMenu_UpdateApp).performClick();
        TestSupport.pumpUntil(() -> popup().getContentView().findViewById(R.id.PopupShowMsgVW_WV) != null, 5000);

        // two backs within two seconds (of the wall clock the app reads) leave
        try {
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "television")
    public void aUsersDrawerOnTelevisionHasTabRowsAndAccountRows() {
        activity_main main = startMain("09120000001", "tk09120000001a1b2c3d4");
        FragmentManager fm = main.getSupportFragmentManager();
        assertEquals(View.VISIBLE, main.findViewById(R.id.DrMenu_LinItemFrag).getVisibility());
        int[] rows = {R.id.DrMenu_RelSerie, R.id.DrMenu_RelSekons, R.id.DrMenu_RelFavs, R.id.DrMenu_RelVitrin, R.id.DrMenu_RelCinema};
        int[] tabs = {R.id.mu_serie, R.id.mu_sekans, R.id.mu_favs, R.id.mu_vitrin, R.id.mu_cinema};
        String[] tags = {"4", "2", "1", "3", "5"};
        for (int i = 0; i < rows.length; i++) {
            activity_main.OpenDrMenu();
            TestSupport.pumpUntil(() -> drawerOpen(main), 5000);
            main.findViewById(rows[i]).performClick();
            TestSupport.pumpUntil(() -> !drawerOpen(main), 5000);
            assertTrue(tags[i], fm.findFragmentByTag(tags[i]).isVisible());
            assertEquals(tabs[i], ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        }
        // the bar follows, so its home tab still leads home
        main.findViewById(R.id.mu_vitrin).performClick();
        TestSupport.pump(200);
        assertTrue(fm.findFragmentByTag("3").isVisible());

        for (int id : new int[]{R.id.DrMenu_RelExitAcc, R.id.DrMenu_RelMyComment, R.id.DrMenu_RelBuyAcc, R.id.DrMenu_RelRefreshAcc}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, main.findViewById(R.id.DrMenu_RelLogin).getVisibility());
        main.findViewById(R.id.DrMenu_RelMyComment).performClick();
        Intent mine = nextStarted();
        assertEquals(activity_my_comments.class.getName(), mine.getComponent().getClassName());
        assertEquals("my-comments", mine.getStringExtra("action"));
        main.findViewById(R.id.DrMenu_RelBuyAcc).performClick();
        assertEquals(activity_account_list.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.DrMenu_RelSupport).performClick();
        assertEquals(activity_tikets.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.DrMenu_RelDisableGenreCountry).performClick();
        assertEquals(activity_settings_genre_country.class.getName(), nextStarted().getComponent().getClassName());

        // night mode: stored, then the app restarts from the splash
        String night = Config.NightMode;
        main.findViewById(R.id.DrMenu_RelNightMood).performClick();
        Intent restart = nextStarted();
        Config.NightMode = night;
        assertEquals(activity_splash.class.getName(), restart.getComponent().getClassName());
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).getString("nightmode", ""));
        assertTrue(main.isFinishing());
    }
}
