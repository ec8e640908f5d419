// Kept out of the build: functions moved verbatim from ListUtils.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.SessionPositionInfo;

/**
 * Groups static helpers that share no fields: modifier node and coordinator lookups, media session
 * state merging and position estimates, command intersection, hex formatting, text magnifier
 * placement, database transaction dispatch and a dynamic color scheme builder.
 */
final class ListUtilsLibraryCopies {
// ---- ListUtils.java lines 107-108 (moved verbatim) ----

// ---- ListUtils.java lines 1219-1225 (moved verbatim) ----
    public static final RememberedCoroutineScope coroutineScopeOf(CoroutineContext coroutineContext) {
        // A new supervisor job is added when the context has no Job element, so the returned scope
        // always carries one; a context that already has a Job is used as it stands, and that job
        // then governs the scope.
        return new RememberedCoroutineScope(coroutineContext.get(CoroutineKeys.JOB) == null ? coroutineContext.plus(ComposeInternals.newSupervisorJob()) : coroutineContext);
    }

// ---- ListUtils.java lines 1277-1302 (moved verbatim) ----
    public static final LayoutModifierNode findFragment(Modifier.Node node) {
        // Nodes whose kindSet lacks the 2 flag are not searched at all and yield null at once.
        if ((node.kindSet & 2) != 0) {
            // A node that is itself a LayoutModifierNode wins before any delegate is looked at.
            if (node instanceof LayoutModifierNode) {
                return (LayoutModifierNode) node;
            }
            // A delegating node is searched through its delegate chain, and the first
            // LayoutModifierNode met is returned.
            if (node instanceof Modifier) {
                Modifier.Node current = ((Modifier) node).delegate;
                while (current != null) {
                    if (current instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) current;
                    }
                    // Descend into nested delegates before moving on to the next sibling.
                    if (current instanceof Modifier && (current.kindSet & 2) != 0) {
                        current = ((Modifier) current).delegate;
                        continue;
                    }
                    // When the chain runs out, current becomes null, the loop ends and the method
                    // falls through to null.
                    current = current.child;
                }
            }
        }
        // Reached when the flag is missing, when the node neither matches nor delegates, or when
        // no delegate matches.
        return null;
    }

