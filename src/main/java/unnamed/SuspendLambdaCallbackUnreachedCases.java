package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import androidx.work.impl.model.Preference;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSimulation;
import androidx.compose.foundation.layout.OffsetNode;
import androidx.compose.foundation.layout.OffsetPxNode;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LookaheadLayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * KEPT OUT (record, not in the build; H7, lead's 05:30 rule): kinds of SuspendLambdaCallback that nothing in the tree
 * creates (the tree creates kind 2, StateMapHolder; kind 22 only from nj4, a kept-out compose copy) and whose code needs
 * classes the tree lacks, moved verbatim. App code. They parse; they do not compile. Kinds 6 and 8 are back in SuspendLambdaCallback.
 */
final class SuspendLambdaCallbackUnreachedCases {
    public final byte kind;
    public final Object first;
    public final Object second;

    public final Object invoke(Object arg) {
        switch (this.kind) {
// ---- SuspendLambdaCallback.java lines 288-297 (kind 17: app code (navigation destination)) ----
            case 17: {
                Navigator navigator = (Navigator) this.second;
                MutableState showing = (MutableState) this.first;
                String route = (String) arg;
                route.getClass();
                showing.setValue(Boolean.FALSE);
                Navigation.navigate(navigator, new Destination(route));
                return Unit.INSTANCE;
            }

        }
        return null;
    }
}
