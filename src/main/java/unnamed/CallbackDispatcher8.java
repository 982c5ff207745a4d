/*
 * Routes RxJava emissions to one of twenty-one handlers, picked by the switchId fixed at
 * construction, for filter picking, asset selection, engagement panels and list scrolling. The
 * single target field is cast to a different type in each branch. The caller must therefore pair
 * each switchId with a target of the type that branch expects and emit values of the matching arg
 * type. Most branches read arg, update fields on the target or forward to its collaborators, and
 * return; the dispatcher keeps no state of its own between calls.
 */
package unnamed;
import android.util.Pair;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.libraries.youtube.engagementpanel.LinearScrollToItemLayoutManager;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class CallbackDispatcher8 implements Consumer {
    public final Object target;
    private final int switchId;

    public CallbackDispatcher8(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        boolean z = false;
        switch (this.switchId) {
            case 0:
                // Case 0 logs a failed usage-state lookup; String.valueOf turns a null localized
                // message into the text null, so concat does not throw.
                Throwable tr = (Throwable) arg;
                String valueOf = String.valueOf(tr.getLocalizedMessage());
                SpanUtils.reportError((ClientErrorListener) ((InputPanelController) this.target).stack, "Error retrieving AssetItemUsageStateEntityModel, error = ".concat(valueOf), tr);
                return;
            case 1:
                // Case 1 ends buffering: a true arg selects localState and false selects
                // stateSource as the active sink. The target then subscribes, and every GroupProto
                // queued in pendingEntities is replayed in list order.
                List list = ((AssetItemSelectionPresenter) this.target).pendingEntities;
                Boolean bool = (Boolean) arg;
                // All of it runs under the list's monitor, so for any code synchronizing on the
                // same list, the replay, the clear and the isReady change happen as one step.
                synchronized (list) {
                    EffectSelectionCallback state = bool.booleanValue() ? ((AssetItemSelectionPresenter) this.target).localState : ((AssetItemSelectionPresenter) this.target).stateSource;

                    ((AssetItemSelectionPresenter) this.target).activeSink = state;
                    ((AssetItemSelectionPresenter) this.target).subscribeToEntities();
                    Iterator auxIt = list.iterator();
                    while (auxIt.hasNext()) {
                        ((AssetItemSelectionPresenter) this.target).onEntitiesReceived((GroupProto) auxIt.next());
                    }
                    // Clearing after the replay keeps the same groups from being delivered twice
                    // on a later call.
                    list.clear();
                    ((AssetItemSelectionPresenter) this.target).isReady = true;
                }
                return;
            case 2:
                // Case 2 copies the usage-state model into a builder, marks it USED and submits it
                // through the service provider held in target.
                AssetItemUsageStateEntityBuilder builder = ((AssetItemUsageStateEntityModel) arg).toBuilder();

                builder.setAssetItemUsageState(AssetItemUsageState.ASSET_ITEM_USAGE_STATE_USED);

                InputPanelController.submitUpdate(builder, (ServiceProvider4) this.target);
                return;
            case 3:
                // Case 3 recomputes the chosen filter from scratch: the name is reset to empty and
                // set to the first selected asset key only when the entity exists, has asset ids
                // and is in the SELECTED state. For example, ids [k1, k2] in SELECTED give k1 and
                // onSelection, while a null entity or any other state gives onNoSelection.
                EntityUpdate update = (EntityUpdate) arg;
                AssetItemSelectionEntity selected = (AssetItemSelectionEntity) (update).currentEntity;
                FilterPickerDialog dialog = (FilterPickerDialog) this.target;
                dialog.selectedFilterName = "";
                if (selected != null && !selected.getSelectedAssetIds().isEmpty() && selected.getAssetItemSelectedState() == AssetItemSelectedState.ASSET_ITEM_SELECTED_STATE_SELECTED) {
                    dialog.selectedFilterName = ((SelectedAssetId) selected.getSelectedAssetIds().get(0)).key;
                }
                if (dialog.selectedFilterName.isEmpty()) {
                    dialog.buttonPresenter.onNoSelection();
                    return;
                } else {
                    dialog.buttonPresenter.onSelection();
                    return;
                }
            case 4:
                // Case 4 requires the swipe-asset renderer extension on the message; without it,
                // an error-level loggable goes to errorReporter and the stored keys are left as
                // they were.
                GeneratedMessageLite.ExtendableMessage message = (ExtensionContainer) arg;
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SwipeAssetExtensions.SHORTS_SWIPE_ASSET_RENDERER);
                ExtensionAccess.verifyExtensionContainingType(message, extension);
                boolean hasRenderer = ExtensionAccess.hasField(message, extension);
                if (!hasRenderer) {
                    ClientErrorListener clientErrorListener = ((FilterPickerDialog) this.target).errorReporter;
                    ErrorBuilder2 errorBuilder2 = ClientErrorLoggable.builder();
                    errorBuilder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    errorBuilder2.category = 40;
                    errorBuilder2.type = 258;
                    errorBuilder2.setMessage("[Creation][Android][Effects]Renderer missing ShortsSwipeAssetRenderer extension.");
                    clientErrorListener.onLoggable(errorBuilder2.build());
                    return;
                }
                // The extension is looked up again for reading; an unset field falls back to the
                // extension's default renderer, whose assetIds are copied into an immutable list.
                GeneratedMessageLite.GeneratedExtension rendererExtension = ExtensionAccess.checkIsLite(SwipeAssetExtensions.SHORTS_SWIPE_ASSET_RENDERER);
                ExtensionAccess.verifyExtensionContainingType(message, rendererExtension);
                Object k = ExtensionAccess.getField(message, rendererExtension);
                ((FilterPickerDialog) this.target).selectedEntityKeys = ImmutableList.copyOf(((ShortsSwipeAssetRenderer) (k == null ? rendererExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererExtension, k))).assetIds);
                return;
            case 5:
                // Case 5 suppresses the dialog and hides it when the enabled features include
                // color filters; otherwise it only lifts suppression and leaves visibility as it
                // is.
                boolean booleanValue = ((Set) arg).contains(CreationFeature.CREATION_FEATURE_COLOR_FILTERS);
                Object t = this.target;
                if (booleanValue) {
                    FilterPickerDialog filterPickerDialog = (FilterPickerDialog) t;
                    filterPickerDialog.suppressed = true;
                    filterPickerDialog.updateVisibility(false);
                } else {
                    ((FilterPickerDialog) t).suppressed = false;
                }
                break;
            // Cases 6, 7 and 9 pass arg unchanged to the Function1 held in target.
            case 6:
                ((Function1) this.target).invoke(arg);
                break;
            case 7:
                ((Function1) this.target).invoke(arg);
                break;
            case 8:
                // Case 8 keeps the items that pass all three predicates, maps them, and uses only
                // the first result. More than one result is logged but not rejected, and an empty
                // result ends the call.
                ImmutableList listAux = (ImmutableList) ((ImmutableList) arg).stream().filter(new MediaFilterPredicate(13)).filter(new MediaFilterPredicate(14)).filter(new MediaFilterPredicate(15)).map(new MappingFunction2(11)).collect(ImmutableList.toImmutableList());

                if (listAux.isEmpty()) return;
                if (listAux.size() > 1) {
                    Log.e(LifecycleSubscriber2.TAG, "Unexpected: Found more than one promptStickerButtonRenderer");
                }
                // Only when bit 8192 of the first result's requestFlags is set is its request
                // body, or the default instance if that is null, stored in target.value; otherwise
                // value is left untouched.
                if ((((LargeRendererRequest) listAux.get(0)).requestFlags & 8192) != 0) {
                    CommandProto requestBody = ((LargeRendererRequest) listAux.get(0)).requestBody;
                    if (requestBody == null) {
                        requestBody = CommandProto.DEFAULT_INSTANCE;
                    }
                    ((LifecycleSubscriber2) this.target).value = Optional.of((CommandProto) requestBody);
                }
                Optional.of((LargeRendererRequest) listAux.get(0));
                return;
            case 9:
                ((Function1) this.target).invoke(arg);
                break;
            case 10:
                // Case 10 tracks panel visibility: isShown means a panel is present, and z means
                // it is also expanded. A change in either against the stored dirty and finished
                // flags first calls onCancel on every listener.
                NullableHolder panelOptional = (NullableHolder) arg;
                boolean isShown = panelOptional.hasValue();
                if (!(isShown) || (!((EngagementPanel) panelOptional.getValue()).isExpanded())) {
                    z = false;
                } else {
                    z = true;
                }
                ListenerSet2 state2 = ((AbstractHeaderPresenter) this.target).scrollHelper;

                if (state2.dirty != isShown || state2.finished != z) {
                    state2.dirty = isShown;
                    state2.finished = z;
                    Iterator it = ((Set) state2.listeners).iterator();
                    while (it.hasNext()) {
                        ((LifecycleCallback3) it.next()).onCancel();
                    }
                }
                // A hidden panel resets the helper after any onCancel calls above, so listeners
                // hear the cancel before the reset.
                if (!(isShown)) {
                    state2.reset();
                    return;
                }
                // Depth 1 marks the expanded state: entering it fires onCommit, and only leaving
                // depth 1 for a shown but collapsed panel moves to depth 2 and fires onDismiss.
                // suppressed skips these callbacks but still updates depth. For example, an
                // expanded panel that collapses gives onCancel, then depth 1 to 2 and onDismiss.
                if (z) {
                    if (state2.depth != 1) {
                        state2.depth = 1;
                        if (!state2.suppressed) {
                            Iterator it2 = ((Set) state2.listeners).iterator();
                            while (it2.hasNext()) {
                                ((LifecycleCallback3) it2.next()).onCommit();
                            }
                        }
                    }
                } else if (state2.depth == 1) {
                    state2.depth = 2;
                    if (!state2.suppressed) {
                        Iterator it3 = ((Set) state2.listeners).iterator();
                        while (it3.hasNext()) {
                            ((LifecycleCallback3) it3.next()).onDismiss();
                        }
                    }
                }
                return;
            // Case 11 replaces the controller's stored Optional with arg.
            case 11:
                ((ElementsController) this.target).optional = (Optional) arg;
                return;
            case 12:
                // Case 12 scrolls the elements list to an item, offset by the top padding from
                // holder.observer, or by 0 when that Optional is empty.
                ElementsController controller2 = (ElementsController) this.target;
                ViewAttributes holder = controller2.attributes;
                ScrollToItemData data = (ScrollToItemData) arg;
                Object observed = holder.observer;
                Optional topPadding = (Optional) observed;
                Object paddingSource = topPadding.isPresent() ? Optional.ofNullable(Integer.valueOf(((PaddingSpec) topPadding.get()).topPadding)) : observed;
                int paddingOrDefault = (Integer) ((Optional) paddingSource).orElse(0);

                Optional wrapperOpt = controller2.getRecyclerView();
                // No RecyclerView, or a layout manager of another type, ends the call without
                // scrolling.
                if ((wrapperOpt).isEmpty()) return;
                RecyclerView.LayoutManager manager = ((RecyclerView) (wrapperOpt).get()).getLayoutManager();
                if (!(manager instanceof LinearScrollToItemLayoutManager)) return;
                LinearScrollToItemLayoutManager layoutManager = (LinearScrollToItemLayoutManager) manager;
                if (holder.isReady()) {

                    ((AnimatedBannerBase) holder.source).registerScrollListener();
                }
                // itemIndex is the fallback position; a non-empty syncId can override it when the
                // presenter is a PlaybackPageView.
                int position = data.itemIndex;
                Optional hashKey = data.syncId;
                if (hashKey.isPresent() && !((String) hashKey.get()).isEmpty()) {
                    ContentPresenter presenter = controller2.contentPresenter;
                    if ((presenter instanceof PlaybackPageView)) {
                        PlaybackPageView pageView = (PlaybackPageView) presenter;
                        Object wantedSyncId = hashKey.get();
                        // Look up the index of the item whose sync id matches the requested one.
                        int resolved = -1;
                        if (pageView.contentAdapter != null && !TextUtils.isEmpty((CharSequence) wantedSyncId)) {
                            ItemCollection items = pageView.contentAdapter.items;
                            if (items != null) {
                                // The search is linear and keeps the first match. An item counts
                                // as having a sync id only when bit 0x1000000 of its syncData
                                // flags is set, and null syncData is read as the default instance.
                                // For example, itemIndex 5 with the wanted id found at index 2
                                // scrolls to 2, while no match keeps 5.
                                for (int index = 0; index < items.getCount(); index++) {
                                    Object item = items.getItem(index);
                                    String itemSyncId = null;
                                    if (item instanceof RendererItemWrapper) {
                                        SyncData syncData = ((RendererItemWrapper) item).renderer.syncData;
                                        if (syncData == null) {
                                            syncData = SyncData.DEFAULT_INSTANCE;
                                        }
                                        if ((syncData.flags & 0x1000000) != 0) {
                                            itemSyncId = syncData.syncId;
                                        }
                                    } else if (item instanceof SyncableItemRenderer) {
                                        SyncableItemRenderer renderer = (SyncableItemRenderer) item;
                                        SyncData syncData = renderer.syncData;
                                        if (syncData == null) {
                                            syncData = SyncData.DEFAULT_INSTANCE;
                                        }
                                        if ((syncData.flags & 0x1000000) != 0) {
                                            SyncData currentSyncData = renderer.syncData;
                                            if (currentSyncData == null) {
                                                currentSyncData = SyncData.DEFAULT_INSTANCE;
                                            }
                                            itemSyncId = currentSyncData.syncId;
                                        }
                                    }
                                    if (((String) wantedSyncId).equals(itemSyncId)) {
                                        resolved = index;
                                        break;
                                    }
                                }
                            }
                        }
                        if (resolved >= 0) {
                            position = resolved;
                        }
                    }
                }

                // With the experiment flag on, scrolling supported and the panel not hidden, the
                // panel is hidden with a ScrollToItemTask carrying the same manager, view,
                // position and padding, and the direct call below is skipped.
                if (controller2.experiments.isFlagEnabled(3, 45368918L, false) && controller2.isScrollSupported()) {

                    ScrollHidingPanel panel = controller2.scrollPanel;
                    if (!panel.isHidden()) {

                        panel.hide(new ScrollToItemTask(layoutManager, wrapperOpt, position, paddingOrDefault));
                        return;
                    }
                }

                layoutManager.a((RecyclerView) (wrapperOpt).get(), position, paddingOrDefault);
                return;

            case 13:
                // Case 13 applies an Int32 color entity as the panel background; a null or
                // non-Int32 entity is ignored.
                EntityUpdate update2 = (EntityUpdate) arg;
                GradientDrawable gradientDrawable = new GradientDrawable();

                if ((update2).currentEntity == null) return;
                if (!((update2).currentEntity instanceof Int32EntityModel)) return;

                int color = ((Int32EntityModel) (update2).currentEntity).getValue();
                gradientDrawable.setColor(color);
                Object t2 = this.target;
                ((EngagementPanelController) t2).applyBackgroundColor(gradientDrawable, color);
                return;
            case 14:
                // Case 14 ignores the emitted state and clears and updates the panel unless an
                // animator exists and is not showing, so a null animator still triggers it.
                PanelState5 controller = (PanelState5) arg;
                EngagementPanelController super2 = (EngagementPanelController) this.target;
                ViewVisibilityController2 animator = super2.panelAnimator;
                if (!(animator == null) && !animator.isShowing()) return;
                super2.clearAndUpdate(true);
                return;
            case 15:
                // Case 15 stores the emitted int as panelState; a null value would throw on
                // unboxing.
                int value = (Integer) arg;
                EngagementPanelController controllerController = (EngagementPanelController) this.target;
                controllerController.panelState = value;
                return;
            case 16:
                // Cases 16 and 19 forward the click to the ElementsController if one is attached
                // and drop it otherwise.
                ActionEvent clickEvent = (ActionEvent) arg;
                ElementsController listener = ((EngagementPanelController2) this.target).listener;
                if (listener != null) {
                    listener.handleAction(clickEvent);
                    return;
                }
                return;
            case 17:
                // Case 17 wraps the target view and applies the emitted alpha to it.
                Float value2 = (Float) arg;
                HttpUtils2.updateAlpha(new ViewVisibilityController2((View) this.target), value2);
                return;
            case 18:
                // Case 18 ignores the emitted state and re-tracks the endpoints of the header's
                // three fixed controls, then of each panel item whose cursor view is non-null.
                PanelState5 aux2 = (PanelState5) arg;
                EngagementPanelTitleHeader def = ((EngagementPanelTitleHeader) this.target);
                def.trackEndpoint(def.infoButton, def.infoButtonRenderer);
                def.trackEndpoint(def.actionButton, def.actionButtonRenderer);
                def.trackEndpoint(def.actionStub, def.actionCommand);
                for (PanelLayoutHelper view : (List<PanelLayoutHelper>) def.panelItems) {
                    Object activity = view.cursor;
                    if (activity != null) {
                        Object itemView = view.target;
                        def.trackEndpoint((View) activity, itemView);
                    }
                }
                return;
            case 19:
                ActionEvent aux = (ActionEvent) arg;
                ElementsController params = ((EngagementPanelTitleHeader) this.target).elementsController;
                if (params != null) {
                    params.handleAction(aux);
                    return;
                }
                return;
            default:

                // The default branch opens a panel from a command: the Optional carries a Pair of
                // controller and command, and an empty Optional does nothing.
                Optional triple18 = (Optional) arg;
                if (!((Optional) triple18).isEmpty()) {
                    EngagementPanelController controller17 = (EngagementPanelController) ((Pair) (triple18).get()).first;
                    CommandProto command21 = (CommandProto) ((Pair) (triple18).get()).second;
                    GeneratedMessageLite.GeneratedExtension loggable21 = ExtensionAccess.checkIsLite(PanelCommand.commandExtension);
                    ExtensionAccess.verifyExtensionContainingType(command21, loggable21);
                    Object value3 = ExtensionAccess.getField(command21, loggable21);
                    // An unset extension field falls back to the default PanelCommand.
                    PanelCommand renderer15 = (PanelCommand) ((value3 == null) ? loggable21.getDefaultValue() : ExtensionAccess.fromFieldSetType(loggable21, value3));

                    // Three lookups must all succeed before anything is sent: a secondary URL, a
                    // panel registered under it, and a primary URL. A null at any step ends the
                    // branch silently.
                    String endpoint18 = CommonUtils3.getSecondaryUrl(renderer15);
                    if (endpoint18 != null) {
                        EngagementPanel panelObj = controller17.findPanel(endpoint18);
                        if (!(panelObj == null)) {
                            String primaryUrl = CommonUtils3.getPrimaryUrl(renderer15);
                            if (primaryUrl != null) {
                                boolean started = renderer15.started;

                                // The panel's isActive result goes to both createRequest and
                                // sendRequest, and a null textStyle is read as the default style
                                // each time it is used.
                                boolean succeeded = panelObj.isActive();
                                TextStyleItem textStyle21 = renderer15.textStyle;
                                TextStyleItem defStyle21 = textStyle21 == null ? TextStyleItem.defaultInstance : textStyle21;
                                EngagementPanelController3 super21 = (EngagementPanelController3) this.target;

                                byte[] bytes = SharedHelpers.getBytesOrEmpty(command21);
                                PanelRequest request = super21.createRequest(primaryUrl, defStyle21, bytes, succeeded);

                                TextStyleItem textStyle22 = renderer15.textStyle;
                                TextStyleItem defStyle22 = textStyle22 == null ? TextStyleItem.defaultInstance : textStyle22;
                                String text = defStyle22.text;
                                PendingResult registration = super21.publishResult(controller17, endpoint18, text, panelObj);
                                // The panel is marked loading before the request is sent. The
                                // returned future is stored under the secondary URL for this
                                // controller only when publishResult gave a registration.
                                EngagementPanelController3.setLoadingState(panelObj, true);

                                TextStyleItem textStyle23 = renderer15.textStyle;
                                TextStyleItem defStyle23 = textStyle23 == null ? TextStyleItem.defaultInstance : textStyle23;
                                ListenableFuture clone = super21.sendRequest(request, defStyle23, succeeded);

                                if (!(registration == null)) {
                                    super21.getFuturesForPanel(controller17).put(endpoint18, clone);
                                }
                                // Both handlers receive the same registration, controller, URL,
                                // future and panel, and run on the controller's host; the success
                                // handler also gets the command, its text and the started flag.
                                FutureCallbacks.addCallback(super21.host, clone,
                                        new FailureHandler4(super21, registration, controller17, endpoint18, clone, panelObj),
                                        new SuccessHandler2(super21, registration, controller17, endpoint18, clone, panelObj, renderer15, started, command21, text));
                            }
                        }
                    }

                }
                return;
        }
    }

}
