/*
 * Lets the user choose which genres and countries to hide, loading the choices from the server and
 * posting changes back. onCreate snapshots the shared Config filter strings, wires the buttons and
 * calls GetDataGCLists, whose reply fills index-aligned id, title and checked arrays for each
 * kind. ShowListViewPop shows one of those lists as a multi-choice popup; on save it turns the
 * unticked rows into a comma-separated id string, writes it to Config and calls SetDataChange.
 * SetDataChange posts Config's current values. On success it refreshes the snapshot and reloads
 * the lists; when the server refuses or the request fails it copies the snapshot back into Config.
 * The reset button takes the same path with "none" in both Config fields.
 */
package com.quamevan.app2.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley delivers its callbacks on the main thread, so the fields below are read and written only
 * from UI-thread code.
 */
public class activity_settings_genre_country extends BaseActivitySave {

    /**
     * The two labels show the titles of the hidden entries. The reset control also serves as the
     * anchor view for the server's error popups.
     */
    private TextView TxtGenre_ActSGC, TxtCountry_ActSGC, BtnReset_ActSGC;
    /**
     * Shared by the save and reset paths. Each creates a new dialog here before calling
     * SetDataChange, whose callbacks dismiss whatever this field holds at that moment.
     */
    ProgressDialog progress;
    /**
     * Result of the last genre save: ids joined by commas and titles joined by " - ", built only
     * from rows the user left unticked.
     */
    String Ids_UnSelected_Genre, Titles_UnSelected_Genre;
    String Ids_UnSelected_Country, Titles_UnSelected_Country;
    /**
     * For each kind the three arrays are index-aligned: popup row i, items_ids_*[i],
     * items_titles_*[i] and items_checked_*[i] all describe the same entry, in the order the
     * server sent them.
     */
    String[] items_ids_genre, items_ids_country;
    String[] items_titles_genre, items_titles_country;
    /**
     * Each entry keeps the server's "checked" string. "F" marks an entry that is currently hidden;
     * any other value shows the row ticked.
     */
    String[] items_checked_genre, items_checked_country;
    // The lists as the server holds them; a save that fails puts Config back to them.
    String Server_UnSelected_Genres, Server_UnSelected_Countrys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_genre_country);
        // Whatever Config holds when the screen opens is taken as the server's state.
        // SetDataChange copies these values back into Config when a save does not go through.
        Server_UnSelected_Genres = Config.UnSelected_Genres_Config;
        Server_UnSelected_Countrys = Config.UnSelected_Countrys_Config;

        // Final locals because the click listeners below pass them as popup anchors.
        final TextView BtnSelecteGenre_ActSGC = (TextView) findViewById(R.id.BtnSelecteGenre_ActSGC);
        final TextView BtnSelecteCountry_ActSGC = (TextView) findViewById(R.id.BtnSelecteCountry_ActSGC);

        TxtGenre_ActSGC = (TextView) findViewById(R.id.TxtGenre_ActSGC);
        TxtCountry_ActSGC = (TextView) findViewById(R.id.TxtCountry_ActSGC);
        BtnReset_ActSGC = (TextView) findViewById(R.id.BtnReset_ActSGC);
        final RelativeLayout layoutBack = (RelativeLayout) findViewById(R.id.RelBack_ActSGC);

        // Starts the load at once. The array fields stay null until its reply arrives, and the
        // picker buttons check for that before opening a popup.
        GetDataGCLists(activity_settings_genre_country.this);


        BtnSelecteGenre_ActSGC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Until GetDataGCLists' reply fills the arrays there is no list to show.
                if (items_titles_genre != null) ShowListViewPop(
                        activity_settings_genre_country.this,
                        BtnSelecteGenre_ActSGC,
                        "genre",
                        getResources().getString(R.string.Txt320)
                );

            }
        });
        classes.SetFocusBtnsCl(activity_settings_genre_country.this, layoutBack, 0);
        classes.SetFocusBtnsDr(activity_settings_genre_country.this,
                BtnSelecteGenre_ActSGC,
                getResources().getDrawable(R.drawable.radius_h8)
        );

        classes.SetFocusBtnsDr(activity_settings_genre_country.this,
                BtnSelecteCountry_ActSGC,
                getResources().getDrawable(R.drawable.radius_h8)
        );

        classes.SetFocusBtnsDr(activity_settings_genre_country.this,
                BtnReset_ActSGC,
                getResources().getDrawable(R.drawable.radius_h8)
        );


        BtnSelecteCountry_ActSGC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same null check as for genres; each kind has its own arrays, so one list can be
                // ready before the other.
                if (items_titles_country != null) ShowListViewPop(
                        activity_settings_genre_country.this,
                        BtnSelecteCountry_ActSGC,
                        "country",
                        getResources().getString(R.string.Txt324)
                );

            }
        });


        BtnReset_ActSGC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog has to exist before SetDataChange runs, because both of its callbacks
                // call progress.dismiss() on this field.
                progress = new ProgressDialog(activity_settings_genre_country.this);
                progress.setMessage("در بازگشت به پیش فرض ...");
                progress.setCancelable(true);
                progress.show();
                // Both fields become "none" before the request, since SetDataChange sends whatever
                // Config holds and later recognises a reset by "none" in the genre field.
                Config.UnSelected_Genres_Config = "none";
                Config.UnSelected_Countrys_Config = "none";
                SetDataChange(activity_settings_genre_country.this);

            }
        });


        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back control behaves exactly like the system back key.
                onBackPressed();
            }
        });


    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Builds a full-screen popup listing one kind of entry with checkboxes. type selects the genre
     * or country arrays, Txt becomes the heading, and targetView only supplies the window the
     * popup attaches to. Callers must make sure the matching arrays are non-null first, as the
     * click handlers do.
     */
    void ShowListViewPop(final Context context, View targetView, final String type, String Txt){

        // Initialize a new instance of LayoutInflater service
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.popup_show_listview, null);
        // Initialize a new instance of popup window
        final PopupWindow popupWindow = new PopupWindow(
                customView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // Focusable so the list and buttons receive input and the back key dismisses the popup.
        popupWindow.setFocusable(true);
        popupWindow.update();
        // Get references to the popup views
        final Button btnOk = (Button) customView.findViewById(R.id.PopupListV_BtnOk);
        // Tapping this area closes the popup without saving, so no array, label or Config value
        // changes.
        final RelativeLayout RelativeLayoutPWP = (RelativeLayout) customView.findViewById(R.id.PopupListV_LinBtnClose);
        final ListView list_view = (ListView) customView.findViewById(R.id.PopupListV_list_view);
        final TextView PopupListV_TxtGenre = (TextView) customView.findViewById(R.id.PopupListV_TxtGenre);
        final TextView PopupListHelp_TxtGenre = (TextView) customView.findViewById(R.id.PopupListHelp_TxtGenre);

        //----------------------------------
        RelativeLayoutPWP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
            }
        });

        //----------------------------------
        PopupListHelp_TxtGenre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The help text is hidden only in this popup instance; each call inflates a fresh
                // layout, so it shows again next time.
                PopupListHelp_TxtGenre.setVisibility(View.GONE);
            }
        });

        //----------------------------------
        list_view.setBackgroundColor(getResources().getColor(R.color.BgListViewAc));
        // Multiple choice makes getCheckedItemPositions report a state per row, which the save
        // handler reads back.
        list_view.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        if(type.equals("genre")){

            PopupListHelp_TxtGenre.setText(getResources().getString(R.string.Txt330));

            // Create the adapter to convert the array to views
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, items_titles_genre);

            list_view.setAdapter(adapter);

            // Every index is first set ticked and then unticked if its entry is "F", so each row
            // gets an explicit state and the hidden entries start unticked. Example: checked
            // {"X","F","X"} shows rows 0 and 2 ticked and row 1 unticked.
            for(int i = 0 ; i < items_checked_genre.length;i++){
                list_view.setItemChecked(i,true);
                if(items_checked_genre[i].equals("F")){
                    list_view.setItemChecked(i,false);
                }

            }

        }else if(type.equals("country")){

            PopupListHelp_TxtGenre.setText(getResources().getString(R.string.Txt331));

            // Create the adapter to convert the array to views
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, items_titles_country);

            list_view.setAdapter(adapter);

            // The same initial state as for genres, taken from the country arrays.
            for(int i = 0 ; i < items_checked_country.length;i++){
                list_view.setItemChecked(i,true);
                if(items_checked_country[i].equals("F")){
                    list_view.setItemChecked(i,false);
                }

            }

        }


        PopupListV_TxtGenre.setText(Txt);
        btnOk.setText("ذخیره");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The save reads the list back: each unticked row joins the hidden set for this
                // kind.
                if(type.equals("genre")){

                    // Get the indices of the currently selected list items
                    SparseBooleanArray checked = list_view.getCheckedItemPositions();
                    /*
                    IMPORTANT: Loop the checked items indices list is sparse
                    Size of checked indices list is not size of list items. So, loop over
                    * */
                    String Ids_UnSelected="";
                    String Titles_UnSelected="";
                    // Only entries whose value is false are collected. keyAt gives the row
                    // position, which indexes the aligned id and title arrays.
                    for(int i = 0; i < checked.size(); i++) {
                        // Get the checked item position
                        int position = checked.keyAt(i);
                        // Is current item unchecked
                        if (!checked.valueAt(i)) {

                            Ids_UnSelected+=items_ids_genre[position]+",";
                            Titles_UnSelected+=items_titles_genre[position]+" - ";

                        }
                    }

                    // Trims the trailing separator: one character for "," and three for " - ".
                    // Example: ids "4,9," becomes "4,9" and titles "Drama - War - " becomes "Drama
                    // - War". When every row is ticked both strings stay empty and the label is
                    // cleared.
                    if(!Ids_UnSelected.equals("")){
                        Ids_UnSelected = Ids_UnSelected.substring(0, Ids_UnSelected.length() - 1);
                        Titles_UnSelected = Titles_UnSelected.substring(0, Titles_UnSelected.length() - 3);
                    }
                    Ids_UnSelected_Genre = Ids_UnSelected;
                    Titles_UnSelected_Genre = Titles_UnSelected;

                    TxtGenre_ActSGC.setText(Titles_UnSelected_Genre);




                    // A request is made only when the id string differs from Config. Example:
                    // Config holds "4,9" and the same two rows are left unticked, giving "4,9", so
                    // nothing is sent. Config is written before the call because getParams reads
                    // it when Volley builds the request body.
                    if(!Ids_UnSelected_Genre.equals(Config.UnSelected_Genres_Config)) {
                        Config.UnSelected_Genres_Config = Ids_UnSelected_Genre;
                        // The dialog is created before SetDataChange, whose callbacks dismiss it.
                        progress = new ProgressDialog(context);
                        progress.setMessage("در حال ذخیره کردن تغییرات ...");
                        progress.setCancelable(true);
                        progress.show();
                        SetDataChange(context);
                    }


                }else if(type.equals("country")){

                    // Get the indices of the currently selected list items
                    SparseBooleanArray checked = list_view.getCheckedItemPositions();
                    /*
                    IMPORTANT: Loop the checked items indices list is sparse
                    Size of checked indices list is not size of list items. So, loop over
                    * */
                    String Ids_UnSelected="";
                    String Titles_UnSelected="";
                    // Collects unticked rows exactly as for genres, using the country arrays.
                    for(int i = 0; i < checked.size(); i++) {
                        // Get the checked item position
                        int position = checked.keyAt(i);
                        // Is current item unchecked
                        if (!checked.valueAt(i)) {

                            Ids_UnSelected+=items_ids_country[position]+",";
                            Titles_UnSelected+=items_titles_country[position]+" - ";

                        }
                    }

                    if(!Ids_UnSelected.equals("")){
                        Ids_UnSelected = Ids_UnSelected.substring(0, Ids_UnSelected.length() - 1);
                        Titles_UnSelected = Titles_UnSelected.substring(0, Titles_UnSelected.length() - 3);
                    }
                    Ids_UnSelected_Country = Ids_UnSelected;
                    Titles_UnSelected_Country = Titles_UnSelected;

                    TxtCountry_ActSGC.setText(Titles_UnSelected_Country);




                    // The genre field of Config is left as is, so the request carries both current
                    // strings.
                    if(!Ids_UnSelected_Country.equals(Config.UnSelected_Countrys_Config)) {
                        Config.UnSelected_Countrys_Config = Ids_UnSelected_Country;
                        progress = new ProgressDialog(context);
                        progress.setMessage("در حال ذخیره کردن تغییرات ...");
                        progress.setCancelable(true);
                        progress.show();
                        SetDataChange(context);
                    }


                }

                // Runs on every save, whether or not a request was made. The checked arrays change
                // only when GetDataGCLists reloads them after a successful save.
                popupWindow.dismiss();




            }
        });


        // Finally, show the popup window on app
        popupWindow.showAtLocation(
                targetView, // Location to display popup window
                Gravity.CENTER, // Exact position of layout to display popup
                0, // X offset
                0 // Y offset
        );
    }

    //دریافت اطلاعات اولیه صفحه دریابفت لیست ژانر ها و کشور ها
    private  void GetDataGCLists(final Context context){
        // Posts the current Config values and rebuilds the arrays from the reply; it runs when the
        // screen opens and after each successful save. When classes.UseVpn() returns true, no
        // request is made and the arrays keep their values.
        boolean NetworkVPN = classes.UseVpn();
        if(!NetworkVPN) {
            try {

                String url = activity_main.uf2 + "list_genre_country";

                // Each call gets a new queue, and both callbacks stop it once the single reply or
                // error has arrived.
                RequestQueue MyRequestQueue = Volley.newRequestQueue(context);
                StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        MyRequestQueue.stop();
                        try {

                            // Re-decode the response as UTF-8
                            byte[] ptext =  response.getBytes("ISO-8859-1");
                            // Volley decodes with ISO-8859-1 when the reply names no charset, so
                            // encoding back with it recovers the raw bytes, which are then read as
                            // UTF-8.
                            response = new String(ptext, "UTF-8");

                            JSONObject jsonObject = new JSONObject(response);
                            String state_all = jsonObject.getString("state_all");

                            // Only "T" counts as success; any other value shows the server's msg
                            // instead.
                            if (state_all.equals("T")) {

                                // Both fields hold JSON array text that is parsed below. A missing
                                // field throws, and the outer catch ends the whole handler.
                                String genres = jsonObject.getString("genre");
                                String countries = jsonObject.getString("country");

                                CircleTransform.CrirclePicutes(jsonObject);

                                // FOR GENRE
                                JSONArray Genres = new JSONArray(genres);
                                int get_genres_len = Genres.length();
                                // The arrays are replaced only for a non-empty list. An empty list
                                // keeps the previous arrays, or leaves them null on the first load
                                // so the picker button does nothing.
                                if (get_genres_len > 0){

                                    // All three arrays are sized together so they stay
                                    // index-aligned with the server's order.
                                    items_titles_genre = new String[get_genres_len];
                                    items_ids_genre = new String[get_genres_len];
                                    items_checked_genre = new String[get_genres_len];
                                    for (int i = 0; i < get_genres_len; i++) {
                                        // A malformed entry is logged and skipped. All three reads
                                        // happen before any assignment, so its slots stay null.
                                        try {
                                            JSONObject jsonObject_Genre = Genres.getJSONObject(i);
                                            String genre_id = jsonObject_Genre.getString("genre_id");
                                            String name = jsonObject_Genre.getString("name");
                                            String checked = jsonObject_Genre.getString("checked");
                                            items_ids_genre[i] = genre_id;
                                            items_titles_genre[i] = name;
                                            items_checked_genre[i] = checked;


                                            // The label lists the titles of entries marked "F",
                                            // joined by " - " with the last separator trimmed.
                                            // When no entry is marked, the label keeps its current
                                            // text.
                                            String TitlesTxt="";
                                            for (int i2 = 0; i2 < items_checked_genre.length; i2++) {
                                                if(items_checked_genre[i2].equals("F")){

                                                    TitlesTxt+=items_titles_genre[i2]+" - ";

                                                }

                                            }
                                            if(!TitlesTxt.equals("")){
                                                TitlesTxt = TitlesTxt.substring(0, TitlesTxt.length() - 3);
                                                TxtGenre_ActSGC.setText(TitlesTxt);
                                            }

                                        } catch (Exception e) {

                                            e.printStackTrace();
                                        }
                                    }

                                }



                                // FOR COUNTRY
                                JSONArray Countryes = new JSONArray(countries);
                                int get_countries_len = Countryes.length();
                                // The country list is handled the same way, with its own arrays
                                // and label.
                                if (get_countries_len > 0){

                                    items_titles_country = new String[get_countries_len];
                                    items_ids_country = new String[get_countries_len];
                                    items_checked_country = new String[get_countries_len];
                                    for (int i = 0; i < get_countries_len; i++) {
                                        try {
                                            JSONObject jsonObject_country = Countryes.getJSONObject(i);
                                            String country_id = jsonObject_country.getString("country_id");
                                            String name = jsonObject_country.getString("name");
                                            String checked = jsonObject_country.getString("checked");
                                            items_ids_country[i] = country_id;
                                            items_titles_country[i] = name;
                                            items_checked_country[i] = checked;


                                            String TitlesTxt="";
                                            for (int i2 = 0; i2 < items_checked_country.length; i2++) {
                                                if(items_checked_country[i2].equals("F")){

                                                    TitlesTxt+=items_titles_country[i2]+" - ";

                                                }

                                            }
                                            if(!TitlesTxt.equals("")){
                                                TitlesTxt = TitlesTxt.substring(0, TitlesTxt.length() - 3);
                                                TxtCountry_ActSGC.setText(TitlesTxt);
                                            }


                                        } catch (Exception e) {

                                            e.printStackTrace();
                                        }
                                    }

                                }

                            }else{
                                // For any other state, the msg field goes to
                                // classes.ShowMsgPopupReConnect, anchored on the reset control,
                                // and the arrays keep their old values.
                                String msg = jsonObject.getString("msg");
                                classes.ShowMsgPopupReConnect(context,BtnReset_ActSGC,msg);
                            }

                        }catch(Exception e){
                            // JSON and decoding errors are only logged; the screen keeps whatever
                            // it already showed.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyRequestQueue.stop();
                        // A failed load only shows a toast, and the arrays stay as they were.
                        Toast.makeText(context ,getString(R.string.ErrorMsg),Toast.LENGTH_LONG).show();
                    }
                }) {
                    // Volley calls this when it builds the POST body, so the values are the ones
                    // in Config at send time. Both requests in this class send the same eight
                    // fields.
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> volley_params = new HashMap<>();
                        volley_params.put("user_name", Config.user_name_Config);
                        volley_params.put("token", Config.token_Config);
                        volley_params.put("body", Config.Body);
                        volley_params.put("unselected_genres", Config.UnSelected_Genres_Config);
                        volley_params.put("unselected_countryes", Config.UnSelected_Countrys_Config);
                        volley_params.put("an", Config.PicSizeMovies);
                        volley_params.put("u_s", Config.AppNightMode);
                        volley_params.put("s_n", Config.Tx_Size);
                        return volley_params;
                    }
                };

                MyRequestQueue.add(MyStringRequest);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    //عمل کیلیک ژانر و کشور و زدن دکمه ریست
    private  void SetDataChange(final Context context){
        // Sends the filter strings currently in Config. Callers must set Config and create
        // progress first. When classes.UseVpn() returns true nothing is sent, and the caller's
        // dialog stays open until the user cancels it.
        boolean NetworkVPN = classes.UseVpn();
        if(!NetworkVPN) {
            try {

                // The save endpoint takes the same parameters as the load.
                String url = activity_main.uf2 + "set_filter_show_gc";

                RequestQueue MyRequestQueue = Volley.newRequestQueue(context);
                StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        MyRequestQueue.stop();
                        try {

                            // The dialog is dismissed before parsing, so it closes even when the
                            // reply cannot be read.
                            progress.dismiss();

                            // Re-decode the response as UTF-8
                            byte[] ptext =  response.getBytes("ISO-8859-1");
                            response = new String(ptext, "UTF-8");

                            JSONObject jsonObject = new JSONObject(response);
                            String state_all = jsonObject.getString("state_all");

                            if (state_all.equals("T")) {

                                String state_update = jsonObject.getString("state_update");
                                // A missing msg throws here, which skips the snapshot update and
                                // the reload below.
                                String msg = jsonObject.getString("msg");

                                CircleTransform.CrirclePicutes(jsonObject);

                                // Show the server message to the user
                                classes.ShowMsgPopup(context,TxtGenre_ActSGC,msg);


                                // The "none" sentinel in the genre field marks a reset. Both
                                // fields become empty strings and both labels show
                                // R.string.Txt323. Example: reset sends "none" and "none"; after
                                // success Config holds "" and "", and the snapshot copies them.
                                if(Config.UnSelected_Genres_Config.equals("none")){
                                    //For Reset
                                    Config.UnSelected_Genres_Config = "";
                                    Config.UnSelected_Countrys_Config = "";
                                    TxtGenre_ActSGC.setText(getResources().getString(R.string.Txt323));
                                    TxtCountry_ActSGC.setText(getResources().getString(R.string.Txt323));
                                }
                                // The values just sent are now the server's state, so the snapshot
                                // takes them; a later failed save restores Config to these.
                                Server_UnSelected_Genres = Config.UnSelected_Genres_Config;
                                Server_UnSelected_Countrys = Config.UnSelected_Countrys_Config;
                                // Reloads the lists so a reopened popup shows the saved state.
                                GetDataGCLists(context);



                            }else{
                                // The server refused the change, so Config goes back to the
                                // snapshot. Saving the same choice again then compares as changed
                                // and is sent.
                                Config.UnSelected_Genres_Config = Server_UnSelected_Genres;
                                Config.UnSelected_Countrys_Config = Server_UnSelected_Countrys;
                                String msg = jsonObject.getString("msg");
                                classes.ShowMsgPopupReConnect(context,BtnReset_ActSGC,msg);
                            }

                        }catch(Exception e){
                            // Parse errors are only logged; the dialog was already closed above.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        MyRequestQueue.stop();

                        // The dialog is closed on failure too. Config goes back to what the
                        // server holds, so saving the same choice again sends it.
                        progress.dismiss();
                        Config.UnSelected_Genres_Config = Server_UnSelected_Genres;
                        Config.UnSelected_Countrys_Config = Server_UnSelected_Countrys;

                        // The error text comes from the activity's resources, whichever context
                        // was passed in.
                        Toast.makeText(context ,getString(R.string.ErrorMsg),Toast.LENGTH_LONG).show();
                    }
                }) {
                    // Same eight fields as the load request, read from Config when the body is
                    // built.
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> volley_params = new HashMap<>();
                        volley_params.put("user_name", Config.user_name_Config);
                        volley_params.put("token", Config.token_Config);
                        volley_params.put("body", Config.Body);
                        volley_params.put("unselected_genres", Config.UnSelected_Genres_Config);
                        volley_params.put("unselected_countryes", Config.UnSelected_Countrys_Config);
                        volley_params.put("an", Config.PicSizeMovies);
                        volley_params.put("u_s", Config.AppNightMode);
                        volley_params.put("s_n", Config.Tx_Size);
                        return volley_params;
                    }
                };

                MyRequestQueue.add(MyStringRequest);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

}
