/*
 * Groups helpers. getWebsite performs an HTTP GET on the calling thread and returns the body text.
 * SubtitleSize combines its arguments through classes.Surtme. ShowMsgEnCode2 shows a full-screen
 * yes/no popup that, on yes, opens activity_encode with the extra "resend"="T".
 */
package com.quamevan.app2.Other;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quamevan.app2.Acts.activity_encode;
import com.quamevan.app2.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class my_class {
    public static String dsjficods = "top";
    public static String is32viodsfdsf = "ht";
    public static String httpScheme = "";
    public static String loginAddressSuffix = "";

    public my_class() {
    }
    public String getWebsite(String url) {
        String website = "";
        // Replacing the thread policy with permitAll allows network I/O on the calling thread
        // without StrictMode rejecting it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // A new client is made per call, because the finally block shuts its connection manager
        // down.
        HttpClient httpclient = new DefaultHttpClient();
        HttpGet request = new HttpGet(url);
        try {
            HttpResponse response = httpclient.execute(request);
            HttpEntity entity = response.getEntity();
            InputStream is = entity.getContent();
            // Reads UTF-8 text line by line and appends "\n" after each line, so the result always
            // ends in a newline and line endings become "\n".
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            // website is only assigned after the whole body is read, so any failure returns "".
            website= sb.toString();
            is.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return website;
    }


    public static int SubtitleSize(int dfp,int Calc,int Sub) {
        // For dfp=10, Calc=5 and Sub=3 this returns 10 + classes.Surtme(15, 7).
        return dfp+classes.Surtme(Calc+dfp,dfp-Sub);
    }

    public static void ShowMsgEnCode(Context context, View parent, String status) {
    }


    public static void ShowMsgEnCode2(Context context, View parent, String status) {

        LayoutInflater layoutInflater
                = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_yes_no, null);
         final PopupWindow popupWindow = new PopupWindow(
                 popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         // Making the popup focusable lets it take key input such as Back. update() applies that
         // change to the window.
         popupWindow.setFocusable(true);
        popupWindow.update();

        Button BtnYes = popupView.findViewById(R.id.PopupBuyAcc_BtnOk);
        Button BtnNo = popupView.findViewById(R.id.PopupBuyAcc_BtnNo);
        TextView TxtMsg =popupView.findViewById(R.id.PopupBuyAcc_TxtMsg);
        TxtMsg.setText(status);

        BtnNo.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }});

        // Replaces the label from the layout with a fixed string.
        BtnYes.setText( "\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc");
        BtnYes.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mSign = new Intent(context, activity_encode.class);
                mSign.putExtra("resend","T");
                context.startActivity(mSign);
                // The popup is dismissed only after the activity start is requested.
                popupWindow.dismiss();
            }});


         // Centered in the window that holds parent.
         popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
