package com.quamevan.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_settings_genre_country;
import com.quamevan.app2.Acts.activity_splash;
import com.quamevan.app2.Other.Config;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

/** Genre/country exclusions from the drawer, and the series tab honouring them after a refresh. */
@RunWith(RobolectricTestRunner.class)
public class ExclusionsTest {
    private static final String USER = "09120000001";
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

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String popupTitle() {
        PopupWindow p = popup();
        View title = p == null || !p.isShowing() ? null : p.getContentView().findViewById(R.id.PopupShowMsg_TxtTitle);
        return title == null ? "" : ((TextView) title).getText().toString();
    }

    /** Opens the genre or country list. */
    private static ListView list(Activity settings, int button) {
        settings.findViewById(button).performClick();
        return popup().getContentView().findViewById(R.id.PopupListV_list_view);
    }

    /** Flips the given items of the open list, saves, and waits for the server's answer. */
    private static void save(ListView list, int... flip) {
        for (int i : flip) {
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        popup().getContentView().findViewById(R.id.PopupListV_BtnOk).performClick();
        saved();
    }

    /** The list, opened again after a save, shows the saved state once the screen has reloaded it. */
    private static void reopensAs(Activity settings, int button, List<Boolean> expected) {
        TestSupport.pumpUntil(() -> {
            List<Boolean> now = checks(list(settings, button));
            popup().getContentView().findViewById(R.id.PopupListV_LinBtnClose).performClick();
            return now.equals(expected);
        }, 5000);
    }

    /** Waits for the server's answer in a popup and closes it. */
    private static void saved() {
        TestSupport.pumpUntil(() -> popupTitle().equals("تنظیمات نمایش ژانر و کشور ذخیره شد"), 10000);
        popup().getContentView().findViewById(R.id.PopupShowMsg_BtnOk).performClick();
    }

    private static List<Boolean> checks(ListView list) {
        List<Boolean> l = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            l.add(list.isItemChecked(i));
        }
        return l;
    }

