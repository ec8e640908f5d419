package unnamed;

/**
 * Audio header facts of a file (ListUtils.readAudioInfo): lossless flag, bit depth and sample rate
 * (0 when unreadable), bitrate in kbps (0 when unreadable) and the lower-case format name.
 */
public final class AudioInfo {
    public final boolean lossless;
    public final int bitsPerSample;
    public final int sampleRate;
    public final long bitrate;
    public final String format;

    public AudioInfo(boolean lossless, int bitsPerSample, int sampleRate, long bitrate, String format) {
        this.lossless = lossless;
        this.bitsPerSample = bitsPerSample;
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
        this.format = format;
    }
}
