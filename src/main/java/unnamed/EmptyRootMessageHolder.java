/*
 * Shared RootLayoutMessage that RootMessageFactory.wrap returns for a null message.
 */
package unnamed;

final class EmptyRootMessageHolder {
  public static final RootLayoutMessage instance = new RootLayoutMessage(0);
}
