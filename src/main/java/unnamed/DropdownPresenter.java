/*
 * Shows an item's dropdown in one of three ways: it runs the item's command directly, hands off to
 * the parent presenter's contextual sheet, or fills the parent's item list and opens a
 * ListPopupWindow sized to its widest row. The parent's items, itemData and interactionLogger
 * fields are the shared state, and they are set before the command is dispatched or the popup is
 * shown. A detached FrameLayout serves only as the parent view while rows are measured.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import java.util.Optional;

public class DropdownPresenter extends ComponentPresenter {
  private final Context context;
  private final CommandRouter actionHandler;
  /**
   * Used only as the parent argument to adapter.getView while rows are measured; it is not added
   * to any view here.
   */
  private final FrameLayout measureContainer;
  private final Optional extraProvider;
  private final Optional experiments;

  public DropdownPresenter(
          Context context,
          CommandRouter actionHandler,
          ComponentRegistry componentRegistry,
          BindingConfig bindingConfig,
          AdapterFactory adapterFactory,
          MediaKeys mediaKeyHelper,
          DownloadStatusHolder downloadStatusProvider,
          ServiceRegistry actions,
          Optional extraProvider,
          Optional extensionProvider,
          Optional experimentFlags) {
    super(context, actionHandler, componentRegistry, bindingConfig, adapterFactory, mediaKeyHelper, downloadStatusProvider, actions, extraProvider, extensionProvider, experimentFlags);
    this.context = context;
    this.experiments = experimentFlags;
    this.measureContainer = new FrameLayout(context);
    this.actionHandler = actionHandler;
    this.extraProvider = extraProvider;
  }

  @Override
  public void bindDropdownItem(RequestEnvelope2 item, View anchorView, Object extra, InteractionLogger2 interactionLogger) {
    // Pinned items that carry the 0x20000 flag skip the menu. The parent state is still recorded,
    // and then the item's owner command is dispatched, or the default command when none is set.
    if (item.pinned && (item.flags & 0x20000) != 0) {
      super.itemData = extra;
      super.interactionLogger = interactionLogger;
      CommandRouter actionHandler = this.actionHandler;
      CommandProto command = item.ownerRef;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
      actionHandler.dispatch(command);
      return;
    }

    Optional experimentsOptional = this.experiments;
    experimentsOptional.isPresent();
    Context context = this.context;
    ExperimentFlags experiments = (ExperimentFlags) experimentsOptional.orElse(null);
    // When the contextual sheet is chosen, the parent presenter does the whole bind and no popup
    // is built here.
    boolean useContextualSheet = ContextualSheetPopup.shouldUseContextualSheet(context, experiments, 2);
    if (useContextualSheet) {
      super.bindDropdownItem(item, anchorView, extra, interactionLogger);
      return;
    }

    ItemList6 items = super.items;
    ListPopupWindow popupWindow = createPopupWindow();
    // The list is rebuilt on every bind, so rows from an earlier item are not carried over before
    // the adapter is measured below.
    items.clear();
    Optional extraProvider = this.extraProvider;
    extraProvider.isPresent();
    items.addAll(buildItems(item, extra));
    super.itemData = extra;
    super.interactionLogger = interactionLogger;
    ListAdapter adapter = super.listAdapter;

    FrameLayout frameLayout = this.measureContainer;
    Context contextForAvailableWidth = context;
    int availableWidth = LayoutUtils.getAvailableWidth(contextForAvailableWidth);
    // Rows are measured against at most the available width, with an unspecified height (a spec of
    // 0).
    int widthSpec = View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST);
    int count = adapter.getCount();
    int lastViewType = 0;
    View previousView = null;
    int maxWidth = 0;

    // Measures every item to find the widest one, reusing views of the same type.
    for (int i = 0; i < count; i++) {
      int viewType = adapter.getItemViewType(i);
      // A view is passed back to getView for reuse only when the row before it had the same view
      // type. A type change makes the adapter build a fresh view.
      if (viewType != lastViewType) {
        previousView = null;
      }

      View view = adapter.getView(i, previousView, frameLayout);
      previousView = view;
      lastViewType = viewType;
      view.measure(widthSpec, 0);

      int measuredWidth = view.getMeasuredWidth();
      if (measuredWidth > maxWidth) {
        maxWidth = measuredWidth;
      }
    }

    float dimension = context.getResources().getDimension(2131166831);
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // The unit is converted to dp so that it can be compared with the measured widths, which are
    // converted the same way.
    float widthUnit = LayoutUtils.pxToDp(displayMetrics, dimension);

    // Rounds the widest item up to a multiple of the width unit.
    float maxWidthDp = LayoutUtils.pxToDp(displayMetrics, maxWidth);
    // Example: a widest row of 250dp with a 56dp unit gives 4.46 units, which rounds up to 5 and
    // so to 280dp. If that exceeds LayoutUtils' maximum, one unit is taken off, leaving 224dp. Any
    // result below 84dp (1.5 units) is raised to 84dp.
    float units = maxWidthDp / widthUnit;
    double ceil = Math.ceil(units);
    float roundedUnits = (float) ceil;
    float popupWidth = roundedUnits * widthUnit;
    if (popupWidth > LayoutUtils.getMaxWidth(contextForAvailableWidth)) {
      popupWidth -= widthUnit;
    }
    if (popupWidth < widthUnit * 1.5) {
      popupWidth = widthUnit * 1.5f;
    }

    // The width is converted back to pixels and truncated, because setWidth takes whole pixels.
    int widthPx = (int) LayoutUtils.dpToPx(displayMetrics, popupWidth);
    popupWindow.setWidth(widthPx);
    popupWindow.setDropDownGravity(8388661);
    popupWindow.setAnchorView(anchorView);
    popupWindow.show();
  }
}
