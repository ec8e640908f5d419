package unnamed

/** The scan candidate ComposeLambdaHost 1 lists (its first capture); no line reads a member of it. */
interface ScanItem
