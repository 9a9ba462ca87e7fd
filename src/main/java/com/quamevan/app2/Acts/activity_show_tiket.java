/*
 * Shows the messages of one support ticket in a list, fetching them page by page through a shared
 * Volley queue. A user with an empty user name is sent to the login screen instead. The
 * "stateopen" extra decides whether the answer controls are shown. Each load runs
 * SetDataShowTiket: its onPreExecute shows a dialog or removes the load-more placeholder, its
 * doInBackground enqueues the request, and the Volley listeners append rows and update isEnd and
 * page_loadProducts. Both answer buttons open the send screen for this ticket and close this one.
 */
package com.quamevan.app2.Acts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamevan.app2.Adapter.CaAdShowTikets;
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

public class activity_show_tiket extends BaseActivitySave {

    RecyclerView recycler;
    CaAdShowTikets adapter;
    List<Tiket> List_ShowTiket;
    /**
     * Address holds the last request URL built by doInBackground, and Tiket_id and stateopen come
     * from the intent.
     */
    String stateopen, Tiket_id, Address;
    /**
     * page_loadProducts counts the pages requested so far. loadItemIndex is the position of the
     * null placeholder, and 0 means the first load.
     */
    int page_loadProducts, loadItemIndex;
    boolean isEnd;
    ProgressDialog progress;
    /**
     * requestQueue is created on first use and shared by every page request, and onDestroy stops
     * it.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_tiket);

        List_ShowTiket = new ArrayList<>();
        Address = "";

        // finish() does not return from onCreate, so the setup below is skipped with a return.
        if (Config.user_name_Config.equals("")) {
            startActivity(new Intent(activity_show_tiket.this, activity_login.class));
            finish();
            return;
        }

        LinearLayout LinBtnSendAnswer_ActShowTiket = (LinearLayout) findViewById(R.id.LinBtnSendAnswer_ActShowTiket);
        RelativeLayout RelBack_ActShowNews = (RelativeLayout) findViewById(R.id.RelBack_ActShowNews);
        FloatingActionButton FloatSendTiket_ActShowTiket = (FloatingActionButton) findViewById(R.id.FloatSendTiket_ActShowTiket);
        TextView TxtMsgCloseTiket_ActShowTiket = (TextView) findViewById(R.id.TxtMsgCloseTiket_ActShowTiket);
        ImageView Img2 = (ImageView) findViewById(R.id.ImgAddNewMsg_AST);

        classes.SetFocusBtnsCl(activity_show_tiket.this, RelBack_ActShowNews, 0);
        classes.SetFocusBtnsDr(activity_show_tiket.this, LinBtnSendAnswer_ActShowTiket, getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

        // When night mode is "1", both add icons switch to their white version.
        if (Config.NightMode.equals("1")) {
            Img2.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_w));
            FloatSendTiket_ActShowTiket.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_w));
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Tiket_id = extras.getString("id");
            stateopen = extras.getString("stateopen");

            // "F" hides both answer controls and shows the closed-ticket text, and any other value
            // shows the controls.
            if (stateopen.equals("F")) {
                FloatSendTiket_ActShowTiket.hide();
                LinBtnSendAnswer_ActShowTiket.setVisibility(View.GONE);
                TxtMsgCloseTiket_ActShowTiket.setVisibility(View.VISIBLE);
            } else {
                FloatSendTiket_ActShowTiket.show();
                LinBtnSendAnswer_ActShowTiket.setVisibility(View.VISIBLE);
                TxtMsgCloseTiket_ActShowTiket.setVisibility(View.GONE);
            }
        }

        recycler = (RecyclerView) findViewById(R.id.Recycler_ActShowTikets);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity_show_tiket.this);
        recycler.setLayoutManager(layoutManager);
        adapter = new CaAdShowTikets(List_ShowTiket, activity_show_tiket.this, recycler);
        recycler.setAdapter(adapter);

        try {
            // The first page is loaded with loadItemIndex at 0, so onPreExecute shows the progress
            // dialog instead of removing a placeholder.
            new SetDataShowTiket(activity_show_tiket.this).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A null row marks the loading spot, and its index is stored for onPreExecute to
                // remove. No isEnd check happens here, so the placeholder is added even after the
                // last page.
                List_ShowTiket.add(null);
                loadItemIndex = List_ShowTiket.size() - 1;
                adapter.notifyItemInserted(loadItemIndex);

                // The next page is requested 2000 ms later, on the main thread's handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            new SetDataShowTiket(activity_show_tiket.this).execute();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, 2000);

            }
        });


        // The answer opens the send screen with the ticket id and open state, then this screen
        // finishes, so returning does not show stale messages.
        LinBtnSendAnswer_ActShowTiket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_show_tiket.this, activity_send_tiket.class);
                intent.putExtra("action", "Answer");
                intent.putExtra("id", Tiket_id);
                intent.putExtra("stateopen", stateopen);
                activity_show_tiket.this.startActivity(intent);
                overridePendingTransition(R.anim.act_slide_in, R.anim.act_slide_out);
                finish();
            }
        });


        // Same action as the answer button, so both entry points open the send screen the same
        // way.
        FloatSendTiket_ActShowTiket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity_show_tiket.this, activity_send_tiket.class);
                intent.putExtra("action", "Answer");
                intent.putExtra("id", Tiket_id);
                intent.putExtra("stateopen", stateopen);
                activity_show_tiket.this.startActivity(intent);
                overridePendingTransition(R.anim.act_slide_in, R.anim.act_slide_out);
                finish();
            }
        });

        RelBack_ActShowNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The reverse slide animation is set after the default back handling, before finishing.
        overridePendingTransition(R.anim.act_slide_in2, R.anim.act_slide_out2);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The shared queue is stopped when the screen is destroyed. It is null if the user was
        // sent to login before any request.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Loads one page of ticket messages. onPreExecute and onPostExecute run on the UI thread.
     * doInBackground only builds and enqueues a Volley request and returns at once. The rows are
     * added later in the Volley listeners, which deliver on the main thread.
     */
    public class SetDataShowTiket extends AsyncTask<Void, Void, String> {

