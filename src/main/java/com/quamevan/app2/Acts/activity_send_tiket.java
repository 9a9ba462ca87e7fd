/*
 * Lets a logged-in user write a support ticket or a reply to one and posts it to a server.
 * onCreate reads the intent extras: "action" picks the mode ("New" or "Answer"), and "id" and
 * "stateopen" are kept so the back navigation can return to the right screen. The category buttons
 * set the ticket title. The submit button checks the form, then calls postvolley, which waits two
 * seconds and sends a form-encoded POST. The server's reply text is shown in a popup whose OK
 * button leaves through onBackPressed. The AloowSendMsg flag and the disabled submit button keep a
 * second send from starting while one is in flight.
 */
package com.quamevan.app2.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen state lives in fields because the click listeners and the Volley callbacks read it after
 * onCreate has returned.
 */
public class activity_send_tiket extends  BaseActivitySave {

    LinearLayout   LinBtnSubmit_ActSendTiket ,LinTitle_ActSendTiket;
    ImageView ImgTxt2_ActSendTiket;
    EditText EditTxtDes_ActSendTiket;
    TextView TxtToolBar_ActSendTiket;
    String Address;
    String action;
    String stateopen;
    String Tiket_Id;
    String Title_New_Tiket;
    String mg_in_send_tiket;
    String allow_req_film;
    String allow_req_film_msg;
    ProgressDialog progress;

    /**
     * Send gate checked by postvolley. It is cleared when a request is scheduled and set again
     * only by the error callback, so after a successful send no further request can start from
     * this instance.
     */
    private boolean AloowSendMsg;

