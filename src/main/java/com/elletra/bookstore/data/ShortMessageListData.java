/*
 * Holder for one message-centre row: an int haveImage, a title, a time string and a content
 * string, each stored as given with no checks.
 */
package com.elletra.bookstore.data;

/**
 * 消息中心数据
 */
public class ShortMessageListData {
    private int haveImage;
    private String shortMessageTitle;
    private String getShortMessageTime;
    private String getShortMessageContent;

    public int getHaveImage() {
        return haveImage;
    }

    public void setHaveImage(int haveImage) {
        this.haveImage = haveImage;
    }

    public String getShortMessageTitle() {
        return shortMessageTitle;
    }

    public void setShortMessageTitle(String shortMessageTitle) {
        this.shortMessageTitle = shortMessageTitle;
    }

    /**
     * The fields themselves begin with "get", so their accessors double the prefix. Callers must
     * write getGetShortMessageTime and getGetShortMessageContent.
     */
    public String getGetShortMessageTime() {
        return getShortMessageTime;
    }

    public void setGetShortMessageTime(String getShortMessageTime) {
        this.getShortMessageTime = getShortMessageTime;
    }

    public String getGetShortMessageContent() {
        return getShortMessageContent;
    }

    public void setGetShortMessageContent(String getShortMessageContent) {
        this.getShortMessageContent = getShortMessageContent;
    }
}
