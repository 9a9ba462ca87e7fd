package com.quamevan.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_account_list;
import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_show_links;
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

import backend.BackendServer;

/** Subscription plans from the drawer, the login gates of the account screens, and the ad flags a subscriber leaves behind. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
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
        Config.StateAcc_Config = "";
        Config.tosal_Config = "";
    }

    private static activity_main startMain(String user, String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                .putString("username", user).putString("t", token).commit();
        TestSupport.launch(activity_splash.class, new Intent());
        Activity main = TestSupport.follow(15000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // whatever the home tab started on its own
        }
        return (activity_main) main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        TestSupport.pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    @Test
    public void plansShowPricesAndStateEachOpensThePaymentPageAndLeavingRefreshesTheAccount() throws Exception {
        activity_main main = startMain(USER, TOKEN);
        assertEquals(View.VISIBLE, main.findViewById(R.id.DrMenu_RelBuyAcc).getVisibility());
        main.findViewById(R.id.DrMenu_RelBuyAcc).performClick();
        Activity plans = TestSupport.follow(5000);
        assertTrue(plans instanceof activity_account_list);
        TestSupport.pumpUntil(() -> text(plans, R.id.Txt4_ActAccountList).endsWith("تومان"), 10000);
        assertEquals("خرید اشتراک یک ماه (۵۰,۰۰۰) تومان", text(plans, R.id.Txt1_ActAccountList));
        assertEquals("خرید اشتراک سه ماه (۱۳۵,۰۰۰) تومان", text(plans, R.id.Txt2_ActAccountList));
        assertEquals("خرید اشتراک شش ماه (۲۵۰,۰۰۰) تومان", text(plans, R.id.Txt3_ActAccountList));
        assertEquals("خرید اشتراک یک سال (۴۵۰,۰۰۰) تومان", text(plans, R.id.Txt4_ActAccountList));
        assertEquals("شماره موبایل : ۰۹۱۲۰۰۰۰۰۰۱", text(plans, R.id.TxtMobi_ACL));
        assertEquals("وضعیت اشتراک : فاقد اشتراک", text(plans, R.id.TxtSal_ACL));
        assertEquals(server.db.getJSONObject("prices").getString("des"), text(plans, R.id.TxtDes_ActAccountList));

        // each plan opens the payment page in the browser; that page leaves the account unpaid
        int[] rows = {R.id.Rel1_ActAccountList, R.id.Rel2_ActAccountList, R.id.Rel3_ActAccountList, R.id.Rel4_ActAccountList};
        for (int i = 0; i < rows.length; i++) {
            plans.findViewById(rows[i]).performClick();
            Intent pay = nextStarted();
            assertEquals(Intent.ACTION_VIEW, pay.getAction());
            assertEquals(server.baseUrl() + "/app-plus/request.php?id=" + USER + "&post=" + (i + 1), pay.getDataString());
        }

        // when the reply asks for it, the help comes first and its OK opens the page
        server.db.getJSONObject("prices").put("en_help", "T");
        plans.findViewById(R.id.TxtRefreshAcc).performClick();
        assertEquals("در حال دریافت ...", text(plans, R.id.TxtMobi_ACL));
        TestSupport.pumpUntil(() -> text(plans, R.id.TxtMobi_ACL).startsWith("شماره موبایل"), 10000);
        plans.findViewById(R.id.Rel3_ActAccountList).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        popup().findViewById(R.id.PopupShowMsgVW_BtnOk).performClick();
        assertEquals(server.baseUrl() + "/app-plus/request.php?id=" + USER + "&post=3", nextStarted().getDataString());

        // a purchase confirmed by the billing side (made here by the test) shows once the list is left
        assertEquals("F", Config.StateAcc_Config);
        server.users.getJSONObject(USER).put("stete_account", "T").put("tosal", "2030-01-01");
        plans.findViewById(R.id.RelBack_ActAccountList).performClick();
        assertTrue(plans.isFinishing());
        TestSupport.pumpUntil(() -> "T".equals(Config.StateAcc_Config), 10000);
        assertEquals("تاریخ اشتراک : 2030-01-01", text(main, R.id.DrMenu_TxtTimeAcc));
    }

    @Test
    public void aGuestIsAskedToLogInForPlansSupportAndExclusions() {
        Config.user_name_Config = "";
        activity_main main = startMain("", "");
        assertEquals("F", Config.LoginState);
        main.findViewById(R.id.DrMenu_RelSupport).performClick();
        assertEquals("جهت ارتباط با پشتیبانی ابتدا وارد حساب کاربری خود شوید",
                ((TextView) popup().findViewById(R.id.PopupBuyAcc_TxtMsg)).getText().toString());
        main.findViewById(R.id.DrMenu_RelDisableGenreCountry).performClick();
        assertEquals("جهت فعال / غیرفعال کردن ژانر یا کشور ابتدا وارد حساب کاربری خود شوید",
                ((TextView) popup().findViewById(R.id.PopupBuyAcc_TxtMsg)).getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity plans = TestSupport.launch(activity_account_list.class, new Intent(main, activity_account_list.class));
        TestSupport.pumpUntil(() -> text(plans, R.id.Txt1_ActAccountList).endsWith("تومان"), 10000);
        plans.findViewById(R.id.Rel1_ActAccountList).performClick();
        assertEquals("جهت خرید اشتراک ابتدا باید وارد شوید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void afterASubscriberLeavesTheSearchScreensAndLogsOutEveryLinkOptionStillRuns() throws Exception {
        int[] searchScreens = {R.id.DrMenu_RelSearchPro, R.id.DrMenu_RelSearchCast};
        for (int screen : searchScreens) {
            JSONObject user = server.users.getJSONObject(USER).put("stete_account", "T").put("tosal", "2030-01-01");
            activity_main main = startMain(USER, TOKEN);
            assertEquals("T", Config.StateAcc_Config);
            main.findViewById(screen).performClick();
            TestSupport.follow(5000).onBackPressed();
            main.findViewById(R.id.DrMenu_RelExitAcc).performClick();

            View home = main.getSupportFragmentManager().findFragmentByTag("3").getView();
            RecyclerView movies = home.findViewById(R.id.Recycler_NewMovie_Frg3);
            TestSupport.pumpUntil(() -> movies.getChildCount() > 0, 15000);
            movies.getChildAt(0).findViewById(R.id.RelMain_ItemFilmHome).performClick();
            Activity details = TestSupport.follow(5000);
            assertTrue(details instanceof activity_detials_video);
            TestSupport.pumpUntil(() -> {
                details.findViewById(R.id.BtnPlay_ActDetialsVideo).performClick();
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            }, 10000);
            Activity links = TestSupport.follow(5000);
            assertTrue(links instanceof activity_show_links);
            RecyclerView rows = links.findViewById(R.id.RecyclerLinks_ADV);
            TestSupport.pumpUntil(() -> rows.getChildCount() > 0, 5000);
            rows.getChildAt(0).findViewById(R.id.RelMain_IPD).performClick();
            links.findViewById(R.id.RelBtnDownloadOther_ADV).performClick();
            Intent download = nextStarted();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertTrue(download.getDataString().startsWith(server.baseUrl() + "/media/"));
            TestSupport.closeAll();
        }
    }
}
