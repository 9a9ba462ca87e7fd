/*
 * Shows the user's point balance and lets them earn or spend points. On creation it posts to
 * show_my_voites and fills the labels. The daily button plays a rewarded video through TapsellPlus
 * and, on reward, posts set_daily_voite; the convert button posts ConvertVoiteToAcc. The three
 * POST requests share one lazily built Volley queue, one progress-dialog field and the same seven
 * form parameters from Config, and each response is re-decoded as UTF-8 before JSON parsing.
 * Responses write the flags AllowConvert and AllowRecive_voite_daily and the link InviteLink_my,
 * which click handlers read, treating a missing value as "F" or empty.
 */
package com.quamevan.app2.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each server call follows the same pattern: skip if classes.UseVpn() is true, show a
 * non-cancelable dialog, queue a POST, then dismiss the dialog in both the success and error
 * listeners.
 */
public class activity_get_free_acc extends BaseActivitySave {

    /**
     * Labels that the three response handlers write; they are bound in onCreate before any request
     * is queued.
     */
    private TextView TxtDes_AGFA,TxtVoite_AGFA,TxtVoiteDaily_AGFA,TxtVoiteRef_AGFA,TxtConvertVoite_AGFA,TxtDesRefVoite_AGFA;
    /**
     * AllowConvert is "T" or "F" as sent by the server and gates the convert button; InviteLink_my
     * is the text shared by the invite button, and an empty value makes that button do nothing.
     */
    private String AllowConvert,InviteLink_my;
    /**
     * Written by GetData and SetData; GetData forces it to "F" when the server's state field is
     * "F".
     */
    String AllowRecive_voite_daily;
    /**
     * Reassigned by every request method, so it always holds the most recently created dialog;
     * onDestroy can only dismiss that one.
     */
    ProgressDialog progress;
    /**
     * Holds the referral description row, shown or hidden by GetData depending on whether
     * des_refed_voite is empty.
     */
    LinearLayout RelTxtDesRefVoite_AGFA;
    /**
     * Created on first use by getRequestQueue and set back to null in onDestroy after it is
     * stopped.
     */
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_free_acc);

        TxtDes_AGFA=findViewById(R.id.TxtDes_AGFA);
        TxtVoite_AGFA=findViewById(R.id.TxtVoite_AGFA);
        TxtVoiteDaily_AGFA=findViewById(R.id.TxtVoiteDaily_AGFA);
        TxtVoiteRef_AGFA=findViewById(R.id.TxtVoiteRef_AGFA);
        TxtDesRefVoite_AGFA=findViewById(R.id.TxtDesRefVoite_AGFA);
        TxtConvertVoite_AGFA=findViewById(R.id.TxtConvertVoite_AGFA);
        RelativeLayout RelBtnConvertVTA=findViewById(R.id.RelBtnConvertVTA);
        RelativeLayout RelTxtVoiteDaily_AGFA=findViewById(R.id.RelTxtVoiteDaily_AGFA);
        RelativeLayout relBack=findViewById(R.id.RelBack_AGFA);
        RelativeLayout RelTxtVoiteRef_AGFA=findViewById(R.id.RelTxtVoiteRef_AGFA);
        RelTxtDesRefVoite_AGFA=findViewById(R.id.RelTxtDesRefVoite_AGFA);

        classes.SetFocusBtnsCl(this,relBack,0);
        classes.SetFocusBtnsDr(this,RelBtnConvertVTA,getResources().getDrawable(R.drawable.radius_h7));
        classes.SetFocusBtnsDr(this,RelTxtVoiteDaily_AGFA,getResources().getDrawable(R.drawable.radius_h8));
        classes.SetFocusBtnsDr(this,RelTxtVoiteRef_AGFA,getResources().getDrawable(R.drawable.radius_h8));




        // Loads balances and flags once per creation; until its response arrives the fields read
        // by the click handlers below are still null.
        GetData(this);




        RelBtnConvertVTA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap before GetData has filled the flag counts as "not allowed" and shows
                // Txt336 instead of sending a request.
                if (AllowConvert==null){AllowConvert="F";}
                if (AllowConvert.equals("T")){
                    ConvertVTA(activity_get_free_acc.this);
                }
                else {
                    Toast.makeText(activity_get_free_acc.this, getResources().getString(R.string.Txt336), Toast.LENGTH_LONG).show();
                }



            }
        });
        RelBtnConvertVTA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                SetFocusRel(RelBtnConvertVTA,hasFocus,2);
            }
        });

        RelTxtVoiteDaily_AGFA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same null-to-"F" rule as the convert button: an ad is only requested once the
                // server has reported "T".
                if (AllowRecive_voite_daily==null){AllowRecive_voite_daily="F";}

                if (AllowRecive_voite_daily.equals("T")){
                    // Points are not claimed here; SetData runs only after the ad reports a
                    // reward.
                    requestAd();
                }
                else{
                    Toast.makeText(activity_get_free_acc.this, getResources().getString(R.string.Txt337), Toast.LENGTH_LONG).show();                }

            }
        });
        RelTxtVoiteDaily_AGFA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                SetFocusRel(RelTxtVoiteDaily_AGFA,hasFocus,1);
            }
        });

        RelTxtVoiteRef_AGFA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null link is treated as empty, so the share sheet opens only after GetData has
                // stored a non-empty InviteLink_my.
                if(InviteLink_my==null){InviteLink_my="";}

                if(!InviteLink_my.equals("")){

                    // Any exception while building or starting the share chooser is caught, and
                    // the tap then has no visible effect.
                    try {
                        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.TitleMsg24));
                        String shareMessage=InviteLink_my;                          ;
                        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                        // The chooser lets the user pick the target app; the link itself goes in
                        // EXTRA_TEXT and the subject comes from TitleMsg24.
                        startActivity(Intent.createChooser(sendIntent, "choose one"));}
                    catch(Exception e) {

                    }
                }

            }
        });
        RelTxtVoiteRef_AGFA.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                SetFocusRel(RelTxtVoiteRef_AGFA,hasFocus,1);
            }
        });

        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }



    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling with a filter that accepts every request stops Volley from delivering pending
        // responses, so no listener touches views or the dialog after the activity is destroyed.
        if (requestQueue != null) {
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
            // The queue's dispatcher threads are halted, and the field is cleared so a later
            // getRequestQueue call would build a new queue rather than reuse a stopped one.
            requestQueue.stop();
            requestQueue = null;
        }
        // An open dialog is dismissed before the window goes away; Android reports a leaked window
        // if a dialog is still showing when its activity is destroyed.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds the queue on the application context so the queue does not keep a reference to this
     * activity; later calls return the same instance.
     */
    private RequestQueue getRequestQueue(Context ac) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ac.getApplicationContext());
        }
        return requestQueue;
    }
    private void SetFocusRel(RelativeLayout Rel,boolean hasFocus ,int num){
        // No extra focus effect is applied here.
    }

    private void GetData(Context ac) {
        // When UseVpn() is true, the method returns before any dialog is shown or request sent, so
        // the labels keep their layout defaults and the flags stay null.
        if (classes.UseVpn()){return;}
        progress = new ProgressDialog(ac);
        progress.setMessage("در حال بارگذاری ...");
        progress.setCancelable(false);
        progress.show();


        try {
            // Get a RequestQueue
            RequestQueue queue = getRequestQueue(ac);
            // The endpoint name is appended to the static base activity_main.uf2; SetData and
            // ConvertVTA build their URLs the same way.
            String url675 = activity_main.uf2 + "show_my_voites";

            // Request a string response
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url675,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response27) {

                            try {
                                // Turns each char back into one byte as ISO-8859-1 and decodes
                                // those bytes as UTF-8. Volley decodes a body as ISO-8859-1 when
                                // the response names no charset, so Persian text would otherwise
                                // arrive as mojibake.
                                String queryResult26 = new String(response27.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jsonObjectDownloadFilm = new JSONObject(queryResult26);


                                // Only state_all "T" leads to the data fields; any other value
                                // takes the message-only branch below.
                                String statue = jsonObjectDownloadFilm.getString("state_all");

                                if (statue.equals("T")) {
                                    String count_vote_noble = jsonObjectDownloadFilm.getString("voite");
                                    AllowRecive_voite_daily = jsonObjectDownloadFilm.getString("AllowRecive_voite_daily");
                                    String voite_daily = jsonObjectDownloadFilm.getString("voite_daily");
                                    String voite_ref = jsonObjectDownloadFilm.getString("voite_ref");
                                    String des_Vtoe = jsonObjectDownloadFilm.getString("des");
                                    String des_Vtoe_cn = jsonObjectDownloadFilm.getString("des_convert");
                                    String msg = jsonObjectDownloadFilm.getString("msg");
                                    String des_refed_voite = jsonObjectDownloadFilm.getString("des_refed_voite");
                                    String state = jsonObjectDownloadFilm.getString("state");
                                    AllowConvert = jsonObjectDownloadFilm.getString("AllowConvert");
                                    InviteLink_my = jsonObjectDownloadFilm.getString("InviteLink_my");
                                    // The whole response object is passed on to
                                    // CircleTransform.CrirclePicutes; the success branches of the
                                    // other two requests do the same.
                                    CircleTransform.CrirclePicutes(jsonObjectDownloadFilm);


                                    if (state == null) {
                                        state = "F";
                                    }
                                    // state overrides the server's daily flag. Example: state "F"
                                    // with AllowRecive_voite_daily "T" sets the flag to "F", so
                                    // the label shows Txt337 and a later tap shows the Txt337
                                    // toast instead of requesting an ad.
                                    if (state.equals("F")) {
                                        AllowRecive_voite_daily = "F";
                                    }
                                    if (AllowRecive_voite_daily.equals("F")) {
                                        TxtVoiteDaily_AGFA.setText(getResources().getString(R.string.Txt337));

                                    } else {
                                        // When the daily reward is open, the label embeds
                                        // voite_daily converted to Persian digits, e.g. "5"
                                        // becomes "۵" inside the Persian wording.
                                        TxtVoiteDaily_AGFA.setText("دریافت " + PersianDigitConverter.PerisanNumber(voite_daily) + " امتیاز");
                                    }


                                    TxtDes_AGFA.setText(PersianDigitConverter.PerisanNumber(des_Vtoe));
                                    TxtVoite_AGFA.setText(PersianDigitConverter.PerisanNumber(count_vote_noble));
                                    // The invite label is built the same way, with the referral
                                    // point value voite_ref in Persian digits.
                                    TxtVoiteRef_AGFA.setText("دعوت و دریافت " + PersianDigitConverter.PerisanNumber(voite_ref) + " امتیاز");
                                    if (des_Vtoe_cn == null) {
                                        des_Vtoe_cn = "";
                                    }
                                    TxtConvertVoite_AGFA.setText(PersianDigitConverter.PerisanNumber(des_Vtoe_cn));
                                    if (msg == null) {
                                        msg = "";
                                    }
                                    // The popup appears only for a non-empty msg, so the server
                                    // can send an empty string to show nothing.
                                    if (!msg.equals("")) {
                                        classes.ShowMsgPopup(ac, TxtConvertVoite_AGFA, msg);
                                    }
                                    if (des_refed_voite == null) {
                                        des_refed_voite = "";
                                    }
                                    // An empty des_refed_voite hides the whole row (GONE), not
                                    // only its text, so it takes no space in the layout.
                                    if (!des_refed_voite.equals("")) {
                                        TxtDesRefVoite_AGFA.setText(PersianDigitConverter.PerisanNumber(des_refed_voite));
                                        RelTxtDesRefVoite_AGFA.setVisibility(View.VISIBLE);

                                    } else {
                                        RelTxtDesRefVoite_AGFA.setVisibility(View.GONE);
                                    }
                                } else {
                                    // On failure only msg is read; the labels keep whatever they
                                    // showed before.
                                    String msg = jsonObjectDownloadFilm.getString("msg");
                                    classes.ShowMsgPopupReConnect(ac, TxtConvertVoite_AGFA, msg);
                                }

                            } catch (Exception ex) {
                                // Parse or field errors are printed and execution falls through,
                                // so the dismiss below still runs and the dialog never stays up
                                // after a malformed response.
                                ex.printStackTrace();
                            }


                            progress.dismiss();


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Timeouts and network errors end here, after the retry described below. The
                    // dialog is closed and the generic ErrorMsg is shown.
                    progress.dismiss();
                    Toast.makeText(ac, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();

                }
            }) {
                // Volley form-encodes these pairs as the POST body and calls this when it builds
                // the body for sending, so the static Config values are read then, not when the
                // request object is created.
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("user_name", Config.user_name_Config);
                    params.put("token", Config.token_Config);
                    params.put("body", Config.Body);
                    params.put("an", Config.PicSizeMovies);
                    params.put("langueg", Config.Langueg_Title_Movies);
                    params.put("u_s", Config.AppNightMode);
                    params.put("s_n", Config.Tx_Size);

                    return params;
                }

            };


            // One RequestQueue is shared by the screen and stopped in onDestroy. The policy below
            // gives the first attempt 35000 ms and one retry. With backoff 1.0 the retry timeout grows by 35000 ×
            // 1.0 to 70000 ms, so the error listener can fire up to about 105 s after sending.
            //// [START set_timeout]
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                    1,
                    1.0f));
            queue.add(stringRequest);

            // [END set_timeout]


        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    private void SetData(Context ac) {
        // Reached only from the rewarded-ad callback; the same UseVpn() check can skip the claim
        // even after the reward.
        if (classes.UseVpn()){return;}

        progress = new ProgressDialog(ac);
        progress.setMessage("لطفا شکیبا باشید!");
        progress.setCancelable(false);
        progress.show();


        try {
            // Get a RequestQueue
            RequestQueue queue = getRequestQueue(ac);
            String url675 = activity_main.uf2 + "set_daily_voite";

            // Request a string response
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url675,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response27) {

                            try {
                                // Same ISO-8859-1 to UTF-8 re-decoding as in GetData.
                                String queryResult26=new String( response27.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jsonObjectDownloadFilm = new JSONObject(queryResult26);


                                String statue=jsonObjectDownloadFilm.getString("state_all");

                                if (statue.equals("T")) {

                                    String msg;
                                    String count_vote_noble = jsonObjectDownloadFilm.getString("voite");
                                    // Unlike GetData, no state field is read here, so the daily
                                    // flag is taken straight from the server.
                                    AllowRecive_voite_daily = jsonObjectDownloadFilm.getString("AllowRecive_voite_daily");
                                    String des_Vtoe_cn = jsonObjectDownloadFilm.getString("des_convert");

                                    msg = jsonObjectDownloadFilm.getString("msg");
                                    AllowConvert = jsonObjectDownloadFilm.getString("AllowConvert");
                                    CircleTransform.CrirclePicutes(jsonObjectDownloadFilm);
                                    if (msg == null) {
                                        msg = "";
                                    }
                                    if (!msg.equals("")) {
                                        classes.ShowMsgPopup(ac, TxtConvertVoite_AGFA, msg);
                                    }

                                    // Only the closed case updates the daily label. A "T" reply
                                    // leaves the label as GetData last set it.
                                    if (AllowRecive_voite_daily.equals("F")) {
                                        TxtVoiteDaily_AGFA.setText(getResources().getString(R.string.Txt337));

                                    }

                                    TxtVoite_AGFA.setText(PersianDigitConverter.PerisanNumber(count_vote_noble));
                                    if (des_Vtoe_cn == null) {
                                        des_Vtoe_cn = "";
                                    }
                                    // An empty des_convert leaves the previous convert text in
                                    // place instead of blanking it, which differs from GetData.
                                    if (!des_Vtoe_cn.equals("")) {
                                        TxtConvertVoite_AGFA.setText(PersianDigitConverter.PerisanNumber(des_Vtoe_cn));

                                    }
                                } else {
                                    String msg = jsonObjectDownloadFilm.getString("msg");
                                    // Failures here pass TxtDesRefVoite_AGFA to
                                    // ShowMsgPopupReConnect, where GetData passes
                                    // TxtConvertVoite_AGFA.
                                    classes.ShowMsgPopupReConnect(ac, TxtDesRefVoite_AGFA, msg);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }


                            // Runs after both the success and the caught-exception paths, matching
                            // GetData.
                            progress.dismiss();


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed claim leaves the labels unchanged, so the balance shown is the one
                    // before the ad.
                    progress.dismiss();
                    Toast.makeText(ac, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();

                }
            }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("user_name", Config.user_name_Config);
                    params.put("token",  Config.token_Config);
                    params.put("body", Config.Body);
                    params.put("an", Config.PicSizeMovies);
                    params.put("langueg",  Config.Langueg_Title_Movies);
                    params.put("u_s", Config.AppNightMode);
                    params.put("s_n", Config.Tx_Size);

                    return params;
                }

            };


            //// [START set_timeout]
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                    1,
                    1.0f));
            queue.add(stringRequest);

            // [END set_timeout]


        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    private void ConvertVTA(Context ac) {
        // The convert button has already checked AllowConvert against "T" before this is called;
        // the UseVpn() check can still stop the request here.
        if (classes.UseVpn()){return;}

        progress = new ProgressDialog(ac);
        progress.setMessage("لطفا شکیبا باشید!");
        progress.setCancelable(false);
        progress.show();


        try {
            // Get a RequestQueue
            RequestQueue queue = getRequestQueue(ac);
            String url675 = activity_main.uf2 + "ConvertVoiteToAcc";

            // Request a string response
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url675,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response27) {

                            try {
                                String queryResult26 = new String(response27.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jsonObjectDownloadFilm = new JSONObject(queryResult26);


                                String statue = jsonObjectDownloadFilm.getString("state_all");

                                if (statue.equals("T")) {
                                    String voite = jsonObjectDownloadFilm.getString("voite");
                                    // stete_account and tosal_date, with those spellings, are the
                                    // keys the server reply must contain; if getString cannot find
                                    // a key, the exception handler below catches it.
                                    String stete_account = jsonObjectDownloadFilm.getString("stete_account");
                                    String tosal_date = jsonObjectDownloadFilm.getString("tosal_date");
                                    String msg = jsonObjectDownloadFilm.getString("msg");
                                    AllowConvert = jsonObjectDownloadFilm.getString("AllowConvert");
                                    CircleTransform.CrirclePicutes(jsonObjectDownloadFilm);
                                    if (stete_account == null) {
                                        stete_account = "";
                                    }
                                    if (tosal_date == null) {
                                        tosal_date = "";
                                    }
                                    // Account data is written only when stete_account is
                                    // non-empty. A non-empty account state with an empty
                                    // tosal_date still stores "" into Config.tosal_Config.
                                    if (!stete_account.equals("")) {
                                        Config.tosal_Config = tosal_date;
                                        Config.StateAcc_Config = stete_account;
                                        // Both Config fields are assigned before
                                        // activity_main.SetAccDataDrMenu() runs, so anything that
                                        // call reads from them is already current.
                                        activity_main.SetAccDataDrMenu();
                                    }
                                    if (msg == null) {
                                        msg = "";
                                    }
                                    if (!msg.equals("")) {
                                        classes.ShowMsgPopup(ac, TxtConvertVoite_AGFA, msg);
                                    }

                                    // The balance label is refreshed after the popup call; on the
                                    // failure branch it keeps its old value.
                                    TxtVoite_AGFA.setText(PersianDigitConverter.PerisanNumber(voite));
                                } else {
                                    String msg = jsonObjectDownloadFilm.getString("msg");
                                    // Failures here pass TxtDes_AGFA to ShowMsgPopupReConnect;
                                    // each request method passes a different view.
                                    classes.ShowMsgPopupReConnect(ac, TxtDes_AGFA, msg);
                                }

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }


                            // Dismissed after every success or parse failure, like the other two
                            // requests.
                            progress.dismiss();


                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progress.dismiss();
                    Toast.makeText(ac, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();

                }
            }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("user_name", Config.user_name_Config);
                    params.put("token",  Config.token_Config);
                    params.put("body", Config.Body);
                    params.put("an", Config.PicSizeMovies);
                    params.put("langueg",  Config.Langueg_Title_Movies);
                    params.put("u_s", Config.AppNightMode);
                    // Same seven parameters as the other requests; the server must tell the three
                    // calls apart by endpoint alone.
                    params.put("s_n", Config.Tx_Size);
                    return params;
                }

            };


            //// [START set_timeout]
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(35000,
                    1,
                    1.0f));
            queue.add(stringRequest);

            // [END set_timeout]


        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Runs in two stages: request a rewarded video for Config.tapcell_video_key, then show it by
     * the responseId from the load callback. No progress dialog is used, and only onRewarded leads
     * to a server call.
     */
    private void requestAd() {

        TapsellPlus.requestRewardedVideoAd(activity_get_free_acc.this, Config.tapcell_video_key, new AdRequestCallback() {
                    @Override
                    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.response(tapsellPlusAdModel);
                        // The id links the loaded ad to the show call; a different id would not
                        // show this ad.
                        final String responseId = tapsellPlusAdModel.getResponseId();
                        TapsellPlus.showRewardedVideoAd(activity_get_free_acc.this, responseId, new AdShowListener() {
                            @Override
                            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onOpened(tapsellPlusAdModel);
                            }

                            // Closing the ad does nothing on its own, so closing early without a
                            // reward claims no points.
                            @Override
                            public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onClosed(tapsellPlusAdModel);
                            }

                            @Override
                            public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onRewarded(tapsellPlusAdModel);

                                // The claim is sent only after the reward callback, so points are
                                // requested only for a watched ad.
                                SetData(activity_get_free_acc.this);
                            }

                            @Override
                            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                super.onError(tapsellPlusErrorModel);
                                // A failure while showing the ad is reported with a short Persian
                                // toast and claims nothing.
                                Toast.makeText(activity_get_free_acc.this, "خطا در نمایش", Toast.LENGTH_LONG).show();
                            }
                        });
                    }

                    @Override
                    public void error(String s) {
                        // Failure to load an ad gets its own toast text, so a load failure and a
                        // show failure look different to the user.
                        Toast.makeText(activity_get_free_acc.this, "خطا در نمایش 2", Toast.LENGTH_LONG).show();

                    }
                }
            );
    }


}
