/*
 * ParseSource variant that carries a ResponseParseException in one final field.
 */
package unnamed;

public final class ProtoSource implements ParseSource {
   public final ResponseParseException delegate;

   public ProtoSource(ResponseParseException delegate) {
      this.delegate = delegate;
   }
}
