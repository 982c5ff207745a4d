/*
 * Adapts a Function from LoadRequest to Supplier into a FutureFunction; apply returns the
 * supplier's ListenableFuture right away.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Function;

/**
 * A function that processes load requests and returns a
 * ListenableFuture
 */
public final class LoadRequestFunction implements FutureFunction {

  public final Function function;

  public LoadRequestFunction(Function function) {
    this.function = function;
  }

  @Override
  public Object apply(Object o) {
    // A non-LoadRequest argument fails here with ClassCastException.
    Supplier supplier = (Supplier) function.apply((LoadRequest) o);
    return (ListenableFuture) supplier.get();
  }
}
