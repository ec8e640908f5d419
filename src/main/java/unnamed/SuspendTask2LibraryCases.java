/*
 * Holds the create, invoke and invokeSuspend branches of a merged suspend lambda, SuspendTask2,
 * for kinds 4, 5, 9, 20 and 21, where the kind byte picks the body. Each invoke builds a fresh
 * task through create, passing the incoming argument, and runs its invokeSuspend with Unit. Each
 * create puts the lambda's captured object into the new task and, except for kind 20, stores the
 * argument in value. Kind 20 pushes a captured lifecycle state into a binding, kind 4 swaps the
 * job a holder keeps, and kind 5 tests an event's sequence. Kind 9 runs a blocking block that an
 * interrupt turns into cancellation, and kind 21 runs a block on the scope's dispatcher and waits
 * for its result.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.library.AlbumDetailViewModel;
import com.alvetra.player.feature.library.ArtistDetailViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import com.alvetra.player.feature.sources.WebDavBrowseViewModel;
import com.alvetra.player.feature.sources.WebDavFormViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import sun.misc.Unsafe;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;
import kotlin.ResultKt;

/**
 * KEPT OUT (record, not in the build): SuspendTask2 kinds 9 (runInterruptible body: ThreadState) and 21 (run-and-wait on the
 * scope's dispatcher; its only creator is the kept-out SongMapperLibraryCopies), moved verbatim
 * (library internals with no public form; nothing in the build creates them). Also kind 20 (from SuspendTask2UnreachedCases;
 * javap): lifecycle-runtime-compose RememberLifecycleOwnerKt$rememberLifecycleOwner$2$1 (LifecycleBinding =
 * ComposeLifecycleOwner: its setMaxLifecycleState inlined, maxLifecycleState = the captured Lifecycle.State, then
 * updateLifecycleState). And kind 4 (javap): compose-foundation CursorAnimationState$snapToVisibleAndAnimate$2 (JobHolder =
 * CursorAnimationState: animationJob.getAndSet(null), launch of snapToVisibleAndAnimate$2$1(old job, state) = ContinuationTask
 * tag 2, then the compareAndSet loop that keeps at most one job). And kind 5 (javap): datastore-core DataStoreImpl$data$1$3
 * (FlowEvent = State, SequencedEvent = Data: true when the state is Data with version <= the start state's version).
 */
