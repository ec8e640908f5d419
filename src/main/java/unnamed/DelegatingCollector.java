package unnamed;

public final class DelegatingCollector implements FlowCollector {

   public final ComposeLambda upstream;
   public final FlowCollector downstream;

   public DelegatingCollector(ComposeLambda upstream, FlowCollector downstream) {
     upstream.getClass();
     this.upstream = upstream;
     this.downstream = downstream;
   }

   @Override
   public final Object collect(PlaybackState value, ContinuationImpl completion) {
     // upstream receives downstream with every value, so upstream decides what, if anything,
     // downstream gets.
     return upstream.invoke(downstream, value, completion);
   }
}
