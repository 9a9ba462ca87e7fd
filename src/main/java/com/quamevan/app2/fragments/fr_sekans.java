/*
 * Shows two paged grids of video entries on one screen, one per tab, and loads them from a server
 * with Volley. onCreateView wires up both grids, their pull-to-refresh and load-more listeners,
 * and the two tab buttons. It then asks for the first Sekans page at once, while the Trailer grid
 * loads its first page only when its tab is first clicked. Every load goes through
 * SetData1_Sekons, which reads the named tab's page counter and end flag, posts the next page
 * number, and appends the parsed items to that tab's list. Load-more adds a null placeholder row
 * and fetches 2000 ms later; the response removes the row and records whether the page came back
 * empty.
 */
package com.quamevan.app2.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Adapter.CaAdSekons;
import com.quamevan.app2.Adapter.OnLoadMoreListener;
import com.quamevan.app2.Model.Sekons;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment with two tabs, "Sekans" and "Trailer". Each tab has its own swipe layout, grid, list,
 * adapter, page counter, end flag and placeholder index, and SetData1_Sekons serves the one it is
 * given.
 */
public class fr_sekans extends Fragment {
    /**
     * Swipe_Frg1 and Recycler_Frg1 hold the Sekans grid and the names with Trailer hold the
     * Trailer grid; the tab buttons keep exactly one of the two swipe layouts visible.
     */
    private SwipeRefreshLayout Swipe_Frg1,SwipeTrailer_FrS;
    private RecyclerView Recycler_Frg1,RecyclerTrailer_FrS;
    /**
     * Footer shared by both tabs, shown when a load-more starts and hidden by the response, by the
     * error callback, or at once when the tab has already reached its end.
     */
    private RelativeLayout RelLoadingMore;
    private CaAdSekons adapter_sekons,adapter_trailer;
    /**
     * Each adapter is built around one of these lists, so items are added and removed in place and
     * the adapter is then notified; a null entry is the loading placeholder row.
     */
    private List<Sekons> list_sekons,list_trailer;
    /**
     * Position of the null placeholder in list_sekons. The value 0 is read as no placeholder
     * pending, so the response and error paths remove nothing in that case.
     */
    private int loadItemIndex = 0;
    private int loadItemIndex_trailer = 0;
    private LinearLayout Tab1_FrCinema,Tab2_FrCinema;
    /**
     * Holds "Sekans" or "Trailer"; the tab buttons switch it and the refresh listeners pass it to
     * SetData1_Sekons.
     */
    private String SelectedTab;
    /**
     * Stays true until the Trailer tab is first clicked, and that click starts the trailer grid's
     * first load, so the trailer data is fetched only once the user asks for it.
     */
    private boolean FirstRunTrailer_FrCinema;

