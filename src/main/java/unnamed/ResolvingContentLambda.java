/*
 * Compose content lambda that takes a composer and changed flags and either skips its group or,
 * when result is present, passes result.a() to hf3.a with fixed remaining arguments; a null result
 * emits an empty group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Lyrics preview body (tag 2): the parsed candidate's text once resolveLyrics has a result; empty while it parses.
public final class ResolvingContentLambda implements Function2 {
    public final LyricsParseResult result;
    public final byte tag;

    public ResolvingContentLambda(LyricsParseResult result, byte tag) {
        this.result = result;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 mean unchanged inputs, and with force bit 1 clear the composer
        // may skip: changed 2 skips, changed 1 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (result != null) {
                composer.startReplaceGroup(1205838162);
                hf3.a(result.a(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 0, 0,
                        4194302);
                composer.endReplaceGroup();
            } else {
                // A separate key keeps the empty branch's group apart from the text branch.
                composer.startReplaceGroup(1205838163);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
