/*
 * Shows the films of one collection in a grid and loads them page by page from the server, with
 * pull-to-refresh and load-more. onCreate reads the collection id, builds the list and adapter,
 * and asks for the first page. Refresh and load-more both reset or extend the same shared state:
 * page_load, loadItemIndex and isEnd. SetDataFilms then appends the rows it receives. Every
 * response path steps that state back or forward so that the next call asks for the right page.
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Adapter.CaAdFilm_DubleList;
import com.quamevan.app2.Adapter.OnLoadMoreListener;
import com.quamevan.app2.Model.Film;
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

public class activity_show_collection_movies extends BaseActivitySave {

    /**
     * These fields are set only when the intent carries extras, so the listeners and SetDataFilms
     * assume that branch ran.
     */
    private SwipeRefreshLayout Swipe_ASCM;
    private RecyclerView Recycler_ASCM;
    private CaAdFilm_DubleList adapter_Film;
    private List<Film> List_Film;
    private String coll_id;
    /**
     * page_load counts the pages requested so far. loadItemIndex is the list position of the null
     * placeholder row, and 0 means no placeholder is pending.
     */
    int page_load, loadItemIndex;
    /**
     * isEnd becomes true once the server returns an empty page. After that, load-more does nothing
     * until a refresh resets it.
     */
    boolean isEnd;
    RelativeLayout RelLoadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_collection_movies);

        Swipe_ASCM = (SwipeRefreshLayout) findViewById(R.id.Swipe_ASCM);
        Recycler_ASCM = (RecyclerView) findViewById(R.id.Recycler_ASCM);
        TextView TxtTitleToolbar_ASCM = (TextView) findViewById(R.id.TxtTitleToolbar_ASCM);
        RelativeLayout RelBack_ASCM = (RelativeLayout) findViewById(R.id.RelBack_ASCM);
        RelLoadingMore = (RelativeLayout) findViewById(R.id.RelLoadingMore);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            coll_id = extras.getString("id");
            // The toolbar shows the "title" extra after a fixed label, while the "id" extra
            // becomes the collection id sent with each request.
            TxtTitleToolbar_ASCM.setText("کالکشن " + extras.getString("title"));

            // The number of grid columns comes from a resource value, so it can differ by screen
            // configuration.
            int mSpanCount = getResources().getInteger(R.integer.SpanCount);
            page_load = 0;
            loadItemIndex = 0;
            isEnd = false;

            List_Film = new ArrayList<>();
            GridLayoutManager mLayout = new GridLayoutManager(activity_show_collection_movies.this, mSpanCount);
            Recycler_ASCM.setLayoutManager(mLayout);
            adapter_Film = new CaAdFilm_DubleList(List_Film, activity_show_collection_movies.this, Recycler_ASCM);
            Recycler_ASCM.setAdapter(adapter_Film);

            SetDataFilms(activity_show_collection_movies.this);

            Swipe_ASCM.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh empties the list, resets paging to its starting state and asks for
                    // page 1 again. The adapter is notified before the new request, so old rows
                    // disappear at once.
                    List_Film.clear();
                    Recycler_ASCM.removeAllViews();
                    adapter_Film.notifyDataSetChanged();
                    page_load = 0;
                    loadItemIndex = 0;
                    isEnd = false;
                    SetDataFilms(activity_show_collection_movies.this);
                }
            });

            adapter_Film.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Once the last page has been seen, no placeholder is added and no request is
                    // made.
                    if (isEnd) return;
                    RelLoadingMore.setVisibility(View.VISIBLE);
                    // A null entry stands in for the loading row. Its index is kept so the
                    // response handlers can remove exactly that row before new films are appended.
                    List_Film.add(null);

                    loadItemIndex = List_Film.size() - 1;
                    adapter_Film.notifyItemInserted(loadItemIndex);

                    // The request is sent 2000 ms after the placeholder appears, on the main
                    // thread's handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                SetDataFilms(activity_show_collection_movies.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2000);
                }
            });
        }

        RelBack_ASCM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Requests the next page of films and merges the result into List_Film. If classes.UseVpn()
     * returns true, nothing happens at all, including no spinner reset. If isEnd is already set,
     * only the loading strip is hidden. The response listener removes the placeholder, appends the
     * rows or sets isEnd, and clears the refresh and loading flags. On a server refusal or a
     * network error, both paths remove the placeholder and decrement page_load.
     */
    private void SetDataFilms(final Context context) {
        if (!classes.UseVpn()) {
            if (isEnd == false) {
                try {
                    // The counter advances before the request is sent, so the first call asks for
                    // pageno=1. A network error steps it back, so the failed page is asked for
                    // again.
                    page_load++;
                    String Address = activity_main.uf2 + "collection_show&pageno=" + page_load;
                    // A new queue is made for each call. Both listeners stop it once this single
                    // request has finished.
                    RequestQueue rq = Volley.newRequestQueue(context);
                    StringRequest sr = new StringRequest(Request.Method.POST, Address, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            rq.stop();
                            try {
                                RelLoadingMore.setVisibility(View.GONE);

                                // The response text is turned back into bytes as ISO-8859-1 and
                                // decoded again as UTF-8, so that non-Latin text is read
                                // correctly.
                                String str = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jsonObject = new JSONObject(str);

                                // "T" marks success. Any other value is handled as a refusal
                                // carrying a "msg" text.
                                String State = jsonObject.getString("state_all");

                                if (State.equals("T")) {
                                    String json_obj = jsonObject.getString("list");
                                    JSONArray array = new JSONArray(json_obj);

                                    CircleTransform.CrirclePicutes(jsonObject);

                                    int count = array.length();

                                    // The placeholder is removed before rows are added, so new
                                    // films land where the loading row was instead of after it.
                                    if (loadItemIndex != 0) {
                                        List_Film.remove(loadItemIndex);
                                        adapter_Film.notifyItemRemoved(loadItemIndex);
                                    }

                                    if (count > 0) {
                                        isEnd = false;
                                        // These locals live outside the loop. A row missing a key
                                        // therefore still adds a Film, using the values of the
                                        // previous row (or empty strings for the first row).
                                        String Id = "", Title = "", Pic = "", Year = "", Imdb = "";

                                        for (int i = 0; i < count; i++) {
                                            try {
                                                JSONObject object = array.getJSONObject(i);

                                                Id = object.getString("videos_id");
                                                Title = object.getString("title");
                                                Pic = object.getString("thumbnail_url");
                                                Year = object.getString("year");
                                                Imdb = object.getString("imdb");
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            // Fields the response does not provide are passed as
                                            // empty strings in the Film constructor.
                                            List_Film.add(new Film(Id, Title, "", "", Pic, "", "", Year, Imdb));
                                            adapter_Film.notifyDataSetChanged();
                                        }
                                    } else {
                                        // An empty page ends paging. For example, if page 3
                                        // returns 0 items, isEnd becomes true and later load-more
                                        // calls return at once.
                                        isEnd = true;
                                    }

                                    // Reached only when state_all is "T". The other branch, a
                                    // failed parse and the error listener also stop the spinner
                                    // and clear the flag.
                                    adapter_Film.setLoading(false);
                                    Swipe_ASCM.setRefreshing(false);
                                } else {
                                    Swipe_ASCM.setRefreshing(false);
                                    adapter_Film.setLoading(false);
                                    if (loadItemIndex != 0) {
                                        List_Film.remove(loadItemIndex);
                                        adapter_Film.notifyItemRemoved(loadItemIndex);
                                        loadItemIndex = 0;
                                    }
                                    // The page counter is stepped back, so the next attempt asks
                                    // for the same page again. For example, if page 2 is refused,
                                    // page_load goes from 2 to 1 and the next call sends pageno=2
                                    // again.
                                    page_load--;
                                    String Msg = jsonObject.getString("msg");
                                    // The server's message is shown in a popup anchored to the
                                    // list.
                                    classes.ShowMsgPopupReConnect(context, Recycler_ASCM, Msg);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // After a parse failure, page_load stays advanced and only the
                                // refresh and loading flags are cleared.
                                Swipe_ASCM.setRefreshing(false);
                                adapter_Film.setLoading(false);
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            rq.stop();
                            RelLoadingMore.setVisibility(View.GONE);
                            Swipe_ASCM.setRefreshing(false);
                            // A network error undoes the load-more step: the placeholder row goes,
                            // loadItemIndex resets to 0 and page_load is decremented.
                            if (loadItemIndex != 0) {
                                List_Film.remove(loadItemIndex);
                                adapter_Film.notifyItemRemoved(loadItemIndex);
                                loadItemIndex = 0;
                            }
                            adapter_Film.setLoading(false);
                            page_load--;
                            Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("user_name", Config.user_name_Config);
                            map.put("token", Config.token_Config);
                            map.put("body", Config.Body);
                            map.put("video_id", coll_id);
                            map.put("an", Config.PicSizeMovies);
                            map.put("langueg", Config.Langueg_Title_Movies);
                            map.put("u_s", Config.AppNightMode);
                            map.put("s_n", Config.Tx_Size);
                            return map;
                        }
                    };
                    // Adding the request to the queue sends it, and the result arrives later
                    // through one of the two listeners above.
                    rq.add(sr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                RelLoadingMore.setVisibility(View.GONE);
            }
        }
    }

}
