/*
 * Shows a paged grid of collections loaded from the server, appending one page per request.
 * onCreate sets up a grid over List_Film and loads page 1 through SetDataFilms. Pull-to-refresh
 * clears the list and counters and reloads from page 1. The adapter's load-more callback appends a
 * null placeholder row, waits two seconds and requests the next page. The fields page_load,
 * loadItemIndex and isEnd are shared by these callbacks: the response handlers remove the
 * placeholder, append items or set isEnd on an empty page, and step page_load back when a request
 * fails.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.quamevan.app2.Adapter.CaAdCollection_DubleList;
import com.quamevan.app2.Adapter.OnLoadMoreListener;
import com.quamevan.app2.Model.Collection;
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

public class activity_collection_list extends BaseActivitySave {

    /**
     * page_load is the number of the last page requested. loadItemIndex is the list position of
     * the null placeholder row, and 0 is treated as no placeholder. isEnd becomes true once a page
     * comes back with no items, and it blocks any further loading.
     */
    int page_load, loadItemIndex;
    boolean isEnd;

    /**
     * Loading strip for load-more; it is hidden when any response arrives, and also when
     * SetDataFilms is called after isEnd is set.
     */
    RelativeLayout RelLoadingMore;
    private RecyclerView Recycler_ASCM;
    private SwipeRefreshLayout Swipe_ASCM;
    private CaAdCollection_DubleList adapter_Film;
    /**
     * Backs the adapter directly, so each add, remove or clear is followed by a notify call on
     * adapter_Film.
     */
    private List<Collection> List_Film;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);

        Swipe_ASCM = (SwipeRefreshLayout) findViewById(R.id.Swipe_ASCM);
        Recycler_ASCM = (RecyclerView) findViewById(R.id.Recycler_ASCM);

        RelativeLayout RelBack_ASCM = (RelativeLayout) findViewById(R.id.RelBack_ASCM);
        RelLoadingMore = (RelativeLayout) findViewById(R.id.RelLoadingMore);

        RelBack_ASCM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        classes.SetFocusBtnsCl(activity_collection_list.this, RelBack_ASCM, 0);

        // Column count comes from a resource, so it can vary with the screen configuration.
        final int SpanCountCollection = getResources().getInteger(R.integer.SpanCountCollection);

        page_load = 0;
        loadItemIndex = 0;
        isEnd = false;
        List_Film = new ArrayList<>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(
                this,
                SpanCountCollection
        );

        Recycler_ASCM.setLayoutManager(gridLayoutManager);
        adapter_Film = new CaAdCollection_DubleList(List_Film, activity_collection_list.this, Recycler_ASCM);
        Recycler_ASCM.setAdapter(adapter_Film);

        // Initial load; SetDataFilms raises page_load from 0 to 1 before building the URL.
        SetDataFilms(activity_collection_list.this);

        Swipe_ASCM.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the list and resets all three counters, so the next request asks
                // for page 1 again. Resetting isEnd matters: if it stayed true, SetDataFilms would
                // never send a request again.
                List_Film.clear();
                Recycler_ASCM.removeAllViews();
                adapter_Film.notifyDataSetChanged();

                page_load = 0;
                loadItemIndex = 0;
                isEnd = false;

                SetDataFilms(activity_collection_list.this);
            }
        });

        adapter_Film.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After an empty page, no placeholder is added, so no loading row appears that no
                // response would remove.
                if (isEnd) return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                // The null entry acts as the adapter's loading row, and its index is kept so the
                // handler can remove exactly that row. For example, with 20 items loaded the
                // placeholder sits at index 20 and loadItemIndex becomes 20.
                List_Film.add(null);

                loadItemIndex = List_Film.size() - 1;
                adapter_Film.notifyItemInserted(loadItemIndex);

                // Waits 2000 ms after the placeholder is shown before requesting the next page.
                // Exceptions are only printed, so they do not escape the posted task.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetDataFilms(activity_collection_list.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Requests page page_load + 1 only when classes.UseVpn() returns false and isEnd is false.
     * When isEnd is true, it only hides the loading strip.
     */
    private void SetDataFilms(final Context context) {

        if (!classes.UseVpn()) {
            if (!isEnd) {
                try {
                    // Incremented before the URL is built, and every failure path decrements it,
                    // so a retry asks for the same page. For example, page_load 2 sends pageno=3,
                    // and an error resets it to 2.
                    page_load = page_load + 1;

                    final String url = activity_main.uf2 + "collection_list&pageno=" + page_load;

                    // A new queue is made for each call, and both handlers stop it once the single
                    // response arrives.
                    RequestQueue requestQueue = Volley.newRequestQueue(context);
                    StringRequest postRequest = new StringRequest(
                            Request.Method.POST,
                            url,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    requestQueue.stop();
                                    try {
                                        RelLoadingMore.setVisibility(View.GONE);

                                        // Turns the body back into bytes as ISO-8859-1 and reads
                                        // them as UTF-8. This recovers UTF-8 text that Volley
                                        // decoded as Latin-1, which it does when the response
                                        // declares no charset.
                                        String res = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                        JSONObject jsonObject = new JSONObject(res);

                                        // Only "T" counts as success; any other value sends the
                                        // server's "msg" text to a reconnect popup.
                                        String state_all = jsonObject.getString("state_all");

                                        if (state_all.equals("T")) {
                                            String json = jsonObject.getString("list");

                                            JSONArray array = new JSONArray(json);

                                            CircleTransform.CrirclePicutes(jsonObject);

                                            final int c = array.length();

                                            // The placeholder is removed before new items are
                                            // appended, so they follow the last real item instead
                                            // of the loading row.
                                            if (loadItemIndex != 0) {
                                                List_Film.remove(loadItemIndex);
                                                adapter_Film.notifyItemRemoved(loadItemIndex);
                                            }

                                            // A non-empty page keeps loading enabled. An empty
                                            // page sets isEnd, which stops both onLoadMore and
                                            // SetDataFilms from requesting more.
                                            if (c > 0) {
                                                isEnd = false;

                                                for (int i = 0; i < c; i++) {
                                                    // Each item is parsed on its own, so an entry
                                                    // missing id, title or thumbnail_url is skipped and
                                                    // the rest of the page is still added.
                                                    try {
                                                        JSONObject jsonObject1 = array.getJSONObject(i);

                                                        String id = jsonObject1.getString("id");
                                                        String title = jsonObject1.getString("title");
                                                        String thumbnail_url = jsonObject1.getString("thumbnail_url");

                                                        List_Film.add(new Collection(
                                                                id,
                                                                title,
                                                                thumbnail_url
                                                        ));

                                                        adapter_Film.notifyDataSetChanged();

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }


                                            } else {
                                                isEnd = true;
                                            }

                                            // Clears the adapter's loading flag so scrolling can
                                            // trigger the next load-more.
                                            adapter_Film.setLoading(false);
                                            Swipe_ASCM.setRefreshing(false);
                                        } else {
                                            Swipe_ASCM.setRefreshing(false);
                                            adapter_Film.setLoading(false);
                                            // On a failed state, the placeholder is removed and
                                            // loadItemIndex goes back to 0, so a later response
                                            // does not remove a real item at the old index.
                                            if (loadItemIndex != 0) {
                                                List_Film.remove(loadItemIndex);
                                                adapter_Film.notifyItemRemoved(loadItemIndex);
                                                loadItemIndex = 0;
                                            }
                                            page_load--;
                                            String msg = jsonObject.getString("msg");
                                            classes.ShowMsgPopupReConnect(context, Recycler_ASCM, msg);
                                        }
                                    } catch (Exception e) {
                                        // A response that cannot be parsed only stops the refresh
                                        // indicator and clears the adapter's loading flag.
                                        e.printStackTrace();
                                        Swipe_ASCM.setRefreshing(false);
                                        adapter_Film.setLoading(false);
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network error undoes the attempt the same way a failed state does:
                            // it removes the placeholder, steps page_load back and shows the
                            // generic error text as a toast.
                            requestQueue.stop();
                            RelLoadingMore.setVisibility(View.GONE);
                            Swipe_ASCM.setRefreshing(false);
                            if (loadItemIndex != 0) {
                                List_Film.remove(loadItemIndex);
                                adapter_Film.notifyItemRemoved(loadItemIndex);
                                loadItemIndex = 0;
                            }
                            adapter_Film.setLoading(false);
                            page_load--;
                            Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        }
                    }
                    ) {
                        @Override
                        protected Map<String, String> getParams() {
                            // The form body carries the credentials and display settings taken
                            // from Config; Volley reads them when it builds the request body.
                            Map<String, String> params = new HashMap<>();

                            params.put("user_name", Config.user_name_Config);
                            params.put("token", Config.token_Config);
                            params.put("body", Config.Body);
                            params.put("an", Config.PicSizeMovies);
                            params.put("langueg", Config.Langueg_Title_Movies);
                            params.put("u_s", Config.AppNightMode);
                            params.put("s_n", Config.Tx_Size);

                            return params;
                        }
                    };
                    requestQueue.add(postRequest);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Nothing is requested here, because the last page has already been reached.
                RelLoadingMore.setVisibility(View.GONE);
            }
        }
    }
}
