package unnamed

/** Home data loaded when the home screen's view model starts. The implementation is bound in Koin. */
interface HomeDataSource {
    suspend fun load()
}
