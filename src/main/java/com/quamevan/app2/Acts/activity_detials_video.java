/*
 * Shows the details screen for one video id taken from the launching intent and keeps it in step
 * with one POST request. onCreate binds views, shows the intent's title and poster at once, and
 * installs click handlers, which read fields that only SetDataPlayVideo's response fills (links,
 * subtitles, favorite state, comment JSON), so most actions only work after a successful load.
 * Pull-to-refresh and the disconnect popup's retry clear the lists and counters and send the same
 * request again. Favorite toggling, comment posting and reports go through the same lazily built
 * Volley queue, which onDestroy stops. Each creation also appends the id to a "LastViews"
 * preference list.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Adapter.CaAdCast_Hor;
import com.quamevan.app2.Adapter.CaAdComment;
import com.quamevan.app2.Adapter.CaAdFilmPlayDownload;
import com.quamevan.app2.Adapter.CaAdFilm_Hor;
import com.quamevan.app2.Model.CastHome;
import com.quamevan.app2.Model.Comment;
import com.quamevan.app2.Model.Film;
import com.quamevan.app2.Model.FilmPlayDownload;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.quamevan.app2.fragments.fr_favs;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields hold both view references and the parsed state of the latest details response. Several
 * values from that response are also copied into static Config fields, so other screens see them
 * after this one closes.
 */
public class activity_detials_video extends BaseActivitySave {


    ImageView ImgPoster_ActDetialsVideo, ImgPoster2_ActDetialsVideo;
    RelativeLayout BtnPlay_ActDetialsVideo, BtnAddFave_ADV;
    private TextView TxtMoreComment;
    Button BtnSendComment_ActDetilsVideo;
    EditText EditTxtComment_ActDetilsVideo;
    RelativeLayout RelLoadingCommect_ActDetilsVideo;
    RecyclerView RecyclerComments_ActDetialsVideo;
    /**
     * videoid keys every request and the last-views list. what starts as the intent extra and is
     * overwritten with "seryal" or "movie" from the response's is_movie; it picks which link
     * string the play button forwards and tags every related and collection Film.
     */
    String videoid ,what , title_Bundel, poster_Bundel, comment_Bundel;
    String IsMultiSession,  Share_Text;
    private Button BtnShowAllComment_ActDetilsVideo;
    private List<Comment> list_Comments;
    private List<CastHome> list_casts;
    private CaAdComment adapter_Comments;

