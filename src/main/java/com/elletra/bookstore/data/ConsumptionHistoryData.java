/*
 * Holder for one line of a transaction's detail: the book name, the count and the price, both
 * numbers as ints. It stores no total and computes nothing.
 */
package com.elletra.bookstore.data;

/**
 * 交易记录详情数据
 */
public class ConsumptionHistoryData {
    private String bookName;
    private int bookCount;
    private int bookPrice;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public int getBookPrice() {
        return bookPrice;
    }

    public void setBookPrice(int bookPrice) {
        this.bookPrice = bookPrice;
    }
}
