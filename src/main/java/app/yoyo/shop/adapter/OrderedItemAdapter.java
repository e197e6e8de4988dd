/*
 * Adapts a list of OrderedItem objects to RecyclerView rows built from history_ordered_item
 * through data binding. Each row receives only its item, with no listener or presenter. Rows
 * appear once setItems supplies a list.
 */
package app.yoyo.shop.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.yoyo.shop.R;
import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.databinding.HistoryOrderedItemBinding;
import app.yoyo.shop.response.OrderedItem;

import java.util.List;

public class OrderedItemAdapter extends RecyclerView.Adapter<OrderedItemAdapter.OrderedItemViewHolder> {

    private BaseActivity activity;
    private List<OrderedItem> items;

    public OrderedItemAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public OrderedItemAdapter.OrderedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HistoryOrderedItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.history_ordered_item, parent, false);
        return new OrderedItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrderedItemAdapter.OrderedItemViewHolder holder, int position) {
        OrderedItem item = items.get(position);
        holder.binding.setOrderedItem(item);
    }

    @Override
    public int getItemCount() {
        // There are zero rows while no list has been set, or after null is passed to setItems.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<OrderedItem> items) {
        // Stores the given list reference without copying it, then redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public class OrderedItemViewHolder extends RecyclerView.ViewHolder{
        /**
         * Kept so a recycled row can be re-bound to another item by setting one variable.
         */
        HistoryOrderedItemBinding binding;
        public OrderedItemViewHolder(HistoryOrderedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
