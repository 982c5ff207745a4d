package unnamed;

public final class RequestBatchExtensions {
   /**
    * Field number 185946010 must stay unchanged, or stored extension data stops parsing.
    */
   public static final aiop requestBatchExtension = aior.newSingularGeneratedExtension(
      ExtendableContainer.DEFAULT_INSTANCE,
      RequestBatch.defaultInstance,
      RequestBatch.defaultInstance,
      null,
      185946010,
      aird.MESSAGE,
      RequestBatch.class
   );

   private RequestBatchExtensions() {
   }
}
