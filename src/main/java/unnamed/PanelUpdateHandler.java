/*
 * Reacts to an optional (controller, command) pair by turning the command's panel renderer into a
 * ToolbarEntityProto and loading it into the root controller. It then requests the panel content
 * from the manager unless the panel was already open and its content is judged current. The path
 * stops at an empty Optional, when root.handleCommand consumes the renderer, or when no panel
 * identifier can be derived. An accepted flag, computed from open state, presentation and cached
 * records, feeds loadPanel and decides whether requestPanel runs. Manager feature flags pick the
 * freshness check, whether the command reaches loadPanel and whether a close listener is read from
 * extras.
 */
package unnamed;
import android.util.Pair;

import io.reactivex.functions.Consumer;
import java.util.Optional;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PanelUpdateHandler implements Consumer {
    /**
     * Searched for a PanelCloseListener under engagement_panel_close_listener_key, only when
     * panelFlags enables check 31.
     */
    public final Map extras;
    public final EngagementPanelController3 panelManager;

    public PanelUpdateHandler(EngagementPanelController3 manager, Map extras) {
        this.panelManager = manager;
        this.extras = extras;
    }

    @Override
    public final void accept(Object data) {
        // The data must be an Optional holding a Pair of controller and command; an empty Optional
        // does nothing.
        Optional optLayout = (Optional) data;
        if (!optLayout.isEmpty()) {
            Pair pair = (Pair) optLayout.get();
            EngagementPanelController root = (EngagementPanelController) pair.first;
            CommandProto command = (CommandProto) pair.second;
            Optional panelRenderer = EngagementPanelController3.extractPanelRenderer(command);
            if (!panelRenderer.isEmpty()) {
                ComplexCard panelDefn = (ComplexCard) panelRenderer.get();
                // A true result from handleCommand means the root controller dealt with the
                // renderer itself, so nothing else runs.
                if (!root.handleCommand(panelDefn)) {
                    // The identifier string serves as the panel key for handleMessage, findPanel,
                    // the results map and requestPanel; a null identifier ends the handler.
                    String panelResult = CommonUtils3.getStringFromPayload((ComplexCard) panelRenderer.get());
                    if (panelResult != null) {
                        ComplexCard card = (ComplexCard) panelRenderer.get();
                        TextStyleItem titleItem = card.headerItem;
                        if (titleItem == null) {
                            titleItem = TextStyleItem.defaultInstance;
                        }
                        TextStyleValue title = titleItem.style;
                        if (title == null) {
                            title = TextStyleValue.defaultInstance;
                        }
                        // Only a header style of case 138681066 supplies a proto; every other case
                        // starts from the default instance.
                        ToolbarEntityProto protoInstance = title.kind == 138681066 ? (ToolbarEntityProto) title.value : ToolbarEntityProto.DEFAULT_INSTANCE;
                        // The edits go to a copy from toBuilder, so the checks below keep reading
                        // the unmodified protoInstance.
                        GeneratedMessageLite.Builder builder = protoInstance.toBuilder();
                        int contentCase = protoInstance.e;
                        // Oneof case 1 keeps its content as is; every other case, including an
                        // empty one, may get a labelled ShelfItem.
                        if (contentCase != 1) {
                            ShelfItem shelfItem;
                            if (contentCase == 18) {
                                shelfItem = (ShelfItem) protoInstance.f;
                            } else {
                                shelfItem = ShelfItem.DEFAULT_INSTANCE;
                            }
                            int bitField = shelfItem.b;
                            // An item without label bit 0x2 receives the identifier as its label
                            // and is stored as case 18. Example: case 0 starts from the default
                            // ShelfItem, gets labelled, and the proto switches to case 18.
                            if ((bitField & 0x2) == 0) {
                                GeneratedMessageLite.Builder itemBuilder;
                                ShelfItem origin;
                                if (protoInstance.e == 18) {
                                    origin = (ShelfItem) protoInstance.f;
                                } else {
                                    origin = ShelfItem.DEFAULT_INSTANCE;
                                }
                                itemBuilder = origin.toBuilder();
                                BuilderAccess.copyOnWrite(itemBuilder);
                                ((ShelfItem) BuilderAccess.instance(itemBuilder)).b |= 0x2;
                                ((ShelfItem) BuilderAccess.instance(itemBuilder)).label = panelResult;
                                BuilderAccess.copyOnWrite(builder);
                                Object labeled = itemBuilder.build();
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).f = (ShelfItem) labeled;
                                ((ToolbarEntityProto) BuilderAccess.instance(builder)).e = 0x12;
                            }
                        }
                        // The pair p = 1 with bit 0x400 is applied only when the header proto did
                        // not already set that field.
                        if ((protoInstance.c & 0x400) == 0) {
                            BuilderAccess.copyOnWrite(builder);
                            ((ToolbarEntityProto) BuilderAccess.instance(builder)).p = 0x1;
                            BuilderAccess.copyOnWrite(builder);
                            ((ToolbarEntityProto) BuilderAccess.instance(builder)).c |= 0x400;
                        }
                        ToolbarEntityProto finalProtoInstance = (ToolbarEntityProto) builder.build();
                        // The open state is read before loadPanel runs and decides below whether a
                        // freshness check is needed at all.
                        boolean wasOpen = root.handleMessage(panelResult);
                        TextStyleItem presentCard = ((ComplexCard) panelRenderer.get()).headerItem;
                        if (presentCard == null) {
                            presentCard = TextStyleItem.defaultInstance;
                        }
                        // A mapped value of 0 is treated as 1, which falls into the default branch
                        // of the switch.
                        int presented = EnumNumberHelpers.mapInt3(presentCard.presentation);
                        if (presented == 0) {
                            presented = 1;
                        }
                        boolean fetchPath = false;
                        // Presentation 2 always fetches, presentation 3 never fetches, and any
                        // other value uses the header item's enabled flag.
                        switch (presented - 1) {
                            case 1:
                                fetchPath = true;
                                break;
                            case 2:
                                break;
                            default:
                                TextStyleItem active1 = ((ComplexCard) panelRenderer.get()).headerItem;
                                if (active1 == null) {
                                    active1 = TextStyleItem.defaultInstance;
                                }
                                fetchPath = active1.enabled;
                                break;
                        }
                        EngagementPanelController3 manager = this.panelManager;
                        boolean accepted = false;

                        // Only an already open panel that would fetch undergoes a freshness check;
                        // every other combination is accepted.
                        if (wasOpen && fetchPath) {
                            if (manager.featureFlags.isEnabled(454, 45868689L, false)) {
                                TextStyleItem enableItem = ((ComplexCard) panelRenderer.get()).headerItem;
                                if (enableItem == null) {
                                    enableItem = TextStyleItem.defaultInstance;
                                }
                                // The cached record for this root controller and identifier is
                                // found via manager.resultsByPanel; an absent map or entry counts
                                // as no record.
                                Map resultsForCurrent = (Map) manager.resultsByPanel.get(root);
                                SessionHolder2 panelRecord = null;
                                if (resultsForCurrent != null) {
                                    panelRecord = (SessionHolder2) resultsForCurrent.get(panelResult);
                                }
                                // Without a record, or when the record's secondary value differs
                                // from the header text, the fetch is accepted.
                                if (panelRecord == null) {
                                    accepted = true;
                                } else if (!((String) panelRecord.secondary).equals(enableItem.text)) {
                                    accepted = true;
                                } else {
                                    EffectModel findActiveOuter;
                                    findActiveOuter = root.findPanel(panelResult);
                                    // The identity comparison (==) checks whether the open panel
                                    // still holds exactly the command stored in the record; if it
                                    // holds a different one, the fetch is accepted.
                                    if (findActiveOuter == null || findActiveOuter.getCommand() == panelRecord.primary) {
                                        EffectModel findActiveQ = root.findPanel(panelResult);
                                        // With matching record and command, the fetch is refused
                                        // only when the open panel's command already has section
                                        // bit 0x4.
                                        if (findActiveQ == null || findActiveQ.getCommand() == null || (findActiveQ.getCommand().c & 0x4) == 0) {
                                            accepted = true;
                                        } else {
                                            accepted = false;
                                        }
                                    } else {
                                        accepted = true;
                                    }
                                }
                            } else {
                                EffectModel findActiveOuter;
                                findActiveOuter = root.findPanel(panelResult);
                                // Without the flag, no record is consulted: the fetch is refused
                                // only when the open panel's command already carries a section
                                // (bit 0x4).
                                if (findActiveOuter != null && findActiveOuter.getCommand() != null
                                        && (findActiveOuter.getCommand().c & 0x4) != 0) {
                                    accepted = false;
                                } else {
                                    accepted = true;
                                }
                            }
                        } else {
                            accepted = true;
                        }
                        Map extrasMap = this.extras;
                        PanelCloseListener closeListener = null;
                        boolean trackCommand = manager.experimentFlags.isEnabled(147, 45765124L, false);
                        CommandProto contextCommand = null;
                        // The command is forwarded to loadPanel only when experiment check 147 is
                        // on; otherwise null is passed.
                        if (true == trackCommand) {
                            contextCommand = command;
                        }
                        String cardIdentifier = panelResult;

                        // loadPanel runs before any fetch decision, with the accepted flag passed
                        // through as its third argument.
                        root.loadPanel(finalProtoInstance, null, accepted, contextCommand, true, null);
                        String cardTitle = SpanUtils.getPanelTitle((ComplexCard) panelRenderer.get());

                        if (manager.panelFlags.isEnabled(31, 45780065L, false)) {
                            closeListener = (PanelCloseListener) AndroidUtils.getValueOfType(extrasMap, "engagement_panel_close_listener_key", PanelCloseListener.class);
                        }
                        // Without a resolved controller, no loading indicator is shown and no
                        // request is made.
                        Optional resolved = SpanUtils.resolvePanelController(command, root, manager.panelController, closeListener, cardTitle, false);
                        if (!resolved.isEmpty()) {
                            // The accepted flag is false only inside the wasOpen branch, so a
                            // refused fetch always returns here without calling requestPanel.
                            if (!accepted) {
                                if (wasOpen) {
                                    return;
                                }
                            } else {
                                int panelBitField = finalProtoInstance.c;
                                // The loading state is shown only when the proto carries no
                                // section yet (bit 0x4 unset); with a section already present, the
                                // request proceeds without it.
                                if ((panelBitField & 0x4) == 0) {
                                    EffectModel loadingController = (EffectModel) resolved.get();
                                    EngagementPanelController3.setLoadingState(loadingController, true);
                                }
                            }
                            Object resolvedRenderer = panelRenderer.get();
                            EffectModel resolvedController = (EffectModel) resolved.get();
                            // The request receives the identifier, the renderer, the root
                            // controller, the resolved controller, the final proto and the
                            // original command.
                            manager.requestPanel(cardIdentifier, (ComplexCard) resolvedRenderer, root, resolvedController, finalProtoInstance, command);
                        }
                    }
                }
            }
        }
    }
}
