package com.quamevan.app2;

import static com.quamevan.app2.TabsTest.films;
import static com.quamevan.app2.TabsTest.has;
import static com.quamevan.app2.TabsTest.msgPopupText;
import static com.quamevan.app2.TabsTest.popup;
import static com.quamevan.app2.TabsTest.scrollUntil;
import static com.quamevan.app2.TabsTest.seedTitles;
import static com.quamevan.app2.TabsTest.startMain;
import static com.quamevan.app2.TabsTest.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_filters;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Other.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** Search and filters (activity_filters) as the drawer opens it: the search box with its history and the advanced form. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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

    /** The drawer row opens activity_filters; it waits for the form to show. */
    private static activity_filters open(int row) {
        activity_main main = startMain(null, null);
        main.findViewById(row).performClick();
        Activity filters = TestSupport.follow(5000);
        assertTrue(filters instanceof activity_filters);
        TestSupport.pumpUntil(() -> filters.findViewById(R.id.LinFilters_ActFilter).isShown(), 10000);
        return (activity_filters) filters;
    }

    private static void back(activity_filters f) {
        f.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.pump(100);
    }

    private static String title(Activity f) {
        return ((TextView) f.findViewById(R.id.TxtTitleToolbar_ActFilters)).getText().toString();
    }

    /** Waits for the results to show and returns their titles. */
    private static List<String> results(activity_filters f) {
        RecyclerView rv = f.findViewById(R.id.Recycler_ActFilter);
        TestSupport.pumpUntil(() -> rv.isShown() && !f.findViewById(R.id.LinLoading_ActFilter).isShown(), 10000);
        TestSupport.pump(200);
        return films(rv);
    }

    /** Opens a dropdown and picks the row whose value is value. */
    private static void pick(activity_filters f, int button, String value) {
        f.findViewById(button).performClick();
        ListView list = (ListView) popup().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (value.equals(row.getTag())) {
                list.performItemClick(row, i, i);
                assertFalse(popup().isShowing());
                return;
            }
        }
        throw new AssertionError("no " + value);
    }

    /** Ticks the named rows of the genre or country list and confirms. */
    private static void tick(activity_filters f, int button, String... names) {
        f.findViewById(button).performClick();
        View pop = popup().getContentView();
        ListView list = pop.findViewById(R.id.PopupListV_list_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (Arrays.asList(names).contains(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        pop.findViewById(R.id.PopupListV_BtnOk).performClick();
    }

    private static void years(activity_filters f, String from, String to) {
        f.findViewById(R.id.buttonShowDropDown_7).performClick();
        View pop = popup().getContentView();
        ((EditText) pop.findViewById(R.id.EditTxtYearFrom_PopupShowMsg)).setText(from);
        ((EditText) pop.findViewById(R.id.EditTxtYearTo_PopupShowMsg)).setText(to);
        pop.findViewById(R.id.PopupShowMsg_BtnOk).performClick();
    }

    @Test
    public void searchBoxFindsByNameAndKeepsAHistoryToPickFromAndDelete() {
        activity_filters f = open(R.id.DrMenu_RelSearchNormal);
        EditText box = f.findViewById(R.id.EditTxtSearch_ActSearchFilm);
        View search = f.findViewById(R.id.LinBtnSearch_ActSearchFilm);
        assertFalse(f.findViewById(R.id.ListV_ASF).isShown());

        search.performClick();
        assertEquals("لطفا متنی جهت جستجو وارد نمایید", ShadowToast.getTextOfLatestToast());
        f.findViewById(R.id.TxtLastSearch_ActSearch).performClick();
        assertEquals(string(R.string.Txt341), ShadowToast.getTextOfLatestToast());

        for (String text : new String[]{"شب", "باغ"}) {
            box.setText(text);
            search.performClick();
            assertEquals(seedTitles(server, x -> x.optString("title").contains(text)), results(f));
            assertEquals(text, title(f));
            assertFalse(box.isShown());
            back(f);
            assertTrue(f.findViewById(R.id.LinFilters_ActFilter).isShown());
            assertFalse(f.findViewById(R.id.LinResult_ActFilter).isShown());
            assertEquals("جستجوی فیلم و سریال", title(f));
        }

        // the history lists newest first; picking one searches it again
        box.setText("");
        f.findViewById(R.id.TxtLastSearch_ActSearch).performClick();
        ListView history = f.findViewById(R.id.ListV_ASF);
        assertTrue(history.isShown());
        assertEquals(Arrays.asList("باغ", "شب"), Arrays.asList(history.getAdapter().getItem(0), history.getAdapter().getItem(1)));
        history.performItemClick(history.getAdapter().getView(1, null, history), 1, 1);
        assertEquals(seedTitles(server, x -> x.optString("title").contains("شب")), results(f));
        back(f);

        f.findViewById(R.id.TxtDelLastSearch_ActSearch).performClick();
        assertEquals(string(R.string.Txt340), ShadowToast.getTextOfLatestToast());
        f.findViewById(R.id.TxtDelLastSearch_ActSearch).performClick();
        assertEquals(string(R.string.Txt341), ShadowToast.getTextOfLatestToast());

        // "more filters" turns the box into the full form
        f.findViewById(R.id.RelShowMoreFilters_AF).performClick();
        assertTrue(f.findViewById(R.id.LinFiltersBtns_Af).isShown());
        assertFalse(f.findViewById(R.id.LinBtnSearch_ActSearchFilm).isShown());

        // back from the form closes the screen
        back(f);
        assertTrue(f.isFinishing());
    }

    @Test
    public void advancedFormFiltersByEveryFieldPagesAndChecksTheYears() {
        activity_filters f = open(R.id.DrMenu_RelSearchPro);
        View go = f.findViewById(R.id.TxtBtnSearch_ActFilter);
        assertFalse(f.findViewById(R.id.EditTxtSearch_ActSearchFilm).isShown());

        // nothing chosen: every title, newest first, page after page
        go.performClick();
        List<String> every = seedTitles(server, x -> true);
        RecyclerView rv = f.findViewById(R.id.Recycler_ActFilter);
        results(f);
        scrollUntil(rv, () -> films(rv).size() == every.size());
        assertEquals(every, films(rv));
        back(f);

        // type, minimum IMDb and sort
        pick(f, R.id.buttonShowDropDown_5, "movie");
        pick(f, R.id.buttonShowDropDown_4, "7.0");
        pick(f, R.id.buttonShowDropDown_6, "ImdbSmall");
        assertEquals("سینمایی", ((Button) f.findViewById(R.id.buttonShowDropDown_5)).getText().toString());
        go.performClick();
        assertEquals(Arrays.asList("آخرین نگهبان", "سایه در مه", "سفر به ماه", "راه شمال", "باغ انار"), results(f));
        back(f);

        // the years: four digits (no more can be typed), from not after to
        years(f, "999", "");
        assertEquals(string(R.string.Txt9), ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        years(f, "20150000000", "2010");
        assertEquals(string(R.string.Txt11), ShadowToast.getTextOfLatestToast());
        years(f, "2010", "2016");
        assertFalse(popup().isShowing());
        assertEquals("از : 2010 - تا : 2016", ((Button) f.findViewById(R.id.buttonShowDropDown_7)).getText().toString());

        // and the rest: series, subtitled, genre and country lists, series state
        pick(f, R.id.buttonShowDropDown_5, "serie");
        pick(f, R.id.buttonShowDropDown_1, "sub");
        pick(f, R.id.buttonShowDropDown_8, "SerieEnd");
        tick(f, R.id.buttonShowListGenre, "جنایی", "علمی تخیلی");
        assertEquals("جنایی - علمی تخیلی", ((TextView) f.findViewById(R.id.TxtListGenre)).getText().toString());
        tick(f, R.id.buttonShowListCountry, "انگلستان");
        go.performClick();
        assertEquals(seedTitles(server, x -> x.optString("is_movie").equals("0") && x.optString("dub").equals("sub")
                && x.optString("serie").equals("SerieEnd") && (has(x, "genres", "3") || has(x, "genres", "4"))
                && has(x, "countries", "2") && x.optDouble("imdb") >= 7.0 && x.optInt("year") >= 2010 && x.optInt("year") <= 2016), results(f));
        assertEquals(1, films(rv).size());

        // a dub tab above the results searches again; nothing found says so and returns to the form
        assertTrue(f.findViewById(R.id.LinDubM_ACTFilters).isShown());
        assertFalse(f.findViewById(R.id.TxtBtnSearch_ActFilter).isShown());
        f.findViewById(R.id.LinDubM_ACTFilters).performClick();
        TestSupport.pumpUntil(() -> f.findViewById(R.id.LinFilters_ActFilter).isShown(), 10000);
        assertEquals(string(R.string.Txt327), msgPopupText());
        assertTrue(films(rv).isEmpty());
    }
}
