package unnamed;

/** Holder for the message factory of {@link OptionsMessage}. */
public final class OptionsFactoryHolder {
  /**
   * Single factory instance, created when this holder is first accessed.
   */
  public static final MessageFactory4 factory = new OptionsMessageFactory();
}
