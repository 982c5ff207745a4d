/*
 * Bundles seven unrelated two-argument actions behind one BiConsumer, chosen by case number. They
 * apply an effect's controls, write a trace marker, cancel a pending future, reset a presenter,
 * add a value to a map builder with or without a null default, and record a wrapper-to-primitive
 * class mapping. andThen uses the interface default in every case.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collector;

import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;

public final class SwitchingConsumer9 implements BiConsumer {
  private final int case_id;

  public SwitchingConsumer9(int case_id) {
    this.case_id = case_id;
  }

  @Override
  public final void accept(Object first, Object second) {
    switch(this.case_id) {
      case 0:
        ((Effect2)first).applyControls((XenoEffect)second);
        return;
      case 1:
        Clock2 span = (Clock2)first;
        TraceContext context = (TraceContext)second;
        String name = span.getName();
        // Trace.isEnabled exists only from API 29, so the version check must come first.
        if (Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()) {
          TraceWriter.write(name, "FT#cancel", 16L);
          String.format(Locale.US, "J<%s>", name);
        }

        return;
      case 2:
        String key = (String)first;
        ListenableFuture future = (ListenableFuture)second;
        // Only unfinished futures are cancelled, with false so a running task is not interrupted;
        // the string key is ignored.
        if (!future.isDone() && !future.isCancelled()) {
          future.cancel(false);
        }

        return;
      case 3:
        ((StatefulPresenter)second).reset();
        return;
      case 4:
        ((SourceMapBuilder)first).addValue(second);
        return;
      case 5:
        SourceMapBuilder mapBuilder = (SourceMapBuilder)first;
        Collector collector = CollectorHolder.COLLECTOR;
        // A null value is replaced by CollectorHolder.DEFAULT_VALUE, whereas case 4 passes values
        // through unchanged.
        mapBuilder.addValue(second == null ? CollectorHolder.DEFAULT_VALUE : second);
        return;
      default:
        Class primitiveType = (Class)first;
        Class wrapperType = (Class)second;
        Map wrapperToPrimitive = PrimitiveTypes.wrapperToPrimitive;
        // Pairs of equal classes are skipped. Otherwise the wrapper class maps to the primitive
        // one, replacing any earlier entry for that wrapper.
        if (!primitiveType.equals(wrapperType)) {
          PrimitiveTypes.wrapperToPrimitive.put(wrapperType, primitiveType);
        }

    }
  }

  public final BiConsumer andThen(BiConsumer consumer) {
    switch(this.case_id) {
      case 0:
        return BiConsumer.super.andThen(consumer);
      case 1:
        return BiConsumer.super.andThen(consumer);
      case 2:
        return BiConsumer.super.andThen(consumer);
      case 3:
        return BiConsumer.super.andThen(consumer);
      case 4:
        return BiConsumer.super.andThen(consumer);
      case 5:
        return BiConsumer.super.andThen(consumer);
      default:
        return BiConsumer.super.andThen(consumer);
    }
  }
}
