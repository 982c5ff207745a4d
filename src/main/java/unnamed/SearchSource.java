/*
 * Runs an asynchronous search over values and reports its result type.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;

public interface SearchSource {
  ListenableFuture searchAsync(Collection values);

  Class getResultType();
}
