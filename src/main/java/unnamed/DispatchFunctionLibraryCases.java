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
// ---- DispatchFunction.java import (moved verbatim; used only by the moved cases 17 and 21)
import kotlinx.serialization.builtins.InstantComponentSerializer;
// ---- DispatchFunction.java import (moved verbatim; used only by the moved cases 17 and 21)
import kotlinx.serialization.internal.LongSerializer;
// ---- DispatchFunction.java import (moved verbatim; used only by the moved cases 17 and 21)
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
// ---- DispatchFunction.java import (moved verbatim; used only by the moved cases 17 and 21)
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
// ---- DispatchFunction.java import (moved verbatim; used only by the moved cases 17 and 21)
import io.ktor.http.CodecsKt;
// ---- DispatchFunction.java import (moved verbatim; used only by the moved cases 17 and 21)
import kotlin.Pair;

/**
 * KEPT OUT OF THE BUILD. Parts of DispatchFunction whose bodies copy library internals (Ktor client plugin setup
 * bodies, a kotlinx-serialization JsonElement descriptor, compose-runtime's global write-observer dispatch: case 4 is
 * GlobalSnapshot._init_$lambda$2 by javap; case 17 ktor-http's formUrlEncodeTo pair lambda, case 21 kotlinx-serialization's
 * InstantComponentSerializer descriptor, cases 22 to 27 kotlin.time's parseIso character tests, by javap at each case), moved
 * here verbatim so the rest of DispatchFunction compiles (case 6 is back in DispatchFunction). Nothing in the build creates
 * these kinds (the only creators make kinds 5 and 7).
 * Lines are exactly as DispatchFunction.java had them; this file is a record and does not compile on its own.
 */
final class DispatchFunctionLibraryCases {
    Object invoke(byte kind, Object obj, Object first, Object second) {
        switch (kind) {
    // ---- case 4 (lines as DispatchFunction.java had them; compose-runtime GlobalSnapshot._init_$lambda$2: synchronized
    // (SnapshotKt.getLock()) { globalWriteObservers, size read once, each invoked with the state })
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

    // ---- case 9 (lines as DispatchFunction.java had them)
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

    // ---- case 10 (lines as DispatchFunction.java had them)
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

    // ---- case 13 (lines as DispatchFunction.java had them)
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

    // ---- case 14 (lines as DispatchFunction.java had them)
            case 14: {
                ClientPluginBuilder builder = (ClientPluginBuilder) object;
                DefaultConfig config = (DefaultConfig) builder.getPluginConfig();
                builder.on(RequestHooks.REQUEST, new RequestHandler(builder, null, (byte) 3));
                return Unit.INSTANCE;
            }

    // ---- case 15 (lines as DispatchFunction.java had them)
            case 15: {
                ClientPluginBuilder builder = (ClientPluginBuilder) object;
                builder.on(PluginHooks.SETUP, new PluginHandler(builder, null));
                return Unit.INSTANCE;
            }

    // ---- case 16 (lines as DispatchFunction.java had them)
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

    // ---- case 28 (lines as DispatchFunction.java had them)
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

    // ---- case 19 and case 20 as the first commit had them (in DispatchFunction now as the public setters
    // SemanticsPropertiesKt.setPaneTitle / setContentDescription)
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

    // ---- case 17 (lines as DispatchFunction.java had them; ktor-http io.ktor.http.HttpUrlEncodedKt.formUrlEncodeTo$lambda$0
    // by javap (3.3.3): the pair's first through CodecsKt.encodeURLParameter, then '=' and the encoded second when not null)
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

    // ---- case 21 (lines as DispatchFunction.java had them; kotlinx-serialization-core 1.9.0
    // kotlinx.serialization.builtins.InstantComponentSerializer.descriptor$lambda$0 by javap: elements "epochSeconds" and
    // "nanosecondsOfSecond", both LongSerializer's descriptor, the second optional)
            case 21: {
                ClassSerialDescriptorBuilder descriptor = (ClassSerialDescriptorBuilder) object;
                InstantComponentSerializer info = InstantComponentSerializer.INSTANCE;
                LongSerializer serializer = LongSerializer.INSTANCE;
                PrimitiveSerialDescriptor longDescriptor = (PrimitiveSerialDescriptor) LongSerializer.INSTANCE.getDescriptor();
                descriptor.element("epochSeconds", longDescriptor, kotlin.collections.CollectionsKt.emptyList(), false);
                descriptor.element("nanosecondsOfSecond", longDescriptor, kotlin.collections.CollectionsKt.emptyList(), true);
                return Unit.INSTANCE;
            }

    // ---- cases 22 to 27 (lines as DispatchFunction.java had them; kotlin-stdlib 2.3 kotlin.time.InstantKt.parseIso$lambda$0,
    // $2, $4, $6, $8, $10 by javap: '-', '-', 'T' or 't', ':', ':', '0'..'9')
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
        }
        return null;
    }
}
