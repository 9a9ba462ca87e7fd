/*
 * Shows a paged grid of cast entries of one type and lets the user open a cast search screen.
 * onCreate reads the title and cast type from the launching intent, builds the grid adapter and
 * requests page 1 through SetDataGenre. Pull-to-refresh, the adapter's load-more callback and the
 * disconnect popup's retry button all call SetDataGenre again. They share the paging fields
 * page_loadProducts, loadItemIndex and isEnd with it. Each page is a Volley POST whose JSON list
 * becomes CastHome rows appended to List_Genre, which the adapter displays, and the request queue
 * is stopped in onDestroy.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Adapter.CaAdCasts_DubleList;
import com.quamevan.app2.Adapter.OnLoadMoreListener;
import com.quamevan.app2.Model.CastHome;
import com.quamevan.app2.Other.BaseActivitySave;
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

public class activity_casts_list extends BaseActivitySave {

    private CaAdCasts_DubleList adapter_Genre;
    /**
     * Rows shown in the grid; a null entry is the temporary loading row appended by onLoadMore.
     */
    private List<CastHome> List_Genre;
    RecyclerView Recycler_ActCountry;
    TextView TxtTitleToolbar_ActCountry;
    /**
     * page_loadProducts is the last page asked for, starting at 0 so the first request is page 1;
     * loadItemIndex is the loading row's position, with 0 meaning none.
     */
    int page_loadProducts, loadItemIndex;
    /**
     * Becomes true when a page returns no entries; after that, onLoadMore and SetDataGenre stop
     * requesting until a refresh or retry resets it.
     */
    boolean isEnd;
    private RelativeLayout RelLoadingMore;
    SwipeRefreshLayout Swipe_ActGenre;
    /**
     * Cast_type comes from the intent and is both sent to the server and stored in each CastHome;
     * what is set to "all" before every request.
     */
    String what,Cast_type;
    /**
     * Only the first network error gets the full-screen disconnect popup; later ones show a toast.
     */
    boolean First_Run;
    private RelativeLayout RelClosAds;
    /**
     * Built from the passed context on the first SetDataGenre call and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casts_list);

        page_loadProducts = 0;
        loadItemIndex = 0;
        isEnd = false;
        List_Genre = new ArrayList<>();
        Cast_type = "";
        what = "";
        First_Run = true;
        int ncolumns_main = this.getResources().getInteger(R.integer.SpanCount);

        Swipe_ActGenre = findViewById(R.id.Swipe_ActGenre);
        // The spinner starts on before the first request and is turned off by the response or
        // error listener.
        Swipe_ActGenre.setRefreshing(true);
        RelClosAds = findViewById(R.id.RelClosAds);
        RelativeLayout RelClosAdsBtn = findViewById(R.id.RelClosAdsBtn);
        RelativeLayout RelSearch_ActCastList = findViewById(R.id.RelSearch_ActCastList);
        Recycler_ActCountry = findViewById(R.id.Recycler_ActCountry);
        TxtTitleToolbar_ActCountry = findViewById(R.id.TxtTitleToolbar_ActCountry);
        RelativeLayout RelBack = findViewById(R.id.RelBack_ActCountry);
        RelLoadingMore = findViewById(R.id.RelLoadingMore);

        classes.SetFocusBtnsCl(activity_casts_list.this, RelBack, 0);

        // The adapter, the listeners and the first request are set up only when the intent has
        // extras.
        Bundle b = getIntent().getExtras();
        if(b != null)
        {
            String title = b.getString("title");
            Cast_type = b.getString("Cast_type");
            TxtTitleToolbar_ActCountry.setText(title);

            GridLayoutManager ly = new GridLayoutManager(this, ncolumns_main);
            Recycler_ActCountry.setLayoutManager(ly);
            adapter_Genre = new CaAdCasts_DubleList(List_Genre, this, Recycler_ActCountry);
            Recycler_ActCountry.setAdapter(adapter_Genre);
            SetDataGenre(activity_casts_list.this);

            // Refresh empties the list and zeroes the counters, so the next request is page 1 and
            // no loading row is removed.
            Swipe_ActGenre.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh()
                {
                    List_Genre.clear();
                    Recycler_ActCountry.removeAllViews();
                    adapter_Genre.notifyDataSetChanged();
                    page_loadProducts = 0;
                    loadItemIndex = 0;
                    isEnd = false;
                    SetDataGenre(activity_casts_list.this);
                }
            });

            adapter_Genre.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore()
                {
                    // Stops here once an empty page has set isEnd.
                    if (isEnd)
                        return;
                    RelLoadingMore.setVisibility(View.VISIBLE);
                    // A null row at the end acts as the loading indicator; with 30 entries loaded
                    // it sits at index 30, and loadItemIndex becomes 30 so the response can remove
                    // it.
                    List_Genre.add(null);
                    loadItemIndex = List_Genre.size() - 1;
                    adapter_Genre.notifyItemInserted(loadItemIndex);

                    // The page request is delayed by 2000 ms on a main-thread Handler, and any
                    // exception from it is only printed.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                SetDataGenre(activity_casts_list.this);
                            }
                            catch(Exception e) {e.printStackTrace();}
                        }
                    }, 2000);
                }
            });

        }

        RelBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        RelClosAdsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                RelClosAds.setVisibility(View.GONE);
            }
        });

        // Opens activity_search_cast with no extras.
        RelSearch_ActCastList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(activity_casts_list.this, activity_search_cast.class);
                startActivity(i);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stopping the queue keeps requests still waiting in it from being dispatched after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Requests the next page of cast entries; nothing is sent when classes.UseVpn() returns true
     * or when isEnd is set. The page number is incremented before the request and decremented by
     * the error listener. If page 2 fails, the counter returns to 1 and the next call asks for
     * page 2 again.
     */
    private void SetDataGenre(final Context context)
    {
        if(!classes.UseVpn())
        {
            if(!isEnd)
            {
                try{
                    page_loadProducts++;

                    // The endpoint name carries the page number, such as cast_list&pageno=1, and
                    // is appended to activity_main.uf2.
                    String NewTransfer = "cast_list&pageno="+page_loadProducts;

                    what = "all";
                    String url = activity_main.uf2 + NewTransfer;

                    if (requestQueue == null)
                        requestQueue = Volley.newRequestQueue(context);
                    RequestQueue rq = requestQueue;
                    StringRequest str = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response)
                        {
                            RelLoadingMore.setVisibility(View.GONE);
                            try {
                                // Reads the string's ISO-8859-1 bytes back as UTF-8, which
                                // restores multi-byte characters when the body was first decoded
                                // as ISO-8859-1.
                                String resultresponse = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                // drop the loading placeholder row added by onLoadMore
                                if (loadItemIndex != 0) {
                                    // The loading row is removed before parsing, so it disappears
                                    // even when the JSON below fails to parse.
                                    List_Genre.remove(loadItemIndex);
                                    adapter_Genre.notifyItemRemoved(loadItemIndex);
                                }

                                JSONObject object = new JSONObject(resultresponse);
                                String state = object.getString("state_all");

                                // Only a state_all equal to "T" counts as success; otherwise the
                                // server's msg is shown in a reconnect popup over RelClosAds.
                                if(state.equals("T"))
                                {
                                    String MsgList = object.getString("movie_list");
                                    CircleTransform.CrirclePicutes(object);

                                    JSONArray array = new JSONArray(MsgList);
                                    int len = array.length();
                                    // An empty movie_list array marks the last page; a non-empty
                                    // one clears the flag.
                                    if(len==0)
                                        isEnd = true;
                                    else
                                        isEnd = false;

                                    if(len>0)
                                    {
                                        String id = "";
                                        String name = "";
                                        String action_user = "";
                                        String pic_url = "";

                                        for (int i = 0; i < len; i++)
                                        {
                                            try {
                                                JSONObject obj = array.getJSONObject(i);
                                                id = obj.getString("id");
                                                name = obj.getString("name");
                                                action_user = obj.getString("action_user");
                                                pic_url = obj.getString("pic_url");
                                            }
                                            catch (Exception e) {e.printStackTrace();}

                                            // Each entry becomes a CastHome carrying the id, name,
                                            // picture URL and action_user read from the JSON, plus
                                            // this screen's Cast_type.
                                            CastHome p = new CastHome(id, name, pic_url, Cast_type, action_user);
                                            List_Genre.add(p);
                                            adapter_Genre.notifyDataSetChanged();
                                        }
                                    }

                                    // The spinner and the adapter's loading state are cleared on
                                    // both the success path and the server-failure path.
                                    Swipe_ActGenre.setRefreshing(false);
                                    adapter_Genre.setLoading(false);
                                }
                                else
                                {
                                    Swipe_ActGenre.setRefreshing(false);
                                    adapter_Genre.setLoading(false);
                                    String Msg = object.getString("msg");
                                    classes.ShowMsgPopupReConnect(context, RelClosAds, Msg);
                                }

                            }
                            catch(Exception e){e.printStackTrace();}
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            RelLoadingMore.setVisibility(View.GONE);
                            Swipe_ActGenre.setRefreshing(false);
                            // On a network error, the loading row added by onLoadMore is removed
                            // before the adapter's loading state is cleared.
                            if (loadItemIndex != 0) {
                                List_Genre.remove(loadItemIndex);
                                adapter_Genre.notifyItemRemoved(loadItemIndex);
                            }
                            adapter_Genre.setLoading(false);
                            // Undoes the earlier increment so the failed page is requested again
                            // next time.
                            page_loadProducts--;

                            if(First_Run)
                            {
                                First_Run = false;
                                ShowMsgDisConnect(context, RelClosAds);
                            }
                            else
                                Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        }
                    })
                    {
                        @Override
                        protected Map<String, String> getParams()
                        {
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("user_name", Config.user_name_Config);
                            params.put("token", Config.token_Config);
                            params.put("body", Config.Body);
                            params.put("cast_type", Cast_type);
                            params.put("an", Config.PicSizeMovies);
                            params.put("langueg", Config.Langueg_Title_Movies);
                            params.put("u_s", Config.AppNightMode);
                            params.put("s_n", Config.Tx_Size);
                            return params;
                        }
                    };
                    rq.add(str);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Shows a full-screen, focusable popup centred on v that offers a retry button and a dismiss
     * button.
     */
    private void ShowMsgDisConnect(final Context context, final View v)
    {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // (2) Insert your xml layout
        View customView = layoutInflater.inflate(R.layout.popup_show_disconnect,null);

        // (3) Create the PopupWindow
        final PopupWindow pw= new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setFocusable(true);
        pw.update();

        Button PopupShowDisConnect_BtnOk = (Button) customView.findViewById(R.id.PopupShowDisConnect_BtnOk);
        Button PopupShowDisConnect_BtnNo = (Button) customView.findViewById(R.id.PopupShowDisConnect_BtnNo);

        PopupShowDisConnect_BtnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Retry resets the list and the paging counters just as pull-to-refresh does, then
                // shows the spinner, requests page 1 and closes the popup.
                Swipe_ActGenre.setRefreshing(true);
                List_Genre.clear();
                Recycler_ActCountry.removeAllViews();
                adapter_Genre.notifyDataSetChanged();
                isEnd = false;
                page_loadProducts = 0;
                loadItemIndex = 0;
                SetDataGenre(activity_casts_list.this);
                pw.dismiss();
            }
        });

        PopupShowDisConnect_BtnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing leaves the current list unchanged.
                pw.dismiss();
            }
        });
        pw.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

}
