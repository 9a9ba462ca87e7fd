/*
 * Shows four subscription plans with prices loaded from the server and lets a signed-in user open
 * the payment page for one of them in an external viewer. onCreate binds the views and starts
 * SetDataPrice, and the refresh link and pull-to-refresh start it again. Its response fills the
 * shared price, URL and help fields, then writes the plan labels and the account lines. The four
 * plan click handlers read those same fields, so a plan does nothing until a response has set its
 * price. Both back paths go through RubBackFunc, which asks the main screen to reload account
 * state before this screen finishes.
 */
package com.quamevan.app2.Acts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_account_list extends BaseActivitySave {

    RelativeLayout Rel1_ActAccountList,Rel2_ActAccountList,Rel3_ActAccountList,Rel4_ActAccountList;
    TextView Txt1_ActAccountList,Txt2_ActAccountList,Txt3_ActAccountList,Txt4_ActAccountList,TxtDes_ActAccountList,TxtMobi_ACL,TxtSal_ACL;
    SwipeRefreshLayout Swipe;

    /**
     * Filled only by the SetDataPrice response; the prices stay null until then, which is what
     * keeps the buy buttons inactive before the first successful load.
     */
    String price1,price3,price6,price12,des,pay_url,DataMain,date_tosal,stete_account,en_help,msg_help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        // The system back gesture is routed to the overridden onBackPressed, so it runs the same
        // refresh-then-finish path as the on-screen back button.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);


        // Gives the URL, date, state and help fields non-null defaults so string concatenation and
        // equals calls work before any response. The price fields are left null on purpose.
        pay_url="";date_tosal="";stete_account="";en_help="";msg_help="";

        Swipe = findViewById(R.id.Swipe);
        // The spinner is shown from the start and is cleared only by the response or error
        // listener of SetDataPrice.
        Swipe.setRefreshing(true);

        Rel1_ActAccountList = findViewById(R.id.Rel1_ActAccountList);
        Rel2_ActAccountList = findViewById(R.id.Rel2_ActAccountList);
        Rel3_ActAccountList = findViewById(R.id.Rel3_ActAccountList);
        Rel4_ActAccountList = findViewById(R.id.Rel4_ActAccountList);

        Txt1_ActAccountList = findViewById(R.id.Txt1_ActAccountList);
        Txt2_ActAccountList = findViewById(R.id.Txt2_ActAccountList);
        Txt3_ActAccountList = findViewById(R.id.Txt3_ActAccountList);
        Txt4_ActAccountList = findViewById(R.id.Txt4_ActAccountList);

        TxtDes_ActAccountList = findViewById(R.id.TxtDes_ActAccountList);

        TextView TxtRefreshAcc = findViewById(R.id.TxtRefreshAcc);
        TxtMobi_ACL = findViewById(R.id.TxtMobi_ACL);
        TxtSal_ACL = findViewById(R.id.TxtSal_ACL);
        // back to Main Activity
        final RelativeLayout RelBack_ActAccountList = findViewById(R.id.RelBack_ActAccountList);
        classes.SetFocusBtnsCl(activity_account_list.this,RelBack_ActAccountList,0);
        classes.SetFocusBtnsCl(activity_account_list.this,Rel1_ActAccountList,getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_account_list.this,Rel2_ActAccountList,getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_account_list.this,Rel3_ActAccountList,getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_account_list.this,Rel4_ActAccountList,getResources().getColor(R.color.BgDrMenu));

        try {

            // First load of prices and account details. The later refreshes call the same method
            // with the same context.
            SetDataPrice(this);
            if (!Config.user_name_Config.equals("") && !Config.user_name_Config.equals("0")) {
            }


            TxtRefreshAcc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows a "receiving" placeholder and clears the subscription line so stale
                    // values are not shown while the new request runs. The response listener
                    // overwrites both.
                    TxtMobi_ACL.setText("در حال دریافت ...");
                    TxtSal_ACL.setText("");
                    SetDataPrice(activity_account_list.this);
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }


        // Pull-to-refresh repeats the same price request. The layout shows its own spinner, and
        // the listeners of SetDataPrice stop it.
        Swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SetDataPrice(activity_account_list.this);
            }
        });


