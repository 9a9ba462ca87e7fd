package com.quamevan.app2.Model;

/**
 * Holds one film or series card. Every field is a String, stored as given with no parsing or null
 * check; the adapters call length() on the thumbnail URL, so callers pass "" rather than null.
 */
public class Film{
    private String videos_id;
    private String title;
    private String description;
    private String slug;
    private String thumbnail_url;
    private String what;
    private String year;
    private String imdb;

    /**
     * The sixth argument is always "" and nothing reads it, so it is not kept. slug carries a
     * playable link (the trailer URL in the offline list).
     */
    public Film(String videos_id, String title, String description, String slug, String thumbnail_url,
                String unused, String what, String year, String imdb){
        this.videos_id=videos_id;
        this.title=title;
        this.description=description;
        this.slug=slug;
        this.thumbnail_url=thumbnail_url;
        this.what=what;
        this.year=year;
        this.imdb=imdb;
    }

    public String getVideos_id() {
        return videos_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSlug() {
        return slug;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getWhat() {
        return what;
    }

    public String getYear() {
        return year;
    }

    public String getImdb() {
        return imdb;
    }
}
