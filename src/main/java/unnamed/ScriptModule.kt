package unnamed

import java.io.File
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions of the LX script host (list from the scripts notes); no module of the first commit declares them.
 * The scripts' directory is the first commit's (ProviderByIndex 18: appDataDir/lxscripts); the choices file name is the
 * scripts owner's choice.
 */
object ScriptModule {
    @JvmField
    val module: Module = module {
        single { ScriptSource(ProviderByIndex(18.toByte()).invoke() as File) } // <files>/lxscripts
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
