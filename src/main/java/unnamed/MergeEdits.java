/*
 * Combines two pending edits for one key, with the second applied after the first. Changed
 * metadata in the second wins; otherwise the first's metadata stays. A changed second value
 * replaces the value and drops both codecs. Otherwise the first value is kept and the two codecs
 * chain.
 */
package unnamed;


import java.util.function.BiFunction;
import java.util.function.Function;

public final class MergeEdits implements BiFunction {
  public final BiFunction andThen(Function function) {
    return BiFunction.super.andThen(function);
  }

  @Override
  public final Object apply(Object o, Object o1) {
    PendingEdit first = (PendingEdit) o;
    Result2 meta = first.metadata;
    PendingEdit second = (PendingEdit) o1;
    Result2 secondMeta = second.metadata;
    if (secondMeta.isChanged()) {
      meta = secondMeta;
    }
    Result2 secondValue = second.value;
    PendingEdit merged;
    if (secondValue.isChanged()) {
      merged = new PendingEdit(secondValue, null, meta);
    } else {
      Codec firstCodec = first.codec;
      Result2 firstValue = first.value;
      Codec mergedCodec;
      if (firstCodec == null) {
        mergedCodec = second.codec;
      } else {
        Codec secondCodec = second.codec;
        mergedCodec =
            secondCodec == null ? firstCodec : new ComposedCodec(firstCodec, secondCodec);
      }
      merged = new PendingEdit(firstValue, mergedCodec, meta);
    }
    return merged;
  }
}
