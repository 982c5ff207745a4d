/*
 * Chains two codecs: bytes pass through the first codec's transform and its output feeds the
 * second.
 */
package unnamed;

public final class ComposedCodec extends Codec {
  final Codec second;
  final Codec first;

  public ComposedCodec(Codec firstCodec, Codec secondCodec) {
    super();
    second = secondCodec;
    first = firstCodec;
  }

  @Override
  protected final byte[] transform(byte[] bytes, InnerTubeManager manager) {
    return second.transform(first.transform(bytes, manager), manager);
  }
}
