/*
 * Handles entry of an activation code. It shows a 120-second countdown before offering a resend
 * link, then posts the typed code to the server. On success it copies the returned account fields
 * into Config, stores the user name and token through classes.SetUserInfo, saves the username and
 * password extras if given, switches the main screen to the profile button and closes. The intent
 * extra "resend" equal to "T" asks for a new code as soon as the screen opens. Both network calls
 * run only when classes.UseVpn() returns false.
 */
package com.quamevan.app2.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.quamevan.app2.fragments.fr_favs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_encode extends BaseActivitySave {

    /**
     * Filled from the "username" and "pass" extras. An empty username means nothing extra is
     * stored after a successful activation.
     */
    private String user_name_for_save = "", pass_for_save = "";
    EditText EditTxtUser_FrEncode;
    /**
     * These views are static so that the static RunTimerEnCode2 can reach them; it works on the
     * views of the instance that last ran onCreate.
     */
    public static Button BtnLogin_FrEncode;
    public static TextView TxtMsg_FrEncode, TxtTimer_FrEncode, TxtTimer2_FrEncode;
    /**
     * Created on each login click and dismissed by both PostEncode handlers.
     */
    ProgressDialog progress;
    public static ProgressDialog progress_FrEncode;
    TextView TxtNumIsMisted_FrEncode;

    /**
     * Same file name that PostEncode writes the saved credentials to.
     */
    private String MyPref = "MyPrefers";
    SharedPreferences shPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encode);
        shPref = getSharedPreferences(MyPref, MODE_PRIVATE);

        EditTxtUser_FrEncode = (EditText) findViewById(R.id.EditTxtUser_FrEncode);
        BtnLogin_FrEncode = (Button) findViewById(R.id.BtnLogin_FrEncode);
        TxtMsg_FrEncode = (TextView) findViewById(R.id.TxtMsg_FrEncode);
        TxtTimer_FrEncode = (TextView) findViewById(R.id.TxtTimer_FrEncode);
        TxtTimer2_FrEncode = (TextView) findViewById(R.id.TxtTimer2_FrEncode);
        TxtNumIsMisted_FrEncode = (TextView) findViewById(R.id.TxtNumIsMisted_FrEncode);

        classes.SetFocusBtnsCl(this, TxtNumIsMisted_FrEncode, 0);
        classes.SetFocusBtnsDr(this, BtnLogin_FrEncode, getResources().getDrawable(R.drawable.radius_h7));

        // شمارش معکوس
        RunTimerEnCode2();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String resend = extras.getString("resend");

            // A missing extra becomes an empty string so the equals check cannot fail on null;
            // only "T" triggers an immediate resend. That request uses Config.user_name_Config,
            // not the extras read below.
            if (resend == null) resend = "";

            if (resend.equals("T")) ResendEncode2(activity_encode.this);

            user_name_for_save = extras.getString("username");
            if (user_name_for_save == null) user_name_for_save = "";

            pass_for_save = extras.getString("pass");
            if (pass_for_save == null) pass_for_save = "";
        }

        // متن تایید کد فعال سازی
        TxtMsg_FrEncode.setText("کد فعال سازی به شماره " + Config.user_name_Config + " ارسال گردید");

        // تایید کد فعال سازی
        BtnLogin_FrEncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = EditTxtUser_FrEncode.getText().toString();

                // Empty input only shows a toast. Any non-empty text is posted unchanged, with no
                // format check.
                if (count.length() > 0) {
                    progress = new ProgressDialog(activity_encode.this);
                    progress.setMessage("در حال بررسی! لطفا شکیبا باشید");
                    // The dialog is cancelable, so the user can close it while the request keeps
                    // running.
                    progress.setCancelable(true);
                    progress.show();

                    String encode = EditTxtUser_FrEncode.getText().toString();
                    PostEncode(encode);
                } else {
                    Toast.makeText(activity_encode.this, "لطفا کد فعال سازی را وارد نمایید", Toast.LENGTH_LONG).show();
                }
            }
        });

        // This link is visible only after the countdown finishes.
        TxtTimer2_FrEncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResendEncode2(activity_encode.this);
            }
        });

        TxtNumIsMisted_FrEncode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing Config.user_name_Config means any later activation or resend request
                // sends an empty user_name.
                EditTxtUser_FrEncode.setText("");
                Config.user_name_Config = "";
            }
        });
    }

    // شمارش معکوس ارسال مجدد پیامک تایید فعال سازی
    public static void RunTimerEnCode2() {
        // Shows the countdown text and hides the resend link until the timer's onFinish swaps them
        // back. Each call starts a new timer.
        TxtTimer_FrEncode.setVisibility(View.VISIBLE);
        TxtTimer2_FrEncode.setVisibility(View.GONE);

        // The timer runs 120000 ms and ticks every 1000 ms. miles / 1000 is the whole seconds
        // left, so 119500 shows 119.
        new CountDownTimer(120000, 1000) {

            @Override
            public void onTick(long miles) {
                TxtTimer_FrEncode.setText("تا " + miles / 1000 + " ثانیه دیگر پیام کد تایید را دریافت خواهید کرد");
            }

            @Override
            public void onFinish() {
                TxtTimer_FrEncode.setVisibility(View.GONE);
                TxtTimer2_FrEncode.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    // ارسال کد فعال سازی
    public void PostEncode(final String encode) {
        if (!classes.UseVpn()) {

            // Posts user_name and the typed code to the "enable" endpoint on the uf1 base URL.
            final String url = activity_main.uf1 + "enable";

            RequestQueue requestQueue = Volley.newRequestQueue(this);
            StringRequest postRequest = new StringRequest(
                    Request.Method.POST,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            requestQueue.stop();
                            progress.dismiss();

                            try {
                                // Same ISO-8859-1 to UTF-8 re-decoding as the resend request
                                // below.
                                String res = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                JSONArray jsonArray = new JSONArray(res);
                                // The result is the first object of a JSON array. A "login" value
                                // of "T" means the code was accepted.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);

                                String login = jsonObject.getString("login");
                                String msg = jsonObject.getString("msg");

                                if (login.equals("T")) {
                                    // Every field is read before Config is assigned, so a missing
                                    // key throws before any Config value changes; Config is never
                                    // left half updated.
                                    String token = jsonObject.getString("token");

                                    String tosalFor_save = jsonObject.getString("tosal");

                                    // وضعیت حساب کاربر
                                    String state_accountFor_save = jsonObject.getString("stete_account");

                                    // نام و نام خانوادگی کاربر
                                    String nameFor_save = jsonObject.getString("name");

                                    String walFor_save = jsonObject.getString("sal");

                                    String state_userFor_save = jsonObject.getString("state_user");

                                    // نام کاربری
                                    String user_nameFor_save = jsonObject.getString("user_name");

                                    String upTimeFor_save = jsonObject.getString("uptime");


                                    Config.user_name_Config = user_nameFor_save;
                                    Config.tosal_Config = tosalFor_save;
                                    Config.token_Config = token;
                                    Config.StateAcc_Config = state_accountFor_save;
                                    Config.name_Config = nameFor_save;
                                    Config.sal_Config = walFor_save;
                                    Config.state_user_Config = state_userFor_save;
                                    Config.uptime_Config = upTimeFor_save;
                                    // Marks the session as logged in, after all the account fields
                                    // are set.
                                    Config.LoginState = "T";

                                    // حافظه اصلی
                                    classes.SetUserInfo(shPref, Config.user_name_Config, token);


                                    // بستن کی برد
                                    HidKeyboard();

                                    // ذخیره کردن نام کاربری و کلمه عبور
                                    if (!user_name_for_save.equals("")) {
                                        // The credentials are written only when the "username"
                                        // extra was non-empty, into the same "MyPrefers" file as
                                        // shPref.
                                        SharedPreferences sharedPreferences = getSharedPreferences("MyPrefers", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putString("username", user_name_for_save);
                                        editor.putString("pass", pass_for_save);
                                        editor.apply();
                                    }


                                    // نمایش دکمه ثبت نام یا پروفایل
                                    activity_main.ShowRegOrProfileBtn("ShowProfile");

                                    // The favourites list is emptied and reloaded only when
                                    // activity_main.FirstRun_Frg1 is true.
                                    if (activity_main.FirstRun_Frg1) {
                                        fr_favs.EmptyList_Frg5();
                                        fr_favs.SetDataFavs(activity_encode.this);
                                    }
                                    finish();

                                } else {
                                    Toast.makeText(activity_encode.this, msg, Toast.LENGTH_LONG).show();
                                }

                                // Runs in both outcomes, so on failure msg appears both as a toast
                                // and as a popup.
                                classes.ShowMsgPopup(activity_encode.this, BtnLogin_FrEncode, msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    requestQueue.stop();
                    // A network error leaves Config and the stored preferences unchanged; it only
                    // closes the dialog and shows the generic error text.
                    progress.dismiss();
                    Toast.makeText(activity_encode.this, getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
            }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    params.put("user_name", Config.user_name_Config);
                    params.put("encode", encode);

                    return params;
                }
            };
            requestQueue.add(postRequest);
        }
    }

    // بستن کی برد
    void HidKeyboard() {
        // Hides the soft keyboard using the login button's window token.
        InputMethodManager imm = (InputMethodManager) activity_encode.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(BtnLogin_FrEncode.getWindowToken(), 0);
    }

    // ارسال مجدد کد تایید فعال سازی
    public void ResendEncode2(final Context context) {
        if (!classes.UseVpn()) {
            // This dialog cannot be cancelled. It is dismissed after the response is handled,
            // whether or not parsing succeeded, and also in the error handler.
            progress_FrEncode = new ProgressDialog(context);
            progress_FrEncode.setMessage("لطفا شکیبا باشید!");
            progress_FrEncode.setCancelable(false);
            progress_FrEncode.show();

            final String url = activity_main.uf1 + "resend_encode";

            RequestQueue requestQueue = Volley.newRequestQueue(context);
            StringRequest postRequest = new StringRequest(
                    Request.Method.POST,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            requestQueue.stop();

                            try {
                                String res = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                JSONArray jsonArray = new JSONArray(res);
                                JSONObject jsonObject = jsonArray.getJSONObject(0);

                                String state = jsonObject.getString("state");
                                String msg = jsonObject.getString("msg");

                                // On "T", the server's msg replaces the sent-to-number text;
                                // otherwise it appears in a popup. In both cases the countdown
                                // restarts, but only if parsing got this far.
                                if (state.equals("T")) {
                                    TxtMsg_FrEncode.setText(msg);
                                } else {
                                    classes.ShowMsgPopup(context, BtnLogin_FrEncode, msg);
                                }

                                RunTimerEnCode2();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            progress_FrEncode.dismiss();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    requestQueue.stop();
                    Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    progress_FrEncode.dismiss();
                }
            }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    // Sends only the user name, read from Config when Volley builds the body.
                    params.put("user_name", Config.user_name_Config);


                    return params;
                }
            };
            requestQueue.add(postRequest);
        }
    }
}
