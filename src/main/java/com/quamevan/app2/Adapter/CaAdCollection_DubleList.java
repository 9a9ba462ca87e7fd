/*
 * Backs an endless-scrolling list of Collection entries in which null entries are drawn as loading
 * rows. The constructor's scroll listener calls onLoadMore when the last visible row is within
 * Config.NumberToItemLoad rows of the end, then sets isLoading. After that no load is requested
 * until the caller passes false to setLoading. Each real row shows the title and thumbnail and
 * opens activity_show_collection_movies with the collection's id and title.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_show_collection_movies;
import com.quamevan.app2.Model.Collection;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class CaAdCollection_DubleList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final int VIEW_TYPE_ITEM = 1;
	private final int VIEW_TYPE_LOADING = 2;
	private OnLoadMoreListener onLoadMoreListener;
	boolean isLoading = false;
	List<Collection> newsList;
	Context context;
	/**
	 * Read from Config when the adapter is built, so a later change to that Config value does not
	 * reach an existing adapter.
	 */
	private int VisibleThershold = Config.NumberToItemLoad;


	public CaAdCollection_DubleList(List<Collection> newsList, Context context, RecyclerView recyclerView) {
		this.newsList = newsList;
		this.context = context;

		// Must already be a LinearLayoutManager or a subclass when the adapter is built, because
		// the cast happens once here.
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
						// If the threshold were 5, 30 items with row 25 last visible gives 30 <=
						// 30, so it loads; row 24 gives 30 > 29, so it waits.
						if (!isLoading
								&& totalItemCount <= (lastVisibleItem + VisibleThershold)) {
							if (onLoadMoreListener != null) {
								onLoadMoreListener.onLoadMore();

							}
							// Stays true even without a listener, so each reset by
							// setLoading(false) allows at most one more request.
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
		// null entries are loading rows; all others are collection rows.
		return newsList.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_ITEM) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_list, parent, false);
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
			NewsViewHolder newsHolder = (NewsViewHolder) holder;
			final Collection news = newsList.get(position);

			newsHolder.TxtTitle_ItemCollList.setText(news.getTitle());

			// Set again on each bind so a recycled row opens the collection it now shows.
			newsHolder.RelMain_ItemCollList.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, activity_show_collection_movies.class);
					intent.putExtra("id",news.getId());
					intent.putExtra("title",news.getTitle());
					context.startActivity(intent);
				}
			});

			classes.SetFocusBtnsCl(context,newsHolder.RelMain_ItemCollList,0);





			// An empty thumbnail URL loads the placeholder through Picasso, which also drops any
			// request pending for this recycled view. The URL must be non-null.
			if(news.getThumbnail_url().length() == 0){
				Picasso.with(context).load(R.drawable.placeholder).into(newsHolder.Img_ItemCollList);
			}else{
				// Radius 0 with margin 0 keeps the corners square; the placeholder shows both
				// while loading and after a failure.
				RoundedCornersTransformation r = new RoundedCornersTransformation(0, 0);
				Picasso.with(context).load(news.getThumbnail_url()).transform(r).error(R.drawable.placeholder).
						placeholder(R.drawable.placeholder).into(newsHolder.Img_ItemCollList);
			}

		} else if (holder instanceof NewsLoadingViewHolder) {
			NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;

		}
	}

	@Override
	public int getItemCount() {
		return newsList.size();
	}



	public class NewsViewHolder extends RecyclerView.ViewHolder {
		public TextView TxtTitle_ItemCollList;
		public ImageView Img_ItemCollList;
		public RelativeLayout RelMain_ItemCollList;

		public NewsViewHolder(View view) {
			super(view);
			TxtTitle_ItemCollList = (TextView) view.findViewById(R.id.TxtTitle_ItemCollList);
			Img_ItemCollList = (ImageView) view.findViewById(R.id.Img_ItemCollList);
			RelMain_ItemCollList = (RelativeLayout) view.findViewById(R.id.RelMain_ItemCollList);
		}
	}

	public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
		public NewsLoadingViewHolder(View itemView) {
			super(itemView);
		}
	}
}
