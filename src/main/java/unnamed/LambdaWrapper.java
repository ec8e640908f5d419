/*
 * Holds up to three captured values and an int, and on invoke(composer, flags) casts them
 * according to kind and calls the matching composable again. Which field receives which argument
 * depends on the constructor: two constructors fix the kind at 4 or 13, and the other three take
 * the kind as a byte and differ only in which slot each argument lands in. Most kinds forward
 * changed with bit 0 set through ComposeFlags.updateChanged. Kind 3 instead reads the caller's
 * flags from p1 and builds and remembers its own click action.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Re-invokes one of several composables with its captured arguments; {@code kind} selects which one.
 */
public final class LambdaWrapper implements Function2 {
    /**
     * arg0, arg1 and arg2 are untyped slots that invoke casts per kind, so a constructor call must
     * put values in the slots its kind reads, or invoke throws ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    /**
     * Holds Compose changed bits for most kinds, but a plain int argument for kinds 3 and 13.
     */
    public final int changed;
    public final Object arg2;
    /**
     * Selects the switch branch in invoke.
     */
    public final byte kind;

    // The kind-8 constructor (PathItem, ...): moved verbatim to LambdaWrapperLibraryCases (a library restart; nothing in the tree calls it).

    public LambdaWrapper(ComposableLambdaImpl arg2, Object arg0, Object arg1, int changed) {
        // Kind 4 calls the stored content lambda directly, with arg0 and arg1 as its two
        // parameters.
        this.kind = 4;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changed = changed;
    }

    /**
     * Builds a kind-13 wrapper: the candidate goes to arg1, the int to changed, the Integer to
     * arg2 and the click handler to arg0, which is where case 13 reads them.
     */
    public LambdaWrapper(RecordingCandidate arg1, int changed, Integer arg2, Function0 arg0, int flags) {
        this.kind = 13;
        this.arg1 = arg1;
        this.changed = changed;
        this.arg2 = arg2;
        this.arg0 = arg0;
    }

    /**
     * Suits kinds that read a subject from arg1, a click handler from arg0 and a Function1 from
     * arg2, such as kind 11 (view model, handler, callback).
     */
    public LambdaWrapper(Object arg1, Function0 arg0, Function1 arg2, int changed, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.changed = changed;
    }

    /**
     * Puts the Function0 in arg0, which suits kinds that read their click handler there, such as
     * 6, 7 and 15 and the default branch.
     */
    public LambdaWrapper(Object arg1, Object arg2, Function0 arg0, int changed, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.changed = changed;
    }

