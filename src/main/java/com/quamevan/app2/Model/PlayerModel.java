package com.quamevan.app2.Model;

import androidx.media3.common.TrackGroup;

/**
 * One row of the player's audio or subtitle list. name is the track's language code and label its
 * label; either can be null, as the player copies them from the track format.
 */
public class PlayerModel{
    private String name;
    private String label;
    private TrackGroup trackGroup;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public TrackGroup getTrackGroup() {
        return trackGroup;
    }

    public void setTrackGroup(TrackGroup trackGroup) {
        this.trackGroup = trackGroup;
    }
}