// ---- ListUtils.java lines 1373-1451 (moved verbatim) ----
    public static PlayerInfo reconcilePlayerState(PlayerInfo playerInfo, PlayerInfo playerInfo2, androidx.media3.session.PlayerInfo.BundlingExclusions updateFlags, Player.Commands commandSet, boolean z, LegacySession legacySession) {
        // Starts from the new info; the steps below may put the old timeline and the old extra
        // back into it.
        PlayerInfo playerInfoJ = playerInfo2;
        // When updateFlags excludes the timeline and commandSet contains 17, the old timeline is
        // kept in place of the new one, subject to the bounds test below.
        if (updateFlags.excludeTimeline && commandSet.contains(17)) {
            MediaSessionImpl sessionInterface = legacySession.session;
            int iH = sessionInterface.getInterfaceVersion();
            Timeline timeline = playerInfo.timeline;
            // True when the old timeline is non-empty and the new item index reaches past its
            // window count, e.g. index 5 against 3 windows; an empty timeline never counts as out
            // of bounds.
            boolean outOfBounds = !timeline.isEmpty() && playerInfo2.position.period.itemIndex >= timeline.getWindowCount();
            // For interface versions below 10 a mismatch is only logged and the timeline emptied,
            // so the stale timeline is dropped rather than failing the state check.
            if (iH < 10 && outOfBounds) {
                Streams.warn("MediaUtils", HashCombiner.builderWithInt("Inconsistent update from legacy session (interface version=", iH, "). Index ").append(playerInfo2.position.period.itemIndex).append(" is out of bounds of timeline (size=").append(timeline.getWindowCount()).append("). Discarding stale timeline to prevent crash.").toString());
                playerInfoJ = playerInfo2.withTimeline(Timeline.EMPTY);
            } else {
                // Otherwise !outOfBounds goes to LogUtils.checkState with a message naming both
                // indexes, the window count and the caller; the message string is built even when
                // the check passes.
                LogUtils.checkState("Invalid PlayerInfo update, old index: " + playerInfo.position.period.itemIndex + " (count=" + timeline.getWindowCount() + "), new index = " + playerInfo2.position.period.itemIndex + ", sent from " + sessionInterface.getCallerDescription() + ", interface version=" + sessionInterface.getInterfaceVersion(), !outOfBounds);
                playerInfoJ = playerInfo2.withTimeline(timeline);
            }
        }
        // Likewise, when tracks are excluded and commandSet contains 30, the old extra is carried
        // over.
        if (updateFlags.excludeTracks && commandSet.contains(30)) {
            playerInfoJ = playerInfoJ.withExtra(playerInfo.extra);
        }
        // Returns here unless z is true and the new volume is exactly 0.0; only that case rebuilds
        // the info with the old unmuted volume.
        if (!z || playerInfo2.volume != 0.0f) {
            return playerInfoJ;
        }
        // f is the old info's unmutedVolume; it is passed to the constructor right after the
        // volume f2, and every other argument is read from playerInfoJ.
        float f = playerInfo.unmutedVolume;
        TrackInfo trackInfo = playerInfoJ.trackInfo;
        int i = playerInfoJ.transitionReason;
        SessionPositionInfo playerPosition = playerInfoJ.position;
        MediaPeriod mediaPeriod = playerInfoJ.oldPeriod;
        MediaPeriod mediaPeriod2 = playerInfoJ.newPeriod;
        int i2 = playerInfoJ.discontinuityReason;
        PlaybackParameters playerPosition2 = playerInfoJ.playbackSpeed;
        int i3 = playerInfoJ.repeatMode;
        boolean z2 = playerInfoJ.shuffleEnabled;
        Timeline timeline2 = playerInfoJ.timeline;
        int i4 = playerInfoJ.timelineChangeReason;
        PlaybackException playerError = playerInfoJ.playerError;
        ShuffleOrder shuffleOrder = playerInfoJ.shuffleOrder;
        float f2 = playerInfoJ.volume;
        int i5 = playerInfoJ.volumeLevel;
        Timeline playQueue = playerInfoJ.playQueue;
        PlayerOrder playerOrder = playerInfoJ.playerOrder;
        PlayerSettings playerSettings = playerInfoJ.playerSettings;
        int i6 = playerInfoJ.deviceVolume;
        boolean z3 = playerInfoJ.deviceMuted;
        boolean z4 = playerInfoJ.playWhenReady;
        int i7 = playerInfoJ.playWhenReadyReason;
        boolean z5 = playerInfoJ.isPlaying;
        boolean z6 = playerInfoJ.isLoading;
        int i8 = playerInfoJ.suppressionReason;
        int i9 = playerInfoJ.playbackState;
        ShuffleOrder shuffleOrder2 = playerInfoJ.metadata;
        long j = playerInfoJ.seekBackMs;
        long j2 = playerInfoJ.seekForwardMs;
        long j3 = playerInfoJ.maxSeekMs;
        PlayerExtra playerExtra = playerInfoJ.extra;
        PlayerExtra2 playerExtra2 = playerInfoJ.extra2;
        boolean z7;
        // Repeats the bounds test on the final timeline and position, so a timeline that was kept
        // or emptied above is checked again before rebuilding.
        if (!timeline2.isEmpty() && playerPosition.period.itemIndex >= timeline2.getWindowCount()) {
            z7 = false;
        } else {
            z7 = true;
        }
        MusicUtils.checkStateBoolean(z7);
        return new PlayerInfo(trackInfo, i, playerPosition, mediaPeriod, mediaPeriod2, i2, playerPosition2, i3, z2, playerError, timeline2, i4, shuffleOrder, f2, f, playQueue, i5, playerOrder, playerSettings, i6, z3, z4, i7, i8, i9, z5, z6, shuffleOrder2, j, j2, j3, playerExtra, playerExtra2);
    }

