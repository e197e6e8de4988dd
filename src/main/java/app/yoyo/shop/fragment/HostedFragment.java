/*
 * A HomeViewModel subclass that keeps the BaseActivity it is built with, which is also passed to
 * the superclass.
 */
package app.yoyo.shop.fragment;

import app.yoyo.shop.base.BaseActivity;
import app.yoyo.shop.presenter.HomeViewModel;

public class HostedFragment extends HomeViewModel {

    BaseActivity activity;

    public HostedFragment (BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
