// Kept out of the build: library body moved verbatim from HttpRequestExecutor.kt (init block).
// Checked with javap -p -c (ktor-client-core 3.3.3): HttpClientKt.HttpClient(HttpClientEngineFactory, Function1) =
// HttpClientConfig().apply(block); factory.create(config.getEngineConfig$ktor_client_core()) (internal); HttpClient(engine,
// config, true); OkHttp.create(block) = OkHttpEngine(OkHttpConfig().apply(block)). The origin now calls the public
// HttpClient(OkHttp) { install(HttpTimeout, ConfigBlock(6)) } with the app's own settings.
// Original line numbers before each block; this file is a record and does not compile.
package unnamed

// ---- HttpRequestExecutor.kt lines 39-45 (moved verbatim; init block) ----
        val config = HttpClientConfig(0)
        config.install(HttpTimeout, ConfigBlock(6))
        val engineConfigurer = config.engineConfig as EngineConfigurer
        val settings = OkHttpConfig()
        engineConfigurer.configure(settings)
        val engine = OkHttpEngine(settings)
        val webClient = HttpClient(engine, config)
