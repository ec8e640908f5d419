package unnamed

/** The reporter a [ViewModelMappingFlow] is bound to; no file calls a member of it. */
interface SessionReporter
