/*
 * Describes a base-N text encoding as an alphabet, a reverse lookup table and chunk sizes derived
 * from the bits each character carries. The short constructor builds the lookup table from the
 * alphabet and hands it, with padding off, to the full constructor, which computes the sizes.
 * Equality and hashing depend only on the alphabet and the padding flag.
 */
package unnamed;

import java.util.Arrays;

public final class BaseEncoder {
    public final String name;
    public final char[] alphabet;

    /**
     * Decoding table indexed by character.
     */
    public final byte[] decodabet;
    public final boolean padded;

    /**
     * Number of bits per encoded character.
     */
    public final int bitsPerChar;

    /**
     * Number of characters per chunk.
     */
    public final int charsPerChunk;

    /**
     * Number of bytes per chunk.
     */
    public final int bytesPerChunk;

    /**
     * Mask used to extract the bits of one character.
     */
    public final int mask;

    /**
     * Maps each ASCII code to its index in the alphabet and every other code to -1. For alphabet
     * {'A','B'}, entry 65 holds 0 and entry 66 holds 1. Non-ASCII or repeated characters are
     * reported through DispatchHolder.throwIllegalArgument.
     */
    private static byte[] buildDecodabet(char[] alphabet) {
        byte[] dec = new byte[128];
        Arrays.fill(dec, (byte) -1);
        for (int i = 0; i < alphabet.length; ++i) {
            char c = alphabet[i];
            boolean condition = c < 128;
            if (!condition) {
                DispatchHolder.throwIllegalArgument(String.format("Non-ASCII character: %s", c));
                throw null;
            }
            boolean condition2 = dec[c] == -1;
            if (!condition2) {
                DispatchHolder.throwIllegalArgument(String.format("Duplicate character: %s", c));
                throw null;
            }
            dec[c] = (byte) i;
        }
        return dec;
    }

    public BaseEncoder(String name, char[] alphabet) {
        this(name, alphabet, buildDecodabet(alphabet), false);
    }

    public BaseEncoder(String name, char[] alphabet, byte[] decodabet, boolean padded) {
        this.name = name;
        this.alphabet = alphabet;
        try {
            int i = ProfileNavUtils.ceilLog2(alphabet.length);
            bitsPerChar = i;
            // A chunk is the smallest run of whole characters that fills whole bytes. With
            // bitsPerChar 5, trailingZeros is 0, which gives 8 characters and 5 bytes. With
            // bitsPerChar 6, trailingZeros is 1, which gives 4 characters and 3 bytes.
            int trailingZeros = Integer.numberOfTrailingZeros(i);
            charsPerChunk = 1 << (3 - trailingZeros);
            bytesPerChunk = i >> trailingZeros;
            // For a 64-character alphabet this is 63, the low six bits.
            mask = alphabet.length - 1;
            this.decodabet = decodabet;
            // Marks the chunk positions where padding may start; the table is not kept.
            boolean[] validPadding = new boolean[charsPerChunk];
            for (int i1 = 0; i1 < bytesPerChunk; i1++) {
                int x = ProfileNavUtils.ceilDivide(i1 * 8, bitsPerChar);;
                validPadding[x] = true;
            }
            this.padded = padded;
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + alphabet.length, e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // The name and the decoding table are not compared.
        if (other instanceof BaseEncoder) {
            BaseEncoder that = (BaseEncoder) other;
            return this.padded == that.padded && Arrays.equals(this.alphabet, that.alphabet);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(alphabet) + (padded ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return name;
    }
}
