/*
 * Holds one InstanceProvider in a public final field, set once.
 */
package unnamed;

public final class ServiceHolder3 {
  public final InstanceProvider wrapped;

  public ServiceHolder3(InstanceProvider wrapped) {
    this.wrapped = wrapped;
  }
}
