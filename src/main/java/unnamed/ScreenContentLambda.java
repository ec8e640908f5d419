/*
 * Compose content lambda for the sync page's options card: invoke receives the column scope, the
 * Composer and the changed flags, and for tag 3 draws four switch rows from the current selection.
 * Each row is wired to a BooleanLaunchAction whose byte picks the option. The selection State is
 * read during composition, so a new SyncOptions value recomposes the rows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Card contents of the sync page (SyncStatusPanel): tag 3 = the "同步内容" switches (settings, sources, history,
 * statistics) bound to WebDavSyncService.selection; a change launches BooleanLaunchAction's SyncToggleTask for that
 * part. The switches are disabled while a sync runs (running = true).
 */
public final class ScreenContentLambda implements Function3 {
    public final boolean running;
    public final CoroutineScope scope;
    public final WebDavSyncService service;
    public final State selection;
    public final byte tag;

    public ScreenContentLambda(boolean running, CoroutineScope scope, WebDavSyncService service, State selection, byte tag) {
        this.running = running;
        this.scope = scope;
        this.service = service;
        this.selection = selection;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object columnScope, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        switch (this.tag) {
            case 3:
                // Skips the body when the changed bits under mask 0x11 equal 16 (the scope
                // parameter is reported unchanged) and the composer allows skipping; the low bit
                // forces execution.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SyncOptions options = (SyncOptions) this.selection.getValue();
                    boolean enabled = !this.running;
                    // The byte given to each BooleanLaunchAction (0 to 3) must follow the row
                    // order: preferences, sources, history, stats.
                    AiFormParts.SwitchRow("设置", options.preferences, enabled,
                            new BooleanLaunchAction(this.scope, this.service, (byte) 0), composer, 0);
                    AiFormParts.SwitchRow("音源与脚本", options.sources, enabled,
                            new BooleanLaunchAction(this.scope, this.service, (byte) 1), composer, 0);
                    AiFormParts.SwitchRow("播放历史", options.history, enabled,
                            new BooleanLaunchAction(this.scope, this.service, (byte) 2), composer, 0);
                    AiFormParts.SwitchRow("听歌统计", options.stats, enabled,
                            new BooleanLaunchAction(this.scope, this.service, (byte) 3), composer, 0);
                } else {
                    // When the body is not run, this keeps the composer's group structure
                    // consistent.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Only tag 3 has a body here, so any other tag fails at once.
                throw new IllegalStateException("ScreenContentLambda tag " + this.tag);
        }
    }
}
