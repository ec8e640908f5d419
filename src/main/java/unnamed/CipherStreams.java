/*
 * Runs every byte of an okio source through a javax Cipher and collects the output in a new okio
 * Buffer. transform borrows an input buffer from PoolConfig.DEFAULT_POOL and an output buffer from
 * bufferPool. It then loops: read into the input buffer, call update, append the output. Once
 * input is drained it finishes with doFinal. The finally block returns both buffers, the output
 * one only while it still came from the pool.
 */
package unnamed;

import io.ktor.utils.io.pool.ByteBufferPool;
import io.ktor.utils.io.pool.ObjectPool;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import kotlin.jvm.functions.Function1;
import okio.BufferedSource;

public abstract class CipherStreams {
    /**
     * Holds at most 128 output buffers of 65536 bytes each; a step that needs more output than one
     * of them switches to a heap buffer.
     */
    public static final ByteBufferPool bufferPool = new ByteBufferPool(128, 65536);

    public static final okio.Buffer transform(BufferedSource source, Cipher cipher, Function1 block) throws BadPaddingException, IllegalBlockSizeException, ShortBufferException, IOException {
        // Throws NullPointerException at once when source is null.
        source.getClass();
        ByteBuffer byteBuffer = (ByteBuffer) PoolConfig.DEFAULT_POOL.borrow();
        ObjectPool pool = bufferPool;
        Object objAcquire = pool.borrow();
        // true while the output buffer still belongs to the pool
        boolean pooled = true;
        try {
            okio.Buffer byteBuilder = new okio.Buffer();
            ((Buffer) byteBuffer).clear();
            // Runs before any cipher output is written, so whatever block writes comes first in
            // the returned buffer.
            block.invoke(byteBuilder);
            while (true) {
                int read;
                if (byteBuffer.hasRemaining()) {
                    int iRemaining = byteBuffer.remaining();
                    MediaHelpersKt.readInto(source, byteBuffer);
                    // Bytes read this round, measured as the drop in free space; stays 0 when the
                    // input buffer is already full.
                    read = iRemaining - byteBuffer.remaining();
                } else {
                    read = 0;
                }
                ((Buffer) byteBuffer).flip();
                // The loop ends only when no unconsumed input is left and the source has nothing
                // more to give.
                if (!byteBuffer.hasRemaining() && (read == -1 || source.exhausted())) {
                    byteBuffer.hasRemaining();
                    ((ByteBuffer) objAcquire).hasRemaining();
                    // When this is zero, no final block is pending and doFinal is skipped. A final
                    // block larger than the pooled buffer's capacity goes through the array form
                    // of doFinal instead.
                    int outputSize = cipher.getOutputSize(0);
                    if (outputSize != 0) {
                        if (outputSize > ((ByteBuffer) objAcquire).capacity()) {
                            byte[] bArrDoFinal = cipher.doFinal();
                            bArrDoFinal.getClass();
                            byteBuilder.write(bArrDoFinal, 0, bArrDoFinal.length);
                            return byteBuilder;
                        }
                        ((Buffer) objAcquire).clear();
                        cipher.doFinal(EmptyArrays.BYTES, (ByteBuffer) objAcquire);
                        ((Buffer) objAcquire).flip();
                        // An empty result from the buffer form falls back to the array form of
                        // doFinal.
                        if (!((ByteBuffer) objAcquire).hasRemaining()) {
                            byte[] bArrDoFinal = cipher.doFinal();
                            bArrDoFinal.getClass();
                            byteBuilder.write(bArrDoFinal, 0, bArrDoFinal.length);
                            return byteBuilder;
                        }
                        byteBuilder.write((ByteBuffer) objAcquire);
                    }
                    return byteBuilder;
                }
                ((Buffer) objAcquire).clear();
                // When this chunk's output can't fit, the pooled buffer goes back to the pool now
                // and is replaced by a heap buffer of exactly the needed size. pooled turns false
                // so finally won't hand that heap buffer to the pool.
                if (cipher.getOutputSize(byteBuffer.remaining()) > ((ByteBuffer) objAcquire).remaining()) {
                    if (pooled) {
                        pool.recycle(objAcquire);
                    }
                    ByteBuffer byteBufferAllocate = ByteBuffer.allocate(cipher.getOutputSize(byteBuffer.remaining()));
                    byteBufferAllocate.getClass();
                    objAcquire = byteBufferAllocate;
                    pooled = false;
                }
                cipher.update(byteBuffer, (ByteBuffer) objAcquire);
                ((Buffer) objAcquire).flip();
                byteBuilder.write((ByteBuffer) objAcquire);
                // compact moves any input bytes that update left unconsumed to the front for the
                // next round.
                byteBuffer.compact();
            }
        } finally {
            PoolConfig.DEFAULT_POOL.recycle(byteBuffer);
            if (pooled) {
                pool.recycle(objAcquire);
            }
        }
    }
}
