/*
 * Lists the user's shop orders and opens the detail screen for the one tapped. It reuses the
 * catalogue layout binding for its recycler, empty message and loader. The same observer is
 * subscribed both to a local read and to a remote fetch for the current school. Each successful
 * result replaces the whole list, so the list on screen is whichever answer arrives last.
 */
package com.evnorio.autoscuolaguidaevai.fragments.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.activities.IntroActivity;
import com.evnorio.autoscuolaguidaevai.adapters.OrdersAdapter;
import com.evnorio.autoscuolaguidaevai.controller.AnalyticsController;
import com.evnorio.autoscuolaguidaevai.controller.SharedController;
import com.evnorio.autoscuolaguidaevai.data.shop.Order;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentCalatalogShopBinding;
import com.evnorio.autoscuolaguidaevai.fragments.BaseFragment;
import com.evnorio.autoscuolaguidaevai.network.retroController.RetroShopController;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShopOrdersFragment extends BaseFragment implements SingleObserver<List<Order>> {
    public final String TAG = "ShopOrdersFragment";

    private FragmentCalatalogShopBinding mBinding;
    private OrdersAdapter adapter;

    public static ShopOrdersFragment newInstance() {

        Bundle args = new Bundle();

        ShopOrdersFragment fragment = new ShopOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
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

        activity.setTitle(R.string.orders);

        adapter = new OrdersAdapter(activity, new ArrayList<>());

        // Tapping an order passes its id to ShopOrdersDetailFragment.
        adapter.setOnItemClickListner(this::openOrderDetail);

        mBinding.recyclerProduct.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is attached before the two loads below so either result can fill it. Both
        // subscriptions pass through onSubscribe, so two disposables are registered.
        mBinding.recyclerProduct.setAdapter(adapter);

        //local
        Order.rxRead().subscribe(this);

        //remote
        RetroShopController.getOrders(SharedController.getInstance().currentSchool, this);

        AnalyticsController.getInstance().sendScreen(TAG);
    }

    private void openOrderDetail(Order order) {
        activity.startFragment(ShopOrdersDetailFragment.newInstance(order.getId()), IntroActivity.class);
    }

    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
    }

    @Override
    public void onSuccess(List<Order> orders) {
        // Sets the empty message on every result, because a later answer can turn an empty list
        // into a full one or the reverse.
        if (orders.size() == 0) {
            mBinding.listaEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.listaEmpty.setVisibility(View.GONE);
        }
        adapter.replaceItems(orders);
        // The loader is hidden by the first successful result, whether local or remote.
        mBinding.listaLoad.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // A failure of either load shows the error text as a long toast, even if the other load
        // succeeds.
        activity.showToastLong(e.toString());
    }
}
