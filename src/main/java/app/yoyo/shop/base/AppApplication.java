/*
 * Installs MultiDex right after the base context is attached, before other app code runs, so
 * classes spread over several dex files can load.
 */
package app.yoyo.shop.base;

import android.app.Application;
import android.content.Context;

public class AppApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        android.support.multidex.MultiDex.install(this);
    }
}
