package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner that ReviewScreenContent names for the DispatchingContinuation kind 21 reference
 * ("refresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"): a view model with a suspend refresh().
 */
public interface RefreshableViewModel {
    Object refresh(Continuation completion);
}
