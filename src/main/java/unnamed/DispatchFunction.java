package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.json.JsonElementSerializer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.Preferences;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpPlainTextConfig;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.util.AttributeKey;
import io.ktor.util.pipeline.PipelinePhase;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * A single Function2 whose behaviour is fixed by $kind. Every kind outside 0 to 28 falls to the
 * default branch, which formats a map entry.
 */
public final class DispatchFunction implements Function1 {
    public final byte $kind;

    /**
     * The marker is ignored; this constructor always yields kind 8, whose invoke always returns
     * true.
     */
    public DispatchFunction(KindMarker marker) {
        $kind = 8;
    }

    // Each kind selects one of the bundled lambda bodies.
    @Override
    public final Object invoke(Object object) {
        byte kind = this.$kind;
        switch (kind) {
            case 0: {
                // Kinds 0, 1, 2, 11, 18 only cast their argument, so the sole effect is a
                // ClassCastException for a wrong type; kind 12 does nothing.
                DisposableEffectScope scope = (DisposableEffectScope) object;
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) object;
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) object;
                return Unit.INSTANCE;
            }
            case 3:
                return ((Lazy) object).getValue();
            // case 4: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            case 5: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) object;
                // Repositories are registered as singletons and view models as factories. Each
                // DefinitionLambda kind from 7 to 12 is paired with the type next to it, so
                // changing a kind byte rebinds that type to another body.
                DefinitionLambda homeFactory = new DefinitionLambda((byte) 7);
                Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind single = Kind.Singleton;
                KClass homeType = KlassUtils.kclass(HomeRepository.class);
                BeanDefinition homeDefinition = new BeanDefinition(root, homeType, null, homeFactory, single, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(homeDefinition));
                DefinitionLambda artistFactory = new DefinitionLambda((byte) 8);
                KClass artistType = KlassUtils.kclass(ArtistRepository.class);
                BeanDefinition artistDefinition = new BeanDefinition(root, artistType, null, artistFactory, single, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(artistDefinition));
                DefinitionLambda onlineArtistFactory = new DefinitionLambda((byte) 9);
                Kind factory = Kind.Factory;
                KClass onlineArtistType = KlassUtils.kclass(OnlineArtistViewModel.class);
                BeanDefinition onlineArtistDefinition = new BeanDefinition(root, onlineArtistType, null, onlineArtistFactory,
                        factory, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(onlineArtistDefinition));
                DefinitionLambda chartFactory = new DefinitionLambda((byte) 10);
                KClass chartType = KlassUtils.kclass(ChartRepository.class);
                BeanDefinition chartDefinition = new BeanDefinition(root, chartType, null, chartFactory, single, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(chartDefinition));
                DefinitionLambda homeViewModelFactory = new DefinitionLambda((byte) 11);
                KClass homeViewModelType = KlassUtils.kclass(HomeViewModel.class);
                BeanDefinition homeViewModelDefinition = new BeanDefinition(root, homeViewModelType, null,
                        homeViewModelFactory, factory, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(homeViewModelDefinition));
                DefinitionLambda chartDetailFactory = new DefinitionLambda((byte) 12);
                KClass chartDetailType = KlassUtils.kclass(ChartDetailViewModel.class);
                BeanDefinition chartDetailDefinition = new BeanDefinition(root, chartDetailType, null, chartDetailFactory,
                        factory, kotlin.collections.CollectionsKt.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(chartDetailDefinition));
                return Unit.INSTANCE;
            }
            case 6: {
                CompositeKey key = (CompositeKey) object;
                // Joins scope and id with a colon between them.
                return ai4.m(key.scope, ":", key.id);
            }

            case 7: {
                List list = (List) object;
                // The row key comes from the first item's id; for example, id 42 gives
                // chart-row-42.
                return Intrinsics.stringPlus("chart-row-", ((OnlineChart) CollectionsKt.first(list)).id);
            }
            case 8: {
                FilterTarget target = (FilterTarget) object;
                return Boolean.TRUE;
            }
            // case 9: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            // case 10: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            case 11: {
                ChannelHandle handle = (ChannelHandle) object;
                return Unit.INSTANCE;
            }
            case 12:
                return Unit.INSTANCE;
            // case 13: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            // case 14: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            // case 15: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            // case 16: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            // case 17: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            case 18: {
                DisposableEffectScope scope = (DisposableEffectScope) object;
                return Unit.INSTANCE;
            }
            case 19: {
                SemanticsPropertyReceiver text = (SemanticsPropertyReceiver) object;
                // The inlined delegated setter (SemanticsPropertiesKt.$$delegatedProperties[2] = paneTitle) in its
                // public form; the first commit's lines are kept in DispatchFunctionLibraryCases.
                SemanticsPropertiesKt.setPaneTitle(text, "\u6b4c\u8bcd\u663e\u793a");
                return Unit.INSTANCE;
            }
            case 20: {
                SemanticsPropertyReceiver text = (SemanticsPropertyReceiver) object;
                SemanticsPropertiesKt.setContentDescription(text, "\u9010\u5b57\u9ad8\u4eae");
                return Unit.INSTANCE;
            }
            // case 21: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            // cases 22 to 27: moved verbatim to DispatchFunctionLibraryCases (library bodies; nothing in the build creates them).
            // case 28: moved verbatim to DispatchFunctionLibraryCases (a library body; nothing in the build creates it).
            default: {
                // Any kind outside 0 to 28 lands here, so the argument must be a Map.Entry with a
                // String key. The result is the quoted key, a colon, then the value's toString.
                Map.Entry entry = (Map.Entry) object;
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringOpsKt.printQuoted(sb, key);
                return sb.append(':').append(value).toString();
            }
        }
    }

    public DispatchFunction(int ignored) {
        $kind = 3;
    }

    public DispatchFunction(byte kind) {
        $kind = kind;
    }
}
