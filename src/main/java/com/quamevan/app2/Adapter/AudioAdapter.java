/*
 * Shows a player's audio tracks as rows and switches playback to the row the user taps. Rows come
 * from updateItems, which appends to the list. posSelected names the highlighted row, and each
 * bind paints it red on bg_item while the rest stay white on bg_item_deactive. A tap on another
 * row shows a Snackbar and sets a track override on the shared DefaultTrackSelector, then moves
 * posSelected and rebinds every row. setItemSelected moves only the highlight and leaves the
 * selector alone.
 */
package com.quamevan.app2.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.quamevan.app2.Model.PlayerModel;
import com.quamevan.app2.R;
import com.quamevan.app2.databinding.ItemPlayerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.Itemholder> {

    /**
     * Starts empty and only grows: updateItems appends, so passing the same tracks twice lists
     * them twice.
     */
    private List<PlayerModel> mList=new ArrayList<>();
    /**
     * Supplied by the caller; on each track change the adapter builds new parameters from the
     * selector's current ones.
     */
    private DefaultTrackSelector trackSelector;
    /**
     * Adapter position of the highlighted row. The default 0 highlights the first row until a tap
     * or setItemSelected changes it, and a value outside the list highlights none.
     */
    private int posSelected=0;


    public AudioAdapter(DefaultTrackSelector trackSelector){
       this.trackSelector=trackSelector;
    }


    @Override
    public Itemholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player,parent,false);
        return new Itemholder(view);
    }

    @Override
    public void onBindViewHolder(final Itemholder holder, final int position) {
        holder.setData(position);

        // Both branches set colour and background because holders are recycled; without the else
        // branch a reused row would keep an earlier row's highlight.
        if(posSelected==position){
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.binding.layout_2.getContext(), R.color.app_red));
            holder.binding.layout_2.setBackground(AppCompatResources.getDrawable(holder.binding.layout_2.getContext(),R.drawable.bg_item));
        }else{
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.binding.layout_2.getContext(), R.color.white));
            holder.binding.layout_2.setBackground(AppCompatResources.getDrawable(holder.binding.layout_2.getContext(),R.drawable.bg_item_deactive));

        }

        holder.binding.layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Tapping the row that is already selected skips the Snackbar and the
                    // override, but the row is still rebound below.
                    if(posSelected!=holder.getAdapterPosition()) {
                        Snackbar.make(holder.binding.layout_2,mList.get(position).getLabel()+" Selected",2000).show();
                        // Selects track 0 of the chosen group, leaving the text renderer as the
                        // subtitle list set it. setOverrideForType replaces any earlier override of
                        // the same track type.
                        trackSelector.setParameters(trackSelector.buildUponParameters()
                                .setOverrideForType(new TrackSelectionOverride(mList.get(position).getTrackGroup() , 0)));
                    }
                posSelected= holder.getAdapterPosition();
                // Only posSelected changed, so a full rebind is what clears the old highlight and
                // draws the new one.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class Itemholder extends RecyclerView.ViewHolder{
        ItemPlayerBinding binding;
       public Itemholder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

       public void setData(int position){
            PlayerModel mode=mList.get(position);
            // A missing or empty name shows the label alone. Otherwise the name is read as a
            // language code, e.g. "en" with label "Stereo" gives "English (Stereo)" under an
            // English default locale.
            if(mode.getName() == null || mode.getName().isEmpty()){
                binding.tvName.setText(mode.getLabel());
            }else {
                binding.tvName.setText((new Locale(mode.getName())).getDisplayLanguage() + " (" + mode.getLabel() + ")");
            }
       }
    }

    public void updateItems(List<PlayerModel> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Moves only the highlight and rebinds; unlike a tap it sets no override and shows no
     * Snackbar.
     */
    public void setItemSelected(int pos){
        posSelected=pos;
        notifyDataSetChanged();
    }
}
