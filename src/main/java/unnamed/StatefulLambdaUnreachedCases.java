package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.textclassifier.TextClassification;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import androidx.collection.ScatterSet;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.RadialGradient;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * KEPT OUT (record, not in the build): cases of StatefulLambda that nothing in the tree creates and whose code needs
 * classes the tree lacks, moved verbatim by the lead's 05:30 rule. They parse; they do not compile.
 */
final class StatefulLambdaUnreachedCases {
    static Object invoke(StatefulLambda self, byte kind, Object capture1, Object capture2, Object capture3, Object arg) {
        switch (kind) {
                case 0: {
                    Map map = (Map) capture2;
                    Map map2 = (Map) capture3;
                    MutableState mutableState = (MutableState) capture1;
                    return new MergedMapState(map, map2, mutableState, (byte) 1);
                }
                // case 2: back in StatefulLambda.
                // case 3: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 4: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 5: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 6: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 7: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 9: back in StatefulLambda.
                // case 11: back in StatefulLambda.
                // case 12: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 14: back in StatefulLambda.
                // case 15: back in StatefulLambda.
                // case 16: moved to StatefulLambdaLibraryCases (compose-ui LayoutNodeDrawScope$record$1, javap).
                // case 19: back in StatefulLambda.
                case 20: {
                    Set set = (Set) capture2;
                    Cache cache = (Cache) capture3;
                    Ref.ObjectRef lyricsRef2 = (Ref.ObjectRef) capture1;
                    // Only arguments contained in the set are looked up. A cache value is either a
                    // packed set of listeners or a single listener.
                    if (set.contains(arg)) {
                        Object g2 = cache.scopeMap.get(arg);
                        if (g2 != null) {
                            if (g2 instanceof ScatterSet) {
                                // walk the occupied slots of the packed hash set, eight per metadata word
                                ScatterSet objectSet = (ScatterSet) g2;
                                Object[] objArr = objectSet.elements;
                                long[] jArr = objectSet.metadata;
                                // Nothing is walked when the metadata array holds fewer than two
                                // words.
                                int length = jArr.length - 2;
                                if (length >= 0) {
                                    int i6 = 0;
                                    while (true) {
                                        long j14 = jArr[i6];
                                        // A word is scanned only when at least one of its bytes
                                        // could mark an occupied slot. Words with none are skipped
                                        // whole.
                                        if ((~j14 << 7 & j14 & -9187201950435737472L) != -9187201950435737472L) {
                                            // The last metadata word is scanned for 7 slots and
                                            // every earlier word for 8, because the shifted sign
                                            // bit is 1 only when i6 equals length. With length 0,
                                            // the single word yields 7 slots, and the return below
                                            // ends the walk.
                                            int i7 = 8 - (~(i6 - length) >>> 31);
                                            for (int i8 = 0; i8 < i7; i8++) {
                                                // A low byte below 128 marks an occupied slot.
                                                // Shifting by 8 moves the next slot's byte into
                                                // place, and slot i8 of word i6 maps to element (i6
                                                // * 8) + i8.
                                                if ((255L & j14) < 128L) {
                                                    Listener listener = (Listener) objArr[(i6 << 3) + i8];
                                                    Object obj2 = lyricsRef2.element;
                                                    // The listener list is created only on the first
                                                    // match, so lyricsRef2.value stays null when no
                                                    // listener is found.
                                                    if (obj2 == null) {
                                                        obj2 = new ArrayList<>();
                                                        lyricsRef2.element = obj2;
                                                    }
                                                    ((List) obj2).add(listener);
                                                }
                                                j14 >>= 8;
                                            }
                                            if (i7 != 8) {
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        if (i6 == length) {
                                            return Unit.INSTANCE;
                                        }
                                        i6++;
                                    }
                                }
                            } else {
                                Listener listener2 = (Listener) g2;
                                Object obj3 = lyricsRef2.element;
                                if (obj3 == null) {
                                    obj3 = new ArrayList<>();
                                    lyricsRef2.element = obj3;
                                }
                                ((List) obj3).add(listener2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // case 22, case 23: back in StatefulLambda.
                // case 24: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 25: back in StatefulLambda.
                // case 26: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 27, case 28: back in StatefulLambda.
        }
        return null;
    }
}
