/*
 * Shared ProtoBase returned by MessageFactory2.wrap when the message is null.
 */
package unnamed;

final class ResourceDefault {
  public static final ProtoBase instance = new ProtoBase((byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null);
}
