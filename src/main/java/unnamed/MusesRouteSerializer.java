package unnamed;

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
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Builds the polymorphic serializer covering every MusesRoute subclass.
 */
public final class MusesRouteSerializer {
    
    public final KSerializer serializer() {
        // The key array and the serializer array are matched by position: the nth class is encoded
        // with the nth serializer. Adding, removing or reordering a route must therefore change
        // both arrays together, or routes get the wrong serializer. Routes without arguments use
        // an ObjectSerializer whose serial name is its qualified class name. That string is what
        // the encoded form carries and what decoding matches, so changing it changes which input
        // decodes to that route. Routes that carry arguments use their generated serializer
        // instead. The alphabetical order here must be kept identical in both arrays, and the
        // serial name must match its route's INSTANCE.
        return new SealedClassSerializer(
                TypeKeys.of(MusesRoute.class), new KClass[]{
                TypeKeys.of(MusesRoute.AiSettings.class),
                TypeKeys.of(MusesRoute.AlbumDetail.class),
                TypeKeys.of(MusesRoute.Albums.class),
                TypeKeys.of(MusesRoute.AppUpdate.class),
                TypeKeys.of(MusesRoute.ArtistDetail.class),
                TypeKeys.of(MusesRoute.Artists.class),
                TypeKeys.of(MusesRoute.ChartDetail.class),
                TypeKeys.of(MusesRoute.Downloads.class),
                TypeKeys.of(MusesRoute.History.class),
                TypeKeys.of(MusesRoute.Home.class),
                TypeKeys.of(MusesRoute.HomeCollection.class),
                TypeKeys.of(MusesRoute.LocalLibrary.class),
                TypeKeys.of(MusesRoute.LxScripts.class),
                TypeKeys.of(MusesRoute.LxSourceAdd.class),
                TypeKeys.of(MusesRoute.LxSourceEdit.class),
                TypeKeys.of(MusesRoute.Mine.class),
                TypeKeys.of(MusesRoute.OnlineArtist.class),
                TypeKeys.of(MusesRoute.OnlineSearch.class),
                TypeKeys.of(MusesRoute.PlaylistDetail.class),
                TypeKeys.of(MusesRoute.Scrape.class),
                TypeKeys.of(MusesRoute.ScrapeReview.class),
                TypeKeys.of(MusesRoute.Settings.class),
                TypeKeys.of(MusesRoute.Songs.class),
                TypeKeys.of(MusesRoute.Sources.class),
                TypeKeys.of(MusesRoute.Statistics.class),
                TypeKeys.of(MusesRoute.SyncSettings.class),
                TypeKeys.of(MusesRoute.Tabs.class),
                TypeKeys.of(MusesRoute.UserCollection.class),
                TypeKeys.of(MusesRoute.WebDavAdd.class),
                TypeKeys.of(MusesRoute.WebDavEdit.class)
        }, new KSerializer[]{
                new ObjectSerializer(
                        "com.alvetra.player.navigation.MusesRoute.AiSettings", MusesRoute.AiSettings.INSTANCE, new Annotation[0]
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
                        "com.alvetra.player.navigation.MusesRoute.LocalLibrary", MusesRoute.LocalLibrary.INSTANCE, new Annotation[0]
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
                        "com.alvetra.player.navigation.MusesRoute.SyncSettings", MusesRoute.SyncSettings.INSTANCE, new Annotation[0]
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
     * Shared instance. Each call to serializer() builds a new SealedClassSerializer.
     */
    public static final MusesRouteSerializer INSTANCE = new MusesRouteSerializer();
}
