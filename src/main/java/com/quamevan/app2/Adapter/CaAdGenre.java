/*
 * Lists genre or country categories as a paged list and opens the filter screen for the one
 * chosen. Scrolling near the end triggers OnLoadMoreListener once, and isLoading blocks repeats
 * until setLoading(false). Each scroll event is also logged. Null entries show the loading row.
 * Each category row shows its name with digits converted by PersianDigitConverter, an icon chosen
 * by Config.NightMode, and a background that changes with focus.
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
import com.quamevan.app2.Model.FilmCategoty;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.R;

import java.util.List;

public class CaAdGenre extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    Context context;
    /**
     * Held by reference, and null entries in it mark the loading row.
     */
    List<FilmCategoty> newsList;


    /**
     * Becomes true after a load request and stays true until setLoading(false).
     */
    boolean isLoading = false;



    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Read from Config once. It is the distance from the end at which loading starts.
     */
    private int VisibleThershold = Config.NumberToItemLoad;






    public CaAdGenre(List<FilmCategoty> newsList, Context context, RecyclerView rv) {
        this.newsList = newsList;
        this.context = context;


        // The RecyclerView must already have a LinearLayoutManager, since it is read only once,
        // here.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                int total = linearLayoutManager.getItemCount();
                int lastVisibal = linearLayoutManager.findLastVisibleItemPosition();

                // Logs the positions on every scroll event, including events that trigger no load.
                Log.i("CaAdGenre","totla : "+total+"  lastVisibal : "+lastVisibal);

                // Example: with 12 items and a threshold of 3, a load fires once position 9 is the
                // last visible row. The flag is set even when no listener is registered.
                if (!isLoading && total <= (lastVisibal + VisibleThershold)) {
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
        // Null entries get type 2, the loading layout, and categories get type 1.
        return newsList.get(position) != null ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {

        View view;


        if (type == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre, parent, false);
            return new NewsViewHolder(view);
        } else if (type == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_loading, parent, false);
            return new NewsLoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NewsViewHolder) {

            final NewsViewHolder newsViewHolder1=(NewsViewHolder) holder;

            // This entry is not null here, because null entries use the loading holder.
            final FilmCategoty news = newsList.get(position);



            // titr
            newsViewHolder1.TxtTitleCat_ItemGenre.setText(PersianDigitConverter.PerisanNumber (news.getName()));




            // NightMode is compared with the string "1". Any other value uses the day icon.
            if(Config.NightMode.equals("1")){

                newsViewHolder1.ImgIcon_ItemGenre.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_genre_night));
            }else {

                newsViewHolder1.ImgIcon_ItemGenre.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_genre));
            }


            //   Click Listener

            newsViewHolder1.RelMain_ItemGenre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String td="";
                    // A slug of "0" adds a suffix meaning foreign to the toolbar title, and "1"
                    // adds one meaning Iranian. Other slugs leave the raw name, without the
                    // Persian digit conversion used in the list.
                    if(news.getSlug().equals("0")){
                        td=news.getName()+" - خارجی";
                    }else if(news.getSlug().equals("1")) {
                        td=news.getName()+" - ایرانی";
                    }else {
                        td=news.getName();
                    }

                    Intent i=new Intent(context, activity_filters.class);
                    i.putExtra("toolbar_title",td);

                    // Only a cat_for of "country" sends the id as a country filter. Every other
                    // value sends it as a genre.
                    if(news.getCat_for().equals("country")) {
                        i.putExtra("country",news.getGenre_id());
                    }else {
                        i.putExtra("genre",news.getGenre_id());
                    }

                    // The filter screen always opens sorted by NewMovie.
                    i.putExtra("sort","NewMovie");
                    context.startActivity(i);

                }
            });



            // Focus changes swap the row background between Black and BgAct, which shows where
            // focus is during key navigation.
            newsViewHolder1.RelMain_ItemGenre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {

                if(b){
                    newsViewHolder1.RelMain_ItemGenre.setBackgroundColor(context.getResources().getColor(R.color.Black));
                }else {
                    newsViewHolder1.RelMain_ItemGenre.setBackgroundColor(context.getResources().getColor(R.color.BgAct));
                }

                }
            });





        } else if (holder instanceof NewsLoadingViewHolder) {

            // Loading rows need no binding.
            NewsLoadingViewHolder newsLoadingViewHolder1=(NewsLoadingViewHolder) holder;
        }


    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted as rows.
        return newsList.size();
    }

    /**
     * Caches the name, row container and icon views from item_genre.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        private TextView TxtTitleCat_ItemGenre;
        private RelativeLayout RelMain_ItemGenre;
        private ImageView ImgIcon_ItemGenre;


        private NewsViewHolder(View view) {
            super(view);
            TxtTitleCat_ItemGenre = view.findViewById(R.id.TxtTitleCat_ItemGenre);
            RelMain_ItemGenre = view.findViewById(R.id.RelMain_ItemGenre);
            ImgIcon_ItemGenre = view.findViewById(R.id.ImgIcon_ItemGenre);


        }
    }

    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {

        public NewsLoadingViewHolder(View view) {
            super(view);
        }

    }


}
