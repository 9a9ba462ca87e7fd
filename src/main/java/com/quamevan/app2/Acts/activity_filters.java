/*
 * Runs a movie and series search screen in one of three modes, chosen by the launching intent: a
 * filter form, a free-text search box, or a ready-made filter set passed as extras. Filter options
 * come from one POST request (SetDataFilter) that fills the genre and country lists.
 * BuildDropdowns then wires the popups that write into the *_ActFilters string fields.
 * SetDataSearch posts those fields plus the search text and appends each returned page of films to
 * List_Genre, the list behind the grid adapter; paging state lives in page_loadProducts, isEnd and
 * loadItemIndex. interface_state records which panel is shown and decides what back does, and
 * search texts are kept as a capped history in shared preferences.
 */
package com.quamevan.app2.Acts;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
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

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.res.ResourcesCompat;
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
import com.quamevan.app2.Other.DogsDropdownOnItemClickListener;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.AdShowListener;
import ir.tapsell.plus.TapsellPlus;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseActivitySave. Both server requests go through the static searchQueue, and all view
 * and filter state lives in instance fields set up in onCreate.
 */
public class activity_filters extends BaseActivitySave {

    /**
     * Adapter for the result grid. It is built over List_Genre, so every change to that list must
     * be followed by one of its notify calls.
     */
    private CaAdFilm_DubleList adapter_Genre;
    /**
     * Films shown in the grid. A null entry is appended as a placeholder while a further page
     * loads, and it is removed when that page answers.
     */
    private List<Film> List_Genre;
    /**
     * Three panels, of which one is visible at a time: the filter form, the loading view and the
     * result grid.
     */
    private LinearLayout LinFilters_ActFilter, LinLoading_ActFilter, LinResult_ActFilter;
    private RecyclerView Recycler_ActFilter;
    private SwipeRefreshLayout Swipe_ActFilter;
    /**
     * Strip shown while a further page loads. Its window token is also used to hide the keyboard.
     */
    private static RelativeLayout RelLoadingMore;
    /**
     * The last page requested. SetDataSearch increments it before building the URL. With no "page"
     * extra the first request is pageno=1; with page "3" the first request is pageno=3.
     */
    int page_loadProducts = 0;
    /**
     * Set when a page comes back with no films; SetDataSearch then stops requesting and only
     * removes the placeholder. ResetResult clears it.
     */
    boolean isEnd = false;
    /**
     * Position of the null placeholder in List_Genre; 0 means no placeholder is pending.
     */
    int loadItemIndex;
    /**
     * One request queue for both server calls, created on first use from the application context
     * so it holds no reference to this activity. Being static, it is shared by every instance of
     * the screen.
     */
    private static RequestQueue searchQueue;
    public Button
            buttonShowDropDown_1,buttonShowDropDown_4,buttonShowDropDown_5,
            buttonShowDropDown_6,buttonShowDropDown_2,buttonShowDropDown_3,
            buttonShowDropDown_7,buttonShowDropDown_8;
    /**
     * Open the multi-choice genre and country popups.
     */
    Button buttonShowListCountry,buttonShowListGenre;

    /**
     * Current filter values sent with each search request. ResetInputs sets them to empty strings
     * and ResetInputs_null replaces nulls from intent extras, so later equals calls never meet
     * null. Genre and country hold comma-separated ids, and page_ActFilters is the starting page
     * as text.
     */
    public String
            type_ActFilters,Dub_ActFilters,Genre_ActFilters,Country_ActFilters,
            Imdb_ActFilters,YearFrom_ActFilters,YearTo_ActFilters,
            Sort_ActFilters,page_ActFilters,StateSerie;
    /**
     * Which panel is active: 1 is the filter form, 2 is a search started from the form or text
     * box, 3 is results after such a search, and 4 is results for filters passed in the intent.
     * BackFunction finishes the activity in 1 and 4 and returns to the form in 2 and 3.
     */
    int interface_state;
    /**
     * Number of the dropdown last opened by the shared click handler in BuildDropdowns: 1 to 8,
     * never 7.
     */
    public int NumberListSelected;
    /**
     * Item arrays behind the dropdown popups, one per button number. Each entry has the form
     * label::key.
     */
    String[] popUpContents_1,popUpContents_4,popUpContents_5,popUpContents_6,popUpContents_8,popUpContents_2,popUpContents_3;
    /**
     * Parallel arrays filled from the filter-options response. Index i of a titles array names the
     * option whose id sits at index i of the matching ids array, and the same index is the row in
     * the multi-choice popup.
     */
    String[] items_titles_genre,items_titles_country;
    String[] items_ids_genre,items_ids_country;
    /**
     * Genre and country entries as label::key strings for the dropdown popups. Each list starts
     * with the "all" entry added in onCreate, so entry k+1 here matches index k of the items
     * arrays.
     */
    List<String> dogsList_2,dogsList_3;
    String run_dispach;
    /**
     * Shows the stored search history, newest first, in text-search mode.
     */
    private ListView ListV_ASF;
    ImageView
            Icon1_ActFilters,Icon2_ActFilters,Icon3_ActFilters,Icon4_ActFilters,
            Icon5_ActFilters,Icon6_ActFilters,Icon7_ActFilters,Icon8_ActFilters,Icon50_ActFilters;
    /**
     * Dropdown popups built by BuildDropdowns. There is none for 7, which opens the year popup
     * instead.
     */
    public PopupWindow
            popupWindowDogs_1,popupWindowDogs_4,popupWindowDogs_5,popupWindowDogs_6,
            popupWindowDogs_8,popupWindowDogs_2,popupWindowDogs_3;
    /**
     * Four toggles for the dub filter, with keys all, dub, sub and nosub. StateSeletectBtnDubSub
     * highlights the one that matches Dub_ActFilters.
     */
    private LinearLayout LinAllM_ACTFilters, LinDubM_ACTFilters,LinSubM_ACTFilters,LinNoSubM_ACTFilters;
    private TextView TxtListGenre,TxtListCountry,TxtTitleToolbar_ActFilters,
            TxtLastSearch_ActSearch,TxtDelLastSearch_ActSearch;
    private EditText EditTxtSearch_ActSearchFilm;
    private EditText EditTxtSearch_AF;
    /**
     * Preferences file "SearchHistory". Its key "itemsList" holds past search texts joined by
     * "**", oldest first.
     */
    private SharedPreferences sharedPreferences;
    /**
     * RefrensFor is the launching mode read from the intent. FirstRunSave is "T" until the current
     * search text has been saved to history, so later pages of the same search do not save it
     * again.
     */
    private String RefrensFor,FirstRunSave;
    /**
     * Largest number of history entries kept; SavePref drops the oldest entry when this is
     * exceeded.
     */
    private int CountSaveItem;
    LinearLayout LinSearchBox_Af;
    /**
     * Title shown when no search text is set. It defaults to a string resource and is replaced by
     * the intent extra when extras exist.
     */
    String toolbar_title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        // History saving is armed, the mode starts empty and the history cap is set before any
        // intent extra or click can use them.
        FirstRunSave="T";
        RefrensFor="";
        CountSaveItem=100;
        // SavePref and the two history buttons read and write history through this preferences
        // file.
        sharedPreferences=getSharedPreferences("SearchHistory", Context.MODE_PRIVATE);
        // Back presses go through BackFunction, so the panel state decides whether the screen
        // closes or only changes panel.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                BackFunction();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);

        LinAllM_ACTFilters=(LinearLayout)findViewById(R.id.LinAllM_ACTFilters);
        LinDubM_ACTFilters=(LinearLayout)findViewById(R.id.LinDubM_ACTFilters);
        LinSubM_ACTFilters=(LinearLayout)findViewById(R.id.LinSubM_ACTFilters);
        LinNoSubM_ACTFilters=(LinearLayout)findViewById(R.id.LinNoSubM_ACTFilters);

