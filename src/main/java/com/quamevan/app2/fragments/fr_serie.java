/*
 * Shows paged grids of series fetched by POST from a movie_list endpoint. onCreateView wires the
 * views, tabs, filter buttons, pull-to-refresh and load-more listeners, and each of these calls
 * one of three loaders. SetData1_Seryal serves the plain, Dub, Sub and NoSub lists and chooses its
 * page counter, end flag and placeholder from the select_dub it is passed. SetData2_Seryal and
 * SetData3_Seryal each serve one list. Every loader parses the JSON reply, removes the trailing
 * placeholder, appends the new films and writes back its own state. A page 1 reply also stores the
 * country and genre JSON that the two popups read later.
 */
package com.quamevan.app2.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

/**
 * Series screen with three tabs and one shared page counter. Tab 1 holds four lists, the plain
 * list plus the Dub, Sub and NoSub lists; select_dub picks the one on screen and SetData1_Seryal
 * fills the one it is given. Tabs 2 and 3 each have their own list and loader. Every list keeps
 * its own page number, end flag and placeholder index, so a field from one list must never be used
 * for another.
 */
public class fr_serie extends Fragment {
    /**
     * Tab 2 fetches nothing until it is first clicked. The Tab 2 handler clears this flag and
     * starts that first load. After that, only a pull-to-refresh, a load-more or the reconnect
     * popup fetches Tab 2 pages.
     */
    private Boolean FirstRun2_Frg4 = true;
    private Boolean FirstRun3_Frg4 = true;
    /**
     * One counter view is shared by every list. Each loader writes the page number it is about to
     * request before it sends anything. SetTxtShowPage rewrites the counter from the stored page
     * of the list that has just come on screen.
     */
    private TextView TxtPageCounter_Frg4;

    private RecyclerView Recycler_Frg4, Recycler2_Frg4, Recycler3_Frg4;
    /**
     * The three tab adapters are built on these exact list instances. The lists are cleared and
     * refilled in place and never reassigned, and each change is followed by a notify call on the
     * adapter that owns the list.
     */
    private List<Film> list_seryal, list_seryal2, list_seryal3;
    /**
     * Rebuilt from DataGenre and DataCountry each time the genre or country popup opens. Both are
     * cleared first, so opening a popup twice does not stack a second copy of the entries.
     */
    private List<FilmCategoty> list_genre;
    private List<FilmCountry> list_country;

    /**
     * Every grid, including the three filter grids below, uses CaAdFilm_DubleList. Each adapter
     * gets its own list and RecyclerView, and its own load-more listener is set in onCreateView.
     */
    private CaAdFilm_DubleList adapter_seryal, adapter_seryal2, adapter_seryal3;
    private CaAdGenre adapter_genre;
    private CaAdCountry adapter_country;

    /**
     * The last page loaded successfully into list_seryal, or 0 before any. SetData1_Seryal
     * requests page_load + 1 and stores the new value only on success. A failed request leaves it
     * unchanged, so the next attempt asks for the same page again.
     */
    private int page_load = 0;
    /**
     * The Tab 2 and Tab 3 counters work the other way round: their loaders increment before
     * sending and decrement on failure. While a request is in flight, they already hold the page
     * being requested.
     */
    private int page_load2 = 0;
    private int page_load3 = 0;
    /**
     * Set when a successful reply brings an empty item array. Once it is true, load-more returns
     * at once and the loader sends nothing. It goes back to false only through a pull-to-refresh
     * or the reconnect popup.
     */
    private boolean isEnd = false;
    private boolean isEnd2 = false;
    private boolean isEnd3 = false;
    /**
     * Each SwipeRefreshLayout wraps one grid, and the click handlers keep only one of them visible
     * within each group. That visibility is what tells the user which list is on screen; the
     * loaders themselves never read it.
     */
    private SwipeRefreshLayout Swipe_Frg4, Swipe2_Frg4, Swipe3_Frg4;

    private LinearLayout Tab1_Frg4, Tab2_Frg4, Tab3_Frg4, LinAllM_Frg4, LinDubM_Frg4, LinSubM_Frg4, LinNoSubM_Frg4, LinFilterSub_Frg4;

    /**
     * Read only by the reconnect popup, to pick which list to clear and reload. The Tab 1 and Tab
     * 2 handlers set it to 1 and 2.
     */
    private int SelectTab;
    /**
     * Static, so every onCreateView overwrites it with the newest view, and all instances share
     * it. It is shown when a load-more starts. It is hidden by every reply and every network
     * error, and when a list that is at its end skips its request.
     */
    private static RelativeLayout RelLoadingMore;

    /**
     * Raw JSON array text for countries and genres, taken from the page 1 reply of any loader.
     * Both stay null until such a reply arrives, and the popups treat null as an empty list.
     */
    private String DataCountry, DataGenre;

    /**
     * Position of the null placeholder that each list's load-more appended, or 0 for none. A reply
     * removes the entry at this position before adding new films, so each index must only ever
     * point into its own list.
     */
    private int loadItemIndex, loadItemIndex2, loadItemIndex3;

    /**
     * Dub list state, mirroring page_load, loadItemIndex and isEnd of the plain list.
     * SetData1_Seryal reads and writes these fields only when its select_dub argument is "T".
     */
    int page_loadProductsDub, loadItemIndexDub;
    boolean isEndDub;
    RecyclerView Recycler_Frg4Dub;
    SwipeRefreshLayout Swipe_Frg4Dub;
    private List<Film> List_GenreDub;
    private CaAdFilm_DubleList adapter_GenreDub;

    /**
     * Sub list state, used by SetData1_Seryal when its argument is "F".
     */
    int page_loadProductsSub, loadItemIndexSub;
    boolean isEndSub;
    RecyclerView Recycler_Frg4Sub;
    SwipeRefreshLayout Swipe_Frg4Sub;
    private List<Film> List_GenreSub;
    private CaAdFilm_DubleList adapter_GenreSub;

    /**
     * NoSub list state, used by SetData1_Seryal when its argument is "B".
     */
    int page_loadProductsNoSub, loadItemIndexNoSub;
    boolean isEndNoSub;
    RecyclerView Recycler_Frg4NoSub;
    SwipeRefreshLayout Swipe_Frg4NoSub;
    private List<Film> List_GenreNoSub;
    private CaAdFilm_DubleList adapter_GenreNoSub;

    /**
     * select_dub is "" for the plain list, "T" for Dub, "F" for Sub and "B" for NoSub. A load is
     * given the value when it starts, and its request and response keep to that list.
     */
    private String select_dub, total_page, Country_Paging;
    /**
     * Names the Tab 1 list whose page the counter shows: 1 plain, 2 Dub, 3 Sub, 4 NoSub. The
     * filter buttons set it and SetTxtShowPage reads it. Clicking Tab 1 again does not reset it,
     * so returning to Tab 1 shows the page of the filter chosen last.
     */
    private int SelectTabForPaging;
    /**
     * True until the matching filter button is first clicked. That first click loads page 1 of its
     * list, and later clicks only switch views. A pull-to-refresh on that list reloads it at any
     * time.
     */
    private boolean FirstRubTabDub, FirstRubTabSub, FirstRubTabNoSub;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to container itself.
        final View view = inflater.inflate(R.layout.fr_serie, container, false);

        // Looked up before the first SetData1_Seryal call below, since that call's end-of-list
        // path hides this view straight away.
        RelLoadingMore = view.findViewById(R.id.RelLoadingMore);

        RelativeLayout RelSearchPro_Fr4 = view.findViewById(R.id.RelSearchPro_Fr4);
        RelativeLayout RelLastView_Fr4 = view.findViewById(R.id.RelLastView_Fr4);

