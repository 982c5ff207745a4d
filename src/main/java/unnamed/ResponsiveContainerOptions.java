/*
 * Options subclass adding a public, mutable spacing configuration holder field.
 */
package unnamed;

public final class ResponsiveContainerOptions extends ResponsiveOptionsBase {

  public SpacingConfigurationHolder spacingConfigurationHolder;
}
