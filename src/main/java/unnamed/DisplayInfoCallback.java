/*
 * Telephony display-info listener that maps each reported override network type to a network class
 * and hands it to the media3 NetworkTypeObserver it was built with.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import androidx.media3.common.util.NetworkTypeObserver;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
   public final NetworkTypeObserver owner;

   public DisplayInfoCallback(NetworkTypeObserver owner) {
      this.owner = owner;
   }

   // Override network types 3, 4 and 5 report 10; every other type reports 5.
   public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
      int overrideType = info.getOverrideNetworkType();
      boolean useHigh = false;
      boolean matched;
      if (overrideType != 3 && overrideType != 4 && overrideType != 5) {
         matched = false;
      } else {
         matched = true;
      }

      if (matched) {
         useHigh = true;
      }

      int networkClass;
      if (useHigh) {
         networkClass = 10;
      } else {
         networkClass = 5;
      }

      // The class is reported on every callback, even when it has not changed since the last one.
      this.owner.onNetworkTypeChanged(networkClass);
   }
}
