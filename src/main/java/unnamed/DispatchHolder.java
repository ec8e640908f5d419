package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ConcurrentModificationException;
import kotlinx.serialization.UnknownFieldException;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

/**
 * One class serves several interfaces, with variant choosing the behaviour in each method. The two
 * shared instances cover modes 0 and 1.
 */
public final class DispatchHolder implements hp1, v23, w80, p81 {
   public static final DispatchHolder DEFAULT_MODE = new DispatchHolder((byte) 0);
   public static final DispatchHolder ALTERNATE_MODE = new DispatchHolder((byte) 1);
   public final byte variant;

   public DispatchHolder(byte mode) {
      variant = mode;
   }

   @Override
   public double a(double value) {
      // Cases 22 and 23 are inverse curves: linear near zero, power above. Their thresholds agree,
      // since 0.0031308 / 0.0773994 ≈ 0.04045. copySign mirrors negative inputs, e.g. case 23 maps
      // 0.5 to about 0.214 and -0.5 to about -0.214.
      switch (variant) {
         case 22: {
            double magnitude;
            if (value < 0.0) {
               magnitude = -value;
            } else {
               magnitude = value;
            }
            return Math.copySign(magnitude >= 0.0031308049535603718
                    ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    : magnitude / 0.07739938080495357, value);
         }
         case 23: {
            double magnitude;
            if (value < 0.0) {
               magnitude = -value;
            } else {
               magnitude = value;
            }
            return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                    : magnitude * 0.07739938080495357, value);
         }
         case 24: {
            float[] table = mg0.a;
            return mg0.b(mg0.c, value);
         }
         case 25: {
            float[] table = mg0.a;
            return mg0.a(mg0.c, value);
         }
         case 26: {
            float[] table = mg0.a;
            return mg0.d(mg0.d, value);
         }
         default: {
            float[] table = mg0.a;
            return mg0.c(mg0.d, value);
         }
      }
   }

   @Override
   public void cancel() {
   }

   @Override
   public void b(Object event) {
      switch (this.variant) {
         case 11: {
            mz0 source = (mz0) event;
            qz0 sink = source.a;
            // Acts only for the sink's current source with a listener present. Events from a stale
            // source are dropped.
            if (source == sink.j && sink.n != null) {
               oz0 config = sink.p;
               int divisor = config.b;
               long duration;
               // A divisor of -1 leaves the duration at -9223372036854775807, which is
               // Long.MIN_VALUE + 1.
               if (divisor != -1) {
                  // e.g. f 4096 and divisor 4 give 1024 frames, converted using the track's sample
                  // rate.
                  long frames = ((wr) config.e).f / divisor;
                  xs track = sink.t;
                  track.getClass();
                  duration = vu6.L(track.a.getSampleRate(), frames);
               } else {
                  duration = -9223372036854775807L;
               }
               long elapsed = SystemClock.elapsedRealtime() - sink.Z;
               md1 listener = sink.n;
               int size = ((wr) sink.p.e).f;
               long converted = vu6.S(duration);
               hs dispatcher = ((MediaCodecAudioRenderer) listener.j).R0;
               Handler handler = dispatcher.a;
               // Without a handler the notification is dropped, not run inline.
               if (handler != null) {
                  handler.post(new es(dispatcher, size, converted, elapsed, (byte) 0));
               }
            }
            return;
         }
         case 12: {
            md1 listener = ((mz0) event).a.n;
            if (listener != null) {
               kr5 payload = new kr5((byte) 17);
               hs dispatcher = ((MediaCodecAudioRenderer) listener.j).R0;
               Handler handler = dispatcher.a;
               if (handler != null) {
                  handler.post(new ds(dispatcher, payload, (byte) 1));
               }
            }
            return;
         }
         case 13: {
            mz0 source = (mz0) event;
            qz0 sink = source.a;
            if (source == sink.j) {
               md1 listener = sink.n;
               // The callback fires only for the current source, with a listener present and
               // sink.R set.
               if (listener != null && sink.R) {
                  oo1 callback = ((MediaCodecAudioRenderer) listener.j).Q;
                  if (callback != null) {
                     callback.a();
                  }
               }
            }
            return;
         }
         case 14: {
            mz0 source = (mz0) event;
            qz0 sink = source.a;
            // Q is raised only for the current source while P is set.
            if (source == sink.j && sink.P) {
               sink.Q = true;
            }
            return;
         }
         default: {
            md1 listener = ((lz0) event).a.n;
            if (listener != null) {
               BaseRenderer renderer = (MediaCodecAudioRenderer) listener.j;
               a31 pending;
               // B is read while holding the monitor on renderer.j.
               synchronized (renderer.j) {
                  pending = renderer.B;
               }
               if (pending != null) {
                  pending.f.getClass();
               }
            }
            return;
         }
      }
   }

   @Override
   public Extractor[] e() {
      // Each call builds a new one-element array. Any variant other than 2 or 3 gets k5.
      switch (variant) {
         case 2:
            return new Extractor[]{new Ac3Extractor()};
         case 3:
            return new Extractor[]{new Ac4Extractor()};
         default:
            return new Extractor[]{new AdtsExtractor()};
      }
   }

   /**
    * Each throw helper below always throws and never returns normally.
    */
   public static void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalArgumentValue(Object value) {
      throw new IllegalArgumentException(value.toString());
   }

   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void throwIllegalStateWithValues(String prefix, Object first, Object second) {
      // prefix, first and second are joined with no separator.
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalStateException(message.toString());
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwInternalError() {
      throw new tp2();
   }

   public static void throwRuntimeWithMessage(String prefix, Object extra) {
      String message = new StringBuilder(prefix).append(extra).toString();
      throw new RuntimeException(message);
   }

   public static void throwUnknownFieldIndex(int index) {
      throw new UnknownFieldException(HashCombiner.concat("An unknown field for index ", index));
   }
}
