package com.quamevan.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_casts_list;
import com.quamevan.app2.Acts.activity_collection_list;
import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Acts.activity_filters;
import com.quamevan.app2.Acts.activity_get_free_acc;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_splash;
import com.quamevan.app2.Acts.activity_tikets;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.fragments.fr_vitrin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The home tab (fr_vitrin) as the app starts it: splash, then activity_main, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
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

    private View startHome() {
        TestSupport.launch(activity_splash.class, new Intent());
        Activity main = TestSupport.follow(15000);
        assertTrue(main instanceof activity_main);
        Fragment home = ((activity_main) main).getSupportFragmentManager().findFragmentByTag("3");
        assertTrue(home instanceof fr_vitrin);
        View view = home.getView();
        TestSupport.pumpUntil(() -> count(view, R.id.RecyclerCountry_Frg3) > 0, 15000);
        return view;
    }

    private static int count(View view, int id) {
        return ((RecyclerView) view.findViewById(id)).getAdapter().getItemCount();
    }

    /** The row's item at pos, bound by the row's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View item(RecyclerView rv, int pos) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    private static List<String> titles(RecyclerView rv, int titleId) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView t = item(rv, i).findViewById(titleId);
            if (t != null) {
                l.add(t.getText().toString());
            }
        }
        return l;
    }

    private static Intent nextStarted() {
        TestSupport.pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String popupText() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ((TextView) popup.getContentView().findViewById(R.id.PopupBuyAcc_TxtMsg)).getText().toString();
    }

    @Test
    public void rowsFillFromTheBackendAndEachMoreOpensTheRowsFullList() {
        View home = startHome();
        int[] rows = {R.id.Recycler_NewMovie_Frg3, R.id.Recycler_NewSerie_Frg3, R.id.Recycler_UpdatedSerie_Frg3,
                R.id.Recycler_Vige_Frg3, R.id.Recycler_Nostalgy_Frg3, R.id.Recycler_Mazamin_Frg3};
        int[] mores = {R.id.RelBtnMoreNewMovie_Frg3, R.id.RelBtnMoreNewSerie_Frg3, R.id.RelBtnMoreUpdatedSerie_Frg3,
                R.id.RelBtnMoreVige_Frg3, R.id.RelBtnMoreNostalgy_Frg3, R.id.RelBtnMoreMazamin_Frg3};
        for (int id : new int[]{R.id.RecyclerCast_Frg3, R.id.Recycler_Collection_Frg3, R.id.RecyclerGenre_Frg3}) {
            assertTrue(count(home, id) > 0);
        }

        // an item opens its details
        RecyclerView newMovies = home.findViewById(R.id.Recycler_NewMovie_Frg3);
        View first = item(newMovies, 0);
        first.findViewById(R.id.RelMain_ItemFilmHome).performClick();
        Intent details = nextStarted();
        assertEquals(activity_detials_video.class.getName(), details.getComponent().getClassName());
        assertEquals(((TextView) first.findViewById(R.id.TxtTitle_ItemFilmHome)).getText().toString(), details.getStringExtra("title"));
        assertFalse(details.getStringExtra("videoid").isEmpty());

        // each row's "more" lists the same titles, in the same order, on its first page
        for (int i = 0; i < rows.length; i++) {
            List<String> row = titles(home.findViewById(rows[i]), R.id.TxtTitle_ItemFilmHome);
            assertFalse(row.isEmpty());
            home.findViewById(mores[i]).performClick();
            Activity filters = TestSupport.follow(5000);
            assertTrue(filters instanceof activity_filters);
            RecyclerView result = filters.findViewById(R.id.Recycler_ActFilter);
            TestSupport.pumpUntil(() -> titles(result, R.id.TxtTitle_ItemSeryalHome).size() >= row.size(), 10000);
            assertEquals(row, titles(result, R.id.TxtTitle_ItemSeryalHome).subList(0, row.size()));
        }

        // more casts and more collections open their lists with the row's items first
        List<String> casts = titles(home.findViewById(R.id.RecyclerCast_Frg3), R.id.TxtTitle_ItemCastHome);
        home.findViewById(R.id.RelBtnMoreCasts_Frg3).performClick();
        Activity castList = TestSupport.follow(5000);
        assertTrue(castList instanceof activity_casts_list);
        assertEquals("cast", castList.getIntent().getStringExtra("Cast_type"));
        RecyclerView castResult = castList.findViewById(R.id.Recycler_ActCountry);
        TestSupport.pumpUntil(() -> titles(castResult, R.id.TxtTitle_ItemCasts).size() >= casts.size(), 10000);
        assertEquals(casts, titles(castResult, R.id.TxtTitle_ItemCasts).subList(0, casts.size()));

        List<String> collections = titles(home.findViewById(R.id.Recycler_Collection_Frg3), R.id.TxtTitle_ItemCollHor);
        home.findViewById(R.id.RelBtnMoreCollection_Frg3).performClick();
        Activity collectionList = TestSupport.follow(5000);
        assertTrue(collectionList instanceof activity_collection_list);
        RecyclerView collectionResult = collectionList.findViewById(R.id.Recycler_ASCM);
        TestSupport.pumpUntil(() -> titles(collectionResult, R.id.TxtTitle_ItemCollList).size() >= collections.size(), 10000);
        assertEquals(collections, titles(collectionResult, R.id.TxtTitle_ItemCollList).subList(0, collections.size()));

        // a genre chip, as wide as its name, opens the filter on that genre
        RecyclerView genres = home.findViewById(R.id.RecyclerGenre_Frg3);
        TestSupport.pumpUntil(() -> genres.getChildCount() > 1, 5000);
        View genre = item(home.findViewById(R.id.RecyclerGenre_Frg3), 0);
        genre.performClick();
        Intent byGenre = nextStarted();
        assertEquals(activity_filters.class.getName(), byGenre.getComponent().getClassName());
        assertEquals(((TextView) genre.findViewById(R.id.TxtTitle_ItemGenreHome)).getText().toString(), byGenre.getStringExtra("toolbar_title"));
        assertFalse(byGenre.getStringExtra("genre").isEmpty());
        View country = item(home.findViewById(R.id.RecyclerCountry_Frg3), 0);
        country.performClick();
        assertFalse(nextStarted().getStringExtra("country").isEmpty());

        // a guest is asked to log in for points and support
        home.findViewById(R.id.RelGetFreeAcc_Frg3).performClick();
        TestSupport.pump(100);
        assertEquals("جهت دریافت امتیاز ابتدا وارد حساب کاربری خود شوید", popupText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loggedInButtonsOpenTheirScreensAndTheDrawerLinksAct() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                .putString("username", "09120000001").putString("t", "tk09120000001a1b2c3d4").commit();
        View home = startHome();
        assertEquals("T", Config.LoginState);
        Activity main = (Activity) home.getContext();

        // message, button and ad block from the login and home replies
        assertEquals(View.VISIBLE, home.findViewById(R.id.LinMsg_Frg3).getVisibility());
        assertEquals(Config.MsgStateble, ((TextView) home.findViewById(R.id.TxtMsg_Frg3)).getText().toString());
        assertEquals(Config.HomeBtnTitle, ((TextView) home.findViewById(R.id.TxtLinBtn_Frg3)).getText().toString());
        home.findViewById(R.id.LinBtn_Frg3).performClick();
        assertEquals(server.baseUrl() + "/help", nextStarted().getDataString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.RelMain_AdsFrg3).getVisibility());

        home.findViewById(R.id.RelGetFreeAcc_Frg3).performClick();
        assertEquals(activity_get_free_acc.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.RelSupport_Frg3).performClick();
        assertEquals(activity_tikets.class.getName(), nextStarted().getComponent().getClassName());
        home.findViewById(R.id.RelSearch_Frg3).performClick();
        assertEquals("SearchFilm", nextStarted().getStringExtra("RefrensFor"));
        home.findViewById(R.id.RelLastView_Fr3).performClick();
        assertTrue(nextStarted().getComponent().getClassName().endsWith("activity_last_movie_view"));

        // the drawer: opened from the toolbar, its share and social links set by the home reply
        home.findViewById(R.id.RelIcMenu_ToolBar_Frg3).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // computeScroll is what each drawn frame runs to move the drawer
        TestSupport.pumpUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(main.findViewById(R.id.right_drawer));
        }, 5000);
        main.findViewById(R.id.DrMenu_RelShare).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(server.baseUrl() + "/app", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.DrMenu_ImgTelegram).performClick();
        assertEquals(server.baseUrl() + "/telegram", nextStarted().getDataString());
        main.findViewById(R.id.DrMenu_ImgInsta).performClick();
        assertEquals(server.baseUrl() + "/instagram", nextStarted().getDataString());
        home.findViewById(R.id.RelTlgChannel_Frg3).performClick();
        assertEquals(server.baseUrl() + "/telegram", nextStarted().getDataString());
    }
}
