package com.quamevan.app2.Model;

/**
 * Holds one genre filter entry. cat_for names the list it came from ("genre" or "seryal"); the
 * fourth and fifth arguments are not read by anything, so they are not kept.
 */
public class FilmCategoty{
    private String genre_id;
    private String name;
    private String slug;
    private String cat_for;

    public FilmCategoty(String genre_id, String name, String slug, String unused1, String unused2, String cat_for){
        this.genre_id=genre_id;
        this.name=name;
        this.slug=slug;
        this.cat_for=cat_for;
    }

    public String getGenre_id() {
        return genre_id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getCat_for() {
        return cat_for;
    }
}
