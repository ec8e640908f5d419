package unnamed

/** The scope a ViewModelFlowLoader of mode 1 is invoked in (its first argument); no file calls a member of it. */
interface TargetScope
