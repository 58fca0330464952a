/*
 * Runs the shop checkout screen. It lists the saved delivery addresses and the active payment
 * methods as two radio groups, shows the cart's products with a price summary, and sends the
 * order. Cart rendering hangs off the address read: onSuccess adds the address buttons and then
 * calls onNext with the current cart, so the product rows, the totals and shippingCost appear only
 * once addresses have loaded. Checkout opens a confirm dialog that leads to confirmOrder and then
 * sendOrders, which reads the checked id from each radio group. A successful send shows a dialog
 * whose positive button clears the cart and finishes the activity.
 */
package com.evnorio.autoscuolaguidaevai.fragments.shop;

import android.support.v4.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.CartController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.shop.Address;
import com.evnorio.autoscuolaguidaevai.data.shop.Order;
import com.evnorio.autoscuolaguidaevai.data.shop.PaymentMethod;
import com.evnorio.autoscuolaguidaevai.data.shop.Product;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentShopPurchaseBinding;
import com.evnorio.autoscuolaguidaevai.databinding.ItemProductOrdersBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroShopController;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShopPurchaseFragment extends BaseFragment implements Observer<Map<Integer, Product>>, SingleObserver<List<Address>> {

    public final String TAG = "ShopPurchaseFragment";

    /**
     * Amounts are in hundredths of the currency unit, since every displayed price is divided by
     * 100. 1500 therefore shows as 15.0.
     */
    public static final int SHIPPING_COST = 1500;

    private FragmentShopPurchaseBinding mBinding;
    private List<Product> productList;

    /**
     * Running total in hundredths: products, base prices and shipping, without VAT. onNext resets
     * and rebuilds it.
     */
    private int price = 0;
    /**
     * Shipping with 22% VAT added, in hundredths. It stays 0 until onNext runs, and sendOrders
     * copies it into the order.
     */
    private int shippingCost = 0;

    /**
     * productList starts empty in onCreate and is replaced in onNext, so an empty cart, or one
     * never rendered because the address read failed, shows a toast instead of sending.
     */
    private void confirmOrder(DialogInterface dialog, int which) {
        if(productList!=null && productList.size()>0) {
            sendOrders();
        } else
            activity.showToastLong("Nessun prodotto presente");
    }

    private void alertOrders() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Conferma");
        builder.setMessage("Vuoi inviare l'ordine ?");
        // The dialog cannot be cancelled, so the user must pick a button. Only the positive one
        // continues to confirmOrder; the negative one just closes the dialog.
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> confirmOrder(dialog, which));
        builder.setNegativeButton(android.R.string.no, (dialog, which) -> {});
        builder.setCancelable(false);
        builder.show();
    }

    private void closeAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Ordine eseguito");
        builder.setMessage("Puoi visualizzare i dettagli della sezione: \nI miei ordini");
        // Only the positive button clears the cart and leaves the screen. The negative one closes
        // the dialog and leaves the cart as it is, even though the order was already sent.
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> clearCartAndFinish(dialog, which));
        builder.setNegativeButton(android.R.string.no, (dialog, which) -> {});
        builder.setCancelable(false);
        builder.show();
    }

    private void clearCartAndFinish(DialogInterface dialog, int which) {
        CartController.getInstance().clear();
        activity.finish();
    }

    private void onCheckoutClicked(View view) {
        alertOrders();
    }

    private SingleObserver<List<PaymentMethod>> getPaymentMethodSingleObserver() {
        return new SingleObserver<List<PaymentMethod>>() {

            @Override
            public void onSubscribe(Disposable d) {
                Log.d(TAG, " onSubscribe : " + d.isDisposed());
            }

            @Override
            public void onSuccess(List<PaymentMethod> paymentMethods) {
                // Records whether a default method was checked, so the fallback below knows
                // whether to pick one.
                boolean isDefaultSelected = false;

                int color = ContextCompat.getColor(activity, R.color.bluegrey800);

                for(PaymentMethod paymentMethod:paymentMethods) {
                    // A button is created for every method, but only active methods are added to
                    // the group, so inactive ones never show.
                    RadioButton radioButton = new RadioButton(activity);

                    if(paymentMethod.isIs_active()) {
                        mBinding.radioGroupPayments.addView(radioButton);
                        // The view id is the payment method id, so sendOrders can pass
                        // getCheckedRadioButtonId straight on as the method id.
                        radioButton.setId(paymentMethod.getId());
                        radioButton.setTextColor(color);
                        radioButton.setText(paymentMethod.getName());

                        if(paymentMethod.isIs_default()) {
                            // If several active methods are flagged default, each check replaces
                            // the previous one, and the last of them in list order stays checked.
                            mBinding.radioGroupPayments.check(paymentMethod.getId());
                            isDefaultSelected = true;
                        }
                    }
                }

                // Used when no active method is flagged as default: the first active method is
                // checked, if there is one.
                if(!isDefaultSelected && mBinding.radioGroupPayments.getChildCount() > 0)
                    mBinding.radioGroupPayments.check(mBinding.radioGroupPayments.getChildAt(0).getId());

                Log.d(TAG, " onSuccess : value : " + mBinding.radioGroupPayments.getCheckedRadioButtonId());
            }

            @Override
            public void onError(Throwable e) {
                // On failure the group stays empty, and getCheckedRadioButtonId returns -1 when
                // sendOrders reads it.
                Log.d(TAG, " onError : " + e.getMessage());
            }
        };
    }

    public static ShopPurchaseFragment newInstance() {

        Bundle args = new Bundle();

        ShopPurchaseFragment fragment = new ShopPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void sendOrders() {
        Order order = new Order();
        // The checked address button's id is the Address id set in onSuccess, or -1 when no
        // address exists.
        order.setDeliveryAddress(mBinding.radioGroup.getCheckedRadioButtonId());
        order.setCompany(SharedController.getInstance().currentSchool);
        order.setShippingCost(shippingCost);
        // The payment method is sent by id only, taken from the checked button in the payments
        // group.
        order.setPaymentMethod(new PaymentMethod(mBinding.radioGroupPayments.getCheckedRadioButtonId()));
        Log.i(TAG, "check: " + mBinding.radioGroupPayments.getCheckedRadioButtonId());
        RetroShopController.sendOrders(order, productList, new SingleObserver<Order>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Order sentOrder) {
                // The success dialog appears only after the server accepts the order; the cart is
                // cleared later, from that dialog.
                AnalyticsController.getInstance().sendEvent("SHOP", "Order", "");
                closeAlert();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the exception text is shown and the cart and screen stay, so the user
                // can retry.
                activity.showToastLong(e.toString());
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty so confirmOrder's size check works before onNext has run.
        productList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShopPurchaseBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        activity.setTitle("Conferma spedizione");
        mBinding.cartCheckout.setOnClickListener(this::onCheckoutClicked);
        // The fragment itself observes the address read, and its onSuccess then renders the cart.
        // Payment methods load on their own, with their own observer.
        Address.rxRead().subscribe(this);
        PaymentMethod.rxRead().subscribe(getPaymentMethodSingleObserver());
        AnalyticsController.getInstance().sendScreen("ShopPurchaseFragment");
    }

    @Override
    public void onSubscribe(Disposable d) {
        // One method serves both the Observer and SingleObserver interfaces. Every disposable
        // received here goes to addDisposable.
        addDisposable(d);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(Map<Integer, Product> productHashMap) {
        productList = new ArrayList<>(productHashMap.values());
        price = 0;
        for (Product product : productList) {
            // Each row is inflated without a parent and then appended to the product container,
            // with its own binding.
            ItemProductOrdersBinding binding = ItemProductOrdersBinding.bind(LayoutInflater.from(activity).inflate(R.layout.item_product_orders, null));

            RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(product.getImage());
            requestBuilder.apply(GlideUtils.fitCenter());
            requestBuilder.into(binding.image);

            binding.name.setText(product.getName());
            binding.orderN.setText("N: " + String.valueOf(product.getCart()));
            // Row total for the line, e.g. price 1250 times quantity 2 gives 2500, shown as "25.0
            // €".
            binding.price.setText((product.getPrice() * product.getCart() / 100f) + " €");

            binding.getRoot().setId(product.getId());
            mBinding.product.addView(binding.getRoot());
            price += product.getPrice() * product.getCart();
            // basePrice is added once per product, not multiplied by the quantity.
            price += product.getBasePrice();
        }
        price += SHIPPING_COST;
        // VAT is 22% of the whole subtotal, shipping included. For products 2500 plus shipping
        // 1500, price is 4000 and priceIva is 880.0, shown as "40.0 €" and "8.8 €".
        double priceIva = price * 0.22;
        mBinding.price.setText(price / 100f + " €");
        mBinding.priceIva.setText(priceIva / 100 + " €");

        // priceIva is a double, so the division is not integer division. Locale.ITALY gives a
        // decimal comma: (880 + 4000) / 100 is formatted as "48,80".
        String total = String.format(Locale.ITALY, "%.2f", (priceIva + price) / 100);
        mBinding.cartPrice.setText("Totale (iva inclusa) " + total + " €");
        // Integer arithmetic: 1500 + 1500 * 22 / 100 = 1500 + 330 = 1830.
        shippingCost = SHIPPING_COST+ (SHIPPING_COST *22/100);

        // An empty cart greys out the checkout button and makes it neither enabled nor clickable.
        if (productHashMap.size() == 0) {
            mBinding.cartCheckout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bluegrey200));
            mBinding.cartCheckout.setEnabled(false);
            mBinding.cartCheckout.setClickable(false);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(List<Address> addresses) {
        int color = ContextCompat.getColor(activity, R.color.bluegrey800);

        for (Address address : addresses) {
            RadioButton radioButton = new RadioButton(activity);
            // The address id becomes the button id, which sendOrders reads back as the delivery
            // address.
            radioButton.setId(address.getId());
            radioButton.setTextColor(color);
            radioButton.setText(address.getName() + " " + address.getRoute() + ", " + address.getCity());
            mBinding.radioGroup.addView(radioButton);
        }
        // The first address is preselected, so an order has an address unless the list is empty.
        if (!addresses.isEmpty())
            mBinding.radioGroup.check(addresses.get(0).getId());
        // The cart is rendered from CartController's map here rather than through a subscription.
        onNext(CartController.getInstance().getCart());
    }

    @Override
    public void onComplete() {
    }
}
