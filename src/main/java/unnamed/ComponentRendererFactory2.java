/*
 * Builds a text renderer for an element node by choosing between two component implementations and
 * copying this factory's settings onto whichever one is picked. createRenderer reads optional
 * style flags from the message's style extension. It then either fills a TextComponentHolder
 * through setters and direct field writes, or fills a TextComponentBuilder's model directly and
 * marks props in its changedFlags. All settings come from constructor arguments that stay fixed
 * for the factory's lifetime, except the style flags, the command listener, the node and the
 * padding value, which are read per call.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class ComponentRendererFactory2 implements ComponentFactory5 {
  public final boolean useLegacyPath;
  public final CommandConverter2 layoutSource;
  public final ElementsContext viewModel;
  public final ElementsLogger elementRegistry;
  public final ElementConverter2 defaults;
  public final boolean isEnabled;
  public final SharedHelper listener;
  public final Map attributes;
  public final RendererProvider styleProvider;
  public final boolean isInteractive;
  public final boolean isDense;
  public final boolean isCompact;
  public final boolean isOverlay;
  public final boolean isSticky;

  public ComponentRendererFactory2(boolean useLegacyPath, CommandConverter2 layoutSource, ElementsContext viewModel, ElementsLogger elementRegistry, ElementConverter2 defaults, boolean isEnabled, SharedHelper listener, Map attributes, RendererProvider styleProvider, boolean isInteractive, boolean isDense, boolean isCompact, boolean isOverlay, boolean isSticky) {
    this.useLegacyPath = useLegacyPath;
    this.layoutSource = layoutSource;
    this.viewModel = viewModel;
    this.elementRegistry = elementRegistry;
    this.defaults = defaults;
    this.isEnabled = isEnabled;
    this.listener = listener;
    this.attributes = attributes;
    this.styleProvider = styleProvider;
    this.isInteractive = isInteractive;
    this.isDense = isDense;
    this.isCompact = isCompact;
    this.isOverlay = isOverlay;
    this.isSticky = isSticky;
  }

  @Override
  public final BaseTrackController createRenderer(ComponentContext context, CommandListener2 commandListener, Object node, String tag, UpbMessageWrapper message, ChainedProcessor processor, List extensions) {
    ElementsFrameNode frameNode = (ElementsFrameNode) node;
    MessageFactory4 styleKey = StyleKey.STYLE_EXTENSION;
    boolean italic;
    boolean strikethrough;
    boolean bold;
    boolean underlined;
    // Without the style extension all four flags default to false, so only the factory's own
    // booleans affect the styling.
    if (message.hasExtension(styleKey)) {
      StyleKey style = (StyleKey) message.getSubMessage(styleKey);
      bold = style.isBold();
      italic = style.isItalic();
      underlined = style.isUnderlined();
      strikethrough = style.isStrikethrough();
    } else {
      strikethrough = false;
      bold = false;
      italic = false;
      underlined = false;
    }
    boolean isCompact = this.isCompact;
    boolean isDense = this.isDense;
    boolean isInteractive = this.isInteractive;
    RendererProvider styleProvider = this.styleProvider;
    Map attributes = this.attributes;
    SharedHelper listener = this.listener;
    boolean isEnabled = this.isEnabled;
    ElementConverter2 defaults = this.defaults;
    ElementsLogger elementRegistry = this.elementRegistry;
    ElementsContext viewModel = this.viewModel;
    CommandConverter2 layoutSource = this.layoutSource;
    BaseTrackController result;
    // The holder path needs all three conditions: legacy mode off, no underline in the style, and
    // a node that is not simple. For example, useLegacyPath false with an underlined style still
    // takes the builder path below.
    if (!this.useLegacyPath && !underlined && !frameNode.isSimple()) {
      TextComponent textComponent = new TextComponent();
      TextComponentHolder holder = new TextComponentHolder(context, textComponent);
      result = holder;
      holder.setCommandConverter(layoutSource);
      holder.setFrameNode(frameNode);
      holder.setViewModel(viewModel);
      holder.setLogger(elementRegistry);
      holder.setDefaults(defaults);
      // isUnderlined is true when either the factory is enabled or the message asks for
      // strikethrough. For example, isEnabled false with strikethrough true still gives true.
      boolean styled = isEnabled || strikethrough;
      TextComponent component = holder.component;
      component.isUnderlined = styled;
      holder.setCommandListener(commandListener);
      component.typefaceProvider = listener;
      holder.setAttributes(attributes);
      holder.setStyleProvider(styleProvider.getRenderer());
      component.isAllCaps = isInteractive;
      component.isStrikethrough = isDense;
      component.isSelectable = isCompact;
      // Either bold from the message or the factory-wide isSticky flag turns this on. italic and
      // isOverlay are not used on this path.
      component.ellipsizeWhenEmpty = bold || this.isSticky;
      MessageFactory4 animKey = ElementsAnimNode.ANIM_EXTENSION;
      if (message.hasExtension(animKey)) {
        ElementsAnimNode animNode = (ElementsAnimNode) message.getSubMessage(animKey);
        // The padding value is copied only when the extension reports it as present. Otherwise the
        // component keeps its own default.
        if (animNode.hasIncludePadding()) {
          component.includePadding = animNode.isIncludePadding();
        }
      }
    } else {
      TextViewComponent textView = new TextViewComponent();
      TextComponentBuilder builder = new TextComponentBuilder(context, textView);
      result = builder;
      TextViewComponent component = builder.model;
      component.spanProvider = layoutSource;
      // Seven bits are set in changedFlags as the model fields are written, with bits 0 through 6
      // each set exactly once. The boolean flags written below get no bit.
      BitSet changedFlags = builder.changedFlags;
      changedFlags.set(0);
      component.textConfig = frameNode;
      changedFlags.set(5);
      component.textFormat = viewModel;
      changedFlags.set(6);
      component.textParams = elementRegistry;
      changedFlags.set(3);
      component.defaultStyle = defaults;
      boolean styled = isEnabled || strikethrough;
      boolean isOverlay = this.isOverlay;
      component.isClipped = styled;
      component.textCallback = commandListener;
      changedFlags.set(1);
      component.clickHandler = listener;
      component.attributes = attributes;
      changedFlags.set(4);
      component.actionHandler = styleProvider.getRenderer();
      changedFlags.set(2);
      component.isEnabled = isInteractive;
      component.isMultiline = isDense;
      component.isSelectable = isCompact;
      // This path uses italic and isOverlay, which the holder path ignores. It leaves the bold
      // flag and isSticky unused.
      component.isAutoScaled = italic;
      component.isChecked = isOverlay;
      MessageFactory4 animKey = ElementsAnimNode.ANIM_EXTENSION;
      if (message.hasExtension(animKey)) {
        ElementsAnimNode animNode = (ElementsAnimNode) message.getSubMessage(animKey);
        if (animNode.hasIncludePadding()) {
          component.ellipsisEnabled = animNode.isIncludePadding();
        }
      }
    }
    return result;
  }
}
