/*
 * Provider content for ThemedContainer: invoking it draws the wrapped composable lambda and reads
 * neither configEffect nor the changed flags it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ThemedContainer's provider content: shows the content it wraps. */
public final class ConfigContent implements Function2 {
    public final ConfigEffect configEffect;
    public final ComposableLambdaImpl content;

    public ConfigContent(ConfigEffect configEffect, ComposableLambdaImpl content) {
        this.configEffect = configEffect;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Changed flags of 0 give the content no skip hints from this caller.
        content.invoke((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
