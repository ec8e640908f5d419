package unnamed;

import android.content.Context;
import android.provider.Settings;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lifecycle observer of the desktop lyrics switch (DispatchLambda 3, tag 0): whenever the screen resumes without the
 * overlay permission (revoked, or not granted on the system page DispatchLambda 4 opened), the switch is saved off,
 * as DispatchLambda 4 never saves it on without the permission.
 */
public final class PermissionListener implements LifecycleEventObserver {
    public final Context context;
    public final CoroutineScope scope;
    public final SettingsStore settings;
    public final byte tag;

    public PermissionListener(Context context, CoroutineScope scope, SettingsStore settings, byte tag) {
        this.context = context;
        this.scope = scope;
        this.settings = settings;
        this.tag = tag;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.tag != 0) {
            throw new IllegalStateException("PermissionListener tag " + this.tag);
        }
        if (event == Lifecycle.Event.ON_RESUME && !Settings.canDrawOverlays(this.context)) {
            a67.y(this.scope, null, null, new SettingUpdateTask(this.settings, false, null, (byte) 2), 3);
        }
    }
}
