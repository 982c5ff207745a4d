/*
 * A SectionExtension that carries a public config; ResponsiveFeedController keeps only extensions
 * of this type.
 */
package unnamed;

public final class ResponsiveGridsExtension extends SectionExtension {
  public ResponsiveSignalConfig responsiveGridsConfig;
}
