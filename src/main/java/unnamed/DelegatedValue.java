package unnamed;

public final class DelegatedValue implements StateHolder2 {
    public final ro6 owner;
    public final uo6 animation;
    public az1 specProvider;
    public az1 valueProvider;

    public DelegatedValue(ro6 owner, uo6 animation, az1 specProvider, az1 valueProvider) {
        this.owner = owner;
        this.animation = animation;
        this.specProvider = specProvider;
        this.valueProvider = valueProvider;
    }

    /**
     * The target always comes from segment.c(). When owner.c.g() holds, the start comes from
     * segment.a(). Otherwise obj and floatCurve are passed on.
     */
    public final void dispatchValue(so6 segment, Object obj, FloatCurve floatCurve) {
        Object targetValue = this.valueProvider.b(segment.c());
        if (this.owner.c.g()) {
            this.animation.g(this.valueProvider.b(segment.a()), targetValue, (SpringSpecFactory) this.specProvider.b(segment));
        } else {
            this.animation.h(targetValue, (SpringSpecFactory) this.specProvider.b(segment), obj, floatCurve);
        }
    }

    @Override // unnamed.StateHolder2
    public final Object getValue() {
        // Each read first dispatches the current segment, so the value returned reflects the
        // latest target.
        dispatchValue(this.owner.c.f(), null, null);
        return this.animation.q.getValue();
    }
}
