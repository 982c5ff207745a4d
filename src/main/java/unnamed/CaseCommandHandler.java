/*
 * Runs one of five command behaviours on an incoming CommandProto, chosen by the caseId fixed at
 * construction; ids 0 to 3 have their own branches and every other id takes the default branch.
 * Each branch reads one protobuf lite extension from the command and then casts the untyped
 * delegate and host fields to the collaborator types that branch expects. The caller must
 * therefore pair each caseId with objects of the matching types, or execute fails with a
 * ClassCastException. Most branches fall back to a message's DEFAULT_INSTANCE or the extension
 * default value when a field is absent, so they still run on an empty command.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;
import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class CaseCommandHandler implements CommandHandler2 {
    /**
     * Selects the branch in execute; it never changes after construction.
     */
    private final int caseId;
    /**
     * Untyped collaborator whose runtime type depends on caseId, for example a FragmentActivity
     * for case 0 or a CommandRouter for the default case.
     */
    private final Object delegate;
    /**
     * Second untyped collaborator, cast per case, for example to MediaComponentWrapper for case 0
     * or OfflineController for the default case.
     */
    private final Object host;

    public CaseCommandHandler(Object delegate, Object host, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
        this.host = host;
    }

    @Override
    public final void prepare(CommandProto cmd) {
        // Calling prepare on this handler always ends in a thrown exception, so callers reach the
        // work only through execute.
        throw null;
    }

    @Override
    public final boolean isAsync() {
        // Always true, whatever the caseId.
        return true;
    }

    @Override
    public final void execute(CommandProto commandProto, Map map) {
        switch (caseId) {
            case 0: {
                // Fails fast: the precondition below throws IllegalArgumentException when the
                // command does not carry this extension, so the rest of case 0 assumes it is
                // present.
                GeneratedMessageLite.GeneratedExtension imageEditorHandle = ExtensionAccess.checkIsLite(FlagMessage11.flagExtension);
                ExtensionAccess.verifyExtensionContainingType(commandProto, imageEditorHandle);
                Preconditions.checkArgument(ExtensionAccess.hasField(commandProto, imageEditorHandle), "ShowImageEditorCommandResolver receives an unknown command.");
                // Searches for a Content to show, in this order: the delegate itself as a
                // ContentProvider2, a ComponentFragment peer that is a ContentProvider2, and then
                // the activity's fragments. The search is skipped, leaving content null, when the
                // delegate is null, destroyed or finishing.
                Object aosContext = delegate;
                Object content = null;
                if (aosContext != null) {
                    FragmentActivity hostActivity = (FragmentActivity) aosContext;
                    if (!hostActivity.isDestroyed() && !hostActivity.isFinishing()) {
                        if (!(aosContext instanceof ContentProvider2)) {
                            ComponentFragment componentFragment;
                            if (aosContext instanceof ComponentFragment
                                    && (componentFragment = (ComponentFragment) aosContext).peer() instanceof ContentProvider2) {
                                content = ((ContentProvider2) componentFragment.peer()).getContent();
                            } else {
                                // Takes the first fragment of the activity that holds a Content child.
                                Iterator iterator = hostActivity.getSupportFragmentManager().getFragments().iterator();
                                Fragment childFragment = null;
                                Object found = null;
                                // Stops at the first top-level fragment, in fragment manager
                                // order, for which findChildFragment returns non-null, so later
                                // fragments are never searched.
                                while (found == null && iterator.hasNext()) {
                                    childFragment = ViewUtils.findChildFragment((Fragment) iterator.next(), Content.class);
                                    found = childFragment;
                                }
                                if (found != null) {
                                    // A hit that is not itself a Content is replaced by its
                                    // ComponentFragment peer when isPeerOf confirms the peer is
                                    // one, and is dropped otherwise, so the cast below only ever
                                    // sees a Content or null.
                                    if (!Content.class.isInstance(found)) {
                                        if (ViewUtils.isPeerOf(childFragment, Content.class)) {
                                            found = ((ComponentFragment) found).peer();
                                        } else {
                                            found = null;
                                        }
                                    }
                                }
                                content = (Content) found;
                            }
                        } else {
                            ContentProvider2 contentProvider2 = (ContentProvider2) aosContext;
                            content = contentProvider2.getContent();
                        }
                    }
                }
                MediaComponentWrapper mediaComponentWrapper = (MediaComponentWrapper) host;
                Object target = mediaComponentWrapper.target;
                Optional ofNullable = Optional.ofNullable(content);
                // Runs whether or not a Content was found, and before show, so the command's
                // optional fields are applied even when nothing is shown.
                MediaComponentWrapper.applyOptionalFields((LayersInteractionLogger) target, commandProto, Optional.empty(), Optional.empty());
                if (ofNullable.isPresent()) {
                    ((Content) ofNullable.get()).show();
                }
                break;
            }
            case 1: {
                GeneratedMessageLite.GeneratedExtension nestedHandle = ExtensionAccess.checkIsLite(NestedEmptyWrapperExtensions.nestedEmptyWrapperExtension);
                ExtensionAccess.verifyExtensionContainingType(commandProto, nestedHandle);
                // Does nothing at all, not even re-enabling the worker, when the command lacks
                // this extension.
                if (ExtensionAccess.hasField(commandProto, nestedHandle)) {
                    GeneratedMessageLite.GeneratedExtension nestedHandle2 = ExtensionAccess.checkIsLite(NestedEmptyWrapperExtensions.nestedEmptyWrapperExtension);
                    ExtensionAccess.verifyExtensionContainingType(commandProto, nestedHandle2);
                    Object extension = ExtensionAccess.getField(commandProto, nestedHandle2);
                    NestedEmptyWrapper nestedEmptyWrapper = (NestedEmptyWrapper) (extension == null ? nestedHandle2.getDefaultValue() : ExtensionAccess.fromFieldSetType(nestedHandle2, extension));
                    // Bit 4 of count gates use of reference; for example count 4 or 6 enters the
                    // block, while count 3 skips it and only the worker is re-enabled.
                    if ((nestedEmptyWrapper.count & 4) != 0) {
                        CommandProto command = nestedEmptyWrapper.reference;
                        if (command == null) {
                            command = CommandProto.DEFAULT_INSTANCE;
                        }
                        // The getClass call throws NullPointerException if ensureValid returns
                        // null, so an invalid reference stops the branch before listeners are
                        // notified or the worker is re-enabled.
                        AdFeatureFlags.ensureValid(command).getClass();
                        AdSlotScheduler adSlotScheduler = (AdSlotScheduler) delegate;
                        adSlotScheduler.notifyListeners();
                    }
                    CommandExecutor2 commandExecutor2 = (CommandExecutor2) host;
                    CommandExecutor3 commandRunner = commandExecutor2.worker;
                    // Reached whenever the extension exists, whether or not the reference bit was
                    // set.
                    commandRunner.setEnabled(true, false);
                }
                break;
            }
            case 2: {
                ExperimentFlags flags = (ExperimentFlags) host;
                // The whole case 2 branch is skipped unless this provider flag is on.
                boolean enableAlternativeBillingPrompt = flags.getBooleanFlagFromProvider(18, 45866119L);
                if (enableAlternativeBillingPrompt) {
                    GeneratedMessageLite.GeneratedExtension sessionHandle = ExtensionAccess.checkIsLite(CommandSetSessionMessage.sessionExtension);
                    ExtensionAccess.verifyExtensionContainingType(commandProto, sessionHandle);
                    if (ExtensionAccess.hasField(commandProto, sessionHandle)) {
                        GeneratedMessageLite.GeneratedExtension sessionHandle2 = ExtensionAccess.checkIsLite(CommandSetSessionMessage.sessionExtension);
                        ExtensionAccess.verifyExtensionContainingType(commandProto, sessionHandle2);
                        Object extension1 = ExtensionAccess.getField(commandProto, sessionHandle2);
                        CommandSetSessionMessage sessionMessage = (CommandSetSessionMessage) (extension1 == null ? sessionHandle2.getDefaultValue() : ExtensionAccess.fromFieldSetType(sessionHandle2, extension1));

                        CommandSet command2 = sessionMessage.session;
                        if (command2 == null) {
                            command2 = CommandSet.DEFAULT_INSTANCE;
                        }
                        Payload payload = sessionMessage.payload;
                        AlternativeBillingDialogController alternativeBillingDialogController = (AlternativeBillingDialogController) delegate;
                        CommandRouter tertiaryCommandRouter = alternativeBillingDialogController.resultSink;
                        // Tertiary dispatch happens before the activity and account checks, so it
                        // fires even when the dialog later fails to open.
                        ElementsUtils.dispatchTertiaryCommand(tertiaryCommandRouter, command2);
                        Object activity = alternativeBillingDialogController.getActivity();
                        // Without an activity the failure path reports through failNoActivity and
                        // no account lookup or session start happens.
                        if (activity == null) {
                            alternativeBillingDialogController.failNoActivity(command2, payload);
                        } else {
                            String accountName = null;
                            Identity currentIdentity = alternativeBillingDialogController.analytics.currentIdentity();
                            // Only an AccountIdentity2 yields an account name; any other identity
                            // leaves it null and takes the error path below.
                            if (currentIdentity instanceof AccountIdentity2) {
                                accountName = ((AccountIdentity2) currentIdentity).accountName;
                            }
                            if (Checks.isEmpty(accountName)) {
                                alternativeBillingDialogController.logError(ErrorLevel.ERROR_LEVEL_ERROR, "No valid account name to show alternative billing dialog.");
                                // On a missing account the failure is logged, reported with code
                                // 36 and followed by the secondary command, so the router sees
                                // tertiary and then secondary.
                                alternativeBillingDialogController.reportDisclosureFailure(payload, 36, "No valid account name to show alternative billing dialog.");
                                ElementsUtils.dispatchSecondaryCommand(tertiaryCommandRouter, command2);
                            } else {
                                AlternativeBillingSessionManager billingSession = alternativeBillingDialogController.billingSession;
                                AlternativeBillingCallback alternativeBillingCallback = new AlternativeBillingCallback(alternativeBillingDialogController, command2, payload);
                                // The callback carries the controller, command and payload so the
                                // session result can be reported against the same request.
                                billingSession.startSession(accountName, alternativeBillingCallback);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                GeneratedMessageLite.GeneratedExtension panelHandle = ExtensionAccess.checkIsLite(PanelMessage.panelExtension);
                ExtensionAccess.verifyExtensionContainingType(commandProto, panelHandle);
                // No hasField check here: a missing extension yields the default PanelMessage,
                // whose empty URLs then fail the check below and end the branch.
                Object panelExtension = ExtensionAccess.getField(commandProto, panelHandle);
                PanelMessage panelMessage = (PanelMessage) (panelExtension == null ? panelHandle.getDefaultValue() : ExtensionAccess.fromFieldSetType(panelHandle, panelExtension));
                FcmTokenStore engagementPanelModelInternal = (FcmTokenStore) delegate;
                ShelfItem shelfItem = panelMessage.shelfItem;
                if (shelfItem == null) {
                    shelfItem = ShelfItem.DEFAULT_INSTANCE;
                }
                // An index with no matching enum value maps to ENGAGEMENT_PANEL_SURFACE_UNKNOWN
                // rather than null, so selectSource always receives a surface.
                EngagementPanelSurface shelfItemSurface = EngagementPanelSurface.forNumber(shelfItem.index);
                if (shelfItemSurface == null) {
                    shelfItemSurface = EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN;
                }

                EngagementPanelController effectsSelection = engagementPanelModelInternal.selectSource(shelfItemSurface);
                // Despite the variable names, primaryUrl holds the getSecondaryUrl value and
                // secondaryUrl2 the getPrimaryUrl value; the first must equal the current top
                // panel id.
                String primaryUrl = PanelUtils.getSecondaryUrl(panelMessage);
                String secondaryUrl2 = PanelUtils.getPrimaryUrl(panelMessage);
                if (!Checks.isEmpty(primaryUrl) && !Checks.isEmpty(secondaryUrl2)
                        && Objects.equals(primaryUrl, effectsSelection.getTopPanelId())) {
                    EffectModel promotedPanel = effectsSelection.findPanel(primaryUrl);
                    boolean forcePromote = panelMessage.forced;
                    // Proceeds when the top panel exists and either the command is forced or that
                    // panel does not already match the other id; an unforced command aimed at an
                    // already matching panel does nothing.
                    if (promotedPanel != null && (forcePromote || !promotedPanel.matchesId(secondaryUrl2, commandProto))) {
                        // Bit 4 of presenceBits selects deferred handling through a pending result
                        // registered with the lifecycle observer instead of dispatching to a
                        // second panel right away.
                        if ((panelMessage.presenceBits & 4) != 0) {
                            GeneratedMessageLite.GeneratedExtension panelHandle2 = ExtensionAccess.checkIsLite(PanelMessage.panelExtension);
                            ExtensionAccess.verifyExtensionContainingType(commandProto, panelHandle2);
                            if (ExtensionAccess.hasField(commandProto, panelHandle2)) {
                                EngagementPanelController3 manager = (EngagementPanelController3) host;
                                PairCombinerFactory combineFunction = new PairCombinerFactory(7);
                                ResultMapper mapFunction = new ResultMapper(9);
                                // When the mapped result is empty, orDefault yields
                                // Optional.empty(), and that becomes the value handed to the
                                // registered DispatchingCallable.
                                PendingResult latestValue = ClickTrackingParams.combine(manager.dependencies.getProvider(), ClickTrackingParams.asSingle(commandProto), combineFunction)
                                        .mapResult(mapFunction)
                                        .orDefault(Optional.empty());
                                DispatchingCallable callback = new DispatchingCallable(manager, latestValue, 3, null);
                                manager.lifecycleObserver.register(callback);
                            }
                        } else {
                            EffectModel panelItem2 = effectsSelection.findPanel(secondaryUrl2);
                            if (panelItem2 != null) {
                                PanelCommand panelCommand1 = panelItem2.getCommand();
                                if (panelCommand1 != null) {
                                    // A forced command goes through handleCommand, any other
                                    // through dispatchCommand; both run on the top panel with the
                                    // second panel's command.
                                    if (forcePromote) {
                                        promotedPanel.handleCommand(panelCommand1, commandProto);
                                    } else {
                                        promotedPanel.dispatchCommand(panelCommand1, commandProto);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                GeneratedMessageLite.GeneratedExtension imageEditorHandle2 = ExtensionAccess.checkIsLite(ImageEditorCommand.imageEditorExtension);
                ExtensionAccess.verifyExtensionContainingType(commandProto, imageEditorHandle2);
                Object extension2 = ExtensionAccess.getField(commandProto, imageEditorHandle2);
                ImageEditorCommand imageEditorCommand = (ImageEditorCommand) (extension2 == null ? imageEditorHandle2.getDefaultValue() : ExtensionAccess.fromFieldSetType(imageEditorHandle2, extension2));

                // Bit 1 of presenceBits marks itemId as set; with it the item's action listeners
                // run, without it the controller only notifies its listeners.
                if ((imageEditorCommand.presenceBits & 1) != 0) {
                    String id2 = imageEditorCommand.itemId;
                    // Listener callbacks are required to run on the main thread, and this call
                    // checks that before any of them run.
                    AndroidUtils.checkOnMainThread();
                    OfflineController controller = (OfflineController) host;
                    ExperimentFlags flags2 = (ExperimentFlags) controller.state;
                    // The flag chooses between two loops: one converts the items with
                    // ListUtils.toList and walks them by index with the size fixed first, the
                    // other iterates the returned list directly.
                    boolean useSnapshot = flags2.getBooleanFlagSafe(287, 45774883L, false);
                    if (useSnapshot) {
                        // Iterates over a copy of the listeners.
                        ImageEditorModel model = (ImageEditorModel) controller.service;
                        List actionsList = ListUtils.toList(model.getItemsFor(id2));
                        int size = actionsList.size();
                        for (int i20 = 0; i20 < size; i20++) {
                            ((ActionListener) actionsList.get(i20)).onAction();
                        }
                    } else {
                        ImageEditorModel model2 = (ImageEditorModel) controller.service;
                        for (ActionListener action2 : (List<ActionListener>) model2.getItemsFor(id2)) {
                            action2.onAction();
                        }
                    }
                } else {
                    OfflineController controller2 = (OfflineController) host;
                    controller2.notifyListeners();
                }
                // Checked independently of bit 1, so presenceBits 3 runs the listeners and then
                // dispatches, while 2 notifies and then dispatches.
                if ((imageEditorCommand.presenceBits & 2) != 0) {
                    CommandRouter commandRouter = (CommandRouter) delegate;
                    CommandProto nextCommand = imageEditorCommand.command;
                    // A set bit with a null command still dispatches CommandProto.DEFAULT_INSTANCE
                    // rather than skipping the dispatch.
                    commandRouter.dispatch(nextCommand == null ? CommandProto.DEFAULT_INSTANCE : nextCommand);
                }
                break;
            }
        }
    }

    /**
     * Takes host before delegate, the reverse of the other constructor; the byte array does not
     * affect the stored state.
     */
    public CaseCommandHandler(Object host, Object delegate, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.host = host;
        this.delegate = delegate;
    }
}
