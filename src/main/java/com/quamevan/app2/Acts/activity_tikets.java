/*
 * Ticket list screen that loads the signed-in user's tickets page by page and opens the new-ticket
 * screen. onCreate closes the screen for an empty user name. Otherwise it wires the RecyclerView
 * adapter, loads the first page and registers a load-more callback. Each page reply appends its
 * tickets to List_Tiket, which the adapter shares, and refreshes the three values that the
 * new-ticket button forwards. A page with no tickets marks the end, and later calls then do
 * nothing. A load-more call first appends a null placeholder, which SetDataTiketList removes
 * before it posts the next request.
 */
package com.quamevan.app2.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Adapter.CaAdTikets;
import com.quamevan.app2.Adapter.OnLoadMoreListener;
import com.quamevan.app2.Model.Tiket;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_tikets extends BaseActivitySave {

    RecyclerView recycler;
    /**
     * Backing list shared with the adapter; a null entry is the temporary loading row added by
     * onLoadMore.
     */
    List<Tiket> List_Tiket;
    /**
     * page_loadProducts is the last requested page number. loadItemIndex is the position of the
     * null loading row, and 0 means no row has been added yet.
     */
    int page_loadProducts, loadItemIndex;
    /**
     * Set once a page returns zero tickets; after that SetDataTiketList does nothing.
     */
    boolean isEnd;
    CaAdTikets adapter;
    ProgressDialog progress;
    /**
     * The allow_req_film values stay empty until a page reply arrives.
     */
    String Address, user_name, allow_req_film, allow_req_film_msg, mg_in_send_tiket;
    /**
     * Created on the first load, reused for later pages and stopped in onDestroy.
     */
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tikets);

        List_Tiket = new ArrayList<>();
        page_loadProducts = 0;
        Address = "";

        allow_req_film = "";
        allow_req_film_msg = "";
        mg_in_send_tiket = "";

        isEnd = false;
        user_name = Config.user_name_Config;

        // Config.user_name_Config must be non-null here. An empty user name closes the screen, and
        // the setup below is skipped with a return.
        if (Config.user_name_Config.equals("")) {
            finish();
            return;
        }

        LinearLayout LinBtnNewTiket_ActTikets = (LinearLayout) findViewById(R.id.LinBtnNewTiket_ActTikets);
        RelativeLayout RelBack_ActShowNews = (RelativeLayout) findViewById(R.id.RelBack_ActShowNews);

        ImageView img = (ImageView) findViewById(R.id.ImgAddNewMsg_AT);
        classes.SetFocusBtnsCl(activity_tikets.this, img, 0);
        classes.SetFocusBtnsDr(activity_tikets.this, LinBtnNewTiket_ActTikets, getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

        if (Config.NightMode.equals("1")) {
            img.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_w));
        }

        recycler = (RecyclerView) findViewById(R.id.Recycler_ActTiketss);
        recycler.setLayoutManager(new LinearLayoutManager(this));

        adapter = new CaAdTikets(List_Tiket, this, recycler);
        recycler.setAdapter(adapter);
        // Loads the first page. loadItemIndex is still 0 here, so this call shows the progress
        // dialog.
        SetDataTiketList(activity_tikets.this);

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The null entry becomes the loading row, and its index is saved so the next load
                // removes exactly that row. For example, with 10 tickets shown, the null lands at
                // index 10.
                List_Tiket.add(null);
                loadItemIndex = List_Tiket.size() - 1;
                adapter.notifyItemInserted(loadItemIndex);

                // The next page is requested after a 2-second delay.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetDataTiketList(activity_tikets.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });

        LinBtnNewTiket_ActTikets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allow_req_film == null) {
                    allow_req_film = "";
                }
                // allow_req_film is empty until the first page reply, so a tap before then shows a
                // wait message instead of opening the form.
                if (!allow_req_film.equals("")) {
                    // The form gets the three values from the last reply, and this list is
                    // finished so it does not sit behind the form.
                    Intent INT = new Intent(activity_tikets.this, activity_send_tiket.class);
                    INT.putExtra("action", "New");
                    INT.putExtra("allow_req_film", allow_req_film);
                    INT.putExtra("allow_req_film_msg", allow_req_film_msg);
                    INT.putExtra("mg_in_send_tiket", mg_in_send_tiket);

                    startActivity(INT);
                    overridePendingTransition(R.anim.act_slide_in, R.anim.act_slide_out);
                    finish();
                } else {
                    Toast.makeText(activity_tikets.this, "\u0644\u0637\u0641\u0627 \u062a\u0627 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u06a9\u0627\u0645\u0644 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ...", Toast.LENGTH_LONG).show();
                }
            }
        });

        RelBack_ActShowNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // queue is still null when no request was ever built, for example after the early finish
        // in onCreate or when the opening check in SetDataTiketList failed.
        if (queue != null) {
            queue.stop();
        }
    }

    /**
     * Requests the next page of tickets and appends them; it does nothing once isEnd is set or
     * while classes.UseVpn() returns true.
     */
    private void SetDataTiketList(final Context _cx) {

        if (!isEnd && !classes.UseVpn()) {
            try {

                // A non-zero loadItemIndex means onLoadMore added a null row at that index, and
                // that row is removed before loading. Otherwise this is the first page, and a
                // progress dialog covers it.
                if (loadItemIndex != 0) {
                    List_Tiket.remove(loadItemIndex);
                    adapter.notifyItemRemoved(loadItemIndex);
                } else {
                    progress = new ProgressDialog(activity_tikets.this);
                    progress.setMessage("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc");
                    progress.setCancelable(true);
                    progress.show();
                }

                // The page number advances before the request, so page 1 is fetched first. The
                // error listener steps it back so the next attempt asks for the same page.
                page_loadProducts++;

                // The page number travels in the URL, appended to the static base address
                // activity_main.uf4.
                Address = activity_main.uf4 + "all" + "&pageno=" + page_loadProducts;

                if (queue == null) {
                    queue = Volley.newRequestQueue(_cx);
                }

                StringRequest stringRequest = new StringRequest(Request.Method.POST, Address, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            // Recovers UTF-8 text from a body that Volley decoded as ISO-8859-1.
                            String decoder = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                            JSONObject j = new JSONObject(decoder);
                            String ticketsJson = j.getString("all");

                            allow_req_film = j.getString("allow_req_film");
                            allow_req_film_msg = j.getString("allow_req_film_msg");
                            mg_in_send_tiket = j.getString("mg_in_send_tiket");

                            int new_data;
                            JSONArray jr = new JSONArray(ticketsJson);
                            new_data = jr.length();

                            // An empty page sets isEnd and skips setLoading, so no further pages
                            // are requested. A non-empty page calls setLoading(false) so scrolling
                            // can ask for the next one.
                            if (new_data == 0) {
                                isEnd = true;
                            } else {
                                isEnd = false;
                                adapter.setLoading(false);
                            }

                            for (int i = 0; i < new_data; i++) {

                                JSONObject r = jr.getJSONObject(i);

                                String id_response, use_r_response, tit_r_response, des_r_response, sal_r_response, state_r_response, child_id_r_response, StateOpen_r_response, StateAnswer_r_response;

                                id_response = r.getString("id");
                                use_r_response = r.getString("user_name");
                                tit_r_response = r.getString("tit");
                                des_r_response = r.getString("des");
                                sal_r_response = r.getString("sal");
                                state_r_response = r.getString("state");
                                child_id_r_response = r.getString("child_id");
                                StateOpen_r_response = r.getString("StateOpen");
                                StateAnswer_r_response = r.getString("StateAnswer");

                                List_Tiket.add(new Tiket(
                                        id_response,
                                        use_r_response,
                                        tit_r_response,
                                        des_r_response,
                                        sal_r_response,
                                        state_r_response,
                                        child_id_r_response,
                                        StateOpen_r_response,
                                        StateAnswer_r_response
                                ));

                                adapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            // Parse errors are only logged, and the code then falls through to
                            // dismiss the progress dialog.
                            e.printStackTrace();
                        }

                        progress.dismiss();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progress.dismiss();
                        page_loadProducts--;
                        adapter.setLoading(false);

                        Toast.makeText(activity_tikets.this, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<>();
                        // Only the user name goes in the form body.
                        params.put("user_name", user_name);

                        return params;
                    }
                };

                queue.add(stringRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
