/*
 * Handles a command carrying the RefreshGuideCommand extension and throws IllegalArgumentException
 * when it is missing. With no ids in the command, pivotBar.loadTabs() runs. Otherwise the ids
 * become one batch request from pivotBar's commandResolver, sent on pivotBar's ioExecutor, and two
 * ErrorLogConsumer callbacks bound to pivotBar's activity handle the outcome.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

/**
 * Refreshes the guide in response to a RefreshGuideCommand.
 */
public final class PlaylistRefreshCommand extends CommandHandler3 {

  private final PivotBarController pivotBar;

  public PlaylistRefreshCommand(PivotBarController pivotBar) {
    this.pivotBar = pivotBar;
  }

  @Override
  public void prepare(CommandProto command) {
    GeneratedMessageLite.GeneratedExtension refreshCommand = ExtensionAccess.checkIsLite(RefreshGuideCommandExtensions.refreshGuideCommand);
    command.getClass();
    ExtensionAccess.verifyExtensionContainingType(command, refreshCommand);
    if (ExtensionAccess.hasField(command, refreshCommand)) {
      Object extensionObject$iv;
      refreshCommand = ExtensionAccess.checkIsLite(RefreshGuideCommandExtensions.refreshGuideCommand);
      ExtensionAccess.verifyExtensionContainingType(command, refreshCommand);
      // A null stored value falls back to the extension's default instance before the cast.
      Object x = ExtensionAccess.getField(command, refreshCommand);
      if (x == null) {
        extensionObject$iv = refreshCommand.getDefaultValue();
      } else {
        extensionObject$iv = ExtensionAccess.fromFieldSetType(refreshCommand, x);
      }
      extensionObject$iv.getClass();
      RefreshGuideCommand refresh = (RefreshGuideCommand) extensionObject$iv;
      // An empty id list means loadTabs rather than a targeted batch. For example, ids ["a","b"]
      // yield a single batch request covering both, not two requests.
      Collection idsCollection = refresh.ids;
      idsCollection.getClass();
      if (idsCollection.isEmpty()) {
        pivotBar.loadTabs();
      } else {
        List ids = refresh.ids;
        ids.getClass();
        if (!ids.isEmpty()) {
          SessionClient commandResolver = pivotBar.commandResolver;
          GuideRequest request = commandResolver.createBatchRequest(ids);
          FutureCallbacks.addCallback(
              pivotBar.activity,
              commandResolver.sendBatchRequest(request, pivotBar.ioExecutor),
              new ErrorLogConsumer(9),
              new ErrorLogConsumer(10));
        }
      }
    } else {
      throw new IllegalArgumentException("Command is missing RefreshGuideCommand extension");
    }
  }
}
