/*
 * Holds one shared FactoryHolder, which MessageFactory3.wrap returns for a null message.
 */
package unnamed;

final class DefaultInstanceHolder {
  public static final FactoryHolder defaultInstance =
      new FactoryHolder(0);
}