    /** A finger pulling the list down from its top, once the list's last load-more (sent 2 s after its loading row shows) has ended. */
    private static void pull(SwipeRefreshLayout swipe) {
        ((RecyclerView) swipe.findViewById(R.id.Recycler_Frg4)).scrollToPosition(0);
        View loading = ((View) swipe.getParent()).findViewById(R.id.RelLoadingMore);
        TestSupport.pump(2100);
        TestSupport.pumpUntil(() -> !loading.isShown(), 10000);
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 1200; y += 30) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(swipe.getWidth(), swipe.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            // what each frame does, as ViewRootImpl.draw: stamp the frame time, draw; this runs the
            // spinner's animation, whose end starts the refresh
            ReflectionHelpers.setField(ReflectionHelpers.getField(swipe, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            swipe.draw(canvas);
            TestSupport.pump(20);
        }
    }

    /** The series tab's titles once its list has loaded to the end (count titles). */
    private static Set<String> series(activity_main main, int count) {
        TestSupport.pumpUntil(() -> main.findViewById(R.id.Recycler_Frg4) != null, 5000);
        RecyclerView rv = main.findViewById(R.id.Recycler_Frg4);
        TestSupport.pumpUntil(() -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return rv.getAdapter().getItemCount() == count && rv.getAdapter().getItemViewType(count - 1) != 2;
        }, 20000);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < count; i++) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            RecyclerView.Adapter adapter = rv.getAdapter();
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.TxtTitle_ItemSeryalHome)).getText().toString());
        }
        return titles;
    }

    private Set<String> titlesOf(String... ids) throws Exception {
        Set<String> s = new HashSet<>();
        for (int i = 0; i < server.db.getJSONArray("films").length(); i++) {
            JSONObject f = server.db.getJSONArray("films").getJSONObject(i);
            if (Arrays.asList(ids).contains(f.getString("id"))) {
                s.add(f.getString("title"));
            }
        }
        return s;
    }

    @Test
    public void exclusionsSaveAndResetAndTheSeriesTabHonoursThemAfterARefresh() throws Exception {
        JSONObject user = server.users.getJSONObject(USER).put("unselected_genres", "7");  // saved in an earlier session
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                .putString("username", USER).putString("t", "tk09120000001a1b2c3d4").commit();
        TestSupport.launch(activity_splash.class, new Intent());
        activity_main main = (activity_main) TestSupport.follow(15000);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.mu_serie);
        assertEquals(titlesOf("9", "10", "11", "12", "13", "14", "15"), series(main, 7));

        main.findViewById(R.id.DrMenu_RelDisableGenreCountry).performClick();
        Activity settings = TestSupport.follow(5000);
        assertTrue(settings instanceof activity_settings_genre_country);
        TestSupport.pumpUntil(() -> text(settings, R.id.TxtGenre_ActSGC).equals("انیمیشن"), 10000);

        // genres: checked means shown; the saved exclusion starts unchecked; hide one more
        ListView genres = list(settings, R.id.BtnSelecteGenre_ActSGC);
        assertEquals(Arrays.asList(true, true, true, true, true, true, false), checks(genres));
        save(genres, 0);
        assertEquals("اکشن - انیمیشن", text(settings, R.id.TxtGenre_ActSGC));
        assertEquals(new HashSet<>(Arrays.asList("1", "7")), new HashSet<>(Arrays.asList(user.getString("unselected_genres").split(","))));
        reopensAs(settings, R.id.BtnSelecteGenre_ActSGC, Arrays.asList(false, true, true, true, true, true, false));

        // countries: hide Iran
        save(list(settings, R.id.BtnSelecteCountry_ActSGC), 4);
        assertEquals("ایران", text(settings, R.id.TxtCountry_ActSGC));
        assertEquals("998", user.getString("unselected_countryes"));

        // the series tab after a pull to refresh: no action (9) and no Iranian (10, 14) series
        settings.findViewById(R.id.RelBack_ActSGC).performClick();
        pull(main.findViewById(R.id.Swipe_Frg4));
        assertEquals(titlesOf("11", "12", "13", "15"), series(main, 4));

        // reset: nothing excluded, on the server and on the tab
        main.findViewById(R.id.DrMenu_RelDisableGenreCountry).performClick();
        Activity again = TestSupport.follow(5000);
        TestSupport.pumpUntil(() -> text(again, R.id.TxtCountry_ActSGC).equals("ایران"), 10000);
        again.findViewById(R.id.BtnReset_ActSGC).performClick();
        saved();
        assertEquals(again.getString(R.string.Txt323), text(again, R.id.TxtGenre_ActSGC));
        assertEquals(again.getString(R.string.Txt323), text(again, R.id.TxtCountry_ActSGC));
        assertEquals("", user.getString("unselected_genres") + user.getString("unselected_countryes"));
        assertEquals("", Config.UnSelected_Genres_Config + Config.UnSelected_Countrys_Config);
        reopensAs(again, R.id.BtnSelecteGenre_ActSGC, Arrays.asList(true, true, true, true, true, true, true));
        again.onBackPressed();
        pull(main.findViewById(R.id.Swipe_Frg4));
        assertEquals(titlesOf("9", "10", "11", "12", "13", "14", "15"), series(main, 7));

        // a save that fails while the server is away is sent again, the same, once it is back
        main.findViewById(R.id.DrMenu_RelDisableGenreCountry).performClick();
        Activity last = TestSupport.follow(5000);
        PopupWindow before = popup();
        TestSupport.pumpUntil(() -> list(last, R.id.BtnSelecteGenre_ActSGC) != null && popup() != before, 10000);
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        server.stop();
        int toasts = ShadowToast.shownToastCount();
        ListView open = popup().getContentView().findViewById(R.id.PopupListV_list_view);
        open.performItemClick(open.getAdapter().getView(0, null, open), 0, 0);
        popup().getContentView().findViewById(R.id.PopupListV_BtnOk).performClick();
        TestSupport.pumpUntil(() -> ShadowToast.shownToastCount() > toasts, 10000);

        // a screen whose lists never came opens no list
        main.findViewById(R.id.DrMenu_RelDisableGenreCountry).performClick();
        Activity away = TestSupport.follow(5000);
        TestSupport.pumpUntil(() -> ShadowToast.shownToastCount() > toasts + 1, 10000);
        PopupWindow shown = popup();
        away.findViewById(R.id.BtnSelecteGenre_ActSGC).performClick();
        away.findViewById(R.id.BtnSelecteCountry_ActSGC).performClick();
        assertSame(shown, popup());
        away.onBackPressed();

        server = BackendServer.start(port);
        save(list(last, R.id.BtnSelecteGenre_ActSGC), 0);
        assertEquals("1", server.users.getJSONObject(USER).getString("unselected_genres"));
    }
}
