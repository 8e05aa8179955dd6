package com.jk.resume.bean;

/**
 * One clothes choice: the asset path of its picture, its caption and whether it is chosen.
 */
public class ClothesBean {
    private String url;
    private String msg;
    private boolean select;

    public String getUrl() {
        return url;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
