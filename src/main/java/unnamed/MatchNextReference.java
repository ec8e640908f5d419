package unnamed;

/**
 * One-argument function reference named next. invoke casts its argument to qf3 and returns d().
 */
public final class MatchNextReference extends FunctionReferenceBase implements UnaryFunction {
   public static final MatchNextReference NEXT = new MatchNextReference(
      1, qf3.class, "next", "next()Lkotlin/text/MatchResult;", 0
   );

   @Override
   public final Object invoke(Object o) {
      qf3 match = (qf3) o;
      return match.d();
   }

   public MatchNextReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
