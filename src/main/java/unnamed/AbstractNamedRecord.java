/*
 * Abstract base that only forwards its two constructors to NamedRecord3 and adds no state.
 */
package unnamed;

public abstract class AbstractNamedRecord extends NamedRecord3 {
   public AbstractNamedRecord() {
   }

   public AbstractNamedRecord(String name) {
      super(name);
   }
}
