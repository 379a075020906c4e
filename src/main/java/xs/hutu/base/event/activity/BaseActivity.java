package xs.hutu.base.event.activity;

import android.app.Activity;

/** The activity every screen of the app extends. */
public abstract class BaseActivity extends Activity {
}
