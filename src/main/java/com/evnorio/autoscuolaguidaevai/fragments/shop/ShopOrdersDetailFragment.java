/*
 * Shows one order. It reads the order by id through Order.rxRead and, on success, fills the header
 * with number, total, date and payment method, then adds one inflated row per product line. The id
 * travels in the fragment arguments: newInstance stores it and onCreate reads it back, and
 * onViewCreated then starts the read with it.
 */
package com.evnorio.autoscuolaguidaevai.fragments.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.data.shop.Order;
import com.evnorio.autoscuolaguidaevai.data.shop.Product;
import com.evnorio.autoscuolaguidaevai.data.shop.ProductLineSet;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentShopOrdersDetailBinding;
import com.evnorio.autoscuolaguidaevai.databinding.ItemProductOrdersBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ShopOrdersDetailFragment extends BaseFragment implements SingleObserver<Order>{

    public final String TAG = "ShopOrdersDetailFragment";

    /**
     * Argument key under which newInstance stores the order id and onCreate reads it back.
     */
    private static final String PARCEL_ID_ORDERS = "PARCEL_ID_ORDERS";


    private int idOrder;

    private FragmentShopOrdersDetailBinding mBinding;
    private SimpleDateFormat dateFormat;


    public static ShopOrdersDetailFragment newInstance(int id) {

        Bundle args = new Bundle();

        ShopOrdersDetailFragment fragment = new ShopOrdersDetailFragment();
        args.putInt(PARCEL_ID_ORDERS, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments, idOrder stays 0, and getInt also returns 0 if the key is absent.
            idOrder = getArguments().getInt(PARCEL_ID_ORDERS);
        }

        // Formats as day/month/year with 24-hour hours and minutes, using the Italian locale.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ITALY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShopOrdersDetailBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity.setTitle(R.string.detail_order);

        Order.rxRead(idOrder).subscribe(this);

        AnalyticsController.getInstance().sendScreen(TAG);
    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(Order order) {
        mBinding.orderN.setText("N: " + order.getId());
        // Prices are integers divided by 100f for display, so a total of 4599 is shown as 45.99 €.
        mBinding.orderPrice.setText("Totale: " + (order.getTotalPrice() / 100f) + " €");
        mBinding.orderData.setText(dateFormat.format(order.getCreatedDatetime()));

        // The payment name and description are filled only when a method is present, but the card
        // is made visible in both cases.
        if (order.getPaymentMethod() != null) {
            mBinding.paymentMethodName.setText(order.getPaymentMethod().getName());
            mBinding.paymentMethodDescription.setText(order.getPaymentMethod().getDescription());
        }
        mBinding.cardPaymentMethod.setVisibility(View.VISIBLE);


        for (ProductLineSet productLineSet : order.getProductLineSet()){
            // Each product line gets its own row, inflated without a parent, so the row's root can
            // be added to the product container below.
            ItemProductOrdersBinding item = ItemProductOrdersBinding.bind(LayoutInflater.from(activity).inflate(R.layout.item_product_orders, null));
            Product product = productLineSet.getProduct();
            Glide.with(activity)
                    .load(product.getImage())
                    .apply(GlideUtils.fitCenter())
                    .into(item.image);
            item.name.setText(product.getName());
            // The row's orderN view shows the line quantity, for example "N: 2". The price shown
            // is the line price from ProductLineSet, not the product's unit price.
            item.orderN.setText("N: " + String.valueOf(productLineSet.getQuantity()));
            item.price.setText((productLineSet.getLinePrice() / 100f) + " €");
            // Gives the row's root view the product's id.
            item.getRoot().setId(product.getId());

            mBinding.product.addView(item.getRoot());
        }

    }

    @Override
    public void onError(Throwable e) {
    }
}
