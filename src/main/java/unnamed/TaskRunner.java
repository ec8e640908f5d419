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

/**
 * kind selects the job, and payload and target carry its inputs. Note the four-argument
 * constructor assigns them in the opposite order.
 */
public final class TaskRunner implements java.lang.Runnable {

   public final byte kind;
   public Object payload;
   public final Object target;

   public TaskRunner(Object obj, Object obj2, byte kind) {
      this.kind = kind;
      this.payload = obj;
      this.target = obj2;
   }

   // updateWorkSpec (lines of run() case 7) moved to TaskRunnerLibraryCases.java (nothing in the build creates a TaskRunner)

   @Override
   public void run() {
      byte kind = this.kind;
      int index = 0;
      switch (kind) {
         // cases 0-8 and the default branch moved to TaskRunnerLibraryCases.java (nothing in the build creates a TaskRunner)
         default:
            throw new IllegalStateException("TaskRunner kind " + kind + " is not in the build");
      }
   }

   @Override
   public String toString() {
      byte kind = this.kind;
      switch (kind) {
         // case 0 moved to TaskRunnerLibraryCases.java (nothing in the build creates a TaskRunner)
         default:
            return super.toString();
      }
   }

   /**
    * This overload stores obj as target and obj2 as payload, the reverse of the three-argument
    * constructor.
    */
   public TaskRunner(Object obj, Object obj2, boolean targetFirst, byte kind) {
      this.kind = kind;
      this.target = obj;
      this.payload = obj2;
   }
}
