/*
 * Ends the map screen with a result: confirmResult returns the given intent as RESULT_OK and
 * cancelResult as RESULT_CANCELED, each then finishing the held MapsActivity.
 */
package app.yoyo.shop.presenter;

import android.app.Activity;
import android.content.Intent;

import app.yoyo.shop.activity.MapsActivity;

public class MapsResultHandler {

    private MapsActivity activity;

    public MapsResultHandler(MapsActivity activity) {
        this.activity = activity;
    }

    public void confirmResult(Intent data){
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void cancelResult(Intent data){
        activity.setResult(Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
