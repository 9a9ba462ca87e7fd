/*
 * Lists the playable or downloadable links of a title, one row per link with its name, size, an
 * optional poster and an eye icon for links already seen. A row's list_what value decides what a
 * tap does. "play" opens the play options popup through a static method on activity_show_links and
 * may record the link as seen. "download" hands the URL to whatever app handles ACTION_VIEW, and
 * any other value does nothing. There is no paging; the list is shown exactly as given.
 */
package com.quamevan.app2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quamevan.app2.Acts.activity_show_links;
import com.quamevan.app2.Model.FilmPlayDownload;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class CaAdFilmPlayDownload extends RecyclerView.Adapter<CaAdFilmPlayDownload.FilmViewHolder> {
    List<FilmPlayDownload> newspapers;
    Context context;

    public CaAdFilmPlayDownload(List<FilmPlayDownload> newspapers, Context context) {
        this.newspapers = newspapers;
        this.context = context;
    }

    @NonNull
    @Override
    public FilmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_playlist, parent, false);
        return new FilmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FilmViewHolder holder, int position) {
        final FilmPlayDownload newsp = newspapers.get(position);
        holder.TxtTitle_IPD.setText(PersianDigitConverter.PerisanNumber(newsp.getName()));
        holder.TxtSize_IPD.setText(PersianDigitConverter.PerisanNumber(newsp.getVideo_size()));
        // The eye icon reflects the model's seen flag, so it survives recycling and rebinding.
        if (newsp.isSeenLink()) holder.ImgEye_IPD.setVisibility(View.VISIBLE);
        else holder.ImgEye_IPD.setVisibility(View.GONE);
        // When the URL is empty, a pending load for this recycled view is canceled first.
        // Otherwise a late image from an earlier row could overwrite the placeholder.
        if (!newsp.getPic_url().equals("")) {
            // A radius of 0 and a margin of 0 leave the corners square.
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(0, 0);
            Picasso.with(context)
                    .load(newsp.getPic_url())
                    .transform(transformation)
                    .error(R.drawable.placeholder)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.ImgPoster_IPD);
        } else {
            Picasso.with(context).cancelRequest(holder.ImgPoster_IPD);
            holder.ImgPoster_IPD.setImageResource(R.drawable.placeholder);
        }

        holder.RelMain_IPD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsp.getList_what().equals("play")) {
                    activity_show_links.ShowPopUpListPlayOption(
                            newsp.getUrl()
                            , newsp.getFilm_name() + " - " + newsp.getName()
                            , newsp.getEnBtnPlay()
                            , newsp.getEnBtnPlayVlc()
                            , newsp.getEnBtnPlayMx()
                            , newsp.getEnBtnDownAdm()
                            , newsp.getEnBtnDownOther()
                            , newsp.getEnBtnDownloader()
                            , newsp.getEnd_link()
                            , newsp.getType_movie()
                            , newsp.getId()
                    );

                    // Marking a link as seen happens only while Config.EnableSeenSet is on. The
                    // model flag is set to true first, so a later rebind shows the eye. This
                    // holder's icon then follows what classes.SetViewLink returns.
                    if (Config.EnableSeenSet) {
                        newsp.setSeenLink(true);
                        if (classes.SetViewLink(context, newsp.getType_movie(), newsp.getId_movie(), newsp.getid())) {
                            holder.ImgEye_IPD.setVisibility(View.VISIBLE);
                        } else holder.ImgEye_IPD.setVisibility(View.GONE);
                    }

                } else if (newsp.getList_what().equals("download")) {
                    // The URL is given to an outside app through an implicit view intent, not
                    // downloaded inside this app.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(newsp.getUrl()));
                    context.startActivity(i);
                }
            }
        });
        // Applies the focus background drawable again on every bind, so each recycled row gets the
        // same focus styling.
        classes.SetFocusBtnsDr(context, holder.RelMain_IPD, context.getResources().getDrawable(R.drawable.radius_bg_item_play_download));
    }

    @Override
    public int getItemCount() {
        return newspapers.size();
    }

    public class FilmViewHolder extends RecyclerView.ViewHolder {

        public TextView TxtTitle_IPD, TxtSize_IPD;
        public RelativeLayout RelMain_IPD;
        public ImageView ImgEye_IPD, ImgPoster_IPD;

        public FilmViewHolder(View view) {
            super(view);

            TxtTitle_IPD = (TextView) view.findViewById(R.id.TxtTitle_IPD);
            TxtSize_IPD = (TextView) view.findViewById(R.id.TxtSize_IPD);
            RelMain_IPD = (RelativeLayout) view.findViewById(R.id.RelMain_IPD);
            ImgEye_IPD = (ImageView) view.findViewById(R.id.ImgEye_IPD);
            ImgPoster_IPD = (ImageView) view.findViewById(R.id.ImgPoster_IPD);

        }
    }


}
