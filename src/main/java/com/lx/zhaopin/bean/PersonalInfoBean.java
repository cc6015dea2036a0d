/*
 * Holds a title, an optional image resource id, an image title, a secondary title, info text and a
 * web URL for one entry. Six constructors each set a different subset of these fields. Fields a
 * constructor does not set stay null, and imgId stays 0.
 */
package com.lx.zhaopin.bean;

public class PersonalInfoBean {

    private int imgId;
    private String imgTitle;
    private String title;
    private String moreTitle;
    private String info;
    private String webUrl;

    public PersonalInfoBean(int imgId, String title, String info) {
        this.imgId = imgId;
        this.title = title;
        this.info = info;
    }

    /**
     * Overloads are picked by argument types. ("A", "B") sets title and webUrl, while ("A", "B",
     * "C") below sets imgTitle, title and moreTitle, so the first String means title in one and
     * imgTitle in the other.
     */
    public PersonalInfoBean(String title, String webUrl) {
        this.title = title;
        this.webUrl = webUrl;
    }

    /**
     * Same String-String shape as the webUrl constructor plus an int, but here the second String
     * becomes moreTitle.
     */
    public PersonalInfoBean(String title, String moreTitle, int imgId) {
        this.title = title;
        this.moreTitle = moreTitle;
        this.imgId = imgId;
    }

    public PersonalInfoBean(int imgId, String title) {
        this.imgId = imgId;
        this.title = title;
    }

    public PersonalInfoBean(String title) {
        this.title = title;
    }

    public PersonalInfoBean(String imgTitle, String title, String moreTitle) {
        this.imgTitle = imgTitle;
        this.title = title;
        this.moreTitle = moreTitle;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(String imgTitle) {
        this.imgTitle = imgTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Prints unset Strings as null and an unset imgId as 0. For example, new PersonalInfoBean("A")
     * gives imgId=0, title='A' and 'null' for the rest.
     */
    @Override
    public String toString() {
        return "PersonalInfoBean{" +
                "imgId=" + imgId +
                ", imgTitle='" + imgTitle + '\'' +
                ", title='" + title + '\'' +
                ", moreTitle='" + moreTitle + '\'' +
                ", info='" + info + '\'' +
                ", webUrl='" + webUrl + '\'' +
                '}';
    }
}
