/*
 * Shows the avatar menu as a dialog: a vertical list of rows built from fixed entries (offline,
 * history, switch account, settings, help) and from renderer messages in the metadata cached by
 * guideStore, plus an account header, title, subtitle and footer texts. Injected fields are filled
 * by the base class in onAttach, views are bound in onCreateView and nulled in onDestroyView, and
 * refreshMenu rebuilds every row from scratch each time it runs. onStart registers with
 * accountState and eventRegistry, and handleAccountWithFlags calls refreshMenu again only when the
 * account flag differs from the snapshot in wasEnabled. handleItemClick logs the click and then
 * either runs the switch-account flow through commandExecutor or dispatches the command through
 * commandRouter and dismisses.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.music.ui.appchrome.insets.InsetAdjustingToolbar;
import com.google.android.apps.youtube.music.ui.avatarmenu.PrivacyTosFooter;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

import java.io.IOException;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Provides the menu list shown from the avatar button. */
public final class AvatarMenuFragment extends HiltBaseFragment
    implements View.OnClickListener,
        LayersInteractionLoggerProvider,
        OnItemSelectedListener,
        ThemeAccountListener {

  /**
   * Static, so one delegate is shared by every instance; onCreateView attaches it to
   * footerLinkView only.
   */
  private static final ButtonAccessibilityDelegate focusHandler = new ButtonAccessibilityDelegate();
  /**
   * Holds the settings subscription made in onCreateView on SDK 35 and up off tablets;
   * onDestroyView clears it so it stops with the view.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * The view fields below are set only between onCreateView and onDestroyView; code that touches
   * them null-checks first. footerLinkView receives the text built as subtitle in refreshMenu and
   * is the one view onClick routes a command for, while subtitleView receives the text built as
   * footerText.
   */
  private View dividerView;
  public View rootView;
  private LinearLayout menuItemContainer;
  private TextView titleView;
  private TextView subtitleView;
  private TextView footerLinkView;
  /**
   * These public fields are assigned by HiltBaseFragment.injectMembers during onAttach and are
   * null before it runs.
   */
  public UiElementLogger elementLogger;
  public DefaultSignInController serviceDispatcher;
  public CommandRouter commandRouter;
  public Dispatcher dispatcher;
  public LayersInteractionLogger visualElementLogger;
  public SignInCommandExecutor commandExecutor;
  public RequestHelper accountState;
  public GuideStore guideStore;
  public SpanSizeProvider iconResolver;
  public ThemeResolver themeResolver;
  public String accountId;
  public ResultSource3 featureFlags;
  public ActiveAccountHeaderHolder headerController;
  public EventBus eventRegistry;
  public SideloadedPlaylistHelper viewModelFactory;
  /**
   * Value of accountState.isTrue() taken at the start of the last refreshMenu; it gates the
   * premium row and is compared in handleAccountWithFlags.
   */
  private boolean wasEnabled;
  public static final int NO_FLAGS = 0;

  /**
   * Tags a new endpoint with the same string handleItemClick compares against the caption
   * extension text, then adds the visual element and logger through withDownloadParams.
   */
  private final CommandProto switchAccountCommand(VisualElementWrapper veWrapper) {
    CommandProto endpoint = CommandBuilder.createEndpoint("avatar_menu_activate_switch_account");
    return MusicVideoUtils.withDownloadParams(endpoint, veWrapper, visualElementLogger);
  }

  /**
   * Calls getContext() before addMenuItem gets its null check, so callers must be attached;
   * refreshMenu returns early when getContext() is null.
   */
  private final void addMenuItemByResId(int iconResId, int stringId, CommandProto command, VisualElementWrapper wrapper) {
    addMenuItem(iconResId, getContext().getResources().getString(stringId), command, wrapper);
  }

  /**
   * Does nothing when the view is gone or the fragment is detached, so late refreshes add no rows.
   * Each row gets a DelayedLoggedClick built from this fragment, the dispatcher, the command and
   * the visual element wrapper.
   */
  private final void addMenuItem(int iconResId, CharSequence str, CommandProto command, VisualElementWrapper wrapper) {
    if (menuItemContainer == null || getContext() == null) {
      return;
    }
    // attachToRoot is false so the container's layout params are used, while the row is added
    // explicitly once it is filled in.
    View menuItem = LayoutInflater.from(getContext()).inflate(2131624527, menuItemContainer, false);
    // An icon id of 0 means no icon: addAccountMenuItem passes 0 unless the renderer carries
    // IconData, and the image view keeps whatever the layout gives it.
    if (iconResId != 0) {
      Context context = getContext();
      Drawable drawable = new TintedDrawableWrapper(context, iconResId).build();
      ((ImageView) menuItem.findViewById(2131430735)).setImageDrawable(drawable);
    }
    TextView textView = menuItem.findViewById(2131430806);
    textView.setText(str);
    DelayedLoggedClick clickListener = new DelayedLoggedClick(this, dispatcher, command, wrapper);
    menuItem.setOnClickListener(clickListener);
    menuItemContainer.addView(menuItem);
    // Registers the row's visual element with the logger after the row is in the container.
    visualElementLogger.addVisualElementContainer(wrapper);
  }

  @Override
  public final LayersInteractionLogger getLayersInteractionLogger() {
    return visualElementLogger;
  }

  /**
   * Only SignInState.FINISHED closes the menu; all other states are ignored.
   */
  @SignInStateSubscriber
  public void handleSignInFlow(SignInStateEvent event) {
    if (event.state == SignInState.FINISHED) {
      super.dismissWithFlags(false, false, false);
    }
  }

  @Override
  public final void onItemSelected(AccountListItem item) {
    // Passes null as the second argument and wraps elementLogger in the callback adapter.
    serviceDispatcher.signIn(item, null, new SignInCallbackAdapter(elementLogger));
  }

  /**
   * Turns one renderer message into a row. The command comes from the first presence bit set,
   * checked in order 8192 (requestBody), 4096 (requestFooter), 2048 (requestItems); e.g. flags
   * 0x3000 have both 8192 and 4096 set and pick requestBody. A set bit with a null field yields
   * CommandProto.DEFAULT_INSTANCE, and no bit set leaves the command null.
   */
  public final void addAccountMenuItem(LargeRendererRequest rendererRequest) {
    CommandProto command;
    if ((rendererRequest.requestFlags & 8192) != 0) {
      command = rendererRequest.requestBody;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
    } else if ((rendererRequest.requestFlags & 4096) != 0) {
      command = rendererRequest.requestFooter;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
    } else if ((rendererRequest.requestFlags & 2048) != 0) {
      command = rendererRequest.requestItems;
      if (command == null) {
        command = CommandProto.DEFAULT_INSTANCE;
      }
    } else {
      command = null;
    }

    int iconRes = 0;
    // requestMode 8 is the case in which requestExtra holds IconData; any other mode leaves
    // iconRes at 0 and the row without an icon.
    if (rendererRequest.requestMode == 8) {
      SpanSizeProvider iconResolver = this.iconResolver;
      IconData requestInfo = rendererRequest.requestMode == 8 ? (IconData) rendererRequest.requestExtra : IconData.DEFAULT_INSTANCE;
      // The icon type number is read from IconData.height; a number with no IconType falls back to
      // UNKNOWN before resolving the drawable.
      IconType type = IconType.forNumber(requestInfo.height);
      if (type == null) {
        type = IconType.UNKNOWN;
      }
      iconRes = iconResolver.getSpanSize(type);
    }

    TextProto request;
    // The label comes from requestConfig only when bit 64 is set; otherwise null is passed to
    // TextFormatter.
    if ((rendererRequest.requestFlags & 64) != 0) {
      request = rendererRequest.requestConfig;
      if (request == null) {
        request = TextProto.DEFAULT_INSTANCE;
      }
    } else {
      request = null;
    }
    CharSequence text = TextFormatter.format(null, request, null, false);
    // The row's visual element is built from the renderer's requestMetadata.
    VisualElementWrapper wrapper = new VisualElementWrapper(rendererRequest.requestMetadata, null);
    addMenuItem(iconRes, text, command, wrapper);
  }

  /**
   * Logs a generic click before anything else, then decorates the command with download params.
   * The caption check reads the undecorated command: if there is no caption extension, or its text
   * is not the switch-account string, the decorated command is dispatched and the menu dismissed.
   * Only a matching caption runs commandExecutor with a fresh switch command built from the same
   * wrapper, and that path does not dismiss here.
   */
  public final void handleItemClick(CommandProto command, VisualElementWrapper wrapper) {
    visualElementLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, wrapper, null);
    CommandProto command_2 = MusicVideoUtils.withDownloadParams(command, wrapper, visualElementLogger);
    GeneratedMessageLite.GeneratedExtension captionExtension = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
    
    ExtensionAccess.verifyExtensionContainingType(command, captionExtension);
    if (ExtensionAccess.hasField(command, captionExtension)) {
      GeneratedMessageLite.GeneratedExtension captionExtension2 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
      ExtensionAccess.verifyExtensionContainingType(command, captionExtension2);
      Object caption = ExtensionAccess.getField(command, captionExtension2);
      // A caption field whose stored value is null is read through the extension's default value
      // before its text is compared.
      if (!"avatar_menu_activate_switch_account".equals(((CaptionText) (caption == null ? captionExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(captionExtension2, caption))).text)) {
        commandRouter.dispatch(command_2);
        super.dismissWithFlags(false, false, false);
        return;
      }
      FragmentActivity activity = getActivity();
      // With no activity attached the switch-account click is dropped without dispatch or
      // dismissal.
      if (activity != null) {
        SignInCommandExecutor commandExecutor = this.commandExecutor;
        CommandProto switchCommand = this.switchAccountCommand(wrapper);
        commandExecutor.execute(activity, switchCommand, null);
      }
    } else {
      commandRouter.dispatch(command_2);
      super.dismissWithFlags(false, false, false);
      return;
    }
  }

  /**
   * Rebuilds the menu in this order: cached browse-metadata row, offline, history (flag only),
   * actionMessage row, displayMessage row, premium row, switch account, switchMessage row,
   * settings, help, helpMessage row, settingsMessage row; then sets the title, subtitle and footer
   * texts and hides the divider. Each section re-reads getCachedBrowseMetadata with the
   * dependency's getEmpty() key, so a null cache entry skips only the sections that depend on it.
   */
  public final void refreshMenu() {
    if (getContext() == null || menuItemContainer == null) {
      return;
    }
    // The snapshot is taken before building so handleAccountWithFlags compares against the state
    // the current rows were built from.
    wasEnabled = accountState.isTrue();
    // Clearing first keeps repeated refreshes from stacking duplicate rows.
    menuItemContainer.removeAllViews();
    if (guideStore.getBrowseMetadataOrNull() != null) {
      addAccountMenuItem(guideStore.getBrowseMetadataOrNull());
    }
    // The offline row is the only fixed row whose endpoint is built with createEndpointWithFlag.
    CommandProto commandWithFlag = CommandBuilder.createEndpointWithFlag("FEmusic_offline");
    int spanSize = iconResolver.getSpanSize(IconType.OFFLINE_DOWNLOAD);
    VeType offlineVeType = VeTypeRegistry.createVeType(309697);
    addMenuItemByResId(spanSize, 2132018906, commandWithFlag, new VisualElementWrapper(offlineVeType));
    // The history row and the switch-account label further down both depend on
    // featureFlags.isAvailable().
    if (featureFlags.isAvailable()) {
      CommandProto historyCommand = CommandBuilder.createEndpoint("FEmusic_history");
      int historySpanSize = iconResolver.getSpanSize(IconType.WATCH_HISTORY);
      VeType historyVeType = VeTypeRegistry.createVeType(309699);
      addMenuItemByResId(historySpanSize, 2132019859, historyCommand, new VisualElementWrapper(historyVeType));
    }
    LargeRendererRequest largeRendererRequest = null;
    
    GuideStore guideStore = this.guideStore;
    SectionContent sectionContent = guideStore.getCachedBrowseMetadata(((ResultSource3) guideStore.dependency).getEmpty());
    // A missing actionMessage falls back to DEFAULT_INSTANCE, whose hasField is then false, so no
    // row is added; a present field whose raw value is null yields the extension's default
    // LargeRendererRequest instead.
    if (sectionContent != null) {
      ExtensionContainer sectionMessage = sectionContent.actionMessage;
      if (sectionMessage == null) {
        sectionMessage = ExtensionContainer.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
      ExtensionAccess.verifyExtensionContainingType(sectionMessage, extension);
      if (ExtensionAccess.hasField(sectionMessage, extension)) {
        ExtensionContainer sectionMessage2 = sectionContent.actionMessage;
        if (sectionMessage2 == null) {
          sectionMessage2 = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(sectionMessage2, extension2);
        Object rendererReq = ExtensionAccess.getField(sectionMessage2, extension2);
        largeRendererRequest = (LargeRendererRequest) (rendererReq == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, rendererReq));
      }
    }
    if (largeRendererRequest != null) {
        addAccountMenuItem(largeRendererRequest);
    }

    // Same extraction as above, but from displayMessage, so this row follows the actionMessage
    // row.
    LargeRendererRequest largeRendererRequest2 = null;
    
    GuideStore guideStore3 = this.guideStore;
    SectionContent sectionContent2 = guideStore3.getCachedBrowseMetadata(((ResultSource3) guideStore3.dependency).getEmpty());
    if (sectionContent2 != null) {
      ExtensionContainer sectionMessage3 = sectionContent2.displayMessage;
      if (sectionMessage3 == null) {
        sectionMessage3 = ExtensionContainer.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
      ExtensionAccess.verifyExtensionContainingType(sectionMessage3, extension3);
      if (ExtensionAccess.hasField(sectionMessage3, extension3)) {
        ExtensionContainer sectionMessage4 = sectionContent2.displayMessage;
        if (sectionMessage4 == null) {
          sectionMessage4 = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension4 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(sectionMessage4, extension4);
        Object rendererReq = ExtensionAccess.getField(sectionMessage4, extension4);
        largeRendererRequest2 = (LargeRendererRequest) (rendererReq == null ? extension4.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension4, rendererReq));
      }
    }
    if (largeRendererRequest2 != null) {
        addAccountMenuItem(largeRendererRequest2);
    }

    // The premium row needs the snapshot flag and a non-empty label. Its icon starts as a fixed
    // drawable resource and is replaced only when the cached renderer's requestMode is 8, resolved
    // through guideStore.settings rather than this.iconResolver.
    if (wasEnabled) {
      CharSequence premiumLabel = this.guideStore.getPremiumLabel();
      if (!TextUtils.isEmpty(premiumLabel)) {
        int iconResId = 2131232667;
        GuideStore guideStore2 = this.guideStore;
        SectionContent sectionContent3 = guideStore2.getCachedBrowseMetadata(((ResultSource3) guideStore2.dependency).getEmpty());
        if (sectionContent3 != null) {
          LargeRendererRequestRendererWrapper rendererWrapper = sectionContent3.rendererWrapper;
          LargeRendererRequest largeRendererRequest3 = (rendererWrapper == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : rendererWrapper).renderer;
          if ((largeRendererRequest3 == null ? LargeRendererRequest.DEFAULT_INSTANCE : largeRendererRequest3).requestMode == 8) {
            SpanSizeProvider iconResolver = (SpanSizeProvider) guideStore2.settings;
            LargeRendererRequestRendererWrapper rendererWrapper2 = sectionContent3.rendererWrapper;
            LargeRendererRequest largeRendererRequest4 = (rendererWrapper2 == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : rendererWrapper2).renderer;
            if (largeRendererRequest4 == null) {
              largeRendererRequest4 = LargeRendererRequest.DEFAULT_INSTANCE;
            }
            IconType type = IconType.forNumber((largeRendererRequest4.requestMode == 8 ? (IconData) largeRendererRequest4.requestExtra : IconData.DEFAULT_INSTANCE).height);
            if (type == null) {
              type = IconType.UNKNOWN;
            }
            iconResId = iconResolver.getSpanSize(type);
          }
        }
        CommandProto planLimitConfig = this.guideStore.getPlanLimitConfig();
        byte[] emptyArray;
        GuideStore trackingStore = this.guideStore;
        SectionContent sectionContent4 = trackingStore.getCachedBrowseMetadata(((ResultSource3) trackingStore.dependency).getEmpty());
        if (sectionContent4 != null) {
          LargeRendererRequestRendererWrapper rendererWrapper3 = sectionContent4.rendererWrapper;
          LargeRendererRequest largeRendererRequest5 = (rendererWrapper3 == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : rendererWrapper3).renderer;
          // The row's visual element uses the renderer's requestMetadata bytes; with no cached
          // section it falls back to ByteTable.EMPTY.
          emptyArray = (largeRendererRequest5 == null ? LargeRendererRequest.DEFAULT_INSTANCE : largeRendererRequest5).requestMetadata.toByteArray();
        } else {
          emptyArray = ByteTable.EMPTY;
        }
        VisualElementWrapper visualLogging = new VisualElementWrapper(emptyArray);
        addMenuItem(iconResId, premiumLabel, planLimitConfig, visualLogging);
      }
    }
    
    int titleStringId = featureFlags.isAvailable() ? 2132019856 : 2132019860;
    VeType switchAccountVeType = VeTypeRegistry.createVeType(309701);
    VisualElementWrapper switchAccountWrapper = new VisualElementWrapper(switchAccountVeType);
    // The switch command and the row share one wrapper, so the click and the command carry the
    // same visual element.
    addMenuItemByResId(iconResolver.getSpanSize(IconType.SWITCH_ACCOUNTS), titleStringId, this.switchAccountCommand(switchAccountWrapper), switchAccountWrapper);
    
    GuideStore guideStore4 = this.guideStore;
    SectionContent sectionContent5 = guideStore4.getCachedBrowseMetadata(((ResultSource3) guideStore4.dependency).getEmpty());
    Optional optionalParams;
    if (sectionContent5 != null) {
      // The switchMessage renderer, when present, is wrapped in an Optional and becomes a row
      // right after the switch-account row.
      ExtensionContainer sectionMessage5 = sectionContent5.switchMessage;
      if (sectionMessage5 == null) {
        sectionMessage5 = ExtensionContainer.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension extension5 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
      ExtensionAccess.verifyExtensionContainingType(sectionMessage5, extension5);
      if (ExtensionAccess.hasField(sectionMessage5, extension5)) {
        ExtensionContainer sectionMessage6 = sectionContent5.switchMessage;
        if (sectionMessage6 == null) {
          sectionMessage6 = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension extension6 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(sectionMessage6, extension6);
        Object rendererReq = ExtensionAccess.getField(sectionMessage6, extension6);
        optionalParams = Optional.of((LargeRendererRequest) (rendererReq == null ? extension6.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension6, rendererReq)));
      } else {
        optionalParams = Optional.empty();
      }
    } else {
      optionalParams = Optional.empty();
    }
    
    final TaggedConsumer consumer = new TaggedConsumer(this, 18);
    if (true == optionalParams.isPresent()) {
      LargeRendererRequest optionalRequest = (LargeRendererRequest) optionalParams.get();
      // The row is added through the consumer's target, which is this fragment.
      AvatarMenuFragment fragment = (AvatarMenuFragment) consumer.target;
      fragment.addAccountMenuItem(optionalRequest);
    }
    
    // Settings and help commands are each built from a fresh builder of the default CommandProto,
    // with a single endpoint extension set to that endpoint's default instance.
    LiteProtos defaultCommand = CommandProto.DEFAULT_INSTANCE;
    GeneratedMessageLite.ExtendableBuilder settingsBuilder = (GeneratedMessageLite.ExtendableBuilder) defaultCommand.newBuilderForType();
    settingsBuilder.setExtension(SettingsEndpointExtension.EXTENSION, SettingsEndpoint.DEFAULT_INSTANCE);
    CommandProto settingsCommand = (CommandProto) settingsBuilder.build();
    int settingsIconId = iconResolver.getSpanSize(IconType.SETTINGS_MATERIAL);
    VeType settingsVeType = VeTypeRegistry.createVeType(309700);
    addMenuItemByResId(settingsIconId, 2132019496, settingsCommand, new VisualElementWrapper(settingsVeType));
    
    GeneratedMessageLite.ExtendableBuilder helpBuilder = (GeneratedMessageLite.ExtendableBuilder) defaultCommand.newBuilderForType();
    helpBuilder.setExtension(HelpEndpointExtension.EXTENSION, HelpEndpoint.DEFAULT_INSTANCE);
    CommandProto helpCommand = (CommandProto) helpBuilder.build();
    int helpIconId = iconResolver.getSpanSize(IconType.HELP);
    VeType helpVeType = VeTypeRegistry.createVeType(309698);
    addMenuItemByResId(helpIconId, 2132018232, helpCommand, new VisualElementWrapper(helpVeType));
    
    GuideStore guideStore6 = this.guideStore;
    SectionContent sectionContent7 = guideStore6.getCachedBrowseMetadata(((ResultSource3) guideStore6.dependency).getEmpty());
    // The Optional is reused: once a section exists it is replaced by optionalIf's result for the
    // helpMessage extension, which is later cast to LargeRendererRequest.
    Optional optionalSectionContent = Optional.ofNullable(sectionContent7);
    if (true == optionalSectionContent.isPresent()) {
      SectionContent section = (SectionContent) optionalSectionContent.get();
      ExtensionContainer helpMessage = section.helpMessage;
      if (helpMessage == null) {
        helpMessage = ExtensionContainer.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension extension7 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
      ExtensionAccess.verifyExtensionContainingType(helpMessage, extension7);
      boolean hasHelpExtension = ExtensionAccess.hasField(helpMessage, extension7);
      optionalSectionContent = AssetDetailTypes.optionalIf(hasHelpExtension, new RendererMapper(section, 5));
    }
    
    final TaggedConsumer consumer2 = new TaggedConsumer(this, 19);
    if (true == optionalSectionContent.isPresent()) {
      Object helpRenderer = optionalSectionContent.get();
      Object target = consumer2.target;
      ((AvatarMenuFragment) target).addAccountMenuItem((LargeRendererRequest) helpRenderer);
    }
    
    GuideStore guideStore8 = this.guideStore;
    SectionContent sectionContent9 = guideStore8.getCachedBrowseMetadata(((ResultSource3) guideStore8.dependency).getEmpty());
    // Same pattern as the help row, for settingsMessage with mapper case 4; this row comes last.
    Optional optionalSectionContent2 = Optional.ofNullable(sectionContent9);
    if (true == optionalSectionContent2.isPresent()) {
      SectionContent section = (SectionContent) optionalSectionContent2.get();
      ExtensionContainer settingsMessage = section.settingsMessage;
      if (settingsMessage == null) {
        settingsMessage = ExtensionContainer.DEFAULT_INSTANCE;
      }
      GeneratedMessageLite.GeneratedExtension extension9 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
      ExtensionAccess.verifyExtensionContainingType(settingsMessage, extension9);
      boolean hasSettingsExtension = ExtensionAccess.hasField(settingsMessage, extension9);
      optionalSectionContent2 = AssetDetailTypes.optionalIf(hasSettingsExtension, new RendererMapper(section, 4));
    }
    
    final TaggedConsumer consumer3 = new TaggedConsumer(this, 20);
    if (true == optionalSectionContent2.isPresent()) {
      Object settingsRenderer = optionalSectionContent2.get();
      Object target = consumer3.target;
      ((AvatarMenuFragment) target).addAccountMenuItem((LargeRendererRequest) settingsRenderer);
    }
    
    TextProto title = null;
    GuideStore guideStore10 = this.guideStore;
    SectionContent sectionContent11 = guideStore10.getCachedBrowseMetadata(((ResultSource3) guideStore10.dependency).getEmpty());
    // Bit 2 of the section's bitField marks the title as present; if the bit is set but titleText
    // is null, the default TextProto is formatted.
    if (sectionContent11 != null && (sectionContent11.bitField & 2) != 0) {
      title = sectionContent11.titleText;
      if (title == null) {
        title = TextProto.DEFAULT_INSTANCE;
      }
    }
    
    TextView titleTextView = titleView;
    if (title != null) {
      TextProto titleProto = title;
      if (titleTextView != null) {
        CharSequence formattedTitle = TextFormatter.format(null, titleProto, null, false);
        UiUtil.setTextOrHide(titleTextView, formattedTitle);
      }
    } else if (titleTextView != null) {
      CommonUtils.setVisibleOrGone(titleTextView, false);
    }
    
    TextProto subtitle = null;
    GuideStore guideStore12 = this.guideStore;
    SectionContent sectionContent13 = guideStore12.getCachedBrowseMetadata(((ResultSource3) guideStore12.dependency).getEmpty());
    // The subtitle needs the wrapper's payload to be the SectionPayload case and its renderer to
    // have bit 64 set; any missing level falls back to a default instance and leaves subtitle
    // null.
    if (sectionContent13 != null) {
      SectionWrapper wrapper = sectionContent13.wrapper;
      if (wrapper == null) {
        wrapper = SectionWrapper.DEFAULT_INSTANCE;
      }
      SectionPayload payload = wrapper.payloadCase == 104347096 ? (SectionPayload) wrapper.payload : SectionPayload.DEFAULT_INSTANCE;
      LargeRendererRequestRendererWrapper rendererWrapper4 = payload.rendererWrapper;
      LargeRendererRequest rendererReq2 = (rendererWrapper4 == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : rendererWrapper4).renderer;
      if (((rendererReq2 == null ? LargeRendererRequest.DEFAULT_INSTANCE : rendererReq2).requestFlags & 64) != 0) {
        wrapper = sectionContent13.wrapper;
        if (wrapper == null) {
          wrapper = SectionWrapper.DEFAULT_INSTANCE;
        }
        payload = wrapper.payloadCase == 104347096 ? (SectionPayload) wrapper.payload : SectionPayload.DEFAULT_INSTANCE;
        LargeRendererRequestRendererWrapper rendererWrapper5 = payload.rendererWrapper;
        rendererReq2 = (rendererWrapper5 == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : rendererWrapper5).renderer;
        subtitle = (rendererReq2 == null ? LargeRendererRequest.DEFAULT_INSTANCE : rendererReq2).requestConfig;
        if (subtitle == null) {
          subtitle = TextProto.DEFAULT_INSTANCE;
        }
      }
    }
    
    // The subtitle text goes to footerLinkView, and setTextOrHide gets null when no subtitle was
    // found.
    TextView subtitleTextView = footerLinkView;
    if (subtitleTextView != null) {
      CharSequence formattedSubtitle = TextFormatter.format(null, subtitle, null, false);
      UiUtil.setTextOrHide(subtitleTextView, formattedSubtitle);
    }
    
    View divider = dividerView;
    if (divider != null) {
      // 8 is View.GONE, so every full refresh hides the divider.
      divider.setVisibility(8);
    }
    
    TextProto footerText = null;
    GuideStore guideStore14 = this.guideStore;
    SectionContent sectionContent15 = guideStore14.getCachedBrowseMetadata(((ResultSource3) guideStore14.dependency).getEmpty());
    if (sectionContent15 != null) {
      SectionWrapper wrapper2 = sectionContent15.wrapper;
      if (wrapper2 == null) {
        wrapper2 = SectionWrapper.DEFAULT_INSTANCE;
      }
      SectionPayload payload2 = wrapper2.payloadCase == 104347096 ? (SectionPayload) wrapper2.payload : SectionPayload.DEFAULT_INSTANCE;
      // Footer text is the payload's titleText, taken only when bit 2 of the payload's bitField is
      // set.
      if ((payload2.bitField & 2) != 0) {
        wrapper2 = sectionContent15.wrapper;
        if (wrapper2 == null) {
          wrapper2 = SectionWrapper.DEFAULT_INSTANCE;
        }
        payload2 = wrapper2.payloadCase == 104347096 ? (SectionPayload) wrapper2.payload : SectionPayload.DEFAULT_INSTANCE;
        footerText = payload2.titleText;
        if (footerText == null) {
          footerText = TextProto.DEFAULT_INSTANCE;
        }
      }
    }
    
    TextView footerTextView = subtitleView;
    if (footerTextView != null) {
      CharSequence formattedFooter = TextFormatter.format(null, footerText, null, false);
      UiUtil.setTextOrHide(footerTextView, formattedFooter);
    }
  }

  /**
   * Unlike handleItemClick, this sends the switch command through commandRouter.dispatch with its
   * own visual element type and always dismisses.
   */
  public final void onSwitchAccountClicked() {
    VeType switchVeType = VeTypeRegistry.createVeType(309703);
    CommandProto switchCommand = switchAccountCommand(new VisualElementWrapper(switchVeType));
    commandRouter.dispatch(switchCommand);
    super.dismissWithFlags(false, false, false);
  }

  /**
   * Only footerLinkView can carry a command: it needs bit 1 on the cached section and bit 4096 on
   * the payload renderer, and then requestFooter is passed to route. Every click that reaches here
   * dismisses, whether or not a command was routed.
   */
  @Override
  public final void onClick(View view) {
    CommandProto command = null;
    if (view == footerLinkView) {
      GuideStore guideStore = this.guideStore;
      SectionContent sectionContent = guideStore.getCachedBrowseMetadata(((ResultSource3) guideStore.dependency).getEmpty());
      if (sectionContent != null && (sectionContent.bitField & 1) != 0) {
        
        SectionWrapper wrapper = sectionContent.wrapper;
        if (wrapper == null) {
          wrapper = SectionWrapper.DEFAULT_INSTANCE;
        }
        SectionPayload payload = wrapper.payloadCase == 104347096 ? (SectionPayload) wrapper.payload : SectionPayload.DEFAULT_INSTANCE;
        LargeRendererRequestRendererWrapper rendererWrapper = payload.rendererWrapper;
        LargeRendererRequest rendererReq = (rendererWrapper == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : rendererWrapper).renderer;
        if (((rendererReq == null ? LargeRendererRequest.DEFAULT_INSTANCE : rendererReq).requestFlags & 4096) != 0) {
          wrapper = sectionContent.wrapper;
          if (wrapper == null) {
            wrapper = SectionWrapper.DEFAULT_INSTANCE;
          }
          payload = wrapper.payloadCase == 104347096 ? (SectionPayload) wrapper.payload : SectionPayload.DEFAULT_INSTANCE;
          rendererWrapper = payload.rendererWrapper;
          rendererReq = (rendererWrapper == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : rendererWrapper).renderer;
          command = (rendererReq == null ? LargeRendererRequest.DEFAULT_INSTANCE : rendererReq).requestFooter;
          if (command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
          }
        }
      }
      if (command != null) {
        commandRouter.route(command, null);
      }
    }
    super.dismissWithFlags(false, false, false);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    boolean isTablet = DisplayUtils.isTablet(getContext());
    // Tablets get a different theme resource than phones.
    int resId = true != isTablet ? 2132084657 : 2132084654;
    setStyleAndTheme(2, resId);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // Starts the logger's interaction before any row, header or divider registers a visual
    // element.
    VeType defaultVeType = VeTypeRegistry.createDefaultVeType(11721);
    visualElementLogger.createInteraction(defaultVeType, null, null);
    rootView = inflater.inflate(2131624031, container, false);
    // API level 35 and up on non-tablets only; the subscription is held in disposables so
    // onDestroyView can end it.
    if (Build.VERSION.SDK_INT >= 35 && !DisplayUtils.isTablet(getContext())) {
      disposables.add(viewModelFactory.getSettings().subscribe(new MultiCaseConsumer(this, 14)));
    }
    
    InsetAdjustingToolbar toolbar = rootView.findViewById(2131430822);
    toolbar.setIconColor(themeResolver.getSecondaryColor(ThemeColor.TOOLBAR_COLOR));
    toolbar.initInsets();
    toolbar.applyInset = false;
    toolbar.applyTopInset();
    toolbar.setMenuListener(this);
    
    // This local is the parent layout; the field of the same name is assigned its child container
    // below.
    View menuItemContainer = rootView.findViewById(2131428760);
    dividerView = menuItemContainer.findViewById(2131430955);
    titleView = menuItemContainer.findViewById(2131430953);
    footerLinkView = menuItemContainer.findViewById(2131430963);
    footerLinkView.setOnClickListener(this);
    AccessibilityUtils.setFocusDelegate(footerLinkView, focusHandler);
    subtitleView = menuItemContainer.findViewById(2131430964);
    // The container must be bound before refreshMenu runs further down, or addMenuItem returns
    // without adding rows.
    this.menuItemContainer = menuItemContainer.findViewById(2131428761);
    
    toolbar.setBackgroundColor(getContext().getColor(2131099738));
    titleView.setBackgroundColor(getContext().getColor(2131099738));
    
    View emailTextView = rootView.findViewById(2131427413);
    ViewGroup scrollableView = rootView.findViewById(2131427462);
    
    ActiveAccountHeaderHolder headerHolder = headerController;
    LayersInteractionLogger logger = visualElementLogger;
    // Loads the cached guide response and binds the active account header into the scrollable view.
    loadHeader: {
      try {
        headerHolder.guideResponse = headerHolder.responseStore.load();
      } catch (IOException e) {
        LogSiteSupport.logWithSite(
            ActiveAccountHeaderHolder.logger.atSevere().with(LogTags.TAG, "ActiveAcctHeaderCtlr"),
            "Failed to load guide response",
            "com/google/android/apps/youtube/music/ui/avatarmenu/ActiveAccountHeaderViewController",
            "init",
            ',',
            "ActiveAccountHeaderViewController.java",
            e);
        break loadHeader;
      }
      GuideResponse guideResponse = headerHolder.guideResponse;
      AccountHeaderRenderer headerRenderer;
      if (guideResponse != null) {
        headerRenderer = guideResponse.getAccountHeader();
      } else {
        headerRenderer = null;
      }
      if (headerRenderer != null) {
        // The header's visual element is attached only when bit 0x20000 is set and trackingParams
        // is non-empty.
        if ((headerRenderer.bitField & 0x20000) != 0 && !headerRenderer.trackingParams.isEmpty()) {
          logger.attachVisualElement(new VisualElementWrapper(headerRenderer.trackingParams, null));
        }
        PresentContext renderContext = new PresentContext();
        renderContext.setInteractionLogger(logger);
        renderContext.put("enable_account_header_gesture_logging", Boolean.TRUE);
        RendererBinder.bindAccountHeader(headerRenderer, scrollableView, headerHolder.itemAdapter, renderContext);
      }
    }
    // 8 is View.GONE; this view is hidden whether or not the header bound.
    emailTextView.setVisibility(8);
    
    YouTubeTextView emailTextView2 = rootView.findViewById(2131429431);
    FragmentActionClickListener clickListener = new FragmentActionClickListener(this, 6);
    emailTextView2.setOnClickListener(clickListener);
    
    PrivacyTosFooter privacyTosFooter = rootView.findViewById(2131429825);
    
    // Runs after all menu views are bound, since it writes rows, title, subtitle and footer into
    // them.
    refreshMenu();
    
    View divider = dividerView;
    if (divider != null) {
      int visibility = divider.getVisibility();
      // 0 is View.VISIBLE; the payload's tracking bytes are registered only when the divider is
      // visible at this point, falling back to ByteTable.EMPTY without a SectionPayload.
      if (visibility == 0) {
        LayersInteractionLogger logger2 = visualElementLogger;
        byte[] trackingData;
        
        GuideStore guideStore = this.guideStore;
        SectionContent sectionContent5 = guideStore.getCachedBrowseMetadata(((ResultSource3) guideStore.dependency).getEmpty());
        if (sectionContent5 != null) {
          SectionWrapper wrapper = sectionContent5.wrapper;
          if (wrapper == null) {
            wrapper = SectionWrapper.DEFAULT_INSTANCE;
          }
          if (wrapper.payloadCase == 104347096) {
            wrapper = sectionContent5.wrapper;
            if (wrapper == null) {
              wrapper = SectionWrapper.DEFAULT_INSTANCE;
            }
            SectionPayload payload = wrapper.payloadCase == 104347096 ? (SectionPayload) wrapper.payload : SectionPayload.DEFAULT_INSTANCE;
            trackingData = payload.trackingData.toByteArray();
          } else {
            trackingData = ByteTable.EMPTY;
          }
        } else {
          trackingData = ByteTable.EMPTY;
        }
        
        VisualElementWrapper visualLogging = new VisualElementWrapper(trackingData);
        logger2.addVisualElementContainer(visualLogging);
      }
    }
    
    privacyTosFooter.bindText();
    // 0 is View.VISIBLE, set after the footer text is bound.
    privacyTosFooter.setVisibility(0);
    
    View tosButton = privacyTosFooter.findViewById(2131429819);
    DropdownClickListener dropdownClickListener = new DropdownClickListener(2);
    tosButton.setOnClickListener(dropdownClickListener);
    View privacyButton = privacyTosFooter.findViewById(2131430869);
    FragmentActionClickListener clickListener2 = new FragmentActionClickListener(this, 7);
    privacyButton.setOnClickListener(clickListener2);
    
    TextView footerLink = footerLinkView;
    footerLink.setTypeface(FontType.ROBOTO_MEDIUM.getTypeface(getContext(), 0));
    TextView footerLink2 = footerLinkView;
    footerLink2.setAllCaps(false);
    
    return rootView;
  }

  @Override
  public final void onDestroyView() {
    // Clearing the view fields turns later addMenuItem and refreshMenu calls into no-ops until the
    // view is created again.
    dividerView = null;
    titleView = null;
    footerLinkView = null;
    subtitleView = null;
    menuItemContainer = null;
    disposables.clear();
    EventBus eventBus = eventRegistry;
    // Undoes the register done in onStart.
    eventBus.unregister(this);
    super.onDestroyView();
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Pausing always dismisses the menu.
    super.dismissWithFlags(false, false, false);
  }

  /**
   * Adds the accountState listener (removed in onStop) and registers on eventRegistry
   * (unregistered in onDestroyView). Window settings are applied only when both the dialog and its
   * window exist.
   */
  @Override
  public final void onStart() {
    super.onStart();
    RequestHelper requestHelper = this.accountState;
    requestHelper.addListener(this);
    eventRegistry.register(this);
    Dialog dialog = this.dialog;
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(true);
      Window window = dialog.getWindow();
      if (null != window) {
        window = dialog.getWindow();
        window.setWindowAnimations(2132083735);
        window = dialog.getWindow();
        CharSequence title = getResources().getString(2132017383);
        window.setTitle(title);
        Window window2 = dialog.getWindow();
        int color = getContext().getColor(2131099738);
        window2.setStatusBarColor(color);
      }
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    accountState.removeListener(this);
  }

  /**
   * Left empty; only the variant with RequestHelper reacts to account changes.
   */
  @Override
  public final void handleAccount(Identity account) {}

  /**
   * Rebuilds only on a change: with wasEnabled false and isTrue() now true, refreshMenu runs, sets
   * wasEnabled to true and can add the premium row; an unchanged flag does nothing.
   */
  @Override
  public final void handleAccountWithFlags(Identity account, RequestHelper requestHelper) {
    boolean currentState = requestHelper.isTrue();
    if (currentState != this.wasEnabled) {
      refreshMenu();
    }
  }
}
