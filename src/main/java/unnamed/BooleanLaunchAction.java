/*
 * Adapts a Boolean callback into a coroutine launch. Each call unboxes the Boolean and starts a
 * SyncToggleTask in the held scope. The task carries the held service, the Boolean and a kind code
 * taken from mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BooleanLaunchAction implements Function1 {
    public final byte mode;
    public final WebDavSyncService state;
    public final CoroutineScope scope;

    public BooleanLaunchAction(CoroutineScope coroutineScope, WebDavSyncService webdavManager, byte mode) {
        this.mode = mode;
        this.scope = coroutineScope;
        this.state = webdavManager;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        WebDavSyncService webdavManager = this.state;
        CoroutineScope coroutineScope = this.scope;
        // The argument must be a Boolean. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (mode) {
            case 0:
                Coroutines.launch(coroutineScope, null, null, new SyncToggleTask(webdavManager, booleanValue, null, (byte) 0), 3);
                return unit;
            case 1:
                Coroutines.launch(coroutineScope, null, null, new SyncToggleTask(webdavManager, booleanValue, null, (byte) 1), 3);
                return unit;
            case 2:
                Coroutines.launch(coroutineScope, null, null, new SyncToggleTask(webdavManager, booleanValue, null, (byte) 2), 3);
                return unit;
            // Every mode other than 0, 1 or 2 lands here and passes kind 3, so mode 7 launches the
            // same task as mode 3.
            default:
                Coroutines.launch(coroutineScope, null, null, new SyncToggleTask(webdavManager, booleanValue, null, (byte) 3), 3);
                return unit;
        }
    }
}
