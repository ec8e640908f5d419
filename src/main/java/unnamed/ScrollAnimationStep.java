package unnamed;

public final class ScrollAnimationStep implements FlowCollector2 {
    public final int index;
    public final ei state;
    public final float offset;

    public ScrollAnimationStep(ei scrollState, int i, float f) {
        this.state = scrollState;
        this.index = i;
        this.offset = f;
    }

    @Override
    public final Object emit(Object obj, np0 continuation) {
        Object result = sv2.animateTo(this.state, this.index, ((FloatValue) obj).value, this.offset, continuation);
        return result == dr0.COROUTINE_SUSPENDED ? result : ws6.value;
    }
}
