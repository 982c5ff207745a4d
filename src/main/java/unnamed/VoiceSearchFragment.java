/*
 * Runs a bottom-sheet dialog for voice and typed search, configured from the VoiceSearchEndpoint
 * extension of a start command that picks one of three panel layouts. Typed text, or an empty
 * query on first open, goes out as suggest requests through sendSearchRequest, while voice input
 * is recorded by an EmbeddedAssistant session built in startVoiceSearch and started in
 * startVoiceRecognition. Responses are turned into commands by handleResponse and routed onward.
 * Lifecycle order matters: onCreate reads experiment flags, onCreateView restores saved state and
 * derives panelMode, voiceStatus and expandedStyle before wiring views, and onResume requests
 * permission and runs the first-open flow once. Conversation progress is shared through the entity
 * store under the conversation-state key, which setState writes and updateUiState reads, while
 * conversationToken and conversationKey carry context from responses into later requests.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.LoggingApi;

import android.app.Dialog;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.voice.views.NestedScrollListeningFrameLayout;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Objects;
import java.util.Optional;

import java.io.FileDescriptor;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.chromium.net.CronetEngine;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Collaborator fields such as experimentConfig, presenterFactoryProvider, stateStore and
 * commandRouter are never assigned in this class, so they must be set before onCreate, which reads
 * experimentConfig straight away. View fields are filled in onCreateView and nulled in
 * onDestroyView, which is why the helpers below check each view for null before touching it.
 */
public final class VoiceSearchFragment extends BaseHiltFragment3 implements Refreshable4 {

    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/voice/views/VoiceSearchFragment");
    public AccountProvider accountProvider;
    public SpanSizeProvider colorResolver;
    public Optional optionalFeature;
    public Lazy presenterFactoryProvider;
    /**
     * Created in onCreateDialog and nulled in onDestroyView. setState and adjustLayoutForExpanded
     * read its behavior state, where 3 and 4 are the expanded and collapsed states of the material
     * bottom-sheet behavior.
     */
    public VoiceBottomSheetDialog bottomSheet;
    /**
     * Registered on the sheet behavior in onCreateDialog and removed again in onDestroyView before
     * bottomSheet is cleared, so the behavior does not keep calling into a destroyed view.
     */
    BottomSheetCallback backCallback;
    /**
     * Only created when panelMode is 3 and expandedStyle is wrap-content; onDestroyView removes it
     * from contentContainer's tree observer while that container is still set.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public SuggestionsPresenter presenter;
    public VoiceOnboardingLogger voiceLogger;
    /**
     * Built by startVoiceSearch, which shuts down any earlier session first. stopVoiceRecognition
     * shuts it down and clears it, after which startVoiceRecognition does nothing until a new
     * session is built.
     */
    public EmbeddedAssistant voiceSession;
    /**
     * Read by showSuggestionText; a null or empty list leaves the example and suggestion texts
     * unchanged.
     */
    public List suggestions;
    /**
     * Set by startVoiceRecognition and cleared by resetVoiceState and stopVoiceRecognition;
     * updateUiState turns a true value into the voice-input state before looking at the keyboard.
     */
    public boolean listening;
    public boolean receivedTranscript;
    public boolean receivedResponse;
    public FrameLayout placeholderLayout;
    public NestedScrollListeningFrameLayout resultsLayout;
    public FrameLayout contentContainer;
    public FrameLayout overlayLayout;
    public TextView statusText;
    public TextView subtitleText;
    public TextView promptText;
    public TextView hintLabel;
    public TextView suggestionsText;
    public TextView exampleText;
    /**
     * Cleared by resetVoiceState together with listening.
     */
    public boolean awaitingResult;
    public LanguageSelectorRenderer languageSelectorRenderer;
    /**
     * Holds the newest suggest future. sendSearchRequest cancels it without interrupting when it
     * is still running, so at most one request is in flight from this fragment.
     */
    public ListenableFuture pendingRequest;
    /**
     * Holds the conversation-state entity written by setState and read by updateUiState, and the
     * boolean entity looked up by conversationKey in shouldShowDisclaimer.
     */
    public EntityStore stateStore;
    public DialogPresenter dialogPresenter;
    public SnackbarPresenter snackbarPresenter;
    public ExperimentFlags experimentConfig;
    public ExperimentFlags secondaryConfig;
    public VoiceSettingsProvider voiceSettings;
    public TypographyStyler typographyStyler;
    public VoiceLoggingClient voiceLoggingClient;
    public VoiceSoundPlayer soundPlayer;
    public VoiceLanguageControllerFactory voiceLanguageControllerFactory;
    public SuggestConfig suggestConfig;
    public PermissionManagerFactory permissionManagerFactory;
    public FragmentHost fragmentHost;
    private boolean permissionRequested;
    private View dividerView;
    private TextView legalText;
    private LottieAnimationView micAnimation;
    private ImageView micStatic;
    /**
     * Source of the VoiceSearchEndpoint settings read throughout. Set by newInstance, restored
     * from the saved bundle, and replaced by the default instance in onCreateView when still null,
     * so later reads only meet null if onCreateView has not run.
     */
    public CommandProto startCommand;
    /**
     * When non-null this overrides the endpoint params in buildSearchRequest and, for panel mode
     * 3, the request header in startVoiceSearch.
     */
    public ByteString searchParams;
    public ViewGroup bottomContainer;
    public EditText searchEditText;
    public ImageView voiceButton;
    public ImageView clearTextButton;
    /**
     * Lets updateUiState choose a keyboard state even when the text field is not focused.
     */
    public boolean keyboardRequested;
    /**
     * Set while the close confirmation dialog from submitStartCommand is up; cleared through
     * clearDismissPending.
     */
    public boolean dismissPending;
    public LottieAnimationView loadingAnimation;
    public ImageView errorIcon;
    public TextView errorMessage;
    public ViewGroup rootContainer;
    public LoadingFrameLayout loadingLayout;
    /**
     * Together with a non-empty conversationToken this makes shouldShowDisclaimer return true.
     */
    public boolean conversationStarted;
    public NestedScrollListeningFrameLayout scrollLayout;
    /**
     * Read in onCreate from one flag. When true, requests carry ids, the stop button is wired in
     * panel mode 3, and each voice start resets partialResultShown.
     */
    public boolean newUiEnabled;
    public boolean experimentFlag;
    /**
     * Each of compactLayout and noAnimation is true when either of its two flags is on; both are
     * fixed in onCreate before any view exists.
     */
    public boolean compactLayout;
    public boolean noAnimation;
    /**
     * One of three implementations, picked by panelMode in onCreateView; it stays null in panel
     * mode 4 when any ring view is missing, so every caller checks it. Released and cleared in
     * onDestroyView.
     */
    public ButtonStateController animationController;
    private ImageView closeButton;
    private ImageView helpButton;
    private ImageView sendButton;
    private ImageView stopButton;
    private ImageView keyboardToggle;
    private YouTubeAppCompatTextView footerText;
    private TextView hintText;
    /**
     * Last value applied by setMicEnabled. It starts false, so a first call with false changes
     * nothing.
     */
    private boolean micEnabled;
    private VoicePermissionManager permissionManager;
    private LanguageSelectorFragment languageSelectorFragment;
    private VoiceLanguageController voiceLanguageController;
    public CommandRouter commandRouter;
    public InteractionLogger2 visualElementLogger;
    public AssistantRequestFactory voiceClientFactory;
    public CommandDispatcher navigationHandler;
    public ClientSettingsHolder settingsStore;
    public LatencyLogger latencyLogger;
    public PlaybackService playbackService;
    public ElementsContext elementsContext;
    public ElementsRenderer elementsRenderer;
    public ListeningScheduledExecutorService scheduler;
    public ListeningScheduledExecutorService scheduledExecutor;
    public VoiceSearchConfig voiceSearchConfig;
    public Lazy localeProvider;
    public Lazy languageSettingsProvider;
    public Lazy accountSourceProvider;
    public Lazy accountComponentsProvider;
    /**
     * Raw search-box stats bytes, empty by default. They are saved and restored with the instance
     * state, passed to the assistant config, and parsed into a SearchContext in handleResponse.
     */
    private byte[] searchboxStats = new byte[0];
    /**
     * Starts empty and is replaced whenever a response has presence bit 8. It goes into every
     * suggest request and voice session and is saved as bytes, so a recreated fragment continues
     * the same conversation.
     */
    public ByteString conversationToken = ByteString.EMPTY;
    /**
     * True until the end of the first onResume and saved across recreation, so the first-open flow
     * in onResume (initial request, focus, loading animation) runs once per dialog.
     */
    private boolean firstOpen = true;
    /**
     * Starts at 1, but onCreateView maps a parsed 0 or 1 to 2. Values 2, 3 and 4 select the simple
     * microphone, the text field and the ring animation layouts; 4 also changes permission
     * handling, voice input source and search context building.
     */
    public int panelMode = 1;
    /**
     * One-based status; onCreateView maps a parsed 0 to 1, and updateCaption throws on 0. Example:
     * status 7 gives index 6 in updateCaption.
     */
    private int voiceStatus = 1;
    /**
     * Empty by default; onCreateView takes the endpoint's key and handleResponse replaces it only
     * with a non-empty key from a response.
     */
    public String conversationKey = "";
    /**
     * onCreateView replaces UNKNOWN with FULL_SCREEN, so only a parsed value ever makes it
     * wrap-content.
     */
    public PanelExpandedStyle expandedStyle = PanelExpandedStyle.PANEL_EXPANDED_STYLE_UNKNOWN;
    /**
     * True only while the most recent setState call was one of the two loading states;
     * updateUiState leaves the state alone while it is set.
     */
    public boolean loading = false;
    /**
     * Only advanced when newUiEnabled; each request's callbacks get the value it had just after
     * the increment.
     */
    public int requestCounter = 0;
    public int completedRequests = 0;
    public boolean partialResultShown = false;
    /**
     * primaryCloseHost and secondaryCloseHost both wrap this fragment and are handed to every
     * AssistantClientConfig as its two host arguments; startVoiceRecognition posts work to the
     * session's listener.
     */
    final CloseConfirmationHost primaryCloseHost = new CloseConfirmationHost(this);
    final CloseConfirmationHost secondaryCloseHost = new CloseConfirmationHost(this);

    /**
     * Static reset for the flag that submitStartCommand sets while the confirmation dialog is
     * shown.
     */
    static void clearDismissPending(VoiceSearchFragment fragment) {
        fragment.dismissPending = false;
    }

    /**
     * Fills a fresh request from suggestConfig with the query, the current video and playlist ids
     * (empty string when playback reports none), the conversation token, params and tracking
     * params. A null startCommand is read as the default instance, so tracking params and params
     * then come out empty or default rather than failing.
     */
    private final SearchRequest buildSearchRequest(String query) {
        CommandProto command = this.startCommand;
        if (command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
        }
        SearchRequest request = suggestConfig.newRequest();
        request.query = query;
        request.videoId = Objects.requireNonNullElse(playbackService.getVideoId(), "");
        request.playlistId = Objects.requireNonNullElse(playbackService.getPlaylistId(), "");
        request.conversationToken = conversationToken;
        ByteString params = this.searchParams;
        if (params == null) {
            // Extension reads here and below follow one pattern: check the extension, verify it
            // fits the message type, fetch the field, and fall back to the extension's default
            // value when the field is absent.
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            Object value = ExtensionAccess.getField(command, extension);
            params = ((VoiceSearchEndpoint) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).params;
        }
        request.params = params;
        request.setClickTrackingParams(command.trackingParams);
        return request;
    }

    // Falls back to "en-US" when either locale part is missing.
    private static final String getLocaleTag() {
        String language = UiUtils.getDefaultLanguage();
        boolean empty = language.isEmpty();
        String country = UiUtils.getDefaultCountry();
        return !empty && !country.isEmpty() ? SharedHelpers.concatStringByte(country, (byte) 45, language) : "en-US";
    }

    /**
     * The command lives only in a field rather than in fragment arguments; onSaveInstanceState
     * writes it to the bundle so onCreateView can restore it after recreation.
     */
    public static VoiceSearchFragment newInstance(CommandProto startCommand) {
        VoiceSearchFragment fragment = new VoiceSearchFragment();
        fragment.startCommand = startCommand;
        return fragment;
    }

