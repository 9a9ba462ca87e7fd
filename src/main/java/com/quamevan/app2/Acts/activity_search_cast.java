/*
 * Lets the user search cast members by name and shows the server's paged results in a grid, with
 * pull-to-refresh, load-more on scroll and a search history kept on the device. The search button,
 * the keyboard's search action and a tapped history entry all set SearchKey and call StartSearch.
 * StartSearch resets the paging state and calls SetDataSearchCast, which POSTs one page through a
 * shared Volley queue and appends the returned rows to List_Genre, the list the grid adapter also
 * holds. Load-more adds a null placeholder row, waits two seconds and fetches the next page. Each
 * new search is appended to a "**"-joined string in SharedPreferences. An ad may also be requested
 * when the screen opens.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseActivitySave. Paging is driven by page_loadProducts, loadItemIndex and isEnd, which
 * StartSearch and RefreshList reset together before page 1 is fetched.
 */
public class activity_search_cast extends BaseActivitySave {
    private SwipeRefreshLayout Swipe_ActSerachCast;
    private RelativeLayout RelClosAds, RelClosAdsBtn, RelLoadingMore;
    private LinearLayout LinMain_ActSerachCast;
    LinearLayout LinBtnsHistory;
    LinearLayout LinBtnClearSearch_ActSearchCastFilm;
    private EditText EditTxtSearch_ActSerachCast;
    private TextView TxtTitleToolbar_ActSerachCast, TxtHelp_ActSerachCast;
    private RecyclerView Recycler_ActSerachCast;
    /**
     * The backing list handed to CaAdCasts_DubleList, so changes here must be followed by a notify
     * call on adapter_Genre. While a page is loading it can end with a null placeholder row.
     */
    private List<CastHome> List_Genre;
    private CaAdCasts_DubleList adapter_Genre;
    /**
     * Fixed to "cast". It is sent as the cast_type request parameter and stored in every CastHome
     * built from a response.
     */
    String Cast_type;
    private TextView TxtLastSearch_ActSearchCast, TxtDelLastSearch_ActSearchCast;
    /**
     * Maximum number of history entries kept by SavePref. The oldest entry is dropped once a new
     * one would push the count above this.
     */
    int CountSaveItem;
    private SharedPreferences sharedPreferences;
    private ListView ListV_ASFC;
    String what;
    String SearchKey;
    /**
     * Stays true until the first network failure. That failure shows the full-screen disconnect
     * popup, and later failures only show a toast.
     */
    boolean First_Run;
    /**
     * Set when a page comes back with zero rows. After that, load-more only removes its
     * placeholder and sends no request.
     */
    boolean isEnd;
    /**
     * Adapter position of the null placeholder added by load-more. 0 means none is pending, so
     * responses skip the removal.
     */
    int loadItemIndex;
    /**
     * Number of the last page requested. It is incremented before each request and decremented on
     * a network error, so the same page is tried again.
     */
    int page_loadProducts;
    /**
     * Created lazily on the first fetch and reused for every page. onDestroy stops it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_cast);
        // History size limit used by SavePref.
        CountSaveItem = 100;
        // All search history lives in this private preferences file, under the single key
        // "itemsList".
        sharedPreferences = getSharedPreferences("SearchHistoryCast", Context.MODE_PRIVATE);
        page_loadProducts = 0;
        loadItemIndex = 0;
        isEnd = false;
        List_Genre = new ArrayList<>();
        Cast_type = "cast";
        what = "";
        SearchKey = "";
        First_Run = true;

        // Column count for the result grid, read from resources so it can vary by configuration.
        final int SpanCount = getResources().getInteger(R.integer.SpanCount);
        RelativeLayout RelBack_ActSerachCast = (RelativeLayout) findViewById(R.id.RelBack_ActSerachCast);
        RelClosAds = (RelativeLayout) findViewById(R.id.RelClosAds);
        RelClosAdsBtn = (RelativeLayout) findViewById(R.id.RelClosAdsBtn);
        LinMain_ActSerachCast = (LinearLayout) findViewById(R.id.LinMain_ActSerachCast);
        EditTxtSearch_ActSerachCast = (EditText) findViewById(R.id.EditTxtSearch_ActSerachCast);
        TxtTitleToolbar_ActSerachCast = (TextView) findViewById(R.id.TxtTitleToolbar_ActSerachCast);
        TxtHelp_ActSerachCast = (TextView) findViewById(R.id.TxtHelp_ActSerachCast);
        Swipe_ActSerachCast = (SwipeRefreshLayout) findViewById(R.id.Swipe_ActSerachCast);
        Recycler_ActSerachCast = (RecyclerView) findViewById(R.id.Recycler_ActSerachCast);
        LinearLayout LinBtnSearch_ActSerachCast = (LinearLayout) findViewById(R.id.LinBtnSearch_ActSerachCast);
        RelLoadingMore = (RelativeLayout) findViewById(R.id.RelLoadingMore);
        TxtLastSearch_ActSearchCast = findViewById(R.id.TxtLastSearch_ActSearchCast);
        TxtDelLastSearch_ActSearchCast = findViewById(R.id.TxtDelLastSearch_ActSearchCast);
        ListV_ASFC = findViewById(R.id.ListV_ASFC);

        ImageView imgsearch = findViewById(R.id.imgsearch_ASFC);
        ImageView imgClearsearch = findViewById(R.id.imgClearsearch_ASFC);
        LinBtnClearSearch_ActSearchCastFilm = findViewById(R.id.LinBtnClearSearch_ActSearchCastFilm);
        LinBtnsHistory = findViewById(R.id.LinBtnsHistory);
        classes.SetFocusBtnsCl(activity_search_cast.this, RelBack_ActSerachCast, 0);
        classes.SetFocusBtnsCl(activity_search_cast.this, LinBtnSearch_ActSerachCast, 0);
        classes.SetFocusBtnsCl(activity_search_cast.this, LinBtnClearSearch_ActSearchCastFilm, 0);
        classes.SetFocusBtnsDr(activity_search_cast.this, TxtDelLastSearch_ActSearchCast, getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(activity_search_cast.this, LinBtnClearSearch_ActSearchCastFilm, getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

        // A null night-mode flag is treated as "0". Only "1" switches the two search icons to
        // their orange variants.
        if (Config.NightMode == null) Config.NightMode = "0";
        if (Config.NightMode.equals("1")) {
            imgsearch.setImageResource(R.drawable.ic_search_orange);
            imgClearsearch.setImageResource(R.drawable.clear_orange);
        }

        EditTxtSearch_ActSerachCast.setFocusable(true);
        EditTxtSearch_ActSerachCast.requestFocus();
        // Results use a grid with SpanCount columns. The adapter also receives the RecyclerView,
        // which it presumably uses to detect scroll-to-end and fire onLoadMore.
        GridLayoutManager mLayoutManager_Continue = new GridLayoutManager(activity_search_cast.this, SpanCount);
        Recycler_ActSerachCast.setLayoutManager(mLayoutManager_Continue);
        adapter_Genre = new CaAdCasts_DubleList(List_Genre, activity_search_cast.this, Recycler_ActSerachCast);
        Recycler_ActSerachCast.setAdapter(adapter_Genre);
        LinBtnSearch_ActSerachCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxtHelp_ActSerachCast.setVisibility(View.GONE);
                // Concatenating with "" turns the Editable into a String. Only an exactly empty
                // field is rejected, so text made only of spaces still starts a search.
                String TxtFindMoviName = EditTxtSearch_ActSerachCast.getText() + "";
                if (!TxtFindMoviName.equals("")) {
                    SearchKey = TxtFindMoviName;
                    StartSearch();
                } else
                    Toast.makeText(activity_search_cast.this, "لطفا نام بازیگر را جهت جستجو وارد نمایید", Toast.LENGTH_LONG).show();
            }
        });
        // For the keyboard's search action, this drops focus and hides the soft keyboard first,
        // then applies the same empty check as the search button. Returning true consumes only
        // that action; any other action returns false and falls through to default handling.
        EditTxtSearch_ActSerachCast.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EditTxtSearch_ActSerachCast.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(EditTxtSearch_ActSerachCast.getWindowToken(), 0);
                    String TxtFindMoviName = EditTxtSearch_ActSerachCast.getText() + "";
                    if (!TxtFindMoviName.equals("")) {
                        SearchKey = TxtFindMoviName;
                        StartSearch();
                    } else
                        Toast.makeText(activity_search_cast.this, "لطفا نام بازیگر را جهت جستجو وارد نمایید", Toast.LENGTH_LONG).show();
                    handled = true;
                }
                return handled;
            }
        });

        EditTxtSearch_ActSerachCast.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Shows the clear button only while the field holds text. Empty text hides it again,
            // including after the clear button sets "".
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().isEmpty()) {
                    LinBtnClearSearch_ActSearchCastFilm.setVisibility(View.GONE);
                } else {
                    LinBtnClearSearch_ActSearchCastFilm.setVisibility(View.VISIBLE);
                }

            }
        });
        // Pull-to-refresh reloads page 1 of the current SearchKey. RefreshList stops the spinner
        // itself when there is nothing to search.
        Swipe_ActSerachCast.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshList(activity_search_cast.this);
            }
        });
        // Called by the adapter when the grid scrolls to its end. It appends a null row as a
        // loading footer and records its position in loadItemIndex so the response handler can
        // remove it before adding real rows.
        adapter_Genre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                RelLoadingMore.setVisibility(View.VISIBLE);
                List_Genre.add(null);
                loadItemIndex = List_Genre.size() - 1;
                adapter_Genre.notifyItemInserted(loadItemIndex);
                // The next page is fetched after a fixed 2000 ms delay on the main thread.
                // Exceptions from SetDataSearchCast are caught here so a failure does not crash
                // the callback.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetDataSearchCast(activity_search_cast.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }

        });
        RelBack_ActSerachCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Hides the ad container without any other state change.
        RelClosAdsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelClosAds.setVisibility(View.GONE);
            }
        });
        // History is shown only if the key exists. The help text and both history buttons are
        // hidden, and the ListView is shown in their place.
        TxtLastSearch_ActSearchCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sharedPreferences.contains("itemsList")) {
                    TxtHelp_ActSerachCast.setVisibility(View.GONE);
                    TxtLastSearch_ActSearchCast.setVisibility(View.GONE);
                    TxtDelLastSearch_ActSearchCast.setVisibility(View.GONE);
                    ListV_ASFC.setVisibility(View.VISIBLE);

                    // Newest searches first
                    String[] items = sharedPreferences.getString("itemsList", "").split("\\*\\*");
                    // Reverses the split array in place by swapping from both ends. For example,
                    // "a**b**c" splits to [a, b, c], and swapping index 0 with 2 gives [c, b, a].
                    // For odd lengths the middle item stays where it is.
                    for (int i = 0; i < (items.length / 2); i++) {
                        String temp = items[i];
                        items[i] = items[items.length - 1 - i];
                        items[items.length - 1 - i] = temp;
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity_search_cast.this, android.R.layout.simple_list_item_1, items);
                    ListV_ASFC.setAdapter(adapter);
                    ListV_ASFC.setBackgroundColor(getResources().getColor(R.color.BgListViewAc));
                    ListV_ASFC.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped entry becomes the new SearchKey. StartSearch then saves
                            // it to history again, so repeated searches are appended as
                            // duplicates.
                            SearchKey = items[position];
                            StartSearch();
                        }
                    });
                } else
                    Toast.makeText(activity_search_cast.this, getResources().getString(R.string.Txt341), Toast.LENGTH_LONG).show();
            }
        });
        // Removes the whole history key at once. apply() writes asynchronously, but later reads of
        // sharedPreferences already see the removal.
        TxtDelLastSearch_ActSearchCast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreferences.contains("itemsList")) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("itemsList");
                    editor.apply();
                    Toast.makeText(activity_search_cast.this, getResources().getString(R.string.Txt340), Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(activity_search_cast.this, getResources().getString(R.string.Txt341), Toast.LENGTH_LONG).show();
            }
        });
        LinBtnClearSearch_ActSearchCastFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTxtSearch_ActSerachCast.setText("");
            }
        });
        requestAd();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the shared queue's dispatchers so no further queued requests are processed once
        // the screen is gone.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Fetches the next page for SearchKey and appends its rows. When classes.UseVpn() returns
     * true, nothing is requested and only the delayed hide at the end runs. Callers must reset
     * page_loadProducts, loadItemIndex and isEnd first when they want page 1.
     */
    private void SetDataSearchCast(final Context contextt) {
        boolean UseVPN = classes.UseVpn();
        if (!UseVPN) {
            if (!isEnd) {
                try {
                    // Example: a new search resets the counter to 0, so this first request carries
                    // "pageno=1". The next load-more sends "pageno=2".
                    page_loadProducts++;
                    final String pageno = "pageno" + "=" + page_loadProducts, what_param = "search_cast" + "&" + pageno;
                    what = "all";

                    // The endpoint is activity_main.uf2 with the action and page appended as query
                    // text. The search term and user settings travel as POST form fields from
                    // getParams.
                    String url_where = activity_main.uf2 + what_param;
                    // Reuses one queue for the activity's lifetime instead of creating one per
                    // page.
                    if (requestQueue == null) requestQueue = Volley.newRequestQueue(contextt);
                    RequestQueue queue = requestQueue;
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, url_where, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Volley decodes a response body with the charset from its headers and
                            // falls back to ISO-8859-1. Re-encoding the string as ISO-8859-1 bytes
                            // and decoding them as UTF-8 recovers text the server sent as UTF-8
                            // without declaring it. On failure, utf8 stays "" and JSON parsing
                            // below throws into the outer catch.
                            String utf8 = "";
                            try {
                                byte[] bytes = response.getBytes("ISO-8859-1");
                                utf8 = new String(bytes, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            try {
                                // 0 means no footer row is pending. StartSearch and RefreshList
                                // reset it to 0 before loading the first page.
                                if (loadItemIndex != 0) {
                                    // The placeholder has to be removed before rows are appended,
                                    // because it sits at the current end of the list.
                                    List_Genre.remove(loadItemIndex);
                                    adapter_Genre.notifyItemRemoved(loadItemIndex);
                                }
                                JSONObject object = new JSONObject(utf8);
                                String state_all = object.getString("state_all");
                                // Only "T" counts as success. Any other value stops the spinners
                                // and shows the server's msg text in the reconnect popup.
                                if (state_all.equals("T")) {
                                    String items_list = object.getString("movie_list");
                                    // movie_list is read as a string and parsed again. This also
                                    // works when the value is a JSON array, because getString
                                    // returns the array's JSON text.
                                    JSONArray myJsonArray = new JSONArray(items_list);

                                    CircleTransform.CrirclePicutes(object);
                                    int total_product = myJsonArray.length();
                                    // An empty page marks the end of the results, and a non-empty
                                    // page clears that mark. Further load-more calls then only
                                    // remove their placeholder.
                                    if (total_product == 0) isEnd = true;
                                    else isEnd = false;
                                    if (total_product > 0) {
                                        for (int i = 0; i < total_product; i++) {
                                            // Each row is parsed in its own try, so a row missing
                                            // any of id, name, action_user or pic_url is skipped
                                            // while the rest of the page is kept.
                                            try {
                                                JSONObject object_Row = myJsonArray.getJSONObject(i);
                                                String id = object_Row.getString("id");
                                                String name = object_Row.getString("name");
                                                String action_user = object_Row.getString("action_user");
                                                String pic_url = object_Row.getString("pic_url");

                                                List_Genre.add(new CastHome(id, name, pic_url, Cast_type, action_user));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        adapter_Genre.notifyDataSetChanged();
                                    }
                                    Swipe_ActSerachCast.setRefreshing(false);
                                    // Clears the adapter's loading flag so it can fire onLoadMore
                                    // again on the next scroll to the end.
                                    adapter_Genre.setLoading(false);
                                } else {
                                    Swipe_ActSerachCast.setRefreshing(false);
                                    adapter_Genre.setLoading(false);
                                    String msg = object.getString("msg");
                                    classes.ShowMsgPopupReConnect(contextt, RelLoadingMore, msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs after both the success and failure branches, and also after a
                            // parse exception.
                            RelLoadingMore.setVisibility(View.GONE);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network error the placeholder is removed as well, and the page
                            // counter is rolled back. Example: a failed request for page 3 leaves
                            // the counter at 2, so the next load-more asks for page 3 again.
                            if (loadItemIndex != 0) {
                                List_Genre.remove(loadItemIndex);
                                adapter_Genre.notifyItemRemoved(loadItemIndex);
                            }
                            adapter_Genre.setLoading(false);
                            page_loadProducts--;
                            RelLoadingMore.setVisibility(View.GONE);
                            Swipe_ActSerachCast.setRefreshing(false);
                            // Only the first failure opens the disconnect popup anchored at
                            // RelClosAds, whose OK button calls RefreshList.
                            if (First_Run) {
                                First_Run = false;
                                ShowMsgDisConnect(contextt, RelClosAds);
                            } else
                                Toast.makeText(contextt, contextt.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            params.put("user_name", Config.user_name_Config);
                            params.put("token", Config.token_Config);
                            params.put("body", Config.Body);
                            params.put("q", SearchKey);
                            params.put("an", Config.PicSizeMovies);
                            params.put("langueg", Config.Langueg_Title_Movies);
                            params.put("u_s", Config.AppNightMode);
                            params.put("s_n", Config.Tx_Size);
                            params.put("cast_type", Cast_type);
                            return params;
                        }
                    };
                    queue.add(stringRequest);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Reached once isEnd is set. The placeholder added by load-more is removed and no
                // request is sent.
                if (loadItemIndex != 0) {
                    List_Genre.remove(loadItemIndex);
                    adapter_Genre.notifyItemRemoved(loadItemIndex);
                }
                RelLoadingMore.setVisibility(View.GONE);
            }

        }
        // Hides the loading bar after 700 ms on every path, including the UseVpn case and requests
        // that are still in flight.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RelLoadingMore.setVisibility(View.GONE);
            }
        }, 700);
    }

    /**
     * Reloads page 1 only when a search has been made. Otherwise it just stops the pull-to-refresh
     * spinner, which would keep spinning without this call.
     */
    private void RefreshList(Context contextt) {
        if (SearchKey.length() > 0) {
            List_Genre.clear();
            Recycler_ActSerachCast.removeAllViews();
            adapter_Genre.notifyDataSetChanged();
            isEnd = false;
            page_loadProducts = 0;
            loadItemIndex = 0;
            SetDataSearchCast(contextt);
        } else
            Swipe_ActSerachCast.setRefreshing(false);
    }

    /**
     * Shows a full-screen focusable popup centred over viewBack. OK retries through RefreshList
     * and then closes the popup; the other button only closes it.
     */
    private void ShowMsgDisConnect(final Context contextt, View viewBack) {
        LayoutInflater layoutInflater = (LayoutInflater) contextt.getSystemService(LAYOUT_INFLATER_SERVICE);
        View myView = layoutInflater.inflate(R.layout.popup_show_disconnect, null);
        final PopupWindow popupWindow = new PopupWindow(myView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.update();
        Button PopupShowDisConnect_BtnOk = (Button) myView.findViewById(R.id.PopupShowDisConnect_BtnOk);
        Button PopupShowDisConnect_BtnNo = (Button) myView.findViewById(R.id.PopupShowDisConnect_BtnNo);
        PopupShowDisConnect_BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefreshList(contextt);
                popupWindow.dismiss();
            }
        });
        PopupShowDisConnect_BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(viewBack, Gravity.CENTER, 0, 0);
    }

    /**
     * Hides the history views and help text, starts the refresh spinner and clears the old results
     * before fetching. The paging fields are reset so page 1 is requested and no stale placeholder
     * position is removed.
     */
    private void StartSearch() {
        LinBtnsHistory.setVisibility(View.GONE);
        ListV_ASFC.setVisibility(View.GONE);
        TxtHelp_ActSerachCast.setVisibility(View.GONE);
        Swipe_ActSerachCast.setRefreshing(true);
        List_Genre.clear();
        Recycler_ActSerachCast.removeAllViewsInLayout();
        adapter_Genre.notifyDataSetChanged();
        page_loadProducts = 0;
        loadItemIndex = 0;
        isEnd = false;
        // The toolbar title shows the current search term.
        TxtTitleToolbar_ActSerachCast.setText(SearchKey);
        try {
            SetDataSearchCast(activity_search_cast.this);
            // The term is saved after the request is queued. An exception from SetDataSearchCast
            // skips the save, because both calls share this try.
            SavePref();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void SavePref() {
        String text = SearchKey;
        // '+' is stored as a space, so "a+b" is saved and later shown as "a b".
        text = text.replace('+', ' ');

        if (sharedPreferences.contains("itemsList")) {
            String existingItems = sharedPreferences.getString("itemsList", "");
            // New entries go at the end, so the stored string runs from oldest to newest. That is
            // why the history list reverses it for display.
            String newItems = existingItems + "**" + text;

            // Drop the oldest entry once the history is over its limit
            String[] items = newItems.split("\\*\\*");
            // Example: 100 saved entries plus the new one split into 101 items. Index 0, the
            // oldest, is dropped, and the remaining 100 are joined back with "**".
            if (items.length > CountSaveItem) {
                String[] newA = new String[items.length - 1];
                System.arraycopy(items, 1, newA, 0, items.length - 1);
                items = newA;
                newItems = TextUtils.join("**", items);
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("itemsList", newItems);
            editor.apply();
        } else {
            // With no key yet, the term is stored alone, with no leading separator.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("itemsList", text);
            editor.apply();
        }
    }

    private void requestAd() {
        // When both LoginState and StateAcc_Config are "T", the ad flags are switched off in the
        // shared Config.
        if (Config.LoginState.equals("T") && Config.StateAcc_Config.equals("T")) {
            // These writes go to the shared Config, so later screens that read the same flags also
            // see ads switched off.
            Config.tapcell_enable_video = "FFFFFF";
            Config.tapcell_enable_any_banner = "F";
        }
        // A null banner flag is treated as "F", which means no ad is requested.
        if (Config.tapcell_enable_any_banner == null) Config.tapcell_enable_any_banner = "F";
        if (Config.tapcell_enable_any_banner.equals("T")) {
            // When the flag is "T", an ad is requested with Config.tapcell_any_banner_key and
            // shown as soon as the request returns its response id. The show callbacks only call
            // their super methods, and a failed request is ignored.
            TapsellPlus.requestRewardedVideoAd(activity_search_cast.this, Config.tapcell_any_banner_key, new AdRequestCallback() {
                @Override
                public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.response(tapsellPlusAdModel);
                    String adId = tapsellPlusAdModel.getResponseId();
                    TapsellPlus.showInterstitialAd(activity_search_cast.this, adId, new AdShowListener() {
                        @Override
                        public void onOpened(TapsellPlusAdModel tapsellPlusAdModel) {
                            super.onOpened(tapsellPlusAdModel);
                        }

                        @Override
                        public void onClosed(TapsellPlusAdModel tapsellPlusAdModel) {
                            super.onClosed(tapsellPlusAdModel);
                        }

                        @Override
                        public void onRewarded(TapsellPlusAdModel tapsellPlusAdModel) {
                            super.onRewarded(tapsellPlusAdModel);
                        }

                        @Override
                        public void onError(TapsellPlusErrorModel tapsellPlusErrorModel) {
                            super.onError(tapsellPlusErrorModel);
                        }
                    });
                }

                @Override
                public void error(String s) {
                }
            });
        }
    }
}
