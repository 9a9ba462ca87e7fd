/*
 * Shows the play and download links of one title and runs the action the user picks for a link.
 * onCreate reads the extras and the links JSON held in Config.Temp_Data_Send. It then fills a
 * RecyclerView through SetLinksMovie, or through SetLinksSerie and SetSessionLinkInRecycler for a
 * series, where a session popup leads to HandelListPopUpSession. ShowPopUpListPlayOption copies
 * one link and its three-letter codes into static fields and opens the option panel. Each option
 * press runs CheckUserAcc, then requestAd, then PlayOrDownloadAction. Most state is static, so the
 * last onCreate and the last picked link win.
 */
package com.quamevan.app2.Acts;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Adapter.CaAdFilmPlayDownload;
import com.quamevan.app2.Model.FilmPlayDownload;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nearly every field is static, so a second instance of this screen overwrites the views, lists
 * and link state of the first. Static methods such as ShowPopUpListPlayOption act on whatever
 * views the most recent onCreate stored.
 */
public class activity_show_links extends BaseActivitySave {

    /**
     * Session picker popup. The current value is passed back into
     * classes.popupWindowDogs_list_links on each click, and the window that call returns is the
     * one shown.
     */
    public static PopupWindow popupWindow_SessionTitle_ActDet;
    /**
     * Backing list of the links adapter. SetSessionLinkInRecycler clears and refills it for each
     * chosen session, while SetLinksMovie fills it once.
     */
    private static List<FilmPlayDownload> List_filmPlay;
    private static CaAdFilmPlayDownload adapter_filmPlay;
    /**
     * Session keys built as title plus "::" plus index. They are appended by SetLinksSerie and are
     * not cleared there.
     */
    private static List<String> dogsList_2;
    /**
     * Array copy of dogsList_2 handed to the session popup. It is left as it was when the series
     * JSON has no entries.
     */
    private static String[] popUpContents_2;
    @SuppressLint("StaticFieldLeak")
    private static RecyclerView RecyclerLinks_ADV;
    @SuppressLint("StaticFieldLeak")
    private static TextView TxtTitleLink_ADV, TxtHelpLink_ADV;
    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout RelListPlayOption_ADV, RelBtnDownload_ADV, RelBtnDownloadADM_ADV, RelBtnDownloadOther_ADV,
            RelBtnPlay_ADV, RelBtnPlayVlc_ADV, RelBtnPlayMx_ADV, RelCloseListPlayOption_ADV,
            RelTxtHelpLink_ADV;
    /**
     * OpenPlayOption records whether the option panel is open, so onBackPressed can close the
     * panel instead of leaving. Each UseTrm flag says whether its action appends EndLinkDownload
     * and an "&s=" tag to the link.
     */
    private static boolean OpenPlayOption,
            UseTrmPlay,
            UseTrmVLC,
            UseTrmMX,
            UseTrmDownloaderInner,
            UseTrmADM,
            UseTrmDwnOther;
    /**
     * Link, title and end part of the link last chosen in ShowPopUpListPlayOption. Every action
     * reads only these, so a link must be picked before any option button does anything useful.
     */
    private static String DownloadLink,
            DownloadTitle,
            EndLinkDownload;
    /**
     * The En* fields hold the three-letter T/F codes of the chosen link, one per action. A first
     * letter F hides the row. A second letter T, after a first T, requires login and subscription.
     * A third letter T, in TFT or TTT, enables the suffix.
     */
    private static String videoid, is_movie,
            title_Bundel, poster_Bundel,
            IsMultiSession,
            EnBtnPlay,
            EnBtnPlayVlc,
            EnBtnPlayMx,
            EnBtnDownloader,
            EnBtnDownAdm,
            EnBtnDownOther;
    /**
     * Session table filled by SetLinksSerie. Column 1 is the session title and column 2 its links
     * JSON text, and the other columns stay null. It has room for 1000 sessions.
     */
    private static String[][] array_filter;
    private static String Data_Links;
    private static String MsgDl1;
    private static String Type_movie;
    private static String Link_Id;
    /**
     * "seryal" or "movie", set from is_movie and passed to the login screen.
     */
    private static String ShowBtnVlcPlay, what;
    /**
     * Popup list id. HandelListPopUpSession acts only when it is 200.
     */
    int NumberListSelected;
    private TextView TxtTitleSession_ActDetialsVideo,
            TxtLearn_ASL;
    private RelativeLayout RelSelestSession_ActDetialsVideo;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_links);

        RelSelestSession_ActDetialsVideo = (RelativeLayout)
                findViewById(R.id.RelSelestSession_ActDetialsVideo);
        TxtTitleSession_ActDetialsVideo = (TextView)
                findViewById(R.id.TxtTitleSession_ActDetialsVideo);
        RecyclerLinks_ADV = (RecyclerView)
                findViewById(R.id.RecyclerLinks_ADV);
        RelListPlayOption_ADV = (RelativeLayout)
                findViewById(R.id.RelListPlayOption_ADV);
        RelativeLayout RelBack_ASL = (RelativeLayout)
                findViewById(R.id.RelBack_ASL);
        TextView TxtTitleToolbar_ASL = (TextView)
                findViewById(R.id.TxtTitleToolbar_ASL);
        RelCloseListPlayOption_ADV = (RelativeLayout)
                findViewById(R.id.RelCloseListPlayOption_ADV);
        RelBtnDownload_ADV = (RelativeLayout)
                findViewById(R.id.RelBtnDownload_ADV);
        RelBtnDownloadADM_ADV = (RelativeLayout)
                findViewById(R.id.RelBtnDownloadADM_ADV);
        RelBtnDownloadOther_ADV = (RelativeLayout)
                findViewById(R.id.RelBtnDownloadOther_ADV);
        RelBtnPlay_ADV = (RelativeLayout)
                findViewById(R.id.RelBtnPlay_ADV);
        RelBtnPlayVlc_ADV = (RelativeLayout)
                findViewById(R.id.RelBtnPlayVlc_ADV);
        RelBtnPlayMx_ADV = (RelativeLayout)
                findViewById(R.id.RelBtnPlayMx_ADV);
        RelTxtHelpLink_ADV = (RelativeLayout)
                findViewById(R.id.RelTxtHelpLink_ADV);
        TxtHelpLink_ADV = (TextView)
                findViewById(R.id.TxtHelpLink_ADV);
        TxtTitleLink_ADV = (TextView)
                findViewById(R.id.TxtTitleLink_ADV);
        TxtLearn_ASL = (TextView)
                findViewById(R.id.TxtLearn_ASL);


        classes.SetFocusBtnsCl(this, RelBack_ASL, 0);

        classes.SetFocusBtnsDr(this, RelSelestSession_ActDetialsVideo, getResources().getDrawable(R.drawable.radius_select_session));
        classes.SetFocusBtnsDr(this, RelBtnDownload_ADV, getResources().getDrawable(R.drawable.radius_bg_item_pop_btn));
        classes.SetFocusBtnsDr(this, RelBtnDownloadADM_ADV, getResources().getDrawable(R.drawable.radius_bg_item_pop_btn));
        classes.SetFocusBtnsDr(this, RelBtnDownloadOther_ADV, getResources().getDrawable(R.drawable.radius_bg_item_pop_btn));
        classes.SetFocusBtnsDr(this, RelBtnPlay_ADV, getResources().getDrawable(R.drawable.radius_bg_item_pop_btn));
        classes.SetFocusBtnsDr(this, RelBtnPlayVlc_ADV, getResources().getDrawable(R.drawable.radius_bg_item_pop_btn));
        classes.SetFocusBtnsDr(this, RelBtnPlayMx_ADV, getResources().getDrawable(R.drawable.radius_bg_item_pop_btn));
        classes.SetFocusBtnsDr(this, RelCloseListPlayOption_ADV, getResources().getDrawable(R.drawable.radius_bg_item_pop_btn));

        // The suffix flags are static, so they are reset for every new screen as well as for
        // every link in ShowPopUpListPlayOption.
        UseTrmPlay = false;
        UseTrmVLC = false;
        UseTrmMX = false;
        UseTrmDownloaderInner = false;
        UseTrmADM = false;
        UseTrmDwnOther = false;

        // Help text that ShowPopUpListPlayOption shows to users without a subscription when the
        // inner downloader skips the account check.
        MsgDl1 = getResources().getString(R.string.Txt354);

        RelBack_ASL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Empty codes match none of the codes handled later. So before a link is picked, rows stay
        // visible and CheckUserAcc keeps its default of checking login and subscription.
        EnBtnPlay = "";
        EnBtnPlayVlc = "";
        EnBtnPlayMx = "";
        EnBtnDownloader = "";
        EnBtnDownAdm = "";
        EnBtnDownOther = "";

        // Set before the extras check, so a poster left in the static field by an earlier screen
        // is not reused when no extras arrive.
        poster_Bundel = "";

        // With no extras nothing below runs: the list, adapter and listeners stay unset, and no
        // links appear.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            videoid = extras.getString("videoid");
            is_movie = extras.getString("is_movie");
            // The links JSON comes from the shared Config.Temp_Data_Send field, not from the
            // intent. It must be stored there before this activity starts.
            Data_Links = Config.Temp_Data_Send;

            title_Bundel = extras.getString("title");
            poster_Bundel = extras.getString("poster");
            IsMultiSession = extras.getString("IsMultiSession");

            TxtTitleToolbar_ASL.setText(title_Bundel);

            Log.d("activity_show_links", "poster_Bundel : "+poster_Bundel);

            // Resetting these statics keeps an earlier screen's link, title and end part from
            // being used here before a new link is picked.
            DownloadLink = "";
            DownloadTitle = "";
            EndLinkDownload = "";
            ShowBtnVlcPlay = "";
            OpenPlayOption = false;

            // A fresh list and adapter for each screen. The static adapter_filmPlay is the one
            // that SetSessionLinkInRecycler and SetLinksMovie work with.
            List_filmPlay = new ArrayList<>();
            dogsList_2 = new ArrayList<>();
            RecyclerLinks_ADV.setLayoutManager(new LinearLayoutManager(activity_show_links.this));
            adapter_filmPlay = new CaAdFilmPlayDownload(List_filmPlay, activity_show_links.this);
            RecyclerLinks_ADV.setAdapter(adapter_filmPlay);

            RelSelestSession_ActDetialsVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NumberListSelected = 200;
                    // The popup is rebuilt from popUpContents_2 on every click and shown as a
                    // drop-down under the picker, offset 5 pixels to the left.
                    popupWindow_SessionTitle_ActDet = classes.popupWindowDogs_list_links(activity_show_links.this, NumberListSelected, "ActDetiles", popUpContents_2,
                            TxtTitleSession_ActDetialsVideo, popupWindow_SessionTitle_ActDet);
                    popupWindow_SessionTitle_ActDet.showAsDropDown(v, -5, 0);
                }
            });

            // Tapping the panel's backdrop, or its close row below, hides the panel and clears
            // OpenPlayOption, the same as pressing back.
            RelListPlayOption_ADV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpenPlayOption = false;
                    RelListPlayOption_ADV.setVisibility(View.GONE);
                }
            });

            RelCloseListPlayOption_ADV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpenPlayOption = false;
                    RelListPlayOption_ADV.setVisibility(View.GONE);
                }
            });

            // Each option row maps to one action name. CheckUserAcc, requestAd and
            // PlayOrDownloadAction all branch on these exact strings.
            RelBtnDownload_ADV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckUserAcc("Downloader");
                }
            });

            RelBtnPlay_ADV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckUserAcc("MainPlay");

                }
            });

            RelBtnPlayVlc_ADV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckUserAcc("PlayVlc");
                }
            });

            RelBtnPlayMx_ADV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckUserAcc("PlayMx");
                }
            });

            RelBtnDownloadADM_ADV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckUserAcc("DownloaderAdm");
                }
            });

            RelBtnDownloadOther_ADV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckUserAcc("DownloaderOther");
                }
            });

            // is_movie "0" selects the series path and "1" the movie path. Any other value fills
            // no list, and is_movie must be present for equals to run.
            if (is_movie.equals("0")) {
                what = "seryal";
                // A missing IsMultiSession counts as "F", which hides TxtLearn_ASL. Any other
                // value leaves it shown.
                if (IsMultiSession == null) {
                    IsMultiSession = "F";
                }

                if (IsMultiSession.equals("F")) {
                    TxtLearn_ASL.setVisibility(View.GONE);
                }

                SetLinksSerie(activity_show_links.this, Data_Links);

            } else if (is_movie.equals("1")) {
                what = "movie";

                TxtLearn_ASL.setVisibility(View.GONE);
                SetLinksMovie(Data_Links);

            }

        }

    }

    /**
     * Parses a JSON array whose entries have session_title and links. Each session is recorded in
     * array_filter and dogsList_2, the first title is shown, and session 0 is loaded into the
     * list. A parse error jumps to the catch, keeping the sessions read before it.
     */
    private void SetLinksSerie(Context mContext, String responce) {

        RelSelestSession_ActDetialsVideo.setVisibility(View.VISIBLE);

        // A new table on each call. A session at index 1000 or later throws an index exception,
        // which ends parsing in the catch.
        array_filter = new String[1000][8];

        try {
            JSONArray Jobject = new JSONArray(responce);
            int Jarray = Jobject.length();
            if (Jarray > 0) {

                // the first session title is shown as the selected one
                boolean used = false;

                for (int i = 0; i < Jarray; i++) {

                    JSONObject Jasonob = Jobject.getJSONObject(i);
                    String session_title = Jasonob.getString("session_title");
                    String Vlinks = Jasonob.getString("links");
                    // The index suffix keeps keys distinct when two sessions share a title, for
                    // example "A::0" and "A::1".
                    String key = session_title + "::" + i;
                    dogsList_2.add(key);

                    if (used == false) {
                        TxtTitleSession_ActDetialsVideo.setText(session_title);
                        used = true;

                    }

                    array_filter[i][1] = session_title;
                    array_filter[i][2] = Vlinks;

                }

                // The popup reads a String array, so the keys are copied only after every session
                // has been added.
                popUpContents_2 = new String[dogsList_2.size()];
                dogsList_2.toArray(popUpContents_2);

            }

            // Row 0 has a title only when at least one session was parsed, so an empty array
            // leaves the list empty.
            if (array_filter[0][1] != null)
                SetSessionLinkInRecycler(mContext, 0);


        } catch (Exception ex) {
           ex.printStackTrace();

        }

    }

    /**
     * Static so HandelListPopUpSession can call it. It rebuilds the list from the links JSON
     * stored in row SelectedPosition of array_filter. Each item gets that row's session title, the
     * shared poster and the type "serie".
     */
    private static void SetSessionLinkInRecycler(Context mContext, int SelectedPosition) {
        try {
            // Clearing and notifying before the refill removes the previous session's items from
            // the adapter. removeAllViewsInLayout detaches the old rows straight away.
            List_filmPlay.clear();
            adapter_filmPlay.notifyDataSetChanged();
            RecyclerLinks_ADV.removeAllViewsInLayout();

            JSONArray Jobject = new JSONArray(array_filter[SelectedPosition][2]);
            int Jarray = Jobject.length();
            if (Jarray > 0) {

                for (int i = 0; i < Jarray; i++) {
                    JSONObject Jasonob = Jobject.getJSONObject(i);

                    // Every key is read with getString, so an entry missing any of them throws and
                    // stops the loop. Items added before that entry remain.
                    String name = Jasonob.getString("name");
                    String link = Jasonob.getString("link");
                    String subtitle = Jasonob.getString("subtitle");
                    String video_size = Jasonob.getString("video_size");
                    String id = Jasonob.getString("id");
                    String EndLink = Jasonob.getString("end");

                    String BtnPlayOnline = Jasonob.getString("BtnPlayOnline");
                    String BtnPlayVlc = Jasonob.getString("BtnPlayVlc");
                    String BtnPlayMx = Jasonob.getString("BtnPlayMx");
                    String BtnDownloaderAdm = Jasonob.getString("BtnDownloaderADM");
                    String BtnDownloaderOther = Jasonob.getString("BtnDownloaderOther");
                    String BtnDownloaderInner = Jasonob.getString("BtnDownloaderInner");


                    // Seen marks come from classes.CheckViewLink only while Config.EnableSeenSet
                    // is on. Otherwise every item is marked unseen.
                    boolean seen = false;
                    if(Config.EnableSeenSet) {
                        seen = classes.CheckViewLink(mContext, "serie", videoid, id);
                    }

                    List_filmPlay.add(new FilmPlayDownload(id, name, link, "", "", "play",
                            array_filter[SelectedPosition][1], subtitle, poster_Bundel, video_size,
                            seen, "serie", videoid,
                            BtnPlayOnline, BtnPlayVlc, BtnPlayMx,
                            BtnDownloaderAdm, BtnDownloaderOther, BtnDownloaderInner, EndLink));

                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    /**
     * Hides the session picker and adds one item per movie link, each titled with the title from
     * the extras and typed "movie".
     */
    private void SetLinksMovie(String responce) {

        RelSelestSession_ActDetialsVideo.setVisibility(View.GONE);

        try {
            JSONArray Jobject = new JSONArray(responce);
            int Jarray = Jobject.length();
            if (Jarray > 0) {

                for (int i = 0; i < Jarray; i++) {

                    JSONObject Jasonob = Jobject.getJSONObject(i);

                    // Unlike the series path, each entry has its own try. An entry with a missing
                    // key is skipped and later entries still load.
                    try {
                        String name = Jasonob.getString("name");
                        String link = Jasonob.getString("link");
                        String subtitle = Jasonob.getString("subtitle");
                        String video_size = Jasonob.getString("video_size");
                        String id = Jasonob.getString("id");
                        String EndLink = Jasonob.getString("end");

                        String BtnPlayOnline = Jasonob.getString("BtnPlayOnline");
                        String BtnPlayVlc = Jasonob.getString("BtnPlayVlc");
                        String BtnPlayMx = Jasonob.getString("BtnPlayMx");
                        String BtnDownloaderAdm = Jasonob.getString("BtnDownloaderADM");
                        String BtnDownloaderOther = Jasonob.getString("BtnDownloaderOther");
                        String BtnDownloaderInner = Jasonob.getString("BtnDownloaderInner");


                        boolean seen = false;
                        if(Config.EnableSeenSet) {
                            seen = classes.CheckViewLink(activity_show_links.this, "movie", videoid, id);
                        }

                        List_filmPlay.add(new FilmPlayDownload(id, name, link, "", "", "play",
                                title_Bundel, subtitle, poster_Bundel, video_size,
                                seen, "movie", videoid,
                                BtnPlayOnline, BtnPlayVlc, BtnPlayMx,
                                BtnDownloaderAdm, BtnDownloaderOther, BtnDownloaderInner, EndLink));

                    } catch (Exception ex) {
                       ex.printStackTrace();
                    }

                    // The adapter is notified after every entry, including one that was skipped.
                    adapter_filmPlay.notifyDataSetChanged();

                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    /**
     * position arrives as text and must parse as a decimal index into array_filter; for example
     * "2" loads the third session's links. Other num_list values are ignored.
     */
    public static void HandelListPopUpSession(Context mContext, int num_list, String position) {
        if (num_list == 200) {
            SetSessionLinkInRecycler(mContext, Integer.parseInt(position));
        }
    }

    /**
     * Stores the picked link and its six codes in static fields, sets which rows show and which
     * actions get the suffix, then opens the panel with focus on the play row. The codes must be
     * non-null, because equals is called on each one.
     */
    public static void ShowPopUpListPlayOption(String link, String name,
                                               String BtnPlayOnline, String BtnPlayVlc,
                                               String BtnPlayMx, String BtnDownloaderADM,
                                               String BtnDownloaderOther, String BtnDownloaderInner,
                                               String end, String Type_movie_in, String Link_Id_in) {


        OpenPlayOption = true;
        DownloadLink = link;

        Type_movie = Type_movie_in;
        Link_Id = Link_Id_in;

        DownloadTitle = name;
        EndLinkDownload = end;

        EnBtnPlay = BtnPlayOnline;
        EnBtnPlayVlc = BtnPlayVlc;
        EnBtnPlayMx = BtnPlayMx;
        EnBtnDownloader = BtnDownloaderInner;
        EnBtnDownAdm = BtnDownloaderADM;
        EnBtnDownOther = BtnDownloaderOther;

        // Rows hidden and suffix modes set for an earlier link start over for this one.
        for (View row : new View[]{RelBtnPlay_ADV, RelBtnPlayVlc_ADV, RelBtnPlayMx_ADV, RelBtnDownloadADM_ADV, RelBtnDownloadOther_ADV, RelBtnDownload_ADV}) {
            row.setVisibility(View.VISIBLE);
            row.setEnabled(true);
            row.setFocusable(true);
        }
        UseTrmPlay = UseTrmVLC = UseTrmMX = UseTrmDownloaderInner = UseTrmADM = UseTrmDwnOther = false;

        // A code starting with F hides, disables and unfocuses its row, and these four cases cover
        // every F-prefixed three-letter code. For example, EnBtnPlay "FTT" hides the play row even
        // though its later letters are T. The same rule repeats for each row below.
        if ((EnBtnPlay.equals("FFF")) ||
                (EnBtnPlay.equals("FFT")) ||
                (EnBtnPlay.equals("FTF")) ||
                (EnBtnPlay.equals("FTT"))) {
            RelBtnPlay_ADV.setVisibility(View.GONE);
            RelBtnPlay_ADV.setEnabled(false);
            RelBtnPlay_ADV.setFocusable(false);
        }

        if ((EnBtnPlayVlc.equals("FFF")) ||
                (EnBtnPlayVlc.equals("FFT")) ||
                (EnBtnPlayVlc.equals("FTF")) ||
                (EnBtnPlayVlc.equals("FTT"))) {
            RelBtnPlayVlc_ADV.setVisibility(View.GONE);
            RelBtnPlayVlc_ADV.setEnabled(false);
            RelBtnPlayVlc_ADV.setFocusable(false);
        }
        if ((EnBtnPlayMx.equals("FFF")) ||
                (EnBtnPlayMx.equals("FFT")) ||
                (EnBtnPlayMx.equals("FTF")) ||
                (EnBtnPlayMx.equals("FTT"))) {
            RelBtnPlayMx_ADV.setVisibility(View.GONE);
            RelBtnPlayMx_ADV.setEnabled(false);
            RelBtnPlayMx_ADV.setFocusable(false);
        }
        if ((EnBtnDownAdm.equals("FFF")) ||
                (EnBtnDownAdm.equals("FFT")) ||
                (EnBtnDownAdm.equals("FTF")) ||
                (EnBtnDownAdm.equals("FTT"))) {
            RelBtnDownloadADM_ADV.setVisibility(View.GONE);
            RelBtnDownloadADM_ADV.setEnabled(false);
            RelBtnDownloadADM_ADV.setFocusable(false);
        }
        if ((EnBtnDownOther.equals("FFF")) ||
                (EnBtnDownOther.equals("FFT")) ||
                (EnBtnDownOther.equals("FTF")) ||
                (EnBtnDownOther.equals("FTT"))) {
            RelBtnDownloadOther_ADV.setVisibility(View.GONE);
            RelBtnDownloadOther_ADV.setEnabled(false);
            RelBtnDownloadOther_ADV.setFocusable(false);
        }
        if ((EnBtnDownloader.equals("FFF")) ||
                (EnBtnDownloader.equals("FFT")) ||
                (EnBtnDownloader.equals("FTF")) ||
                (EnBtnDownloader.equals("FTT"))) {
            RelBtnDownload_ADV.setVisibility(View.GONE);
            RelBtnDownload_ADV.setEnabled(false);
            RelBtnDownload_ADV.setFocusable(false);
        }

        // A third letter of T, with a first letter of T, makes the matching action append
        // EndLinkDownload plus an "&s=..." tag to the link and pass it through classes.SetSizeV2.
        // With DownloadLink L and end E, MainPlay sends SetSizeV2(L + E + "&s=mpp").
        if ((EnBtnPlay.equals("TFT")) || (EnBtnPlay.equals("TTT"))) {
            UseTrmPlay = true;
        }
        if ((EnBtnPlayVlc.equals("TFT")) || (EnBtnPlayVlc.equals("TTT"))) {
            UseTrmVLC = true;
        }
        if ((EnBtnPlayMx.equals("TFT")) || (EnBtnPlayMx.equals("TTT"))) {
            UseTrmMX = true;
        }
        if ((EnBtnDownloader.equals("TFT")) || (EnBtnDownloader.equals("TTT"))) {
            UseTrmDownloaderInner = true;
        }
        if ((EnBtnDownAdm.equals("TFT")) || (EnBtnDownAdm.equals("TTT"))) {
            UseTrmADM = true;
        }
        if ((EnBtnDownOther.equals("TFT")) || (EnBtnDownOther.equals("TTT"))) {
            UseTrmDwnOther = true;
        }

        // The help row starts hidden. It shows MsgDl1 only when StateAcc_Config is set and not
        // "T", and the inner downloader code is TFT or TFF, the codes that skip the account check.
        RelTxtHelpLink_ADV.setVisibility(View.GONE);
        if (Config.StateAcc_Config != null) {
            if (!Config.StateAcc_Config.equals("T")) {
                if ((EnBtnDownloader.equals("TFT")) || (EnBtnDownloader.equals("TFF"))) {
                    RelTxtHelpLink_ADV.setVisibility(View.VISIBLE);
                    TxtHelpLink_ADV.setText(MsgDl1);
                }
            }
        }

        // OpenPlayOption was set above, so once the panel shows, back closes it rather than the
        // screen.
        RelListPlayOption_ADV.setVisibility(View.VISIBLE);

        // Moves focus onto the play row so key navigation starts there. A row hidden with GONE
        // cannot take focus, so a hidden play row gets none.
        RelBtnPlay_ADV.requestFocus(View.FOCUS_BACKWARD);
        RelBtnPlay_ADV.setFocusable(true);
        RelBtnPlay_ADV.requestFocus();
        RelBtnPlay_ADV.isFocused();

        TxtTitleLink_ADV.setText(name);


    }

    /**
     * Opens the link in the app whose package is set on the intent. With UseTrmADM, link L and end
     * E become SetSizeV2(L + E + "&s=add"). If no activity answers, a dialog offers that package's
     * store page.
     */
    private void SendDownloaderAdm(Context mContext) {

        // A null link becomes "" and an empty link does nothing; the other senders below follow
        // the same rule.
        if (DownloadLink == null) {
            DownloadLink = "";
        }
        if (DownloadLink.equals("")) {
            return;
        }

        String FinalUrl = DownloadLink;
        if (UseTrmADM) {
            FinalUrl = FinalUrl + EndLinkDownload + "&s=add";
            FinalUrl = classes.SetSizeV2(FinalUrl);
        }

        Intent ADM = new Intent(Intent.ACTION_VIEW, Uri.parse(FinalUrl));
        // FLAG_ACTIVITY_NEW_TASK starts the target activity in its own task.
        ADM.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ADM.setPackage("com.dv.adm");
        try {
            startActivity(ADM);
        } catch (ActivityNotFoundException e) {
            DialogInterface.OnClickListener dialogClickListener1 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            try {
                                Intent ChBlok = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dv.adm"));
                                mContext.startActivity(ChBlok);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(mContext, "مارکت مورد نظر یافت نشد!", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("برای دانلود با دانلودر ADM باید این نرم افزار را نصب کنید")
                    .setPositiveButton("نصب", dialogClickListener1).setNegativeButton("لغو", dialogClickListener1).show();

        }

    }

    /**
     * Hands the link to classes.DownloadLinkInner. With UseTrmDownloaderInner, link L and end E
     * become SetSizeV2(L + E + "&s=idd").
     */
    private void StartDownloaderInner(Context mContext) {

        if (DownloadLink == null) {
            DownloadLink = "";
        }
        if (DownloadLink.equals("")) {
            return;
        }

        String FinalUrl = DownloadLink;

        if (UseTrmDownloaderInner) {
            FinalUrl = FinalUrl + EndLinkDownload + "&s=idd";
            FinalUrl = classes.SetSizeV2(FinalUrl);
        }

        classes.DownloadLinkInner(mContext, FinalUrl);

    }

    /**
     * Plays the link in the app whose package is set on the intent, tagging a suffixed link
     * "&s=vcp". When that app is missing, a dialog offers its store page, as in SendDownloaderAdm.
     */
    private void SendVlc(Context mContext) {
        if (DownloadLink == null) {
            DownloadLink = "";
        }
        if (DownloadLink.equals("")) {
            return;
        }

        String FinalUrl = DownloadLink;
        if (UseTrmVLC) {
            FinalUrl = FinalUrl + EndLinkDownload + "&s=vcp";
            FinalUrl = classes.SetSizeV2(FinalUrl);
        }
        Intent VideoIntent = new Intent(Intent.ACTION_VIEW);
        VideoIntent.setPackage("org.videolan.vlc");
        // Data and type are set in one call because setData and setType each clear the other. The
        // fixed package limits the intent to that app.
        VideoIntent.setDataAndType(Uri.parse(FinalUrl), "application/mp4");
        try {
            mContext.startActivity(VideoIntent);
        } catch (ActivityNotFoundException e) {

            DialogInterface.OnClickListener dialogClickListener4 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            try {
                                Intent ChBlok74 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc"));
                                mContext.startActivity(ChBlok74);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(mContext, "مارکت مورد نظر یافت نشد!", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }
            };

            AlertDialog.Builder builder4 = new AlertDialog.Builder(mContext);
            builder4.setMessage("برای پخش با پلیر VLC باید این نرم افزار را نصب کنید")
                    .setPositiveButton("نصب", dialogClickListener4).setNegativeButton("لغو", dialogClickListener4).show();
        }

    }

    /**
     * Same flow as SendVlc with another package and the "&s=mxp" tag.
     */
    private void SendMx(Context mContext) {
        if (DownloadLink == null) {
            DownloadLink = "";
        }
        if (DownloadLink.equals("")) {
            return;
        }

        String FinalUrl = DownloadLink;
        if (UseTrmMX) {
            FinalUrl = FinalUrl + EndLinkDownload + "&s=mxp";
            FinalUrl = classes.SetSizeV2(FinalUrl);
        }
        Intent VideoIntent = new Intent(Intent.ACTION_VIEW);
        VideoIntent.setPackage("com.mxtech.videoplayer.ad");
        VideoIntent.setDataAndType(Uri.parse(FinalUrl), "application/mp4");
        try {
            mContext.startActivity(VideoIntent);
        } catch (ActivityNotFoundException e) {

            DialogInterface.OnClickListener dialogClickListener5 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            try {
                                Intent ChBlok75 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                                mContext.startActivity(ChBlok75);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(mContext, "مارکت مورد نظر یافت نشد!", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }
            };

            AlertDialog.Builder builder5 = new AlertDialog.Builder(mContext);
            builder5.setMessage("برای پخش با پلیر MX Player باید این نرم افزار را نصب کنید")
                    .setPositiveButton("نصب", dialogClickListener5).setNegativeButton("لغو", dialogClickListener5).show();
        }

    }

    /**
     * Decides whether an action needs a logged-in, subscribed user, then calls requestAd. Only TTT
     * and TTF keep the check, and only TFT and TFF skip it. Any other code, or an unknown action
     * name, keeps the default check.
     */
    private void CheckUserAcc(String typePlayOrDown) {

        // true when login and subscription must be checked before the action
        boolean testAdd = true;

        // Example: EnBtnPlay "TFF" sets testAdd to false, so TestPass becomes true and
        // requestAd("MainPlay") runs even for a user who is not logged in.
        if (typePlayOrDown.equals("MainPlay")) {

            if(EnBtnPlay.equals("TTT")) {
                testAdd = true;
            } else if (EnBtnPlay.equals("TTF")) {
                testAdd = true;
            } else if (EnBtnPlay.equals("TFT")) {
                testAdd = false;
            } else if (EnBtnPlay.equals("TFF")) {
                testAdd = false;
            }

        } else if (typePlayOrDown.equals("PlayVlc")) {

            if(EnBtnPlayVlc.equals("TTT")) {
                testAdd = true;
            } else if (EnBtnPlayVlc.equals("TTF")) {
                testAdd = true;
            } else if (EnBtnPlayVlc.equals("TFT")) {
                testAdd = false;
            } else if (EnBtnPlayVlc.equals("TFF")) {
                testAdd = false;
            }

        } else if (typePlayOrDown.equals("PlayMx")) {

            if(EnBtnPlayMx.equals("TTT")) {
                testAdd = true;
            } else if (EnBtnPlayMx.equals("TTF")) {
                testAdd = true;
            } else if (EnBtnPlayMx.equals("TFT")) {
                testAdd = false;
            } else if (EnBtnPlayMx.equals("TFF")) {
                testAdd = false;
            }

        } else if (typePlayOrDown.equals("Downloader")) {

            if(EnBtnDownloader.equals("TTT")) {
                testAdd = true;
            } else if (EnBtnDownloader.equals("TTF")) {
                testAdd = true;
            } else if (EnBtnDownloader.equals("TFT")) {
                testAdd = false;
            } else if (EnBtnDownloader.equals("TFF")) {
                testAdd = false;
            }

        } else if (typePlayOrDown.equals("DownloaderAdm")) {

            if(EnBtnDownAdm.equals("TTT")) {
                testAdd = true;
            } else if (EnBtnDownAdm.equals("TTF")) {
                testAdd = true;
            } else if (EnBtnDownAdm.equals("TFT")) {
                testAdd = false;
            } else if (EnBtnDownAdm.equals("TFF")) {
                testAdd = false;
            }

        } else if (typePlayOrDown.equals("DownloaderOther")) {

            if(EnBtnDownOther.equals("TTT")) {
                testAdd = true;
            } else if (EnBtnDownOther.equals("TTF")) {
                testAdd = true;
            } else if (EnBtnDownOther.equals("TFT")) {
                testAdd = false;
            } else if (EnBtnDownOther.equals("TFF")) {
                testAdd = false;
            }

        }

        boolean TestPass = false;

        // Login is checked before subscription. A logged-out user sees the login popup with a
        // message chosen by action name. A logged-in user whose StateAcc_Config is not "T" sees
        // the buy popup. In both cases no action runs.
        if (testAdd) {
            // Check User Login in App
            if (!Config.LoginState.equals("T")) {
                // LoginState == F
                ShowPopLogin("all",
                        typePlayOrDown.equals("MainPlay") ?
                                "برای پخش آنلاین ابتدا وارد حساب کاربری خود شوید" :
                                typePlayOrDown.equals("PlayVlc") ?
                                        "برای پخش آنلاین با VLC player ابتدا وارد حساب کاربری خود شوید" :
                                        typePlayOrDown.equals("PlayMx") ?
                                                "برای پخش آنلاین با MX player ابتدا وارد حساب کاربری خود شوید" :
                                                typePlayOrDown.equals("Downloader") ?
                                                        "برای دانلود با دانلودر داخلی ابتدا وارد حساب کاربری خود شوید" :
                                                        typePlayOrDown.equals("DownloaderAdm") ?
                                                                "برای دانلود با دانلودر ADM ابتدا وارد حساب کاربری خود شوید" :
                                                                typePlayOrDown.equals("DownloaderOther") ?
                                                                        "برای دانلود با سایر دانلودرها ابتدا وارد حساب کاربری خود شوید" :
                                                                        "");
            } else {
                // LoginState == T
                // Check User Buy Acc
                if (!Config.StateAcc_Config.equals("T")) {
                    // Not buy acc

                    ShowPopBuyAcc(
                            typePlayOrDown.equals("MainPlay") ?
                                    "برای پخش آنلاین نیاز به تهیه اشتراک می باشد" :
                                    typePlayOrDown.equals("PlayVlc") ?
                                            "برای پخش آنلاین با VLC player نیاز به تهیه اشتراک می باشد" :
                                            typePlayOrDown.equals("PlayMx") ?
                                                    "برای پخش آنلاین با MX player نیاز به تهیه اشتراک می باشد" :
                                                    typePlayOrDown.equals("Downloader") ?
                                                            "برای دانلود با دانلودر داخلی نیاز به تهیه اشتراک می باشد" :
                                                            typePlayOrDown.equals("DownloaderAdm") ?
                                                                    "برای دانلود با دانلودر ADM نیاز به تهیه اشتراک می باشد" :
                                                                    typePlayOrDown.equals("DownloaderOther") ?
                                                                            "برای دانلود با سایر دانلودرها نیاز به تهیه اشتراک می باشد" :
                                                                            "");

                } else {

                    TestPass = true;

                }
            }

        } else {
            TestPass = true;

        }

        // Only a passed check reaches requestAd. The null guard lets the later equals calls on
        // DownloadLink run.
        if (TestPass) {

            if (DownloadLink == null) {
                DownloadLink = "";
            }

            requestAd(typePlayOrDown);
        }

    }

    /**
     * Shows a full-screen, focusable popup with the message. Ok opens activity_account_list and
     * finishes this screen, and No only dismisses. RelBtnDownload_ADV serves as the anchor that
     * supplies a window to show in.
     */
    void ShowPopBuyAcc(String message) {

        LayoutInflater popupInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupCustomView = popupInflater.inflate(R.layout.popup_buy_account, null);
        final PopupWindow popupMessageBuyAcc = new PopupWindow(popupCustomView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        popupMessageBuyAcc.setFocusable(true);
        popupMessageBuyAcc.update();
        Button BtnBuyUs = (Button) popupCustomView.findViewById(R.id.PopupBuyAcc_BtnOk);
        Button BtnNo = (Button) popupCustomView.findViewById(R.id.PopupBuyAcc_BtnNo);
        TextView TxtMsg = (TextView) popupCustomView.findViewById(R.id.PopupBuyAcc_TxtMsg);
        TxtMsg.setText(message);

        BtnBuyUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ch = new Intent(activity_show_links.this,
                        activity_account_list.class);
                startActivity(ch);
                popupMessageBuyAcc.dismiss();
                finish();
            }
        });

        BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMessageBuyAcc.dismiss();
            }
        });

        popupMessageBuyAcc.showAtLocation(RelBtnDownload_ADV, Gravity.CENTER, 0, 0);

    }

    /**
     * Reuses the buy-account layout as a login prompt. What picks the text: "play", "fav" and
     * "comment" have fixed texts, "all" uses message, and any other value gets a download text.
     * The call in CheckUserAcc passes "all".
     */
    void ShowPopLogin(String What, String message) {
        LayoutInflater popupInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupCustomView = popupInflater.inflate(R.layout.popup_buy_account, null);
        final PopupWindow popupMessageLogin = new PopupWindow(popupCustomView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        popupMessageLogin.setFocusable(true);
        popupMessageLogin.update();
        Button BtnLogin = (Button) popupCustomView.findViewById(R.id.PopupBuyAcc_BtnOk);
        Button BtnNo = (Button) popupCustomView.findViewById(R.id.PopupBuyAcc_BtnNo);
        TextView TxtMsg = (TextView) popupCustomView.findViewById(R.id.PopupBuyAcc_TxtMsg);

        classes.SetFocusBtnsCl(activity_show_links.this, BtnLogin, ContextCompat.getColor(activity_show_links.this, R.color.BtnPopLogin));
        classes.SetFocusBtnsCl(activity_show_links.this, BtnNo, ContextCompat.getColor(activity_show_links.this, R.color.BgRadius));

        if (What.equals("play")) {
            TxtMsg.setText("جهت پخش رسانه ابتدا وارد حساب کاربری خود شوید");
        } else if (What.equals("fav")) {
            TxtMsg.setText("جهت افزودن به لیست علاقه مندی ابتدا وارد حساب کاربری خود شوید");
        } else if (What.equals("comment")) {
            TxtMsg.setText("جهت ارسال نظر ابتدا وارد حساب کاربری خود شوید");
        } else if (What.equals("all")) {
            TxtMsg.setText(message);
        } else {
            TxtMsg.setText("جهت دانلود ابتدا وارد حساب کاربری خود شوید");
        }


        BtnLogin.setText("ورود");

        BtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen receives the title's id, name, poster and kind, with refrens
                // "ActDetialsVideo", and this screen finishes.
                Intent ch = new Intent(activity_show_links.this, activity_login.class);
                ch.putExtra("refrens", "ActDetialsVideo");
                ch.putExtra("videoid", videoid);
                ch.putExtra("title", title_Bundel);
                ch.putExtra("poster", poster_Bundel);
                ch.putExtra("what", what);
                startActivity(ch);
                popupMessageLogin.dismiss();
                finish();
            }
        });

        BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupMessageLogin.dismiss();
            }
        });

        popupMessageLogin.showAtLocation(RelBtnDownload_ADV, Gravity.CENTER, 0, 0);


    }

    /**
     * Back first closes an open option panel. Only when the panel is closed does it leave the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (OpenPlayOption) {
            OpenPlayOption = false;
            RelListPlayOption_ADV.setVisibility(View.GONE);
        } else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Chooses whether a rewarded video ad comes before the action. An ad is requested only when
     * the action's letter in Config.tapcell_enable_video is T and the shown count is below the
     * limit in Config.tapcell_count_show_video. Every path ends in PlayOrDownloadAction except an
     * ad closed without reward.
     */
    private void requestAd(final String PlayOrDown) {

        // A missing limit becomes "30", and the value must parse as an int.
        if (Config.tapcell_count_show_video == null) {
            Config.tapcell_count_show_video="30";
        }
        int temp_show_all = Integer.parseInt(Config.tapcell_count_show_video);

        Log.d("activity_show_links", "temp_show_all : " + temp_show_all);
        Log.d("activity_show_links", "tapcell_count_show_video : " + Config.tapcell_count_show_video);
        Log.d("activity_show_links", "tapcell_count_show_video_int : " + Config.tapcell_count_show_video_int);

        // Logged-in subscribers get "FFFFFF", which turns ads off for every action. This writes
        // the shared Config value, not a local copy.
        if (Config.LoginState.equals("T") && Config.StateAcc_Config.equals("T")) {
            Config.tapcell_enable_video = "FFFFFF";
        }

        // A null or empty setting turns ads on for all six actions.
        if (Config.tapcell_enable_video == null) {
            Config.tapcell_enable_video = "TTTTTT";
        }

        if (Config.tapcell_enable_video.equals("")) {
            Config.tapcell_enable_video = "TTTTTT";
        }

        // Letters are read by position: 0 MainPlay, 1 PlayVlc, 2 PlayMx, 3 Downloader, 4
        // DownloaderAdm, 5 DownloaderOther. Each line overwrites only for its own action, and &&
        // keeps charAt from being called for the others. Example: "FTFFFF" with PlayVlc gives "T".
        String MustShowAdsVideoCaSh = "F";
        MustShowAdsVideoCaSh = PlayOrDown.equals("MainPlay") && Config.tapcell_enable_video.charAt(0)=='T' ? "T" : MustShowAdsVideoCaSh;
        MustShowAdsVideoCaSh = PlayOrDown.equals("PlayVlc") && Config.tapcell_enable_video.charAt(1)=='T' ? "T" : MustShowAdsVideoCaSh;
        MustShowAdsVideoCaSh = PlayOrDown.equals("PlayMx") && Config.tapcell_enable_video.charAt(2)=='T' ? "T" : MustShowAdsVideoCaSh;
        MustShowAdsVideoCaSh = PlayOrDown.equals("Downloader") && Config.tapcell_enable_video.charAt(3)=='T' ? "T" : MustShowAdsVideoCaSh;
        MustShowAdsVideoCaSh = PlayOrDown.equals("DownloaderAdm") && Config.tapcell_enable_video.charAt(4)=='T' ? "T" : MustShowAdsVideoCaSh;
        MustShowAdsVideoCaSh = PlayOrDown.equals("DownloaderOther") && Config.tapcell_enable_video.charAt(5)=='T' ? "T" : MustShowAdsVideoCaSh;

        if (MustShowAdsVideoCaSh.equals("T")) {
            // Example: with limit "30" and count 29 an ad is still requested. Its reward raises
            // the count to 30, after which actions run without ads.
            if (Config.tapcell_count_show_video_int < temp_show_all) {


                TapsellPlus.requestRewardedVideoAd(activity_show_links.this, Config.tapcell_video_key, new AdRequestCallback() {
                    @Override
                    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                        super.response(tapsellPlusAdModel);
                        String responseId = tapsellPlusAdModel.getResponseId();
                        TapsellPlus.showRewardedVideoAd(activity_show_links.this, responseId, new AdShowListener() {
                            @Override
                            public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onOpened(tapsellPlusAdModel);
                            }

                            // Closing the ad does not run the action; only onRewarded or an error
                            // does.
                            @Override
                            public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onClosed(tapsellPlusAdModel);
                            }

                            @Override
                            public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                                super.onRewarded(tapsellPlusAdModel);

                                // The count rises only on a reward, so an ad closed early is not
                                // counted.
                                Config.tapcell_count_show_video_int++;

                                PlayOrDownloadAction(PlayOrDown);

                            }

                            @Override
                            public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                                super.onError(tapsellPlusErrorModel);

                                // A show error still runs the action, so a failed ad does not
                                // block playback or download.
                                PlayOrDownloadAction(PlayOrDown);
                            }

                        });
                    }

                    @Override
                    public void error(String s) {

                        // A failed ad request also falls through to the action.
                        PlayOrDownloadAction(PlayOrDown);

                    }
                });


            } else {
                PlayOrDownloadAction(PlayOrDown);
            }

        } else {
            PlayOrDownloadAction(PlayOrDown);
        }



    }

    /**
     * Runs the chosen action on DownloadLink. Every branch does nothing when the link is empty.
     */
    private void PlayOrDownloadAction(String PlayOrDown) {

        if (PlayOrDown.equals("MainPlay")) {
            // Play Video
            if (!DownloadLink.equals("")) {

                // The built-in player gets the URL, suffixed when UseTrmPlay is set, plus the
                // link's title, type and id. "stream" is "film" and sub_title is empty.
                Intent ch = new Intent(activity_show_links.this, activity_video_player.class);

                String FinalUrl = DownloadLink;
                if (UseTrmPlay) {
                    FinalUrl = FinalUrl + EndLinkDownload + "&s=mpp";
                    FinalUrl = classes.SetSizeV2(FinalUrl);
                }
                Log.d("activity_show_links", "url: " + FinalUrl);
                ch.putExtra("url", FinalUrl);
                ch.putExtra("stream", "film");
                ch.putExtra("title", DownloadTitle);
                ch.putExtra("sub_title", "");

                ch.putExtra("type_movie", Type_movie);
                ch.putExtra("Link_Id", Link_Id);

                startActivity(ch);
            }
        } else if (PlayOrDown.equals("PlayVlc")) {
            // Play with VLC
            SendVlc(activity_show_links.this);

        } else if (PlayOrDown.equals("PlayMx")) {
            // Play with MX
            SendMx(activity_show_links.this);

        } else if (PlayOrDown.equals("Downloader")) {
            // Download local app
            StartDownloaderInner(activity_show_links.this);

        } else if (PlayOrDown.equals("DownloaderAdm")) {
            // Download ADM
            SendDownloaderAdm(activity_show_links.this);

        } else if (PlayOrDown.equals("DownloaderOther")) {
            // Download Other
            if (!DownloadLink.equals("")) {

                // A plain ACTION_VIEW with no package, so the system chooses among apps that
                // handle the URL. A suffixed link is tagged "&s=dod".
                String FinalUrl = DownloadLink;

                if (UseTrmDwnOther) {
                    FinalUrl = FinalUrl + EndLinkDownload + "&s=dod";
                    FinalUrl = classes.SetSizeV2(FinalUrl);
                }

                Intent ch = new Intent(Intent.ACTION_VIEW);
                ch.setData(Uri.parse(FinalUrl));
                startActivity(ch);

            }

        }

    }
}
