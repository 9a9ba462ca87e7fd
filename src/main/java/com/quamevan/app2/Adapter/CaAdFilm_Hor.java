/*
 * Binds a fixed list of Film objects to item_film_home cards, with no paging, and opens the video
 * details screen when a card is clicked. Each bind fills in the title, IMDb and year text and
 * wires the click and focus handling. It then loads the thumbnail with Picasso, falling back to a
 * bundled placeholder.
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

import com.quamevan.app2.Acts.activity_detials_video;
import com.quamevan.app2.Model.Film;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

//adapter dorost kardan
public class CaAdFilm_Hor extends RecyclerView.Adapter<CaAdFilm_Hor.FilmViewHolder> {
    Context context;
    /**
     * Only the reference is stored, and getItemCount reads its size directly, so changes need a
     * notify call before they show.
     */
    List<Film> newspapers;



    /**
     * Caches the views of an item_film_home card, found once when the card is inflated.
     */
    public class FilmViewHolder extends RecyclerView.ViewHolder {

        public TextView TxtTitle_ItemFilmHome,TxtImdb_ItemFilmHome,TxtYear_ItemFilmHome;
        public ImageView Img_ItemFilmHome;
        public RelativeLayout RelMain_ItemFilmHome;


        public FilmViewHolder(View view) {
            super(view);
            TxtTitle_ItemFilmHome = view.findViewById(R.id.TxtTitle_ItemFilmHome);
            TxtImdb_ItemFilmHome = view.findViewById(R.id.TxtImdb_ItemFilmHome);
           TxtYear_ItemFilmHome = view.findViewById(R.id.TxtYear_ItemFilmHome);
            Img_ItemFilmHome = view.findViewById(R.id.Img_ItemFilmHome);
            RelMain_ItemFilmHome = view.findViewById(R.id.RelMain_ItemFilmHome);



        }
    }


    public CaAdFilm_Hor(List<Film> newspapers, Context context) {
        this.newspapers = newspapers;
        this.context = context;
    }

    @Override
    public FilmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_film_home, parent, false);

        return new FilmViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FilmViewHolder holder, int position) {


        // Holders are recycled, so every field and listener below is set on each bind, which keeps
        // the previous film's data from showing.
        final Film newsp = newspapers.get(position);




        // titr
        holder.TxtTitle_ItemFilmHome.setText(newsp.getTitle());
        holder.TxtImdb_ItemFilmHome.setText(newsp.getImdb());
        holder.TxtYear_ItemFilmHome.setText(newsp.getYear());



        //   Click Listener

        holder.RelMain_ItemFilmHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the id, title, thumbnail URL and what value to the details activity.
                Intent i=new Intent(context, activity_detials_video.class);
                i.putExtra("videoid",newsp.getVideos_id());
                i.putExtra("title",newsp.getTitle());
                i.putExtra("poster",newsp.getThumbnail_url());
                i.putExtra("what",newsp.getWhat());
                context.startActivity(i);

            }
        });



        classes.SetFocusBtnsCl(context,holder.RelMain_ItemFilmHome,0);



        // An empty URL skips the network and loads the bundled placeholder. The URL must not be
        // null, since length() is called on it.
        if(newsp.getThumbnail_url().length()==0){

            Picasso.with(context)
                    .load(R.drawable.placeholder)
                    .into(holder.Img_ItemFilmHome);

        }else {

            RoundedCornersTransformation roundCrop = new RoundedCornersTransformation(0, 0);
            // The placeholder shows during the download and stays in place if the download fails.
            Picasso
                    .with(context)
                    .load(newsp.getThumbnail_url())
                    .transform(roundCrop)
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.Img_ItemFilmHome);


        }






    }

    @Override
    public int getItemCount() {
        // The row count is exactly the list size, since this adapter has no loading rows.
        return newspapers.size();
    }
}
