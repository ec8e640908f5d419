/*
 * One suspend lambda class whose state byte picks the body. Each state parses the song's
 * lyricsSource into a lyrics document. State 2 also accepts a null song and returns only the
 * document's lines. invoke builds a fresh copy bound to the caller's continuation and runs it at
 * once with Unit. No branch suspends, so each call returns its result directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteSyncCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte state;
    public final SongScanItem source;

    /**
     * Arity 2 matches invoke's scope and continuation arguments.
     */
    public RemoteSyncCoroutine(SongScanItem songScanItem, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.source = songScanItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                // Every state gets a new instance from create, so one lambda object can be invoked
                // many times without sharing run state.
                return ((RemoteSyncCoroutine) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((RemoteSyncCoroutine) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                return ((RemoteSyncCoroutine) create(continuation, scope)).invokeSuspend(unit);
            case 3:
                return ((RemoteSyncCoroutine) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((RemoteSyncCoroutine) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.state;
        SongScanItem songScanItem = this.source;
        switch (b) {
            case 0:
                return new RemoteSyncCoroutine(songScanItem, continuation, (byte) 0);
            case 1:
                return new RemoteSyncCoroutine(songScanItem, continuation, (byte) 1);
            case 2:
                return new RemoteSyncCoroutine(songScanItem, continuation, (byte) 2);
            case 3:
                return new RemoteSyncCoroutine(songScanItem, continuation, (byte) 3);
            default:
                // Any state outside 0 to 3 becomes 4, which runs the same parse as the default
                // branch.
                return new RemoteSyncCoroutine(songScanItem, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.state;
        SongScanItem songScanItem = this.source;
        switch (b) {
            case 0:
                // The resume value is checked first, so a failed resume is thrown before any
                // parsing.
                ResultChecks.throwOnFailure(obj);
                return AppUtilsKt.parseLyricsSource(songScanItem.lyricsSource);
            case 1:
                ResultChecks.throwOnFailure(obj);
                return AppUtilsKt.parseLyricsSource(songScanItem.lyricsSource);
            case 2:
                ResultChecks.throwOnFailure(obj);
                // State 2 alone tolerates a null song or a failed parse and then returns null; it
                // yields the lines, not the document.
                LyricsDocument lyricsDocumentParseLyricsSource = AppUtilsKt.parseLyricsSource(songScanItem != null ? songScanItem.lyricsSource : null);
                if (lyricsDocumentParseLyricsSource != null) {
                    return lyricsDocumentParseLyricsSource.lines;
                }
                return null;
            case 3:
                ResultChecks.throwOnFailure(obj);
                return AppUtilsKt.parseLyricsSource(songScanItem.lyricsSource);
            default:
                ResultChecks.throwOnFailure(obj);
                return AppUtilsKt.parseLyricsSource(songScanItem.lyricsSource);
        }
    }
}
