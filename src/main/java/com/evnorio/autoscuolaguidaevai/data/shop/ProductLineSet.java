package com.evnorio.autoscuolaguidaevai.data.shop;

import com.google.gson.annotations.SerializedName;

import io.realm.c0;
import io.realm.internal.n;

/**
 * One line of an Order: the product, how many of it, and the line's price in hundredths.
 */
public class ProductLineSet extends c0 {

    private Product product;
    private int quantity;
    @SerializedName("line_price")
    private int linePrice;

    public ProductLineSet() {
        if (this instanceof n) {
            ((n) this).b();
        }
    }

    public Product getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getLinePrice() {
        return linePrice;
    }
}
