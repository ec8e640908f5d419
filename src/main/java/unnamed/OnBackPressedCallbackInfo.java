/*
 * Value object pairing an OnBackPressedCallback with an optional ConfigProvider owner, passed on
 * as NavigationEventInfo. Two instances are equal when both callback and owner are equal, and
 * hashCode and toString use the same two fields.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.navigationevent.NavigationEventInfo;

public final class OnBackPressedCallbackInfo extends NavigationEventInfo {
    public final OnBackPressedCallback callback;
    public final ConfigProvider owner;

    public OnBackPressedCallbackInfo(OnBackPressedCallback callback, ConfigProvider owner) {
        super();
        // getClass throws NullPointerException for a null callback, so the field is never null and
        // hashCode can call it directly; owner may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }

        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.callback, onBackPressedCallbackInfo.callback)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.owner, onBackPressedCallbackInfo.owner)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: with a null owner the hash is callback.hashCode() * 31 + 0.
        int i3 = this.callback.hashCode() * 31;
        ConfigProvider lifecycleOwner = this.owner;
        return i3 + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
