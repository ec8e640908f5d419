/*
 * Defines the app's navigation destinations as nested final classes of one interface, so
 * kotlinx.serialization can encode and restore them through MusesRoute.Companion. Argument-free
 * routes share one pattern: a private constructor, one INSTANCE, a lazily built serializer read by
 * serializer(), type-based equals, a fixed hash and a bare name from toString. Routes with
 * arguments keep final fields. They have a plain constructor for callers and a decoding
 * constructor that takes a bitmask of read fields and throws when a required bit is clear. Most of
 * them expose a static Companion whose serializer() returns the shared MusesRoute$Name$$serializer
 * object.
 */
package com.alvetra.player.navigation;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ArtistDetailCompanion;
import unnamed.LxSourceEditCompanion;
import unnamed.MusesRouteSerializer;
import unnamed.RouteSerializerProvider;

/**
 * Every destination of the app's navigation. The back stack holds these and is saved with
 * Companion.serializer() (a sealed serializer over all routes, see MusesRouteSerializer). Routes
 * without arguments are singletons; routes with arguments are value classes whose generated
 * serializers live beside this file (MusesRoute$Name$$serializer). AlbumDetail and PlaylistDetail are
 * unnamed.AlbumDetailRoute and unnamed.PlaylistDetailRoute (MusesRoute through unnamed.Route); AiSettings,
 * LocalLibrary, OnlineSearch and SyncSettings are the unnamed classes of those names. The singletons' serializer
 * lazies are RouteSerializerProvider's kinds (AiSettings: SerializerInitializer 24).
 */
public interface MusesRoute {
    /**
     * Being a field of an interface, this is implicitly public static final. Classes that declare
     * no Companion of their own, such as Albums or Home, inherit this name. So Albums.Companion
     * reaches this route-wide serializer, not one for Albums; a singleton's own serializer comes
     * from its serializer() method instead.
     */
    MusesRouteSerializer Companion = MusesRouteSerializer.INSTANCE;

    /**
     * Argument-free destination. The private constructor leaves INSTANCE as the only object the
     * class itself creates. The ObjectSerializer in serializerLazy decodes to that same INSTANCE,
     * so a restored back stack holds the shared object again. Its serial name is the full dotted
     * string passed there, so changing that string changes what encoded routes contain.
     */
    final class Albums implements MusesRoute {
        /**
         * Set during class initialisation before serializerLazy; the lazy's lambda only reads
         * INSTANCE when first evaluated, by which time the field is set.
         */
        public static final Albums INSTANCE = new Albums();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.alvetra.player.navigation.MusesRoute.Albums", INSTANCE, new Annotation[0]));

        /**
         * Private, so no second Albums is made through ordinary code; equals still compares by
         * type, so identity is not what equality relies on.
         */
        private Albums() {
        }

        /**
         * Returns the ObjectSerializer, building it on the first call. In PUBLICATION mode,
         * concurrent first calls may each run the initializer, but every caller receives the one
         * value that was stored first.
         */
        public final KSerializer serializer() {
            // The cast is needed because Lazy is used here without a type argument, so getValue()
            // returns Object.
            return (KSerializer) serializerLazy.getValue();
        }

        /**
         * Type check rather than identity: any Albums object equals any other, which matches the
         * constant hash below.
         */
        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Albums;
        }

        @Override
        public final int hashCode() {
            // Fixed value shared by every Albums object; since all Albums are equal, one constant
            // satisfies the rule that equal objects hash alike.
            return 1963670532;
        }

