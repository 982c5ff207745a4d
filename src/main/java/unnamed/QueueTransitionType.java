/*
 * Switch mode; DEFAULT is used when setCurrentItem gets no explicit type.
 */
package unnamed;

public enum QueueTransitionType {
  DEFAULT,
  SEAMLESS;

  QueueTransitionType() {
  }
}
