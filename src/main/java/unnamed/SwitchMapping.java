/*
 * Table from Lifecycle.Event ordinal to a case number, from 1 for ON_CREATE to 7 for ON_ANY, with
 * 0 for any event not listed. The array is sized to the current number of events, and each store
 * is guarded against NoSuchFieldError, so a missing event constant leaves its slot at 0 instead of
 * failing class initialization.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class SwitchMapping {
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        WhenMappings = iArr;
    }
}