// button for buy Account in site
        Rel1_ActAccountList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A user counts as signed in only when the shared user name is neither empty nor
                // "0". Otherwise a toast tells the user to sign in before buying.
                if(!Config.user_name_Config.equals("") && !Config.user_name_Config.equals("0")) {
                    // A null or empty price means no response has filled it yet, so the click is
                    // silently ignored.
                    if (price1 != null && !price1.equals("")) {
                        // The plan number goes in the post parameter: 1, 2, 3 and 4 for the one-,
                        // three-, six- and twelve-month buttons. For example, with pay_url "P/"
                        // and user "u1", this gives "P/request.php?id=u1&post=1".
                        String url = pay_url + "request.php?id=" + Config.user_name_Config + "&post=1";
                        if (en_help == null) {
                            en_help = "";
                        }
                        // When the server sets en_help to "T", the help message is shown in a
                        // popup and its OK button opens the URL. Any other value opens the URL
                        // directly.
                        if (en_help.equals("T")) {
                            ShowMsgPopupVWACC(activity_account_list.this, Rel1_ActAccountList, msg_help, url);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                }else{
                    Toast.makeText(activity_account_list.this,"جهت خرید اشتراک ابتدا باید وارد شوید" , Toast.LENGTH_LONG).show();
                }

            }
        });

        // Same flow as the first plan, but gated on price3 and sent with post=2.
        Rel2_ActAccountList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Config.user_name_Config.equals("") && !Config.user_name_Config.equals("0")) {
                    if (price3 != null && !price3.equals("")) {
                        String url = pay_url + "request.php?id=" + Config.user_name_Config + "&post=2";
                        if (en_help == null) {
                            en_help = "";
                        }
                        if (en_help.equals("T")) {
                            ShowMsgPopupVWACC(activity_account_list.this, Rel2_ActAccountList, msg_help, url);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                }else{
                    Toast.makeText(activity_account_list.this,"جهت خرید اشتراک ابتدا باید وارد شوید" , Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same flow as the first plan, but gated on price6 and sent with post=3.
        Rel3_ActAccountList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Config.user_name_Config.equals("") && !Config.user_name_Config.equals("0")) {

                    if (price6 != null && !price6.equals("")) {
                        String url = pay_url + "request.php?id=" + Config.user_name_Config + "&post=3";
                        if (en_help == null) {
                            en_help = "";
                        }
                        if (en_help.equals("T")) {
                            ShowMsgPopupVWACC(activity_account_list.this, Rel3_ActAccountList, msg_help, url);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                }else{
                    Toast.makeText(activity_account_list.this,"جهت خرید اشتراک ابتدا باید وارد شوید" , Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same flow as the first plan, but gated on price12 and sent with post=4.
        Rel4_ActAccountList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Config.user_name_Config.equals("") && !Config.user_name_Config.equals("0")) {
                    if (price12 != null && !price12.equals("")) {

                        String url = pay_url + "request.php?id=" + Config.user_name_Config + "&post=4";
                        if (en_help == null) {
                            en_help = "";
                        }
                        if (en_help.equals("T")) {
                            ShowMsgPopupVWACC(activity_account_list.this, Rel4_ActAccountList, msg_help, url);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                }else{
                    Toast.makeText(activity_account_list.this,"جهت خرید اشتراک ابتدا باید وارد شوید" , Toast.LENGTH_LONG).show();
                }
            }
        });

/// back to main
        RelBack_ActAccountList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RubBackFunc();
            }
        });

    }

    /**
     * Overridden so the default finish is replaced by RubBackFunc, which keeps the main screen's
     * account state in step with any purchase made here.
     */
    @Override
    public void onBackPressed() {
        RubBackFunc();
    }


    /**
     * Uses the application context for the main screen's reload because this activity finishes
     * right after the call.
     */
    private void RubBackFunc(){
        activity_main.SetDataAccstate_MainAct(getApplicationContext());
        finish();

    }

    /**
     * Sends a form POST to the accountprice endpoint, but only when classes.UseVpn() returns
     * false; otherwise no request is made. A fresh request queue is created on each call and
     * stopped in both listeners, so each call owns exactly one short-lived queue.
     */
    public  void SetDataPrice(final Context context){

        if (!classes.UseVpn()) {

            try {

                String url = activity_main.uf5+"accountprice";
                RequestQueue MyRequestQueue = Volley.newRequestQueue(context);
                StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        MyRequestQueue.stop();

                        try {
                            // Volley decodes a body that has no charset header as ISO-8859-1.
                            // Turning the text back into those bytes and decoding them as UTF-8
                            // recovers the Persian text the server sent.
                            DataMain = new String(response.getBytes("ISO-8859-1"), "UTF-8");

                            JSONArray Arr = new JSONArray(DataMain);
                            try {
                                // Only the first array element is read, and all ten keys must be
                                // present. getString throws on the first missing key, so the
                                // fields before it are updated, the ones after it keep old values,
                                // and no label is changed.
                                JSONObject Obj = Arr.getJSONObject(0);

                                price1 = Obj.getString("price1");
                                price3 = Obj.getString("price3");
                                price6 = Obj.getString("price6");
                                price12 = Obj.getString("price12");
                                des = Obj.getString("des");
                                pay_url = Obj.getString("url");
                                msg_help = Obj.getString("help");
                                en_help = Obj.getString("en_help");
                                date_tosal = Obj.getString("date_tosal");
                                stete_account = Obj.getString("stete_account");

                                // Posts all label updates as one UI-thread task, after every field
                                // has been assigned.
                                activity_account_list.this.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {


                                        // Each plan label wraps its price in the plan name and the
                                        // toman currency. The raw price string is first formatted
                                        // by PriceNumber, and the result's digits are then
                                        // converted by PerisanNumber.
                                        Txt1_ActAccountList.setText(
                                                "خرید اشتراک یک ماه ("
                                                        +
                                                        PersianDigitConverter.PerisanNumber(
                                                                PersianDigitConverter.PriceNumber(price1))
                                                        + ") تومان"
                                        );

                                        Txt2_ActAccountList.setText(
                                                "خرید اشتراک سه ماه ("
                                                        +
                                                        PersianDigitConverter.PerisanNumber(
                                                                PersianDigitConverter.PriceNumber(price3))
                                                        + ") تومان"
                                        );


                                        Txt3_ActAccountList.setText(
                                                "خرید اشتراک شش ماه ("
                                                        +
                                                        PersianDigitConverter.PerisanNumber(
                                                                PersianDigitConverter.PriceNumber(price6))
                                                        + ") تومان"
                                        );


                                        Txt4_ActAccountList.setText(
                                                "خرید اشتراک یک سال ("
                                                        +
                                                        PersianDigitConverter.PerisanNumber(
                                                                PersianDigitConverter.PriceNumber(price12))
                                                        + ") تومان"
                                        );
                                        // The mobile line shows the signed-in user name, converted
                                        // to Persian digits.
                                        TxtMobi_ACL.setText("شماره موبایل : "+
                                                PersianDigitConverter.PerisanNumber(Config.user_name_Config));

                                        // Only the state value "T" shows the subscription date;
                                        // any other value shows the "no subscription" text.
                                        if(stete_account.equals("T")){
                                            TxtSal_ACL.setText("تاریخ اشتراک : " + PersianDigitConverter.PerisanNumber(date_tosal));
                                        }else{
                                            TxtSal_ACL.setText("وضعیت اشتراک : فاقد اشتراک");
                                        }

                                        TxtDes_ActAccountList.setText(PersianDigitConverter.PerisanNumber(des));


                                    }
                                });


                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Runs after parsing whether or not it succeeded, so a malformed response
                        // still stops the spinner. It just leaves the old labels in place.
                        Swipe.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyRequestQueue.stop();
                        // A network or server error stops the spinner and shows the shared error
                        // message. The fields keep their previous values.
                        Swipe.setRefreshing(false);
                        Toast.makeText(getApplicationContext(), getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> MyData = new HashMap<>();
                        MyData.put("user_id", Config.user_name_Config);
                        MyData.put("user_name", Config.user_name_Config);
                        MyData.put("token", Config.token_Config);
                        MyData.put("apname", "Fj2");
                        return MyData;
                    }
                };
                MyRequestQueue.add(MyStringRequest);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Posts to the ReGetUserInfo endpoint under the same VPN check and one-queue-per-call pattern
     * as SetDataPrice. A response whose check value is "T" copies the subscription date and state
     * into the shared Config fields and refreshes the main screen's drawer menu. Any other check
     * value is ignored.
     */
    private void SetDataAccstate(final Context context){
        if (!classes.UseVpn()) {

            String url = activity_main.uf1 + "ReGetUserInfo";
            RequestQueue MyRequestQueue = Volley.newRequestQueue(context);
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    MyRequestQueue.stop();

                    try {
                        // This local variable hides the field of the same name, so this response
                        // never changes the field read by SetDataPrice. The ISO-8859-1 to UTF-8
                        // re-decoding is the same as there.
                        String DataMain = new String(response.getBytes("ISO-8859-1"), "UTF-8");

                        JSONArray Arr = new JSONArray(DataMain);
                        try {
                            JSONObject Obj = Arr.getJSONObject(0);
                            if (Obj.getString("check").equals("T")) {
                                String ts = Obj.getString("tosal");
                                String state = Obj.getString("stete_account");

                                Config.tosal_Config = ts;
                                Config.StateAcc_Config = state;
                                activity_main.SetAccDataDrMenu();

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    MyRequestQueue.stop();
                    // Uses the passed context for both the toast and the message lookup, so this
                    // listener depends only on that argument.
                    Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> MyData = new HashMap<>();

                    MyData.put("user_name", Config.user_name_Config);
                    MyData.put("token", Config.token_Config);

                    MyData.put("apname", "Fj2");
                    return MyData;
                }
            };
            MyRequestQueue.add(MyStringRequest);

        }

    }


    // popup with the help message shown before opening the payment url
    private void ShowMsgPopupVWACC(Context context,View VW, String Msg, final String url) {

        // Builds a full-screen popup whose WebView shows the server-supplied help message. The OK
        // button opens the payment URL passed by the plan handler, and the other button closes the
        // popup.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View view = layoutInflater.inflate(R.layout.popup_show_msg_acc, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key and touch input, so the back key dismisses the popup before
        // it reaches the activity's back handling.
        popupWindow.setFocusable(true);
        popupWindow.update();

        Button BtnOk = view.findViewById(R.id.PopupShowMsgVW_BtnOk);
        Button BtnNo = view.findViewById(R.id.PopupShowMsgVW_BtnNo);
        WebView wv = view.findViewById(R.id.PopupShowMsgVW_WV);

        classes.SetFocusBtnsCl(context,BtnOk, context.getResources().getColor(R.color.TxtLogin));
        // The message is wrapped by SetWebviewFont and loaded with the asset folder as base URL,
        // so relative references in the generated HTML resolve against the app's assets.
        // about:blank is used as the history entry.
        wv.loadDataWithBaseURL("file:///android_asset/", classes.SetWebviewFont(Msg), "text/html; charset=UTF-8", null, "about:blank");


        BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the URL in whatever app handles ACTION_VIEW, the same way as the direct
                // path in the plan handlers.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });


        BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // The popup is centred in the window of the tapped plan row. VW is used only to find that
        // window.
        popupWindow.showAtLocation(VW, Gravity.CENTER, 0, 0);
    }


}
