/*
 * Runs a three-step password reset screen against one change_pass endpoint: the user enters an
 * 11-character mobile number, then the confirmation code, then a new password of at least six
 * characters. The shared Step field decides which input the main button checks and which step
 * number is posted. Each reply of exactly "T" moves Step forward and swaps the visible input
 * section. Every request goes through PostForgetPass, which posts the user name, step, code and
 * new password together. The last submitted values are kept so the resend button can repeat step
 * 1, and going back can reopen login with video details passed in by the caller.
 */
package com.quamevan.app2.Acts;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.HashMap;
import java.util.Map;

public class activity_forgetpass extends BaseActivitySave {

    LinearLayout LinUser_ActForgetPassword, LinCode_ActForgetPassword, LinPass_ActForgetPassword;
    EditText EditTxtUser_ActForgetPassword, EditTxtCode_ActForgetPassword, EditTxtPass_ActForgetPassword;
    Button BtnLogin_ActForgetPassword, BtnNoGetSms_ActForgetPassword;
    TextView TxtLogin__ActForgetPassword, TxtNoGetSms__ActForgetPassword, TxtTitleCode_ActForgetPassword;
    /**
     * Name of the calling screen taken from the extras; only the value "ActDetialsVideo" changes
     * behaviour, in onCreate and onBackPressed.
     */
    String refrens;
    /**
     * Stage of the reset, 1 to 3 while the screen is in use; the reply handler raises it to 4 on
     * final success and then resets it to 1, and the resend button also forces it back to 1.
     */
    int Step = 1;
    /**
     * Shared by all request paths: each request stores a new dialog here, and both reply callbacks
     * dismiss whatever dialog the field holds when they run.
     */
    ProgressDialog progress;
    /**
     * Written on every main-button click, even one that fails validation, so the resend button
     * repeats the request with these stored values rather than the current field text.
     */
    String TempUrl_BtnNoGetSms, TempUser_BtnNoGetSms, TempCode_BtnNoGetSms, TempPass_BtnNoGetSms;
    /**
     * Filled only when refrens is "ActDetialsVideo" and used only to hand back to the login screen
     * in onBackPressed.
     */
    String videoid, title_Bundel, des_Bundel, poster_Bundel, what, comment_Bundel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpass);

        EditTxtUser_ActForgetPassword = findViewById(R.id.EditTxtUser_ActForgetPassword);
        EditTxtCode_ActForgetPassword = findViewById(R.id.EditTxtCode_ActForgetPassword);
        EditTxtPass_ActForgetPassword = findViewById(R.id.EditTxtPass_ActForgetPassword);
        LinUser_ActForgetPassword = findViewById(R.id.LinUser_ActForgetPassword);
        LinCode_ActForgetPassword = findViewById(R.id.LinCode_ActForgetPassword);
        LinPass_ActForgetPassword = findViewById(R.id.LinPass_ActForgetPassword);
        BtnLogin_ActForgetPassword = findViewById(R.id.BtnLogin_ActForgetPassword);
        BtnNoGetSms_ActForgetPassword = findViewById(R.id.BtnNoGetSms_ActForgetPassword);
        TxtTitleCode_ActForgetPassword = findViewById(R.id.TxtTitleCode_ActForgetPassword);
        TxtNoGetSms__ActForgetPassword = findViewById(R.id.TxtNoGetSms__ActForgetPassword);
        TxtLogin__ActForgetPassword = findViewById(R.id.TxtLogin__ActForgetPassword);
        RelativeLayout RelBackActForgetpass=(RelativeLayout)findViewById(R.id.RelBackActForgetpass);

        classes.SetFocusBtnsCl(activity_forgetpass.this, RelBackActForgetpass, 0);
        classes.SetFocusBtnsCl(activity_forgetpass.this, TxtLogin__ActForgetPassword, 0);
        classes.SetFocusBtnsCl(activity_forgetpass.this, BtnNoGetSms_ActForgetPassword, getResources().getColor(R.color.TxtLogin));

        // Extras are optional; without them refrens stays null, which onBackPressed checks before
        // comparing it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            refrens = extras.getString("refrens");
            if (refrens.equals("ActDetialsVideo")) {
                videoid = extras.getString("videoid");
                title_Bundel = extras.getString("title");
                des_Bundel = extras.getString("des");
                poster_Bundel = extras.getString("poster");
                what = extras.getString("what");
                comment_Bundel = extras.getString("commentText");
            }
        }

        BtnLogin_ActForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String EditTxtUser_Send, EditTxtCode_Send, EditTxtPass_Send, url;
                int EditTxtUser_Length, EditTxtCode_Length, EditTxtPass_Length;

                EditTxtUser_Send = EditTxtUser_ActForgetPassword.getText().toString();
                EditTxtCode_Send = EditTxtCode_ActForgetPassword.getText().toString();
                EditTxtPass_Send = EditTxtPass_ActForgetPassword.getText().toString();

                // EditText.length() counts the characters of the current text, so the step checks
                // below compare character counts, not numeric values.
                EditTxtUser_Length = EditTxtUser_ActForgetPassword.length();
                EditTxtCode_Length = EditTxtCode_ActForgetPassword.length();
                EditTxtPass_Length = EditTxtPass_ActForgetPassword.length();

                // All three steps post to the same endpoint; only the step parameter tells the
                // server which stage is being sent.
                url = activity_main.uf1 + "change_pass";

                TempUrl_BtnNoGetSms = url;
                TempUser_BtnNoGetSms = EditTxtUser_Send;
                TempCode_BtnNoGetSms = EditTxtCode_Send;
                TempPass_BtnNoGetSms = EditTxtPass_Send;

                // Step 1: send mobile number, step 2: confirm code, step 3: set new password
                if (Step == 1) {
                    // An exact length of 11 is required; 10 or 12 characters show the toast and
                    // send nothing.
                    if (EditTxtUser_Length != 11) {
                        Toast.makeText(activity_forgetpass.this, "شماره موبایل را صحیح وارد نمایید", Toast.LENGTH_LONG).show();
                    } else {
                        // Disabled while the request runs; every reply or error re-enables it.
                        BtnLogin_ActForgetPassword.setEnabled(false);
                        progress = new ProgressDialog(activity_forgetpass.this);
                        progress.setMessage("در حال بررسی! لطفا شکیبا باشید");
                        progress.setCancelable(true);
                        progress.show();
                        // Step is sent as text, for example "1", together with whatever the code
                        // and password fields hold at that moment.
                        PostForgetPass(url, EditTxtUser_Send, Step + "", EditTxtCode_Send, EditTxtPass_Send);
                    }
                } else if (Step == 2) {
                    // Any non-empty code passes this check; whether it matches is decided by the
                    // server reply.
                    if (EditTxtCode_Length == 0) {
                        Toast.makeText(activity_forgetpass.this, "کد تایید را وارد نمایید", Toast.LENGTH_LONG).show();
                    } else {
                        progress = new ProgressDialog(activity_forgetpass.this);
                        progress.setMessage("در حال بررسی! لطفا شکیبا باشید");
                        progress.setCancelable(true);
                        progress.show();
                        PostForgetPass(url, EditTxtUser_Send, Step + "", EditTxtCode_Send, EditTxtPass_Send);
                    }
                } else if (Step == 3) {
                    // A 5-character password is rejected here; 6 or more characters are sent with
                    // step "3".
                    if (EditTxtPass_Length < 6) {
                        Toast.makeText(activity_forgetpass.this, "رمز ورود جدید باید حداقل 6 رقم باشد", Toast.LENGTH_LONG).show();
                    } else {
                        progress = new ProgressDialog(activity_forgetpass.this);
                        progress.setMessage("در حال بررسی! لطفا شکیبا باشید");
                        progress.setCancelable(true);
                        progress.show();
                        PostForgetPass(url, EditTxtUser_Send, Step + "", EditTxtCode_Send, EditTxtPass_Send);
                    }
                }
            }
        });

        BtnNoGetSms_ActForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The button stays hidden until a later countdown ends, because only the timer's
                // onFinish makes it visible again.
                BtnNoGetSms_ActForgetPassword.setVisibility(View.GONE);
                progress = new ProgressDialog(activity_forgetpass.this);
                progress.setMessage("در حال بررسی! لطفا شکیبا باشید");
                // Unlike the main button path, this dialog cannot be cancelled by the user, so it
                // stays until a reply or error dismisses it.
                progress.setCancelable(false);
                progress.show();
                // With Step back at 1, a "T" reply raises it to 2 again, which reruns the step-2
                // setup and starts a fresh countdown.
                Step = 1;
                PostForgetPass(TempUrl_BtnNoGetSms, TempUser_BtnNoGetSms, Step + "", TempCode_BtnNoGetSms, TempPass_BtnNoGetSms);
            }
        });

        TxtLogin__ActForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(activity_forgetpass.this, activity_login.class);
                startActivity(intent);
                finish();
            }
        });

        RelBackActForgetpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Runs the default back handling first. If the caller was the video details screen, it starts
     * login carrying refrens and the saved video fields. finish is called in both cases.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (refrens != null) {
            if (refrens.equals("ActDetialsVideo")) {
                Intent intent = new Intent(activity_forgetpass.this, activity_login.class);
                intent.putExtra("refrens", "ActDetialsVideo");
                intent.putExtra("videoid", videoid);
                intent.putExtra("title", title_Bundel);
                intent.putExtra("des", des_Bundel);
                intent.putExtra("poster", poster_Bundel);
                intent.putExtra("commentText", comment_Bundel);
                intent.putExtra("what", what);
                startActivity(intent);
            }
        }
        finish();
    }

    /**
     * Posts one reset step and updates the screen from the reply; nothing is sent when
     * classes.UseVpn() returns true. A new Volley queue is built for each call and stopped in
     * whichever callback runs. Only a body of exactly "T" counts as success; any other body is
     * shown as a toast and leaves Step unchanged.
     */
    public void PostForgetPass(String url, String user_name, String step, String code_forget, String new_pass) {
        if (!classes.UseVpn()){
        RequestQueue requestQueue = Volley.newRequestQueue(activity_forgetpass.this);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                if (response.equals("T")) {
                    // Step is raised before the checks below, so success for step 1 runs the Step
                    // == 2 block, success for step 2 runs the Step == 3 block, and success for
                    // step 3 runs the Step == 4 block.
                    Step++;
                    if (Step == 2) {
                        BtnLogin_ActForgetPassword.setEnabled(true);

                        String Val = EditTxtUser_ActForgetPassword.getText().toString();
                        // The number is read again from the field and passed through
                        // PersianDigitConverter.PerisanNumber before it is placed in the title
                        // text.
                        String FixValUser = PersianDigitConverter.PerisanNumber(Val);
                        TxtTitleCode_ActForgetPassword.setText("کد تایید برای شماره   " + FixValUser + " ارسال گردید\nکد تایید را وارد نمایید");

                        LinUser_ActForgetPassword.setVisibility(View.GONE);
                        LinCode_ActForgetPassword.setVisibility(View.VISIBLE);

                        BtnLogin_ActForgetPassword.setText("تایید");

                        TxtNoGetSms__ActForgetPassword.setVisibility(View.VISIBLE);
                        // Counts down 130000 ms with a tick every 1000 ms; each tick shows
                        // millisUntilFinished / 1000, so a tick at 64500 ms left shows 64 seconds.
                        // When it ends, the text changes and the resend button appears.
                        CountDownTimer mycountDownTimer = new CountDownTimer(130000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                TxtNoGetSms__ActForgetPassword.setText("تا " + (millisUntilFinished / 1000) + " ثانیه دیگر پیام کد تایید را دریافت خواهید کرد");
                            }

                            @Override
                            public void onFinish() {
                                TxtNoGetSms__ActForgetPassword.setText("پیامک را دریافت نکردم");
                                BtnNoGetSms_ActForgetPassword.setVisibility(View.VISIBLE);
                            }
                        }.start();
                    }
                    if (Step == 3) {

                        // The code was accepted, so the resend controls are hidden and the code
                        // section is replaced by the new-password section.
                        TxtNoGetSms__ActForgetPassword.setVisibility(View.GONE);
                        BtnNoGetSms_ActForgetPassword.setVisibility(View.GONE);
                        BtnLogin_ActForgetPassword.setText("تغییر رمز ورود");
                        LinCode_ActForgetPassword.setVisibility(View.GONE);
                        LinPass_ActForgetPassword.setVisibility(View.VISIBLE);
                    }
                    if (Step == 4) {
                        Toast.makeText(activity_forgetpass.this, "رمز ورود جدید با موفقیت ثبت گردید", Toast.LENGTH_LONG).show();
                        Intent intent;
                        // Step reaches 4 only after step 3 succeeds; it is put back to 1 before
                        // login is opened and this screen closes.
                        Step = 1;

                        intent = new Intent(activity_forgetpass.this, activity_login.class);


                        startActivity(intent);
                        finish();
                    }
                } else {
                    Toast.makeText(activity_forgetpass.this, "" + response, Toast.LENGTH_LONG).show();
                }
                // Runs after every reply handled above, success or not, including the final one
                // after finish(), so the dialog is dismissed and the button re-enabled either way.
                progress.dismiss();
                BtnLogin_ActForgetPassword.setEnabled(true);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error leaves Step unchanged, so pressing the button again
                // retries the same stage; two toasts show a general message and then the error
                // text.
                requestQueue.stop();
                progress.dismiss();
                BtnLogin_ActForgetPassword.setEnabled(true);
                Toast.makeText(activity_forgetpass.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                Toast.makeText(activity_forgetpass.this, "" + error.toString(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // All four values are sent on every step, even ones the stage does not use; they
                // come from this method's arguments, not from the current fields.
                Map<String, String> param = new HashMap<String, String>();
                param.put("user_name", user_name);
                param.put("step", step);
                param.put("code_forget", code_forget);
                param.put("new_pass", new_pass);
                return param;
            }
        };
        requestQueue.add(request);
        }
    }

}
