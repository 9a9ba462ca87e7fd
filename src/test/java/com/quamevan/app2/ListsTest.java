package com.quamevan.app2;

import static com.quamevan.app2.TabsTest.films;
import static com.quamevan.app2.TabsTest.item;
import static com.quamevan.app2.TabsTest.nextStarted;
import static com.quamevan.app2.TabsTest.popup;
import static com.quamevan.app2.TabsTest.scrollUntil;
import static com.quamevan.app2.TabsTest.seedTitles;
import static com.quamevan.app2.TabsTest.startMain;
import static com.quamevan.app2.TabsTest.string;
import static com.quamevan.app2.TabsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_casts;
import com.quamevan.app2.Acts.activity_casts_list;
import com.quamevan.app2.Acts.activity_collection_list;
import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Acts.activity_last_movie_view;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_search_cast;
import com.quamevan.app2.Acts.activity_show_collection_movies;
import com.quamevan.app2.Acts.activity_show_img;
import com.quamevan.app2.Other.Config;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Last viewed, collections and casts, reached as the app reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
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

    private static View home(activity_main main) {
        return main.getSupportFragmentManager().findFragmentByTag("3").getView();
    }

    @Test
    public void lastViewedListsTheTitlesOpenedNewestFirstAndDeletes() {
        activity_main main = startMain(null, null);
        main.findViewById(R.id.DrMenu_RelLastView).performClick();
        Activity empty = TestSupport.follow(5000);
        assertTrue(empty instanceof activity_last_movie_view);
        assertEquals(string(R.string.Txt365), ShadowToast.getTextOfLatestToast());

        // open two titles' details from the movies tab
        main.findViewById(R.id.mu_cinema).performClick();
        TestSupport.pump(200);
        RecyclerView movies = main.findViewById(R.id.Recycler_FrCinema);
        TestSupport.pumpUntil(() -> films(movies).size() >= 2, 10000);
        List<String> opened = new ArrayList<>();
        for (int i : new int[]{1, 0}) {
            View film = item(movies, i);
            opened.add(0, ((TextView) film.findViewById(R.id.TxtTitle_ItemSeryalHome)).getText().toString());
            film.findViewById(R.id.RelMain_ItemSeryalHome).performClick();
            assertTrue(TestSupport.follow(5000) instanceof activity_detials_video);
        }

        main.findViewById(R.id.DrMenu_RelLastView).performClick();
        Activity last = TestSupport.follow(5000);
        RecyclerView list = last.findViewById(R.id.Recycler_ALMV);
        TestSupport.pumpUntil(() -> films(list).equals(opened), 10000);

        last.findViewById(R.id.RelDelList_ALMV).performClick();
        assertEquals(string(R.string.Txt364), ShadowToast.getTextOfLatestToast());
        assertTrue(films(list).isEmpty());
        main.findViewById(R.id.DrMenu_RelLastView).performClick();
        TestSupport.follow(5000);
        assertEquals(string(R.string.Txt365), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionsListThenACollectionsFilmsPastPageOne() throws Exception {
        JSONObject big = server.db.getJSONArray("collections").getJSONObject(2);
        big.getJSONArray("films").put("1").put("9");
        activity_main main = startMain(null, null);
        home(main).findViewById(R.id.RelBtnMoreCollection_Frg3).performClick();
        Activity collections = TestSupport.follow(5000);
        assertTrue(collections instanceof activity_collection_list);
        RecyclerView all = collections.findViewById(R.id.Recycler_ASCM);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < server.db.getJSONArray("collections").length(); i++) {
            names.add(server.db.getJSONArray("collections").getJSONObject(i).getString("title"));
        }
        TestSupport.pumpUntil(() -> titles(all, R.id.TxtTitle_ItemCollList).equals(names), 10000);

        item(all, 2).findViewById(R.id.RelMain_ItemCollList).performClick();
        Activity one = TestSupport.follow(5000);
        assertTrue(one instanceof activity_show_collection_movies);
        assertEquals("کالکشن " + big.getString("title"), ((TextView) one.findViewById(R.id.TxtTitleToolbar_ASCM)).getText().toString());
        JSONArray ids = big.getJSONArray("films");
        List<String> want = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            String id = ids.getString(i);
            want.addAll(seedTitles(server, f -> f.optString("id").equals(id)));
        }
        assertTrue(want.size() > BackendServer.PAGE);
        RecyclerView grid = one.findViewById(R.id.Recycler_ASCM);
        TestSupport.pumpUntil(() -> films(grid).equals(want.subList(0, BackendServer.PAGE)), 10000);

        // the collection gone from the server for a moment: its refusal leaves no loading row, and the page comes later
        String id = big.getString("id");
        big.put("id", "gone");
        grid.scrollBy(0, 100000);
        TestSupport.pumpUntil(() -> popup() != null && popup().isShowing(), 10000);
        assertEquals(BackendServer.PAGE, grid.getAdapter().getItemCount());
        big.put("id", id);
        // a finger's scroll at the end of a grid too short to move: only its scroll listeners hear it
        for (RecyclerView.OnScrollListener l : ReflectionHelpers.<List<RecyclerView.OnScrollListener>>getField(grid, "mScrollListeners")) {
            l.onScrolled(grid, 0, 0);
        }
        scrollUntil(grid, () -> films(grid).equals(want));

        item(grid, 0).findViewById(R.id.RelMain_ItemSeryalHome).performClick();
        Intent details = nextStarted();
        assertEquals(activity_detials_video.class.getName(), details.getComponent().getClassName());
        assertEquals(want.get(0), details.getStringExtra("title"));
    }

    private static List<String> casts(BackendServer server, String part) {
        List<String> l = new ArrayList<>();
        JSONArray a = server.db.optJSONArray("casts");
        for (int i = 0; i < a.length(); i++) {
            JSONObject c = a.optJSONObject(i);
            if (c.optString("type").equals("cast") && c.optString("name").contains(part)) {
                l.add(c.optString("name"));
            }
        }
        return l;
    }

    @Test
    public void castListCastPageAndCastSearchWithHistory() throws Exception {
        activity_main main = startMain(null, null);
        home(main).findViewById(R.id.RelBtnMoreCasts_Frg3).performClick();
        Activity list = TestSupport.follow(5000);
        assertTrue(list instanceof activity_casts_list);
        RecyclerView castGrid = list.findViewById(R.id.Recycler_ActCountry);
        List<String> all = casts(server, "");
        TestSupport.pumpUntil(() -> titles(castGrid, R.id.TxtTitle_ItemCasts).equals(all), 10000);

        // a cast's page: films, biography, picture
        item(castGrid, 0).findViewById(R.id.RelMain_ItemCasts).performClick();
        Activity page = TestSupport.follow(5000);
        assertTrue(page instanceof activity_casts);
        JSONObject cast = server.db.getJSONArray("casts").getJSONObject(0);
        assertEquals(cast.getString("name"), ((TextView) page.findViewById(R.id.TxtTitleToolbar_ActCountry)).getText().toString());
        RecyclerView films = page.findViewById(R.id.Recycler_ActCountry);
        JSONArray ids = cast.getJSONArray("films");
        TestSupport.pumpUntil(() -> films(films).size() == ids.length(), 10000);
        assertEquals(seedTitles(server, f -> ids.toString().contains("\"" + f.optString("id") + "\"")).size(), films(films).size());
        page.findViewById(R.id.RelBtnMore_ActGenre).performClick();
        assertTrue(popup().getContentView().findViewById(R.id.PopupShowMsgVW_WV) != null);
        popup().getContentView().findViewById(R.id.PopupShowMsgVW_BtnOk).performClick();
        page.findViewById(R.id.ImgCast_ActGenre).performClick();
        Intent zoom = nextStarted();
        assertEquals(activity_show_img.class.getName(), zoom.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/img/cast1.png", zoom.getStringExtra("picurl"));
        item(films, 0).findViewById(R.id.RelMain_ItemSeryalHome).performClick();
        assertEquals(activity_detials_video.class.getName(), nextStarted().getComponent().getClassName());

        // the list's search icon opens the cast search
        list.findViewById(R.id.RelSearch_ActCastList).performClick();
        Activity search = TestSupport.follow(5000);
        assertTrue(search instanceof activity_search_cast);
        EditText box = search.findViewById(R.id.EditTxtSearch_ActSerachCast);
        View go = search.findViewById(R.id.LinBtnSearch_ActSerachCast);
        RecyclerView found = search.findViewById(R.id.Recycler_ActSerachCast);
        go.performClick();
        assertEquals("لطفا نام بازیگر را جهت جستجو وارد نمایید", ShadowToast.getTextOfLatestToast());
        for (String name : new String[]{"ی", "محمدی"}) {
            box.setText(name);
            go.performClick();
            TestSupport.pumpUntil(() -> titles(found, R.id.TxtTitle_ItemCasts).equals(casts(server, name)), 10000);
        }
        item(found, 0).findViewById(R.id.RelMain_ItemCasts).performClick();
        Intent byName = nextStarted();
        assertEquals(activity_casts.class.getName(), byName.getComponent().getClassName());
        assertEquals("cast", byName.getStringExtra("Cast_type"));
        // over the results: neither the history controls nor the closed ad panel's button
        assertFalse(search.findViewById(R.id.TxtLastSearch_ActSearchCast).isShown());
        assertFalse(search.findViewById(R.id.RelClosAdsBtn).isShown());

        // opened again, the search offers its history
        search.onBackPressed();
        list.findViewById(R.id.RelSearch_ActCastList).performClick();
        search = TestSupport.follow(5000);
        search.findViewById(R.id.TxtLastSearch_ActSearchCast).performClick();
        ListView history = search.findViewById(R.id.ListV_ASFC);
        assertTrue(history.isShown());
        assertEquals(Arrays.asList("محمدی", "ی"), Arrays.asList(history.getAdapter().getItem(0), history.getAdapter().getItem(1)));
        history.performItemClick(history.getAdapter().getView(1, null, history), 1, 1);
        assertFalse(history.isShown());
        assertEquals("ی", ((TextView) search.findViewById(R.id.TxtTitleToolbar_ActSerachCast)).getText().toString());
        RecyclerView again = search.findViewById(R.id.Recycler_ActSerachCast);
        TestSupport.pumpUntil(() -> titles(again, R.id.TxtTitle_ItemCasts).equals(casts(server, "ی")), 10000);

        search.onBackPressed();
        list.findViewById(R.id.RelSearch_ActCastList).performClick();
        search = TestSupport.follow(5000);
        search.findViewById(R.id.TxtDelLastSearch_ActSearchCast).performClick();
        assertEquals(string(R.string.Txt340), ShadowToast.getTextOfLatestToast());
        search.findViewById(R.id.TxtLastSearch_ActSearchCast).performClick();
        assertEquals(string(R.string.Txt341), ShadowToast.getTextOfLatestToast());
    }
}
