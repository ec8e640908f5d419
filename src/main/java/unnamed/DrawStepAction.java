package unnamed;

public final class DrawStepAction implements az1 {
    public final byte kind;
    public final long color;
    public final FloatParcel alpha;
    public final ei animation;

    public DrawStepAction(long color, FloatParcel alpha, ei animation, byte kind) {
        this.kind = kind;
        this.color = color;
        this.alpha = alpha;
        this.animation = animation;
    }

    @Override
    public final Object b(Object obj) {
        // Both kinds draw the same way. The final alpha is colour alpha × alpha × animation value;
        // for example, 0.5 × 0.8 × 0.5 = 0.2.
        if (this.kind != 0) {
            gf1 drawScope = (gf1) obj;
            drawScope.getClass();
            float colorAlpha = Color2.getAlpha(this.color);
            float scaledAlpha = this.alpha.getFloat() * colorAlpha;
            gf1.q(0.0f, 126, Color2.withAlpha(this.color, ((Number) this.animation.e()).floatValue() * scaledAlpha), 0L, drawScope, null);
            return ws6.a;
        }
        gf1 drawScope = (gf1) obj;
        drawScope.getClass();
        float colorAlpha2 = Color2.getAlpha(this.color);
        float scaledAlpha2 = this.alpha.getFloat() * colorAlpha2;
        gf1.q(0.0f, 126, Color2.withAlpha(this.color, ((Number) this.animation.e()).floatValue() * scaledAlpha2), 0L, drawScope, null);
        return ws6.a;
    }
}
