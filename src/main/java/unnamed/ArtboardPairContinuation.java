package unnamed;

/**
 * Frame for a suspended bindPair call. The fields hold its values across suspension, and gT
 * re-enters the call with null arguments and this frame.
 */
final class ArtboardPairContinuation extends awuv {
   final ArtboardBinder owner;
   Object first;
   Object second;
   Object third;
   Object fourth;
   Object fifth;
   Object sixth;
   Object input;
   int state;
   awxa leftFlow;
   awxa rightFlow;

   public ArtboardPairContinuation(ArtboardBinder owner, awuf continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object gT(Object result) {
      this.input = result;
      // The sign bit marks a resumption of the suspended call
      this.state |= Integer.MIN_VALUE;
      return this.owner.bindPair(null, null, null, null, null, this);
   }
}