// ---- ListUtils.java lines 1610-1643 (moved verbatim) ----
    public static long currentPositionMs(PlayerInfo playerInfo, long currentPositionMs, long lastSetTimeMs, long timeDiffMs) {
        SessionPositionInfo position = playerInfo.position;
        boolean receivedUpdate;
        // receivedUpdate is true when the position is DEFAULT or its eventTimeMs is later than
        // lastSetTimeMs, meaning the session's position is newer than the locally set one.
        if (!position.equals(SessionPositionInfo.DEFAULT) && lastSetTimeMs >= position.eventTimeMs) {
            receivedUpdate = false;
        } else {
            receivedUpdate = true;
        }
        // While paused, the reported position is used as is when it is newer or when the caller
        // passes the -9223372036854775807 marker.
        if (!playerInfo.isPlaying) {
            if (receivedUpdate || currentPositionMs == -9223372036854775807L) {
                return position.period.positionMs;
            }
        } else if (receivedUpdate || currentPositionMs == -9223372036854775807L) {
            // With the same marker in timeDiffMs, the elapsed time is measured from the event time
            // on the elapsed-realtime clock.
            long jElapsedRealtime = timeDiffMs == -9223372036854775807L ? SystemClock.elapsedRealtime() - position.eventTimeMs : timeDiffMs;
            // Extrapolates by speed: position 10000 ms, 2000 ms elapsed at speed 1.5 gives 10000 +
            // 3000 = 13000 ms.
            long j4 = position.period.positionMs + (long) (jElapsedRealtime * playerInfo.playbackSpeed.speed);
            long j5 = position.durationMs;
            // Caps the result at a known duration, so a 12000 ms duration turns 13000 into 12000;
            // with the marker as duration there is no cap.
            if (j5 != -9223372036854775807L) {
                return Math.min(j4, j5);
            }
            return j4;
        }
        // Otherwise the caller's own position is newer and is returned unchanged.
        return currentPositionMs;
    }

// ---- ListUtils.java lines 1645-1662 (moved verbatim) ----
    public static Player.Commands intersectCommands(Player.Commands commandSet, Player.Commands commandSet2) {
        // If either set is null the result is EMPTY, not the other set.
        if (commandSet != null && commandSet2 != null) {
            FlagSet commandList = commandSet.commands;
            Player.Commands.Builder commandSetBuilder = new Player.Commands.Builder();
            // Keeps each command of the first set that the second also contains, e.g. {1, 17, 30}
            // with {17, 30, 31} gives {17, 30}.
            for (int i = 0; i < commandList.flags.size(); i++) {
                int iB = commandList.get(i);
                if (commandSet2.contains(iB)) {
                    commandSetBuilder.add(iB);
                }
            }
            return commandSetBuilder.build();
        }
        return Player.Commands.EMPTY;
    }

// ---- ListUtils.java lines 1664-1676 (moved verbatim) ----
    public static final boolean isSamePosition(LayoutNode mediaHelperNode) {
        // A node without a lookaheadRoot always yields false; one with it yields true when its
        // parent is missing, its parent has no lookaheadRoot, or its layoutDelegate is detached.
        if (mediaHelperNode.lookaheadRoot != null) {
            LayoutNode parent = mediaHelperNode.getParent$ui_release();
            if ((parent != null ? parent.lookaheadRoot : null) == null || mediaHelperNode.layoutDelegate.detached) {
                return true;
            }
        }
        return false;
    }

// ---- ListUtils.java lines 1839-1879 (moved verbatim) ----
    public static final String toHexString8(int i) {
        // Zero needs its own case because the loop below would strip every digit.
        if (i == 0) {
            return "0";
        }
        char[] cArr = HexDigits.DIGITS;
        // Splits the int into eight 4-bit groups from most to least significant; masking with 15
        // keeps each index in 0..15 even for negative input, where the shift copies in sign bits.
        char c = cArr[(i >> 28) & 15];
        char c2 = cArr[(i >> 24) & 15];
        char c3 = cArr[(i >> 20) & 15];
        char c4 = cArr[(i >> 16) & 15];
        char c5 = cArr[(i >> 12) & 15];
        char c6 = cArr[(i >> 8) & 15];
        char c7 = cArr[(i >> 4) & 15];
        char c8 = cArr[i & 15];
        char[] chars = new char[8];
        int i2 = 0;
        chars[0] = c;
        chars[1] = c2;
        chars[2] = c3;
        chars[3] = c4;
        chars[4] = c5;
        chars[5] = c6;
        chars[6] = c7;
        chars[7] = c8;
        // Skip leading zeros.
        while (true) {
            // i2 counts leading '0' chars; the i2 >= 8 test keeps the index inside the array.
            if (i2 >= 8 || chars[i2] != '0') {
                break;
            }
            i2++;
        }
        // Checks that i2..8 is a valid range of the 8-char array before the copy; the result holds
        // 8 - i2 chars.
        AppHelpers.checkRangeIndexes(i2, 8, 8);
        return new String(chars, i2, 8 - i2);
    }

