package unnamed;

final class StateMachineContinuation extends awuv {
   Object result;
   int flags;
   SwitchFunction2 owner;

   public StateMachineContinuation(awuf completion) {
      super(completion);
   }

   /**
    * Saves the result first, then sets the top bit so awaitFrame treats this object as a
    * resumption rather than a fresh call.
    */
   @Override
   public final Object gT(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return FrameClockKt.awaitFrame(null, this);
   }
}