    /**
     * Validation flag for one submit click. Any failed check sets it, it blocks the send, and it
     * is cleared again at the end of the click handler.
     */
    boolean ShowToast=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_tiket);

        // Title_New_Tiket starts empty, so a new ticket stays invalid until a category button is
        // pressed.
        AloowSendMsg =true;
        Title_New_Tiket="";

        // A null user name is turned into "" so the equals check below cannot throw.
        if(Config.user_name_Config==null){
            Config.user_name_Config="";
        }

        // Without a stored user name the screen closes at once, and none of the views or listeners
        // below are set up.
        if(Config.user_name_Config.equals("")){

            finish();
            return;
        }
        EditTxtDes_ActSendTiket  =  findViewById(R.id.EditTxtDes_ActSendTiket);
        LinBtnSubmit_ActSendTiket =  findViewById(R.id.LinBtnSubmit_ActSendTiket);
        LinTitle_ActSendTiket = findViewById(R.id.LinTitle_ActSendTiket);
        final RelativeLayout RelBack =  findViewById(R.id.RelBack_ActShowNews);
        ImgTxt2_ActSendTiket  =  findViewById(R.id.ImgTxt2_ActSendTiket);
        TxtToolBar_ActSendTiket =  findViewById(R.id.TxtToolBar_ActSendTiket);

        final TextView TxtReqFilm_AST = findViewById(R.id.TxtReqFilm_AST);
        final TextView TxtAcc_AST = findViewById(R.id.TxtAcc_AST);
        final TextView TxtProblem_AST = findViewById(R.id.TxtProblem_AST);
        final TextView TxtOther_AST = findViewById(R.id.TxtOther_AST);
        final TextView TxtMsgAll_AST = findViewById(R.id.TxtMsgAll_AST);

        // Applies the focus styling from classes to the back button, the four category buttons and
        // the submit button.
        classes.SetFocusBtnsCl(this,RelBack,0);
        classes.SetFocusBtnsDr(this,TxtReqFilm_AST,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(this,TxtAcc_AST,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(this,TxtProblem_AST,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(this,TxtOther_AST,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
       classes.SetFocusBtnsDr(this,LinBtnSubmit_ActSendTiket,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

        TxtReqFilm_AST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extras are null when the intent carried none. In that case the
                // request-film category is allowed, with an empty refusal message.
                if(allow_req_film==null){
                    allow_req_film="T";
                }

                if(allow_req_film_msg==null){
                    allow_req_film_msg="";
                }

                // Only the exact value "T" allows this category. Any other value leaves the title
                // unchanged and shows allow_req_film_msg in a popup instead.
                if(allow_req_film.equals("T")){
                    Title_New_Tiket=getResources().getString(R.string.Txt346);
                    TxtReqFilm_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters_selected));
                    TxtAcc_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                    TxtProblem_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                    TxtOther_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                }else{
                    classes.ShowMsgPopup(activity_send_tiket.this, LinBtnSubmit_ActSendTiket ,allow_req_film_msg);
                }

            }
        });

        // Each category listener stores its own string resource as the title and marks only its
        // own button with the selected background, so exactly one category looks selected.
        TxtAcc_AST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Title_New_Tiket=getResources().getString(R.string.Txt347);
                TxtReqFilm_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                TxtAcc_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters_selected));
                TxtProblem_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                TxtOther_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
            }
        });

        TxtProblem_AST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Title_New_Tiket=getResources().getString(R.string.Txt348);
                TxtReqFilm_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                TxtAcc_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                TxtProblem_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters_selected));
                TxtOther_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
            }
        });

        TxtOther_AST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Title_New_Tiket=getResources().getString(R.string.Txt349);
                TxtReqFilm_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                TxtAcc_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                TxtProblem_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
                TxtOther_AST.setBackground(getResources().getDrawable(R.drawable.radius_bg_btn_act_filters_selected));
            }
        });


        // The extras fill the mode, ticket id, open state and the request-film permission. They
        // also set the banner text shown in TxtMsgAll_AST.
        Bundle extras = getIntent().getExtras();
        if(extras !=null) {
            action =extras.getString("action");
            Tiket_Id  =extras.getString("id");
            stateopen=extras.getString("stateopen");

            allow_req_film=extras.getString("allow_req_film");
            allow_req_film_msg=extras.getString("allow_req_film_msg");
            mg_in_send_tiket=extras.getString("mg_in_send_tiket");

            TxtMsgAll_AST.setText(mg_in_send_tiket);


            // In reply mode the toolbar text changes and the category row is hidden.
            // Title_New_Tiket stays "" and is not sent, since the answer request passes an empty
            // title.
            if(action.equals("Answer")){
                TxtToolBar_ActSendTiket.setText("پاسخ به پیام");
                LinTitle_ActSendTiket.setVisibility(View.GONE);
            }

        }

        LinBtnSubmit_ActSendTiket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Appending "" turns the Editable into a plain String. An empty field gives length
                // 0.
                String Des = EditTxtDes_ActSendTiket.getText()+"";


                // The category check applies only to new tickets. With no category and no text,
                // both popups are shown for the same click.
                if(action.equals("New")){
                    if (Title_New_Tiket.length()<1)   {
                        String msg = getResources().getString(R.string.Txt350) ;
                        classes.ShowMsgPopup(activity_send_tiket.this,LinBtnSubmit_ActSendTiket,msg);

                        ShowToast=true;
                    }
                }

                if (Des.length()<1)
                {
                    String  msg  = getResources().getString(R.string.Txt351) ;
                    classes.ShowMsgPopup(activity_send_tiket.this,LinBtnSubmit_ActSendTiket,msg);
                    ShowToast=true;
                }


                // The base server address comes from activity_main.uf4, and the endpoint name
                // ("new" or "answer") is appended to it directly.
                Address = activity_main.uf4;

                if(ShowToast==false){
                    if (action.equals("New"))
                    {
                        // The button is disabled before sending, and only the error callback
                        // enables it again.
                        LinBtnSubmit_ActSendTiket.setEnabled(false);
                        String RequestUrl = Address + "new";

                        // For a new ticket child_id is "". For an answer the title is "" and
                        // child_id carries Tiket_Id.
                        postvolley(activity_send_tiket.this,RequestUrl, Config.user_name_Config,Title_New_Tiket,Des,"");


                    }else  if (action.equals("Answer"))
                    {
                        LinBtnSubmit_ActSendTiket.setEnabled(false);
                        String RequestUrl = Address + "answer";

                        postvolley(activity_send_tiket.this,RequestUrl, Config.user_name_Config,"",Des,Tiket_Id);

                    }
                }


                // Resetting here lets the next click check the form again from scratch.
                ShowToast =false;

            }
        });

        RelBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Leaving always starts a screen and finishes this one. Reply mode returns to
     * activity_show_tiket with the same id and stateopen. Any other mode opens activity_tikets.
     * The popup's OK button also comes through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(action.equals("Answer")) {
            Intent intent = new Intent(this, activity_show_tiket.class);
            intent.putExtra("id", Tiket_Id);
            intent.putExtra("stateopen", stateopen);
            startActivity(intent);
            overridePendingTransition(R.anim.act_slide_in2, R.anim.act_slide_out2);
            finish();
        }else {
            Intent intent = new Intent(this, activity_tikets.class);
            startActivity(intent);
            overridePendingTransition(R.anim.act_slide_in2, R.anim.act_slide_out2);
            finish();
        }


    }


    /**
     * Sends one ticket or reply. Both popups and the request listeners read the activity's fields,
     * so the context passed in is used only to build the request queue.
     */
    public void postvolley(final Context context, final String url, final String user_name,final String tit,final String des,final String  child_id){

        // Nothing is sent while classes.UseVpn() returns true.
        if ( ! classes.UseVpn() )
        {
            // The gate is cleared right after the progress dialog appears, so a repeated call
            // cannot schedule a second request.
            if (AloowSendMsg == true)
            {
                progress = new ProgressDialog(activity_send_tiket.this);
                progress.setMessage("در حال بارگذاری");
                progress.setCancelable(true);
                progress.show();

                AloowSendMsg = false;

                // The request is built and queued only after a 2000 ms delay. During that delay
                // the progress dialog is already showing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // A fresh queue is made for each send and stopped in whichever callback
                        // runs, so no queue outlives its request.
                        RequestQueue queue = Volley.newRequestQueue(context);
                        StringRequest strReq = new StringRequest(Request.Method.POST, url,
                                new Response.Listener<String>()
                                {
                                    @Override
                                    public void onResponse(String response) {
                                        queue.stop();

                                        progress.dismiss();
                                        // The progress dialog is dismissed first. The result popup
                                        // is skipped if the activity is already closing, because
                                        // showing a window then would need a live window token.
                                        if (isFinishing() || isDestroyed())
                                            return;

                                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                        View CustomView = inflater.inflate(R.layout.popup_show_msg, null);
                                        // A full-screen focusable popup shows the raw response
                                        // string as its title, and the second text line is hidden.
                                        final PopupWindow popupWindow = new PopupWindow(CustomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        popupWindow.setFocusable(true);
                                        popupWindow.update();

                                        //Button

                                        Button PopupShowMsg_BtnOk = CustomView.findViewById(R.id.PopupShowMsg_BtnOk);

                                        TextView Txt1 = CustomView.findViewById(R.id.PopupShowMsg_TxtTitle);
                                        TextView Txt2 = CustomView.findViewById(R.id.PopupShowMsg_Txt2);

                                        Txt1.setText(response.toString());

                                        Txt2.setVisibility(View.GONE);

                                        PopupShowMsg_BtnOk.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // OK navigates away first and then dismisses the
                                                // popup, so a successful send always ends this
                                                // screen.
                                                onBackPressed();
                                                popupWindow.dismiss();
                                            }
                                        });



                                        // The submit button is used only as the anchor view for
                                        // showAtLocation. Gravity.CENTER with zero offsets centres
                                        // the popup in the window.
                                        popupWindow.showAtLocation(LinBtnSubmit_ActSendTiket, Gravity.CENTER, 0, 0);




                                    } // Response
                                },
                                new Response.ErrorListener()
                                {
                                    @Override
                                    public void onErrorResponse(VolleyError error)
                                    {
                                        queue.stop();

                                        // On failure the button and the send gate are both
                                        // restored, so the user can retry with the same text, and
                                        // a toast shows the generic error string.
                                        LinBtnSubmit_ActSendTiket.setEnabled(true);
                                        AloowSendMsg =true;
                                        progress.dismiss();
                                        Toast.makeText(getApplicationContext(), getString( R.string.ErrorMsg), Toast.LENGTH_LONG).show();

                                    }
                                }
                        )

                        {
                            @Override
                            protected Map<String, String> getParams()
                            {
                                // The form fields are user_name, tit, des and child_id. Every key
                                // is always present, and the field the current mode does not use
                                // is sent as an empty string.
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("user_name", user_name);
                                params.put("tit", tit);
                                params.put("des", des);
                                params.put("child_id", child_id);


                                return params;
                            }
                        };

                        // Caching is disabled, and the timeout comes from Config.TimeOut_Other
                        // with Volley's default retry count and backoff multiplier.
                        strReq.setShouldCache(false);
                        strReq.setRetryPolicy(new DefaultRetryPolicy(
                                Config.TimeOut_Other,
                                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(strReq);



                    }
                }, 2000);





            }

        }





    }

}
