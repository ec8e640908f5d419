/*
 * Static helpers for track, lyric and text handling: bit and byte packing, hex output and
 * big-endian reads, text-field selection slicing, buffer bounds checks, metadata merging and
 * review-selection updates, lyric parsing, URL checks and UUID generation. It also holds Compose
 * pieces for an icon button, a folder picker and three vector icons. Most methods are independent
 * and keep no state. The only shared state is the three static ImageVector fields, each filled on
 * first use and then reused. randomUuid builds on readLongBigEndian, and several methods hand the
 * real work to Room, DataStore, Compose or kotlinx library calls.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.window.BackEvent;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.collection.MutableIntList;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.navigationevent.NavigationEvent;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.ranges.IntProgression;
import kotlin.text.Regex;
import kotlin.text.HexExtensionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.io.Segment;
import kotlinx.io.SegmentKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds only static members and, being abstract, cannot be instantiated, so every call goes
 * through the class name.
 */
public abstract class AppUtilsKt {

	// Per 3-bit group: folds bit 2 into bit 1 and keeps bit 2 only where bits 1 and 2 were both set.
	public static final int mixBits(int x) {
		// lowBits picks bits 1, 4, 7, ... and highBits bits 2, 5, 8, ... of each full group; for
		// example x = 4 (binary 100) gives 2 (010), x = 6 (110) stays 6, and bit 0 of a group
		// passes through unchanged.
		int lowBits = 0x12492492 & x;
		int highBits = 0x24924924 & x;
		return 0xc9249249 & x | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
	}

	/** Null-safe equals (Intrinsics.areEqual): two nulls are equal, otherwise first.equals(second). */
	public static final boolean equalsSafe(Object first, Object second) {
		return first == null ? second == null : first.equals(second);
	}

	/**
	 * The message includes the char at index, so index must lie inside text; otherwise charAt
	 * throws StringIndexOutOfBoundsException before the IllegalArgumentException is reached.
	 */
	public static final void throwExpectedChar(String text, int index, String expected) {
		String message = "Expected " + expected + " at index " + index + ", but was '" + text.charAt(index) + "'";
		throw new IllegalArgumentException(message);
	}

