/*
 * Shows the films linked to one cast member in a paged grid, with the member's picture, title and
 * an optional biography popup. onCreate reads the member's id, type, title and picture URL from
 * the launching intent, builds the grid adapter and requests page 1 through SetDataGenre.
 * Pull-to-refresh, the adapter's load-more callback and the disconnect popup's retry button all
 * call SetDataGenre again. They share the paging fields page_loadProducts, loadItemIndex and isEnd
 * with it. Each page is a Volley POST whose response appends Film rows to List_Genre, the list the
 * adapter displays, and the shared request queue is stopped in onDestroy.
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
import android.widget.ImageView;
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
import com.quamevan.app2.Adapter.CaAdFilm_DubleList;
import com.quamevan.app2.Adapter.OnLoadMoreListener;
import com.quamevan.app2.Model.Film;
import com.quamevan.app2.Other.BaseActivitySave;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_casts extends BaseActivitySave {

    /**
     * Adapter over List_Genre: the list is handed to it in onCreate, and every later change
     * mutates that same list before notifying the adapter.
     */
    private CaAdFilm_DubleList adapter_Genre;
    /**
     * Rows shown in the grid; a null entry is the temporary loading row added by onLoadMore.
     */
    private List<Film> List_Genre;
    RecyclerView Recycler_ActCountry;
    TextView TxtTitleToolbar_ActCountry;
    /**
     * page_loadProducts is the last page requested, 0 before any request, so the first call asks
     * for page 1. loadItemIndex is the position of the null loading row, with 0 meaning there is
     * no row to remove.
     */
    int page_loadProducts, loadItemIndex;
    /**
     * Set true once a page comes back with an empty movie list; it stops onLoadMore and
     * SetDataGenre from requesting more pages until a refresh or retry resets it.
     */
    boolean isEnd;
    private RelativeLayout RelLoadingMore;
    SwipeRefreshLayout Swipe_ActGenre;
    /**
     * Cast_Id and Cast_type come from the intent and are sent as POST parameters; what is set to
     * "all" before each request and copied into every Film built from the response.
     */
    String Cast_Id, what,Cast_type;
    /**
     * True until the first network error, which alone gets the full-screen disconnect popup; later
     * errors only show a toast.
     */
    boolean First_Run;
    private RelativeLayout RelClosAds,RelBtnMore_ActGenre;
    /**
     * Created lazily by the first SetDataGenre call and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casts);

        page_loadProducts = 0;
        loadItemIndex = 0;
        isEnd = false;
        List_Genre = new ArrayList<>();
        Cast_Id = "";
        Cast_type = "";
        what = "";
        First_Run = true;
        // The grid's column count comes from a resource integer, so it can differ per device
        // configuration.
        int ncolumns_main = this.getResources().getInteger(R.integer.SpanCount);

        Swipe_ActGenre = (SwipeRefreshLayout) findViewById(R.id.Swipe_ActGenre);
        // The spinner is shown before the first request, and each response or error path in
        // SetDataGenre turns it off.
        Swipe_ActGenre.setRefreshing(true);
        RelClosAds = (RelativeLayout) findViewById(R.id.RelClosAds);
        RelativeLayout RelClosAdsBtn = (RelativeLayout) findViewById(R.id.RelClosAdsBtn);
        RelBtnMore_ActGenre = (RelativeLayout) findViewById(R.id.RelBtnMore_ActGenre);
        RelLoadingMore = (RelativeLayout) findViewById(R.id.RelLoadingMore);
        Recycler_ActCountry = (RecyclerView) findViewById(R.id.Recycler_ActCountry);
        TxtTitleToolbar_ActCountry = (TextView) findViewById(R.id.TxtTitleToolbar_ActCountry);
        RelativeLayout RelBack = (RelativeLayout) findViewById(R.id.RelBack_ActCountry);

        TextView TxtCatName_ActGenre = (TextView) findViewById(R.id.TxtCatName_ActGenre);
        ImageView ImgCast_ActGenre = (ImageView) findViewById(R.id.ImgCast_ActGenre);

        classes.SetFocusBtnsCl(activity_casts.this, RelBack, 0);

        // Everything that loads data is set up only when the intent carries extras; without them
        // the spinner is stopped and the grid gets no adapter.
        Bundle b = getIntent().getExtras();
        if(b != null)
        {
            Cast_Id = b.getString("id");
            String title = b.getString("title");
            Cast_type = b.getString("Cast_type");
            String picUrl = b.getString("pic_url");
            TxtTitleToolbar_ActCountry.setText(title);
            TxtCatName_ActGenre.setText(title);
            // An empty picture URL shows the bundled placeholder; otherwise Picasso loads the URL
            // and crops it to a circle with CircleTransform.
            if(picUrl.length()==0)
                ImgCast_ActGenre.setImageDrawable(getResources().getDrawable(R.drawable.placeholder));
            else
                Picasso.with(this).load(picUrl).transform(new CircleTransform()).into(ImgCast_ActGenre);
            // Tapping the picture opens activity_show_img with the same URL, even when it is
            // empty.
            ImgCast_ActGenre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    Intent i = new Intent(activity_casts.this, activity_show_img.class);
                    i.putExtra("picurl", picUrl);
                    startActivity(i);
                }
            });

            GridLayoutManager ly = new GridLayoutManager(this, ncolumns_main);
            Recycler_ActCountry.setLayoutManager(ly);
            // The adapter receives the RecyclerView itself, alongside List_Genre, before the first
            // request is made.
            adapter_Genre = new CaAdFilm_DubleList(List_Genre, this, Recycler_ActCountry);
            Recycler_ActCountry.setAdapter(adapter_Genre);
            SetDataGenre(activity_casts.this);

            // Refresh restarts paging from scratch: the list is emptied and the counters are
            // zeroed, so SetDataGenre asks for page 1 again and no loading row is removed.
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
                    SetDataGenre(activity_casts.this);
                }
            });

            adapter_Genre.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore()
                {
                    // Nothing more is fetched once an empty page has set isEnd.
                    if(isEnd)
                        return;
                    RelLoadingMore.setVisibility(View.VISIBLE);
                    // Appends a null row as the loading indicator and remembers its index so the
                    // response can remove it; with 20 films loaded, the null goes to index 20 and
                    // loadItemIndex becomes 20.
                    List_Genre.add(null);
                    loadItemIndex = List_Genre.size() - 1;
                    adapter_Genre.notifyItemInserted(loadItemIndex);

                    // The next page is requested 2000 ms later on a main-thread Handler; any
                    // exception from that call is only printed.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                SetDataGenre(activity_casts.this);
                            }
                            catch(Exception e) {e.printStackTrace();}
                        }
                    }, 2000);
                }
            });

        }
        else
            Swipe_ActGenre.setRefreshing(false);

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

    }

    /**
     * Finishes the activity after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stopping the queue before destruction keeps requests still waiting in it from being
     * dispatched after the activity goes away.
     */
    @Override
    public void onDestroy() {
        if(requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Requests the next page of this cast member's films and merges it into the grid. When
     * classes.UseVpn() returns true, no request is made and only the spinner is stopped; when
     * isEnd is set, only the loading bar is hidden. The page number is advanced before the request
     * is queued and rolled back by the error listener. A failed page 3 therefore leaves
     * page_loadProducts at 2, and the next call asks for 3 again.
     */
    private void SetDataGenre(final Context context)
    {
        if(!classes.UseVpn())
        {
            if(!isEnd)
            {
                try{
                    page_loadProducts++;

                    // The page number is appended to the endpoint name, giving
                    // show_movie_cast&pageno=1 on the first call, and the result is joined onto
                    // activity_main.uf2.
                    String NewTransfer = "show_movie_cast&pageno="+page_loadProducts;

                    what = "all";
                    String url = activity_main.uf2 + NewTransfer;

                    // The Volley queue is built on the first call and reused afterwards.
                    if(requestQueue == null)
                        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
                    RequestQueue rq = requestQueue;
                    StringRequest str = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response)
                        {
                            RelLoadingMore.setVisibility(View.GONE);
                            try {
                                // Turns the string back into its ISO-8859-1 bytes and decodes them
                                // as UTF-8, which recovers multi-byte text when the body was first
                                // decoded as ISO-8859-1.
                                String resultresponse = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                // drop the loading placeholder row added by onLoadMore
                                if (loadItemIndex != 0) {
                                    // The row is removed before parsing, so it disappears even if
                                    // the JSON below fails.
                                    List_Genre.remove(loadItemIndex);
                                    adapter_Genre.notifyItemRemoved(loadItemIndex);
                                }

                                JSONObject object = new JSONObject(resultresponse);
                                String state = object.getString("state_all");

                                // Only a state_all of "T" counts as success; any other value shows
                                // the server's msg text in a reconnect popup.
                                if(state.equals("T"))
                                {
                                    String MsgList = object.getString("movie_list");
                                    String actor_biography = object.getString("bio");
                                    CircleTransform.CrirclePicutes(object);

                                    JSONArray array = new JSONArray(MsgList);
                                    int len = array.length();
                                    // An empty movie_list marks the end of paging; a non-empty one
                                    // clears the flag again.
                                    if(len==0)
                                        isEnd = true;
                                    else
                                        isEnd = false;

                                    // The biography button appears only for text longer than 15
                                    // characters and opens that text in a popup anchored to the
                                    // button; shorter text hides it. This runs for every page, so
                                    // the button reflects the latest response.
                                    if(actor_biography.length()>15)
                                    {
                                        RelBtnMore_ActGenre.setVisibility(View.VISIBLE);
                                        RelBtnMore_ActGenre.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view)
                                            {
                                                classes.ShowMsgPopupVW(context, RelBtnMore_ActGenre, actor_biography);
                                            }
                                        });
                                    }
                                    else
                                    {
                                        RelBtnMore_ActGenre.setVisibility(View.GONE);
                                    }

                                    if(len>0)
                                    {
                                        String video_id = "";
                                        String video_title = "";
                                        String thumbnail = "";
                                        String year = "";
                                        String imdb = "";

                                        for (int i = 0; i < len; i++)
                                        {
                                            // An item missing any of the five fields is skipped
                                            // with continue, so one bad entry does not stop the
                                            // rest of the page.
                                            try {
                                                JSONObject obj = array.getJSONObject(i);
                                                video_id = obj.getString("videos_id");
                                                video_title = obj.getString("title");
                                                thumbnail = obj.getString("thumbnail_url");
                                                year = obj.getString("year");
                                                imdb = obj.getString("imdb");
                                            }
                                            catch (Exception e) {e.printStackTrace(); continue;}

                                            // Film receives empty strings for the fields this
                                            // response does not supply, plus the current value of
                                            // what, which is "all".
                                            Film p = new Film(video_id, video_title, "", "", thumbnail, "", what, year, imdb);
                                            List_Genre.add(p);
                                            adapter_Genre.notifyDataSetChanged();
                                        }

                                    }


                                    // The spinner and the adapter's loading state are cleared on
                                    // every outcome path: success, server failure and exception.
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
                            catch(Exception e)
                            {
                                // A malformed body stops the spinner and releases the adapter, but
                                // the page counter stays advanced.
                                e.printStackTrace();
                                Swipe_ActGenre.setRefreshing(false);
                                adapter_Genre.setLoading(false);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            // On a network error the loading row is removed and loadItemIndex is
                            // reset to 0, so a later response does not remove a second row.
                            RelLoadingMore.setVisibility(View.GONE);
                            Swipe_ActGenre.setRefreshing(false);
                            if (loadItemIndex != 0) {
                                List_Genre.remove(loadItemIndex);
                                adapter_Genre.notifyItemRemoved(loadItemIndex);
                                loadItemIndex = 0;
                            }
                            adapter_Genre.setLoading(false);
                            // Rolls back the increment made before the request so the same page is
                            // asked for again.
                            page_loadProducts--;

                            // First_Run is cleared here, so the popup with a retry button appears
                            // at most once per activity instance.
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
                            params.put("cast_id", Cast_Id);
                            params.put("cast_type", Cast_type);
                            params.put("an", Config.PicSizeMovies);
                            params.put("langueg", Config.Langueg_Title_Movies);
                            params.put("u_s", Config.AppNightMode);
                            params.put("s_n", Config.Tx_Size);
                            return params;
                        }
                    };
                    // The request runs asynchronously, and Volley delivers both listeners on the
                    // main thread, which is why they can touch views directly.
                    rq.add(str);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
            else
                RelLoadingMore.setVisibility(View.GONE);
        }
        else
            Swipe_ActGenre.setRefreshing(false);
    }

    /**
     * Shows a full-screen, focusable popup centred on v with a retry button and a dismiss button.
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
                // Retry performs the same reset as pull-to-refresh: it shows the spinner, reloads
                // from page 1 and then closes the popup.
                Swipe_ActGenre.setRefreshing(true);
                List_Genre.clear();
                Recycler_ActCountry.removeAllViews();
                adapter_Genre.notifyDataSetChanged();
                isEnd = false;
                page_loadProducts = 0;
                loadItemIndex = 0;
                SetDataGenre(activity_casts.this);
                pw.dismiss();
            }
        });

        PopupShowDisConnect_BtnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The other button only closes the popup and leaves the grid as it was.
                pw.dismiss();
            }
        });
        pw.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

}
