package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.alvetra.player.feature.library.SongsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextPreparedSelection;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.CommitTextCommand;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

/**
 * A single Callback whose kind picks one branch of dispatch. The first, second and third fields
 * hold whatever that branch casts them to, so the constructor arguments must match the kind or
 * dispatch throws ClassCastException. Any kind other than 0 through 8 runs the final playlist
 * branch.
 */
public final class DispatchFunction2 implements Function1 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchFunction2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns UnitValue.INSTANCE for the side-effect branches, a Boolean for kind 2, a ScanBlock
     * for kind 3 and a new playlist list for kind 8 and above.
     */
    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            // moved verbatim to DispatchFunction2UnreachedCases (case 0, no creator)
            case 1: {
                List value = (List) first;
                SongsViewModel owner = (SongsViewModel) second;
                MutableState state = (MutableState) third;
                String query = (String) input;
                // getClass() throws NullPointerException for a null query before any state is
                // touched.
                query.getClass();
                // The state always takes the query. The shared query flow is written only when no
                // list was captured.
                state.setValue(query);
                if (value == null) {
                    MutableStateFlow flow = owner.query;
                    flow.getClass();
                    flow.setValue(query);
                }
                return Unit.INSTANCE;
            }
            // moved verbatim to DispatchFunction2UnreachedCases (case 2, no creator)
            // moved verbatim to DispatchFunction2UnreachedCases (case 3, no creator)
            // moved verbatim to DispatchFunction2UnreachedCases (case 4, no creator)
            // moved verbatim to DispatchFunction2UnreachedCases (case 5, no creator)
            // moved verbatim to DispatchFunction2UnreachedCases (case 6, no creator)
            // moved verbatim to DispatchFunction2UnreachedCases (case 7, no creator)
            // moved verbatim to DispatchFunction2UnreachedCases (case 8, no creator)
            // moved verbatim to DispatchFunction2UnreachedCases (default, no creator)
            default:
                throw new IllegalStateException("DispatchFunction2 kind " + kind);
        }
    }
}
