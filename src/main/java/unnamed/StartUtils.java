package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * HELPER: rememberLauncher = rememberLauncherForActivityResult(OpenDocumentTree(), onResult) (the download settings'
 * directory picker; onResult gets the picked tree Uri or null); the returned action launches it (no start folder).
 */
public final class StartUtils {
    private StartUtils() {
    }

    public static Function0 rememberLauncher(Function1 onResult, Composer composer) {
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.OpenDocumentTree(), onResult, composer, 0);
        return () -> {
            launcher.launch(null, null);
            return Unit.INSTANCE;
        };
    }
}
