/*
 * Shows movie listings in paged grids across three tabs, with the first tab split into four filter
 * views (all, "T", "F", "B"), each with its own list, adapter, page counter, end flag and
 * placeholder index. When an adapter calls its load-more listener, the listener appends a null
 * placeholder, waits two seconds and calls a loader that POSTs for the next page. The response
 * removes the placeholder, appends Film rows and stores the counter and end flag. Pull-to-refresh
 * and the disconnect popup's retry restart a list at page 1, and page-1 responses cache the
 * country and genre JSON text that the picker popups parse.
 */
package com.quamevan.app2.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import com.quamevan.app2.Acts.activity_filters;
import com.quamevan.app2.Acts.activity_last_movie_view;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Adapter.CaAdCountry;
import com.quamevan.app2.Adapter.CaAdFilm_DubleList;
import com.quamevan.app2.Adapter.CaAdGenre;
import com.quamevan.app2.Adapter.OnLoadMoreListener;
import com.quamevan.app2.Model.Film;
import com.quamevan.app2.Model.FilmCategoty;
import com.quamevan.app2.Model.FilmCountry;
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

public class fr_cinema extends Fragment {

    /**
     * FirstRun2_FrCinema starts true and is cleared by the first Tab2 click, so only that click
     * starts tab 2's first page load; later clicks just show what is already loaded.
     */
    private Boolean FirstRun2_FrCinema = true, FirstRun3_FrCinema = true;
    /**
     * One refresh layout per tab, each wrapping that tab's grid; the Tab1 and Tab2 clicks make one
     * of them visible and hide the other two, and each layout's refresh listener reloads its grid
     * from page 1.
     */
    private SwipeRefreshLayout Swipe_FrCinema, Swipe2_FrCinema, Swipe3_FrCinema;
    private LinearLayout Tab1_FrCinema, Tab2_FrCinema, Tab3_FrCinema,LinFilterSub_FrCinema;
    private RecyclerView Recycler_FrCinema, Recycler2_FrCinema, Recycler3_FrCinema;
    /**
     * Footer loading indicator shared by every list: any load-more shows it, and every loader
     * response, error or end-of-list call hides it. Being static, it is shared by all instances of
     * this fragment and points at the view from the latest onCreateView.
     */
    private static RelativeLayout RelLoadingMore;
    /**
     * End flags for the unfiltered list and tabs 2 and 3. Each is set true when a page's "all"
     * array is empty; after that, load-more returns at once and the loader sends nothing. Refresh
     * and retry set it back to false.
     */
    private boolean isEnd = false, isEnd2 = false, isEnd3 = false;
    /**
     * For the unfiltered list, page_load is the last page loaded with success, while page_load2
     * and page_load3 are raised before each request and lowered when it fails or the state is not
     * "T". The loadItemIndex fields hold the placeholder's position, with 0 read as no
     * placeholder. SelectTab starts at 1 and is set by the Tab1 and Tab2 clicks; the retry popup
     * reads it.
     */
    private int page_load, page_load2, page_load3, loadItemIndex, loadItemIndex2, loadItemIndex3, SelectTab;
    /**
     * Records which filter view of tab 1 is shown (1 all, 2 "T", 3 "F", 4 "B"); SetTxtShowPage
     * uses it to pick the counter to display.
     */
    private int SelectTabForPaging;
    /**
     * total_page is copied from a response's total_page only when rows are added to the unfiltered
     * list, and goes to the page-jump popup. Country_Paging is "" while tab 1 is chosen and "998"
     * after a Tab2 click, and also goes to that popup.
     */
    private String total_page,Country_Paging;
    /**
     * Backing lists for the tab grids, shared with their adapters, so an add, remove or clear here
     * is what the grid shows after a notify call; a null entry is the loading placeholder.
     */
    private List<Film> list_seryal, list_seryal2, list_seryal3;
    private CaAdFilm_DubleList adapter_seryal, adapter_seryal2, adapter_seryal3;
    /**
     * Shows the page number of a list. The unfiltered, filtered and tab 2 loaders write the page
     * they are requesting into it before the response arrives.
     */
    private TextView TxtPageCounter_Frcinema;
    /**
     * Rebuilt from DataGenre each time the genre popup opens, with a new CaAdGenre made over it
     * every time.
     */
    private List<FilmCategoty> list_genre;
    private CaAdGenre adapter_genre;
    /**
     * Rebuilt from DataCountry each time the Tab3 click opens the country popup.
     */
    private List<FilmCountry> list_country;
    private CaAdCountry adapter_country;
    /**
     * Raw JSON array text of countries and genres, stored from a page-1 "T" response of any
     * loader. Both stay null until that response arrives, and a popup opened before then shows an
     * empty grid.
     */
    private String DataCountry, DataGenre;

    /**
     * The four filter buttons of tab 1; on a click the chosen one gets the selected color and the
     * other three get the unselected one.
     */
    private LinearLayout LinAllM_FrCinema, LinDubM_FrCinema, LinSubM_FrCinema, LinNoSubM_FrCinema;
    SwipeRefreshLayout Swipe_FrCinemaDub, Swipe_FrCinemaSub, Swipe_FrCinemaNoSub;
    RecyclerView Recycler_FrCinemaDub, Recycler_FrCinemaSub, Recycler_FrCinemaNoSub;
    /**
     * Per-filter state mirroring the unfiltered fields: an end flag, the last page loaded with
     * success and the placeholder index for each of "T", "F" and "B".
     */
    boolean isEndDub, isEndSub, isEndNoSub;
    int page_loadProductsDub, loadItemIndexDub;
    int page_loadProductsSub, loadItemIndexSub;
    int page_loadProductsNoSub, loadItemIndexNoSub;
    private List<Film> List_GenreDub, List_GenreSub, List_GenreNoSub;
    private CaAdFilm_DubleList adapter_GenreDub, adapter_GenreSub, adapter_GenreNoSub;
    /**
     * Current filter code: "" for all, or "T", "F" or "B". It is set by the filter clicks and the
     * filtered refresh listeners, read by the first-load calls, and passed to the page-jump popup.
     */
    private String select_dub;

    /**
     * Each flag stays true until its filter is first clicked. That click starts the filter's
     * page-1 load; later clicks only switch the visible grid.
     */
    private boolean FirstRubTabDub, FirstRubTabSub, FirstRubTabNoSub;


