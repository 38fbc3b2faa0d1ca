/*
 * Holder for one transaction row: seats, time and date as plain strings and the amount spent as an
 * int. Nothing is parsed or checked.
 */
package com.elletra.bookstore.data;

/**
 * 交易记录数据
 */
public class ConsumptionData {
    private String seats;
    private String time;
    private String date;
    /**
     * Stored as an int, so a fractional amount cannot be held here.
     */
    private int consumptionMoney;

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getConsumptionMoney() {
        return consumptionMoney;
    }

    public void setConsumptionMoney(int consumptionMoney) {
        this.consumptionMoney = consumptionMoney;
    }
}
