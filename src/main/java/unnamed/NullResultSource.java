package unnamed;

/** Result source that finds nothing and reports itself unavailable. */
final class NullResultSource implements ResultSource3 {
  @Override
  public Key2 lookup(String resourceKey) {
    // This always returns null, so callers must handle a missing key.
    return null;
  }

  @Override
  public Identity getEmpty() {
    return EmptyResultHolder.EMPTY;
  }

  @Override
  public boolean isAvailable() {
    return false;
  }

  public NullResultSource() {}
}
