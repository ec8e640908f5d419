/*
 * Builds the kotlinx.serialization serializer for the sealed MusesRoute navigation type, pairing
 * each of its 30 route subclasses with a serializer. Routes without data are singletons handled by
 * ObjectSerializer under a fixed serial name, while routes carrying data use their generated
 * $$serializer objects. The result writes a route together with its serial name and reads one back
 * by looking that name up, so the two parallel arrays and the name strings define the encoded
 * form.
 */
package unnamed;

import com.alvetra.player.navigation.MusesRoute;
import com.alvetra.player.navigation.MusesRoute$AlbumDetail$$serializer;
import com.alvetra.player.navigation.MusesRoute$ArtistDetail$$serializer;
import com.alvetra.player.navigation.MusesRoute$ChartDetail$$serializer;
import com.alvetra.player.navigation.MusesRoute$HomeCollection$$serializer;
import com.alvetra.player.navigation.MusesRoute$LxSourceEdit$$serializer;
import com.alvetra.player.navigation.MusesRoute$OnlineArtist$$serializer;
import com.alvetra.player.navigation.MusesRoute$OnlineSearch$$serializer;
import com.alvetra.player.navigation.MusesRoute$PlaylistDetail$$serializer;
import com.alvetra.player.navigation.MusesRoute$ScrapeReview$$serializer;
import com.alvetra.player.navigation.MusesRoute$UserCollection$$serializer;
import com.alvetra.player.navigation.MusesRoute$WebDavEdit$$serializer;

import java.lang.annotation.Annotation;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Holds no state; INSTANCE is the shared entry point, and the serializer is built anew inside
 * serializer().
 */
public final class MusesRouteSerializer {
    
    /**
     * Returns a fresh SealedClassSerializer on every call, building a new ObjectSerializer for
     * each singleton route each time. Serial names must stay unique among the 30 routes:
     * SealedClassSerializer fails while being built if two subclasses share one, and changing a
     * name changes what encoded routes contain, so data encoded under the old name no longer
     * decodes.
     */
    public final KSerializer serializer() {
        // The class array and the serializer array are matched by index: entry 0, AiSettings, goes
        // with the AiSettings ObjectSerializer, entry 1, AlbumDetailRoute, with
        // MusesRoute$AlbumDetail$$serializer, and so on up to WebDavEdit at index 29.
        // SealedClassSerializer rejects arrays of different lengths, but two swapped entries of
        // equal count would pair a class with the wrong serializer, so a new route needs an entry
        // at the same position in both arrays. There are 19 ObjectSerializer entries and 11
        // generated ones; the first string is the serial name of the base type.
        return new SealedClassSerializer(
                "com.alvetra.player.navigation.MusesRoute", Reflection.getOrCreateKotlinClass(MusesRoute.class), new KClass[]{
                Reflection.getOrCreateKotlinClass(AiSettings.class),
                Reflection.getOrCreateKotlinClass(AlbumDetailRoute.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Albums.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.AppUpdate.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.ArtistDetail.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Artists.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.ChartDetail.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Downloads.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.History.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Home.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.HomeCollection.class),
                Reflection.getOrCreateKotlinClass(LocalLibrary.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.LxScripts.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.LxSourceAdd.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.LxSourceEdit.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Mine.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.OnlineArtist.class),
                Reflection.getOrCreateKotlinClass(OnlineSearch.class),
                Reflection.getOrCreateKotlinClass(PlaylistDetailRoute.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Scrape.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.ScrapeReview.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Settings.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Songs.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Sources.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Statistics.class),
                Reflection.getOrCreateKotlinClass(SyncSettings.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.Tabs.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.UserCollection.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.WebDavAdd.class),
                Reflection.getOrCreateKotlinClass(MusesRoute.WebDavEdit.class)
        }, new KSerializer[]{
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.AiSettings", AiSettings.INSTANCE, new Annotation[0]
                ),
                MusesRoute$AlbumDetail$$serializer.INSTANCE,
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Albums", MusesRoute.Albums.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.AppUpdate", MusesRoute.AppUpdate.INSTANCE, new Annotation[0]
                ),
                MusesRoute$ArtistDetail$$serializer.INSTANCE,
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Artists", MusesRoute.Artists.INSTANCE, new Annotation[0]
                ),
                MusesRoute$ChartDetail$$serializer.INSTANCE,
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Downloads", MusesRoute.Downloads.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.History", MusesRoute.History.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Home", MusesRoute.Home.INSTANCE, new Annotation[0]
                ),
                MusesRoute$HomeCollection$$serializer.INSTANCE,
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.LocalLibrary", LocalLibrary.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.LxScripts", MusesRoute.LxScripts.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.LxSourceAdd", MusesRoute.LxSourceAdd.INSTANCE, new Annotation[0]
                ),
                MusesRoute$LxSourceEdit$$serializer.INSTANCE,
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Mine", MusesRoute.Mine.INSTANCE, new Annotation[0]
                ),
                MusesRoute$OnlineArtist$$serializer.INSTANCE,
                MusesRoute$OnlineSearch$$serializer.INSTANCE,
                MusesRoute$PlaylistDetail$$serializer.INSTANCE,
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Scrape", MusesRoute.Scrape.INSTANCE, new Annotation[0]
                ),
                MusesRoute$ScrapeReview$$serializer.INSTANCE,
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Settings", MusesRoute.Settings.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Songs", MusesRoute.Songs.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Sources", MusesRoute.Sources.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Statistics", MusesRoute.Statistics.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.SyncSettings", SyncSettings.INSTANCE, new Annotation[0]
                ),
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.Tabs", MusesRoute.Tabs.INSTANCE, new Annotation[0]
                ),
                MusesRoute$UserCollection$$serializer.INSTANCE,
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.WebDavAdd", MusesRoute.WebDavAdd.INSTANCE, new Annotation[0]
                ),
                MusesRoute$WebDavEdit$$serializer.INSTANCE
        }, new Annotation[0]);
    }
    
    /**
     * Single shared instance used to reach serializer().
     */
    public static final MusesRouteSerializer INSTANCE = new MusesRouteSerializer();
}
