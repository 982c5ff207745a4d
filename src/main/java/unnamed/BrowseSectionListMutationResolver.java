/*
 * Applies a mutation continuation carried by a command to the section list of the fragment on top
 * of the back stack. prepare reads the command's extension, falling back to default instances when
 * fields are absent. It stops with a warning log if the continuation is missing or has an empty
 * token, if the top fragment is not a MutableSectionListFragment, or if that fragment provides no
 * adapter. Otherwise the continuation goes to the adapter's applyMutation with a
 * NoOpMutationCallback.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Resolves BrowseSectionListMutation commands. */
public final class BrowseSectionListMutationResolver extends CommandHandler3 {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/browse/command/BrowseSectionListMutationCommandResolver");
  private final BackStackNavigator backStackNavigator;

  public BrowseSectionListMutationResolver(
      BackStackNavigator backStackNavigator) {
    // Throws NullPointerException at construction for a null navigator.
    backStackNavigator.getClass();
    this.backStackNavigator = backStackNavigator;
  }

  @Override
  public final boolean isAsync() {
    // Reports this handler to the CommandHandler3 base as asynchronous.
    return true;
  }

  @Override
  public final void prepare(CommandProto command) {
    command.getClass();

    // Lite-extension read: check the extension, verify it belongs to the command's type, then read
    // the raw field.
    GeneratedMessageLite.GeneratedExtension commandExtension = ExtensionAccess.checkIsLite(CommandExtensionHolder.commandExtension);
    ExtensionAccess.verifyExtensionContainingType(command, commandExtension);
    Object objectField = ExtensionAccess.getField(command, commandExtension);
    // An absent extension yields the extension's default value, so the cast below always has a
    // holder.
    if (objectField == null) {
      objectField = commandExtension.getDefaultValue();
    } else {
      objectField = ExtensionAccess.fromFieldSetType(commandExtension, objectField);
    }
    objectField.getClass();
    CommandExtensionHolder commandDataHolderFlatBuffer =
        (CommandExtensionHolder) objectField;

    // A missing inner message falls back to ChannelInfo.DEFAULT_INSTANCE, so continuationOf never
    // receives null.
    ChannelInfo commandMessage =
        commandDataHolderFlatBuffer.command == null
            ? ChannelInfo.DEFAULT_INSTANCE
            : commandDataHolderFlatBuffer.command;
    ContinuationData continuationData = ErrorCodes.continuationOf(commandMessage);

    // A null continuation and an empty token both end the command here with a warning.
    if (continuationData == null || continuationData.getContinuationToken().length() == 0) {
      ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "BrowseSectionListMutation")
          .withInjectedLogSite(
              "com/google/android/apps/youtube/music/browse/command/BrowseSectionListMutationCommandResolver",
              "resolve", 37, "BrowseSectionListMutationCommandResolver.kt"))
          .log("BrowseSectionListMutationCommand called without continuation");
      return;
    }

    Fragment fragment = backStackNavigator.getTopFragment();
    // Also false when getTopFragment returns null, because instanceof rejects null.
    if (!(fragment instanceof MutableSectionListFragment)) {
      ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "BrowseSectionListMutation")
          .withInjectedLogSite(
              "com/google/android/apps/youtube/music/browse/command/BrowseSectionListMutationCommandResolver",
              "resolve", 44, "BrowseSectionListMutationCommandResolver.kt"))
          .log("BrowseSectionListMutationCommand called without a MutableSectionListFragment.");
      return;
    }

    MutableSectionListFragment mutableSectionList =
        (MutableSectionListFragment) fragment;
    PanelSubscriptions controller = mutableSectionList.getAdapter();
    if (controller == null) {
      ((GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "BrowseSectionListMutation")
          .withInjectedLogSite(
              "com/google/android/apps/youtube/music/browse/command/BrowseSectionListMutationCommandResolver",
              "resolve",
              51,
              "BrowseSectionListMutationCommandResolver.kt"))
          .log(
              "MutableSectionListFragment did not provide a"
                  + " section list controller for mutation.");
      return;
    }

    // The callback ignores both the result and any failure of the mutation.
    controller.applyMutation(continuationData, new NoOpMutationCallback());
  }
}
