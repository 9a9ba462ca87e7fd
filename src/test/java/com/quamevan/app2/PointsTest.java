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

import com.quamevan.app2.Acts.activity_get_free_acc;
import com.quamevan.app2.Acts.activity_main;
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

import java.time.LocalDate;

import backend.BackendServer;

/** Free-account points, reached from the home tab: balance, the daily reward through an ad, invite, convert. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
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
        Config.StateAcc_Config = "";
        Config.tosal_Config = "";
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String popupTitle() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? ""
                : ((TextView) popup.getContentView().findViewById(R.id.PopupShowMsg_TxtTitle)).getText().toString();
    }

    private static Activity openPoints(View home, String balance) {
        home.findViewById(R.id.RelGetFreeAcc_Frg3).performClick();
        Activity points = TestSupport.follow(5000);
        assertTrue(points instanceof activity_get_free_acc);
        TestSupport.pumpUntil(() -> text(points, R.id.TxtVoite_AGFA).equals(balance), 10000);
        return points;
    }

    @Test
    public void dailyRewardOnceADayInviteAndConvertOnlyWithEnoughPoints() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0).edit()
                .putString("username", USER).putString("t", "tk09120000001a1b2c3d4").commit();
        TestSupport.launch(activity_splash.class, new Intent());
        activity_main main = (activity_main) TestSupport.follow(15000);
        View home = main.getSupportFragmentManager().findFragmentByTag("3").getView();
        Activity points = openPoints(home, "۰");
        assertEquals("دریافت ۵ امتیاز", text(points, R.id.TxtVoiteDaily_AGFA));
        assertEquals("دعوت و دریافت ۱۰ امتیاز", text(points, R.id.TxtVoiteRef_AGFA));
        assertEquals("هر ۱۰۰ امتیاز = ۳۰ روز اشتراک", text(points, R.id.TxtConvertVoite_AGFA));

        // convert is refused while the balance is short
        points.findViewById(R.id.RelBtnConvertVTA).performClick();
        assertEquals(points.getString(R.string.Txt336), ShadowToast.getTextOfLatestToast());

        // invite: the share sheet with the user's link
        points.findViewById(R.id.RelTxtVoiteRef_AGFA).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(server.baseUrl() + "/?ref=" + USER, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // the daily reward: an ad, then the points; a second one the same day is refused
        points.findViewById(R.id.RelTxtVoiteDaily_AGFA).performClick();
        TestSupport.pumpUntil(() -> text(points, R.id.TxtVoite_AGFA).equals("۵"), 10000);
        assertEquals("5 امتیاز به حساب شما افزوده شد", popupTitle());
        assertEquals(points.getString(R.string.Txt337), text(points, R.id.TxtVoiteDaily_AGFA));
        points.findViewById(R.id.RelTxtVoiteDaily_AGFA).performClick();
        assertEquals(points.getString(R.string.Txt337), ShadowToast.getTextOfLatestToast());
        JSONObject user = server.users.getJSONObject(USER);
        assertEquals("F", user.getString("stete_account"));
        assertEquals("F", Config.StateAcc_Config);

        // with enough points (seeded here) convert buys days of subscription and the drawer shows them
        user.put("voite", "120");
        points.onBackPressed();
        Activity again = openPoints(home, "۱۲۰");
        again.findViewById(R.id.RelBtnConvertVTA).performClick();
        TestSupport.pumpUntil(() -> text(again, R.id.TxtVoite_AGFA).equals("۲۰"), 10000);
        assertEquals("امتیاز شما به 30 روز اشتراک تبدیل شد", popupTitle());
        String until = LocalDate.now().plusDays(30).toString();
        assertEquals("T", Config.StateAcc_Config);
        assertEquals(until, Config.tosal_Config);
        assertEquals("تاریخ اشتراک : " + until, ((TextView) main.findViewById(R.id.DrMenu_TxtTimeAcc)).getText().toString());
        again.findViewById(R.id.RelBtnConvertVTA).performClick();
        assertEquals(again.getString(R.string.Txt336), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
