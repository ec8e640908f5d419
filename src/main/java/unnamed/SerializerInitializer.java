package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Lazy serializer factories, chosen by kind. Kinds 2 and 3 build the list serializers of
 * LxSourceDeclaration.actions and .qualitys (both lists of keys), kind 24 the object serializer of
 * the AiSettings route.
 */
public final class SerializerInitializer implements Function0 {
    public final byte kind;

    public SerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 3:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 24:
                return new ObjectSerializer("com.alvetra.player.navigation.MusesRoute.AiSettings", AiSettings.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalStateException("unknown serializer kind " + this.kind);
        }
    }
}
