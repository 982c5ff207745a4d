package unnamed;

/**
 * Holds the latest value submitted to it; a later submit replaces an earlier one.
 */
public final class StateCell {
   private volatile Object value;

   public final void submit(Object value) {
      this.value = value;
   }
}