// ---- ListUtils.java lines 2110-2226 (moved verbatim) ----
    public static final long getMagnifierCenter(SelectionManager manager, long magnifierSize, androidx.compose.foundation.text.selection.Selection.AnchorInfo anchor) {
        // Any missing selectable, container, coordinates or layout, an offset past the last
        // visible one, or a line out of range falls through to the final return.
        MultiWidgetSelectionDelegate selectable = manager.getSelectable(anchor);
        if (selectable != null) {
            LayoutProvider layoutProvider = selectable.layoutResultProvider;
            LayoutCoordinates container = manager.containerCoordinates;
            if (container != null) {
                LayoutCoordinates coordinates = selectable.getLayoutCoordinates();
                if (coordinates != null) {
                    int offset = anchor.getOffset();
                    TextLayoutResult layout = (TextLayoutResult) layoutProvider.get();
                    // Offsets past the last visible offset, taken as 0 when there is no layout,
                    // get no magnifier position.
                    if (offset <= (layout == null ? 0 : selectable.lastVisibleOffset(layout))) {
                        Offset dragPosition = (Offset) manager.currentDragPosition.getValue();
                        // Fails with a NullPointerException if the drag position state holds null.
                        dragPosition.getClass();
                        // Maps the drag point into the selectable's coordinates; the upper 32 bits
                        // of the packed Offset carry x as float bits.
                        float dragX = Float.intBitsToFloat((int) (coordinates.localPositionOf(container, dragPosition.packed) >> 32));
                        TextLayoutResult rangeLayout = (TextLayoutResult) layoutProvider.get();
                        long lineRange;
                        if (rangeLayout == null) {
                            lineRange = TextRanges.ZERO;
                        } else {
                            MultiParagraph paragraph = rangeLayout.getMultiParagraph();
                            int lastOffset = selectable.lastVisibleOffset(rangeLayout);
                            // A layout with no visible offset gives an empty line range.
                            if (lastOffset < 1) {
                                lineRange = TextRanges.ZERO;
                            } else {
                                // Clamping to 0..lastOffset-1 makes an anchor at the very end map
                                // to the last visible line; the range packs the line start high
                                // and the visible line end low.
                                int line = paragraph.getLineForOffset(MathUtils.clampInt(offset, 0, lastOffset - 1));
                                lineRange = RangePacker.packRange(rangeLayout.getLineStart(line), paragraph.getLineEnd(line, true));
                            }
                        }
                        float x;
                        // An empty range has no width, so x is the left edge of the offset's line;
                        // -1 marks a failed lookup throughout.
                        if (TextRanges.isCollapsed(lineRange)) {
                            TextLayoutResult lineLayout = (TextLayoutResult) layoutProvider.get();
                            if (lineLayout != null) {
                                MultiParagraph paragraph = lineLayout.getMultiParagraph();
                                int line = paragraph.getLineForOffset(offset);
                                if (line < paragraph.getLineCount()) {
                                    x = lineLayout.getLineLeft(line);
                                } else {
                                    x = -1.0F;
                                }
                            } else {
                                x = -1.0F;
                            }
                        } else {
                            // For a non-empty range, the left edge comes from the line of the
                            // first char and the right edge from the line of the last char, which
                            // is end minus 1.
                            int rangeStart = (int) (lineRange >> 32);
                            TextLayoutResult startLayout = (TextLayoutResult) layoutProvider.get();
                            float left;
                            if (startLayout != null) {
                                MultiParagraph paragraph = startLayout.getMultiParagraph();
                                int line = paragraph.getLineForOffset(rangeStart);
                                if (line < paragraph.getLineCount()) {
                                    left = startLayout.getLineLeft(line);
                                } else {
                                    left = -1.0F;
                                }
                            } else {
                                left = -1.0F;
                            }
                            int rangeEnd = (int) (lineRange & 0xffffffffL) - 1;
                            TextLayoutResult endLayout = (TextLayoutResult) layoutProvider.get();
                            float right;
                            if (endLayout != null) {
                                MultiParagraph paragraph = endLayout.getMultiParagraph();
                                int line = paragraph.getLineForOffset(rangeEnd);
                                if (line < paragraph.getLineCount()) {
                                    right = endLayout.getLineRight(line);
                                } else {
                                    right = -1.0F;
                                }
                            } else {
                                right = -1.0F;
                            }
                            // Clamps the drag x into the line's horizontal extent; min and max let
                            // the bounds work in either order.
                            x = MathUtils.clampFloat(dragX, Math.min(left, right), Math.max(left, right));
                        }
                        // No position is returned when x failed or the drag strays more than half
                        // the magnifier width from the line, e.g. width 100 allows 50 px; a zero
                        // size skips the distance test.
                        if (x != -1.0F && (IntSizes.isSame(magnifierSize, 0L) || !(Math.abs(dragX - x) > (int) (magnifierSize >> 32) / 2))) {
                            TextLayoutResult centerLayout = (TextLayoutResult) layoutProvider.get();
                            float y;
                            if (centerLayout != null) {
                                MultiParagraph paragraph = centerLayout.getMultiParagraph();
                                int line = paragraph.getLineForOffset(offset);
                                if (line < paragraph.getLineCount()) {
                                    float top = paragraph.getLineTop(line);
                                    // y is the middle of the line: top 40 and bottom 60 give 10 +
                                    // 40 = 50.
                                    y = (paragraph.getLineBottom(line) - top) / 2.0F + top;
                                } else {
                                    y = -1.0F;
                                }
                            } else {
                                y = -1.0F;
                            }
                            if (y != -1.0F) {
                                // Packs x and y as raw float bits, x high and y low, then maps the
                                // point from the selectable back into the container.
                                return container.localPositionOf(coordinates,
                                        (long) Float.floatToRawIntBits(x) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL);
                            }
                        }
                    }
                }
            }
        }
        // Packed "unspecified" offset.
        return 9205357640488583168L;
    }

