/*
 * Runs a MediaCodec's input and control calls on a separate HandlerThread: each public call posts
 * a message to a CodecHandler on that thread (1 queue input, 2 queue secure input, 3 flush, 4 set
 * parameters) instead of touching the codec itself. Input messages come from a static pool of
 * CodecMessage objects shared by every adapter. Errors stored in pendingError are thrown by the
 * next call that checks it. start must run before any queue or parameter call, because handler is
 * null until then.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class CodecAsyncAdapter implements MediaCodecAdapter {

    /**
     * Shared by every instance, so each access below synchronizes on the deque itself.
     */
    public static final ArrayDeque pool = new ArrayDeque();
    public static final Object lock = new Object();
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final ConditionVariable conditionVariable;
    public CodecHandler handler;
    public boolean started;
    /**
     * Holds at most one RuntimeException; getAndSet(null) hands each stored error to exactly one
     * caller.
     */
    public final AtomicReference pendingError;

    public CodecAsyncAdapter(MediaCodec codec, HandlerThread handlerThread) {
        super();
        ConditionVariable conditionVariable = new ConditionVariable(0);
        this.codec = codec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference();
    }

    /**
     * Reuses a pooled message when one is free, else allocates; a reused message still carries its
     * old fields, so callers overwrite each field they rely on.
     */
    public static CodecMessage acquireMessage() {
        ArrayDeque queue = pool;
        synchronized (queue) {
            if (!queue.isEmpty()) {
                return (CodecMessage) queue.removeFirst();
            }
            return new CodecMessage();
        }
    }

    @Override
    public final void setParameters(Bundle bundle) {
        maybeThrowAsyncError();
        Handler handler = this.handler;
        String str = MathUtil.TEXT;
        handler.obtainMessage(4, bundle).sendToTarget();
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoInfo encryptionParams, long presentationTimeUs, int flags) {
        maybeThrowAsyncError();
        // Offset is fixed at 0 for secure input. Each crypto array is copied into the message's
        // own array when that is long enough, else replaced by an exact-length copy; a pooled
        // clear-size array of length 4 receiving 2 entries keeps its last 2 old entries. A null
        // source array leaves the pooled one in place.
        CodecMessage message = acquireMessage();
        message.index = index;
        message.offset = 0;
        message.presentationTimeUs = presentationTimeUs;
        message.flags = flags;
        MediaCodec.CryptoInfo cryptoInfo = message.cryptoInfo;
        cryptoInfo.numSubSamples = encryptionParams.numSubSamples;
        int[] clearSizes = encryptionParams.clearSizes;
        int[] clearBuffer = cryptoInfo.numBytesOfClearData;
        if (clearSizes != null) {
            if (clearBuffer != null && clearBuffer.length >= clearSizes.length) {
                System.arraycopy(clearSizes, 0, clearBuffer, 0, clearSizes.length);
            } else {
                clearBuffer = Arrays.copyOf(clearSizes, clearSizes.length);
            }
        }
        cryptoInfo.numBytesOfClearData = clearBuffer;
        int[] encryptedSizes = encryptionParams.encryptedSizes;
        int[] encryptedBuffer = cryptoInfo.numBytesOfEncryptedData;
        if (encryptedSizes != null) {
            if (encryptedBuffer != null && encryptedBuffer.length >= encryptedSizes.length) {
                System.arraycopy(encryptedSizes, 0, encryptedBuffer, 0, encryptedSizes.length);
            } else {
                encryptedBuffer = Arrays.copyOf(encryptedSizes, encryptedSizes.length);
            }
        }
        cryptoInfo.numBytesOfEncryptedData = encryptedBuffer;
        byte[] key = encryptionParams.key;
        byte[] keyBuffer = cryptoInfo.key;
        if (key != null) {
            if (keyBuffer != null && keyBuffer.length >= key.length) {
                System.arraycopy(key, 0, keyBuffer, 0, key.length);
            } else {
                keyBuffer = Arrays.copyOf(key, key.length);
            }
        }
        // If both the new key and the pooled key are null this throws NullPointerException before
        // anything is posted; the same holds for iv below.
        keyBuffer.getClass();
        cryptoInfo.key = keyBuffer;
        byte[] iv = encryptionParams.iv;
        byte[] ivBuffer = cryptoInfo.iv;
        if (iv != null) {
            if (ivBuffer != null && ivBuffer.length >= iv.length) {
                System.arraycopy(iv, 0, ivBuffer, 0, iv.length);
            } else {
                ivBuffer = Arrays.copyOf(iv, iv.length);
            }
        }
        ivBuffer.getClass();
        cryptoInfo.iv = ivBuffer;
        cryptoInfo.mode = encryptionParams.mode;
        cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptionParams.encryptedBlocks, encryptionParams.clearBlocks));
        Handler handler = this.handler;
        String str = MathUtil.TEXT;
        handler.obtainMessage(2, message).sendToTarget();
    }

    @Override
    public final void queueInputBuffer(int index, int offset, int flags, long presentationTimeUs) {
        maybeThrowAsyncError();
        CodecMessage message = acquireMessage();
        message.index = index;
        message.offset = offset;
        message.presentationTimeUs = presentationTimeUs;
        message.flags = flags;
        Handler handler = this.handler;
        String str = MathUtil.TEXT;
        handler.obtainMessage(1, message).sendToTarget();
    }

    @Override
    public final void flush() {
        // An unstarted adapter has no handler, so flush does nothing then.
        if (this.started) {
            try {
                this.handler.getClass();
                // Removing every queued message first discards inputs not yet handed to the codec,
                // so message 3 is the next one the handler thread sees.
                this.handler.removeCallbacksAndMessages(null);
                ConditionVariable conditionVariable = this.conditionVariable;
                synchronized (conditionVariable) {
                    conditionVariable.b = false;
                }
                this.handler.getClass();
                this.handler.obtainMessage(3).sendToTarget();
                conditionVariable.a();
            } catch (InterruptedException e) {
                // The interrupt flag is restored before wrapping, so callers further up still see
                // the interruption.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void maybeThrowAsyncError() {
        RuntimeException runtimeException = (RuntimeException) this.pendingError.getAndSet(null);
        if (runtimeException != null) {
            throw runtimeException;
        }
    }

    @Override
    public final void shutdown() {
        if (this.started) {
            // A started HandlerThread can't be started again, so after shutdown the adapter can't
            // be restarted; start would fail on the same thread.
            flush();
            this.handlerThread.quit();
        }
        this.started = false;
    }

    @Override
    public final void start() {
        if (this.started) {
            return;
        }
        HandlerThread handlerThread = this.handlerThread;
        // The thread is started before getLooper so the handler can be bound to its looper.
        handlerThread.start();
        this.handler = new CodecHandler(this, handlerThread.getLooper(), (byte) 0);
        this.started = true;
    }
}
