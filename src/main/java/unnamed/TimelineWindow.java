/*
 * Describes one window of a media timeline: its identifier, media item, start times, positions and
 * duration, seek and dynamic flags, live configuration, and the range of period indices it spans.
 * setWindow overwrites these in one call, substituting a shared placeholder media item for null
 * and clearing manifest and isPlaceholder. equals and hashCode compare exactly the same fields,
 * leaving manifest out of both.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

/**
 * Properties of a window in a timeline.
 */
public final class TimelineWindow {

  /** Placeholder uid used for windows if no uid is set. */
  public static final Object EMPTY_UID = new Object();

  /** Placeholder media item used when no media item is given. */
  public static final androidx.media3.common.MediaItem PLACEHOLDER_ITEM;

  // Keys for the numbers 1 to 14 in base 36
  public static final String KEY_1;
  public static final String KEY_2;
  public static final String KEY_3;
  public static final String KEY_4;
  public static final String KEY_5;
  public static final String KEY_6;
  public static final String KEY_7;
  public static final String KEY_8;
  public static final String KEY_9;
  /**
   * From 10 on the keys are letters: Integer.toString(10, 36) is "a" and 14 gives "e".
   */
  public static final String KEY_10;
  public static final String KEY_11;
  public static final String KEY_12;
  public static final String KEY_13;
  public static final String KEY_14;

  static {
    // Built once when the class loads and shared by every window without a media item of its own.
    // It carries a fixed media id and Uri.EMPTY as its uri.
    androidx.media3.common.MediaItem.Builder builder = new androidx.media3.common.MediaItem.Builder();
    builder.setMediaId("androidx.media3.common.Timeline");
    builder.setUri(Uri.EMPTY);
    PLACEHOLDER_ITEM = builder.build();
    KEY_1 = Integer.toString(1, 36);
    KEY_2 = Integer.toString(2, 36);
    KEY_3 = Integer.toString(3, 36);
    KEY_4 = Integer.toString(4, 36);
    KEY_5 = Integer.toString(5, 36);
    KEY_6 = Integer.toString(6, 36);
    KEY_7 = Integer.toString(7, 36);
    KEY_8 = Integer.toString(8, 36);
    KEY_9 = Integer.toString(9, 36);
    KEY_10 = Integer.toString(10, 36);
    KEY_11 = Integer.toString(11, 36);
    KEY_12 = Integer.toString(12, 36);
    KEY_13 = Integer.toString(13, 36);
    KEY_14 = Integer.toString(14, 36);
  }

  /** A unique identifier for the window. */
  public Object uid = EMPTY_UID;

  /** Reset to null by {@link #setWindow}; not part of equality or the hash. */
  public Object manifest;

  /** The media item of the window. */
  public androidx.media3.common.MediaItem mediaItem = PLACEHOLDER_ITEM;

  public long presentationStartTimeMs;

  public long windowStartTimeMs;

  public long positionInFirstPeriodUs;

  public long windowDurationUs;

  public long defaultPositionUs;

  public boolean isSeekable;

  public boolean isDynamic;

  /** Reset to false by {@link #setWindow}. */
  public boolean isPlaceholder;

  /**
   * Indices of the first and last period the window covers, stored exactly as given by setWindow.
   */
  public int firstPeriodIndex;

  public int lastPeriodIndex;

  public long ptsOffsetUs;

  public androidx.media3.common.MediaItem.LiveConfiguration liveConfiguration;

  /**
   * Sets the values of the window. A null media item is replaced by {@link #PLACEHOLDER_ITEM}.
   */
  public void setWindow(
      Object uid,
      androidx.media3.common.MediaItem mediaItem,
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long positionInFirstPeriodUs,
      boolean isSeekable,
      boolean isDynamic,
      androidx.media3.common.MediaItem.LiveConfiguration liveConfiguration,
      long defaultPositionUs,
      long durationUs,
      int firstPeriodIndex,
      int lastPeriodIndex,
      long ptsOffsetUs) {
    // uid is stored as given. hashCode calls uid.hashCode(), so hashing needs a non-null uid,
    // while equals accepts null through Objects.equals.
    this.uid = uid;
    this.mediaItem = mediaItem != null ? mediaItem : PLACEHOLDER_ITEM;
    if (mediaItem != null) {
      androidx.media3.common.MediaItem.LocalConfiguration playbackProperties = mediaItem.localConfiguration;
    }
    this.manifest =
        null;
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.liveConfiguration = liveConfiguration;
    this.defaultPositionUs = defaultPositionUs;
    // The durationUs argument lands in windowDurationUs. In the parameter list, defaultPositionUs
    // comes just before it.
    this.windowDurationUs = durationUs;
    this.firstPeriodIndex = firstPeriodIndex;
    this.lastPeriodIndex = lastPeriodIndex;
    this.ptsOffsetUs = ptsOffsetUs;
    this.isPlaceholder = false;
  }

  /** Returns whether a live configuration is set. */
  public boolean isLive() {
    return liveConfiguration != null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || !TimelineWindow.class.equals(obj.getClass())) {
      return false;
    }

    TimelineWindow that = (TimelineWindow) obj;
    // Reference fields go through the null-safe Objects.equals and primitives through ==. Every
    // field except manifest is covered.
    return Objects.equals(uid, that.uid)
        && Objects.equals(mediaItem, that.mediaItem)
        && Objects.equals(liveConfiguration, that.liveConfiguration)
        && presentationStartTimeMs == that.presentationStartTimeMs
        && windowStartTimeMs == that.windowStartTimeMs
        && positionInFirstPeriodUs == that.positionInFirstPeriodUs
        && isSeekable == that.isSeekable
        && isDynamic == that.isDynamic
        && isPlaceholder == that.isPlaceholder
        && windowDurationUs == that.windowDurationUs
        && ptsOffsetUs == that.ptsOffsetUs
        && firstPeriodIndex == that.firstPeriodIndex
        && lastPeriodIndex == that.lastPeriodIndex
        && defaultPositionUs == that.defaultPositionUs;
  }

  @Override
  public int hashCode() {
    // Fields are folded in a fixed order with multiplier 31, starting from 7. Because this covers
    // exactly the fields equals compares, equal windows always hash equally.
    int result = 7;
    // mediaItem is never null after setWindow because of the placeholder substitution, so only uid
    // can be null here.
    result = 31 * result + uid.hashCode();
    result = 31 * result + mediaItem.hashCode();
    // The manifest slot always contributes 0
    result = 31 * result;
    result = 31 * result + (liveConfiguration == null ? 0 : liveConfiguration.hashCode());
    // Longs are folded by xoring the high 32 bits into the low ones. For example, 4294967297 (high
    // 1, low 1) contributes 0.
    result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
    result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
    result = 31 * result + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
    result = 31 * result + (isSeekable ? 1 : 0);
    result = 31 * result + (isDynamic ? 1 : 0);
    result = 31 * result + (isPlaceholder ? 1 : 0);
    result = 31 * result + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
    result = 31 * result + (int) (windowDurationUs ^ (windowDurationUs >>> 32));
    result = 31 * result + firstPeriodIndex;
    result = 31 * result + lastPeriodIndex;
    result = 31 * result + (int) (ptsOffsetUs ^ (ptsOffsetUs >>> 32));
    return result;
  }
}
