/*
 * Shows the shopping cart held by the CartController singleton and lets the user change
 * quantities, remove lines or go to checkout. onViewCreated connects the CartAdapter buttons to
 * CartController. It then draws the current cart once by calling onNext directly, and registers
 * the fragment as an observer so each later cart map redraws the list and the total. Quantity
 * buttons never edit the list themselves: they call CartController, and the screen changes only
 * when a map reaches onNext.
 */
package com.evnorio.autoscuolaguidaevai.fragments.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.adapters.CartAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.CartController;
import com.evnorio.autoscuolaguidaevai.data.shop.Product;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentShopCartBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopCartFragment extends BaseFragment implements Observer<Map<Integer, Product>>{

    public final String TAG = "ShopCartFragment";

    private FragmentShopCartBinding mBinding;
    private CartAdapter adapter;

    public static ShopCartFragment newInstance() {

        Bundle args = new Bundle();
        ShopCartFragment fragment = new ShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShopCartBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle(R.string.cart);

        adapter = new CartAdapter(activity, new ArrayList<>());

        // A positive getMaxQuantity acts as a cap: with a maximum of 3 and 3 already in the cart,
        // the tap does nothing. A maximum of zero or less means there is no cap, so every tap goes
        // to addToCart.
        adapter.setOnAddClickListner(product -> {
            if (product.getMaxQuantity() > 0){
                if (product.getCart() < product.getMaxQuantity()) {
                    CartController.getInstance().addToCart(product);
                }
            }else{
                CartController.getInstance().addToCart(product);
            }
        });

        adapter.setOnRemoveClickListner(product -> {
            // Removal stops at getMinQuantity: with a minimum of 1 and 1 in the cart, the tap is
            // ignored. Dropping the whole line goes through removeAll and its dialog instead.
            if (product.getCart() > product.getMinQuantity()){
                CartController.getInstance().removeFromCart(product);
            }

        });

        adapter.setOnRemoveAllClickListner(this::removeAll);

        mBinding.cartRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.cartRecycler.setAdapter(adapter);

        mBinding.cartCheckout.setOnClickListener(this::openPurchase);

        // Draws the cart CartController already holds before observing it, so the screen is filled
        // without waiting for a new emission.
        onNext(CartController.getInstance().getCart());

        CartController.getInstance().addObserver(this);

        AnalyticsController.getInstance().sendScreen(TAG);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Only the positive button calls
     * CartController.removeAll, and the negative button just closes the dialog.
     */
    private void removeAll(Product product) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Conferma");
        alertDialog.setMessage("Vuoi rimuovere :\n" + product.getName() + "\ndal carrello ?");

        alertDialog.setPositiveButton(android.R.string.yes, (dialog, which) ->  CartController.getInstance().removeAll(product));
        alertDialog.setNegativeButton(android.R.string.no, (dialog, which) -> {});
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void openPurchase(View view) {
        activity.startFragment(ShopPurchaseFragment.newInstance(), IntroActivity.class);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands each subscription to BaseFragment through addDisposable.
        addDisposable(d);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(Map<Integer, Product> productMap) {
        // Only the map values are used: they are copied into a list in the map's iteration order,
        // and the keys are ignored.
        List<Product> products = new ArrayList<>(productMap.values());

        // An empty cart shows the empty message and greys out and disables the checkout button.
        if (productMap.size() == 0){
            mBinding.cartEmpty.setVisibility(View.VISIBLE);
            mBinding.cartCheckout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bluegrey200));
            mBinding.cartCheckout.setEnabled(false);
            mBinding.cartCheckout.setClickable(false);
        }
        adapter.replaceItems(products);

        // The total is the sum of price times cart quantity, in the same integer units as
        // getPrice. SHIPPING_COST is added only when that sum is positive, so an empty cart shows
        // 0.0 €. For example, lines of 500×2 and 250×1 give 1250 before shipping.
        int prezzo = 0;

        for (Product p : products) {
            prezzo += (p.getPrice() * p.getCart());
        }

        if (prezzo > 0) prezzo += ShopPurchaseFragment.SHIPPING_COST;

        // Dividing by 100f turns the integer total into the displayed amount, so 1250 is shown as
        // 12.5 €.
        mBinding.cartPrice.setText("Totale parziale: " + prezzo / 100f + " €");
    }

    @Override
    public void onError(Throwable e) {
        activity.showToastLong(e.toString());
    }

    @Override
    public void onComplete() {

    }
}
