package com.alvetra.player.feature.sources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Kept out of the build (app code nothing in the tree reaches): SourcesViewModel's Kotlin
 * default-argument constructor, moved here verbatim. Its only creator would pass the 0x2000 mask;
 * ViewModelFactory2 kind 4 calls the full constructor, and CountQuery (tag 4) is not in the tree.
 */
final class SourcesViewModelUnreachedCases {
    // Default-argument constructor: bit 13 of the mask selects the default file system handler.
    public SourcesViewModel(SourceDataProvider dataProvider, SongSource sourceStore, SourceRepository sourceRepository, LibraryScanner scanner, SongDao songDao, PreferenceStore preferenceStore, CredentialRepository dispatcher, PathMatcher playlistImporter, WebDavClient webDavClient, RecentPlaysStore syncManager, CacheRepository cacheRepository, SongFetcher trackRepository, MusicScanner libraryRepository, Function1 fileSystem, int defaults, DefaultConstructorMarker marker) {
        this(dataProvider, sourceStore, sourceRepository, scanner, songDao, preferenceStore, dispatcher, playlistImporter, webDavClient, syncManager, cacheRepository, trackRepository, libraryRepository, (defaults & 0x2000) != 0 ? new CountQuery((byte) 4) : fileSystem);
    }
}
