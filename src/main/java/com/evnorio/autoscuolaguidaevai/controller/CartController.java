package com.evnorio.autoscuolaguidaevai.controller;

import com.evnorio.autoscuolaguidaevai.data.shop.Product;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shop cart: products by id, each holding its count in Product.cart. Every change is
 * published, as the whole map, to the observers.
 */
public class CartController {

    private static CartController instance;

    private final Map<Integer, Product> cart = new LinkedHashMap<>();
    private final PublishSubject<Map<Integer, Product>> publisher = PublishSubject.create();

    public static synchronized CartController getInstance() {
        if (instance == null) {
            instance = new CartController();
        }
        return instance;
    }

    public Map<Integer, Product> getCart() {
        return cart;
    }

    /**
     * Observers get the changes made after they subscribe, not the current cart.
     */
    public void addObserver(Observer<Map<Integer, Product>> observer) {
        publisher.subscribe(observer);
    }

    /**
     * A product not yet in the cart enters with its minimum quantity (at least one); one already
     * there goes up by one, unless a positive maximum is reached.
     */
    public void addToCart(Product product) {
        Product inCart = cart.get(product.getId());
        if (inCart == null) {
            product.setCart(Math.max(1, product.getMinQuantity()));
            cart.put(product.getId(), product);
        } else if (inCart.getMaxQuantity() <= 0 || inCart.getCart() < inCart.getMaxQuantity()) {
            inCart.setCart(inCart.getCart() + 1);
        }
        publisher.onNext(cart);
    }

    /**
     * Down by one, not below the product's minimum; a product whose count reaches zero leaves the
     * cart.
     */
    public void removeFromCart(Product product) {
        Product inCart = cart.get(product.getId());
        if (inCart == null || inCart.getCart() <= inCart.getMinQuantity()) {
            return;
        }
        inCart.setCart(inCart.getCart() - 1);
        if (inCart.getCart() <= 0) {
            cart.remove(product.getId());
        }
        publisher.onNext(cart);
    }

    public void removeAll(Product product) {
        Product inCart = cart.remove(product.getId());
        if (inCart != null) {
            inCart.setCart(0);
        }
        publisher.onNext(cart);
    }

    public void clear() {
        for (Product product : cart.values()) {
            product.setCart(0);
        }
        cart.clear();
        publisher.onNext(cart);
    }
}
