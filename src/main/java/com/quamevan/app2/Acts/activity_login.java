/*
 * Logs a user in with a phone number and password, then returns them to where they came from.
 * onCreate wires the form, fills it from the last saved credentials in "MyPrefers", and keeps
 * optional extras that describe a video when the caller passed refrens "ActDetialsVideo". The
 * login button checks the input, shows a progress dialog and calls PostLogin, which posts the
 * credentials with the device's ANDROID_ID and app version through one Volley queue that is
 * created on first use. A "T" reply copies the user fields into static Config fields, saves the
 * credentials and leaves through onBackPressed. The signup and forgot-password links pass the same
 * video extras on and close this screen.
 */
package com.quamevan.app2.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.quamevan.app2.Other.my_class;
import com.quamevan.app2.R;
import com.quamevan.app2.fragments.fr_favs;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_login extends BaseActivitySave
{
    EditText EditTxtUser_ActLogin;
    EditText EditTxtPass_ActLogin;
    Button BtnLogin_ActLogin;
    TextView TxtSignup_ActLogin;
    /**
     * Created by the login click just before PostLogin runs. Every exit of PostLogin dismisses it,
     * including the VPN early return and both callbacks, so PostLogin depends on the click having
     * set it.
     */
    ProgressDialog progress;
    SharedPreferences shPref;
    /**
     * Holds "ActDetialsVideo" when this screen was opened from the video details screen, and null
     * when there were no extras. The link handlers turn null into "" before comparing it.
     */
    String refrens;
    TextView TxtTele_FrLoginFrg1;
    TextView TxtForgetPass_FrLoginFrg1;
    private String app_verion;
    private String android_id;
    /**
     * These video fields are filled only in the "ActDetialsVideo" case. They are passed on
     * unchanged to the signup, forgot-password or details screen so that screen can carry on with
     * the same video.
     */
    String videoid;
    String title_Bundel;
    String poster_Bundel;
    String des_Bundel;
    String comment_Bundel;
    String what;
    /**
     * Created on the first login attempt and reused for retries while the activity lives.
     * onDestroy stops it.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // These private preferences hold the username and pass of the last successful login.
        // PostLogin writes them, onCreate reads them back, and the clear button removes them.
        shPref = getSharedPreferences("MyPrefers", MODE_PRIVATE);
        final ImageView imgUser = (ImageView) findViewById(R.id.imguser_ActLogin);
        final ImageView imgPass = (ImageView) findViewById(R.id.imgpass_ActLogin);
        EditTxtUser_ActLogin = (EditText) findViewById(R.id.EditTxtUser_ActLogin);
        EditTxtPass_ActLogin = (EditText) findViewById(R.id.EditTxtPass_ActLogin);
        BtnLogin_ActLogin = (Button) findViewById(R.id.BtnLogin_ActLogin);
        TxtSignup_ActLogin = (TextView) findViewById(R.id.TxtSignup_ActLogin);
        RelativeLayout relBack = (RelativeLayout) findViewById(R.id.RelBackActLogin);
        RelativeLayout RelClear_ALogin = (RelativeLayout) findViewById(R.id.RelClear_ALogin);
        ImageView ImgRelClear_ALogin = (ImageView) findViewById(R.id.ImgRelClear_ALogin);
        TxtTele_FrLoginFrg1 = (TextView) findViewById(R.id.TxtTele_FrLoginFrg1);
        TxtForgetPass_FrLoginFrg1 = (TextView) findViewById(R.id.TxtForgetPass_FrLoginFrg1);
        classes.SetFocusBtnsCl(this, relBack, 0);
        classes.SetFocusBtnsCl(this, TxtSignup_ActLogin, 0);
        classes.SetFocusBtnsCl(this, TxtForgetPass_FrLoginFrg1, 0);
        classes.SetFocusBtnsCl(this, TxtTele_FrLoginFrg1, 0);
        classes.SetFocusBtnsCl(this, BtnLogin_ActLogin, getResources().getColor(R.color.TxtLogin));
        //** vars For Send to ActivityDetials//
        Bundle Bundel = getIntent().getExtras();
        // getExtras() is null when the activity is started with no extras. In that case refrens
        // stays null and every video field stays null.
        if (Bundel != null)
        {
            refrens = Bundel.getString("refrens");
            // Only this refrens value causes the video extras to be copied. Any other value leaves
            // the video fields null.
            if (refrens.equals("ActDetialsVideo")) {
                videoid = Bundel.getString("videoid");
                title_Bundel = Bundel.getString("title");
                des_Bundel = Bundel.getString("des");
                poster_Bundel = Bundel.getString("poster");
                what = Bundel.getString("what");
                comment_Bundel = Bundel.getString("commentText");
            }
        }
        //end
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        app_verion = getResources().getString(R.string.version_sp2);

        // A NightMode of "1" picks the night icon set; any other value picks the day set.
        if (Config.NightMode.equals("1"))
        {
            imgUser.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_night));
            imgPass.setImageDrawable(getResources().getDrawable(R.drawable.ic_userpass_night));
        }
        else
        {
            imgUser.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_day));
            imgPass.setImageDrawable(getResources().getDrawable(R.drawable.ic_userpass_day));
        }
        EditTxtUser_ActLogin.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                SetFocusTxt(EditTxtUser_ActLogin, hasFocus);
            }
        });
        EditTxtPass_ActLogin.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                SetFocusTxt(EditTxtPass_ActLogin, hasFocus);
            }
        });


        // Defaulting null to "0" keeps the equals call below from throwing, and "0" keeps the
        // clear icon from the layout.
        if (Config.NightMode == null) {
            Config.NightMode = "0";
        }
        if (Config.NightMode.equals("1")) {
            ImgRelClear_ALogin.setImageResource(R.drawable.clear_orange);
        }
        //get sp
        try {
            // getString returns the "" default for a missing key. The null checks below cover a
            // null coming back anyway, so the equals calls that follow cannot throw.
            String username = shPref.getString("username", "");
            String pass = shPref.getString("pass", "");
            if (username == null) {
                username = "";
            }
            if (pass == null) {
                pass = "";
            }
            // Both values must be non-empty for the form to be filled and the clear button shown.
            // For example, a saved username with an empty pass leaves both fields empty and the
            // clear button hidden.
            if (!username.equals("") && !pass.equals("")) {
                EditTxtUser_ActLogin.setText(username);
                EditTxtPass_ActLogin.setText(pass);
                RelClear_ALogin.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //end sp

        //set btn clear
        RelClear_ALogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two fields are emptied and the button hides itself. Both keys are removed
                // together because PostLogin always writes them as a pair, so checking "username"
                // alone is enough.
                RelClear_ALogin.setVisibility(View.GONE);
                EditTxtUser_ActLogin.setText("");
                EditTxtPass_ActLogin.setText("");
                if (shPref.contains("username")) {
                    SharedPreferences.Editor editor = shPref.edit();
                    editor.remove("username");
                    editor.remove("pass");
                    editor.apply();
                }

            }
        });
        BtnLogin_ActLogin.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Appending "" turns the Editable into a String.
                String user_name = EditTxtUser_ActLogin.getText() + "";
                String pass = EditTxtPass_ActLogin.getText() + "";

                String address = activity_main.uf1 + "login";
                // The length must be exactly 11 characters; the characters themselves are not
                // checked. For example, a 10-character entry shows the phone-number toast and
                // sends no request.
                if (user_name.length() == 11)
                {
                    if (pass.length() > 0)
                    {
                        // A new dialog is made for each attempt and cannot be cancelled, so the
                        // user cannot send again until PostLogin dismisses it.
                        progress = new ProgressDialog(activity_login.this);
                        progress.setMessage("لطفا شکیبا باشید!");
                        progress.setCancelable(false);
                        progress.show();
                        PostLogin(address, user_name, pass);
                    }
                    else
                    {
                        Toast.makeText(activity_login.this, "لطفا تمام بخش را وارد نمایید", Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(activity_login.this, "شماره موبایل خود را صحیح وارد نمایید", Toast.LENGTH_LONG).show();
                }
            }
        });
        // When the user came from the video details screen, the video extras go with them so
        // signup can return there. finish() takes this screen out of the back stack in both
        // branches.
        TxtSignup_ActLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (refrens == null) {
                    refrens = "";
                }
                if (refrens.equals("ActDetialsVideo")) {
                    Intent in = new Intent(activity_login.this, activity_signup.class);
                    in.putExtra("refrens", "ActDetialsVideo");
                    in.putExtra("videoid", videoid);
                    in.putExtra("title", title_Bundel);
                    in.putExtra("des", des_Bundel);
                    in.putExtra("poster", poster_Bundel);
                    in.putExtra("commentText", comment_Bundel);
                    in.putExtra("what", what);
                    startActivity(in);
                } else {
                    Intent in = new Intent(activity_login.this, activity_signup.class);
                    startActivity(in);
                }
                finish();

            }
        });
        TxtTele_FrLoginFrg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the ContactTel string resource in a popup anchored to the tapped view.
                classes.ShowMsgPopup(activity_login.this, v, getResources().getString(R.string.ContactTel));
            }
        });
        // This handler follows the same rule as the signup link: it forwards the video extras only
        // for "ActDetialsVideo" and finishes in both cases.
        TxtForgetPass_FrLoginFrg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refrens == null) {
                    refrens = "";
                }
                if (refrens.equals("ActDetialsVideo")) {
                    Intent in = new Intent(activity_login.this, activity_forgetpass.class);
                    in.putExtra("refrens", "ActDetialsVideo");
                    in.putExtra("videoid", videoid);
                    in.putExtra("title", title_Bundel);
                    in.putExtra("des", des_Bundel);
                    in.putExtra("poster", poster_Bundel);
                    in.putExtra("commentText", comment_Bundel);
                    in.putExtra("what", what);
                    startActivity(in);
                } else {
                    Intent in = new Intent(activity_login.this, activity_forgetpass.class);
                    startActivity(in);
                }
                finish();
            }
        });
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * After the default back handling, the details screen is reopened with its video extras when
     * it was the caller; "des" is not among the extras passed here. PostLogin also calls this
     * method after a successful login, so success leaves the screen the same way as pressing back.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if (refrens != null) {
            if (refrens.equals("ActDetialsVideo")) {
                Intent in = new Intent(activity_login.this, activity_detials_video.class);
                in.putExtra("videoid", videoid);
                in.putExtra("title", title_Bundel);
                in.putExtra("poster", poster_Bundel);
                in.putExtra("commentText", comment_Bundel);
                in.putExtra("what", what);
                startActivity(in);
            }
        }
        finish();
    }

    /**
     * Requires progress to have been created by the login click. When classes.UseVpn() is true,
     * the method only dismisses the dialog and sends nothing.
     */
    public void PostLogin(String url, final String user_name, final String pass) {
        if (classes.UseVpn()) {
            progress.dismiss();
            return;
        }
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener < String > () {
            @Override
            public void onResponse(String response) {
                try {
                    String login, msg, tosal, state_account, name, sal, token, state_user, uptime;
                    // Turns the response text back into bytes as ISO-8859-1 and decodes those
                    // bytes as UTF-8. This recovers UTF-8 text that was first decoded as
                    // ISO-8859-1.
                    byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                    String result = new String(bytes, "UTF-8");
                    JSONObject  data = new JSONObject(result);
                    // "infos" holds a JSON array as a string, and only its first element is read.
                    // Its "login" code picks the branch: "T" means success, "E" is handled by
                    // my_class, and anything else is shown as a failure message.
                    String all = data.getString("infos");
                    JSONArray jArr = new JSONArray(all);
                    JSONObject obj = jArr.getJSONObject(0);
                    login = obj.getString("login");
                    msg = obj.getString("msg");
                    if (login.equals("T")) {
                        tosal = obj.getString("tosal");
                        // The key is read under the spelling "stete_account".
                        state_account = obj.getString("stete_account");
                        name = obj.getString("name");
                        sal = obj.getString("sal");
                        token = obj.getString("token");
                        msg = obj.getString("msg");
                        state_user = obj.getString("state_user");
                        Config.user_name_Config = obj.getString("user_name");
                        uptime = obj.getString("uptime");
                        //------------------------------------------------------------------
                        Config.token_Config = token;
                        Config.tosal_Config = tosal;
                        Config.StateAcc_Config = state_account;
                        Config.name_Config = name;
                        Config.sal_Config = sal;
                        Config.state_user_Config = state_user;
                        // Config.LoginState "T" tells the rest of the app that the user is logged
                        // in, alongside the token and profile fields set here.
                        Config.LoginState = "T";
                        Config.uptime_Config = uptime;
                        //sp
                        SharedPreferences.Editor editor = shPref.edit();
                        // These saved credentials are the ones the next onCreate puts back into
                        // the form.
                        editor.putString("username", user_name);
                        editor.putString("pass", pass);
                        editor.apply();
                        classes.SetUserInfo(shPref, user_name, token);
                        //end sp

                        activity_main.ShowRegOrProfileBtn("ShowProfile");

                        // The popup appears only when the message is longer than one character, so
                        // an empty or one-character msg shows nothing.
                        if (msg.length() > 1) {
                            classes.ShowMsgPopup(activity_login.this, BtnLogin_ActLogin, msg);
                        }
                        // When activity_main.FirstRun_Frg1 is true, the favorites list is emptied
                        // and loaded again now that a token exists.
                        if (activity_main.FirstRun_Frg1) {
                            fr_favs.EmptyList_Frg5();
                            fr_favs.SetDataFavs(activity_login.this);
                        }
                        onBackPressed();
                    } else if (login.equals("E")) {
                        // The "E" branch keeps the returned user_name but does not set LoginState
                        // or save any credentials.
                        Config.user_name_Config = obj.getString("user_name");
                        my_class.ShowMsgEnCode2(activity_login.this, BtnLogin_ActLogin, msg);
                    } else {
                        if (msg.length() > 1) {
                            classes.ShowMsgPopup(activity_login.this, BtnLogin_ActLogin, msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure or a missing key lands here. Control then falls through to
                    // the dismiss below, so the dialog closes on every response path.
                    Toast.makeText(activity_login.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
                progress.dismiss();
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The network-failure path dismisses the dialog and shows the same generic
                        // error as a parse failure.
                        progress.dismiss();
                        Toast.makeText(activity_login.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map < String, String > getParams() {

                // These values are sent as POST form fields, and their key names must match what
                // the server reads, including "app_verion".
                Map < String, String > params = new HashMap < >();
                params.put("user_name", user_name);
                params.put("pass", pass);
                params.put("android_id", android_id);
                params.put("app_verion", app_verion);
                return params;
            }
        };

        // Caching is turned off so every attempt reaches the server instead of reusing a stored
        // reply.
        mStringRequest.setShouldCache(false);
        requestQueue.add(mStringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads when the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard using the login button's window token.
     */
    void HidKeyboard() {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(BtnLogin_ActLogin.getWindowToken(), 0);
    }

    private void SetFocusTxt(TextView Txt, boolean hasFocus) {
    }
}
