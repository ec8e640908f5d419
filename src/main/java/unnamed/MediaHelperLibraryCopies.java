// Kept out of the build (record file): lines moved verbatim from MediaHelper.java that nothing in the
// tree calls (grep -rw over src and stubs) and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

/**
 * Holds unrelated static helpers: a retrying removal from a shared linked map state, a weight
 * modifier, a response rebuild, system property parsing, a player-controls composable, remembered
 * state collectors, a network request builder, byte escaping, a container MIME choice, segment
 * checks, a path hit test and a cursor advance.
 */
final class MediaHelperLibraryCopies {
// ---- MediaHelper.java lines 33-33 TextFormatEscaper-import (moved verbatim) ----
import androidx.datastore.preferences.protobuf.TextFormatEscaper;

// ---- MediaHelper.java lines 59-114 updateEntry (moved verbatim) ----
    /** Removes the key from the shared linked state, relinking its neighbours; retries until the swap succeeds. */
    public static void updateEntry(EntryKey key) {
        StateHolder stateFlow;
        AppState current;
        AppState updated;
        // Optimistic retry: each pass reads the current state and builds a replacement from it.
        // The loop ends when the key is absent (updated is current, so no swap is tried) or when
        // compareAndSet installs the replacement; a failed swap means another writer got in first,
        // so the pass is redone on the new value.
        do {
            stateFlow = EntryRegistry.state;
            current = (AppState) stateFlow.getValue();
            PersistentHashMap map = current.entries;
            Links pair = (Links) map.get(key);
            // A missing key leaves the state as it is, so removing the same key twice is harmless.
            if (pair == null) {
                updated = current;
            } else {
                Object left = pair.getPrevious();
                Object right = pair.getNext();
                TrieNode root = map.root;
                // The trie is searched with the key's hashCode, with 0 for a null key, starting at
                // shift 0; a new map object is built only when the removal changed the root.
                TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
                if (root != newRoot) {
                    // An empty trie becomes the shared EMPTY map; otherwise the size drops by
                    // exactly one for the removed key.
                    if (newRoot == null) {
                        map = PersistentHashMap.EMPTY;
                    } else {
                        map = new PersistentHashMap(newRoot, map.size - 1);
                    }
                }
                // END_OF_CHAIN marks a side with no neighbour, and a neighbour is relinked only
                // when it exists.
                CoverLayoutKeys end = CoverLayoutKeys.END_OF_CHAIN;
                if (left != end) {
                    Links leftValue = (Links) map.get(left);
                    map = map.put(left, new Links(leftValue.getPrevious(), right));
                }
                if (right != end) {
                    Links rightValue = (Links) map.get(right);
                    map = map.put(right, new Links(left, rightValue.getNext()));
                }
                // Head and tail keys move only when the removed entry was at an end. Example: for
                // A, B, C, removing A (no left) makes B the head and keeps C as the tail; removing
                // the sole entry sets both ends to the end marker.
                Object leftNext = left != end ? current.leftKey : right;
                Object rightNext = left;
                if (right != end) {
                    rightNext = current.rightKey;
                }
                updated = new AppState(leftNext, rightNext, map);
            }
        } while (current != updated && !stateFlow.compareAndSet(current, updated));
    }

// ---- MediaHelper.java lines 116-122 withWeight (moved verbatim) ----
    public static final Modifier withWeight(Modifier layout, float weight) {
        // A zero weight returns the same modifier object, with no copy made.
        if (weight == 0.0F) {
            return layout;
        }
        // Every layout value is passed as zero or null, so only the weight matters to the copy.
        return ComposableLambdaHelper.copyLayout(layout, 0.0F, 0.0F, 0.0F, 0.0F, weight, null, false, 1048319);
    }

// ---- MediaHelper.java lines 130-139 headerValue (moved verbatim) ----
    public static final okhttp3.Response headerValue(okhttp3.Response code) {
        // The rebuilt response keeps the original's status and headers, but its body is a
        // CacheInterceptor that carries only the old body's content type and length, so the
        // original body must be non-null.
        okhttp3.Response.Builder builder = code.newBuilder();
        ResponseBody body = code.body();
        builder.body = new CacheInterceptor(body.contentType(), body.contentLength());
        return builder.build();
    }

// ---- MediaHelper.java lines 141-166 getSystemPropertyLong (moved verbatim) ----
    public static final long getSystemPropertyLong(String systemProperty, long j, long min, long j2) {
        int i = SystemProps.LOADED;
        String str = null;
        // A SecurityException is treated like an unset property, so the caller gets the default.
        try {
            str = System.getProperty(systemProperty);
        }
        catch (SecurityException unused) {
        }
        // The default j is returned without the range check, so a caller may pass a default
        // outside min..j2.
        if (str == null) {
            return j;
        }
        // A value that is not a long throws; it never falls back to the default.
        Long longOrNull = StringsKt.toLongOrNull(str);
        if (longOrNull == null) {
            throw new IllegalStateException(("System property '" + ((Object) systemProperty) + "' has unrecognized value '" + str + "'").toString());
        }
        long longValue = longOrNull.longValue();
        // Both bounds are inclusive. Example: with min 1 and j2 10, "10" returns 10, while "0" and
        // "11" throw.
        if (min <= longValue && longValue <= j2) {
            return longValue;
        }
        throw new IllegalStateException(("System property '" + ((Object) systemProperty) + "' should be in range " + min + ".." + j2 + ", but is '" + longValue + "'").toString());
    }

// ---- MediaHelper.java lines 168-172 getSystemPropertyInt (moved verbatim) ----
    public static int getSystemPropertyInt(int i, int i2, String str) {
        // The argument order differs from the long form: i is the default, i2 holds flag bits and
        // str is the name. The minimum is always 1, and the maximum is Integer.MAX_VALUE when bit
        // 8 of i2 is set, else 2097150.
        return (int) getSystemPropertyLong(str, i, 1L, (i2 & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

// ---- MediaHelper.java lines 179-399 PlayerControls (moved verbatim) ----
    public static final void PlayerControls(Modifier topContent, SuspendSource state, ControlsPadding modifier, boolean z, boolean z2,
            ItemState trackSelection, boolean z3, SampleReader sampleReader, ColorSet colors, ButtonStyle scheme, Spacing spacing,
            TextStyles typography, Function1 playbackAction, Composer composer, int i, int i2, int i3) {
        // The restart group lets this call be run again alone, through the updater registered at
        // the end.
        composer.startRestartGroup(924924659);
        // Dirty bits record which arguments changed since the previous composition.
        int dirty;
        // Each parameter owns a three-bit slot in the changed masks. Where the caller left a slot
        // at zero, the composer compares the argument: 4 in the slot marks it changed and 2
        // unchanged. Example: state's slot gives 32 or 16.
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
            // This slot is set to its unchanged value with no comparison.
            dirty |= 0x2000000;
        }
        int colorsDefault = i3 & 0x200;
        ColorSet colors2;
        // A parameter left at its default (bits of i3) gets 6 in its slot with no comparison, so
        // its value does not count toward recomposition.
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
        // playbackAction is compared by instance, not by equals.
        int dirty2 = (i2 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(playbackAction) ? 2048 : 1024) : dirty1;
        ButtonStyle scheme2;
        Spacing spacing2;
        TextStyles typography2;
        // The body is skipped only when the masked dirty words match their fixed patterns and the
        // composer allows skipping; every other case runs the full layout.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            FontProfileHelper noFont = null;
            int dirty3;
            // When defaults are still valid, the arguments passed last time stand; otherwise each
            // defaulted parameter becomes null below.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                scheme2 = scheme;
                spacing2 = spacing;
                // Clears the bits of the slot that was filled without a comparison, before the
                // masks are handed on.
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
            // Wrapping the action in a remembered state lets the derived reader below see a new
            // lambda without the provider itself being rebuilt.
            ValueState actionState = StateFactory.rememberStateHolder(playbackAction, composer);
            // The provider chain is rebuilt only when state changed (or is known to differ), or on
            // first composition.
            int providerInvalid = (providerBits & 0xe ^ 6) > 4 && composer.changed(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            java.lang.Object empty = Composer.Companion.getEmpty();
            if (providerInvalid != 0 || providerValue == empty) {
                // Both ends of the visible range start at Integer.MAX_VALUE; the provider lambda
                // holds the range.
                VisibleRange range = new VisibleRange();
                range.first = new IndexHolder(Integer.MAX_VALUE);
                range.last = new IndexHolder(Integer.MAX_VALUE);
                CoverLayoutKeys policy = CoverLayoutKeys.DEFAULT_POLICY;
                StateValueLambda reader = new StateValueLambda(actionState, (byte) 17);
                SnapshotMutationPolicy defaultPolicy = SnapshotDefaults.POLICY;
                // Two derived states: the first reads the action state, and the second builds the
                // item provider from it, state and the range. The property reference exposes the
                // second's value, so each read re-evaluates only when a read dependency changed.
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
                // The semantic state depends only on state and the orientation flag z2, so it is
                // rebuilt when either one changes.
                semanticValue = new SemanticStateImpl(state, z2);
                composer.updateRememberedValue(semanticValue);
            }
            SemanticState semanticState = (SemanticState) semanticValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is remembered once, with no keys, and it survives changes to
                // every argument.
                scopeValue = PlayerHelpers.newCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            MiuixLocals themeColors = (MiuixLocals) composer.consume(CompositionLocals.THEME);
            // In preview the font is left null; otherwise the default font profile is used.
            FontProfileHelper fontFamily = !((Boolean) composer.consume(CompositionLocals.IN_PREVIEW)).booleanValue() ? FontDefaults.DEFAULT : noFont;
            int stateBit = dirty3 & 0x70;
            int dirty2Shl18 = dirty2 << 18;
            // The dirty bits are repacked into one word in the order of the pipe's inputs, so each
            // check below reads the slot of the matching argument.
            int pipeBits = dirty3 & 0xfff0 | dirty3Shr9 & 0x380000 | dirty2Shl18 & 0x1c00000 | dirty2Shl18 & 0xe000000 | dirty2 << 27 & 0x70000000;
            boolean pipeStateChanged = (pipeBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (pipeBits & 0x30) == 32;
            // The layout pipe is rebuilt when any of its inputs differs, the theme colours and
            // font included; the comparison with the constant 0 is part of that union.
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
            // z2 picks vertical layout; the same orientation is handed to the scroll, the seek and
            // the content builders.
            Orientation orientation = z2 ? Orientation.Vertical : Orientation.Horizontal;
            Modifier seekModifier;
            // Seek handling exists only when z3 is true, and its helper is rebuilt when state
            // changes. The two replace groups carry different keys, so switching z3 does not reuse
            // the other branch's remembered slots.
            if (z3) {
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
            // The source lambda is recreated when state's slot reads as changed, else it is
            // reused.
            int sourceInvalid = stateBit != 32 ? 0 : 1;
            Object sourceValue = composer.rememberedValue();
            if (sourceInvalid != 0 || sourceValue == empty) {
                sourceValue = new SourceLambda(state, (byte) 2);
                composer.updateRememberedValue(sourceValue);
            }
            ProgressTracker tracker = MediaHelpersKt.rememberLayoutState(z, z2, (Function0) sourceValue, composer, dirty3Shr9 & 0x7e);
            // Modifier order matters: the caller's modifier comes first, then state's measure and
            // placement, then scroll and semantics, then seek, then bounds over the pinned items;
            // the content, prefetch and pipe are rendered through the item provider.
            ResultUtils.renderLayout(itemProvider2,
                    BundleCopier.buildContent(ParserDefaults.withBounds(ComposableLambdaHelper.applyScroll(topContent.then(state.measureModifier).then(state.placementModifier), itemProvider2, semanticState, orientation, z3, z).then(seekModifier), state.pinnedItems), state, orientation, sampleReader, z3, z, trackSelection,
                    state.position, tracker), state.prefetch, pipe, composer, 0);
        } else {
            // Skipping keeps the last passed values so the restart updater below re-invokes with
            // them.
            composer.skipToGroupEnd();
            scheme2 = scheme;
            spacing2 = spacing;
            typography2 = typography;
        }
        // The restart scope is null when nothing in the body was read as state; otherwise the
        // updater re-runs this call with the resolved arguments and the original masks.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PlayerControlsUpdater(topContent, state, modifier, z, z2, trackSelection, z3, sampleReader, colors2, scheme2, spacing2, typography2, playbackAction, i, i2, i3));
        }
    }

// ---- MediaHelper.java lines 527-556 rememberCollectedState (moved verbatim) ----
    public static final ValueState rememberCollectedState(Flow source, Object initial, Composer composer, int changed, int defaults) {
        // The empty context means collection runs in the effect's own context.
        EmptyCoroutineContext context = EmptyCoroutineContext.DEFAULT;
        // The collect action is recreated when the source or context instance changes.
        boolean invalid = composer.changedInstance(context) | composer.changedInstance(source);
        Object actionValue = composer.rememberedValue();
        java.lang.Object empty = Composer.Companion.getEmpty();
        if (invalid || actionValue == empty) {
            actionValue = new CollectAction(context, source, null, (byte) 16);
            composer.updateRememberedValue(actionValue);
        }
        Function2 collectBlock = (Function2) actionValue;
        Object stateValue = composer.rememberedValue();
        // The state is created once with initial; a later new source keeps the last collected
        // value until it emits.
        if (stateValue == empty) {
            stateValue = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(stateValue);
        }
        ValueState state = (ValueState) stateValue;
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object effectValue = composer.rememberedValue();
        // The effect is rebuilt whenever the collect block is a new instance, so a new source
        // restarts collection.
        if (blockChanged || effectValue == empty) {
            effectValue = new CollectEffect(collectBlock, state, null, (byte) 1);
            composer.updateRememberedValue(effectValue);
        }
        PlayerHelpers.completingRetryState(source, context, (Function2) effectValue, composer);
        return state;
    }

// ---- MediaHelper.java lines 558-560 rememberValueState (moved verbatim) ----
    public static final ValueState rememberValueState(StateFlow variableValue, Composer composer) {
        // Seeding with the flow's current value makes the first composition show it without
        // waiting for an emission.
        return rememberCollectedState(variableValue, variableValue.getValue(), composer, 0, 0);
    }

// ---- MediaHelper.java lines 562-581 rememberFlagState (moved verbatim) ----
    public static final ValueState rememberFlagState(StateSource variableValue, Composer composer) {
        Object stateValue = composer.rememberedValue();
        java.lang.Object empty = Composer.Companion.getEmpty();
        if (stateValue == empty) {
            // The flag starts false on every new call site.
            stateValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(stateValue);
        }
        ValueState flagState = (ValueState) stateValue;
        Object effectValue = composer.rememberedValue();
        // The effect object has no keys, so it is built once per call site, while
        // completingWaitingState also receives variableValue.
        if (effectValue == empty) {
            effectValue = new FlagEffect(variableValue, flagState, null, (byte) 3);
            composer.updateRememberedValue(effectValue);
        }
        PlayerHelpers.completingWaitingState((Function2) effectValue, composer, variableValue);
        return flagState;
    }

// ---- MediaHelper.java lines 583-628 buildNetworkRequest (moved verbatim) ----
    public static NetworkRequestCompat buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            // A capability the platform rejects is logged and skipped, so one bad value does not
            // fail the whole request.
            try {
                builder.addCapability(capability);
            }
            catch (IllegalArgumentException e) {
                Logger2 logger = Logger2.getInstance();
                String tag = NetworkRequestCompat.TAG;
                String message = "Ignoring adding capability '" + capability + "'";
                // The warning is written only when the logger's minimum level is 5 or lower.
                if (logger.minLevel <= 5) {
                    Log.w(tag, message, e);
                }
            }
        }
        int[] defaultCaps = ParserDefaults.defaultCaps;
        // The first three default capabilities are removed unless the caller asked for them, so
        // defaultCaps must hold at least three entries.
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
        // Transports are added with no catch, so a rejected transport type throws out of this
        // method.
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        NetworkRequest request = builder.build();
        // The built request is required non-null and then wrapped in the compat type.
        return new NetworkRequestCompat(Objects.requireNonNull(request));
    }

// ---- MediaHelper.java lines 634-693 escapeBytes (moved verbatim) ----
    public static String escapeBytes(TextFormatEscaper.ByteSequence bytes) {
        // The starting capacity fits a byte sequence with no escapes; each escape grows the
        // builder.
        StringBuilder sb = new StringBuilder(bytes.size());
        int i = 0;
        while (i < bytes.size()) {
            byte b = bytes.byteAt(i);
            // A double quote, an apostrophe and a backslash each get a backslash in front.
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
                sb.append((char)((int)(b >>> 6 & 3) + 48));
                sb.append((char)((int)(b >>> 3 & 7) + 48));
                sb.append((char)((int)(b & 7) + 48));
            }
            else {
                // Printable ASCII from 32 to 126 is copied as is.
                sb.append((char)b);
            }
            i = i + 1;
        }
        return sb.toString();
    }

// ---- MediaHelper.java lines 695-727 resolveMimeType (moved verbatim) ----
    public static String resolveMimeType(ArrayList settings) {
        String chunkType = null;
        boolean isAAC = false;
        // Any video track ends the scan at once with video/mp4, whatever comes after it.
        for (Object event : settings) {
            String mimeType = ((MediaEntry) event).format.info.mimeType;
            if (MimeUtil.isVideo(mimeType)) {
                return "video/mp4";
            }
            else if ("audio".equals(MimeUtil.getMajorType(mimeType))) {
                // Any audio major type sets this flag, not only AAC.
                isAAC = true;
            }
            else if (MimeUtil.isImage(mimeType)) {
                // Only HEIC and AVIF images set a type, and a later image overwrites an earlier
                // one; other image types are ignored.
                if (Objects.equals(mimeType, "image/heic")) {
                    chunkType = "image/heif";
                }
                else if (Objects.equals(mimeType, "image/avif")) {
                    chunkType = "image/avif";
                }
            }
        }
        // Audio outranks images, and images outrank the generic fallback, which is also the result
        // for an empty list.
        if (isAAC) {
            return "audio/mp4";
        }
        if (chunkType != null) {
            return chunkType;
        }
        return "application/mp4";
    }

// ---- MediaHelper.java lines 731-738 requireSegment (moved verbatim) ----
    public static final ByteSegment requireSegment(Object segment) {
        // The NO_SEGMENT sentinel marks an absent segment, and any other value is cast to a
        // segment.
        if (segment != ComposableLambdaHelper.NO_SEGMENT) {
            return (ByteSegment) segment;
        }
        // The null after this call is reached only if Checks.fail returns.
        Checks.fail("Does not contain segment");
        return null;
    }

// ---- MediaHelper.java lines 742-744 isSentinel (moved verbatim) ----
    public static final boolean isSentinel(Object segment) {
        return segment == ComposableLambdaHelper.NO_SEGMENT;
    }

// ---- MediaHelper.java lines 746-777 isRectInside (moved verbatim) ----
    public static final boolean isRectInside(float x, float y, AndroidPath target) {
        // The point becomes a square 0.01 wide centred on it, so a zero-area point can still be
        // combined as a path.
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        AndroidPath rectPath = PathPool.obtain();
        // NaN bounds are reported, but building the path goes on.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPool.reportInvalid("Invalid rectangle, make sure no value is NaN");
        }
        // The pooled path's bounds object is created lazily and then reused on later calls.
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
        // The answer rests only on whether the combination of target and the square is empty: a
        // non-empty result means true.
        result.op(target, rectPath, 1);
        boolean empty = result.getInternalPath().isEmpty();
        // Both pooled paths are released before returning, and the emptiness is read first.
        result.release();
        rectPath.release();
        return !empty;
    }

// ---- MediaHelper.java lines 830-846 advanceUntil (moved verbatim) ----
    public static final void advanceUntil(GroupCursor cursor, RemoveListener listener, int index) {
        // The cursor advances until index lies strictly between head and tail, or both head and
        // index are zero. Each step skips, notifies the listener when the new head is removable,
        // and then discards.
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
// ---- MediaHelper.java lines 163-165 createStateFlow (moved verbatim; javap: compose-runtime SnapshotStateKt__SnapshotFlowKt.snapshotFlow(Function0) is `FlowKt.flow(new snapshotFlow$1(block, null))`: StateFlowAction = snapshotFlow$1 (SuspendLambda over the Function0 $block), StateFlowWrapper tag 5 = the SafeFlow that flow() builds) ----
    public static final StateFlowWrapper createStateFlow(Function0 onClick) {
        // Only wraps: onClick goes to a new StateFlowAction with a null continuation, held by the
        // wrapper under tag 5, and nothing is invoked here.
        return new StateFlowWrapper(new StateFlowAction(onClick, null), (byte) 5);
    }

}
