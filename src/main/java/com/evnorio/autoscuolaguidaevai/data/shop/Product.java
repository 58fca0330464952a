/*
 * Describes a shop product as a Realm model filled from JSON, with Gson using @SerializedName to
 * map snake_case keys such as base_price, min_quantity and is_visible onto camel-case fields.
 * Unlike Address, Order and PaymentMethod it has no static read or write helpers, so loading and
 * storing it is left to code that uses Realm directly. Every public getter and setter forwards to
 * the realmGet$ or realmSet$ method of the proxy interface, and only those methods touch the
 * fields.
 */
package com.evnorio.autoscuolaguidaevai.data.shop;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_evnorio_autoscuolaguidaevai_data_shop_ProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Product extends RealmObject implements com_evnorio_autoscuolaguidaevai_data_shop_ProductRealmProxyInterface {
    private int available;
    /**
     * basePrice comes from base_price and price from price; both are kept as the ints sent, and
     * nothing here derives one from the other or from discount.
     */
    @SerializedName("base_price")
    private int basePrice;
    private int cart;
    private int count;
    @SerializedName("created_datetime")
    private Date createdDatetime;
    private String currency;
    /**
     * Kept as a String, unlike the int prices, so this class never combines it with them.
     */
    private String discount;
    @SerializedName("edit_datetime")
    private Date editDatetime;
    private int id;
    private String image;
    /**
     * The JSON key is_kit fills this field, which is why the getter is isKit rather than isIs_kit
     * as in PaymentMethod.
     */
    @SerializedName("is_kit")
    private boolean kit;
    /**
     * min_quantity and max_quantity are stored as given; nothing here keeps minQuantity at or
     * below maxQuantity.
     */
    @SerializedName("max_quantity")
    private int maxQuantity;
    @SerializedName("min_quantity")
    private int minQuantity;
    private String name;
    /**
     * A plain int named order, not a link to an Order object.
     */
    private int order;
    private int price;
    /**
     * Filled from is_visible and read through isVisible.
     */
    @SerializedName("is_visible")
    private boolean visible;

    /**
     * Injection runs only for a Realm proxy; a Product built with new or by Gson stays a plain
     * unmanaged object.
     */
    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAvailable() {
        return realmGet$available();
    }

    public int getBasePrice() {
        return realmGet$basePrice();
    }

    public int getCart() {
        return realmGet$cart();
    }

    public int getCount() {
        return realmGet$count();
    }

    public Date getCreatedDatetime() {
        return realmGet$createdDatetime();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public String getDiscount() {
        return realmGet$discount();
    }

    public Date getEditDatetime() {
        return realmGet$editDatetime();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getImage() {
        return realmGet$image();
    }

    public int getMaxQuantity() {
        return realmGet$maxQuantity();
    }

    public int getMinQuantity() {
        return realmGet$minQuantity();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getOrder() {
        return realmGet$order();
    }

    public int getPrice() {
        return realmGet$price();
    }

    /**
     * Returns false for a product whose JSON had no is_kit key, since Gson leaves a missing
     * boolean at its default.
     */
    public boolean isKit() {
        return realmGet$kit();
    }

    /**
     * Likewise false when is_visible was absent from the JSON.
     */
    public boolean isVisible() {
        return realmGet$visible();
    }

    @Override
    public int realmGet$available() {
        return available;
    }

    @Override
    public int realmGet$basePrice() {
        return basePrice;
    }

    @Override
    public int realmGet$cart() {
        return cart;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public Date realmGet$createdDatetime() {
        return createdDatetime;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$discount() {
        return discount;
    }

    @Override
    public Date realmGet$editDatetime() {
        return editDatetime;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public boolean realmGet$kit() {
        return kit;
    }

    @Override
    public int realmGet$maxQuantity() {
        return maxQuantity;
    }

    @Override
    public int realmGet$minQuantity() {
        return minQuantity;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    /**
     * The realmSet$ methods assign without validation, so negative counts or prices and null
     * strings are stored unchanged.
     */
    @Override
    public void realmSet$available(int available) {
        this.available = available;
    }

    @Override
    public void realmSet$basePrice(int basePrice) {
        this.basePrice = basePrice;
    }

    @Override
    public void realmSet$cart(int cart) {
        this.cart = cart;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$createdDatetime(Date createdDatetime) {
        this.createdDatetime = createdDatetime;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$discount(String discount) {
        this.discount = discount;
    }

    @Override
    public void realmSet$editDatetime(Date editDatetime) {
        this.editDatetime = editDatetime;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$kit(boolean kit) {
        this.kit = kit;
    }

    @Override
    public void realmSet$maxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    @Override
    public void realmSet$minQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }

    public void setAvailable(int available) {
        realmSet$available(available);
    }

    public void setBasePrice(int basePrice) {
        realmSet$basePrice(basePrice);
    }

    public void setCart(int cart) {
        realmSet$cart(cart);
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setCreatedDatetime(Date createdDatetime) {
        realmSet$createdDatetime(createdDatetime);
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setDiscount(String discount) {
        realmSet$discount(discount);
    }

    public void setEditDatetime(Date editDatetime) {
        realmSet$editDatetime(editDatetime);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public void setKit(boolean kit) {
        realmSet$kit(kit);
    }

    public void setMaxQuantity(int maxQuantity) {
        realmSet$maxQuantity(maxQuantity);
    }

    public void setMinQuantity(int minQuantity) {
        realmSet$minQuantity(minQuantity);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    /**
     * On an unmanaged Product this changes only the object in memory; this class has no helper
     * that persists it.
     */
    public void setVisible(boolean visible) {
        realmSet$visible(visible);
    }
}