// ---- ListUtils.java lines 2382-2395 (moved verbatim) ----
    public static final void addChildNodes(MutableVector stack, Modifier.Node node) {
        // Pushes the head node of each child layout node onto stack, last child first, so popping
        // from the end visits children in order.
        MutableVector children = requireLayoutNode(node).getChildren();
        int index = children.getSize() - 1;
        Object[] content = children.content;
        // The loop runs only when the size fits the backing array, then walks from the last child
        // down to index 0.
        if (index < content.length) {
            for (; index >= 0; index--) {
                stack.add((Modifier.Node) ((LayoutNode) content[index]).getNodes$ui_release().head);
            }
        }
    }

// ---- ListUtils.java lines 2397-2405 (moved verbatim) ----
    public static boolean isSamePeriod(SessionPositionInfo first, SessionPositionInfo second) {
        MediaPeriod period = first.period;
        int itemIndex = period.itemIndex;
        MediaPeriod otherPeriod = second.period;
        // Compares item, period, ad group and ad indexes alone; other fields such as positions are
        // ignored, so two positions inside one ad count as the same period.
        return itemIndex == otherPeriod.itemIndex && period.periodIndex == otherPeriod.periodIndex && period.adGroupIndex == otherPeriod.adGroupIndex && period.adIndex == otherPeriod.adIndex;
    }
// ---- ListUtils.java lines 161-171 (moved verbatim) ----
    public static final Object runInTransaction(Continuation continuation, Function1 block, RoomDatabase database) {
        // When the database is open, already in a transaction and in compatibility mode, block is
        // invoked directly with the caller's continuation.
        if (database.isOpenInternal() && database.inTransaction() && database.isCompatibilityMode()) {
            return block.invoke(continuation);
        }
        // block is also invoked directly when the context lacks a TransactionElementKey element; a
        // context that carries one goes through runInTransactionWithExecutor.
        if (continuation.getContext().get(TransactionElementKey.KEY) == null) {
            return block.invoke(continuation);
        }
        return runInTransactionWithExecutor(continuation, block, database);
    }

