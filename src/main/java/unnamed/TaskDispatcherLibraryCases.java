package unnamed;

import android.content.Context;
import android.content.Intent;
import com.alvetra.player.core.data.db.SongEntity;
import com.alvetra.player.download.DownloadService;
import com.alvetra.player.navigation.MainViewModel;
import com.alvetra.player.settings.SettingsViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import io.ktor.client.plugins.HttpTimeoutConfig;
import kotlin.collections.CollectionsKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

/**
 * KEPT OUT OF THE BUILD. Cases of TaskDispatcher's switch whose bodies copy library internals, moved here verbatim so
 * the rest of TaskDispatcher compiles. Nothing in the build creates these tags (the only creators are kinds 6, 8 and
 * 16). Cases 2 and 3 are back in TaskDispatcher. Lines are exactly as TaskDispatcher.java had them.
 * Cases 9, 10 and 12 (javap -p -c, foundation-android 1.9.4): 9 and 10 are the two lambdas of
 * `SelectionMagnifierKt.UnspecifiedSafeOffsetVectorConverter` ($lambda$0: an offset whose packed value masked with
 * 0x7fffffff7fffffff is not the unspecified pair 0x7FC000007FC00000 becomes AnimationVector2D(x, y), else
 * UnspecifiedAnimationVector2D, (NaN, NaN); $lambda$1: Offset(v1, v2) packed from the raw bits), 12 is
 * `SelectionRegistrarImpl.Saver$lambda$5(long)` (restore: `new SelectionRegistrarImpl(long)`, the private constructor this
 * copy reaches through the Saver); nothing in the tree creates them.
 */
final class TaskDispatcherLibraryCases {
    static Object invoke(byte kind, Object obj) {
        switch (kind) {
    // ---- case 1 (lines as TaskDispatcher.java had them)
                case 1:
                    ValueHolder holder = (ValueHolder) obj;
                    // Returns the holder's value field as is, null included.
                    return holder.value;

    // ---- case 4 (lines as TaskDispatcher.java had them)
                case 4:
                    return new Ref.IntRef(((Integer) obj).intValue());

    // ---- case 7 (lines as TaskDispatcher.java had them)
                case 7:
                    LoaderConfig loaderConfig = (LoaderConfig) obj;
                    loaderConfig.root = true;
                    loaderConfig.handle = true;
                    loaderConfig.delay = false;
                    loaderConfig.interval = true;
                    return Unit.INSTANCE;

    // ---- case 11 (lines as TaskDispatcher.java had them)
                case 11:
                    final Selection2 selection = (Selection2) obj;
                    return selection.selection;

    // ---- case 13 (lines as TaskDispatcher.java had them)
                case 13:
                    // Rebuilds selection state from a saved list. Index 0 holds the items, and
                    // indices 1 to 7 hold an optional selection. An empty list throws at get(0).
                    List list = (List) obj;
                    SelectionState selectionState = new SelectionState();
                    Object obj2 = list.get(0);
                    List list2 = (List) obj2;
                    CoroutineSingletons suspensionMarker = ScopeHolder.marker;
                    ArrayList arrayList = new ArrayList(list2.size());
                    int size = list2.size();
                    for (int index = 0; index < size; index++) {
                        // Items the mapper turns into null are dropped, so the restored list can
                        // be shorter than the saved one.
                        ScopeHolder scopeHolder = (ScopeHolder) suspensionMarker.mapper.invoke(list2.get(index));
                        if (scopeHolder != null) {
                            arrayList.add(scopeHolder);
                        }
                    }
                    selectionState.items.setValue(arrayList);
                    Object obj3 = list.get(1);
                    // A non-Integer at index 1 means no selection was saved, and indices 2 to 7
                    // are then never read.
                    Integer num = obj3 instanceof Integer ? (Integer) obj3 : null;
                    if (num != null) {
                        int intValue = num.intValue();
                        // Layout: start index, start long, start anchor name, end index, end long,
                        // end anchor name, then the flag.
                        Object obj4 = list.get(2);
                        long longValue = ((Long) obj4).longValue();
                        Object obj5 = list.get(3);
                        String str2 = (String) obj5;
                        Object obj6 = list.get(4);
                        int intValue2 = ((Integer) obj6).intValue();
                        Object obj7 = list.get(5);
                        long longValue2 = ((Long) obj7).longValue();
                        Object obj8 = list.get(6);
                        String str3 = (String) obj8;
                        Object obj9 = list.get(7);
                        boolean booleanValue2 = ((Boolean) obj9).booleanValue();
                        ResolvedTextDirection anchor = ResolvedTextDirection.valueOf(str2);
                        ResolvedTextDirection anchor2 = ResolvedTextDirection.valueOf(str3);
                        selectionState.selection.setValue(new androidx.compose.foundation.text.selection.Selection(new androidx.compose.foundation.text.selection.Selection.AnchorInfo(anchor, intValue, longValue), new androidx.compose.foundation.text.selection.Selection.AnchorInfo(anchor2, intValue2, longValue2), booleanValue2));
                    }
                    return selectionState;

    // ---- case 18 (lines as TaskDispatcher.java had them)
                case 18:
                    DownloadDao downloadDao = (DownloadDao) obj;
                    // prepare runs before the collector is stored, and each call replaces the
                    // value under collectorKey with a new Collector.
                    PropertySupport.prepare(downloadDao);
                    PropertyKey collectorKey = KeyHolder.collectorKey;
                    KProperty propertyReference = PropertySupport.properties[3];
                    Collector collector = new Collector();
                    downloadDao.put(collectorKey, collector);
                    return Unit.INSTANCE;

    // ---- case 20 (lines as TaskDispatcher.java had them)
                case 20:
                    EventPayload eventPayload = (EventPayload) obj;
                    return Unit.INSTANCE;

    // ---- cases 9 and 10 (TaskDispatcher.java lines 150-160, moved verbatim)
                case 9:
                    // The high 32 bits hold x and the low 32 bits hold y, as case 10 packs them.
                    long j = ((Offset) obj).getPackedValue();
                    // A packed NaN pair marks an unspecified offset
                    return (j & 0x7fffffff7fffffffL) != 9205357640488583168L ? new AnimationVector2D(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (4294967295L & j))) : new AnimationVector2D(Float.NaN, Float.NaN);
                case 10:
                    AnimationVector2D floatPoint = (AnimationVector2D) obj;
                    // Raw bits keep NaN patterns intact. The mask stops a negative y from
                    // sign-extending over x: -1.0f has raw bits 0xBF800000, which as a long
                    // without the mask would fill the upper 32 bits with ones.
                    return OffsetBoxing.box((Float.floatToRawIntBits(floatPoint.getV2()) & 4294967295L) | (((long) Float.floatToRawIntBits(floatPoint.getV1())) << 32));

    // ---- case 12 (TaskDispatcher.java lines 162-164, moved verbatim)
                case 12:
                    // The long argument is passed straight to the FlingAnimator constructor.
                    return SelectionRegistrarImpl.Companion.getSaver().restore(Long.valueOf(((Long) obj).longValue()));
        }
        return null;
    }
}
