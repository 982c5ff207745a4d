/*
 * Byte transform whose decode turns null output into a deletion result and any other output into a
 * raw-bytes change.
 */
package unnamed;

public abstract class Codec {
  public final Result2 decode(byte[] bytes, InnerTubeManager manager) {
    byte[] transformed = transform(bytes, manager);
    return transformed != null
        ? CommonUtils3.ofConstant(new RawBytesValue(transformed))
        : DeletedResult.INSTANCE;
  }

  protected abstract byte[] transform(byte[] bytes, InnerTubeManager manager);
}
