package unnamed;

/**
 * Frame for a suspended collect call. gT resumes it by re-entering collect with this object.
 */
final class SemanticsCollectContinuation extends awuv {
   final SemanticsSource owner;
   Object input;
   int state;
   awwz collector;
   awxa flow;

   public SemanticsCollectContinuation(SemanticsSource owner, awuf continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object gT(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return this.owner.collect(this);
   }
}
