/*
 * Acts on a loaded page by handling one sidebar entry or the header survey, and serves as the
 * FlowListener of any flow it starts. handleCommand branches first on the page's 0x100 bit and
 * then on the entry's kind. A branch may show a capped overlay or dialog, dispatch commands, push
 * a tab or panel renderer to one of two hosts, or register a FlowLoader with the typography styler
 * while keeping the caller's callback. Step updates from that flow are unpacked from protobuf
 * extensions and routed to the same tab, panel and action paths. Each handled update, as well as
 * onStart, calls the stored callback's onStop, while onStop and onStateChanged call its onStart.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BrowseCommandHandler implements FlowListener {
  private final BackStackNavigator backStack;
  private final SurveyController surveyController;
  private final OverlayController overlayController;
  private final BrowseHost primaryHost;
  private final BrowseHost secondaryHost;
  private final ActionDialogHandler actionDialogHandler;
  private final StartPageController startPageController;
  private final TypographyStyler typographyStyler;
  private final CommandRouter commandRouter;
  private final InteractionLogger2 interactionLogger;
  private final FrequencyCapController frequencyCapController;
  /**
   * Loader of the most recent flow entry. When a later flow entry arrives, this one is
   * unregistered and replaced.
   */
  private FlowLoader flowLoader;
  /**
   * Callback passed with the most recent flow entry. It is null until then, and every use of it is
   * null-checked.
   */
  private ActionCallback2 callback;

  public BrowseCommandHandler(
      BackStackNavigator backStack,
      SurveyController surveyController,
      OverlayController overlayController,
      BrowseHost primaryHost,
      BrowseHost secondaryHost,
      ActionDialogHandler actionDialogHandler,
      StartPageController startPageController,
      TypographyStyler typographyStyler,
      CommandRouter commandRouter,
      InteractionLogger2 interactionLogger,
      FrequencyCapController frequencyCapController) {
    this.backStack = backStack;
    this.surveyController = surveyController;
    this.overlayController = overlayController;
    this.primaryHost = primaryHost;
    this.secondaryHost = secondaryHost;
    this.actionDialogHandler = actionDialogHandler;
    this.startPageController = startPageController;
    this.typographyStyler = typographyStyler;
    this.commandRouter = commandRouter;
    this.interactionLogger = interactionLogger;
    this.frequencyCapController = frequencyCapController;
  }

  /**
   * Handles the sidebar entry or the header survey of the page. Returns true only when a flow
   * was started.
   */
  public boolean handleCommand(PageSpec response, BrowseFragment fragment, ActionCallback2 callback) {
    // With bit 0x100 set, the page's sidebar entry is handled. Without it, only the header survey
    // is considered, and only while the fragment is on top of the back stack.
    if ((response.id & 0x100) != 0) {
      SidebarEntry sidebarEntry =
          response.sidebar == null ? SidebarEntry.DEFAULT_INSTANCE : response.sidebar;
      InteractionLogger2 interactionLogger = fragment.getLayersInteractionLogger();
      int kind = sidebarEntry.kind;
      // When an overlay under the cap is shown, handling ends here. When the cap is reached, kind
      // 86135402 matches none of the checks below, so nothing happens.
      if (kind == 86135402) {
        if (frequencyCapController.isUnderCap((kind == 86135402 ? (RequestMessage2) sidebarEntry.payload : RequestMessage2.defaultInstance).scores)) {
          overlayController.show(sidebarEntry.kind == 86135402 ? (RequestMessage2) sidebarEntry.payload : RequestMessage2.defaultInstance);
          frequencyCapController.recordImpressions((sidebarEntry.kind == 86135402 ? (RequestMessage2) sidebarEntry.payload : RequestMessage2.defaultInstance).scores);
          return false;
        }
      }
      int kindAfterCap = sidebarEntry.kind;
      // These four kinds act whatever the back-stack position is, and the tab and panel paths get
      // no click command here.
      if (kindAfterCap == 153515154) {
        overlayController.show((DetailContainer) sidebarEntry.payload);
      } else if (kindAfterCap == 182224395) {
        handleActions((ActionBundle) sidebarEntry.payload);
      } else if (kindAfterCap == 121288100) {
        sendTabEvent((DocumentSettings) sidebarEntry.payload, Optional.empty());
      } else if (kindAfterCap == 209621365) {
        sendPanelEvent((PanelEvent) sidebarEntry.payload, Optional.empty());
      } else {
        if (kindAfterCap == 371777145) {
          // The callback is stored together with the new flow, so this handler's FlowListener
          // methods report to it.
          this.callback = callback;
          // Only one flow is kept: the previous loader is unregistered before a new one is
          // registered with this handler as its listener.
          if (flowLoader != null) {
            typographyStyler.unregister(flowLoader);
          }
          flowLoader = typographyStyler.register(sidebarEntry.kind == 371777145 ? (Prefix) sidebarEntry.payload : Prefix.DEFAULT_INSTANCE, this);
          flowLoader.start();
          // The only path that returns true.
          return true;
        }
        // The remaining kinds act only while the fragment is the top of the back stack.
        if (backStack.isTop(fragment)) {
          int kindForTop = sidebarEntry.kind;
          if (kindForTop == 88122887) {
            actionDialogHandler.showDialog((ShortsUploadRequest) sidebarEntry.payload, interactionLogger, null);
          } else {
            if (kindForTop == 96907215) {
              // A target request is handed over only when none is pending. Otherwise control falls
              // through, and because the kind is not 64099105, nothing happens.
              if (!startPageController.hasPendingTarget()) {
                startPageController.handleTarget(sidebarEntry.kind == 96907215 ? (TargetRequest) sidebarEntry.payload : TargetRequest.DEFAULT_INSTANCE);
                return false;
              }
            }
            if (sidebarEntry.kind == 64099105) {
              Context context = fragment.getContext();
              // The dialog needs both room under the cap for its dedupe key and an attached
              // context. Impressions are recorded only after it is shown.
              if (frequencyCapController.isUnderCap((sidebarEntry.kind == 64099105 ? (ClickTracking) sidebarEntry.payload : ClickTracking.DEFAULT_INSTANCE).dedupeKey) && context != null) {
                DialogBuilder.show(context, sidebarEntry.kind == 64099105 ? (ClickTracking) sidebarEntry.payload : ClickTracking.DEFAULT_INSTANCE, commandRouter, interactionLogger, null, true, true,
                    null, null, null, null, null, false);
                frequencyCapController.recordImpressions((sidebarEntry.kind == 64099105 ? (ClickTracking) sidebarEntry.payload : ClickTracking.DEFAULT_INSTANCE).dedupeKey);
              }
            }
          }
        }
      }
    } else if (backStack.isTop(fragment)) {
      HeaderItem header = response.toolbar == null ? HeaderItem.DEFAULT_INSTANCE : response.toolbar;
      // The survey needs bit 0x10 of the header record and its items under the cap. The header is
      // read again at each step, with the same default fallbacks.
      if (((header.kindCase == 84469052 ? (ResourceRecord2) header.payload : ResourceRecord2.DEFAULT_INSTANCE).bitField & 0x10) != 0) {
        HeaderItem capHeader = response.toolbar == null ? HeaderItem.DEFAULT_INSTANCE : response.toolbar;
        if (frequencyCapController.isUnderCap((capHeader.kindCase == 84469052 ? (ResourceRecord2) capHeader.payload : ResourceRecord2.DEFAULT_INSTANCE).items)) {
          HeaderItem surveyHeader = response.toolbar == null ? HeaderItem.DEFAULT_INSTANCE : response.toolbar;
          SurveyConfig config = (surveyHeader.kindCase == 84469052 ? (ResourceRecord2) surveyHeader.payload : ResourceRecord2.DEFAULT_INSTANCE).config;
          surveyController.showSurvey(config == null ? SurveyConfig.DEFAULT_INSTANCE : config, 1);
          HeaderItem recordHeader = response.toolbar == null ? HeaderItem.DEFAULT_INSTANCE : response.toolbar;
          frequencyCapController.recordImpressions((recordHeader.kindCase == 84469052 ? (ResourceRecord2) recordHeader.payload : ResourceRecord2.DEFAULT_INSTANCE).items);
        }
      }
    }
    // Every path except starting a flow returns false, including the paths that showed something.
    return false;
  }

  /**
   * Dispatches first and then second, each only when its presence bit (0x1 or 0x2) is set. A set
   * bit with a null field dispatches the default command.
   */
  private void handleActions(ActionBundle actionBundle) {
    if ((actionBundle.bitField0 & 0x1) != 0) {
      commandRouter.dispatch(actionBundle.first == null ? CommandProto.DEFAULT_INSTANCE : actionBundle.first);
    }
    if ((actionBundle.bitField0 & 0x2) != 0) {
      commandRouter.dispatch(actionBundle.second == null ? CommandProto.DEFAULT_INSTANCE : actionBundle.second);
    }
  }

  /**
   * Wraps the panel event with an optional click command for the secondary host. sendTabEvent does
   * the same for tab settings with the primary host.
   */
  private void sendPanelEvent(PanelEvent panelEvent, Optional<CommandProto> optionalOnClickCommand) {
    TasteBuilderEmptyRenderer taste = new TasteBuilderEmptyRenderer(panelEvent);
    taste.onClickCommand = optionalOnClickCommand;
    secondaryHost.onPageChanged(taste);
  }

  private void sendTabEvent(
          DocumentSettings documentSettings, Optional<CommandProto> optionalOnClickCommand) {
    OptionalSlot optional = new OptionalSlot(documentSettings);
    optional.onClickCommand = optionalOnClickCommand;
    primaryHost.onPageChanged(optional);
  }

  @Override
  public void onStepUpdate(FlowStepUpdate stepUpdate) {
    ImmutableMessage stepPayload = stepUpdate.payload;
    // A missing payload is read as the default container, whose extensions all take their default
    // values.
    if (stepPayload == null) {
      stepPayload = ExtensionContainer.DEFAULT_INSTANCE;
    }
    // Extensions are read from the message's field set, falling back to their default value.
    GeneratedMessageLite.GeneratedExtension triggerExtension = ExtensionAccess.checkIsLite(PlaylistSyncTriggerExtensions.SYNC_TRIGGER);
    ExtensionAccess.verifyExtensionContainingType(stepPayload, triggerExtension);
    Object triggerValue = ExtensionAccess.getField(stepPayload, triggerExtension);
    PlaylistSyncTrigger panelEvent =
        (PlaylistSyncTrigger) (triggerValue == null ? triggerExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(triggerExtension, triggerValue));
    // Case 1 carries an extension container, while case 2 carries a command that is dispatched
    // directly. Any other case is ignored and notifies nothing.
    int kindCase = panelEvent.c;
    if (kindCase == 1) {
      Optional<CommandProto> commandOptional;
      // The trigger's own command becomes the click command only when bit 1 of b is set.
      if ((panelEvent.b & 1) != 0) {
        commandOptional = Optional.of(panelEvent.command == null ? CommandProto.DEFAULT_INSTANCE : panelEvent.command);
      } else {
        commandOptional = Optional.empty();
      }
      ImmutableMessage payload;
      if (panelEvent.c == 1) {
        payload = (ExtensionContainer) panelEvent.d;
      } else {
        payload = ExtensionContainer.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension tabExtension = ExtensionAccess.checkIsLite(DocumentSettingsExtensions.documentSettingsExtension);
      ExtensionAccess.verifyExtensionContainingType(payload, tabExtension);
      // The container is checked for a tab extension, then a panel extension, then an action
      // extension, and only the first one found is used. If none is present, the listener is not
      // notified.
      if (ExtensionAccess.hasField(payload, tabExtension)) {
        GeneratedMessageLite.GeneratedExtension tabValueExtension = ExtensionAccess.checkIsLite(DocumentSettingsExtensions.documentSettingsExtension);
        ExtensionAccess.verifyExtensionContainingType(payload, tabValueExtension);
        Object value = ExtensionAccess.getField(payload, tabValueExtension);
        sendTabEvent(
                (DocumentSettings) (value == null ? tabValueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(tabValueExtension, value)),
                commandOptional);
        notifyListener();
      } else {
        GeneratedMessageLite.GeneratedExtension panelExtension = ExtensionAccess.checkIsLite(PanelEventExtensions.panelEventExtension);
        ExtensionAccess.verifyExtensionContainingType(payload, panelExtension);
        if (ExtensionAccess.hasField(payload, panelExtension)) {
          GeneratedMessageLite.GeneratedExtension panelValueExtension = ExtensionAccess.checkIsLite(PanelEventExtensions.panelEventExtension);
          ExtensionAccess.verifyExtensionContainingType(payload, panelValueExtension);
          Object value = ExtensionAccess.getField(payload, panelValueExtension);
          sendPanelEvent(
                  (PanelEvent) (value == null ? panelValueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(panelValueExtension, value)),
                  commandOptional);
          notifyListener();
        } else {
          GeneratedMessageLite.GeneratedExtension actionsExtension = ExtensionAccess.checkIsLite(ActionBundleExtensions.requestExtension);
          ExtensionAccess.verifyExtensionContainingType(payload, actionsExtension);
          if (ExtensionAccess.hasField(payload, actionsExtension)) {
            GeneratedMessageLite.GeneratedExtension actionsValueExtension = ExtensionAccess.checkIsLite(ActionBundleExtensions.requestExtension);
            ExtensionAccess.verifyExtensionContainingType(payload, actionsValueExtension);
            Object value = ExtensionAccess.getField(payload, actionsValueExtension);
            handleActions(
                    (ActionBundle) (value == null ? actionsValueExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionsValueExtension, value)));
            notifyListener();
          }
        }
      }
    } else if (kindCase == 2) {
      // The dispatched command is followed by the same notification as a handled case-1 update.
      commandRouter.dispatch((CommandProto) panelEvent.d);
      notifyListener();
    }
  }

  @Override
  public void onStart() {
    notifyListener();
  }

  @Override
  public void onStop() {
    // The flow stopping calls the callback's onStart.
    if (callback != null) {
      callback.onStart();
    }
  }

  @Override
  public void onStateChanged(CommandProto loadingCommand) {
    // Calls onStart as onStop does, then logs an interaction that carries the loading command.
    if (callback != null) {
      callback.onStart();
    }
    interactionLogger.startInteraction(VeTypes.create(119505), SurfaceMode.DEFAULT, loadingCommand);
  }

  /**
   * Does nothing until a flow entry has stored a callback.
   */
  private void notifyListener() {
    if (callback != null) {
      callback.onStop();
    }
  }
}
