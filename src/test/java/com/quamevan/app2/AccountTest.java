package com.quamevan.app2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quamevan.app2.Acts.activity_encode;
import com.quamevan.app2.Acts.activity_forgetpass;
import com.quamevan.app2.Acts.activity_login;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_signup;
import com.quamevan.app2.Acts.activity_splash;
import com.quamevan.app2.Other.Config;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Account screens from the drawer of activity_main, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    /** Activities a test runs itself, to end each one the app finishes before the next night-mode change. */
    private final List<ActivityController<? extends Activity>> own = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> c : own) {
            c.pause().stop().destroy();
        }
        Config.NightMode = "0";
        TestSupport.closeAll();
        server.stop();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefers", 0);
    }

    private static void storeSession(String mobile, String token) {
        prefs().edit().putString("username", mobile).putString("t", token).commit();
    }

    private static activity_main startMain() {
        TestSupport.launch(activity_splash.class, new Intent());
        Activity next = TestSupport.follow(15000);
        assertTrue(next instanceof activity_main);
        return (activity_main) next;
    }

    /** Opens the drawer from the home tab's menu icon, then taps the row. */
    private static void drawerRow(activity_main main, int row) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        if (!drawer.isDrawerOpen(main.findViewById(R.id.right_drawer))) {
            main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.RelIcMenu_ToolBar_Frg3).performClick();
            TestSupport.pumpUntil(() -> {
                drawer.computeScroll();
                return drawer.isDrawerOpen(main.findViewById(R.id.right_drawer));
            }, 5000);
        }
        assertTrue(main.findViewById(row).isShown());
        main.findViewById(row).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the button and, after the reply, returns the toast it showed. */
    private static String toastAfter(Activity a, int button) {
        ShadowToast.reset();
        a.findViewById(button).performClick();
        TestSupport.pumpUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the button and waits for the popup it leads to; returns the popup's text. */
    private static String popupAfter(Activity a, int button) {
        PopupWindow before = latestPopup();
        a.findViewById(button).performClick();
        TestSupport.pumpUntil(() -> latestPopup() != before, 10000);
        return popupText(latestPopup());
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String popupText(PopupWindow popup) {
        View content = popup.getContentView();
        TextView msg = content.findViewById(R.id.PopupShowMsg_TxtTitle);
        if (msg == null) {
            msg = content.findViewById(R.id.PopupBuyAcc_TxtMsg);
        }
        return msg.getText().toString();
    }

    private static void assertLoggedIn(activity_main main, String label) {
        assertEquals("T", Config.LoginState);
        assertEquals(label, text(main, R.id.DrMenu_TxtName));
        assertEquals(View.VISIBLE, main.findViewById(R.id.DrMenu_RelExitAcc).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.DrMenu_RelMyComment).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.DrMenu_RelLogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.DrMenu_RelRegister).getVisibility());
    }

    /** Fills the sign-up form, confirms the number and returns the activation screen it opens. */
    private static Activity signUp(Activity signup, String mobile) {
        type(signup, R.id.EditTxtName_ActSignup, "رضا احمدی");
        type(signup, R.id.EditTxtUser_ActSignup, mobile);
        type(signup, R.id.EditTxtPass_ActSignup, "secret1");
        signup.findViewById(R.id.BtnLogin_ActSignup).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("کد فعالسازی به شماره موبایل " + mobile + " ارسال خواهد شد. آیا تایید می کنید؟", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity encode = TestSupport.follow(10000);
        assertTrue(encode instanceof activity_encode);
        assertTrue(signup.isFinishing());
        assertEquals("کد فعال سازی به شماره " + mobile + " ارسال گردید", text(encode, R.id.TxtMsg_FrEncode));
        return encode;
    }

    @Test
    public void signUpThenActivateByTheCodeSent() {
        activity_main main = startMain();
        drawerRow(main, R.id.DrMenu_RelRegister);
        Activity signup = TestSupport.follow(5000);
        assertTrue(signup instanceof activity_signup);
        assertEquals("home", signup.getIntent().getStringExtra("refrens"));

        // the form's checks
        type(signup, R.id.EditTxtName_ActSignup, "رضا احمدی");
        type(signup, R.id.EditTxtUser_ActSignup, "0912123456");
        type(signup, R.id.EditTxtPass_ActSignup, "secret1");
        signup.findViewById(R.id.BtnLogin_ActSignup).performClick();
        assertEquals("شماره موبایل خود را صحیح وارد نمایید", ShadowToast.getTextOfLatestToast());
        type(signup, R.id.EditTxtUser_ActSignup, "09121234567");
        type(signup, R.id.EditTxtName_ActSignup, "");
        signup.findViewById(R.id.BtnLogin_ActSignup).performClick();
        assertEquals("لطفا تمام بخش را وارد نمایید", ShadowToast.getTextOfLatestToast());

        // a mistyped number: "number is wrong" empties the code and the number, then back to sign up again
        Activity encode = signUp(signup, "09129999999");
        type(encode, R.id.EditTxtUser_FrEncode, "12");
        encode.findViewById(R.id.TxtNumIsMisted_FrEncode).performClick();
        assertEquals("", text(encode, R.id.EditTxtUser_FrEncode));
        assertEquals("", Config.user_name_Config);
        encode.onBackPressed();
        drawerRow(main, R.id.DrMenu_RelRegister);
        encode = signUp(TestSupport.follow(5000), "09121234567");
        String firstCode = server.lastCode("09121234567");
        assertNotNull(firstCode);

        // an empty code; the countdown, then the resend link sends a new code and the screen stays
        encode.findViewById(R.id.BtnLogin_FrEncode).performClick();
        assertEquals("لطفا کد فعال سازی را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertTrue(text(encode, R.id.TxtTimer_FrEncode).endsWith("ثانیه دیگر پیام کد تایید را دریافت خواهید کرد"));
        assertFalse(encode.findViewById(R.id.TxtTimer2_FrEncode).isShown());
        TestSupport.pump(120000);
        assertTrue(encode.findViewById(R.id.TxtTimer2_FrEncode).isShown());
        encode.findViewById(R.id.TxtTimer2_FrEncode).performClick();
        Activity screen = encode;
        TestSupport.pumpUntil(() -> text(screen, R.id.TxtMsg_FrEncode).equals("کد فعال سازی جدید ارسال شد"), 10000);
        assertFalse(encode.isFinishing());
        assertTrue(encode.findViewById(R.id.TxtTimer_FrEncode).isShown());
        assertNotEquals(firstCode, server.lastCode("09121234567"));

        // a wrong code: its toast and popup, and the progress dialog goes away
        type(encode, R.id.EditTxtUser_FrEncode, firstCode);
        assertEquals("کد فعال سازی اشتباه است", toastAfter(encode, R.id.BtnLogin_FrEncode));
        TestSupport.pump(100);
        assertEquals("کد فعال سازی اشتباه است", popupText(latestPopup()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the code sent: logged in, the session and the saved login stored, the drawer shows the name
        type(encode, R.id.EditTxtUser_FrEncode, server.lastCode("09121234567"));
        encode.findViewById(R.id.BtnLogin_FrEncode).performClick();
        TestSupport.pumpUntil(screen::isFinishing, 10000);
        assertLoggedIn(main, "رضا احمدی (09121234567)");
        assertEquals("09121234567", prefs().getString("username", ""));
        assertEquals("secret1", prefs().getString("pass", ""));
        assertEquals(Config.token_Config, prefs().getString("t", ""));
        assertTrue(Config.token_Config.length() > 10);
    }

    @Test
    public void logInWithChecksAndAForgottenPasswordThenLogOut() throws JSONException {
        activity_main main = startMain();
        drawerRow(main, R.id.DrMenu_RelLogin);
        Activity login = TestSupport.follow(5000);
        assertTrue(login instanceof activity_login);

        // the form's checks and a wrong password
        type(login, R.id.EditTxtUser_ActLogin, "0912000000");
        type(login, R.id.EditTxtPass_ActLogin, "123456");
        login.findViewById(R.id.BtnLogin_ActLogin).performClick();
        assertEquals("شماره موبایل خود را صحیح وارد نمایید", ShadowToast.getTextOfLatestToast());
        type(login, R.id.EditTxtUser_ActLogin, "09120000001");
        type(login, R.id.EditTxtPass_ActLogin, "");
        login.findViewById(R.id.BtnLogin_ActLogin).performClick();
        assertEquals("لطفا تمام بخش را وارد نمایید", ShadowToast.getTextOfLatestToast());
        type(login, R.id.EditTxtPass_ActLogin, "111111");
        assertEquals("شماره موبایل یا رمز عبور اشتباه است", popupAfter(login, R.id.BtnLogin_ActLogin));

        // forgot password: number, code, new password, each with its check
        login.findViewById(R.id.TxtForgetPass_FrLoginFrg1).performClick();
        Activity forget = TestSupport.follow(5000);
        assertTrue(forget instanceof activity_forgetpass);
        assertTrue(login.isFinishing());
        type(forget, R.id.EditTxtUser_ActForgetPassword, "0912000000");
        forget.findViewById(R.id.BtnLogin_ActForgetPassword).performClick();
        assertEquals("شماره موبایل را صحیح وارد نمایید", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.EditTxtUser_ActForgetPassword, "09127777777");
        assertEquals("کاربری با این شماره موبایل یافت نشد", toastAfter(forget, R.id.BtnLogin_ActForgetPassword));
        assertTrue(forget.findViewById(R.id.BtnLogin_ActForgetPassword).isEnabled());
        type(forget, R.id.EditTxtUser_ActForgetPassword, "09120000001");
        forget.findViewById(R.id.BtnLogin_ActForgetPassword).performClick();
        TestSupport.pumpUntil(() -> forget.findViewById(R.id.LinCode_ActForgetPassword).isShown(), 10000);
        assertTrue(text(forget, R.id.TxtTitleCode_ActForgetPassword).contains("۰۹۱۲۰۰۰۰۰۰۱"));
        forget.findViewById(R.id.BtnLogin_ActForgetPassword).performClick();
        assertEquals("کد تایید را وارد نمایید", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.EditTxtCode_ActForgetPassword, server.lastCode("09120000001"));
        forget.findViewById(R.id.BtnLogin_ActForgetPassword).performClick();
        TestSupport.pumpUntil(() -> forget.findViewById(R.id.LinPass_ActForgetPassword).isShown(), 10000);
        type(forget, R.id.EditTxtPass_ActForgetPassword, "12345");
        forget.findViewById(R.id.BtnLogin_ActForgetPassword).performClick();
        assertEquals("رمز ورود جدید باید حداقل 6 رقم باشد", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.EditTxtPass_ActForgetPassword, "abcdef");
        forget.findViewById(R.id.BtnLogin_ActForgetPassword).performClick();
        login = TestSupport.follow(10000);
        assertTrue(login instanceof activity_login);
        assertEquals("رمز ورود جدید با موفقیت ثبت گردید", ShadowToast.getTextOfLatestToast());

        // log in with the new password
        type(login, R.id.EditTxtUser_ActLogin, "09120000001");
        type(login, R.id.EditTxtPass_ActLogin, "abcdef");
        login.findViewById(R.id.BtnLogin_ActLogin).performClick();
        Activity done = login;
        TestSupport.pumpUntil(done::isFinishing, 10000);
        assertLoggedIn(main, "علی رضایی (09120000001)");
        assertEquals("tk09120000001a1b2c3d4", prefs().getString("t", ""));

        // the session is refused at the next launch: the login form offers the saved pair, which clear removes
        server.users.getJSONObject("09120000001").put("token", "tk09120000001renewed00");
        main = startMain();
        assertEquals("F", Config.LoginState);
        drawerRow(main, R.id.DrMenu_RelLogin);
        login = TestSupport.follow(5000);
        assertEquals("09120000001", text(login, R.id.EditTxtUser_ActLogin));
        assertEquals("abcdef", text(login, R.id.EditTxtPass_ActLogin));
        login.findViewById(R.id.RelClear_ALogin).performClick();
        assertEquals("", text(login, R.id.EditTxtUser_ActLogin) + text(login, R.id.EditTxtPass_ActLogin));
        assertFalse(login.findViewById(R.id.RelClear_ALogin).isShown());
        assertFalse(prefs().contains("pass"));
        type(login, R.id.EditTxtUser_ActLogin, "09120000001");
        type(login, R.id.EditTxtPass_ActLogin, "abcdef");
        login.findViewById(R.id.BtnLogin_ActLogin).performClick();
        Activity again = login;
        TestSupport.pumpUntil(again::isFinishing, 10000);
        assertLoggedIn(main, "علی رضایی (09120000001)");

        // log out: the register and login rows, the saved login gone, the login-only rows ask to log in
        drawerRow(main, R.id.DrMenu_RelExitAcc);
        assertEquals("F", Config.LoginState);
        assertEquals(main.getString(R.string.NoSignup), text(main, R.id.DrMenu_TxtName));
        assertEquals(View.VISIBLE, main.findViewById(R.id.DrMenu_RelLogin).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.DrMenu_RelRegister).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.DrMenu_RelExitAcc).getVisibility());
        assertEquals("", prefs().getString("t", ""));
        assertFalse(prefs().contains("pass"));
        assertEquals("جهت تغییر زبان عناوین فیلم ها ابتدا وارد حساب کاربری خود شوید", popupAfter(main, R.id.DrMenu_RelChangeMovieTitle));
        drawerRow(main, R.id.DrMenu_RelLogin);
        login = TestSupport.follow(5000);
        assertEquals("", text(login, R.id.EditTxtUser_ActLogin) + text(login, R.id.EditTxtPass_ActLogin));
    }

    @Test
    public void aNotActivatedAccountIsActivatedFromTheLoginScreen() {
        activity_main main = startMain();
        drawerRow(main, R.id.DrMenu_RelLogin);
        Activity login = TestSupport.follow(5000);
        type(login, R.id.EditTxtUser_ActLogin, "09120000003");
        type(login, R.id.EditTxtPass_ActLogin, "123456");
        assertEquals("حساب کاربری شما فعال نشده است. کد فعال سازی دوباره ارسال شود؟", popupAfter(login, R.id.BtnLogin_ActLogin));
        PopupWindow ask = latestPopup();
        Button yes = ask.getContentView().findViewById(R.id.PopupBuyAcc_BtnOk);
        assertEquals("فعال سازی", yes.getText().toString());
        yes.performClick();

        // the activation screen resends the code as it opens, and stays for the code to be typed
        Activity encode = TestSupport.follow(5000);
        assertTrue(encode instanceof activity_encode);
        assertEquals("T", encode.getIntent().getStringExtra("resend"));
        TestSupport.pumpUntil(() -> text(encode, R.id.TxtMsg_FrEncode).equals("کد فعال سازی جدید ارسال شد"), 10000);
        TestSupport.pump(1000);
        assertFalse(encode.isFinishing());
        type(encode, R.id.EditTxtUser_FrEncode, server.lastCode("09120000003"));
        encode.findViewById(R.id.BtnLogin_FrEncode).performClick();
        TestSupport.pumpUntil(encode::isFinishing, 10000);
        assertLoggedIn(main, "حسین نادری (09120000003)");
        assertEquals("09120000003", prefs().getString("username", ""));
    }

    @Test
    public void theActivationScreenStartedWithNoExtrasStillLogsIn() throws JSONException {
        activity_main main = startMain();
        server.users.getJSONObject("09120000003").put("code", "24680");
        Config.user_name_Config = "09120000003";
        Activity encode = TestSupport.launch(activity_encode.class, new Intent());
        type(encode, R.id.EditTxtUser_FrEncode, "24680");
        encode.findViewById(R.id.BtnLogin_FrEncode).performClick();
        TestSupport.pumpUntil(encode::isFinishing, 10000);
        assertLoggedIn(main, "حسین نادری (09120000003)");
    }

    @Test
    public void refreshSubscriptionAndCheckForUpdates() throws JSONException {
        storeSession("09120000001", "tk09120000001a1b2c3d4");
        activity_main main = startMain();
        // the account is paid for elsewhere (the stand-in's data, for this test only); refresh shows its date
        server.users.getJSONObject("09120000001").put("stete_account", "T").put("tosal", "1404/12/29");
        drawerRow(main, R.id.DrMenu_RelRefreshAcc);
        TestSupport.pumpUntil(() -> text(main, R.id.DrMenu_TxtTimeAcc).equals("تاریخ اشتراک : 1404/12/29"), 10000);
        assertEquals("T", Config.StateAcc_Config);

        // a newer version shows its message; the same version says there is none
        PopupWindow before = latestPopup();
        drawerRow(main, R.id.DrMenu_UpdateApp);
        TestSupport.pumpUntil(() -> latestPopup() != before, 10000);
        WebView web = latestPopup().getContentView().findViewById(R.id.PopupShowMsgVW_WV);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("نسخه ۳ منتشر شد"));
        server.db.getJSONObject("update").put("version", "2");
        assertEquals(main.getString(R.string.NoUpdate), popupAfter(main, R.id.DrMenu_UpdateApp));
    }

    @Test
    public void titleLanguageRestartsWithEnglishTitlesAndBack() throws JSONException {
        storeSession("09120000002", "tk09120000002e5f6a7b8");
        activity_main main = startMain();
        JSONObject user = server.users.getJSONObject("09120000002");

        // refused (the session ended elsewhere): the server's message, and the row still works afterwards
        user.put("token", "tk09120000002other000");
        drawerRow(main, R.id.DrMenu_RelChangeMovieTitle);
        TestSupport.pumpUntil(() -> latestPopup() != null && popupText(latestPopup()).equals("ابتدا وارد حساب کاربری خود شوید"), 10000);
        user.put("token", "tk09120000002e5f6a7b8");

        // an answer that isn't the expected list (here a text file) also closes the wait and gives the row back
        String profile = activity_main.uf1;
        activity_main.uf1 = server.baseUrl() + "/notes.srt?";
        drawerRow(main, R.id.DrMenu_RelChangeMovieTitle);
        Dialog wait = ShadowDialog.getLatestDialog();
        TestSupport.pumpUntil(() -> !wait.isShowing(), 10000);
        activity_main.uf1 = profile;

        main = switchTitles(main);
        assertEquals("EN", Config.Langueg_Title_Movies);
        assertEquals(main.getString(R.string.Txt31), text(main, R.id.DrMenu_TxtChangeMovieTitle));
        assertEquals(firstNewMovie(server, "title_en"), firstNewMovieShown(main));

        main = switchTitles(main);
        assertEquals("", Config.Langueg_Title_Movies);
        assertEquals("نام فیلم‌ها: فارسی", text(main, R.id.DrMenu_TxtChangeMovieTitle));
        assertEquals(firstNewMovie(server, "title"), firstNewMovieShown(main));
    }

    /** Starts the activity the app started last, after ending the ones it finished (as Android would). */
    private Activity next(long timeoutMs) {
        TestSupport.pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, timeoutMs);
        for (ActivityController<? extends Activity> c : new ArrayList<>(own)) {
            if (c.get().isFinishing()) {
                c.pause().stop().destroy();
                own.remove(c);
            }
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<? extends Activity> c = intent.getComponent().getClassName().equals(activity_splash.class.getName())
                ? Robolectric.buildActivity(activity_splash.class, intent) : Robolectric.buildActivity(activity_main.class, intent);
        own.add(c);
        return c.setup().get();
    }

    private static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nightModeRestartsInTheOtherModeAndBack() {
        own.add(Robolectric.buildActivity(activity_splash.class, new Intent()).setup());
        activity_main main = (activity_main) next(15000);
        assertEquals(main.getString(R.string.Txt316), text(main, R.id.DrMenu_TxtNightMood));
        assertEquals(Configuration.UI_MODE_NIGHT_NO, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        drawerRow(main, R.id.DrMenu_RelNightMood);
        Activity splash = next(5000);
        assertTrue(splash instanceof activity_splash);
        assertTrue((splash.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("1", prefs().getString("nightmode", ""));
        main = (activity_main) next(15000);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(main.getString(R.string.Txt317), text(main, R.id.DrMenu_TxtNightMood));
        assertEquals(R.drawable.ic_moon_w, icon(main, R.id.DrMenuImg3054));
        assertEquals(R.drawable.ic_exit_w, icon(main, R.id.DrMenuImg2));

        drawerRow(main, R.id.DrMenu_RelNightMood);
        next(5000);
        main = (activity_main) next(15000);
        assertEquals("0", prefs().getString("nightmode", ""));
        assertEquals(Configuration.UI_MODE_NIGHT_NO, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(main.getString(R.string.Txt316), text(main, R.id.DrMenu_TxtNightMood));
        assertNotEquals(R.drawable.ic_moon_w, icon(main, R.id.DrMenuImg3054));
    }

    /** Taps the title-language row; the app restarts through the splash into a new activity_main. */
    private static activity_main switchTitles(activity_main main) {
        drawerRow(main, R.id.DrMenu_RelChangeMovieTitle);
        Activity splash = TestSupport.follow(10000);
        assertTrue(splash instanceof activity_splash);
        assertTrue(main.isFinishing());
        Activity next = TestSupport.follow(15000);
        assertTrue(next instanceof activity_main);
        return (activity_main) next;
    }

    private static String firstNewMovie(BackendServer server, String key) throws JSONException {
        JSONObject newest = null;
        for (int i = 0; i < server.db.getJSONArray("films").length(); i++) {
            JSONObject f = server.db.getJSONArray("films").getJSONObject(i);
            if (f.getString("is_movie").equals("1") && (newest == null || f.getInt("id") > newest.getInt("id"))) {
                newest = f;
            }
        }
        return newest.getString(key);
    }

    private static String firstNewMovieShown(activity_main main) {
        androidx.recyclerview.widget.RecyclerView row = main.getSupportFragmentManager().findFragmentByTag("3").getView()
                .findViewById(R.id.Recycler_NewMovie_Frg3);
        TestSupport.pumpUntil(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0, 15000);
        row.measure(0, 0);
        row.layout(0, 0, 2000, 1000);
        return ((TextView) row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.TxtTitle_ItemFilmHome)).getText().toString();
    }
}
