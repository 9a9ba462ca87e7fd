package com.quamevan.app2.Model;

/**
 * Holds one playable or downloadable item. Apart from SeenLink every field is a String, stored as
 * given with no parsing or null check.
 */
public class FilmPlayDownload{
    private String id ;
    private String url;
    private String name;
    private String list_what;
    private String film_name;
    private String subtitle;
    private String pic_url;
    private String video_size;
    private String up_link;
    private String jod_link;
    private String end_link;
    private boolean SeenLink;
    private String type_movie;
    private String id_movie;
    private String EnBtnPlay;
    private String EnBtnPlayMx;
    private String EnBtnPlayVlc;
    private String EnBtnDownAdm;
    private String EnBtnDownOther;
    private String EnBtnDownloader;

    /**
     * Parameter order differs from field order. EnBtnPlayVlc comes before EnBtnPlayMx, and end,
     * stored as end_link, is the last argument after the button flags. up and jod fill up_link and
     * jod_link. Callers must follow this exact signature, because every neighbouring argument is a
     * String and a swap compiles silently.
     */
    public FilmPlayDownload(String id, String name, String url, String up, String jod,String list_what ,
                            String film_name ,String subtitle, String pic_url , String video_size, boolean SeenLink,
                            String type_movie ,String id_movie , String EnBtnPlay ,String EnBtnPlayVlc,
                            String EnBtnPlayMx ,String EnBtnDownAdm, String EnBtnDownOther, String EnBtnDownloader,String end){
        this.id=id;
        this.name=name;
        this.url=url;
        this.up_link=up;
        this.jod_link=jod;
        this.list_what = list_what;
        this.film_name = film_name;
        this.subtitle = subtitle;
        this.pic_url = pic_url;
        this.video_size = video_size;
        this.SeenLink = SeenLink;
        this.type_movie=type_movie;
        this.id_movie=id_movie;
        this.EnBtnPlay=EnBtnPlay;
        this.EnBtnPlayMx=EnBtnPlayMx;
        this.EnBtnPlayVlc=EnBtnPlayVlc;
        this.EnBtnDownAdm=EnBtnDownAdm;
        this.EnBtnDownOther=EnBtnDownOther;
        this.EnBtnDownloader=EnBtnDownloader;
        this.end_link=end;
    }

    /**
     * getid/setid and getId/setId read and write the same id field, so each pair sees changes made
     * through the other.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getList_what() {
        return list_what;
    }

    public void setList_what(String list_what) {
        this.list_what = list_what;
    }

    public String getFilm_name() {
        return film_name;
    }

    public void setFilm_name(String film_name) {
        this.film_name = film_name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVideo_size() {
        return video_size;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }

    public String getUp_link() {
        return up_link;
    }

    public void setUp_link(String up_link) {
        this.up_link = up_link;
    }

    public String getJod_link() {
        return jod_link;
    }

    public void setJod_link(String jod_link) {
        this.jod_link = jod_link;
    }

    /**
     * SeenLink is the only primitive field, so it can never be null. The button flags beside it
     * are Strings and can be.
     */
    public boolean isSeenLink() {
        return SeenLink;
    }

    public void setSeenLink(boolean seenLink) {
        SeenLink = seenLink;
    }

    public String getType_movie() {
        return type_movie;
    }

    public void setType_movie(String type_movie) {
        this.type_movie = type_movie;
    }

    public String getId_movie() {
        return id_movie;
    }

    public void setId_movie(String id_movie) {
        this.id_movie = id_movie;
    }

    public String getEnBtnPlay() {
        return EnBtnPlay;
    }

    public void setEnBtnPlay(String enBtnPlay) {
        EnBtnPlay = enBtnPlay;
    }

    public String getEnBtnPlayVlc() {
        return EnBtnPlayVlc;
    }

    public void setEnBtnPlayVlc(String enBtnPlayVlc) {
        EnBtnPlayVlc = enBtnPlayVlc;
    }

    public String getEnBtnPlayMx() {
        return EnBtnPlayMx;
    }

    public void setEnBtnPlayMx(String enBtnPlayMx) {
        EnBtnPlayMx = enBtnPlayMx;
    }

    public String getEnBtnDownAdm() {
        return EnBtnDownAdm;
    }

    public void setEnBtnDownAdm(String enBtnDownAdm) {
        EnBtnDownAdm = enBtnDownAdm;
    }

    public String getEnBtnDownOther() {
        return EnBtnDownOther;
    }

    public void setEnBtnDownOther(String enBtnDownOther) {
        EnBtnDownOther = enBtnDownOther;
    }

    public String getEnBtnDownloader() {
        return EnBtnDownloader;
    }

    public void setEnBtnDownloader(String enBtnDownloader) {
        EnBtnDownloader = enBtnDownloader;
    }

    public String getEnd_link() {
        return end_link;
    }

    public void setEnd_link(String end_link) {
        this.end_link = end_link;
    }
}