        classes.SetFocDubSub(activity_filters.this,LinAllM_ACTFilters);
        classes.SetFocDubSub(activity_filters.this,LinDubM_ACTFilters);
        classes.SetFocDubSub(activity_filters.this,LinSubM_ACTFilters);
        classes.SetFocDubSub(activity_filters.this,LinNoSubM_ACTFilters);
        RelativeLayout RelShowMoreFilters_AF = (RelativeLayout) findViewById(R.id.RelShowMoreFilters_AF);
        LinearLayout LinFiltersBtns_Af = (LinearLayout)findViewById(R.id.LinFiltersBtns_Af);
        LinearLayout LinBtnHistory_AF=(LinearLayout)findViewById(R.id.LinBtnHistory_AF);
        LinearLayout LinBtnSearch_ActSearchFilm=(LinearLayout)findViewById(R.id.LinBtnSearch_ActSearchFilm);
        LinearLayout LinSearchBoxKuodesh_Af = (LinearLayout)findViewById(R.id.LinSearchBoxKuodesh_Af);
        LinSearchBox_Af=(LinearLayout)findViewById(R.id.LinSearchBox_Af);
        RelLoadingMore= (RelativeLayout) findViewById(R.id.RelLoadingMore);
        TxtListGenre =(TextView)findViewById(R.id.TxtListGenre);
        TxtListCountry =(TextView)findViewById(R.id.TxtListCountry);
        EditTxtSearch_AF = (EditText)findViewById(R.id.EditTxtSearch_AF);
        EditTxtSearch_ActSearchFilm=(EditText)findViewById(R.id.EditTxtSearch_ActSearchFilm);
        LinearLayout LinBtnClearSearch_ActSearchFilm=(LinearLayout)findViewById(R.id.LinBtnClearSearch_ActSearchFilm);
        TxtLastSearch_ActSearch=(TextView)findViewById(R.id.TxtLastSearch_ActSearch);
        TxtDelLastSearch_ActSearch=(TextView)findViewById(R.id.TxtDelLastSearch_ActSearch);
        ListV_ASF=(ListView)findViewById(R.id.ListV_ASF);
        ImageView imgClearsearch_ASF=(ImageView)findViewById(R.id.imgClearsearch_ASF);
        ImageView imgsearch_ASF=(ImageView)findViewById(R.id.imgsearch_ASF);

