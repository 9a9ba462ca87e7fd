/*
 * Lists tickets in a RecyclerView, with each row showing a title and an answer state and opening
 * activity_show_tiket for that ticket when tapped. A scroll listener set in the constructor calls
 * the registered OnLoadMoreListener when the last visible row is within four of the end. It then
 * sets isLoading, which blocks further requests until the caller calls setLoading(false). Null
 * list entries render as a loading row instead of a ticket.
 */
package com.quamevan.app2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_show_tiket;
import com.quamevan.app2.Model.Tiket;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.List;

public class CaAdTikets extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Tiket> newsList;
    Context context;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Read by the scroll listener and reset only through setLoading, so the caller decides when
     * the next page may be requested.
     */
    boolean isLoading = false;
    private int VisibleThershold = 4;
    PersianDigitConverter pr;

    public CaAdTikets(List<Tiket> l, Context c, RecyclerView recyclerView) {
        newsList = l;
        context = c;
        // Needs a LinearLayoutManager already set on the RecyclerView; another type fails this
        // cast.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Log.i("CaAdTikets", "totla : " + totalItemCount + "  lastVisibal : " + lastVisibleItem);
                // With 12 tickets, the request fires when the last visible position reaches 8,
                // because 12 <= 8 + 4. isLoading turns true even without a listener.
                if (!isLoading && totalItemCount <= (lastVisibleItem + VisibleThershold)) {

                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the placeholder for the loading row, so callers append null while a page
        // is being fetched.
        return newsList.get(position) != null ? 1 : 2; // return 1 for news and 2 for progress bar
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view types 1 and 2 are produced, so this stays null only for an unexpected type.
        RecyclerView.ViewHolder vh = null;

        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_tikets, parent, false);
            vh = new NewsViewHolder(view);
        }
        else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_loading, parent, false);
            vh = new NewsLoadingViewHolder(view);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            pr = new PersianDigitConverter();
            final NewsViewHolder UserHolder = (NewsViewHolder) holder;
            final Tiket news = newsList.get(position);
            pr = new PersianDigitConverter();
            // The title's digits are converted before display, but the answer state is shown as
            // stored.
            UserHolder.ItemListTikets_TxtTiketTitle.setText(PersianDigitConverter.PerisanNumber(news.getTit()));
            UserHolder.ItemListTikets_TxtStateOpen.setText(news.getStateAnswer());

            // The row's button and the whole row each launch the same intent with the ticket's id
            // and open state. The listener captures the ticket bound at this moment, and rebinding
            // a recycled holder replaces it.
            UserHolder.ItemListTikets_LinBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentOpenTiket = new Intent(context, activity_show_tiket.class);
                    intentOpenTiket.putExtra("id", news.getId());
                    intentOpenTiket.putExtra("stateopen", news.getStateOpen());
                    context.startActivity(intentOpenTiket);
                }
            });
            // Runs on every bind, so a recycled row gets the button drawable again.
            classes.SetFocusBtnsDr(context,UserHolder.ItemListTikets_LinBtnView,context.getResources().getDrawable(R.drawable.radius_bg_btn_act_filters));

            UserHolder.ItemListTikets_MainRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intentOpenTiket = new Intent(context, activity_show_tiket.class);
                    intentOpenTiket.putExtra("id", news.getId());
                    intentOpenTiket.putExtra("stateopen", news.getStateOpen());
                    context.startActivity(intentOpenTiket);
                }
            });

        }
        else if (holder instanceof NewsLoadingViewHolder) {
            NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Caches the title, state, button and root views of item_list_tikets for reuse across binds.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView ItemListTikets_TxtTiketTitle, ItemListTikets_TxtStateOpen;
        public LinearLayout ItemListTikets_LinBtnView;
        public RelativeLayout ItemListTikets_MainRel;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            ItemListTikets_TxtTiketTitle = itemView.findViewById(R.id.ItemListTikets_TxtTiketTitle);
            ItemListTikets_TxtStateOpen = itemView.findViewById(R.id.ItemListTikets_TxtStateOpen);
            ItemListTikets_MainRel = itemView.findViewById(R.id.ItemListTikets_MainRel);
            ItemListTikets_LinBtnView = itemView.findViewById(R.id.ItemListTikets_LinBtnView);

        }
    }

    /**
     * The loading row's layout needs no references.
     */
    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {

        public NewsLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
