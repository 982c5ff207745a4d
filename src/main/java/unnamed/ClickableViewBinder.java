package unnamed;

import android.view.View;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Base class that binds a {@link LargeRendererRequest} to an Android view and dispatches its
 * commands on click.
 */
public class ClickableViewBinder implements View.OnClickListener {

  private static final ButtonAccessibilityDelegate5 accessibilityDelegate;

  static {
    accessibilityDelegate = new ButtonAccessibilityDelegate5();
  }

  private final CommandRouter clickHandler;

  public final View anchorView;

  public final ElementBinder viewElement;
  private Map extras;
  private final boolean logAnchor;

  /**
   * Supplies extra parameters for the dispatched commands
   */
  public ExtraParamsProvider extrasProvider;

  public BuilderModifier modifier;
  /**
   * Dispatch values and binding state for this renderer
   */
  protected LargeRendererRequest model;

  /**
   * @param clickHandler dispatch manager for any of the protos
   * @param viewElement visibility tracker for anchor view
   * @param anchorView visual identifier for bound action,
   *   <i>must not be null</i>
   * @param flags configuration flags
   */
  public ClickableViewBinder(
      CommandRouter clickHandler,
      ElementBinder viewElement,
      View anchorView,
      ExperimentFlags flags) {
    this.clickHandler = clickHandler;
    this.viewElement = viewElement;
    // Fails with NullPointerException at construction if the anchor is null, before any listener
    // is set.
    anchorView.getClass();
    this.anchorView = anchorView;
    // The anchor_view parameter is decided once, at construction.
    this.logAnchor =
        flags != null
            && flags.getBooleanFlagSafe(6, 45364140L, false);
    // This binder replaces any click listener already on the anchor.
    anchorView.setOnClickListener(this);
    ViewCompatHelper.setAccessibilityDelegate(anchorView, accessibilityDelegate);
  }

  /**
   * With no provider, or a null map, the result is EmptyMap.emptyMetadata.
   */
  private final ParamMap getExtraParams() {
    ExtraParamsProvider provider = extrasProvider;
    Map extraParams = provider != null ? provider.getParams() : null;
    return extraParams == null
        ? EmptyMap.emptyMetadata
        : ParamMap.copyOf(extraParams);
  }

  /**
   * Merge order is base params, then bound extras, then provider extras. Later puts win on
   * duplicate keys, and anchor_view is added last.
   */
  private final Map buildParams(ParamMap extraParams, boolean isSecondary) {
    Map params = ParamsBuilder.buildBaseParams(model, isSecondary);
    Map extras = this.extras;
    if (extras != null) {
      params.putAll(extras);
    }
    params.putAll(extraParams);
    if (logAnchor) {
      params.put("anchor_view", anchorView);
    }
    return params;
  }

  /**
   * Updates state and the anchor view with the provided model.
   * If {@code model} is {@code null}, {@link View#GONE} visibility state is set to the anchor.
   * Otherwise, properties like clickable flags and accessibility attributes are set based on the model configuration.
   *
   * @param model configuration methods for this renderer
   * @param layersLogger layered client-side analytics holder
   * @param extras an optional map of extra parameters
   */
  public void bind(
      LargeRendererRequest model, LayersInteractionLogger layersLogger, Map extras) {
    // The extras are stored even when the model is null. A null model hides the anchor (8 is
    // GONE), and onClick then does nothing.
    this.extras = extras != null ? ParamMap.copyOf(extras) : null;
    this.model = model;
    View anchorView = this.anchorView;
    if (model == null) {
      anchorView.setVisibility(8);
      return;
    }
    // 0 is VISIBLE. While a request is active the anchor can be neither clicked nor enabled.
    anchorView.setVisibility(0);
    anchorView.setEnabled(!this.model.isRequestActive);
    anchorView.setClickable(!this.model.isRequestActive);
    // A missing requestLayout falls back to the default instance's text. The description is left
    // unchanged when the result is null.
    String contentDescription = (this.model.requestFlags & 0x20000) != 0
        ? (this.model.requestLayout == null ? AccessibilityText.DEFAULT_INSTANCE
            : this.model.requestLayout).text : null;
    if (contentDescription != null) {
      anchorView.setContentDescription(contentDescription);
    }
    if (layersLogger != null && (this.model.requestFlags & 0x200000) != 0) {
      layersLogger.logVisualElementImpression(
          new VisualElementWrapper(this.model.requestMetadata, null), null);
    }
    // requestItems are routed when binding, not on click.
    if (model.requestItems.size() != 0) {
      clickHandler.routeAll(model.requestItems, buildParams(getExtraParams(), false));
    }
    ElementBinder elementBinder = viewElement;
    if (elementBinder != null) {
      // The element is bound at once only when the anchor is shown and attached. Otherwise binding
      // is posted to run later on the view's queue.
      if (anchorView.isShown()) {
        int marker = ViewCompatHelper.marker;
        if (anchorView.isAttachedToWindow()) {
          elementBinder.bindElement(model, anchorView);
          return;
        }
      }
      anchorView.post(
          new SwitchRunnable2(this, model, 1));
    }
  }

  /**
   * Invokes click handling with {@code this} argument
   *
   * @param view clicked view
   */
  @Override
  public final void onClick(View view) {
    // Clicks are ignored while there is no model or a request is active.
    LargeRendererRequest model = this.model;
    if (model != null && !model.isRequestActive) {
      BuilderModifier modifier = this.modifier;
      if (modifier != null) {
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) model.toBuilder();
        modifier.modifyBuilder(builder);
        this.model = (LargeRendererRequest) builder.build();
      }
      LargeRendererRequest currentModel = this.model;
      if ((currentModel.requestFlags & 0x800) != 0
          || (currentModel.requestFlags & 0x1000) != 0
          || (currentModel.requestFlags & 0x2000) != 0) {
        ParamMap extraParams = getExtraParams();
        if ((currentModel.requestFlags & 0x800) != 0) {
          // The header is routed as secondary only when bit 0x1000 is clear. Header, footer and
          // body are routed in that order, and all share one extras map.
          boolean isSecondary = (currentModel.requestFlags & 0x1000) == 0;
          clickHandler.route(
              currentModel.requestHeader == null ? CommandProto.DEFAULT_INSTANCE
                  : currentModel.requestHeader,
              buildParams(extraParams, isSecondary));
        }
        if ((currentModel.requestFlags & 0x1000) != 0) {
          clickHandler.route(
              currentModel.requestFooter == null ? CommandProto.DEFAULT_INSTANCE
                  : currentModel.requestFooter,
              buildParams(extraParams, false));
        }
        if ((currentModel.requestFlags & 0x2000) != 0) {
          clickHandler.route(
              currentModel.requestBody == null ? CommandProto.DEFAULT_INSTANCE
                  : currentModel.requestBody,
              buildParams(extraParams, false));
        }
      }
    }
  }
}
