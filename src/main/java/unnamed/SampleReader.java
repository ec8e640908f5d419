package unnamed;

/**
 * Reads samples of one track; readSample takes a suspend frame as its continuation.
 */
public interface SampleReader {
   TrackFormat getTrackFormat();

   boolean isReady();

   Object readSample(long value, Lambda2 action, SuspendFrame continuation);

   long skipSamples(long value, int source, Callback action);
}
