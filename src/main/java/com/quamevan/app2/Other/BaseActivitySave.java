package com.quamevan.app2.Other;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quamevan.app2.Acts.activity_main;

/**
 * Base for activities whose shared static state must survive the activity being destroyed and
 * recreated. It copies Config fields and the uf values from activity_main into the Bundle and
 * back.
 */
public abstract class BaseActivitySave extends AppCompatActivity{

    private String Save_name_Config;
    private String Save_tosal_Config;
    private String Save_sal_Config;
    private String Save_state_user_Config;
    private String Save_Tx_Size;
    private String Save_uptime_Config;
    private String Save_user_name_Config;
    private String Save_token_Config;
    private String Save_Body;

    private String Save_Langueg_Title_Movies;
    private String Save_UnSelected_Genres_Config;
    private String Save_AppNightMode;
    private String Save_UnSelected_Countrys_Config;
    private String Save_CheckVpn;
    private String Save_NightMode;

    private String Save_LoginState;
    private String Save_Telegram_Page_Config;
    private String Save_Instagram_Page_Config;

    private String Save_VideoSize1_Config;
    private String Save_VideoSize2_Config;
    private String Save_q1;
    private String Save_VideoSize3_Config;
    private String Save_PicSizeMovies;
    private String Save_VideoSize4_Config;
    private String Save_q2;
    private String Save_VideoSize5_Config;

    private String Save_MsgStateble;
    private String Save_HomeBtnTitle;
    private String Save_HomeBtnUrl;

    private String Save_state_download_Config;
    private String Save_state_play_Config;
    private String Save_StateAcc_Config;

    private String Save_EnableSeenSet;
    private String Save_uf;
    private String Save_uf1;
    private String Save_uf2;
    private String Save_uf3;
    private String Save_uf4;
    private String Save_uf5;
    private String Save_uf6;
    private String Save_AppKey;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Subclasses that read Config in their own onCreate must call super.onCreate before doing
        // so, or they see values from before the restore.
        super.onCreate(savedInstanceState);

        // Keys are assigned here, before any restore, and onSaveInstanceState reuses the same
        // fields. A key string must stay identical for save and restore, or the value comes back
        // null or false.
        Save_name_Config="name_Config";
        Save_tosal_Config="tosal_Config";
        Save_sal_Config="sal_Config";
        Save_state_user_Config="state_user_Config";
        Save_Tx_Size="Tx_Size";
        Save_uptime_Config="uptime_Config";
        Save_user_name_Config="user_name_Config";
        Save_token_Config="token_Config";
        Save_Body="Body";
        Save_Langueg_Title_Movies="Langueg_Title_Movies";
        Save_UnSelected_Genres_Config="UnSelected_Genres_Config";
        Save_AppNightMode="AppNightMode";
        Save_UnSelected_Countrys_Config="UnSelected_Countrys_Config";
        Save_CheckVpn="CheckVpn";
        Save_NightMode="NightMode";

        Save_LoginState="LoginState";
        Save_Telegram_Page_Config="Telegram_Page_Config";
        Save_Instagram_Page_Config="Instagram_Page_Config";

        Save_VideoSize1_Config="VideoSize1_Config";
        Save_VideoSize2_Config="VideoSize2_Config";
        Save_q1="q1";
        Save_VideoSize3_Config="VideoSize3_Config";
        Save_PicSizeMovies="PicSizeMovies";
        Save_VideoSize4_Config="VideoSize4_Config";
        Save_q2="q2";
        Save_VideoSize5_Config="VideoSize5_Config";

        Save_MsgStateble="MsgStateble";
        Save_HomeBtnTitle="HomeBtnTitle";
        Save_HomeBtnUrl="HomeBtnUrl";

        Save_state_download_Config="state_download_Config";
        Save_state_play_Config="state_play_Config";
        Save_StateAcc_Config="StateAcc_Config";

