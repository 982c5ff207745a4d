/*
 * Builds the component for an editable text element from a style message and dependencies fixed at
 * construction. create reads the style flags, or takes the layout path outright when layoutOnly is
 * set. It derives up to four command bridges from the layout info's prefix, suffix, title and icon
 * payloads. It then fills either an EditableTextLayout builder or an EditableTextComponent wrapped
 * in a FieldSpecProvider, setting an index in that builder's fieldBits BitSet beside each
 * assignment.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import java.util.concurrent.Executor;

import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class EditableTextFactory implements ComponentFactory5 {

  public final boolean layoutOnly;
  public final ElementsContext elementsContext;
  public final boolean hideKeyboardOnBlur;
  public final boolean editable;
  public final boolean isMultiLine;
  public final CommandConverter2 converter;
  public final Map spanMap;
  public final MediaPlayerBridge mediaBridge;
  public final ElementsLogger logger;
  public final SharedHelper sharedHelper;
  public final Executor fetchExecutor;
  public final Executor callbackExecutor;
  public final ElementConverter2 elementConverter;

  /**
   * Parameter order differs from field order, so callers must follow this signature rather than
   * the field list.
   */
  public EditableTextFactory(
      boolean layoutOnly,
      CommandConverter2 converter,
      MediaPlayerBridge mediaBridge,
      ElementsContext elementsContext,
      ElementsLogger logger,
      SharedHelper sharedHelper,
      ElementConverter2 elementConverter,
      boolean editable,
      Map spanMap,
      boolean isMultiLine,
      boolean hideKeyboardOnBlur,
      Executor fetchExecutor,
      Executor callbackExecutor) {
    this.layoutOnly = layoutOnly;
    this.converter = converter;
    this.mediaBridge = mediaBridge;
    this.elementsContext = elementsContext;
    this.logger = logger;
    this.sharedHelper = sharedHelper;
    this.elementConverter = elementConverter;
    this.editable = editable;
    this.spanMap = spanMap;
    this.isMultiLine = isMultiLine;
    this.hideKeyboardOnBlur = hideKeyboardOnBlur;
    this.fetchExecutor = fetchExecutor;
    this.callbackExecutor = callbackExecutor;
  }

  /**
   * staticProps must be a TextLayoutInfo. With layoutOnly false and no style extension, all five
   * flags stay false and the component path is taken.
   */
  @Override
  public final BaseTrackController create(
      ComponentContext context,
      CommandListener2 dispatcher,
      Object staticProps,
      String path,
      UpbMessageWrapper props,
      ChainedProcessor parser,
      List childProps) {
    boolean canFocus = false;
    boolean canSelectText = false;
    boolean isInteractive = false;
    boolean isTextEntryEnabled = false;
    boolean isScrollingEnabled = false;

    TextLayoutInfo layoutInfo = (TextLayoutInfo) staticProps;
    // layoutOnly picks the layout path and leaves the other four style flags false.
    if (this.layoutOnly == true) {
      canFocus = true;
    } else {
      boolean hasStyle = props.hasExtension(StyleKey.KEY);
      if (hasStyle == true) {
        StyleKey style = (StyleKey) props.getSubMessage(StyleKey.KEY);
        // The style getters land in differently named locals. isLayoutEnabled picks the path,
        // isSingleLine feeds isSingleLine, isFocusable feeds isFocusable, isSelectable widens
        // editability, and isEditableStyle becomes isSelectable on the component but isSingleLine
        // on the layout.
        canFocus = style.isLayoutEnabled();
        isInteractive = style.isSingleLine();
        canSelectText = style.isFocusable();
        isTextEntryEnabled = style.isSelectable();
        isScrollingEnabled = style.isEditableStyle();
      }
    }

    Map spans = this.spanMap;
    // The factory's isMultiLine reaches only the component path.
    boolean singleLine = this.isMultiLine;
    boolean textEntryEnabled = this.editable;

    SharedHelper textSizeHelper = this.sharedHelper;
    ElementConverter2 accessibilityHelper = this.elementConverter;
    ElementsContext imgSpanRef = this.elementsContext;
    ElementsLogger accessibilityInfo = this.logger;
    MediaPlayerBridge mediaPlayerBridge = this.mediaBridge;
    CommandConverter2 textConverter = this.converter;

    // The layout path passes neither executor, nor hideKeyboardOnBlur, nor the style's isFocusable
    // and isSingleLine values.
    if (canFocus == true) {
      EditableTextLayout layout = new EditableTextLayout();
      EditableTextLayoutBuilder builder = new EditableTextLayoutBuilder(context, layout);
      EditableTextLayout concreteLayout = builder.layout;
      concreteLayout.textStyle = textConverter;
      BitSet checks = builder.fieldBits;
      checks.set(0);
      concreteLayout.layoutInfo = layoutInfo;
      checks.set(3);
      // Each of the four command fields is null unless the layout info has the matching payload.
      // Otherwise it is derived from that payload and the dispatcher.
      concreteLayout.hintColor =
          layoutInfo.hasPrefix()
              ? ((MediaPlayerBridge) mediaPlayerBridge).deriveWithCommand(layoutInfo.getPrefixPayload(), dispatcher)
              : null;
      checks.set(8);
      concreteLayout.linkColor =
          layoutInfo.hasSuffix()
              ? ((MediaPlayerBridge) mediaPlayerBridge).deriveWithCommand(layoutInfo.getSuffixPayload(), dispatcher)
              : null;
      checks.set(9);
      concreteLayout.textColor =
          layoutInfo.hasTitle()
              ? ((MediaPlayerBridge) mediaPlayerBridge).deriveWithCommand(layoutInfo.getTitlePayload(), dispatcher)
              : null;
      checks.set(7);
      concreteLayout.highlightColor =
          layoutInfo.hasIcon()
              ? ((MediaPlayerBridge) mediaPlayerBridge).deriveWithCommand(layoutInfo.getIconPayload(), dispatcher)
              : null;
      checks.set(10);
      concreteLayout.imageSpanRef = imgSpanRef;
      checks.set(12);
      concreteLayout.accessibilityInfo = accessibilityInfo;
      checks.set(6);
      concreteLayout.textSize = textSizeHelper;
      checks.set(5);
      concreteLayout.accessibility = accessibilityHelper;
      checks.set(2);
      // Editable when either the factory or the style allows it. For example, factory false with
      // style isSelectable true gives true.
      concreteLayout.isEditable = textEntryEnabled || isTextEntryEnabled;
      checks.set(4);
      concreteLayout.textSpanSource = dispatcher;
      checks.set(1);
      concreteLayout.spanMap = spans;
      checks.set(11);
      concreteLayout.isSingleLine = isScrollingEnabled;
      return builder;
    }
    // Component path: sets the same shared dependencies as the layout path plus the executors, the
    // keyboard-hiding flag and the remaining style flags.
    EditableTextComponent state = new EditableTextComponent();
    FieldSpecProvider specProvider = new FieldSpecProvider(context, state);
    EditableTextComponent unbuiltComponent = specProvider.config;

    unbuiltComponent.converter = textConverter;
    BitSet propertyWriteCache = specProvider.fieldBits;

    propertyWriteCache.set(1);
    unbuiltComponent.layoutInfo = layoutInfo;

    propertyWriteCache.set(4);
    MediaPlayerBridge object;
    if (layoutInfo.hasPrefix()) {
      Object payload = layoutInfo.getPrefixPayload();
      object = ((MediaPlayerBridge) mediaPlayerBridge).deriveWithCommand(payload, dispatcher);
    } else {
      object = null;
    }
    unbuiltComponent.prefixCommand = object;

    propertyWriteCache.set(8);
    MediaPlayerBridge object2;
    if (layoutInfo.hasSuffix()) {
      Object payload = layoutInfo.getSuffixPayload();
      object2 = ((MediaPlayerBridge) mediaPlayerBridge).deriveWithCommand(payload, dispatcher);
    } else {
      object2 = null;
    }
    unbuiltComponent.suffixCommand = object2;

    propertyWriteCache.set(9);
    MediaPlayerBridge object3;
    if (layoutInfo.hasTitle()) {
      Object payload = layoutInfo.getTitlePayload();
      object3 = ((MediaPlayerBridge) mediaPlayerBridge).deriveWithCommand(payload, dispatcher);
    } else {
      object3 = null;
    }
    unbuiltComponent.titleCommand = object3;

    propertyWriteCache.set(7);
    MediaPlayerBridge object4;
    if (layoutInfo.hasIcon()) {
      Object payload = layoutInfo.getIconPayload();
      object4 = ((MediaPlayerBridge) mediaPlayerBridge).deriveWithCommand(payload, dispatcher);
    } else {
      object4 = null;
    }
    unbuiltComponent.iconCommand = object4;

    propertyWriteCache.set(10);
    unbuiltComponent.elementsContext = imgSpanRef;
    propertyWriteCache.set(12);
    unbuiltComponent.logger = accessibilityInfo;
    propertyWriteCache.set(6);
    unbuiltComponent.sharedHelper = textSizeHelper;
    propertyWriteCache.set(3);
    // Same either-source rule as the layout path's isEditable.
    boolean editableValue = textEntryEnabled || isTextEntryEnabled;

    Executor callbackExec = this.callbackExecutor;

    Executor fetchExec = this.fetchExecutor;
    boolean hideKeyboard = this.hideKeyboardOnBlur;
    unbuiltComponent.isEditable = editableValue;
    unbuiltComponent.isMultiLine = singleLine;

    unbuiltComponent.commandListener = dispatcher;
    propertyWriteCache.set(2);
    unbuiltComponent.spanMap = spans;
    propertyWriteCache.set(11);

    unbuiltComponent.isFocusable = canSelectText;
    unbuiltComponent.isSingleLine = isInteractive;
    propertyWriteCache.set(5);
    unbuiltComponent.shouldHideKeyboard = hideKeyboard;
    unbuiltComponent.isSelectable = isScrollingEnabled;
    unbuiltComponent.fetchExecutor = fetchExec;
    propertyWriteCache.set(0);
    unbuiltComponent.callbackExecutor = callbackExec;
    propertyWriteCache.set(13);
    // Returns the provider that wraps the filled component.
    return specProvider;
  }
}
