package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

/**
 * HELPER: the library calls AppUtils.kt's hand-expanded composables make, in the Java form Kotlin cannot write
 * (composables called with the composer passed by hand, an internal element class):
 * canvas = Canvas(modifier, onDraw); semantics = Modifier.semantics(mergeDescendants = false, block);
 * weight = RowScope's weight(weight, fill) element; brushBackground(modifier, brush, mask) = Modifier.background(brush)
 * with the Kotlin defaults (mask bits 2, 4: RectangleShape, alpha 1); likedIndicator = the mark before a liked track;
 * icon = the Miuix Icon; basicTextField = BasicTextField(String, ...).
 */
public final class AppUtilsBridge {
    private AppUtilsBridge() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static Modifier semantics(Modifier modifier, Function1 block) {
        return SemanticsModifierKt.semantics(modifier, false, block);
    }

    public static Modifier weight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }

    public static Modifier brushBackground(Modifier modifier, Brush brush, int mask) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0f);
    }

    /**
     * STAND-IN: the liked mark of MetadataSectionHeader (its icon is not in this source tree): a 6 dp dot in the
     * theme's error (red) colour.
     */
    public static void likedIndicator(Composer composer, int changed) {
        long color = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getError();
        SpacerUtils.spacer(composer, BackgroundModifiers.background(SizeModifiers.size(Modifier.Companion, 6.0f), color,
                EdgeInsetsFactory.CIRCLE));
    }

    /** The Miuix Icon(imageVector, contentDescription, modifier, tint) as Java calls it (WorkerLauncher.icon). */
    public static void icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, Modifier modifier,
            long tint, Composer composer, int changed, int mask) {
        WorkerLauncher.icon(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }

    /** BasicTextField(value: String, onValueChange, ...) with its compiled arguments. */
    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            androidx.compose.ui.text.TextStyle textStyle, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, Function1 onTextLayout,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Brush cursorBrush,
            kotlin.jvm.functions.Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
                cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }
}
