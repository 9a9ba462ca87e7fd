package com.quamevan.app2.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Acts.activity_casts_list;
import com.quamevan.app2.Acts.activity_collection_list;
import com.quamevan.app2.Acts.activity_filters;
import com.quamevan.app2.Acts.activity_get_free_acc;
import com.quamevan.app2.Acts.activity_last_movie_view;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Acts.activity_search_cast;
import com.quamevan.app2.Acts.activity_tikets;
import com.quamevan.app2.Adapter.CaAdCast_Hor;
import com.quamevan.app2.Adapter.CaAdCollection_Hor;
import com.quamevan.app2.Adapter.CaAdFilm_Hor;
import com.quamevan.app2.Model.CastHome;
import com.quamevan.app2.Model.Collection;
import com.quamevan.app2.Model.Film;
import com.quamevan.app2.Model.FilmCategoty;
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

/**
 * Home tab. One non-paged request to activity_main.uf2 + "vitrin" fills its horizontal rows (new
 * movies, new series, updated series, special, nostalgic, themed, casts, collections, genres and
 * countries), the ad block and the drawer's social links. Each row's "more" opens the full list
 * the row was cut from.
 */
public class fr_vitrin extends Fragment {

    private List<Film> list_NewMovie, list_NewSerie, list_UpdatedSerie, list_Vige, list_Nostalgy, list_Mazamin;
    private CaAdFilm_Hor adapter_NewMovie, adapter_NewSerie, adapter_UpdatedSerie, adapter_Vige, adapter_Nostalgy, adapter_Mazamin;
    private List<CastHome> list_cast;
    private CaAdCast_Hor adapter_cast;
    private List<Collection> list_collection;
    private CaAdCollection_Hor adapter_collection;
    private List<FilmCategoty> list_genre, list_country;
    private CaAdGenreHome adapter_genre, adapter_country;
    private RelativeLayout RelMain_AdsFrg3, RelTlgChannel_Frg3;
    private ImageView Img_AdsFrg3;
    private TextView Txt_AdsFrg3;
    private RecyclerView Recycler_NewMovie_Frg3;
    /**
     * The search text of the themed row, sent with its "more" button. It comes with the reply.
     */
    private String Mazamin_Key = "";
    private String Ads_Url = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_vitrin, container, false);

        // toolbar
        RelativeLayout RelIcMenu_ToolBar_Frg3 = view.findViewById(R.id.RelIcMenu_ToolBar_Frg3);
        RelIcMenu_ToolBar_Frg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_main.OpenDrMenu();
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelIcMenu_ToolBar_Frg3, 0);

        View.OnClickListener search = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), activity_filters.class);
                intent.putExtra("RefrensFor", "SearchFilm");
                intent.putExtra("toolbar_title", "جستجوی فیلم و سریال");
                startActivity(intent);
            }
        };
        View.OnClickListener searchPro = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), activity_filters.class);
                startActivity(intent);
            }
        };
        RelativeLayout RelSearch_Fr3 = view.findViewById(R.id.RelSearch_Fr3);
        RelativeLayout RelSearch_Frg3 = view.findViewById(R.id.RelSearch_Frg3);
        RelativeLayout RelSearchPro_Fr3 = view.findViewById(R.id.RelSearchPro_Fr3);
        RelativeLayout RelFilter_Frg3 = view.findViewById(R.id.RelFilter_Frg3);
        RelSearch_Fr3.setOnClickListener(search);
        RelSearch_Frg3.setOnClickListener(search);
        RelSearchPro_Fr3.setOnClickListener(searchPro);
        RelFilter_Frg3.setOnClickListener(searchPro);
        classes.SetFocusBtnsCl(getContext(), RelSearch_Fr3, 0);
        classes.SetFocusBtnsCl(getContext(), RelSearch_Frg3, 0);
        classes.SetFocusBtnsCl(getContext(), RelSearchPro_Fr3, 0);
        classes.SetFocusBtnsCl(getContext(), RelFilter_Frg3, 0);

        RelativeLayout RelLastView_Fr3 = view.findViewById(R.id.RelLastView_Fr3);
        RelLastView_Fr3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), activity_last_movie_view.class);
                startActivity(intent);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelLastView_Fr3, 0);

        RelativeLayout RelSearchCast_Frg3 = view.findViewById(R.id.RelSearchCast_Frg3);
        RelSearchCast_Frg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), activity_search_cast.class);
                startActivity(intent);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelSearchCast_Frg3, 0);

        // Both gated buttons show the login popup while logged out, as the drawer's support row
        // does.
        final RelativeLayout RelSupport_Frg3 = view.findViewById(R.id.RelSupport_Frg3);
        RelSupport_Frg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("T".equals(Config.LoginState)) {
                    Intent intent = new Intent(getContext(), activity_tikets.class);
                    startActivity(intent);
                } else {
                    classes.ShowPopLogin(getContext(), RelSupport_Frg3, "tiket");
                }
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelSupport_Frg3, 0);

        final RelativeLayout RelGetFreeAcc_Frg3 = view.findViewById(R.id.RelGetFreeAcc_Frg3);
        RelGetFreeAcc_Frg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("T".equals(Config.LoginState)) {
                    Intent intent = new Intent(getContext(), activity_get_free_acc.class);
                    startActivity(intent);
                } else {
                    classes.ShowPopLogin(getContext(), RelGetFreeAcc_Frg3, "voite_acc");
                }
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelGetFreeAcc_Frg3, 0);

        RelTlgChannel_Frg3 = view.findViewById(R.id.RelTlgChannel_Frg3);
        RelTlgChannel_Frg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classes.OpenBrowser(getContext(), Config.Telegram_Page_Config);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelTlgChannel_Frg3, 0);

        // message and home button, both set by the splash login
        LinearLayout LinMsg_Frg3 = view.findViewById(R.id.LinMsg_Frg3);
        TextView TxtMsg_Frg3 = view.findViewById(R.id.TxtMsg_Frg3);
        if (classes.CheckNullStr(Config.MsgStateble).length() > 0) {
            TxtMsg_Frg3.setText(Config.MsgStateble);
            LinMsg_Frg3.setVisibility(View.VISIBLE);
        } else {
            LinMsg_Frg3.setVisibility(View.GONE);
        }
        LinearLayout LinBtn_Frg3 = view.findViewById(R.id.LinBtn_Frg3);
        TextView TxtLinBtn_Frg3 = view.findViewById(R.id.TxtLinBtn_Frg3);
        if (classes.CheckNullStr(Config.HomeBtnTitle).length() > 0 && classes.CheckNullStr(Config.HomeBtnUrl).length() > 0) {
            TxtLinBtn_Frg3.setText(Config.HomeBtnTitle);
            LinBtn_Frg3.setVisibility(View.VISIBLE);
            LinBtn_Frg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    classes.OpenBrowser(getContext(), Config.HomeBtnUrl);
                }
            });
            classes.SetFocusBtnsCl(getContext(), LinBtn_Frg3, 0);
        } else {
            LinBtn_Frg3.setVisibility(View.GONE);
        }

        // ad block, filled from the reply
        RelMain_AdsFrg3 = view.findViewById(R.id.RelMain_AdsFrg3);
        Img_AdsFrg3 = view.findViewById(R.id.Img_AdsFrg3);
        Txt_AdsFrg3 = view.findViewById(R.id.Txt_AdsFrg3);
        RelMain_AdsFrg3.setVisibility(View.GONE);
        RelMain_AdsFrg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Ads_Url.length() > 0) {
                    classes.OpenBrowser(getContext(), Ads_Url);
                }
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelMain_AdsFrg3, 0);

        // film rows
        list_NewMovie = new ArrayList<>();
        list_NewSerie = new ArrayList<>();
        list_UpdatedSerie = new ArrayList<>();
        list_Vige = new ArrayList<>();
        list_Nostalgy = new ArrayList<>();
        list_Mazamin = new ArrayList<>();
        Recycler_NewMovie_Frg3 = view.findViewById(R.id.Recycler_NewMovie_Frg3);
        adapter_NewMovie = SetFilmRow(Recycler_NewMovie_Frg3, list_NewMovie);
        adapter_NewSerie = SetFilmRow(view.findViewById(R.id.Recycler_NewSerie_Frg3), list_NewSerie);
        adapter_UpdatedSerie = SetFilmRow(view.findViewById(R.id.Recycler_UpdatedSerie_Frg3), list_UpdatedSerie);
        adapter_Vige = SetFilmRow(view.findViewById(R.id.Recycler_Vige_Frg3), list_Vige);
        adapter_Nostalgy = SetFilmRow(view.findViewById(R.id.Recycler_Nostalgy_Frg3), list_Nostalgy);
        adapter_Mazamin = SetFilmRow(view.findViewById(R.id.Recycler_Mazamin_Frg3), list_Mazamin);

        // Each "more" opens activity_filters with the filter its row was cut from.
        SetBtnMore(view.findViewById(R.id.RelBtnMoreNewMovie_Frg3), "toolbar_title", "فیلم های جدید", "type", "movie", "sort", "NewMovie");
        SetBtnMore(view.findViewById(R.id.TxtBtnMoreNewMovie_Frg3), "toolbar_title", "فیلم های جدید", "type", "movie", "sort", "NewMovie");
        SetBtnMore(view.findViewById(R.id.RelBtnMoreNewSerie_Frg3), "toolbar_title", "سریال های جدید", "type", "serie", "sort", "NewMovie");
        SetBtnMore(view.findViewById(R.id.TxtBtnMoreNewSerie_Frg3), "toolbar_title", "سریال های جدید", "type", "serie", "sort", "NewMovie");
        SetBtnMore(view.findViewById(R.id.RelBtnMoreUpdatedSerie_Frg3), "toolbar_title", "سریال های به روز شده", "type", "serie", "StateSerie", "SerieInPlay", "sort", "NewMovie");
        SetBtnMore(view.findViewById(R.id.RelBtnMoreVige_Frg3), "toolbar_title", "ویژه", "imdb", "8.0", "sort", "ImdbLager");
        SetBtnMore(view.findViewById(R.id.RelBtnMoreNostalgy_Frg3), "toolbar_title", "نوستالژی", "yearto", "2010", "sort", "YearOld");
        TextView RelBtnMoreMazamin_Frg3 = view.findViewById(R.id.RelBtnMoreMazamin_Frg3);
        RelBtnMoreMazamin_Frg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), activity_filters.class);
                intent.putExtra("toolbar_title", Mazamin_Key);
                intent.putExtra("SearchKey", Mazamin_Key);
                intent.putExtra("sort", "NewMovie");
                startActivity(intent);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelBtnMoreMazamin_Frg3, 0);

        // casts: CaAdCast_Hor needs its LinearLayoutManager set before it is built
        list_cast = new ArrayList<>();
        RecyclerView RecyclerCast_Frg3 = view.findViewById(R.id.RecyclerCast_Frg3);
        RecyclerCast_Frg3.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
        adapter_cast = new CaAdCast_Hor(list_cast, getContext(), RecyclerCast_Frg3);
        RecyclerCast_Frg3.setAdapter(adapter_cast);
        TextView RelBtnMoreCasts_Frg3 = view.findViewById(R.id.RelBtnMoreCasts_Frg3);
        RelBtnMoreCasts_Frg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), activity_casts_list.class);
                intent.putExtra("title", "بازیگران");
                intent.putExtra("Cast_type", "cast");
                startActivity(intent);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelBtnMoreCasts_Frg3, 0);

        // collections
        list_collection = new ArrayList<>();
        RecyclerView Recycler_Collection_Frg3 = view.findViewById(R.id.Recycler_Collection_Frg3);
        Recycler_Collection_Frg3.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
        adapter_collection = new CaAdCollection_Hor(list_collection, getContext());
        Recycler_Collection_Frg3.setAdapter(adapter_collection);
        TextView RelBtnMoreCollection_Frg3 = view.findViewById(R.id.RelBtnMoreCollection_Frg3);
        RelBtnMoreCollection_Frg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), activity_collection_list.class);
                startActivity(intent);
            }
        });
        classes.SetFocusBtnsCl(getContext(), RelBtnMoreCollection_Frg3, 0);

        // genres and countries
        list_genre = new ArrayList<>();
        RecyclerView RecyclerGenre_Frg3 = view.findViewById(R.id.RecyclerGenre_Frg3);
        RecyclerGenre_Frg3.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
        adapter_genre = new CaAdGenreHome(list_genre, getContext());
        RecyclerGenre_Frg3.setAdapter(adapter_genre);
        list_country = new ArrayList<>();
        RecyclerView RecyclerCountry_Frg3 = view.findViewById(R.id.RecyclerCountry_Frg3);
        RecyclerCountry_Frg3.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
        adapter_country = new CaAdGenreHome(list_country, getContext());
        RecyclerCountry_Frg3.setAdapter(adapter_country);

        SetDataVitrin(getContext());

        return view;
    }

    private CaAdFilm_Hor SetFilmRow(RecyclerView recyclerView, List<Film> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
        CaAdFilm_Hor adapter = new CaAdFilm_Hor(list, getContext());
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * extras are key/value pairs put on the activity_filters intent.
     */
    private void SetBtnMore(View btn, final String... extras) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), activity_filters.class);
                for (int i = 0; i + 1 < extras.length; i += 2) {
                    intent.putExtra(extras[i], extras[i + 1]);
                }
                startActivity(intent);
            }
        });
        classes.SetFocusBtnsCl(getContext(), btn, 0);
    }

    /**
     * Fills list from the reply's array under key (film-list items videos_id, title,
     * thumbnail_url, year, imdb). A bad item is skipped.
     */
    private void SetDataRow(JSONObject jsonObject, String key, List<Film> list, CaAdFilm_Hor adapter) throws Exception {
        JSONArray dataarray = new JSONArray(jsonObject.getString(key));
        list.clear();
        for (int i = 0; i < dataarray.length(); i++) {
            try {
                JSONObject obj = dataarray.getJSONObject(i);
                list.add(new Film(obj.getString("videos_id"), obj.getString("title"), "", "", obj.getString("thumbnail_url"), "", "movie", obj.getString("year"), obj.getString("imdb")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void SetDataVitrin(final Context context) {
        // While classes.UseVpn() returns true, nothing is requested.
        if (!classes.UseVpn()) {
            try {
                String url = activity_main.uf2 + "vitrin";
                final RequestQueue requestQueue = Volley.newRequestQueue(context);
                StringRequest MyStringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        try {
                            // the response is read as ISO-8859-1; re-decode its bytes as UTF-8
                            String json = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                            JSONObject jsonObject = new JSONObject(json);
                            String state_all = jsonObject.getString("state_all");
                            if (state_all.equals("T")) {
                                CircleTransform.CrirclePicutes(jsonObject);

                                // drawer links
                                Config.Telegram_Page_Config = jsonObject.getString("telegram");
                                Config.Instagram_Page_Config = jsonObject.getString("instagram");
                                Config.Share_Link_Config = jsonObject.getString("share_link");
                                activity_main.SetDataSosialLinks(context);
                                RelTlgChannel_Frg3.setVisibility(Config.Telegram_Page_Config.length() > 0 ? View.VISIBLE : View.GONE);

                                // ad block
                                String ads_pic = jsonObject.getString("ads_pic");
                                String ads_text = jsonObject.getString("ads_text");
                                Ads_Url = jsonObject.getString("ads_url");
                                if (ads_pic.length() > 0 || ads_text.length() > 0) {
                                    Txt_AdsFrg3.setText(ads_text);
                                    if (ads_pic.length() > 0) {
                                        Picasso.with(context).load(ads_pic).error(R.drawable.placeholder)
                                                .placeholder(R.drawable.placeholder).into(Img_AdsFrg3);
                                    }
                                    RelMain_AdsFrg3.setVisibility(View.VISIBLE);
                                }

                                Mazamin_Key = jsonObject.getString("mazamin_key");
                                SetDataRow(jsonObject, "new_movie", list_NewMovie, adapter_NewMovie);
                                SetDataRow(jsonObject, "new_serie", list_NewSerie, adapter_NewSerie);
                                SetDataRow(jsonObject, "updated_serie", list_UpdatedSerie, adapter_UpdatedSerie);
                                SetDataRow(jsonObject, "vige", list_Vige, adapter_Vige);
                                SetDataRow(jsonObject, "nostalgy", list_Nostalgy, adapter_Nostalgy);
                                SetDataRow(jsonObject, "mazamin", list_Mazamin, adapter_Mazamin);

                                JSONArray casts = new JSONArray(jsonObject.getString("casts"));
                                list_cast.clear();
                                for (int i = 0; i < casts.length(); i++) {
                                    try {
                                        JSONObject obj = casts.getJSONObject(i);
                                        list_cast.add(new CastHome(obj.getString("id"), obj.getString("name"), obj.getString("pic_url"), "cast", obj.getString("action_user")));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                adapter_cast.notifyDataSetChanged();

                                JSONArray collections = new JSONArray(jsonObject.getString("collections"));
                                list_collection.clear();
                                for (int i = 0; i < collections.length(); i++) {
                                    try {
                                        JSONObject obj = collections.getJSONObject(i);
                                        list_collection.add(new Collection(obj.getString("id"), obj.getString("title"), obj.getString("thumbnail_url")));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                adapter_collection.notifyDataSetChanged();

                                JSONArray genres = new JSONArray(jsonObject.getString("genre"));
                                list_genre.clear();
                                for (int i = 0; i < genres.length(); i++) {
                                    try {
                                        JSONObject obj = genres.getJSONObject(i);
                                        list_genre.add(new FilmCategoty(obj.getString("genre_id"), obj.getString("name"), "", "2", "", "genre"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                adapter_genre.notifyDataSetChanged();

                                JSONArray countries = new JSONArray(jsonObject.getString("country"));
                                list_country.clear();
                                for (int i = 0; i < countries.length(); i++) {
                                    try {
                                        JSONObject obj = countries.getJSONObject(i);
                                        list_country.add(new FilmCategoty(obj.getString("country_id"), obj.getString("name"), "", "2", "", "country"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                adapter_country.notifyDataSetChanged();
                            } else {
                                String msg_all = jsonObject.getString("msg");
                                classes.ShowMsgPopupReConnect(context, Recycler_NewMovie_Frg3, msg_all);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        Toast.makeText(context, context.getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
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
                MyStringRequest.setShouldCache(false);
                MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(Config.TimeOut_Other, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                requestQueue.add(MyStringRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Genre and country chips (item_genre_home). A tap opens activity_filters with the genre or
     * the country, as CaAdGenre does.
     */
    public static class CaAdGenreHome extends RecyclerView.Adapter<CaAdGenreHome.GenreViewHolder> {
        List<FilmCategoty> newsList;
        Context context;

        public CaAdGenreHome(List<FilmCategoty> newsList, Context context) {
            this.newsList = newsList;
            this.context = context;
        }

        public class GenreViewHolder extends RecyclerView.ViewHolder {
            public TextView TxtTitle_ItemGenreHome;
            public RelativeLayout RelMain_ItemGenreHome;

            public GenreViewHolder(View view) {
                super(view);
                TxtTitle_ItemGenreHome = view.findViewById(R.id.TxtTitle_ItemGenreHome);
                RelMain_ItemGenreHome = (RelativeLayout) view;
            }
        }

        @Override
        public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre_home, parent, false);
            return new GenreViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GenreViewHolder holder, int position) {
            final FilmCategoty news = newsList.get(position);
            holder.TxtTitle_ItemGenreHome.setText(news.getName());
            holder.RelMain_ItemGenreHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, activity_filters.class);
                    i.putExtra("toolbar_title", news.getName());
                    if (news.getCat_for().equals("country")) {
                        i.putExtra("country", news.getGenre_id());
                    } else {
                        i.putExtra("genre", news.getGenre_id());
                    }
                    i.putExtra("sort", "NewMovie");
                    context.startActivity(i);
                }
            });
            classes.SetFocusBtnsCl(context, holder.RelMain_ItemGenreHome, 0);
        }

        @Override
        public int getItemCount() {
            return newsList.size();
        }
    }
}
