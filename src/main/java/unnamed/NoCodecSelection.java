package unnamed;

/** No decoder qualified: kind 1, and selectDecoder returns null. */
public final class NoCodecSelection extends CodecSelection {
  public static final NoCodecSelection INSTANCE = new NoCodecSelection();

  private NoCodecSelection() {
    super(null);
  }

  @Override
  public int kind() {
    return 1;
  }
}
