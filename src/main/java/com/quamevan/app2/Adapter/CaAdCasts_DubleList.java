/*
 * Backs an endless-scrolling list of CastHome entries in the item_casts layout, with null entries
 * drawn as loading rows. A scroll listener added by the constructor calls onLoadMore when the last
 * visible row is within VisibleThershold of the end, then sets isLoading. That flag blocks any
 * further call until the caller passes false to setLoading. Each real row shows the name as given
 * and a picture with placeholder and error fallbacks, and opens activity_casts with the entry's
 * id, name, cast type and picture URL.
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

import com.quamevan.app2.Acts.activity_casts;
import com.quamevan.app2.Model.CastHome;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class CaAdCasts_DubleList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final int VIEW_TYPE_ITEM = 1;
	private final int VIEW_TYPE_LOADING = 2;
	private OnLoadMoreListener onLoadMoreListener;
	boolean isLoading = false;
	List<CastHome> newsList;
	Context context;
	private int VisibleThershold = 4;


	public CaAdCasts_DubleList(List<CastHome> newsList, Context context, RecyclerView recyclerView) {
		this.newsList = newsList;
		this.context = context;

		// Cast once here, so the RecyclerView must already hold a LinearLayoutManager or a
		// subclass such as GridLayoutManager.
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
						// Example: 12 items with row 8 last visible gives 12 <= 8 + 4, so it
						// loads; with row 7 last, 12 > 11 and it waits.
						if (!isLoading
								&& totalItemCount <= (lastVisibleItem + VisibleThershold)) {
							if (onLoadMoreListener != null) {
								onLoadMoreListener.onLoadMore();

							}
							// Left true until setLoading(false), even if no listener was set, so a
							// load is requested at most once per reset.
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
		// null marks the loading row; any other entry is a cast row.
		return newsList.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_LOADING;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == VIEW_TYPE_ITEM) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casts, parent, false);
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
			final CastHome news = newsList.get(position);

			newsHolder.TxtTitle_ItemCasts.setText(news.getName());

			// Reassigned on every bind so a recycled row opens the entry it now shows, captured
			// through the final local.
			newsHolder.RelMain_ItemCasts.setOnClickListener(new View.OnClickListener() {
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

			classes.SetFocusBtnsClLight(context,newsHolder.RelMain_ItemCasts,0);





			// Loading the placeholder through Picasso also replaces any request still pending for
			// this recycled view. An empty URL means no picture, and the URL must be non-null.
			if(news.getPic_url().length() == 0){
				Picasso.with(context).load(R.drawable.placeholder).into(newsHolder.Img_ItemCasts);
			}else{
				// Radius 0 and margin 0 leave the corners square.
				RoundedCornersTransformation r = new RoundedCornersTransformation(0, 0);
				Picasso.with(context).load(news.getPic_url()).transform(r).error(R.drawable.placeholder).
						placeholder(R.drawable.placeholder).into(newsHolder.Img_ItemCasts);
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
		public TextView TxtTitle_ItemCasts;
		public ImageView Img_ItemCasts;
		public RelativeLayout RelMain_ItemCasts;

		public NewsViewHolder(View view) {
			super(view);
			TxtTitle_ItemCasts = (TextView) view.findViewById(R.id.TxtTitle_ItemCasts);
			Img_ItemCasts = (ImageView) view.findViewById(R.id.Img_ItemCasts);
			RelMain_ItemCasts = (RelativeLayout) view.findViewById(R.id.RelMain_ItemCasts);
		}
	}

	public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
		public NewsLoadingViewHolder(View itemView) {
			super(itemView);
		}
	}
}
