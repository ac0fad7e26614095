/*
 * Shows the channel screen by adding a CanaisFragment as the content view, only on a fresh start;
 * when savedInstanceState is set, the restored fragment is used instead of a duplicate.
 */
package rp.unitv.demo;

import android.app.Activity;
import android.os.Bundle;

import rp.unitv.demo.fragments.CanaisFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new CanaisFragment()).commit();
        }
    }
}
