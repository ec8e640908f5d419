package unnamed

/** The scrape review's state as ScrapeHistoryComposables kinds 16 and 18 name it; ReviewSelection is it. */
interface SongMapperState

/** A review text field as ScrapeHistoryComposables kinds 16 and 18 name it; ReviewField is it. */
interface ElementMapper
