package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import androidx.core.content.FileProvider;
import com.alvetra.player.feature.player.PlayerViewModel;
import com.alvetra.player.feature.sources.SourcesViewModel;
import com.alvetra.player.navigation.MainViewModel;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import coil3.disk.DiskLruCache;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import okio.BufferedSink;
import kotlin.ResultKt;

/**
 * KEPT OUT OF THE BUILD. TaskContinuation's ids 1 (a DiskLruCache journal rebuild/trim body: library) and 11 (the
 * image request body of coil's ViewTargetRequestDelegate, whose copy in the tree is kept out as a library duplicate),
 * moved verbatim from all three switches (invoke, create, invokeSuspend). Nothing in the build creates these ids.
 * Also id 7 (javap): compose-foundation
 * PlatformSelectionBehaviorsImpl$requireTextClassificationSession$2$textClassificationSession$1$1 (ClassifierHolder =
 * PlatformSelectionBehaviorsImpl with its context and SelectedTextType; TextClassifierHelperMethods.createTextClassificationSession
 * inlined: "edittext" / "textview"; the session is stored on the owner and returned).
 * Lines are exactly as TaskContinuation.java had them; this file is a record and does not compile on its own.
 */
final class TaskContinuationLibraryCases {
    Object invoke(byte kind, Object obj, Object first, Object second) {
        switch (kind) {
    // ---- case 7 of invoke (lines as TaskContinuation.java had them)
         case 7:
            TaskContinuation createSession = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            return createSession.invokeSuspend(unit);
    // ---- case 7 of create (lines as TaskContinuation.java had them)
         case 7:
            return new TaskContinuation((ClassifierHolder) receiver, continuation, (byte)7);
    // ---- case 7 of invokeSuspend (lines as TaskContinuation.java had them)
         case 7: {
            ResultKt.throwOnFailure(uncheckedResult);
            ClassifierHolder holder = (ClassifierHolder)this.receiver;
            Context ctx = holder.context;
            WidgetKind widget = holder.kind;
            TextClassificationManager service = ctx.getSystemService(TextClassificationManager.class);
            String kind;
            // Ordinal 0 gives "edittext" and 1 gives "textview". Any other kind is reported as
            // unsupported and returns null without creating a session.
            switch (widget.ordinal()) {
               case 0:
                  kind = "edittext";
                  break;
               case 1:
                  kind = "textview";
                  break;
               default:
                  ByteSwitchVisitor.unsupported();
                  return null;
            }

            TextClassifier it = service.createTextClassificationSession(
               new TextClassificationContext.Builder(ctx.getPackageName(), kind).build()
            );
            // The session is stored on the holder as well as returned.
            holder.classifier = it;
            return it;
         }
    // ---- case 1 of invoke (lines as TaskContinuation.java had them)
         case 1:
            TaskContinuation result = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            return result.invokeSuspend(unit);

    // ---- case 11 of invoke (lines as TaskContinuation.java had them)
         case 11:
            TaskContinuation apply = (TaskContinuation)create((Continuation) continuation, (CoroutineScope) caller);
            apply.invokeSuspend(unit);
            return unit;

    // ---- case 1 of create (lines as TaskContinuation.java had them)
         case 1:
            return new TaskContinuation((DiskLruCache)receiver, continuation, (byte)1);

    // ---- case 11 of create (lines as TaskContinuation.java had them)
         case 11:
            return new TaskContinuation((RequestHolder) receiver, continuation, (byte)11);

    // ---- case 1 of invokeSuspend (lines as TaskContinuation.java had them)
         case 1: {
            ResultKt.throwOnFailure(uncheckedResult);
            DiskLruCache cache = (DiskLruCache)this.receiver;
            synchronized(cache.lock){
               // Nothing runs before initialization or after close. The whole body holds
               // cache.lock.
               if (!cache.initialized || cache.closed) {
                  return Unit.INSTANCE;
               }

               try {
                  cache.processJournal();
               } catch(IOException e) {
                  // A journal failure only sets a flag; the size check below still runs.
                  boolean local = true;
                  cache.journalFailed = local;
               }

               try {
                  // Trimming starts once 2000 or more operations have accumulated.
                  boolean gt = cache.opCount >= 2000;
                  if (gt) {
                     cache.trimToSize();
                  }
               } catch(IOException e) {
                  cache.trimFailed = true;
                  // After a failed trim, journal writes go to a NullSink and are dropped.
                  cache.journalWriter = new BufferedSink(new NullSink());
               }
            }
            return Unit.INSTANCE;
         }

    // ---- case 11 of invokeSuspend (lines as TaskContinuation.java had them)
         case 11: {
            ResultKt.throwOnFailure(uncheckedResult);
            RequestHolder holder = (RequestHolder)this.receiver;
            TrackedRequest delegate = holder.delegate;
            if (delegate != null) {
               LifecycleOwner lifecycle = delegate.job;
               // The parent job is cancelled before the observers are removed. The target observer
               // is removed only when both it and the job are present.
               delegate.parentJob.cancel(null);
               r12 currentObserver = delegate.target;
               if (currentObserver != null && lifecycle != null) {
                  lifecycle.f(currentObserver);
               }

               if (lifecycle != null) {
                  lifecycle.f(delegate);
               }
            }

            // Cleared even when no delegate was present, so repeated calls have nothing left to
            // do.
            holder.delegate = null;
            return Unit.INSTANCE;
            }
        }
        return null;
    }
}
