/*
 * Backs an endless-scrolling list of CastHome entries in which a null entry is drawn as a loading
 * row. The constructor hooks a scroll listener onto the RecyclerView. When the last visible row
 * comes within VisibleThershold of the end, the listener calls onLoadMore once and sets isLoading,
 * and no further call happens until the caller passes false to setLoading. Real rows show the name
 * and action text through PersianDigitConverter and a circular picture or a placeholder, and open
 * activity_casts on click.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_casts;
import com.quamevan.app2.Model.CastHome;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CaAdCast_Hor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final int VIEW_TYPE_ITEM = 1;
	private final int VIEW_TYPE_LOADING = 2;
	private OnLoadMoreListener onLoadMoreListener;
	boolean isLoading = false;
	List<CastHome> newsList;
	Context context;
	/**
	 * Number of rows before the end at which the next load starts.
	 */
	private int VisibleThershold = 4;


	public CaAdCast_Hor(List<CastHome> newsList, Context context, RecyclerView recyclerView) {
		this.newsList = newsList;
		this.context = context;

		// The cast is done here, once, and the listener reuses it, so the RecyclerView must
		// already hold a LinearLayoutManager or a subclass.
		final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
				.getLayoutManager();
		recyclerView
				.addOnScrollListener(new RecyclerView.OnScrollListener() {
					@Override
					public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
						super.onScrolled(recyclerView, dx, dy);

						int totalItemCount = linearLayoutManager.getItemCount();
						int lastVisibleItem = linearLayoutManager
								.findLastVisibleItemPosition();
						Log.i("CaAdCast_Hor", "totla : "+totalItemCount +"  lastVisibal : "+lastVisibleItem);
						// With 20 items and row 16 as the last visible, 20 <= 16 + 4 fires the
						// load; with row 15 as the last, 20 > 19 and nothing happens.
						if (!isLoading
								&& totalItemCount <= (lastVisibleItem + VisibleThershold)) {
							if (onLoadMoreListener != null) {
								onLoadMoreListener.onLoadMore();

							}
							// Set even when no listener is registered, so without one, loading
							// stays blocked until setLoading(false).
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

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	@Override
	public int getItemViewType(int position) {
		// A null entry gets the loading row; every other entry gets a cast row.
		return newsList.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_ITEM) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast_home, parent, false);
			return new NewsViewHolder(view);
		} else if (viewType == VIEW_TYPE_LOADING) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_loading, parent, false);
			return new NewsLoadingViewHolder(view);
		}
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof NewsViewHolder) {
			final NewsViewHolder newsHolder = (NewsViewHolder) holder;
			final CastHome news = newsList.get(position);


			newsHolder.TxtTitle_ItemCastHome.setText(PersianDigitConverter.PerisanNumber(news.getName()));
			newsHolder.TxtAction_ItemCastHome.setText(PersianDigitConverter.PerisanNumber(news.getAction_user()));


			// An empty URL cancels any Picasso request still pending for this recycled ImageView,
			// so an earlier row's picture cannot land over the placeholder. The URL must be
			// non-null.
			if(news.getPic_url().length() == 0){
				Picasso.with(context).cancelRequest(newsHolder.Img_ItemCastHome);
				newsHolder.Img_ItemCastHome.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder));
			}else{
				Picasso.with(context).load(news.getPic_url()).transform(new CircleTransform()).into(newsHolder.Img_ItemCastHome);
			}





			// The listener is replaced on each bind and captures this row's entry, so a recycled
			// row never opens the entry it showed before.
			newsHolder.RelMain_ItemCastHome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, activity_casts.class);
					intent.putExtra("id",news.getId());
					intent.putExtra("title",news.getName());
					intent.putExtra("Cast_type",news.getCast_type());
					intent.putExtra("pic_url",news.getPic_url());
					context.startActivity(intent);
				}
			});



			classes.SetFocusBtnsCl(context,newsHolder.RelMain_ItemCastHome,0);

		} else if (holder instanceof NewsLoadingViewHolder) {
			NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;

		}
	}

	@Override
	public int getItemCount() {
		return newsList.size();
	}



	public class NewsViewHolder extends RecyclerView.ViewHolder {
		public TextView TxtTitle_ItemCastHome;
		public TextView TxtAction_ItemCastHome;
		public RelativeLayout RelMain_ItemCastHome;
		public ImageView Img_ItemCastHome;

		public NewsViewHolder(View view) {
			super(view);
			TxtTitle_ItemCastHome = (TextView) view.findViewById(R.id.TxtTitle_ItemCastHome);
			TxtAction_ItemCastHome = (TextView) view.findViewById(R.id.TxtAction_ItemCastHome);
			RelMain_ItemCastHome = (RelativeLayout) view.findViewById(R.id.RelMain_ItemCastHome);
			Img_ItemCastHome = (ImageView) view.findViewById(R.id.Img_ItemCastHome);
		}
	}

	public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
		public NewsLoadingViewHolder(View itemView) {
			super(itemView);
		}
	}
}
