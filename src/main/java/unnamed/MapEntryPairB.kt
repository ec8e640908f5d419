package unnamed

// One artist id and its cover uri (ArtistDao.observeArtistCovers), as SwitchingTransform kind 1 turns a list of them into a map.
class MapEntryPairB(@JvmField val key: Any?, @JvmField val value: Any?)
