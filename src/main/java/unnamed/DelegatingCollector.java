/*
 * Flow collector that hands each emitted value, together with the downstream collector and the
 * continuation, to a three-argument function, which controls what reaches downstream.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingCollector implements FlowCollector {

   public final Function3 upstream;
   public final FlowCollector downstream;

   public DelegatingCollector(Function3 upstream, FlowCollector downstream) {
     // upstream must be non-null or getClass throws; downstream is not checked.
     upstream.getClass();
     this.upstream = upstream;
     this.downstream = downstream;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
     return upstream.invoke(downstream, value, completion);
   }
}