    private CaAdCast_Hor adapter_casts;
    TextView TxtTitle_ActDetialsVideo, TxtYear_ActDetialsVideo, TxtView_ActDetialsVideo, TxtTime_ActDetialsVideo, TxtJenre_ActDetialsVideo, TxtCountry_ActDetialsVideo, TxtImdb_ActDetialsVideo, TxtTitleToolbar_ActDetialsVideo, TxtDes_ActDetialsVideo;
    RecyclerView RecyclerRelated_ActDetialsVideo, RecyclerCollection_ADV;
    private List<Film> List_Related, List_Collection;
    private CaAdFilm_Hor adapter_Related, adapter_Collection;
    /**
     * Subtitles keeps the raw subtitles JSON array text and is parsed again each time the subtitle
     * popup opens. Data_LinksSeryal and Data_LinksMovie keep the raw download_link value; they
     * stay "" until a response arrives, and while empty the play button shows a wait toast instead
     * of navigating.
     */
    String Subtitles, Data_LinksSeryal, Data_LinksMovie, Rep_Msg;
    List<FilmPlayDownload> List_filmPlay, List_filmDownloads;
    CaAdFilmPlayDownload adapter_filmPlay, adapter_filmDownloads;
    /**
     * Fav_State is whatever the response's fav field held ("T" marks a favorite), or "" before a
     * response and after a refresh. The favorite button sends a delete for any value other than
     * "F".
     */
    String Fav_State;
    ImageView IconPlay_ADV, IconBtnFave_ADV;
    TextView TxtBtnFave_ADV;
    private TextView TxtStateSerie_ActDetialsVideo;
    private LinearLayout LinStateSerie_ActDetialsVideo;
    private RelativeLayout RelLearnPlaySubtitle_ActDetiles;
    private RelativeLayout RelPlayTrailer_ActDetiles;
    PersianDigitConverter pr;
    private LinearLayout RelLinSubtitleBox_ActDetiles;
    /**
     * Raw JSON array text of all comments from the last response; ShowComment parses it again on
     * every call and appends the next batch.
     */
    private String comments;
    boolean IsOpenDrop;
    /**
     * Number of entries from comments already appended to list_Comments, so it is also the index
     * where the next ShowComment batch starts. It goes back to 0 whenever the list is cleared for
     * a reload.
     */
    int Comment_Loaded;
    ProgressBar ProgBtn3;
    LinearLayout LinCollection_ADV;
    private RecyclerView RecyclerCast_ADV;
    private RelativeLayout RelCastsList_ADV;
    /**
     * Set to true once the favorite button is pressed by a logged-in user; onBackPressed reads it
     * to decide whether the favorites list must be reloaded.
     */
    boolean change_fav;
    private SwipeRefreshLayout Swipe_ActDetils;
    /**
     * Shared queue for every request of this screen, created on first use by getQueue_ADV and
     * stopped in onDestroy.
     */
    private RequestQueue queue_ADV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detials_video);
        // The spinner starts before any request exists; both the response and the error listener
        // of SetDataPlayVideo turn it off.
        Swipe_ActDetils = (SwipeRefreshLayout) findViewById(R.id.Swipe_ActDetils);
        Swipe_ActDetils.setRefreshing(true);
        // String state starts as "" rather than null so the equals and length checks in click
        // handlers work before the first response arrives.
        IsMultiSession = "";
        Share_Text = "";
        Subtitles = "";
        Data_LinksSeryal = "";
        Data_LinksMovie = "";
        Rep_Msg = "";
        comments = "";
        Comment_Loaded = 0;
        list_Comments = new ArrayList<>();
        List_Related = new ArrayList<>();
        List_Collection = new ArrayList<>();
        List_filmPlay = new ArrayList<>();
        List_filmDownloads = new ArrayList<>();
        list_casts = new ArrayList<>();
        Fav_State = "";
        change_fav = false;

        ImageView ImgEye_ActDetialsVideo = (ImageView) findViewById(R.id.ImgEye_ActDetialsVideo);
        ImageView ImgTime_ActDetialsVideo = (ImageView) findViewById(R.id.ImgTime_ActDetialsVideo);
        ImageView ImgGenre_ActDetialsVideo = (ImageView) findViewById(R.id.ImgGenre_ActDetialsVideo);
        ImageView ImgEarth_ActDetialsVideo = (ImageView) findViewById(R.id.ImgEarth_ActDetialsVideo);
        ImgPoster_ActDetialsVideo = (ImageView) findViewById(R.id.ImgPoster_ActDetialsVideo);
        ImgPoster2_ActDetialsVideo = (ImageView) findViewById(R.id.ImgPoster2_ActDetialsVideo);
        TxtMoreComment = (TextView) findViewById(R.id.TxtMoreComment);
        BtnShowAllComment_ActDetilsVideo = (Button) findViewById(R.id.BtnShowAllComment_ActDetilsVideo);
        TxtTitle_ActDetialsVideo = (TextView) findViewById(R.id.TxtTitle_ActDetialsVideo);
        TxtYear_ActDetialsVideo = (TextView) findViewById(R.id.TxtYear_ActDetialsVideo);
        TxtView_ActDetialsVideo = (TextView) findViewById(R.id.TxtView_ActDetialsVideo);
        TxtTime_ActDetialsVideo = (TextView) findViewById(R.id.TxtTime_ActDetialsVideo);
        TxtJenre_ActDetialsVideo = (TextView) findViewById(R.id.TxtJenre_ActDetialsVideo);
        TxtCountry_ActDetialsVideo = (TextView) findViewById(R.id.TxtCountry_ActDetialsVideo);
        TxtImdb_ActDetialsVideo = (TextView) findViewById(R.id.TxtImdb_ActDetialsVideo);
        TxtTitleToolbar_ActDetialsVideo = (TextView) findViewById(R.id.TxtTitleToolbar_ActDetialsVideo);
        TxtDes_ActDetialsVideo = (TextView) findViewById(R.id.TxtDes_ActDetialsVideo);
        RecyclerRelated_ActDetialsVideo = (RecyclerView) findViewById(R.id.RecyclerRelated_ActDetialsVideo);
        RecyclerCollection_ADV = (RecyclerView) findViewById(R.id.RecyclerCollection_ADV);
        BtnPlay_ActDetialsVideo = (RelativeLayout) findViewById(R.id.BtnPlay_ActDetialsVideo);
        BtnAddFave_ADV = (RelativeLayout) findViewById(R.id.BtnAddFave_ADV);
        BtnSendComment_ActDetilsVideo = (Button) findViewById(R.id.BtnSendComment_ActDetilsVideo);
        EditTxtComment_ActDetilsVideo = (EditText) findViewById(R.id.EditTxtComment_ActDetilsVideo);
        RelLoadingCommect_ActDetilsVideo = (RelativeLayout) findViewById(R.id.RelLoadingCommect_ActDetilsVideo);
         RelPlayTrailer_ActDetiles = (RelativeLayout) findViewById(R.id.RelPlayTrailer_ActDetiles);
         RelLearnPlaySubtitle_ActDetiles = (RelativeLayout) findViewById(R.id.RelLearnPlaySubtitle_ActDetiles);
         LinStateSerie_ActDetialsVideo = (LinearLayout) findViewById(R.id.LinStateSerie_ActDetialsVideo);
         RelLinSubtitleBox_ActDetiles = (LinearLayout) findViewById(R.id.RelLinSubtitleBox_ActDetiles);
        LinCollection_ADV = (LinearLayout) findViewById(R.id.LinCollection_ADV);
        TxtStateSerie_ActDetialsVideo = (TextView) findViewById(R.id.TxtStateSerie_ActDetialsVideo);
        IconBtnFave_ADV = (ImageView) findViewById(R.id.IconBtnFave_ADV);
        IconPlay_ADV = (ImageView) findViewById(R.id.Icon584287);
        TxtBtnFave_ADV = (TextView) findViewById(R.id.TxtBtnFave_ADV);
        RelativeLayout RelBack_ActDetialsVideo = (RelativeLayout) findViewById(R.id.RelBack_ActDetialsVideo);
        RelativeLayout RelDownloadSubTitle_ActDetiles = (RelativeLayout) findViewById(R.id.RelDownloadSubTitle_ActDetiles);
         ProgBtn3 = (ProgressBar) findViewById(R.id.ProgBtn3);
         RecyclerCast_ADV = (RecyclerView) findViewById(R.id.RecyclerCast_ADV);
         RelCastsList_ADV = (RelativeLayout) findViewById(R.id.RelCastsList_ADV);
         pr = new PersianDigitConverter();

        // NightMode "1" picks the icon variants for the dark theme; the response handler and
        // AddFav make the same choice when they swap the star icon.
        if (Config.NightMode.equals("1")) {
            IconPlay_ADV.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_play_night));
            IconBtnFave_ADV.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_star_w));
        } else {
            IconPlay_ADV.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_play_day));
            IconBtnFave_ADV.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_star));
        }

        // When there are no extras, the whole block is skipped: only the back, favorite and
        // comment listeners are installed, and SavePrefLastView stores nothing because videoid
        // stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            videoid = extras.getString("videoid");
            what = extras.getString("what");
            // A missing id becomes "" so the equals check below cannot throw; an empty id skips
            // the adapters, the refresh listener and the request.
            if (videoid == null)
                videoid = "";

            if (!videoid.equals("")) {
                RecyclerComments_ActDetialsVideo = (RecyclerView) findViewById(R.id.RecyclerComments_ActDetialsVideo);
                // Turning off nested scrolling makes the comment list move with the surrounding
                // scroll container instead of scrolling on its own.
                RecyclerComments_ActDetialsVideo.setNestedScrollingEnabled(false);
                RecyclerComments_ActDetialsVideo.setLayoutManager(new LinearLayoutManager(activity_detials_video.this));
                adapter_Comments = new CaAdComment(list_Comments, activity_detials_video.this, RecyclerComments_ActDetialsVideo);
                RecyclerComments_ActDetialsVideo.setAdapter(adapter_Comments);


                // The horizontal lists use reverseLayout = true, so item 0 sits at the right edge
                // and later items extend to the left.
                RecyclerCast_ADV.setLayoutManager(new LinearLayoutManager(activity_detials_video.this, RecyclerView.HORIZONTAL, true));
                adapter_casts = new CaAdCast_Hor(list_casts, activity_detials_video.this, RecyclerCast_ADV);
                RecyclerCast_ADV.setAdapter(adapter_casts);

                RecyclerRelated_ActDetialsVideo.setLayoutManager(new LinearLayoutManager(activity_detials_video.this, RecyclerView.HORIZONTAL, true));
                adapter_Related = new CaAdFilm_Hor(List_Related, activity_detials_video.this);
                RecyclerRelated_ActDetialsVideo.setAdapter(adapter_Related);

                RecyclerCollection_ADV.setLayoutManager(new LinearLayoutManager(activity_detials_video.this, RecyclerView.HORIZONTAL, true));
                adapter_Collection = new CaAdFilm_Hor(List_Collection, activity_detials_video.this);
                RecyclerCollection_ADV.setAdapter(adapter_Collection);

                // The request is sent only after all four adapters exist, because the response
                // handler notifies each of them.
                SetDataPlayVideo(this);

                // Refresh resets everything the response fills: lists are emptied, Comment_Loaded
                // returns to 0 so ShowComment starts again from the first comment, and the link
                // strings become "" so play shows the wait toast until the new response arrives.
                // ShowMsgDisConnect's retry repeats the same reset; keep both in step.
                Swipe_ActDetils.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    public void onRefresh() {
                        list_Comments.clear();
                        List_filmDownloads.clear();
                        List_filmPlay.clear();
                        List_Related.clear();
                        list_casts.clear();
                        List_Collection.clear();
                        Comment_Loaded = 0;
                        adapter_Comments.notifyDataSetChanged();
                        adapter_Related.notifyDataSetChanged();
                        adapter_casts.notifyDataSetChanged();
                        adapter_Collection.notifyDataSetChanged();

                        Data_LinksSeryal = "";
                        Data_LinksMovie = "";
                        Rep_Msg = "";
                        Fav_State = "";

                        SetDataPlayVideo(activity_detials_video.this);
                    }
                });
            }

            // The intent's title and poster are shown immediately; the response later replaces the
            // title text and, when a thumbnail is present, the poster.
            title_Bundel = extras.getString("title");
            poster_Bundel = extras.getString("poster");

            comment_Bundel = "";
            if (extras.getString("commentText") != null)
                comment_Bundel = extras.getString("commentText");
            TxtTitle_ActDetialsVideo.setText(title_Bundel);
            TxtTitleToolbar_ActDetialsVideo.setText(title_Bundel);

            // An empty poster string loads the placeholder drawable; otherwise the URL is loaded
            // with the placeholder as the error image. RoundedCornersTransformation is built with
            // radius and margin both 0.
            if (poster_Bundel.length() == 0) {
                Picasso.with(this).load(R.drawable.placeholder).into(ImgPoster_ActDetialsVideo);
                Picasso.with(this).load(R.drawable.placeholder).into(ImgPoster2_ActDetialsVideo);
            } else {
                final RoundedCornersTransformation transformation =
                        new RoundedCornersTransformation(0, 0);
                Picasso.with(this).load(poster_Bundel).transform(transformation).error(R.drawable.placeholder).into(ImgPoster_ActDetialsVideo);
                Picasso.with(this).load(poster_Bundel).transform(transformation).error(R.drawable.placeholder).into(ImgPoster2_ActDetialsVideo);
            }
            // The full-size image opens only for a non-empty URL. After a response with a
            // thumbnail, poster_Bundel holds that thumbnail URL instead of the intent value.
            ImgPoster_ActDetialsVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (poster_Bundel == null)
                        poster_Bundel = "";
                    if (!poster_Bundel.equals("")) {
                        Intent intent = new Intent(activity_detials_video.this, activity_show_img.class);
                        intent.putExtra("picurl", poster_Bundel);
                        startActivity(intent);
                    }
                }
            });
            // commentText arrives when this screen is reopened from the login flow: ShowPopLogin
            // puts the typed text into that intent, so an unsent comment is restored here.
            if (comment_Bundel.length() > 0) {
                EditTxtComment_ActDetilsVideo.setText(comment_Bundel);
            }
            // The play button picks the link string by what: "seryal" sends the series links with
            // is_movie "0", any other value sends the movie links with "1". The links travel in
            // the static Config.Temp_Data_Send rather than as an extra. While the chosen string is
            // "", a toast asks the user to try again in a moment.
            BtnPlay_ActDetialsVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String Data_Links;
                    String Serial_Movie;
                    if (what.equals("seryal")) {
                        Data_Links = Data_LinksSeryal;
                        Serial_Movie = "0";
                    } else {
                        Data_Links = Data_LinksMovie;
                        Serial_Movie = "1";
                    }
                    if (!Data_Links.equals("")) {
                        Config.Temp_Data_Send = Data_Links;
                        Intent intent = new Intent(activity_detials_video.this, activity_show_links.class);
                        intent.putExtra("videoid", videoid);
                        intent.putExtra("title", title_Bundel);
                        intent.putExtra("poster", poster_Bundel);
                        intent.putExtra("is_movie", Serial_Movie);
                        intent.putExtra("IsMultiSession", IsMultiSession);
                        startActivity(intent);
                    } else {
                        Toast.makeText(activity_detials_video.this, "در حال دریافت ... چند لحظه دیگر امتحان نمایید", Toast.LENGTH_LONG).show();
                    }
                }
            });


            classes.SetFocusBtnsDr(this, BtnPlay_ActDetialsVideo, getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
            classes.SetFocusBtnsDr(this, BtnAddFave_ADV, getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
            classes.SetFocusBtnsDr(this, RelPlayTrailer_ActDetiles, getResources().getDrawable(R.drawable.radius_trailer));
            classes.SetFocusBtnsCl(this, RelBack_ActDetialsVideo, 0);



            RelDownloadSubTitle_ActDetiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    // Trace of the flag: state_download_Config comes from the details response.
                    // "F" clears the flag, so the popup opens with no login check. "T" or any
                    // other value keeps it set, and then a login state of "T" with StateAcc_Config
                    // "T" clears it; a login without that state opens the buy-account popup; no
                    // login opens the login popup for "download".
                    boolean Err_permision = true;
                    if (Config.state_download_Config.equals("T"))
                        Err_permision = true;
                    else if (Config.state_download_Config.equals("F")) {
                        Err_permision = false;
                    }
                    if (Err_permision) {
                        if (Config.LoginState.equals("T")) {
                            if (Config.StateAcc_Config.equals("T"))
                                Err_permision = false;
                            else {
                                Err_permision = true;
                                ShowPopBuyAcc();
                            }
                        } else {
                            Err_permision = true;
                            ShowPopLogin("download");
                        }
                    }
                    if (Err_permision == false) {
                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View l = inflater.inflate(R.layout.popup_show_playlist, null);
                        // The popup fills the screen and is made focusable so it receives key and
                        // touch input until the OK button dismisses it.
                        final PopupWindow popupWindow = new PopupWindow(l, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
                        popupWindow.setFocusable(true);
                        popupWindow.update();

                        final RelativeLayout RelBtnShowDl = (RelativeLayout) l.findViewById(R.id.PopupPlayLis_RelBtnShowDl);
                        final RelativeLayout PopupPlayList_LinBtnOk = (RelativeLayout) l.findViewById(R.id.PopupPlayList_LinBtnOk);
                        RecyclerView PopupPlayList_Recycler = (RecyclerView) l.findViewById(R.id.PopupPlayList_Recycler);
                        ImageView PopupPlayLis_IcClose = (ImageView) l.findViewById(R.id.PopupPlayLis_IcClose);
                        TextView PopupPlayList_TxtTitle = (TextView) l.findViewById(R.id.PopupPlayList_TxtTitle);
                        final TextView PopupPlayList_TxtLearn = (TextView) l.findViewById(R.id.PopupPlayList_TxtLearn);
                        Switch PopupPlayLis_SwitchDl = (Switch) l.findViewById(R.id.PopupPlayLis_SwitchDl);
                        RelativeLayout RelSelectFilter_ActFilter = (RelativeLayout) l.findViewById(R.id.RelSelectFilter_ActFilter);
                        TextView TxtSelectWeek_ActFilters = (TextView) l.findViewById(R.id.TxtSelectWeek_ActFilters);
                        LinearLayout LinWeekListTab3_ActFilters = (LinearLayout) l.findViewById(R.id.LinWeekListTab3_ActFilters);


                        // A null IsMultiSession counts as "F", and "F" hides the explanatory text
                        // in the popup.
                        if (IsMultiSession == null) IsMultiSession = "F";
                        if (IsMultiSession.equals("F"))
                            PopupPlayList_TxtLearn.setVisibility(View.GONE);


                        PopupPlayList_Recycler.setLayoutManager(new LinearLayoutManager(activity_detials_video.this));
                        // Each opening builds a new adapter over the shared List_filmDownloads and
                        // empties it first, so entries from an earlier opening are not shown
                        // twice.
                        adapter_filmDownloads = new CaAdFilmPlayDownload(List_filmDownloads, activity_detials_video.this);
                        PopupPlayList_Recycler.setAdapter(adapter_filmDownloads);
                        List_filmDownloads.clear();
                        adapter_filmDownloads.notifyDataSetChanged();
                        PopupPlayList_Recycler.removeAllViewsInLayout();
                        if (Subtitles == null) Subtitles = "";

                        // With subtitles present, the filter row and explanatory text are hidden
                        // and each title/link pair becomes a FilmPlayDownload of type "download".
                        // A malformed entry is skipped by the inner catch; an unparsable array
                        // leaves the list empty.
                        if (!Subtitles.equals("")) {
                            RelSelectFilter_ActFilter.setVisibility(View.GONE);
                            PopupPlayList_TxtLearn.setVisibility(View.GONE);

                            try {
                                JSONArray jRecords;
                                jRecords = new JSONArray(Subtitles);
                                for (int i = 0, count = jRecords.length(); i < count; i++) {
                                    try {
                                        JSONObject jb = jRecords.getJSONObject(i);
                                        String her_title = jb.getString("title");
                                        String do_link = jb.getString("link");
                                        List_filmDownloads.add(new FilmPlayDownload("", her_title, do_link, "", "", "download", title_Bundel, "", poster_Bundel, "", false, "", "", "","","","","","",""));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        PopupPlayList_LinBtnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                popupWindow.dismiss();
                            }
                        });
                        // The play button serves only as the anchor view whose window hosts the
                        // popup; the popup itself is centered.
                        popupWindow.showAtLocation(BtnPlay_ActDetialsVideo, Gravity.CENTER, 0, 0);
                    }
                }
            });
            // Each tap appends the next batch of comments from the stored JSON; see ShowComment
            // for the batch size.
            TxtMoreComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ShowComment();
                }
            });
            // The focus listeners change the background of the focused control, so the selection
            // stays visible when the screen is navigated by focus rather than by touch.
            TxtMoreComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        TxtMoreComment.setBackgroundColor(getResources().getColor(R.color.borderComment));
                    } else {
                        TxtMoreComment.setBackgroundColor(getResources().getColor(R.color.BgAct));
                    }
                }
            });
            // Opens activity_my_comments with action "select_comment" and this video's id and
            // title.
            BtnShowAllComment_ActDetilsVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity_detials_video.this, activity_my_comments.class);
                    intent.putExtra("title", title_Bundel);
                    intent.putExtra("action", "select_comment");
                    intent.putExtra("videoid", videoid);
                    startActivity(intent);

                }
            });
            BtnShowAllComment_ActDetilsVideo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        BtnShowAllComment_ActDetilsVideo.setBackgroundColor(getResources().getColor(R.color.black));
                    } else {
                        BtnShowAllComment_ActDetilsVideo.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            });

        }
        RelBack_ActDetialsVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        BtnAddFave_ADV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank user_name_Config sends the user to the login popup instead. Otherwise
                // the button is hidden behind ProgBtn3 until AddFav's response or error listener
                // restores it. Fav_State "F" posts to uf3 + "new"; every other value, including ""
                // before the first response, posts to uf3 + "del".
                if (!Config.user_name_Config.equals("")) {
                    change_fav = true;
                    ProgBtn3.setVisibility(View.VISIBLE);
                    BtnAddFave_ADV.setVisibility(View.GONE);
                    if (Fav_State.equals("F")) {
                        String add_fav = activity_main.uf3 + "new";
                        AddFav(add_fav, Config.user_name_Config, videoid, Config.token_Config);
                    } else {
                        String add_fav = activity_main.uf3 + "del";
                        AddFav(add_fav, Config.user_name_Config, videoid, Config.token_Config);
                    }

                } else {
                    ShowPopLogin("fav");
                }
            }
        });

        BtnSendComment_ActDetilsVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with "" turns the Editable into a String. The length check
                // requires at least 2 characters, so a single character only shows the
                // R.string.Comment toast.
                String comment_text = EditTxtComment_ActDetilsVideo.getText() + "";
                if (comment_text.length() > 1) {
                    // Without a name_Config the login popup opens for "comment", and it carries
                    // the typed text to the login screen. Otherwise the loading view replaces the
                    // send button until PostComment restores it on every outcome.
                    if (!Config.name_Config.equals("")) {
                        String send_comment = activity_main.uf2 + "send_comment";
                        RelLoadingCommect_ActDetilsVideo.setVisibility(View.VISIBLE);
                        BtnSendComment_ActDetilsVideo.setVisibility(View.GONE);
                        PostComment(send_comment, videoid, comment_text);
                    } else {
                        ShowPopLogin("comment");
                    }
                } else {
                    Toast.makeText(activity_detials_video.this, getResources().getString(R.string.Comment), Toast.LENGTH_LONG).show();
                }
            }
        });

        BtnSendComment_ActDetilsVideo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    BtnSendComment_ActDetilsVideo.setBackgroundColor(getResources().getColor(R.color.black));
                } else {
                    BtnSendComment_ActDetilsVideo.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
        

               // Runs on every creation of this screen, so reopening the same video appends its id
               // again.
               SavePrefLastView();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (change_fav == true && activity_main.FirstRun_Frg1) {
            fr_favs.EmptyList_Frg5();
            fr_favs.SetDataFavs(this);
        }
        finish();
    }


    /**
     * Built from the application context, so the queue never keeps this activity alive. Every
     * request method reuses this one instance.
     */
    private RequestQueue getQueue_ADV() {
        if (queue_ADV == null)
            queue_ADV = Volley.newRequestQueue(getApplicationContext());
        return queue_ADV;
    }

    @Override
    protected void onDestroy() {
        // The queue is stopped before super.onDestroy, so its dispatchers stop taking requests
        // that are still waiting once the screen is gone.
        if (queue_ADV != null)
            queue_ADV.stop();
        super.onDestroy();
    }

    private void SetDataPlayVideo(final Context context) {
        // When classes.UseVpn() returns true, the method returns before building a request, so
        // neither listener runs and nothing here turns off the refresh spinner. Otherwise it posts
        // to activity_main.uf2 + classes.g1548632.
        if (classes.UseVpn() == true) return;
        String data_url = "";
        try {
            data_url = activity_main.uf2 + classes.g1548632;
            RequestQueue queue = getQueue_ADV();
            StringRequest putRequest = new StringRequest(Request.Method.POST, data_url, new Response.Listener<String>() {
                public void onResponse(String response) {
                    // The spinner is turned off first, so it also stops when the state check fails
                    // or parsing throws further down.
                    Swipe_ActDetils.setRefreshing(false);
                    try {
                        // Volley's StringRequest decodes the body with the charset from the
                        // Content-Type header and falls back to ISO-8859-1 when none is given.
                        // Encoding back with ISO-8859-1 restores the original bytes, and decoding
                        // them as UTF-8 then yields the Persian text correctly.
                        String json = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(json);

                            String state_all = obj.getString("state_all");
                            // Any state_all other than "T" shows the server's msg in a reconnect
                            // popup and returns, so views and lists keep whatever they held
                            // before.
                            if (!state_all.equals("T")) {
                                String msg = obj.getString("msg");
                                classes.ShowMsgPopupReConnect(context, RelPlayTrailer_ActDetiles, msg);
                                return;
                            }

                            String detiles = obj.getString("detiles");
                            comments = obj.getString("comments");
                            String casts = obj.getString("casts");
                            String RelatedList = obj.getString("collection");
                            CircleTransform.CrirclePicutes(obj);
                            // detiles is itself JSON array text, and only its first object is
                            // read. getString throws for any missing key, and the catch at the end
                            // of the handler then skips every step after it, so one absent field
                            // leaves the later views and lists unfilled.
                            JSONArray js = new JSONArray(detiles);
                            JSONObject jo = js.getJSONObject(0);


                            jo.getString("id");
                            String title = jo.getString("title");
                            String year = jo.getString("year");
                            String have_hd = jo.getString("have_hd");
                            String description = jo.getString("description");
                            String thumbnail_url = jo.getString("thumbnail_url");
                             IsMultiSession = jo.getString("IsMultiSession");
                            String imdb_rating = jo.getString("imdb_rating");
                            String trailer_url = jo.getString("trailer_url");
                            String ply = jo.getString("ply");
                            String genre = jo.getString("genre");
                            String country = jo.getString("country");
                             Fav_State = jo.getString("fav");

                            String related_movie = jo.getString("related_movie");
                            String is_movie = jo.getString("is_movie");
                            // These static Config fields are shared with other screens; the
                            // subtitle download check in onCreate reads state_download_Config and
                            // state_play_Config written here.
                            Config.state_download_Config = jo.getString("StateDownload");
                            Config.state_play_Config = jo.getString("StatePlay");
                            String VideoSize1_Config = jo.getString("htt");
                             Share_Text = jo.getString("shareText");
                            String state_serie = jo.getString("state_serie");
                            String VideoSize2_Config = jo.getString("video_sizer");
                            jo.getString("is_duble");
                            String VideoSize3_Config = jo.getString("search_play");


                            TxtTitle_ActDetialsVideo.setText(title);
                            if (year == null) year = "";
                            TxtYear_ActDetialsVideo.setText(year);
                            TxtTitleToolbar_ActDetialsVideo.setText(title);


                            // The subtitle box appears only when the array has at least one entry:
                            // "" or "[]" hides it. Text that is not a JSON array throws here and
                            // stops the rest of the update.
                            Subtitles = jo.getString("subtitles");
                            if (!Subtitles.equals("")) {
                                JSONArray jRecords;
                                jRecords = new JSONArray(Subtitles);
                                if (jRecords.length() > 0) {
                                    RelLinSubtitleBox_ActDetiles.setVisibility(View.VISIBLE);
                                } else {
                                    RelLinSubtitleBox_ActDetiles.setVisibility(View.GONE);
                                }
                            } else {
                                RelLinSubtitleBox_ActDetiles.setVisibility(View.GONE);
                            }


                            // A trailer URL of 10 characters or fewer counts as absent and hides
                            // the button. Otherwise the click opens activity_video_player with the
                            // URL and the title prefixed by a teaser label.
                            if (trailer_url.length() > 10) {
                                RelPlayTrailer_ActDetiles.setVisibility(View.VISIBLE);
                                RelPlayTrailer_ActDetiles.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(activity_detials_video.this, activity_video_player.class);
                                        intent.putExtra("url", trailer_url);
                                        intent.putExtra("stream", "film");
                                        intent.putExtra("title", "تیزر : " + title);
                                        intent.putExtra("sub_title", "");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                RelPlayTrailer_ActDetiles.setVisibility(View.GONE);
                            }


                             Config.VideoSize1_Config = VideoSize1_Config;

                            if (state_serie.length() > 0) {
                                TxtStateSerie_ActDetialsVideo.setText(state_serie);
                                LinStateSerie_ActDetialsVideo.setVisibility(View.VISIBLE);
                            }
                             Config.VideoSize2_Config = VideoSize2_Config;
                             Config.VideoSize3_Config = VideoSize3_Config;

                            // An empty thumbnail shows the placeholder but leaves poster_Bundel as
                            // it was. A non-empty one replaces poster_Bundel, so the poster tap,
                            // the play button and the login popup all pass the server's URL from
                            // then on.
                            if (thumbnail_url.length() == 0) {
                                Picasso.with(activity_detials_video.this).load(R.drawable.placeholder).into(ImgPoster_ActDetialsVideo);
                                Picasso.with(activity_detials_video.this).load(R.drawable.placeholder).into(ImgPoster2_ActDetialsVideo);
                            } else {
                                final RoundedCornersTransformation transformation =
                                        new RoundedCornersTransformation(0, 0);
                                Picasso.with(activity_detials_video.this).load(thumbnail_url).transform(transformation).error(R.drawable.placeholder).into(ImgPoster_ActDetialsVideo);
                                Picasso.with(activity_detials_video.this).load(thumbnail_url).transform(transformation).error(R.drawable.placeholder).into(ImgPoster2_ActDetialsVideo);
                                poster_Bundel = thumbnail_url;
                            }

                              Config.VideoSize4_Config = ply;
                             Config.VideoSize5_Config = have_hd;

                            // is_movie "0" stores the links for a series and "1" for a movie, and
                            // each also sets what. Any other value leaves both link strings
                            // unchanged ("" after a refresh), so play keeps showing the wait
                            // toast.
                            if (is_movie.equals("0")) {
                                what="seryal";
                                Data_LinksSeryal = jo.getString("download_link");
                            } else if (is_movie.equals("1")) {
                                what="movie";
                                Data_LinksMovie = jo.getString("download_link");
                            }


                            // The star icon and label follow Fav_State, and the theme choice
                            // repeats the one in onCreate; AddFav applies the same pair after a
                            // toggle.
                            if (Fav_State.equals("T")) {
                                Drawable drable_star_fave = null;
                                if (Config.NightMode.equals("1"))
                                    drable_star_fave = getResources().getDrawable(R.drawable.ic_star_full_w);
                                else
                                    drable_star_fave = getResources().getDrawable(R.drawable.ic_star_full);
                                IconBtnFave_ADV.setImageDrawable(drable_star_fave);
                                TxtBtnFave_ADV.setText(getResources().getString(R.string.Txt357));
                            } else {
                                Drawable drable_star_fave = null;
                                if (Config.NightMode.equals("1"))
                                    drable_star_fave = getResources().getDrawable(R.drawable.ic_star_w);
                                else
                                    drable_star_fave = getResources().getDrawable(R.drawable.ic_star);
                                IconBtnFave_ADV.setImageDrawable(drable_star_fave);
                                TxtBtnFave_ADV.setText(getResources().getString(R.string.Txt356));
                            }
                            TxtJenre_ActDetialsVideo.setText(genre);
                            TxtCountry_ActDetialsVideo.setText(country);
                            TxtImdb_ActDetialsVideo.setText("IMDB : " + PersianDigitConverter.PerisanNumber(imdb_rating));

                            if (description == null) description = "";
                            // Only the exact lowercase "<br>" becomes a line break. replaceAll
                            // takes a regex, but this pattern contains no special characters.
                            description = description.replaceAll("<br>", "\n");
                            TxtDes_ActDetialsVideo.setText(description);

                            // comments was assigned earlier in this handler, so ShowComment now
                            // adds the first batch; after a refresh it starts from index 0 because
                            // Comment_Loaded was reset.
                            ShowComment();

                            // The play and favorite buttons are shown only after every field above
                            // was read without an exception.
                            ProgBtn3.setVisibility(View.GONE);
                            BtnPlay_ActDetialsVideo.setVisibility(View.VISIBLE);
                            BtnAddFave_ADV.setVisibility(View.VISIBLE);

                            // The length test skips short values: "[]" (2 characters) never
                            // reaches the parser. The Films are tagged with what, so the is_movie
                            // branch above must run before this loop.
                            if (related_movie.length() > 10) {
                                try {
                                    String id_rel = "", title_rel = "", poster_rel = "", year_rel = "", imdb_rel = "";
                                    JSONArray jRecords = new JSONArray(related_movie);
                                    if (jRecords.length() > 0) {
                                        for (int i = 0, count = jRecords.length(); i < count; i++) {
                                            JSONObject jb = jRecords.getJSONObject(i);
                                            try {
                                                id_rel = jb.getString("videos_id");
                                                title_rel = jb.getString("title");
                                                poster_rel = jb.getString("thumbnail_url");
                                                year_rel = jb.getString("year");
                                                imdb_rel = jb.getString("imdb");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // an entry with missing fields is still added, keeping the last values read
                                            List_Related.add(new Film(id_rel, title_rel, "", "", poster_rel, "", what, year_rel, imdb_rel));
                                        }
                                        adapter_Related.notifyDataSetChanged();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (casts == null)
                                casts = "";

                            // Raw text of 3 characters or fewer, such as "[]", hides both the cast
                            // row and its container.
                            if (casts.length() > 3) {
                                String cast_name = "", cast_id = "", cast_pic = "", from = "";
                                JSONArray jRecords = new JSONArray(casts);
                                if (jRecords.length() > 0) {
                                    for (int i = 0, count = jRecords.length(); i < count; i++) {
                                        // The four cast variables are declared outside the loop,
                                        // so an entry that throws part-way is still added, with
                                        // any fields it lacks taken from the previous entry, or ""
                                        // for the first.
                                        try {
                                            JSONObject jb = jRecords.getJSONObject(i);
                                            cast_id = jb.getString("id");
                                            cast_name = jb.getString("name");
                                            cast_pic = jb.getString("pic_url");
                                            from = jb.getString("action_user");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        list_casts.add(new CastHome(cast_id, cast_name, cast_pic, "cast", from));
                                    }
                                    adapter_casts.notifyDataSetChanged();
                                }
                                RecyclerCast_ADV.setVisibility(View.VISIBLE);
                                RelCastsList_ADV.setVisibility(View.VISIBLE);
                            } else {
                                RecyclerCast_ADV.setVisibility(View.GONE);
                                RelCastsList_ADV.setVisibility(View.GONE);
                            }
                            // The collection row is made visible for text over 10 characters and
                            // filled with Films tagged with the current what. As with the related
                            // list, an entry with missing fields reuses earlier values.
                            if (RelatedList.length() > 10) {
                                String id_rel = "", title_rel = "", poster_rel = "", year_rel = "", imdb_rel = "";
                                LinCollection_ADV.setVisibility(View.VISIBLE);
                                JSONArray jRecords = new JSONArray(RelatedList);
                                if (jRecords.length() > 0) {
                                    for (int i = 0, count = jRecords.length(); i < count; i++) {
                                        JSONObject jb = jRecords.getJSONObject(i);
                                        try {
                                            id_rel = jb.getString("videos_id");
                                            title_rel = jb.getString("title");
                                            poster_rel = jb.getString("thumbnail_url");
                                            year_rel = jb.getString("year");
                                            imdb_rel = jb.getString("imdb");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        List_Collection.add(new Film(id_rel, title_rel, "", "", poster_rel, "", what, year_rel, imdb_rel));
                                    }
                                    adapter_Collection.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }


            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure shows a toast, opens the disconnect popup, whose retry
                    // repeats the whole load, and stops the spinner.
                    Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    ShowMsgDisConnect(context, RelLoadingCommect_ActDetilsVideo);
                    Swipe_ActDetils.setRefreshing(false);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("user_name", Config.user_name_Config);
                    params.put("token", Config.token_Config);
                    params.put("id", videoid);
                    params.put("body", Config.Body);
                    params.put("an", Config.PicSizeMovies);
                    params.put("langueg", Config.Langueg_Title_Movies);
                    params.put("u_s", Config.AppNightMode);
                    params.put("s_n", Config.Tx_Size);
                    params.put("is_mobile", "" + Config.Is_Mobile);
                    params.put("apname", "Fj");
                    return params;
                }
            };
            // The timeout is 500000 ms, 500 seconds per attempt, with Volley's default retry count
            // and backoff multiplier.
            putRequest.setRetryPolicy(new DefaultRetryPolicy(500000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(putRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * why picks the message: "play", "fav" and "comment" each have their own text, and any other
     * value, including "download", gets the download text. OK starts activity_login with this
     * video's id, title, poster, type and the current comment text, plus refrens
     * "ActDetialsVideo", then closes this screen. The typed comment survives only through that
     * commentText extra.
     */
    void ShowPopLogin(String why) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View l = inflater.inflate(R.layout.popup_buy_account, null);
        final PopupWindow popupWindow = new PopupWindow(l, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.update();
        Button PopupBuyAcc_BtnOk = (Button) l.findViewById(R.id.PopupBuyAcc_BtnOk);
        Button PopupBuyAcc_BtnNo = (Button) l.findViewById(R.id.PopupBuyAcc_BtnNo);
        TextView PopupBuyAcc_TxtMsg = (TextView) l.findViewById(R.id.PopupBuyAcc_TxtMsg);
        if (why.equals("play"))
            PopupBuyAcc_TxtMsg.setText("جهت پخش رسانه ابتدا وارد حساب کاربری خود شوید");
        else if (why.equals("fav"))
            PopupBuyAcc_TxtMsg.setText("جهت افزودن به لیست علاقه مندی ابتدا وارد حساب کاربری خود شوید");
        else if (why.equals("comment"))
            PopupBuyAcc_TxtMsg.setText("جهت ارسال نظر ابتدا وارد حساب کاربری خود شوید");
        else
            PopupBuyAcc_TxtMsg.setText("جهت دانلود ابتدا وارد حساب کاربری خود شوید");
        PopupBuyAcc_BtnOk.setText("ورود");
        PopupBuyAcc_BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String comment_text = EditTxtComment_ActDetilsVideo.getText() + "";
                Intent intent = new Intent(activity_detials_video.this, activity_login.class);
                intent.putExtra("refrens", "ActDetialsVideo");
                intent.putExtra("videoid", videoid);
                intent.putExtra("title", title_Bundel);
                intent.putExtra("poster", poster_Bundel);
                intent.putExtra("what", what);
                intent.putExtra("commentText", comment_text);
                startActivity(intent);
                popupWindow.dismiss();
                finish();

            }
        });
        PopupBuyAcc_BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(BtnPlay_ActDetialsVideo, Gravity.CENTER, 0, 0);
    }
    /**
     * Shown to a logged-in user whose StateAcc_Config is not "T" when subtitles are requested. OK
     * opens activity_account_list and closes this screen, while No only dismisses the popup. OK
     * gets focus first, and both buttons change color on focus.
     */
    void ShowPopBuyAcc() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View l = inflater.inflate(R.layout.popup_buy_account, null);
        final PopupWindow popupWindow = new PopupWindow(l, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.update();
        final Button PopupBuyAcc_BtnOk = (Button) l.findViewById(R.id.PopupBuyAcc_BtnOk);
        final Button PopupBuyAcc_BtnNo = (Button) l.findViewById(R.id.PopupBuyAcc_BtnNo);
        TextView PopupBuyAcc_TxtMsg = (TextView) l.findViewById(R.id.PopupBuyAcc_TxtMsg);
        PopupBuyAcc_TxtMsg.setText("حساب کاربری شما اشتراک فعال ندارد. جهت دانلود رسانه ابتدا اشتراک خریداری نمایید");
        PopupBuyAcc_BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity_detials_video.this, activity_account_list.class);
                startActivity(intent);
                popupWindow.dismiss();
                finish();
            }
        });
        PopupBuyAcc_BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        PopupBuyAcc_BtnOk.requestFocus();
        PopupBuyAcc_BtnOk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    PopupBuyAcc_BtnOk.setBackgroundColor(getResources().getColor(R.color.BtnPopLoginFocus));
                } else {
                    PopupBuyAcc_BtnOk.setBackgroundColor(getResources().getColor(R.color.BtnPopLogin));
                }
            }
        });
        PopupBuyAcc_BtnNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    PopupBuyAcc_BtnNo.setBackgroundColor(getResources().getColor(R.color.BtnPopLoginFocus));
                } else {
                    PopupBuyAcc_BtnNo.setBackgroundColor(getResources().getColor(R.color.BgRadius));
                }
            }
        });

        popupWindow.showAtLocation(BtnPlay_ActDetialsVideo, Gravity.CENTER, 0, 0);
    }
    /**
     * Posts user_name, film_id and des to the given URL and shows the raw response text as a
     * toast; a failure shows the generic error toast.
     */
    private void PostReport(String url, final String user_name, final String film_id, final String rep_des) {
        if (classes.UseVpn() == true) return;
        RequestQueue queue = getQueue_ADV();
        StringRequest myReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // handle response data
                        try {
                            Toast.makeText(activity_detials_video.this, s, Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(activity_detials_video.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("user_name", user_name);
                MyData.put("film_id", film_id);
                MyData.put("des", rep_des);
                return MyData;
            }
        };

        queue.add(myReq);
    }

    /**
     * Posts a comment for film_id. The loading view and send button are restored once the
     * response arrives or the request fails.
     */
    private void PostComment(String url, final String film_id, final String rep_des) {
        if (classes.UseVpn() == true) return;
        RequestQueue queue = getQueue_ADV();
        StringRequest myReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // handle response data
                        try {
                            // Same charset round trip as in SetDataPlayVideo, for responses
                            // decoded as ISO-8859-1.
                            String json = new String(s.getBytes("ISO-8859-1"), "UTF-8");
                            JSONObject obj = new JSONObject(json);

                            String state_all = obj.getString("state_all");
                            if (!state_all.equals("T")) {
                                String msg = obj.getString("msg");
                                classes.ShowMsgPopupReConnect(activity_detials_video.this, RelPlayTrailer_ActDetiles, msg);
                                RelLoadingCommect_ActDetilsVideo.setVisibility(View.GONE);
                                BtnSendComment_ActDetilsVideo.setVisibility(View.VISIBLE);
                                return;
                            }
                            // The result sits in the first object of the "all" array. State "T"
                            // prepends the new comment at index 0 and clears the input. Any state
                            // shows the returned msg, and every path, including exceptions and
                            // network errors, brings the send button back.
                            String dms = obj.getString("all");
                            JSONArray js = new JSONArray(dms);
                            CircleTransform.CrirclePicutes(obj);

                            JSONObject jo = js.getJSONObject(0);
                            String msg = jo.getString("msg");
                            String state = jo.getString("state");

                            if (state.equals("T")) {
                                String id = jo.getString("id");
                                String sal = jo.getString("sal");
                                String name_user = jo.getString("name_user");
                                list_Comments.add(0, new Comment(id, EditTxtComment_ActDetilsVideo.getText().toString(), sal, name_user, "", "", "", "No", ""));
                                adapter_Comments.notifyDataSetChanged();
                                EditTxtComment_ActDetilsVideo.setText("");
                            }
                            Toast.makeText(activity_detials_video.this, msg, Toast.LENGTH_LONG).show();
                            RelLoadingCommect_ActDetilsVideo.setVisibility(View.GONE);
                            BtnSendComment_ActDetilsVideo.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            RelLoadingCommect_ActDetilsVideo.setVisibility(View.GONE);
                            BtnSendComment_ActDetilsVideo.setVisibility(View.VISIBLE);
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(activity_detials_video.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        RelLoadingCommect_ActDetilsVideo.setVisibility(View.GONE);
                        BtnSendComment_ActDetilsVideo.setVisibility(View.VISIBLE);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("user_name", Config.user_name_Config);
                MyData.put("token", Config.token_Config);
                MyData.put("body", Config.Body);
                MyData.put("video_id", film_id);
                MyData.put("name_user", Config.name_Config);
                MyData.put("comment_des", rep_des);
                MyData.put("an", Config.PicSizeMovies);
                MyData.put("langueg", Config.Langueg_Title_Movies);
                MyData.put("u_s", Config.AppNightMode);
                MyData.put("s_n", Config.Tx_Size);
                return MyData;
            }
        };
        myReq.setShouldCache(false);
        queue.add(myReq);
    }

    /**
     * The response here is a top-level array, unlike the details response. "T" marks the video as
     * a favorite and "Del" unmarks it, each updating Fav_State, icon and label. Any other state
     * leaves those unchanged but still restores the button and shows msg. The error path shows a
     * generic toast and then the VolleyError text.
     */
    private void AddFav(String url, final String user_name, final String id_fav, final String token) {
        if (classes.UseVpn() == true) return;
        RequestQueue queue = getQueue_ADV();
        StringRequest myReq = new StringRequest(Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // handle response data
                        try {
                            String json = new String(s.getBytes("ISO-8859-1"), "UTF-8");
                            JSONArray jRecords = new JSONArray(json);

                            JSONObject jb = jRecords.getJSONObject(0);
                            String msg = jb.getString("msg");
                            String state = jb.getString("state");

                            if (state.equals("T")) {
                                Fav_State = "T";
                                Drawable drable_star_fave = null;
                                if (Config.NightMode.equals("1"))
                                    drable_star_fave = getResources().getDrawable(R.drawable.ic_star_full_w);
                                else
                                    drable_star_fave = getResources().getDrawable(R.drawable.ic_star_full);
                                IconBtnFave_ADV.setImageDrawable(drable_star_fave);
                                TxtBtnFave_ADV.setText(getResources().getString(R.string.Txt357));

                            } else if (state.equals("Del")) {
                                Fav_State = "F";
                                Drawable drable_star_fave = null;
                                if (Config.NightMode.equals("1"))
                                    drable_star_fave = getResources().getDrawable(R.drawable.ic_star_w);
                                else
                                    drable_star_fave = getResources().getDrawable(R.drawable.ic_star);
                                IconBtnFave_ADV.setImageDrawable(drable_star_fave);
                                TxtBtnFave_ADV.setText(getResources().getString(R.string.Txt356));
                            }
                            ProgBtn3.setVisibility(View.GONE);
                            BtnAddFave_ADV.setVisibility(View.VISIBLE);
                            Toast.makeText(activity_detials_video.this, msg, Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(activity_detials_video.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        Toast.makeText(getApplicationContext(), volleyError.toString(), Toast.LENGTH_LONG).show();
                        ProgBtn3.setVisibility(View.GONE);
                        BtnAddFave_ADV.setVisibility(View.VISIBLE);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("user_name", user_name);
                MyData.put("id", id_fav);
                MyData.put("token", token);
                return MyData;
            }
        };
        myReq.setShouldCache(false);
        queue.add(myReq);
    }

    /**
     * Retry repeats the pull-to-refresh reset, sends the details request again and closes the
     * popup; the other button, relabeled as a return button, finishes this screen. An exception
     * while building the popup is only printed.
     */
    private void ShowMsgDisConnect(final Context cn, View v) {
        try {
            LayoutInflater inflater = (LayoutInflater) cn.getSystemService(LAYOUT_INFLATER_SERVICE);
            View l = inflater.inflate(R.layout.popup_show_disconnect, null);
            final PopupWindow popupWindow = new PopupWindow(l, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.update();
            final Button PopupShowDisConnect_BtnOk = (Button) l.findViewById(R.id.PopupShowDisConnect_BtnOk);
            final Button PopupShowDisConnect_BtnNo = (Button) l.findViewById(R.id.PopupShowDisConnect_BtnNo);
            PopupShowDisConnect_BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Swipe_ActDetils.setRefreshing(true);

                    list_Comments.clear();
                    List_filmDownloads.clear();
                    List_filmPlay.clear();
                    List_Related.clear();
                    list_casts.clear();
                    List_Collection.clear();
                    Comment_Loaded = 0;
                    adapter_Comments.notifyDataSetChanged();
                    adapter_Related.notifyDataSetChanged();
                    adapter_casts.notifyDataSetChanged();
                    adapter_Collection.notifyDataSetChanged();

                    Data_LinksSeryal = "";
                    Data_LinksMovie = "";
                    Rep_Msg = "";
                    Fav_State = "";

                    SetDataPlayVideo(activity_detials_video.this);
                    popupWindow.dismiss();
                }
            });
            PopupShowDisConnect_BtnNo.setText("بازگشت");
            PopupShowDisConnect_BtnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    popupWindow.dismiss();
                }
            });
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * c starts at 1 and is incremented before each comment is read, and the loop breaks when it
     * reaches 5, so a call adds at most 4 comments. With 10 comments: the first call adds 0–3
     * (Comment_Loaded 4), the second 4–7, and the third 8–9 with the link still shown. The fourth
     * call finds nothing left, hides the link and shows the show-all button. Text that is not a
     * JSON array throws and adds nothing.
     */
    private void ShowComment() {
        try {
            JSONArray jRecords;
            jRecords = new JSONArray(comments);
            int Count_all = jRecords.length();

            if (Count_all > 0) {
                if (Comment_Loaded < Count_all) {
                    TxtMoreComment.setVisibility(View.VISIBLE);
                    int c = 1;
                    for (int i = Comment_Loaded; i < Count_all; i++) {
                        c++;
                        JSONObject jb = jRecords.getJSONObject(i);
                        String id = jb.getString("id");
                        String name = jb.getString("name");
                        String des = jb.getString("des");
                        String des_admin = jb.getString("des_admin");
                        String sal = jb.getString("sal");
                        String spoyl = jb.getString("spoyl");
                        list_Comments.add(new Comment(id, des, sal, name, "", "", des_admin, "No", spoyl));
                        Comment_Loaded += 1;
                        if (c == 5) {
                            TxtMoreComment.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    adapter_Comments.notifyDataSetChanged();
                } else {
                    TxtMoreComment.setVisibility(View.GONE);
                    BtnShowAllComment_ActDetilsVideo.setVisibility(View.VISIBLE);
                }
            }
            adapter_Comments.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ids are stored as one string joined by "**". With a limit of 3 and "a**b**c" stored, viewing
     * d gives "a**b**c**d", which splits into 4 parts, so the first is dropped and "b**c**d" is
     * saved. Only one oldest entry goes per call, and repeated ids are kept. When the key is
     * absent, the id alone is written.
     */
    private void SavePrefLastView() {
        int Item_Limit = Config.CountSaveItemLastView;
        String LastViewsLinID = "";
        SharedPreferences prefsSavesLastViews = getSharedPreferences("LastViews", MODE_PRIVATE);
        String RowLineID = videoid;
        if (RowLineID == null) RowLineID = "";
        if (!RowLineID.equals("")) {
            if (prefsSavesLastViews.contains("itemsList")) {
                LastViewsLinID = prefsSavesLastViews.getString("itemsList", "");
                LastViewsLinID += "**" + RowLineID;
                // The asterisks are escaped because split takes a regex; the separator is the
                // literal "**".
                String[] tk = LastViewsLinID.split("\\*\\*");
                // drop the oldest entry once the list is over the limit
                if (tk.length > Item_Limit) {
                    String[] ss = Arrays.copyOfRange(tk, 1, tk.length);
                    LastViewsLinID = TextUtils.join("**", ss);
                }
                SharedPreferences.Editor editor = prefsSavesLastViews.edit();
                editor.putString("itemsList", LastViewsLinID);
                editor.apply();
            } else {

                SharedPreferences.Editor editor = prefsSavesLastViews.edit();
                editor.putString("itemsList", RowLineID);
                editor.apply();
            }
        }
    }
}
