/*
 * Empty hooks that BaseActivity calls on the shown fragment for back presses and forwarded data.
 */
package app.yoyo.shop.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    public void onBack() {
    }
    public void receiveData(Object data){
    }
}
