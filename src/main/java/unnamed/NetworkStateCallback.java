/*
 * Turns connectivity callbacks into "default_network" analytics events. The available,
 * capabilities-changed and lost callbacks all go through reportNetwork, which labels the
 * transport, hashes the network's text form through networkNamer, and sends six string attributes
 * to Analytics.logStore when one is set.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final DiagnosticLog networkNamer;
    public final ConnectivityManager connectivityManager;

    public NetworkStateCallback(DiagnosticLog logHelper, ConnectivityManager connectivityManager) {
        this.networkNamer = logHelper;
        this.connectivityManager = connectivityManager;
    }

    public final void reportNetwork(Network network, NetworkCapabilities nc, String reason) {
        String transport;
        // The checks run in a fixed order, so a VPN carried over Wi-Fi is reported as "vpn", and a
        // network with none of the four transports is reported as "other".
        if (nc == null) {
            transport = "unknown";
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            transport = "vpn";
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            transport = "wifi";
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            transport = "cellular";
        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            transport = "ethernet";
        } else {
            transport = "other";
        }
        String networkId = this.networkNamer.hashId(network.toString());
        // Without capabilities, the internet and validated entries get a fixed placeholder text
        // instead of "true" or "false"; actual_network always gets that placeholder.
        Map attrs = MapsKt.mapOf(
                new Pair("network", networkId),
                new Pair("reason", reason),
                new Pair("transport", transport),
                new Pair("internet", nc != null ? String.valueOf(nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) : "未知"),
                new Pair("validated", nc != null ? String.valueOf(nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) : "未知"),
                new Pair("actual_network", "未知")
        );
        // Any Throwable from reading or calling the logger is swallowed, so a logging failure does
        // not escape the callback.
        try {
            AnalyticsLogger logger = Analytics.logStore;
            if (logger != null) {
                logger.invoke("default_network", attrs);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onAvailable(Network network) {
        network.getClass();
        // getNetworkCapabilities may return null for an unknown network, and reportNetwork turns
        // that into transport "unknown".
        reportNetwork(network, this.connectivityManager.getNetworkCapabilities(network), "available");
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        reportNetwork(network, networkCapabilities, "changed");
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        reportNetwork(network, null, "lost");
    }
}
