/*
 * A Runnable switches on its kind byte and casts its target and payload fields per kind. Its
 * branches pass a future's outcome into a resolvable future or a CancellableContinuationImpl, log
 * a WorkSpec and hand it on, drain a LimitedDispatcher's queue in batches, attach a media session
 * binder to pending Bundles and give the token to the service, unlink a binder's death recipient,
 * and run a task before stepping a serial executor. Kind 7 calls updateWorkSpec, which fills two
 * per-spec maps under a lock. toString renders a helper chain that holds the class name and the
 * target future.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.service.media.MediaBrowserService;
import androidx.work.impl.model.WorkSpec;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.SessionToken;
import androidx.work.Logger;
import androidx.work.impl.StartStopToken;
import com.google.common.util.concurrent.AbstractFuture;
import kotlin.Result;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

/**
 * KEPT OUT OF THE BUILD. Library-internal code of the merged Runnable TaskRunner, moved here verbatim: nothing in the build
 * creates a TaskRunner (its only creator, AddQueueItemCallback kind 0, is a kept-out media3 copy) and every case needs
 * R8-named library classes the tree lacks. Cases: 0 (concurrent-futures / guava listener forwarding a future result), 1 and
 * 7 (WorkManager greedy scheduler; 7 runs updateWorkSpec), 2 (kotlinx.coroutines LimitedDispatcher.Worker loop), 3 (media3
 * MediaSessionService session-token hand-over), 4 (media browser-compat binder unlink), 5 (CancellableContinuationImpl
 * resume), 6 (WorkManager SerialExecutor task), 8 and the default branch (ListenableFuture/SafeFuture await resume), and
 * toString kind 0 (MoreObjects.toStringHelper chain through TaggedHolder). A one-line throwing default replaces the run()
 * cases in TaskRunner. Lines are exactly as TaskRunner.java had them; this file is a record and does not compile on its own.
 */
final class TaskRunnerLibraryCases {
    // ---- lines 41-73 of TaskRunner.java (updateWorkSpec, used only by run() case 7)
   private final void updateWorkSpec() {
      // The work id's StartStopToken is looked up under the coordinator's lock k; a missing entry
      // leaves spec null, and then nothing else happens.
      m25 schedulingCoordinator = ((fd6) this.target).j.f;
      String workId = (String) this.payload;
      Object lock;
      lock = schedulingCoordinator.k;
      WorkSpec spec;
      synchronized ((lock)) {
         StartStopToken entry = schedulingCoordinator.c(workId);
         if (entry != null) {
            spec = entry.a;
         } else {
            spec = null;
         }
      }

      if (spec != null) {
         // Specs whose constraints equal qn0.a get no entries; all others are added to both o and
         // p.
         if (!Intrinsics.areEqual(qn0.a, spec.constraints)) {
            Object trackerLock = ((fd6) this.target).l;
            // Both maps are written under lock l with the same key from j03.x(spec), so a key's
            // spec in o and its Job in p are stored together.
            synchronized ((trackerLock)) {
               ((fd6) this.target).o.put(j03.x(spec), spec);
               fd6 scheduler = (fd6) this.target;
               Job streamingTranscoder = p57.a(scheduler.q, spec, (vq0) scheduler.k.l, (fd6) this.target);
               ((fd6) this.target).p.put(j03.x(spec), streamingTranscoder);
            }
         }
      }

   }

