/*
 * Reusable function object that advances a Kotlin regex MatchResult to its next match, exposed
 * through the shared NEXT instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchNextReference extends FunctionReferenceBase implements Function1 {
   public static final MatchNextReference NEXT = new MatchNextReference(
      1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0
   );

   @Override
   public final Object invoke(Object o) {
      MatchResult match = (MatchResult) o;
      // Returns null when there are no further matches, as Kotlin's MatchResult.next does.
      return match.next();
   }

   public MatchNextReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
