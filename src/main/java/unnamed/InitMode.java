/*
 * Three initialization modes: disabled, automatic or manual, with no behaviour.
 */
package unnamed;

public enum InitMode {
  DISABLE,
  AUTO_INITIALIZATION,
  MANUAL_INITIALIZATION;
  
  private InitMode() {}
}
