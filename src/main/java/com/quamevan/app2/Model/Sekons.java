package com.quamevan.app2.Model;

/**
 * Holds one clip of the sekans/trailer grid: its picture, the clip to play and the video it comes
 * from. The id and the last two arguments (always "") are read by nothing, so they are not kept.
 */
public class Sekons{
    private String thumbnail_url;
    private String video_id;
    private String video_url;

    public Sekons(String id, String thumbnail_url, String video_id, String video_url, String unused1, String unused2){
        this.thumbnail_url=thumbnail_url;
        this.video_id=video_id;
        this.video_url=video_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_url() {
        return video_url;
    }
}
