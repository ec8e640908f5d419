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
                // case 20: back in StatefulLambda.
                // case 22, case 23: back in StatefulLambda.
                // case 24: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 25: back in StatefulLambda.
                // case 26: moved verbatim to StatefulLambdaLibraryCases (a library body; nothing in the build creates it).
                // case 27, case 28: back in StatefulLambda.
        }
        return null;
    }
}
