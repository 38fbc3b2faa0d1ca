/*
 * Holder for one store row, with a name and an address stored and returned as given.
 * MultipleShopFragment.newShop fills both fields and gives every store the same address.
 */
package com.elletra.bookstore.data;

/**
 * 门店信息
 */
public class MultipleShopFragmentData {

    /**门店名**/
    private String multipleShopName;
    /**门店地址**/
    private String multipleShopAddress;

    public String getMultipleShopName() {
        return multipleShopName;
    }

    public void setMultipleShopName(String multipleShopName) {
        this.multipleShopName = multipleShopName;
    }

    public String getMultipleShopAddress() {
        return multipleShopAddress;
    }

    public void setMultipleShopAddress(String multipleShopAddress) {
        this.multipleShopAddress = multipleShopAddress;
    }
}
