/*
 * Shows the splash layout when the activity is created and does nothing else.
 */
package br.com.sytelix.appmetro;

import android.app.Activity;
import android.os.Bundle;

public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
    }
}
