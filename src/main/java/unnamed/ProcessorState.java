package unnamed;

/** The state PersistSuspendState keeps across a suspension. */
public interface ProcessorState {
}
