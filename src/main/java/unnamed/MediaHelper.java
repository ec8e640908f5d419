package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.NetworkRequest;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.datastore.preferences.protobuf.TextFormatEscaper;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.ResponseBody;
import okhttp3.internal.cache.CacheInterceptor;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

public abstract class MediaHelper {
    public static ImageVector playerSkipForwardIcon;
    public static ImageVector squareCheckIcon;

    /** Removes the key from the shared linked state, relinking its neighbours; retries until the swap succeeds. */
    public static void updateEntry(EntryKey key) {
        StateHolder stateFlow;
        AppState current;
        AppState updated;
        // Lock-free update: read the shared state, build a new value and publish it with
        // compareAndSet. If another thread swapped the state in between, the CAS fails and the
        // loop starts again from a fresh read.
        do {
            stateFlow = EntryRegistry.state;
            current = (AppState) stateFlow.getValue();
            PersistentHashMap map = current.entries;
            Links pair = (Links) map.get(key);
            if (pair == null) {
                updated = current;
            } else {
                Object left = pair.getPrevious();
                Object right = pair.getNext();
                TrieNode root = map.root;
                // A null key hashes as 0. The trie returns the same root instance when the key is
                // not found.
                TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
                // An unchanged root means nothing was removed, so the map and its size stay as
                // they were.
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = PersistentHashMap.EMPTY;
                    } else {
                        map = new PersistentHashMap(newRoot, map.size - 1);
                    }
                }
                CoverLayoutKeys end = CoverLayoutKeys.END_OF_CHAIN;
                // END_OF_CHAIN marks a missing neighbour. Each real neighbour is rewritten so the
                // chain skips the removed key: left's right link becomes right, and right's left
                // link becomes left.
                if (left != end) {
                    Links leftValue = (Links) map.get(left);
                    map = map.put(left, new Links(leftValue.getPrevious(), right));
                }
                if (right != end) {
                    Links rightValue = (Links) map.get(right);
                    map = map.put(right, new Links(left, rightValue.getNext()));
                }
                // If the removed key had no left neighbour, its right neighbour becomes the new
                // leftKey. Otherwise leftKey is kept.
                Object leftNext = left != end ? current.leftKey : right;
                Object rightNext = left;
                // If the removed key had no right neighbour, its left neighbour becomes the new
                // rightKey. Otherwise rightKey is kept.
                if (right != end) {
                    rightNext = current.rightKey;
                }
                updated = new AppState(leftNext, rightNext, map);
            }
        } while (current != updated && !stateFlow.compareAndSet(current, updated));
    }

    public static final Modifier withWeight(Modifier layout, float weight) {
        // A zero weight returns the modifier unchanged instead of copying it.
        if (weight == 0.0F) {
            return layout;
        }
        return ComposableLambdaHelper.copyLayout(layout, 0.0F, 0.0F, 0.0F, 0.0F, weight, null, false, 1048319);
    }

    /**
     * Scores a candidate: 10 for title, 6 for artist and 3 for album, with a maximum of 19. A
     * field counts when the two values are equal or one is a prefix of the other. A null track
     * field or an empty request field never scores. For example, title "Hello World" against
     * "Hello" earns 10.
     */
    public static final int matchScore(TrackInfo track2, SearchRequest spec) {
        String title = track2.getTitle();
        String str = null;
        String trimmed = title != null ? StringsKt.trim(title).toString() : null;
        String artist = track2.getArtist();
        String trimmed2 = artist != null ? StringsKt.trim(artist).toString() : null;
        String album = track2.getAlbum();
        String trimmed3 = album != null ? StringsKt.trim(album).toString() : null;
        String trimmedTitle = StringsKt.trim(spec.title).toString();
        String artistValue = spec.artist;
        String trimmedArtist = artistValue != null ? StringsKt.trim(artistValue).toString() : null;
        if (trimmedArtist == null) {
            trimmedArtist = "";
        }
        String albumValue = spec.album;
        if (albumValue != null) {
            str = StringsKt.trim(albumValue).toString();
        }
        if (str == null) {
            str = "";
        }
        int score = 0;
        // Title check. The request title is trimmed but not null-checked.
        if (trimmed != null && trimmedTitle.length() > 0 && (trimmed.equals(trimmedTitle) || StringsKt.startsWith(trimmed, trimmedTitle, false) || StringsKt.startsWith(trimmedTitle, trimmed, false))) {
            score = 10;
        }
        if (trimmed2 != null && trimmedArtist.length() > 0 && (trimmed2.equals(trimmedArtist) || StringsKt.startsWith(trimmed2, trimmedArtist, false) || StringsKt.startsWith(trimmedArtist, trimmed2, false))) {
            score += 6;
        }
        // Album check. It adds 3 to whatever the title and artist checks produced.
        return (trimmed3 == null || str.length() <= 0 || (!trimmed3.equals(str) && !StringsKt.startsWith(trimmed3, str, false) && !StringsKt.startsWith(str, trimmed3, false))) ? score : score + 3;
    }

    public static final StateFlowWrapper createStateFlow(Function0 onClick) {
        return new StateFlowWrapper(new StateFlowAction(onClick, null), (byte) 5);
    }

    /**
     * SHA-256 of "version|timestamp" as UTF-8, formatted by ByteFormatter. Equal inputs always
     * give the same name.
     */
    public static String buildApkName(String version, String timestamp) {
        try {
            StringBuilder sb = new StringBuilder(version);
            sb.append("|");
            sb.append(timestamp);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = sb.toString().getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            return ArrayListKt.joinBytes(digest, "", new ByteFormatter((byte) 17), 30);
        } catch (Throwable undeclared) {
            // Checked exceptions such as NoSuchAlgorithmException escape without wrapping.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The returned response keeps the content type and length but replaces the body object with a
     * FrozenBody.
     */
    public static final okhttp3.Response headerValue(okhttp3.Response code) {
        okhttp3.Response.Builder builder = code.newBuilder();
        ResponseBody body = code.body();
        builder.body = new CacheInterceptor(body.contentType(), body.contentLength());
        return builder.build();
    }

    /**
     * Reads a long system property. It returns j when the property is unset or reading it throws
     * SecurityException. It throws IllegalStateException when the value does not parse or falls
     * outside the inclusive range min..j2.
     */
    public static final long getSystemPropertyLong(String systemProperty, long j, long min, long j2) {
        int i = SystemProps.LOADED;
        String str = null;
        try {
            str = System.getProperty(systemProperty);
        }
        catch (SecurityException unused) {
        }
        if (str == null) {
            return j;
        }
        Long longOrNull = StringsKt.toLongOrNull(str);
        if (longOrNull == null) {
            throw new IllegalStateException(("System property '" + ((Object) systemProperty) + "' has unrecognized value '" + str + "'").toString());
        }
        long longValue = longOrNull.longValue();
        if (min <= longValue && longValue <= j2) {
            return longValue;
        }
        throw new IllegalStateException(("System property '" + ((Object) systemProperty) + "' should be in range " + min + ".." + j2 + ", but is '" + longValue + "'").toString());
    }

    public static int getSystemPropertyInt(int i, int i2, String str) {
        // i is the default and str is the property name. The range starts at 1 and its upper bound
        // is Integer.MAX_VALUE when bit 8 of i2 is set, otherwise 2097150.
        return (int) getSystemPropertyLong(str, i, 1L, (i2 & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    public static String truncateTitle(String title) {
        // Keeps at most the first 127 chars.
        return title.length() <= 127 ? title : title.substring(0, 127);
    }

    public static final void PlayerControls(Modifier topContent, SuspendSource state, ControlsPadding modifier, boolean z, boolean z2,
            ItemState trackSelection, boolean z3, SampleReader sampleReader, ColorSet colors, ButtonStyle scheme, Spacing spacing,
            TextStyles typography, Function1 playbackAction, Composer composer, int i, int i2, int i3) {
        composer.startRestartGroup(924924659);
        // Dirty bits record which arguments changed since the previous composition.
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(topContent) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(z2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changed(trackSelection) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composer.changed(z3) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composer.changed(sampleReader) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        int colorsDefault = i3 & 0x200;
        ColorSet colors2;
        if (colorsDefault != 0) {
            dirty |= 0x30000000;
            colors2 = colors;
        } else {
            colors2 = colors;
            if ((i & 0x30000000) == 0) {
                dirty |= composer.changed(colors) ? 536870912 : 268435456;
            }
        }
        int schemeDefault = i3 & 0x400;
        int dirty1;
        if (schemeDefault != 0) {
            dirty1 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            dirty1 = i2 | (composer.changed(scheme) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        int spacingDefault = i3 & 0x800;
        if (spacingDefault != 0) {
            dirty1 |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            dirty1 |= composer.changed(spacing) ? 32 : 16;
        }
        int typographyDefault = i3 & 0x1000;
        if (typographyDefault != 0) {
            dirty1 |= 0x180;
        } else if ((i2 & 0x180) == 0) {
            dirty1 |= composer.changed(typography) ? 256 : 128;
        }
        int dirty2 = (i2 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(playbackAction) ? 2048 : 1024) : dirty1;
        ButtonStyle scheme2;
        Spacing spacing2;
        TextStyles typography2;
        // Each argument has a bit group: 2 means unchanged and 4 means changed, and bit 0 forces
        // execution. The pattern 0x12492492 (306783378), with 0x492 (1170) in the second mask,
        // means every compared group reported unchanged. Only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            FontProfileHelper noFont = null;
            int dirty3;
            // On a restart with valid defaults, default expressions are not re-evaluated and the
            // passed values are used as they are.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                scheme2 = scheme;
                spacing2 = spacing;
                // Clears bits 25 to 27 before dirty3 is shifted and reused for the
                // remembered-value checks below.
                dirty3 = dirty & 0xf1ffffff;
                typography2 = typography;
            } else {
                dirty3 = dirty & 0xf1ffffff;
                if (colorsDefault != 0) {
                    colors2 = null;
                }
                scheme2 = schemeDefault != 0 ? null : scheme;
                if (spacingDefault != 0) {
                    spacing2 = null;
                } else {
                    spacing2 = spacing;
                }
                if (typographyDefault != 0) {
                    typography2 = null;
                } else {
                    typography2 = typography;
                }
            }
            composer.endDefaults();
            int dirty3Shr3 = dirty3 >> 3;
            int stateBits = dirty3Shr3 & 0xe;
            int providerBits = dirty2 >> 6 & 0x70 | stateBits;
            ValueState actionState = StateFactory.rememberStateHolder(playbackAction, composer);
            // The item provider is rebuilt only when state is reported as changed, or is uncertain
            // and compares unequal. Otherwise the remembered provider is reused.
            int providerInvalid = (providerBits & 0xe ^ 6) > 4 && composer.changed(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            java.lang.Object empty = Composer.Companion.getEmpty();
            if (providerInvalid != 0 || providerValue == empty) {
                VisibleRange range = new VisibleRange();
                // Both ends start at Integer.MAX_VALUE until the first layout fills them in.
                range.first = new IndexHolder(Integer.MAX_VALUE);
                range.last = new IndexHolder(Integer.MAX_VALUE);
                CoverLayoutKeys policy = CoverLayoutKeys.DEFAULT_POLICY;
                StateValueLambda reader = new StateValueLambda(actionState, (byte) 17);
                SnapshotMutationPolicy defaultPolicy = SnapshotDefaults.POLICY;
                State derived = SnapshotStateKt.derivedStateOf(policy, reader);
                ItemProviderLambda providerLambda = new ItemProviderLambda(derived, state, range, (byte) 9);
                State derivedProvider = SnapshotStateKt.derivedStateOf(policy, providerLambda);
                providerValue = new PropertyRef(derivedProvider, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);
                composer.updateRememberedValue(providerValue);
            }
            PropertyRef itemProvider = (PropertyRef) providerValue;
            int dirty3Shr9 = dirty3 >> 9;
            int semanticBits = stateBits | dirty3Shr9 & 0x70;
            int semanticStateChanged = (semanticBits & 0xe ^ 6) > 4 && composer.changed(state) || (semanticBits & 6) == 4 ? 1 : 0;
            int semanticInvalid = ((semanticBits & 0x70 ^ 0x30) > 32 && composer.changed(z2) || (semanticBits & 0x30) == 32 ? 1 : 0) | semanticStateChanged;
            Object semanticValue = composer.rememberedValue();
            if (semanticInvalid != 0 || semanticValue == empty) {
                semanticValue = new SemanticStateImpl(state, z2);
                composer.updateRememberedValue(semanticValue);
            }
            SemanticState semanticState = (SemanticState) semanticValue;
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is created once per call site and survives recompositions.
            if (scopeValue == empty) {
                scopeValue = PlayerHelpers.newCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            MiuixLocals themeColors = (MiuixLocals) composer.consume(CompositionLocals.THEME);
            // In preview mode no font family is supplied, and fontFamily stays null.
            FontProfileHelper fontFamily = !((Boolean) composer.consume(CompositionLocals.IN_PREVIEW)).booleanValue() ? FontDefaults.DEFAULT : noFont;
            int stateBit = dirty3 & 0x70;
            int dirty2Shl18 = dirty2 << 18;
            // Repacks the dirty bits into one mask so each pipe input has its own group for the
            // comparisons below.
            int pipeBits = dirty3 & 0xfff0 | dirty3Shr9 & 0x380000 | dirty2Shl18 & 0x1c00000 | dirty2Shl18 & 0xe000000 | dirty2 << 27 & 0x70000000;
            boolean pipeStateChanged = (pipeBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (pipeBits & 0x30) == 32;
            // Any changed input rebuilds the layout pipe. The theme and font are always compared
            // by value.
            boolean pipeInvalid = ((pipeBits & 0x380 ^ 0x180) > 256 && composer.changed(modifier) || (pipeBits & 0x180) == 256) | pipeStateChanged
                    | ((pipeBits & 0x1c00 ^ 0xc00) > 2048 && composer.changed(z) || (pipeBits & 0xc00) == 2048)
                    | ((0xe000 & pipeBits ^ 0x6000) > 16384 && composer.changed(z2) || (pipeBits & 0x6000) == 16384) | composer.changed(0)
                    | ((pipeBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(colors2) || (pipeBits & 0x180000) == 1048576)
                    | ((pipeBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(spacing2) || (pipeBits & 0xc00000) == 8388608)
                    | ((pipeBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(typography2) || (pipeBits & 0x6000000) == 67108864)
                    | ((pipeBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(scheme2) || (pipeBits & 0x30000000) == 536870912)
                    | composer.changed(themeColors) | composer.changed(fontFamily);
            Object pipeValue = composer.rememberedValue();
            PropertyRef itemProvider2;
            if (!pipeInvalid && pipeValue != empty) {
                itemProvider2 = itemProvider;
            } else {
                itemProvider2 = itemProvider;
                ControlsLayoutPipe newPipe = new ControlsLayoutPipe(state, z2, modifier, z, itemProvider2, scheme2, typography2, coroutineScope, themeColors, fontFamily, colors2, spacing2);
                composer.updateRememberedValue(newPipe);
                pipeValue = newPipe;
            }
            LayoutPipe pipe = (LayoutPipe) pipeValue;
            Orientation orientation = z2 ? Orientation.Vertical : Orientation.Horizontal;
            Modifier seekModifier;
            if (z3) {
                // Separate replace groups keep the slot table consistent when z3 toggles between
                // recompositions.
                composer.startReplaceGroup(-2077147368);
                boolean seekInvalid = ((dirty3Shr3 & 0xe ^ 6) > 4 && composer.changed(state) || (dirty3Shr3 & 6) == 4) | composer.changed(0);
                Object seekValue = composer.rememberedValue();
                if (seekInvalid || seekValue == empty) {
                    seekValue = new SeekLayoutHelper(state);
                    composer.updateRememberedValue(seekValue);
                }
                seekModifier = LayoutFactory.createLayout((SeekLayoutHelper) seekValue, state.interactions, z, orientation);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.endReplaceGroup();
                seekModifier = Modifier.Companion;
            }
            // The source lambda is recreated only when the state group reads exactly 32, which
            // means state changed.
            int sourceInvalid = stateBit != 32 ? 0 : 1;
            Object sourceValue = composer.rememberedValue();
            if (sourceInvalid != 0 || sourceValue == empty) {
                sourceValue = new SourceLambda(state, (byte) 2);
                composer.updateRememberedValue(sourceValue);
            }
            ProgressTracker tracker = MediaHelpersKt.rememberLayoutState(z, z2, (Function0) sourceValue, composer, dirty3Shr9 & 0x7e);
            ResultUtils.renderLayout(itemProvider2,
                    BundleCopier.buildContent(ParserDefaults.withBounds(ComposableLambdaHelper.applyScroll(topContent.then(state.measureModifier).then(state.placementModifier), itemProvider2, semanticState, orientation, z3, z).then(seekModifier), state.pinnedItems), state, orientation, sampleReader, z3, z, trackSelection,
                    state.position, tracker), state.prefetch, pipe, composer, 0);
        } else {
            composer.skipToGroupEnd();
            scheme2 = scheme;
            spacing2 = spacing;
            typography2 = typography;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls back with the resolved defaults and the original masks, so later
            // runs see the same argument set.
            endRestartGroup.updateScope(new PlayerControlsUpdater(topContent, state, modifier, z, z2, trackSelection, z3, sampleReader, colors2, scheme2, spacing2, typography2, playbackAction, i, i2, i3));
        }
    }

    public static final void ProgressIndicator(boolean isPlaying, Function0 onToggle, Modifier modifier, boolean z, long j, Composer composer, int i, int i2) {
        composer.startRestartGroup(223078762);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(isPlaying) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        // The modifier group is always set to 0x180, so modifier is never compared.
        int dirty2 = dirty | 0x180;
        int enabledDefault = i2 & 8;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((i & 0xc00) == 0) {
            dirty2 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            int colorBits;
            // The colour is compared only when the caller supplied it. A defaulted colour (bit
            // 0x10 of i2) is marked unchanged.
            if ((i2 & 0x10) == 0 && composer.changed(j)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            dirty2 |= colorBits;
        }
        boolean enabled = true;
        Modifier modifier2;
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 0x10) != 0) {
                    dirty2 &= ~0xe000;
                }
                modifier2 = modifier;
            } else {
                if (enabledDefault == 0) {
                    enabled = z;
                }
                int colorDefault = i2 & 0x10;
                Modifier.Companion emptyModifier = Modifier.Companion;
                if (colorDefault != 0) {
                    // A defaulted colour is taken from the palette's primary colour, and its dirty
                    // bits are cleared.
                    j = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getPrimary();
                    dirty2 &= ~0xe000;
                    z = enabled;
                } else {
                    z = enabled;
                }
                // Whenever defaults are evaluated, the modifier passed to SwitchControl is
                // EmptyModifier.
                modifier2 = emptyModifier;
            }
            composer.endDefaults();
            // isPlaying selects the switch state: true gives On, false gives Off.
            SwitchControl.render(isPlaying ? SwitchState.On : SwitchState.Off, onToggle, modifier2, ToggleColors.create(0x6000000 | dirty2 & 0xe000, 239, j, composer), z, composer,
                    dirty2 & 0x3f0 | dirty2 << 3 & 0xe000);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressIndicatorUpdater(isPlaying, onToggle, modifier2, z, j, i, i2));
        }
    }

    /**
     * Streams the file through SHA-256 in 64 KiB chunks, so large files are never fully loaded
     * into memory.
     */
    public static final String sha256OfFile(File file) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            FileInputStream inputStream = new FileInputStream(file);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    // read returns -1 only at end of file. A zero-length read simply loops again.
                    if (bytesRead < 0) {
                        break;
                    }
                    instance.update(buffer, 0, bytesRead);
                }
            }
            catch (Throwable th) {
                try {
                    throw th;
                }
                finally {
                    // On a read or digest failure the stream is closed before the original
                    // exception propagates.
                    BundleCopier.closeSafely(inputStream, th);
                }
            }
            // Success path: the stream is closed before the digest is taken.
            inputStream.close();
            byte[] digest = instance.digest();
            return ArrayListKt.joinBytes(digest, "", new HexFormatter((byte) 8), 30);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static final String buildSearchQuery(SearchRequest spec) {
        String title = spec.title;
        String str = StringsKt.isBlank(title) ? null : title;
        String artist = spec.artist;
        String str2 = artist == null || StringsKt.isBlank(artist) ? null : artist;
        String album = spec.album;
        List searchPlaceholders = ArrayListKt.listOfArgs(new String[]{str, str2, album != null && !StringsKt.isBlank(album) ? album : null});
        return StringsKt.trim(CollectionsKt.joinToString(searchPlaceholders, " ", "", "", -1, "...", null)).toString();
    }

    public static final String formatDuration(Double d) {
        // Math.abs(d) <= MAX_VALUE rejects NaN and infinities. Only values in (0, 86400] seconds
        // are formatted. Null, zero, negative and longer values give null.
        if (d != null && Math.abs(d.doubleValue()) <= Double.MAX_VALUE && !(d <= 0.0) && !(d > 86400.0)) {
            // Math.rint rounds halves to even: 185.5 becomes 186 and 184.5 becomes 184.
            int rounded = (int) Math.rint(d);
            // Minutes are not wrapped into hours. For example, 185.4 s gives "3:05" after the
            // prefix, and 86400 s gives "1440:00".
            return "时长 " + (rounded / 60) + ":" + StringsKt.padStart(String.valueOf(rounded % 60), 2);
        }
        return null;
    }

    /**
     * The collect action is rebuilt when the context or source instance changes. The state holder
     * is created once from initial, so later initial values are ignored. The effect restarts only
     * when the collect block instance changes. changed and defaults are not read.
     */
    public static final ValueState rememberCollectedState(Flow source, Object initial, Composer composer, int changed, int defaults) {
        EmptyCoroutineContext context = EmptyCoroutineContext.DEFAULT;
        boolean invalid = composer.changedInstance(context) | composer.changedInstance(source);
        Object actionValue = composer.rememberedValue();
        java.lang.Object empty = Composer.Companion.getEmpty();
        if (invalid || actionValue == empty) {
            actionValue = new CollectAction(context, source, null, (byte) 16);
            composer.updateRememberedValue(actionValue);
        }
        Function2 collectBlock = (Function2) actionValue;
        Object stateValue = composer.rememberedValue();
        if (stateValue == empty) {
            stateValue = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(stateValue);
        }
        ValueState state = (ValueState) stateValue;
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object effectValue = composer.rememberedValue();
        if (blockChanged || effectValue == empty) {
            effectValue = new CollectEffect(collectBlock, state, null, (byte) 1);
            composer.updateRememberedValue(effectValue);
        }
        PlayerHelpers.completingRetryState(source, context, (Function2) effectValue, composer);
        return state;
    }

    public static final ValueState rememberValueState(StateFlow variableValue, Composer composer) {
        return rememberCollectedState(variableValue, variableValue.getValue(), composer, 0, 0);
    }

    /**
     * The flag starts as FALSE. The effect is created on the first composition only and is not
     * rebuilt if variableValue changes later.
     */
    public static final ValueState rememberFlagState(StateSource variableValue, Composer composer) {
        Object stateValue = composer.rememberedValue();
        java.lang.Object empty = Composer.Companion.getEmpty();
        if (stateValue == empty) {
            stateValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(stateValue);
        }
        ValueState flagState = (ValueState) stateValue;
        Object effectValue = composer.rememberedValue();
        if (effectValue == empty) {
            effectValue = new FlagEffect(variableValue, flagState, null, (byte) 3);
            composer.updateRememberedValue(effectValue);
        }
        PlayerHelpers.completingWaitingState((Function2) effectValue, composer, variableValue);
        return flagState;
    }

    /**
     * Capabilities the platform rejects with IllegalArgumentException are logged and skipped.
     * Transport types are not guarded, so a rejected transport throws.
     */
    public static NetworkRequestCompat buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            }
            catch (IllegalArgumentException e) {
                Logger2 logger = Logger2.getInstance();
                String tag = NetworkRequestCompat.TAG;
                String message = "Ignoring adding capability '" + capability + "'";
                // 5 is Log.WARN. The warning is written only when the logger's minimum level
                // allows warnings.
                if (logger.minLevel <= 5) {
                    Log.w(tag, message, e);
                }
            }
        }
        int[] defaultCaps = ParserDefaults.defaultCaps;
        // Only the first three default capabilities are checked. Each is removed from the builder
        // unless the caller asked for it explicitly.
        for (int i = 0; i < 3; i++) {
            int capability = defaultCaps[i];
            if (!ArrayListKt.containsInt(capability, capabilities)) {
                try {
                    builder.removeCapability(capability);
                }
                catch (IllegalArgumentException e) {
                    Logger2 logger = Logger2.getInstance();
                    String tag = NetworkRequestCompat.TAG;
                    String message = "Ignoring removing default capability '" + capability + "'";
                    if (logger.minLevel <= 5) {
                        Log.w(tag, message, e);
                    }
                }
            }
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        NetworkRequest request = builder.build();
        return new NetworkRequestCompat(Objects.requireNonNull(request));
    }

    public static final boolean equalsValue(long j, long j2) {
        return j == j2;
    }

    /**
     * Produces C-style escapes. Quotes, backslash and \a\b\t\n\v\f\r use their letter forms. Other
     * bytes below 32 or above 126 become three-digit octal. Bytes are signed, so 0x80 to 0xFF
     * arrive as negative values and take the b < 32 branch.
     */
    public static String escapeBytes(TextFormatEscaper.ByteSequence bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        int i = 0;
        while (i < bytes.size()) {
            byte b = bytes.byteAt(i);
            if (b == 34) {
                sb.append("\\");
                sb.append('\"');
            }
            else if (b == 39) {
                sb.append("\\");
                sb.append('\'');
            }
            else if (b == 92) {
                sb.append("\\");
                sb.append('\\');
            }
            else if (b == 7) {
                sb.append("\\a");
            }
            else if (b == 8) {
                sb.append("\\b");
            }
            else if (b == 9) {
                sb.append("\\t");
            }
            else if (b == 10) {
                sb.append("\\n");
            }
            else if (b == 11) {
                sb.append("\\v");
            }
            else if (b == 12) {
                sb.append("\\f");
            }
            else if (b == 13) {
                sb.append("\\r");
            }
            else if (b < 32 || b > 126) {
                // Octal escape for non-printable bytes.
                sb.append('\\');
                // Masking with 3 keeps only the top two bits of the low byte, even for
                // sign-extended negatives. For example, -1 (0xFF) gives 3, 7, 7, which prints
                // "\377", and 0 prints "\000".
                sb.append((char)((int)(b >>> 6 & 3) + 48));
                sb.append((char)((int)(b >>> 3 & 7) + 48));
                sb.append((char)((int)(b & 7) + 48));
            }
            else {
                sb.append((char)b);
            }
            i = i + 1;
        }
        return sb.toString();
    }

    /**
     * Any video entry decides at once with "video/mp4". Otherwise any audio entry gives
     * "audio/mp4", which beats images. HEIC maps to "image/heif", and a later image entry
     * overwrites an earlier one. An empty list or unknown types give "application/mp4".
     */
    public static String resolveMimeType(ArrayList settings) {
        String chunkType = null;
        boolean isAAC = false;
        for (Object event : settings) {
            String mimeType = ((MediaEntry) event).format.info.mimeType;
            if (MimeUtil.isVideo(mimeType)) {
                return "video/mp4";
            }
            else if ("audio".equals(MimeUtil.getMajorType(mimeType))) {
                isAAC = true;
            }
            else if (MimeUtil.isImage(mimeType)) {
                if (Objects.equals(mimeType, "image/heic")) {
                    chunkType = "image/heif";
                }
                else if (Objects.equals(mimeType, "image/avif")) {
                    chunkType = "image/avif";
                }
            }
        }
        if (isAAC) {
            return "audio/mp4";
        }
        if (chunkType != null) {
            return chunkType;
        }
        return "application/mp4";
    }

    public static final void initSkipForwardIcon() {
        // The icon is built on the first call and cached in the static field.
        if (MediaHelper.playerSkipForwardIcon != null) {
            return;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("player-skip-forward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long transparent = Color2.Transparent;
        FillColor fill = new FillColor(transparent);
        FillColor stroke = new FillColor(JsonUtils2.opaque(4278190080L));
        int fillType = Defaults3.ZERO;
        ArrayList list3 = new ArrayList<>(32);
        list3.add(new PathNode.MoveTo(4.0f, 5.0f));
        list3.add(new PathNode.HorizontalTo(14.0f));
        HashCombiner.addCurve(12.0f, -7.0f, list3);
        list3.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(builder, list3, 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        FillColor fill2 = new FillColor(transparent);
        FillColor stroke2 = new FillColor(JsonUtils2.opaque(4278190080L));
        ArrayList list4 = new ArrayList<>(32);
        SaltedText.addCircle(20.0f, 5.0f, list4, 0.0f, 14.0f);
        ImageVectorBuilder.addPath(builder, list4, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);
        MediaHelper.playerSkipForwardIcon = builder.build();
    }

    public static final ByteSegment requireSegment(Object segment) {
        // NO_SEGMENT is the sentinel for an absent segment and is rejected through Checks.fail.
        if (segment != ComposableLambdaHelper.NO_SEGMENT) {
            return (ByteSegment) segment;
        }
        Checks.fail("Does not contain segment");
        return null;
    }

    public static final void initSquareCheckIcon() {
        if (squareCheckIcon != null) {
            return;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("square-check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        long transparent = Color2.Transparent;
        FillColor fill = new FillColor(transparent);
        FillColor stroke = new FillColor(JsonUtils2.opaque(4278190080L));
        int fillType = Defaults3.ZERO;
        CueTimeline path = new CueTimeline((byte) 1);
        path.moveTo(3.0f, 3.0f);
        path.relativeLineTo(0.0f, 2.0f);
        path.arcTo(2.0f, 2.0f, 2.0f, -2.0f, true);
        path.horizontalLineTo(14.0f);
        path.arcTo(2.0f, 2.0f, 2.0f, 2.0f, true);
        path.verticalLineTo(14.0f);
        path.arcTo(2.0f, 2.0f, -2.0f, 2.0f, true);
        path.horizontalLineTo(-14.0f);
        path.arcTo(2.0f, 2.0f, -2.0f, -2.0f, true);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.segments, 0, fill, 1.0f, stroke, 1.0f, 2.0f, 1, 1);
        FillColor fill2 = new FillColor(transparent);
        FillColor stroke2 = new FillColor(JsonUtils2.opaque(4278190080L));
        ArrayList chunkType = new ArrayList<>(32);
        chunkType.add(new PathNode.MoveTo(9.0f, 12.0f));
        chunkType.add(new PathNode.RelativeLineTo(2.0f, 2.0f));
        HashCombiner.addCurve(4.0f, -4.0f, chunkType);
        ImageVectorBuilder.addPath(imageVectorBuilder, chunkType, 0, fill2, 1.0f, stroke2, 1.0f, 2.0f, 1, 1);
        squareCheckIcon = imageVectorBuilder.build();
    }

    public static final boolean isSentinel(Object segment) {
        return segment == ComposableLambdaHelper.NO_SEGMENT;
    }

    /**
     * Builds a 0.01 by 0.01 square centred on (x, y), combines it with target using op mode 1, and
     * reports whether the result is non-empty.
     */
    public static final boolean isRectInside(float x, float y, AndroidPath target) {
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        AndroidPath rectPath = PathPool.obtain();
        // A NaN coordinate is reported through PathPool.reportInvalid before the square is built.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPool.reportInvalid("Invalid rectangle, make sure no value is NaN");
        }
        RectF bounds = rectPath.bounds;
        if (bounds == null) {
            bounds = new RectF();
            rectPath.bounds = bounds;
        }
        bounds.set(left, top, right, bottom);
        Path path = rectPath.getInternalPath();
        RectF rect = rectPath.bounds;
        path.addRect(rect, Path.Direction.CCW);
        AndroidPath result = PathPool.obtain();
        result.op(target, rectPath, 1);
        boolean empty = result.getInternalPath().isEmpty();
        // Both pooled paths are released before returning. The result is read first because
        // release may reuse the path.
        result.release();
        rectPath.release();
        return !empty;
    }

    /**
     * j packs two floats: the high 32 bits are the x radius and the low 32 bits the y radius. The
     * test is dx²/rx² + dy²/ry² <= 1. For example, centre (0, 0) with radii (2, 1) and point (1,
     * 0) gives 0.25, which is inside. A zero radius yields infinity or NaN, so the result is
     * false.
     */
    public static final boolean isPointInEllipse(float rightFontOffset, float font, float desiredRightX, float intValue, long j) {
        float heightFontOffset = rightFontOffset - desiredRightX;
        float intValue3 = font - intValue;
        float tmpX = Float.intBitsToFloat((int) (j >> 32));
        float tmpY = Float.intBitsToFloat((int) (j & 4294967295L));
        float resultRightY = intValue3 * intValue3;
        float resultLeftY = tmpY * tmpY;
        float resultRightX = heightFontOffset * heightFontOffset;
        float resultLeftX = tmpX * tmpX;
        return resultRightY / resultLeftY + resultRightX / resultLeftX <= 1.0f;
    }

    /**
     * Emits one "[mm:ss.mmm]text" line per entry, with times in seconds. Blank text, a null time,
     * an unparsable time or a non-finite time skips the line. Negative times clamp to 0.
     */
    public static final String toLrcText(List list) {
        ArrayList arrayList = new ArrayList<>();
        for (LyricLine lrcLine : (List<LyricLine>) list) {
            String text = lrcLine.text;
            String trimmed;
            if (text != null) {
                trimmed = StringsKt.trim(text).toString();
            } else {
                trimmed = null;
            }
            if (trimmed != null && trimmed.length() != 0) {
                Object objectValue = lrcLine.time;
                if (objectValue == null) {
                    continue;
                }
                double time;
                if (objectValue instanceof Double) {
                    time = ((Number) objectValue).doubleValue();
                } else if (objectValue instanceof Long) {
                    time = ((Number) objectValue).longValue();
                } else {
                    Double parsed = StringDoublesKt.parseDoubleOrNull(objectValue.toString());
                    if (parsed == null) {
                        continue;
                    }
                    time = parsed;
                }
                if (Math.abs(time) <= Double.MAX_VALUE) {
                    double millis = time * 1000.0;
                    if (millis < 0.0) {
                        millis = 0.0;
                    }
                    Object[] arg7 = new Object[4];
                    // For example, 75.5 s gives 75500 ms, which prints [01:15.500]. Minutes are
                    // not capped, so 6000 s prints as 100 minutes.
                    int total = (int) millis;
                    int minutes = total / 60000;
                    int seconds = total % 60000 / 1000;
                    int rest = total % 1000;
                    arg7[0] = minutes;
                    arg7[1] = seconds;
                    arg7[2] = rest;
                    arg7[3] = trimmed;
                    arrayList.add(String.format("[%02d:%02d.%03d]%s", Arrays.copyOf(arg7, 4)));
                }
            }
        }
        return CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
    }

    /**
     * The normalised titles must be non-empty and equal. Durations are compared only when both are
     * positive, and a gap of more than 10 s rejects the track. Artist sets must be equal only when
     * the request artist is non-blank.
     */
    public static final boolean matchesTrack(TrackInfo track2, SearchRequest spec) {
        String title = track2.getTitle();
        String emptyText = "";
        String normalized = normalizeText(title == null ? "" : title);
        if (normalized.length() != 0 && normalized.equals(normalizeText(spec.title))) {
            Double expectedRef = spec.duration;
            String artist = null;
            if (expectedRef == null || !(expectedRef.doubleValue() > 0.0)) {
                expectedRef = null;
            }
            Double actual = track2.getDuration();
            if (actual == null || !(actual.doubleValue() > 0.0)) {
                actual = null;
            }
            if (expectedRef == null || actual == null || !(Math.abs(expectedRef.doubleValue() - actual.doubleValue()) > 10.0)) {
                String invertArtist = spec.artist;
                if (invertArtist != null) {
                    if (!StringsKt.isBlank(invertArtist)) {
                        artist = invertArtist;
                    }
                    if (artist != null) {
                        String trackArtist = track2.getArtist();
                        // The comparison is set equality after splitting, so order and duplicates
                        // do not matter. For example, "B & A" matches "a/b".
                        return splitArtists(trackArtist != null ? trackArtist : emptyText).equals(splitArtists(artist));
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Splits on runs of ASCII or full-width separators, normalises each part and drops parts that
     * end up empty. For example, "A / B&c" gives {"a", "b", "c"}, and a string with no separators
     * gives a single part.
     */
    public static final Set splitArtists(String str) {
        Pattern pattern = Pattern.compile("[/、,，&;；]+");
        int i = 0;
        StringsKt.resetIndex(0);
        Matcher matcher = pattern.matcher(str);
        Iterable parts;
        if (!matcher.find()) {
            parts = ListUtils.listOf(str.toString());
        }
        else {
            ArrayList found = new ArrayList<>(10);
            int start2 = 0;
            do {
                found.add(str.subSequence(start2, matcher.start()).toString());
                start2 = matcher.end();
            } while (matcher.find());
            found.add(str.subSequence(start2, str.length()).toString());
            parts = found;
        }
        ArrayList normalized = new ArrayList<>(CollectionsKt.withCapacity(parts, 10));
        for (String part : (Iterable<String>) parts) {
            normalized.add(normalizeText(part));
        }
        ArrayList nonEmpty = new ArrayList<>();
        int size = normalized.size();
        while (i < size) {
            Object element = normalized.get(i);
            i++;
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }
        return CollectionsKt.toSet(nonEmpty);
    }

    /**
     * Lower-cases with Locale.ROOT so the result does not depend on the device locale. Then it
     * keeps only letters and digits. For example, "Hello, World!" becomes "helloworld". The check
     * is per char, so surrogate halves are dropped.
     */
    public static final String normalizeText(String string) {
        String s = string.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int codepoint = s.length();
        while (i < codepoint) {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
            i++;
        }

        return sb.toString();
    }

    /**
     * Only tracks that pass matchesTrack compete. The strict < keeps the earliest candidate on a
     * tie. The result is null when the list is empty or nothing matches.
     */
    public static final TrackInfo findBestMatch(List domain, SearchRequest spec) {
        Object best = null;
        if (domain.isEmpty()) {
            return null;
        }
        ArrayList path = new ArrayList<>();
        Iterator iterator = domain.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (matchesTrack((TrackInfo) candidate, spec)) {
                path.add(candidate);
            }
        }
        Iterator matchIterator = path.iterator();
        if (matchIterator.hasNext()) {
            best = matchIterator.next();
            if (matchIterator.hasNext()) {
                int bestScore = matchScore((TrackInfo) best, spec);
                do {
                    Object nextEntry = matchIterator.next();
                    int score = matchScore((TrackInfo) nextEntry, spec);
                    if (bestScore < score) {
                        best = nextEntry;
                        bestScore = score;
                    }
                } while (matchIterator.hasNext());
            }
        }
        return (TrackInfo) best;
    }

    public static final List filterTopMatches(ArrayList arrayList, SearchRequest request) {
        ArrayList copy = new ArrayList<>();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object element = arrayList.get(i);
            i++;
            if (matchesTrack((TrackInfo) element, request)) {
                copy.add(element);
            }
        }
        // Returns at most three matches, in the order given by SortComparator.
        return CollectionsKt.take(CollectionsKt.sortedWith(copy, new SortComparator(request, (byte) 10)), 3);
    }

    /**
     * Extras are used only when their source equals str. A JSON parse failure or a non-object root
     * yields null. Keys are tried in order, and the first scalar that is non-blank and not the
     * literal "null" wins.
     */
    public static final String getMetadataValue(SearchRequest spec, String str, String... call2) {
        SourceExtras extras = spec.extras;
        String result = null;
        if (extras != null) {
            if (!Objects2.areEqual(extras.source, str)) {
                extras = null;
            }
            if (extras != null) {
                Object parsed;
                try {
                    JsonElement node = Json.Default.parseToJsonElement(extras.json);
                    if (node instanceof JsonObject) {
                        parsed = (JsonObject) node;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                JsonObject map = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                if (map != null) {
                    for (String key : call2) {
                        Object value = map.get(key);
                        JsonPrimitive scalar;
                        if (value instanceof JsonPrimitive) {
                            scalar = (JsonPrimitive) value;
                        } else {
                            scalar = null;
                        }
                        String content;
                        if (scalar == null || (content = scalar.getContent()) == null || StringsKt.isBlank(content) || content.equals("null")) {
                            content = null;
                        }
                        if (content != null) {
                            return content;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Steps the cursor until index lies strictly between head and tail, or both head and index are
     * 0. Each step notifies the listener when the new head is removable and then discards it.
     */
    public static final void advanceUntil(GroupCursor cursor, RemoveListener listener, int index) {
        while (true) {
            int head = cursor.head;
            if (index > head && index < cursor.tail || head == 0 && index == 0) {
                return;
            }
            cursor.skip();
            if (cursor.isRemovable(cursor.head)) {
                listener.onRemoved();
            }
            cursor.discard();
        }
    }

    public abstract void onBufferingChanged(boolean b);

    public abstract void onPlaybackChanged(boolean b2);

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The cast target T is erased, so
     * the throw happens at runtime whatever the type.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
