package com.quamevan.app2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Acts.activity_video_player;
import com.quamevan.app2.Model.Sekons;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Grid of clips for both tabs of fr_sekans. A null element in the list stands for the loading row;
 * every other element is a clip shown with item_secons, whose play button plays the clip and whose
 * more button opens the video it comes from.
 */
public class CaAdSekons extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    Context context;
    List<Sekons> newsList;

    /**
     * Blocks further load-more calls until the owner calls setLoading(false) after adding the next
     * page.
     */
    boolean isLoading = false;

    private OnLoadMoreListener onLoadMoreListener;
    private int VisibleThershold = Config.NumberToItemLoad;

    /**
     * The RecyclerView must already have a LinearLayoutManager (fr_sekans sets a
     * GridLayoutManager).
     */
    public CaAdSekons(List<Sekons> newsList, Context context, RecyclerView rv) {
        this.newsList = newsList;
        this.context = context;

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv.getLayoutManager();
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int total = linearLayoutManager.getItemCount();
                int lastVisibal = linearLayoutManager.findLastVisibleItemPosition();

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

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public int getItemViewType(int position) {
        return newsList.get(position) != null ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View view;
        if (type == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secons, parent, false);
            return new NewsViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_loading, parent, false);
        return new NewsLoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NewsViewHolder) {

            NewsViewHolder newsViewHolder1 = (NewsViewHolder) holder;
            final Sekons news = newsList.get(position);

            newsViewHolder1.RelBtnPlay_ItemSekons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same extras as the other players' callers; the clip has no title.
                    Intent intent = new Intent(context, activity_video_player.class);
                    intent.putExtra("url", news.getVideo_url());
                    intent.putExtra("stream", "film");
                    intent.putExtra("title", "");
                    intent.putExtra("sub_title", "");
                    context.startActivity(intent);
                }
            });

            newsViewHolder1.RelBtnMore_ItemSekons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extra keys must match the ones activity_detials_video reads; poster and
                    // what must not be null there. The details response fills in title and what.
                    Intent i = new Intent(context, activity_detials_video.class);
                    i.putExtra("videoid", news.getVideo_id());
                    i.putExtra("title", "");
                    i.putExtra("des", "");
                    i.putExtra("poster", news.getThumbnail_url());
                    i.putExtra("what", "");
                    context.startActivity(i);
                }
            });

            classes.SetFocusBtnsCl(context, newsViewHolder1.RelBtnPlay_ItemSekons, 0);
            classes.SetFocusBtnsCl(context, newsViewHolder1.RelBtnMore_ItemSekons, 0);

            // An empty URL loads the placeholder explicitly, so a recycled holder does not keep
            // the previous clip's image.
            if (news.getThumbnail_url().length() == 0) {
                Picasso.with(context)
                        .load(R.drawable.placeholder)
                        .into(newsViewHolder1.Img_ItemSekons);
            } else {
                RoundedCornersTransformation roundCrop = new RoundedCornersTransformation(0, 0);
                Picasso
                        .with(context)
                        .load(news.getThumbnail_url())
                        .transform(roundCrop)
                        .error(R.drawable.placeholder)
                        .placeholder(R.drawable.placeholder)
                        .into(newsViewHolder1.Img_ItemSekons);
            }
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        public ImageView Img_ItemSekons;
        public RelativeLayout RelBtnPlay_ItemSekons, RelBtnMore_ItemSekons;

        public NewsViewHolder(View view) {
            super(view);
            Img_ItemSekons = view.findViewById(R.id.Img_ItemSekons);
            RelBtnPlay_ItemSekons = view.findViewById(R.id.RelBtnPlay_ItemSekons);
            RelBtnMore_ItemSekons = view.findViewById(R.id.RelBtnMore_ItemSekons);
        }
    }

    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {

        public NewsLoadingViewHolder(View view) {
            super(view);
        }
    }
}
