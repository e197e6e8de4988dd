/*
 * Turns a list of ShopItem objects into RecyclerView rows inflated from shop_item through data
 * binding. Every row is given its item and the shared ShopDetailPresenter as its listener, so row
 * events go back to that one presenter. No rows show until setItems provides a list.
 */
package app.yoyo.shop.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.yoyo.shop.R;
import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.databinding.ShopItemBinding;
import app.yoyo.shop.presenter.ShopDetailPresenter;
import app.yoyo.shop.response.ShopItem;

import java.util.List;

public class ShopItemAdapter extends RecyclerView.Adapter<ShopItemAdapter.ShopItemViewHolder> {

    private BaseActivity activity;
    private ShopDetailPresenter presenter;
    private List<ShopItem> items;

    public ShopItemAdapter(BaseActivity activity, ShopDetailPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public ShopItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row view itself.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ShopItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.shop_item, parent, false);
        return new ShopItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShopItemViewHolder holder, int position) {
        ShopItem item = items.get(position);
        holder.binding.setItem(item);
        // The same presenter instance is set as the listener on every row.
        holder.binding.setListener(presenter);
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ShopItem> items) {
        // Holds the passed list itself and calls notifyDataSetChanged, which rebinds all visible
        // rows.
        this.items = items;
        notifyDataSetChanged();
    }

    public class ShopItemViewHolder extends RecyclerView.ViewHolder{
        ShopItemBinding binding;
        public ShopItemViewHolder(ShopItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
