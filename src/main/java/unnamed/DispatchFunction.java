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

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.datastore.preferences.core.Preferences;
import io.ktor.client.HttpClient;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpPlainTextConfig;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.util.AttributeKey;
import io.ktor.util.pipeline.PipelinePhase;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import io.ktor.http.CodecsKt;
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
            case 4:
                // Listeners run while ListenerRegistry.LOCK is held. Size is read once, so entries
                // appended during the loop are not called in this pass.
                synchronized (ListenerRegistry.LOCK) {
                    List listeners = ListenerRegistry.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) listeners.get(i)).invoke(object);
                    }
                }
                return Unit.INSTANCE;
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
                return CodeUtils.join(key.scope, ":", key.id);
            }
            case 7: {
                List list = (List) object;
                // The row key comes from the first item's id; for example, id 42 gives
                // chart-row-42.
                return Intrinsics.stringPlus("chart-row-", ((ChartItem) CollectionsKt.first(list)).id);
            }
            case 8: {
                FilterTarget target = (FilterTarget) object;
                return Boolean.TRUE;
            }
            case 9: {
                ClientPluginBuilder builder = (ClientPluginBuilder) object;
                HttpCallValidatorConfig config = (HttpCallValidatorConfig) builder.getPluginConfig();
                List validators = ListUtils.listFrom(config.validators);
                List handlers = ListUtils.listFrom(config.handlers);
                boolean expectSuccess = config.expectSuccess;
                // The same handlers list is registered on both RECEIVE and VALIDATE, with
                // ValidatorHandler kinds 0 and 1 respectively.
                builder.on(RequestHooks.SEND, new BooleanHandler(expectSuccess, null, (byte) 11));
                builder.on(RequestHooks.REQUEST, new ListHandler(validators, null, (byte) 4));
                builder.on(ResponseHooks.RECEIVE, new ValidatorHandler(handlers, null, (byte) 0));
                builder.on(CallHooks.VALIDATE, new ValidatorHandler(handlers, null, (byte) 1));
                return Unit.INSTANCE;
            }
            case 10: {
                HttpClient pipelines = (HttpClient) object;
                AttributeKey key = PluginKeys.KEY;
                pipelines.requestPipeline.intercept(PipelinePhases.SEND, new PhaseHandler(3, null, (byte) 0));
                Pipeline responsePipeline = pipelines.responsePipeline;
                PipelinePhase receive = PipelinePhases.RECEIVE;
                // StateHandler is registered on RECEIVE before PhaseHandler kind 1; keep this
                // order when adding interceptors.
                responsePipeline.intercept(receive, new StateHandler(pipelines, null));
                responsePipeline.intercept(receive, new PhaseHandler(3, null, (byte) 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ChannelHandle handle = (ChannelHandle) object;
                return Unit.INSTANCE;
            }
            case 12:
                return Unit.INSTANCE;
            case 13: {
                ClientPluginBuilder builder = (ClientPluginBuilder) object;
                HttpPlainTextConfig config = (HttpPlainTextConfig) builder.getPluginConfig();
                LinkedHashMap qualities = config.charsetQuality;
                // Weighted charsets are sorted by comparator 16. Configured charsets without a
                // weight are sorted by comparator 15 and written first, without a q value.
                List weighted = ListUtils.sortedWith(MapsKt.toList(qualities), new ComparatorLambda((byte) 16));
                Charset fallback = config.fallback;
                LinkedHashSet charsets = config.charsets;
                ArrayList unweighted = new ArrayList<>();
                Iterator iterator = charsets.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!qualities.containsKey((Charset) next)) {
                        unweighted.add(next);
                    }
                }
                List sortedCharsets = ListUtils.sortedWith(unweighted, new ComparatorLambda((byte) 15));
                // The header stays null only when every configured and every weighted charset is
                // Charsets.DEFAULT, including when both collections are empty.
                boolean onlyDefault = true;
                for (Object charset : charsets) {
                    if (!Intrinsics.areEqual((Charset) charset, Charsets.DEFAULT)) {
                        onlyDefault = false;
                        break;
                    }
                }
                if (onlyDefault) {
                    for (Object charset : qualities.keySet()) {
                        if (!Intrinsics.areEqual((Charset) charset, Charsets.DEFAULT)) {
                            onlyDefault = false;
                            break;
                        }
                    }
                }
                String header;
                if (onlyDefault) {
                    header = null;
                } else {
                    // Comma-separated charset list; weighted entries get a ;q= suffix.
                    StringBuilder sb = new StringBuilder();
                    for (Charset charset : (List<Charset>) sortedCharsets) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(charset.name());
                    }
                    for (Pair entry : (List<Pair>) weighted) {
                        Charset charset = (Charset) entry.getFirst();
                        float quality = ((Number) entry.getSecond()).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        double value = quality;
                        // A quality outside 0 to 1 fails the check. Otherwise it is rounded to two
                        // decimals: 0.857 becomes round(85.7) / 100 = 0.86, written as
                        // name;q=0.86.
                        if (0.0 <= value && value <= 1.0) {
                            double rounded = MathUtils.round(100.0F * quality) / 100.0;
                            String name = charset.name();
                            sb.append(new StringBuilder(Objects.requireNonNull(name)).append(";q=").append(rounded)
                                    .toString());
                            continue;
                        }
                        Errors.fail("Check failed.");
                        return null;
                    }
                    header = sb.toString();
                }
                // The response charset is the first unweighted one, then the first weighted one,
                // then Charsets.DEFAULT.
                Charset responseCharset = (Charset) CollectionsKt.firstOrNull(sortedCharsets);
                if (responseCharset == null) {
                    Pair firstWeighted = (Pair) CollectionsKt.firstOrNull(weighted);
                    if (firstWeighted != null) {
                        responseCharset = (Charset) firstWeighted.getFirst();
                    } else {
                        responseCharset = null;
                    }
                    if (responseCharset == null) {
                        responseCharset = Charsets.DEFAULT;
                    }
                }
                builder.on(CallHooks.PREPARE, new AcceptCharsetHandler(header, responseCharset, null));
                FallbackHandler fallbackHandler = new FallbackHandler(fallback, null);
                builder.on(PluginHooks.RENDER, fallbackHandler);
                return Unit.INSTANCE;
            }
            case 14: {
                ClientPluginBuilder builder = (ClientPluginBuilder) object;
                DefaultConfig config = (DefaultConfig) builder.getPluginConfig();
                builder.on(RequestHooks.REQUEST, new RequestHandler(builder, null, (byte) 3));
                return Unit.INSTANCE;
            }
            case 15: {
                ClientPluginBuilder builder = (ClientPluginBuilder) object;
                builder.on(PluginHooks.SETUP, new PluginHandler(builder, null));
                return Unit.INSTANCE;
            }
            case 16: {
                ClientPluginBuilder builder = (ClientPluginBuilder) object;
                HttpTimeoutConfig config = (HttpTimeoutConfig) builder.getPluginConfig();
                Long requestTimeout = config.requestTimeout;
                Long connectTimeout = config.connectTimeout;
                Long socketTimeout = config.socketTimeout;
                builder.on(RequestHooks.REQUEST, new TimeoutHandler(requestTimeout, connectTimeout, socketTimeout,
                        null));
                return Unit.INSTANCE;
            }
            case 17: {
                Pair parameter = (Pair) object;
                // Name and value are encoded separately. A null value yields the bare name with no
                // '=', while a non-null value goes through String.valueOf.
                String encoded = CodecsKt.encodeURLParameter((String) parameter.getFirst(), true);
                Object value = parameter.getSecond();
                if (value != null) {
                    String encodedValue = CodecsKt.encodeURLParameter(String.valueOf(value), true);
                    encoded = new StringBuilder(encoded).append('=').append(encodedValue).toString();
                }
                return encoded;
            }
            case 18: {
                DisposableEffectScope scope = (DisposableEffectScope) object;
                return Unit.INSTANCE;
            }
            case 19: {
                AnnotatedString.Builder text = (AnnotatedString.Builder) object;
                PropertyRef[] properties = SettingTexts.PROPERTIES;
                Preferences.Key display = TextKeys.DISPLAY;
                PropertyRef property = SettingTexts.PROPERTIES[2];
                text.append(display, "\u6b4c\u8bcd\u663e\u793a");
                return Unit.INSTANCE;
            }
            case 20: {
                AnnotatedString.Builder text = (AnnotatedString.Builder) object;
                SettingTexts.appendTitle(text, "\u9010\u5b57\u9ad8\u4eae");
                return Unit.INSTANCE;
            }
            case 21: {
                ClassSerialDescriptorBuilder descriptor = (ClassSerialDescriptorBuilder) object;
                InstantComponentSerializer info = InstantComponentSerializer.INSTANCE;
                LongSerializer serializer = LongSerializer.INSTANCE;
                PrimitiveSerialDescriptor longDescriptor = (PrimitiveSerialDescriptor) LongSerializer.INSTANCE.getDescriptor();
                descriptor.element("epochSeconds", longDescriptor, kotlin.collections.CollectionsKt.emptyList(), false);
                descriptor.element("nanosecondsOfSecond", longDescriptor, kotlin.collections.CollectionsKt.emptyList(), true);
                return Unit.INSTANCE;
            }
            case 22:
                // Kinds 22 to 27 are single-character tests: dash, T in either case, colon, and
                // ASCII digits only.
                return ((Character) object).charValue() == '-';
            case 23:
                return ((Character) object).charValue() == '-';
            case 24: {
                char charValue = (Character) object;
                return charValue == 'T' || charValue == 't';
            }
            case 25:
                return ((Character) object).charValue() == ':';
            case 26:
                return ((Character) object).charValue() == ':';
            case 27: {
                char charValue = (Character) object;
                return charValue >= '0' && charValue <= '9';
            }
            case 28: {
                ClassSerialDescriptorBuilder descriptor = (ClassSerialDescriptorBuilder) object;
                JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
                DescriptorLambda primitive = new DescriptorLambda((byte) 8);
                descriptor.element("JsonPrimitive", new LazyDescriptor(primitive), kotlin.collections.CollectionsKt.emptyList(), false);
                DescriptorLambda nullDescriptor = new DescriptorLambda((byte) 9);
                descriptor.element("JsonNull", new LazyDescriptor(nullDescriptor), kotlin.collections.CollectionsKt.emptyList(), false);
                kotlinx.serialization.json.a literal = new kotlinx.serialization.json.a();
                descriptor.element("JsonLiteral", new LazyDescriptor(literal), kotlin.collections.CollectionsKt.emptyList(), false);
                DescriptorLambda objectDescriptor = new DescriptorLambda((byte) 10);
                descriptor.element("JsonObject", new LazyDescriptor(objectDescriptor), kotlin.collections.CollectionsKt.emptyList(), false);
                DescriptorLambda arrayDescriptor = new DescriptorLambda((byte) 11);
                descriptor.element("JsonArray", new LazyDescriptor(arrayDescriptor), kotlin.collections.CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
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
