/*
 * Lists the cart's products, each row with image, name, minimum, price and count. replaceItems
 * copies the list into the adapter's own and redraws everything. Each bind sets the three button
 * listeners anew, so a recycled row reports the product it now shows, and a button whose listener
 * is not set does nothing. The rows change nothing themselves, so a new count appears only after
 * replaceItems.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.data.shop.Product;
import com.evnorio.autoscuolaguidaevai.databinding.ItemCartBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the cart's products with their count. The +, - and remove buttons only report the row's
 * product; the limits on the count are left to the caller.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private Context context;
    private List<Product> data;
    private GResponder<Product> onAddClick;
    private GResponder<Product> onRemoveClick;
    private GResponder<Product> onRemoveAllClick;

    public CartAdapter(Context context, List<Product> data){
        this.context = context;
        // Holds its own copy, refilled by replaceItems.
        this.data = new ArrayList<>();
        replaceItems(data);
    }

    /**
     * An empty list leaves no rows.
     */
    public void replaceItems(List<Product> products){
        data.clear();
        data.addAll(products);
        notifyDataSetChanged();
    }

    public void setOnAddClickListner(GResponder<Product> onAddClick) {
        this.onAddClick = onAddClick;
    }

    public void setOnRemoveClickListner(GResponder<Product> onRemoveClick) {
        this.onRemoveClick = onRemoveClick;
    }

    public void setOnRemoveAllClickListner(GResponder<Product> onRemoveAllClick) {
        this.onRemoveAllClick = onRemoveAllClick;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder gets the product at this position; the click listeners it sets capture that
        // product.
        holder.set(data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent,false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private ItemCartBinding mBinding;

        ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void set(Product product) {

            mBinding.cartAdd.setOnClickListener(view -> {
                if (onAddClick != null)
                    onAddClick.onResponse(product);
            });

            mBinding.cartRemove.setOnClickListener(view -> {
                if (onRemoveClick != null)
                    onRemoveClick.onResponse(product);
            });

            mBinding.cartRemoveAll.setOnClickListener(view -> {
                if (onRemoveAllClick != null)
                    onRemoveAllClick.onResponse(product);
            });

            // The image loads through the adapter's context and is fitted inside the view.
            Glide.with(context).load(product.getImage()).apply(GlideUtils.fitCenter()).into(mBinding.image);
            mBinding.name.setText(product.getName());

            // Written in both cases so a recycled row keeps no other product's minimum.
            mBinding.min.setText(product.getMinQuantity() > 0 ? "min " + product.getMinQuantity() + "pz" : "");

            // The price is divided by 100 as a float: 1250 shows as "12.5 €", and 1200 as "12.0
            // €".
            mBinding.price.setText(product.getPrice()/100f + " \u20ac");
            // The count held in the product's cart field, the same value CartController changes.
            mBinding.cartElement.setText(String.valueOf(product.getCart()));
        }
    }
}