        Save_EnableSeenSet="EnableSeenSet";
        Save_uf="uf";
        Save_uf1="uf1";
        Save_uf2="uf2";
        Save_uf3="uf3";
        Save_uf4="uf4";
        Save_uf5="uf5";
        Save_uf6="uf6";
        Save_AppKey="AppKey";

        // This is null on a first launch, and Config then keeps its field initializers. It is
        // non-null after rotation or process recreation.
        if ( savedInstanceState != null )
        {

            // The restore overwrites unconditionally. A key absent from the Bundle yields null,
            // which replaces any existing value, including non-empty defaults such as
            // state_play_Config "F" and NightMode "0".
            Config.name_Config = savedInstanceState.getString(Save_name_Config);
            Config.tosal_Config = savedInstanceState.getString(Save_tosal_Config);
            Config.sal_Config = savedInstanceState.getString(Save_sal_Config);
            Config.state_user_Config = savedInstanceState.getString(Save_state_user_Config);
            Config.Tx_Size = savedInstanceState.getString(Save_Tx_Size);
            Config.uptime_Config = savedInstanceState.getString(Save_uptime_Config);
            Config.user_name_Config = savedInstanceState.getString(Save_user_name_Config);
            Config.token_Config = savedInstanceState.getString(Save_token_Config);
            Config.Body = savedInstanceState.getString(Save_Body);

            Config.Langueg_Title_Movies = savedInstanceState.getString(Save_Langueg_Title_Movies);
            Config.UnSelected_Genres_Config= savedInstanceState.getString(Save_UnSelected_Genres_Config);
            Config.AppNightMode = savedInstanceState.getString(Save_AppNightMode);
            Config.UnSelected_Countrys_Config = savedInstanceState.getString(Save_UnSelected_Countrys_Config);
            // Booleans are read with getBoolean to match putBoolean. A missing key gives false.
            Config.CheckVpn = savedInstanceState.getBoolean(Save_CheckVpn);
            Config.NightMode = savedInstanceState.getString(Save_NightMode);

            Config.LoginState = savedInstanceState.getString(Save_LoginState);
            Config.Telegram_Page_Config = savedInstanceState.getString(Save_Telegram_Page_Config);
            Config.Instagram_Page_Config = savedInstanceState.getString(Save_Instagram_Page_Config);

            Config.VideoSize1_Config = savedInstanceState.getString(Save_VideoSize1_Config);
            Config.VideoSize2_Config = savedInstanceState.getString(Save_VideoSize2_Config);
            Config.q1 = savedInstanceState.getString(Save_q1);
            Config.VideoSize3_Config = savedInstanceState.getString(Save_VideoSize3_Config);
            Config.PicSizeMovies = savedInstanceState.getString(Save_PicSizeMovies);
            Config.VideoSize4_Config = savedInstanceState.getString(Save_VideoSize4_Config);
            Config.q2 = savedInstanceState.getString(Save_q2);
            Config.VideoSize5_Config = savedInstanceState.getString(Save_VideoSize5_Config);

            Config.MsgStateble = savedInstanceState.getString(Save_MsgStateble);
            Config.HomeBtnTitle = savedInstanceState.getString(Save_HomeBtnTitle);
            Config.HomeBtnUrl = savedInstanceState.getString(Save_HomeBtnUrl);

            Config.state_download_Config = savedInstanceState.getString(Save_state_download_Config);
            Config.state_play_Config = savedInstanceState.getString(Save_state_play_Config);
            Config.StateAcc_Config = savedInstanceState.getString(Save_StateAcc_Config);

            // A missing key sets this to false, although Config starts it as true.
            Config.EnableSeenSet = savedInstanceState.getBoolean(Save_EnableSeenSet);
            // The uf values are static fields on activity_main, not on Config, but they are
            // restored by the same rule.
            activity_main.uf = savedInstanceState.getString(Save_uf);
            activity_main.uf1 = savedInstanceState.getString(Save_uf1);
            activity_main.uf2 = savedInstanceState.getString(Save_uf2);
            activity_main.uf3 = savedInstanceState.getString(Save_uf3);
            activity_main.uf4 = savedInstanceState.getString(Save_uf4);
            activity_main.uf5 = savedInstanceState.getString(Save_uf5);
            activity_main.uf6 = savedInstanceState.getString(Save_uf6);
            Config.AppKey = savedInstanceState.getString(Save_AppKey);
        } // end savedInstanceState != null
    } // end onCreate()

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // super saves view and fragment state first. The order of the puts below does not matter,
        // only that each key and type matches its read in onCreate.
        super.onSaveInstanceState(outState);

        // Every put here has a matching get in onCreate. A field added to one side must be added
        // to the other, or it is lost on recreation. Config fields not listed, such as
        // Share_Link_Config or the tapcell keys, are not carried by this Bundle.
        outState.putString(Save_name_Config,Config.name_Config);
        outState.putString(Save_tosal_Config,Config.tosal_Config);
        outState.putString(Save_sal_Config,Config.sal_Config);
        outState.putString(Save_state_user_Config,Config.state_user_Config);
        outState.putString(Save_Tx_Size,Config.Tx_Size);
        outState.putString(Save_uptime_Config,Config.uptime_Config);
        outState.putString(Save_user_name_Config,Config.user_name_Config);
        outState.putString(Save_token_Config,Config.token_Config);
        outState.putString(Save_Body,Config.Body);

        outState.putString(Save_Langueg_Title_Movies,Config.Langueg_Title_Movies);
        outState.putString(Save_UnSelected_Genres_Config,Config.UnSelected_Genres_Config);
        outState.putString(Save_AppNightMode,Config.AppNightMode);
        outState.putString(Save_UnSelected_Countrys_Config,Config.UnSelected_Countrys_Config);
        // putBoolean must stay paired with getBoolean. Bundle returns the default, not the value,
        // when the stored type differs from the type asked for.
        outState.putBoolean(Save_CheckVpn,Config.CheckVpn);
        outState.putString(Save_NightMode,Config.NightMode);

        outState.putString(Save_LoginState,Config.LoginState);
        outState.putString(Save_Telegram_Page_Config,Config.Telegram_Page_Config);
        outState.putString(Save_Instagram_Page_Config,Config.Instagram_Page_Config);

        outState.putString(Save_VideoSize1_Config,Config.VideoSize1_Config);
        outState.putString(Save_VideoSize2_Config,Config.VideoSize2_Config);
        outState.putString(Save_q1,Config.q1);
        outState.putString(Save_VideoSize3_Config,Config.VideoSize3_Config);
        outState.putString(Save_PicSizeMovies,Config.PicSizeMovies);
        outState.putString(Save_VideoSize4_Config,Config.VideoSize4_Config);
        outState.putString(Save_q2,Config.q2);
        outState.putString(Save_VideoSize5_Config,Config.VideoSize5_Config);

        outState.putString(Save_MsgStateble,Config.MsgStateble);
        outState.putString(Save_HomeBtnTitle,Config.HomeBtnTitle);
        outState.putString(Save_HomeBtnUrl,Config.HomeBtnUrl);

        outState.putString(Save_state_download_Config,Config.state_download_Config);
        outState.putString(Save_state_play_Config,Config.state_play_Config);
        outState.putString(Save_StateAcc_Config,Config.StateAcc_Config);

        outState.putBoolean(Save_EnableSeenSet,Config.EnableSeenSet);
        outState.putString(Save_uf, activity_main.uf);
        outState.putString(Save_uf1, activity_main.uf1);
        outState.putString(Save_uf2, activity_main.uf2);
        outState.putString(Save_uf3, activity_main.uf3);
        outState.putString(Save_uf4, activity_main.uf4);
        outState.putString(Save_uf5, activity_main.uf5);
        outState.putString(Save_uf6, activity_main.uf6);
        outState.putString(Save_AppKey,Config.AppKey);

    } // end onSaveInstanceState()

}
