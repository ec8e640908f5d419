package unnamed

/** A target that probeWithPermit hands to a ProbeRunner. */
interface ProbeTarget
