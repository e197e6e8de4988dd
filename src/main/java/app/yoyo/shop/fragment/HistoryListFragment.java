/*
 * Lists the shop's order history inside HistoryActivity. Once the view exists, an adapter wired to
 * the activity's presenter is attached and the presenter is asked to load the history. The
 * empty-state text shows until data arrives. receiveData then fills the adapter from the
 * activity's orderHistory field and chooses whether the text or the list is visible.
 */
package app.yoyo.shop.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.yoyo.shop.R;
import app.yoyo.shop.activity.HistoryActivity;
import app.yoyo.shop.adapter.OrderHistoryAdapter;
import app.yoyo.shop.base.BaseFragment;

public class HistoryListFragment extends BaseFragment {

    OrderHistoryAdapter adapter;
    /**
     * Starts at zero, so the first back press is always more than 5000 ms after it and only shows
     * the hint.
     */
    long lastBackPressTime = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_list, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.rvHistoyrList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created before the load is requested, so receiveData has an adapter to
        // fill.
        adapter =  new OrderHistoryAdapter(((HistoryActivity)getActivity()), ((HistoryActivity)getActivity()).presenter);
        recyclerView.setAdapter(adapter);

        ((HistoryActivity)getActivity()).presenter.loadOrderHistory();
        ((HistoryActivity)getActivity()).presenter.setLoggedIn(true);
        ((HistoryActivity)getActivity()).presenter.setUserName("ORDERS");
        // Empty state until receiveData reports at least one order.
        getView().findViewById(R.id.tvOrder).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.rvHistoyrList).setVisibility(View.GONE);
    }

    @Override
    public void receiveData(Object data) {
        // The data argument is not read; the orders come from the activity's orderHistory field.
        adapter.setOrders(((HistoryActivity) getActivity()).orderHistory);
        if (adapter.getItemCount() == 0) {
            getView().findViewById(R.id.tvOrder).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.rvHistoyrList).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.tvOrder).setVisibility(View.GONE);
            getView().findViewById(R.id.rvHistoyrList).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBack() {
        // Exit only on a second back press within five seconds
        long currTime = System.currentTimeMillis();
        // Example: presses at 10000 ms and 13000 ms differ by 3000, which is not over 5000, so the
        // second press exits; a gap of exactly 5000 also exits.
        if (currTime-lastBackPressTime >5000) {
            Toast.makeText(getActivity(), "Press again to exit.", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ((HistoryActivity) getActivity()).currentFragment = null;
            getActivity().finish();
            System.exit(0);
        }
    }
}