        // Opens activity_filters with no extras. The RelSearch_Fr4 button further down opens the
        // same activity with RefrensFor and toolbar_title extras.
        RelSearchPro_Fr4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getContext(), activity_filters.class);
                startActivity(in);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelSearchPro_Fr4, 0);

        RelLastView_Fr4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getContext(), activity_last_movie_view.class);
                startActivity(in);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelLastView_Fr4, 0);

        LinAllM_Frg4 = view.findViewById(R.id.LinAllM_Frg4);
        LinDubM_Frg4 = view.findViewById(R.id.LinDubM_Frg4);
        LinSubM_Frg4 = view.findViewById(R.id.LinSubM_Frg4);
        LinNoSubM_Frg4 = view.findViewById(R.id.LinNoSubM_Frg4);
        LinFilterSub_Frg4 = view.findViewById(R.id.LinFilterSub_Frg4);

        // Initial state: the plain list is selected, no filter list has loaded yet, the page
        // picker gets an empty Country_Paging and no total page is known. select_dub has to be set
        // before the first load below reads it.
        select_dub = "";
        FirstRubTabDub = FirstRubTabSub = FirstRubTabNoSub = true;
        SelectTabForPaging = 1;
        total_page = "";
        Country_Paging = "";

        Swipe_Frg4Dub = view.findViewById(R.id.Swipe_Frg4Dub);
        Recycler_Frg4Dub = view.findViewById(R.id.Recycler_Frg4Dub);

        Swipe_Frg4Sub = view.findViewById(R.id.Swipe_Frg4Sub);
        Recycler_Frg4Sub = view.findViewById(R.id.Recycler_Frg4Sub);

        Swipe_Frg4NoSub = view.findViewById(R.id.Swipe_Frg4NoSub);
        Recycler_Frg4NoSub = view.findViewById(R.id.Recycler_Frg4NoSub);

        // Every series grid takes its column count from this resource integer, so the count can
        // differ between resource configurations.
        int spanCount = getResources().getInteger(R.integer.SpanCount);

        TxtPageCounter_Frg4 = view.findViewById(R.id.TxtPageCounter_Frg4);

        classes.SetFocDubSub(getContext(), LinAllM_Frg4);
        classes.SetFocDubSub(getContext(), LinDubM_Frg4);
        classes.SetFocDubSub(getContext(), LinSubM_Frg4);
        classes.SetFocDubSub(getContext(), LinNoSubM_Frg4);

        //Dub
        page_loadProductsDub = 0;
        // Each filter list starts empty, at page 0, with no placeholder and no end flag, so its
        // first load asks for page 1.
        loadItemIndexDub = 0;
        isEndDub = false;
        List_GenreDub = new ArrayList<>();
        //Sub
        page_loadProductsSub = 0;
        loadItemIndexSub = 0;
        isEndSub = false;
        List_GenreSub = new ArrayList<>();
        //NoSub
        page_loadProductsNoSub = 0;
        loadItemIndexNoSub = 0;
        isEndNoSub = false;
        List_GenreNoSub = new ArrayList<>();


        RelativeLayout RelIcMenu_ToolBar_Frg4 = view.findViewById(R.id.RelIcMenu_ToolBar_Frg4);
        RelIcMenu_ToolBar_Frg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity_main.OpenDrMenu();
            }
        });

        RelativeLayout RelIcGoTo_Frg4 = view.findViewById(R.id.RelIcGoTo_Frg4);

        // The counters and lists are created fresh on every onCreateView. Recreating the view
        // therefore discards the loaded pages, and the plain list loads page 1 again.
        page_load = 0;
        page_load2 = 0;
        page_load3 = 0;
        SelectTab = 1;
        list_seryal = new ArrayList<>();
        list_seryal2 = new ArrayList<>();
        list_seryal3 = new ArrayList<>();
        list_genre = new ArrayList<>();
        list_country = new ArrayList<>();


        Swipe_Frg4 = view.findViewById(R.id.Swipe_Frg4);
        Swipe2_Frg4 = view.findViewById(R.id.Swipe2_Frg4);
        Swipe3_Frg4 = view.findViewById(R.id.Swipe3_Frg4);

        // The spinner is turned on for the initial plain-list load started below. That load's
        // reply or error turns it off.
        Swipe_Frg4.setRefreshing(true);

        RelativeLayout RelSearch_Fr4 = view.findViewById(R.id.RelSearch_Fr44);
        RelativeLayout RelGenre_Fr4 = view.findViewById(R.id.RelGenre_Fr4);

        classes.SetFocusBtnsCl(getContext(), RelIcMenu_ToolBar_Frg4, 0);
        classes.SetFocusBtnsCl(getContext(), RelSearch_Fr4, 0);
        classes.SetFocusBtnsCl(getContext(), RelGenre_Fr4, 0);
        classes.SetFocusBtnsCl(getContext(), RelIcGoTo_Frg4, 0);


        Tab1_Frg4 = view.findViewById(R.id.Tab1_Frg4);
        Tab2_Frg4 = view.findViewById(R.id.Tab2_Frg4);
        Tab3_Frg4 = view.findViewById(R.id.Tab3_Frg4);


        Tab1_Frg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking Tab 1 never fetches, because its plain list was loaded during
                // onCreateView. It only swaps visibility, shows the filter bar again and clears
                // Country_Paging for the page picker.
                Tab2_Frg4.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab3_Frg4.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab1_Frg4.setBackgroundColor(getContext().getResources().getColor(R.color.BgTab));

                Swipe_Frg4.setVisibility(View.VISIBLE);
                Swipe2_Frg4.setVisibility(View.GONE);
                Swipe3_Frg4.setVisibility(View.GONE);

                SelectTab = 1;
                LinFilterSub_Frg4.setVisibility(View.VISIBLE);

                Country_Paging = "";
                SetTxtShowPage("Tab1");
            }
        });

        Tab2_Frg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tab1_Frg4.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab3_Frg4.setBackgroundColor(getContext().getResources().getColor(R.color.Bg_tab_country));
                Tab2_Frg4.setBackgroundColor(getContext().getResources().getColor(R.color.BgTab));

                Swipe_Frg4.setVisibility(View.GONE);
                Swipe2_Frg4.setVisibility(View.VISIBLE);
                Swipe3_Frg4.setVisibility(View.GONE);

                // Country_Paging is read only by the page-picker call. Tab 2 sets it to "998" and
                // Tab 1 clears it.
                Country_Paging = "998";

                SelectTab = 2;
                SetTxtShowPage("Tab2");

                // On the first visit only, the spinner is turned on and page 1 is requested. Later
                // clicks show Tab 2 as it was left.
                if (FirstRun2_Frg4) {
                    FirstRun2_Frg4 = false;
                    Swipe2_Frg4.setRefreshing(true);
                    SetData2_Seryal(getContext());
                }
                // The Dub and Sub filter bar belongs to Tab 1 only, so it is hidden while Tab 2 is
                // showing.
                LinFilterSub_Frg4.setVisibility(View.GONE);
            }
        });

        TextView Tab1Txt_Frg4 = view.findViewById(R.id.Tab1Txt_Frg4);
        TextView Tab2Txt_Frg4 = view.findViewById(R.id.Tab2Txt_Frg4);
        TextView Tab3Txt_Frg4 = view.findViewById(R.id.Tab3Txt_Frg4);

        classes.SetFocusBtnsClTwo(getContext(), Tab1_Frg4, Tab1Txt_Frg4, getContext().getResources().getColor(R.color.BgTabTextView));
        classes.SetFocusBtnsClTwo(getContext(), Tab2_Frg4, Tab2Txt_Frg4, getContext().getResources().getColor(R.color.BgTabTextView));
        classes.SetFocusBtnsClTwo(getContext(), Tab3_Frg4, Tab3Txt_Frg4, getContext().getResources().getColor(R.color.BgTabTextView));


        // The plain Tab 1 grid. The first SetData1_Seryal call is made only after adapter_seryal
        // is attached, because the reply appends to list_seryal and notifies that adapter.
        Recycler_Frg4 = view.findViewById(R.id.Recycler_Frg4);
        RecyclerView.LayoutManager TopRated_mProvider = new GridLayoutManager(getContext(), spanCount);
        Recycler_Frg4.setLayoutManager(TopRated_mProvider);
        adapter_seryal = new CaAdFilm_DubleList(list_seryal, getContext(), Recycler_Frg4);
        Recycler_Frg4.setAdapter(adapter_seryal);
        SetData1_Seryal(getContext(), select_dub);

        //Set Load More Function
        adapter_seryal.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Returns before any placeholder is added, so a list that has reached its end
                // never gets a null entry that no reply would remove.
                if (isEnd)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);

                // A null entry is appended as a placeholder and its position is saved. For
                // example, with 20 films loaded it lands at index 20, and the reply removes index
                // 20 before appending the next page.
                list_seryal.add(null);
                loadItemIndex = list_seryal.size() - 1;

                adapter_seryal.notifyItemInserted(loadItemIndex);

                // The load starts 2000 ms later on the looper of the thread that called
                // onLoadMore. getContext() is read only when the load runs, and the try/catch
                // keeps any exception thrown by the load out of the handler loop.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Names the plain list with "" instead of reading the select_dub
                            // field. The load stays on list_seryal even if a filter button is
                            // clicked during the delay.
                            SetData1_Seryal(getContext(), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });

        // The Tab 2 grid has its own adapter and list. Its load-more works like the plain one, but
        // it calls SetData2_Seryal, which takes no filter.
        Recycler2_Frg4 = view.findViewById(R.id.Recycler2_Frg4);
        RecyclerView.LayoutManager TopRated_mProvider_2 = new GridLayoutManager(getContext(), spanCount);
        Recycler2_Frg4.setLayoutManager(TopRated_mProvider_2);
        adapter_seryal2 = new CaAdFilm_DubleList(list_seryal2, getContext(), Recycler2_Frg4);
        Recycler2_Frg4.setAdapter(adapter_seryal2);

        //Set Load More Function
        adapter_seryal2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEnd2)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);

                list_seryal2.add(null);
                loadItemIndex2 = list_seryal2.size() - 1;

                adapter_seryal2.notifyItemInserted(loadItemIndex2);

                new Handler().postDelayed(new Runnable() {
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


        // The Tab 3 grid is fed only by SetData3_Seryal, through its own load-more, its
        // pull-to-refresh, or the reconnect popup when SelectTab is 3. The Tab 3 button itself
        // opens the country popup instead.
        Recycler3_Frg4 = view.findViewById(R.id.Recycler3_Frg4);
        RecyclerView.LayoutManager TopRated_mProvider_3 = new GridLayoutManager(getContext(), spanCount);
        Recycler3_Frg4.setLayoutManager(TopRated_mProvider_3);
        adapter_seryal3 = new CaAdFilm_DubleList(list_seryal3, getContext(), Recycler3_Frg4);
        Recycler3_Frg4.setAdapter(adapter_seryal3);


        adapter_seryal3.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEnd3)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);
                list_seryal3.add(null);
                loadItemIndex3 = list_seryal3.size() - 1;

                adapter_seryal3.notifyItemInserted(loadItemIndex3);

                new Handler().postDelayed(new Runnable() {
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


        // Opens the same filters activity as the RelSearchPro_Fr4 box, but with RefrensFor set to
        // SearchFilm and a fixed toolbar title string.
        RelSearch_Fr4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(getContext(), activity_filters.class);
                in.putExtra("RefrensFor", "SearchFilm");
                in.putExtra("toolbar_title", "\u062c\u0633\u062a\u062c\u0648\u06cc \u0641\u06cc\u0644\u0645 \u0648 \u0633\u0631\u06cc\u0627\u0644");
                startActivity(in);
            }
        });

        Swipe_Frg4.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh empties the list and resets page, end flag and placeholder index,
                // so the next call requests page 1 again.
                Recycler_Frg4.removeAllViews();
                list_seryal.clear();
                adapter_seryal.notifyDataSetChanged();
                page_load = 0;
                isEnd = false;
                loadItemIndex = 0;
                SetData1_Seryal(getContext(), "");
            }
        });

        // Same reset as the plain list. page_load2 goes back to 0, so SetData2_Seryal's
        // pre-increment requests page 1.
        Swipe2_Frg4.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Recycler2_Frg4.removeAllViews();
                list_seryal2.clear();
                adapter_seryal2.notifyDataSetChanged();
                page_load2 = 0;
                isEnd2 = false;
                loadItemIndex2 = 0;
                SetData2_Seryal(getContext());
            }
        });

        // page_load3 returns to 0, so the first request after a refresh is page 1, and that reply
        // stores country and genre data again.
        Swipe3_Frg4.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Recycler3_Frg4.removeAllViews();
                list_seryal3.clear();
                adapter_seryal3.notifyDataSetChanged();
                page_load3 = 0;
                isEnd3 = false;
                loadItemIndex3 = 0;
                SetData3_Seryal(getContext());
            }
        });

        Tab3_Frg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens a full-screen country picker built from DataCountry rather than switching
                // to a list. The list is cleared first, so each open rebuilds it from the stored
                // JSON.
                list_country.clear();

                LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = layoutInflater.inflate(R.layout.popup_show_genrelist, null);
                final PopupWindow popupWindow = new PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                // The popup is made focusable so that it takes key input and its OK button can
                // receive focus.
                popupWindow.setFocusable(true);
                popupWindow.update();

                final Button PopupPlayList_BtnOk = (Button) popupView.findViewById(R.id.PopupPlayList_BtnOk);
                TextView PopupPlayList_TxtGenre = popupView.findViewById(R.id.PopupPlayList_TxtGenre);
                RecyclerView Recycler_Popup_Genre = (RecyclerView) popupView.findViewById(R.id.PopupPlayList_Recycler);

                // The button colour follows focus, so the focused control can be seen when moving
                // between controls with keys.
                PopupPlayList_BtnOk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            PopupPlayList_BtnOk.setBackgroundColor(getResources().getColor(R.color.Focus_btn1));
                        } else {
                            PopupPlayList_BtnOk.setBackgroundColor(getResources().getColor(R.color.BtnClosePopGenre));
                        }
                    }
                });

                PopupPlayList_TxtGenre.setText("\u06a9\u0634\u0648\u0631\u0647\u0627");

                Recycler_Popup_Genre.removeAllViews();
                // The popup grid always uses two columns, whatever SpanCount is.
                RecyclerView.LayoutManager Genre_mProvider_2 = new GridLayoutManager(getContext(), 2);
                Recycler_Popup_Genre.setLayoutManager(Genre_mProvider_2);

                adapter_country = new CaAdCountry(list_country, getContext(), Recycler_Popup_Genre);
                Recycler_Popup_Genre.setAdapter(adapter_country);
                adapter_country.notifyDataSetChanged();

                // Null means no page 1 reply has arrived yet. It is turned into "", and the popup
                // opens with an empty list.
                if (DataCountry == null)
                    DataCountry = "";
                if (!DataCountry.equals("")) {
                    try {
                        JSONArray jsonarr = new JSONArray(DataCountry);
                        int lenthGenre = jsonarr.length();
                        // Each entry needs country_id and name. An entry missing either one is
                        // logged and skipped, and the rest are still added. A DataCountry that is
                        // not a JSON array fails in the outer try and leaves the list empty. Every
                        // entry gets "0" as its third FilmCountry argument.
                        for (int i = 0; i < lenthGenre; i++) {
                            JSONObject jsonobj = jsonarr.getJSONObject(i);
                            try {
                                String country_id = jsonobj.getString("country_id");
                                String name = jsonobj.getString("name");
                                list_country.add(new FilmCountry(country_id, name, "0"));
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

                // The popup fills the screen and is centred. Tab3_Frg4 only supplies the parent
                // view that showAtLocation needs for its window token.
                popupWindow.showAtLocation(Tab3_Frg4, Gravity.CENTER, 0, 0);
            }
        });


        // Uses the same popup layout and button handling as the country picker, but fills it from
        // DataGenre with FilmCategoty entries.
        RelGenre_Fr4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                list_genre.clear();

                LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = layoutInflater.inflate(R.layout.popup_show_genrelist, null);
                final PopupWindow popupWindow = new PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                popupWindow.setFocusable(true);
                popupWindow.update();

                final Button PopupPlayList_BtnOk = (Button) popupView.findViewById(R.id.PopupPlayList_BtnOk);
                TextView PopupPlayList_TxtGenre = popupView.findViewById(R.id.PopupPlayList_TxtGenre);
                RecyclerView Recycler_Popup_Genre = (RecyclerView) popupView.findViewById(R.id.PopupPlayList_Recycler);

                PopupPlayList_BtnOk.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            PopupPlayList_BtnOk.setBackgroundColor(getResources().getColor(R.color.Focus_btn1));
                        } else {
                            PopupPlayList_BtnOk.setBackgroundColor(getResources().getColor(R.color.BtnClosePopGenre));
                        }
                    }
                });

                PopupPlayList_TxtGenre.setText("\u0698\u0627\u0646\u0631 \u0633\u0631\u06cc\u0627\u0644");

                Recycler_Popup_Genre.removeAllViews();
                RecyclerView.LayoutManager Genre_mProvider_2 = new GridLayoutManager(getContext(), 2);
                Recycler_Popup_Genre.setLayoutManager(Genre_mProvider_2);

                adapter_genre = new CaAdGenre(list_genre, getContext(), Recycler_Popup_Genre);
                Recycler_Popup_Genre.setAdapter(adapter_genre);
                adapter_genre.notifyDataSetChanged();

                // As with countries, a genre popup opened before any page 1 reply shows an empty
                // list.
                if (DataGenre == null)
                    DataGenre = "";
                if (!DataGenre.equals("")) {
                    try {
                        JSONArray jsonarr = new JSONArray(DataGenre);
                        int lenthGenre = jsonarr.length();
                        for (int i = 0; i < lenthGenre; i++) {
                            JSONObject jsonobj = jsonarr.getJSONObject(i);
                            try {
                                String genre_id = jsonobj.getString("genre_id");
                                String name = jsonobj.getString("name");
                                // Each genre becomes a FilmCategoty holding its id and name plus
                                // fixed values for the other arguments, ending in "seryal". An
                                // entry missing a key is logged and skipped.
                                list_genre.add(new FilmCategoty(genre_id, name, "", "2", "", "seryal"));
                                adapter_genre.notifyDataSetChanged();
                                Log.d("fr_serie", name);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.d("fr_serie", "Error: " + e.getMessage());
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

                // Anchored on Tab3_Frg4 like the country popup, even though the genre button lives
                // in the toolbar.
                popupWindow.showAtLocation(Tab3_Frg4, Gravity.CENTER, 0, 0);
            }
        });

        LinAllM_Frg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The plain-list filter button never loads, because the plain list was filled
                // during onCreateView. It recolours the four buttons, switches to Swipe_Frg4 and
                // sets the counter to page_load.
                LinAllM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinDubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                // Selecting the plain list sets select_dub back to "", the value the page picker
                // is given.
                select_dub = "";

                Swipe_Frg4.setVisibility(View.VISIBLE);
                Swipe_Frg4Dub.setVisibility(View.GONE);
                Swipe_Frg4Sub.setVisibility(View.GONE);
                Swipe_Frg4NoSub.setVisibility(View.GONE);

                SelectTabForPaging = 1;
                SetTxtShowPage("Tab1");

                classes.SetFocDubSub(getContext(), LinAllM_Frg4);
                classes.SetFocDubSub(getContext(), LinDubM_Frg4);
                classes.SetFocDubSub(getContext(), LinSubM_Frg4);
                classes.SetFocDubSub(getContext(), LinNoSubM_Frg4);
            }
        });

        LinDubM_Frg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinAllM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                // The Dub filter sets select_dub to "T", so the page picker is told about the Dub
                // list. SelectTabForPaging 2 makes the counter show page_loadProductsDub.
                LinDubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinSubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                select_dub = "T";

                Swipe_Frg4.setVisibility(View.GONE);
                Swipe_Frg4Dub.setVisibility(View.VISIBLE);
                Swipe_Frg4Sub.setVisibility(View.GONE);
                Swipe_Frg4NoSub.setVisibility(View.GONE);

                SelectTabForPaging = 2;
                SetTxtShowPage("Tab1");

                // Dub loads only on its first click. select_dub is already "T" at this point and
                // is passed as the argument, so the request and its reply both stay on the Dub
                // list.
                if (FirstRubTabDub) {
                    FirstRubTabDub = false;
                    SetData1_Seryal(getContext(), select_dub);
                }

                classes.SetFocDubSub(getContext(), LinAllM_Frg4);
                classes.SetFocDubSub(getContext(), LinDubM_Frg4);
                classes.SetFocDubSub(getContext(), LinSubM_Frg4);
                classes.SetFocDubSub(getContext(), LinNoSubM_Frg4);
            }
        });

        LinSubM_Frg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinAllM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinNoSubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                // Same pattern as Dub, using "F" and counter slot 3.
                select_dub = "F";

                Swipe_Frg4.setVisibility(View.GONE);
                Swipe_Frg4Dub.setVisibility(View.GONE);
                Swipe_Frg4Sub.setVisibility(View.VISIBLE);
                Swipe_Frg4NoSub.setVisibility(View.GONE);

                SelectTabForPaging = 3;
                SetTxtShowPage("Tab1");

                if (FirstRubTabSub) {
                    FirstRubTabSub = false;
                    SetData1_Seryal(getContext(), select_dub);
                }

                classes.SetFocDubSub(getContext(), LinAllM_Frg4);
                classes.SetFocDubSub(getContext(), LinDubM_Frg4);
                classes.SetFocDubSub(getContext(), LinSubM_Frg4);
                classes.SetFocDubSub(getContext(), LinNoSubM_Frg4);
            }
        });

        LinNoSubM_Frg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LinAllM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_Frg4.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                select_dub = "B";

                Swipe_Frg4.setVisibility(View.GONE);
                Swipe_Frg4Dub.setVisibility(View.GONE);
                Swipe_Frg4Sub.setVisibility(View.GONE);
                Swipe_Frg4NoSub.setVisibility(View.VISIBLE);

                SelectTabForPaging = 4;
                SetTxtShowPage("Tab1");

                // On the first NoSub click only, a message popup with string Txt53 appears,
                // anchored on the button, before the first NoSub load.
                if (FirstRubTabNoSub) {
                    classes.ShowMsgPopup(getContext(), LinNoSubM_Frg4, getResources().getString(R.string.Txt53));
                    FirstRubTabNoSub = false;
                    SetData1_Seryal(getContext(), select_dub);
                }

                classes.SetFocDubSub(getContext(), LinAllM_Frg4);
                classes.SetFocDubSub(getContext(), LinDubM_Frg4);
                classes.SetFocDubSub(getContext(), LinSubM_Frg4);
                classes.SetFocDubSub(getContext(), LinNoSubM_Frg4);
            }
        });


        ////// Genre Dub
        RecyclerView.LayoutManager GenreDub_mProvider = new GridLayoutManager(getContext(), spanCount);
        // Dub grid wiring: the adapter sits on List_GenreDub, and its refresh and load-more both
        // route to SetData1_Seryal with "T".
        Recycler_Frg4Dub.setLayoutManager(GenreDub_mProvider);
        adapter_GenreDub = new CaAdFilm_DubleList(List_GenreDub, getContext(), Recycler_Frg4Dub);
        Recycler_Frg4Dub.setAdapter(adapter_GenreDub);

        Swipe_Frg4Dub.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A Dub refresh resets its state to page 0 and no placeholder. It also sets the
                // select_dub field to "T", so the page picker matches the list being refreshed.
                List_GenreDub.clear();
                Recycler_Frg4Dub.removeAllViews();
                adapter_GenreDub.notifyDataSetChanged();
                page_loadProductsDub = 0;
                loadItemIndexDub = 0;
                isEndDub = false;
                select_dub = "T";
                SetData1_Seryal(getContext(), select_dub);
            }
        });

        //Set Load More Function
        adapter_GenreDub.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEndDub)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);

                // Same placeholder scheme as the plain list, tracked by loadItemIndexDub. The
                // delayed load names the Dub list itself, whatever filter is chosen meanwhile.
                List_GenreDub.add(null);
                loadItemIndexDub = List_GenreDub.size() - 1;

                adapter_GenreDub.notifyItemInserted(loadItemIndexDub);

                new Handler().postDelayed(new Runnable() {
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
        ///// End Get Genre Dub ///////////////////

        ////// Genre Sub
        RecyclerView.LayoutManager GenreAll_mProvider = new GridLayoutManager(getContext(), spanCount);
        // Sub grid wiring, matching Dub but with List_GenreSub and "F".
        Recycler_Frg4Sub.setLayoutManager(GenreAll_mProvider);
        adapter_GenreSub = new CaAdFilm_DubleList(List_GenreSub, getContext(), Recycler_Frg4Sub);
        Recycler_Frg4Sub.setAdapter(adapter_GenreSub);

        Swipe_Frg4Sub.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Sub refresh resets Sub state and sets the select_dub field to "F".
                List_GenreSub.clear();
                Recycler_Frg4Sub.removeAllViews();
                adapter_GenreSub.notifyDataSetChanged();
                page_loadProductsSub = 0;
                loadItemIndexSub = 0;
                isEndSub = false;
                select_dub = "F";
                SetData1_Seryal(getContext(), select_dub);
            }
        });

        //Set Load More Function
        adapter_GenreSub.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEndSub)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);

                List_GenreSub.add(null);
                loadItemIndexSub = List_GenreSub.size() - 1;

                adapter_GenreSub.notifyItemInserted(loadItemIndexSub);

                new Handler().postDelayed(new Runnable() {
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
        ///// End Get Genre Sub ///////////////////


        ////// Genre NoSub
        RecyclerView.LayoutManager GenreNoSub_mProvider = new GridLayoutManager(getContext(), spanCount);
        // NoSub grid wiring, matching Dub but with List_GenreNoSub and "B".
        Recycler_Frg4NoSub.setLayoutManager(GenreNoSub_mProvider);
        adapter_GenreNoSub = new CaAdFilm_DubleList(List_GenreNoSub, getContext(), Recycler_Frg4NoSub);
        Recycler_Frg4NoSub.setAdapter(adapter_GenreNoSub);

        Swipe_Frg4NoSub.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The NoSub refresh resets NoSub state and sets the select_dub field to "B".
                List_GenreNoSub.clear();
                Recycler_Frg4NoSub.removeAllViews();
                adapter_GenreNoSub.notifyDataSetChanged();
                page_loadProductsNoSub = 0;
                loadItemIndexNoSub = 0;
                isEndNoSub = false;
                select_dub = "B";
                SetData1_Seryal(getContext(), select_dub);
            }
        });

        //Set Load More Function
        adapter_GenreNoSub.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (isEndNoSub)
                    return;
                RelLoadingMore.setVisibility(View.VISIBLE);

                List_GenreNoSub.add(null);
                loadItemIndexNoSub = List_GenreNoSub.size() - 1;

                adapter_GenreNoSub.notifyItemInserted(loadItemIndexNoSub);

                new Handler().postDelayed(new Runnable() {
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
        ///// End Get Genre NoSub ///////////////////


        RelIcGoTo_Frg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the page picker with "serie", the current select_dub field, Country_Paging
                // and total_page. total_page stays "" until a plain-list page with items has
                // arrived.
                classes.ShowPopFilterPage(getContext(), RelIcGoTo_Frg4, "serie", select_dub, "", Country_Paging, "NewMovie", total_page);
            }
        });

        return view;
    }

    // Stops the spinner and clears the loading flag of the list select_dub names.
    private void StopLoadingSelected(String select_dub) {
        // The parameter shadows the select_dub field, so the list that stops loading is the one
        // the finished request was for, not whichever list is selected now. Any value other than
        // "T", "F" or "B" falls through to the plain list.
        if (select_dub.equals("T")) {
            Swipe_Frg4Dub.setRefreshing(false);
            adapter_GenreDub.setLoading(false);
        } else if (select_dub.equals("F")) {
            Swipe_Frg4Sub.setRefreshing(false);
            adapter_GenreSub.setLoading(false);
        } else if (select_dub.equals("B")) {
            Swipe_Frg4NoSub.setRefreshing(false);
            adapter_GenreNoSub.setLoading(false);
        } else {
            Swipe_Frg4.setRefreshing(false);
            adapter_seryal.setLoading(false);
        }
    }

    /**
     * Loads the next page of the list its select_dub argument names with a single POST. The
     * argument shadows the field, and because it is final, both callbacks and getParams capture
     * it, so everything below refers to that one list. While classes.UseVpn() returns true,
     * nothing at all happens.
     */
    private void SetData1_Seryal(final Context context, final String select_dub) {
        if (!classes.UseVpn()) {
            // Whichever branch matches overwrites these defaults. The last branch takes every
            // other value, so a select_dub outside "T", "F" and "B" uses the plain list's state.
            boolean isEndTemp = true;
            int Temp_page_loadProducts = 0;

            if (select_dub.equals("T")) {
                isEndTemp = isEndDub;
                Temp_page_loadProducts = page_loadProductsDub;
            } else if (select_dub.equals("F")) {
                isEndTemp = isEndSub;
                Temp_page_loadProducts = page_loadProductsSub;
            } else if (select_dub.equals("B")) {
                isEndTemp = isEndNoSub;
                Temp_page_loadProducts = page_loadProductsNoSub;
            } else {
                isEndTemp = isEnd;
                Temp_page_loadProducts = page_load;
            }


            // A list that has reached its end sends no request.
            if (!isEndTemp) {
                // The next page is computed but not stored. For example, page_loadProductsSub 2
                // gives pageno=3, and page_loadProductsSub becomes 3 only when that reply
                // succeeds.
                final int finalTemp_page_loadProducts = Temp_page_loadProducts + 1;
                try {
                    // The counter shows the requested page at once, even when the request is for a
                    // list that is not on screen.
                    TxtPageCounter_Frg4.setText("" + finalTemp_page_loadProducts);

                    // The page number travels in the URL, and every other value goes in the POST
                    // body built by getParams.
                    String final_url = activity_main.uf2 + "movie_list" + "&pageno=" + finalTemp_page_loadProducts;
                    // A new queue is created for each call. Each callback stops it once its single
                    // request has finished, which ends the worker threads that queue started.
                    RequestQueue queue = Volley.newRequestQueue(context);
                    StringRequest postRequest = new StringRequest(Request.Method.POST, final_url,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String result) {
                                    queue.stop();
                                    try {
                                        // Hidden before anything in this handler can throw, so the
                                        // bottom loading view goes away even when the reply is
                                        // malformed.
                                        RelLoadingMore.setVisibility(View.GONE);
                                        String CODE = "";

                                        // StringRequest decodes the body with the charset named in
                                        // the response headers, or ISO-8859-1 when none is named.
                                        // Turning the text back into Latin-1 bytes and reading
                                        // them as UTF-8 recovers text the server sent as UTF-8 in
                                        // that case.
                                        result = new String(result.getBytes("ISO-8859-1"), "UTF-8");

                                        JSONObject c = new JSONObject(result);
                                        // org.json getString throws when a key is missing. That
                                        // skips the rest of this handler, and the catch stops the
                                        // spinner and clears the adapter's loading flag.
                                        CODE = c.getString("state_all");

                                        if (CODE.equals("T")) {
                                            String dataAll = c.getString("all");

                                            // Only a page 1 reply refreshes DataCountry and
                                            // DataGenre. This holds for every filter list, so the
                                            // most recent page 1 reply of any list is the one the
                                            // popups use.
                                            if(finalTemp_page_loadProducts==1){
                                                DataCountry = c.getString("country");
                                                DataGenre = c.getString("genre");
                                            }

                                            // Read for every list but copied into total_page only
                                            // in the plain-list branch below, and only when the
                                            // page has items. total_page therefore follows the
                                            // latest non-empty plain-list page.
                                            String Temp_TotalPage = c.getString("total_page");

                                            Log.d("fr_serie", "test : " + c.getString("test"));

                                            CircleTransform.CrirclePicutes(c);

                                            JSONArray jsonarr = new JSONArray(dataAll);
                                            int countArry = jsonarr.length();

                                            //////// Remove And Change Data ///////////

                                            try {
                                                // The placeholder is removed before the new films
                                                // are appended, so they land right after the last
                                                // real film. Index 0 counts as no placeholder. The
                                                // index is not reset here; the next load-more
                                                // overwrites it.
                                                if (select_dub.equals("T")) {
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

                                            //////// End Remove And Change Data ///////////

                                            boolean TempIsEnd = true;
                                            // An empty array marks the end. For example, page 7
                                            // returning [] sets that list's end flag, and
                                            // load-more stops from then on. Any non-empty page
                                            // leaves the flag false.
                                            if (countArry > 0) {
                                                TempIsEnd = false;

                                                String videos_id="", title="", thumbnail_url="", year="", imdb="";
                                                // The five variables live outside the loop. When a
                                                // field fails to read, it keeps the previous item's
                                                // value, or "" for the first item, and the item is
                                                // still added.
                                                for (int i = 0; i < countArry; i++) {
                                                    try {
                                                        JSONObject jsonobj = jsonarr.getJSONObject(i);
                                                        videos_id = jsonobj.getString("videos_id");
                                                        title = jsonobj.getString("title");
                                                        thumbnail_url = jsonobj.getString("thumbnail_url");
                                                        year = jsonobj.getString("year");
                                                        imdb = jsonobj.getString("imdb");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    // Each film goes into the list that select_dub
                                                    // names, and that list's adapter is notified once
                                                    // per item.
                                                    if (select_dub.equals("T")) {
                                                        List_GenreDub.add(new Film(videos_id, title, "", "", thumbnail_url, "", "movie", year, imdb));
                                                        adapter_GenreDub.notifyDataSetChanged();
                                                    }
                                                    else if (select_dub.equals("F")) {
                                                        List_GenreSub.add(new Film(videos_id, title, "", "", thumbnail_url, "", "movie", year, imdb));
                                                        adapter_GenreSub.notifyDataSetChanged();
                                                    } else if (select_dub.equals("B")) {
                                                        List_GenreNoSub.add(new Film(videos_id, title, "", "", thumbnail_url, "", "movie", year, imdb));
                                                        adapter_GenreNoSub.notifyDataSetChanged();
                                                    } else {
                                                        list_seryal.add(new Film(videos_id, title, "", "", thumbnail_url, "", "movie", year, imdb));

                                                        adapter_seryal.notifyDataSetChanged();
                                                        total_page = Temp_TotalPage;
                                                    }

                                                }

                                            } else {
                                                TempIsEnd = true;
                                            }

                                            // End flag, page number, spinner and adapter loading
                                            // flag are written back only to the list that
                                            // select_dub names, the one this request was for.
                                            if (select_dub.equals("T")) {
                                                isEndDub = TempIsEnd;
                                                page_loadProductsDub = finalTemp_page_loadProducts;
                                                Swipe_Frg4Dub.setRefreshing(false);
                                                adapter_GenreDub.setLoading(false);
                                            } else if (select_dub.equals("F")) {
                                                isEndSub = TempIsEnd;
                                                page_loadProductsSub = finalTemp_page_loadProducts;
                                                Swipe_Frg4Sub.setRefreshing(false);
                                                adapter_GenreSub.setLoading(false);
                                            } else if (select_dub.equals("B")) {
                                                isEndNoSub = TempIsEnd;
                                                page_loadProductsNoSub = finalTemp_page_loadProducts;
                                                Swipe_Frg4NoSub.setRefreshing(false);
                                                adapter_GenreNoSub.setLoading(false);
                                            } else {
                                                isEnd = TempIsEnd;
                                                page_load = finalTemp_page_loadProducts;
                                                Swipe_Frg4.setRefreshing(false);
                                                adapter_seryal.setLoading(false);
                                            }


                                        } else {
                                            // When state_all is not "T", the server message is
                                            // shown, the spinner stops, the loading flag is
                                            // cleared and the placeholder goes; the page stays
                                            // unchanged.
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
                                            // The msg key is read only after the placeholder is
                                            // gone. If it is missing, the throw goes to the outer
                                            // catch, which stops loading again and shows no popup.
                                            String Msg = c.getString("msg");
                                            classes.ShowMsgPopupReConnect(context, RelLoadingMore, Msg);
                                        }


                                    } catch (Exception e) {
                                        // Any failure while parsing, for example a reply that is
                                        // not JSON, stops the spinner and clears the adapter's
                                        // loading flag. The page number of the list is not
                                        // advanced.
                                        e.printStackTrace();
                                        StopLoadingSelected(select_dub);
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    queue.stop();
                                    // Only the list that select_dub names has its spinner stopped,
                                    // its placeholder removed and its loading flag cleared.
                                    RelLoadingMore.setVisibility(View.GONE);

                                    if (select_dub.equals("T")) {
                                        Swipe_Frg4Dub.setRefreshing(false);
                                        if (loadItemIndexDub != 0) {
                                            List_GenreDub.remove(loadItemIndexDub);
                                            adapter_GenreDub.notifyItemRemoved(loadItemIndexDub);
                                            loadItemIndexDub = 0;
                                        }
                                        adapter_GenreDub.setLoading(false);
                                    } else if (select_dub.equals("F")) {
                                        Swipe_Frg4Sub.setRefreshing(false);
                                        if (loadItemIndexSub != 0) {
                                            List_GenreSub.remove(loadItemIndexSub);
                                            adapter_GenreSub.notifyItemRemoved(loadItemIndexSub);
                                            loadItemIndexSub = 0;
                                        }
                                        adapter_GenreSub.setLoading(false);
                                    } else if (select_dub.equals("B")) {
                                        Swipe_Frg4NoSub.setRefreshing(false);
                                        if (loadItemIndexNoSub != 0) {
                                            List_GenreNoSub.remove(loadItemIndexNoSub);
                                            adapter_GenreNoSub.notifyItemRemoved(loadItemIndexNoSub);
                                            loadItemIndexNoSub = 0;
                                        }
                                        adapter_GenreNoSub.setLoading(false);
                                    } else {
                                        Swipe_Frg4.setRefreshing(false);
                                        if (loadItemIndex != 0) {
                                            list_seryal.remove(loadItemIndex);
                                            adapter_seryal.notifyItemRemoved(loadItemIndex);
                                            loadItemIndex = 0;
                                        }
                                        adapter_seryal.setLoading(false);
                                    }


                                    // Fewer than five plain-list items on a screen still there
                                    // brings up the full reconnect popup. Otherwise a toast is
                                    // enough and the loaded items stay on screen.
                                    if (isAdded() && list_seryal.size() < 5)
                                        ShowMsgDisConnect(context, Tab1_Frg4);
                                    else
                                        Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                                }
                            }
                    ) {
                        @Override
                        protected Map<String, String> getParams() {
                            // Volley calls getParams when it builds the request body, so the
                            // values here are read at send time; select_dub is this load's own.
                            Map<String, String> params = new HashMap<String, String>();
                            // Only this loader sends select_dub and the unselected genre and
                            // country lists from Config. "c" is "2" here, "1" in SetData2_Seryal
                            // and "0" in SetData3_Seryal.
                            params.put("user_name", Config.user_name_Config);
                            params.put("token", Config.token_Config);
                            params.put("body", Config.Body);
                            params.put("c", "2");
                            params.put("select_dub", select_dub);
                            params.put("unselected_genres", Config.UnSelected_Genres_Config);
                            params.put("unselected_countryes", Config.UnSelected_Countrys_Config);
                            params.put("an", Config.PicSizeMovies);
                            params.put("langueg", Config.Langueg_Title_Movies);
                            params.put("u_s", Config.AppNightMode);
                            params.put("s_n", Config.Tx_Size);
                            params.put("is_movie", "serie");

                            return params;
                        }
                    };

                    // Adding the request to the queue sends it. Volley runs both listeners later
                    // on the main thread, so this method returns straight away.
                    queue.add(postRequest);
                } catch (Exception ex) {
                    // A failure while building or queueing the request is only logged. No spinner,
                    // loading flag or placeholder is cleared here.
                    ex.printStackTrace();

                }
            } else {
                RelLoadingMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the next page of Tab 2. Unlike SetData1_Seryal, the page number goes up before the
     * request is sent, and the error path steps it back.
     */
    private void SetData2_Seryal(final Context context) {
        // Nothing happens while classes.UseVpn() returns true. When isEnd2 is already set, only
        // RelLoadingMore is hidden.
        if (!classes.UseVpn()) {
            if (!isEnd2) {
                try {
                    // Incremented before sending: from 0, this requests page 1. The page 1 check
                    // in the reply reads the same field.
                    page_load2++;

                    TxtPageCounter_Frg4.setText("" + page_load2);

                    String final_url = activity_main.uf2 + "movie_list" + "&pageno=" + page_load2;
                    RequestQueue queue = Volley.newRequestQueue(context);
                    StringRequest postRequest = new StringRequest(Request.Method.POST, final_url,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String result) {
                                    queue.stop();
                                    try {
                                        RelLoadingMore.setVisibility(View.GONE);
                                        String CODE = "";

                                        // Same charset recovery as in SetData1_Seryal.
                                        result = new String(result.getBytes("ISO-8859-1"), "UTF-8");

                                        JSONObject c = new JSONObject(result);
                                        CODE = c.getString("state_all");

                                        if (CODE.equals("T")) {
                                            String dataAll = c.getString("all");

                                            // Reads the field rather than a captured copy, so the
                                            // check sees whatever value page_load2 has when the
                                            // reply arrives.
                                            if(page_load2==1){
                                                DataCountry = c.getString("country");
                                                DataGenre = c.getString("genre");
                                            }

                                            CircleTransform.CrirclePicutes(c);

                                            //////// Remove And Change Data ///////////

                                            try {
                                                // Unlike SetData1_Seryal, the placeholder is removed
                                                // before the item array is parsed. A malformed "all"
                                                // value still gets the placeholder removed before
                                                // the outer catch runs.
                                                if (loadItemIndex2 != 0) {
                                                    list_seryal2.remove(loadItemIndex2);
                                                    adapter_seryal2.notifyItemRemoved(loadItemIndex2);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            //////// End Remove And Change Data ///////////

                                            JSONArray jsonarr = new JSONArray(dataAll);
                                            int countArry = jsonarr.length();

                                            // Same end rule as the Tab 1 lists: an empty page sets
                                            // isEnd2, and a non-empty one clears it.
                                            if (countArry > 0) {
                                                isEnd2 = false;

                                                String videos_id = "", title = "", thumbnail_url = "", year = "", imdb = "";
                                                for (int i = 0; i < countArry; i++) {
                                                    try {
                                                        JSONObject jsonobj = jsonarr.getJSONObject(i);
                                                        videos_id = jsonobj.getString("videos_id");
                                                        title = jsonobj.getString("title");
                                                        thumbnail_url = jsonobj.getString("thumbnail_url");
                                                        year = jsonobj.getString("year");
                                                        imdb = jsonobj.getString("imdb");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }


                                                    list_seryal2.add(new Film(videos_id, title, "", "", thumbnail_url, "", "movie", year, imdb));
                                                    adapter_seryal2.notifyDataSetChanged();
                                                }
                                            } else {
                                                isEnd2 = true;
                                            }

                                            Swipe2_Frg4.setRefreshing(false);
                                            adapter_seryal2.setLoading(false);

                                        } else {
                                            Swipe2_Frg4.setRefreshing(false);
                                            adapter_seryal2.setLoading(false);
                                            if (loadItemIndex2 != 0) {
                                                list_seryal2.remove(loadItemIndex2);
                                                adapter_seryal2.notifyItemRemoved(loadItemIndex2);
                                                loadItemIndex2 = 0;
                                            }
                                            // Rolls back the pre-increment so a retry asks for the
                                            // same page. For example, page 3 requested and refused
                                            // brings page_load2 back to 2.
                                            page_load2--;
                                            String Msg = c.getString("msg");
                                            classes.ShowMsgPopupReConnect(context, RelLoadingMore, Msg);
                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Swipe2_Frg4.setRefreshing(false);
                                        adapter_seryal2.setLoading(false);
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    queue.stop();
                                    RelLoadingMore.setVisibility(View.GONE);
                                    Swipe2_Frg4.setRefreshing(false);
                                    if (loadItemIndex2 != 0) {
                                        list_seryal2.remove(loadItemIndex2);
                                        adapter_seryal2.notifyItemRemoved(loadItemIndex2);
                                        loadItemIndex2 = 0;
                                    }
                                    adapter_seryal2.setLoading(false);
                                    // The same rollback happens on a network error, followed by
                                    // the disconnect check, which uses this tab's own list size.
                                    page_load2--;
                                    if (isAdded() && list_seryal2.size() < 5)
                                        ShowMsgDisConnect(context, Tab1_Frg4);
                                    else
                                        Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                                }
                            }
                    ) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("user_name", Config.user_name_Config);
                            params.put("token", Config.token_Config);
                            params.put("body", Config.Body);
                            // Tab 2 sends no select_dub and no exclusion lists, only the shared
                            // Config values and "c" set to "1".
                            params.put("c", "1");
                            params.put("an", Config.PicSizeMovies);
                            params.put("langueg", Config.Langueg_Title_Movies);
                            params.put("u_s", Config.AppNightMode);
                            params.put("s_n", Config.Tx_Size);
                            params.put("is_movie", "serie");

                            return params;
                        }
                    };

                    queue.add(postRequest);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                RelLoadingMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the next page of Tab 3 the same way SetData2_Seryal does. page_load3 goes up before
     * the request, a refused reply or a network error steps it back, and an empty page sets
     * isEnd3. The body differs only in sending "0" for "c". Nothing is sent while classes.UseVpn()
     * returns true.
     */
    private void SetData3_Seryal(final Context context) {
        if (!classes.UseVpn()) {
            if (!isEnd3) {
                try {
                    page_load3++;

                    TxtPageCounter_Frg4.setText("" + page_load3);

                    String final_url = activity_main.uf2 + "movie_list" + "&pageno=" + page_load3;
                    RequestQueue queue = Volley.newRequestQueue(context);
                    StringRequest postRequest = new StringRequest(Request.Method.POST, final_url,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String result) {
                                    queue.stop();
                                    try {
                                        RelLoadingMore.setVisibility(View.GONE);
                                        String CODE = "";

                                        result = new String(result.getBytes("ISO-8859-1"), "UTF-8");

                                        JSONObject c = new JSONObject(result);
                                        CODE = c.getString("state_all");

                                        if (CODE.equals("T")) {
                                            String dataAll = c.getString("all");

                                            // Like Tab 2, this checks the live field, so a Tab 3
                                            // page 1 reply also replaces the stored country and
                                            // genre JSON.
                                            if(page_load3==1){
                                                DataCountry = c.getString("country");
                                                DataGenre = c.getString("genre");
                                            }

                                            CircleTransform.CrirclePicutes(c);

                                            //////// Remove And Change Data ///////////

                                            try {
                                                // The placeholder index goes back to 0 only on the
                                                // refused and error paths. After a successful page,
                                                // it keeps pointing at the removed position until
                                                // the next load-more overwrites it.
                                                if (loadItemIndex3 != 0) {
                                                    list_seryal3.remove(loadItemIndex3);
                                                    adapter_seryal3.notifyItemRemoved(loadItemIndex3);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            //////// End Remove And Change Data ///////////

                                            JSONArray jsonarr = new JSONArray(dataAll);
                                            int countArry = jsonarr.length();

                                            if (countArry > 0) {
                                                isEnd3 = false;


                                                String videos_id = "", title = "", thumbnail_url = "", year = "", imdb = "";
                                                for (int i = 0; i < countArry; i++) {
                                                    try {
                                                        JSONObject jsonobj = jsonarr.getJSONObject(i);
                                                        videos_id = jsonobj.getString("videos_id");
                                                        title = jsonobj.getString("title");
                                                        thumbnail_url = jsonobj.getString("thumbnail_url");
                                                        year = jsonobj.getString("year");
                                                        imdb = jsonobj.getString("imdb");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }


                                                    list_seryal3.add(new Film(videos_id, title, "", "", thumbnail_url, "", "movie", year, imdb));
                                                    adapter_seryal3.notifyDataSetChanged();

                                                }
                                            } else {
                                                isEnd3 = true;
                                            }

                                            Swipe3_Frg4.setRefreshing(false);
                                            adapter_seryal3.setLoading(false);

                                        } else {
                                            Swipe3_Frg4.setRefreshing(false);
                                            adapter_seryal3.setLoading(false);
                                            if (loadItemIndex3 != 0) {
                                                list_seryal3.remove(loadItemIndex3);
                                                adapter_seryal3.notifyItemRemoved(loadItemIndex3);
                                                loadItemIndex3 = 0;
                                            }
                                            // The rollback keeps page_load3 in step with the pages
                                            // actually loaded, so the next load-more retries the
                                            // refused page.
                                            page_load3--;
                                            String Msg = c.getString("msg");
                                            classes.ShowMsgPopupReConnect(context, RelLoadingMore, Msg);
                                        }


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Swipe3_Frg4.setRefreshing(false);
                                        adapter_seryal3.setLoading(false);
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    queue.stop();
                                    RelLoadingMore.setVisibility(View.GONE);
                                    Swipe3_Frg4.setRefreshing(false);
                                    if (loadItemIndex3 != 0) {
                                        list_seryal3.remove(loadItemIndex3);
                                        adapter_seryal3.notifyItemRemoved(loadItemIndex3);
                                        loadItemIndex3 = 0;
                                    }
                                    adapter_seryal3.setLoading(false);
                                    page_load3--;
                                    // The disconnect check uses list_seryal3, so a Tab 3 with five
                                    // or more films only gets a toast.
                                    if (isAdded() && list_seryal3.size() < 5)
                                        ShowMsgDisConnect(context, Tab1_Frg4);
                                    else
                                        Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                                }
                            }
                    ) {
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("user_name", Config.user_name_Config);
                            params.put("token", Config.token_Config);
                            params.put("body", Config.Body);
                            params.put("c", "0");
                            params.put("an", Config.PicSizeMovies);
                            params.put("langueg", Config.Langueg_Title_Movies);
                            params.put("u_s", Config.AppNightMode);
                            params.put("s_n", Config.Tx_Size);
                            params.put("is_movie", "serie");

                            return params;
                        }
                    };

                    queue.add(postRequest);
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            } else {
                RelLoadingMore.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shows a full-screen popup with two buttons. OK clears and reloads the list of the tab
     * SelectTab names, and No only closes the popup. Every error handler passes Tab1_Frg4 as the
     * anchor, whatever tab is showing.
     */
    private void ShowMsgDisConnect(final Context context, View view) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_show_disconnect, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Focusable, so the popup's buttons can take focus and key presses.
        popupWindow.setFocusable(true);
        popupWindow.update();

        final Button btnOk = (Button) popupView.findViewById(R.id.PopupShowDisConnect_BtnOk);
        final Button btnNo = (Button) popupView.findViewById(R.id.PopupShowDisConnect_BtnNo);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SelectTab decides which list is reset and reloaded. For Tab 1 that is list_seryal,
                // whichever filter is selected.
                if (SelectTab == 1) {
                    Swipe_Frg4.setRefreshing(true);

                    Recycler_Frg4.removeAllViews();
                    list_seryal.clear();
                    adapter_seryal.notifyDataSetChanged();
                    // The placeholder index is left as it is. The error paths that open this popup
                    // have already set it to 0 after removing the placeholder.
                    page_load = 0;
                    isEnd = false;
                    SetData1_Seryal(getContext(), "");
                } else if (SelectTab == 2) {
                    // Retrying Tab 2 resets page_load2 to 0, so the reload asks for page 1 and
                    // stores country and genre data again.
                    Swipe2_Frg4.setRefreshing(true);
                    Recycler2_Frg4.removeAllViews();
                    list_seryal2.clear();
                    adapter_seryal2.notifyDataSetChanged();
                    page_load2 = 0;
                    isEnd2 = false;
                    SetData2_Seryal(getContext());
                } else if (SelectTab == 3) {
                    // Retrying Tab 3 does the same with page_load3 and list_seryal3.
                    Swipe3_Frg4.setRefreshing(true);
                    Recycler3_Frg4.removeAllViews();
                    list_seryal3.clear();
                    adapter_seryal3.notifyDataSetChanged();
                    page_load3 = 0;
                    isEnd3 = false;
                    SetData3_Seryal(getContext());
                }

                popupWindow.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Rewrites the shared counter from a stored page instead of the page a loader last requested.
     * "Tab1" picks the counter of the list SelectTabForPaging names, and "Tab2" shows page_load2.
     * Any other string leaves the text as it is, and nothing here ever shows page_load3.
     */
    private void SetTxtShowPage(String tab) {
        if (tab.equals("Tab1")) {
            if (SelectTabForPaging == 1)
                TxtPageCounter_Frg4.setText("" + page_load);
            else if (SelectTabForPaging == 2)
                TxtPageCounter_Frg4.setText("" + page_loadProductsDub);
            else if (SelectTabForPaging == 3)
                TxtPageCounter_Frg4.setText("" + page_loadProductsSub);
            else if (SelectTabForPaging == 4)
                TxtPageCounter_Frg4.setText("" + page_loadProductsNoSub);
        } else if (tab.equals("Tab2"))
            TxtPageCounter_Frg4.setText("" + page_load2);
    }


}