        @Override
        public final String toString() {
            // Simple name only, without the enclosing interface or package.
            return "Albums";
        }
    }

    /**
     * Same singleton pattern as Albums, with its ObjectSerializer likewise built inline under this
     * route's full dotted name.
     */
    final class AppUpdate implements MusesRoute {
        public static final AppUpdate INSTANCE = new AppUpdate();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.alvetra.player.navigation.MusesRoute.AppUpdate", INSTANCE, new Annotation[0]));

        private AppUpdate() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            // The type test never accepts another route class, so AppUpdate and Albums are unequal
            // even though neither carries data.
            return this == other || other instanceof AppUpdate;
        }

        @Override
        public final int hashCode() {
            // Kept fixed so it agrees with the type-only equals above.
            return -738008534;
        }

        @Override
        public final String toString() {
            return "AppUpdate";
        }
    }

    /**
     * Destination carrying one artist id. Its Companion is an ArtistDetailCompanion declared
     * outside this interface, not a nested class like ChartDetail's, so this route's serializer is
     * reached through that class.
     */
    final class ArtistDetail implements MusesRoute {
        public static final ArtistDetailCompanion Companion = new ArtistDetailCompanion();
        /**
         * Required: the decoding constructor demands bit 0, and hashCode calls artistId.hashCode()
         * directly, so a null here throws there.
         */
        public final String artistId;

        /**
         * Constructor for callers building a route to navigate to; it performs no checks.
         */
        public ArtistDetail(String artistId) {
            this.artistId = artistId;
        }

        /**
         * Used by the generated serializer: seenFields has one bit per element read.
         */
        public ArtistDetail(String artistId, int seenFields) {
            // Here the bitmask comes after the field, as in the other single-string routes. Bit 0
            // marks artistId as read. With seenFields 0, 0 & 1 is 0, not 1, so a
            // MissingFieldException is thrown using the serializer's descriptor, and the
            // assignment below is never reached.
            if (1 != (seenFields & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, MusesRoute$ArtistDetail$$serializer.INSTANCE.getDescriptor());
            }
            // Reached only when the required bit was set.
            this.artistId = artistId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ArtistDetail)) {
                return false;
            }
            ArtistDetail that = (ArtistDetail) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // comparison itself tolerates a null id.
            if (!Intrinsics.areEqual(this.artistId, that.artistId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Depends only on artistId, the same field equals compares, so equal routes get equal
            // hashes.
            int result = this.artistId.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "ArtistDetail(artistId=" + this.artistId + ")";
        }
    }

    final class Artists implements MusesRoute {
        public static final Artists INSTANCE = new Artists();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.alvetra.player.navigation.MusesRoute.Artists", INSTANCE, new Annotation[0]));

        private Artists() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Artists;
        }

        @Override
        public final int hashCode() {
            return 932291052;
        }

        @Override
        public final String toString() {
            return "Artists";
        }
    }

    /**
     * Destination for one chart, given by platform and chartId. chartName also takes part in
     * equality, so the same chart under two names gives two unequal routes.
     */
    final class ChartDetail implements MusesRoute {
        /**
         * Nested holder whose serializer() gives this route's serializer object directly, without
         * a lazy.
         */
        public static final Companion Companion = new Companion();
        public final String platform;
        public final String chartId;
        public final String chartName;

        /**
         * Stores the three values as given; it does not check them for null.
         */
        public ChartDetail(String platform, String chartId, String chartName) {
            this.platform = platform;
            this.chartId = chartId;
            this.chartName = chartName;
        }

        /**
         * Used by the generated serializer: seenFields has one bit per element read.
         */
        public ChartDetail(int seenFields, String platform, String chartId, String chartName) {
            // 7 is binary 111, one bit for each of the three fields. If only two were read,
            // seenFields is 3; 3 & 7 is 3, which is not 7, so decoding throws. Bits above the
            // third are masked away and never affect the check.
            if (7 != (seenFields & 7)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 7, MusesRoute$ChartDetail$$serializer.INSTANCE.getDescriptor());
            }
            this.platform = platform;
            this.chartId = chartId;
            this.chartName = chartName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChartDetail)) {
                return false;
            }
            ChartDetail that = (ChartDetail) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.platform, that.platform)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chartId, that.chartId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chartName, that.chartName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Usual 31-multiplier fold. With field hashes a, b and c the result is 961a + 31b + c,
            // wrapping silently on int overflow. Every field is dereferenced, so all three must be
            // non-null.
            int result = this.platform.hashCode();
            result = result * 31 + this.chartId.hashCode();
            result = result * 31 + this.chartName.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "ChartDetail(platform=" + this.platform + ", chartId=" + this.chartId + ", chartName=" + this.chartName + ")";
        }

        /**
         * Stateless holder, so callers write ChartDetail.Companion.serializer().
         */
        public static final class Companion {
            public final KSerializer serializer() {
                // Hands out the one shared serializer object, not a new instance per call.
                return MusesRoute$ChartDetail$$serializer.INSTANCE;
            }
        }
    }

    final class Downloads implements MusesRoute {
        public static final Downloads INSTANCE = new Downloads();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.alvetra.player.navigation.MusesRoute.Downloads", INSTANCE, new Annotation[0]));

        private Downloads() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Downloads;
        }

        @Override
        public final int hashCode() {
            return -978294581;
        }

        @Override
        public final String toString() {
            return "Downloads";
        }
    }

    final class History implements MusesRoute {
        public static final History INSTANCE = new History();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("com.alvetra.player.navigation.MusesRoute.History", INSTANCE, new Annotation[0]));

        private History() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof History;
        }

        @Override
        public final int hashCode() {
            return -1703379852;
        }

        @Override
        public final String toString() {
            return "History";
        }
    }

    /**
     * Keeps the singleton pattern, but its lazy's initializer is a RouteSerializerProvider of kind
     * 0 rather than an inline ObjectSerializer, so that provider decides the serializer returned.
     */
    final class Home implements MusesRoute {
        public static final Home INSTANCE = new Home();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 0));

        private Home() {
        }

        public final KSerializer serializer() {
            // Same read and cast as Albums; the provider's first stored result is reused by every
            // later call.
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Home;
        }

        @Override
        public final int hashCode() {
            return 2255103;
        }

        @Override
        public final String toString() {
            return "Home";
        }
    }

    /**
     * Destination chosen by one flag, so HomeCollection(true) and HomeCollection(false) are two
     * separate destinations.
     */
    final class HomeCollection implements MusesRoute {
        public static final Companion Companion = new Companion();
        public final boolean recommendations;

        public HomeCollection(boolean recommendations) {
            this.recommendations = recommendations;
        }

        /**
         * Used by the generated serializer: seenFields has one bit per element read.
         */
        public HomeCollection(int seenFields, boolean recommendations) {
            // Bit 0 must be set even though a boolean has a natural default, so a missing flag
            // fails decoding instead of producing the false variant.
            if (1 != (seenFields & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, MusesRoute$HomeCollection$$serializer.INSTANCE.getDescriptor());
            }
            this.recommendations = recommendations;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomeCollection)) {
                return false;
            }
            HomeCollection that = (HomeCollection) other;
            // Primitive comparison; this field has no null case.
            if (this.recommendations != that.recommendations) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two variants never
            // share a hash.
            int result = Boolean.hashCode(this.recommendations);
            return result;
        }

        @Override
        public final String toString() {
            return "HomeCollection(recommendations=" + this.recommendations + ")";
        }

        /**
         * Same stateless holder as ChartDetail's, returning this route's shared serializer.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return MusesRoute$HomeCollection$$serializer.INSTANCE;
            }
        }
    }

    /**
     * Argument-free route whose lazy takes RouteSerializerProvider kind 2.
     */
    final class LxScripts implements MusesRoute {
        public static final LxScripts INSTANCE = new LxScripts();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 2));

        private LxScripts() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            // Type-only equality, as in every argument-free route here.
            return this == other || other instanceof LxScripts;
        }

        @Override
        public final int hashCode() {
            return -1947542084;
        }

        @Override
        public final String toString() {
            return "LxScripts";
        }
    }

    /**
     * Takes no arguments, unlike LxSourceEdit, which carries a sourceId; its lazy uses provider
     * kind 3.
     */
    final class LxSourceAdd implements MusesRoute {
        public static final LxSourceAdd INSTANCE = new LxSourceAdd();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 3));

        private LxSourceAdd() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof LxSourceAdd;
        }

        @Override
        public final int hashCode() {
            return -930605510;
        }

        @Override
        public final String toString() {
            return "LxSourceAdd";
        }
    }

    /**
     * Carries one sourceId; its Companion is LxSourceEditCompanion, declared outside this
     * interface like ArtistDetail's.
     */
    final class LxSourceEdit implements MusesRoute {
        public static final LxSourceEditCompanion Companion = new LxSourceEditCompanion();
        public final String sourceId;

        public LxSourceEdit(String sourceId) {
            this.sourceId = sourceId;
        }

        /**
         * Used by the generated serializer: seenFields has one bit per element read.
         */
        public LxSourceEdit(String sourceId, int seenFields) {
            // Same single-bit check as ArtistDetail: bit 0 must be set, or decoding throws before
            // sourceId is stored.
            if (1 != (seenFields & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, MusesRoute$LxSourceEdit$$serializer.INSTANCE.getDescriptor());
            }
            this.sourceId = sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An LxSourceEdit never equals a WebDavEdit with the same sourceId, because this type
            // test fails first.
            if (!(other instanceof LxSourceEdit)) {
                return false;
            }
            LxSourceEdit that = (LxSourceEdit) other;
            if (!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on sourceId directly, so the field must be non-null to be hashed.
            int result = this.sourceId.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "LxSourceEdit(sourceId=" + this.sourceId + ")";
        }
    }

    /**
     * Singleton whose serializer comes from provider kind 4.
     */
    final class Mine implements MusesRoute {
        public static final Mine INSTANCE = new Mine();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 4));

        private Mine() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Mine;
        }

        @Override
        public final int hashCode() {
            return 2398323;
        }

        @Override
        public final String toString() {
            return "Mine";
        }
    }

    /**
     * Destination carrying five strings; only artist is handled as nullable, by hashCode below.
     */
    final class OnlineArtist implements MusesRoute {
        public static final Companion Companion = new Companion();
        public final String songId;
        public final String sourceId;
        public final String path;
        public final String title;
        public final String artist;

        /**
         * Arguments run songId, sourceId, path, title, artist; since all are strings, swapping two
         * still compiles but builds a different route.
         */
        public OnlineArtist(String songId, String sourceId, String path, String title, String artist) {
            this.songId = songId;
            this.sourceId = sourceId;
            this.path = path;
            this.title = title;
            this.artist = artist;
        }

        /**
         * Used by the generated serializer: seenFields has one bit per element read.
         */
        public OnlineArtist(int seenFields, String songId, String sourceId, String path, String title, String artist) {
            // 31 is binary 11111, one bit per field, so all five must be present in the encoded
            // form, artist included, even though its value may be null. With seenFields 15 the
            // fifth bit is clear; 15 & 31 is 15, and decoding throws.
            if (31 != (seenFields & 31)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 31, MusesRoute$OnlineArtist$$serializer.INSTANCE.getDescriptor());
            }
            this.songId = songId;
            this.sourceId = sourceId;
            this.path = path;
            this.title = title;
            this.artist = artist;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnlineArtist)) {
                return false;
            }
            OnlineArtist that = (OnlineArtist) other;
            // Each field goes through Intrinsics.areEqual, so a null artist equals another null
            // artist.
            if (!Intrinsics.areEqual(this.songId, that.songId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.artist, that.artist)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The first four fields are dereferenced directly and must be non-null. A null artist
            // adds 0 in the last step, leaving the running result times 31.
            int result = this.songId.hashCode();
            result = result * 31 + this.sourceId.hashCode();
            result = result * 31 + this.path.hashCode();
            result = result * 31 + this.title.hashCode();
            result = result * 31 + (this.artist == null ? 0 : this.artist.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            return "OnlineArtist(songId=" + this.songId + ", sourceId=" + this.sourceId + ", path=" + this.path + ", title=" + this.title + ", artist=" + this.artist + ")";
        }

        /**
         * Stateless holder returning the shared OnlineArtist serializer.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return MusesRoute$OnlineArtist$$serializer.INSTANCE;
            }
        }
    }

    /**
     * Argument-free route whose serializer comes from provider kind 5.
     */
    final class Scrape implements MusesRoute {
        public static final Scrape INSTANCE = new Scrape();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 5));

        private Scrape() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Scrape;
        }

        @Override
        public final int hashCode() {
            return -1823826220;
        }

        @Override
        public final String toString() {
            return "Scrape";
        }
    }

    /**
     * Destination for one song plus a queue string. The one-argument constructor and the decoding
     * constructor both fall back to the empty string for queueCsv.
     */
    final class ScrapeReview implements MusesRoute {
        public static final Companion Companion = new Companion();
        public final String songId;
        public final String queueCsv;

        public ScrapeReview(String songId, String queueCsv) {
            this.songId = songId;
            this.queueCsv = queueCsv;
        }

        /**
         * For callers without a queue; it delegates so that the fields are assigned in one place.
         */
        public ScrapeReview(String songId) {
            this(songId, "");
        }

        /**
         * Used by the generated serializer: seenFields has one bit per element read.
         */
        public ScrapeReview(String songId, int seenFields, String queueCsv) {
            // Only bit 0, for songId, is required; bit 1 tracks queueCsv, which may be absent.
            if (1 != (seenFields & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, MusesRoute$ScrapeReview$$serializer.INSTANCE.getDescriptor());
            }
            // With seenFields 1 the queueCsv argument is ignored and the empty default is stored;
            // with seenFields 3 the decoded value is kept as passed.
            this.songId = songId;
            // queueCsv was optional in the encoded form; absent means its default.
            this.queueCsv = (seenFields & 2) == 0 ? "" : queueCsv;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScrapeReview)) {
                return false;
            }
            ScrapeReview that = (ScrapeReview) other;
            if (!Intrinsics.areEqual(this.songId, that.songId)) {
                return false;
            }
            // queueCsv takes part in equality, so the same song with different queue strings gives
            // unequal routes.
            if (!Intrinsics.areEqual(this.queueCsv, that.queueCsv)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = this.songId.hashCode();
            // Both fields are dereferenced. queueCsv is not null when the route is built through
            // the one-argument constructor or decoded with bit 1 clear, since both paths store the
            // empty string.
            result = result * 31 + this.queueCsv.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "ScrapeReview(songId=" + this.songId + ", queueCsv=" + this.queueCsv + ")";
        }

        /**
         * Holder returning ScrapeReview's shared serializer.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return MusesRoute$ScrapeReview$$serializer.INSTANCE;
            }
        }
    }

    /**
     * Argument-free route; its lazy uses provider kind 6.
     */
    final class Settings implements MusesRoute {
        public static final Settings INSTANCE = new Settings();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 6));

        private Settings() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Settings;
        }

        @Override
        public final int hashCode() {
            return 1499275331;
        }

        @Override
        public final String toString() {
            return "Settings";
        }
    }

    /**
     * Singleton with provider kind 7 behind its serializer.
     */
    final class Songs implements MusesRoute {
        public static final Songs INSTANCE = new Songs();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 7));

        private Songs() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Songs;
        }

        @Override
        public final int hashCode() {
            return 80068062;
        }

        @Override
        public final String toString() {
            return "Songs";
        }
    }

    /**
     * Argument-free route served by provider kind 8.
     */
    final class Sources implements MusesRoute {
        public static final Sources INSTANCE = new Sources();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 8));

        private Sources() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Sources;
        }

        @Override
        public final int hashCode() {
            return -357223528;
        }

        @Override
        public final String toString() {
            return "Sources";
        }
    }

    /**
     * Singleton whose serializer comes from provider kind 9.
     */
    final class Statistics implements MusesRoute {
        public static final Statistics INSTANCE = new Statistics();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 9));

        private Statistics() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Statistics;
        }

        @Override
        public final int hashCode() {
            return 1898876227;
        }

        @Override
        public final String toString() {
            return "Statistics";
        }
    }

    /**
     * Argument-free route; its lazy uses provider kind 11.
     */
    final class Tabs implements MusesRoute {
        public static final Tabs INSTANCE = new Tabs();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 11));

        private Tabs() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Tabs;
        }

        @Override
        public final int hashCode() {
            return 2598814;
        }

        @Override
        public final String toString() {
            return "Tabs";
        }
    }

    /**
     * Destination for one collection id, with a nested Companion, so
     * UserCollection.Companion.serializer() gives its serializer directly.
     */
    final class UserCollection implements MusesRoute {
        public static final Companion Companion = new Companion();
        public final String collectionId;

        public UserCollection(String collectionId) {
            this.collectionId = collectionId;
        }

        /**
         * Used by the generated serializer: seenFields has one bit per element read.
         */
        public UserCollection(String collectionId, int seenFields) {
            // Rejects a decoded route that lacks collectionId: bit 0 must be set.
            if (1 != (seenFields & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, MusesRoute$UserCollection$$serializer.INSTANCE.getDescriptor());
            }
            this.collectionId = collectionId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserCollection)) {
                return false;
            }
            UserCollection that = (UserCollection) other;
            if (!Intrinsics.areEqual(this.collectionId, that.collectionId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashing needs a non-null collectionId.
            int result = this.collectionId.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "UserCollection(collectionId=" + this.collectionId + ")";
        }

        public static final class Companion {
            public final KSerializer serializer() {
                return MusesRoute$UserCollection$$serializer.INSTANCE;
            }
        }
    }

    /**
     * Argument-free route with provider kind 12; WebDavEdit below is its counterpart that carries
     * a sourceId.
     */
    final class WebDavAdd implements MusesRoute {
        public static final WebDavAdd INSTANCE = new WebDavAdd();
        // Built on first use and shared afterwards.
        public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerProvider((byte) 12));

        private WebDavAdd() {
        }

        public final KSerializer serializer() {
            return (KSerializer) serializerLazy.getValue();
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof WebDavAdd;
        }

        @Override
        public final int hashCode() {
            return 416428700;
        }

        @Override
        public final String toString() {
            return "WebDavAdd";
        }
    }

    /**
     * Carries one sourceId like LxSourceEdit, but with a nested Companion rather than a class
     * declared outside the interface.
     */
    final class WebDavEdit implements MusesRoute {
        public static final Companion Companion = new Companion();
        public final String sourceId;

        public WebDavEdit(String sourceId) {
            this.sourceId = sourceId;
        }

        /**
         * Used by the generated serializer: seenFields has one bit per element read.
         */
        public WebDavEdit(String sourceId, int seenFields) {
            // Single required bit, checked before sourceId is stored.
            if (1 != (seenFields & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1, MusesRoute$WebDavEdit$$serializer.INSTANCE.getDescriptor());
            }
            this.sourceId = sourceId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The type test keeps a WebDavEdit unequal to an LxSourceEdit that holds the same id.
            if (!(other instanceof WebDavEdit)) {
                return false;
            }
            WebDavEdit that = (WebDavEdit) other;
            if (!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash of sourceId alone, so two WebDavEdit routes with the same id both hash and
            // compare equal.
            int result = this.sourceId.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "WebDavEdit(sourceId=" + this.sourceId + ")";
        }

        /**
         * Holder returning this route's shared serializer object.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return MusesRoute$WebDavEdit$$serializer.INSTANCE;
            }
        }
    }
}
