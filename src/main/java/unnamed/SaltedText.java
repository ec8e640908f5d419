/*
 * Gathers stateless static helpers, many of which are aliases that repeat one body or delegate to
 * one shared member, so editing that member changes every alias at once. Layout-step members
 * forward to NodeUpdater.set or to ai4. Text members join their arguments with Java string
 * conversion, so a null prints as "null". Hash members fold one float into a running int, and JSON
 * members put a JsonPrimitive into a caller's map. The last member appends two vector path nodes,
 * and no member keeps state between calls.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/**
 * HELPER: a static grab-bag under the callers' names:
 * - inlined Layout() steps: setHash/setKeyHash/updateKeyHash/updateKey/applyKeyHash/applyCompositeKeyHash =
 *   Updater.set(hash, SetCompositeKeyHash); weight/applyAlign/setModifierAndWeight = Updater.set(modifier, SetModifier)
 *   then the first child's Modifier.weight(weight, fill); rememberInteraction/rememberSource/createStateSource/
 *   createState = remember { MutableInteractionSource() } when the slot is empty;
 * - string templates (values and text pieces joined in argument order; "count" members put the number first);
 * - data-class hashCode steps ((acc + value.hashCode()) * multiplier);
 * - JSON object building (map.put(key, JsonPrimitive(value))), IllegalStateException.
 */
public final class SaltedText {
    /**
     * The private constructor stops instances from being made, since every member is static.
     */
    private SaltedText() {
    }

    // ---- inlined Layout() steps -------------------------------------------------------------------------------

