/*
 * Shows a signup form that takes a name, an 11-character mobile number and a password, asks the
 * user to confirm the number, then posts the three values to the server. PostSignup sends the POST
 * with Volley and reads a JSON array reply. An accepted signup stores the returned user name and
 * token in Config and opens activity_encode; otherwise the server message or a generic error is
 * shown. When the screen was opened from activity_detials_video, the video extras read in onCreate
 * stay in fields and are handed on to the login screen or back to the video screen.
 */
package com.quamevan.app2.Acts;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.quamevan.app2.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_signup extends BaseActivitySave {
    /**
     * Video context copied from the launching intent; these stay null unless refrens is
     * "ActDetialsVideo", and they are only passed on to other screens.
     */
    String videoid, refrens, title_Bundel, des_Bundel, poster_Bundel, what, comment_Bundel;

    Button BtnLogin_ActSignup;
    TextView TxtContact_ActSignup;
    EditText EditTxtName_ActSignup, EditTxtUser_ActSignup, EditTxtPass_ActSignup;

    ProgressDialog progress;

    SharedPreferences shPref;
    private String MyPref = "MyPrefers";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        // Extras are optional, so refrens stays null when the screen is started without any; the
        // contact and back handlers allow for that null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            refrens = bundle.getString("refrens");
            if (refrens.equals("ActDetialsVideo")) {
                videoid = bundle.getString("videoid");
                title_Bundel = bundle.getString("title");
                des_Bundel = bundle.getString("des");
                poster_Bundel = bundle.getString("poster");
                what = bundle.getString("what");
                comment_Bundel = bundle.getString("commentText");
            }
        }

        ImageView imgname_ActSignup, imguser_ActSignup, imgpass_ActSignup;
        imgname_ActSignup = findViewById(R.id.imgname_ActSignup);
        imguser_ActSignup = findViewById(R.id.imguser_ActSignup);
        imgpass_ActSignup = findViewById(R.id.imgpass_ActSignup);

        // Config.NightMode is compared as a string, so only the exact value "1" picks the night
        // icons and anything else falls back to day icons.
        if (Config.NightMode.equals("1")) {
            imgname_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_username_night));
            imguser_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_night));
            imgpass_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_userpass_night));
        } else {
            imgname_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_username_day));
            imguser_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_day));
            imgpass_ActSignup.setImageDrawable(getResources().getDrawable(R.drawable.ic_userpass_day));
        }

        shPref = (SharedPreferences) getSharedPreferences(MyPref, 0);

        EditTxtName_ActSignup = (EditText) findViewById(R.id.EditTxtName_ActSignup);
        EditTxtUser_ActSignup = (EditText) findViewById(R.id.EditTxtUser_ActSignup);
        EditTxtPass_ActSignup = (EditText) findViewById(R.id.EditTxtPass_ActSignup);
        BtnLogin_ActSignup = (Button) findViewById(R.id.BtnLogin_ActSignup);
        TxtContact_ActSignup = (TextView) findViewById(R.id.TxtContact_ActSignup);

        RelativeLayout RelBackActSignup = findViewById(R.id.RelBackActSignup);

        // The login button gets the TxtLogin colour while the back area and contact text are
        // passed 0.
        classes.SetFocusBtnsCl(activity_signup.this, BtnLogin_ActSignup, getResources().getColor(R.color.TxtLogin));
        classes.SetFocusBtnsCl(activity_signup.this, RelBackActSignup, 0);
        classes.SetFocusBtnsCl(activity_signup.this, TxtContact_ActSignup, 0);

        BtnLogin_ActSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with an empty string turns each Editable into a plain String
                // snapshot, so later edits to the fields don't change the values sent.
                String nameTemp = "" + EditTxtName_ActSignup.getText();
                String user_nameTemp = "" + EditTxtUser_ActSignup.getText();
                String user_passTemp = "" + EditTxtPass_ActSignup.getText();

                // The endpoint is the shared base address from activity_main with "new" appended.
                String url = activity_main.uf1 + "new";

                // Only the length is checked, not the characters: an 11-character entry passes,
                // while a 10- or 12-character one shows the wrong-number toast and nothing is
                // sent.
                if (user_nameTemp.length() == 11) {
                    // Name and password only need to be non-empty; the number check above runs
                    // first, so a bad number is reported before missing fields.
                    if (user_passTemp.length() > 0 && nameTemp.length() > 0) {
                        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button starts the request; the negative button
                                // matches no case, so the dialog just closes and the form keeps
                                // its values for editing.
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:

                                        progress = new ProgressDialog(activity_signup.this);
                                        progress.setMessage("لطفا شکیبا باشید!");
                                        progress.setCancelable(false);
                                        progress.show();
                                        // The button stays disabled while the request is in flight
                                        // so a second tap can't send a duplicate signup. Only a
                                        // failed or rejected signup, or a skipped request, turns it
                                        // back on.
                                        BtnLogin_ActSignup.setEnabled(false);

                                        // The values captured when the signup button was tapped
                                        // are passed, not re-read from the fields, so edits made
                                        // while the dialog is open are ignored.
                                        PostSignup(url, nameTemp, user_nameTemp, user_passTemp);
                                        break;
                                }
                            }
                        };
                        // The confirmation message embeds the entered number so the user can check
                        // it before anything is posted.
                        String msg = "کد فعالسازی به شماره موبایل " + user_nameTemp + " ارسال خواهد شد. آیا تایید می کنید؟";
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity_signup.this);
                        builder.setMessage(msg).setPositiveButton("تایید", dialogClickListener)
                                .setNegativeButton("ویرایش شماره موبایل", dialogClickListener).show();
                    } else {
                        Toast.makeText(activity_signup.this, "لطفا تمام بخش را وارد نمایید", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity_signup.this, "شماره موبایل خود را صحیح وارد نمایید", Toast.LENGTH_LONG).show();
                }
            }
        });

        TxtContact_ActSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Normalising null to an empty string lets the equals check below run when the
                // screen had no extras.
                if (refrens == null) refrens = "";

                // Coming from the video screen, every carried extra is forwarded so the login
                // screen can return the user to the same video; otherwise login starts with no
                // extras.
                if (refrens.equals("ActDetialsVideo")) {
                    Intent intent = new Intent(activity_signup.this, activity_login.class);
                    intent.putExtra("refrens", "ActDetialsVideo");
                    intent.putExtra("videoid", videoid);
                    intent.putExtra("title", title_Bundel);
                    intent.putExtra("des", des_Bundel);
                    intent.putExtra("poster", poster_Bundel);
                    intent.putExtra("commentText", comment_Bundel);
                    intent.putExtra("what", what);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity_signup.this, activity_login.class);
                    startActivity(intent);
                }
                // This screen finishes after starting login, so the two screens replace each other
                // instead of stacking.
                finish();
            }
        });

        RelBackActSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The null check guards against the case where no extras arrived; only a video-screen
        // origin reopens activity_detials_video with the same extras.
        if (refrens != null && refrens.equals("ActDetialsVideo")) {
            Intent intent = new Intent(activity_signup.this, activity_detials_video.class);
            intent.putExtra("refrens", "ActDetialsVideo");
            intent.putExtra("videoid", videoid);
            intent.putExtra("title", title_Bundel);
            intent.putExtra("des", des_Bundel);
            intent.putExtra("poster", poster_Bundel);
            intent.putExtra("commentText", comment_Bundel);
            intent.putExtra("what", what);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Expects progress to be already created and shown by the caller, since every branch here
     * dismisses it.
     */
    public void PostSignup(String url, final String name, final String user_name, final String pass) {

        // When classes.UseVpn() returns true no request is made; the else branch only undoes the
        // waiting state.
        if (!classes.UseVpn()) {
            // Each call builds a new request queue and stops it once the reply is handled.
            final RequestQueue requestQueue = Volley.newRequestQueue(this);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Volley decodes a body without a charset header as ISO-8859-1, so turning
                        // the text back into those bytes and decoding them as UTF-8 recovers text
                        // the server sent as UTF-8.
                        byte[] bytes = response.getBytes("ISO-8859-1");
                        String encoding = "UTF-8";
                        String utf8String = new String(bytes, encoding);

                        // Only the first element of the array is read; an empty array falls to the
                        // generic error branch, and a missing key throws into the catch.
                        JSONArray jsonArray = new JSONArray(utf8String);
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject = jsonArray.getJSONObject(0);

                            String msg = jsonObject.getString("msg");
                            String user_name_db = jsonObject.getString("user_name");
                            String token = jsonObject.getString("token");
                            String login = jsonObject.getString("login");

                            // Success needs both the "E" flag and the server echoing the same user
                            // name that was sent; a matching name with another flag still shows
                            // the server message.
                            if (login.equals("E") && user_name_db.equals(user_name)) {

                                // The user name and token are kept in static Config fields so
                                // later screens can read them without this activity.
                                Config.user_name_Config = user_name_db;
                                Config.token_Config = token;

                                EditTxtName_ActSignup.setText("");
                                EditTxtUser_ActSignup.setText("");
                                EditTxtPass_ActSignup.setText("");

                                // The plain password is forwarded along with the user name to
                                // activity_encode, and this screen finishes so back doesn't return
                                // to a filled form.
                                Intent intent = new Intent(activity_signup.this, activity_encode.class);
                                intent.putExtra("username", user_name_db);
                                intent.putExtra("pass", pass);

                                startActivity(intent);
                                finish();
                            } else {
                                // A rejected signup shows the server's own msg text anchored to
                                // the button, and the button is enabled again for another attempt.
                                classes.ShowMsgPopup(activity_signup.this, BtnLogin_ActSignup, msg);
                                BtnLogin_ActSignup.setEnabled(true);
                            }

                        } else {
                            BtnLogin_ActSignup.setEnabled(true);
                            Toast.makeText(activity_signup.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        // Any failure while decoding or parsing, including a missing JSON key,
                        // ends here with the generic error toast.
                        e.printStackTrace();
                        BtnLogin_ActSignup.setEnabled(true);
                        Toast.makeText(activity_signup.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                    // Runs after every branch of the try, including the success path that already
                    // called finish, so the dialog never outlives the activity.
                    progress.dismiss();
                    requestQueue.stop();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failures end the same way as a bad reply: dialog closed,
                    // queue stopped, button enabled, generic toast.
                    progress.dismiss();
                    requestQueue.stop();
                    BtnLogin_ActSignup.setEnabled(true);
                    Log.d("activity_signup", "" + error);
                    Toast.makeText(activity_signup.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    // Volley sends these entries form-encoded in the POST body, under the keys
                    // name, user_name and pass.
                    Map<String, String> MyData = new HashMap<>();
                    MyData.put("name", name);
                    MyData.put("user_name", user_name);
                    MyData.put("pass", pass);
                    return MyData;
                }
            };
            requestQueue.add(stringRequest);
        } else {
            // Undoes the state set before the call so the user can tap signup again.
            progress.dismiss();
            BtnLogin_ActSignup.setEnabled(true);
        }
    }
}
