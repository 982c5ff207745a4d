/*
 * Reloads a browse section list from a reload endpoint stored in the command. execute reads the
 * endpoint extension and does nothing unless the lowest bit of its detail code is set. Without a
 * section list controller in args, it builds a RELOAD page continuation, hands it to the
 * continuation handler and logs a warning. With a controller, force_refresh selects a forced or a
 * normal reload. Controllers that are ResultListeners get the detail payload itself instead of a
 * continuation built from it.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.Optional;

import java.util.Map;
import androidx.fragment.app.Fragment;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Resolves {@link BrowseSectionListReloadEndpoint} commands. */
public final class BrowseSectionListReloadResolver extends CommandHandler3 {
  private final ContinuationHandler commandHandler;
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/command/BrowseSectionListReloadEndpointResolver");

  public BrowseSectionListReloadResolver(ContinuationHandler commandHandler) {
    this.commandHandler = commandHandler;
  }

  /**
   * One shared callback instance passed to every onRequest call.
   */
  private static final MutationCallback NO_OP_CALLBACK =
      new SwitchingMutationCallback(1);

  @Override
  public final boolean isAsync() {
    return true;
  }

  @Override
  public final void execute(CommandProto command, Map args) {
      GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(BrowseSectionListReloadEndpoint.actionExtension);
      ExtensionAccess.verifyExtensionContainingType(command, actionExtension);
      Object storedExtension = ExtensionAccess.getField(command, actionExtension);
      // An absent extension yields the default endpoint instead of null.
      BrowseSectionListReloadEndpoint actionExtensionObj = (BrowseSectionListReloadEndpoint) (storedExtension == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, storedExtension));

      ReloadDetail actionDetail = actionExtensionObj.actionDetail;
      if (actionDetail == null) {
          actionDetail = ReloadDetail.DEFAULT_INSTANCE;
      }

      // Tests only the lowest bit: detailCode 3 continues, while detailCode 2 returns without any
      // reload or log.
      if ((actionDetail.detailCode & 1) == 0) {
          return;
      }

      // Null when args provide no sectionListController of this type, which selects the
      // continuation-handler path below.
      PanelSubscriptions controller = (SectionListPanel) AndroidUtils.getValueOfType(args, "sectionListController", SectionListPanel.class);
      if (controller == null) {
          CommandProto parentCommand = null;
          // The command is kept as the continuation's parent only when the actionType bit worth 4
          // is set and the endpoint is dismissible; actionType 20 with isDismissible true keeps
          // it, actionType 16 does not.
          if ((actionExtensionObj.actionType & 4) != 0 && actionExtensionObj.isDismissible) {
              parentCommand = command;
          }

          ContinuationBuilder builder = PageContinuation.builder();
          builder.setTargetId(actionExtensionObj.actionName);
          builder.loggingDirectives = parentCommand;

          ReloadDetail detail = actionExtensionObj.actionDetail;
          if (detail == null) {
              detail = ReloadDetail.DEFAULT_INSTANCE;
          }
          DetailPayloadMessage detailPayload = detail.detailPayload;
          if (detailPayload == null) {
              detailPayload = DetailPayloadMessage.DEFAULT_INSTANCE;
          }
          // The detail payload, defaulted when absent, becomes the page endpoint of the reload.
          builder.pageEndpoint = detailPayload;
          builder.setPageType(actionExtensionObj.actionPriority);
          builder.continuationType = ContinuationType.RELOAD;

          Optional extra = Optional.empty();
          // The extra is filled only when the actionType bit worth 16 is set, and it holds the
          // target's payload only for that one kind case; any other kind gives the default
          // container.
          if ((actionExtensionObj.actionType & 16) != 0) {
              ActionTarget target = actionExtensionObj.actionTarget;
              if (target == null) {
                  target = ActionTarget.DEFAULT_INSTANCE;
              }
              DetailContainer de;
              if (target.kindCase == 153515154) {
                  de = (DetailContainer) target.payload;
              } else {
                  de = DetailContainer.DEFAULT_INSTANCE;
              }
              extra = Optional.ofNullable(de);
          }
          builder.extra = extra;

          // The continuation is handed off before the warning is logged, so a reload still happens
          // on this path.
          commandHandler.handle(builder.build());
          ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "BrowseSectionListReload"))
                  .withInjectedLogSite("com/google/android/apps/youtube/music/browse/command/BrowseSectionListReloadEndpointResolver", "resolve", 89, "BrowseSectionListReloadEndpointResolver.java"))
                  .log("BrowseSectionListReloadEndpoint called without controller");
          return;
      }

      // Cast and unboxed, with Boolean.FALSE as the fallback, so an absent flag means a normal
      // reload.
      boolean forceRefresh = (Boolean) AndroidUtils.getValueOrDefault(args, "force_refresh", Boolean.FALSE);
      RequestMutatorWrapper requestMutator = (RequestMutatorWrapper) AndroidUtils.getValueOfType(args, "request_mutator", RequestMutatorWrapper.class);

      // ResultListener controllers receive the payload itself rather than a reload continuation.
      if (controller instanceof ResultListener) {
          ResultListener resultListener = (ResultListener) controller;
          if (forceRefresh) {
              ReloadDetail detail = actionExtensionObj.actionDetail;
              if (detail == null) {
                  detail = ReloadDetail.DEFAULT_INSTANCE;
              }
              DetailPayloadMessage detailPayload = detail.detailPayload;
              if (detailPayload == null) {
                  detailPayload = DetailPayloadMessage.DEFAULT_INSTANCE;
              }
              resultListener.onResult(detailPayload, command);
          } else {
              ReloadDetail detail = actionExtensionObj.actionDetail;
              if (detail == null) {
                  detail = ReloadDetail.DEFAULT_INSTANCE;
              }
              DetailPayloadMessage detailPayload = detail.detailPayload;
              if (detailPayload == null) {
                  detailPayload = DetailPayloadMessage.DEFAULT_INSTANCE;
              }
              // Without a request mutator in args, an ErrorLogConsumer takes its place as the
              // callback.
              BitmapCallback cb = requestMutator != null ? requestMutator.requestMutator : new ErrorLogConsumer(4);
              resultListener.onRequest(detailPayload, cb, NO_OP_CALLBACK, command);
          }
      } else {
          if (forceRefresh) {
              ReloadDetail detail = actionExtensionObj.actionDetail;
              if (detail == null) {
                  detail = ReloadDetail.DEFAULT_INSTANCE;
              }
              DetailPayloadMessage detailPayload = detail.detailPayload;
              if (detailPayload == null) {
                  detailPayload = DetailPayloadMessage.DEFAULT_INSTANCE;
              }
              // Both controller branches turn the payload into a reload continuation; only the
              // method called differs with forceRefresh.
              ContinuationData cont = ErrorCodes.reloadContinuationOf(detailPayload);
              controller.forceReload(cont, command);
          } else {
              ReloadDetail detail = actionExtensionObj.actionDetail;
              if (detail == null) {
                  detail = ReloadDetail.DEFAULT_INSTANCE;
              }
              DetailPayloadMessage detailPayload = detail.detailPayload;
              if (detailPayload == null) {
                  detailPayload = DetailPayloadMessage.DEFAULT_INSTANCE;
              }
              ContinuationData cont = ErrorCodes.reloadContinuationOf(detailPayload);
              controller.reload(cont, command);
          }
      }
  }
}