    /**
     * Stores the three values in slot order, which suits kinds whose arg0 is a state, modifier,
     * entry or holder, such as 1, 2, 3, 5, 9, 14 and 16.
     */
    public LambdaWrapper(Object arg0, Object arg1, Object arg2, int changed, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    /**
     * p0 is the Composer and p1 the boxed flags; only kind 3 reads p1, while every other branch
     * builds its flags from the captured changed.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        int changed = this.changed;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Unit unit = Unit.INSTANCE;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0: {
                Function0 onClick = (Function0) arg0;
                ItemStyle style = (ItemStyle) arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) p0;
                // changed | 1 sets bit 0 before the conversion; for example, changed 6 becomes 7
                // and changed 7 stays 7.
                Analytics.ClickableItem(onClick, style, content, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            case 1: {
                AnimatorState state = (AnimatorState) arg0;
                AnimatorConfig config = (AnimatorConfig) arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) p0;
                AnimatorRunner.AnimatedItem(state, config, content, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) arg0;
                BoxStyle style = (BoxStyle) arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) p0;
                LayoutComposables.StyledBox(modifier, style, content, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            case 3: {
                ListEntry entry = (ListEntry) arg0;
                String label = (String) arg1;
                EntryHandler handler = (EntryHandler) arg2;
                Composer composer = (Composer) p0;
                int flags = (Integer) p1;
                // The first argument is true unless the low two flag bits equal 2. For example,
                // flags 2 gives (2 & 3) != 2, which is false, so the composer may skip the group,
                // while flags 0 or 3 passes true.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // no label for a negative position
                    if (changed < 0) {
                        label = null;
                    }
                    // The action is rebuilt when the handler instance, the entry or changed differ
                    // from the values stored last time, so the click captures the current values.
                    boolean invalid = composer.changedInstance(handler) | composer.changed(entry) | composer.changed(changed);
                    Object action = composer.rememberedValue();
                    // getEmpty() marks a slot where nothing has been remembered yet, as on this
                    // group's first composition.
                    if (invalid || action == Composer.Companion.getEmpty()) {
                        action = new EntryClickAction(handler, entry, changed);
                        composer.updateRememberedValue(action);
                    }
                    // Passes 0 as EntryRow's changed flags.
                    CoroutineDefaults.EntryRow(entry, label, (Function0) action, composer, 0);
                } else {
                    // Skipping keeps the previously composed EntryRow output in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) p0;
                // Here updateChanged receives the raw changed and bit 0 is set on its result,
                // whereas the other kinds set the bit before the call.
                content.invoke(arg0, arg1, composer, ComposeFlags.updateChanged(changed) | 1);
                return unit;
            }
            case 5: {
                PanelState state = (PanelState) arg0;
                Modifier modifier = (Modifier) arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) p0;
                PanelComposables.Panel(state, modifier, content, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            case 6: {
                SelectionGroup group = (SelectionGroup) arg1;
                SelectionOption option = (SelectionOption) arg2;
                Function0 onClick = (Function0) arg0;
                Composer composer = (Composer) p0;
                SelectionComposables.SelectionRow(group, option, onClick, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            case 7: {
                DataFeed feed = (DataFeed) arg1;
                ListState listState = (ListState) arg2;
                Function0 onClick = (Function0) arg0;
                Composer composer = (Composer) p0;
                DataRequestHandler.DataList(feed, listState, onClick, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            // case 8: moved verbatim to LambdaWrapperLibraryCases (compose-foundation SkippableItem restart; nothing in the tree creates it).
            case 9: {
                StateMapHolder holder = (StateMapHolder) arg0;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) p0;
                // arg1 is passed through uncast as the first argument to SaveableStateProvider.
                holder.SaveableStateProvider(arg1, content, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            // case 10: moved verbatim to LambdaWrapperLibraryCases (nothing in the tree creates it).
            case 11: {
                OnlineArtistViewModel model = (OnlineArtistViewModel) arg1;
                Function0 onClick = (Function0) arg0;
                Function1 callback = (Function1) arg2;
                Composer composer = (Composer) p0;
                StreamsScreens.ArtistScreen(model, onClick, callback, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            // case 12: moved verbatim to LambdaWrapperLibraryCases (nothing in the tree creates it).
            case 13: {
                RecordingCandidate candidate = (RecordingCandidate) arg1;
                Integer selected = (Integer) arg2;
                Function0 onClick = (Function0) arg0;
                Composer composer = (Composer) p0;
                // Kind 13 builds its flags from the constant 1 rather than the stored changed, and
                // passes changed on as the card's second argument.
                int flags = ComposeFlags.updateChanged(1);
                Objects2.CandidateCard(candidate, changed, selected, onClick, composer, flags);
                return unit;
            }
            case 14: {
                Modifier modifier = (Modifier) arg0;
                SearchState state = (SearchState) arg1;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) p0;
                PlayerUtilsKt.SearchSection(modifier, state, content, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            case 15: {
                Modifier modifier = (Modifier) arg1;
                Function0 onClick = (Function0) arg0;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) p0;
                ContainerComposables.ClickableContainer(modifier, onClick, content, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            case 16: {
                HostState state = (HostState) arg0;
                Modifier modifier = (Modifier) arg1;
                Function2 content = (Function2) arg2;
                Composer composer = (Composer) p0;
                HostComposables.Host(state, modifier, content, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
            // case 17: moved verbatim to LambdaWrapperLibraryCases (nothing in the tree creates it).
            // Handles every kind not listed above, including values beyond 17, so arg1 must be an
            // IconResource and arg2 a String.
            default: {
                IconResource icon = (IconResource) arg1;
                String label = (String) arg2;
                Function0 onClick = (Function0) arg0;
                Composer composer = (Composer) p0;
                Analytics.IconLabelRow(icon, label, onClick, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
        }
    }
}
