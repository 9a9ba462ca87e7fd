/*
 * Shows a paged list of items fetched for the logged-in user, sorting each item by its is_movie
 * flag into list_cinema or list_seryal, each in its own grid. Two tabs switch which
 * SwipeRefreshLayout is visible. onCreateView wires the views, adapters and listeners, then either
 * shows a login/sign-up panel or clears the lists and fetches page 1. Load-more, pull-to-refresh
 * and the retry popup all go through EmptyList_Frg5 and SetDataFavs. Those methods share static
 * fields for the views, lists, page counter and placeholder positions, so onCreateView must have
 * run before either is called. A failed request rolls the page counter back and shows a popup that
 * offers to reload from the start.
 */
package com.quamevan.app2.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Acts.activity_login;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_signup;
import com.quamevan.app2.Adapter.CaAdFilm_DubleList;
import com.quamevan.app2.Adapter.OnLoadMoreListener;
import com.quamevan.app2.Model.Film;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class fr_favs extends Fragment {

    // layout
    private LinearLayout TabB_Frg5, TabFaraB_Frg5;
    /**
     * These are static so the static loader and reset methods, and the popup's retry button, can
     * reach them; every instance shares them, and the latest onCreateView overwrites them.
     */
    public static RecyclerView RecyclerCinema_Frg5, RecyclerSeryal_Frg5;
    public static SwipeRefreshLayout Swipe1_Fr5, Swipe2_Fr5;
    public static TextView TxtMsg1_Fr5, TxtMsg2_Fr5;
    public static FrameLayout FrLayoutLogin_Frg5;

    // Adapter
    public static CaAdFilm_DubleList adapter_cinema, adapter_seryal;

    // model
    public static List<Film> list_cinema, list_seryal;


    // privat
    private static RelativeLayout RelLoadingMore;
    /**
     * page_load is the last page requested. The two indices hold the position of the null loading
     * placeholder in each list; a placeholder is pending only while that position holds null.
     */
    private static int page_load, loadItemIndex, loadItemIndex_serie;
    /**
     * Set once a page comes back as an empty JSON array; while it is true, SetDataFavs sends
     * nothing and LoadMoreListner returns at once, until EmptyList_Frg5 clears it.
     */
    private static boolean isEnd;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fr_favs,container,false);

        // toolbar
        RelativeLayout RelIcMenu_ToolBar_Frg5 = (RelativeLayout) view.findViewById(R.id.RelIcMenu_ToolBar_Frg5);
        // init
        int numberOfColumns = getResources().getInteger(R.integer.SpanCount);

        // layout
        FrLayoutLogin_Frg5 = (FrameLayout)view.findViewById(R.id.FrLayoutLogin_Frg5);
        // These two buttons get listeners only when the login panel is shown below.
        IncShowMsg_BtnOk = (Button)view.findViewById(R.id.IncShowMsg_BtnOk);
        IncShowMsg_BtnLogin = (Button)view.findViewById(R.id.IncShowMsg_BtnLogin);
        RelLoadingMore = (RelativeLayout)view.findViewById(R.id.RelLoadingMore);
        TxtMsg1_Fr5 = (TextView)view.findViewById(R.id.TxtMsg1_Fr5);
        TxtMsg2_Fr5 = (TextView)view.findViewById(R.id.TxtMsg2_Fr5);

        // private
        page_load = 0;
        // Static state can outlive an earlier view, so paging is reset and fresh lists are made
        // before the adapters are built on them.
        loadItemIndex = 0;
        loadItemIndex_serie = 0;
        isEnd = false;
        list_seryal = new ArrayList<Film>();
        list_cinema = new ArrayList<Film>();
        TabB_Frg5 = (LinearLayout)view.findViewById(R.id.TabB_Frg5);
        TabFaraB_Frg5 = (LinearLayout)view.findViewById(R.id.TabFaraB_Frg5);
        RecyclerCinema_Frg5 = (RecyclerView)view.findViewById(R.id.RecyclerCinema_Frg5);
        RecyclerSeryal_Frg5 = (RecyclerView)view.findViewById(R.id.RecyclerSeryal_Frg5);
        Swipe1_Fr5 = (SwipeRefreshLayout)view.findViewById(R.id.Swipe1_Fr5);
        Swipe2_Fr5 = (SwipeRefreshLayout)view.findViewById(R.id.Swipe2_Fr5);
        TextView TabBTxt_Frg5 = view.findViewById(R.id.TabBTxt_Frg5);
        TextView TabFaraBTxt_Frg5 = view.findViewById(R.id.TabFaraBTxt_Frg5);


        // Set Tab
        classes.SetFocusBtnsClTwo(getContext(),TabB_Frg5,TabBTxt_Frg5, getContext().getResources().getColor(R.color.BgTabTextView));
        classes.SetFocusBtnsClTwo(getContext(),TabFaraB_Frg5,TabFaraBTxt_Frg5,getContext().getResources().getColor(R.color.BgTabTextView));

        // toolbar
        classes.SetFocusBtnsCl(getContext(),RelIcMenu_ToolBar_Frg5,0);

        // progress
        Swipe2_Fr5.setRefreshing(true);
        Swipe1_Fr5.setRefreshing(true);

        // The tabs only swap backgrounds and visibility; both lists keep loading together
        // whichever tab is showing.
        TabFaraB_Frg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabB_Frg5.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                TabFaraB_Frg5.setBackgroundColor(getContext().getResources().getColor(R.color.BgTab));
                Swipe2_Fr5.setVisibility(View.VISIBLE);
                Swipe1_Fr5.setVisibility(View.GONE);
            }
        });

        TabB_Frg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TabFaraB_Frg5.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                TabB_Frg5.setBackgroundColor(getContext().getResources().getColor(R.color.BgTab));
                Swipe2_Fr5.setVisibility(View.GONE);
                Swipe1_Fr5.setVisibility(View.VISIBLE);
            }
        });





        // Set Adapter In RecyclerView
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), numberOfColumns);
        // A LayoutManager can belong to only one RecyclerView, so each grid gets its own, both
        // with the SpanCount column count.
        RecyclerCinema_Frg5.setLayoutManager(mLayoutManager);
        adapter_cinema = new CaAdFilm_DubleList(list_cinema,getContext(),RecyclerCinema_Frg5);
        RecyclerCinema_Frg5.setAdapter(adapter_cinema);

        GridLayoutManager mLayoutManager_seryal = new GridLayoutManager(getContext(), numberOfColumns);
        RecyclerSeryal_Frg5.setLayoutManager(mLayoutManager_seryal);
        adapter_seryal = new CaAdFilm_DubleList(list_seryal,getContext(),RecyclerSeryal_Frg5);
        RecyclerSeryal_Frg5.setAdapter(adapter_seryal);


        // load more
        adapter_cinema.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadMoreListner();
            }
        });

        adapter_seryal.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                LoadMoreListner();
            }
        });

        // swiperefresh
        Swipe1_Fr5.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh on either tab discards everything and starts again from page 1.
                EmptyList_Frg5();
                SetDataFavs(getContext());
            }
        });

        Swipe2_Fr5.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                EmptyList_Frg5();
                SetDataFavs(getContext());
            }
        });


        // login or not

        if (Config.user_name_Config.equals("") || !Config.LoginState.equals("T")){
            FrLayoutLogin_Frg5.setVisibility(View.VISIBLE);
            IncShowMsg_BtnOk.setVisibility(View.VISIBLE);

            IncShowMsg_BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(),activity_signup.class);
                    startActivity(intent);
                }
            });
            // Swaps the button background between the focused and unfocused login colours as focus
            // moves on or off it.
            IncShowMsg_BtnOk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b){
                        // has focus
                        IncShowMsg_BtnOk.setBackgroundColor(getResources().getColor(R.color.BtnIncLoginFocus));
                    }
                    else {
                        // no focus
                        IncShowMsg_BtnOk.setBackgroundColor(getResources().getColor(R.color.BtnIncLogin));
                    }
                }
            });

            IncShowMsg_BtnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), activity_login.class);
                    startActivity(intent);
                }
            });
            IncShowMsg_BtnLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b){
                        IncShowMsg_BtnLogin.setBackgroundColor(getResources().getColor(R.color.BtnIncLoginFocus));
                    }
                    else {
                        IncShowMsg_BtnLogin.setBackgroundColor(getResources().getColor(R.color.BtnIncLogin));
                    }
                }
            });
        }
        else {
            // Clearing first sets page_load to 0, so the call that follows asks for pageno=1.
            EmptyList_Frg5();
            SetDataFavs(getContext());
        }


        // toolbar local methode
        RelIcMenu_ToolBar_Frg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_main.OpenDrMenu();
            }
        });

        return view;
    }

    /**
     * Instance fields, unlike the other views, because only listeners set up in onCreateView use
     * them.
     */
    Button IncShowMsg_BtnOk,IncShowMsg_BtnLogin ;

    private void LoadMoreListner() {
        if (isEnd)
            return;
        // load more
        RelLoadingMore.setVisibility(View.VISIBLE);
        //add null , so the adapter will check view_type and show progress bar at bottom
        list_cinema.add(null);
        // Records where the placeholder sits, for example 20 when 20 films are already shown, so
        // the response can remove exactly that row.
        loadItemIndex = list_cinema.size() - 1;
        adapter_cinema.notifyItemInserted(loadItemIndex);


        // The series list gets its own placeholder even when only the cinema grid asked for more,
        // since one request fills both lists.
        list_seryal.add(null);
        loadItemIndex_serie = list_seryal.size() - 1;
        adapter_seryal.notifyItemInserted(loadItemIndex_serie);

        // data / time
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    SetDataFavs(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000); // time out
    }

    /**
     * Resets paging to before page 1, empties both lists and hides the login panel; the
     * placeholder positions go to 0, and since the lists are then empty the bounds checks in
     * SetDataFavs find no placeholder to remove.
     */
    public static void EmptyList_Frg5(){
        FrLayoutLogin_Frg5.setVisibility(View.GONE);
        page_load = 0;
        loadItemIndex = 0;
        loadItemIndex_serie = 0;
        isEnd = false;
        list_cinema.clear();
        list_seryal.clear();
        RecyclerCinema_Frg5.removeAllViews();
        RecyclerSeryal_Frg5.removeAllViews();
        adapter_cinema.notifyDataSetChanged();
        adapter_seryal.notifyDataSetChanged();
    }


    /**
     * Fetches the next page and appends its items; does nothing while classes.UseVpn() returns
     * true, and only hides the loading bar when isEnd is set. page_load is incremented before the
     * request, so the first call after EmptyList_Frg5 asks for pageno=1 and the next for pageno=2.
     */
    public static void SetDataFavs(Context context) {
        if (!classes.UseVpn()) {

            Log.d("fr_favs", "isEnd : " + isEnd);
            if (!isEnd) {

                page_load++;
                String Url = activity_main.uf3 + "show" + "&pageno=" + page_load;
                // Each call makes its own queue, and both callbacks stop it once this single
                // request has finished.
                RequestQueue requestQueue = Volley.newRequestQueue(context);
                String finalUrl_favs = Url;
                StringRequest stringRequest = new StringRequest(Request.Method.POST, finalUrl_favs, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        RelLoadingMore.setVisibility(View.GONE);
                        try {
                            Swipe1_Fr5.setRefreshing(false);
                            Swipe2_Fr5.setRefreshing(false);
                            // The body is turned back into bytes with ISO-8859-1 and decoded again
                            // as UTF-8, so multibyte UTF-8 text that was read as Latin-1 comes out
                            // as the intended characters.
                            String temp_str = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                            JSONArray tottal_array = new JSONArray(temp_str);
                            int len_full = tottal_array.length();

                            // Remove Progressbar
                            if (loadItemIndex < list_cinema.size() && list_cinema.get(loadItemIndex) == null) {
                                list_cinema.remove(loadItemIndex);
                                adapter_cinema.notifyItemRemoved(loadItemIndex);
                            }
                            if (loadItemIndex_serie < list_seryal.size() && list_seryal.get(loadItemIndex_serie) == null) {
                                list_seryal.remove(loadItemIndex_serie);
                                adapter_seryal.notifyItemRemoved(loadItemIndex_serie);
                            }

                            // A non-empty page keeps paging open; an empty array sets isEnd and
                            // leaves both empty-list messages as they were.
                            if (len_full > 0) {
                                isEnd = false;
                                // Start
                                String tempcatId ="";
                                String temptitle = "";
                                String temptitle2 ="";
                                String tempimage ="";
                                String tempcaUrl ="";
                                String type ="";
                                String data_year ="";
                                String imdb_rate ="";

                                for (int i = 0; i < len_full; i++) {
                                    try {
                                        // Every item needs videos_id, title, thumbnail_url,
                                        // is_movie, year and imdb as strings; the second title and
                                        // the URL are always left empty.
                                        JSONObject jsonObject = tottal_array.getJSONObject(i);
                                        tempcatId = jsonObject.getString("videos_id");
                                        temptitle = jsonObject.getString("title");
                                        temptitle2 = "";
                                        tempimage = jsonObject.getString("thumbnail_url");
                                        tempcaUrl = "";
                                        type = jsonObject.getString("is_movie");
                                        data_year = jsonObject.getString("year");
                                        imdb_rate = jsonObject.getString("imdb");
                                        Log.d("fr_favs", temptitle);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // An is_movie of "0" sends the item to list_seryal and any
                                    // other value to list_cinema; both are built the same way,
                                    // with the type label "movie".
                                    if(type.equals("0"))
                                    {
                                        list_seryal.add(new Film(tempcatId, temptitle, temptitle2, tempcaUrl, tempimage, "","movie", data_year,imdb_rate));
                                        adapter_seryal.notifyDataSetChanged();
                                    }
                                    else
                                    {
                                        list_cinema.add(new Film(tempcatId, temptitle, temptitle2, tempcaUrl, tempimage, "","movie", data_year,imdb_rate));
                                        adapter_cinema.notifyDataSetChanged();
                                    }
                                }


                                // empty list
                                if (list_cinema.size() == 0 && page_load == 1)
                                    TxtMsg1_Fr5.setVisibility(View.VISIBLE);
                                else
                                    TxtMsg1_Fr5.setVisibility(View.GONE);

                                if (list_seryal.size() == 0 && page_load == 1)
                                    TxtMsg2_Fr5.setVisibility(View.VISIBLE);
                                else
                                    TxtMsg2_Fr5.setVisibility(View.GONE);

                            } else
                                isEnd = true;


                            // Clears each adapter's loading flag so scrolling can fire load-more
                            // again; the catch below does the same when parsing fails.
                            adapter_cinema.setLoading(false);
                            adapter_seryal.setLoading(false);

                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                            adapter_cinema.setLoading(false);
                            adapter_seryal.setLoading(false);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        RelLoadingMore.setVisibility(View.GONE);
                        Swipe1_Fr5.setRefreshing(false);
                        Swipe2_Fr5.setRefreshing(false);
                        // Same placeholder removal as on success, and the index also goes back to
                        // 0 once its row is removed.
                        if (loadItemIndex < list_cinema.size() && list_cinema.get(loadItemIndex) == null) {
                            list_cinema.remove(loadItemIndex);
                            adapter_cinema.notifyItemRemoved(loadItemIndex);
                            loadItemIndex = 0;
                        }
                        if (loadItemIndex_serie < list_seryal.size() && list_seryal.get(loadItemIndex_serie) == null) {
                            list_seryal.remove(loadItemIndex_serie);
                            adapter_seryal.notifyItemRemoved(loadItemIndex_serie);
                            loadItemIndex_serie = 0;
                        }
                        adapter_cinema.setLoading(false);
                        adapter_seryal.setLoading(false);
                        // Undoes the increment so the next call asks for the same page again; a
                        // failed page 3 leaves page_load at 2.
                        page_load--;
                        // TxtMsg1_Fr5 serves only as the anchor view the popup window is shown on,
                        // while its screen is still there.
                        if (TxtMsg1_Fr5.getWindowToken() != null)
                            ShowMsgDisConnectFav(context, TxtMsg1_Fr5);
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // These are sent as the form fields of the POST request, with values read
                        // from Config.
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("user_name", Config.user_name_Config);
                        params.put("token", Config.token_Config);
                        params.put("body", Config.Body);
                        params.put("langueg", Config.Langueg_Title_Movies);
                        return params;
                    }
                };
                requestQueue.add(stringRequest);
            } else
                RelLoadingMore.setVisibility(View.GONE);

        }
    }

    /**
     * Shows a full-screen popup centred on the window of the given view. Its OK button restarts
     * loading from page 1 with both spinners on; its No button only closes it.
     */
    public static void ShowMsgDisConnectFav(Context context, View view) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate a custom view using layout inflater
        final View popupView = inflater.inflate(R.layout.popup_show_disconnect, null);
        // Initialize a new instance of popup window
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup's buttons receive input focus instead of the fragment behind it.
        popupWindow.setFocusable(true);
        popupWindow.update();

        // Get the widgets reference from custom view
        Button PopupShowDisConnect_BtnOk = popupView.findViewById(R.id.PopupShowDisConnect_BtnOk);
        Button PopupShowDisConnect_BtnNo = popupView.findViewById(R.id.PopupShowDisConnect_BtnNo);

        // click
        PopupShowDisConnect_BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Swipe2_Fr5.setRefreshing(true);
                Swipe1_Fr5.setRefreshing(true);
                // The lists are cleared before the fetch so it asks for page 1; the popup is
                // closed only after the request has been queued.
                EmptyList_Frg5();
                SetDataFavs(context);
                popupWindow.dismiss();
            }
        });
        PopupShowDisConnect_BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


        popupWindow.showAtLocation(view, Gravity.CENTER, 0 , 0);
    }
}
