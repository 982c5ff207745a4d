/*
 * Resolves commands that carry a ModularOnboardingCommand extension and handles the result of the
 * screen it launches. execute either posts an auto-launch task to the onboarding controller's
 * executor, or fills a ParentToolsActivity builder from the command. In that second case it
 * launches the intent for a result with request code 9406, passing itself as the result filter.
 * onActivityResult parses the returned hostClientData as a ModularOnboardingCommand and dispatches
 * a follow-up command through resultCallback. It calls fetchStatus() on the controller whenever
 * that data is missing or unreadable. injectParentLinkPayload writes the parent link into a
 * redirect command.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;
import android.util.Base64;

import com.google.android.libraries.parenttools.youtube.ParentToolsActivity;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public class StartModularOnboardingCommandResolver implements CommandHandler2, ActivityResultFilter {

  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName(
          "com/google/android/libraries/youtube/account/command/StartModularOnboardingCommandResolver");

  private final FragmentActivity activity;
  private final CommandRouter resultCallback;
  private final ResultLauncher launcher;
  private final OnboardingController onboardingFlow;
  private final CachedEntityStore settings;
  /**
   * experiments is resolved on each execute that is not an auto-launch; darkThemeProvider only
   * when the theme flag is on.
   */
  private final Lazy experiments;
  private final Lazy darkThemeProvider;

  public StartModularOnboardingCommandResolver(
      FragmentActivity activity,
      CommandRouter resultCallback,
      ResultLauncher launcher,
      OnboardingController onboardingFlow,
      CachedEntityStore settings,
      Lazy parentRoadmapThemeProvider,
      Lazy darkThemeProvider) {
    this.activity = activity;
    this.resultCallback = resultCallback;
    this.launcher = launcher;
    this.onboardingFlow = onboardingFlow;
    this.settings = settings;
    this.experiments = parentRoadmapThemeProvider;
    this.darkThemeProvider = darkThemeProvider;
  }

  @Override
  public final void prepare(CommandProto command) {
    // No preparation step; all work happens in execute.
    return;
  }

  @Override
  public final boolean isAsync() {
    // Reports the command as asynchronous, since execute only posts a task or starts an activity.
    return true;
  }

  @Override
  public final void execute(CommandProto command, Map map) {
    ModularOnboardingCommand onboardingCommand;
    // Null commands, and commands without the onboarding extension, are ignored silently.
    if (command == null) {
      return;
    }
    GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(ModularOnboardingCommand.extension);
    // Confirms the extension belongs to the command's message type before it is queried.
    ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
    if (!ExtensionAccess.hasField(command, checkIsLite)) {
      return;
    }
    GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(ModularOnboardingCommand.extension);
    ExtensionAccess.verifyExtensionContainingType(command, checkIsLite2);
    Object obj = ExtensionAccess.getField(command, checkIsLite2);
    GeneratedExtension extensionDescriptor = checkIsLite2;
    // An absent raw value falls back to the extension's default instance; otherwise the stored
    // value is converted from its field-set form.
    if (obj == null) {
      onboardingCommand = (ModularOnboardingCommand) extensionDescriptor.getDefaultValue();
    } else {
      onboardingCommand = (ModularOnboardingCommand) ExtensionAccess.fromFieldSetType(extensionDescriptor, obj);
    }
    // Auto-launch commands never open the activity: SwitchTask2 case 10 is posted, wrapped, to the
    // controller's executor, and execute returns.
    if (onboardingCommand.autoLaunch) {
      OnboardingController oc = this.onboardingFlow;
      SwitchTask2 task = new SwitchTask2(oc, 10);

      oc.executor.execute(RunnableWrapper.wrap(task));
      return;
    }
    boolean flagsEnabled = true;
    EntityBundleProto entityBundleProto = this.settings.getEntity();
    // flagsEnabled stays true only when presence bit 64 is set and the flags message reports
    // enabled; an unset message is read as its default instance. Example: bitField 0x40 with
    // flags.enabled false gives false, and bitField 0 gives false whatever flags holds.
    if ((entityBundleProto.bitField & 64) == 0
        || !(entityBundleProto.flags == null
            ? ConfigFlags.DEFAULT_INSTANCE
            : entityBundleProto.flags).enabled) {
      flagsEnabled = false;
    }
    FragmentActivity container = activity;
    ParentToolsBuilder parentToolsBuilder = ParentToolsActivity.b(container);
    // Subclasses can change the screen key by overriding getScreenKey.
    parentToolsBuilder.screenKey = getScreenKey();
    parentToolsBuilder.deviceInfo = DeviceChecks.getDeviceInfo(container);
    parentToolsBuilder.title = onboardingCommand.title;
    parentToolsBuilder.subtitle = onboardingCommand.subtitle;
    parentToolsBuilder.extraData = onboardingCommand.extraData;
    // An unset info message falls back to the default ThemeConfig.
    parentToolsBuilder.darkTheme =
        (onboardingCommand.info == null
                ? ThemeConfig.DEFAULT_INSTANCE
                : onboardingCommand.info)
            .darkTheme;
    // The full serialized command goes with the intent; onActivityResult parses a returned
    // hostClientData as the same message type.
    parentToolsBuilder.hostClientData = onboardingCommand.toByteArray();
    parentToolsBuilder.screen = ParentToolsScreen.MODULAR_ONBOARDING;
    parentToolsBuilder.flagsEnabled = flagsEnabled;
    // When experiment flag (24, 45751269L) reads true, with false as the default argument, the
    // builder is also told to override its theme with "dark", alongside the darkTheme value set
    // above.
    if (((ExperimentFlags) experiments.get())
        .getBooleanFlagSafe(24, 45751269L, false)) {
      UiHelpers3 uiHelpers3 = (UiHelpers3) darkThemeProvider.get();
      parentToolsBuilder.themeOverridden = true;
      parentToolsBuilder.theme = "dark";
    }
    Intent intent = parentToolsBuilder.build();
    ResultLauncher resultLauncher = launcher;
    // 9406 is the request code onActivityResult checks when a launch ends without an OK result.
    resultLauncher.launch(intent, 9406, this);
  }

  @Override
  public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // -1 is Activity.RESULT_OK, and an OK result is processed whatever its request code. Any other
    // result code for request 9406 calls finishAffinity, which closes this activity and those
    // below it in its task with the same affinity. For other requests such a result is left
    // unhandled.
    if (resultCode != -1) {
      if (requestCode == 9406) {
        activity.finishAffinity();
        return true;
      }
      return false;
    }
    // An OK result with no extras, or with no parent_tools_result parcelable, is consumed without
    // further action.
    if (data == null || data.getExtras() == null) {
      return true;
    }
    PayloadBuilderSource resultParcelable =
        (PayloadBuilderSource)
            data.getExtras().getParcelable("parent_tools_result");
    if (resultParcelable == null) {
      return true;
    }
    int resultType = resultParcelable.resultType;
    // resultType 0 throws NullPointerException, and the switch works on resultType - 1. So type 3
    // reaches case 2, type 4 reaches case 3, and every other type is consumed without action.
    if (resultType == 0) {
      throw new NullPointerException();
    }
    switch (resultType - 1) {
      case 2:
        // Without hostClientData there is no command to continue from, so the controller
        // re-fetches its status.
        if (resultParcelable.hostClientData == null) {
          LOGGER
              .atWarning()
              .withInjectedLogSite(
                  "com/google/android/libraries/youtube/account/command/StartModularOnboardingCommandResolver",
                  "handleOnboarded",
                  173,
                  "StartModularOnboardingCommandResolver.java")
              .log(
                  "handleOnboarded: hostClientData is null, launching modular onboarding automatically");
          onboardingFlow.fetchStatus();
          return true;
        }
        try {
          // Parsing with the generated extension registry lets extensions inside the payload be
          // read as typed fields.
          ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
          ModularOnboardingCommand result =
              (ModularOnboardingCommand)
                  MessageAccess.parseFrom(
                      ModularOnboardingCommand.DEFAULT_INSTANCE,
                      resultParcelable.hostClientData,
                      extensionRegistryLite);
          // Presence bit 8 marks postSuccessCommand. When it is set, that command, or the default
          // instance if the message is null, is dispatched; otherwise a warning is logged and the
          // status re-fetched.
          if ((result.bitField & 8) != 0) {
            CommandRouter commandRouter = resultCallback;
            CommandProto commandProto =
                result.postSuccessCommand == null
                    ? CommandProto.DEFAULT_INSTANCE
                    : result.postSuccessCommand;
            commandRouter.dispatch(commandProto);
          } else {
            LOGGER
                .atWarning()
                .withInjectedLogSite(
                    "com/google/android/libraries/youtube/account/command/StartModularOnboardingCommandResolver",
                    "handleOnboarded",
                    186,
                    "StartModularOnboardingCommandResolver.java")
                .log("handleOnboarded: missing expected PostSuccessCommand");
            onboardingFlow.fetchStatus();
          }
        } catch (InvalidProtocolBufferException parseFailure) {
          // A malformed payload is logged at severe level and also falls back to fetchStatus();
          // either way the result counts as handled.
          SharedHelpers.logDebugWithCause(
              LOGGER.atSevere(),
              "handleOnboarded: failed to parse hostClientData",
              "com/google/android/libraries/youtube/account/command/StartModularOnboardingCommandResolver",
              "handleOnboarded",
              '\u00be',
              "StartModularOnboardingCommandResolver.java",
              parseFailure);
          onboardingFlow.fetchStatus();
        }
        return true;
      case 3:
        if (resultParcelable.hostClientData == null) {
          LOGGER
              .atWarning()
              .withInjectedLogSite(
                  "com/google/android/libraries/youtube/account/command/StartModularOnboardingCommandResolver",
                  "handleRedirectToChildOnboarding",
                  199,
                  "StartModularOnboardingCommandResolver.java")
              .log(
                  "handleRedirectToChildOnboarding: hostClientData is null, launching modular onboarding automatically");
          onboardingFlow.fetchStatus();
          return true;
        }
        try {
          ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
          ModularOnboardingCommand parseFrom =
              (ModularOnboardingCommand)
                  MessageAccess.parseFrom(
                      ModularOnboardingCommand.DEFAULT_INSTANCE,
                      resultParcelable.hostClientData,
                      extensionRegistryLite);
          // An unset redirectCommand is replaced by the default CommandProto before any rewriting.
          CommandProto redirectCommand =
              parseFrom.redirectCommand != null
                  ? parseFrom.redirectCommand
                  : CommandProto.DEFAULT_INSTANCE;
          // Presence bit 64 gates the redirect. The command is rewritten only for a non-null,
          // non-empty parentLink; otherwise it is dispatched as parsed.
          if ((parseFrom.bitField & 64) != 0) {
            String parentLink = resultParcelable.parentLink;
            if (parentLink != null && !parentLink.isEmpty()) {
              GeneratedExtension checkIsLite =
                  ExtensionAccess.checkIsLite(ExperimentConfigExtension.extension);
              ExtensionAccess.verifyExtensionContainingType(redirectCommand, checkIsLite);
              // The link goes into the nested sourceRef only when the command carries the
              // experiment-config extension and that config has presence bit 2 set for sourceRef.
              // The rebuilt config then replaces the extension. In every other case the link goes
              // into the command itself.
              if (ExtensionAccess.hasField(redirectCommand, checkIsLite)) {
                GeneratedExtension checkIsLite2 =
                    ExtensionAccess.checkIsLite(ExperimentConfigExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(redirectCommand, checkIsLite2);
                Object obj = ExtensionAccess.getField(redirectCommand, checkIsLite2);
                GeneratedExtension extensionDescriptor = checkIsLite2;
                ExperimentConfig2 experimentConfig2 =
                    (ExperimentConfig2)
                        (obj == null
                            ? extensionDescriptor.getDefaultValue()
                            : ExtensionAccess.fromFieldSetType(extensionDescriptor, obj));
                if ((experimentConfig2.presenceBits & 2) != 0) {
                  CommandProto sourceRef = experimentConfig2.sourceRef;
                  CommandProto sourceRef2 =
                      injectParentLinkPayload(
                          sourceRef == null ? CommandProto.DEFAULT_INSTANCE : sourceRef, parentLink);
                  GeneratedMessageLite.Builder protoBuilder = experimentConfig2.toBuilder();
                  // copyOnWrite gives the builder its own instance before fields are written
                  // directly; setting presence bit 2 keeps sourceRef marked as present.
                  BuilderAccess.copyOnWrite(protoBuilder);
                  ExperimentConfig2 experimentConfig22 = (ExperimentConfig2) BuilderAccess.instance(protoBuilder);
                  sourceRef2.getClass();
                  experimentConfig22.sourceRef = sourceRef2;
                  experimentConfig22.presenceBits |= 2;
                  ExperimentConfig2 build = (ExperimentConfig2) protoBuilder.build();
                  GeneratedMessageLite.ExtendableBuilder commandBuilder =
                      (GeneratedMessageLite.ExtendableBuilder) redirectCommand.toBuilder();
                  commandBuilder.setExtension(ExperimentConfigExtension.extension, build);
                  redirectCommand = (CommandProto) commandBuilder.build();
                } else {
                  redirectCommand = injectParentLinkPayload(redirectCommand, parentLink);
                }
              } else {
                redirectCommand = injectParentLinkPayload(redirectCommand, parentLink);
              }
            }
            // The controller's account state is marked supported before the redirect is
            // dispatched.
            AccountState accountState = (AccountState) onboardingFlow.accountProvider.get();
            accountState.supported = true;
            resultCallback.dispatch(redirectCommand);
          } else {
            LOGGER
                .atWarning()
                .withInjectedLogSite(
                    "com/google/android/libraries/youtube/account/command/StartModularOnboardingCommandResolver",
                    "handleRedirectToChildOnboarding",
                    213,
                    "StartModularOnboardingCommandResolver.java")
                .log("handleRedirectToChildOnboarding: missing expected redirectToChildOnboarding command");
            onboardingFlow.fetchStatus();
          }
        } catch (InvalidProtocolBufferException parseFailure) {
          SharedHelpers.logDebugWithCause(
              LOGGER.atSevere(),
              "handleRedirectToChildOnboarding: failed to parse hostClientData, launching modular onboarding automatically",
              "com/google/android/libraries/youtube/account/command/StartModularOnboardingCommandResolver",
              "handleRedirectToChildOnboarding",
              '\u00e3',
              "StartModularOnboardingCommandResolver.java",
              parseFailure);
          onboardingFlow.fetchStatus();
        }
        return true;
      default:
        return true;
    }
  }

  /**
   * Default screen key for the parent-tools intent; subclasses may override it.
   */
  protected String getScreenKey() {
    return ParentToolsKeys.firstKey;
  }

  // Writes the parent link into the base64-encoded browse params carried by the command's extension.
  private static final CommandProto injectParentLinkPayload(CommandProto command, String parentLink) {
    GeneratedExtension checkIsLite =
        ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
    ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
    // Commands without the caption extension come back unchanged.
    if (!ExtensionAccess.hasField(command, checkIsLite)) {
      return command;
    }
    GeneratedExtension checkIsLite2 =
        ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
    ExtensionAccess.verifyExtensionContainingType(command, checkIsLite2);
    Object obj = ExtensionAccess.getField(command, checkIsLite2);
    GeneratedExtension extensionDescriptor = checkIsLite2;
    CaptionText captionText =
        (CaptionText)
            (obj == null
                ? extensionDescriptor.getDefaultValue()
                : ExtensionAccess.fromFieldSetType(extensionDescriptor, obj));
    ProtoMessage defaultInstanceForType = BrowseEndpointParams.DEFAULT_INSTANCE;
    GeneratedMessageLite.Builder protoBuilder =
        defaultInstanceForType.newBuilderForType();
    // Existing params are decoded from URL-safe Base64 (flag 8, Base64.URL_SAFE) and parsed, while
    // empty text starts from empty params. If decoding or parsing fails, the failure is logged and
    // the builder stays empty. Any previous params are then replaced by ones holding only the new
    // config.
    if (!captionText.text.isEmpty()) {
      try {
        protoBuilder =
            ((BrowseEndpointParams)
                    MessageAccess.parseFrom(
                        defaultInstanceForType,
                        Base64.decode(captionText.text, 8),
                        ExtensionAccess.generatedRegistry()))
                .toBuilder();
      } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
        SharedHelpers.logDebugWithCause(
            LOGGER.atWarning(),
            "injectParentLinkPayloadToChildOnboardingCommand: failed to parse BrowseEndpointParams",
            "com/google/android/libraries/youtube/account/command/StartModularOnboardingCommandResolver",
            "injectParentLinkPayloadToChildOnboardingCommand",
            '\u0113',
            "StartModularOnboardingCommandResolver.java",
            e);
      }
    }
    BrowseEndpointParams currentParams = (BrowseEndpointParams) BuilderAccess.instance(protoBuilder);
    BrowseEndpointConfig browseEndpointConfig;
    // The existing config is reused only when presence bit 512 is set; otherwise a default config
    // is extended.
    if ((currentParams.bitField & 512) != 0) {
      browseEndpointConfig =
          currentParams.config != null
              ? currentParams.config
              : BrowseEndpointConfig.DEFAULT_INSTANCE;
    } else {
      browseEndpointConfig = BrowseEndpointConfig.DEFAULT_INSTANCE;
    }
    GeneratedMessageLite.Builder protoBuilder2 =
        browseEndpointConfig.toBuilder();
    BuilderAccess.copyOnWrite(protoBuilder2);
    BrowseEndpointConfig browseEndpointConfig2 =
        (BrowseEndpointConfig) BuilderAccess.instance(protoBuilder2);
    // Bit 16 marks tag present, and any earlier tag is overwritten by the parent link.
    browseEndpointConfig2.bitField |= 16;
    browseEndpointConfig2.tag = parentLink;
    BrowseEndpointConfig browseEndpointConfig3 =
        (BrowseEndpointConfig) protoBuilder2.build();
    // copyOnWrite must come before the direct field writes, so that the builder's own instance is
    // the one changed.
    BuilderAccess.copyOnWrite(protoBuilder);
    BrowseEndpointParams browseEndpointParams =
        (BrowseEndpointParams) BuilderAccess.instance(protoBuilder);
    browseEndpointConfig3.getClass();
    browseEndpointParams.config = browseEndpointConfig3;
    browseEndpointParams.bitField |= 512;
    BrowseEndpointParams browseEndpointParams2 =
        (BrowseEndpointParams) protoBuilder.build();
    // Re-encoded with flags 10 (URL_SAFE plus NO_WRAP): the same alphabet used for decoding, with
    // no line breaks.
    String encodeToString =
        Base64.encodeToString(browseEndpointParams2.toByteArray(), 10);
    GeneratedMessageLite.Builder protoBuilder3 =
        captionText.toBuilder();
    BuilderAccess.copyOnWrite(protoBuilder3);
    CaptionText captionText2 = (CaptionText) BuilderAccess.instance(protoBuilder3);
    encodeToString.getClass();
    // Bit 4 marks text present, so text that started empty is now reported as set.
    captionText2.bitField |= 4;
    captionText2.text = encodeToString;
    CaptionText newCaptionText = (CaptionText) protoBuilder3.build();
    GeneratedMessageLite.ExtendableBuilder commandBuilder =
        (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
    // Builds a new command with the replaced caption extension; the command passed in is not
    // modified.
    commandBuilder.setExtension(CaptionProto.captionExtension, newCaptionText);
    return (CommandProto) commandBuilder.build();
  }
}
