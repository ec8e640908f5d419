package unnamed

import java.io.File
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the LX script host (list from the scripts notes); no module of the first commit declares them.
 * The directory and file names are the scripts owner's choices.
 */
object ScriptModule {
    @JvmField
    val module: Module = module {
        single { ScriptSource(File(androidContext().filesDir, "lx_scripts")) }
        single { ConfigStore(File(androidContext().filesDir, "lx_choices.json")) }
        single { SettingsProvider(get()) }
        single {
            val client = get<OkHttpClient>()
            val choices = get<ConfigStore>()
            SongFetcher(ResourceLoader { client.newCall(it).execute() }, ScriptSession(), get<ScriptSource>(),
                choices.preferredIds, choices.sourceOrder)
        }
    }
}
