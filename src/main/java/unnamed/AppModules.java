package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.module.Module;

/**
 * The Koin modules the application loads after the Android context module.
 */
public final class AppModules {
    public static final List MODULES;

    private AppModules() {
    }

    static {
        ArrayList modules = new ArrayList();
        // Online music services, lyrics, covers, search and metadata.
        Module onlineModule = new Module(false);
        new TaskDispatcher((byte) 8).invoke(onlineModule);
        modules.add(onlineModule);
        // Home, artist and chart repositories with their view models.
        Module homeModule = new Module(false);
        new DispatchFunction((byte) 5).invoke(homeModule);
        modules.add(homeModule);
        // Downloads, favorites, playlists, history, library; MainViewModel and SettingsViewModel.
        Module storageModule = new Module(false);
        new TaskDispatcher((byte) 16).invoke(storageModule);
        modules.add(storageModule);
        // Definitions the code resolves that the three modules above do not declare (their module bodies are not
        // in the first commit): local library, shell and view-model factories, playback service, script host.
        modules.add(LibraryModule.module);
        modules.add(ShellModule.module);
        modules.add(ScrapeModule.module);
        modules.add(PlaybackModule.module);
        modules.add(ScriptModule.module);
        modules.add(OnlineModule.module);
        MODULES = modules;
    }
}
