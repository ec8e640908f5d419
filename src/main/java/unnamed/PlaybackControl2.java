/*
 * Interface for controlling playback: pause, stop, volume and mute, a state value, the current and
 * indexed Format, index mapping and a clock. Its two lifecycle hooks do nothing by default.
 */
package unnamed;

import androidx.media3.common.Format;

public interface PlaybackControl2 {
    void pause();

    int indexFor(int index);

    void stop();

    int getState();

    Format getCurrentTrack();

    void setVolume(float volume);

    int clampIndex(int index);

    int length();

    void setMuted(boolean muted);

    Format getTrack(int index);

    on6 getClock();

    default void onPrepare() {
    }

    default void onRelease() {
    }
}
