package unnamed;

// ---- AnimationEffect.java line 4 (moved verbatim; import used only by type 0) ----
import androidx.compose.ui.draw.CacheDrawScope;
// ---- AnimationEffect.java line 5 (moved verbatim; import used only by type 0) ----
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * KEPT OUT OF THE BUILD (record): AnimationEffect type 0 moved here verbatim with the imports only it reads.
 * It is the drawWithCache block of the Miuix library's Checkbox (top.yukonga.miuix.kmp.basic.Checkbox, the library's
 * published source, Checkbox.kt): the stroke width is 0.09 of the width, and the check mark's three points are the
 * centre plus ((5, 9.4), (10.3, 14.9), (17.9, 5.1) - 11.5) / 23 of the size (here -0.2826087, -0.09130436;
 * -0.052173905, 0.14782608; 0.27826086, -0.2782609), kept in a CheckmarkCache (PathGeometry) for the onDrawBehind that
 * draws the circle and the trimmed mark (ShadowSpec through SwitchedFunction 1). No Miuix jar is served here (no javap);
 * nothing in the tree creates type 0 (the app's check boxes are its own stand-ins). Original line numbers in the block
 * header; this file is a record and does not compile on its own.
 */
final class AnimationEffectLibraryCases {
            // ---- AnimationEffect.java lines 41-69 (moved verbatim; invoke type 0) ----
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
}
