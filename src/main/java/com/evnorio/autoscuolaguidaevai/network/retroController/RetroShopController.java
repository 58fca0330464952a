/*
 * Static wrappers over RetroShopInterface for the shop: each method builds a service from
 * RetrofitClient and passes its call to Retro.subscribeRetroInterfaceHandleError. Each also adapts
 * that call's Observer into the caller's SingleObserver. onSubscribe forwards the Disposable so
 * the caller can cancel, onError forwards failures, and onNext becomes onSuccess. The class holds
 * no state; every method is static and creates its own service per call. Order, payment-method and
 * address lists are also handed to their model's write method after the caller has been notified.
 */
package com.evnorio.autoscuolaguidaevai.network.retroController;

import com.evnorio.autoscuolaguidaevai.data.shop.Address;
import com.evnorio.autoscuolaguidaevai.data.shop.Order;
import com.evnorio.autoscuolaguidaevai.data.shop.PaymentMethod;
import com.evnorio.autoscuolaguidaevai.data.shop.Product;
import com.evnorio.autoscuolaguidaevai.network.Retro;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroShopInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import okhttp3.ResponseBody;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetroShopController {
    public RetroShopController() {
    }

    /**
     * Fetches the orders of schoolId; the list reaches obs.onSuccess before Order.write is called,
     * so code running inside onSuccess runs ahead of the write.
     */
    public static void getOrders(int schoolId, final SingleObserver<List<Order>> obs){
        RetroShopInterface api = RetrofitClient.getClient().createService(RetroShopInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.getOrders(schoolId), new Observer<List<Order>>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            // Left empty because SingleObserver has no completion signal; the result was already
            // delivered from onNext.
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(List<Order> list) {
                obs.onSuccess(list);
                Order.write(list);
            }
        });
    }

    public static void getPaymentMethods(final SingleObserver<List<PaymentMethod>> obs){
        RetroShopInterface api = RetrofitClient.getClient().createService(RetroShopInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.getPaymentMethods(), new Observer<List<PaymentMethod>>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(List<PaymentMethod> list) {
                obs.onSuccess(list);
                PaymentMethod.write(list);
            }
        });
    }

    public static void getAddress(final SingleObserver<List<Address>> obs){
        RetroShopInterface api = RetrofitClient.getClient().createService(RetroShopInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.getAddress(), new Observer<List<Address>>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(List<Address> addresses) {
                obs.onSuccess(addresses);
                Address.write(addresses);
            }
        });
    }

    /**
     * Unlike the other fetches here, the product list is only passed to obs and is never given to
     * a write call.
     */
    public static void getProduct(final SingleObserver<List<Product>> obs){
        RetroShopInterface api = RetrofitClient.getClient().createService(RetroShopInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.getProduct(), new Observer<List<Product>>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(List<Product> products) {
                obs.onSuccess(products);
            }
        });
    }

    /**
     * Builds the order body by hand: orderproductline_set holds one {product, quantity} map per
     * product, with the quantity taken from getCart(), and an empty products list sends an empty
     * set. For two products with ids 5 and 8 and carts of 2 and 1, the set is [{product:5,
     * quantity:2}, {product:8, quantity:1}].
     */
    public static void sendOrders(Order order, List<Product> products, final SingleObserver<Order> obs){
        HashMap<String, Object> map = new HashMap<>();
        List<Object> listOfProductLine = new ArrayList<>();
        for(Product product : products){
            Map<String, Object> mapOfProductLine = new HashMap<>();
            mapOfProductLine.put("product", product.getId());
            mapOfProductLine.put("quantity", product.getCart());
            listOfProductLine.add(mapOfProductLine);
        }
        map.put("orderproductline_set", listOfProductLine);
        map.put("delivery_address", order.getDeliveryAddress());
        map.put("company", order.getCompany());
        map.put("shipping_cost", order.getShippingCost());
        // Only the payment method's id is sent, so order.getPaymentMethod() must be non-null or
        // this throws before any request is made.
        map.put("payment_method", order.getPaymentMethod().getId());
        RetroShopInterface api = RetrofitClient.getClient().createService(RetroShopInterface.class);
        Retro.subscribeRetroInterfaceHandleError(api.sendOrders(map), new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                obs.onSubscribe(d);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                obs.onError(e);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The response body is not read; obs receives a new Order made with the no-arg
                // constructor, so none of the server's order data reaches the caller.
                obs.onSuccess(new Order());
            }
        });
    }

}
