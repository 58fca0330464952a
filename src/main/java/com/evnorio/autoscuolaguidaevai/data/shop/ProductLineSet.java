package com.evnorio.autoscuolaguidaevai.data.shop;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One line of an Order: the product, how many of it, and the line's price in hundredths.
 */
public class ProductLineSet extends RealmObject {

    private Product product;
    private int quantity;
    @SerializedName("line_price")
    private int linePrice;

    public ProductLineSet() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
