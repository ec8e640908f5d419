package unnamed;

/**
 * Continuation for TaggedCollector.updateVolumeGain. It keeps the resumed result and re-enters
 * that method with itself.
 */
public final class FlowContinuation extends SuspendStep {
    public int state;
    public Object result;
    public float scale;
    public final TaggedCollector owner;

    public FlowContinuation(TaggedCollector taggedCollector, ResumeTarget continuation) {
        super(continuation);
        this.owner = taggedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the continuation as resumed
        this.state |= 0x80000000;
        return this.owner.updateVolumeGain(null, this);
    }
}
