/*
 * Lists the shop's products fetched through RetroShopController and keeps a cart badge in the
 * toolbar in step with CartController. The fragment is both a SingleObserver and an Observer. As a
 * SingleObserver it receives the one-time product list, and onSuccess fills the ProductAdapter. As
 * an Observer it receives cart maps, and each one updates the badge count and passes the cart to
 * the adapter. Tapping a product adds it to the cart or opens its image zoomed, and the menu leads
 * to the cart and to the orders list.
 */
package com.evnorio.autoscuolaguidaevai.fragments.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.adapters.ProductAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.CartController;
import com.evnorio.autoscuolaguidaevai.data.shop.Address;
import com.evnorio.autoscuolaguidaevai.data.shop.PaymentMethod;
import com.evnorio.autoscuolaguidaevai.data.shop.Product;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentCalatalogShopBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.fragments.user.ImageZoomFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroShopController;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopCatalogFragment extends BaseFragment implements SingleObserver<List<Product>>, Observer<Map<Integer, Product>> {

    public final String TAG = "ShopCatalogFragment";

    private FragmentCalatalogShopBinding mBinding;
    private ProductAdapter adapter;
    private View.OnClickListener iconCartClickListner;
    private TextView iconCartNumber;


    public static ShopCatalogFragment newInstance() {

        Bundle args = new Bundle();

        ShopCatalogFragment fragment = new ShopCatalogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requests addresses and payment methods once the activity exists. The callbacks here only
        // register the subscriptions with addDisposable and do nothing with the result.
        RetroShopController.getAddress(new SingleObserver<List<Address>>() {
            @Override
            public void onSubscribe(Disposable d) { addDisposable(d); }
            @Override
            public void onSuccess(List<Address> addresses) { }
            @Override
            public void onError(Throwable e) { }
        });

        RetroShopController.getPaymentMethods(new SingleObserver<List<PaymentMethod>>() {
            @Override
            public void onSubscribe(Disposable d) { addDisposable(d); }
            @Override
            public void onSuccess(List<PaymentMethod> paymentMethods) { }
            @Override
            public void onError(Throwable e) { }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The listener is built here, before the menu exists, so onCreateOptionsMenu can attach
        // this one instance to all three views of the cart badge.
        iconCartClickListner = this::openCart;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_shop, menu);

        // Replaces the cart menu item's view with the icon_cart layout and keeps its count
        // TextView for onNext. The count, the frame and the icon all open the cart, so a tap
        // anywhere on the badge works.
        View countBag = menu.findItem(R.id.action_shop_cart).setActionView(R.layout.icon_cart).getActionView();
        iconCartNumber = countBag.findViewById(R.id.icon_cart_number);
        iconCartNumber.setOnClickListener(iconCartClickListner);
        countBag.findViewById(R.id.icon_cart).setOnClickListener(iconCartClickListner);
        countBag.findViewById(R.id.icon_cart_icon).setOnClickListener(iconCartClickListner);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The orders item opens the orders list, and the method still returns whatever super
        // returns.
        if (item.getItemId() == R.id.action_shop_order){
            activity.startFragment(ShopOrdersFragment.newInstance(), IntroActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCalatalogShopBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity.setTitle(R.string.e_commerce);

        adapter = new ProductAdapter(activity, new ArrayList<>());
        adapter.addToCart(this::addProductToCart);
        adapter.setOnImageClick(this::openImageZoom);

        mBinding.recyclerProduct.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.recyclerProduct.setAdapter(adapter);


        // Starts the catalogue load; the list arrives in onSuccess or a failure in onError.
        RetroShopController.getProduct(this);

        // Registers for the cart maps handled in onNext, which drive the badge and the adapter's
        // cart state.
        CartController.getInstance().addObserver(this);
        AnalyticsController.getInstance().sendScreen(TAG);
    }

    private void openImageZoom(Product product) {
        activity.startFragment(ImageZoomFragment.newInstance(product.getImage()), IntroActivity.class);
    }

    /**
     * Shows the toast before handing the product to CartController. The badge changes only when
     * CartController emits a map to onNext.
     */
    private void addProductToCart(Product product) {
        activity.showToastLong("Aggiunto al carrello");
        CartController.getInstance().addToCart(product);
    }

    private void openCart(View view) {
        activity.startFragment(ShopCartFragment.newInstance(), IntroActivity.class);
    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void onSuccess(List<Product> products) {
        // An empty list shows the empty message. The loader is hidden in both cases, after the
        // adapter has received the list.
        if (products.size() == 0) mBinding.listaEmpty.setVisibility(View.VISIBLE);
        adapter.replaceItems(products);
        mBinding.listaLoad.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        activity.showToastLong(e.toString());
    }

    @Override
    public void onNext(Map<Integer, Product> integerProductMap) {
        // The badge counts map entries, meaning distinct products rather than summed quantities: 3
        // entries show "3", and 9 or more show "9+". This needs iconCartNumber, which is set in
        // onCreateOptionsMenu.
        if (integerProductMap.size() < 9) {
            iconCartNumber.setText(String.valueOf(integerProductMap.size()));
        } else {
            iconCartNumber.setText("9+");
        }
        // Passes the whole cart map so the adapter has the current cart state for its rows.
        adapter.replaceCart(integerProductMap);
    }

    @Override
    public void onComplete() {
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Also tears down the options menu when the view is destroyed.
        onDestroyOptionsMenu();
    }
}
