package unnamed;

/**
 * One shared EMPTY instance; the int constructor ignores its argument.
 */
public final class EmptyValueMarker implements ValueMarker {
   public static final EmptyValueMarker EMPTY = new EmptyValueMarker(0);

   private EmptyValueMarker() {
   }

   public EmptyValueMarker(int ignored) {
   }
}
