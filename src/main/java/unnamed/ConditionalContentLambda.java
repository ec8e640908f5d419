package unnamed;

public final class ConditionalContentLambda implements oz1 {

    public final byte mode;
    public final TaskScheduler scheduler;
    public final boolean enabled;

    /**
     * This constructor gives mode 0. The three-argument one always gives mode 1.
     */
    public ConditionalContentLambda(TaskScheduler scheduler, boolean enabled) {
        this.mode = 0;
        this.scheduler = scheduler;
        this.enabled = enabled;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        ws6 unit = ws6.a;
        boolean enabled = this.enabled;
        TaskScheduler scheduler = this.scheduler;
        o02 composer = (o02) composerArg;
        Integer changed = (Integer) changedArg;
        switch (mode) {
            case 0: {
                int changedValue = changed;

                // Rendering happens only when U returns true. Otherwise X is called and nothing is
                // drawn.
                if (composer.U(changedValue & 1, (changedValue & 3) != 2)) {
                    // Mode 0 passes the inverse of enabled, while mode 1 below passes it
                    // unchanged.
                    TaskSchedulerUi.render(scheduler, !enabled, composer, 6);
                } else {
                    composer.X();
                }

                return unit;
            }
            default: {
                TaskSchedulerUi.render(scheduler, enabled, composer, dx2.A(7));
                return unit;
            }
        }
    }

    /**
     * The int argument only selects this constructor and is never stored.
     */
    public ConditionalContentLambda(TaskScheduler scheduler, boolean enabled, int mode) {
        this.mode = 1;
        this.scheduler = scheduler;
        this.enabled = enabled;
    }
}
