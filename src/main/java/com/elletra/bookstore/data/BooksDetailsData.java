/*
 * Holder for one branch library's stock of a book: the branch name and its copy count. There are
 * no checks, so an unset count reads 0 and an unset name reads null.
 */
package com.elletra.bookstore.data;

/**
 * 书籍分馆信息
 */
public class BooksDetailsData {

    /**分馆名**/
    private String branchOfficeName;
    /**库存数量**/
    private int stockBalanceNumber;

    public String getBranchOfficeName() {
        return branchOfficeName;
    }

    public void setBranchOfficeName(String branchOfficeName) {
        this.branchOfficeName = branchOfficeName;
    }

    public int getStockBalanceNumber() {
        return stockBalanceNumber;
    }

    public void setStockBalanceNumber(int stockBalanceNumber) {
        this.stockBalanceNumber = stockBalanceNumber;
    }
}