   public void run() {
      byte kind = this.kind;
      // index counts tasks run in case 2 and walks the pending list in case 3.
      int index = 0;
      switch (kind) {
    // ---- lines 80-267 of TaskRunner.java (run() cases 0-8 and the default branch)
         case 0: {
            AbstractResolvableFuture release = (AbstractResolvableFuture) this.target;
            Future future = (Future) this.payload;
            // If the future is an AbstractFuture and n() returns non-null, that Throwable goes to
            // w and the value is never read.
            if (future instanceof AbstractFuture) {
               Throwable failure = ((AbstractFuture) future).n();
               if (failure != null) {
                  release.w(failure);
                  return;
               }
            }

            Object value;
            // An ExecutionException passes on its cause and any other Throwable passes on itself;
            // only a value read without throwing reaches j.
            try {
               value = sk2.I(future);
            } catch (ExecutionException ex) {
               release.w(ex.getCause());
               return;
            } catch (Throwable t) {
               release.w(t);
               return;
            }

            release.j(value);
            return;
         }
         case 1: {
            // The spec id is logged at debug under tag u31.d before the spec goes to the target's
            // a.b.
            Logger logger = Logger.get();
            String tag = u31.d;
            WorkSpec spec = (WorkSpec) this.payload;
            StringBuilder message = (new StringBuilder("Scheduling work ")).append(spec.id);
            logger.debug(tag, message.toString());
            ((u31) this.target).a.b(spec);
            return;
         }
         case 2:
            try {
               while (true) {
                  // Each task's Throwable is caught and passed to hl4.v, so one failing task does
                  // not end the loop.
                  try {
                     ((Runnable) this.payload).run();
                  } catch (Throwable t) {
                     hl4.v(vj1.j, t);
                  }

                  Runnable next = ((kotlinx.coroutines.internal.LimitedDispatcher) this.target).r0();
                  // A null from r0() ends the worker; otherwise the returned Runnable is stored in
                  // payload as the next task.
                  if (next == null) {
                     return;
                  }

                  this.payload = next;
                  ++index;
                  // After a batch of tasks, hand the worker back so other work can run.
                  if (index >= 16) {
                     // From the 16th task on, index is never reset, so after every further task
                     // the worker checks p74.a0; when it is true it passes itself to p74.Z and
                     // returns, and otherwise it keeps running.
                     kotlinx.coroutines.internal.LimitedDispatcher dispatcher = (kotlinx.coroutines.internal.LimitedDispatcher) this.target;
                     if (p74.a0(dispatcher.m, dispatcher)) {
                        dispatcher = (kotlinx.coroutines.internal.LimitedDispatcher) this.target;
                        p74.Z(dispatcher.m, dispatcher, this);
                        return;
                     }
                  }
               }
            } catch (Throwable t) {
               // Anything escaping the loop decrements the dispatcher's q counter under lock p
               // before it is rethrown, so the stopped worker is still counted out.
               kotlinx.coroutines.internal.LimitedDispatcher dispatcher = (kotlinx.coroutines.internal.LimitedDispatcher) this.target;
               synchronized (dispatcher.p) {
                  kotlinx.coroutines.internal.LimitedDispatcher.q.decrementAndGet(dispatcher);
               }
               throw t;
            }
         case 3: {
            hp connection = (hp) this.target;
            SessionToken token = (SessionToken) this.payload;
            ArrayList pending = (ArrayList) connection.a;
            // Each pending Bundle gets the session binder under "extra_session_binder"; with a
            // null binder the list is still cleared, but nothing is added.
            if (!pending.isEmpty()) {
               IInterface extraBinder = token.a();
               if (extraBinder != null) {
                  int size = pending.size();

                  while (index < size) {
                     Object extras = pending.get(index);
                     ++index;
                     ((Bundle) extras).putBinder("extra_session_binder", extraBinder.asBinder());
                  }
               }

               pending.clear();
            }

            // The service gets the token's k whether or not any requests were pending.
            MediaBrowserService service = (MediaSessionService) connection.b;
            service.setSessionToken(token.k);
            return;
         }
         case 4: {
            IBinder binder = ((Messenger) ((md1) this.payload).j).getBinder();
            // The death recipient stored for this Messenger's binder is removed and unlinked; a
            // binder with no stored recipient is left alone.
            rg3 deathRecipient = (rg3) ((zm3) ((md1) this.target).j).n.remove(binder);
            if (deathRecipient != null) {
               binder.unlinkToDeath(deathRecipient, 0);
            }

            return;
         }
         case 5:
            ((CancellableContinuationImpl) this.target).F((an1) this.payload);
            return;
         case 6:
            try {
               ((Runnable) this.target).run();
            } finally {
               // The finally steps the executor under its lock m even when the task throws.
               fu5 executor = (fu5) this.payload;
               synchronized (executor.m) {
                  executor.a();
               }
            }
            return;
         case 7:
            this.updateWorkSpec();
            return;
         case 8: {
            Future future = (Future) this.payload;
            // A cancelled future cancels the continuation with no cause, without calling get().
            boolean cancelled = future.isCancelled();
            CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.target;
            if (!cancelled) {
               boolean interrupted = false;
               Object value = null;
               ExecutionException failure = null;
               // Waits for the result without giving up on interrupts, then restores the interrupt flag.
               try {
                  while (true) {
                     try {
                        value = future.get();
                        break;
                     } catch (InterruptedException e) {
                        interrupted = true;
                     }
                  }
               } catch (ExecutionException e) {
                  failure = e;
               } finally {
                  if (interrupted) {
                     Thread.currentThread().interrupt();
                  }
               }

               // A failed future resumes with its cause wrapped in Result.Failure; getClass()
               // throws if that cause is null.
               if (failure != null) {
                  Throwable cause = failure.getCause();
                  cause.getClass();
                  continuation.resumeWith(new Result.Failure(cause));
                  return;
               }

               // The raw value goes to resumeWith, which treats any object that is not a
               // Result.Failure as success.
               continuation.resumeWith(value);
               return;
            }

            continuation.cancel(null);
            return;
         }
         default: {
            // Works like kind 8 for a SafeFuture: cancellation cancels the continuation, a value
            // from m2.g resumes it, and an ExecutionException resumes it with its cause.
            CallbackToFutureAdapter.SafeFuture future = (CallbackToFutureAdapter.SafeFuture) this.payload;
            if (future.isCancelled()) {
               ((CancellableContinuationImpl) this.target).cancel((Throwable) null);
               return;
            }

            try {
               ((CancellableContinuationImpl) this.target).resumeWith(m2.g(future));
               return;
            } catch (ExecutionException ex) {
               Throwable cause = ex.getCause();
               cause.getClass();
               ((CancellableContinuationImpl) this.target).resumeWith(new Result.Failure(cause));
               return;
            }
         }
      }
   }

   public String toString() {
      byte kind = this.kind;
      switch (kind) {
    // ---- lines 275-284 of TaskRunner.java (toString case 0)
         case 0:
            // The helper starts with TaskRunner's simple name; one node holding the target future
            // is then linked at its tail before rendering.
            TaggedHolder registry = new TaggedHolder((byte) 5, TaskRunner.class.getSimpleName());
            AbstractResolvableFuture future = (AbstractResolvableFuture) this.target;
            TaggedNode node = new TaggedNode((byte) 23, false);
            ((TaggedNode) registry.tail).next = node;
            // The node is linked after the old tail before tail moves, so entries render in the
            // order they were added.
            registry.tail = node;
            node.value = future;
            return registry.toString();
      }
   }
}
