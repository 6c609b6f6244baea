package demo;

import android.app.Activity;

/**
 * The screen PrivacyActivity hands over to. The rest of the app is not in this repository, so it
 * is an empty screen.
 */
public class MainActivity extends Activity {
}
