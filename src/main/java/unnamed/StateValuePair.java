package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Holds two observable values; stable when both are equal and the flag is not set.
 */
public final class StateValuePair {
	public final MutableState primary;
	public final MutableState secondary;
	public final MutableState isLocked = StateFactory.mutableState(Boolean.FALSE);

	public StateValuePair(Object initialState) {
		this.primary = StateFactory.mutableState(initialState);
		this.secondary = StateFactory.mutableState(initialState);
	}

	/**
	 * Stable only when both values are equal and isLocked is false.
	 */
	public final boolean isStable() {
		return kotlin.jvm.internal.Intrinsics.areEqual(this.primary.getValue(), this.secondary.getValue()) && !((Boolean) this.isLocked.getValue()).booleanValue();
	}

	/**
	 * Writes only secondary, so isStable is false until primary holds the same value.
	 */
	public final void setPending(Boolean notify) {
		this.secondary.setValue(notify);
	}
}
