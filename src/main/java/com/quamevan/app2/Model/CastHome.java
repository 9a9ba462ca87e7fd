package com.quamevan.app2.Model;

/**
 * Holds one cast member row. Every field is a String, stored as given with no parsing or null
 * check.
 */
public class CastHome{
    private String id;
    private String name;
    private String pic_url;
    private String cast_type;
    private String action_user;

    public CastHome(String id, String name, String pic_url, String cast_type, String action_user){
        this.id=id;
        this.name=name;
        this.pic_url=pic_url;
        this.cast_type=cast_type;
        this.action_user=action_user;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getCast_type() {
        return cast_type;
    }

    public String getAction_user() {
        return action_user;
    }
}
