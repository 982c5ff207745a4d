package unnamed;

public final class DefaultRangeSupplier implements ValueSource {
  @Override
  public Object get() {
    // Always the same shared constant, so callers must not change it.
    return AnimatedTypeUtils.SCALE_RANGE;
  }
}
