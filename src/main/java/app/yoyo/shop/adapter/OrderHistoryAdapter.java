/*
 * Feeds order history rows to a RecyclerView. Each row inflates order_history_list_item through
 * data binding and, when bound, receives one OrderHistoryResponse plus the shared
 * ShopDetailPresenter as its view model. The list is supplied later through setOrders, and until
 * then the adapter reports zero rows.
 */
package app.yoyo.shop.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.yoyo.shop.R;
import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.databinding.OrderHistoryListItemBinding;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.response.OrderHistoryResponse;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder> {

    private BaseActivity activity;
    private ShopDetailPresenter presenter;
    private List<OrderHistoryResponse> orders;

    public OrderHistoryAdapter(BaseActivity activity, ShopDetailPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public OrderHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the activity's inflater and attachToRoot false, since
        // RecyclerView attaches the row view itself.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OrderHistoryListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.order_history_list_item, parent, false);
        return new OrderHistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrderHistoryViewHolder holder, int position) {
        OrderHistoryResponse order = orders.get(position);
        // Every row gets the same presenter, so actions from any row land in one shared object.
        holder.binding.setViewModel(presenter);
        holder.binding.setOrderHistoryResponse(order);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setOrders is
        // called.
        return orders == null ? 0 : orders.size();
    }

    public void setOrders(List<OrderHistoryResponse> orders) {
        // Keeps the caller's list itself and redraws all rows; passing null clears the view.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public class OrderHistoryViewHolder extends RecyclerView.ViewHolder{
        /**
         * Holds the row's binding so onBindViewHolder can set new variables on a recycled row
         * without finding its views again.
         */
        OrderHistoryListItemBinding binding;
        public OrderHistoryViewHolder(OrderHistoryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
