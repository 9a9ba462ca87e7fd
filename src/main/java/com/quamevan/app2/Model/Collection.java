package com.quamevan.app2.Model;

/**
 * Holds one film collection. Shares its simple name with java.util.Collection, so a file using
 * both must qualify one of them.
 */
public class Collection{
    private String id;
    private String title;
    private String thumbnail_url;

    public Collection(String id, String title, String thumbnail_url){
        this.id=id;
        this.title=title;
        this.thumbnail_url=thumbnail_url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }
}
