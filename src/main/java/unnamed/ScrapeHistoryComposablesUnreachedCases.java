package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.WebDavBrowseViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;

/**
 * KEPT OUT OF THE BUILD. Parts of the merged composable lambda ScrapeHistoryComposables that nothing in the tree creates
 * (the creators make kinds 0, 4, 9, 10, 20, 21, 22, 23 and 25) and whose code needs classes the tree lacks, moved here
 * verbatim: cases 5, 16 and 18, and below 0 (case 10, the Miuix navigation host's lambda, is in ScrapeHistoryComposablesLibraryCases) (1, 3, 7, 8, 11, 12, 13, 15, 17, 19, 24 and 25 are back) (6 and 14, the titled sheets, are back) (other screens' composables: home, sources, online artist, review
 * sheet rows, WebDAV, downloads ...). The default branch (WebDAV browser content) is back in ScrapeHistoryComposables. Their owners can put
 * them back once the types they name exist and something creates them.
 * Lines are exactly as ScrapeHistoryComposables.java had them; this file is a record and does not compile on its own.
 */
final class ScrapeHistoryComposablesUnreachedCases {
    Object invoke(byte kind, Object firstArg, Object secondArg) {
        switch (kind) {
    // ---- case 5 (lines as ScrapeHistoryComposables.java had them)
            case 5: {
                Function0 onClick = (Function0) capturedL;
                Modifier modifier = (Modifier) capturedM;
                Descriptor descriptor = (Descriptor) capturedN;
                ItemColors colors = (ItemColors) capturedK;
                Composer composer5 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                BoxFormatter.Item(onClick, modifier, descriptor, colors, composer5, dx2.A(1));
                return Unit.INSTANCE;
            }
    // ---- case 16 (lines as ScrapeHistoryComposables.java had them)
            case 16: {
                SongMapperState state = (SongMapperState) capturedM;
                ElementMapper mapper = (ElementMapper) capturedN;
                Function0 onClick = (Function0) capturedL;
                Function1 onChange = (Function1) capturedK;
                Composer composer15 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                ScrapeReviewComposablesKt.CandidateRow(state, mapper, onClick, onChange, composer15, dx2.A(1));
                return Unit.INSTANCE;
            }
    // ---- case 18 (lines as ScrapeHistoryComposables.java had them)
            case 18: {
                SongMapperState mapperState = (SongMapperState) capturedM;
                ElementMapper element = (ElementMapper) capturedN;
                Function0 onRemove1 = (Function0) capturedL;
                Function0 onSelect = (Function0) capturedK;
                Composer composer17 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                ScrapeReviewComposablesKt.CandidateDetail(mapperState, element, onRemove1, onSelect, composer17, dx2.A(1));
                return Unit.INSTANCE;
            }
// END of moved cases
        }
        return null;
    }
// ---- ScrapeHistoryComposables.java lines 200-276 (the record had kept only its first six lines; the whole case is restored here from the first commit, fff8a86 lines 191-267, in its first-commit names; case 0, no creator now: HomeScreenContent2 case 0 moved (H6)) ----
            case 0: {
                yy1 onClick = (yy1) capturedL;
                ch0 scheme = (ch0) capturedM;
                w66 items = (w66) capturedN;
                a24 state = (a24) capturedK;
                o02 composer = (o02) firstArg;
                int intArg = (Integer) secondArg;
                // U gets the low bit and whether the two low bits equal 2. When it returns false,
                // only X runs and none of the block below is emitted.
                if (composer.U(intArg & 1, (intArg & 3) != 2)) {
                    es1 fillModifier = ry5.c;
                    gh0 columnPolicy = eh0.a(zm.c, db2.x, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    do4 columnLocals = composer.l();
                    vr3 columnModifier = p74.R(composer, fillModifier);
                    hk0.c.getClass();
                    // Layout nodes all follow one order: g0, then k(mt2.Z) or p0 depending on S,
                    // then the four py2.I setters, then the children, then a closing q(true).
                    // Reordering or skipping any step desyncs the composer.
                    composer.g0();
                    if (composer.S) {
                        composer.k(mt2.Z);
                    } else {
                        composer.p0();
                    }
                    py2.I(ai5.t, composer, columnPolicy);
                    py2.I(ai5.s, composer, columnLocals);
                    Integer boxedHash = columnHash;
                    py2.I(ai5.u, composer, boxedHash);
                    py2.G(composer);
                    py2.I(ai5.r, composer, columnModifier);
                    su.b(sk2.A(ry5.d(sl3.X(sr3.b, 16.0F, 8.0F), 1.0F), false, null, null, null, onClick, 15),
                            ny0.d0(667080505, new ComposeBlockLambda(scheme, (byte) 12), composer), composer, 24576, 14);
                    cu2 weight = new cu2(1.0F, true);
                    dg3 boxPolicy = v00.c(db2.l, false);
                    int boxHash = Long.hashCode(composer.T);
                    do4 boxLocals = composer.l();
                    vr3 boxModifier = p74.R(composer, weight);
                    composer.g0();
                    if (composer.S) {
                        composer.k(mt2.Z);
                    } else {
                        composer.p0();
                    }
                    py2.I(ai5.t, composer, boxPolicy);
                    py2.I(ai5.s, composer, boxLocals);
                    AppUtils.setCompositeKeyHash(boxHash, composer, ai5.u, composer);
                    py2.I(ai5.r, composer, boxModifier);
                    // An empty item list shows EmptyState instead of the list. Each branch opens
                    // d0 with its own key and closes it with q(false), so switching between them
                    // never mixes slots.
                    if (((List) items.getValue()).isEmpty()) {
                        composer.d0(247147566);
                        ListUtils.EmptyState(null, a67.c, composer, 48);
                        composer.q(false);
                    } else {
                        composer.d0(247514885);
                        List value = (List) items.getValue();
                        Object onItem = composer.P();
                        // Checked only against nk0.a with no keys, so the ScrapeRowRef is built
                        // once and keeps the first state it captured.
                        if (onItem == nk0.a) {
                            onItem = new ScrapeRowRef(state, (byte) 20);
                            composer.m0(onItem);
                        }
                        sk2.q(value, fillModifier, (az1) onItem, composer, 432);
                        composer.q(false);
                    }
                    // Two closing calls end the box and then the column, in reverse of the order
                    // they were opened.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return ws6.a;
            }

}
