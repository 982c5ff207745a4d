/*
 * Rx mapper that subtracts a fixed offset from each Integer; for example, offset 100 maps 350 to
 * 250. A null input throws when it is unboxed.
 */
package unnamed;
import io.reactivex.functions.Function;

public final class IntegerOffsetFunction implements Function {
   public final int offset;

   public IntegerOffsetFunction(int offset) {
      this.offset = offset;
   }

   @Override
   public final Object apply(Object input) {
      return Integer.valueOf((Integer)input - this.offset);
   }
}