final class SuspendTask2LibraryCases {
   // ---- SuspendTask2 invoke case 20
         case 20: {
            CoroutineScope scope = (CoroutineScope)arg;
            ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
            // The body's return value is dropped; this invoke always answers Unit.
            return unit;
         }
   // ---- SuspendTask2 create case 20
         case 20:
            /**
             * Kind 20 copies value and captured straight into the new task and does not keep the
             * scope argument.
             */
            return new SuspendTask2((LifecycleBinding)this.value, (Lifecycle.State)captured, continuation, (byte)20);
   // ---- SuspendTask2 invokeSuspend case 20
            case 20: {
               // A resumed failure is rethrown here before the binding is touched.
               ResultKt.throwOnFailure(result);
               LifecycleBinding binding = (LifecycleBinding)this.value;
               // The state is assigned before update so that update works from the new maximum
               // state.
               binding.state = (Lifecycle.State)this.captured;
               binding.update();
               return Unit.INSTANCE;
            }
   // ---- SuspendTask2 invoke case 4
         case 4: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
   // ---- SuspendTask2 create case 4
         case 4: {
            // The holder becomes captured, and the scope argument becomes value, which
            // invokeSuspend launches into.
            SuspendTask2 task = new SuspendTask2((JobHolder)captured, continuation, (byte)4);
            task.value = arg;
            return task;
         }
   // ---- SuspendTask2 invokeSuspend case 4
            case 4: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope)this.value;
               JobHolder holder = (JobHolder)this.captured;
               // The old job is taken out and the slot left null, so the compareAndSet below can
               // succeed only if no other caller has filled it meanwhile.
               Job previous = (Job)holder.job.getAndSet(null);
               AtomicReference jobRef = holder.job;
               // The launched task is given the previous job and the holder.
               Job launched = Coroutines.launch(
                  scope, null, null, new ContinuationTask(previous, holder, null, (byte)2), 3
               );

               // Returns true when the new job was stored. It returns false when another job
               // already sits in the slot, and then that job stays. It retries only if the
               // exchange failed yet the slot still reads null.
               while (true) {
                  boolean stored = jobRef.compareAndSet(null, launched);
                  if (stored || jobRef.get() != null) {
                     // For example, with an empty slot, compareAndSet stores the job and the
                     // result is true.
                     return stored;
                  }
               }
            }
   // ---- SuspendTask2 invoke case 5
         case 5: {
            FlowEvent event = (FlowEvent)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, event)).invokeSuspend(unit);
         }
   // ---- SuspendTask2 create case 5
         case 5: {
            SuspendTask2 task = new SuspendTask2((FlowEvent)captured, continuation, (byte)5);
            task.value = arg;
            return task;
         }
   // ---- SuspendTask2 invokeSuspend case 5
            case 5: {
               // A resumed failure is rethrown before the event is examined.
               ResultKt.throwOnFailure(result);
               FlowEvent event = (FlowEvent)this.value;
               // For example, with a captured sequence of 3, an event with sequence 2 or 3 gives
               // true and one with sequence 4 gives false; an event that is not a SequencedEvent
               // always gives false.
               return event instanceof SequencedEvent
                  && ((SequencedEvent)event).sequence <= ((SequencedEvent)this.captured).sequence;
            }
   // ---- SuspendTask2 invoke case 9
         case 9: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
   // ---- SuspendTask2 create case 9
         case 9: {
            SuspendTask2 task = new SuspendTask2((Function0)captured, continuation, (byte)9);
            task.value = arg;
            return task;
         }
   // ---- SuspendTask2 invokeSuspend case 9
            case 9: {
               CoroutineScope scope = (CoroutineScope)this.value;
               // Note that value is read before the failure check, but nothing uses it until the
               // context is taken.
               ResultKt.throwOnFailure(result);
               TaskContext taskContext = scope.getCoroutineContext();
               Function0 block = (Function0)this.captured;
               try {
                  // lets the compiler accept the InterruptedException handler below
                  if (false) {
                     throw (InterruptedException)null;
                  }

                  ThreadState state = new ThreadState();
                  // The state is attached as a handler on the job of the context (second argument
                  // true), and the returned handle is kept on the state.
                  state.handle = CoroutineUtils.attachHandler(CoroutineUtils.jobOf(taskContext), true, state);

                  while (true) {
                     Unsafe unsafe = UnsafeAccess.UNSAFE;
                     long offset = ThreadState.STATE_OFFSET;
                     // The state is read with a volatile access at its field offset, so each pass
                     // sees the latest value.
                     int current = unsafe.getIntVolatile(state, offset);
                     if (current != 0) {
                        // A state of 0, 2 or 3 lets the block run; any other value is passed to
                        // invalidState.
                        if (current != 2 && current != 3) {
                           ThreadState.invalidState(current);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                        // The exchange of 0 for 0 changes nothing; it only confirms that the state
                        // was still 0, and the loop rereads if it was not.
                        continue;
                     }

                     try {
                        return block.invoke();
                     } finally {
                        // The interrupt state is cleared whether block returns normally or throws.
                        state.clearInterrupt();
                     }
                  }
               } catch (InterruptedException interrupted) {
                  // An interrupt of the blocking call surfaces to the caller as a coroutine
                  // cancellation, with the InterruptedException as its cause.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                     .initCause(interrupted);
               }
            }
   // ---- SuspendTask2 invoke case 21
         case 21: {
            CoroutineScope scope = (CoroutineScope)arg;
            return ((SuspendTask2)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
         }
   // ---- SuspendTask2 create case 21
         case 21: {
            SuspendTask2 task = new SuspendTask2((Function2)captured, continuation, (byte)21);
            task.value = arg;
            return task;
         }
   // ---- SuspendTask2 invokeSuspend case 21
            case 21: {
               ResultKt.throwOnFailure(result);
               ContextElement element = ((CoroutineScope)this.value).getCoroutineContext().get(Colors.INTERCEPTOR_KEY);
               // Calling getClass makes a missing interceptor fail here with a
               // NullPointerException rather than later at the cast.
               element.getClass();
               TaskDispatcher dispatcher = (TaskDispatcher)element;
               // This deferred is the only channel between the started coroutine and this waiting
               // loop.
               CompletableDeferred slot = PackedVectors.newDeferred();
               // The block runs inside a CoroutineTask2 (tag 18) that gets the slot, started on
               // the scope's dispatcher with CoroutineStart.UNDISPATCHED.
               AppHelpersKt.createCoroutineState(GlobalTaskScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, new CoroutineTask2(slot, (Function2)this.captured, null, (byte)18));
               Object outcome;

               // If the slot is already complete by now, the loop is skipped and the stored result
               // is returned directly.
               while (!slot.isCompleted()) {
                  try {
                     // lets the compiler accept the InterruptedException handler below
                     if (false) {
                        throw (InterruptedException)null;
                     }

                     // The waiting call is given the dispatcher and a CollectJob that holds the
                     // slot.
                     outcome = y97.F(dispatcher, new CollectJob(slot, null, (byte)1));
                  } catch (InterruptedException interrupted) {
                     // An interrupt during the wait is swallowed and the completion check runs
                     // again.
                     continue;
                  }

                  // The first wait that returns without an interrupt ends the loop, and its value
                  // is returned, not the slot's own value.
                  return outcome;
               }

               outcome = slot.getCompleted();
               return outcome;
            }
}
