/*
 * Gives subclasses the host as a BaseActivity and routes register, unregister and send of
 * broadcasts through LocalBroadcastManager, so they reach only receivers registered in this
 * process.
 */
package za.co.immedia.alchemy.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The base of the app's fragments: its broadcasts stay within the app.
 */
public class BaseFragment extends Fragment {

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException when the host is not a BaseActivity, and IllegalStateException
        // when the fragment is not attached.
        return (BaseActivity) requireActivity();
    }

    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // A receiver registered here must be removed with unregisterReceiver here, not through a
        // Context.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
    }

    public void sendBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }
}
