/*
 * Packs four composable bodies into one Function2, chosen by the kind byte each constructor sets.
 * Kind 0 shows a song LazyColumn or an empty hint, kind 1 forwards to PlaybackActions.Content,
 * kind 2 forwards to TrackDiffCard, and kind 3 draws a song-count row or a search row. The seven
 * Object fields are shared slots whose meaning depends on kind: each constructor fills them in its
 * own order, and invoke casts them back by the same mapping. Kinds 0 and 3 use the changed-flags
 * argument to skip.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import com.alvetra.player.feature.library.SongsViewModel;

import java.util.List;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.BoxKt;

public final class ScreenContentLambda3 implements Function2 {

    // Selects which composable body l(...) runs.
    public final byte kind;
    public final Object items;
    public final Object owner;
    public final Object navState;
    public final Object colors;
    public final Object state;
    public final Object query;
    public final Object flag;

    /**
     * Kind 3 constructor. items is the song list, navState a Boolean state that turns on search
     * mode, and flag the String state holding the query text. query is a second list, handed with
     * the view model to the search callbacks.
     */
    public ScreenContentLambda3(List list, PlaybackControl playbackControl, MutableState mutableState, top.yukonga.miuix.kmp.theme.Colors colorScheme, SongsViewModel songsViewModel, List list2, MutableState mutableState2) {
        this.kind = 3;
        this.items = list;
        this.owner = playbackControl;
        this.navState = mutableState;
        this.colors = colorScheme;
        this.state = songsViewModel;
        this.query = list2;
        this.flag = mutableState2;
    }

    /**
     * Kind 1 constructor. The trailing int is not stored; invoke passes its own value built by
     * dx2.A(1) to PlaybackActions.Content.
     */
    public ScreenContentLambda3(PlaybackControl playbackControl, Function1 function2, Function1 function22, Function1 function23, Modifier modifierChain, Function1 function24, Function0 callback, int i) {
        this.kind = 1;
        this.owner = playbackControl;
        this.items = function2;
        this.state = function22;
        this.query = function23;
        this.colors = modifierChain;
        this.flag = function24;
        this.navState = callback;
    }

    /**
     * Kind 2 constructor. As with kind 1, the trailing int is not stored and invoke passes
     * dx2.A(24577). The two Function0 callbacks go to flag and navState, keeping their order for
     * TrackDiffCard.
     */
    public ScreenContentLambda3(DiffTrack candidateItem, List list, String str, Function1 function2, Function0 callback, String str2, Function0 callback2, int i) {
        this.kind = 2;
        this.state = candidateItem;
        this.items = list;
        this.query = str;
        this.colors = function2;
        this.flag = callback;
        this.owner = str2;
        this.navState = callback2;
    }

    /**
     * Kind 0 constructor. invoke reaches it through the default branch, so any kind other than 1,
     * 2 or 3 is also drawn as this song list.
     */
    public ScreenContentLambda3(List list, LazyListState listState, String str, top.yukonga.miuix.kmp.theme.Colors colorScheme, State stateHolder, PlaybackControl playbackControl, MutableState mutableState) {
        this.kind = 0;
        this.items = list;
        this.state = listState;
        this.query = str;
        this.colors = colorScheme;
        this.flag = stateHolder;
        this.owner = playbackControl;
        this.navState = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Compose's empty sentinel: a remembered slot that was never written reads back as this
        // value. Each remember check below compares against it to decide whether to build the
        // object.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object items = this.items;
        Object owner = this.owner;
        Object state = this.state;
        Object query = this.query;
        Object colors = this.colors;
        Object flag = this.flag;
        Object navState = this.navState;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 2:
                DiffTrack candidateItem = (DiffTrack) state;
                List list = (List) items;
                String str = (String) query;
                Function1 function2 = (Function1) colors;
                Function0 callback = (Function0) flag;
                String str2 = (String) owner;
                Function0 callback2 = (Function0) navState;
                // Kind 2 never reads the changed-flags argument and does no skipping of its own
                // here.
                ScrapeComposablesKt.TrackDiffCard(candidateItem, list, str, function2, callback, str2, callback2, composer, dx2.A(24577));
                return unit;
            case 1:
                Function1 function22 = (Function1) items;
                Function1 function23 = (Function1) state;
                Function1 function24 = (Function1) query;
                Modifier modifierChain = (Modifier) colors;
                Function1 function25 = (Function1) flag;
                Function0 callback3 = (Function0) navState;
                ((Integer) changedObject).getClass();
                PlaybackActions.Content((PlaybackControl) owner, function22, function23, function24, modifierChain, function25, callback3, composer, dx2.A(1));
                return unit;
            case 3:
                // In every node emitted below, layoutKey4 goes with the measure policy, layoutKey3
                // with the composition-local map, layoutKey2 with the key hash and layoutKey with
                // the modifier.
                pj0 layoutKey = ai5.r;
                pj0 layoutKey2 = ai5.u;
                pj0 layoutKey3 = ai5.s;
                pj0 layoutKey4 = ai5.t;
                List list2 = (List) items;
                PlaybackControl playbackControl = (PlaybackControl) owner;
                State mutableState = (MutableState) navState;
                top.yukonga.miuix.kmp.theme.Colors colorScheme = (top.yukonga.miuix.kmp.theme.Colors) colors;
                SongsViewModel songsViewModel = (SongsViewModel) state;
                List list3 = (List) query;
                State mutableState2 = (MutableState) flag;
                int intValue = (Integer) changedObject;
                BiasAlignment.Vertical verticalAlignment = db2.v;
                // For flags whose low two bits are 2, for example 6, the first argument is false
                // and the composer may skip. When it skips, skipToGroupEnd keeps the previous
                // output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean empty = list2.isEmpty();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    // The ComposeUiNode constructor is the factory createNode calls whenever a
                    // node is inserted rather than reused.
                    Function0 byteBox2 = ComposeUiNode.Companion.getConstructor();
                    Arrangement.Horizontal arrangement = zm.a;
                    // There are three branches. A non-empty list outside search mode shows the
                    // count row, a non-empty list in search mode shows the search row, and an
                    // empty list emits nothing. Each branch has its own replace-group key, so
                    // switching branches discards the other branch's nodes and remembered values
                    // instead of reusing them by position.
                    if (!empty && !((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-264848803);
                        // The play action is rebuilt only when the list or playback-control
                        // instance changes. Remembered slots are read in a fixed sequence, so the
                        // rememberedValue calls in this group must keep their order.
                        boolean changed = composer.changedInstance(list2) | composer.changedInstance(playbackControl);
                        Object playAction = composer.rememberedValue();
                        if (changed || playAction == emptyMarker) {
                            playAction = new TaskRunnable(list2, playbackControl, (byte) 9);
                            composer.updateRememberedValue(playAction);
                        }
                        Function0 onClick = (Function0) playAction;
                        Modifier rowModifier = sl3.Y(ry5.d(baseModifier, 1.0f), 16.0f, 0.0f, 2);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
                        // Long.hashCode folds the 64-bit composite key into an int by XORing its
                        // two halves; that int is what ai4.t receives.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        // Each node follows the same pattern: create it when inserting, otherwise
                        // reuse the existing one, then apply policy, locals, hash and modifier
                        // before emitting children. Every startReusableNode needs a matching
                        // endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(byteBox2);
                        } else {
                            composer.useNode();
                        }
                        py2.I(layoutKey4, composer, rowPolicy);
                        py2.I(layoutKey3, composer, localMap);
                        ai4.t(hashCode, composer, layoutKey2, composer);
                        py2.I(layoutKey, composer, materialized);
                        Object interactionSource = composer.rememberedValue();
                        // The same onClick drives this clickable modifier and is also passed to
                        // ry2.a inside the row. If no interaction source is remembered yet,
                        // ai4.d(composer) supplies one.
                        Modifier clickableModifier = sk2.z(baseModifier, (MutableInteractionSource) (interactionSource == emptyMarker ? ai4.d(composer) : interactionSource), null, false, null, null, onClick, 28);
                        MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(byteBox2);
                        } else {
                            composer.useNode();
                        }
                        py2.I(layoutKey4, composer, rowPolicy2);
                        py2.I(layoutKey3, composer, localMap2);
                        ai4.t(hashCode2, composer, layoutKey2, composer);
                        py2.I(layoutKey, composer, materialized2);
                        ry2.a(onClick, null, null, false, null, ProfileNavUtils.encodedMagicA, composer, 196608, 30);
                        // The label is the plain song count; for example, a list of 42 songs gives
                        // the text 42.
                        String string2 = String.valueOf(list2.size());
                        TextStyle textStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getMain();
                        ox2.e(string2, null, colorScheme.getOnSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        // The first endNode closes the inner clickable row and the second closes
                        // the outer padded row.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (!list2.isEmpty() && ((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-262553377);
                        // Builds the same full-width outer row as the count branch, but here it
                        // holds an icon, a weighted box and a cancel label.
                        Modifier rowModifier = sl3.Y(ry5.d(baseModifier, 1.0f), 16.0f, 0.0f, 2);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(byteBox2);
                        } else {
                            composer.useNode();
                        }
                        py2.I(layoutKey4, composer, rowPolicy);
                        py2.I(layoutKey3, composer, localMap);
                        ai4.t(hashCode, composer, layoutKey2, composer);
                        py2.I(layoutKey, composer, materialized);
                        ImageVector imageVector = AppIcons.userIcon;
                        long iconTint = colorScheme.getOnSurfaceSecondary();
                        fd2.a(imageVector, null, ry5.j(baseModifier, 18.0f), iconTint, composer, 432, 0);
                        // Weight 1 with fill true gives the box all the row width left over after
                        // the icon and the cancel label.
                        Modifier fieldModifier = sl3.Y(new LayoutWeightElement(1.0f, true), 8.0f, 0.0f, 2);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.l, false);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(byteBox2);
                        } else {
                            composer.useNode();
                        }
                        py2.I(layoutKey4, composer, boxPolicy);
                        py2.I(layoutKey3, composer, localMap2);
                        ai4.t(hashCode2, composer, layoutKey2, composer);
                        py2.I(layoutKey, composer, materialized2);
                        // The hint is emitted only while the query is empty. A Box stacks its
                        // children, so the hint shares the field's space beneath it. The empty
                        // else group keeps a distinct key for the non-empty case.
                        if (((String) mutableState2.getValue()).length() == 0) {
                            composer.startReplaceGroup(-1266262153);
                            // The song count is passed to hj2.l between two fixed text pieces.
                            String strL = hj2.l("在 ", list2.size(), " 首歌曲中搜索");
                            TextStyle hintStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getMain();
                            ox2.e(strL, null, colorScheme.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1265950572);
                            composer.endReplaceGroup();
                        }
                        String value = (String) mutableState2.getValue();
                        TextStyle fieldStyle = TextStyles2.copy(((TextStyles) composer.consume(MiuixLocals.textStyles)).getMain(), colorScheme.getOnSurface(), 0L, null, null, 0, 0L, null, 16777214);
                        Modifier fillWidth = ry5.d(baseModifier, 1.0f);
                        // Both remembered callbacks are keyed only on list3 and the view model
                        // instance. The text-change callback also captures the query state, and
                        // the cancel callback captures both states.
                        boolean changed2 = composer.changedInstance(list3) | composer.changedInstance(songsViewModel);
                        Object onValueChange = composer.rememberedValue();
                        if (changed2 || onValueChange == emptyMarker) {
                            onValueChange = new DispatchFunction2(list3, songsViewModel, mutableState2, (byte) 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, fillWidth, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, null, null, composer, 100663680, 0, 65240);
                        // This endNode closes the weighted box, so the cancel label that follows
                        // is laid out in the outer row beside it.
                        composer.endNode();
                        boolean changed3 = composer.changedInstance(list3) | composer.changedInstance(songsViewModel);
                        Object onCancel = composer.rememberedValue();
                        if (changed3 || onCancel == emptyMarker) {
                            onCancel = new ItemsDelegate(list3, songsViewModel, mutableState, mutableState2, (byte) 9);
                            composer.updateRememberedValue(onCancel);
                        }
                        PlayerComposeUtils.TextLabel((Function0) onCancel, "取消", null, false, false, false, composer, 48, 124);
                        // Closes the outer search row opened at the start of this branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // An empty list gets an empty group under its own key, so nothing is
                        // drawn.
                        composer.startReplaceGroup(-260400055);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                List list4 = (List) items;
                LazyListState listState = (LazyListState) state;
                String str3 = (String) query;
                top.yukonga.miuix.kmp.theme.Colors colorScheme3 = (top.yukonga.miuix.kmp.theme.Colors) colors;
                State stateHolder2 = (State) flag;
                PlaybackControl playbackControl2 = (PlaybackControl) owner;
                MutableState mutableState3 = (MutableState) navState;
                int changedFlags = (Integer) changedObject;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // An empty list shows the shared empty hint in place of the LazyColumn.
                    if (list4.isEmpty()) {
                        composer.startReplaceGroup(-1016677199);
                        ScrapeParts.EmptyHint(null, SongsListParts.emptyContent, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1016185663);
                        Modifier fillMaxSize = ry5.c;
                        float f = 0.0F; // was SongRowSizes.e: an R8 dimension constant whose holder and value are not in the tree; the local is never read
                        // The bottom padding is 16 plus the Dp read from ry.a; for example, 48
                        // gives 64. The first three values are fixed.
                        PaddingValuesImpl contentPadding = (PaddingValuesImpl) SongsListParts.paddingValues(12.0f, 0.0f, 12.0f, 16.0f + ((androidx.compose.ui.unit.Dp) composer.consume(ry.a)).getValue());
                        Arrangement.SpacedAligned spacing = (Arrangement.SpacedAligned) Spacings.spacedBy(2.0f);
                        // The item builder is rebuilt when the list instance, query text, colors,
                        // state holder or playback-control instance changes. mutableState3 is
                        // captured but not compared.
                        boolean changed = composer.changedInstance(list4) | composer.changed(str3) | composer.changed(colorScheme3) | composer.changed(stateHolder2) | composer.changedInstance(playbackControl2);
                        Object itemContent = composer.rememberedValue();
                        if (changed || itemContent == emptyMarker) {
                            itemContent = new ItemsCallback(list4, str3, colorScheme3, playbackControl2, stateHolder2, mutableState3);
                            composer.updateRememberedValue(itemContent);
                        }
                        // The remembered ItemsCallback is the LazyColumn's content builder, so
                        // items are produced from the captured list, query, colors, states and
                        // playback control.
                        LazyDslKt.LazyColumn(fillMaxSize, listState, contentPadding, false, spacing, null, null, false, null, (Function1) itemContent, composer, 6, 488);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