    /** Updater.set(hash, setter); composer and applyTo are the same composer at every call site. */
    public static void setHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        // The int hash is boxed with Integer.valueOf because NodeUpdater.set takes an Object
        // value, and the composer argument is the one passed on.
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        // setKeyHash, updateKeyHash, updateKey, applyKeyHash and applyCompositeKeyHash all
        // delegate to setHash with their arguments unchanged.
        setHash(hash, composer, setter, applyTo);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        setHash(hash, composer, setter, applyTo);
    }

    public static void updateKey(int hash, Composer composer, Function2 setter, Composer applyTo) {
        setHash(hash, composer, setter, applyTo);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        setHash(hash, composer, setter, applyTo);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer applyTo) {
        setHash(hash, composer, setter, applyTo);
    }

    /** Updater.set(modifier, setter), then the first child's Modifier.weight(weight, fill). */
    public static LayoutWeightElement weight(Composer composer, Modifier modifier, Function2 setter, float weight,
            boolean fill) {
        // weight, applyAlign and setModifierAndWeight pass identical arguments in the same order
        // to ai4.c, so the three names cannot behave differently.
        return ai4.c(composer, modifier, setter, weight, fill);
    }

    public static LayoutWeightElement applyAlign(Composer composer, Modifier modifier, Function2 setter, float weight,
            boolean fill) {
        return ai4.c(composer, modifier, setter, weight, fill);
    }

    public static LayoutWeightElement setModifierAndWeight(Composer composer, Modifier modifier, Function2 setter,
            float weight, boolean fill) {
        return ai4.c(composer, modifier, setter, weight, fill);
    }

    /** remember { MutableInteractionSource() } when the slot is empty. */
    public static MutableInteractionSource rememberInteraction(Composer composer) {
        // rememberInteraction, rememberSource, createStateSource and createState all return ai4.d
        // for the composer they are given.
        return ai4.d(composer);
    }

    public static MutableInteractionSource rememberSource(Composer composer) {
        return ai4.d(composer);
    }

    public static MutableInteractionSource createStateSource(Composer composer) {
        return ai4.d(composer);
    }

    public static MutableInteractionSource createState(Composer composer) {
        return ai4.d(composer);
    }

    // ---- string templates -------------------------------------------------------------------------------------

    public static String concat(Object first, Object second) {
        // The leading "" makes + act as string concatenation even when neither argument is a
        // String; for example, concat(1, 2) gives "12", not 3, and concat("a", null) gives
        // "anull".
        return "" + first + second;
    }

    /** "$count$suffix" */
    public static String concat(String suffix, int count) {
        // The suffix parameter comes first, but the count is written first in the result; for
        // example, concat(" songs", 3) gives "3 songs".
        return count + suffix;
    }

    public static String concat(Object first, Object second, Object third) {
        // Arguments are joined left to right, so concat("a", 1, 'b') gives "a1b".
        return "" + first + second + third;
    }

    public static StringBuilder concat(Object a, Object b, Object c, Object d, Object e) {
        // The builder is returned without toString so that callers can keep appending with
        // appendSection and then close it with endSection or a similar member.
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** "$count$suffix" */
    public static String concatInt(String suffix, int count) {
        // concatInt, withCount, joinCount, countLabel, prependCount and format(String, int) each
        // repeat this count-first body, so each of them turns (" min", 5) into "5 min".
        return count + suffix;
    }

    /** "$count$suffix" */
    public static String withCount(String suffix, int count) {
        return count + suffix;
    }

    /** "$count$suffix" */
    public static String joinCount(String suffix, int count) {
        return count + suffix;
    }

    /** "$count$suffix" */
    public static String countLabel(String suffix, int count) {
        return count + suffix;
    }

    /** "$count$suffix" */
    public static String prependCount(String suffix, int count) {
        return count + suffix;
    }

    /** "$count$suffix" */
    public static String format(String suffix, int count) {
        return count + suffix;
    }

    public static String format(String first, String second) {
        // Both arguments are Strings, so a null argument is written as "null"; for example,
        // format(null, "x") gives "nullx".
        return first + second;
    }

    public static String format(Object first, Object second, Object third) {
        // This has the same body as concat with three arguments and joinParts, so all three return
        // identical text for identical input.
        return "" + first + second + third;
    }

    /** "$prefix$value$suffix" */
    public static String format(long value, String prefix, String suffix) {
        // The prefix goes first, then the long, then the suffix; for example, format(5L, "(", ")")
        // gives "(5)".
        return prefix + value + suffix;
    }

    public static String withSuffix(Object first, Object second) {
        // This gives the same result as the two-argument concat, with the first argument written
        // before the second.
        return "" + first + second;
    }

    public static String joinParts(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    /** "$firstLabel$first$secondLabel$second" */
    public static String formatPair(int first, int second, String firstLabel, String secondLabel) {
        // The labels go in front of their numbers; for example, formatPair(2, 7, "from ", " to ")
        // gives "from 2 to 7". rangeMessage has the same body.
        return firstLabel + first + secondLabel + second;
    }

    /** "$firstLabel$first$secondLabel$second" */
    public static String rangeMessage(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        // A new builder is created on each call. beginSection, start, begin, builderOf and builder
        // all delegate here.
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder beginSection(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder begin(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder appendSection(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // The same builder is changed in place and returned, so the caller's reference already
        // holds the four appended values. appendFields, append and appendAll repeat this body.
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder append(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String endSection(StringBuilder sb, Object a, Object b) {
        // toString ends the chain, but the builder still holds the full text afterwards.
        // finishWith, finish, appendTail and appendToString repeat this body.
        return sb.append(a).append(b).toString();
    }

    public static String finishWith(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String finish(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendTail(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendToString(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String endSectionWith(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // This appends four values before toString. appendAllToString, end and concatToString
        // repeat the same body.
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String appendAllToString(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String end(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String concatToString(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    // ---- data-class hashCode steps ----------------------------------------------------------------------------

    /** (acc + Float.hashCode(value)) * multiplier */
    public static int hashFloat(float value, int acc, int multiplier) {
        // The int arithmetic wraps on overflow without any error. For example,
        // Float.hashCode(1.0f) is 1065353216, so hashFloat(1.0f, 0, 31) wraps to -1333788672.
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int combineFloat(float value, int acc, int multiplier) {
        // combineFloat and combineHash both delegate to hashFloat, so the three return identical
        // values.
        return hashFloat(value, acc, multiplier);
    }

    public static int combineHash(float value, int acc, int multiplier) {
        return hashFloat(value, acc, multiplier);
    }

    // ---- JSON object building, exceptions ----------------------------------------------------------------------

    /** map.put(key, JsonPrimitive(value)); returns the element the key held before. */
    public static JsonElement putPrimitive(String value, String key, Map map) {
        // The previous value is cast to JsonElement, so a map that held some other type under the
        // key throws ClassCastException, and a key with no earlier entry returns null. An
        // unmodifiable map throws UnsupportedOperationException.
        return (JsonElement) map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putPrimitive(Number value, String key, Map map) {
        // The Number overload builds a numeric JsonPrimitive, while the String overload above
        // builds a string one, so 5 and "5" produce different JSON values.
        return (JsonElement) map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putString(String value, String key, Map map) {
        // putString repeats putPrimitive for both the String and the Number argument, so choosing
        // either name gives the same entry.
        return (JsonElement) map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putString(Number value, String key, Map map) {
        return (JsonElement) map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static IllegalStateException illegalState(String message) {
        // The exception is returned, not thrown, so the caller must throw it for it to have any
        // effect.
        return new IllegalStateException(message);
    }

    // ---- vector path nodes ----

    /** A path piece: move to (x, y), then a relative line by (dx, dy). */
    public static void addCircle(float x, float y, java.util.ArrayList list, float dx, float dy) {
        // MoveTo is added before RelativeLineTo, and that order matters because the line is
        // measured from (x, y); for example, (10, 10) with (0, 5) ends at (10, 15).
        list.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y));
        list.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(dx, dy));
    }
}
