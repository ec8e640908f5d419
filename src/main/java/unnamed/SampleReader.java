/*
 * Reads samples from one track: reports the track format and readiness, reads a sample through a
 * callback with a suspend frame, and skips samples.
 */
package unnamed;

import androidx.media3.common.Format;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SampleReader {
   Format getTrackFormat();

   boolean isReady();

   Object readSample(long value, Function2 action, SuspendFrame continuation);

   long skipSamples(long value, int source, Function1 action);
}