// ---- ListUtils.java lines 1186-1199 (moved verbatim) ----
    public static final NodeCoordinator findCoordinatorAt(DelegatableNode viewNode, int i) {
        // Starts at the coordinator of the node's owner node; getClass fails fast with a
        // NullPointerException if that coordinator is null.
        NodeCoordinator q = ((Modifier.Node) viewNode).getNode().coordinator;
        q.getClass();
        // Steps to the wrapped coordinator when this node is the coordinator's tail and
        // includesSelf(i) holds; in all other cases the first coordinator is returned.
        if (q.getTail() != viewNode || !ManagedActivationCallbackHandle.includesSelf(i)) {
            return q;
        }
        // A tail node is skipped this way, and the wrapped coordinator must be non-null or
        // getClass fails.
        NodeCoordinator wrapped = q.wrapped;
        wrapped.getClass();
        return wrapped;
    }

// ---- ListUtils.java lines 1778-1780 (moved verbatim) ----
    public static final Object runInTransactionIfNeeded(Continuation continuation, Function1 block, RoomDatabase database) {
        // Passes the same arguments on, so its result matches runInTransaction in every case.
        return runInTransaction(continuation, block, database);
    }

// ---- ListUtils.java lines 2030-2043 (moved verbatim) ----
    public static final NodeCoordinator requireLayoutCoordinates(DelegatableNode viewNode) {
        // Attachment is checked before the lookup, so an unattached node is reported by
        // illegalState before the coordinator is read.
        if (!((Modifier.Node) viewNode).getNode().isAttached()) {
            Checks.illegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        // The 2 passed here is the value given to includesSelf in findCoordinatorAt.
        NodeCoordinator coordinator = findCoordinatorAt(viewNode, 2);
        // The chosen coordinator's tail must be attached as well.
        if (!coordinator.getTail().isAttached()) {
            Checks.illegalState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

// ---- ListUtils.java lines 1314-1449 (moved verbatim; dynamicColorScheme, no caller): the Miuix library's platformDynamicColors (top.yukonga.miuix.kmp.theme, DynamicColors.android.kt), see README ----
    public static final Colors dynamicColorScheme(boolean darkTheme, Composer composer) {
        // Each return below is preceded by endReplaceGroup, keeping the replace group opened here
        // balanced.
        composer.startReplaceGroup(1238673096);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        int sdk = Build.VERSION.SDK_INT;
        ColorSpec spec = ColorSpec.Spec2021;
        // On API level 33 and up, the secure theme overlay setting is tried first as a JSON object
        // whose palette color and style seed a generated scheme.
        if (sdk >= 33) {
            SystemPaletteInfo palette = null;
            try {
                String overlay = Settings.Secure.getString(context.getContentResolver(),
                        "theme_customization_overlay_packages");
                if (overlay != null) {
                    JSONObject object = new JSONObject(overlay);
                    String paletteColor = object.optString("android.theme.customization.system_palette", "");
                    paletteColor.getClass();
                    // A blank palette color falls back to the system accent1_500 color; a value
                    // without a leading "#" gets one before parsing, so "abc123" becomes
                    // "#abc123".
                    long seed = !StringsKt.isBlank(paletteColor) ? ItemsUtil.colorFromArgb(Color.parseColor(!StringsKt.startsWith(paletteColor, "#", false) ? "#".concat(paletteColor) : paletteColor))
                            : resolveColor(android.R.color.system_accent1_500, context);
                    // A missing style defaults to TONAL_SPOT before parseColorScheme turns the
                    // name into a PaletteStyle.
                    String styleName = object.optString("android.theme.customization.theme_style", "TONAL_SPOT");
                    styleName.getClass();
                    PaletteStyle style = parseColorScheme(styleName);
                    // API level 36 and up use Spec2025; lower levels keep Spec2021.
                    ColorSpec paletteSpec = sdk >= 36 ? ColorSpec.Spec2025 : spec;
                    palette = new SystemPaletteInfo(seed, style, paletteSpec);
                }
            } catch (Exception e) {
                // An unreadable overlay falls back to the platform palette below.
            }
            // palette is still null here when the setting is absent or any parse step threw, and
            // the code then falls through to the tonal palettes.
            Log.d("DynamicColors", "System palette info: " + palette);
            if (palette != null) {
                Colors scheme = ThemeBuilder.buildScheme(palette.seedColor, palette.colorSpec, palette.paletteStyle, darkTheme);
                composer.endReplaceGroup();
                return scheme;
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // On API level 31 and up, the scheme is built from five system tonal palettes, indexed 0
        // to 4.
        if (sdkInt >= 31) {
            Integer tone800 = 800;
            Integer tone600 = 600;
            Integer tone10 = 10;
            Integer tone900 = 900;
            Integer tone0 = 0;
            Integer tone700 = 700;
            Integer tone200 = 200;
            Integer tone100 = 100;
            TonalPalette accent1 = new TonalPalette(context, (byte) 0);
            TonalPalette accent2 = new TonalPalette(context, (byte) 1);
            TonalPalette accent3 = new TonalPalette(context, (byte) 2);
            TonalPalette neutral1 = new TonalPalette(context, (byte) 3);
            TonalPalette neutral2 = new TonalPalette(context, (byte) 4);
            int useToneAdjust;
            // From API level 34, surfaces are adjustByFraction tones of one neutral1 shade, with
            // neutral2 for the remaining slots; below 34 they derive from the neutral2 shade at
            // 600.
            if (sdkInt >= 34) {
                useToneAdjust = 1;
            } else {
                useToneAdjust = 0;
            }
            SchemeColors schemeColors;
            if (!darkTheme) {
                if (useToneAdjust != 0) {
                    // All 27 slots are filled: 16 accent and fixed colors, then 11 surface and
                    // outline tones from fractions such as 98 for the surface and 10 for the text
                    // on it.
                    schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone600)), Unbox.color(accent1.shade(tone0)), Unbox.color(accent1.shade(tone200)),
                            Unbox.color(accent1.shade(tone0)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4294565596L),
                            ItemsUtil.colorFromLong(4282453515L), Unbox.color(accent1.shade(tone100)), Unbox.color(accent1.shade(tone900)),
                            Unbox.color(accent2.shade(tone600)), Unbox.color(accent2.shade(tone0)), Unbox.color(accent2.shade(tone100)),
                            Unbox.color(accent2.shade(tone900)), Unbox.color(accent3.shade(tone100)), Unbox.color(accent3.shade(tone900)),
                            adjustByFraction(Unbox.color(neutral1.shade(tone100)), 98.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 10.0),
                            adjustByFraction(Unbox.color(neutral1.shade(tone100)), 98.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 10.0),
                            adjustByFraction(Unbox.color(neutral2.shade(tone200)), 90.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 94.0),
                            adjustByFraction(Unbox.color(neutral1.shade(tone100)), 92.0), adjustByFraction(Unbox.color(neutral1.shade(tone100)), 90.0),
                            adjustByFraction(Unbox.color(neutral2.shade(tone200)), 50.0), adjustByFraction(Unbox.color(neutral2.shade(tone200)), 80.0),
                            adjustByFraction(Unbox.color(neutral2.shade(tone200)), 30.0));
                } else {
                    // Light surfaces below 34 are fractions of one neutral2 base: 98 for surface,
                    // 94 and 92 for containers, with the 900 shade for text on them.
                    long base = Unbox.color(neutral2.shade(tone600));
                    long surface = adjustByFraction(base, 98.0);
                    long container = adjustByFraction(base, 94.0);
                    long containerHigh = adjustByFraction(base, 92.0);
                    long onSurface = Unbox.color(neutral2.shade(tone900));
                    schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone600)), Unbox.color(accent1.shade(tone0)), Unbox.color(accent1.shade(tone200)),
                            Unbox.color(accent1.shade(tone0)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4294565596L),
                            ItemsUtil.colorFromLong(4282453515L), Unbox.color(accent1.shade(tone100)), Unbox.color(accent1.shade(tone900)),
                            Unbox.color(accent2.shade(tone600)), Unbox.color(accent2.shade(tone0)), Unbox.color(accent2.shade(tone100)),
                            Unbox.color(accent2.shade(tone900)), Unbox.color(accent3.shade(tone100)), Unbox.color(accent3.shade(tone900)), surface, onSurface, surface,
                            onSurface, Unbox.color(neutral2.shade(tone100)), container, containerHigh, Unbox.color(neutral2.shade(tone100)), Unbox.color(neutral2.shade(500)),
                            Unbox.color(neutral2.shade(tone200)), Unbox.color(neutral2.shade(tone700)));
                }
            } else if (useToneAdjust != 0) {
                // The dark scheme swaps shade levels, using 200 for primary and 800 for the text
                // on it, and builds surfaces from neutral1 at 10 with fractions 6 to 22.
                schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone200)), Unbox.color(accent1.shade(tone800)), Unbox.color(accent1.shade(tone200)),
                        Unbox.color(accent1.shade(tone800)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4287372568L),
                        ItemsUtil.colorFromLong(4294565596L), Unbox.color(accent1.shade(tone700)), Unbox.color(accent1.shade(tone100)),
                        Unbox.color(accent2.shade(tone200)), Unbox.color(accent2.shade(tone800)), Unbox.color(accent2.shade(tone700)),
                        Unbox.color(accent2.shade(tone100)), Unbox.color(accent3.shade(tone700)), Unbox.color(accent3.shade(tone100)),
                        adjustByFraction(Unbox.color(neutral1.shade(tone10)), 6.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 90.0),
                        adjustByFraction(Unbox.color(neutral1.shade(tone10)), 6.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 90.0),
                        adjustByFraction(Unbox.color(neutral2.shade(tone700)), 30.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 12.0),
                        adjustByFraction(Unbox.color(neutral1.shade(tone10)), 17.0), adjustByFraction(Unbox.color(neutral1.shade(tone10)), 22.0),
                        adjustByFraction(Unbox.color(neutral2.shade(tone700)), 60.0), adjustByFraction(Unbox.color(neutral2.shade(tone700)), 30.0),
                        adjustByFraction(Unbox.color(neutral2.shade(tone700)), 80.0));
            } else {
                // Dark surfaces below 34 use the same neutral2 base with fractions 6, 12, 17 and
                // 22, with the 100 shade for text on them.
                long base = Unbox.color(neutral2.shade(tone600));
                long surface = adjustByFraction(base, 6.0);
                long container = adjustByFraction(base, 12.0);
                long containerHigh = adjustByFraction(base, 17.0);
                long containerHighest = adjustByFraction(base, 22.0);
                long onSurface = Unbox.color(neutral2.shade(tone100));
                schemeColors = new SchemeColors(Unbox.color(accent1.shade(tone200)), Unbox.color(accent1.shade(tone800)), Unbox.color(accent1.shade(tone200)),
                        Unbox.color(accent1.shade(tone800)), ItemsUtil.colorFromLong(4289930782L), ItemsUtil.colorFromLong(4294967295L), ItemsUtil.colorFromLong(4287372568L),
                        ItemsUtil.colorFromLong(4294565596L), Unbox.color(accent1.shade(tone700)), Unbox.color(accent1.shade(tone100)),
                        Unbox.color(accent2.shade(tone200)), Unbox.color(accent2.shade(tone800)), Unbox.color(accent2.shade(tone700)),
                        Unbox.color(accent2.shade(tone100)), Unbox.color(accent3.shade(tone700)), Unbox.color(accent3.shade(tone100)), surface, onSurface, surface, onSurface,
                        Unbox.color(neutral2.shade(tone700)), container, containerHigh, containerHighest, Unbox.color(neutral2.shade(400)), Unbox.color(neutral2.shade(tone700)),
                        Unbox.color(neutral2.shade(tone200)));
            }
            // SchemeMapper turns the 27 collected colors into Colors for the requested theme.
            Colors scheme = SchemeMapper.toColorScheme(schemeColors, darkTheme);
            composer.endReplaceGroup();
            return scheme;
        }
        ProvidableCompositionLocal themeLocal = ThemeBuilder.LOCAL_THEME;
        // Reached only below API level 31: a fixed seed color with Spec2021 and TonalSpot builds
        // the scheme.
        Colors scheme = ThemeBuilder.buildScheme(ItemsUtil.colorFromLong(4284960932L), spec, PaletteStyle.TonalSpot, darkTheme);
        composer.endReplaceGroup();
        return scheme;
    }
}
