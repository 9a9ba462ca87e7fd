package com.quamevan.app2.Other;

/**
 * Process-wide mutable statics with no synchronisation. Values are lost when the process dies
 * unless BaseActivitySave restores them from a Bundle.
 */
public class Config {
    public static String token_Config = "";
    public static String sal_Config = "";
    public static String name_Config = "";
    public static String uptime_Config = "";
    public static String user_name_Config = "";
    public static String tosal_Config = "";
    public static String state_user_Config = "";
    public static String Tx_Size = "";
    public static String PicSizeMovies = "";
    public static String Body = "";
    public static boolean CheckVpn = false;
    public static String LoginState = "";
    public static String Telegram_Page_Config = "";
    public static String Instagram_Page_Config = "";
    public static String Share_Link_Config = "";
    public static String Temp_Data_Send = "";
    public static String VideoSize1_Config = "";
    public static String VideoSize2_Config = "";
    public static String VideoSize3_Config = "";
    public static String VideoSize4_Config = "";
    public static String VideoSize5_Config = "";
    public static String q1 = "";
    public static String q2 = "";
    public static String state_download_Config = "";
    /**
     * Unlike its neighbours this starts as "F", not empty. A Bundle restore can replace it with
     * null.
     */
    public static String state_play_Config = "F";
    public static String AppKey="";
    public static String NDM = "";
    public static int TimeOut_Other = 50000;
    public static String tapcell_any_banner_key="";
    public static String tapcell_video_key="";
    public static String tapcell_main_key="";
    public static String tapcell_enable_video="";
    /**
     * With no initializer this starts at 0. It is separate from the String
     * tapcell_count_show_video, and nothing here keeps the two in step.
     */
    public static int tapcell_count_show_video_int;
    public static String tapcell_count_show_video="";
    public static String tapcell_enable_any_banner="";
    public static String StateAcc_Config="";
    public static String appid="YOUR_APP_ID";
    public static String Chop_app="app";
    public static int CountSaveItemLastView=300;
    /**
     * This defaults to true, but a Bundle restore without this key sets it to false.
     */
    public static boolean EnableSeenSet=true;
    public static String MsgHomeId_Config="";
    public static String MsgHome_Config="";
    public static String MsgFirstIn_Config="";
    /**
     * Starts as "0" rather than empty. A Bundle restore can replace it with null.
     */
    public static String NightMode="0";
    public static String AppNightMode="";
    public static String UnSelected_Genres_Config="";
    public static String UnSelected_Countrys_Config="";
    public static String Langueg_Title_Movies="";
    public static String MsgStateble="";
    public static String HomeBtnTitle="";
    public static String HomeBtnUrl="";
    public static int AppVersion=2;
    public static String IsIrr="";
    public static int Is_Mobile=1;
    public static String uff_no="";
    public static int NumberToItemLoad=4;

}
