package unnamed;

/**
 * One shared EMPTY instance; the int constructor ignores its argument.
 */
public final class EmptyValue implements ValueMarker {
   public static final EmptyValue EMPTY = new EmptyValue(0);

   private EmptyValue() {
   }

   public EmptyValue(int ignored) {
   }
}
