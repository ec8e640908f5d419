/*
 * Text span that, each time draw state is updated, sets the paint alpha from the stored float
 * through BundleCopier.setPaintAlpha and installs the shader read from a derived state.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final float fontSize;
    public final MutableState colorState;
    public final State shader;
    public final ShaderProvider textStyle;

    public ShaderSpan(ShaderProvider shaderProvider, float f) {
        this.textStyle = shaderProvider;
        this.fontSize = f;
        colorState = StateFactory.stateOf(new PackedSize(9205357640488583168L));
        // The shader is read from this derived state on every updateDrawState call, not fixed when
        // the span is built.
        shader = DerivedStateFactory.create(new SpanLambda(this, (byte) 8));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        BundleCopier.setPaintAlpha(textPaint, fontSize);
        textPaint.setShader((Shader) shader.getValue());
    }
}
