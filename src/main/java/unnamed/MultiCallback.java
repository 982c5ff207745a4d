/*
 * Consumer whose accept runs one of several unrelated reactions, chosen by the switchId fixed at
 * construction. Cases 0 to 19 each handle one kind of emitted value, and the default branch
 * handles every other id. The two untyped fields, target and argument, are cast by each case to
 * the types that case expects. The emitted object is cast as well, so a caller must pair each id
 * with a matching target, argument and stream, or accept throws ClassCastException. The reactions
 * include logging errors, dispatching commands, updating badges and panel layout, restarting poll
 * timers and invalidating auth tokens.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.common.flogger.MetadataKey;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Consumer;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.engagementpanel.util.InterceptTouchListenerLinearLayout;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MultiCallback implements Consumer {
    /**
     * Meaning depends on switchId: a logger, a byte array, a command context, a view, an identity,
     * an account manager, a video id and so on.
     */
    public final Object target;
    /**
     * Picks the branch in accept; any value other than 0 to 19 falls to the default branch.
     */
    private final int switchId;
    /**
     * Second per-case collaborator, usually the owner whose state or dispatcher the case uses.
     */
    public final Object argument;

    /**
     * Stores target, argument and switchId as given.
     */
    public MultiCallback(Object target, Object argument, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same fields as the other constructor, but argument comes first and target second; the byte
     * array is ignored.
     */
    public MultiCallback(Object argument, Object target, int switchId, byte[] unused) {
        this.switchId = switchId;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // Each branch returns on its own, so no case falls through into the next one.
        switch (this.switchId) {
            // Logs the emitted Throwable as a command-execution error, with argument as the
            // logging context.
            case 0: {
                Throwable error = (Throwable)object;
                String idPrefix = Ids.idPrefix;
                ((CommandErrorLogger)this.target).logError(LogType.LOG_TYPE_COMMAND_EXECUTION_ERROR, (CommandLoggingContext)this.argument, error, "Failed to handle rich content command.", new Object[0]);
                return;
            }
            // Submits a request only when the emitted flag is true and the byte array held in
            // target is non-empty; false or an empty array does nothing.
            case 1:
                if (((Boolean)object).booleanValue()) {
                    byte[] bytes = (byte[])this.target;
                    // The sink receives a fresh ByteArrayRequest wrapping the same array, with
                    // null as the second argument.
                    if (bytes.length > 0) {
                        ((RequestHandler)this.argument).sink.submit(new ByteArrayRequest(bytes), null);
                    }
                }
                return;
            // The emitted Long is only a tick; the observer's pending delayed action, if any, is
            // dispatched with target as its command context and executed at once.
            case 2: {
                Long l = (Long)object;
                DelayedVisibilityObserver delayedVisibilityObserver = (DelayedVisibilityObserver)this.argument;
                MediaPlayerBridge delayedAction = delayedVisibilityObserver.delayedAction;
                if (delayedAction != null) {
                    delayedVisibilityObserver.actionDispatcher.dispatch(delayedAction.awaitCommand(), (CommandContext)this.target).execute();
                    // Suppression is set only after an action has actually run; with no pending
                    // action the observer is left unchanged.
                    delayedVisibilityObserver.suppressed = true;
                }
                return;
            }
            // Like case 2, but cancelDelay runs whether or not an action was dispatched, so the
            // delay never outlives one tick.
            case 3: {
                Long l = (Long)object;
                CriteriaVisibilityObserver criteriaObserver = (CriteriaVisibilityObserver)this.argument;
                MediaPlayerBridge delayedAction = criteriaObserver.delayedAction;
                if (delayedAction != null) {
                    criteriaObserver.dispatcher.dispatch(delayedAction.awaitCommand(), (CommandContext)this.target).execute();
                }

                // Runs even when delayedAction is null, ending any scheduled delay.
                criteriaObserver.cancelDelay();
                return;
            }
            // Builds a PlaybackConsumer from the update's cpn and wall-clock time plus the current
            // timer value read from target, then hands it to the cue manager along with its own
            // consumer set.
            case 4: {
                PlaybackUpdate playbackUpdate = (PlaybackUpdate)object;
                String cpn = playbackUpdate.cpn;
                long elapsedWallClockMillis = playbackUpdate.elapsedWallClockMillis;
                int value = ((PlaybackComponents)this.target).getTimer().value;
                PlaybackConsumer consumer = new PlaybackConsumer(cpn, elapsedWallClockMillis, value, 0);
                CueManager cueManager = (CueManager)this.argument;
                cueManager.dispatch(consumer, cueManager.consumers);
                return;
            }
            // Refreshes every registered feature, then applies the emitted badge model to the
            // holder's title, content description and root visibility, guided by bits of the
            // config's version field.
            case 5: {
                StubBadgeHolder stubBadgeHolder = (StubBadgeHolder)this.argument;
                FeatureRegistry featureRegistry3 = stubBadgeHolder.navigator;
                IconBadgeEntityModel icon = (IconBadgeEntityModel)object;
                // The refresh loop runs before any badge field is read, so it happens even if the
                // badge ends up hidden.
                Iterator iterator = ((Set)featureRegistry3.features).iterator();
                while (iterator.hasNext()) {
                    ((Refreshable5)iterator.next()).refresh();
                }
                // Badge text is shown only when the model has a visibility field at all; otherwise
                // the title is hidden with View.GONE (8).
                if (icon.hasIsVisible()) {
                    stubBadgeHolder.setBadgeText(icon.getBadgeText());
                }else {
                    stubBadgeHolder.titleView.setVisibility(8);
                }
                ClientConfig stubView = (ClientConfig)this.target;
                // Bit 0x80 enables content descriptions; a null attributes message falls back to
                // its default instance.
                if ((stubView.version & 0x80) != 0) {
                    if (icon.hasIsVisible() && TextUtils.getTrimmedLength(icon.getBadgeText()) > 0) {
                        View rootView = stubBadgeHolder.rootView;
                        AccessibilityText attributes = stubView.attributes;
                        // With a label Inbox and a badge text 3, the description becomes "Inbox,
                        // 3"; a badge of only spaces trims to length 0 and takes the else branch,
                        // giving just the label.
                        rootView.setContentDescription((attributes == null ? AccessibilityText.DEFAULT_INSTANCE : attributes).text + ", " + icon.getBadgeText());
                    } else {
                        View rootView = stubBadgeHolder.rootView;
                        AccessibilityText attributes = stubView.attributes;
                        rootView.setContentDescription((attributes == null ? AccessibilityText.DEFAULT_INSTANCE : attributes).text);
                    }
                }
                // Visibility follows getIsVisible, which is separate from the hasIsVisible check
                // used for the text above.
                if (icon.getIsVisible()) {
                    View rootView = stubBadgeHolder.rootView;
                    // The endpoint is dispatched only on a switch from GONE to shown, and only
                    // when version bit 2 is set, so repeated visible emissions do not re-dispatch
                    // it.
                    if (rootView.getVisibility() == 8 && (stubView.version & 2) != 0) {
                        CommandProto endpoint = stubView.endpoint;
                        stubBadgeHolder.commandHandler.dispatch(endpoint == null ? CommandProto.DEFAULT_INSTANCE : endpoint);
                    }
                    rootView.setVisibility(0);
                    // Bit 0x100 ties the view to the config's label in the click logger's view
                    // cache.
                    if ((stubView.version & 0x100) != 0) {
                        ((ViewTagCache)stubBadgeHolder.clickLogger.get()).setViewKey(stubView.label, rootView);
                    }
                    return;
                }else {
                    // Hiding the badge undoes the click-logger registration, but only when bit
                    // 0x100 is set.
                    stubBadgeHolder.rootView.setVisibility(8);
                    if ((stubView.version & 0x100) == 0) {
                        return;
                    }
                    ((ViewTagCache)stubBadgeHolder.clickLogger.get()).removePending(stubView.label);
                    return;
                }
            }
            // Appends the emitted asset to the sink under the key in target, with empty text, an
            // empty list, a default command and an unselected state.
            case 6: {
                AssetItem assetItem = (AssetItem)object;
                String assetId = assetItem.getAssetId();
                InputPanelController.appendEntry(
                        (AssetEntrySink)this.argument,
                        (String)this.target,
                        assetItem,
                        assetId,
                        "",
                        ImmutableList.of(),
                        CommandProto.DEFAULT_INSTANCE,
                        AssetItemSelectedState.ASSET_ITEM_SELECTED_STATE_UNSELECTED);
                return;
            }
            // Reacts to an item selection only when event flag bit 2 is set and its payload
            // carries the action extension; it then rebinds the picker button and starts tracking
            // the chosen entity.
            case 7: {
                ItemSelectedEvent itemSelectedEvent = (ItemSelectedEvent)object;
                // Without bit 2 the event is ignored entirely.
                if ((itemSelectedEvent.flags & 2) == 0) return;
                ExtensionContainer payload = itemSelectedEvent.payload;
                // A missing payload is read as the default instance, so the extension check below
                // runs on an empty message rather than failing on null.
                if (payload == null) {
                    payload = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(payload, checkedExtension);
                if (!ExtensionAccess.hasField(payload, checkedExtension)) return;
                // Flag bit 4 means the event supplies its own entity key; otherwise a fixed
                // encoded key is used.
                String selectedEntityKey = (itemSelectedEvent.flags & 4) != 0 ? itemSelectedEvent.entityKey : InputPanelController.encodeLoggingKey("asset_item_selected_entity");

                FilterPickerDialog filterPickerDialog = (FilterPickerDialog)this.target;
                // Must be set before the tracking subscription at the end of this case, which
                // reads filterPickerId.
                filterPickerDialog.filterPickerId = selectedEntityKey;
                ExtensionContainer actionPayload = itemSelectedEvent.payload;
                if (actionPayload == null) {
                    actionPayload = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(actionPayload, actionExtension);
                Object storedValue = ExtensionAccess.getField(actionPayload, actionExtension);
                // An unset extension yields the extension's default value; a set one is converted
                // from its stored form before the cast to LargeRendererRequest below.
                Object action = storedValue == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, storedValue);
                CreationButtonPresenter buttonPresenter = filterPickerDialog.buttonPresenter;
                CommandRouter router = filterPickerDialog.commandContext;
                View toolbar = (View)this.argument;
                MediaComponentWrapper clickHandler = filterPickerDialog.clickHandler;
                buttonPresenter.bindDefault(router, toolbar, (LargeRendererRequest)action, clickHandler);
                Drawable productLogoDrawable;
                // When the publisher is enabled the active icon is resolved and tinted; a null
                // drawable is passed on untinted.
                if (filterPickerDialog.eventPublisher.isEnabled()) {
                    productLogoDrawable = filterPickerDialog.context.getDrawable(filterPickerDialog.iconResolver.resolve(ResourceKeys.ACTIVE_ICON));
                    if (productLogoDrawable != null) {
                        // A color of -1 is opaque white (0xFFFFFFFF), and SRC_IN paints it over
                        // the drawable's shape.
                        productLogoDrawable.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                    }
                } else {
                    // The disabled state loads a fixed drawable resource through
                    // AppCompatResources.
                    productLogoDrawable = AppCompatResources.getDrawable(filterPickerDialog.context, 2131231607);
                }

                buttonPresenter.setActiveIcon(productLogoDrawable);
                // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only while the dialog
                // is expanded.
                buttonPresenter.setButtonVisibility(true == filterPickerDialog.expanded ? 0 : 8);
                // The subscription is added to the dialog's disposables, and its callback is bound
                // to this dialog with id 3.
                filterPickerDialog.disposables.add(filterPickerDialog.assetUsageTracker.track(filterPickerDialog.filterPickerId).bind(filterPickerDialog.pickerFactory).subscribe(new Callback5(filterPickerDialog, 3)));
                return;
            }
            // Deletes the emitted entity from the store for the identity in target.
            case 8: {
                Entity2 entity2 = (Entity2)object;
                EntityEditor editor = ((PendingRequestState)this.argument).session.getStoreFor((Identity)this.target).getEditor();
                editor.remove(entity2);
                // saveAll runs after remove so the deletion is written out; without it the edit
                // stays in the editor.
                editor.saveAll();
                return;
            }
            // Sets the container's bottom padding from the emitted window insets, unless the
            // controller takes the inset itself.
            case 9: {
                InsetsSnapshot insets = ((WindowInsetsState)object).insets;
                Rect visibleInsets = insets.visibleInsets;
                int bottom = visibleInsets.bottom;
                InsetsController controller = ((ControllerHolder)this.target).controller;
                Object container = this.argument;
                // A visible bottom of 0 is not trusted when the controller uses root insets: root
                // insets (type mask 519) come first, then stable insets if no mode is active, else
                // 0.
                if (controller.usesRootInsets() && bottom == 0) {
                    int insetsSupportLevel = InsetsSupport.level;
                    // For example, with a visible bottom of 0 and root insets that report 48 at
                    // the bottom, 48 is used.
                    RootWindowInsets rootInsets = WindowInsets2.getRootWindowInsets((View)container);
                    if (rootInsets != null) {
                        bottom = rootInsets.getInsets(519).bottom;
                    } else if (!controller.modeState.isActive()) {
                        bottom = insets.stableInsets.bottom;
                    } else {
                        bottom = 0;
                    }
                }
                View view = (View)container;
                int paddingBottom = view.getPaddingBottom();
                if (controller.attached) {
                    // The controller applies the inset itself, so the padding stays as it is.
                    controller.setBottomInset(bottom);
                    bottom = paddingBottom;
                } else if (controller.modeState.isActive() || controller.experimentFlags.getFlag(200, 45682990L, false) && ((ViewGroup)container).getChildAt(0) == null) {
                    bottom = 0;
                }
                // Padding is set only on a real change; note that setPadding also zeroes left, top
                // and right.
                if (bottom != paddingBottom) {
                    view.setPadding(0, 0, 0, bottom);
                }
                return;
            }
            // Acts only when the panel height state is 7: in landscape (orientation 2) it rebuilds
            // and recolors the background, in any other orientation it restyles the header.
            case 10: {
                PanelState4 panelState4 = (PanelState4)this.target;
                EngagementPanel enp = panelState4.controller;
                Configuration configurationChanges = (Configuration)object;
                // A null gradient skips coloring but still returns, so the header update below is
                // not reached in landscape.
                if (enp.getPanelHeight() == 7 && configurationChanges.orientation == 2) {
                    EngagementPanelController epc = (EngagementPanelController)this.argument;
                    GradientDrawable gradient = epc.buildBackgroundDrawable(enp);
                    if (gradient != null) {
                        epc.applyBackgroundColor(gradient, epc.getPanelColor(enp));
                    }
                    return;
                }
                if (enp.getPanelHeight() == 7) {
                    ((EngagementPanelController)this.argument).updateHeaderStyle(enp);
                    return;
                }
                return;
            }
            // Animates the panel toward the emitted height while an update is pending, skipping
            // heights below the recorded offset.
            case 11: {
                int height = ((Integer)object).intValue();
                PanelHeightController panelHeightController = (PanelHeightController)this.target;
                // With no pending update the emitted height is ignored.
                if (panelHeightController.hasPendingUpdate) {
                    int animatorState = panelHeightController.panelController.getPanelAnimator().state;
                    int lastOffset = panelHeightController.lastOffset;
                    boolean belowOffset = true;
                    // A zero offset is filled in from the current height only while the animator
                    // is in state 2; in other states it stays 0, and 0 never blocks animation.
                    if (lastOffset == 0) {
                        if (animatorState == 2) {
                            lastOffset = height;
                            panelHeightController.lastOffset = lastOffset;
                            animatorState = 2;
                        }else {
                            lastOffset = 0;
                        }
                    }

                    // belowOffset stays true only when an offset is known and the height is under
                    // it; for example, offset 300 and height 250 block the animation, while 320
                    // does not.
                    if (lastOffset == 0 || height >= lastOffset) {
                        belowOffset = false;
                    }
                    // A non-zero animator state animates by the change since lastHeight, for
                    // example 320 - 200 = 120; state 0 uses the raw height.
                    int deltaHeight = animatorState != 0 ? height - panelHeightController.lastHeight : height;
                    // Animation also requires the supplier to report true.
                    if ((Boolean)panelHeightController.heightSupplier.get()) {
                        if (!belowOffset) {
                            panelHeightController.animateTo(deltaHeight, (View)this.argument);
                        }
                    }

                }
                return;
            }

            // Sets the target view's bottom margin to a themed dimension while the emitted flag is
            // true, and to 0 otherwise.
            case 12: {
                boolean isVisible = ((Boolean)object).booleanValue();
                View targetView = ((PanelTransitionParams)this.target).view;
                if (targetView != null) {
                    ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                    if ((layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                        int newInset = 0;
                        int resolvedInset = 0;
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
                        // The theme attribute is resolved to pixels with the display metrics; if
                        // it does not resolve, the inset stays 0 even when visible.
                        if (isVisible) {
                            TypedValue typedValue = new TypedValue();
                            Context context = (Context)this.argument;
                            if (context.getTheme().resolveAttribute(2130969341, typedValue, true)) {
                                resolvedInset = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
                            }

                            newInset = resolvedInset;
                        }

                        // Returning early on an equal margin avoids a needless setLayoutParams and
                        // layout pass.
                        if (marginParams.bottomMargin == newInset) {
                            return;
                        }
                        marginParams.bottomMargin = newInset;
                        targetView.setLayoutParams(marginParams);
                    }

                }
                return;
            }
            // Installs the size controller's offset function as the layout's intercept listener
            // while interception is allowed, and clears it with null otherwise.
            case 13: {
                Boolean canIntercept = (Boolean)object;
                PanelTouchHandler touchHandler = null;
                if (canIntercept.booleanValue()) {
                    touchHandler = ((PanelSizeController)this.argument).offsetFunction;
                }

                ((InterceptTouchListenerLinearLayout)this.target).setInterceptListener(touchHandler);
                return;
            }
            // The pair holds a flag and a result; the visitor id is stored only when the flag is
            // false and the result has a value.
            case 14: {
                Pair pair = (Pair)object;
                Boolean showLive = (Boolean)pair.first;
                ConfigHolder live = (ConfigHolder)((Result)pair.second).getValue();
                if (!showLive.booleanValue() && live != null) {
                    Identity identity = (Identity)this.target;
                    ((BaseTrackingHandler)this.argument).storeVisitorId(live, identity);
                }
                return;
            }
            // Restarts or cancels the live chat poll countdown when the current entity is a live
            // banner; updates with no entity or any other entity type return early.
            case 15: {
                Entity2 entity2 = ((CommentUpdate)object).currentEntity;
                if (entity2 != null) {
                    Object pollManager = this.argument;
                    LiveChatPollManager manager = (LiveChatPollManager)pollManager;
                    // With the flag on, non-banner entities return here; with it off they return
                    // at the next check, so only banners go on.
                    if (manager.publicFlags.getBooleanFlagFromProvider(9, 45741715L) && !(entity2 instanceof LiveBannerCommentEntity)) {
                        return;
                    }
                    if (!(entity2 instanceof LiveBannerCommentEntity)) {
                        return;
                    }

                    LiveBannerCommentEntity liveBannerCommentEntity = (LiveBannerCommentEntity)entity2;
                    DelayedCommand delayedCommand = new DelayedCommand(pollManager, this.target, 17);
                    // An expanded banner cancels the countdown; only a collapsed one restarts it.
                    if (!liveBannerCommentEntity.getIsLiveBannerCollapsed()) {
                        manager.cancelTimer();
                        return;
                    }

                    long rem = manager.timeRemaining;
                    // The old timer is cancelled before the new one is stored, so two countdowns
                    // never run at once for this manager.
                    CountDownTimer countDownTimer = manager.countdownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    // The new timer resumes from the stored remaining time and carries a
                    // DelayedCommand built from the manager and target with id 17.
                    manager.countdownTimer = new ChatPollCountdownTimer(manager, rem, delayedCommand).start();
                    return;
                }

                return;
            }
            // Dispatches the route's true command when the emitted flag is true and flag bit 1 is
            // set, or its false command when the emitted flag is false and bit 2 is set; a null
            // command becomes the default instance.
            case 16: {
                boolean shouldUseDialog = ((Boolean)object).booleanValue();
                Object resolver = this.argument;
                if (shouldUseDialog) {
                    MetadataKey defaultTag = LogTags.TAG;
                    RouteCommands routeCommands = (RouteCommands)this.target;
                    // Without bit 1 a true result dispatches nothing.
                    if ((routeCommands.flags & 1) != 0) {
                        CommandProto trueCommand = routeCommands.trueCommand;
                        ((HandoffGateCommandResolver)resolver).dispatcher.dispatch(trueCommand == null ? CommandProto.DEFAULT_INSTANCE : trueCommand);
                    }
                    return;
                }
                // Without bit 2 a false result dispatches nothing.
                RouteCommands routeCommands = (RouteCommands)this.target;
                if ((routeCommands.flags & 2) != 0) {
                    CommandProto falseCommand = routeCommands.falseCommand;
                    ((HandoffGateCommandResolver)resolver).dispatcher.dispatch(falseCommand == null ? CommandProto.DEFAULT_INSTANCE : falseCommand);
                }

                return;
            }
            // Logs the failed connection at severe level, then hands the route request in target
            // to the resolver's fallback.
            case 17: {
                SharedHelpers.logErrorFromObject(MdxConnectCommandResolver.LOGGER.atSevere().with(LogTags.TAG, "MdxConnectCommandResolver"), object, "MDx connection failed.", "com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver", "monitorConnectionAttempt", '\u01af', "MdxConnectCommandResolver.java");
                MdxConnectCommandResolver ctrl = (MdxConnectCommandResolver)this.argument;
                ctrl.dispatchFallback((RouteRequest)this.target);
                return;
            }
            // Cancellation is silent; any other error is logged at fine level and triggers the
            // same fallback as case 17.
            case 18: {
                Throwable error = (Throwable)object;
                if (!(error instanceof CancellationException)) {
                    SharedHelpers.logDebugWithCause(MdxConnectCommandResolver.LOGGER.atFine().with(LogTags.TAG, "MdxConnectCommandResolver"), "Cannot get valid RouteInfo. Skip connect.", "com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver", "awaitRouteAndConnect", '\u00ce', "MdxConnectCommandResolver.java", error);
                    Object resolver = this.argument;
                    ((MdxConnectCommandResolver)resolver).dispatchFallback((RouteRequest)this.target);
                }

                return;
            }
            // Invalidates the emitted token string for the account type of the account in
            // argument.
            case 19: {
                String accountType = ((Account)this.argument).type;
                ((AccountManager)this.target).invalidateAuthToken(accountType, ((String)object));
                return;
            }
            // Any switchId outside 0 to 19 arrives here and forwards the emitted video stage,
            // tagged with the video id in target, to the playback listener.
            default: {
                VideoStageEvent videoStage = (VideoStageEvent)object;
                String videoId = (String)this.target;
                ((PlaybackPositionTrackingPlaybackListener)this.argument).onVideoStage(videoId, videoStage);
                return;
            }
        }
    }
}
