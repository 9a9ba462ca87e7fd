/*
 * Shows the user's recently viewed movies in a grid and loads them page by page from the server.
 * The saved ids come from the "LastViews" preferences. They are reversed so the newest come first
 * and joined into one comma-separated string. Each request sends that whole string together with a
 * page number, and the films that come back are appended to the list the adapter shows. The first
 * load, swipe-to-refresh, load-more and the delete button all share page_load, loadItemIndex and
 * isEnd, and each path resets or advances them before SetDataFilms runs.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

public class activity_last_movie_view extends AppCompatActivity {

    RelativeLayout RelLoadingMore ;

    private RecyclerView Recycler_ALMV ;
    private SwipeRefreshLayout Swipe_ALMV ;

    private List<Film> List_Film ;
    private CaAdFilm_DubleList adapter_Film ;

    /**
     * page_load is the last page requested. loadItemIndex is the list position of the pending
     * load-more placeholder, or 0 when none is pending. isEnd blocks further pages once an empty
     * page arrives or the list is deleted.
     */
    int loadItemIndex, page_load ;
    boolean isEnd ;
    /**
     * Comma-separated ids sent as video_id on every page request; an empty string means there is
     * nothing to request.
     */
    String ItemListMovie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_movie_view);


        Swipe_ALMV       = findViewById(R.id.Swipe_ALMV);
        Recycler_ALMV    = findViewById(R.id.Recycler_ALMV);
        RelativeLayout RelBack_ALMV = findViewById(R.id.RelBack_ALMV);
        RelativeLayout RelDelList_ALMV = findViewById(R.id.RelDelList_ALMV);

        RelLoadingMore = findViewById(R.id.RelLoadingMore);

        // The span count from resources sets the number of grid columns.
        final int spanCount = getResources().getInteger(R.integer.SpanCount) ;
        loadItemIndex = page_load = 0 ; isEnd = false ;
        List_Film = new ArrayList<>() ;


        final SharedPreferences sharedPreferences = getSharedPreferences("LastViews", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("itemsList")){
            String savedItems = sharedPreferences.getString("itemsList", "");
            // The separator is a literal "**"; each asterisk is escaped because split takes a
            // regular expression.
            String[] itemsArray = savedItems.split("\\*\\*");
            // Reverse so the most recently viewed items come first
            for (int i = 0; i < itemsArray.length / 2; i++) {
                String temp = itemsArray[i];
                itemsArray[i] = itemsArray[itemsArray.length - 1 - i];
                itemsArray[itemsArray.length - 1 - i] = temp;
            }
            // For a saved value "a**b**c" the array becomes [c, b, a] and the string "c, b, a".
            ItemListMovie = String.join(", ", itemsArray);
            Log.d("activity_last_movie_view", "ItemListMovie : " + ItemListMovie);
        } else {
            // Without a saved list, ItemListMovie stays null here.
            Toast.makeText(activity_last_movie_view.this, getResources().getString(R.string.Txt365), Toast.LENGTH_LONG).show();
        }

        // adapter_Film is assigned further down in onCreate, which finishes before any click can
        // arrive.
        RelDelList_ALMV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreferences.contains("itemsList")) {
                    // Remove the saved items list
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("itemsList");
                    editor.apply();

                    Recycler_ALMV.removeAllViews();

                    // Setting isEnd and emptying ItemListMovie stops load-more, and a later
                    // refresh then shows the empty-list message instead of sending a request.
                    isEnd = true ;
                    List_Film.clear();
                    ItemListMovie = "";
                    adapter_Film.notifyDataSetChanged();

                    RelLoadingMore.setVisibility(View.GONE);
                    Toast.makeText(activity_last_movie_view.this, getResources().getString(R.string.Txt364), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity_last_movie_view.this, getResources().getString(R.string.Txt365), Toast.LENGTH_LONG).show();
                }
            }
        });

        // SetDataFilms calls length() on this field, so it must not be null.
        if (ItemListMovie == null) ItemListMovie = "";

        final GridLayoutManager layoutManager = new GridLayoutManager(activity_last_movie_view.this, spanCount);
        Recycler_ALMV.setLayoutManager(layoutManager);

        adapter_Film = new CaAdFilm_DubleList(List_Film, activity_last_movie_view.this, Recycler_ALMV);
        Recycler_ALMV.setAdapter(adapter_Film);

        // Requests page 1.
        SetDataFilms(activity_last_movie_view.this) ;

        Swipe_ALMV.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the list and resets the counters, so the next request asks for
                // page 1 again.
                List_Film.clear();
                Recycler_ALMV.removeAllViews();
                adapter_Film.notifyDataSetChanged();

                page_load = 0 ;
                loadItemIndex = 0 ;
                isEnd = false ;

                SetDataFilms(activity_last_movie_view.this) ;
            }
        });


        adapter_Film.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once the end is reached, no placeholder is added and no request is sent.
                if (isEnd) return;
                RelLoadingMore.setVisibility(View.VISIBLE);

                // The null entry is the loading placeholder. Its index is kept so the response
                // handlers can remove it; with 12 films shown, it goes to index 12.
                List_Film.add(null);
                loadItemIndex = List_Film.size() - 1;
                adapter_Film.notifyItemInserted(loadItemIndex);

                // Waits 2000 ms on the main thread before requesting the next page.
                new Handler().postDelayed(new Runnable() {

                    @Override

                    public void run() {

                        try {
                            SetDataFilms(activity_last_movie_view.this) ;
                        }
                        catch (Exception e){
                            e.printStackTrace();}
                    }
                }, 2000);
            }
        });



        RelBack_ALMV.setOnClickListener(new View.OnClickListener() {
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
     * Requests the next page and appends its films. Nothing is sent when classes.UseVpn() returns
     * true. When isEnd is set, it only hides the loading view. When the id string is empty, it
     * stops the refresh spinner and shows the empty-list message.
     */
    private void SetDataFilms(final Context context){
        if (ItemListMovie.length() > 0) {
            if (classes.UseVpn()) ; else {
                if (isEnd == false) {
                    try {
                        // Incremented before the request, so the first call asks for page 1; both
                        // failure paths undo it.
                        page_load++;

                        String Url = activity_main.uf2 + "last_view_movie&pageno=" + page_load;

                        // Each call builds its own queue, and both callbacks stop it once the
                        // single response arrives.
                        RequestQueue queue = Volley.newRequestQueue(context);
                        final StringRequest stringRequest = new StringRequest(Request.Method.POST, Url,
                                new com.android.volley.Response.Listener<String>() {

                                    @Override
                                    public void onResponse(String response) {
                                        queue.stop();
                                        try {
                                            RelLoadingMore.setVisibility(View.GONE);

                                            // Re-reads the response text's ISO-8859-1 bytes as
                                            // UTF-8 before parsing the JSON.
                                            response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                            JSONObject jsonObject = new JSONObject(response);
                                            String state_all = jsonObject.getString("state_all");
                                            // "T" means success. Any other value leads to the else
                                            // branch, which reads "msg" and shows a reconnect
                                            // popup.
                                            if (state_all.equals("T")) {
                                                String m = jsonObject.getString("all");
                                                JSONArray jsonArray = new JSONArray(m);
                                                JSONObject jsonObject1 = null;
                                                CircleTransform.CrirclePicutes(jsonObject);

                                                int l = jsonArray.length();


                                                // Remove the loading placeholder added by onLoadMore
                                                if (loadItemIndex != 0) {
                                                    // loadItemIndex is 0 on a first or refreshed load,
                                                    // so no placeholder is removed in that case.
                                                    List_Film.remove(loadItemIndex);
                                                    adapter_Film.notifyItemRemoved(loadItemIndex);
                                                }

                                                // An empty page marks the end. After that,
                                                // onLoadMore does nothing.
                                                if (l > 0) {
                                                    isEnd = false ;
                                                    String videos_id = "",title = "",thumbnail_url ="",year= ""
                                                            ,imdb = "";

                                                    for (int i = 0; i < l; i++) {
                                                        try {
                                                            jsonObject1 = jsonArray.getJSONObject(i);

                                                            videos_id = jsonObject1.getString("videos_id");
                                                            title = jsonObject1.getString("title");
                                                            thumbnail_url = jsonObject1.getString("thumbnail_url");
                                                            year = jsonObject1.getString("year");
                                                            imdb = jsonObject1.getString("imdb");

                                                        }
                                                        catch (Exception e){e.printStackTrace();}
                                                        List_Film.add(new Film(videos_id, title,"","",thumbnail_url,"","",year,imdb));
                                                        adapter_Film.notifyDataSetChanged();
                                                    }
                                                }else isEnd = true ;


                                                // Both outcomes reset the adapter's loading flag and
                                                // stop the swipe spinner, whether the page had films
                                                // or was empty.
                                                adapter_Film.setLoading(false);
                                                Swipe_ALMV.setRefreshing(false);
                                            } else {
                                                Swipe_ALMV.setRefreshing(false);
                                                adapter_Film.setLoading(false);
                                                // Removes the placeholder and clears its index so a
                                                // later first-page response does not remove a real
                                                // film.
                                                if (loadItemIndex != 0) {
                                                    List_Film.remove(loadItemIndex);
                                                    adapter_Film.notifyItemRemoved(loadItemIndex);
                                                    loadItemIndex = 0;
                                                }
                                                // Undoes the increment so a retry asks for the same
                                                // page; a failure on page 3 leaves page_load at 2,
                                                // and the next call requests 3 again.
                                                page_load--;
                                                String msg = jsonObject.getString("msg");
                                                classes.ShowMsgPopupReConnect(context, Recycler_ALMV, msg);
                                            }

                                        }
                                        catch (Exception e) { e.printStackTrace();
                                            // A parse failure stops the spinner but leaves
                                            // page_load and any placeholder unchanged.
                                            Swipe_ALMV.setRefreshing(false);
                                            adapter_Film.setLoading(false);
                                        }
                                    }
                                },
                                new com.android.volley.Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        queue.stop();
                                        RelLoadingMore.setVisibility(View.GONE);

                                        Swipe_ALMV.setRefreshing(false);
                                        // Same cleanup as the non-"T" branch, followed by a
                                        // generic error toast instead of the server message.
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
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("user_name", Config.user_name_Config);
                                params.put("token", Config.token_Config);
                                params.put("body", Config.Body);

                                params.put("an", Config.PicSizeMovies);
                                params.put("langueg", Config.Langueg_Title_Movies);
                                params.put("u_s", Config.AppNightMode);
                                params.put("s_n", Config.Tx_Size);

                                params.put("video_id", ItemListMovie);


                                return params;
                            }
                        };


                        // Volley delivers both callbacks on the main thread, so they can touch the
                        // views and the list directly.
                        queue.add(stringRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else RelLoadingMore.setVisibility(View.GONE);
            }
        }else {
            // With no ids, the spinner from a swipe refresh would otherwise keep spinning.
            Swipe_ALMV.setRefreshing(false);
            Toast.makeText(this, getResources().getString(R.string.Txt365), Toast.LENGTH_LONG).show();
        }
    }





}
