/*
 * Shows a paged list of Film rows and opens the news screen for the one clicked. A scroll listener
 * attached in the constructor calls OnLoadMoreListener when the last visible row nears the end. It
 * then blocks further calls through isLoading until setLoading(false). Null entries in newsList
 * become loading rows through getItemViewType. Real entries use the item_seryal_home layout and
 * load their thumbnails through Picasso.
 */
package com.quamevan.app2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_show_news;
import com.quamevan.app2.Model.Film;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

//adapter dorost kardan
public class CaAdFilm_NoConnection extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    Context context;
    /**
     * The owner's list is held by reference, and null entries in it act as loading markers.
     */
    List<Film> newsList;


    /**
     * Set to true after each load request, and cleared only by setLoading(false).
     */
    boolean isLoading = false;



    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Taken from Config at construction. It is how close to the end of the list a load starts.
     */
    private int VisibleThershold = Config.NumberToItemLoad;






    public CaAdFilm_NoConnection(List<Film> newsList, Context context, RecyclerView rv) {
        this.newsList = newsList;
        this.context = context;


        // Captured once, so the RecyclerView needs its LinearLayoutManager set before this
        // constructor runs.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                int total = linearLayoutManager.getItemCount();
                int lastVisibal = linearLayoutManager.findLastVisibleItemPosition();

                // Example: with 30 items and a threshold of 5, the load fires when the last
                // visible position is 25 or more. The flag is set even when no listener is
                // registered.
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
        // Type 1 is a film row, and type 2 is a null entry that shows the loading layout.
        return newsList.get(position) != null ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {

        View view;


        if (type == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seryal_home, parent, false);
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

            NewsViewHolder newsViewHolder1=(NewsViewHolder) holder;

            // This entry is never null here, since null entries bind to the loading holder.
            final Film news = newsList.get(position);





            newsViewHolder1.TxtTitle_ItemSeryalHome.setText(news.getTitle());
            newsViewHolder1.TxtImdb_ItemSeryalHome.setText(news.getImdb());
            newsViewHolder1.TxtYear_ItemSeryalHome.setText(news.getYear());


            // The listener is set again on each bind, so a recycled row opens the film now at this
            // position.
            newsViewHolder1.RelMain_ItemSeryalHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent i=new Intent(context, activity_show_news.class);




                    // Tags the request with a fixed Refrens value of Learn. The slug is passed as
                    // link and the thumbnail URL as pic.
                    i.putExtra("Refrens","Learn");
                    i.putExtra("title",news.getTitle());
                    i.putExtra("des",news.getDescription());
                    i.putExtra("link",news.getSlug());
                    i.putExtra("pic",news.getThumbnail_url());
                    context.startActivity(i);


                }
            });




            // An empty URL loads the placeholder directly. A null URL would throw on length().
            if(news.getThumbnail_url().length()==0){

                Picasso.with(context)
                        .load(R.drawable.placeholder)
                        .into(newsViewHolder1.Img_ItemSeryalHome);

            }else {

                RoundedCornersTransformation roundCrop = new RoundedCornersTransformation(0, 0);
                // The placeholder covers both the wait and a failed download.
                Picasso
                        .with(context)
                        .load(news.getThumbnail_url())
                        .transform(roundCrop)
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(newsViewHolder1.Img_ItemSeryalHome);


            }







        } else if (holder instanceof NewsLoadingViewHolder) {

            // There is nothing to bind for the loading row.
            NewsLoadingViewHolder newsLoadingViewHolder1=(NewsLoadingViewHolder) holder;
        }


    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted as rows.
        return newsList.size();
    }

    /**
     * Keeps the five views of item_seryal_home, found once at inflation.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView TxtTitle_ItemSeryalHome,TxtImdb_ItemSeryalHome,TxtYear_ItemSeryalHome;
        public ImageView Img_ItemSeryalHome;
        public RelativeLayout RelMain_ItemSeryalHome;


        public NewsViewHolder(View view) {
            super(view);
            TxtTitle_ItemSeryalHome = view.findViewById(R.id.TxtTitle_ItemSeryalHome);
            TxtImdb_ItemSeryalHome = view.findViewById(R.id.TxtImdb_ItemSeryalHome);
            TxtYear_ItemSeryalHome = view.findViewById(R.id.TxtYear_ItemSeryalHome);
            Img_ItemSeryalHome = view.findViewById(R.id.Img_ItemSeryalHome);
            RelMain_ItemSeryalHome = view.findViewById(R.id.RelMain_ItemSeryalHome);



        }
    }

    /**
     * Holder for news_loading, which needs no view references.
     */
    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {

        public NewsLoadingViewHolder(View view) {
            super(view);
        }

    }


}
