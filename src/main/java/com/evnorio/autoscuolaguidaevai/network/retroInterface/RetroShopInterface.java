/*
 * Retrofit endpoints for the shop: listing products, addresses and payment methods without
 * filters, listing a school's orders, and posting a new order.
 */
package com.evnorio.autoscuolaguidaevai.network.retroInterface;

import com.evnorio.autoscuolaguidaevai.data.shop.Address;
import com.evnorio.autoscuolaguidaevai.data.shop.Order;
import com.evnorio.autoscuolaguidaevai.data.shop.PaymentMethod;
import com.evnorio.autoscuolaguidaevai.data.shop.Product;

import okhttp3.ResponseBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetroShopInterface {
    @GET("api/stock/products/")
    Observable<Response<List<Product>>> getProduct();

    @GET("api/stock/address/")
    Observable<Response<List<Address>>> getAddress();

    @GET("api/stock/paymentmethods/")
    Observable<Response<List<PaymentMethod>>> getPaymentMethods();

    @GET("api/stock/orders/")
    Observable<Response<List<Order>>> getOrders(@Query("driving_school") int id);

    /**
     * The order is posted as a JSON map, and the reply is kept as a raw ResponseBody, so the
     * caller reads or discards it itself.
     */
    @POST("api/stock/orders/")
    Observable<Response<ResponseBody>> sendOrders(@Body Map<String, Object> orders);
}