	/**
	 * Applies the track and lyric choices of update to a copy of selectedState. Each half runs
	 * only when its index is non-null, points at an existing candidate (getOrNull ignores an
	 * out-of-range index) and that candidate has text. The lyric step starts from the track step's
	 * result, so both can land in one returned copy; with neither, selectedState itself is
	 * returned.
	 */
	public static final ReviewSelection applyMetadataUpdate(ReviewSelection selectedState, AiCompareResult update) {
		ReviewSelection resultState = selectedState;
		Set originalSet = selectedState.selectedFields;
		SongScanItem lyricLine = selectedState.song;
		update.getClass();
		Number newVal = update.text.index;
		if (newVal != null) {
			int trackIndex = newVal.intValue();
			MetadataCandidate trackMetadata = (MetadataCandidate) CollectionsKt.getOrNull(selectedState.metadata.items, trackIndex);
			if (trackMetadata != null) {
				List trackFields = CollectionsKt.listOf(new String[]{trackMetadata.title, trackMetadata.artist, trackMetadata.album});
				// Only applies the track when at least one of its fields has text.
				boolean hasValue = false;
				for (Object field : trackFields) {
					String element = (String) field;
					if (element != null && !StringsKt.isBlank(element)) {
						hasValue = true;
						break;
					}
				}
				if (hasValue) {
					Set collectedMismatches = PlayerComposeUtils.collectMismatchedFields(lyricLine, trackMetadata, selectedState.input);
					// customTags are keys the user already decided: every fieldChoices key, plus
					// each of title, artist and album that has a manual value.
					SetBuilder set = new SetBuilder();
					Iterable keysIterable = (Iterable) selectedState.fieldChoices.keySet();
					ArrayList mappedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keysIterable, 10));
					for (ReviewField customField : (Iterable<ReviewField>) keysIterable) {
						mappedKeys.add(customField.key);
					}
					set.addAll(mappedKeys);
					if (selectedState.manualTitle != null) set.add("title");
					if (selectedState.manualArtist != null) set.add("artist");
					if (selectedState.manualAlbum != null) set.add("album");
					SetBuilder customTags = (SetBuilder) SetsKt.build(set);
					// New selection: drop title, artist and album, add the mismatches no custom
					// tag covers, and keep the old choice for covered keys. Example: selected
					// {title, lyrics}, mismatches {title, album}, fieldChoices key album gives
					// {lyrics, title}.
					resultState = ReviewSelection.copy(selectedState, null, null, null, trackIndex, null, null,
							SetsKt.plus(SetsKt.plus(SetsKt.minus(originalSet, (Iterable) SetsKt.setOf(new String[]{"title", "artist", "album"})),
									(Iterable) SetsKt.minus(collectedMismatches, customTags)), CollectionsKt.intersect((Iterable) originalSet, customTags)),
							null, null, null, null, false, 261999);
				}
			}
		}
		Number newVal2 = update.lyrics.index;
		if (newVal2 != null) {
			int lyricIndex = newVal2.intValue();
			EditLyricsCandidate lyricsCandidate = (EditLyricsCandidate) CollectionsKt.getOrNull(selectedState.lyricsResults.items, lyricIndex);
			if (lyricsCandidate != null) {
				String lyricText = lyricsCandidate.text;
				// A blank candidate leaves the lyric selection alone; otherwise lyrics is selected
				// only when the candidate differs from the song's current lyrics, so picking
				// identical text removes it.
				if (!StringsKt.isBlank(lyricText)) {
					return ReviewSelection.copy(resultState, null, null, null, 0, null, lyricIndex,
							SetsKt.plus(SetsKt.minus(resultState.selectedFields, "lyrics"), (Iterable) (!lyricText.equals(lyricLine.lyrics) ? SetsKt.setOf("lyrics") : EmptySet.INSTANCE)),
							null, null, null, null, false, 261951);
				}
			}
		}
		return resultState;
	}

	/**
	 * Compose-compiled composable: changed carries per-parameter change flags from the caller, and
	 * encoding marks which parameters take defaults (value 2 for layoutInfo, value 4 for charset).
	 */
	public static final void ComposeIconButton(Function0 callback, Modifier layoutInfo, boolean charset, Function3 stateHolderComposable, Composer composer, int changed, int encoding) {
		callback.getClass();
		stateHolderComposable.getClass();
		composer.startRestartGroup(-22785947);
		int dirty;
		// Each parameter owns a three-bit slot in changed and dirty (masked by 6, 48, 384, 3072).
		// When the caller gave no flag, the composer fills it: 4, 32, 256, 2048 mean changed, and
		// 2, 16, 128, 1024 mean same.
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(callback) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		int modifierDefault = encoding & 2;
		Modifier modifier;
		if (modifierDefault != 0) {
			dirty |= 48;
			modifier = layoutInfo;
		} else if ((changed & 48) == 0) {
			modifier = layoutInfo;
			dirty |= composer.changed(layoutInfo) ? 32 : 16;
		} else {
			modifier = layoutInfo;
		}

		int enabledDefault = encoding & 4;
		if (enabledDefault != 0) {
			dirty |= 384;
		} else if ((changed & 384) == 0) {
			dirty |= composer.changed(charset) ? 256 : 128;
		}

		if ((changed & 3072) == 0) {
			dirty |= composer.changedInstance(stateHolderComposable) ? 2048 : 1024;
		}

		// The body is skipped only when dirty & 1171 equals 1170, that is all four slots say same
		// and bit 0 is clear. Defaults are substituted only when running: layoutInfo becomes
		// Modifier.Companion and charset true.
		if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
			if (modifierDefault != 0) {
				modifier = Modifier.Companion;
			}

			if (enabledDefault != 0) {
				charset = true;
			}

			l4.a(callback, modifier, charset, 0.0F, 0.0F, 0.0F, null, null, null, stateHolderComposable, composer, dirty & 1022, dirty >> 9 & 14, 1016);
		} else {
			composer.skipToGroupEnd();
		}

		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Registers a restart that calls this again with the resolved arguments, so
			// recomposing just this scope repeats the same call.
			scope.updateScope(new ComposeIconButtonRestart(callback, modifier, charset, stateHolderComposable, changed, encoding));
		}

	}

	// measureFlowItems: moved verbatim to AppUtilsKtLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

	public static RoomSQLiteQuery obtainPooled(SupportSQLiteQuery query) {
		// The same steps as RoomSQLiteQuery.copyFrom (whose pool and fields are internal to Room): a pooled
		// query with the text and argument count of query, which then binds its arguments into it.
		return RoomSQLiteQuery.Companion.copyFrom(query);
	}

	public static final Object runFlowCollector(DataStore collector, Function2 action, ContinuationImpl flow) {
		// DataStore<Preferences>.edit: updateData with a step that runs action on a mutable copy.
		return PreferencesKt.edit(collector, action, flow);
	}

	// Writes two table-encoded chars per byte, from the most significant selected byte down.
	public static final void writeLongBytes(long v, byte[] bytes, int offset, int minStart, int maxEnd) {
		// minStart and maxEnd count bytes from the most significant end, and byteIndex is a shift
		// in bytes. Example: minStart 4, maxEnd 8 writes bytes 3 down to 0, the low 32 bits, as 8
		// chars; minStart 0, maxEnd 8 writes all 16 chars. When maxEnd <= minStart nothing is
		// written.
		int byteIndex = 7 - minStart;
		int lastIndex = 8 - maxEnd;
		if (lastIndex <= byteIndex) {
			while (true) {
				int idx = (int) (v >> (byteIndex << 3) & 0xffL);
				// Each table entry holds both chars for one byte, the first in bits 8 to 15 and
				// the second in bits 0 to 7, so bytes needs two free slots per byte from offset.
				int b = HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS()[idx];
				bytes[offset] = (byte) (b >> 8);
				bytes[offset + 1] = (byte) b;
				offset += 2;
				if (byteIndex == lastIndex) {
					return;
				}
				byteIndex--;
			}
		}
	}

	/**
	 * Reads eight bytes from index, the first as most significant. The & 255 stops sign extension,
	 * so 0x80 followed by seven zero bytes gives Long.MIN_VALUE. Fewer than eight bytes after
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	public static final long readLongBigEndian(int index, byte[] bytes) {
		return (long)(bytes[index] & 255) << 56
				| (long)(bytes[index + 1] & 255) << 48
				| (long)(bytes[index + 2] & 255) << 40
				| (long)(bytes[index + 3] & 255) << 32
				| (long)(bytes[index + 4] & 255) << 24
				| (long)(bytes[index + 5] & 255) << 16
				| (long)(bytes[index + 6] & 255) << 8
				| (long)(bytes[index + 7] & 255);
	}

	/**
	 * Filled by initPencilIcon; null until that has run.
	 */
	public static ImageVector pencilIcon;

	/**
	 * Builds the pencil icon once and stores it in pencilIcon; later calls return at once, so
	 * callers run this and then read the field.
	 */
	public static final void initPencilIcon() {
		if (pencilIcon != null) {
			return;
		}

		ImageVectorBuilder builder = new ImageVectorBuilder("pencil", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
		long baseColor;
		SolidColor fill = SolidColors.of(baseColor = fg0.g);
		SolidColor stroke = SolidColors.of(ColorKt.Color(4278190080L));
		int fillType = VectorKt.getDefaultFillType();
		ArrayList nodes = new ArrayList<>(32);
		// Pencil body: from (4,20) right to (8,20), diagonally up to (18.5,9.5), an arc of radius
		// 2.828 to (14.5,5.5), back to (4,16), then down to (4,20). It is left open, filled with
		// fg0.g and stroked in opaque black.
		nodes.add(new PathNode.MoveTo(4.0F, 20.0F));
		nodes.add(new PathNode.RelativeHorizontalTo(4.0F));
		nodes.add(new PathNode.RelativeLineTo(10.5F, -10.5F));
		nodes.add(new PathNode.RelativeArcTo(2.828F, 2.828F, 0.0F, true, false, -4.0F, -4.0F));
		nodes.add(new PathNode.RelativeLineTo(-10.5F, 10.5F));
		nodes.add(new PathNode.RelativeVerticalTo(4.0F));
		ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0F, stroke, 1.0F, 2.0F, 1, 1);
		SolidColor ovalFill = SolidColors.of(baseColor);
		SolidColor ovalStroke = SolidColors.of(ColorKt.Color(4278190080L));
		ArrayList ovalNodes = new ArrayList<>(32);
		// Second path, drawn after the first with the same fill and stroke setup, built by
		// LinePaths.addLine from these numbers.
		LinePaths.addLine(13.5F, 6.5F, ovalNodes, 4.0F, 4.0F);
		ImageVectorBuilder.addPath(builder, ovalNodes, 0, ovalFill, 1.0F, ovalStroke, 1.0F, 2.0F, 1, 1);
		pencilIcon = builder.build();
	}

	/**
	 * Cache for getSkipBackIcon; null until the first call.
	 */
	public static ImageVector skipBackIcon;

	/**
	 * Returns the cached icon or builds it once: a filled left-pointing triangle with rounded
	 * corners, tip near x = 7 and right edge at x = 21, plus a bar from x = 3 to 5 and y = 4 to
	 * about 20, both opaque black with no stroke.
	 */
	public static final ImageVector getSkipBackIcon() {
		ImageVector icon = skipBackIcon;
		if (icon != null) {
			return icon;
		}
		ImageVectorBuilder builder = new ImageVectorBuilder("player-skip-back", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
		SolidColor fillBrush1 = SolidColors.of(ColorKt.Color(4278190080L));
		int fillType = VectorKt.getDefaultFillType();
		ArrayList nodes1 = new ArrayList<>(32);
		nodes1.add(new PathNode.MoveTo(19.496F, 4.136F));
		nodes1.add(new PathNode.RelativeLineTo(-12.0F, 7.0F));
		nodes1.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, false, 0.0F, 1.728F));
		nodes1.add(new PathNode.RelativeLineTo(12.0F, 7.0F));
		nodes1.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, false, 1.504F, -0.864F));
		nodes1.add(new PathNode.RelativeVerticalTo(-14.0F));
		nodes1.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, false, false, -1.504F, -0.864F));
		nodes1.add(PathNode.Close.INSTANCE);
		ImageVectorBuilder.addPath(builder, nodes1, 0, fillBrush1, 1.0F, null, 1.0F, 0.0F, 0, 0);

		SolidColor fillBrush2 = SolidColors.of(ColorKt.Color(4278190080L));
		PathBuilder pathBuilder2 = new PathBuilder();
		pathBuilder2.moveTo(4.0F, 4.0F);
		pathBuilder2.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 0.993F, 0.883F);
		pathBuilder2.lineToRelative(0.007F, 0.117F);
		pathBuilder2.verticalLineToRelative(14.0F);
		pathBuilder2.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.993F, 0.117F);
		pathBuilder2.lineToRelative(-0.007F, -0.117F);
		pathBuilder2.verticalLineToRelative(-14.0F);
		pathBuilder2.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.0F, -1.0F);
		pathBuilder2.close();
		ImageVectorBuilder.addPath(builder, pathBuilder2.getNodes(), 0, fillBrush2, 1.0F, null, 1.0F, 0.0F, 0, 0);

		return skipBackIcon = builder.build();
	}

	public static final AnnotatedString getSelectedText(TextFieldValue value) {
		// Taking min and max of the selection lets a reversed selection (start after end) give the
		// same text; a collapsed cursor gives an empty string.
		AnnotatedString text = value.getAnnotatedString();
		long selection = TextRanges.selection(value);
		text.getClass();
		return text.subSequence(TextRanges.min(selection), TextRanges.max(selection));
	}

	/**
	 * Filled by initSquareIcon; null until that has run.
	 */
	public static ImageVector squareIcon;


	/**
	 * Builds the icon once: a square from (3,3) to (21,21) with corners of radius 2, filled with
	 * fg0.g and stroked in opaque black. The outline starts at (3,5), because the relative move
	 * follows the first moveTo.
	 */
	public static final void initSquareIcon() {
		if (squareIcon != null) {
			return;
		}
		ImageVectorBuilder builder = new ImageVectorBuilder("square", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
		SolidColor fill = SolidColors.of(fg0.g);
		SolidColor stroke = SolidColors.of(ColorKt.Color(4278190080L));
		int fillType = VectorKt.getDefaultFillType();
		PathBuilder path = new PathBuilder();
		path.moveTo(3.0F, 3.0F);
		path.moveToRelative(0.0F, 2.0F);
		path.arcToRelative(2.0F, 2.0F, 0.0F, false, true, 2.0F, -2.0F);
		path.horizontalLineToRelative(14.0F);
		path.arcToRelative(2.0F, 2.0F, 0.0F, false, true, 2.0F, 2.0F);
		path.verticalLineToRelative(14.0F);
		path.arcToRelative(2.0F, 2.0F, 0.0F, false, true, -2.0F, 2.0F);
		path.horizontalLineToRelative(-14.0F);
		path.arcToRelative(2.0F, 2.0F, 0.0F, false, true, -2.0F, -2.0F);
		path.close();
		ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill, 1.0F, stroke, 1.0F, 2.0F, 1, 1);
		squareIcon = builder.build();
	}

	/**
	 * Both bounds are taken from TextRanges.max of the selection. count is the number of characters wanted
	 * after that point.
	 */
	public static final AnnotatedString getTextAfterSelection(TextFieldValue value, int count) {
		AnnotatedString text = value.getAnnotatedString();
		AnnotatedString source = value.getAnnotatedString();
		long selection = TextRanges.selection(value);
		int start = TextRanges.max(selection);
		int end = TextRanges.max(selection);
		// sum may overflow; ((count ^ sum) & (end ^ sum)) < 0 is true only when sum's sign differs
		// from both operands. Example: length 10, selection 3..5, count 4 gives start 5, sum 9, so
		// chars 5 to 8; count 20 cuts the end to 10.
		int sum = end + count;
		// On int overflow the end is clamped to the text length.
		return text.subSequence(start, Math.min(((count ^ sum) & (end ^ sum)) < 0 ? source.getText().length() : sum, source.getText().length()));
	}

	public static final AnnotatedString getTextBeforeSelection(TextFieldValue value, int count) {
		AnnotatedString text = value.getAnnotatedString();
		long selection = TextRanges.selection(value);
		int start = TextRanges.min(selection);
		// Subtraction overflow shows as diff's sign differing from start's while count's sign also
		// differs from start's. Example: selection 6..8, count 4 gives chars 2 to 5; count 10
		// gives diff -4, raised to 0, so chars 0 to 5.
		int diff = start - count;
		// On int overflow the start is clamped to 0.
		return text.subSequence(Math.max(0, ((start ^ diff) & (count ^ start)) < 0 ? 0 : diff), TextRanges.min(selection));
	}

	/**
	 * Maps a single-bit type 1, 2, 4, ... 512 to its bit position 0 to 9, for example 16 gives 4.
	 * Any other value, including 0 or several bits set, goes to w60.g with the type in the
	 * message, and 0 is then returned.
	 */
	public static int indexOfInsetsType(int type) {
		int index;
		if (type != 1) {
			if (type != 2) {
				if (type != 4) {
					if (type != 8) {
						if (type != 16) {
							if (type != 32) {
								if (type != 64) {
									if (type != 128) {
										if (type != 256) {
											if (type == 512) {
												index = 9;
											} else {
												w60.g(hj2.k("type needs to be >= FIRST and <= LAST, type=", type));
												index = 0;
											}
										} else {
											index = 8;
										}
									} else {
										index = 7;
									}
								} else {
									index = 6;
								}
							} else {
								index = 5;
							}
						} else {
							index = 4;
						}
					} else {
						index = 3;
					}
				} else {
					index = 2;
				}
			} else {
				index = 1;
			}
		} else {
			index = 0;
		}

		return index;
	}

	public static final int indexOfByte(Segment buffer, byte value, int fromIndex, int toIndex) {
		// Accepts only 0 <= fromIndex < size and fromIndex <= toIndex <= size, so an empty segment
		// rejects every call. A bad index is passed as text to w60.f and 0 is returned.
		if (fromIndex >= 0 && fromIndex < buffer.getSize()) {
			if (fromIndex <= toIndex && toIndex <= buffer.getSize()) {
				// The scan itself is kotlinx-io's own (the segment's pos and data are not visible from Java).
				return SegmentKt.indexOf(buffer, value, fromIndex, toIndex);
			}
			w60.f(String.valueOf(toIndex));
			return 0;
		}
		w60.f(String.valueOf(fromIndex));
		return 0;
	}

	public static final boolean isEmptyBuffer(Segment buffer) {
		// getClass() throws NullPointerException for a null buffer before the size is read.
		buffer.getClass();
		return buffer.getSize() == 0;
	}

	// fetchWithExecutor: moved verbatim to AppUtilsKtLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

	public static final LinkedHashMap mergeMaxEntries(ArrayList maps) {
		// Flattens every entry of every map in list order, so later maps' entries follow earlier
		// ones. The LinkedHashMap then groups them by key in first-seen order.
		ArrayList entries = new ArrayList<>();
		int mapCount = maps.size();
		for (int mapIndex = 0; mapIndex < mapCount; mapIndex++) {
			Object map = maps.get(mapIndex);
			CollectionsKt.addAll(entries, (Iterable) ((Map) map).entrySet());
		}

		LinkedHashMap grouped = new LinkedHashMap<>();
		int entryCount = entries.size();
		for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
			Object entry = entries.get(entryIndex);
			String key = (String) ((Map.Entry) entry).getKey();
			Object group = grouped.get(key);
			if (group == null) {
				group = new ArrayList<>();
				grouped.put(key, group);
			}
			((List) group).add(entry);
		}

		// One result per key: the SourceMeta with the greatest updatedAt, then the greatest
		// priority. On a full tie the earlier entry stays, because only compareTo < 0 replaces
		// best. Example: maps [{k: time 5, priority 1}, {k: time 5, priority 3}] give k the
		// priority-3 value.
		LinkedHashMap merged = new LinkedHashMap<>(MapsKt.mapCapacity(grouped.size()));
		for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
			Object key = entry.getKey();
			Iterable value = (List) entry.getValue();
			value.getClass();
			Iterator iterator = value.iterator();
			if (!iterator.hasNext()) {
				o01.r();
				return null;
			}
			// Keeps the entry with the latest time, ties broken by priority.
			Object best = iterator.next();
			while (iterator.hasNext()) {
				Object candidate = iterator.next();
				Map.Entry bestEntry = (Map.Entry) best;
				Long bestTime = ((SourceMeta) bestEntry.getValue()).updatedAt;
				Map.Entry candidateEntry = (Map.Entry) candidate;
				int compareTo = ((Comparable) bestTime).compareTo((Object) Long.valueOf(((SourceMeta) candidateEntry.getValue()).updatedAt));
				if (compareTo == 0) {
					compareTo = kotlin.comparisons.ComparisonsKt.compareValues(((SourceMeta) bestEntry.getValue()).priority, ((SourceMeta) candidateEntry.getValue()).priority);
				}
				if (compareTo < 0) {
					best = candidate;
				}
			}
			merged.put(key, (SourceMeta) ((Map.Entry) best).getValue());
		}

		return merged;
	}

	// Packs four 15-bit values into one long with the sign bit set.
	public static long packIntsToLong(int k0, int entryCount, int bitsPerKey, int bytesPerKey) {
		// Layout: k0 in bits 0 to 14, entryCount in 15 to 29, bitsPerKey in 30 to 44, bytesPerKey
		// in 45 to 59, and bit 63 set. Only each input's low 15 bits are kept, so 32768 packs as
		// 0. Example: (1, 2, 0, 0) gives Long.MIN_VALUE + 65537.
		return (long) (entryCount & 0x7fff) << 15 | k0 & 0x7fff | (long) (bitsPerKey & 0x7fff) << 30 | (long) (bytesPerKey & 0x7fff) << 45 | Long.MIN_VALUE;
	}

	public static LyricsDocument parseLyricsSource(String lyricsSource) {
		// Null or blank input returns null. The parsers run in a fixed order and the first
		// document with any lines wins, so this order decides which format takes precedence.
		if (lyricsSource != null && !StringsKt.isBlank(lyricsSource)) {
			try {
				LyricsDocument qrc = PointerOffsetKt.parse(lyricsSource);
				if (!qrc.lines.isEmpty()) {
					return qrc;
				}

				List parsedLines = LyricParser2.parseLyricLines(lyricsSource);
				if (!parsedLines.isEmpty()) {
					return new LyricsDocument(parsedLines, null, 10);
				}

				LyricsDocument eslrc = LineLyricParser.parse(lyricsSource);
				if (!eslrc.lines.isEmpty()) {
					return eslrc;
				}

				// Only this step has its own catch, so its failure moves on to
				// FallbackLyricParser. An exception from any other parser skips the remaining
				// steps, and the method returns null.
				try {
					Regex json = LyricParser.lineTimePattern;
					LyricsDocument ttml = LyricParser.parseLyrics(lyricsSource, "", "");
					if (!ttml.lines.isEmpty()) {
						return ttml;
					}
				} catch (Exception e) {
				}

				Regex json = FallbackLyricParser.json;
				LyricsDocument itml = FallbackLyricParser.parse(lyricsSource, 6, null);
				if (!itml.lines.isEmpty()) {
					return itml;
				}
			} catch (Exception e) {
			}

		}
		return null;
	}

	// rememberStateHolder: moved verbatim to AppUtilsKtLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

	public static final boolean isHttpUrl(String url) {
		url.getClass();
		Object parsed;
		try {
			// new URI throws URISyntaxException on malformed text; the failure is wrapped and then
			// mapped to null, so bad input returns false instead of throwing.
			parsed = new URI(url);
		} catch (Throwable e) {
			parsed = new Result.Failure(e);
		}

		URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
		if (uri == null) {
			return false;
		}
		// The scheme set is matched case-sensitively. The URL also needs a non-empty host and no
		// user info, query or fragment, so a URL with a query string returns false.
		if (SetsKt.setOf(new String[]{"http", "https"}).contains(uri.getScheme())) {
			CharSequence host = uri.getHost();
			if (host != null && host.length() != 0 && uri.getRawUserInfo() == null && uri.getRawQuery() == null && uri.getRawFragment() == null) {
				return true;
			}
		}

		return false;
	}

	public static final Function0 rememberAppState(Function1 onAction, Composer composer) {
		onAction.getClass();
		// The remembered values are read in the same order on every composition, since the
		// composer matches them by position.
		Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
		ActivityResultContracts.OpenDocumentTree contract = new ActivityResultContracts.OpenDocumentTree();
		boolean changed = composer.changedInstance(context) | composer.changed(onAction);
		Object resultCallback = composer.rememberedValue();
		Object empty = Composer.Companion.getEmpty();
		// The result callback is rebuilt when the context instance or onAction changes, or on
		// first composition, when the slot holds the empty marker.
		if (changed || resultCallback == empty) {
			resultCallback = new SuspendLambdaCallback(context, onAction, (byte) 6);
			composer.updateRememberedValue(resultCallback);
		}

		ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultCallback, composer, 0);
		boolean launcherChanged = composer.changedInstance(launcher);
		Object launch = composer.rememberedValue();
		// The returned function is rebuilt only when the launcher instance changes, so callers get
		// a stable Function0 across recompositions.
		if (launcherChanged || launch == empty) {
			launch = new FolderPickerLaunch(launcher, (byte) 0);
			composer.updateRememberedValue(launch);
		}

		return (Function0) launch;
	}

	public static final kotlin.uuid.Uuid randomUuid() {
		byte[] bytes = new byte[16];
		// Draws 16 random bytes from fq5.a, then sets the version and variant bits of a version 4
		// UUID.
		fq5.a.nextBytes(bytes);
		int index = 6;
		// Byte 6 keeps its low nibble under a high nibble of 4, and byte 8 keeps its low six bits
		// under 10 in the top two; for example 0xAB becomes 0x4B and 0xFF becomes 0xBF.
		bytes[index] = (byte)(bytes[index] & 15 | 64);
		index = 8;
		bytes[index] = (byte)(bytes[index] & 63 | 128);

		// Bytes 0 to 7 become the most significant half and bytes 8 to 15 the least, both read
		// big-endian.
		long mostSignificantBits = readLongBigEndian(0, bytes);
		long leastSignificantBits = readLongBigEndian(8, bytes);

		if (mostSignificantBits == 0L && leastSignificantBits == 0L) {
			return kotlin.uuid.Uuid.Companion.getNIL();
		}
		return kotlin.uuid.Uuid.Companion.fromLongs(mostSignificantBits, leastSignificantBits);
	}

	public static Modifier withBorder(Modifier modifier, float width, Shape brush) {
		// Modifier.shadow(width, brush) with its defaults (clip when width > 0, default shadow colours):
		// the shadow layer element is added only when width > 0.
		return ShadowUtils.shadow(modifier, width, brush);
	}

	public static final Object runSuspendBlock(ScopeCoroutine coroutine, boolean requireIntendedCaller, Object receiverParam, Function2 function) {
		// kotlinx.coroutines' own startUndispatched steps (they use the coroutine's internal state members):
		// requireIntendedCaller true always rethrows a failure; false returns the block's own result, or throws
		// its own exception, when the failure is a timeout of this same coroutine.
		return requireIntendedCaller
				? UndispatchedKt.startUndispatchedOrReturn(coroutine, receiverParam, function)
				: UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiverParam, function);
	}

	// toBackEventData: moved verbatim to AppUtilsKtLibraryCopies.java (library internal with no public form; nothing in the tree calls it)

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so this compiles with no checked throws clause and throws
		// thrown as it is. The RuntimeException return type only lets callers write throw
		// rethrow(e).
		throw (T) thrown;
	}
}