    /**
     * Last page number each tab has requested, 0 before any request. SetData1_Sekons adds one
     * before it sends, and the server-failure and error paths subtract one again.
     */
    private int page_load,page_load_trailer;
    /**
     * Set when a tab's response holds an empty list. While it is set, load-more returns at once
     * and SetData1_Sekons sends no request, until a pull-to-refresh clears it.
     */
    private boolean isEnd,isEnd_trailer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fr_sekans, container, false);

        // SelectedTab must be set before the first SetData1_Sekons call, because that call is given
        // it to pick its counters and target list.
        SelectedTab = "Sekans";
        FirstRunTrailer_FrCinema = true;

        Swipe_Frg1 = root.findViewById(R.id.Swipe_Frg1);
        SwipeTrailer_FrS = root.findViewById(R.id.SwipeTrailer_FrS);
        Recycler_Frg1 = root.findViewById(R.id.Recycler_Frg1);
        RecyclerTrailer_FrS = root.findViewById(R.id.RecyclerTrailer_FrS);
        RelativeLayout RelIcMenu_ToolBar_Frg1 = root.findViewById(R.id.RelIcMenu_ToolBar_Frg1);
        RelLoadingMore = root.findViewById(R.id.RelLoadingMore);
        Tab1_FrCinema = root.findViewById(R.id.Tab1_FrCinema);
        Tab2_FrCinema = root.findViewById(R.id.Tab2_FrCinema);
        TextView Tab1Txt_FrCinema = root.findViewById(R.id.Tab1Txt_FrCinema);
        TextView Tab2Txt_FrCinema = root.findViewById(R.id.Tab2Txt_FrCinema);

        classes.SetFocusBtnsClTwo(getContext(),Tab1_FrCinema,Tab1Txt_FrCinema,getContext().getResources().getColor(R.color.BgTabTextView));
        classes.SetFocusBtnsClTwo(getContext(),Tab2_FrCinema,Tab2Txt_FrCinema,getContext().getResources().getColor(R.color.BgTabTextView));


        RelIcMenu_ToolBar_Frg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity_main.OpenDrMenu();
            }
        });
        classes.SetFocusBtnsCl(getContext(),RelIcMenu_ToolBar_Frg1,0);


        // Both grids take the same column count from one integer resource.
        final int spanCount = getResources().getInteger(R.integer.SpanCountSekons);
        list_trailer = new ArrayList<>();
        page_load_trailer = 0;
        isEnd_trailer = false;
        final GridLayoutManager mLayoutManager_trailer = new GridLayoutManager(getContext(), spanCount);
        RecyclerTrailer_FrS.setLayoutManager(mLayoutManager_trailer);
        adapter_trailer = new CaAdSekons(list_trailer, getContext(), RecyclerTrailer_FrS);
        RecyclerTrailer_FrS.setAdapter(adapter_trailer);
        // The adapter calls this when it wants the next trailer page; the callback adds a
        // placeholder row and schedules the fetch.
        adapter_trailer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With the end flag set, no placeholder is added and nothing is fetched, so
                // further scrolling does nothing.
                if (isEnd_trailer)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                // add null , so the adapter will check view_type and show progress bar at bottom
                list_trailer.add(null);
                // Example: with 12 trailers shown, the null lands at index 12, and 12 is stored so
                // the response can remove exactly that row.
                loadItemIndex_trailer = list_trailer.size() - 1;
                adapter_trailer.notifyItemInserted(loadItemIndex_trailer);

                // The fetch runs 2000 ms later and names the trailer tab itself, whichever tab is
                // selected at that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetData1_Sekons(getContext(), "Trailer");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });
        SwipeTrailer_FrS.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh puts the trailer tab back in its starting state (empty list, page 0, end
                // flag cleared, no placeholder), so the following request asks for page 1.
                RecyclerTrailer_FrS.removeAllViews();
                list_trailer.clear();
                adapter_trailer.notifyDataSetChanged();
                page_load_trailer = 0;
                isEnd_trailer = false;
                loadItemIndex_trailer = 0;
                SetData1_Sekons(getContext(), SelectedTab);
            }
        });




        list_sekons = new ArrayList<>();
        // The spinner is shown before the first Sekans request, and the response or error callback
        // turns it off.
        Swipe_Frg1.setRefreshing(true);
        page_load = 0;
        isEnd = false;


        final GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), spanCount);
        Recycler_Frg1.setLayoutManager(mLayoutManager);
        adapter_sekons = new CaAdSekons(list_sekons, getContext(), Recycler_Frg1);
        Recycler_Frg1.setAdapter(adapter_sekons);
        // Requests the first Sekans page while SelectedTab is still "Sekans", moving page_load
        // from 0 to 1.
        SetData1_Sekons(getContext(), SelectedTab);
        // Same scheme as the trailer load-more, but it works on list_sekons, loadItemIndex and
        // isEnd and always fetches for "Sekans".
        adapter_sekons.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEnd)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                // add null , so the adapter will check view_type and show progress bar at bottom
                list_sekons.add(null);
                loadItemIndex = list_sekons.size() - 1;
                adapter_sekons.notifyItemInserted(loadItemIndex);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetData1_Sekons(getContext(), "Sekans");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });

        Swipe_Frg1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Puts the Sekans tab back in its starting state before reloading from page 1, the
                // same way as the trailer refresh.
                Recycler_Frg1.removeAllViews();
                list_sekons.clear();
                adapter_sekons.notifyDataSetChanged();
                page_load = 0;
                isEnd = false;
                loadItemIndex = 0;
                SetData1_Sekons(getContext(), SelectedTab);
            }
        });

        // The tab buttons only swap colours, visibility and SelectedTab. Each grid keeps its items
        // and counters across switches, so going back to a tab shows what it already loaded.
        Tab1_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tab2_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab1_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.BgTab));

                Swipe_Frg1.setVisibility(View.VISIBLE);
                SwipeTrailer_FrS.setVisibility(View.GONE);
                SelectedTab = "Sekans";
            }
        });

        Tab2_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tab1_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab2_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.BgTab));

                Swipe_Frg1.setVisibility(View.GONE);
                SwipeTrailer_FrS.setVisibility(View.VISIBLE);
                SelectedTab = "Trailer";

                // Only the first click on the Trailer tab shows its spinner and requests page 1;
                // later clicks just switch the view.
                if (FirstRunTrailer_FrCinema){
                    FirstRunTrailer_FrCinema = false;
                    SwipeTrailer_FrS.setRefreshing(true);
                    SetData1_Sekons(getContext(), SelectedTab);
                }
            }
        });



        return root;
    }

    /**
     * Fetches the next page for the named tab and appends it to that tab's list. The parameter
     * SelectedTab hides the field of the same name, so every check in here and in the callbacks
     * uses the tab the request was made for. Nothing is sent, and nothing is updated, when
     * classes.UseVpn() returns true.
     */
    private void SetData1_Sekons(final Context context, final String SelectedTab) {
        boolean is_my_vpn = classes.UseVpn();

        if (!is_my_vpn) {

            boolean isEnd_SelectedTab = false;
            int page_load_SelectedTab = 0;
            // The selected tab's counters are copied into locals here. The page is written back at
            // the end of the method, the end flag by the response.
            if (SelectedTab.equals("Sekans")){
                isEnd_SelectedTab = isEnd;
                page_load_SelectedTab = page_load;
            }else if (SelectedTab.equals("Trailer")){
                isEnd_SelectedTab = isEnd_trailer;
                page_load_SelectedTab = page_load_trailer;
            }

            // A one-element array lets the anonymous response callback write the end flag it works
            // out, since the captured local itself has to stay final.
            final boolean[] isEnd_SelectedTab_Real = {isEnd_SelectedTab};
            if (!isEnd_SelectedTab) {

                try{
                    // Example: with page_load at 3 the URL ends in pageno=4, and page_load becomes
                    // 4 once the request is queued.
                    page_load_SelectedTab++;
                    String url = activity_main.uf2 + "last_sekons&pageno=" + page_load_SelectedTab;


                    // Each call builds a new queue for its single request, and whichever callback
                    // runs stops that queue.
                    RequestQueue requestQueue = Volley.newRequestQueue(context);
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            requestQueue.stop();
                            try {
                                RelLoadingMore.setVisibility(View.GONE);

                                // StringRequest decodes the body with the response charset, which
                                // is ISO-8859-1 when the headers name none. Turning each char back
                                // into its byte and decoding those bytes as UTF-8 gives the UTF-8
                                // text.
                                String utf8String = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                Log.d("fr_sekans","Run 2 ");


                                // Parsing json
                                JSONObject jsonObject = new JSONObject(utf8String);

                                String state_all = jsonObject.getString("state_all");
                                // Only "T" counts as success; any other value takes the message
                                // branch, which rolls the page counter back.
                                if (state_all.equals("T")) {
                                    Log.d("fr_sekans","Run 3 ");

                                    String sekons_list = jsonObject.getString("sekons_list");

                                    CircleTransform.CrirclePicutes(jsonObject);

                                    JSONArray jsonArray = new JSONArray(sekons_list);
                                    int JsonArrayLength = jsonArray.length();

                                    // The placeholder row is removed before the new items are
                                    // appended, so the first new item lands where the spinner row
                                    // was.
                                    if (SelectedTab.equals("Sekans")){
                                        if (loadItemIndex != 0) {
                                            list_sekons.remove(loadItemIndex);
                                            adapter_sekons.notifyItemRemoved(loadItemIndex);
                                        }
                                    }
                                    else if (SelectedTab.equals("Trailer")){
                                        if (loadItemIndex_trailer != 0) {
                                            list_trailer.remove(loadItemIndex_trailer);
                                            adapter_trailer.notifyItemRemoved(loadItemIndex_trailer);
                                        }
                                    }

                                    // An empty array means the server has no more pages; the flag
                                    // is written back to the tab's field further down.
                                    if (JsonArrayLength > 0) {
                                        isEnd_SelectedTab_Real[0] = false;

                                        // These four strings are declared outside the loop, so a
                                        // field that cannot be read keeps the value from the
                                        // previous item, or "" for the first item.
                                        String id_sekons="",thumbnail_url_sekons="",
                                                video_id_sekons="",video_url_sekons="";
                                        Sekons s;
                                        for (int i=0; i<JsonArrayLength; i++){

                                            try {
                                                JSONObject objects =  jsonArray.getJSONObject(i);
                                                id_sekons = objects.getString("id");
                                                thumbnail_url_sekons = objects.getString("thumbnail_url");
                                                video_id_sekons = objects.getString("video_id");
                                                video_url_sekons = objects.getString("video_url");
                                            }
                                            catch (Exception ex){
                                                ex.printStackTrace();
                                            }

                                            // SelectedTab is the tab this request was made for,
                                            // whichever tab is selected when the response arrives.
                                            if (SelectedTab.equals("Sekans")){
                                                s = new Sekons(id_sekons,
                                                        thumbnail_url_sekons,
                                                        video_id_sekons,
                                                        video_url_sekons,
                                                        "",
                                                        "");
                                                list_sekons.add(s);
                                                adapter_sekons.notifyDataSetChanged();
                                            }
                                            else if (SelectedTab.equals("Trailer")){
                                                s = new Sekons(id_sekons,
                                                        thumbnail_url_sekons,
                                                        video_id_sekons,
                                                        video_url_sekons,
                                                        "",
                                                        "");
                                                list_trailer.add(s);
                                                adapter_trailer.notifyDataSetChanged();
                                            }


                                        }

                                    }else {
                                        isEnd_SelectedTab_Real[0] = true;
                                    }

                                    // Only the tab that made the request gets its end flag stored,
                                    // its spinner stopped and its adapter's loading state cleared.
                                    if (SelectedTab.equals("Sekans")){
                                        isEnd = isEnd_SelectedTab_Real[0];
                                        Swipe_Frg1.setRefreshing(false);
                                        adapter_sekons.setLoading(false);
                                    }
                                    else if (SelectedTab.equals("Trailer")){
                                        isEnd_trailer = isEnd_SelectedTab_Real[0];
                                        SwipeTrailer_FrS.setRefreshing(false);
                                        adapter_trailer.setLoading(false);
                                    }

                                }
                                else {
                                    // On a server-reported failure the placeholder is removed, its
                                    // index reset to 0, and the page counter stepped back.
                                    // Example: page_load is 2 after page 2 was queued, drops back
                                    // to 1, and the next load asks for page 2 again.
                                    if (SelectedTab.equals("Sekans")){
                                        Swipe_Frg1.setRefreshing(false);
                                        adapter_sekons.setLoading(false);
                                        if (loadItemIndex != 0) {
                                            list_sekons.remove(loadItemIndex);
                                            adapter_sekons.notifyItemRemoved(loadItemIndex);
                                            loadItemIndex = 0;
                                        }
                                        page_load--;
                                    }
                                    else if (SelectedTab.equals("Trailer")){
                                        SwipeTrailer_FrS.setRefreshing(false);
                                        adapter_trailer.setLoading(false);
                                        if (loadItemIndex_trailer != 0) {
                                            list_trailer.remove(loadItemIndex_trailer);
                                            adapter_trailer.notifyItemRemoved(loadItemIndex_trailer);
                                            loadItemIndex_trailer = 0;
                                        }
                                        page_load_trailer--;
                                    }
                                    String msg = jsonObject.getString("msg");
                                    // The message popup is anchored on the Sekans grid whichever
                                    // tab made the request.
                                    classes.ShowMsgPopupReConnect(context, Recycler_Frg1, msg);
                                }


                            } catch (Exception ex) {
                                // A read or parse failure only stops the requesting tab's spinner
                                // and clears its adapter's loading state; the page counter keeps
                                // its advanced value.
                                ex.printStackTrace();
                                if (SelectedTab.equals("Sekans")){
                                    Swipe_Frg1.setRefreshing(false);
                                    adapter_sekons.setLoading(false);
                                }
                                else if (SelectedTab.equals("Trailer")){
                                    SwipeTrailer_FrS.setRefreshing(false);
                                    adapter_trailer.setLoading(false);
                                }
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network error the placeholder and the page increment are undone
                            // for the requesting tab, the same way as the server-failure branch,
                            // and a generic error toast is shown.
                            requestQueue.stop();
                            // The error path hides the footer and both refresh indicators.
                            RelLoadingMore.setVisibility(View.GONE);
                            Swipe_Frg1.setRefreshing(false);
                            SwipeTrailer_FrS.setRefreshing(false);
                            if (SelectedTab.equals("Sekans")){
                                if (loadItemIndex != 0) {
                                    list_sekons.remove(loadItemIndex);
                                    adapter_sekons.notifyItemRemoved(loadItemIndex);
                                    loadItemIndex = 0;
                                }
                                adapter_sekons.setLoading(false);
                                page_load--;
                            }
                            else if (SelectedTab.equals("Trailer")){
                                if (loadItemIndex_trailer != 0) {
                                    list_trailer.remove(loadItemIndex_trailer);
                                    adapter_trailer.notifyItemRemoved(loadItemIndex_trailer);
                                    loadItemIndex_trailer = 0;
                                }
                                adapter_trailer.setLoading(false);
                                page_load_trailer--;
                            }
                            // The text comes from the ErrorMsg string resource, not from the
                            // VolleyError.
                            Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        }
                    }){
                        @Override
                        protected Map<String,String> getParams(){
                            Map<String,String> params = new HashMap<String, String>();
                            params.put("user_name", Config.user_name_Config);
                            params.put("token", Config.token_Config);
                            params.put("body", Config.Body);
                            params.put("an", Config.PicSizeMovies);
                            params.put("langueg", Config.Langueg_Title_Movies);
                            params.put("u_s", Config.AppNightMode);
                            params.put("s_n", Config.Tx_Size);
                            params.put("q", SelectedTab);

                            return params;
                        }
                    };
                    requestQueue.add(stringRequest);

                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }else {
                // With the tab already at its end, the footer is hidden and no request is made;
                // the page counter is then written back unchanged.
                RelLoadingMore.setVisibility(View.GONE);
            }

            // This runs right after the request is queued, before the response arrives. It stores
            // the advanced page number; the end flag is stored by the response.
            if (SelectedTab.equals("Sekans")){
                page_load = page_load_SelectedTab;
            }
            else if (SelectedTab.equals("Trailer")){
                page_load_trailer = page_load_SelectedTab;
            }



        }
    }
}
