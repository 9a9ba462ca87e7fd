/*
 * Shows a paged, pull-to-refresh list of comments, either for one video ("select_comment") or the
 * user's own comments ("my-comments"), depending on the action extra. onCreate builds a one-column
 * grid with CaAdComment and loads the first page. It also hooks up refresh, which resets the
 * paging state, and load-more, which appends a null placeholder row and fetches after two seconds.
 * SetDataComments asks for the next page from activity_main.uf2 and appends each returned comment.
 * page_loadProducts, loadItemIndex and isEnd link these callbacks: an empty page sets isEnd, and
 * after that a load-more only removes the placeholder row.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Adapter.CaAdComment;
import com.quamevan.app2.Adapter.OnLoadMoreListener;
import com.quamevan.app2.Model.Comment;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_my_comments extends BaseActivitySave {

    private TextView TxtTitleToolbar_ActMyCom;
    SwipeRefreshLayout Swipe_ActMyCom;
    RecyclerView Recycler_ActMyCom;
    private String Title_Act;
    private String action;
    private String videoid;
    private RelativeLayout RelLoadingMore;
    /**
     * page_loadProducts is the last page requested. It goes up before each request and back down
     * after a network error. loadItemIndex is the list position of the null placeholder row, and 0
     * means no placeholder is present.
     */
    int page_loadProducts, loadItemIndex;
    /**
     * Set when a page comes back with no items, which stops further requests until a refresh
     * clears it.
     */
    boolean isEnd;
    private List < Comment > List_Commnet;
    private CaAdComment adapter_Commnet;
    /**
     * Set to "Yes" for "my-comments", "No" for "select_comment" and "" for any other action, and
     * passed into every Comment the adapter shows.
     */
    private String ShowControlBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comments);
        RelLoadingMore = (RelativeLayout) findViewById(R.id.RelLoadingMore);
        RelativeLayout RelBack_ActMyCom = (RelativeLayout) findViewById(R.id.RelBack_ActMyCom);
        TxtTitleToolbar_ActMyCom = (TextView) findViewById(R.id.TxtTitleToolbar_ActMyCom);
        Title_Act = "";
        RelBack_ActMyCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        classes.SetFocusBtnsCl(this, RelBack_ActMyCom, 0);
        page_loadProducts = 0;
        loadItemIndex = 0;
        isEnd = false;
        List_Commnet = new ArrayList < > ();
        action = "";
        videoid = "";
        ShowControlBox = "";
        Swipe_ActMyCom = (SwipeRefreshLayout) findViewById(R.id.Swipe_ActMyCom);
        // The refresh spinner stays on until the first response or error turns it off.
        Swipe_ActMyCom.setRefreshing(true);
        Recycler_ActMyCom = (RecyclerView) findViewById(R.id.Recycler_ActMyCom);
        // The adapter, first load, refresh and load-more are all set up only inside this block,
        // when extras are present.
        Bundle Bundel = getIntent().getExtras();
        if (Bundel != null) {
            // Title_Act becomes the toolbar prefix, and each successful page adds the total count
            // after it.
            Title_Act = "نظرات " + Bundel.getString("title");
            action = Bundel.getString("action");
            videoid = Bundel.getString("videoid");
            if (videoid == null) {
                videoid = "";
            }

            if (action.equals("select_comment")) {
                ShowControlBox = "No";
            } else if (action.equals("my-comments")) {
                ShowControlBox = "Yes";
            }

            //   Set List Comments
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity_my_comments.this, 1);
            Recycler_ActMyCom.setLayoutManager(gridLayoutManager);
            adapter_Commnet = new CaAdComment(List_Commnet, activity_my_comments.this, Recycler_ActMyCom);
            Recycler_ActMyCom.setAdapter(adapter_Commnet);
            SetDataComments(activity_my_comments.this);
            Swipe_ActMyCom.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh empties the list and resets the page to 0, the placeholder index to
                    // 0 and isEnd to false, so the next request fetches page 1 again.
                    List_Commnet.clear();
                    Recycler_ActMyCom.removeAllViews();
                    adapter_Commnet.notifyDataSetChanged();
                    page_loadProducts = 0;
                    loadItemIndex = 0;
                    isEnd = false;
                    SetDataComments(activity_my_comments.this);
                }
            });
            adapter_Commnet.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {

                    RelLoadingMore.setVisibility(View.VISIBLE);
                    // The null entry is the loading row, and its index is kept so the response can
                    // remove it. For example, with 10 comments the list grows to 11 and
                    // loadItemIndex becomes 10.
                    List_Commnet.add(null);
                    loadItemIndex = List_Commnet.size() - 1;
                    adapter_Commnet.notifyItemInserted(loadItemIndex);
                    Handler handler = new Handler();
                    // The fetch runs 2000 ms after the placeholder is inserted. Any exception it
                    // throws is caught so the callback cannot crash.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                SetDataComments(activity_my_comments.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000);

                }
            });
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    private void SetDataComments(final Context context) {
        // When classes.UseVpn() is true, nothing is sent, so the spinner and any placeholder row
        // stay as they are.
        if (classes.UseVpn()) {
            return;
        }
        if (!isEnd) {
            String url;
            try {
                // The page number goes up before the URL is built. A first call with action
                // "my-comments" therefore requests "my-comments&pageno=1" after uf2.
                page_loadProducts++;
                String action_pagin = action + "&pageno=" + page_loadProducts;
                url = activity_main.uf2 + action_pagin;
                // Each call creates its own queue, and both callbacks stop it once a reply or
                // error arrives.
                com.android.volley.RequestQueue requestQueue = Volley.newRequestQueue(context);
                StringRequest mStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener < String > () {
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        RelLoadingMore.setVisibility(View.GONE);
                        try {
                            // The placeholder row is removed before the new rows are appended, so
                            // the new comments follow straight after the existing ones.
                            if (loadItemIndex != 0) {
                                List_Commnet.remove(loadItemIndex);
                                adapter_Commnet.notifyItemRemoved(loadItemIndex);
                            }

                            // Recovers the UTF-8 text the same way the login reply is decoded: the
                            // string goes back to bytes as ISO-8859-1, then is decoded as UTF-8.
                            byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                            String result = new String(bytes, "UTF-8");
                            JSONObject  data = new JSONObject(result);

                            // A "state_all" of "T" means the reply carries a page of data. Any
                            // other value shows the server's msg in a reconnect popup.
                            String state = data.getString("state_all");
                            if (state.equals("T")) {
                                String all = "" + data.getString("all");
                                String counts = "" + data.getString("counts");
                                //Circle
                                CircleTransform.CrirclePicutes(data);
                                //------
                                TxtTitleToolbar_ActMyCom.setText(Title_Act + " - تعداد کل : " + counts);

                                JSONArray JarrAll = new JSONArray(all);
                                int CountData = JarrAll.length();
                                // An empty page marks the end of the list, and a non-empty page
                                // clears the mark, so paging continues.
                                if (CountData == 0) {
                                    isEnd = true;
                                } else {
                                    isEnd = false;
                                }
                                String id;
                                String name;
                                String sal;
                                String des;
                                String des_admin;
                                String video_title;
                                String spoyl;
                                if (CountData > 0) {
                                    for (int i = 0; i < CountData; i++) {
                                        try {
                                            JSONObject c = JarrAll.getJSONObject(i);
                                            id = c.getString("id");
                                            name = c.getString("name");
                                            des = c.getString("des");
                                            des_admin = c.getString("des_admin");
                                            sal = c.getString("sal");
                                            // For "my-comments", the video title takes the place
                                            // of the name shown and spoyl stays empty. Other
                                            // actions read spoyl from the item. A malformed item
                                            // is skipped by the inner catch and the rest of the
                                            // page still loads.
                                            if (action.equals("my-comments")) {
                                                video_title = c.getString("video_title");
                                                name = video_title;
                                                spoyl = "";
                                            } else {
                                                spoyl = c.getString("spoyl");
                                            }

                                            List_Commnet.add(new Comment(id, des, sal, name, "", "", des_admin, ShowControlBox, spoyl));
                                            adapter_Commnet.notifyDataSetChanged();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // Clearing the adapter's loading flag lets it fire the next
                                // load-more.
                                adapter_Commnet.setLoading(false);
                                Swipe_ActMyCom.setRefreshing(false);
                            } else {
                                adapter_Commnet.setLoading(false);
                                Swipe_ActMyCom.setRefreshing(false);
                                String msg = "" + data.getString("msg");
                                classes.ShowMsgPopupReConnect(context, RelLoadingMore, msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            adapter_Commnet.setLoading(false);
                            Swipe_ActMyCom.setRefreshing(false);
                            Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        }

                    }
                },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On a network error the placeholder is removed and its index
                                // reset, and the page number is stepped back. For example, a
                                // failed page 3 returns the counter to 2, so the next attempt asks
                                // for page 3 again.
                                requestQueue.stop();
                                Swipe_ActMyCom.setRefreshing(false);
                                Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                                RelLoadingMore.setVisibility(View.GONE);
                                if (loadItemIndex != 0) {
                                    List_Commnet.remove(loadItemIndex);
                                    adapter_Commnet.notifyItemRemoved(loadItemIndex);
                                    loadItemIndex = 0;
                                }
                                adapter_Commnet.setLoading(false);
                                page_loadProducts--;
                            }
                        }) {
                    @Override
                    protected Map < String, String > getParams() {
                        // Every page request sends the session fields and display settings kept in
                        // Config, along with the video id, which is "" for "my-comments".
                        Map < String, String > params = new HashMap < > ();
                        params.put("user_name", Config.user_name_Config);
                        params.put("token", Config.token_Config);
                        params.put("body", Config.Body);
                        params.put("video_id", videoid);
                        params.put("an", Config.PicSizeMovies);
                        params.put("langueg", Config.Langueg_Title_Movies);
                        params.put("u_s", Config.AppNightMode);
                        params.put("s_n", Config.Tx_Size);
                        return params;
                    }
                };
                requestQueue.add(mStringRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Once isEnd is set, no request is made, and only the placeholder added by load-more
            // is removed.
            RelLoadingMore.setVisibility(View.GONE);
            if (loadItemIndex != 0) {
                List_Commnet.remove(loadItemIndex);
                adapter_Commnet.notifyItemRemoved(loadItemIndex);
                loadItemIndex = 0;
            }
        }

    }

}
