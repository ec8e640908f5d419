package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * type 0 draws a shaded path scaled to the canvas. Any other type starts a scan job once,
 * replacing any earlier job.
 */
public final class AnimationEffect implements Function1 {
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
			case 0: {
				State stateHolder2 = (State) this.updated;
				State stateHolder22 = (State) this.errorMessage;
				State stateHolder23 = (State) this.currentSong;
				FlagHolder targetColor = (FlagHolder) this.targetColor;
				CacheDrawScope scope = (CacheDrawScope) obj;
				// Sizes and points are packed as two floats: x in the high 32 bits, y in the low 32 bits.
				float margin = Float.intBitsToFloat((int) (DrawSizes.packed(scope) >> 32)) * 0.09f;
				// Worked example for a 460 by 460 canvas: margin 41.4, center (230, 230), topLeft
				// (100, 188), middle (206, 298), end (358, 102).
				float cx = Float.intBitsToFloat((int) (DrawSizes.packed(scope) >> 32)) / 2.0f;
				float cy = Float.intBitsToFloat((int) (DrawSizes.packed(scope) & 0xffffffffL)) / 2.0f;
				float topLeftX = Float.intBitsToFloat((int) (DrawSizes.packed(scope) >> 32)) * -0.2826087f + cx;
				float topLeftY = Float.intBitsToFloat((int) (DrawSizes.packed(scope) & 0xffffffffL)) * -0.09130436f + cy;
				long topLeftXBits = Float.floatToRawIntBits(topLeftX);
				// y is masked to 32 bits so that sign extension cannot overwrite the x half.
				long topLeft = Float.floatToRawIntBits(topLeftY) & 0xffffffffL | topLeftXBits << 32;
				float middleX = Float.intBitsToFloat((int) (DrawSizes.packed(scope) >> 32)) * -0.052173905f + cx;
				float middleY = Float.intBitsToFloat((int) (DrawSizes.packed(scope) & 0xffffffffL)) * 0.14782608f + cy;
				long middleXBits = Float.floatToRawIntBits(middleX);
				int middleYBits = Float.floatToRawIntBits(middleY);
				float endX = Float.intBitsToFloat((int) (DrawSizes.packed(scope) >> 32)) * 0.27826086f + cx;
				float endY = Float.intBitsToFloat((int) (DrawSizes.packed(scope) & 0xffffffffL)) * -0.2782609f + cy;
				long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
				PathGeometry pathGeometry = new PathGeometry(topLeft, middleYBits & 0xffffffffL | middleXBits << 32, end, cx, cy, margin);
				Stroke shadowStyle = DrawSizes.stroke(margin, 10.0f, 1, 1, null, 16);
				ShadowSpec shadowSpec = new ShadowSpec(stateHolder2, this.status, this.highlight, stateHolder22, stateHolder23, this.customColorHex, targetColor, pathGeometry, shadowStyle, (byte) 0);
				return scope.onDrawBehind(new SwitchedFunction(shadowSpec, (byte) 1));
			}
			default: {
				CoroutineScope taskScope = (CoroutineScope) this.updated;
				MutableState status = (MutableState) this.status;
				MutableState job = (MutableState) this.highlight;
				ScrollTracker scrollState = (ScrollTracker) this.errorMessage;
				SnapshotStateList text = (SnapshotStateList) this.currentSong;
				MutableState showError = (MutableState) this.customColorHex;
				MutableState currentLyricIndex = (MutableState) this.targetColor;
				SongScanItem songScanItem = (SongScanItem) obj;
				// status is set before launching, so later calls do nothing while it stays true.
				if (!((Boolean) status.getValue()).booleanValue()) {
					status.setValue(Boolean.TRUE);
					Job it = (Job) job.getValue();
					// Any previous job is cancelled before its handle is overwritten.
					if (it != null) {
						it.cancel(null);
					}
					job.setValue(Coroutines.launch(taskScope, null, null, new SuspendTaskRunner(scrollState, songScanItem, text, showError, currentLyricIndex, status, null, (byte) 2), 3));
				}
				return Unit.INSTANCE;
			}
		}
	}
}
