package unnamed

/** The chart sources by platform; ChartDetailLoader picks the one whose name is the chart's platform. */
class ChartProviders(val entries: List<PagedFetcher>)
