package com.quamevan.app2.Model;

/**
 * Plain holder for one comment row. Every field, the like and dislike counts included, is a String
 * and is stored as given, with no parsing or null check.
 */
public class Comment{
    private String id ;
    private String description;
    private String sal;
    private String name_user;
    private String likee;
    private String dislikee;
    //for admin
    private String desAdmin;
    private String ShowControlBox;
    private String Spoyl;

    /**
     * All arguments are positional Strings, so swapping two of them still compiles. des is stored
     * as description, which getDes and setDes read and write.
     */
    public Comment(String id,String des,String sal,String name_user,String likee,String dislikee,String desAdmin,
                   String ShowControlBox,String Spoyl){
        this.id=id;
        this.description=des;
        this.sal=sal;
        this.name_user=name_user;
        this.likee=likee;
        this.dislikee=dislikee;
        this.desAdmin=desAdmin;
        this.ShowControlBox=ShowControlBox;
        this.Spoyl=Spoyl;
    }

    public String getDesAdmin() {
        return desAdmin;
    }

    public void setDesAdmin(String desAdmin) {
        this.desAdmin = desAdmin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDes() {
        return description;
    }

    public void setDes(String des) {
        this.description = des;
    }

    public String getSal() {
        return sal;
    }

    public void setSal(String sal) {
        this.sal = sal;
    }

    public String getName_user() {
        return name_user;
    }

    public void setName_user(String name_user) {
        this.name_user = name_user;
    }

    public String getLikee() {
        return likee;
    }

    public void setLikee(String likee) {
        this.likee = likee;
    }

    public String getDislikee() {
        return dislikee;
    }

    public void setDislikee(String dislikee) {
        this.dislikee = dislikee;
    }

    public String getShowControlBox() {
        return ShowControlBox;
    }

    public void setShowControlBox(String showControlBox) {
        ShowControlBox = showControlBox;
    }

    public String getSpoyl() {
        return Spoyl;
    }

    public void setSpoyl(String spoyl) {
        Spoyl = spoyl;
    }
}