        // NightMode is forced to "0" when unset, because the comparisons here and in
        // SetNightMode_Icons call equals on it.
        if(Config.NightMode==null)
        {
            Config.NightMode="0";
        }
        if(Config.NightMode.equals("1"))
        {
            imgsearch_ASF.setImageResource(R.drawable.ic_search_orange);
            imgClearsearch_ASF.setImageResource(R.drawable.clear_orange);
        }
        run_dispach="F";
        interface_state=1;
        // Switches from the text-search layout to the full filter buttons by hiding the search
        // box, its button, the history button and this control itself.
        RelShowMoreFilters_AF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RelShowMoreFilters_AF.setVisibility(View.GONE);
                LinBtnSearch_ActSearchFilm.setVisibility(View.GONE);
                LinBtnHistory_AF.setVisibility(View.GONE);
                LinSearchBoxKuodesh_Af.setVisibility(View.GONE);
                LinFiltersBtns_Af.setVisibility(View.VISIBLE);
            }
        });
        // Grid column count comes from an integer resource, so it can differ by device
        // configuration.
        int  SpanCount = getResources().getInteger(R.integer.SpanCount);
        // Filter fields start as empty strings here, before the intent is read, so every later
        // path sees non-null values.
        ResetInputs();
        Icon1_ActFilters=(ImageView) findViewById(R.id.Icon1_ActFilters);
        Icon2_ActFilters=(ImageView) findViewById(R.id.Icon2_ActFilters);
        Icon3_ActFilters=(ImageView) findViewById(R.id.Icon3_ActFilters);
        Icon4_ActFilters=(ImageView) findViewById(R.id.Icon4_ActFilters);
        Icon5_ActFilters=(ImageView) findViewById(R.id.Icon5_ActFilters);
        Icon6_ActFilters=(ImageView) findViewById(R.id.Icon6_ActFilters);
        Icon7_ActFilters=(ImageView) findViewById(R.id.Icon7_ActFilters);
        Icon8_ActFilters=(ImageView) findViewById(R.id.Icon8_ActFilters);
        Icon50_ActFilters=(ImageView) findViewById(R.id.Icon50_ActFilters);
        TxtTitleToolbar_ActFilters=(TextView)findViewById(R.id.TxtTitleToolbar_ActFilters);
        SetNightMode_Icons();
        LinFilters_ActFilter = (LinearLayout) findViewById(R.id.LinFilters_ActFilter);
        LinLoading_ActFilter = (LinearLayout) findViewById(R.id.LinLoading_ActFilter);
        LinResult_ActFilter = (LinearLayout) findViewById(R.id.LinResult_ActFilter);
        Swipe_ActFilter = (SwipeRefreshLayout) findViewById(R.id.Swipe_ActFilter);
        Recycler_ActFilter = (RecyclerView) findViewById(R.id.Recycler_ActFilter);
        TextView TxtBtnSearch_ActFilter = (TextView) findViewById(R.id.TxtBtnSearch_ActFilter);
        RelativeLayout RelBack_ActFilters = (RelativeLayout) findViewById(R.id.RelBack_ActFilters);
        buttonShowListGenre=(Button)findViewById(R.id.buttonShowListGenre);
        buttonShowListCountry=(Button)findViewById(R.id.buttonShowListCountry);
        classes.SetFocusBtnsCl(activity_filters.this,RelBack_ActFilters,0);
        classes.SetFocusBtnsCl(activity_filters.this,LinBtnSearch_ActSearchFilm,0);
        classes.SetFocusBtnsCl(activity_filters.this,LinBtnClearSearch_ActSearchFilm,0);
        classes.SetFocusBtnsCl(activity_filters.this,RelShowMoreFilters_AF,0);
        classes.SetFocusBtnsDr(activity_filters.this,TxtLastSearch_ActSearch,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(activity_filters.this,TxtDelLastSearch_ActSearch,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        // The loading panel shows first. A search response or the filter-options load replaces it.
        LinResult_ActFilter.setVisibility(View.GONE);
        LinFilters_ActFilter.setVisibility(View.GONE);
        LinLoading_ActFilter.setVisibility(View.VISIBLE);
        List_Genre = new ArrayList<>();
        final GridLayoutManager manager = new GridLayoutManager(this,SpanCount);
        Recycler_ActFilter.setLayoutManager(manager);
        adapter_Genre = new CaAdFilm_DubleList(List_Genre,activity_filters.this,Recycler_ActFilter);
        Recycler_ActFilter.setAdapter(adapter_Genre);

        // Paging: when the adapter asks for more, a null placeholder is appended at the end and
        // its index remembered. After two seconds SetDataSearch fetches the next page. The
        // response removes the placeholder at loadItemIndex before appending, and once results are
        // exhausted it is removed without a request. Example: with 20 films shown, the placeholder
        // goes to index 20 and loadItemIndex becomes 20.
        adapter_Genre.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                RelLoadingMore.setVisibility(View.VISIBLE);
                // add a null placeholder while the next page loads
                List_Genre.add(null);
                loadItemIndex = List_Genre.size() - 1;
                adapter_Genre.notifyItemInserted(loadItemIndex);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SetDataSearch(activity_filters.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });
        // Pull to refresh clears the grid and restarts paging from the first page, or from the
        // page extra if one was given.
        Swipe_ActFilter.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ResetResult();
                SetDataSearch(activity_filters.this);
            }
        });
        RelBack_ActFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back control takes the same path as the system back action.
                onBackPressed();
            }
        });
        // Genre and country lists begin with the "all" entry, and SetDataFilter appends the server
        // options after it.
        dogsList_2 = new ArrayList<>();
        dogsList_2.add("مهم نیست::all");
        dogsList_3 = new ArrayList<>();
        dogsList_3.add("مهم نیست::all");
        NumberListSelected=0;
        // Search button of the filter form: it re-arms history saving, clears old results and
        // enters state 2 before requesting the first page.
        TxtBtnSearch_ActFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstRunSave="T";
                ResetResult();
                interface_state = 2;
                LinLoading_ActFilter.setVisibility(View.VISIBLE);
                LinResult_ActFilter.setVisibility(View.GONE);
                LinFilters_ActFilter.setVisibility(View.GONE);
                SetDataSearch(activity_filters.this);
            }
        });

        // Text-search button: an empty box shows a toast and sends nothing; otherwise the search
        // starts with history saving re-armed.
        LinBtnSearch_ActSearchFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstRunSave="T";
                String txt=""+EditTxtSearch_ActSearchFilm.getText();
                if(!txt.equals(""))
                {
                    StartSearch();
                }
                else {
                    Toast.makeText(activity_filters.this, "لطفا متنی جهت جستجو وارد نمایید",Toast.LENGTH_LONG).show();
                }
            }
        });
        buttonShowListGenre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not sit over the full-screen popup.
                HidKeyboard();
                ShowListViewPop(activity_filters.this,buttonShowListGenre,"genre",getResources().getString(R.string.Txt320));
            }
        });
        buttonShowListCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HidKeyboard();
                ShowListViewPop(activity_filters.this,buttonShowListCountry,"country",getResources().getString(R.string.Txt320));
            }
        });

        toolbar_title = getResources().getString(R.string.TxtFilter12);

        // Extras decide the mode. RefrensFor "SearchFilm" gives text search, any other value gives
        // a preset filter search, and no extras at all gives the plain filter form.
        Bundle bundle = getIntent().getExtras();
        if(bundle !=null) {
            RefrensFor = bundle.getString("RefrensFor");
            toolbar_title= bundle.getString("toolbar_title");
            // The title view is only updated when the extra is present.
            if(toolbar_title!=null)
            {
                TxtTitleToolbar_ActFilters.setText(toolbar_title);
            }
            if(RefrensFor==null)
            {
                RefrensFor="";
            }
            // Text-search mode: the search box replaces the filter buttons. Filter options are
            // still loaded so that RelShowMoreFilters_AF can reveal a working form.
            if(RefrensFor.equals("SearchFilm"))
            {
                LinSearchBox_Af.setVisibility(View.VISIBLE);
                LinFiltersBtns_Af.setVisibility(View.GONE);
                SetDataFilter(activity_filters.this);
                // The keyboard's search action acts like the search button after closing the
                // keyboard. Returning true marks that action as consumed, and any other action
                // returns false.
                EditTxtSearch_ActSearchFilm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean handled = false;
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            FirstRunSave="T";
                            EditTxtSearch_ActSearchFilm.clearFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(EditTxtSearch_ActSearchFilm.getWindowToken(), 0);
                            String txt=""+EditTxtSearch_ActSearchFilm.getText();
                            if(!txt.equals(""))
                            {
                                StartSearch();
                            }
                            else {
                                Toast.makeText(activity_filters.this, "لطفا متنی جهت جستجو وارد نمایید",Toast.LENGTH_LONG).show();
                            }
                            handled = true;
                        }
                        return handled;
                    }
                });
                // Shows the clear button only while the box has text.
                EditTxtSearch_ActSearchFilm.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if(charSequence.toString().isEmpty())
                        {
                            LinBtnClearSearch_ActSearchFilm.setVisibility(View.GONE);
                        }
                        else
                        {
                            LinBtnClearSearch_ActSearchFilm.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                     }
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
                LinBtnClearSearch_ActSearchFilm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditTxtSearch_ActSearchFilm.setText("");
                    }
                });
                // History button: reads the stored "**"-joined texts, reverses them in place so
                // the newest is first, and lists them; tapping one fills the box and searches
                // again. Example: "a**b**c" becomes c, b, a, where the loop runs length/2 = 1 time
                // and swaps indexes 0 and 2. With no stored history a toast is shown instead.
                TxtLastSearch_ActSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(sharedPreferences.contains("itemsList"))
                        {
                            TxtLastSearch_ActSearch.setVisibility(View.GONE);
                            TxtDelLastSearch_ActSearch.setVisibility(View.GONE);
                            RelShowMoreFilters_AF.setVisibility(View.GONE);
                            ListV_ASF.setVisibility(View.VISIBLE);
                            String itemsList = sharedPreferences.getString("itemsList", "");
                            String[] items = itemsList.split("\\*\\*");
                            for (int i = 0; i < items.length / 2; i++) {
                                String temp = items[i];
                                items[i] = items[items.length - 1 - i];
                                items[items.length - 1 - i] = temp;
                            }
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity_filters.this, android.R.layout.simple_list_item_1, items);
                            ListV_ASF.setAdapter(adapter);
                            ListV_ASF.setBackgroundColor(getResources().getColor(R.color.BgListViewAc));
                            ListV_ASF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // items is the reversed array, so position maps straight to
                                    // the text shown in that row.
                                    String SelectedItem = items[position];
                                    EditTxtSearch_ActSearchFilm.setText(SelectedItem);
                                    StartSearch();
                                }
                            });
                        }
                        else
                        {
                            Toast.makeText(activity_filters.this, getResources().getString(R.string.Txt341),Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // Removes the whole history key. A toast reports the outcome whether or not
                // history existed.
                TxtDelLastSearch_ActSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(sharedPreferences.contains("itemsList"))
                        {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("itemsList");
                            editor.apply();
                            Toast.makeText(activity_filters.this, getResources().getString(R.string.Txt340),Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            Toast.makeText(activity_filters.this, getResources().getString(R.string.Txt341),Toast.LENGTH_LONG).show();
                        }
                    }
                });

            }
            else {
                // Preset filter mode: each filter comes from an extra, nulls are replaced by empty
                // strings, and results are loaded without showing the form.
                LinSearchBox_Af.setVisibility(View.GONE);
                LinFiltersBtns_Af.setVisibility(View.VISIBLE);
                type_ActFilters = bundle.getString("type");
                Dub_ActFilters = bundle.getString("dub");
                Genre_ActFilters = bundle.getString("genre");
                Country_ActFilters = bundle.getString("country");
                Imdb_ActFilters = bundle.getString("imdb");
                YearFrom_ActFilters = bundle.getString("year");
                YearTo_ActFilters = bundle.getString("yearto");
                Sort_ActFilters = bundle.getString("sort");
                page_ActFilters = bundle.getString("page");
                StateSerie = bundle.getString("StateSerie");
                // SearchKey goes into the filter search box, which SetDataSearch reads as the
                // search text unless the text-search box has content.
                String SearchKey = bundle.getString("SearchKey");

                EditTxtSearch_AF.setText(SearchKey);

                ResetInputs_null();
                // Type extras "1" and "0" are mapped to the server keys movie and serie. Any other
                // value, including empty, is sent as given.
                if (type_ActFilters.equals("1")) {
                    type_ActFilters = "movie";
                } else if (type_ActFilters.equals("0")) {
                    type_ActFilters = "serie";
                }

                interface_state = 4;
                LinFilters_ActFilter.setVisibility(View.GONE);
                LinResult_ActFilter.setVisibility(View.GONE);
                LinLoading_ActFilter.setVisibility(View.VISIBLE);

                // The refresh spinner shows while the request waits one second on a Handler, and
                // the response clears it. ResetResult runs first so that the page extra sets the
                // starting page.
                Swipe_ActFilter.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ResetResult();
                        SetDataSearch(activity_filters.this);
                    }
                }, 1000);

                interface_state = 4;
            }
                }
        else
        {
            // No extras: only the filter options are loaded, and the form appears when they
            // arrive.
            SetDataFilter(activity_filters.this);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    run_dispach="T";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
        // Each dub toggle highlights itself, stores its key in Dub_ActFilters and reloads results
        // from the start. Example: tapping LinSubM_ACTFilters sets "sub", clears the grid and
        // requests the first page again.
        LinAllM_ACTFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                Dub_ActFilters="all";
                ResetResult();
                SetDataSearch(activity_filters.this);
                classes.SetFocDubSub(activity_filters.this,LinAllM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinDubM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinSubM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinNoSubM_ACTFilters);
            }
        });
        LinDubM_ACTFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                Dub_ActFilters="dub";
                ResetResult();
                SetDataSearch(activity_filters.this);
                classes.SetFocDubSub(activity_filters.this,LinAllM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinDubM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinSubM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinNoSubM_ACTFilters);
            }
        });
        LinSubM_ACTFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                Dub_ActFilters="sub";
                ResetResult();
                SetDataSearch(activity_filters.this);
                classes.SetFocDubSub(activity_filters.this,LinAllM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinDubM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinSubM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinNoSubM_ACTFilters);
            }
        });
        LinNoSubM_ACTFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
                LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
                Dub_ActFilters="nosub";
                ResetResult();
                SetDataSearch(activity_filters.this);
                classes.SetFocDubSub(activity_filters.this,LinAllM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinDubM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinSubM_ACTFilters);
                classes.SetFocDubSub(activity_filters.this,LinNoSubM_ACTFilters);
            }
        });

        // The ad request runs last, after the whole screen is set up.
        requestAd();

    }
    @Override
    public void onBackPressed() {
        // Routes the back method and the dispatcher callback through the same BackFunction.
        BackFunction();
    }
    private void BackFunction() {
        // The paging strip is hidden on every back action, even one that only changes panels.
        RelLoadingMore.setVisibility(View.GONE);
        // States 1 and 4 have no earlier panel to return to, so back closes the screen.
        if (interface_state == 1 || interface_state == 4) {
                finish();
        }
        else if(interface_state == 2)
        {
            LinResult_ActFilter.setVisibility(View.GONE);
            LinLoading_ActFilter.setVisibility(View.GONE);
            LinFilters_ActFilter.setVisibility(View.VISIBLE);
            interface_state =1;
        }
        else if(interface_state == 3)
        {
            // After results, the form comes back and the toolbar returns to toolbar_title,
            // replacing any search text that SetDataSearch put there.
            LinResult_ActFilter.setVisibility(View.GONE);
            LinLoading_ActFilter.setVisibility(View.GONE);
            LinFilters_ActFilter.setVisibility(View.VISIBLE);
            interface_state =1;
            TxtTitleToolbar_ActFilters.setText(toolbar_title);
        }
    }
    /**
     * Puts every filter field to the empty string, which the search request then sends as it is.
     */
    private void ResetInputs() {
         type_ActFilters = "";
         Dub_ActFilters= "";
         Genre_ActFilters="";
         Country_ActFilters="";
         Imdb_ActFilters="";
         YearFrom_ActFilters= "";
         YearTo_ActFilters= "";
         Sort_ActFilters="";
         page_ActFilters="";
         StateSerie = "";
    }
    /**
     * Bundle.getString returns null for missing extras. This turns only those fields into empty
     * strings and keeps the values that were given.
     */
    private void ResetInputs_null() {
        if (type_ActFilters == null) {
             type_ActFilters = "";
        }
        if (Dub_ActFilters == null) {
             Dub_ActFilters= "";
        }
        if (Genre_ActFilters== null) {
             Genre_ActFilters="";
        }
        if (Country_ActFilters== null) {
             Country_ActFilters="";
        }
        if (Imdb_ActFilters== null) {
             Imdb_ActFilters="";
        }
        if (YearFrom_ActFilters == null) {
             YearFrom_ActFilters= "";
        }
        if (YearTo_ActFilters== null) {
             YearTo_ActFilters= "";
        }
        if (Sort_ActFilters== null) {
             Sort_ActFilters="";
        }
        if (page_ActFilters== null) {
             page_ActFilters="";
        }
        if (StateSerie == null) {
            StateSerie = "";
        }

    }
    /**
     * Starts a fresh result set: it empties the grid, clears the end flag and placeholder index,
     * and sets page_loadProducts one below the wanted first page, because SetDataSearch adds one
     * before each request. Example: page_ActFilters "3" gives 2 here, so the next request asks for
     * page 3; an empty page_ActFilters gives 0 and then page 1.
     */
    private void ResetResult()
    {
        List_Genre.clear();
        Recycler_ActFilter.removeAllViews();
        adapter_Genre.notifyDataSetChanged();
        isEnd = false;
        page_loadProducts=0;
        loadItemIndex=0;
        if(!"".equals(page_ActFilters))
        {
            page_loadProducts= Integer.parseInt(page_ActFilters) - 1;
        }
    }
    /**
     * Builds the dropdown popups and their buttons. The genre and country lists come from fields
     * that SetDataFilter filled, so this runs only after that response; the other lists are fixed
     * here. Every entry is label::key, where the key is the value sent to the server.
     */
    private void BuildDropdowns() {
        List<String> dogsList_1 = new ArrayList<>();
        dogsList_1.add("مهم نیست::all");
        dogsList_1.add("دوبله::dub");
        dogsList_1.add("زیرنویس::sub");
        dogsList_1.add("زیرنویس جدا::nosub");

        List<String> dogsList_4 = new ArrayList<>();
        dogsList_4.add("مهم نیست::all");
        dogsList_4.add("حداقل امتیاز 1.0::1.0");
        dogsList_4.add("حداقل امتیاز 1.5::1.5");
        dogsList_4.add("حداقل امتیاز 2.0::2.0");
        dogsList_4.add("حداقل امتیاز 2.5::2.5");
        dogsList_4.add("حداقل امتیاز 3.0::3.0");
        dogsList_4.add("حداقل امتیاز 3.5::3.5");
        dogsList_4.add("حداقل امتیاز 4.0::4.0");
        dogsList_4.add("حداقل امتیاز 4.5::4.5");
        dogsList_4.add("حداقل امتیاز 5.0::5.0");
        dogsList_4.add("حداقل امتیاز 5.5::5.5");
        dogsList_4.add("حداقل امتیاز 6.0::6.0");
        dogsList_4.add("حداقل امتیاز 6.5::6.5");
        dogsList_4.add("حداقل امتیاز 7.0::7.0");
        dogsList_4.add("حداقل امتیاز 7.5::7.5");
        dogsList_4.add("حداقل امتیاز 8.0::8.0");
        dogsList_4.add("حداقل امتیاز 8.5::8.5");
        dogsList_4.add("حداقل امتیاز 9.0::9.0");
        dogsList_4.add("حداقل امتیاز 9.5::9.5");

        List<String> dogsList_5 = new ArrayList<>();
        dogsList_5.add("مهم نیست::all");
        dogsList_5.add("سینمایی::movie");
        dogsList_5.add("سریال::serie");

        List<String> dogsList_6 = new ArrayList<>();
        dogsList_6.add("مهم نیست::all");
        dogsList_6.add("سال (جدیدترین)::YearNew");
        dogsList_6.add("سال (قدیمی ترین)::YearOld");
        dogsList_6.add("امتیاز (بیشترین)::ImdbLager");
        dogsList_6.add("امتیاز (کمترین)::ImdbSmall");
        dogsList_6.add("پارافیلم (جدیدترین)::NewMovie");
        dogsList_6.add("پارافیلم (قدیمی ترین)::OldMovie");

        List<String> dogsList_8 = new ArrayList<>();
        dogsList_8.add("مهم نیست::all");
        dogsList_8.add("پایان یافته::SerieEnd");
        dogsList_8.add("در حال پخش::SerieInPlay");
        dogsList_8.add("کنسل شده::SerieKansel");
        // Each list is copied into a fixed array, which the popup adapter then shows.
        popUpContents_1 = new String[dogsList_1.size()];
        dogsList_1.toArray(popUpContents_1);

        popUpContents_2 = new String[dogsList_2.size()];
        dogsList_2.toArray(popUpContents_2);

        popUpContents_3 = new String[dogsList_3.size()];
        dogsList_3.toArray(popUpContents_3);

        popUpContents_4 = new String[dogsList_4.size()];
        dogsList_4.toArray(popUpContents_4);

        popUpContents_5 = new String[dogsList_5.size()];
        dogsList_5.toArray(popUpContents_5);

        popUpContents_6 = new String[dogsList_6.size()];
        dogsList_6.toArray(popUpContents_6);

        popUpContents_8 = new String[dogsList_8.size()];
        dogsList_8.toArray(popUpContents_8);

        //setup buttons
        popupWindowDogs_1= popupWindowDogs_1(popUpContents_1);
        popupWindowDogs_2= popupWindowDogs_1(popUpContents_2);
        popupWindowDogs_3= popupWindowDogs_1(popUpContents_3);
        popupWindowDogs_4= popupWindowDogs_1(popUpContents_4);
        popupWindowDogs_5= popupWindowDogs_1(popUpContents_5);
        popupWindowDogs_6= popupWindowDogs_1(popUpContents_6);
        popupWindowDogs_8= popupWindowDogs_1(popUpContents_8);

            // One handler serves all dropdown buttons except 7. It hides the keyboard, records the
            // button number in NumberListSelected and opens the matching popup just below the
            // button, shifted five pixels to the left.
            View.OnClickListener handler3 = new View.OnClickListener() {
            public void onClick(View v) {
                if((v.getId() == R.id.buttonShowDropDown_1))
                {
                    HidKeyboard();
                    NumberListSelected = 1;
                    popupWindowDogs_1 .showAsDropDown(v,-05,0);
                }
               else if(v.getId() == R.id.buttonShowDropDown_2)
                {
                    HidKeyboard();
                    NumberListSelected =2;
                    popupWindowDogs_2 .showAsDropDown(v,-05,0);
                }
              else if(v.getId() == R.id.buttonShowDropDown_3)
                {
                    HidKeyboard();
                    NumberListSelected = 3;
                    popupWindowDogs_3 .showAsDropDown(v,-05,0);
                }
              else if(v.getId() == R.id.buttonShowDropDown_4)
                {
                    HidKeyboard();
                    NumberListSelected = 4;
                    popupWindowDogs_4 .showAsDropDown(v,-05,0);
                }
             else if(v.getId() == R.id.buttonShowDropDown_5)
                {
                    HidKeyboard();
                    NumberListSelected = 5;
                    popupWindowDogs_5 .showAsDropDown(v,-05,0);
                }
                else if(v.getId() == R.id.buttonShowDropDown_6)
                {
                    HidKeyboard();
                    NumberListSelected = 6;
                    popupWindowDogs_6 .showAsDropDown(v,-05,0);
                }
             else if(v.getId() == R.id.buttonShowDropDown_8)
                {
                    HidKeyboard();
                    NumberListSelected = 8;
                    popupWindowDogs_8 .showAsDropDown(v,-05,0);
                }
            }
        };
        buttonShowDropDown_1=(Button)findViewById(R.id.buttonShowDropDown_1);
        buttonShowDropDown_1 .setOnClickListener(handler3);

        buttonShowDropDown_2=(Button)findViewById(R.id.buttonShowDropDown_2);
        buttonShowDropDown_2 .setOnClickListener(handler3);

        buttonShowDropDown_3=(Button)findViewById(R.id.buttonShowDropDown_3);
        buttonShowDropDown_3 .setOnClickListener(handler3);

        buttonShowDropDown_4=(Button)findViewById(R.id.buttonShowDropDown_4);
        buttonShowDropDown_4 .setOnClickListener(handler3);

        buttonShowDropDown_5=(Button)findViewById(R.id.buttonShowDropDown_5);
        buttonShowDropDown_5 .setOnClickListener(handler3);

        buttonShowDropDown_6=(Button)findViewById(R.id.buttonShowDropDown_6);
        buttonShowDropDown_6 .setOnClickListener(handler3);

        // Button 7 opens the year-range popup instead of a list.
        buttonShowDropDown_7=(Button)findViewById(R.id.buttonShowDropDown_7);
        buttonShowDropDown_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               HidKeyboard();
               PopUpSelectYear(activity_filters.this,buttonShowDropDown_7);
            }
        });

        buttonShowDropDown_8=(Button)findViewById(R.id.buttonShowDropDown_8);
        buttonShowDropDown_8 .setOnClickListener(handler3);

        classes.SetFocusBtnsDr(activity_filters.this,buttonShowDropDown_5,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(activity_filters.this,buttonShowDropDown_1,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

        classes.SetFocusBtnsDr(activity_filters.this,buttonShowDropDown_8,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

        classes.SetFocusBtnsDr(activity_filters.this,buttonShowListGenre,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(activity_filters.this,buttonShowListCountry,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(activity_filters.this,buttonShowDropDown_4,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(activity_filters.this,buttonShowDropDown_7,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));
        classes.SetFocusBtnsDr(activity_filters.this,buttonShowDropDown_6,getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

    }

    private void StartSearch() {
        // do Search and go to Result
        ResetResult();
        // Same steps as the form's search button, without re-arming FirstRunSave; the callers set
        // it first.
        interface_state = 2;
        LinLoading_ActFilter.setVisibility(View.VISIBLE);
        LinResult_ActFilter.setVisibility(View.GONE);
        LinFilters_ActFilter.setVisibility(View.GONE);
        SetDataSearch(activity_filters.this);
    }
    /**
     * Loads the genre and country options for the form. Nothing is requested when classes.UseVpn()
     * is true. On success the lists are filled and, after one second, BuildDropdowns builds the
     * dropdowns and the form replaces the loading view.
     */
    private void SetDataFilter(final Context context) {
        // classes.UseVpn() returning true skips the request entirely, so the loading panel stays
        // in place.
        if (classes.UseVpn()) {
            return;
        }
        try {

            // The endpoint is the shared base address from activity_main with the action name
            // appended.
            String url = activity_main.uf2 + "Filter_Option";
            if (searchQueue == null) {
                searchQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            RequestQueue queue = searchQueue;
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Volley's StringRequest falls back to ISO-8859-1 when the response names
                        // no charset. Re-encoding with that charset and decoding as UTF-8 recovers
                        // UTF-8 text such as the Persian option names.
                        response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONObject mainObject = new JSONObject(response);
                        String State_All = mainObject.getString("state_all");
                        // Only state_all "T" counts as success. Any other value shows the server's
                        // msg in a reconnect popup and builds nothing.
                        if (State_All.equals("T")) {
                            // genre and country are strings that each hold a JSON array, and an
                            // empty string skips that list.
                            String country = mainObject.getString("country");
                            String genre  = mainObject.getString("genre");
                            CircleTransform.CrirclePicutes(mainObject);
                            try {
                                // First pass: each genre becomes a name::genre_id entry after the
                                // "all" entry. An entry missing either field is skipped, and the
                                // rest are still read.
                                if(!genre.equals(""))
                                {
                                    JSONArray jsonArray = new JSONArray(genre);
                                    int count = jsonArray.length();
                                    for (int i = 0; i < count; i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        try {
                                            String genre_id =jsonObject.getString("genre_id");
                                            String name =jsonObject.getString("name");
                                            String item=name+"::"+genre_id;
                                            dogsList_2.add(item);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // A second pass over the same genre array fills the parallel title
                                // and id arrays used by the multi-choice popup. They are only
                                // created when there is at least one genre, and a failed entry
                                // leaves its slot null.
                                if(!genre.equals(""))
                                {
                                    JSONArray jsonArray = new JSONArray(genre);
                                    int count = jsonArray.length();
                                    if (count > 0) {
                                        items_titles_genre  = new String[count];
                                        items_ids_genre = new String[count];
                                        for (int i = 0; i < count; i++) {
                                            try {
                                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                try {
                                                    String genre_id =jsonObject.getString("genre_id");
                                                    String name =jsonObject.getString("name");
                                                    items_ids_genre[i] = genre_id;
                                                    items_titles_genre[i] = name;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failure here returns before the country lists are filled and
                                // before BuildDropdowns runs, so the form stays hidden.
                                return;
                            }
                            try {
                                // country
                                if(!country.equals(""))
                                {
                                    // Country entries are parsed the same two ways as genres: into
                                    // dogsList_3 and into the parallel country arrays.
                                    JSONArray jsonArray = new JSONArray(country);
                                    int count = jsonArray.length();
                                    for (int i = 0; i < count; i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        try {
                                            String country_id =jsonObject.getString("country_id");
                                            String name =jsonObject.getString("name");
                                            String item=name+"::"+country_id;
                                            dogsList_3.add(item);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if(!country.equals(""))
                                {
                                    JSONArray jsonArray = new JSONArray(country);
                                    int count = jsonArray.length();
                                    if (count > 0) {
                                        items_titles_country  = new String[count];
                                        items_ids_country  = new String[count];
                                        for (int i = 0; i < count; i++) {
                                            try {
                                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                try {
                                                    String country_id =jsonObject.getString("country_id");
                                                    String name =jsonObject.getString("name");
                                                    items_ids_country[i] = country_id;
                                                    items_titles_country[i] = name;
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                                // BuildDropdowns must run after dogsList_2 and dogsList_3 are filled,
                                // because it copies them into popUpContents_2 and popUpContents_3.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        BuildDropdowns();
                                        // The form becomes visible only here, so a response that
                                        // never gets this far leaves the loading panel showing.
                                        LinFilters_ActFilter.setVisibility(View.VISIBLE);
                                        LinLoading_ActFilter.setVisibility(View.GONE);
                                    }
                                }, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            String msg = mainObject.getString("msg");
                            classes.ShowMsgPopupReConnect(context, RelLoadingMore, msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError volleyError)
                {
                    // A network failure opens the full-screen disconnect popup, whose retry button
                    // calls this method again.
                    ShowMsgDisConnect(context, LinLoading_ActFilter);
                }
            }){
                @Override
                protected Map<String, String> getParams()
                {
                    // Form fields sent with the options request: login name and token from Config,
                    // plus display settings.
                    Map<String, String> MyData = new HashMap<String, String>();
                    MyData.put("user_name", Config.user_name_Config);
                    MyData.put("token", Config.token_Config);
                    MyData.put("body", Config.Body);
                    MyData.put("an", Config.PicSizeMovies);
                    MyData.put("langueg", Config.Langueg_Title_Movies);
                    MyData.put("u_s", Config.AppNightMode);
                    MyData.put("s_n", Config.Tx_Size);
                    return MyData;
                }
            };
            queue.add(MyStringRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds one dropdown popup: a ListView of the given label::key entries, with
     * DogsDropdownOnItemClickListener for clicks. The popup is as tall as its content. The
     * method's name matches a field, but it builds all seven popups.
     */
    public PopupWindow popupWindowDogs_1(String[] pContents) {

        // initialize a pop up window type
        PopupWindow popupWindow = new PopupWindow(this);

        // the drop down list is a list view
        ListView listViewDogs = new ListView(this);

        // set our adapter and pass our pop up window contents
        listViewDogs.setAdapter(dogsAdapter(pContents));

        // set the item click listener
        listViewDogs.setOnItemClickListener(new DogsDropdownOnItemClickListener());

        // Focusable, so the popup takes focus and key events while it is open.
        popupWindow.setFocusable(true);
        // Width 250 is in pixels, so the popup's physical size varies with screen density.
        popupWindow.setWidth(250);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // set the list view as pop up window content
        popupWindow.setContentView(listViewDogs);

        return popupWindow;
    }
    /**
     * adapter where the list values will be set
     * this is an adapter that iterates for a
     * group of strings
     */
    private ArrayAdapter<String> dogsAdapter(String[] dogsArray) {
        // setting the ArrayAdapter to show custom list layout (populated at run time)
        ArrayAdapter<String> dogsAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, dogsArray) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {

                        // Each entry must contain "::", or keyValue[1] throws. The text before it
                        // is shown, and the key after it is stored as the view's tag, so the key
                        // stays attached to the row without being displayed.
                        String[] keyValue = getItem(position).split("::");
                        String k = keyValue[0];
                        String v = keyValue[1];

                        // The sans font resource is looked up for each row that is drawn.
                        Typeface face = ResourcesCompat.getFont(activity_filters.this, R.font.sans);
                        // setting the ID and text for every item in the list
                        TextView listItem = new TextView(activity_filters.this);
                        listItem.setText(k);
                        listItem.setTypeface(face);
                        listItem.setTag(v);
                        // visual settings for the list item
                        listItem.setTextSize(17);
                        listItem.setPadding(10, 10, 10, 10);
                        listItem.setTextColor(Color.WHITE);

                        return listItem;
                    }
                };

        return dogsAdapter;
    }
    /**
     * Requests the next result page and appends it to the grid. It first syncs the dub toggles,
     * picks the search text, saves that text to history once per search and sets the title. Unless
     * isEnd is set, it raises page_loadProducts by one and posts all filter fields; otherwise it
     * only removes the pending placeholder.
     */
    private void SetDataSearch(final Context context) {
        // Highlights the toggle matching Dub_ActFilters, which extras or toggles may have changed
        // before this call.
        StateSeletectBtnDubSub();
        String text= "";
        text += EditTxtSearch_AF.getText().toString();
        String text1="";
        text1 += EditTxtSearch_ActSearchFilm.getText().toString();
        // Text from the text-search box wins over the filter box when it has content. Example:
        // filter box "x" and search box "y" send "y".
        if(text1.length()>0)
        {
            text=text1;
        }
        if(text==null)
        {
            text="";
        }
        // History is written once per search: the first call after a search button sets
        // FirstRunSave to "F", so later pages or refreshes of the same text add no duplicates. The
        // toolbar shows the search text; with no text it shows toolbar_title.
        if(!text.equals("") && FirstRunSave.equals("T"))
        {
            FirstRunSave="F";
            SavePref(text);
            TxtTitleToolbar_ActFilters.setText(text);
        } else if (text.equals("")) {
            TxtTitleToolbar_ActFilters.setText(toolbar_title);
        }


        // classes.UseVpn() returning true stops here, after the title update, without sending any
        // request.
        if (classes.UseVpn()) {
            return;
        }
        if(!isEnd) {
        try {

            // Raised before the URL is built, which is why ResetResult stores one less than the
            // wanted page.
            page_loadProducts=page_loadProducts+1;
            String url = activity_main.uf2 + "filter_search&pageno="+page_loadProducts;
            if (searchQueue == null) {
                searchQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            RequestQueue queue = searchQueue;
            // A local copy is needed because the anonymous getParams subclass can only capture
            // effectively final locals.
            String finalText = text;
            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // The paging strip is hidden as soon as any response arrives, including
                        // one that then fails to parse.
                        RelLoadingMore.setVisibility(View.GONE);
                        response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONObject mainObject = new JSONObject(response);
                        String State_All = mainObject.getString("state_all");
                        if (State_All.equals("T")) {
                            String all = mainObject.getString("all");
                            mainObject.getString("test");
                            CircleTransform.CrirclePicutes(mainObject);
                            try {
                                // Removes the null placeholder before new films are appended, so
                                // it never sits between two pages.
                                if (loadItemIndex != 0) {
                                    List_Genre.remove(loadItemIndex);
                                    adapter_Genre.notifyItemRemoved(loadItemIndex);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            JSONArray jsonArray = new JSONArray(all);
                            int count = jsonArray.length();
                            // An empty page marks the end, so later load-more calls make no
                            // request. A non-empty page clears the flag.
                            if(count==0)
                            {
                                isEnd = true;
                            }
                            else
                            {
                                isEnd = false;
                            }
                            if (count > 0) {
                                String videos_id = "";
                                String title = "";
                                String thumbnail_url = "";
                                String year = "";
                                String imdb = "";
                                for (int i = 0; i < count; i++) {
                                    try {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        videos_id = jsonObject.getString("videos_id");
                                        title = jsonObject.getString("title");
                                        thumbnail_url = jsonObject.getString("thumbnail_url");
                                        year = jsonObject.getString("year");
                                        imdb = jsonObject.getString("imdb");
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // Film takes nine strings, and fields that the search response
                                    // does not carry are passed as empty strings.
                                    List_Genre.add(new Film(videos_id, title, "", "", thumbnail_url, "", "", year, imdb));
                                }
                                adapter_Genre.notifyDataSetChanged();
                            }

                            // Tells the adapter that loading has finished so it can ask for more
                            // again, and stops the refresh spinner.
                            adapter_Genre.setLoading(false);

                            Swipe_ActFilter.setRefreshing(false);

                            // State 4 stays 4, so back still closes the screen. Any other state
                            // becomes 3, where back returns to the form.
                            if (interface_state == 4) {
                                // go to result
                                LinFilters_ActFilter.setVisibility(View.GONE);
                                LinLoading_ActFilter.setVisibility(View.GONE);
                                LinResult_ActFilter.setVisibility(View.VISIBLE);
                            } else {
                                LinLoading_ActFilter.setVisibility(View.GONE);
                                LinResult_ActFilter.setVisibility(View.VISIBLE);
                                interface_state = 3;
                            }
                            // A first page with no results shows a message and then goes back. In
                            // state 3 this returns to the filter form, and in state 4 it closes
                            // the activity. When a "page" extra above 1 is given, the first request
                            // is not page 1, so this check never fires.
                            if(page_loadProducts==1 && count<1) {
                                classes.ShowMsgPopup(context, TxtListGenre, getResources().getString(R.string.Txt327));
                                onBackPressed();
                            }

                        } else {
                            // A refusal from the server shows msg in a reconnect popup and leaves
                            // the grid as it was.
                            String msg = mainObject.getString("msg");
                            classes.ShowMsgPopupReConnect(context, RelLoadingMore, msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // On a network error the strip, loading flag and spinner are cleared. In state
                    // 4 the result panel stays; otherwise the form comes back, with
                    // interface_state left as it was.
                    RelLoadingMore.setVisibility(View.GONE);
                    Toast.makeText(context, getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    adapter_Genre.setLoading(false);
                    Swipe_ActFilter.setRefreshing(false);
                    if (interface_state == 4) {
                        LinLoading_ActFilter.setVisibility(View.GONE);
                        LinResult_ActFilter.setVisibility(View.VISIBLE);
                        LinFilters_ActFilter.setVisibility(View.GONE);
                    } else {
                        LinLoading_ActFilter.setVisibility(View.GONE);
                        LinResult_ActFilter.setVisibility(View.GONE);
                        LinFilters_ActFilter.setVisibility(View.VISIBLE);
                    }
                }
            }){
                @Override
                protected Map<String, String> getParams()
                {
                    // Every filter is sent as a string, with empty strings for unset filters.
                    // genre and country are comma-separated id lists; year_from and year_to are
                    // four-digit years or empty.
                    Map<String, String> MyData = new HashMap<String, String>();
                    MyData.put("user_name", Config.user_name_Config);
                    MyData.put("token", Config.token_Config);
                    MyData.put("body", Config.Body);
                    MyData.put("type", type_ActFilters);
                    MyData.put("dub", Dub_ActFilters);
                    MyData.put("genre", Genre_ActFilters);
                    MyData.put("country", Country_ActFilters);
                    MyData.put("imdb", Imdb_ActFilters);
                    MyData.put("sort_by", Sort_ActFilters);
                    MyData.put("year_from", YearFrom_ActFilters);
                    MyData.put("year_to", YearTo_ActFilters);
                    MyData.put("an", Config.PicSizeMovies);
                    MyData.put("langueg", Config.Langueg_Title_Movies);
                    MyData.put("u_s", Config.AppNightMode);
                    MyData.put("s_n", Config.Tx_Size);
                    MyData.put("StateSerie", StateSerie);
                    MyData.put("search_text", finalText);
                    return MyData;
                }
            };
            queue.add(MyStringRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
        }
        else
        {
            // Past the last page there is no request; only the placeholder added by onLoadMore is
            // removed and its index reset.
            RelLoadingMore.setVisibility(View.GONE);
            if (loadItemIndex != 0) {
                List_Genre.remove(loadItemIndex);
                adapter_Genre.notifyItemRemoved(loadItemIndex);
                loadItemIndex = 0;
            }
        }
    }

    /**
     * Full-screen popup shown when the filter-options request fails. The first button retries
     * SetDataFilter and closes the popup; the second closes the screen.
     */
    private void ShowMsgDisConnect(final Context context,View v)
    {
        try {

            LayoutInflater layoutInflater = ( LayoutInflater )context .getSystemService(Context. LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.popup_show_disconnect, null);
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.update();

            Button BtnOk = (Button) popupView.findViewById(R.id.PopupShowDisConnect_BtnOk);
            Button BtnNo = (Button) popupView.findViewById(R.id.PopupShowDisConnect_BtnNo);
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // re connect
                    SetDataFilter(activity_filters.this);
                    popupWindow.dismiss();
                }
            });
            BtnNo.setText("بازگشت");
            BtnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // back
                    finish();
                    popupWindow.dismiss();
                }
            });

            // Shown centred in the window of the view passed in.
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Full-screen popup for the year range, prefilled with the current values. On confirm, each
     * box must be empty or hold a number from 1000 to 9999, and a from-year above the to-year is
     * refused. Any error shows a toast and keeps the popup open.
     */
    private void PopUpSelectYear(final Context context,View v)
    {
        try {

            LayoutInflater layoutInflater = ( LayoutInflater )context .getSystemService(Context. LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.popup_show_filter_year, null);
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.update();

            Button BtnOk = (Button) popupView.findViewById(R.id.PopupShowMsg_BtnOk);
            EditText EditTxtYearFrom_PopupShowMsg = (EditText) popupView.findViewById(R.id.EditTxtYearFrom_PopupShowMsg);
            EditText EditTxtYearTo_PopupShowMsg = (EditText) popupView.findViewById(R.id.EditTxtYearTo_PopupShowMsg);
            if(!YearFrom_ActFilters.equals(""))
            {
                EditTxtYearFrom_PopupShowMsg.setText(YearFrom_ActFilters);
            }
            if(!YearTo_ActFilters.equals(""))
            {
                EditTxtYearTo_PopupShowMsg.setText(YearTo_ActFilters);
            }
            classes.SetFocusBtnsCl(context,BtnOk,context.getResources().getColor(R.color.TxtLogin));
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean State_Error_Year=false;
                    // Zero means the year was not given, so the order check below only runs when
                    // both years were parsed.
                    int SaleFROM_int=0;
                    int SaleTo_int=0;
                    String SaleFROM = EditTxtYearFrom_PopupShowMsg.getText().toString();
                    String SaleTo = EditTxtYearTo_PopupShowMsg.getText().toString();
                    if (SaleFROM != null) {
                        if (SaleFROM.equals(""))
                        {
                            YearFrom_ActFilters= "";
                        }
                        else {
                            // An out-of-range year leaves the stored value as it was. A valid one
                            // replaces it even when the other box fails.
                            SaleFROM_int=Integer.parseInt(SaleFROM);
                            if(SaleFROM_int<=9999 && SaleFROM_int>=1000 ) {
                                YearFrom_ActFilters= SaleFROM;
                            }
                            else
                            {
                                // not a four-digit year
                                Toast.makeText(context, context.getResources().getString(R.string.Txt9), Toast.LENGTH_LONG).show();
                                State_Error_Year=true;

                            }
                        }
                    }
                    else {
                        YearFrom_ActFilters= "";
                    }
                    if (SaleTo != null) {
                        if (SaleTo.equals(""))
                        {
                            YearTo_ActFilters= "";
                        }
                        else {
                            SaleTo_int=Integer.parseInt(SaleTo);
                            if(SaleTo_int<=9999 && SaleTo_int>=1000 ) {
                                YearTo_ActFilters= SaleTo;
                            }
                            else
                            {
                                // not a four-digit year
                                Toast.makeText(context, context.getResources().getString(R.string.Txt9), Toast.LENGTH_LONG).show();
                                State_Error_Year=true;

                            }
                        }

                    }
                    else {
                        YearTo_ActFilters= "";
                    }
                    // Example: from 2015 and to 2010 fails the order check, while 2010 and 2010
                    // passes because equal years are allowed.
                    if(SaleFROM_int>0 && SaleTo_int>0 )
                    {
                        if(!(SaleFROM_int>SaleTo_int))
                        {
                            //  Year correct

                        }
                        else
                        {
                            // Year incorrect
                            Toast.makeText(context, context.getResources().getString(R.string.Txt11), Toast.LENGTH_LONG).show();
                            State_Error_Year=true;

                        }
                    }
                    if(!State_Error_Year )
                    {
                        // Button text: a from-year gives "از : 2000", and a to-year then adds " -
                        // تا : 2010", giving "از : 2000 - تا : 2010". With neither year set, the
                        // default string comes back.
                        String textButton=context.getResources().getString(R.string.Txt10);
                        if(!YearFrom_ActFilters.equals(""))
                        {
                            textButton="از : "+YearFrom_ActFilters;
                        }
                        if(YearFrom_ActFilters.equals(""))
                        {
                            textButton="";
                        }
                        if(!YearTo_ActFilters.equals(""))
                        {
                            textButton=textButton+" - تا : "+YearTo_ActFilters;
                        }
                        if(textButton.length()==0)
                        {
                            textButton= context.getResources().getString(R.string.Txt10);
                        }
                        buttonShowDropDown_7.setText(textButton);
                        popupWindow.dismiss();
                    }
                }
            });

            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Chooses day or night icons for the nine filter rows; any NightMode other than "0" gets the
     * night set.
     */
    private void SetNightMode_Icons() {
        if (Config.NightMode.equals("0")) {
            Icon1_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_subtitles2));
            Icon2_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_genre));
            Icon3_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_country));
            Icon4_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_imdb));
            Icon5_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_movies));
            Icon6_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort));
            Icon7_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_calendar));
            Icon8_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.state_show));
            Icon50_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.name_film));
        } else {
            Icon1_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_subtitles_night));
            Icon2_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_genre_night));
            Icon3_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_country_night));
            Icon4_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_imdb_night));
            Icon5_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_movies_night));
            Icon6_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_night));
            Icon7_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.ic_calendar_night));
            Icon8_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.state_show_w));
            Icon50_ActFilters.setImageDrawable(getResources().getDrawable(R.drawable.name_film_w));
        }
    }
    /**
     * Full-screen multi-choice popup for genres or countries. Rows come from the parallel title
     * arrays, and ids already in Genre_ActFilters or Country_ActFilters are checked when it opens.
     * On confirm, the checked rows become a comma-separated id list for the filter and a " - "
     * joined title list shown under the button.
     */
    void ShowListViewPop(final Context context, View v1, final String listType, String textTitle)
    {
        try {

            LayoutInflater layoutInflater = ( LayoutInflater )context .getSystemService(Context. LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.popup_show_listview, null);
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.update();

            Button BtnOk = (Button) popupView.findViewById(R.id.PopupListV_BtnOk);
            RelativeLayout LinBtnClose = (RelativeLayout) popupView.findViewById(R.id.PopupListV_LinBtnClose);
            final ListView listView = (ListView) popupView.findViewById(R.id.PopupListV_list_view);
            final TextView TxtGenre = (TextView) popupView.findViewById(R.id.PopupListV_TxtGenre);
            final TextView Txt_Help = (TextView) popupView.findViewById(R.id.PopupListHelp_TxtGenre);

            classes.SetFocusBtnsCl(context,BtnOk,context.getResources().getColor(R.color.TxtLogin));
            LinBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            Txt_Help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Txt_Help.setVisibility(View.GONE);
                }
            });
            listView.setBackgroundColor(getResources().getColor(R.color.BgListViewAc));
            // Multiple-choice mode lets getCheckedItemPositions report every checked row on
            // confirm.
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            if(listType.equals("genre")) {
                Txt_Help.setText( getResources().getString(R.string.Txt328));
                listView.setAdapter(new ArrayAdapter(activity_filters.this, android.R.layout.simple_list_item_multiple_choice, items_titles_genre));
                if(Genre_ActFilters==null)
                {
                    Genre_ActFilters="";
                }
                if(!Genre_ActFilters.equals(""))
                {
                    // Restores earlier choices by comparing each option id with each stored id.
                    // Example: a stored "3,7" checks every row whose id is 3 or 7.
                    String[] yourSelectedItems = Genre_ActFilters.split(",");
                    for (int i = 0; i < items_ids_genre .length; i++) {
                        for (int x=0;x<yourSelectedItems.length;x++) {
                            String item = items_ids_genre[i];
                            if (item.equals(yourSelectedItems [x])) {
                                listView.setItemChecked(i,true);
                            }
                        }
                    }
                }

            }
            else if(listType.equals("country")) {
                Txt_Help.setText( getResources().getString(R.string.Txt329));
                listView.setAdapter(new ArrayAdapter(activity_filters.this, android.R.layout.simple_list_item_multiple_choice, items_titles_country));
                if(Country_ActFilters==null)
                {
                    Country_ActFilters="";
                }
                if(!Country_ActFilters.equals(""))
                {
                    String[] yourSelectedItems = Country_ActFilters.split(",");
                    for (int i = 0; i < items_ids_country .length; i++) {
                        for (int x=0;x<yourSelectedItems.length;x++) {
                            String item = items_ids_country[i];
                            if (item.equals(yourSelectedItems [x])) {
                                listView.setItemChecked(i,true);
                            }
                        }
                    }
                }

            }
            TxtGenre.setText(textTitle);
            BtnOk.setText("تایید");
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listType.equals("genre")) {
                        // getCheckedItemPositions can keep rows that were unchecked, with value
                        // false, so only true values are taken.
                        SparseBooleanArray checked = listView.getCheckedItemPositions();
                        String selectedItems = "";
                        String selectedItems_titles = "";
                        for (int i = 0; i < checked.size(); i++) {
                            int position = checked.keyAt(i);
                            if (checked.valueAt(i))
                            {
                                selectedItems += items_ids_genre[position] + ",";
                                selectedItems_titles += items_titles_genre[position] + " - ";
                            }
                        }
                        if(!selectedItems.equals(""))
                        {
                            // Trims the trailing separators: one character for "," and three for "
                            // - ". Example: ids 4 and 9 give "4,9," and then "4,9", and titles "A
                            // - B - " become "A - B".
                            selectedItems = selectedItems.substring(0, selectedItems.length() - 1);
                            selectedItems_titles= selectedItems_titles.substring(0, selectedItems_titles.length() -3);
                            TxtListGenre.setVisibility(View.VISIBLE);
                            buttonShowListGenre.setText("انتخاب شده");
                        }
                        else
                        {
                            // With nothing checked, the filter becomes the empty string, which
                            // drops it from the next request, and the button gets its default text
                            // back.
                            TxtListGenre.setVisibility(View.GONE);
                            buttonShowListGenre.setText(getResources().getString(R.string.TxtFilter2));
                        }
                        Genre_ActFilters = selectedItems;
                        TxtListGenre.setText(selectedItems_titles);
                    }
                    else if(listType.equals("country")) {
                        SparseBooleanArray checked = listView.getCheckedItemPositions();
                        String selectedItems = "";
                        String selectedItems_titles = "";
                        for (int i = 0; i < checked.size(); i++) {
                            int position = checked.keyAt(i);
                            if (checked.valueAt(i))
                            {
                                selectedItems += items_ids_country[position] + ",";
                                selectedItems_titles += items_titles_country[position] + " - ";
                            }
                        }
                        if(!selectedItems.equals(""))
                        {
                            selectedItems = selectedItems.substring(0, selectedItems.length() - 1);
                            selectedItems_titles= selectedItems_titles.substring(0, selectedItems_titles.length() - 3);
                            TxtListCountry.setVisibility(View.VISIBLE);
                            buttonShowListCountry.setText("انتخاب شده");
                        }
                        else
                        {
                            TxtListCountry.setVisibility(View.GONE);
                            buttonShowListCountry.setText(getResources().getString(R.string.TxtFilter2));
                        }
                        Country_ActFilters = selectedItems;
                        TxtListCountry.setText(selectedItems_titles);
                    }
                    popupWindow.dismiss();
                }
            });

            popupWindow.showAtLocation(v1, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a search text to history after turning plus signs into spaces. The new text goes at the
     * end, and when the count passes CountSaveItem the first, oldest entry is dropped. Example:
     * with 100 stored, adding one gives 101, so entry 0 is cut and 100 remain.
     */
    private void SavePref(String text) {
        text=text.replace('+',' ');
        if(sharedPreferences.contains("itemsList"))
        {
            String itemsList = sharedPreferences.getString("itemsList", "");
            itemsList=itemsList+"**"+ text;
            String[] items = itemsList.split("\\*\\*");
            if (items.length > CountSaveItem)
            {
                String[] newItems = new String[items.length - 1];
                System.arraycopy(items, 1, newItems, 0, items.length - 1);
                itemsList = TextUtils.join("**", newItems);
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("itemsList", itemsList);
            editor.apply();
        }
        else
        {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("itemsList",text);
            editor.apply();
        }
    }
    void HidKeyboard()
    {
        // Any view attached to the window supplies its window token; RelLoadingMore is used only
        // for that.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(RelLoadingMore.getWindowToken(), 0);
    }
    /**
     * Requests and shows a full-screen ad when Config.tapcell_enable_any_banner is "T". For a
     * logged-in user with account state "T", both ad flags are turned off first. Because Config is
     * used statically, that setting holds for the rest of the process. A failed request is
     * ignored.
     */
    private void requestAd()
    {
        if(Config.LoginState.equals("T")&& Config.StateAcc_Config.equals("T"))
        {
            Config.tapcell_enable_video="FFFFFF";
            Config.tapcell_enable_any_banner="F";
        }
        if(Config.tapcell_enable_any_banner==null)
        {
            Config.tapcell_enable_any_banner="F";
        }
        if(Config.tapcell_enable_any_banner.equals("T")) {
            // On a successful request, the returned response id is passed straight to
            // showInterstitialAd. The show callbacks only call their super methods.
            TapsellPlus.requestRewardedVideoAd(activity_filters.this, Config.tapcell_any_banner_key, new AdRequestCallback() {
                @Override
                public void response(TapsellPlusAdModel tapsellPlusAdModel) {
                    super.response(tapsellPlusAdModel);
                    final String responseId = tapsellPlusAdModel.getResponseId();
                    TapsellPlus.showInterstitialAd(activity_filters.this, responseId, new AdShowListener() {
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
    /**
     * Highlights one dub toggle from Dub_ActFilters, treating the empty string as all. Any other
     * value leaves the colours as they are.
     */
    private void StateSeletectBtnDubSub() {
        if(Dub_ActFilters.equals("all") || Dub_ActFilters.equals("") )
        {
            LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
            LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));

        } else if (Dub_ActFilters.equals("dub")) {
            LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
            LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));

        } else if (Dub_ActFilters.equals("sub")) {
            LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));
            LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));

        } else if (Dub_ActFilters.equals("nosub")) {
            LinAllM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinDubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubOnSeleted));
            LinNoSubM_ACTFilters.setBackgroundColor(getResources().getColor(R.color.BtnNewsClubSeleted));

        }

    }
}
