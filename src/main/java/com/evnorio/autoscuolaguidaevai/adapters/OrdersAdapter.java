/*
 * Lists shop orders in a RecyclerView, one row per order showing its number, total price and
 * creation time. The adapter keeps its own copy of the orders, which replaceItems refills and
 * redraws. A row click passes that row's Order to the responder set through setOnItemClickListner.
 */
package com.evnorio.autoscuolaguidaevai.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.data.shop.Order;
import com.evnorio.autoscuolaguidaevai.databinding.ItemOrderBinding;
import com.evnorio.autoscuolaguidaevai.utils.GResponder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

  private GResponder<Order> responder;

  private Context context;
  private List<Order> data;

  /**
   * One formatter, day/month/year hour:minute in the Italian locale, shared by every row.
   */
  private SimpleDateFormat dateFormat;

  public OrdersAdapter(Context context, List<Order> orders) {
    this.context = context;
    // The adapter's own list: replaceItems copies the elements in, so the caller's list is not
    // kept.
    this.data = new ArrayList<>();
    // Runs before dateFormat is assigned; this works because only set(), at bind time, reads the
    // formatter.
    replaceItems(orders);
    dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ITALY);
  }

  public void replaceItems(List<Order> orders) {
    data.clear();
    data.addAll(orders);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.set(data.get(position));
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_order, parent, false);
    return new ViewHolder(view);
  }

  public void setOnItemClickListner(GResponder<Order> onItemClickListner) {
    this.responder = onItemClickListner;
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    private ItemOrderBinding mBinding;

    ViewHolder(View itemView) {
      super(itemView);
      mBinding = DataBindingUtil.bind(itemView);
    }

    private void onOrderClicked(Order order, View view) {
      if (responder != null) {
        responder.onResponse(order);
      }
    }

    @SuppressLint("SetTextI18n") public void set(final Order order) {

      // The listener is set again on each bind, so a recycled row reports its current order;
      // responder is read at click time.
      itemView.setOnClickListener(v -> onOrderClicked(order, v));

      mBinding.orderN.setText("N: " + order.getId());
      // The total is divided by 100 as a float, so 1250 shows "Totale: 12.5 €" and 1200 shows
      // "Totale: 12.0 €".
      mBinding.orderPrice.setText("Totale: " + order.getTotalPrice() / 100.0F + " €");
      mBinding.orderData.setText("Effettuato il: " + dateFormat.format(order.getCreatedDatetime()));
    }
  }
}
