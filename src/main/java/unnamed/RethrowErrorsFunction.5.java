package unnamed;

/**
 * Function object that passes a throwable to CommonUtils3.rethrowErrors. The single INSTANCE can
 * be shared.
 */
public final class RethrowErrorsFunction extends awwr implements awvv {
   public static final RethrowErrorsFunction INSTANCE = new RethrowErrorsFunction();

   public RethrowErrorsFunction() {
      super(1, CommonUtils3.class, "rethrowErrors", "rethrowErrors(Ljava/lang/Throwable;)V", 0);
   }

   @Override
   public final Object invoke(Object throwable) {
      CommonUtils3.rethrowErrors((Throwable)throwable);
      return awsp.a;
   }
}
