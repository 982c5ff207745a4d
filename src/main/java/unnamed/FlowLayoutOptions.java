/*
 * Holds flow layout settings and turns them into a SpanAdapter. createLayoutManager builds one
 * FlowLayoutManager from the spacing, line limit and placement on the first call and wraps that
 * same manager in a fresh FlowLayoutAdapter on every call. When a data key and registry are both
 * given, padding is read from a CommandSenderSettings extension on the registered message. The
 * snap position, maxItems and minItems feed getSpanLayout.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.Context;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class FlowLayoutOptions implements LayoutSpec {
  /**
   * maxItems and minItems are public so FlowLayoutOptionsBuilder can set them after construction;
   * in this class only getSpanLayout reads them.
   */
  public int maxItems = Integer.MAX_VALUE;
  public int minItems = 1;
  private final Alignment alignment;
  private float columnSpacing = 0.0f;
  private float rowSpacing = 0.0f;
  private int maxLines = -1;
  private FlowLayoutConfig placement = FlowLayoutConfig.DEFAULT;
  private String dataKey = null;
  private DataRegistry registry = null;
  private FlowLayoutManager layoutManager;
  public final int orientation;
  public final int snapPosition;

  public FlowLayoutOptions(int orientation, int snapPosition, float rowSpacing, float columnSpacing, int maxLines, String dataKey, DataRegistry registry, Alignment alignment, FlowLayoutConfig placement) {
    // A vertical list (orientation 1) accepts only Integer.MIN_VALUE or -1 as its snap position;
    // any other value throws here.
    if (orientation == 1 && snapPosition != Integer.MIN_VALUE && snapPosition != -1) {
      throw new UnsupportedOperationException("Only snap to start is implemented for vertical lists");
    }
    this.orientation = orientation;
    this.snapPosition = snapPosition;
    this.rowSpacing = rowSpacing;
    this.columnSpacing = columnSpacing;
    this.maxLines = maxLines;
    this.dataKey = dataKey;
    this.registry = registry;
    if (alignment == null) {
      alignment = FlowLayoutOptionsBuilder.DEFAULT_ALIGNMENT;
    }
    this.alignment = alignment;
    this.placement = placement;
  }

  @Override
  public final SpanAdapter createLayoutManager(ComponentContext renderContext) {
    // The manager is built once per options instance, so every adapter from this instance shares
    // it.
    if (layoutManager == null) {
      Context context = renderContext.getAndroidContext();
      LayoutOptions layoutOptions = new LayoutOptions(context);
      layoutOptions.spanCount = orientation;
      layoutOptions.spacingX = rowSpacing;
      layoutOptions.spacingY = columnSpacing;
      layoutOptions.maxRows = maxLines;
      FlowLayoutConfig placement = this.placement;
      // A null placement falls back to FlowLayoutConfig.DEFAULT before it reaches the manager.
      if (placement != null) {
        layoutOptions.config = placement;
      } else {
        layoutOptions.config = FlowLayoutConfig.DEFAULT;
      }
      layoutManager = new FlowLayoutManager(layoutOptions);
    }
    FlowLayoutAdapter flowLayoutAdapter = new FlowLayoutAdapter(layoutManager, null);
    // Padding is applied only when key and registry are both set, the lookup returns a message,
    // and that message carries the commandExtension field. If any of these fails, the manager's
    // padding is left unchanged.
    if (dataKey != null && registry != null) {
      GeneratedMessageLite.ExtendableMessage message = registry.lookup(dataKey);
      if (message != null) {
        GeneratedMessageLite.GeneratedExtension extension = CommandSenderSettings.commandExtension;
        GeneratedMessageLite.GeneratedExtension presenceExtension = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(message, presenceExtension);
        if (ExtensionAccess.hasField(message, presenceExtension)) {
          GeneratedMessageLite.GeneratedExtension valueExtension = ExtensionAccess.checkIsLite(extension);
          ExtensionAccess.verifyExtensionContainingType(message, valueExtension);
          Object value = ExtensionAccess.getField(message, valueExtension);
          // A present field that reads back as null uses the extension's default value; otherwise
          // the stored value is converted from its field-set form before the cast.
          if (value == null) {
            value = valueExtension.getDefaultValue();
          } else {
            value = ExtensionAccess.fromFieldSetType(valueExtension, value);
          }
          CommandSenderSettings commandSenderSettings = (CommandSenderSettings) value;
          flowLayoutAdapter.setPadding(commandSenderSettings.paddingStart, commandSenderSettings.paddingEnd);
        }
      }
    }
    return flowLayoutAdapter;
  }

  @Override
  public final int getOrientation() {
    return orientation;
  }

  @Override
  public final int getSnapPosition() {
    return snapPosition;
  }

  @Override
  public final SnapHelperBase getSpanLayout() {
    return ApiHelpers.createLayoutManager(this.snapPosition, maxItems, minItems);
  }

  @Override
  public final Alignment getAlignment() {
    return this.alignment;
  }
}
