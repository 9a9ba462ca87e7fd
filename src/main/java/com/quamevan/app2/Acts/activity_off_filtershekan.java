/*
 * Shows a grid of films fetched from one server endpoint, where pull-to-refresh and a delayed
 * load-more hook both rerun the same fetch. onCreate builds the grid and wires the listeners.
 * SetDataTr posts a form request through a Volley queue that is created lazily, and the reply is
 * parsed into the shared list_Films and pushed to the adapter. The swipe spinner is switched on in
 * onCreate and turned off by the fetch callbacks, whether the reply parses, fails to parse or
 * errors. The toolbar title and the back area show a popup instead of navigating, and onDestroy
 * stops the queue.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Adapter.CaAdFilm_NoConnection;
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

public class activity_off_filtershekan extends AppCompatActivity {
    String Fsdjiosd,Jdns4878Ax,ulddd;
    private SwipeRefreshLayout Swipe_ActOff;
    private RecyclerView Recycler_ActOff;
    private TextView TxtPeygity;
    /**
     * The adapter is built on this same list instance, so every change to it must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    private List<Film> list_Films;
    private CaAdFilm_NoConnection adapter_Films;
    private RequestQueue requestQueue;
    String android_id,app_verion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_filtershekan);

        ulddd="";Jdns4878Ax="";
        TextView TxtTitleToolbar = (TextView) findViewById(R.id.TxtTitleToolbar_ActOff);
        RelativeLayout RelBack = (RelativeLayout) findViewById(R.id.RelBack_ActOff);
        Swipe_ActOff = (SwipeRefreshLayout) findViewById(R.id.Swipe_ActOff);
        Recycler_ActOff = (RecyclerView) findViewById(R.id.Recycler_ActOff);
        TxtPeygity = (TextView) findViewById(R.id.TxtPeygity);
        // The spinner is switched on before the first fetch so the user sees loading until a
        // callback in SetDataTr clears it.
        Swipe_ActOff.setRefreshing(true);

        list_Films = new ArrayList<>();

        // The number of grid columns comes from an integer resource rather than being fixed in
        // code.
        final int SpanCount = getResources().getInteger(R.integer.SpanCount);
        app_verion = getResources().getString(R.string.version_sp2);
        // The device's ANDROID_ID and the version string from resources are sent with every
        // request as form parameters.
        android_id = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);

        SetDataTr(activity_off_filtershekan.this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, SpanCount);
        Recycler_ActOff.setLayoutManager(layoutManager);
        adapter_Films = new CaAdFilm_NoConnection(list_Films, this, Recycler_ActOff);
        Recycler_ActOff.setAdapter(adapter_Films);

        Swipe_ActOff.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                // A refresh empties the list and redraws the empty grid before refetching, so
                // stale films are not shown while the new reply is pending.
                list_Films.clear();
                Recycler_ActOff.removeAllViews();
                adapter_Films.notifyDataSetChanged();
                Swipe_ActOff.setRefreshing(true);
                SetDataTr(activity_off_filtershekan.this);
            }
        });

        adapter_Films.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore()
            {
                // The reload runs 2000 ms after the adapter asks for more items, on a Handler tied
                // to the looper of the thread that created it.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            SetDataTr(activity_off_filtershekan.this);
                        }
                        catch (Exception e) {e.printStackTrace();}
                    }
                }, 2000);
            }
        });

        TxtTitleToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The title and the back area share this behaviour: both show the same Txt28
                // message popup anchored on the grid, and neither closes the screen.
                String str = getResources().getString(R.string.Txt28);
                classes.ShowMsgPopup(activity_off_filtershekan.this, Recycler_ActOff, str);
            }
        });
        RelBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                String str = getResources().getString(R.string.Txt28);
                classes.ShowMsgPopup(activity_off_filtershekan.this, Recycler_ActOff, str);
            }
        });
    }

    private void SetDataTr(final Context context)
    {
        try
        {
            // The RequestQueue is created on the first call and reused afterwards.
            if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.uff_no, new Response.Listener<String>() {
                @Override
                public void onResponse(String response)
                {
                    try
                    {
                        // Volley decodes the body as ISO-8859-1 when the reply declares no
                        // charset. Re-encoding to those bytes and decoding them as UTF-8 recovers
                        // multi-byte text: a two-byte UTF-8 letter that arrived as two Latin-1
                        // characters becomes one character again.
                        String a = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONObject jsonObject = new JSONObject(a);
                        String all = jsonObject.getString("all");
                        String id_pey = jsonObject.getString("id_pey");
                        // The "id_pey" value is shown as plain text in TxtPeygity.
                        TxtPeygity.setText(id_pey);

                        // The spinner is cleared here only after both "all" and "id_pey" parse; if
                        // either is missing the outer catch clears it instead.
                        Swipe_ActOff.setRefreshing(false);

                        try
                        {
                            JSONArray JsonAra_All = new JSONArray(all);
                            int count = JsonAra_All.length();
                            // An empty "all" array leaves the current list untouched, so after a
                            // refresh the grid stays empty. A non-empty array clears the list
                            // before it is rebuilt.
                            if(count>0)
                            {
                                list_Films.clear();
                                for (int i = 0; i < count; i++)
                                {
                                    // Each item is parsed in its own try, so an entry missing any
                                    // of the six keys is skipped without dropping the others.
                                    try
                                    {
                                        JSONObject JsonObject = JsonAra_All.getJSONObject(i);
                                        String idf = JsonObject.getString("videos_id");
                                        String titf = JsonObject.getString("title");
                                        String descf = JsonObject.getString("description");
                                        String thumbf = JsonObject.getString("thumbnail_url");
                                        String tr1f = JsonObject.getString("trailer_url");
                                        String yf = JsonObject.getString("year");

                                        // Every occurrence of this literal word is removed from
                                        // the description before it is stored.
                                        descf = descf.replaceAll("ایران", "");

                                        // Every entry is built with the fixed kind "movie" and
                                        // empty strings in the sixth and last constructor
                                        // positions.
                                        String isf="movie",timef="";
                                        list_Films.add(
                                                new Film(
                                                        idf,
                                                        titf,
                                                        descf,
                                                        tr1f,
                                                        thumbf,
                                                        "",
                                                        isf,
                                                        yf,
                                                        timef
                                                )
                                        );
                                    }
                                    catch (Exception e) {e.printStackTrace();}
                                }
                                // The feed is not paged, so each reply replaces the list.
                                adapter_Films.notifyDataSetChanged();
                            }
                        }
                        catch (Exception e) {e.printStackTrace();}
                    }
                    catch (Exception e)
                    {
                        // This path is reached when the body is not a JSON object or lacks "all"
                        // or "id_pey". A bad "all" array is caught by the inner catch instead, and
                        // that case shows no toast.
                        e.printStackTrace();
                        Swipe_ActOff.setRefreshing(false);
                        Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure or timeout, after the retries the policy allows, ends the
                    // spinner and shows the same generic error toast as a parse failure.
                    Swipe_ActOff.setRefreshing(false);
                    String ErrorMsg = context.getResources().getString(R.string.ErrorMsg);
                    Toast.makeText(context, ErrorMsg, Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams()
                {
                    // The parameters are sent as a form-encoded POST body: three fixed literal
                    // values plus the device id and the app version read in onCreate.
                    Map<String, String> parames = new HashMap<String, String>();
                    parames.put("user_name", "in");
                    parames.put("token", "dr");
                    parames.put("body", "De");
                    parames.put("android_id", android_id);
                    parames.put("app_verion", app_verion);
                    return parames;
                }
            };

            // The retry policy allows Config.TimeOut_Other (50000 ms) per attempt.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    Config.TimeOut_Other,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);

            // The adapter's loading flag is reset as soon as the request is queued, not when the
            // reply arrives, so another load-more can start while this one is still pending.
            adapter_Films.setLoading(false);
        }
        catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onBackPressed()
    {
        // The hardware back key keeps the default behaviour and finishes the activity, unlike the
        // on-screen back area.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        // The null check covers a destroy that happens before any fetch has created the queue.
        // Stopping the queue halts its dispatchers so no further queued requests are processed
        // after the screen is gone.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }
}
