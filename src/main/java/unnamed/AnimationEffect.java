/*
 * Handles a tapped SongScanItem by starting a scan task, but only while a shared flag is still
 * false. The constructor stores eight untyped captures. invoke casts them to a coroutine scope,
 * four MutableState holders, a ScrollTracker and a SnapshotStateList, so callers must pass exactly
 * those types or the casts throw ClassCastException. The previous task's Job is kept in one of the
 * states so the next launch can cancel it.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class AnimationEffect implements Function1 {
	/**
	 * Selects the switch branch in invoke; every value, whatever it is, reaches the default
	 * branch.
	 */
	public final byte type;
	public final Object updated;
	public final State status;
	public final State highlight;
	public final Object errorMessage;
	public final Object currentSong;
	public final State customColorHex;
	public final Object targetColor;

	public AnimationEffect(Object obj, State stateHolder2, State stateHolder22, Object obj2, Object currentSong, State stateHolder23, Object obj3, byte flag) {
		this.type = flag;
		this.updated = obj;
		this.status = stateHolder2;
		this.highlight = stateHolder22;
		this.errorMessage = obj2;
		this.currentSong = currentSong;
		this.customColorHex = stateHolder23;
		this.targetColor = obj3;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.type) {
			// type 0: moved verbatim to AnimationEffectLibraryCases (the Miuix Checkbox's draw cache block; nothing in the tree creates it).
			default: {
				CoroutineScope taskScope = (CoroutineScope) this.updated;
				MutableState status = (MutableState) this.status;
				MutableState job = (MutableState) this.highlight;
				ScrollTracker scrollState = (ScrollTracker) this.errorMessage;
				SnapshotStateList text = (SnapshotStateList) this.currentSong;
				MutableState showError = (MutableState) this.customColorHex;
				MutableState currentLyricIndex = (MutableState) this.targetColor;
				SongScanItem songScanItem = (SongScanItem) obj;
				// The status flag gates the launch: while it is true, repeated calls do nothing
				// but return Unit. It is set to true before launching, and the same state object
				// is also handed to the task.
				if (!((Boolean) status.getValue()).booleanValue()) {
					status.setValue(Boolean.TRUE);
					// Any job stored by an earlier launch is cancelled before being replaced, so
					// only the newest task stays referenced; a null value (nothing launched yet)
					// is skipped.
					Job it = (Job) job.getValue();
					if (it != null) {
						it.cancel(null);
					}
					// The returned Job goes back into the job state, where the next accepted call
					// finds and cancels it.
					job.setValue(Coroutines.launch(taskScope, null, null, new SuspendTaskRunner(scrollState, songScanItem, text, showError, currentLyricIndex, status, null, (byte) 2), 3));
				}
				return Unit.INSTANCE;
			}
		}
	}
}
