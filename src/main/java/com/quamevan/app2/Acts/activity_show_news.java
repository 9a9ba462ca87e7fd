/*
 * Detail screen for an item passed in through intent extras. Only the "Learn" value of the
 * "Refrens" extra fills the screen: SetDataLearn shows the title, renders the description as HTML
 * in a WebView, loads the picture into two image views and wires play and download buttons to the
 * item's link. With no extras, or any other "Refrens" value, the inflated layout stays unfilled
 * except for the back button.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import org.apache.http.HttpResponse;

public class activity_show_news extends AppCompatActivity {

    HttpResponse response;
    String Refrens, News_Id, Data, des;
    ImageView Img_ActShowNews, Img2_ActShowNews, ImgResorce_ActShowNews;
    RelativeLayout RelNewsDetials_ActShowNews, Relplay_off, Reldown_off;
    TextView TxtTitle_ActShowNews, TxtResource_ActShowNews, TxtTime_ActShowNews,
            TxtTitleToolbar_ActShowNews;
    WebView Wv_ActShowNews;
    ProgressBar progHorizontal_ActShowNews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_news);

        Relplay_off = (RelativeLayout) findViewById(R.id.Relplay_off);
        Reldown_off = (RelativeLayout) findViewById(R.id.Reldown_off);
        // The string fields start empty so that they are non-null even when no extras arrive.
        Refrens = "";
        News_Id = "";
        Data = "";
        des = "";

        Img_ActShowNews = (ImageView) findViewById(R.id.Img_ActShowNews);
        Img2_ActShowNews = (ImageView) findViewById(R.id.Img2_ActShowNews);
        ImgResorce_ActShowNews = (ImageView) findViewById(R.id.ImgResorce_ActShowNews);
        TxtTitle_ActShowNews = (TextView) findViewById(R.id.TxtTitle_ActShowNews);
        TxtResource_ActShowNews = (TextView) findViewById(R.id.TxtResource_ActShowNews);
        TxtTime_ActShowNews = (TextView) findViewById(R.id.TxtTime_ActShowNews);
        TxtTitleToolbar_ActShowNews = (TextView) findViewById(R.id.TxtTitleToolbar_ActShowNews);
        Wv_ActShowNews = (WebView) findViewById(R.id.Wv_ActShowNews);
        progHorizontal_ActShowNews = (ProgressBar) findViewById(R.id.progHorizontal_ActShowNews);
        RelativeLayout RelBack_ActShowNews = (RelativeLayout) findViewById(R.id.RelBack_ActShowNews);
        RelNewsDetials_ActShowNews = (RelativeLayout) findViewById(R.id.RelNewsDetials_ActShowNews);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Refrens = extras.getString("Refrens");

            // Reading "Refrens" and then calling equals on it requires the extra to be present
            // whenever extras exist.
            if (Refrens.equals("Learn")) {
                SetDataLearn(activity_show_news.this, extras.getString("title"), extras.getString("des"), extras.getString("link"), extras.getString("pic"));
            }

        }

        RelBack_ActShowNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Hides the progress bar, the first image and the details block, then fills the title and
     * WebView. The Link value is captured by both button listeners, so play and download always
     * use the same address.
     */
    private void SetDataLearn(Context context, String Title, String Des, final String Link, String Pic) {
        progHorizontal_ActShowNews.setVisibility(View.GONE);
        Img_ActShowNews.setVisibility(View.GONE);
        RelNewsDetials_ActShowNews.setVisibility(View.GONE);

        TxtTitle_ActShowNews.setText(Title);
        // The asset folder is the base URL, so relative references in the HTML produced by
        // classes.SetWebviewFont resolve against the app's bundled assets. "about:blank" is the
        // history entry.
        Wv_ActShowNews.loadDataWithBaseURL("file:///android_asset/", classes.SetWebviewFont(Des), "text/html; charset=UTF-8", null, "about:blank");

        Relplay_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is opened with the link as "url", a fixed stream type and a fixed
                // title, and the subtitle is left empty.
                Intent intent = new Intent(activity_show_news.this, activity_video_player.class);
                intent.putExtra("url", Link);
                intent.putExtra("stream", "film");
                intent.putExtra("title", "پخش آنلاین");
                intent.putExtra("sub_title", "");
                activity_show_news.this.startActivity(intent);
            }
        });

        Reldown_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // classes.DownloadLinkInner is given the same link used for playback.
                classes.DownloadLinkInner(activity_show_news.this, Link);
            }
        });

        // Both image views get the same picture, using the placeholder drawable while it loads and
        // if it fails. The first view is loaded even though it was hidden above.
        Picasso.with(context).load(Pic).error(R.drawable.placeholder).placeholder(R.drawable.placeholder).into(Img_ActShowNews);
        Picasso.with(context).load(Pic).error(R.drawable.placeholder).placeholder(R.drawable.placeholder).into(Img2_ActShowNews);
    }

}
