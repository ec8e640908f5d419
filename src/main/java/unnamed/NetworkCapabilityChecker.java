/*
 * Reports whether the currently active network advertises internet capability, checked again on
 * every call.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkCapabilityChecker implements bn0 {
    public final ConnectivityManager connectivityManager;

    public NetworkCapabilityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean a() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET; a null capabilities result
        // yields false rather than throwing.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
}
