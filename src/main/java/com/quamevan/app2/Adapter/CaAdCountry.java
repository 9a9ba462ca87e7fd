/*
 * Shows a paged list of countries, using the same null-entry loading rows and scroll-threshold
 * load-more scheme as the comment adapter, with the threshold taken from Config. Tapping a country
 * starts activity_filters, passing the country's name, id and type and a fixed "NewMovie" sort.
 * Focus changes switch the row background so that the selected row stands out when navigating
 * without touch.
 */
package com.quamevan.app2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_filters;
import com.quamevan.app2.Model.FilmCountry;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.R;

import java.util.List;

public class CaAdCountry extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnLoadMoreListener onLoadMoreListener;

    boolean isLoading = false;
    /**
     * Read once when the adapter is created; later changes to Config.NumberToItemLoad do not
     * affect an existing adapter.
     */
    private int VisibleThershold = Config.NumberToItemLoad;

    List<FilmCountry> newsList;
    Context context;


    public CaAdCountry(List<FilmCountry> newsList, Context context, RecyclerView recyclerView) {
        this.newsList = newsList;
        this.context = context;

        // The attached RecyclerView must already use a LinearLayoutManager, or this cast fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibaleItem = linearLayoutManager.findLastVisibleItemPosition();
                Log.i("CaAdCountry", "totla : " + totalItemCount + "  lastVisibal : " + lastVisibaleItem);

                // Fires onLoadMore at most once until setLoading(false) clears the flag, even
                // while the listener is null.
                if (!isLoading && (totalItemCount <= (lastVisibaleItem + VisibleThershold))) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry marks a loading row (type 2); every other entry is a country row (type 1).
        return newsList.get(position) != null ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
            return new NewsViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_loading, parent, false);
            return new NewsLoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NewsViewHolder) {
            final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            final FilmCountry news = newsList.get(position);
            newsViewHolder.TxtTitleCat_ItemCountry.setText(PersianDigitConverter.PerisanNumber(news.getName()));
            // The globe icon follows Config.NightMode, which is read at bind time; only "1" gives
            // the night variant.
            if (Config.NightMode.equals("1")) {
                newsViewHolder.ImgIcon_ItemCountry.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_earth_night));
            } else {
                newsViewHolder.ImgIcon_ItemCountry.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_earth_day));
            }
            // The intent extras are the keys activity_filters reads. The country's id goes under
            // "country", and its is_movie value goes under "type".
            newsViewHolder.RelMain_ItemCountry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, activity_filters.class);
                    intent.putExtra("toolbar_title", news.getName());
                    intent.putExtra("country", news.getId());
                    intent.putExtra("type", news.getIs_movie());
                    intent.putExtra("sort", "NewMovie");
                    context.startActivity(intent);
                }
            });

            // The background is Black while the row has focus and BgAct otherwise, so exactly one
            // row appears selected as focus moves.
            newsViewHolder.RelMain_ItemCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        newsViewHolder.RelMain_ItemCountry.setBackgroundColor(context.getResources().getColor(R.color.Black));
                    } else {
                        newsViewHolder.RelMain_ItemCountry.setBackgroundColor(context.getResources().getColor(R.color.BgAct));
                    }
                }
            });


        } else if (holder instanceof NewsLoadingViewHolder) {
            // Loading rows bind no data.
            NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Holds the title, icon and clickable container for one country row.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        private TextView TxtTitleCat_ItemCountry;
        private RelativeLayout RelMain_ItemCountry;
        private ImageView ImgIcon_ItemCountry;

        private NewsViewHolder(View itemView) {
            super(itemView);
            TxtTitleCat_ItemCountry = itemView.findViewById(R.id.TxtTitleCat_ItemCountry);
            RelMain_ItemCountry = itemView.findViewById(R.id.RelMain_ItemCountry);
            ImgIcon_ItemCountry = itemView.findViewById(R.id.ImgIcon_ItemCountry);
        }
    }

    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
        public NewsLoadingViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }

}
