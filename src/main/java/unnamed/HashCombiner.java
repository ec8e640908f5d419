/*
 * Stateless static helpers shared by generated hashCode(), toString() and path-building code. The
 * hash steps are chained, each result fed back in as the next acc. The string helpers come in
 * three kinds: one-shot joins; starters that return an open StringBuilder; and closers that append
 * the tail and return the finished text. A toString() can pair a starter with a closer. Many
 * overloads differ only in argument order or type, so the section a call belongs to decides the
 * order its arguments must take.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/**
 * Shared static steps of generated hashCode()/toString() bodies and of a few string and path
 * builders. The hash steps fold one more field into a running hash: (acc + hash(field)) * mul.
 */
public final class HashCombiner {

    /**
     * The private constructor blocks instances; only the static methods are called.
     */
    private HashCombiner() {
    }

    // ---- hash steps: (acc, mul, field) ----

    public static int hashString(int acc, int mul, String value) {
        // A null string adds 0, so a null field hashes without throwing. The add comes before the
        // multiply: with acc 0 and mul 31, "a" (hash 97) gives 97 * 31 = 3007. Int overflow wraps
        // silently, as usual for hash codes.
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int combineString(int acc, int mul, String value) {
        // Chaining two steps gives ((0 + h1) * 31 + h2) * 31, so the last field folded in is also
        // multiplied.
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int mixString(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int addHash(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int combine(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int hashLong(int acc, int mul, long value) {
        // Long.hashCode XORs the high 32 bits into the low 32. So 1L << 32 contributes 1, the same
        // as the long 1.
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int combineLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int mixLong(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int mix(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static int hashBoolean(int acc, int mul, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so hashBoolean(0, 31, true)
        // returns 1231 * 31 = 38161.
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int combineBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int mixBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int mixBool(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    // ---- hash steps with an int field first: (field, acc, mul) ----

    public static int hashInt(int value, int acc, int mul) {
        // The field comes first here, then acc, then mul. All three are int, so a wrong order
        // still compiles: hashInt(5, 7, 31) is (7 + 5) * 31 = 372, but hashInt(5, 31, 7) is (31 +
        // 5) * 7 = 252.
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int combineInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int mixInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    /**
     * A call with three int arguments resolves to this overload, taking the first as the field.
     * The (acc, mul, long) mix above is chosen only when the third argument is a long.
     */
    public static int mix(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    /**
     * This overload and combine(int, int, String) are told apart by the third argument's type.
     * That type also decides whether the first int is read as the field or as acc.
     */
    public static int combine(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    // ---- string pieces ----

    public static String combine(String prefix, int value) {
        // Java concatenation turns a null prefix into "null", so combine(null, 3) returns "null3"
        // rather than throwing.
        return prefix + value;
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String labelWithCount(String prefix, int count) {
        return prefix + count;
    }

    public static String makeKey(String prefix, int index) {
        return prefix + index;
    }

    public static String withPrefix(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format1(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinPath(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    public static String concat5(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    public static String concatValues(String s1, String s2, String s3, String s4, String s5) {
        return s1 + s2 + s3 + s4 + s5;
    }

    /** prefix + first + middle + second + suffix. */
    public static String concat(int first, int second, String prefix, String middle, String suffix) {
        // The ints come first in the arguments but appear second and fourth in the text: concat(3,
        // 7, "(", ", ", ")") gives "(3, 7)".
        return prefix + first + middle + second + suffix;
    }

    public static String concatPair(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String format2(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String formatRange(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    // ---- builders left open for the caller to append more ----

    public static StringBuilder startConcat(int first, int second, String prefix, String middle, String suffix) {
        // new StringBuilder(prefix) throws NullPointerException on a null prefix, unlike the +
        // joins above. The builder comes back open, for a closing call such as finishConcat or
        // finish.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(middle).append(second).append(suffix);
        return sb;
    }

    public static StringBuilder describe(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(middle).append(second).append(suffix);
        return sb;
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value).append(suffix);
        return sb;
    }

    public static StringBuilder buildMessage(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value).append(suffix);
        return sb;
    }

    /**
     * The long comes first in the arguments but is printed after the prefix: builderWithLong(42L,
     * "id=", ";") starts a builder holding "id=42;".
     */
    public static StringBuilder builderWithLong(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value).append(suffix);
        return sb;
    }

    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value).append(suffix);
        return sb;
    }

    public static StringBuilder startTag(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value).append(suffix);
        return sb;
    }

    // ---- closing a builder ----

    public static String finishConcat(StringBuilder sb, int value, String suffix) {
        // The append goes into the caller's builder, so a later append to the same builder
        // continues after this value and suffix.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, String s1, String s2, String s3) {
        // Each null piece is appended as the text "null".
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    // ---- vector path nodes ----

    /** Adds a relative line (the "l dx dy" path command). */
    public static void addCurve(float dx, float dy, ArrayList list) {
        // The offsets dx and dy are measured from the current point, not from the origin.
        list.add(new PathNode.RelativeLineTo(dx, dy));
    }

    /** Adds a reflective quadratic curve (the "T x y" path command). */
    public static void addQuadTo(float x, float y, ArrayList list) {
        // Only the end point is given; the control point is the reflection of the previous
        // quadratic's control point.
        list.add(new PathNode.ReflectiveQuadTo(x, y));
    }

    public static String concat(String first, String second, String third) {
        // This overload and concat(String, int, String) differ only in the middle argument's type.
        // A call with an int in the middle lands on the other one.
        return concat3(first, second, third);
    }
}
