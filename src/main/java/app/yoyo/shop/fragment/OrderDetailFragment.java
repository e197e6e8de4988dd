/*
 * Shows one order's details. The view is inflated and kept in a field, and once the view exists a
 * RecyclerView for the ordered items gets its adapter. receiveData then binds the order header and
 * fills the item list. Back does nothing here.
 */
package app.yoyo.shop.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.yoyo.shop.R;
import app.yoyo.shop.adapter.OrderedItemAdapter;
import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.base.BaseFragment;
import app.yoyo.shop.databinding.FragmentHistoryDetailBinding;
import app.yoyo.shop.response.OrderDetailResponse;
import app.yoyo.shop.response.ShopOrderDetail;

public class OrderDetailFragment extends BaseFragment {
    /**
     * Kept as a field because receiveData binds into it after creation.
     */
    FragmentHistoryDetailBinding binding;
    OrderedItemAdapter itemAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_detail, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView)getView().findViewById(R.id.rvOrderedItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // receiveData fills this adapter, so data can be delivered only after onViewCreated has
        // run.
        itemAdapter = new OrderedItemAdapter((BaseActivity) getActivity());
        recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public void receiveData(Object data) {
        super.receiveData(data);
        // The same object is cast to ShopOrderDetail and to OrderDetailResponse, so data must be
        // an instance of both or a ClassCastException is thrown.
        binding.setOrderDetail((ShopOrderDetail)data);
        itemAdapter.setItems(((OrderDetailResponse)data).getOrderItems());
    }

    @Override
    public void onBack() {

    }
}
