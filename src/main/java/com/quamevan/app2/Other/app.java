/*
 * Builds endpoint URLs. Each getter joins the base address given to the constructor, a segment
 * from classes.Chapi, a fixed path word, and a suffix from classes.SetBonos built from
 * classes.f878661, DogsDropdown_link_list.ddx and the stored key.
 */
package com.quamevan.app2.Other;

public class app {
    public static String Feofkdoc = "w.gi";
    private String Key;
    private String UlMain;

    /**
     * The parameter named Key becomes the base address UlMain, while the Key field always comes
     * from Config.AppKey.
     */
    public app(String Key){
        this.Key=Config.AppKey;
        this.UlMain =Key;
    }

    public String getProfile(){ return this.UlMain + classes.Chapi("peofile")+"users"+ classes.SetBonos(classes.f878661, DogsDropdown_link_list.ddx,this.Key);}
    public String getVideos(){ return this.UlMain +classes.Chapi("video")+"vp1"+ classes.SetBonos(classes.f878661, DogsDropdown_link_list.ddx,this.Key);}
    public String getFavs(){ return this.UlMain +classes.Chapi("favs")+"favs"+ classes.SetBonos(classes.f878661, DogsDropdown_link_list.ddx,this.Key);}
    public String getMsgs(){ return this.UlMain +classes.Chapi("msgs")+"msgs"+ classes.SetBonos(classes.f878661, DogsDropdown_link_list.ddx,this.Key);}
    public String getTiket(){ return this.UlMain +classes.Chapi("tiket")+"tiket"+ classes.SetBonos(classes.f878661, DogsDropdown_link_list.ddx,this.Key);}
    public String getImage(){ return this.UlMain +classes.Chapi("image")+"image"+ classes.SetBonos(classes.f878661, DogsDropdown_link_list.ddx,this.Key);}
    public String getNoConnection(){ return this.UlMain +classes.Chapi("connection")+"noconnection"+ classes.SetBonos(classes.f878661, DogsDropdown_link_list.ddx,this.Key);}
}
