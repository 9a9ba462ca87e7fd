package com.quamevan.app2.Model;

/**
 * Holds one country filter entry. is_movie is "1" for films and "0" for series.
 */
public class FilmCountry{
    private String id;
    private String name;
    private String is_movie;

    public FilmCountry(String id, String name, String is_movie){
        this.id=id;
        this.name=name;
        this.is_movie=is_movie;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIs_movie() {
        return is_movie;
    }
}
