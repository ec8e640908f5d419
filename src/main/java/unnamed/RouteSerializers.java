package unnamed;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/**
 * The serializers module NavigationKt.MainScreen reads next to the back stack's list serializer (it does not use it:
 * MusesRoute's own serializer covers every route). Empty.
 */
public final class RouteSerializers {
    public static final SerializersModule module = SerializersModuleKt.getEmptySerializersModule();

    private RouteSerializers() {
    }
}
