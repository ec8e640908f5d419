/*
 * Holds the drawing properties of a graphics layer, from scale, alpha and rotation to shape,
 * clipping and shadow colors, and records in dirtyFlags which of them changed. Each setter
 * compares the new value with the current one and, only when they differ, sets that property's bit
 * and stores the value, so repeated calls with the same value leave the flags untouched. reset
 * returns every property to its default and then clears dirtyFlags. Density and font scale are
 * read from the delegate Density.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class LayerProperties implements Density {
    public byte cacheMode;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public Shape shape;
    public Density delegate;
    public TextComposable layerOwner;
    /**
     * One bit per property: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 16,
     * shadowElevation 32, topLeft 64, size 128, rotationX 256, rotationY 512, rotationZ 1024,
     * cameraDistance 2048, transformOrigin 4096, shape 8192, clip 16384, compositingStrategy
     * 32768, renderEffect 131072, cacheMode 524288, spotShadowColor 1048576.
     */
    public int dirtyFlags;
    public RenderEffect renderEffect;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public long topLeft;
    public long size;
    public long transformOrigin;
    public boolean clip;
    public int compositingStrategy;
    public long ambientShadowColor;
    public Color spotShadowColor;
    public LayoutDirection layoutDirection;

    /**
     * The constructor assigns fields directly instead of calling the setters, so a new instance
     * starts with dirtyFlags at 0; topLeft and size both start at LayerDefaults.POSITION, the same
     * value reset uses.
     */
    public LayerProperties() {
        long defaultPosition = LayerDefaults.POSITION;
        this.topLeft = defaultPosition;
        this.size = defaultPosition;
        this.cameraDistance = 8.0f;
        this.transformOrigin = TimeConstants.DEFAULT;
        this.shape = Interpolator.DEFAULT_SHAPE;
        this.compositingStrategy = 0;
        this.ambientShadowColor = 9205357640488583168L;
        this.spotShadowColor = Color.DEFAULT;
        this.delegate = UnitConverters.create();
        this.layoutDirection = LayoutDirection.Ltr;
        this.cacheMode = (byte) 3;
    }

    public final void setTransformOrigin(long transformOrigin) {
        if (!TimeConstants.equal(this.transformOrigin, transformOrigin)) {
            this.dirtyFlags |= 4096;
            this.transformOrigin = transformOrigin;
        }
    }

    public final void setTranslationX(float value) {
        // The float != test treats -0.0f as equal to 0.0f, so switching between them sets no bit,
        // while NaN never equals itself, so storing NaN sets bit 8 on every call.
        if (this.translationX != value) {
            this.dirtyFlags |= 8;
            this.translationX = value;
        }
    }

    public final void setTranslationY(float value) {
        if (this.translationY != value) {
            this.dirtyFlags |= 16;
            this.translationY = value;
        }
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    /**
     * The setters mark bits as they restore each default, but the last step zeroes dirtyFlags, so
     * after reset no change is reported even when values moved; layerOwner is dropped as well.
     */
    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        setTranslationX(0.0f);
        setTranslationY(0.0f);
        setShadowElevation(0.0f);
        long defaultPosition = LayerDefaults.POSITION;
        setTopLeft(defaultPosition);
        setSize(defaultPosition);
        setRotationX(0.0f);
        setRotationY(0.0f);
        // rotationZ and cacheMode have no setter here, so their reset and dirty bit are written
        // inline.
        if (this.rotationZ != 0.0f) {
            this.dirtyFlags |= 1024;
            this.rotationZ = 0.0f;
        }
        setCameraDistance(8.0f);
        setTransformOrigin(TimeConstants.DEFAULT);
        setShape(Interpolator.DEFAULT_SHAPE);
        setClip(false);
        setRenderEffect(null);
        if (this.cacheMode != 3) {
            this.dirtyFlags |= 524288;
            this.cacheMode = (byte) 3;
        }
        setCompositingStrategy(0);
        Color defaultColor = Color.DEFAULT;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.spotShadowColor, defaultColor)) {
            this.dirtyFlags |= 1048576;
            this.spotShadowColor = defaultColor;
        }
        // ambientShadowColor has no dirty bit and is simply reassigned.
        this.ambientShadowColor = 9205357640488583168L;
        this.layerOwner = null;
        // This must stay the final step; if it moved earlier, the setters above would leave bits
        // set.
        this.dirtyFlags = 0;
    }

    public final void setAlpha(float value) {
        if (this.alpha != value) {
            this.dirtyFlags |= 4;
            this.alpha = value;
        }
    }

    public final void setTopLeft(long topLeft) {
        long current = this.topLeft;
        int i = Color2.STABILITY;
        // Equality of the packed value is decided by ColorSupport.equal, and a change sets bit 64.
        if (!ColorSupport.equal(current, topLeft)) {
            this.dirtyFlags |= 64;
            this.topLeft = topLeft;
        }
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    public final void setCameraDistance(float value) {
        if (this.cameraDistance != value) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = value;
        }
    }

    public final void setClip(boolean clip) {
        if (this.clip != clip) {
            this.dirtyFlags |= 16384;
            this.clip = clip;
        }
    }

    public final void setCompositingStrategy(int strategy) {
        if (this.compositingStrategy != strategy) {
            this.dirtyFlags |= 32768;
            this.compositingStrategy = strategy;
        }
    }

    public final void setRenderEffect(RenderEffect renderEffect) {
        // Shape, render effect and spot shadow color are compared with Intrinsics.areEqual, which
        // is null-safe, so setting null when the field is already null sets no bit.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.renderEffect, renderEffect)) {
            this.dirtyFlags |= 131072;
            this.renderEffect = renderEffect;
        }
    }

    public final void setRotationX(float value) {
        if (this.rotationX != value) {
            this.dirtyFlags |= 256;
            this.rotationX = value;
        }
    }

    public final void setRotationY(float value) {
        if (this.rotationY != value) {
            this.dirtyFlags |= 512;
            this.rotationY = value;
        }
    }

    public final void setScaleX(float value) {
        if (this.scaleX != value) {
            this.dirtyFlags |= 1;
            this.scaleX = value;
        }
    }

    public final void setScaleY(float value) {
        if (this.scaleY != value) {
            this.dirtyFlags |= 2;
            this.scaleY = value;
        }
    }

    public final void setShadowElevation(float value) {
        if (this.shadowElevation != value) {
            this.dirtyFlags |= 32;
            this.shadowElevation = value;
        }
    }

    public final void setShape(Shape shape) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shape, shape)) {
            this.dirtyFlags |= 8192;
            this.shape = shape;
        }
    }

    public final void setSize(long size) {
        long current = this.size;
        int i = Color2.STABILITY;
        if (!ColorSupport.equal(current, size)) {
            this.dirtyFlags |= 128;
            this.size = size;
        }
    }
}
