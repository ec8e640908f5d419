/*
 * Runnable that registers or unregisters the manager's receiver for Android's audio-becoming-noisy
 * broadcast, chosen by a byte fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.BroadcastReceiver;

public final class NoisyReceiverTask implements Runnable {
    public final byte kind;
    public final sq manager;

    public NoisyReceiverTask(sq manager, byte b) {
        this.kind = b;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        sq manager = this.manager;
        switch (b) {
            // Only kind 0 registers; every other byte value unregisters, which Android rejects
            // with IllegalArgumentException if the receiver was not registered.
            case 0:
                ((Context) manager.k).registerReceiver((BroadcastReceiver) manager.l, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            default:
                ((Context) manager.k).unregisterReceiver((BroadcastReceiver) manager.l);
                return;
        }
    }
}
