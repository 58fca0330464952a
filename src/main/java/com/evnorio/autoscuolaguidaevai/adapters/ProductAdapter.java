/*
 * Shows a product list as cards with image, name, minimum quantity, price and a cart button, and
 * passes taps on the image or the button to handlers set from outside. The adapter keeps its own
 * copy of the product list and a cart map keyed by product id. Both are refilled through replace
 * methods that redraw every row. It never adds to the cart itself: the add handler gets the
 * product, and the button label only changes once the caller pushes the new cart back through
 * replaceCart.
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
import com.evnorio.autoscuolaguidaevai.databinding.ItemProductBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;
import com.evnorio.autoscuolaguidaevai.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    private Context context;
    private List<Product> data;
    /**
     * Products in the cart, keyed by id. Only the keys are read here, to choose the button label
     * and to block repeated adds.
     */
    private Map<Integer, Product> cart;
    private GResponder<Product> imageClick;
    private GResponder<Product> addToCart;

    @SuppressLint("UseSparseArrays")
    public ProductAdapter(Context context, List<Product> data){
        this.context = context;
        cart = new HashMap<>();
        // A private list is filled, so later changes to the caller's list do not reach the rows
        // until replaceItems is called again.
        this.data = new ArrayList<>();
        replaceItems(data);
    }

    public void replaceItems(List<Product> products){
        data.clear();
        data.addAll(products);
        notifyDataSetChanged();
    }

    /**
     * The given map is copied into the adapter's own, and every row is redrawn so each button
     * shows AGGIUNGI or NEL CARRELLO afresh.
     */
    public void replaceCart(Map<Integer, Product> productsInCart){
        cart.clear();
        cart.putAll(productsInCart);
        notifyDataSetChanged();
    }

    public void setOnImageClick(GResponder<Product> imageClick) {
        this.imageClick = imageClick;
    }

    public void addToCart(GResponder<Product> addToCart) {
        this.addToCart = addToCart;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.set(data.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent,false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private ItemProductBinding mBinding;

        ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void set(Product product) {

            mBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A product already in the cart, or a missing handler, makes the tap do
                    // nothing, so the same product is not sent twice.
                    if(addToCart != null && !cart.containsKey(product.getId()))
                        addToCart.onResponse(product);
                }
            });

            mBinding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(imageClick != null){
                        imageClick.onResponse(product);
                    }
                }
            });

            Glide.with(context).load(product.getImage()).apply(GlideUtils.fitCenter()).into(mBinding.image);
            mBinding.name.setText(product.getName());

            // The minimum label shows only a minimum above zero, and is emptied otherwise so a
            // recycled row keeps no other product's minimum.
            if(product.getMinQuantity() > 0)
                mBinding.min.setText("min " + product.getMinQuantity() + "pz");
            else
                mBinding.min.setText("");

            // The price is held in cents and divided as a float: 1250 shows as "12.5 €" and 1200
            // as "12.0 €".
            mBinding.price.setText(product.getPrice()/100f + " \u20ac");

            if(cart.containsKey(product.getId())){
                mBinding.buttonIcon.setVisibility(View.GONE);
                mBinding.buttonText.setText("NEL CARRELLO");
            }else{
                mBinding.buttonIcon.setVisibility(View.VISIBLE);
                mBinding.buttonText.setText("AGGIUNGI");
            }
        }
    }
}
