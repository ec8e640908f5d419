package unnamed;

/**
 * Posts the renderer type and enabled flag of one track to the player's collector.
 */
public final class TrackNotifier implements Runnable {

    public final uo1 player;
    public final int trackIndex;
    public final boolean enabled;

    public TrackNotifier(uo1 player, int trackIndex, boolean enabled) {
        this.player = player;
        this.trackIndex = trackIndex;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        uo1 owner = this.player;
        kz0 collector = owner.C;
        kc5[] renderers = owner.j;
        int index = this.trackIndex;
        // trackIndex must be a valid index into the renderer array, or this throws
        // ArrayIndexOutOfBoundsException.
        byte rendererType = renderers[index].a.k;
        z9 eventTime = collector.Z();
        collector.a0(eventTime, 1033, new ByteSwitchVisitor(eventTime, index, rendererType, this.enabled));
    }
}
