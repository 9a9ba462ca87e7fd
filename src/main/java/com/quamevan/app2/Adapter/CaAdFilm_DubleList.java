/*
 * Shows a paged list of Film rows and asks for more data as the user nears the end of the list.
 * The constructor attaches a scroll listener to the given RecyclerView. When the last visible
 * position comes within VisibleThershold of the item count, the listener calls the registered
 * OnLoadMoreListener once and sets isLoading. Further requests are blocked until setLoading(false)
 * is called. A null entry in newsList is drawn as a loading row, and every other entry becomes a
 * film card that opens the video details screen when clicked.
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

import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Model.Film;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

//adapter dorost kardan
public class CaAdFilm_DubleList extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Used to start the details activity, to feed Picasso and to pass to the focus helper in
     * classes.
     */
    Context context;
    /**
     * Only the reference is stored, so changes the owner makes to this list show up after the
     * matching notify call.
     */
    List<Film> newsList;


    /**
     * Set by the scroll listener right after it fires a load request. Only setLoading(false)
     * clears it, so no further onLoadMore calls happen until then.
     */
    boolean isLoading = false;



    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Read from Config once, when the adapter is built. It is how many positions before the end a
     * load is triggered.
     */
    private int VisibleThershold = Config.NumberToItemLoad;






    public CaAdFilm_DubleList(List<Film> newsList, Context context, RecyclerView rv) {
        this.newsList = newsList;
        this.context = context;


        // The layout manager is read only once, here. The RecyclerView must already have a
        // LinearLayoutManager (or a subclass) set before this adapter is created, or the cast
        // fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                int total = linearLayoutManager.getItemCount();
                int lastVisibal = linearLayoutManager.findLastVisibleItemPosition();

                // Example: with 20 items and a threshold of 5, the load fires once position 15 or
                // later is the last visible one. isLoading is set even when no listener is
                // registered, so nothing fires again until setLoading(false).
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
        // Null entries mark the loading row (type 2), and any other entry is a film row (type 1).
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

            // This entry is never null here, because null entries get the loading view type and
            // its holder.
            final Film news = newsList.get(position);





            newsViewHolder1.TxtTitle_ItemSeryalHome.setText(news.getTitle());
            newsViewHolder1.TxtImdb_ItemSeryalHome.setText(news.getImdb());
            newsViewHolder1.TxtYear_ItemSeryalHome.setText(news.getYear());


            // The listener is set again on every bind because holders are recycled. The closure
            // captures the film now at this position.
            newsViewHolder1.RelMain_ItemSeryalHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                        // Passes the id, title, description, thumbnail URL and what value to the
                        // details screen.
                        Intent i=new Intent(context, activity_detials_video.class);
                    i.putExtra("videoid",news.getVideos_id());
                    i.putExtra("title",news.getTitle());
                    i.putExtra("des",news.getDescription());
                    i.putExtra("poster",news.getThumbnail_url());
                    i.putExtra("what",news.getWhat());
                    context.startActivity(i);


                }
            });



            classes.SetFocusBtnsClLight(context,newsViewHolder1.RelMain_ItemSeryalHome,0);



            // getThumbnail_url must not be null. An empty string shows the bundled placeholder
            // without any network load.
            if(news.getThumbnail_url().length()==0){

                Picasso.with(context)
                        .load(R.drawable.placeholder)
                        .into(newsViewHolder1.Img_ItemSeryalHome);

            }else {

                RoundedCornersTransformation roundCrop = new RoundedCornersTransformation(0, 0);
                // The placeholder shows while the image downloads, and again if the download
                // fails.
                Picasso
                        .with(context)
                        .load(news.getThumbnail_url())
                        .transform(roundCrop)
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(newsViewHolder1.Img_ItemSeryalHome);


            }







        } else if (holder instanceof NewsLoadingViewHolder) {

            // Loading rows need no binding, because their layout is static.
            NewsLoadingViewHolder newsLoadingViewHolder1=(NewsLoadingViewHolder) holder;
        }


    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted too, so a loading row takes up a real position.
        return newsList.size();
    }

    /**
     * Caches the views of item_seryal_home so that binding avoids repeated findViewById lookups.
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
     * Holder for news_loading, which keeps no view references.
     */
    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {

        public NewsLoadingViewHolder(View view) {
            super(view);
        }

    }


}