    /**
     * Wraps mode and the optional conversation key in an ExtensionMessage set on an otherwise
     * empty command; presence bit 2 marks mode and bit 1 marks the key, so a null key leaves bit 1
     * clear. That command carries no VoiceSearchEndpoint, so every endpoint read later sees
     * default values.
     */
    public static VoiceSearchFragment newInstanceWithStats(byte[] searchboxStats, String conversationKey, int mode) {
        GeneratedMessageLite.Builder builder = ExtensionMessage.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(builder);
        instance.presenceBits |= 2;
        instance.mode = mode;
        if (conversationKey != null) {
            BuilderAccess.copyOnWrite(builder);
            ExtensionMessage keyedInstance = (ExtensionMessage) BuilderAccess.instance(builder);
            keyedInstance.presenceBits |= 1;
            keyedInstance.key = conversationKey;
        }
        ExtendableBuilder commandBuilder = (ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        commandBuilder.setExtension(ExtensionMessage.extension, (ExtensionMessage) builder.build());
        VoiceSearchFragment fragment = newInstance((CommandProto) commandBuilder.build());
        fragment.searchboxStats = searchboxStats;
        return fragment;
    }

    /**
     * Renders the element model into the given group with the shared render context and a config
     * carrying this fragment's interaction logger.
     */
    public final void renderBanner(ElementModel model, ViewGroup group) {
        ElementConfig config = new ElementConfig();
        config.setInteractionLogger(visualElementLogger);
        UiHelpers3.addViewFromModel(model, group, elementsContext.renderContext, config);
    }

    /**
     * Unlike stopVoiceRecognition, this only tells the session to stop listening and keeps it for
     * reuse, then restores the idle texts through updateResultsVisibility.
     */
    public final void resetVoiceState() {
        awaitingResult = false;
        listening = false;
        EmbeddedAssistant assistant = voiceSession;
        if (assistant != null) {
            assistant.stopListening();
        }
        updateResultsVisibility();
    }

    /**
     * Maps local flags to a builder state, but only when the stored conversation state is missing
     * or not loading and the local loading flag is clear. Listening wins first; otherwise a field
     * with text gives TYPING and an empty one gives KEYBOARD_OPEN. Example: listening false,
     * keyboardRequested false, API 29, field focused with "abc" gives TYPING.
     */
    public final void updateUiState() {
        ConversationState state = (ConversationState) stateStore.getEntity(ApiHelpers.conversationStateKey());
        // By operator precedence this reads as state null, or state neither loading state, and
        // then not loading, so any loading state stops all updates.
        if ((state == null || state.getState() != BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING && state.getState() != BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING_FROM_SUGGESTION) && !loading) {
            if (listening) {
                setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_VOICE_INPUT);
            } else {
                if (!keyboardRequested) {
                    // From API 30 focus alone never means the keyboard is open; only
                    // keyboardRequested leads to the keyboard states there, while older versions
                    // also accept a focused field.
                    if (Build.VERSION.SDK_INT >= 30) {
                        setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE);
                        return;
                    }
                    EditText editText = this.searchEditText;
                    if (editText == null || !editText.isFocused()) {
                        setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE);
                        return;
                    }
                }
                EditText editText = this.searchEditText;
                if (editText != null && !TextUtils.isEmpty(editText.getText())) {
                    setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_TYPING);
                } else {
                    setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_KEYBOARD_OPEN);
                }
            }
        }
    }

    /**
     * Hides the hint, cancels the previous unfinished request, and stores the new future before
     * attaching callbacks so a later call can cancel it. Callbacks are added through
     * FutureCallbacks with this fragment as owner.
     */
    public final void sendSearchRequest(SearchRequest request, UiCallback onSuccess, UiCallback onFailure) {
        TextView hint = this.hintText;
        if (hint != null) {
            hint.setVisibility(8);
        }
        ListenableFuture previous = this.pendingRequest;
        // cancel(false) leaves a running request uninterrupted; only its future result is dropped.
        if (previous != null && !previous.isDone()) {
            this.pendingRequest.cancel(false);
        }
        ListenableFuture future = suggestConfig.send(request);
        this.pendingRequest = future;
        if (!newUiEnabled) {
            FutureCallbacks.addCallback(this, future, onSuccess, onFailure);
        } else {
            // Tag the callbacks with a request id so stale responses can be ignored.
            int requestId = requestCounter + 1;
            // Example: with requestCounter at 4 this request gets id 5, and the next call makes it
            // 6 before attaching its own callbacks.
            requestCounter = requestId;
            FutureCallbacks.addCallback(this, future, new ConsumerAdapter3(this, requestId, onSuccess, 1), new ConsumerAdapter3(this, requestId, onFailure, 0));
        }
    }

    /**
     * Scrolls the suggestion list back to the first item; nothing happens before the presenter or
     * its RecyclerView exists.
     */
    @Override
    public final void refresh() {
        SuggestionsPresenter suggestionsPresenter = presenter;
        if (suggestionsPresenter != null) {
            RecyclerView recyclerView = suggestionsPresenter.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Sets the title text resource on the current animation controller, if any.
     */
    public final void updateAnimationState(int textRes) {
        ButtonStateController controller = this.animationController;
        if (controller != null) {
            controller.setTitleRes(textRes);
        }
    }

    /**
     * Writes a RadioBuilderStateProto for the conversation-state key into the entity store, then
     * updates loading, the loading animation, the mic button and the hint. The expanded style
     * stored is expandedStyle, except in wrap-content mode where it may switch to full screen.
     */
    public final void setState(BuilderState state) {
        String key = ApiHelpers.conversationStateKey();
        // getClass throws on a null key and checkArgument rejects an empty key before anything is
        // written.
        key.getClass();
        CommonStatics.checkArgument(!key.isEmpty(), "key cannot be empty");
        GeneratedMessageLite.Builder builder = RadioBuilderStateProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        RadioBuilderStateProto instance = (RadioBuilderStateProto) BuilderAccess.instance(builder);
        instance.presenceBits |= 1;
        instance.key = key;
        RadioBuilderStateBuilder stateBuilder = new RadioBuilderStateBuilder(builder);
        PanelExpandedStyle style = this.expandedStyle;
        // For wrap-content the stored style depends on the sheet. Example: sheet not collapsed
        // (state other than 4) gives FULL_SCREEN; collapsed with TYPING gives FULL_SCREEN and also
        // expands the sheet; collapsed with UNKNOWN, ZERO_STATE or VOICE_INPUT keeps wrap-content.
        if (style != PanelExpandedStyle.PANEL_EXPANDED_STYLE_WRAP_CONTENT) {
            stateBuilder.setExpandedStyle(style);
        } else {
            VoiceBottomSheetDialog dialog = bottomSheet;
            if (dialog != null && dialog.getBehavior().state != 4) {
                stateBuilder.setExpandedStyle(PanelExpandedStyle.PANEL_EXPANDED_STYLE_FULL_SCREEN);
            } else if (state != BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_UNKNOWN && state != BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE && state != BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_VOICE_INPUT) {
                stateBuilder.setExpandedStyle(PanelExpandedStyle.PANEL_EXPANDED_STYLE_FULL_SCREEN);
                adjustLayoutForExpanded(true);
            } else {
                stateBuilder.setExpandedStyle(this.expandedStyle);
            }
        }
        GeneratedMessageLite.Builder innerBuilder = stateBuilder.builder;
        BuilderAccess.copyOnWrite(innerBuilder);
        RadioBuilderStateProto stateInstance = (RadioBuilderStateProto) BuilderAccess.instance(innerBuilder);
        stateInstance.state = state.number;
        stateInstance.presenceBits |= 2;
        EntityStore store = this.stateStore;
        // prepare is called on the store before each put.
        store.prepare();
        store.put(stateBuilder.build());
        // loading tracks whether this state is a loading one; only entering a loading state shows
        // and resumes the loading animation, and only when animations are enabled.
        if (state != BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING && state != BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING_FROM_SUGGESTION) {
            loading = false;
        } else {
            loading = true;
            LottieAnimationView animation = this.loadingAnimation;
            if (animation != null && !noAnimation) {
                animation.setVisibility(0);
                this.loadingAnimation.resumeAnimation();
            }
        }
        updateMicButton();
        TextView hint = this.hintText;
        if (hint != null) {
            hint.setVisibility(8);
        }
    }

    /**
     * Outside panel mode 3 this rebuilds layout rules for dividerView and contentContainer;
     * 2131429287 is dividerView's own ID, so content is positioned relative to it. Landscape
     * centres the divider vertically at the parent's end with content before it; otherwise it sits
     * centred at the parent bottom with content above. In panel mode 3 only a visible loading
     * animation is swapped to its landscape or portrait resource.
     */
    public final void applyOrientation(Configuration configuration) {
        if (panelMode != 3) {
            // The divider wraps its content while the content container fills the parent apart
            // from the space the rule leaves for the divider.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -1);
            if (configuration.orientation == 2) {
                params.addRule(15);
                params.addRule(21);
                contentParams.addRule(16, 2131429287);
            } else {
                params.addRule(14);
                params.addRule(12);
                contentParams.addRule(2, 2131429287);
            }
            View divider = this.dividerView;
            if (divider != null) {
                divider.setLayoutParams(params);
            }
            FrameLayout layout = contentContainer;
            if (layout != null) {
                layout.setLayoutParams(contentParams);
            }
            ButtonStateController controller = this.animationController;
            if (controller != null) {
                controller.onConfigurationChanged(configuration);
            }
        } else if (!noAnimation) {
            LottieAnimationView animation = this.loadingAnimation;
            if (animation != null && animation.getVisibility() == 0) {
                if (configuration.orientation == 2) {
                    this.loadingAnimation.setAnimation(2131951624);
                } else if (configuration.orientation == 1) {
                    this.loadingAnimation.setAnimation(2131951625);
                }
            }
        }
    }

    /**
     * Enables or disables the text field, clear button and mic button, then refreshes the stop/mic
     * state. In the compact layout it also recolours them; disabling there clears the typed text
     * and uses one disabled colour for text, hint and mic tint.
     */
    public final void setInputEnabled(boolean enabled) {
        EditText editText = this.searchEditText;
        if (editText != null) {
            editText.setEnabled(enabled);
        }
        ImageView clearButton = this.clearTextButton;
        if (clearButton != null) {
            clearButton.setEnabled(enabled);
        }
        ImageView micButton = this.voiceButton;
        if (micButton != null) {
            micButton.setEnabled(enabled);
        }
        if (compactLayout && getContext() != null) {
            Context context = getContext();
            if (enabled) {
                EditText input = this.searchEditText;
                if (input != null) {
                    input.setTextColor(CommonUtils3.getColorAttr(context, 2130971016));
                    this.searchEditText.setHintTextColor(CommonUtils3.getColorAttr(context, 2130971017));
                }
                ImageView micIcon = this.voiceButton;
                if (micIcon != null) {
                    micIcon.setImageTintList(ColorStateList.valueOf(CommonUtils3.getColorAttr(context, 2130971016)));
                }
            } else {
                int disabledColor = CommonUtils3.getColorAttr(context, 2130971053);
                EditText input = this.searchEditText;
                if (input != null) {
                    input.setText("");
                    this.searchEditText.setTextColor(disabledColor);
                    this.searchEditText.setHintTextColor(disabledColor);
                }
                ImageView micIcon = this.voiceButton;
                if (micIcon != null) {
                    micIcon.setImageTintList(ColorStateList.valueOf(disabledColor));
                }
            }
        }
        updateMicButton();
    }

    /**
     * Only acts for wrap-content with both the sheet and bottom container present and
     * RelativeLayout params on both containers. It undoes onCreateView's wrap-content arrangement:
     * content goes above the bottom container (2131430696 is that container's ID) and the bottom
     * container drops its rule of sitting below content and is pinned to the parent bottom.
     */
    public final void adjustLayoutForExpanded(boolean expand) {
        if (expandedStyle == PanelExpandedStyle.PANEL_EXPANDED_STYLE_WRAP_CONTENT && bottomSheet != null && bottomContainer != null) {
            FrameLayout layout = contentContainer;
            if (layout != null) {
                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                    ViewGroup.LayoutParams bottomLayoutParams = bottomContainer.getLayoutParams();
                    if (bottomLayoutParams instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomLayoutParams;
                        // Expanding is skipped when the behavior already reports state 3, so
                        // repeated calls do not restart the sheet animation.
                        if (expand && bottomSheet.getBehavior().state != 3) {
                            bottomSheet.getBehavior().setState(3);
                        }
                        params.addRule(2, 2131430696);
                        contentContainer.setLayoutParams(params);
                        bottomParams.removeRule(3);
                        bottomParams.addRule(12);
                        bottomContainer.setLayoutParams(bottomParams);
                    }
                }
            }
        }
    }

    /**
     * Requests focus first so the soft keyboard targets the field; the keyboard is only shown when
     * the activity has a window.
     */
    public final void focusInput() {
        EditText editText = this.searchEditText;
        if (editText != null) {
            editText.requestFocus();
            Window window = requireActivity().getWindow();
            if (window != null) {
                EditText input = this.searchEditText;
                new EventDispatcher3(window, input).showSoftInput();
            }
        }
    }

    /**
     * Returns to the zero state: stores ZERO_STATE, clears rendered results and the overlay,
     * resets the loading animation and re-enables input. If text is still in the field, the clear
     * button (outside the compact layout) and send button come back and the mic hides.
     */
    public final void showZeroState() {
        setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE);
        NestedScrollListeningFrameLayout layout = resultsLayout;
        if (layout != null) {
            UiHelpers3.removeAllChildren(layout, elementsContext.renderContext);
        }
        updateRecognizerLayout();
        LottieAnimationView animation = this.loadingAnimation;
        if (animation != null && !noAnimation) {
            // Cancelling stops the animation but the view is then made visible, so its current
            // frame stays on screen.
            animation.cancelAnimation();
            this.loadingAnimation.setVisibility(0);
        }
        setInputEnabled(true);
        EditText editText = this.searchEditText;
        if (editText != null && !TextUtils.isEmpty(editText.getText())) {
            ImageView clearButton = this.clearTextButton;
            if (clearButton != null && !compactLayout) {
                clearButton.setVisibility(0);
            }
            ImageView micButton = this.voiceButton;
            if (micButton != null) {
                micButton.setVisibility(8);
            }
            setMicEnabled(true);
        }
        TextView hint = this.hintText;
        if (hint != null) {
            hint.setVisibility(0);
        }
    }

    /**
     * Panel mode 3 just returns the controller to idle and re-enables input. Other modes act only
     * while the results layout is missing or not visible: mode 4 shows the controller's fallback
     * state, the rest show the idle prompt texts.
     */
    public final void updateResultsVisibility() {
        if (panelMode == 3) {
            ButtonStateController controller = this.animationController;
            if (controller != null) {
                controller.showIdle();
            }
            setInputEnabled(true);
        } else {
            NestedScrollListeningFrameLayout layout = resultsLayout;
            if (layout == null || layout.getVisibility() != 0) {
                if (panelMode == 4) {
                    ButtonStateController controller = this.animationController;
                    if (controller != null) {
                        controller.showFallbackState();
                    }
                } else {
                    TextView hint = hintLabel;
                    if (hint != null) {
                        hint.setVisibility(0);
                    }
                    TextView status = statusText;
                    if (status != null) {
                        status.setVisibility(8);
                    }
                    TextView subtitle = subtitleText;
                    if (subtitle != null) {
                        subtitle.setVisibility(8);
                    }
                    TextView suggestionsView = suggestionsText;
                    TextView prompt;
                    // The prompt text depends on whether suggestionsText already holds text, which
                    // showSuggestionText fills from the suggestions list.
                    if (suggestionsView != null && !TextUtils.isEmpty(suggestionsView.getText()) && (prompt = promptText) != null) {
                        prompt.setText(getResources().getText(2132019879));
                    } else {
                        TextView fallbackPrompt = promptText;
                        if (fallbackPrompt != null) {
                            fallbackPrompt.setText(getResources().getText(2132019878));
                        }
                    }
                    TextView promptView = promptText;
                    if (promptView != null) {
                        promptView.setVisibility(0);
                    }
                    TextView example = exampleText;
                    if (example != null) {
                        example.setVisibility(8);
                    }
                    TextView suggestionList = suggestionsText;
                    if (suggestionList != null) {
                        suggestionList.setVisibility(0);
                    }
                    ButtonStateController controller = this.animationController;
                    if (controller != null) {
                        controller.showIdle();
                    }
                }
            }
        }
    }

    /**
     * Pauses playback, plays the open sound, resets per-turn flags, clears the transcript texts
     * outside panel mode 3, then hands the current video, playlist and conversation token to the
     * session. Recording only starts when the AudioRecord exists and is in state 1, the
     * initialized state; otherwise it logs and, outside panel mode 3, dismisses.
     */
    public final void startVoiceRecognition() {
        if (voiceSession != null) {
            if (playbackService.isPlaying()) {
                playbackService.setPlaying(false, 19);
            }
            soundPlayer.play(VoiceSound.OPEN);
            listening = true;
            receivedTranscript = false;
            receivedResponse = false;
            if (newUiEnabled) {
                partialResultShown = false;
            }
            if (panelMode != 3) {
                TextView status = statusText;
                if (status != null) {
                    status.setVisibility(8);
                    statusText.setText("");
                }
                TextView subtitle = subtitleText;
                if (subtitle != null) {
                    subtitle.setText("");
                }
                TextView prompt = promptText;
                if (prompt != null) {
                    prompt.setText(getResources().getText(2132018325));
                    promptText.setVisibility(0);
                }
            }
            EmbeddedAssistant assistant = voiceSession;
            String videoId = Objects.requireNonNullElse(playbackService.getVideoId(), "");
            String playlistId = Objects.requireNonNullElse(playbackService.getPlaylistId(), "");
            ByteString token = conversationToken;
            assistant.currentVideoId = videoId;
            assistant.currentPlaylistId = playlistId;
            assistant.conversationToken = token;
            AudioRecord audioRecord = assistant.audioRecord;
            if (audioRecord != null && audioRecord.getState() == 1) {
                // The encoder is initialised once: encoderReady is set from initEncoder only while
                // still false, so a failed init is retried on the next start. Encoded streaming
                // also needs isEncodedStreamingEnabled.
                if ((assistant.encoderReady || (assistant.encoderReady = assistant.initEncoder(assistant.encoderConfig))) && assistant.isEncodedStreamingEnabled()) {
                    FileDescriptor descriptor = assistant.audioPipe.getReadDescriptor();
                    // Streaming of encoded audio begins from offset 0 with a 1024-byte buffer only
                    // when the pipe's read descriptor is valid; otherwise the session is marked as
                    // not streaming.
                    if (descriptor != null && descriptor.valid()) {
                        assistant.encodedStreaming.set(true);
                        assistant.streamEncodedAudio(descriptor, 0L, new byte[1024]);
                    } else {
                        ((LoggingApi) ((LoggingApi) EmbeddedAssistant.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/search/voice/EmbeddedAssistant", "startEncodedAudioStreaming", 980, "EmbeddedAssistant.java")).log("MEMFD: FD null or invalid at start");
                        assistant.encodedStreaming.set(false);
                    }
                    // The previous timeout is cancelled and a 20000 ms one scheduled under the
                    // session's lock, so only one timeout is pending per start.
                    synchronized (assistant) {
                        assistant.cancelTimeout();
                        assistant.timeoutFuture = assistant.scheduler.schedule(RunnableWrapper.wrap(new TaskRunnable5(assistant, 4)), 20000L, TimeUnit.MILLISECONDS);
                    }
                }
                // Recording starts before the read task is queued on the audio executor, so the
                // first read finds an active recorder; the listener notification is posted to the
                // main handler.
                assistant.audioRecord.startRecording();
                CloseConfirmationHost listener = assistant.listener;
                listener.getClass();
                TaskRunnable5 notifyTask = new TaskRunnable5(listener, 2);
                assistant.mainHandler.post(notifyTask);
                Runnable runnable = RunnableWrapper.wrap(new AudioReadTask(assistant));
                assistant.audioExecutor.execute(runnable);
                ButtonStateController controller = this.animationController;
                if (controller != null) {
                    controller.showListening();
                }
            } else {
                ((LoggingApi) ((LoggingApi) EmbeddedAssistant.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/search/voice/EmbeddedAssistant", "startConversation", 435, "EmbeddedAssistant.java")).log("AudioRecord is null or not initialized");
                if (panelMode != 3) {
                    dismiss();
                }
            }
        }
    }

    /**
     * Shuts the session down and drops it, so the next voice start must go through
     * startVoiceSearch again. The idle texts are only restored when microphone permission is
     * granted (checkSelfPermission returns 0).
     */
    public final void stopVoiceRecognition() {
        listening = false;
        EmbeddedAssistant assistant = voiceSession;
        if (assistant != null) {
            assistant.shutdown();
            voiceSession = null;
        }
        if (PermissionCompat.checkSelfPermission(requireContext(), "android.permission.RECORD_AUDIO") == 0) {
            updateResultsVisibility();
        }
    }

    /**
     * Only acts in the new UI for panel mode 3. The stop button shows while loading with the field
     * disabled or missing; then the controller is forced idle unless already in state 1 and mic,
     * clear and send are hidden. Otherwise the mic reappears only when the field is missing or
     * empty.
     */
    public final void updateMicButton() {
        if (newUiEnabled && panelMode == 3) {
            boolean showStop;
            if (loading) {
                EditText editText = this.searchEditText;
                if (editText == null || !editText.isEnabled()) {
                    showStop = true;
                } else {
                    showStop = false;
                }
            } else {
                showStop = false;
            }
            ImageView stop = this.stopButton;
            if (stop != null) {
                stop.setEnabled(showStop);
                this.stopButton.setVisibility(true != showStop ? 8 : 0);
            }
            if (showStop) {
                ButtonStateController controller = this.animationController;
                if (controller != null && controller.getState() != 1) {
                    controller.showIdle();
                }
                ImageView micButton = this.voiceButton;
                if (micButton != null) {
                    micButton.setVisibility(8);
                }
                ImageView clearButton = this.clearTextButton;
                if (clearButton != null) {
                    clearButton.setVisibility(8);
                }
                setMicEnabled(false);
            } else if (this.voiceButton != null) {
                EditText editText = this.searchEditText;
                if (editText == null || TextUtils.isEmpty(editText.getText())) {
                    this.voiceButton.setVisibility(0);
                }
            }
        }
    }

    /**
     * Picks the caption from voiceStatus. Example: status 7 gives index 6 and its resource, status
     * 9 gives index 8 and another, any other non-zero status uses the compact or regular default,
     * and status 0 throws a NullPointerException.
     */
    public final void updateCaption() {
        int status = this.voiceStatus;
        int index = status - 1;
        if (status == 0) {
            throw null;
        }
        if (index != 6) {
            if (index != 8) {
                updateAnimationState(true != compactLayout ? 2132017500 : 2132017501);
            } else {
                updateAnimationState(2132019800);
            }
        } else {
            updateAnimationState(2132017499);
        }
    }

    /**
     * Shows the message text and the error icon; each view is updated only if present.
     */
    public final void showErrorMessage(String message) {
        TextView messageView = this.errorMessage;
        if (messageView != null) {
            messageView.setText(message);
            this.errorMessage.setVisibility(0);
        }
        ImageView icon = this.errorIcon;
        if (icon != null) {
            icon.setVisibility(0);
        }
    }

    /**
     * Returns true only when the endpoint lacks presence bit 0x80 and either the boolean entity
     * stored under a non-empty conversationKey is false, or a non-empty conversationToken exists
     * and conversationStarted is set. Example: key empty, token non-empty, conversationStarted
     * true gives true; key empty and token empty gives false. submitStartCommand shows its
     * confirmation dialog when this is true.
     */
    public final boolean shouldShowDisclaimer() {
        ExtendableMessage command = this.startCommand;
        boolean result = false;
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            Object value = ExtensionAccess.getField(command, extension);
            if ((((VoiceSearchEndpoint) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).presenceBits & 0x80) == 0) {
                BooleanEntity entity;
                if ((conversationKey.isEmpty() || (entity = (BooleanEntity) stateStore.getEntityOfType(conversationKey, BooleanEntity.class)) == null || entity.getValue())
                        && (conversationToken.isEmpty() || !conversationStarted)) {
                    return result;
                }
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void dismiss() {
        clearQueryFocus();
        super.dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        bottomSheet = new VoiceBottomSheetDialog(requireContext());
        bottomSheet.initialize();
        bottomSheet.getBehavior().draggable = false;
        if (experimentConfig.getBooleanFlagFromProvider(202, 45741213L)) {
            bottomSheet.getBehavior().draggable = true;
        }
        bottomSheet.setOnShowListener(new ShowListener(this, 3));
        bottomSheet.getBehavior().skipCollapsed = true;
        if (noAnimation) {
            bottomSheet.getBehavior().setHideable(false);
        }
        Window window = bottomSheet.getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(false);
                window.getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this, 0));
            } else {
                window.setSoftInputMode(16);
            }
        }
        if (Build.VERSION.SDK_INT >= 33) {
            bottomSheet.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(1000000, new BackInvokedHandler(this, 3));
        } else {
            bottomSheet.setOnKeyListener(new BackKeyListener(this, 1));
        }
        backCallback = new SheetStateCallback(this);
        bottomSheet.getBehavior().addCallback(backCallback);
        return bottomSheet;
    }

    /**
     * Sum of the bottom container and content container heights, counting a missing view as 0; for
     * example 120 and 480 give 600.
     */
    public final int initContext() {
        ViewGroup container = this.bottomContainer;
        int height;
        if (container != null) {
            height = container.getHeight();
        } else {
            height = 0;
        }
        FrameLayout layout = contentContainer;
        return layout != null ? height + layout.getHeight() : height;
    }

    /**
     * Copies the command and sets its ExtensionMessage extension to a message whose key is the
     * current screen nonce, replacing any ExtensionMessage already there; a null nonce throws at
     * getClass.
     */
    public final CommandProto attachStartCommand(CommandProto command) {
        ExtendableBuilder commandBuilder = (ExtendableBuilder) command.toBuilder();
        GeneratedExtension extension = ExtensionMessage.extension;
        GeneratedMessageLite.Builder builder = ExtensionMessage.defaultInstance.newBuilderForType();
        String screenNonce = visualElementLogger.getScreenNonce();
        BuilderAccess.copyOnWrite(builder);
        ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(builder);
        screenNonce.getClass();
        instance.presenceBits |= 1;
        instance.key = screenNonce;
        commandBuilder.setExtension(extension, (ExtensionMessage) builder.build());
        return (CommandProto) commandBuilder.build();
    }

    /**
     * Fills exampleText with the prompt, a blank line and the first suggestion in italic quotes,
     * and suggestionsText with up to three quoted suggestions; a null or empty list changes
     * nothing.
     */
    public final void showSuggestionText() {
        List list = suggestions;
        if (list != null && !list.isEmpty()) {
            SpannableString firstSuggestion = new SpannableString("\"" + (String) suggestions.get(0) + "\"");
            // StyleSpan(2) is italic, and flag 33 keeps the span from growing when text is
            // inserted at either edge.
            firstSuggestion.setSpan(new StyleSpan(2), 0, firstSuggestion.length(), 33);
            SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(2132019879));
            builder.append("\n\n");
            builder.append(firstSuggestion);
            TextView example = exampleText;
            if (example != null) {
                example.setText(builder);
            }
            // Shows at most three quoted suggestions.
            SpannableStringBuilder listBuilder = new SpannableStringBuilder();
            int i = 0;
            // Example with five suggestions: the first three are appended with a blank-line
            // separator after the first and second only, then the loop stops, so there is no
            // trailing separator.
            for (String suggestion : (List<String>) suggestions) {
                i++;
                SpannableString quoted = new SpannableString("\"" + suggestion + "\"");
                quoted.setSpan(new StyleSpan(2), 0, quoted.length(), 33);
                listBuilder.append(quoted);
                if (i >= 3) {
                    break;
                }
                listBuilder.append("\n\n");
            }
            TextView suggestionList = suggestionsText;
            if (suggestionList != null) {
                suggestionList.setText(listBuilder);
            }
            return;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        applyOrientation(configuration);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newUiEnabled = experimentConfig.getBooleanFlagFromProvider(282, 45890828L);
        experimentFlag = experimentConfig.getBooleanFlagSafe(223, 45783977L, false) || experimentConfig.getBooleanFlagFromProvider(264, 45846392L);
        compactLayout = experimentConfig.getBooleanFlagSafe(237, 45803623L, false) || experimentConfig.getBooleanFlagFromProvider(265, 45846563L);
        noAnimation = experimentConfig.getBooleanFlagSafe(238, 45803630L, false) || experimentConfig.getBooleanFlagFromProvider(266, 45846565L);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131625075, container, false);
        if (savedInstanceState != null) {
            // Restores the values written by onSaveInstanceState; missing stats fall back to an
            // empty array and a missing token to the empty ByteString.
            firstOpen = savedInstanceState.getBoolean("key_first_open", true);
            byte[] savedStats = savedInstanceState.getByteArray("key_searchbox_stats");
            searchboxStats = savedStats == null ? new byte[0] : savedStats;
            permissionRequested = savedInstanceState.getBoolean("key_permission_requested");
            byte[] savedToken = savedInstanceState.getByteArray("key_opaque_conversation_token");
            conversationToken = savedToken != null ? ByteString.copyFrom(savedToken) : ByteString.EMPTY;
            try {
                byte[] savedCommand = savedInstanceState.getByteArray("key_start_command");
                if (savedCommand != null) {
                    ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                    this.startCommand = (CommandProto) MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, savedCommand, generatedRegistry);
                }
            } catch (Exception e) {
                SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Failed to parse startCommand stored in savedInstantState bundle", "com/google/android/apps/youtube/music/voice/views/VoiceSearchFragment", "onCreateView", '\u0256', "VoiceSearchFragment.java", e);
            }
        }
        CommandProto command = this.startCommand;
        if (command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
            this.startCommand = command;
        }
        GeneratedMessageLite.GeneratedExtension panelExtension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, panelExtension);
        Object panelValue = ExtensionAccess.getField(command, panelExtension);
        // Example: a parsed panel type of 0 becomes 1, and 1 is then stored as 2, so panelMode
        // leaves this block as 2 for both.
        int panelType = SharedHelpers.panelTypeForNumber(((VoiceSearchEndpoint) (panelValue == null ? panelExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(panelExtension, panelValue))).panelType);
        if (panelType == 0) {
            panelType = 1;
        }
        this.panelMode = panelType;
        if (panelType == 1) {
            this.panelMode = 2;
        }
        ExtendableMessage statusCommand = this.startCommand;
        GeneratedMessageLite.GeneratedExtension statusExtension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(statusCommand, statusExtension);
        Object statusValue = ExtensionAccess.getField(statusCommand, statusExtension);
        int status = ProtoHelpers.voiceStatusForNumber(((VoiceSearchEndpoint) (statusValue == null ? statusExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(statusExtension, statusValue))).voiceStatus);
        // A parsed status of 0 becomes 1, keeping updateCaption away from its zero case.
        voiceStatus = status == 0 ? 1 : status;
        ExtendableMessage styleCommand = this.startCommand;
        GeneratedMessageLite.GeneratedExtension styleExtension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(styleCommand, styleExtension);
        Object styleValue = ExtensionAccess.getField(styleCommand, styleExtension);
        PanelExpandedStyle style = PanelExpandedStyle.forNumber(((VoiceSearchEndpoint) (styleValue == null ? styleExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(styleExtension, styleValue))).expandedStyle);
        if (style == null) {
            style = PanelExpandedStyle.PANEL_EXPANDED_STYLE_UNKNOWN;
        }
        this.expandedStyle = style;
        // An unknown style becomes full screen, so wrap-content is only used when the endpoint
        // asks for it.
        if (style == PanelExpandedStyle.PANEL_EXPANDED_STYLE_UNKNOWN) {
            this.expandedStyle = PanelExpandedStyle.PANEL_EXPANDED_STYLE_FULL_SCREEN;
        }
        ExtendableMessage keyCommand = this.startCommand;
        GeneratedMessageLite.GeneratedExtension keyExtension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(keyCommand, keyExtension);
        Object keyValue = ExtensionAccess.getField(keyCommand, keyExtension);
        conversationKey = ((VoiceSearchEndpoint) (keyValue == null ? keyExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(keyExtension, keyValue))).conversationKey;
        rootContainer = (ViewGroup) view.findViewById(2131428100);
        TextView errorTextView = (TextView) view.findViewById(2131431060);
        errorMessage = errorTextView;
        if (errorTextView != null) {
            // Both error views and the close button get click handlers from the same adapter
            // class, told apart by the integer passed in.
            errorTextView.setOnClickListener(new ClickListenerAdapter(this, 17));
        }
        ImageView errorIconView = (ImageView) view.findViewById(2131431059);
        this.errorIcon = errorIconView;
        if (errorIconView != null) {
            errorIconView.setOnClickListener(new ClickListenerAdapter(this, 18));
        }
        ImageView closeView = (ImageView) view.findViewById(2131427685);
        this.closeButton = closeView;
        if (closeView != null) {
            closeView.setOnClickListener(new ClickListenerAdapter(this, 19));
        }
        this.helpButton = (ImageView) view.findViewById(2131428353);
        // With this flag on, the close button is hidden and the help button shown with an
        // accessibility delegate; a second flag adds top padding and wrap-content height.
        if (experimentConfig.getBooleanFlagFromProvider(202, 45741213L)) {
            ImageView close = this.closeButton;
            if (close != null) {
                close.setVisibility(8);
            }
            ImageView help = this.helpButton;
            if (help != null) {
                help.setVisibility(0);
                ViewCompat.setAccessibilityDelegate(this.helpButton, new AccessibilityActionDelegate(this));
                if (experimentConfig.getBooleanFlagSafe(253, 45833023L, false) && this.helpButton.getLayoutParams() != null) {
                    this.helpButton.setPadding(0, getResources().getDimensionPixelSize(2131169534), 0, 0);
                    this.helpButton.getLayoutParams().height = -2;
                }
            }
        }
        contentContainer = (FrameLayout) view.findViewById(2131431066);
        this.dividerView = view.findViewById(2131429287);
        placeholderLayout = (FrameLayout) view.findViewById(2131429097);
        promptText = (TextView) view.findViewById(2131430518);
        statusText = (TextView) view.findViewById(2131430500);
        subtitleText = (TextView) view.findViewById(2131430957);
        hintLabel = (TextView) view.findViewById(2131428498);
        suggestionsText = (TextView) view.findViewById(2131428500);
        exampleText = (TextView) view.findViewById(2131429098);
        resultsLayout = (NestedScrollListeningFrameLayout) view.findViewById(2131431058);
        overlayLayout = (FrameLayout) view.findViewById(2131427688);
        this.bottomContainer = (ViewGroup) view.findViewById(2131430696);
        footerText = (YouTubeAppCompatTextView) view.findViewById(2131427628);
        searchEditText = (EditText) view.findViewById(2131430698);
        // The custom cursor drawable setter exists from API 29, so older versions keep the default
        // cursor.
        if (searchEditText != null && compactLayout && Build.VERSION.SDK_INT >= 29) {
            searchEditText.setTextCursorDrawable(2131232783);
        }
        this.legalText = (TextView) view.findViewById(2131428945);
        this.voiceButton = (ImageView) view.findViewById(2131430704);
        micAnimation = (LottieAnimationView) view.findViewById(2131430706);
        micStatic = (ImageView) view.findViewById(2131430705);
        this.clearTextButton = (ImageView) view.findViewById(2131430700);
        // Outside the new UI stopButton stays null, so code that uses it checks for null first.
        if (newUiEnabled) {
            this.stopButton = (ImageView) view.findViewById(2131430699);
        }
        this.keyboardToggle = (ImageView) view.findViewById(2131428823);
        ImageView iconView = (ImageView) view.findViewById(2131427805);
        // The compact layout uses a different send button view and, further down, an arrow-up icon
        // instead of the send icon.
        if (this.compactLayout) {
            this.sendButton = (ImageView) view.findViewById(2131430708);
        } else {
            this.sendButton = (ImageView) view.findViewById(2131430560);
        }
        loadingAnimation = (LottieAnimationView) view.findViewById(2131427627);
        loadingLayout = (LoadingFrameLayout) view.findViewById(2131429170);
        hintText = (TextView) view.findViewById(2131430697);
        ImageView error = this.errorIcon;
        if (error != null) {
            error.setImageResource(colorResolver.getSpanSize(IconType.ERROR));
        }
        ImageView close = this.closeButton;
        if (close != null) {
            close.setImageResource(colorResolver.getSpanSize(IconType.CLOSE));
        }
        ImageView micButton = this.voiceButton;
        if (micButton != null) {
            micButton.setImageResource(colorResolver.getSpanSize(IconType.MICROPHONE));
        }
        ImageView clearButton = this.clearTextButton;
        if (clearButton != null) {
            clearButton.setImageResource(colorResolver.getSpanSize(IconType.CLOSE));
        }
        ImageView send = this.sendButton;
        if (send != null) {
            boolean compact = this.compactLayout;
            SpanSizeProvider resolver = colorResolver;
            if (compact) {
                send.setImageResource(resolver.getSpanSize(IconType.ARROW_UP));
            } else {
                send.setImageResource(resolver.getSpanSize(IconType.SEND));
            }
        }
        this.scrollLayout = (NestedScrollListeningFrameLayout) view.findViewById(2131430228);
        // Every dependency except the sound player and download store is checked with
        // requireNonNull, so a missing one fails here while the view is created rather than later.
        SuggestionsPresenterFactory presenterFactory = (SuggestionsPresenterFactory) presenterFactoryProvider.get();
        NestedScrollListeningFrameLayout scroll = this.scrollLayout;
        FragmentHost host = this.fragmentHost;
        InteractionLogger2 logger = this.visualElementLogger;
        ResultCallback14 resultCallback = new ResultCallback14(this, 3);
        Provider dependenciesProvider = presenterFactory.dependenciesProvider;
        presenter = new SuggestionsPresenter(java.util.Objects.requireNonNull((PresenterDependencies) dependenciesProvider.get()),
                java.util.Objects.requireNonNull((PresenterFactoryProvider) presenterFactory.factoryProvider.get()),
                java.util.Objects.requireNonNull((ResponseRenderer) presenterFactory.rendererProvider.get()), (VoiceSoundPlayer) presenterFactory.soundPlayerProvider.get(),
                java.util.Objects.requireNonNull((InteractionLogger2) presenterFactory.interactionLoggerProvider.get()),
                java.util.Objects.requireNonNull((ElementsContext) presenterFactory.elementsContextProvider.get()),
                java.util.Objects.requireNonNull((Environment2) presenterFactory.environmentProvider.get()),
                java.util.Objects.requireNonNull((TypographyStyler) presenterFactory.typographyProvider.get()),
                (Lazy) java.util.Objects.requireNonNull(presenterFactory.searchServiceProvider.get()),
                java.util.Objects.requireNonNull((ExperimentFlags) presenterFactory.flagsProvider.get()),
                java.util.Objects.requireNonNull((ExperimentFlags) presenterFactory.secondaryFlagsProvider.get()),
                java.util.Objects.requireNonNull((ItemList3) presenterFactory.itemListProvider.get()),
                java.util.Objects.requireNonNull((Executor) presenterFactory.uiExecutorProvider.get()),
                java.util.Objects.requireNonNull((Executor) presenterFactory.backgroundExecutorProvider.get()),
                (Lazy) java.util.Objects.requireNonNull(presenterFactory.navigationProvider.get()), (DownloadStore) presenterFactory.downloadStoreProvider.get(),
                java.util.Objects.requireNonNull(scroll), java.util.Objects.requireNonNull(host),
                java.util.Objects.requireNonNull(logger), resultCallback);
        // At this point suggestions may still be null, in which case the texts keep their layout
        // defaults.
        showSuggestionText();
        int mode = this.panelMode;
        int modeIndex = mode - 1;
        // Example: mode 2 gives index 1 and the simple microphone layout, mode 3 gives index 2 and
        // the text field layout, mode 4 gives index 3 and the ring animation layout; mode 0
        // throws.
        if (mode == 0) {
            throw null;
        }
        if (modeIndex != 1) {
            if (modeIndex != 2) {
                if (modeIndex == 3) {
                    // Ring layout: the microphone container is hidden and the keyboard toggle
                    // enabled instead.
                    View micContainer = view.findViewById(2131431061);
                    if (micContainer != null) {
                        micContainer.setVisibility(8);
                    }
                    ImageView toggle = this.keyboardToggle;
                    if (toggle != null) {
                        toggle.setOnClickListener(new ClickListenerAdapter(this, 10));
                        this.keyboardToggle.setEnabled(true);
                        this.keyboardToggle.setVisibility(0);
                    }
                    View header = view.findViewById(2131431063);
                    if (header != null && getActivity() != null && !noAnimation) {
                        header.setBackgroundColor(getActivity().getColor(2131102775));
                    }
                    FrameLayout placeholder = placeholderLayout;
                    if (placeholder != null) {
                        placeholder.setVisibility(8);
                    }
                    LottieAnimationView micRing = (LottieAnimationView) view.findViewById(2131430450);
                    if (micRing != null) {
                        micRing.setOnClickListener(new ClickListenerAdapter(this, 11));
                    }
                    LottieAnimationView outerRing = (LottieAnimationView) view.findViewById(2131430452);
                    LottieAnimationView middleRing = (LottieAnimationView) view.findViewById(2131430451);
                    LottieAnimationView innerRing = (LottieAnimationView) view.findViewById(2131430449);
                    TextView titleView = (TextView) view.findViewById(2131430453);
                    TextView subtitleView = (TextView) view.findViewById(2131430454);
                    // The ring controller needs all four ring views; the title and subtitle views
                    // are passed even if missing.
                    if (outerRing != null && middleRing != null && micRing != null && innerRing != null) {
                        animationController = new RingAnimationStateView(requireContext(), outerRing, middleRing, micRing, innerRing, titleView, subtitleView, scheduler);
                    }
                }
            } else {
                // Text field layout: the divider and placeholder are hidden, the mic shows, and
                // clear and send start hidden until text is typed.
                View divider = this.dividerView;
                if (divider != null) {
                    divider.setVisibility(8);
                }
                FrameLayout placeholder = placeholderLayout;
                if (placeholder != null) {
                    placeholder.setVisibility(8);
                }
                ViewGroup bottom = this.bottomContainer;
                if (bottom != null) {
                    bottom.setVisibility(0);
                }
                ImageView micView = this.voiceButton;
                if (micView != null) {
                    micView.setVisibility(0);
                }
                ImageView clearView = this.clearTextButton;
                if (clearView != null) {
                    clearView.setVisibility(8);
                }
                ImageView sendView = this.sendButton;
                if (sendView != null) {
                    sendView.setEnabled(false);
                    this.sendButton.setVisibility(8);
                }
                if (newUiEnabled) {
                    ImageView stop = this.stopButton;
                    if (stop != null) {
                        stop.setEnabled(false);
                        this.stopButton.setVisibility(8);
                        this.stopButton.setOnClickListener(new ClickListenerAdapter(this, 12));
                    }
                }
                // Applies the footer typography through the styler before making the footer
                // visible.
                if (experimentConfig.getBooleanFlagSafe(253, 45833023L, false) && footerText != null) {
                    TypographyStyler styler = this.typographyStyler;
                    YouTubeFontAttributesBuilder fontBuilder = YouTubeFontAttributes.newBuilder();
                    fontBuilder.fontRole = 2;
                    fontBuilder.fontSize = 1;
                    fontBuilder.fontLineHeight = 1;
                    fontBuilder.fontWeight = 1;
                    styler.apply(fontBuilder.build(), requireContext(), footerText);
                    footerText.setVisibility(0);
                }
                if (this.compactLayout) {
                    EditText editText = this.searchEditText;
                    if (editText != null) {
                        // 131073 is the plain text class with the multi-line flag, and together
                        // with unlimited lines and no horizontal scrolling it lets the field grow
                        // vertically.
                        editText.setInputType(131073);
                        this.searchEditText.setMaxLines(Integer.MAX_VALUE);
                        this.searchEditText.setHorizontallyScrolling(false);
                        this.searchEditText.setImeOptions(33554434);
                        if (this.searchEditText.getLayoutParams() != null) {
                            this.searchEditText.getLayoutParams().height = -2;
                        }
                        this.searchEditText.setMinimumHeight(getResources().getDimensionPixelSize(2131165925));
                    }
                    if (this.voiceButton != null) {
                        int dimensionPixelSize = getResources().getDimensionPixelSize(2131169365);
                        this.voiceButton.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                        ViewParent parent = this.voiceButton.getParent();
                        if (parent instanceof FrameLayout) {
                            FrameLayout parentLayout = (FrameLayout) parent;
                            if (parentLayout.getLayoutParams() != null) {
                                parentLayout.getLayoutParams().height = -2;
                            }
                            parentLayout.setMinimumHeight(getResources().getDimensionPixelSize(2131165925));
                        }
                    }
                }
                NestedScrollListeningFrameLayout results = resultsLayout;
                if (results != null) {
                    // Both the results layout and, under a flag, the scroll layout share one
                    // scroll callback; onDestroyView clears both.
                    results.scrollCallback = new DispatchingRunnable2(this, 14);
                }
                if (this.scrollLayout != null && experimentConfig.getBooleanFlagFromProvider(258, 45835641L)) {
                    this.scrollLayout.scrollCallback = new DispatchingRunnable2(this, 14);
                }
                FrameLayout content = contentContainer;
                if (content != null) {
                    PanelExpandedStyle currentStyle = this.expandedStyle;
                    PanelExpandedStyle wrapContent = PanelExpandedStyle.PANEL_EXPANDED_STYLE_WRAP_CONTENT;
                    // Wrap-content only: a global layout listener is attached and the content
                    // container is made to wrap its content below nothing, while the bottom
                    // container is placed below contentContainer (2131431066 is its ID) instead of
                    // at the parent bottom. adjustLayoutForExpanded reverses this arrangement
                    // later.
                    if (currentStyle == wrapContent) {
                        layoutListener = new GlobalLayoutHandler(this, 10);
                        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                        if (this.expandedStyle == wrapContent && bottomSheet != null && this.bottomContainer != null) {
                            FrameLayout contentLayout = contentContainer;
                            if (contentLayout != null && resultsLayout != null) {
                                ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
                                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                                    RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) layoutParams;
                                    ViewGroup.LayoutParams bottomLayoutParams = this.bottomContainer.getLayoutParams();
                                    if (bottomLayoutParams instanceof RelativeLayout.LayoutParams) {
                                        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomLayoutParams;
                                        ViewGroup.LayoutParams resultsLayoutParams = resultsLayout.getLayoutParams();
                                        if (resultsLayoutParams instanceof FrameLayout.LayoutParams) {
                                            FrameLayout.LayoutParams resultsParams = (FrameLayout.LayoutParams) resultsLayoutParams;
                                            contentParams.removeRule(2);
                                            contentParams.height = -2;
                                            contentContainer.setLayoutParams(contentParams);
                                            resultsParams.height = -2;
                                            resultsLayout.setLayoutParams(resultsParams);
                                            bottomParams.removeRule(12);
                                            bottomParams.addRule(3, 2131431066);
                                            this.bottomContainer.setLayoutParams(bottomParams);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The legal text is formatted from a string resource with a link argument and
                // parsed as HTML.
                Spanned spanned = Html.fromHtml(getString(2132017511, "https://support.google.com/youtubemusic/answer/17090260"));
                SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
                // Replace the default URL spans with underline-free ones.
                for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
                    int spanStart = builder.getSpanStart(span);
                    int spanEnd = builder.getSpanEnd(span);
                    int spanFlags = builder.getSpanFlags(span);
                    UnderlinelessUrlSpan replacement = new UnderlinelessUrlSpan(span.getURL());
                    // Each old span is removed before its replacement is set over the same start,
                    // end and flags, so the clickable range stays identical.
                    builder.removeSpan(span);
                    builder.setSpan(replacement, spanStart, spanEnd, spanFlags);
                }
                TextView legal = this.legalText;
                if (legal != null) {
                    legal.setText(builder);
                    // LinkMovementMethod makes the URL spans respond to taps; without it the links
                    // would only be styled.
                    this.legalText.setMovementMethod(LinkMovementMethod.getInstance());
                    this.legalText.setGravity(17);
                }
                // The text-field controller receives both the active and normal microphone icons
                // and the compact flag, and is put into its idle state at once.
                animationController = new SearchFieldStateView(requireContext(), this.voiceButton, micAnimation, micStatic, this.searchEditText, colorResolver.getSpanSize(IconType.MICROPHONE_ACTIVE), colorResolver.getSpanSize(IconType.MICROPHONE), this.compactLayout);
                animationController.showIdle();
                ImageView micClickView = this.voiceButton;
                if (micClickView != null) {
                    micClickView.setOnClickListener(new ClickListenerAdapter(this, 13));
                }
                EditText editText = this.searchEditText;
                if (editText != null) {
                    if (this.compactLayout) {
                        // The compact focus listener gets the disabled and hint colours to switch
                        // between them on focus changes.
                        int disabledColor = CommonUtils3.getColorAttr(editText.getContext(), 2130971053);
                        int hintColor = CommonUtils3.getColorAttr(editText.getContext(), 2130971017);
                        editText.setOnFocusChangeListener(new FocusHintColorListener(this, editText, disabledColor, hintColor));
                    } else {
                        editText.setOnFocusChangeListener(new FocusChangeListener(this, 3));
                    }
                    this.searchEditText.addTextChangedListener(new MultiplexTextWatcher(this, 7));
                }
                ImageView clearClickView = this.clearTextButton;
                if (clearClickView != null) {
                    clearClickView.setOnClickListener(new ClickListenerAdapter(this, 14));
                }
                EditText actionEditText = this.searchEditText;
                if (actionEditText != null) {
                    actionEditText.setOnEditorActionListener(new EditorActionHandler(this, 0));
                }
                ImageView sendClickView = this.sendButton;
                if (sendClickView != null) {
                    sendClickView.setOnClickListener(new ClickListenerAdapter(this, 15));
                }
                NestedScrollListeningFrameLayout resultsView = resultsLayout;
                if (resultsView != null) {
                    resultsView.setPadding(0, 0, 0, 0);
                    ViewGroup.LayoutParams layoutParams = resultsLayout.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        // Results padding is removed and replaced by a top margin from a dimension
                        // resource.
                        params.topMargin = (int) getResources().getDimension(2131165407);
                        resultsLayout.setLayoutParams(params);
                    }
                }
                // Marks the legal disclaimer as shown.
                GeneratedMessageLite.Builder requestBuilder = ExtendedRequest2.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(requestBuilder);
                ExtendedRequest2 instance = (ExtendedRequest2) BuilderAccess.instance(requestBuilder);
                // The request gets its label with presence bit 2, the height value with bit 1, and
                // an inner command carrying an empty endpoint with bit 8, then the whole request
                // is routed inside an outer command.
                instance.width |= 2;
                instance.label = "ASK_MUSIC_LEGAL_DISCLAIMER_V2";
                BuilderAccess.copyOnWrite(requestBuilder);
                ExtendedRequest2 typedInstance = (ExtendedRequest2) BuilderAccess.instance(requestBuilder);
                typedInstance.height = 2;
                typedInstance.width |= 1;
                CommandProto commandDefault = CommandProto.DEFAULT_INSTANCE;
                ExtendableBuilder innerCommandBuilder = (ExtendableBuilder) commandDefault.newBuilderForType();
                innerCommandBuilder.setExtension(EmptyEndpoint.EXTENSION, EmptyEndpoint.DEFAULT_INSTANCE);
                BuilderAccess.copyOnWrite(requestBuilder);
                ExtendedRequest2 commandInstance = (ExtendedRequest2) BuilderAccess.instance(requestBuilder);
                CommandProto innerCommand = (CommandProto) innerCommandBuilder.build();
                innerCommand.getClass();
                commandInstance.secondary = innerCommand;
                commandInstance.width |= 8;
                ExtendedRequest2 request = (ExtendedRequest2) requestBuilder.build();
                ExtendableBuilder outerCommandBuilder = (ExtendableBuilder) commandDefault.newBuilderForType();
                outerCommandBuilder.setExtension(ExtendedRequest2.extension, request);
                CommandProto outerCommand = (CommandProto) outerCommandBuilder.build();
                this.commandRouter.route(outerCommand);
                optionalFeature.isPresent();
            }
        } else {
            // Simple microphone layout: the microphone container itself is the click target and
            // the view handed to its controller.
            View micContainer = view.findViewById(2131431061);
            if (micContainer != null) {
                micContainer.setOnClickListener(new ClickListenerAdapter(this, 16));
            }
            animationController = new VoiceInputViewController(requireContext(), micContainer, colorResolver.getSpanSize(IconType.MICROPHONE_ACTIVE), colorResolver.getSpanSize(IconType.MICROPHONE));
        }
        // Applied once here because onConfigurationChanged only fires on later changes.
        applyOrientation(getResources().getConfiguration());
        // The language controller is only built for panel mode 2 under a flag; onResume checks the
        // same two conditions before using it.
        if (experimentConfig.getBooleanFlagFromProvider(161, 45642684L) && this.panelMode == 2) {
            voiceLogger = new VoiceOnboardingLogger(voiceLoggingClient, this.commandRouter, accountProvider);
            VoiceLanguageControllerFactory factory = this.voiceLanguageControllerFactory;
            String packageName = requireContext().getPackageName();
            UiUtils localeHelper = (UiUtils) localeProvider.get();
            String language = UiUtils.getDefaultLanguage();
            UiUtils localeHelper2 = (UiUtils) localeProvider.get();
            boolean empty = language.isEmpty();
            String country = UiUtils.getDefaultCountry();
            // Same fallback as getLocaleTag: an empty language or country yields "en-US".
            String localeTag = !empty && !country.isEmpty() ? SharedHelpers.concatStringByte(country, (byte) 45, language) : "en-US";
            Object controllerProvider = factory.settingsControllerProvider;
            voiceLanguageController = new VoiceLanguageController(java.util.Objects.requireNonNull((SettingsController) ((Provider) controllerProvider).get()),
                    java.util.Objects.requireNonNull((SettingsStore) ((Provider) factory.settingsStoreProvider).get()),
                    java.util.Objects.requireNonNull((ScheduledExecutorService) ((Provider) factory.schedulerProvider).get()),
                    java.util.Objects.requireNonNull(packageName), localeTag);
        }
        // Snackbars shown by the presenter are anchored to this view when the layout has it.
        View snackbarAnchor = view.findViewById(2131430427);
        if (snackbarAnchor != null) {
            snackbarPresenter.anchorView = snackbarAnchor;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        dividerView = null;
        placeholderLayout = null;
        promptText = null;
        statusText = null;
        subtitleText = null;
        hintLabel = null;
        suggestionsText = null;
        exampleText = null;
        bottomContainer = null;
        searchEditText = null;
        legalText = null;
        voiceButton = null;
        micAnimation = null;
        clearTextButton = null;
        stopButton = null;
        sendButton = null;
        closeButton = null;
        helpButton = null;
        footerText = null;
        hintText = null;
        if (scrollLayout != null) {
            scrollLayout.scrollCallback = null;
            scrollLayout = null;
        }
        // The listener can only be removed while contentContainer is still set, which is why this
        // runs before that field is cleared.
        if (contentContainer != null && layoutListener != null) {
            contentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        contentContainer = null;
        if (bottomSheet != null && backCallback != null) {
            bottomSheet.getBehavior().removeCallback(backCallback);
            backCallback = null;
        }
        bottomSheet = null;
        if (resultsLayout != null) {
            UiHelpers3.removeAllChildren(resultsLayout, elementsContext.renderContext);
            resultsLayout.scrollCallback = null;
            resultsLayout = null;
        }
        // Runs after resultsLayout is cleared but before overlayLayout is nulled, so the overlay's
        // children are still removed.
        updateRecognizerLayout();
        overlayLayout = null;
        if (animationController != null) {
            animationController.release();
            animationController = null;
        }
        if (languageSelectorFragment != null) {
            languageSelectorFragment.listener = null;
            languageSelectorFragment = null;
        }
        optionalFeature.isPresent();
        // The presenter is marked destroyed, its pending work and counters reset, its scroll
        // listener removed and its tracker updated; one flag also cancels its search session, and
        // any elements host is released.
        SuggestionsPresenter suggestionsPresenter = presenter;
        if (suggestionsPresenter != null) {
            suggestionsPresenter.destroyed = true;
            suggestionsPresenter.pendingQuery = null;
            suggestionsPresenter.pendingCallback = null;
            suggestionsPresenter.loading = false;
            suggestionsPresenter.hasResults = false;
            suggestionsPresenter.resultCount = 0;
            suggestionsPresenter.lastResponse = null;
            suggestionsPresenter.scrolled = false;
            RecyclerScrollListener scrollListener = suggestionsPresenter.scrollListener;
            suggestionsPresenter.recyclerView.removeOnScrollListener(scrollListener);
            suggestionsPresenter.visibilityTracker.update(3);
            if (suggestionsPresenter.flags.isFlagEnabled(45859825L, false)) {
                suggestionsPresenter.searchSession.cancel();
            }
            ElementsHost host = suggestionsPresenter.elementsHost;
            if (host != null) {
                host.release();
            }
            presenter = null;
        }
        // Snackbar state is cleared before the base class destroys the view.
        snackbarPresenter.clear();
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        stopVoiceRecognition();
        visualElementLogger.detach();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        int permission = PermissionCompat.checkSelfPermission(requireContext(), "android.permission.RECORD_AUDIO");
        ExtendableMessage command = this.startCommand;
        if (command == null) {
            dismiss();
            return;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        Object endpointValue = value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value);
        int granted;
        if (permission == 0) {
            granted = 1;
        } else {
            granted = 0;
        }
        VoiceSearchEndpoint endpoint = (VoiceSearchEndpoint) endpointValue;
        // permissionRequested is saved in the bundle, so a recreated fragment does not ask again
        // after a refusal.
        if (granted == 0 && !permissionRequested && (panelMode == 4 || endpoint.requestPermission)) {
            showPermissionDialog();
            permissionRequested = true;
            return;
        }
        int mode = panelMode;
        if (mode == 2) {
            if (granted == 0) {
                dismiss();
                return;
            }
            mode = 2;
        }
        if (mode == 0) {
            throw null;
        }
        // Each panel mode attaches its own screen root and child elements; mode 3 adds one more
        // child in the new UI, and all modes share the element attached after the switch.
        switch (mode - 1) {
            case 1:
                visualElementLogger.attachRoot(VeTypeRegistry.forScreen(22678), startCommand, null);
                visualElementLogger.attachChild(new VisualElementWrapper(VeTypeRegistry.forElement(62943)));
                break;
            case 2:
                visualElementLogger.attachRoot(VeTypeRegistry.forScreen(198313), startCommand, null);
                visualElementLogger.attachChild(new VisualElementWrapper(VeTypeRegistry.forElement(217900)));
                visualElementLogger.attachChild(new VisualElementWrapper(VeTypeRegistry.forElement(217901)));
                visualElementLogger.attachChild(new VisualElementWrapper(VeTypeRegistry.forElement(217902)));
                if (newUiEnabled) {
                    visualElementLogger.attachChild(new VisualElementWrapper(VeTypeRegistry.forElement(378855)));
                    break;
                }
                break;
            case 3:
                visualElementLogger.attachRoot(VeTypeRegistry.forScreen(189810), startCommand, null);
                visualElementLogger.attachChild(new VisualElementWrapper(VeTypeRegistry.forElement(189808)));
                visualElementLogger.attachChild(new VisualElementWrapper(VeTypeRegistry.forElement(261068)));
                break;
        }
        visualElementLogger.attachChild(new VisualElementWrapper(VeTypeRegistry.forElement(22156)));
        // Adds a latency tick only while latency action 48 is active.
        logInteraction("voz_vp");
        // Panel mode 3 always starts each resume from the zero state.
        if (panelMode == 3) {
            setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE);
        }
        ListenableFuture future;
        if (experimentConfig.getBooleanFlagFromProvider(161, 45642684L) && panelMode == 2) {
            VoiceLanguageController controller = this.voiceLanguageController;
            if (controller != null) {
                String packageName = (String) controller.packageName;
                // The hash check quickly rules out other package names and equals confirms a
                // match; only then is the settings category and item set on the controller.
                if (packageName.hashCode() == 1713433253 && packageName.equals("com.google.android.apps.youtube.music")) {
                    Object controllerObject = controller.settingsController;
                    SettingCategoryId category = SettingCategoryId.SETTING_CAT_MUSIC_TOP_LEVEL;
                    SettingItem item = SettingItem.MUSIC_VOICE_LANGUAGE;
                    SettingsController settings = (SettingsController) controllerObject;
                    settings.category = category;
                    settings.item = item;
                }
                SettingsController settingsController = (SettingsController) controller.settingsController;
                ResultSource3 accountSource = settingsController.accountSource;
                // Settings are loaded for the signed-in account's id when one is available,
                // otherwise under a fixed signed-out key.
                CacheKey cacheKey = accountSource.isAvailable() ? CacheKey.forAccount(accountSource.getEmpty().getId()) : CacheKey.forKey("SignedOutID");
                FluentFuture settingsFuture = FluentFuture.from(settingsController.store.load(cacheKey));
                VoiceLanguageStep languageStep = new VoiceLanguageStep(controller, 0);
                Object executor = controller.executor;
                // A read error from the settings store is turned into a fallback result by another
                // step instead of failing the chain.
                FluentFuture languageFuture = settingsFuture.transform(languageStep, (Executor) executor).catching(SettingsReadException.class, new VoiceLanguageStep(controller, 2), MoreExecutors.directExecutor());
                ListenableFuture storeFuture = CommonStatics.transform(((SettingsStore) controller.settingsStore).readAsync(), new VoiceLanguageStep(controller, 3), (Executor) executor);
                // The callbacks run once both the store read and the language chain finish,
                // whether either succeeded or failed.
                FutureCallbacks.addCallback(this, CommonStatics.whenAllComplete(storeFuture, languageFuture).call(new ChainedAsyncTask(storeFuture, languageFuture, 15), MoreExecutors.directExecutor()), new CallbackRouter2(this, 18), new CallbackRouter2(this, 19));
            }
            // The language settings read is capped at 300 ms; without the flag or panel mode 2 an
            // empty string is used at once.
            future = FutureUtil.withTimeout(((SettingsStore) languageSettingsProvider.get()).readAsync(), 300L, TimeUnit.MILLISECONDS, scheduledExecutor);
        } else {
            future = FutureUtil.immediate("");
        }
        // Example: first open with permission granted starts listening; any later resume or a
        // missing permission passes false.
        boolean startListening = firstOpen && granted != 0;
        ResponseCallback2 responseCallback = new ResponseCallback2(this, startListening, endpoint, 1);
        // The response callback is skipped only on the first open of panel mode 3 with no initial
        // queries, where the empty-query request below runs instead and gets the same future and
        // callback for its failure path.
        if (!firstOpen || panelMode != 3 || !endpoint.initialQueries.isEmpty()) {
            FutureCallbacks.addCallback(this, future, new CallbackRouter2(responseCallback, 20), responseCallback);
        }
        if (firstOpen && panelMode == 3) {
            if (loadingAnimation != null && !noAnimation) {
                int orientation = getResources().getConfiguration().orientation;
                LottieAnimationView animation = loadingAnimation;
                // Orientation 1 is portrait; any other value uses the landscape animation.
                if (orientation == 1) {
                    animation.setAnimation(2131951625);
                } else {
                    animation.setAnimation(2131951624);
                }
                loadingAnimation.setVisibility(0);
            }
            updateCaption();
            // Initial queries are joined with newlines into the field; otherwise statuses 3 and 6
            // change the caption, and other statuses focus the field unless the style is
            // wrap-content or the status is 12.
            if (searchEditText != null && !endpoint.initialQueries.isEmpty()) {
                String initialText = (String) CommonStatics.firstNonNull(TextJoiner.on('\n').join(endpoint.initialQueries), "");
                searchEditText.setText(initialText);
            } else {
                int status = voiceStatus;
                if (status != 3 && status != 6) {
                    if (searchEditText != null && expandedStyle != PanelExpandedStyle.PANEL_EXPANDED_STYLE_WRAP_CONTENT && status != 12) {
                        focusInput();
                    }
                } else {
                    updateAnimationState(2132018742);
                }
            }
            if (endpoint.focusInput) {
                focusInput();
            }
            // Status 10 hides the bottom input container.
            if (voiceStatus == 10) {
                ViewGroup bottom = bottomContainer;
                if (bottom != null) {
                    bottom.setVisibility(8);
                }
            }
            // With no initial queries an empty query is sent to fetch the first suggestions, and
            // the loading frame switches to state 2.
            if (endpoint.initialQueries.isEmpty()) {
                sendSearchRequest(buildSearchRequest(""), new ResultCallback14(this, 2), new ResultCallback7((Object) this, (Object) future, (Object) responseCallback, 4, (byte[]) null));
                LoadingFrameLayout loadingView = loadingLayout;
                if (loadingView != null) {
                    loadingView.setVisibility(0);
                    loadingLayout.showState(2);
                }
            }
        }
        // Cleared after the first run so later resumes skip the first-open steps.
        firstOpen = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("key_first_open", firstOpen);
        GeneratedMessageLite command = this.startCommand;
        if (command != null) {
            outState.putByteArray("key_start_command", command.toByteArray());
        }
        outState.putByteArray("key_searchbox_stats", searchboxStats);
        outState.putBoolean("key_permission_requested", permissionRequested);
        outState.putByteArray("key_opaque_conversation_token", conversationToken.toByteArray());
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (noAnimation) {
            LifecycleFragmentDialog dialog = bottomSheet;
            if (dialog != null) {
                View view = dialog.findViewById(2131428250);
                if (view != null) {
                    view.setBackgroundResource(2131232927);
                }
            }
        }
    }

    /**
     * Publishes an empty result under the dismiss key: a registered listener at least STARTED is
     * called at once, otherwise the bundle is stored for later delivery. super.dismiss is used
     * directly, so focus is cleared here only in panel mode 3.
     */
    public final void dismissFragment() {
        if (panelMode == 3) {
            clearQueryFocus();
        }
        FragmentManager parentFragmentManager = getParentFragmentManager();
        Bundle bundle = new Bundle();
        FragmentResultHolder holder = (FragmentResultHolder) parentFragmentManager.resultListeners.get("voiceSearchDismissed");
        if (holder != null) {
            FragmentLifecycle lifecycle = holder.lifecycle;
            Lifecycle.State started = Lifecycle.State.STARTED;
            if (lifecycle.getCurrentState().isAtLeast(started)) {
                holder.listener.onResult();
            } else {
                parentFragmentManager.results.put("voiceSearchDismissed", bundle);
            }
        } else {
            parentFragmentManager.results.put("voiceSearchDismissed", bundle);
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            bundle.toString();
        }
        super.dismiss();
    }

    /**
     * With presence bit 0x80 on the endpoint, its close command (or the default command) is routed
     * and the dialog closes. Otherwise, when shouldShowDisclaimer holds, focus is cleared,
     * dismissPending set and a confirmation dialog shown; in every other case the dialog closes
     * directly.
     */
    public final void submitStartCommand() {
        ExtendableMessage command = this.startCommand;
        if (command == null) {
            dismissFragment();
            return;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object value = ExtensionAccess.getField(command, extension);
        VoiceSearchEndpoint endpoint = (VoiceSearchEndpoint) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
        if ((endpoint.presenceBits & 0x80) != 0) {
            CommandRouter router = this.commandRouter;
            CommandProto closeCommand = endpoint.closeCommand;
            router.route(closeCommand == null ? CommandProto.DEFAULT_INSTANCE : closeCommand);
            dismissFragment();
            return;
        }
        if (shouldShowDisclaimer()) {
            clearQueryFocus();
            dismissPending = true;
            CloseConfirmationListener listener = new CloseConfirmationListener(this);
            DialogPresenter dialogs = this.dialogPresenter;
            DialogOptionsBuilder options = DialogOptions.builder();
            options.title = getString(2132018290);
            ElementsUtil2.setEncodedText(options, getString(2132018289));
            LargeRendererRequest buttonDefault = LargeRendererRequest.DEFAULT_INSTANCE;
            ExtendableBuilder confirmBuilder = (ExtendableBuilder) buttonDefault.newBuilderForType();
            FormattedText confirmText = TextFormatter.format(getString(2132018288));
            BuilderAccess.copyOnWrite(confirmBuilder);
            LargeRendererRequest confirmInstance = (LargeRendererRequest) BuilderAccess.instance(confirmBuilder);
            confirmText.getClass();
            confirmInstance.requestConfig = confirmText;
            confirmInstance.requestFlags |= 0x40;
            BuilderAccess.copyOnWrite(confirmBuilder);
            LargeRendererRequest confirmStyle = (LargeRendererRequest) BuilderAccess.instance(confirmBuilder);
            // Confirm and cancel buttons are built the same way, differing in text and in the
            // payload value set here and below.
            confirmStyle.requestPayload = 42;
            confirmStyle.requestCode = 1;
            options.confirmButton = (LargeRendererRequest) confirmBuilder.build();
            ExtendableBuilder cancelBuilder = (ExtendableBuilder) buttonDefault.newBuilderForType();
            FormattedText cancelText = TextFormatter.format(getString(2132018287));
            BuilderAccess.copyOnWrite(cancelBuilder);
            LargeRendererRequest cancelInstance = (LargeRendererRequest) BuilderAccess.instance(cancelBuilder);
            cancelText.getClass();
            cancelInstance.requestConfig = cancelText;
            cancelInstance.requestFlags |= 0x40;
            BuilderAccess.copyOnWrite(cancelBuilder);
            LargeRendererRequest cancelStyle = (LargeRendererRequest) BuilderAccess.instance(cancelBuilder);
            cancelStyle.requestPayload = 39;
            cancelStyle.requestCode = 1;
            options.cancelButton = (LargeRendererRequest) cancelBuilder.build();
            // The listener rides in the dialog options' extras to receive the button result.
            options.extras = listener;
            dialogs.show(options.build());
        } else {
            dismissFragment();
        }
    }

    /**
     * Acts only when the value changes. Send's enabled state and visibility follow the flag, and a
     * bounds plus fade transition (mode 1 when enabling, 2 when disabling) is started on the
     * bottom container.
     */
    public final void setMicEnabled(boolean enabled) {
        if (enabled != micEnabled) {
            micEnabled = enabled;
            ImageView send = sendButton;
            if (send != null) {
                send.setEnabled(enabled);
                sendButton.setVisibility(true != enabled ? 8 : 0);
            }
            int fadeIn = 1;
            int fadeMode = true != enabled ? 2 : fadeIn;
            TransitionGroup transition = new TransitionGroup();
            transition.setOrdering(0);
            transition.addTransition(new BoundsTransition());
            transition.addTransition(new FadeTransition(fadeMode));
            ViewGroup bottom = bottomContainer;
            if (bottom != null) {
                TransitionRunner.beginDelayed(bottom, transition);
            }
        }
    }

    /**
     * Logs the click, then ignores whitespace-only text. A real query is also sent to the
     * presenter when the scroll layout is visible, then input is locked, the loading state stored,
     * and the suggest request sent.
     */
    public final void submitQuery() {
        visualElementLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.forElement(217902)), null);
        EditText editText = searchEditText;
        if (editText != null) {
            String query = editText.getText().toString();
            // getTrimmedLength drops surrounding whitespace, so "   " counts as 0 and sends
            // nothing.
            if (TextUtils.getTrimmedLength(query) > 0) {
                NestedScrollListeningFrameLayout scroll = scrollLayout;
                if (scroll != null && presenter != null && scroll.getVisibility() == 0) {
                    presenter.sendRequest(query);
                }
                setMicEnabled(false);
                setInputEnabled(false);
                ImageView clearButton = clearTextButton;
                if (clearButton != null) {
                    clearButton.setVisibility(8);
                }
                setState(BuilderState.MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING);
                // With animations off the recognizer overlay is hidden while loading.
                if (noAnimation) {
                    FrameLayout layout = overlayLayout;
                    if (layout != null) {
                        layout.setVisibility(8);
                    }
                }
                sendSearchRequest(buildSearchRequest(query), new ResultCallback14(this, 1), new ResultCallback14(this, 0));
            }
        }
    }

    /**
     * Attaches the response's tracking element when present. A response with presence bit 0x10000
     * only dispatches its message text and ends latency. Otherwise any search endpoint gets the
     * transcript and search context, the conversation token, key and status are updated, and the
     * command is routed with the screen nonce attached.
     */
    public final void handleResponse(VoiceSearchResponse response) {
        if ((response.presenceBits & 4) != 0) {
            visualElementLogger.attachChild(new VisualElementWrapper(response.trackingParams, null));
        }
        if ((response.presenceBits & 0x10000) != 0) {
            ExtendableBuilder messageBuilder = (ExtendableBuilder) MessageCommand.DEFAULT_INSTANCE.newBuilderForType();
            ResponseMessage message = response.message;
            FormattedText text = (message == null ? ResponseMessage.DEFAULT_INSTANCE : message).text;
            if (text == null) {
                text = FormattedText.DEFAULT_INSTANCE;
            }
            BuilderAccess.copyOnWrite(messageBuilder);
            MessageCommand instance = (MessageCommand) BuilderAccess.instance(messageBuilder);
            text.getClass();
            instance.text = text;
            instance.presenceBits |= 1;
            MessageCommand messageCommand = (MessageCommand) messageBuilder.build();
            this.navigationHandler.dispatch(ResolvedCommand.of(messageCommand));
            latencyLogger.end(48);
            return;
        }
        CommandProto command = response.command;
        if (command == null) {
            command = CommandProto.DEFAULT_INSTANCE;
        }
        ExtendableMessage responseCommand = response.command;
        if (responseCommand == null) {
            responseCommand = CommandProto.DEFAULT_INSTANCE;
        }
        GeneratedMessageLite.GeneratedExtension searchExtension = ExtensionAccess.checkIsLite(SearchEndpointExtension.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(responseCommand, searchExtension);
        boolean hasSearchEndpoint = ExtensionAccess.hasField(responseCommand, searchExtension);
        // The token is replaced only when presence bit 8 is set, so a response without it keeps
        // the old one.
        if ((response.presenceBits & 8) != 0) {
            conversationToken = response.conversationToken;
        }
        // Latency ends here only for commands without a search endpoint.
        if (!hasSearchEndpoint) {
            latencyLogger.end(48);
        } else {
            // The query is taken from the transcript shown in statusText, or an empty string when
            // that view is gone.
            TextView status = statusText;
            String transcript;
            if (status == null) {
                transcript = "";
            } else {
                transcript = status.getText().toString();
            }
            GeneratedMessageLite.GeneratedExtension endpointExtension = ExtensionAccess.checkIsLite(SearchEndpointExtension.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(command, endpointExtension);
            Object value = ExtensionAccess.getField(command, endpointExtension);
            ExtendableBuilder endpointBuilder = (ExtendableBuilder) ((SearchEndpoint) (value == null ? endpointExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(endpointExtension, value))).toBuilder();
            BuilderAccess.copyOnWrite(endpointBuilder);
            SearchEndpoint instance = (SearchEndpoint) BuilderAccess.instance(endpointBuilder);
            transcript.getClass();
            instance.presenceBits |= 0x800;
            instance.query = transcript;
            if (secondaryConfig.getBooleanFlagSafe(0, 45712947L, false)) {
                SearchPageType pageType = SearchPageType.SEARCH_PAGE_TYPE_LANDING;
                BuilderAccess.copyOnWrite(endpointBuilder);
                SearchEndpoint pageInstance = (SearchEndpoint) BuilderAccess.instance(endpointBuilder);
                pageInstance.pageType = pageType.number;
                pageInstance.presenceBits |= 2;
            }
            SearchContext searchContext;
            // Panel mode 4 always produces a context: null stats give the default, and the empty
            // default array parses to an empty message, then the search method is set to 35 with
            // presence bit 0x10. Other modes attach stats only when non-empty and parseable; parse
            // failures are logged and skipped.
            if (panelMode == 4) {
                try {
                    byte[] stats = this.searchboxStats;
                    SearchContext parsed;
                    if (stats == null) {
                        parsed = SearchContext.DEFAULT_INSTANCE;
                    } else {
                        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                        parsed = (SearchContext) MessageAccess.parseFrom(SearchContext.DEFAULT_INSTANCE, stats, generatedRegistry);
                    }
                    GeneratedMessageLite.Builder contextBuilder = parsed.toBuilder();
                    BuilderAccess.copyOnWrite(contextBuilder);
                    SearchContext contextInstance = (SearchContext) BuilderAccess.instance(contextBuilder);
                    contextInstance.searchMethod = 35;
                    contextInstance.b |= 0x10;
                    searchContext = (SearchContext) contextBuilder.build();
                } catch (InvalidProtocolBufferException parseException) {
                    SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Failed to parse SearchboxStats", "com/google/android/apps/youtube/music/voice/views/VoiceSearchFragment", "handleResponse", '\u09fc', "VoiceSearchFragment.java", parseException);
                    searchContext = null;
                }
            } else {
                byte[] stats = this.searchboxStats;
                if (stats == null || stats.length <= 0) {
                    searchContext = null;
                } else {
                    try {
                        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                        searchContext = (SearchContext) MessageAccess.parseFrom(SearchContext.DEFAULT_INSTANCE, stats, generatedRegistry);
                    } catch (InvalidProtocolBufferException parseException) {
                        SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Failed to parse SearchboxStats", "com/google/android/apps/youtube/music/voice/views/VoiceSearchFragment", "handleResponse", '\u0a04', "VoiceSearchFragment.java", parseException);
                        searchContext = null;
                    }
                }
            }
            if (searchContext != null) {
                endpointBuilder.setExtension(SearchboxStatsExtension.EXTENSION, searchContext);
            }
            ExtendableBuilder commandBuilder = (ExtendableBuilder) command.toBuilder();
            commandBuilder.setExtension(SearchEndpointExtension.EXTENSION, (SearchEndpoint) endpointBuilder.build());
            command = (CommandProto) commandBuilder.build();
        }
        GeneratedMessageLite.GeneratedExtension voiceExtension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, voiceExtension);
        if (ExtensionAccess.hasField(command, voiceExtension)) {
            GeneratedMessageLite.GeneratedExtension endpointExtension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(command, endpointExtension);
            Object value = ExtensionAccess.getField(command, endpointExtension);
            VoiceSearchEndpoint endpoint = (VoiceSearchEndpoint) (value == null ? endpointExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(endpointExtension, value));
            if (!endpoint.conversationKey.isEmpty()) {
                conversationKey = endpoint.conversationKey;
            }
            int statusNumber = endpoint.voiceStatus;
            int status = ProtoHelpers.voiceStatusForNumber(statusNumber);
            // Statuses that parse to 0 or 1 leave voiceStatus alone, so a response cannot reset it
            // to the default.
            if (status != 0 && status != 1) {
                int newStatus = ProtoHelpers.voiceStatusForNumber(statusNumber);
                voiceStatus = newStatus == 0 ? 1 : newStatus;
            }
            if (endpoint.focusInput) {
                focusInput();
            }
        }
        GeneratedMessageLite.GeneratedExtension finalExtension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, finalExtension);
        // A command without a voice endpoint closes the dialog, yet it is still routed below.
        if (!ExtensionAccess.hasField(command, finalExtension)) {
            dismiss();
        }
        commandRouter.route(attachStartCommand(command));
    }

    /**
     * Hides the soft keyboard before clearing focus from the field.
     */
    public final void clearQueryFocus() {
        EditText editText = this.searchEditText;
        if (editText != null) {
            UiUtil.hideSoftInput(editText);
            searchEditText.clearFocus();
        }
    }

    /**
     * Shuts down any earlier session, then builds a new AssistantClientConfig and session. Input
     * source comes from voice settings (0 becomes 1) outside panel mode 4, and is 4 or 2 there by
     * flag. An empty language falls back to getLocaleTag, and a given language turns on low
     * latency.
     */
    public final void startVoiceSearch(String language) {
        EmbeddedAssistant assistant = voiceSession;
        if (assistant != null) {
            assistant.shutdown();
            voiceSession = null;
        }
        int inputSource;
        if (panelMode != 4) {
            inputSource = SharedHelpers.inputSourceForNumber(voiceSettings.getConfig().inputSource);
            if (inputSource == 0) {
                inputSource = 1;
            }
        } else if (experimentConfig.getBooleanFlagSafe(188, 45711448L, false)) {
            inputSource = 4;
        } else {
            inputSource = 2;
        }
        String requestLanguage;
        if (TextUtils.isEmpty(language)) {
            requestLanguage = getLocaleTag();
        } else {
            requestLanguage = language;
        }
        AssistantRequestFactory factory = this.voiceClientFactory;
        CloseConfirmationHost primaryHost = this.primaryCloseHost;
        CloseConfirmationHost secondaryHost = this.secondaryCloseHost;
        byte[] stats = this.searchboxStats;
        String localeTag = getLocaleTag();
        // Each getClass call throws at once if a provider yields null, before the config is built.
        CronetEngine engine = (CronetEngine) ((Provider) factory.cronetEngineProvider).get();
        engine.getClass();
        RequestClock clock = (RequestClock) ((Provider) factory.clockProvider).get();
        clock.getClass();
        IdentityHeaderProvider identityHeaders = (IdentityHeaderProvider) ((Provider) factory.identityHeaderProvider).get();
        identityHeaders.getClass();
        InnerTubeManager innerTube = (InnerTubeManager) ((Provider) factory.innerTubeContextProvider).get();
        innerTube.getClass();
        ((ConfigSource4) ((Provider) factory.clientInfoProvider).get()).getClass();
        ((ClientSettingsHolder) ((Provider) factory.clientSettingsProvider).get()).getClass();
        ResultSource3 accountSource = (ResultSource3) ((Provider) factory.accountSourceProvider).get();
        accountSource.getClass();
        AuthTokenProvider authTokens = (AuthTokenProvider) factory.authTokenProvider.get();
        authTokens.getClass();
        Executor executor = (Executor) ((Provider) factory.executorProvider).get();
        executor.getClass();
        Handler handler = (Handler) ((Provider) factory.handlerProvider).get();
        handler.getClass();
        String clientName = (String) ((Provider) factory.clientNameProvider).get();
        clientName.getClass();
        ExperimentFlags flags = (ExperimentFlags) ((Provider) factory.flagsProvider).get();
        flags.getClass();
        OfflineModeStatus offlineStatus = (OfflineModeStatus) ((Provider) factory.offlineStatusProvider).get();
        offlineStatus.getClass();
        ListeningScheduledExecutorService listeningScheduler = (ListeningScheduledExecutorService) ((Provider) factory.schedulerProvider).get();
        listeningScheduler.getClass();
        primaryHost.getClass();
        secondaryHost.getClass();
        requestLanguage.getClass();
        stats.getClass();
        AssistantClientConfig config = new AssistantClientConfig(engine, clock, identityHeaders, innerTube, accountSource, authTokens, executor, handler, clientName, flags, offlineStatus, listeningScheduler, primaryHost, secondaryHost, requestLanguage, stats, inputSource, localeTag);
        VoiceSettingsProvider settings = voiceSettings;
        // The settings' endpoint override is used only when presence bit 0x40 is set; an empty
        // server host leaves apiHost unchanged.
        config.defaultSettings = (settings.getConfig().presenceBits & 0x40) != 0 ? com.google.common.base.Optional.of(settings.getConfig().endpointOverride) : com.google.common.base.Optional.absent();
        String serverHost = voiceSettings.getConfig().serverHost;
        com.google.common.base.Optional host;
        if (serverHost.isEmpty()) {
            host = com.google.common.base.Optional.absent();
        } else {
            host = com.google.common.base.Optional.of(serverHost);
        }
        if (host.isPresent()) {
            config.apiHost = (String) host.get();
        }
        config.enableLowLatency = !TextUtils.isEmpty(language);
        ClientVoiceSettings voiceConfig = settingsStore.getSettings().voiceConfig;
        AssistantSettings assistantSettings = (voiceConfig == null ? ClientVoiceSettings.DEFAULT_INSTANCE : voiceConfig).assistantSettings;
        // Audio logging follows the client's assistant settings, using default messages when those
        // are unset.
        config.enableAudioLogging = (assistantSettings == null ? AssistantSettings.DEFAULT_INSTANCE : assistantSettings).audioLoggingEnabled;
        int mode = panelMode;
        // Panel mode 4 turns on debug logging, allows 11 retries and stores an upper-cased
        // two-letter country code from the SIM, else from the first configured locale, else from
        // the default locale.
        if (mode == 4) {
            config.enableDebugLogging = true;
            TelephonyManager systemService = (TelephonyManager) requireContext().getSystemService("phone");
            String simCountryIso;
            String countryCode;
            if (systemService != null && (simCountryIso = systemService.getSimCountryIso()) != null && simCountryIso.length() == 2) {
                countryCode = simCountryIso.toUpperCase(Locale.getDefault());
            } else {
                String country = requireContext().getResources().getConfiguration().getLocales().get(0).getCountry();
                if (country != null && country.length() == 2) {
                    countryCode = country.toUpperCase(Locale.getDefault());
                } else {
                    countryCode = Locale.getDefault().getCountry();
                }
            }
            config.languageCode = countryCode;
            config.maxRetries = 11;
            voiceSession = new EmbeddedAssistant(config);
        } else {
            // Panel mode 3 sends searchParams or the endpoint params as request header, and a
            // non-empty conversation token as trailer.
            if (mode == 3) {
                ByteString params = this.searchParams;
                if (params != null) {
                    config.requestHeader = params;
                } else {
                    ExtendableMessage command = this.startCommand;
                    if (command != null) {
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(VoiceSearchEndpoint.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(command, extension);
                        Object value = ExtensionAccess.getField(command, extension);
                        config.requestHeader = ((VoiceSearchEndpoint) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).params;
                    }
                }
                if (!conversationToken.isEmpty()) {
                    config.requestTrailer = conversationToken;
                }
            }
            int endpointerMode = SharedHelpers.endpointerModeForNumber(voiceSettings.getConfig().endpointerMode);
            // An endpointer mode of 0 becomes 1; the VAD threshold is fixed at 1.0.
            config.maxConcurrentRequests = endpointerMode == 0 ? 1 : endpointerMode;
            config.vadThreshold = 1.0F;
            voiceSession = new EmbeddedAssistant(config);
        }
    }

    /**
     * Stops listening, then adds a language selector built from the stored renderer to the child
     * fragment manager under a fixed tag and binds it to the current account. Nothing happens when
     * no renderer is stored; onDestroyView clears the selector's listener.
     */
    public final void showLanguageSelector() {
        resetVoiceState();
        LanguageSelectorRenderer renderer = this.languageSelectorRenderer;
        if (renderer != null) {
            InteractionLogger2 logger = this.visualElementLogger;
            LanguageSelectorFragment fragment = new LanguageSelectorFragment();
            fragment.interactionLogger = logger;
            Bundle bundle = new Bundle();
            CommonStatics.putProto(bundle, "renderer", renderer);
            fragment.setArguments(bundle);
            languageSelectorFragment = fragment;
            fragment.listener = this;
            FragmentAccountBinder.bind(fragment, ((AccountScopedComponents) accountComponentsProvider.get()).forIdentity(((ResultSource3) accountSourceProvider.get()).getEmpty()));
            this.visualElementLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.forElement(95983)), null);
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentOps ops = new FragmentOpsRecord(childFragmentManager);
            // The add is committed right away, so showing the selector twice adds a second
            // fragment under the same tag.
            ops.addOp(0, languageSelectorFragment, "VOICE_LANGUAGE_SELECTOR_FRAGMENT", 1);
            ops.commitOps();
        }
    }

    public final void logInteraction(String tick) {
        if (latencyLogger.isActive(48)) {
            latencyLogger.logTick(tick, 48);
        }
    }

    /**
     * The permission manager is created on first use and reused afterwards.
     */
    public final void showPermissionDialog() {
        VoicePermissionManager manager = this.permissionManager;
        if (manager == null) {
            manager = permissionManagerFactory.create(requireActivity());
            this.permissionManager = manager;
        }
        manager.requestPermission(new EmptyCallback2());
    }

    /**
     * With animations off, overlay children are removed under the alternate render context,
     * otherwise under the shared one.
     */
    public final void updateRecognizerLayout() {
        FrameLayout layout = overlayLayout;
        if (layout != null) {
            UiHelpers3.removeAllChildren(layout, noAnimation ? ElementsServices.alternateContext : elementsContext.renderContext);
        }
    }
}
