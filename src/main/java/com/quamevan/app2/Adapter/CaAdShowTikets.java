/*
 * Shows the messages of one ticket conversation in a RecyclerView, styled differently for support
 * and user entries, and asks the caller for more data as scrolling nears the end. A scroll
 * listener set up in the constructor compares the last visible position with the item count. Once
 * within four items, it calls the registered OnLoadMoreListener and sets isLoading. The caller
 * must call setLoading(false) after adding data, or no further requests are made. Null entries in
 * the list stand for a loading row instead of a message.
 */
package com.quamevan.app2.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Model.Tiket;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.R;

import java.util.List;

public class CaAdShowTikets extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Tiket> newsList;
    Context context;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Shared by the scroll listener and setLoading; while true, scrolling never triggers another
     * load request.
     */
    boolean isLoading = false;
    /**
     * With 20 items, a request fires once the last visible position reaches 16, because 20 <= 16 +
     * 4.
     */
    private int VisibleThershold = 4;
    PersianDigitConverter pr;

    public CaAdShowTikets(List<Tiket> l, Context c, RecyclerView recyclerView) {
        newsList = l;
        context = c;
        // The RecyclerView must already have a LinearLayoutManager attached; another manager type
        // fails this cast, and a missing one fails on the first scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                Log.i("CaAdShowTikets", "totla : " + totalItemCount + "  lastVisibal : " + lastVisibleItem);
                // Example: 10 items and last visible position 6 gives 10 <= 10, so it triggers.
                // isLoading is set even when no listener is registered, so requests stay blocked
                // until setLoading(false).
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
        // Adding a null to the list is how a caller shows the loading row; any non-null Tiket is a
        // message row.
        return newsList.get(position) != null ? 1 : 2; // return 1 for news and 2 for progress bar
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than 1 or 2, which getItemViewType never returns.
        RecyclerView.ViewHolder vh = null;

        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiket, parent, false);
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

            // Only the exact name "Admin" gets support styling, and a null name throws here. Both
            // branches set every visibility, color and label, so a recycled holder never keeps the
            // other side's look.
            if (news.getUser_name().equals("Admin")){
                UserHolder.ImgAvatarUser_ItemTiket.setVisibility(View.GONE);
                UserHolder.ImgAvatarAdmin_ItemTiket.setVisibility(View.VISIBLE);
                UserHolder.LinDescription_ItemTiket.setBackgroundColor(context.getResources().getColor(R.color.BgTiketAdmins));
                UserHolder.TxtUserName_ItemTiket.setText("پشتیبان");
            }else {
                UserHolder.ImgAvatarAdmin_ItemTiket.setVisibility(View.GONE);
                UserHolder.ImgAvatarUser_ItemTiket.setVisibility(View.VISIBLE);
                UserHolder.LinDescription_ItemTiket.setBackgroundColor(context.getResources().getColor(R.color.BackTiketUser));
                UserHolder.TxtUserName_ItemTiket.setText("کاربر");
            }
            // The time goes through the same digit conversion as the description.
            UserHolder.TxtTime_ItemTiket.setText(PersianDigitConverter.PerisanNumber(news.getSal()));



            // The converted description is rendered as HTML, and LinkMovementMethod makes its
            // links tappable. If anything here throws, the exception is printed and the text view
            // keeps whatever it showed before.
            try {
                String Descript = news.getDes();
                String   descriptProper = PersianDigitConverter.PerisanNumber(Descript);
                UserHolder.TxtDes_ItemTiket.setText(Html.fromHtml(descriptProper));
                UserHolder.TxtDes_ItemTiket.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if (holder instanceof NewsLoadingViewHolder) {
            // The loading row has no data to bind.
            NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Looks up the views of item_tiket once per holder, so binding does not search the layout
     * again.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView TxtUserName_ItemTiket, TxtDes_ItemTiket, TxtTime_ItemTiket;
        public LinearLayout LinAvatarUser_ItemTiket, LinAvatarAdmin_ItemTiket, LinDescription_ItemTiket, LinTotal_ItemTiket;
        public RelativeLayout MainRel_ItemTiket;
        public ImageView ImgAvatarUser_ItemTiket, ImgAvatarAdmin_ItemTiket;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            TxtTime_ItemTiket = itemView.findViewById(R.id.TxtTime_ItemTiket);
            TxtUserName_ItemTiket = itemView.findViewById(R.id.TxtUserName_ItemTiket);
            TxtDes_ItemTiket = itemView.findViewById(R.id.TxtDes_ItemTiket);
            MainRel_ItemTiket = itemView.findViewById(R.id.MainRel_ItemTiket);
            LinAvatarAdmin_ItemTiket = itemView.findViewById(R.id.LinAvatarAdmin_ItemTiket);
            LinAvatarUser_ItemTiket = itemView.findViewById(R.id.LinAvatarUser_ItemTiket);
            LinTotal_ItemTiket = itemView.findViewById(R.id.LinTotal_ItemTiket);
            LinDescription_ItemTiket = itemView.findViewById(R.id.LinDescription_ItemTiket);
            ImgAvatarUser_ItemTiket = itemView.findViewById(R.id.ImgAvatarUser_ItemTiket);
            ImgAvatarAdmin_ItemTiket = itemView.findViewById(R.id.ImgAvatarAdmin_ItemTiket);

        }
    }

    /**
     * The loading layout needs no view references.
     */
    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {

        public NewsLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
