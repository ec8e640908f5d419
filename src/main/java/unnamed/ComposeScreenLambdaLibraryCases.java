package unnamed;

// ---- ComposeScreenLambda.java line 6 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.animation.core.EasingKt;
// ---- ComposeScreenLambda.java line 7 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.animation.core.KeyframesSpec;
// ---- ComposeScreenLambda.java line 8 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.animation.core.Transition;
// ---- ComposeScreenLambda.java line 17 (moved verbatim; import used only by the moved cases) ----
import androidx.compose.ui.state.ToggleableState;

/**
 * KEPT OUT OF THE BUILD (record): ComposeScreenLambda kinds 4 and 5 moved here verbatim, with the local and the
 * imports only they read. Nothing in the tree creates them. They are the two transitionSpec lambdas of the Miuix library's
 * Checkbox (top.yukonga.miuix.kmp.basic.Checkbox, the library's published source, Checkbox.kt): kind 4 is checkStartTrim's
 * spec (target not Off: tween(200, FastOutSlowInEasing); Off: keyframes { durationMillis = 300; 0.1f at 300 }), kind 5
 * is checkEndTrim's (not Off: keyframes 300 ms through 0.85f at 200 to 0.803f at 300, each using FastOutSlowInEasing;
 * Off: keyframes to 0.1f at 300); the keyframes builders are the ActionLambda tags 26, 27 and 28 they create. No Miuix
 * jar is served here (no javap); the app draws its check boxes with its own stand-ins (ScrapeParts.SelectBox), not
 * with the Miuix Checkbox. Original line numbers in the block headers; this file is a record and does not compile.
 */
final class ComposeScreenLambdaLibraryCases {
    // ---- ComposeScreenLambda.java line 46 (moved verbatim; read only by cases 4 and 5) ----
        ToggleableState off = ToggleableState.Off;
    // ---- ComposeScreenLambda.java lines 151-208 (moved verbatim; cases 4 and 5) ----
            case 4: {
                Transition.Segment segment = (Transition.Segment) obj;
                Composer composer = (Composer) obj2;
                // Every d0 in this case is closed by a q(false): one inside each branch, plus the
                // final one for this outer d0. A new branch must keep that pairing.
                composer.startReplaceGroup(-1516577553);
                Object spec;
                if (segment.getTargetState() != off) {
                    composer.startReplaceGroup(-1600838470);
                    composer.endReplaceGroup();
                    // Here q(false) closes the inner d0 before the spec is built. In the Off
                    // branch it comes after hl4.A instead.
                    spec = hl4.P(200, 2, EasingKt.getFastOutSlowInEasing());
                } else {
                    composer.startReplaceGroup(-1600742835);
                    Object builder = composer.rememberedValue();
                    // ActionLambda 26 is created only when P returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the returned
                    // object is cast to az1.
                    if (builder == empty) {
                        builder = new ActionLambda((byte) 26);
                        composer.updateRememberedValue(builder);
                    }
                    spec = hl4.A((Function1) builder);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return spec;
            }
            case 5: {
                Transition.Segment segment = (Transition.Segment) obj;
                Composer composer = (Composer) obj2;
                // Both branches build the spec the same way and differ only in the ActionLambda
                // kind: 27 when the segment is not Off, 28 when it is. Each branch closes its own
                // d0, and the last q(false) closes this one.
                composer.startReplaceGroup(-476267800);
                KeyframesSpec spec;
                if (segment.getTargetState() != off) {
                    composer.startReplaceGroup(2077976605);
                    Object builder = composer.rememberedValue();
                    if (builder == empty) {
                        builder = new ActionLambda((byte) 27);
                        composer.updateRememberedValue(builder);
                    }
                    spec = hl4.A((Function1) builder);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2078199092);
                    Object builder = composer.rememberedValue();
                    if (builder == empty) {
                        builder = new ActionLambda((byte) 28);
                        composer.updateRememberedValue(builder);
                    }
                    spec = hl4.A((Function1) builder);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return spec;
            }
}
