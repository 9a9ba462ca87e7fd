/*
 * Binds a fixed list of Collection entries, with no paging or loading rows, to
 * item_collection_home rows. Each row shows the title and thumbnail and, on click, opens
 * activity_show_collection_movies with the collection's id and title.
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

import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_show_collection_movies;
import com.quamevan.app2.Model.Collection;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class CaAdCollection_Hor extends RecyclerView.Adapter<CaAdCollection_Hor.FilmViewHolder> {

	/**
	 * Held by reference, not copied; changes to the list show only after the adapter is notified.
	 */
	List<Collection> newspapers;
	Context context;


	public CaAdCollection_Hor(List<Collection> newspapers, Context context) {
		this.newspapers = newspapers;
		this.context = context;
	}

	@Override
	public FilmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_home, parent, false);
		return new FilmViewHolder(view);
	}

	@Override
	public void onBindViewHolder(FilmViewHolder holder, int position) {
		final Collection newsp = newspapers.get(position);
		holder.TxtTitle_ItemCollHor.setText(newsp.getTitle());

		// Replaced on every bind so a recycled row opens the collection now bound to it rather
		// than an earlier one.
		holder.RelMain_ItemCollHor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, activity_show_collection_movies.class);
				intent.putExtra("id",newsp.getId());
				intent.putExtra("title",newsp.getTitle());
				context.startActivity(intent);
			}
		});

		classes.SetFocusBtnsCl(context,holder.RelMain_ItemCollHor,0);




		// Empty means no thumbnail: the placeholder is loaded through Picasso, which also replaces
		// any request still pending for this reused view. A null URL would throw here.
		if(newsp.getThumbnail_url().length() == 0){
			Picasso.with(context).load(R.drawable.placeholder).into(holder.Img_ItemCollHor);
		}else{
			// Radius 0 and margin 0 leave the corners square; the placeholder shows while loading
			// and on error.
			RoundedCornersTransformation r = new RoundedCornersTransformation(0, 0);
			Picasso.with(context).load(newsp.getThumbnail_url()).transform(r).error(R.drawable.placeholder).
					placeholder(R.drawable.placeholder).into(holder.Img_ItemCollHor);
		}

	}

	@Override
	public int getItemCount() {
		return newspapers.size();
	}


	public class FilmViewHolder extends RecyclerView.ViewHolder {
		public TextView TxtTitle_ItemCollHor;
		public ImageView Img_ItemCollHor;
		public RelativeLayout RelMain_ItemCollHor;

		public FilmViewHolder(View view) {
			super(view);
			TxtTitle_ItemCollHor = (TextView) view.findViewById(R.id.TxtTitle_ItemCollHor);
			Img_ItemCollHor = (ImageView) view.findViewById(R.id.Img_ItemCollHor);
			RelMain_ItemCollHor = (RelativeLayout) view.findViewById(R.id.RelMain_ItemCollHor);
		}
	}
}
