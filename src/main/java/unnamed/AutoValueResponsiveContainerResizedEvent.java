/*
 * Immutable value holding a column count, a spacing configuration, an Optional of extra data and a
 * horizontal padding in pixels, read through the accessors of ResponsiveContainerResizedEvent.
 * equals accepts any ResponsiveContainerResizedEvent and compares through its accessors, so on
 * this side an event of another subclass with the same four values compares equal. hashCode mixes
 * the same four values, and toString prints them under their field names.
 */
package unnamed;

import java.util.Optional;

final class AutoValueResponsiveContainerResizedEvent extends ResponsiveContainerResizedEvent {

  private final int gridColumnCount;
  private final ContainerSpacingConfiguration containerSpacingConfiguration;
  private final Optional auxiliaryEventData;
  private final int contentHorizontalPaddingPx;

  public AutoValueResponsiveContainerResizedEvent(
      int gridColumnCount,
      ContainerSpacingConfiguration containerSpacingConfiguration,
      Optional auxiliaryEventData,
      int contentHorizontalPaddingPx) {

    this.gridColumnCount = gridColumnCount;
    this.containerSpacingConfiguration = containerSpacingConfiguration;
    this.auxiliaryEventData = auxiliaryEventData;
    this.contentHorizontalPaddingPx = contentHorizontalPaddingPx;
  }

  @Override
  public final int getColumns() {
    // Returns contentHorizontalPaddingPx, the fourth constructor argument; equals matches it
    // against other.getColumns(), so this accessor and equals must change together.
    return this.contentHorizontalPaddingPx;
  }

  @Override
  public final int getMinWidth() {
    // Returns gridColumnCount, the first constructor argument; equals matches it against
    // other.getMinWidth().
    return this.gridColumnCount;
  }

  @Override
  public final ContainerSpacingConfiguration getStyle() {
    return this.containerSpacingConfiguration;
  }

  @Override
  public final Optional getOverride() {
    return this.auxiliaryEventData;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      result = false;
      if (obj instanceof ResponsiveContainerResizedEvent) {
        ResponsiveContainerResizedEvent other = (ResponsiveContainerResizedEvent) obj;
        // The Optional comparison holds when both are empty or both hold equal values, and the
        // spacing compares field by field through its own equals.
        if (this.gridColumnCount == other.getMinWidth() && this.containerSpacingConfiguration
            .equals(other.getStyle())
            && this.auxiliaryEventData.equals(other.getOverride())
            && this.contentHorizontalPaddingPx == other.getColumns()) {
          result = true;
        }
      }
      else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed into the running value, which is then multiplied by 1000003; equal
    // events give equal hashes because both methods use the same four values.
    return (((this.gridColumnCount ^ 1000003) * 1000003 ^ this.containerSpacingConfiguration
        .hashCode()) * 1000003 ^ this.auxiliaryEventData.hashCode()) * 1000003
        ^ this.contentHorizontalPaddingPx;
  }

  @Override
  public final String toString() {
    Optional auxiliary = this.auxiliaryEventData;
    String spacingText = this.containerSpacingConfiguration.toString();
    String auxiliaryText = auxiliary.toString();
    // The initial capacity adds both string lengths to a fixed amount; StringBuilder grows past it
    // if needed, so the figure affects only allocation.
    StringBuilder builder = new StringBuilder(107 + String.valueOf(spacingText).length() +
        String.valueOf(auxiliaryText).length());
    builder.append("ResponsiveContainerResizedEvent{gridColumnCount=").append(this.gridColumnCount)
        .append(", getContainerSpacingConfiguration=").append(spacingText)
        .append(", auxiliaryEventData=").append(auxiliaryText)
        .append(", contentHorizontalPaddingPx=").append(this.contentHorizontalPaddingPx)
        .append("}");
    return builder.toString();
  }
}
