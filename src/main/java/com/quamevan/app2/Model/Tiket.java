package com.quamevan.app2.Model;

/**
 * Holds one support ticket or ticket message. Every field is a String, stored as given; state and
 * child_id are passed by the callers but read by nothing, so they are not kept.
 */
public class Tiket{
    private String id;
    private String user_name;
    private String tit;
    private String des;
    private String sal;
    private String StateOpen;
    private String StateAnswer;

    public Tiket(String id, String user_name, String tit, String des, String sal, String state,
                 String child_id, String StateOpen, String StateAnswer){
        this.id=id;
        this.user_name=user_name;
        this.tit=tit;
        this.des=des;
        this.sal=sal;
        this.StateOpen=StateOpen;
        this.StateAnswer=StateAnswer;
    }

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTit() {
        return tit;
    }

    public String getDes() {
        return des;
    }

    public String getSal() {
        return sal;
    }

    public String getStateOpen() {
        return StateOpen;
    }

    public String getStateAnswer() {
        return StateAnswer;
    }
}
