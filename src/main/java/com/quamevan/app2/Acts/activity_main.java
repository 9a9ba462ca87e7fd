/*
 * Runs the app's home screen: a bottom navigation bar that switches among five fragments in one
 * container, and a right-side drawer of account, search, settings, update and sharing actions.
 * onCreate stores the drawer views in static fields, builds server base addresses from
 * configuration, restores a saved login, starts the ad SDK and adds fr_vitrin as the first visible
 * fragment. The other fragments are added on first selection and afterwards only hidden or shown,
 * tracked by the FirstRun flags and the active field. The static helpers read those views and the
 * shared Config values, so they depend on onCreate having assigned them first. Network actions
 * post form fields with Volley and re-decode each reply as UTF-8 before parsing its JSON.
 */
package com.quamevan.app2.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.TouchImageView;
import com.quamevan.app2.Other.app;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.Other.my_class;
import com.quamevan.app2.Other.utility;
import com.quamevan.app2.R;
import com.quamevan.app2.fragments.fr_cinema;
import com.quamevan.app2.fragments.fr_favs;
import com.quamevan.app2.fragments.fr_sekans;
import com.quamevan.app2.fragments.fr_serie;
import com.quamevan.app2.fragments.fr_vitrin;

import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.TapsellPlusInitListener;
import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_main extends BaseActivitySave {

    /**
     * Guards the title-language request while it is in flight: set true when a request starts, and
     * put back to false by the refusal, unreadable-reply, error and VPN paths of
     * SetLangueg_Title_Movies. The success path restarts the activity instead.
     */
    boolean PressBtnChangeMovieTitle;
    /**
     * Static so RefreshFaveTab, which is static, can run transactions without an activity
     * reference.
     */
    public static FragmentManager fm;
    /**
     * The fragment now on screen. Each Go*Tab method hides it before showing its own fragment,
     * then stores that fragment here, so the next switch hides the right one.
     */
    public static Fragment active;
    /**
     * One instance per bottom tab, created in onCreate and reused for every later switch to that
     * tab.
     */
    public static Fragment fr_favss, fr_sekanss, fr_vitrinn, fr_seriee, fr_cinemaa;
    public static BottomNavigationView bv;
    /**
     * True once the matching fragment has been added to main_container: 1 fr_favs, 2 fr_sekans, 3
     * fr_vitrin, 4 fr_serie, 5 fr_cinema, which match the fragment tags "1" to "5". FirstRun_Frg3
     * starts true because onCreate adds fr_vitrinn itself.
     */
    public static boolean FirstRun_Frg1, FirstRun_Frg2, FirstRun_Frg3, FirstRun_Frg4, FirstRun_Frg5;
    /**
     * Window in milliseconds in which a second back press exits the activity. It is set to 2000 in
     * onCreate.
     */
    private static int Time_Between_Two_Back;
    public static String uf;
    private LinearLayout DrMenu_LinItemFrag;
    private RelativeLayout DrMenu_RelSearchNormal,DrMenu_RelSearchCast;
    private RelativeLayout DrMenu_RelNightMode, DrMenu_UpdateApp;

    private String MyPref;
    /**
     * The "MyPrefers" preferences. They hold the saved "username" and token "t", the last shown
     * "msgid" and the "avalinejra" first-run marker, and classes.GetFontSize reads from them as
     * well.
     */
    private static SharedPreferences shPref;

    /**
     * Time of the last back press that did not exit. It starts at 0, so the first press only shows
     * the toast.
     */
    private long TimeBackPressed;

    /**
     * Static so that the static helpers (ShowRegOrProfileBtn, SetAccDataDrMenu,
     * SetDataSosialLinks, the request callbacks) can change the drawer rows without holding the
     * activity.
     */
    private static RelativeLayout DrMenu_RelVitrin, DrMenu_RelSerie, DrMenu_RelCinema, DrMenu_RelFavs, DrMenu_RelSekons,
            DrMenu_RelSearchPro, DrMenu_RelLastView, DrMenu_RelShare,
            DrMenu_RelBuyAcc, DrMenu_RelRefreshAcc, DrMenu_RelRegister, DrMenu_RelLogin, DrMenu_RelExitAcc,
            DrMenu_RelMyComment, DrMenu_RelSupport, DrMenu_RelChangeMovieTitle, DrMenu_RelDisableGenreCountry,
            DrMenu_RelNightMood;
    private static TextView DrMenu_TxtTimeAcc, DrMenu_TxtName,DrMenu_TxtChangeMovieTitle,DrMenu_TxtNightMood;
    private static ImageView DrMenu_ImgTelegram, DrMenu_ImgInsta;

    /**
     * Endpoint bases taken from the app object in onCreate. In this file uf1 prefixes
     * "refresh_acc" and "SetLanguegTitleMovies", and uf5 prefixes "appupdate".
     */
    public static String uf1, uf2, uf3, uf4, uf5,uf6;
    private static DrawerLayout drawer_layout;
    private static FrameLayout right_drawer;
    /**
     * One dialog shared by the refresh, title-language and update actions. Each action replaces
     * it, and the matching reply or error dismisses it.
     */
    private static ProgressDialog progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Sends the system back event into onBackPressed below, so the two-press exit rule also
        // applies under the back dispatcher.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        // The drawer and its right-side panel are kept statically for OpenDrMenu and CloseDrMenu.
        drawer_layout = findViewById(R.id.drawer_layout);
        right_drawer = findViewById(R.id.right_drawer);

        DrMenu_TxtNightMood =findViewById(R.id.DrMenu_TxtNightMood);
        DrMenu_RelNightMood =findViewById(R.id.DrMenu_RelNightMood);
        DrMenu_RelBuyAcc = findViewById(R.id.DrMenu_RelBuyAcc);
        DrMenu_RelRefreshAcc = findViewById(R.id.DrMenu_RelRefreshAcc);
        DrMenu_RelRegister = findViewById(R.id.DrMenu_RelRegister);
        DrMenu_RelLogin = findViewById(R.id.DrMenu_RelLogin);
        DrMenu_RelExitAcc = findViewById(R.id.DrMenu_RelExitAcc);
        DrMenu_RelMyComment = findViewById(R.id.DrMenu_RelMyComment);
        DrMenu_RelSupport = findViewById(R.id.DrMenu_RelSupport);
        DrMenu_RelChangeMovieTitle = findViewById(R.id.DrMenu_RelChangeMovieTitle);
        DrMenu_RelDisableGenreCountry = findViewById(R.id.DrMenu_RelDisableGenreCountry);
        // txtPart and prefixPart are only pieces. SetIconsNightMode joins them with other static
        // strings to form the default server base address.
        String txtPart = getResources().getString(R.string.Txt804);
        String prefixPart = my_class.is32viodsfdsf + TouchImageView.Res + PersianDigitConverter.dsjcd3;

        DrMenu_RelShare = findViewById(R.id.DrMenu_RelShare);
        DrMenu_RelSearchPro = findViewById(R.id.DrMenu_RelSearchPro);
        DrMenu_RelLastView = findViewById(R.id.DrMenu_RelLastView);
        DrMenu_RelFavs = findViewById(R.id.DrMenu_RelFavs);
        DrMenu_RelSekons = findViewById(R.id.DrMenu_RelSekons);
        DrMenu_RelVitrin = findViewById(R.id.DrMenu_RelVitrin);
        DrMenu_RelSerie = findViewById(R.id.DrMenu_RelSerie);
        DrMenu_RelCinema = findViewById(R.id.DrMenu_RelCinema);
        DrMenu_RelNightMode = findViewById(R.id.DrMenu_RelNightMode);
        DrMenu_UpdateApp = findViewById(R.id.DrMenu_UpdateApp);
        DrMenu_RelSearchNormal =findViewById(R.id.DrMenu_RelSearchNormal);
        DrMenu_RelSearchCast =findViewById(R.id.DrMenu_RelSearchCast);

        DrMenu_TxtTimeAcc = findViewById(R.id.DrMenu_TxtTimeAcc);
        DrMenu_TxtName = findViewById(R.id.DrMenu_TxtName);
        DrMenu_TxtChangeMovieTitle = findViewById(R.id.DrMenu_TxtChangeMovieTitle);
        DrMenu_ImgTelegram = findViewById(R.id.DrMenu_ImgTelegram);
        DrMenu_ImgInsta = findViewById(R.id.DrMenu_ImgInsta);
        DrMenu_LinItemFrag = findViewById(R.id.DrMenu_LinItemFrag);


        // Every clickable drawer row goes through classes.SetFocusBtnsCl with the same BgDrMenu
        // colour, so each row gets the same focus treatment.
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelNightMood, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelBuyAcc, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelRefreshAcc, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelRegister, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelLogin, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelExitAcc, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelMyComment, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelSupport, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelChangeMovieTitle, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelDisableGenreCountry, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelShare, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelSearchPro, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelLastView, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelFavs, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelSekons, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelVitrin, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelSerie, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelCinema, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelNightMode, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_UpdateApp, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelSearchNormal, getResources().getColor(R.color.BgDrMenu));
        classes.SetFocusBtnsCl(activity_main.this, DrMenu_RelSearchCast, getResources().getColor(R.color.BgDrMenu));

        MyPref = "MyPrefers";
        // The preferences must be open before SetIconsNightMode (through classes.GetFontSize), the
        // login restore and SetDataMsgHome, because all three read shPref.
        shPref = getSharedPreferences(MyPref, MODE_PRIVATE);

        // Only the exact value "EN" changes the label. The click handler below treats an empty
        // value as the state that asks for "EN", and any other value as one that asks for "Fa".
        Config.Langueg_Title_Movies = classes.CheckNullStr(Config.Langueg_Title_Movies);
        if (Config.Langueg_Title_Movies.equals("EN")){
            DrMenu_TxtChangeMovieTitle.setText(getResources().getString(R.string.Txt31));
        }

        // Recolours the drawer for night mode and, as its return value, supplies the default base
        // address used when Config.NDM is too short.
        String defaultUrl =SetIconsNightMode(prefixPart,txtPart);

        // A null NDM becomes "" so the length test cannot fail. A value longer than 10 characters
        // wins: a 30-character NDM replaces the default, while an empty or exactly 10-character
        // one falls back to defaultUrl.
        if (Config.NDM == null) {
            Config.NDM = "";
        }
        String appUrl;
        if (Config.NDM.length() > 10) {
            appUrl = Config.NDM;
        } else {
            appUrl = defaultUrl;
        }

        // Derives every endpoint base from the one chosen address. Because uf1 to uf5 are public
        // static, they stay set for the activity's requests and for other classes.
        app appUrls = new app(appUrl);
        uf1 = appUrls.getProfile();
        uf2 = appUrls.getVideos();
        uf3 = appUrls.getFavs();
        uf4 = appUrls.getTiket();
        uf5 = appUrls.getMsgs();

        utility utility = new utility();
        utility.showMsgs(getResources().getString(R.string.appversion), Config.Body);

        // The saved login is copied into Config only when both the username and the token key
        // exist. Otherwise Config keeps whatever values it already had.
        if (shPref.contains("username") && shPref.contains("t")) {
            Config.user_name_Config = shPref.getString("username", null);
            Config.token_Config = shPref.getString("t", null);
        }


        // The ad SDK is started before the fragments are created, and only when a key is
        // configured.
        RunAdTapsell();
        fr_favss = new fr_favs();
        fr_sekanss = new fr_sekans();
        fr_vitrinn = new fr_vitrin();
        fr_seriee = new fr_serie();
        fr_cinemaa = new fr_cinema();
        // These flags are static, so they would keep values from an earlier instance of this
        // activity. Resetting them here matches the fresh fragment instances above, with only
        // fr_vitrin marked as already added.
        FirstRun_Frg1 = false;
        FirstRun_Frg2 = false;
        FirstRun_Frg3 = true;
        FirstRun_Frg4 = false;
        FirstRun_Frg5 = false;

        Time_Between_Two_Back = 2000;

        // Set to fr_vitrinn to match the fragment added below, so the first tab switch hides it.
        active = fr_vitrinn;
        fm = getSupportFragmentManager();

        bv = findViewById(R.id.bottom_navigation);
        bv.inflateMenu(R.menu.bottom_menu);
        // The item is selected before the listener is attached at 225. That way this call does not
        // run GoVitrinTab and add fr_vitrinn a second time.
        bv.setSelectedItemId(R.id.mu_vitrin);
        // Tag "3" follows the same numbering the Go*Tab methods use for this fragment.
        fm.beginTransaction().add(R.id.main_container, fr_vitrinn, "3").commit();

        // Each known menu id maps to one Go*Tab method and returns true so the bar marks the item
        // as selected. An unknown id returns false and leaves the selection where it was.
        bv.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.mu_favs) {
                    GoFaveTab();
                    return true;
                } else if (item.getItemId() == R.id.mu_sekans) {
                    GoSekonsTab();
                    return true;
                } else if (item.getItemId() == R.id.mu_vitrin) {
                    GoVitrinTab();
                    return true;
                } else if (item.getItemId() == R.id.mu_serie) {
                    GoSerieTab();
                    return true;
                } else if (item.getItemId() == R.id.mu_cinema) {
                    GoCinemaTab();
                    return true;
                }

                return false;
            }
        });

        // Because this empty reselect listener is set, tapping the current tab is routed here
        // instead of the selected listener, so the fragment is neither re-added nor reloaded.
        bv.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(MenuItem item) {
            }
        });

        // Any failure while deciding on the start-up popups is logged, and the rest of onCreate
        // still runs.
        try {
            SetDataMsgHome(activity_main.this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // With a null LoginState the account rows keep the visibility given in the layout.
        if (Config.LoginState != null) {
            if (Config.LoginState.equals("T")) {
                ShowRegOrProfileBtn("ShowProfile");
            } else {
                ShowRegOrProfileBtn("ShowRegister");
            }
        }

        DrMenu_RelRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_main.this, activity_signup.class);
                intent.putExtra("refrens", "home");
                startActivity(intent);

            }
        });

        DrMenu_RelLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_main.this, activity_login.class);
                intent.putExtra("refrens", "home");
                startActivity(intent);
            }
        });

        DrMenu_RelBuyAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_main.this, activity_account_list.class);
                startActivity(intent);
            }
        });

        DrMenu_RelRefreshAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is assigned to the shared field before the request starts, so the
                // static reply handler in SetDataAccstate_MainAct can dismiss it.
                progress = new ProgressDialog(activity_main.this);
                progress.setMessage("در حال بروزرسانی تاریخ اشتراک ...");
                progress.setCancelable(true);
                progress.show();
                SetDataAccstate_MainAct(activity_main.this);
            }
        });

        DrMenu_RelExitAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout clears the stored user info and the Config account fields, marks the
                // state "F" and switches the drawer back to the sign-up and login rows. It then
                // reloads the favourites fragment if it was added, and resets the name and
                // subscription labels.
                classes.SetUserInfo(shPref, "", "");
                Config.user_name_Config = "";
                Config.name_Config = "";
                Config.tosal_Config = "";
                Config.LoginState = "F";
                ShowRegOrProfileBtn("ShowRegister");
                RefreshFaveTab();
                SetAccDataDrMenu();
                DrMenu_TxtName.setText(getResources().getString(R.string.NoSignup));
                DrMenu_TxtTimeAcc.setVisibility(View.GONE);
                try {
                    // Also drops the username and password saved under "MyPrefers", so they are not
                    // offered again after logout.
                    SharedPreferences sp = getSharedPreferences("MyPrefers", MODE_PRIVATE);
                    if (sp.contains("username")) {
                        SharedPreferences.Editor ed = sp.edit();
                        ed.remove("username");
                        ed.remove("pass");
                        ed.apply();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        DrMenu_RelMyComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users open their comment list. Everyone else gets the login popup,
                // anchored on the login row and tagged "mycomment".
                if (Config.LoginState.equals("T")) {
                    Intent intent = new Intent(activity_main.this, activity_my_comments.class);
                    intent.putExtra("title", "من");
                    intent.putExtra("action", "my-comments");
                    startActivity(intent);
                } else {
                    classes.ShowPopLogin(activity_main.this, DrMenu_RelLogin, "mycomment");
                }

            }
        });

        DrMenu_RelSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing login state counts as logged out, so the equals check below cannot
                // fail.
                if (Config.LoginState == null) {
                    Config.LoginState = "F";
                }
                if (Config.LoginState.equals("T")) {
                    Intent intent = new Intent(activity_main.this, activity_tikets.class);
                    startActivity(intent);

                } else {
                    classes.ShowPopLogin(activity_main.this, DrMenu_RelLogin, "tiket");
                }
            }
        });

        PressBtnChangeMovieTitle = false;
        DrMenu_RelChangeMovieTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null state nothing happens. A request starts only when the user is logged
                // in and no request is pending. Every other case, including a logged-in user
                // tapping while a request is pending, reaches the login popup.
                if (Config.LoginState != null) {
                    if (Config.LoginState.equals("T") && PressBtnChangeMovieTitle == false) {
                        PressBtnChangeMovieTitle = true;
                        progress = new ProgressDialog(activity_main.this);
                        progress.setMessage("در حال تغییر عناوین ...");
                        // The dialog cannot be cancelled, so only the reply, error or VPN paths of
                        // SetLangueg_Title_Movies end this wait.
                        progress.setCancelable(false);
                        progress.show();

                        // The value works as a toggle. An empty stored language asks the server
                        // for "EN", and any other value, including "EN", asks for "Fa".
                        if (Config.Langueg_Title_Movies.equals("")) {
                            SetLangueg_Title_Movies(activity_main.this, "EN");
                        } else {
                            SetLangueg_Title_Movies(activity_main.this, "Fa");
                        }
                    } else {
                        classes.ShowPopLogin(activity_main.this, DrMenu_RelLogin, "ChangeTitleLang");
                    }
                }
            }
        });

        DrMenu_RelDisableGenreCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening the genre and country settings needs a login; a logged-out user gets the
                // login popup tagged "DisableGenreCountry".
                if (Config.LoginState != null) {
                    if (Config.LoginState.equals("T")) {
                        Intent intent = new Intent(activity_main.this, activity_settings_genre_country.class);
                        startActivity(intent);

                    } else {
                        classes.ShowPopLogin(activity_main.this, DrMenu_RelLogin, "DisableGenreCountry");
                    }
                }
            }
        });

        DrMenu_RelFavs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the bottom item fires the selected listener, which runs the matching
                // Go*Tab, so the drawer and the bar stay in step. If that tab is already selected,
                // the empty reselect listener handles it and only the drawer closes.
                bv.setSelectedItemId(R.id.mu_favs);
                CloseDrMenu();
            }
        });

        DrMenu_RelSekons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bv.setSelectedItemId(R.id.mu_sekans);
                CloseDrMenu();
            }
        });
        DrMenu_RelVitrin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bv.setSelectedItemId(R.id.mu_vitrin);
                CloseDrMenu();
            }
        });

        DrMenu_RelSerie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bv.setSelectedItemId(R.id.mu_serie);
                CloseDrMenu();
            }
        });

        DrMenu_RelCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bv.setSelectedItemId(R.id.mu_cinema);
                CloseDrMenu();
            }
        });

        // The drawer's tab shortcut rows appear only when Config.Is_Mobile is 0. In every other
        // case they keep the layout's visibility.
        if (Config.Is_Mobile == 0) {
            DrMenu_LinItemFrag.setVisibility(View.VISIBLE);
        }

        DrMenu_RelLastView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_main.this, activity_last_movie_view.class);
                startActivity(intent);

            }
        });

        DrMenu_RelSearchPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_main.this, activity_filters.class);
                startActivity(intent);

            }
        });

        DrMenu_RelSearchNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_main.this, activity_filters.class);
                intent.putExtra("RefrensFor", "SearchFilm");
                intent.putExtra("toolbar_title", "جستجوی فیلم و سریال");
                startActivity(intent);

            }
        });

        DrMenu_RelSearchCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_main.this, activity_search_cast.class);
                startActivity(intent);
            }
        });

        DrMenu_RelNightMood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between "0" and "1". Any value other than "0" becomes "0".
                if (Config.NightMode.equals("0")){
                    Config.NightMode="1";
                }else{
                    Config.NightMode="0";
                }
                classes.SetNightMode(activity_main.this);

                // Restart from the splash screen so the new theme is applied
                Handler handler = new Handler();
                // The 500 ms delay gives classes.SetNightMode time to run before the restart.
                // CLEAR_TOP and finish make sure this instance does not stay behind the relaunched
                // splash screen.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        try {
                            Intent intent = new Intent(activity_main.this, activity_splash.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 500);
            }
        });

        DrMenu_UpdateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckUpdate(activity_main.this);
            }
        });

        // The label names the mode that is currently on: Txt317 when night mode is "1", Txt316
        // otherwise.
        if (Config.NightMode.equals("1")){
            DrMenu_TxtNightMood.setText(getResources().getString(R.string.Txt317));
        }else{
            DrMenu_TxtNightMood.setText(getResources().getString(R.string.Txt316));
        }

        // Runs after the saved login and Config values are in place, so the name and subscription
        // texts show the restored account.
        SetAccDataDrMenu();

        // When IsIrr is "F", the Txt361 message pops up 2500 ms after start, anchored on the
        // register row.
        if (Config.IsIrr != null) {
            if (Config.IsIrr.equals("F")) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        classes.ShowMsgPopup(activity_main.this, DrMenu_RelRegister, getResources().getString(R.string.Txt361));
                    }
                }, 2500);
            }
        }



    }


    /**
     * Two presses within Time_Between_Two_Back exit. For example, a press at 10000 ms records the
     * time; a press at 11500 ms passes 10000 + 2000 > 11500 and finishes; a press at 12500 ms
     * instead closes the drawer, shows the toast again and records 12500.
     */
    @Override
    public void onBackPressed() {
        if (TimeBackPressed + Time_Between_Two_Back > System.currentTimeMillis()) {
            finish();

            return;
        } else {
            CloseDrMenu();
            Toast.makeText(getBaseContext(), "به منظور خروج دوباره کلیک کنید", Toast.LENGTH_SHORT).show();
        }
        TimeBackPressed = System.currentTimeMillis();

    }

    /**
     * In night mode "1" it swaps the drawer background and icons for their light variants. Any
     * missing view or resource is logged, and the address part below still runs. It then returns
     * the default base address: the pieces joined in a fixed order, unless the stored value from
     * classes.GetFontSize is longer than 10 characters, in which case that value wins.
     */
    private String SetIconsNightMode(String prefixPart,String txtPart){
        try {
            LinearLayout DrMenu_LinPoster =  findViewById(R.id.DrMenu_LinPoster);
            ImageView DrMenuImg3054 =  findViewById(R.id.DrMenuImg3054);
            ImageView Img3 =  findViewById(R.id.DrMenuImg3);
            ImageView Img7 =  findViewById(R.id.DrMenuImg7);
            ImageView Img110 =  findViewById(R.id.DrMenuImg110);
            ImageView DrMenuImg11010 =  findViewById(R.id.DrMenuImg11010);
            ImageView DrMenuImg10 =  findViewById(R.id.DrMenuImg10);
            ImageView DrMenuImg1087154 =  findViewById(R.id.DrMenuImg1087154);
            ImageView DrMenuImg11 =  findViewById(R.id.DrMenuImg11);
            ImageView DrMenuImg120 =  findViewById(R.id.DrMenuImg120);
            ImageView DrMenuImg9 =  findViewById(R.id.DrMenuImg9);
            ImageView DrMenuImg8 =  findViewById(R.id.DrMenuImg8);
            ImageView DrMenuImg1 =  findViewById(R.id.DrMenuImg1);
            ImageView DrMenuImg2 =  findViewById(R.id.DrMenuImg2);
            ImageView DrMenuImg23 =  findViewById(R.id.DrMenuImg23);
            ImageView DrMenuImg4 =  findViewById(R.id.DrMenuImg4);
            ImageView DrMenuImg17614 =  findViewById(R.id.DrMenuImg17614);
            ImageView DrMenuImg7414497 =  findViewById(R.id.DrMenuImg7414497);
            ImageView DrMenuImg962417 =  findViewById(R.id.DrMenuImg962417);
            ImageView DrMenuImg7458827 =  findViewById(R.id.DrMenuImg7458827);
            ImageView DrMenuImg155727 =  findViewById(R.id.DrMenuImg155727);
            ImageView DrMenuImg7875415 =  findViewById(R.id.DrMenuImg7875415);

            if (Config.NightMode.equals("1")) {
                DrMenu_LinPoster.setBackground(getResources().getDrawable(R.drawable.bg_dr_menu_dark));

                DrMenuImg3054.setImageDrawable(getResources().getDrawable(R.drawable.ic_moon_w));
                Img3.setImageDrawable(getResources().getDrawable(R.drawable.ic_signup_w));
                Img7.setImageDrawable(getResources().getDrawable(R.drawable.ic_support_w2));
                Img110.setImageDrawable(getResources().getDrawable(R.drawable.ic_change_langueg_w));
                DrMenuImg11010.setImageDrawable(getResources().getDrawable(R.drawable.ic_disable_genre_country_w));
                DrMenuImg10.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_pro));
                DrMenuImg1087154.setImageDrawable(getResources().getDrawable(R.drawable.preview_w));
                DrMenuImg11.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_w));
                DrMenuImg120.setImageDrawable(getResources().getDrawable(R.drawable.ic_search_w));
                DrMenuImg9.setImageDrawable(getResources().getDrawable(R.drawable.ic_inbox_w));
                DrMenuImg8.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_w));
                DrMenuImg1.setImageDrawable(getResources().getDrawable(R.drawable.ic_wallet_w));
                DrMenuImg2.setImageDrawable(getResources().getDrawable(R.drawable.ic_exit_w));
                DrMenuImg23.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_comments_w));
                DrMenuImg4.setImageDrawable(getResources().getDrawable(R.drawable.ic_signin_w));
                DrMenuImg17614.setImageDrawable(getResources().getDrawable(R.drawable.ic_update_day));
                DrMenuImg7414497.setImageDrawable(getResources().getDrawable(R.drawable.menu_frag_w));
                DrMenuImg962417.setImageDrawable(getResources().getDrawable(R.drawable.menu_frag_w));
                DrMenuImg7458827.setImageDrawable(getResources().getDrawable(R.drawable.menu_frag_w));
                DrMenuImg155727.setImageDrawable(getResources().getDrawable(R.drawable.menu_frag_w));
                DrMenuImg7875415.setImageDrawable(getResources().getDrawable(R.drawable.menu_frag_w));
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // The order of concatenation decides the resulting string, so the pieces must stay in this
        // sequence.
        String joinedUrl = prefixPart + classes.rieo + utility.oewp + txtPart + classes.owi + CircleTransform.sasi;
        String fullUrl = joinedUrl + classes.pwds + my_class.dsjficods;
        String posterUrls = classes.GetFontSize(shPref);

        // The same more-than-10-characters rule as Config.NDM in onCreate, so an empty stored
        // value never replaces the built address.
        if (posterUrls.length() > 10) {
            fullUrl = posterUrls;
        }
        return fullUrl;
    }

    /**
     * Static so callers without an activity reference can open or close the drawer. Both need
     * drawer_layout and right_drawer, which onCreate assigns.
     */
    public static void OpenDrMenu() {
        drawer_layout.openDrawer(right_drawer);
    }

    public static void CloseDrMenu() {
        drawer_layout.closeDrawer(right_drawer);
    }

    /**
     * Does nothing while classes.UseVpn() reports true. Otherwise it posts user_name and token to
     * uf5 + "appupdate" and expects a JSON array whose first object holds "version" and "msg".
     * Example: a server version "57" against AppVersion 56 shows msg in a popup; "56" or lower
     * shows the NoUpdate text.
     */
    private void CheckUpdate(Context context) {
        boolean vpn = classes.UseVpn();
        if (!vpn) {
            try {
                progress = new ProgressDialog(context);
                progress.setMessage("لطفا شکیبا باشید!");
                progress.setCancelable(true);
                progress.show();

                String url = uf5 + "appupdate";
                RequestQueue queue = Volley.newRequestQueue(context);
                StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Each call builds its own queue for this single request, so it is stopped
                        // once the reply arrives.
                        queue.stop();
                        try {
                            // Volley decodes the body with the charset from the response headers,
                            // or ISO-8859-1 when none is given. Taking ISO-8859-1 bytes back out
                            // recovers the raw bytes, which are then read as UTF-8.
                            byte[] bytes = response.getBytes("ISO-8859-1");
                            String responseStr = new String(bytes, "UTF-8");

                            try {
                                JSONArray jArrMain = new JSONArray(responseStr);
                                // Dismissing the dialog happens only inside this branch, after the
                                // version check has run or failed.
                                if (jArrMain.length() > 0) {
                                    JSONObject jObj = jArrMain.getJSONObject(0);
                                    try {
                                        String version = jObj.getString("version");
                                        String msg = jObj.getString("msg");
                                        // A version that is not an integer throws here. The popup
                                        // is skipped, but the dismiss below still runs.
                                        int VersionServ = Integer.parseInt(version);
                                        if (VersionServ > Config.AppVersion) {
                                            classes.ShowMsgPopupVW(context, DrMenu_RelBuyAcc, msg);
                                        } else {
                                            classes.ShowMsgPopup(context, DrMenu_RelBuyAcc, context.getResources().getString(R.string.NoUpdate));
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    try {
                                        progress.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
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
                        queue.stop();
                        Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        progress.dismiss();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // Sent as form fields of the POST body.
                        Map<String, String> MyData = new HashMap<String, String>();
                        MyData.put("user_name", Config.user_name_Config);
                        MyData.put("token", Config.token_Config);
                        return MyData;
                    }
                };
                queue.add(MyStringRequest);

            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * "ShowRegister" shows the sign-up and login rows and hides the account rows. "ShowProfile"
     * does the reverse for sign-up, login, exit and my comments. Any other string changes no
     * visibility. Either way the account texts are refreshed at the end.
     */
    public static void ShowRegOrProfileBtn(String act) {
        try {
            if (act.equals("ShowRegister")) {
                DrMenu_RelRegister.setVisibility(View.VISIBLE);
                DrMenu_RelLogin.setVisibility(View.VISIBLE);
                DrMenu_RelExitAcc.setVisibility(View.GONE);
                DrMenu_RelMyComment.setVisibility(View.GONE);
                DrMenu_RelBuyAcc.setVisibility(View.GONE);
                DrMenu_RelRefreshAcc.setVisibility(View.GONE);


            } else if (act.equals("ShowProfile")) {
                DrMenu_RelRegister.setVisibility(View.GONE);
                DrMenu_RelLogin.setVisibility(View.GONE);
                DrMenu_RelExitAcc.setVisibility(View.VISIBLE);
                DrMenu_RelMyComment.setVisibility(View.VISIBLE);

                // The buy and refresh rows and the subscription date appear only when both states
                // are non-null and either the download or the play state is "T". Otherwise they
                // keep their current visibility.
                if (Config.state_download_Config != null && Config.state_play_Config != null) {
                    if (Config.state_download_Config.equals("T") ||
                            Config.state_play_Config.equals("T")
                    ) {
                        DrMenu_RelBuyAcc.setVisibility(View.VISIBLE);
                        DrMenu_RelRefreshAcc.setVisibility(View.VISIBLE);
                        DrMenu_TxtTimeAcc.setVisibility(View.VISIBLE);
                    }
                }
            }

            SetAccDataDrMenu();
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Detaching and reattaching rebuilds the favourites fragment's view, so it reflects the new
     * login state. This runs only once that fragment has been added.
     */
    public static void RefreshFaveTab() {
        if (FirstRun_Frg1 == true) {
            fm.beginTransaction().detach(fr_favss).commit();
            fm.beginTransaction().attach(fr_favss).commit();
        }
    }

    /**
     * The date line changes only when tosal is non-empty: StateAcc "T" shows the date, any other
     * value shows the no-subscription text. For a logged-in user, a name N and username U show as
     * "N (U)".
     */
    public static void SetAccDataDrMenu() {
        if (Config.tosal_Config != null) {
            if (!Config.tosal_Config.equals("")) {
                if (Config.StateAcc_Config.equals("T")) {
                    DrMenu_TxtTimeAcc.setText("تاریخ اشتراک : " + Config.tosal_Config);
                } else {
                    DrMenu_TxtTimeAcc.setText("فاقد اشتراک");
                }
            }
        }

        if (Config.LoginState != null) {
            if (Config.LoginState.equals("T")) {
                DrMenu_TxtName.setText(Config.name_Config + " (" + Config.user_name_Config + ")");
            }
        }
    }

    /**
     * For each configured link, null leaves the view untouched. An empty Telegram or Instagram
     * link hides its icon; a non-empty one opens the link through classes.OpenBrowser. The share
     * row gets a plain-text share chooser only for a non-empty link.
     */
    public static void SetDataSosialLinks(Context context) {
        try {
            if (Config.Telegram_Page_Config != null) {
                if (!Config.Telegram_Page_Config.equals("")) {
                    DrMenu_ImgTelegram.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            classes.OpenBrowser(context, Config.Telegram_Page_Config);
                        }
                    });
                } else {
                    DrMenu_ImgTelegram.setVisibility(View.GONE);
                }

            }

            if (Config.Instagram_Page_Config != null) {
                if (!Config.Instagram_Page_Config.equals("")) {
                    DrMenu_ImgInsta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            classes.OpenBrowser(context, Config.Instagram_Page_Config);
                        }
                    });
                } else {
                    DrMenu_ImgInsta.setVisibility(View.GONE);
                }
            }
            if (Config.Share_Link_Config != null) {
                if (!Config.Share_Link_Config.equals("")) {
                    DrMenu_RelShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Puts the TitleMsg24 string in the subject and the share link as
                                // the text, then shows the system chooser.
                                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.TitleMsg24));
                                context.getResources().getString(R.string.TitleMsg72);
                                intent.putExtra(Intent.EXTRA_TEXT, Config.Share_Link_Config);
                                context.startActivity(Intent.createChooser(intent, "choose one"));

                            } catch (Exception ex) {
                            }
                        }
                    });
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The home message is due when Config.MsgHomeId_Config differs from the stored "msgid" or none
     * is stored, and the new id is saved. Stored "12" with config "13" stores "13" and shows the
     * popup; the next start with "13" shows nothing. The first-in message is due only while
     * "avalinejra" is absent.
     */
    private void SetDataMsgHome(Context context) {
        try {
            boolean state=false;
            boolean state2=false;
            if (shPref.contains("msgid")) {
                String savedMsgId = shPref.getString("msgid", null);
                if (Config.MsgHomeId_Config.equals(savedMsgId)) {
                    state = false;
                } else {
                    SharedPreferences.Editor editor = shPref.edit();
                    editor.putString("msgid", Config.MsgHomeId_Config);
                    editor.apply();
                    state = true;
                }
            } else {
                SharedPreferences.Editor editor = shPref.edit();
                editor.putString("msgid", Config.MsgHomeId_Config);
                editor.apply();
                state = true;
            }
            // The key's presence is what counts as the marker; its stored value "false" is never
            // read in this file.
            if (!shPref.contains("avalinejra")) {
                SharedPreferences.Editor editor = shPref.edit();
                editor.putString("avalinejra", "false");
                editor.apply();
                state2=true;
            }


            if (state==true) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        try {
                            // Each message needs at least two characters, so a one-character or
                            // empty message shows no popup.
                            if (Config.MsgHome_Config.length() > 1) {
                                classes.ShowMsgPopupVW(context, bv, Config.MsgHome_Config);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 900);

            }

            if (state2==true) {
                Handler handler = new Handler();
                // Its 700 ms delay, against 900 ms for the home message, makes the first-in popup
                // come first when both are due.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        try {
                            if (Config.MsgFirstIn_Config.length() > 1) {
                                classes.ShowMsgPopupVW(context, bv, Config.MsgFirstIn_Config);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 700);

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On the first visit it hides the active fragment and adds this one under its tag. Later
     * visits hide the active fragment and show this one. Updating active afterwards keeps exactly
     * one fragment visible. The four other Go*Tab methods follow the same steps with their own
     * flag and tag.
     */
    private void GoFaveTab() {
        if (FirstRun_Frg1 == false) {
            fm.beginTransaction().hide(active).commit();
            fm.beginTransaction().add(R.id.main_container, fr_favss, "1").commit();
            FirstRun_Frg1 = true;
        } else {
            fm.beginTransaction().hide(active).show(fr_favss).commit();
        }
        active = fr_favss;
    }
    private void GoSekonsTab() {
        if (FirstRun_Frg2 == false) {
            fm.beginTransaction().hide(active).commit();
            fm.beginTransaction().add(R.id.main_container, fr_sekanss, "2").commit();
            FirstRun_Frg2 = true;
        } else {
            fm.beginTransaction().hide(active).show(fr_sekanss).commit();
        }
        active = fr_sekanss;
    }
    private void GoVitrinTab() {
        if (FirstRun_Frg3 == false) {
            fm.beginTransaction().hide(active).commit();
            fm.beginTransaction().add(R.id.main_container, fr_vitrinn, "3").commit();
            FirstRun_Frg3 = true;
        } else {
            fm.beginTransaction().hide(active).show(fr_vitrinn).commit();
        }
        active = fr_vitrinn;
    }
    private void GoSerieTab() {
        if (FirstRun_Frg4 == false) {
            fm.beginTransaction().hide(active).commit();
            fm.beginTransaction().add(R.id.main_container, fr_seriee, "4").commit();
            FirstRun_Frg4 = true;
        } else {
            fm.beginTransaction().hide(active).show(fr_seriee).commit();
        }
        active = fr_seriee;
    }
    private void GoCinemaTab() {
        if (FirstRun_Frg5 == false) {
            fm.beginTransaction().hide(active).commit();
            fm.beginTransaction().add(R.id.main_container, fr_cinemaa, "5").commit();
            FirstRun_Frg5 = true;
        } else {
            fm.beginTransaction().hide(active).show(fr_cinemaa).commit();
        }
        active = fr_cinemaa;
    }

    /**
     * Posts user_name, token, Config.Body and the requested langueg to uf1 +
     * "SetLanguegTitleMovies". The reply's first object carries "state" and "msg". "T" restarts
     * through the splash screen so the titles load in the new language. Any other state shows msg
     * when it is non-empty and allows another tap.
     */
    private void SetLangueg_Title_Movies( final Context context,final String option) {
        boolean vpn = classes.UseVpn();
        if (!vpn) {
            String url = uf1 + "SetLanguegTitleMovies";
            RequestQueue queue = Volley.newRequestQueue(context);
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    queue.stop();
                    try {
                        byte[] bytes = response.getBytes("ISO-8859-1");
                        String responseStr = new String(bytes, "UTF-8");

                        try {
                            JSONArray jArrMain = new JSONArray(responseStr);
                            JSONObject jObj = jArrMain.getJSONObject(0);
                            String msg = jObj.getString("msg");
                            String state = jObj.getString("state");

                            // Finishing after the splash screen starts leaves no copy of this
                            // activity with the old titles.
                            if (state.equals("T")) {
                                Intent intent = new Intent(activity_main.this, activity_splash.class);
                                startActivity(intent);
                                finish();

                            }else{
                                if (msg.length()>0){
                                    classes.ShowMsgPopup(context, DrMenu_RelChangeMovieTitle, msg);
                                }
                                PressBtnChangeMovieTitle = false;
                            }
                            if (progress != null) {
                                progress.dismiss();
                            }


                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // A reply that can't be read ends the request as a refusal does.
                            if (progress != null) {
                                progress.dismiss();
                            }
                            PressBtnChangeMovieTitle = false;
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    queue.stop();
                    if (progress != null) {
                        progress.dismiss();
                    }
                    PressBtnChangeMovieTitle = false;
                    // The error toast shows the Volley error text, not the generic ErrorMsg string
                    // that the other requests use.
                    Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> MyData = new HashMap<String, String>();
                    MyData.put("user_name", Config.user_name_Config);
                    MyData.put("token", Config.token_Config);
                    MyData.put("body", Config.Body);
                    MyData.put("langueg", option);
                    return MyData;
                }
            };
            // Config.TimeOut_Other is the initial timeout in milliseconds; the retry count and
            // backoff are Volley's defaults.
            MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(Config.TimeOut_Other, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(MyStringRequest);
        } else {
            // Nothing is sent while a VPN is on, so the wait that can't be cancelled ends here.
            if (progress != null) {
                progress.dismiss();
            }
            PressBtnChangeMovieTitle = false;
        }
    }

    /**
     * Static, so code without the activity can refresh the account. It posts user_name and token
     * to uf1 + "refresh_acc". The reply object has "login" and "infos", where infos is a JSON
     * array sent as a string. Config is updated only when both the outer and the first inner login
     * are "T".
     */
    public static void SetDataAccstate_MainAct( final Context context) {
        String url = uf1 + "refresh_acc";
        RequestQueue queue = Volley.newRequestQueue(context);
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                queue.stop();
                try {
                    byte[] bytes = response.getBytes("ISO-8859-1");
                    String responseStr = new String(bytes, "UTF-8");

                    try {
                        JSONObject jObj = new JSONObject(responseStr);
                        // Read before the login check, so a reply without "infos" fails the parse
                        // even when login is "F".
                        String infos = jObj.getString("infos");
                        String login_state = jObj.getString("login");
                        if (login_state.equals("T")) {
                            JSONArray jArr = new JSONArray(infos);
                            try {
                                JSONObject jObjIns = jArr.getJSONObject(0);
                                String login = jObjIns.getString("login");
                                if (login.equals("T")) {
                                    String tosal = jObjIns.getString("tosal");
                                    String stete_account = jObjIns.getString("stete_account");
                                    String name = jObjIns.getString("name");
                                    String sal = jObjIns.getString("sal");
                                    String state_user = jObjIns.getString("state_user");
                                    String uptime = jObjIns.getString("uptime");

                                    Config.tosal_Config = tosal;
                                    Config.StateAcc_Config = stete_account;
                                    Config.name_Config = name;
                                    Config.sal_Config = sal;
                                    Config.state_user_Config = state_user;
                                    Config.LoginState = "T";
                                    Config.uptime_Config = uptime;
                                    SetAccDataDrMenu();
                                }

                                // Dismissing sits inside the outer login "T" branch. It runs
                                // whether or not the inner login was "T", as long as the first
                                // array element was read.
                                if (progress != null) {
                                    progress.dismiss();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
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
                queue.stop();
                Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();

                if (progress != null) {
                    progress.dismiss();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("user_name", Config.user_name_Config);
                MyData.put("token", Config.token_Config);
                return MyData;
            }
        };
        // Disables Volley's response cache, so each refresh asks the server for the current
        // account state.
        MyStringRequest.setShouldCache(false);
        queue.add(MyStringRequest);
    }



    private void RunAdTapsell() {
        // A null key becomes "". An empty key skips ad setup entirely.
        if (Config.tapcell_main_key == null) {
            Config.tapcell_main_key = "";
        }

        if (!Config.tapcell_main_key.equals("")) {
            // The init result is only logged; no other code in this activity waits on it.
            TapsellPlus.initialize(this, Config.tapcell_main_key, new TapsellPlusInitListener() {
                        @Override
                        public void onInitializeSuccess(AdNetworks adNetworks) {
                            Log.d("onInitializeSuccess", adNetworks.name());

                        }

                        @Override
                        public void onInitializeFailed(AdNetworks adNetworks, AdNetworkError adNetworkError) {
                            Log.e("onInitializeFailed", "ad network: " +adNetworks.name() + ", error: " + adNetworkError.getErrorMessage());
                        }
                    }
            );
            // Runs right after initialize is called, without waiting for the init callback, and
            // records consent as granted.
            TapsellPlus.setGDPRConsent(this,true);
        }
    }

}
