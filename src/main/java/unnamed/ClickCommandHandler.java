/*
 * Runs the tap action for one item in a card or row presenter, with caseId choosing which
 * presenter type target is and where the command comes from. Each path wraps the command in the
 * interaction logger's logging context. It then collects extras holding the logger, the item and
 * the item context's extras, and executes the command through that presenter's own executor.
 * Nothing runs when the presenter's handler refuses the item or, for music card shelves, when the
 * command bit is clear.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class ClickCommandHandler implements TapCallback {
    private final ItemContext itemContext;

    private final LayersInteractionLogger interactionLogger;

    private final Item item;

    /**
     * Its runtime type must match caseId: SwipeableRowPresenter for 0, MusicCardShelfPresenter for
     * 1 and ShelfCardPresenter otherwise. On a mismatch, run throws ClassCastException.
     */
    final ChildHolder target;

    /**
     * Selects the branch in run; 2 and any value other than 0 and 1 take the shelf card path.
     */
    private final int caseId;

    public ClickCommandHandler(ChildHolder target,
                               ItemContext itemContext,
                               Item item,
                               LayersInteractionLogger interactionLogger,
                               int caseId) {
        this.caseId = caseId;

        this.target = target;
        this.itemContext = itemContext;
        this.item = item;
        this.interactionLogger = interactionLogger;
    }

    @Override
    public void run() {
        Item effectiveItem;
        CommandProto tapCommand;
        Map<String, Object> extra2;

        switch (caseId) {
            case 0:

                SwipeableRowPresenter swipeableRowPresenter = (SwipeableRowPresenter) target;
                ClickHandler3 clickHandler3 = swipeableRowPresenter.eventLogger;
                effectiveItem = item;
                PhoneBrowseItemData phoneBrowseItemData = (PhoneBrowseItemData) effectiveItem;
                // The presenter's handler decides whether this item has a tap command at all, and
                // if it does not, the tap is ignored.
                if (!clickHandler3.canHandle(phoneBrowseItemData)) {
                    return;
                }
                ItemContext itemContext3 = itemContext;
                // The soft keyboard is hidden first only when the item context sets
                // hideKeyboardOnClick.
                if (itemContext3.getBoolean("hideKeyboardOnClick")) {
                    UiUtil.hideSoftInput(swipeableRowPresenter.backgroundView);
                }
                LayersInteractionLogger layersInteractionLogger3 = interactionLogger;
                CommandProto commandProto3 = clickHandler3.getCommand(phoneBrowseItemData);
                CommandProto tapCommand3;
                tapCommand3 = layersInteractionLogger3.withLoggingContext(commandProto3);
                extra2 = new HashMap<>();
                extra2.put("com.google.android.libraries.youtube.logging.interaction_logger", layersInteractionLogger3);
                extra2.put("com.google.android.libraries.youtube.innertube.endpoint.tag", effectiveItem);
                // Context extras are added last, so any extra with the same key replaces the
                // logger or item entry put above.
                extra2.putAll(itemContext3.getExtras());
                swipeableRowPresenter.config.executeCommand(
                        tapCommand3,
                        extra2
                );
                return;
            // Same steps as case 0, but the handler, background view and executor come from a
            // ShelfCardPresenter.
            case 2:
            default:
                ShelfCardPresenter shelfCardPresenter = (ShelfCardPresenter) target;
                ClickHandler3 clickHandler2 = shelfCardPresenter.eventHandler;
                effectiveItem = item;
                PhoneBrowseItemData itemDataWrapper = (PhoneBrowseItemData) effectiveItem;
                if (!clickHandler2.canHandle(itemDataWrapper)) {
                    return;
                }
                ItemContext itemContext2 = itemContext;
                if (itemContext2.getBoolean("hideKeyboardOnClick")) {
                    UiUtil.hideSoftInput(shelfCardPresenter.backgroundView);
                }
                LayersInteractionLogger layersInteractionLogger2 = interactionLogger;
                CommandProto commandProto2 = clickHandler2.getCommand(itemDataWrapper);
                CommandProto tapCommand2;
                tapCommand2 = layersInteractionLogger2.withLoggingContext(commandProto2);
                extra2 = new HashMap<>();
                extra2.put("com.google.android.libraries.youtube.logging.interaction_logger", layersInteractionLogger2);
                extra2.put("com.google.android.libraries.youtube.innertube.endpoint.tag", effectiveItem);
                extra2.putAll(itemContext2.getExtras());

                shelfCardPresenter.clientContext.executeCommand(tapCommand2, extra2);
                return;
            case 1:
                MusicCardShelfData musicCardShelfRenderer = (MusicCardShelfData) item;
                // Bit 0x40 gates the tap command, and a missing kind is replaced by the default
                // command instance.
                if ((musicCardShelfRenderer.bitField & 0x40) != 0) {
                    LayersInteractionLogger layersInteractionLogger1 = interactionLogger;
                    CommandProto commandProto1 = (musicCardShelfRenderer.kind != null) ? musicCardShelfRenderer.kind : CommandProto.DEFAULT_INSTANCE;
                    tapCommand = layersInteractionLogger1.withLoggingContext(commandProto1);
                    Map<String, Object> extra1 = new HashMap<>();
                    extra1.put("com.google.android.libraries.youtube.logging.interaction_logger", layersInteractionLogger1);
                    extra1.put("com.google.android.libraries.youtube.innertube.endpoint.tag", musicCardShelfRenderer);
                    extra1.putAll(itemContext.getExtras());
                    ((MusicCardShelfPresenter) target).commandRouter.executeCommand(tapCommand, extra1);
                }
                return;
        }
    }
}
