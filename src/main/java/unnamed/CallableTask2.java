/*
 * Packages a CacheStore2.load call as a Callable, passing the url, context and mode captured at
 * construction, with the single source wrapped by AnimationHolder.listOf.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable {
  final String url;

  final Context context;

  final CacheSource source;

  final int mode;

  public CallableTask2(String url, Context context, CacheSource source, int mode) {
    this.url = url;
    this.context = context;
    this.source = source;
    this.mode = mode;
  }

  @Override
  public final Object call() {
    // load receives its sources as a List, so the one source is wrapped first.
    List list = AnimationHolder.listOf(new Object[] { this.source });
    return CacheStore2.load(this.url, this.context, list, this.mode);
  }
}
