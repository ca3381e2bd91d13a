/*
 * Initializes LitePal once per process in onCreate, before any activity or model touches the
 * database.
 */
package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

/**
 * Sets up the models' database when the app starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
