/*
 * Plain holder for one borrowed book as a row shows it: a cover resource id, name, frozen deposit,
 * borrow count, state text, days left, and begin and finish date strings. Each setter stores its
 * argument as given and each getter returns it, with no checks or conversion, so unset ints read 0
 * and unset strings read null.
 */
package com.elletra.bookstore.data;

/**
 * 一本书的借阅数据
 */
public class AddBorrowData {

    /**书图片**/
    private int bookImage;
    /**书名**/
    private String bookName;
    /**冻结押金**/
    private int borrowFreeze;
    /**借阅次数**/
    private int borrowFrequency;
    /**借阅状态**/
    private String bookState;
    /**剩余天数**/
    private int timeRemaining;
    /**开始借阅时间**/
    private String beginDate;
    /**完结还书时间**/
    private String finishDate;

    public int getBookImage() {
        return bookImage;
    }

    /**
     * The value is an int drawable resource id such as R.drawable.shu, not image data.
     */
    public void setBookImage(int bookImage) {
        this.bookImage = bookImage;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getBorrowFreeze() {
        return borrowFreeze;
    }

    public void setBorrowFreeze(int borrowFreeze) {
        this.borrowFreeze = borrowFreeze;
    }

    public int getBorrowFrequency() {
        return borrowFrequency;
    }

    public void setBorrowFrequency(int borrowFrequency) {
        this.borrowFrequency = borrowFrequency;
    }

    public String getBookState() {
        return bookState;
    }

    /**
     * The state is free text, and BorrowBookFragment fills it with one of three Chinese labels.
     */
    public void setBookState(String bookState) {
        this.bookState = bookState;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getBeginDate() {
        return beginDate;
    }

    /**
     * No date format is enforced. BorrowBookFragment never sets either date, so both stay null
     * there.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }
}
