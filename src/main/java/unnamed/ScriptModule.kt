package unnamed

import java.io.File
import kotlinx.coroutines.flow.flow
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
        single { ConfigStore(File(androidContext().filesDir, "lx_choices.json"), get()) }
        single { SettingsProvider(get()) }
        single {
            val client = get<OkHttpClient>()
            // The scripts tried first.
            val tryFirst = SuggestionLoader(2, get<SongRepositoryImpl>(), null, get<ScriptSource>())
            SongFetcher(ResourceLoader { client.newCall(it).execute() }, ScriptSession(), get<ScriptSource>(),
                flow { emit((tryFirst.invoke() as List<*>).map { it as String }.toSet()) }, get<ConfigStore>().sourceOrder)
        }
    }
}
