/*
 * Splash screen that applies the saved night-mode choice, builds a server address, posts a login
 * request and then opens the next screen after a 2.5 second delay. Which screen opens depends on
 * the reply. onCreate fills the fields that CheckUser's POST parameters read: user name, token,
 * device id, version and uff. Those fields must be set before CheckUser runs. When the login
 * request fails at the network level, GtCheckAcc fetches a replacement address from a second host,
 * stores it, rebuilds uff and calls CheckUser again. When an attempt ends in ShowErrorConnct, the
 * loading panel gives way to a disconnect panel, and its reload button restarts CheckUser.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.DogsDropdownOnItemClickListener;
import com.quamevan.app2.Other.DogsDropdown_link_list;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.TouchImageView;
import com.quamevan.app2.Other.app;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.Other.my_class;
import com.quamevan.app2.Other.utility;
import com.quamevan.app2.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_splash extends BaseActivitySave {

    /**
     * Preferences file named by MyPref. It is read for night mode, for saved user info through
     * GetUserInfo and for a stored address through GetFontSize, and it is written when a reply
     * asks to save an address.
     */
    private SharedPreferences shPref;
    private String MyPref;
    /**
     * The loading panel and the disconnect panel, switched in opposite directions by the reload
     * button and by ShowErrorConnct.
     */
    LinearLayout LinMain_ActSplash, LinDisconnect_ActSplash;
    int try_connect;
    /**
     * These fields are shared by onCreate, CheckUser and GtCheckAcc. uff is the base that
     * CheckUser appends "login" to, and GtCheckAcc replaces it. username, token, android_id and
     * app_verion become POST parameters. Data holds the last decoded response body.
     */
    String Data, token, app_verion, android_id, uff, username, main_m;
    @Override
    protected void onCreate(Bundle savedInstanceState) {



        MyPref = "MyPrefers";
        // Mode 0 is Context.MODE_PRIVATE.
        shPref = getSharedPreferences(MyPref, 0);
        // Night mode is applied before super.onCreate so the first inflation already uses it. A
        // stored "1" forces night and "0" forces day. Any other stored value leaves the current
        // default mode unchanged, and a missing key forces day.
        if (shPref.contains("nightmode")) {

            Config.NightMode = shPref.getString("nightmode", null);

            if (Config.NightMode.equals("1")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else if (Config.NightMode.equals("0")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        LinMain_ActSplash = (LinearLayout) findViewById(R.id.LinMain_ActSplash);
        LinDisconnect_ActSplash = (LinearLayout) findViewById(R.id.LinDisconnect_ActSplash);
        LinearLayout LinRload_ActSplash = (LinearLayout) findViewById(R.id.LinRload_ActSplash);

        // The device type starts from a resource integer and is forced to 0 on a television; it is
        // sent as the is_mobile parameter.
        Config.Is_Mobile = getResources().getInteger(R.integer.is_movile);
        if (checkIsTelevision()) {
            Config.Is_Mobile = 0;
        }

        try_connect = 0;
        main_m = "";

        String pnt, ip, pt;

        // pnt, ip and pt are pieces that are concatenated into Address below.
        pnt = getResources().getString(R.string.Txt804);
        ip = my_class.httpScheme + TouchImageView.Res;
        pt = ip + PersianDigitConverter.loginAddressPart;

        username = "";
        token = "";

        String cp, als, Address;
        app_verion = getResources().getString(R.string.version_sp2);

        // ANDROID_ID can come back null, so it is replaced with an empty string before it is sent
        // as a parameter.
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        if (android_id == null) {
            android_id = "";
        }

        cp = getResources().getString(R.string.ans1);

        // GetUserInfo returns the saved user name at index 0 and the token at index 1; both go out
        // with the login request.
        String[] result = classes.GetUserInfo(shPref);
        username = result[0];
        token = result[1];

        // The server address is assembled from parts; a stored address takes precedence
        Address = pt + classes.loginAddressPath + utility.hashPrefix + pnt + classes.mediaHostPart + CircleTransform.loginAddressTail;
        main_m = Address + classes.passwords + my_class.loginAddressSuffix;
        als = classes.GetFontSize(shPref);

        // A stored value longer than 10 characters counts as a saved address and replaces the
        // built one. Shorter values fall back to main_m; for example, a stored 8-character value
        // is ignored.
        if (als.length() > 10) {
            Address = als;
        } else {
            Address = main_m;
        }
        // Config.AppKey is built from two string resources plus a constant suffix and kept in
        // Config.
        Config.AppKey = cp + getResources().getString(R.string.d87) + PersianDigitConverter.appKeySuffix;

        // app turns the chosen address into uff, the base URL for CheckUser, and also supplies
        // Config.uff_no.
        app pj = new app(Address);
        uff = pj.getProfile();

        Config.uff_no = pj.getNoConnection();

        // The first login attempt runs as soon as the fields above are set.
        CheckUser(activity_splash.this);

        LinRload_ActSplash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload shows the loading panel again and retries after 2.5 seconds; each tap
                // schedules its own attempt.
                LinMain_ActSplash.setVisibility(View.VISIBLE);
                LinDisconnect_ActSplash.setVisibility(View.GONE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CheckUser(activity_splash.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2500);
            }
        });
    }

    /**
     * Posts the login request. Any Volley error hands over to GtCheckAcc. A parse failure shows
     * the error panel. Each call builds its own RequestQueue.
     */
    private void CheckUser(Context cx) {
        try {

            // GtCheckAcc replaces uff before it calls this method again, so a retry posts to the
            // new host.
            String Address = uff + "login";
            Log.d("activity_splash", "Address : " + Address);
            RequestQueue queue = Volley.newRequestQueue(cx);

            StringRequest sr = new StringRequest(Request.Method.POST, Address, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {

                        // The queue serves only this one request, so it is stopped as soon as a
                        // reply arrives.
                        queue.stop();
                        // Volley decodes a body as ISO-8859-1 when no charset is declared. Turning
                        // the text back into those bytes and decoding them as UTF-8 recovers
                        // multibyte characters.
                        Data = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONObject j = new JSONObject(Data);

                        String

                                information_T,
                                q1,
                                ch_vp,
                                forse,
                                NDM1, NDM2, NDM3, NDM4, allow;

                        // getString throws on a missing key, which aborts the whole handler and
                        // shows the error panel. Every key read here must be present in the reply.
                        Config.tapcell_enable_video = j.getString("tapcell_enable_video");
                        Config.tapcell_main_key = j.getString("tapcell_main_key");
                        Config.tapcell_video_key = j.getString("tapcell_video_key");
                        Config.tapcell_any_banner_key = j.getString("tapcell_any_banner_key");
                        Config.tapcell_count_show_video = j.getString("tapcell_count_show_video");
                        Config.tapcell_enable_any_banner = j.getString("tapcell_enable_any_banner");

                        information_T = j.getString("infos");
                        ch_vp = j.getString("ch_vp");
                        q1 = j.getString("q1");
                        Config.q1 = q1;
                        Config.IsIrr = j.getString("iirn");

                        forse = j.getString("forse");
                        NDM1 = j.getString("protocol");
                        NDM2 = j.getString("dtile");
                        NDM3 = j.getString("sim");
                        NDM4 = j.getString("chart");
                        allow = j.getString("allow");

                        if (forse == null) {
                            forse = "F";
                        }

                        // forse "TT" and "TF" both replace Config.NDM with the four pieces joined
                        // in order. Only "TT" also persists it through SetFontSize. Any other
                        // value leaves Config.NDM as it was.
                        if (forse.equals("TT") || forse.equals("TF")) {
                            Config.NDM = NDM1 + NDM2 + NDM3 + NDM4;

                            if (forse.equals("TT")) {
                                classes.SetFontSize(shPref);
                            }
                        }

                        // allow "T" reads the account block and leads to the main screen; any
                        // other value leads to activity_off_filtershekan. A missing key in either
                        // branch jumps to the catch and shows the error panel.
                        if (allow.equals("T")) {

                            // infos is a JSON array sent as a string. Only its first element is
                            // read, and an empty array throws into the catch.
                            JSONArray jr = new JSONArray(information_T);
                            JSONObject r = jr.getJSONObject(0);

                            String login = r.getString("login");
                            Config.state_download_Config = r.getString("StateDownload");
                            Config.state_play_Config = r.getString("StatePlay");

                            Config.MsgHome_Config = r.getString("MsgHome");
                            Config.MsgHomeId_Config = r.getString("MsgHomeId");

                            Config.MsgFirstIn_Config = r.getString("MsgFirstIn");

                            Config.HomeBtnTitle = r.getString("TitleTdst");
                            Config.HomeBtnUrl = r.getString("tdst");

                            Config.Body = r.getString("auth");
                            Config.MsgStateble = r.getString("MsgStateble");

                            // LoginState starts as "F" and becomes "T" only when login is "T" and
                            // every account field below was read.
                            Config.LoginState = "F";

                            if (login.equals("T")) {

                                String tosal = r.getString("tosal");
                                String stete_account = r.getString("stete_account");
                                String name = r.getString("name");
                                String sal = r.getString("sal");
                                String token_r = r.getString("token");
                                // msg is read even though its value is discarded, so a reply
                                // without it fails like any other missing key.
                                r.getString("msg");
                                String state_user = r.getString("state_user");
                                String response_username = r.getString("user_name");
                                String uptime = r.getString("uptime");


                                Config.UnSelected_Genres_Config = r.getString("unselected_genres");
                                Config.UnSelected_Countrys_Config = r.getString("unselected_countryes");
                                Config.Langueg_Title_Movies = r.getString("langueg_title_movies");

                                Config.user_name_Config = response_username;
                                Config.token_Config = token_r;
                                Config.tosal_Config = tosal;
                                Config.StateAcc_Config = stete_account;
                                Config.name_Config = name;
                                Config.sal_Config = sal;
                                Config.state_user_Config = state_user;
                                Config.LoginState = "T";
                                Config.uptime_Config = uptime;

                                if (response_username == null) {
                                    response_username = "";
                                }

                                if (token_r == null) {
                                    token_r = "";
                                }

                                // Credentials are saved only when the token is longer than 10
                                // characters and the user name longer than 5. For example, a
                                // 6-letter name with an 11-character token is saved, but a
                                // 5-letter name is not. Otherwise the values already stored stay.
                                if (token_r.length() > 10 && response_username.length() > 5) {
                                    classes.SetUserInfo(shPref, response_username, token_r);
                                }
                            }

                            // These three keys sit on the outer object, not on the infos element,
                            // and they are read only in the allowed branch.
                            Config.q2 = j.getString("q2");
                            Config.AppNightMode = j.getString("night_mode");
                            Config.Tx_Size = j.getString("tx_size");

                            classes.SetPicSize();

                            // A value other than "T" does not reset CheckVpn to false; it only
                            // ever gets turned on here.
                            if (ch_vp.equals("T")) {
                                Config.CheckVpn = true;
                            }

                            Handler handler = new Handler();
                            // Both branches wait 2.5 seconds before navigating, then finish the
                            // splash so Back does not return to it.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        Intent I = new Intent(activity_splash.this, activity_main.class);
                                        startActivity(I);
                                        finish();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 2500);

                        } else {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        Intent I = new Intent(activity_splash.this, activity_off_filtershekan.class);
                                        startActivity(I);
                                        finish();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 2500);

                        }

                    } catch (Exception e) {
                        // Parse failures, including any missing key, end here with the disconnect
                        // panel. Network failures go to the error listener instead.
                        e.printStackTrace();
                        ShowErrorConnct(cx);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    queue.stop();
                    // A network or HTTP error falls back to fetching a replacement address instead
                    // of showing the error at once.
                    Log.d("activity_splash", "error1 : " + error);

                    GtCheckAcc(cx);
                }
            }) {

                @Override
                protected Map<String, String> getParams() {

                    // The form body carries the saved credentials (empty when none are stored),
                    // the device id, the app version, the device type and a fixed app name.
                    Map<String, String> params = new HashMap<>();

                    params.put("user_name", username);
                    params.put("token", token);
                    params.put("android_id", android_id);
                    params.put("app_verion", app_verion);
                    params.put("is_mobile", Config.Is_Mobile + "");
                    params.put("apname", "Fj2");

                    return params;
                }
            };

            // Caching is off so a retry never gets a stored reply.
            sr.setShouldCache(false);

            queue.add(sr);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * uiMode packs the type bits and the night bits together, so the mask keeps only the type
     * before the comparison with television. Any exception reports false.
     */
    private boolean checkIsTelevision() {
        boolean TV;
        try {
            TV = ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION);
            return TV;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fetches a replacement address from a second host. The body must be a bare URL. When it
     * passes the checks, it becomes Config.NDM and is saved through SetFontSize. uff is rebuilt
     * from it and CheckUser runs again. If that login fails too, this method runs again; an
     * address whose login has just failed shows the error panel instead of another try.
     */
    private void GtCheckAcc(Context cx) {
        try {

            String pnt, ip, pt;
            // The fallback URL is joined from constants held in several classes; it does not
            // depend on the stored address.
            pnt = classes.domainPart + DogsDropdown_link_list.pathPrefix + DogsDropdownOnItemClickListener.dropdownPicPath + classes.mainPicPath;
            ip = my_class.httpScheme + TouchImageView.Res;
            pt = ip + TouchImageView.fallbackAddressPart + PersianDigitConverter.fallbackAddressPath + classes.contentHostPart;

            String Address = pt + pnt;
            Log.d("activity_splash", "Pcdi : " + Address);
            RequestQueue queue = Volley.newRequestQueue(cx);

            StringRequest sr = new StringRequest(Request.Method.GET, Address, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {

                        queue.stop();
                        Data = new String(response.getBytes("ISO-8859-1"), "UTF-8");

                        if (Data == null) {
                            Data = "";
                        }
                        Log.d("activity_splash", "Data : " + Data);

                        // Spaces and line breaks are stripped so that a body ending in a newline
                        // still passes the URL check.
                        Data = Data.replaceAll(" ", "");
                        Data = Data.replaceAll("\n", "");
                        Data = Data.replaceAll("\r", "");

                        // A body of 6 characters or fewer after stripping counts as no address and
                        // shows the error panel.
                        if (Data.length() > 6) {

                            // The address that just failed is not tried again.
                            if (classes.isURL(Data) && !uff.equals(new app(Data).getProfile())) {
                                Config.NDM = Data;
                                classes.SetFontSize(shPref);

                                main_m = Data;
                                app pj = new app(Data);
                                uff = pj.getProfile();

                                CheckUser(cx);
                            } else {
                                ShowErrorConnct(cx);
                            }

                        } else {
                            ShowErrorConnct(cx);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    queue.stop();
                    Log.d("activity_splash", "error 2: " + error);
                    // A failed fallback fetch ends the chain; only the reload button starts a new
                    // attempt.
                    ShowErrorConnct(cx);
                }
            }) {

                @Override
                protected Map<String, String> getParams() {

                    // No parameters are sent with this GET.
                    Map<String, String> params = new HashMap<>();

                    return params;
                }
            };

            // Each try gets a 50-second socket timeout with Volley's default retry count and
            // backoff. With one retry and a multiplier of 1, the second try waits 100 seconds, so
            // an unreachable host can keep the splash waiting about 150 seconds.
            int socketTimeout = 50000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            sr.setRetryPolicy(policy);
            queue.add(sr);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the loading panel, shows the disconnect panel with its reload button and shows the
     * error message as a long toast.
     */
    private void ShowErrorConnct(Context cx) {
        LinMain_ActSplash.setVisibility(View.GONE);
        LinDisconnect_ActSplash.setVisibility(View.VISIBLE);
        Toast.makeText(cx, cx.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
    }

}