        Context context;

        public SetDataShowTiket(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            try {
                // A nonzero index means a load-more call: the placeholder is removed before the
                // request is sent. For example, with 10 rows loaded, index 10 is removed. A zero
                // index means the first load, and a dialog is shown instead.
                if (loadItemIndex != 0) {
                    List_ShowTiket.remove(loadItemIndex);
                    adapter.notifyItemRemoved(loadItemIndex);
                } else {
                    progress = new ProgressDialog(context);
                    progress.setMessage("در حال بارگذاری");
                    // The dialog can be dismissed by the user, and loading continues in that case.
                    progress.setCancelable(true);
                    progress.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            // After an empty page sets isEnd, no request is sent, but onPreExecute has still
            // removed the placeholder.
            if (isEnd == false) {
                if (!classes.UseVpn()) {
                    try {
                        // Advanced before sending, so the first request asks for pageno=1. A failed
                        // request steps it back, so that page is asked for again.
                        page_loadProducts++;

                        // The URL carries the user name and page number, while the POST body
                        // repeats the user name and adds the ticket id.
                        Address = activity_main.uf4 + "select_tiket&user_name=" + Config.user_name_Config + "&pageno=" + page_loadProducts;
                        if (requestQueue == null) {
                            requestQueue = Volley.newRequestQueue(context);
                        }
                        RequestQueue rq = requestQueue;
                        StringRequest sr = new StringRequest(Request.Method.POST, Address, new Response.Listener<String>() {

                            @Override
                            public void onResponse(String response) {
                                try {
                                    List<Tiket> tiket = new ArrayList<>();

                                    // The response bytes are read back as ISO-8859-1 and decoded
                                    // as UTF-8, so non-Latin text survives Volley's default
                                    // decoding.
                                    String str = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                    // The top-level response must be a JSON array. Anything else
                                    // throws into the catch block below.
                                    JSONArray jsonArray = new JSONArray(str);

                                    int count = jsonArray.length();

                                            // An empty array ends paging. The adapter's loading
                                            // flag is cleared here only when rows arrived.
                                            if (count == 0) {
                                                isEnd = true;
                                            } else {
                                                isEnd = false;
                                                adapter.setLoading(false);
                                            }

                                            for (int i = 0; i < count; i++) {
                                                JSONObject jsonObj = jsonArray.getJSONObject(i);

                                                String Id = jsonObj.getString("id");
                                                String user_name = jsonObj.getString("user_name");
                                                String tit = jsonObj.getString("tit");
                                                String des = jsonObj.getString("des");
                                                String sal = jsonObj.getString("sal");
                                                String state = jsonObj.getString("state");
                                                String child_id = jsonObj.getString("child_id");
                                                String StateOpen = jsonObj.getString("StateOpen");

                                                // The last Tiket field is always passed as an empty
                                                // string.
                                                List_ShowTiket.add(new Tiket(Id, user_name, tit, des, sal, state, child_id, StateOpen, ""));
                                                adapter.notifyDataSetChanged();
                                            }

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    adapter.setLoading(false);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The page counter is stepped back, so the next load requests the
                                // failed page again.
                                page_loadProducts--;
                                adapter.setLoading(false);
                                Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                            }
                        }) {
                            @Override
                            protected java.util.Map<String, String> getParams() {
                                Map<String, String> map = new HashMap<>();
                                map.put("user_name", Config.user_name_Config);
                                map.put("id", Tiket_id);
                                return map;
                            }
                        };
                        rq.add(sr);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // The return value is always null and onPostExecute does not use it.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs right after enqueueing. The dialog is dismissed before this page's data exists;
            // the loading flag is cleared when a page with rows arrives.
            adapter.notifyDataSetChanged();
            progress.dismiss();
            super.onPostExecute(result);
        }

    }

}
