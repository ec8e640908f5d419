/*
 * Navigation event handler that pushes its current state to the owner on every callback. On enter,
 * exit and resume it then runs a replaceable hook, so the owner is updated before each hook runs.
 * Start and progress events only dispatch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.navigationevent.NavigationEvent;
import androidx.navigationevent.NavigationEventInfo;

public final class StateTransitionHandler extends TransitionHandlerBase {
   public final TransitionOwner owner;
   /**
    * Public and mutable so callers can swap the hooks; each starts as a default object.
    */
   public Function0 enterState;
   public Function0 exitState;
   public Function0 resumeState;

   public StateTransitionHandler(NavigationEventInfo callback, TransitionOwner owner) {
      super(callback, false);
      this.owner = owner;
      this.enterState = new DefaultValueFactory((byte) 28);
      this.exitState = new IndexedClock((byte) 0);
      this.resumeState = new IndexedClock((byte) 1);
   }

   @Override
   public void handleExit() {
      this.owner.dispatch(this.state);
      this.exitState.invoke();
   }

   @Override
   public void handleResume() {
      this.owner.dispatch(this.state);
      this.resumeState.invoke();
   }

   @Override
   public void handleStart(NavigationEvent event) {
      this.owner.dispatch(this.state);
   }

   @Override
   public void handleProgress(NavigationEvent event) {
      this.owner.dispatch(this.state);
   }

   @Override
   public void handleEnter() {
      this.owner.dispatch(this.state);
      this.enterState.invoke();
   }
}
