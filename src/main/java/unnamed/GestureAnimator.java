/*
 * Function1 with two forms chosen by constructor: kind 0 sets scale or vertical translation on a
 * graphics layer from an Animatable's value, and kind 1 sets up cached drawing of a GlowDrawer
 * behind content. The fields are typed Object because each kind stores different types in them,
 * and invoke casts them back by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

public final class GestureAnimator implements Function1 {
    public final byte kind;
    public final float distance;
    public final Object progress;
    public final boolean scaleMode;
    public final Object extent;

    public GestureAnimator(boolean scaleMode, Animatable progress, MutableIntState extent, float distance) {
        this.kind = (byte) 0;
        this.scaleMode = scaleMode;
        this.progress = progress;
        this.extent = extent;
        this.distance = distance;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.kind;
        Object obj2 = this.extent;
        Object obj3 = this.progress;
        float f = this.distance;
        switch (b2) {
            case 0:
                Animatable scrollState = (Animatable) obj3;
                MutableIntState intValueParcel = (MutableIntState) obj2;
                GraphicsLayerScope layerProperties = (GraphicsLayerScope) obj;
                layerProperties.getClass();
                if (this.scaleMode) {
                    // Scale shrinks by up to 20%: a progress of 0.5 gives 1 - 0.5 × 0.2 = 0.9 on
                    // both axes.
                    float fFloatValue = 1.0f - (((Number) scrollState.getValue()).floatValue() * 0.2f);
                    layerProperties.setScaleX(fFloatValue);
                    layerProperties.setScaleY(fFloatValue);
                } else {
                    // Travel is the extent plus distance once the extent is positive, else 500 px;
                    // with extent 300 and distance 16, progress 0.5 moves the layer 0.5 × 316 =
                    // 158 px down.
                    float offset = intValueParcel.getIntValue() > 0 ? intValueParcel.getIntValue() + f : 500.0f;
                    layerProperties.setTranslationY(((Number) scrollState.getValue()).floatValue() * offset);
                }
                return Unit.INSTANCE;
            default:
                Function0 progressClock = (Function0) obj3;
                Function0 extentClock = (Function0) obj2;
                CacheDrawScope drawCacheScope = (CacheDrawScope) obj;
                drawCacheScope.getClass();
                // Converts distance from dp to px with the scope's density, e.g. 8 at density 2.5
                // gives 20.
                float size = drawCacheScope.getDensity() * f;
                // A new Path is made on each cache build and handed to the GlowDrawer with both
                // clocks; the draw block then runs behind content on each draw until the cache is
                // rebuilt.
                Path path = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                GlowDrawer glowDrawer = new GlowDrawer(progressClock, size, path, this.scaleMode, extentClock);
                return drawCacheScope.onDrawBehind(new DrawBlock(glowDrawer, (byte) 1));
        }
    }

    public GestureAnimator(float distance, Function0 progress, boolean scaleMode, Function0 extent) {
        this.kind = (byte) 1;
        this.distance = distance;
        this.progress = progress;
        this.scaleMode = scaleMode;
        this.extent = extent;
    }
}