    /**
     * Inflates the layout and resets all counters and lists. It sets up four grids for tab 1 and
     * one each for tabs 2 and 3, wires every click, refresh and load-more listener, and sends the
     * request for the first unfiltered page. Each adapter is created before any loader call that
     * fills its list, so a response has an adapter to notify.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_cinema, container, false);
        // Reassigned on every view creation because the field is static and must point at this
        // view's indicator.
        RelLoadingMore = view.findViewById(R.id.RelLoadingMore);
        RelativeLayout RelSearchPro_Frcinema = view.findViewById(R.id.RelSearchPro_FrCinema);
        RelativeLayout RelLastView_Frcinema = view.findViewById(R.id.RelLastView_FrCinema);
        // Opens the filters activity with no extras; the search button further down opens the same
        // activity with extras.
        RelSearchPro_Frcinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(fr_cinema.this.getContext(), activity_filters.class);
                startActivity(intent);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelSearchPro_Frcinema, 0);
        // Opens activity_last_movie_view with no extras.
        RelLastView_Frcinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(fr_cinema.this.getContext(), activity_last_movie_view.class);
                startActivity(intent);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelLastView_Frcinema, 0);

        RelativeLayout RelIcGoTo_Frcinema = view.findViewById(R.id.RelIcGoTo_Frcinema);
        TxtPageCounter_Frcinema = view.findViewById(R.id.TxtPageCounter_Frcinema);
        LinAllM_FrCinema = view.findViewById(R.id.LinAllM_FrCinema);
        LinDubM_FrCinema = view.findViewById(R.id.LinDubM_FrCinema);
        LinSubM_FrCinema = view.findViewById(R.id.LinSubM_FrCinema);
        LinNoSubM_FrCinema = view.findViewById(R.id.LinNoSubM_FrCinema);
        LinFilterSub_FrCinema = view.findViewById(R.id.LinFilterSub_FrCinema);

        // An empty select_dub means the unfiltered list; SetData1_Seryal routes a page by the value
        // it is given.
        select_dub = "";
        FirstRubTabDub = true;
        FirstRubTabSub = true;
        FirstRubTabNoSub = true;


        // These starting values match the view first shown: the All filter of tab 1, no total page
        // count yet and the empty Country_Paging of tab 1.
        SelectTabForPaging = 1;
        total_page = "";
        Country_Paging="";

        //focDubSub
        classes.SetFocDubSub(getContext(), LinAllM_FrCinema);
        classes.SetFocDubSub(getContext(), LinDubM_FrCinema);
        classes.SetFocDubSub(getContext(), LinSubM_FrCinema);
        classes.SetFocDubSub(getContext(), LinNoSubM_FrCinema);


        // The column count comes from an integer resource, so it can differ by device
        // configuration. All six tab grids use it, while the two picker popups use 2 columns.
        int span_count = getResources().getInteger(R.integer.SpanCount);


        // Each filtered list starts at page 0 with its end flag clear, so its first request asks
        // for pageno=1 (0 + 1).
        page_loadProductsDub = 0;
        loadItemIndexDub = 0;
        isEndDub = false;
        List_GenreDub = new ArrayList<>();

        page_loadProductsSub = 0;
        loadItemIndexSub = 0;
        isEndSub = false;
        List_GenreSub = new ArrayList<>();

        page_loadProductsNoSub = 0;
        loadItemIndexNoSub = 0;
        isEndNoSub = false;
        List_GenreNoSub = new ArrayList<>();

        Swipe_FrCinemaDub = view.findViewById(R.id.Swipe_FrCinemaDub);
        Recycler_FrCinemaDub = view.findViewById(R.id.Recycler_FrCinemaDub);

        Swipe_FrCinemaSub = view.findViewById(R.id.Swipe_FrCinemaSub);
        Recycler_FrCinemaSub = view.findViewById(R.id.Recycler_FrCinemaSub);

        Swipe_FrCinemaNoSub = view.findViewById(R.id.Swipe_FrCinemaNoSub);
        Recycler_FrCinemaNoSub = view.findViewById(R.id.Recycler_FrCinemaNoSub);


        RelativeLayout RelIcMenu_Toolbar_FrCinema = view.findViewById(R.id.RelIcMenu_ToolBar_FrCinema);
        RelIcMenu_Toolbar_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity_main.OpenDrMenu();
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelIcMenu_Toolbar_FrCinema, 0);


        // The page counters start at 0, so the first request of each list is for page 1; SelectTab
        // 1 matches tab 1 being shown first.
        page_load = 0;
        page_load2 = 0;
        page_load3 = 0;
        SelectTab = 1;
        list_seryal = new ArrayList<>();
        list_seryal2 = new ArrayList<>();
        list_seryal3 = new ArrayList<>();

        list_genre = new ArrayList<>();

        list_country = new ArrayList<>();


        Swipe_FrCinema = view.findViewById(R.id.Swipe_FrCinema);
        Swipe2_FrCinema = view.findViewById(R.id.Swipe2_FrCinema);
        Swipe3_FrCinema = view.findViewById(R.id.Swipe3_FrCinema);
        // The spinner is shown for the first page requested further down. The response or an
        // error turns it off.
        Swipe_FrCinema.setRefreshing(true);

        RelativeLayout RelSearch_FrCinema = view.findViewById(R.id.RelSearch_FrCinema);
        RelativeLayout RelGenre_FrCinema = view.findViewById(R.id.RelGenre_FrCinema);

        Tab1_FrCinema = view.findViewById(R.id.Tab1_FrCinema);
        Tab2_FrCinema = view.findViewById(R.id.Tab2_FrCinema);
        Tab3_FrCinema = view.findViewById(R.id.Tab3_FrCinema);
        TextView Tab1Txt_FrCinema = view.findViewById(R.id.Tab1Txt_FrCinema);
        TextView Tab2Txt_FrCinema = view.findViewById(R.id.Tab2Txt_FrCinema);
        TextView Tab3Txt_FrCinema = view.findViewById(R.id.Tab3Txt_FrCinema);
        classes.SetFocusBtnsClTwo(getContext(), Tab1_FrCinema, Tab1Txt_FrCinema, getContext().getResources().getColor(R.color.BgTabTextView));
        classes.SetFocusBtnsClTwo(getContext(), Tab2_FrCinema, Tab2Txt_FrCinema, getContext().getResources().getColor(R.color.BgTabTextView));
        classes.SetFocusBtnsClTwo(getContext(), Tab3_FrCinema, Tab3Txt_FrCinema, getContext().getResources().getColor(R.color.BgTabTextView));


        // Shows tab 1 and its filter row without sending any request, and clears Country_Paging
        // for the page-jump popup. Only the unfiltered refresh layout is made visible, and
        // SetTxtShowPage shows the counter of the filter held in SelectTabForPaging.
        Tab1_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LinFilterSub_FrCinema.setVisibility(View.VISIBLE);
                Tab2_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab3_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab1_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.BgTab));
                Swipe_FrCinema.setVisibility(View.VISIBLE);
                Swipe2_FrCinema.setVisibility(View.GONE);
                Swipe3_FrCinema.setVisibility(View.GONE);
                Country_Paging="";
                SelectTab = 1;
                SetTxtShowPage("Tab1");


            }
        });
        // Shows tab 2, hides the filter row and sets Country_Paging to "998" for the page-jump
        // popup; the label then shows page_load2.
        Tab2_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinFilterSub_FrCinema.setVisibility(View.GONE);
                Tab1_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab3_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab2_FrCinema.setBackgroundColor(getContext().getResources().getColor(R.color.BgTab));
                Swipe_FrCinema.setVisibility(View.GONE);
                Swipe2_FrCinema.setVisibility(View.VISIBLE);
                Swipe3_FrCinema.setVisibility(View.GONE);
                Country_Paging="998";
                SelectTab = 2;
                SetTxtShowPage("Tab2");
                // the second tab loads its first page only when first opened
                if (FirstRun2_FrCinema) {
                    FirstRun2_FrCinema = false;
                    // The spinner is shown before the first load, and SetData2_Seryal's response
                    // or error turns it off.
                    Swipe2_FrCinema.setRefreshing(true);
                    SetData2_Seryal(getContext());
                }

            }
        });


        // The adapter must exist before SetData1_Seryal is called, because the loader's response
        // adds rows to list_seryal and notifies adapter_seryal. The first call passes select_dub,
        // which is "" here, so it fills the unfiltered list.
        Recycler_FrCinema = view.findViewById(R.id.Recycler_FrCinema);
        final GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), span_count);
        Recycler_FrCinema.setLayoutManager(linearLayoutManager);
        adapter_seryal = new CaAdFilm_DubleList(list_seryal, getContext(), Recycler_FrCinema);
        Recycler_FrCinema.setAdapter(adapter_seryal);
        SetData1_Seryal(getContext(), select_dub);

        adapter_seryal.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once isEnd is set, no placeholder is added and no request is made. Example: with
                // 20 films the null placeholder goes in at index 20 and loadItemIndex becomes 20.
                // Two seconds later SetData1_Seryal("") requests page_load + 1, and its response
                // removes index 20 before appending. Passing "" rather than select_dub keeps that
                // page in this list.
                if (isEnd)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                list_seryal.add(null);
                loadItemIndex = list_seryal.size() - 1;
                adapter_seryal.notifyItemInserted(loadItemIndex);
                // The Handler is bound to the looper of the thread that calls onLoadMore, so the
                // load runs on that thread after the 2000 ms delay.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetData1_Seryal(getContext(), "");
                            Log.d("fr_cinema", "Rub");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);


            }
        });


        // Builds the "T" grid. Its first page is requested by the first click on the "T" filter,
        // not here.
        final GridLayoutManager linearLayoutManagerDub = new GridLayoutManager(getContext(), span_count);
        Recycler_FrCinemaDub.setLayoutManager(linearLayoutManagerDub);
        adapter_GenreDub = new CaAdFilm_DubleList(List_GenreDub, getContext(), Recycler_FrCinemaDub);
        Recycler_FrCinemaDub.setAdapter(adapter_GenreDub);
        // Pull-to-refresh on the "T" grid empties the list, resets its counter, placeholder index
        // and end flag, sets select_dub to "T" and requests page 1. The layout shows its own
        // spinner for the gesture, and the loader's response or error turns it off.
        Swipe_FrCinemaDub.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                List_GenreDub.clear();
                Recycler_FrCinemaDub.removeAllViews();
                adapter_GenreDub.notifyDataSetChanged();
                page_loadProductsDub = 0;
                loadItemIndexDub = 0;
                isEndDub = false;
                select_dub = "T";
                SetData1_Seryal(getContext(), select_dub);
            }
        });
        // The delayed load names the Dub list itself, so a filter chosen meanwhile does not take
        // its page. The placeholder index is kept in loadItemIndexDub.
        adapter_GenreDub.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEndDub)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                List_GenreDub.add(null);
                loadItemIndexDub = List_GenreDub.size() - 1;
                adapter_GenreDub.notifyItemInserted(loadItemIndexDub);
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetData1_Seryal(getContext(), "T");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);


            }
        });
        // The "F" grid is built like the "T" grid; its refresh and load-more listeners pass "F",
        // so pages go to List_GenreSub and its counter.
        final GridLayoutManager linearLayoutManagerSub = new GridLayoutManager(getContext(), span_count);
        Recycler_FrCinemaSub.setLayoutManager(linearLayoutManagerSub);
        adapter_GenreSub = new CaAdFilm_DubleList(List_GenreSub, getContext(), Recycler_FrCinemaSub);
        Recycler_FrCinemaSub.setAdapter(adapter_GenreSub);
        Swipe_FrCinemaSub.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                List_GenreSub.clear();
                Recycler_FrCinemaSub.removeAllViews();
                adapter_GenreSub.notifyDataSetChanged();
                page_loadProductsSub = 0;
                loadItemIndexSub = 0;
                isEndSub = false;
                select_dub = "F";
                SetData1_Seryal(getContext(), select_dub);
            }
        });
        adapter_GenreSub.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEndSub)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                List_GenreSub.add(null);
                loadItemIndexSub = List_GenreSub.size() - 1;
                adapter_GenreSub.notifyItemInserted(loadItemIndexSub);
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetData1_Seryal(getContext(), "F");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);


            }
        });
        // The "B" grid is built the same way, with "B" in its refresh and load-more calls so pages
        // go to List_GenreNoSub.
        final GridLayoutManager linearLayoutManagerNoSub = new GridLayoutManager(getContext(), span_count);
        Recycler_FrCinemaNoSub.setLayoutManager(linearLayoutManagerNoSub);
        adapter_GenreNoSub = new CaAdFilm_DubleList(List_GenreNoSub, getContext(), Recycler_FrCinemaNoSub);
        Recycler_FrCinemaNoSub.setAdapter(adapter_GenreNoSub);
        Swipe_FrCinemaNoSub.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                List_GenreNoSub.clear();
                Recycler_FrCinemaNoSub.removeAllViews();
                adapter_GenreNoSub.notifyDataSetChanged();
                page_loadProductsNoSub = 0;
                loadItemIndexNoSub = 0;
                isEndNoSub = false;
                select_dub = "B";
                SetData1_Seryal(getContext(), select_dub);
            }
        });
        adapter_GenreNoSub.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEndNoSub)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                List_GenreNoSub.add(null);
                loadItemIndexNoSub = List_GenreNoSub.size() - 1;
                adapter_GenreNoSub.notifyItemInserted(loadItemIndexNoSub);
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetData1_Seryal(getContext(), "B");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);


            }
        });

        // Builds the tab 2 grid. Its first page is requested by the first Tab2 click, and later
        // pages by this load-more listener through SetData2_Seryal, which counts pages in
        // page_load2.
        Recycler2_FrCinema = view.findViewById(R.id.Recycler2_FrCinema);
        final GridLayoutManager linearLayoutManager2 = new GridLayoutManager(getContext(), span_count);
        Recycler2_FrCinema.setLayoutManager(linearLayoutManager2);
        adapter_seryal2 = new CaAdFilm_DubleList(list_seryal2, getContext(), Recycler2_FrCinema);
        Recycler2_FrCinema.setAdapter(adapter_seryal2);

        adapter_seryal2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEnd2)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                list_seryal2.add(null);
                loadItemIndex2 = list_seryal2.size() - 1;
                adapter_seryal2.notifyItemInserted(loadItemIndex2);
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetData2_Seryal(getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);


            }
        });

        // No request for the tab 3 grid is made here. It is filled only by its load-more listener,
        // its refresh listener or the retry popup when SelectTab is 3, all through
        // SetData3_Seryal.
        Recycler3_FrCinema = view.findViewById(R.id.Recycler3_FrCinema);
        final GridLayoutManager linearLayoutManager3 = new GridLayoutManager(getContext(), span_count);
        Recycler3_FrCinema.setLayoutManager(linearLayoutManager3);
        adapter_seryal3 = new CaAdFilm_DubleList(list_seryal3, getContext(), Recycler3_FrCinema);
        Recycler3_FrCinema.setAdapter(adapter_seryal3);

        adapter_seryal3.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEnd3)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                list_seryal3.add(null);
                loadItemIndex3 = list_seryal3.size() - 1;
                adapter_seryal3.notifyItemInserted(loadItemIndex3);
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetData3_Seryal(getContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);


            }
        });

        // Opens the filters activity with RefrensFor set to "SearchFilm" and a fixed toolbar title
        // text.
        RelSearch_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), activity_filters.class);
                intent.putExtra("RefrensFor", "SearchFilm");
                intent.putExtra("toolbar_title", "جستجوی فیلم و سریال");
                startActivity(intent);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelSearch_FrCinema, 0);
        Swipe_FrCinema.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The counter, end flag and placeholder index are reset before loading, so the
                // next request is pageno=1.
                Recycler_FrCinema.removeAllViews();
                list_seryal.clear();
                adapter_seryal.notifyDataSetChanged();
                page_load = 0;
                isEnd = false;
                loadItemIndex = 0;
                SetData1_Seryal(getContext(), "");
            }
        });

        // page_load2 goes back to 0 here, and SetData2_Seryal raises it to 1 before building the
        // URL, so the refresh asks for pageno=1.
        Swipe2_FrCinema.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Recycler2_FrCinema.removeAllViews();
                list_seryal2.clear();
                adapter_seryal2.notifyDataSetChanged();
                page_load2 = 0;
                isEnd2 = false;
                loadItemIndex2 = 0;
                SetData2_Seryal(getContext());
            }
        });

        Swipe3_FrCinema.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Recycler3_FrCinema.removeAllViews();
                list_seryal3.clear();
                adapter_seryal3.notifyDataSetChanged();
                page_load3 = 0;
                isEnd3 = false;
                loadItemIndex3 = 0;
                SetData3_Seryal(getContext());
            }
        });
        // Opens a full-screen, focusable popup that lists countries from DataCountry; SelectTab
        // and the visible grid are left as they are. The list is cleared first and a new
        // CaAdCountry is made each time, so repeated opens do not duplicate entries.
        Tab3_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list_country.clear();
                LayoutInflater layoutInflaterGenre = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View customViewGenre = layoutInflaterGenre.inflate(R.layout.popup_show_genrelist, null);
                final PopupWindow popupWindow = new PopupWindow(customViewGenre, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setFocusable(true);
                popupWindow.update();
                final Button PopupPlayList_BtnOk = customViewGenre.findViewById(R.id.PopupPlayList_BtnOk);
                final TextView PopupPlayList_TxtGenre = customViewGenre.findViewById(R.id.PopupPlayList_TxtGenre);
                final RecyclerView PopupPlayList_Recycler = customViewGenre.findViewById(R.id.PopupPlayList_Recycler);
                // Swaps the OK button's background between two colors as it gains and loses focus.
                PopupPlayList_BtnOk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean focus) {
                        if (focus) {
                            PopupPlayList_BtnOk.setBackgroundColor(getResources().getColor(R.color.Focus_btn1));
                        } else {
                            PopupPlayList_BtnOk.setBackgroundColor(getResources().getColor(R.color.BtnClosePopGenre));
                        }

                    }
                });

                PopupPlayList_TxtGenre.setText("کشورها");
                PopupPlayList_Recycler.removeAllViews();
                final GridLayoutManager linearLayoutManagerGenre = new GridLayoutManager(getContext(), 2);
                PopupPlayList_Recycler.setLayoutManager(linearLayoutManagerGenre);
                adapter_country = new CaAdCountry(list_country, getContext(), PopupPlayList_Recycler);
                PopupPlayList_Recycler.setAdapter(adapter_country);
                adapter_country.notifyDataSetChanged();
                // Each entry becomes a FilmCountry from its country_id and name, with "1" as the
                // third value. An entry missing either key is skipped by the inner catch, while
                // text that is not a JSON array stops parsing in the outer catch and leaves the
                // grid empty.
                if (DataCountry != null && !DataCountry.equals("")) {
                    try {
                        JSONArray countryArray = new JSONArray(DataCountry);
                        int count_category = countryArray.length();
                        for (int i = 0; i < count_category; i++) {
                            JSONObject countyObj = countryArray.getJSONObject(i);
                            try {
                                String id = countyObj.getString("country_id");
                                String catname = countyObj.getString("name");
                                list_country.add(new FilmCountry(id, catname, "1"));
                                adapter_country.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                PopupPlayList_BtnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                // With a full-size popup and Gravity.CENTER, the anchor view only supplies the
                // window token, so Tab3_FrCinema just needs to be attached.
                popupWindow.showAtLocation(Tab3_FrCinema, Gravity.CENTER, 0, 0);
            }
        });
        // The genre popup works like the country popup but reads DataGenre. It builds FilmCategoty
        // entries from genre_id and name with the fixed extra values "", "2", "" and "genre", and
        // logs each name.
        RelGenre_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list_genre.clear();
                LayoutInflater layoutInflaterGenre = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View customViewGenre = layoutInflaterGenre.inflate(R.layout.popup_show_genrelist, null);
                final PopupWindow popupWindow = new PopupWindow(customViewGenre, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setFocusable(true);
                popupWindow.update();
                final Button PopupPlayList_BtnOk = customViewGenre.findViewById(R.id.PopupPlayList_BtnOk);
                final TextView PopupPlayList_TxtGenre = customViewGenre.findViewById(R.id.PopupPlayList_TxtGenre);
                final RecyclerView PopupPlayList_Recycler = customViewGenre.findViewById(R.id.PopupPlayList_Recycler);
                PopupPlayList_BtnOk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean focus) {
                        if (focus) {
                            PopupPlayList_BtnOk.setBackgroundColor(getResources().getColor(R.color.Focus_btn1));
                        } else {
                            PopupPlayList_BtnOk.setBackgroundColor(getResources().getColor(R.color.BtnClosePopGenre));
                        }

                    }
                });

                PopupPlayList_TxtGenre.setText("ژانر فیلم های سینمایی");
                PopupPlayList_Recycler.removeAllViews();
                final GridLayoutManager linearLayoutManagerGenre = new GridLayoutManager(getContext(), 2);
                PopupPlayList_Recycler.setLayoutManager(linearLayoutManagerGenre);
                adapter_genre = new CaAdGenre(list_genre, getContext(), PopupPlayList_Recycler);
                PopupPlayList_Recycler.setAdapter(adapter_genre);
                adapter_genre.notifyDataSetChanged();
                if (DataGenre != null && !DataGenre.equals("")) {
                    try {
                        JSONArray countryArray = new JSONArray(DataGenre);
                        int count_category = countryArray.length();
                        for (int i = 0; i < count_category; i++) {
                            JSONObject countyObj = countryArray.getJSONObject(i);
                            try {
                                String id = countyObj.getString("genre_id");
                                String catname = countyObj.getString("name");
                                list_genre.add(new FilmCategoty(id, catname, "", "2", "", "genre"));
                                adapter_genre.notifyDataSetChanged();
                                Log.d("fr_cinema", catname);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("fr_cinema", "Error: " + e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                PopupPlayList_BtnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                popupWindow.showAtLocation(Tab3_FrCinema, Gravity.CENTER, 0, 0);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelGenre_FrCinema, 0);
        // Choosing All shows the unfiltered grid without a request, since that list was loaded
        // when the view was created; the page label switches to page_load.
        LinAllM_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinAllM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinDubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                select_dub = "";
                Swipe_FrCinema.setVisibility(View.VISIBLE);
                Swipe_FrCinemaDub.setVisibility(View.GONE);
                Swipe_FrCinemaSub.setVisibility(View.GONE);
                Swipe_FrCinemaNoSub.setVisibility(View.GONE);
                SelectTabForPaging = 1;
                SetTxtShowPage("Tab1");
                classes.SetFocDubSub(getContext(), LinAllM_FrCinema);
                classes.SetFocDubSub(getContext(), LinDubM_FrCinema);
                classes.SetFocDubSub(getContext(), LinSubM_FrCinema);
                classes.SetFocDubSub(getContext(), LinNoSubM_FrCinema);

            }
        });

        // The first "T" click requests page 1 of that list. Later clicks show the list as it
        // stands, including any rows appended while another filter was visible.
        LinDubM_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinAllM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinSubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                select_dub = "T";
                Swipe_FrCinema.setVisibility(View.GONE);
                Swipe_FrCinemaDub.setVisibility(View.VISIBLE);
                Swipe_FrCinemaSub.setVisibility(View.GONE);
                Swipe_FrCinemaNoSub.setVisibility(View.GONE);
                SelectTabForPaging = 2;
                SetTxtShowPage("Tab1");
                if (FirstRubTabDub) {
                    FirstRubTabDub = false;
                    SetData1_Seryal(getContext(), select_dub);
                }
                classes.SetFocDubSub(getContext(), LinAllM_FrCinema);
                classes.SetFocDubSub(getContext(), LinDubM_FrCinema);
                classes.SetFocDubSub(getContext(), LinSubM_FrCinema);
                classes.SetFocDubSub(getContext(), LinNoSubM_FrCinema);
            }
        });
        LinSubM_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinAllM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinNoSubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                select_dub = "F";
                Swipe_FrCinema.setVisibility(View.GONE);
                Swipe_FrCinemaDub.setVisibility(View.GONE);
                Swipe_FrCinemaSub.setVisibility(View.VISIBLE);
                Swipe_FrCinemaNoSub.setVisibility(View.GONE);
                SelectTabForPaging = 3;
                SetTxtShowPage("Tab1");
                if (FirstRubTabSub) {
                    FirstRubTabSub = false;
                    SetData1_Seryal(getContext(), select_dub);
                }
                classes.SetFocDubSub(getContext(), LinAllM_FrCinema);
                classes.SetFocDubSub(getContext(), LinDubM_FrCinema);
                classes.SetFocDubSub(getContext(), LinSubM_FrCinema);
                classes.SetFocDubSub(getContext(), LinNoSubM_FrCinema);
            }
        });
        LinNoSubM_FrCinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinAllM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_FrCinema.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                select_dub = "B";
                Swipe_FrCinema.setVisibility(View.GONE);
                Swipe_FrCinemaDub.setVisibility(View.GONE);
                Swipe_FrCinemaSub.setVisibility(View.GONE);
                Swipe_FrCinemaNoSub.setVisibility(View.VISIBLE);
                SelectTabForPaging = 4;
                SetTxtShowPage("Tab1");
                if (FirstRubTabNoSub) {
                    // The first "B" click also shows a message popup with the Txt54 string before
                    // requesting page 1.
                    classes.ShowMsgPopup(getContext(), LinNoSubM_FrCinema, getResources().getString(R.string.Txt54));
                    FirstRubTabNoSub = false;
                    SetData1_Seryal(getContext(), select_dub);
                }
                classes.SetFocDubSub(getContext(), LinAllM_FrCinema);
                classes.SetFocDubSub(getContext(), LinDubM_FrCinema);
                classes.SetFocDubSub(getContext(), LinSubM_FrCinema);
                classes.SetFocDubSub(getContext(), LinNoSubM_FrCinema);
            }
        });
        RelIcGoTo_Frcinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the page-jump popup for movies with the current filter code,
                // Country_Paging and total_page. total_page stays "" until an unfiltered page has
                // returned rows.
                classes.ShowPopFilterPage(getContext(), RelIcGoTo_Frcinema, "movie", select_dub, "", Country_Paging, "NewMovie", total_page);

            }
        });
        classes.SetFocusBtnsCl(getContext(), RelIcGoTo_Frcinema, 0);


        return view;
    }





    // Stops the spinner and clears the loading flag of the list select_dub names.
    private void StopLoadingSelected(String select_dub) {
        // Any code other than "T", "F" or "B", including "", stops the unfiltered grid. The null
        // placeholder is not removed here; callers that need it removed do that themselves.
        if (select_dub.equals("T")) {
            Swipe_FrCinemaDub.setRefreshing(false);
            adapter_GenreDub.setLoading(false);
        } else if (select_dub.equals("F")) {
            Swipe_FrCinemaSub.setRefreshing(false);
            adapter_GenreSub.setLoading(false);
        } else if (select_dub.equals("B")) {
            Swipe_FrCinemaNoSub.setRefreshing(false);
            adapter_GenreNoSub.setLoading(false);
        } else {
            Swipe_FrCinema.setRefreshing(false);
            adapter_seryal.setLoading(false);
        }
    }

    // loads the next page of the list chosen by select_dub ("T", "F", "B" or "" for all)
    private void SetData1_Seryal(final Context context, final String select_dub) {
        // When classes.UseVpn() returns true, the method returns without a request and without
        // touching the spinner, the placeholder or the footer indicator.
        if (!classes.UseVpn()) {

            // A one-element array lets the response listener change the end flag from inside the
            // anonymous class. The starting true is always replaced by one of the four branches
            // below.
            final boolean[] Temp_isEnd = new boolean[]{true};
            int Temp_page_loadProducts = 0;
            if (select_dub.equals("T")) {
                Temp_isEnd[0] = isEndDub;
                Temp_page_loadProducts = page_loadProductsDub;
            } else if (select_dub.equals("F")) {
                Temp_isEnd[0] = isEndSub;
                Temp_page_loadProducts = page_loadProductsSub;
            } else if (select_dub.equals("B")) {
                Temp_isEnd[0] = isEndNoSub;
                Temp_page_loadProducts = page_loadProductsNoSub;
            } else {
                Temp_isEnd[0] = isEnd;
                Temp_page_loadProducts = page_load;
            }
            if (!Temp_isEnd[0]) {


                // The next page is the stored counter plus one, and the stored counter advances
                // only when a "T" response is handled. Example: page_load 3 requests pageno=4 and
                // becomes 4 on success; an error or a non-"T" state leaves it at 3, so the next
                // load asks for page 4 again.
                final int finalTemp_page_loadProducts = Temp_page_loadProducts + 1;

                try {
                    // The label shows the page being requested as soon as the request is built,
                    // before any response.
                    TxtPageCounter_Frcinema.setText("" + finalTemp_page_loadProducts);
                    // Only the page number travels in the URL; every other value goes in the POST
                    // body from getParams.
                    String url = activity_main.uf2 + "movie_list&pageno=" + finalTemp_page_loadProducts;
                    // A new queue is made for each page and stopped as the first step of both the
                    // response and the error listener.
                    RequestQueue requestQueue = Volley.newRequestQueue(context);


                    StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            requestQueue.stop();
                            try {
                                RelLoadingMore.setVisibility(View.GONE);
                                // the response is read as ISO-8859-1; re-decode its bytes as UTF-8
                                String json = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jsonObject = new JSONObject(json);
                                // A response that is not JSON or lacks state_all throws into the
                                // catch at the end of this listener, which only stops loading for
                                // the list named by select_dub.
                                String state_all = jsonObject.getString("state_all");
                                if (state_all.equals("T")) {
                                    String datajs = jsonObject.getString("all");
                                    // Country and genre text is cached only from a page-1
                                    // response, whichever list asked for it; later pages leave
                                    // DataCountry and DataGenre as they are.
                                    if (finalTemp_page_loadProducts == 1) {
                                        DataCountry = jsonObject.getString("country");
                                        DataGenre = jsonObject.getString("genre");
                                    }
                                    // page_total is read for every page but copied into total_page
                                    // only inside the unfiltered branch of the row loop, so a
                                    // filtered page or an empty page leaves total_page unchanged.
                                    String page_total = jsonObject.getString("total_page");
                                    CircleTransform.CrirclePicutes(jsonObject);
                                    try {
                                        // remove the loading placeholder item
                                        if (select_dub.equals("T")) {
                                            // A stored index of 0 is read as no placeholder. The
                                            // index is not reset after removal: the next load-more
                                            // overwrites it and a refresh sets it to 0. remove is
                                            // given an int, so it removes by position. Example: 20
                                            // films plus the placeholder at 20; remove(20) leaves
                                            // 20 rows, and new rows are appended from index 20.
                                            if (loadItemIndexDub != 0) {
                                                List_GenreDub.remove(loadItemIndexDub);
                                                adapter_GenreDub.notifyItemRemoved(loadItemIndexDub);
                                            }
                                        } else if (select_dub.equals("F")) {
                                            if (loadItemIndexSub != 0) {
                                                List_GenreSub.remove(loadItemIndexSub);
                                                adapter_GenreSub.notifyItemRemoved(loadItemIndexSub);
                                            }
                                        } else if (select_dub.equals("B")) {
                                            if (loadItemIndexNoSub != 0) {
                                                List_GenreNoSub.remove(loadItemIndexNoSub);
                                                adapter_GenreNoSub.notifyItemRemoved(loadItemIndexNoSub);
                                            }
                                        } else {
                                            if (loadItemIndex != 0) {
                                                list_seryal.remove(loadItemIndex);
                                                adapter_seryal.notifyItemRemoved(loadItemIndex);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // An "all" value that is not a JSON array throws here and
                                    // lands in the outer catch. The counter and end flag are
                                    // then left unchanged.
                                    JSONArray dataarray = new JSONArray(datajs);
                                    int cout_nr = 0;
                                    cout_nr = dataarray.length();
                                    // A non-empty array keeps paging open. An empty one marks the
                                    // list's end, after which its load-more adds nothing and this
                                    // loader sends no request until a refresh clears the flag.
                                    if (cout_nr > 0) {

                                        Temp_isEnd[0] = false;
                                        // These locals live outside the loop, so when an entry
                                        // lacks a key the Film is still added: fields read after
                                        // the missing key keep the previous entry's values, or ""
                                        // on the first entry. anonser is never assigned from the
                                        // response and stays "".
                                        String id = "", title = "", anonser = "", img_s = "", date_add = "", imdb = "";
                                        for (int i = 0; i < cout_nr; i++) {
                                            try {
                                                JSONObject VpnObj = dataarray.getJSONObject(i);
                                                id = VpnObj.getString("videos_id");
                                                title = VpnObj.getString("title");
                                                img_s = VpnObj.getString("thumbnail_url");
                                                date_add = VpnObj.getString("year");
                                                imdb = VpnObj.getString("imdb");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Each row goes to the list named by select_dub, with
                                            // a full notifyDataSetChanged after every row.
                                            if (select_dub.equals("T")) {
                                                List_GenreDub.add(new Film(id, title, anonser, "", img_s, "", "movie", date_add, imdb));
                                                adapter_GenreDub.notifyDataSetChanged();
                                            } else if (select_dub.equals("F")) {
                                                List_GenreSub.add(new Film(id, title, anonser, "", img_s, "", "movie", date_add, imdb));
                                                adapter_GenreSub.notifyDataSetChanged();
                                            } else if (select_dub.equals("B")) {
                                                List_GenreNoSub.add(new Film(id, title, anonser, "", img_s, "", "movie", date_add, imdb));
                                                adapter_GenreNoSub.notifyDataSetChanged();
                                            } else {
                                                list_seryal.add(new Film(id, title, anonser, "", img_s, "", "movie", date_add, imdb));
                                                adapter_seryal.notifyDataSetChanged();
                                                total_page = page_total;
                                            }
                                        }

                                    } else {
                                        Temp_isEnd[0] = true;
                                    }
                                    // select_dub names the list this request was made for, so
                                    // the page, counter and end flag go to that list even if
                                    // another filter was chosen while the page was loading.
                                    if (select_dub.equals("T")) {
                                        isEndDub = Temp_isEnd[0];
                                        page_loadProductsDub = finalTemp_page_loadProducts;
                                        Swipe_FrCinemaDub.setRefreshing(false);
                                        adapter_GenreDub.setLoading(false);
                                    } else if (select_dub.equals("F")) {
                                        isEndSub = Temp_isEnd[0];
                                        page_loadProductsSub = finalTemp_page_loadProducts;
                                        Swipe_FrCinemaSub.setRefreshing(false);
                                        adapter_GenreSub.setLoading(false);
                                    } else if (select_dub.equals("B")) {
                                        isEndNoSub = Temp_isEnd[0];
                                        page_loadProductsNoSub = finalTemp_page_loadProducts;
                                        Swipe_FrCinemaNoSub.setRefreshing(false);
                                        adapter_GenreNoSub.setLoading(false);
                                    } else {
                                        // page_load changes only here, after the page's rows and
                                        // the placeholder have been handled.
                                        isEnd = Temp_isEnd[0];
                                        page_load = finalTemp_page_loadProducts;
                                        Swipe_FrCinema.setRefreshing(false);
                                        adapter_seryal.setLoading(false);
                                    }
                                } else {
                                    // Any state_all other than "T" shows the server's msg text.
                                    // The page counter and end flag are left unchanged.
                                    StopLoadingSelected(select_dub);
                                    if (select_dub.equals("T")) {
                                        if (loadItemIndexDub != 0) {
                                            List_GenreDub.remove(loadItemIndexDub);
                                            adapter_GenreDub.notifyItemRemoved(loadItemIndexDub);
                                            loadItemIndexDub = 0;
                                        }
                                    } else if (select_dub.equals("F")) {
                                        if (loadItemIndexSub != 0) {
                                            List_GenreSub.remove(loadItemIndexSub);
                                            adapter_GenreSub.notifyItemRemoved(loadItemIndexSub);
                                            loadItemIndexSub = 0;
                                        }
                                    } else if (select_dub.equals("B")) {
                                        if (loadItemIndexNoSub != 0) {
                                            List_GenreNoSub.remove(loadItemIndexNoSub);
                                            adapter_GenreNoSub.notifyItemRemoved(loadItemIndexNoSub);
                                            loadItemIndexNoSub = 0;
                                        }
                                    } else {
                                        if (loadItemIndex != 0) {
                                            list_seryal.remove(loadItemIndex);
                                            adapter_seryal.notifyItemRemoved(loadItemIndex);
                                            loadItemIndex = 0;
                                        }
                                    }
                                    // A response without msg throws into the catch, which calls
                                    // StopLoadingSelected again. The message popup is anchored on
                                    // the unfiltered grid whichever list asked.
                                    String msg_all = jsonObject.getString("msg");
                                    classes.ShowMsgPopupReConnect(context, Recycler_FrCinema, msg_all);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                StopLoadingSelected(select_dub);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Called once the request has failed or timed out under its retry
                            // policy. The unfiltered grid's spinner is turned off first, whichever
                            // list made the request.
                            requestQueue.stop();
                            Swipe_FrCinema.setRefreshing(false);
                            RelLoadingMore.setVisibility(View.GONE);
                            // With the screen still there and fewer than 5 films in list_seryal,
                            // the full-screen disconnect popup with a retry button is shown;
                            // otherwise a toast.
                            if (isAdded() && list_seryal.size() < 5) {
                                ShowMsgDisConnect(context, Tab1_FrCinema);
                            } else {
                                Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                            }
                            // Refreshing is turned off for the unfiltered grid and for the grid
                            // that select_dub names. The page counter has not
                            // advanced, so the next load asks for the same page again.
                            if (select_dub.equals("T")) {
                                Swipe_FrCinemaDub.setRefreshing(false);
                                if (loadItemIndexDub != 0) {
                                    List_GenreDub.remove(loadItemIndexDub);
                                    adapter_GenreDub.notifyItemRemoved(loadItemIndexDub);
                                    loadItemIndexDub = 0;
                                }
                                adapter_GenreDub.setLoading(false);
                            } else if (select_dub.equals("F")) {
                                Swipe_FrCinemaSub.setRefreshing(false);
                                if (loadItemIndexSub != 0) {
                                    List_GenreSub.remove(loadItemIndexSub);
                                    adapter_GenreSub.notifyItemRemoved(loadItemIndexSub);
                                    loadItemIndexSub = 0;
                                }
                                adapter_GenreSub.setLoading(false);
                            } else if (select_dub.equals("B")) {
                                Swipe_FrCinemaNoSub.setRefreshing(false);
                                if (loadItemIndexNoSub != 0) {
                                    List_GenreNoSub.remove(loadItemIndexNoSub);
                                    adapter_GenreNoSub.notifyItemRemoved(loadItemIndexNoSub);
                                    loadItemIndexNoSub = 0;
                                }
                                adapter_GenreNoSub.setLoading(false);
                            } else {
                                Swipe_FrCinema.setRefreshing(false);
                                if (loadItemIndex != 0) {
                                    list_seryal.remove(loadItemIndex);
                                    adapter_seryal.notifyItemRemoved(loadItemIndex);
                                    loadItemIndex = 0;
                                }
                                adapter_seryal.setLoading(false);
                            }
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> MyData = new HashMap<String, String>();
                            MyData.put("user_name", Config.user_name_Config);
                            MyData.put("token", Config.token_Config);
                            MyData.put("body", Config.Body);
                            MyData.put("c", "2");
                            // Only this loader sends select_dub; otherwise the three loaders
                            // differ only in c ("2", "1", "0"). select_dub is the list this
                            // request was made for.
                            MyData.put("select_dub", select_dub);
                            MyData.put("an", Config.PicSizeMovies);
                            MyData.put("langueg", Config.Langueg_Title_Movies);
                            MyData.put("u_s", Config.AppNightMode);
                            MyData.put("s_n", Config.Tx_Size);
                            MyData.put("is_movie", "movie");
                            return MyData;
                        }
                    };
                    // Turns off Volley's response cache for this request, so each page comes from
                    // the server.
                    MyStringRequest.setShouldCache(false);

                    // Each attempt waits Config.TimeOut_Other milliseconds, with Volley's default
                    // retry count and backoff multiplier, before the error listener runs.
                    MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(Config.TimeOut_Other, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(MyStringRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Reached when the chosen list's end flag is set: no request is sent and only the
                // footer indicator is hidden.
                RelLoadingMore.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Loads the next page of tab 2 into list_seryal2, with c set to "1" and no select_dub field.
     * The response, placeholder and end-flag handling follow SetData1_Seryal, but always on this
     * one list.
     */
    private void SetData2_Seryal(final Context context) {
        if (!classes.UseVpn()) {
            if (!isEnd2) {
                try {
                    // Unlike SetData1_Seryal, the counter advances before the request is sent, and
                    // a failed request steps it back. Pull-to-refresh and the retry popup set it
                    // back to 0. Example: page_load2 0 requests pageno=1, and page_load2 is
                    // already 1 when the response arrives.
                    page_load2 = page_load2 + 1;
                    TxtPageCounter_Frcinema.setText("" + page_load2);
                    String url = activity_main.uf2 + "movie_list&pageno=" + page_load2;
                    RequestQueue requestQueue = Volley.newRequestQueue(context);


                    StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            requestQueue.stop();
                            try {
                                RelLoadingMore.setVisibility(View.GONE);
                                String json = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jsonObject = new JSONObject(json);
                                String state_all = jsonObject.getString("state_all");
                                if (state_all.equals("T")) {
                                    String datajs = jsonObject.getString("all");
                                    // This page-1 check works because page_load2 was raised before
                                    // the request, so the first page's response sees 1 here.
                                    if (page_load2 == 1) {
                                        DataCountry = jsonObject.getString("country");
                                        DataGenre = jsonObject.getString("genre");
                                    }
                                    CircleTransform.CrirclePicutes(jsonObject);
                                    try {
                                        if (loadItemIndex2 != 0) {
                                            list_seryal2.remove(loadItemIndex2);
                                            adapter_seryal2.notifyItemRemoved(loadItemIndex2);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    JSONArray dataarray = new JSONArray(datajs);
                                    int cout_nr = 0;
                                    cout_nr = dataarray.length();
                                    if (cout_nr > 0) {

                                        isEnd2 = false;
                                        String id = "", title = "", anonser = "", img_s = "", date_add = "", imdb = "";
                                        for (int i = 0; i < cout_nr; i++) {
                                            try {
                                                JSONObject VpnObj = dataarray.getJSONObject(i);
                                                id = VpnObj.getString("videos_id");
                                                title = VpnObj.getString("title");
                                                img_s = VpnObj.getString("thumbnail_url");
                                                date_add = VpnObj.getString("year");
                                                imdb = VpnObj.getString("imdb");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            list_seryal2.add(new Film(id, title, anonser, "", img_s, "", "movie", date_add, imdb));
                                            adapter_seryal2.notifyDataSetChanged();
                                        }

                                    } else {
                                        isEnd2 = true;
                                    }
                                    Swipe2_FrCinema.setRefreshing(false);
                                    adapter_seryal2.setLoading(false);
                                } else {
                                    // A non-"T" state stops the spinner, removes the placeholder
                                    // and steps page_load2 back, so the next load asks for the
                                    // same page. The message popup is anchored on the unfiltered
                                    // grid.
                                    Swipe2_FrCinema.setRefreshing(false);
                                    adapter_seryal2.setLoading(false);
                                    if (loadItemIndex2 != 0) {
                                        list_seryal2.remove(loadItemIndex2);
                                        adapter_seryal2.notifyItemRemoved(loadItemIndex2);
                                        loadItemIndex2 = 0;
                                    }
                                    page_load2--;
                                    String msg_all = jsonObject.getString("msg");
                                    classes.ShowMsgPopupReConnect(context, Recycler_FrCinema, msg_all);
                                }

                            } catch (Exception e) {
                                // A parse failure stops loading but neither steps page_load2 back
                                // nor removes the placeholder, so the next load asks for the
                                // following page.
                                e.printStackTrace();
                                Swipe2_FrCinema.setRefreshing(false);
                                adapter_seryal2.setLoading(false);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            requestQueue.stop();
                            RelLoadingMore.setVisibility(View.GONE);
                            Swipe2_FrCinema.setRefreshing(false);
                            if (loadItemIndex2 != 0) {
                                list_seryal2.remove(loadItemIndex2);
                                adapter_seryal2.notifyItemRemoved(loadItemIndex2);
                                loadItemIndex2 = 0;
                            }
                            adapter_seryal2.setLoading(false);
                            // Example: page_load2 was 3, the request for page 4 raised it to 4,
                            // and this failure sets it back to 3, so the next load asks for page 4
                            // again.
                            page_load2--;
                            // The disconnect popup appears while the fragment is attached and tab
                            // 2 holds fewer than 5 rows; otherwise a toast is shown.
                            if (isAdded() && list_seryal2.size() < 5) {
                                ShowMsgDisConnect(context, Tab1_FrCinema);
                            } else {
                                Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                            }
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> MyData = new HashMap<String, String>();
                            MyData.put("user_name", Config.user_name_Config);
                            MyData.put("token", Config.token_Config);
                            MyData.put("body", Config.Body);
                            MyData.put("c", "1");
                            MyData.put("an", Config.PicSizeMovies);
                            MyData.put("langueg", Config.Langueg_Title_Movies);
                            MyData.put("u_s", Config.AppNightMode);
                            MyData.put("s_n", Config.Tx_Size);
                            MyData.put("is_movie", "movie");
                            return MyData;
                        }
                    };
                    MyStringRequest.setShouldCache(false);

                    MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(Config.TimeOut_Other, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(MyStringRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                RelLoadingMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the next page of tab 3 into list_seryal3 with c set to "0". It works like
     * SetData2_Seryal, raising page_load3 before the request and lowering it on a failed request
     * or a non-"T" state, but it never writes the page label.
     */
    private void SetData3_Seryal(final Context context) {
        if (!classes.UseVpn()) {
            if (!isEnd3) {
                try {
                    page_load3 = page_load3 + 1;
                    String url = activity_main.uf2 + "movie_list&pageno=" + page_load3;
                    RequestQueue requestQueue = Volley.newRequestQueue(context);


                    StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            requestQueue.stop();
                            try {
                                RelLoadingMore.setVisibility(View.GONE);
                                String json = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                                JSONObject jsonObject = new JSONObject(json);
                                String state_all = jsonObject.getString("state_all");
                                if (state_all.equals("T")) {
                                    String datajs = jsonObject.getString("all");
                                    // As in SetData2_Seryal, page_load3 reads 1 here only for the
                                    // first page's response, because it was raised before sending.
                                    if (page_load3 == 1) {
                                        DataCountry = jsonObject.getString("country");
                                        DataGenre = jsonObject.getString("genre");
                                    }
                                    CircleTransform.CrirclePicutes(jsonObject);
                                    try {
                                        if (loadItemIndex3 != 0) {
                                            list_seryal3.remove(loadItemIndex3);
                                            adapter_seryal3.notifyItemRemoved(loadItemIndex3);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    JSONArray dataarray = new JSONArray(datajs);
                                    int cout_nr = 0;
                                    cout_nr = dataarray.length();
                                    if (cout_nr > 0) {

                                        isEnd3 = false;
                                        String id = "", title = "", anonser = "", img_s = "", date_add = "", imdb = "";
                                        for (int i = 0; i < cout_nr; i++) {
                                            try {
                                                JSONObject VpnObj = dataarray.getJSONObject(i);
                                                id = VpnObj.getString("videos_id");
                                                title = VpnObj.getString("title");
                                                img_s = VpnObj.getString("thumbnail_url");
                                                date_add = VpnObj.getString("year");
                                                imdb = VpnObj.getString("imdb");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            list_seryal3.add(new Film(id, title, anonser, "", img_s, "", "movie", date_add, imdb));
                                            adapter_seryal3.notifyDataSetChanged();
                                        }

                                    } else {
                                        isEnd3 = true;
                                    }
                                    Swipe3_FrCinema.setRefreshing(false);
                                    adapter_seryal3.setLoading(false);
                                } else {
                                    Swipe3_FrCinema.setRefreshing(false);
                                    adapter_seryal3.setLoading(false);
                                    if (loadItemIndex3 != 0) {
                                        list_seryal3.remove(loadItemIndex3);
                                        adapter_seryal3.notifyItemRemoved(loadItemIndex3);
                                        loadItemIndex3 = 0;
                                    }
                                    page_load3--;
                                    String msg_all = jsonObject.getString("msg");
                                    classes.ShowMsgPopupReConnect(context, Recycler_FrCinema, msg_all);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Swipe3_FrCinema.setRefreshing(false);
                                adapter_seryal3.setLoading(false);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            requestQueue.stop();
                            RelLoadingMore.setVisibility(View.GONE);
                            Swipe3_FrCinema.setRefreshing(false);
                            if (loadItemIndex3 != 0) {
                                list_seryal3.remove(loadItemIndex3);
                                adapter_seryal3.notifyItemRemoved(loadItemIndex3);
                                loadItemIndex3 = 0;
                            }
                            adapter_seryal3.setLoading(false);
                            page_load3--;
                            // The disconnect popup appears while the fragment is attached and tab
                            // 3 holds fewer than 5 rows; otherwise a toast is shown.
                            if (isAdded() && list_seryal3.size() < 5) {
                                ShowMsgDisConnect(context, Tab1_FrCinema);
                            } else {
                                Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                            }
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> MyData = new HashMap<String, String>();
                            MyData.put("user_name", Config.user_name_Config);
                            MyData.put("token", Config.token_Config);
                            MyData.put("body", Config.Body);
                            MyData.put("c", "0");
                            MyData.put("an", Config.PicSizeMovies);
                            MyData.put("langueg", Config.Langueg_Title_Movies);
                            MyData.put("u_s", Config.AppNightMode);
                            MyData.put("s_n", Config.Tx_Size);
                            MyData.put("is_movie", "movie");
                            return MyData;
                        }
                    };
                    MyStringRequest.setShouldCache(false);

                    MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(Config.TimeOut_Other, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(MyStringRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                RelLoadingMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a full-screen, focusable disconnect popup with a retry button and a close button,
     * centered over the window that view_show belongs to.
     */
    private void ShowMsgDisConnect(Context context, View view_show) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popup_show_disconnect, null);
        final PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.update();
        Button PopupShowDisConnect_BtnOk = customView.findViewById(R.id.PopupShowDisConnect_BtnOk);
        Button PopupShowDisConnect_BtnNo = customView.findViewById(R.id.PopupShowDisConnect_BtnNo);
        PopupShowDisConnect_BtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry clears the list of the tab held in SelectTab and reloads it from page 1.
                // For tab 1 this is the unfiltered list, whichever filter is selected.
                if (SelectTab == 1) {
                    // Setting the spinner before the load shows progress at once; the loader's
                    // response or error turns it off. Clearing the list and zeroing the counter
                    // makes the next request pageno=1.
                    Swipe_FrCinema.setRefreshing(true);
                    Recycler_FrCinema.removeAllViews();
                    list_seryal.clear();
                    adapter_seryal.notifyDataSetChanged();
                    page_load = 0;
                    isEnd = false;
                    SetData1_Seryal(getContext(), "");
                } else if (SelectTab == 2) {
                    Swipe2_FrCinema.setRefreshing(true);
                    Recycler2_FrCinema.removeAllViews();
                    list_seryal2.clear();
                    adapter_seryal2.notifyDataSetChanged();
                    page_load2 = 0;
                    isEnd2 = false;
                    SetData2_Seryal(getContext());
                } else if (SelectTab == 3) {
                    Swipe3_FrCinema.setRefreshing(true);
                    Recycler3_FrCinema.removeAllViews();
                    list_seryal3.clear();
                    adapter_seryal3.notifyDataSetChanged();
                    page_load3 = 0;
                    isEnd3 = false;
                    SetData3_Seryal(getContext());
                }
                // A SelectTab outside 1 to 3 reloads nothing; the popup is only closed.
                popupWindow.dismiss();
            }
        });
        PopupShowDisConnect_BtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button dismisses the popup without changing any list or counter.
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(view_show, Gravity.CENTER, 0, 0);
    }

    /**
     * Writes a page counter to the label: for "Tab1" the counter of the filter chosen by
     * SelectTabForPaging, for "Tab2" page_load2. Other tab names, or a SelectTabForPaging outside
     * 1 to 4, leave the text as it is. The tab 1 counters hold the last page loaded, while
     * page_load2 already counts a page whose request may still be pending.
     */
    private void SetTxtShowPage(String TabNumber) {
        if (TabNumber.equals("Tab1")) {
            if (SelectTabForPaging == 1) {
                TxtPageCounter_Frcinema.setText("" + page_load);
            } else if (SelectTabForPaging == 2) {
                TxtPageCounter_Frcinema.setText("" + page_loadProductsDub);
            } else if (SelectTabForPaging == 3) {
                TxtPageCounter_Frcinema.setText("" + page_loadProductsSub);
            } else if (SelectTabForPaging == 4) {
                TxtPageCounter_Frcinema.setText("" + page_loadProductsNoSub);
            }
        } else if (TabNumber.equals("Tab2")) {
            TxtPageCounter_Frcinema.setText("" + page_load2);
        }
    }
}
