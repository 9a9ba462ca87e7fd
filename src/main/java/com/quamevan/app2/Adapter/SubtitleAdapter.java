/*
 * Lists subtitle tracks and applies the tapped one to a media3 DefaultTrackSelector. Row 0 means
 * no subtitles: selecting it disables renderer index 2. Any other row re-enables that renderer and
 * overrides its type with the row's track group, track 0. posSelected holds the highlighted row,
 * and every click or setItemSelected call redraws the whole list.
 */
package com.quamevan.app2.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.Itemholder> {

    private List<PlayerModel> mList = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted before any click or setItemSelected.
     */
    private int posSelected = 0;
    private DefaultTrackSelector trackSelector;

    public SubtitleAdapter(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @NonNull
    @Override
    public SubtitleAdapter.Itemholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player, parent, false);
        return new Itemholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleAdapter.Itemholder holder, int position) {
        holder.setData(position);

        // Colors and backgrounds are set in both branches, so recycled holders don't keep a stale
        // highlight.
        if (posSelected == position) {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.binding.layout_2.getContext(), R.color.app_red));
            holder.binding.layout_2.setBackground(AppCompatResources.getDrawable(holder.binding.layout_2.getContext(), R.drawable.bg_item));
        } else {
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.binding.layout_2.getContext(), R.color.white));
            holder.binding.layout_2.setBackground(AppCompatResources.getDrawable(holder.binding.layout_2.getContext(), R.drawable.bg_item_deactive));
        }

        holder.binding.layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected leaves the track selector alone but
                // still redraws.
                if (posSelected != holder.getAdapterPosition()) {
                    // Row 0 gets no override; it only disables renderer 2.
                    if (position == 0) {
                        trackSelector.setParameters(
                                trackSelector
                                        .buildUponParameters()
                                        .setRendererDisabled(2, true));

                    } else {
                        // The Snackbar stays for 2000 milliseconds.
                        Snackbar.make(holder.binding.layout_2, mList.get(position).getLabel() + " Selected", 2000).show();
                        // Re-enabling renderer 2 undoes an earlier row-0 choice before the row's
                        // group is forced to its first track.
                        trackSelector.setParameters(
                                trackSelector
                                        .buildUponParameters()
                                        .setRendererDisabled(2, false)
                                        .setOverrideForType(new TrackSelectionOverride(mList.get(position).getTrackGroup(), 0))
                        );
                    }
                }
                // Updated after the selector change, so the rebind highlights the tapped row.
                posSelected = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void updateItems(List<PlayerModel> list) {
        // Appends to the current items; passing the same tracks twice lists them twice.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Marks a row, such as the track already playing, without changing the track selector.
     */
    public void setItemSelected(int posSelected) {
        this.posSelected = posSelected;
        notifyDataSetChanged();
    }

    public class Itemholder extends RecyclerView.ViewHolder {
        ItemPlayerBinding binding;

        public Itemholder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(int position) {
            PlayerModel model = mList.get(position);

            // A non-empty name is read as a language tag. Locale "en" on an English device gives
            // "English (label)". A null or empty name shows the label alone.
            if (model.getName() != null) {
                if (model.getName().isEmpty()) {
                    binding.tvName.setText(model.getLabel());
                } else {
                    binding.tvName.setText(new Locale(model.getName()).getDisplayLanguage() + " (" + model.getLabel() + ")");
                }
            } else {
                binding.tvName.setText(model.getLabel());
            }

        }
    }
}
