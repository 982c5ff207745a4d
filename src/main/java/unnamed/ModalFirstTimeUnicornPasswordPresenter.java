/*
 * Presents a password prompt for one account and drives its verification. The constructor inflates
 * and styles the view once. onBindItem reads a UnicornPasswordRenderer, pulls a DeviceState and a
 * PasswordPromptContent out of its extension containers, stores the account and the
 * last-password-update timestamp, starts an account lookup, and then fills the texts, icons and
 * buttons. submitPassword hands non-empty input to the shared verifier with this presenter as the
 * callback. The TriggerCallbacks methods then report to the controller: 1 on success, 2 on cancel.
 * verifyPassword relies on the atomic inProgress flag, so at most one lookup starts while the flag
 * is false.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.CircularImageView;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ModalFirstTimeUnicornPasswordPresenter extends BasePresenter implements TriggerCallbacks {
    public static final GoogleLogger log = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter");

    public final InlineAuthController navigator;
    public final InteractionLogger2 interactionLogger;
    public final Executor workerExecutor;
    public final Executor mainExecutor;
    public final AccountHelper accountStore;
    private final SpanSizeProvider iconResolver;
    public final Activity activity;
    /**
     * setInputFocused switches its background resource to mark the error state.
     */
    private final View inputBackground;
    public final EditText passwordField;
    public final ImageView helpButton;
    private final ImageViewHolder avatarBinder;
    private final CircularImageView avatarView;
    private final YouTubeAppCompatTextView headerText;
    private final TextView errorText;
    private final YouTubeAppCompatTextView bodyText;
    private final ImageLoaderFactory renderer;
    private final YouTubeAppCompatTextView footerText;
    private final YouTubeAppCompatTextView hintText;
    private final YouTubeAppCompatTextView linkText;
    public final CommandRouter2 dispatcher;
    private final SharedStateHolder passwordVerifier;
    public final View rootView;
    private final View errorGroup;
    /**
     * Guards verifyPassword: compareAndSet lets only the first call start a lookup, and nothing in
     * this class resets the flag to false.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    /**
     * Copied from the bound message. When it is null, onVerifySuccess skips saving the timestamp.
     */
    private Long lastPasswordUpdate;
    /**
     * Replaced on each bind. Its id keys both account lookups and the timestamp save.
     */
    public AccountIdentity2 account;
    public boolean isBusy;
    /**
     * Both layout listeners are created in onBindItem and stay null until the first bind.
     */
    public View.OnLayoutChangeListener layoutChangeListener;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * The constructor only stores its dependencies and builds and styles the view. No prompt data
     * is read until onBindItem.
     */
    public ModalFirstTimeUnicornPasswordPresenter(
            Context applicationContext,
            SharedStateHolder passwordVerifier,
            Activity screenContext,
            InteractionLogger2 interactionLogger,
            ImageLoaderFactory layoutParamsResolver,
            Executor workerExecutor,
            Executor mainExecutor,
            InlineAuthController navigator,
            AccountHelper hostBridge,
            TypographyStyler typographyStyler,
            ImageLoader imageLoader,
            SpanSizeProvider iconResolver,
            CommandRouter2 dispatcher,
            ViewGroup parent) {
        this.navigator = navigator;
        this.interactionLogger = interactionLogger;
        this.workerExecutor = workerExecutor;
        this.mainExecutor = mainExecutor;
        this.passwordVerifier = passwordVerifier;
        this.accountStore = hostBridge;
        this.renderer = layoutParamsResolver;
        this.iconResolver = iconResolver;
        this.dispatcher = dispatcher;
        this.activity = screenContext;
        this.isBusy = false;
        // attachToRoot is false, so the parent only supplies layout parameters here.
        this.rootView = LayoutInflater.from(applicationContext)
                .inflate(R.layout.ui_shared_password_inline_auth_modal, parent, false);
        this.avatarView = (CircularImageView) this.rootView.findViewById(R.id.avatar);
        this.avatarBinder = UiHelpers2.createImageBinding(imageLoader, this.avatarView);

        this.headerText = this.rootView.findViewById(R.id.headline);
        // Each styled text view gets its own triple of role, size and weight, built fresh and
        // passed to the styler with the application context. Only the three numbers differ between
        // these blocks.
        YouTubeFontAttributesBuilder headlineFontAttributes = YouTubeFontAttributes.newBuilder();
        headlineFontAttributes.fontRole = 2;
        headlineFontAttributes.fontSize = 3;
        headlineFontAttributes.fontWeight = 1;
        typographyStyler.applyAppCompatTextStyle(headlineFontAttributes.build(), applicationContext, this.headerText);

        this.bodyText = this.rootView.findViewById(R.id.body);
        YouTubeFontAttributesBuilder bodyFontAttributes = YouTubeFontAttributes.newBuilder();
        bodyFontAttributes.fontRole = 3;
        bodyFontAttributes.fontSize = 3;
        bodyFontAttributes.fontWeight = 1;
        typographyStyler.applyAppCompatTextStyle(bodyFontAttributes.build(), applicationContext, this.bodyText);

        this.footerText = this.rootView.findViewById(R.id.subLabel);
        YouTubeFontAttributesBuilder subLabelFontAttributes = YouTubeFontAttributes.newBuilder();
        subLabelFontAttributes.fontRole = 3;
        subLabelFontAttributes.fontSize = 4;
        subLabelFontAttributes.fontWeight = 2;
        typographyStyler.applyAppCompatTextStyle(subLabelFontAttributes.build(), applicationContext, this.footerText);

        this.hintText = this.rootView.findViewById(R.id.hint);
        YouTubeFontAttributesBuilder hintFontAttributes = YouTubeFontAttributes.newBuilder();
        hintFontAttributes.fontRole = 3;
        hintFontAttributes.fontSize = 2;
        hintFontAttributes.fontWeight = 1;
        typographyStyler.applyAppCompatTextStyle(hintFontAttributes.build(), applicationContext, this.hintText);

        this.helpButton = this.rootView.findViewById(R.id.help);
        this.inputBackground = this.rootView.findViewById(R.id.inputBackground);
        this.linkText = this.rootView.findViewById(R.id.forgotPwd);
        YouTubeFontAttributesBuilder forgotPwdFontAttributes = YouTubeFontAttributes.newBuilder();
        forgotPwdFontAttributes.fontRole = 3;
        forgotPwdFontAttributes.fontSize = 2;
        forgotPwdFontAttributes.fontWeight = 2;
        typographyStyler.applyAppCompatTextStyle(forgotPwdFontAttributes.build(), applicationContext, this.linkText);

        this.passwordField = this.rootView.findViewById(R.id.password);
        // Added once here, so the watcher keeps observing the same field across every rebind.
        this.passwordField.addTextChangedListener(new MultiplexTextWatcher(this, 8));
        this.errorGroup = this.rootView.findViewById(R.id.error_container);
        this.errorText = this.rootView.findViewById(R.id.error_text);
        YouTubeFontAttributesBuilder bodyFontAttributes3 = YouTubeFontAttributes.newBuilder();
        bodyFontAttributes3.fontRole = 3;
        bodyFontAttributes3.fontSize = 2;
        bodyFontAttributes3.fontWeight = 1;
        // errorText is declared as a TextView, so this cast requires error_text to be a
        // YouTubeAppCompatTextView in the layout, or it throws ClassCastException.
        typographyStyler.applyAppCompatTextStyle(bodyFontAttributes3.build(), applicationContext, (YouTubeAppCompatTextView) this.errorText);

        // The title is only styled here. Its text and click handler are set on each bind, where it
        // is looked up again.
        YouTubeAppCompatTextView title = this.rootView.findViewById(R.id.title);
        YouTubeFontAttributesBuilder titleFontAttributes = YouTubeFontAttributes.newBuilder();
        titleFontAttributes.fontRole = 4;
        titleFontAttributes.fontSize = 3;
        titleFontAttributes.fontWeight = 1;
        typographyStyler.applyAppCompatTextStyle(titleFontAttributes.build(), applicationContext, title);
        this.rootView.addOnAttachStateChangeListener(new AttachStateListener2(this, 5));
    }

    /**
     * Logs at warning level with the throwable attached as the cause.
     */
    public static void logTimestampError(Throwable t) {
        SharedHelpers.logDebugWithCause(log.atWarning(), "Failed to store last password update timestamp for child",
                "com/google/android/libraries/youtube/account/inlineauth/ModalFirstTimeUnicornPasswordInlineAuthPresenter",
                "onPasswordVerifySuccess", '\u0246', "ModalFirstTimeUnicornPasswordInlineAuthPresenter.java", t);
    }

    /**
     * This also leaves the error state, because setInputFocused(false) hides the error row and
     * restores the normal background.
     */
    private void clearPassword() {
        this.passwordField.setText("");
        setInputFocused(false);
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(PresenterRegistry adapter) {
        // Empties the field and hides the error row, leaving the view blank for its next bind.
        clearPassword();
        setInputFocused(false);
    }

    @Override
    protected final void onBindItem(PresentContext args, Object item) {
        UnicornPasswordRenderer message = (UnicornPasswordRenderer) item;
        InteractionLogger2 interactionLogger = this.interactionLogger;
        // Logs the screen element first, then registers three child elements. The wrappers are
        // kept so the click and editor handlers below log against them.
        interactionLogger.logScreen(StringResources.createDefaultVeType(281332), null, null);
        VisualElementWrapper recordLoginElement = new VisualElementWrapper(StringResources.createVeType(281329));
        this.interactionLogger.addVisualElementContainer(recordLoginElement);
        VisualElementWrapper nextElement = new VisualElementWrapper(StringResources.createVeType(281328));
        this.interactionLogger.addVisualElementContainer(nextElement);
        VisualElementWrapper cancelElement = new VisualElementWrapper(StringResources.createVeType(281327));
        this.interactionLogger.addVisualElementContainer(cancelElement);
        ExtensionContainer reelSequence = message.header;
        // A missing header falls back to the default container, so the extension read yields the
        // default DeviceState instead of throwing. The same fallback repeats for every container
        // and message field below.
        if (reelSequence == null) reelSequence = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension deviceStateExt = ExtensionAccess.checkIsLite(StateExtensions.deviceStateExtension);
        ExtensionAccess.verifyExtensionContainingType(reelSequence, deviceStateExt);
        Object expandedType = ExtensionAccess.getField(reelSequence, deviceStateExt);
        // When getField returns null the extension's default value is used. Otherwise the stored
        // value is converted to the extension's type.
        DeviceState deviceState = (DeviceState) (expandedType == null ? deviceStateExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(deviceStateExt, expandedType));
        ExtensionContainer stateContainer = message.content;
        if (stateContainer == null) stateContainer = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension inlineAuthReelsSequenceExt = ExtensionAccess.checkIsLite(PasswordPromptContent.reelSequenceExtension);
        ExtensionAccess.verifyExtensionContainingType(stateContainer, inlineAuthReelsSequenceExt);
        Object expandedType1 = ExtensionAccess.getField(stateContainer, inlineAuthReelsSequenceExt);
        // The prompt's texts, icons and buttons come from this content message. The avatar,
        // headline and hint come from the DeviceState.
        PasswordPromptContent reels = (PasswordPromptContent) (expandedType1 == null ? inlineAuthReelsSequenceExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(inlineAuthReelsSequenceExt, expandedType1));
        IdentityProto identityProto = message.identity;
        this.account = AccountIdentity2.fromProto(identityProto == null ? IdentityProto.DEFAULT_INSTANCE : identityProto);
        this.lastPasswordUpdate = message.lastPasswordUpdateTimestamp;
        AccountHelper hostBridge = this.accountStore;
        String currentChildId = this.account.id;
        // Starts an account lookup keyed by the child id before any view is filled. Both callbacks
        // run on workerExecutor, and PlaybackCallbackDispatcher also receives the message.
        FutureCallbacks.addCallback(hostBridge.transformAsync(new CaseFunction6(currentChildId, 5)),
                this.workerExecutor, new ErrorHandler3(this, 1), new PlaybackCallbackDispatcher(this, message, 8), null);
        View view = this.rootView;
        ImageView reelIcon = view.findViewById(R.id.primary_icon);
        IconReference icon = reels.icon;
        if (icon == null) icon = IconReference.defaultInstance;
        // forNumber returns null for a number it does not know. That null maps to UNKNOWN, so
        // setIcon never receives null.
        IconType iconType = IconType.forNumber(icon.iconType);
        if (iconType == null) iconType = IconType.UNKNOWN;
        setIcon(iconType, reelIcon);
        YouTubeAppCompatTextView headerText = this.headerText;
        FormattedText primaryReel = reels.title;
        if (primaryReel == null) primaryReel = FormattedText.DEFAULT_INSTANCE;
        headerText.setText(TextFormatter.format(null, primaryReel, null, false));
        YouTubeAppCompatTextView bodyText = this.bodyText;
        FormattedText detailReel = reels.body;
        if (detailReel == null) detailReel = FormattedText.DEFAULT_INSTANCE;
        bodyText.setText(TextFormatter.format(null, detailReel, null, false));
        ImageViewHolder imageBinder = this.avatarBinder;
        ArtworkThumbnail artworkThumbnail = deviceState.thumbnail;
        if (artworkThumbnail == null) artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
        imageBinder.loadRequest(artworkThumbnail, null);
        YouTubeAppCompatTextView footerText = this.footerText;
        FormattedText headlineReel = deviceState.headline;
        if (headlineReel == null) headlineReel = FormattedText.DEFAULT_INSTANCE;
        footerText.setText(TextFormatter.format(null, headlineReel, null, false));
        YouTubeAppCompatTextView hintText = this.hintText;
        FormattedText hintReel = deviceState.hint;
        if (hintReel == null) hintReel = FormattedText.DEFAULT_INSTANCE;
        hintText.setText(TextFormatter.format(null, hintReel, null, false));
        YouTubeAppCompatTextView linkText = this.linkText;
        FormattedText linkReel = reels.passwordLabel;
        if (linkReel == null) linkReel = FormattedText.DEFAULT_INSTANCE;
        linkText.setText(TextFormatter.format(null, linkReel, null, false));
        // Each bind starts with an empty field and no error shown, even when the view is reused.
        clearPassword();
        IconReference showPasswordIcon = reels.showPasswordIcon;
        if (showPasswordIcon == null) showPasswordIcon = IconReference.defaultInstance;
        IconReference hidePasswordIcon = reels.hidePasswordIcon;
        if (hidePasswordIcon == null) hidePasswordIcon = IconReference.defaultInstance;
        // The visibility toggle is only shown when both of its icons are set.
        if ((showPasswordIcon.bitField & 1) != 0 && (hidePasswordIcon.bitField & 1) != 0) {
            ImageView helpButton = this.helpButton;
            helpButton.setVisibility(0);
            IconType showType = IconType.forNumber(showPasswordIcon.iconType);
            if (showType == null) showType = IconType.UNKNOWN;
            setIcon(showType, helpButton);
            FormattedText showReel = reels.showPasswordDescription;
            if (showReel == null) showReel = FormattedText.DEFAULT_INSTANCE;
            Spanned shownContentDescription = TextFormatter.format(null, showReel, null, false);
            FormattedText hideReel = reels.hidePasswordDescription;
            if (hideReel == null) hideReel = FormattedText.DEFAULT_INSTANCE;
            Spanned hiddenContentDescription = TextFormatter.format(null, hideReel, null, false);
            // The button starts with the show icon and its matching description.
            // PasswordVisibilityListener receives both the hide pair and the show pair.
            helpButton.setContentDescription(shownContentDescription);
            helpButton.setOnClickListener(new PasswordVisibilityListener(this, hidePasswordIcon, hiddenContentDescription, showPasswordIcon, shownContentDescription));
        } else {
            // 8 is View.GONE, so the toggle takes no space when either icon is missing.
            this.helpButton.setVisibility(8);
        }

        // Editor actions in the field go to PayloadEditorActionHandler, which receives the third
        // registered element and code 1.
        this.passwordField.setOnEditorActionListener(new PayloadEditorActionHandler(this, cancelElement, 1));
        YouTubeAppCompatTextView termsControlsText = (YouTubeAppCompatTextView) view.findViewById(R.id.title);
        ExtensionContainer termsControlsReel = reels.linkButton;
        if (termsControlsReel == null) termsControlsReel = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension actionExtension = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(termsControlsReel, actionExtension);
        Object expandedType2 = ExtensionAccess.getField(termsControlsReel, actionExtension);
        Object requestValue = expandedType2 == null ? actionExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension, expandedType2);
        ImageLoaderFactory imageLoaderFactory = this.renderer;
        LargeRendererRequest request = (LargeRendererRequest) requestValue;
        // bind runs first, and the text set below then replaces any text it gave the title.
        imageLoaderFactory.createBinder(termsControlsText).bind(request, null, null);
        // With at least one run, the first run's name becomes the text, underlined over its full
        // length when isAutoGenerated is true. For example, a run named Help with that flag set
        // shows as underlined Help. With no runs, the FormattedText id is shown instead.
        if ((request.requestConfig == null ? FormattedText.DEFAULT_INSTANCE : request.requestConfig).items.size() > 0) {
            SpannableString spannableString = new SpannableString(((TextRun) (request.requestConfig == null ? FormattedText.DEFAULT_INSTANCE : request.requestConfig).items.get(0)).name);
            if (((TextRun) (request.requestConfig == null ? FormattedText.DEFAULT_INSTANCE : request.requestConfig)
                    .items.get(0)).isAutoGenerated) {
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            }
            termsControlsText.setText(spannableString);
        } else {
            termsControlsText.setText((request.requestConfig == null ? FormattedText.DEFAULT_INSTANCE : request.requestConfig).id);
        }
        // The click handler receives the first registered element and the request, with code 7.
        termsControlsText.setOnClickListener(new InteractionClickListener2((Object) this, (Object) recordLoginElement, (Object) request, 7, (byte[]) null));

        TextView errorText = this.errorText;
        FormattedText errorReel = reels.errorText;
        if (errorReel == null) errorReel = FormattedText.DEFAULT_INSTANCE;
        errorText.setText(TextFormatter.format(null, errorReel, null, false));
        ImageView errorIcon = view.findViewById(R.id.shared_password_error_icon);
        // The error icon is tinted with the theme's ytBrandBackgroundSolid color before its image
        // is set.
        errorIcon.setColorFilter(CommonUtils3.getColorAttr(view.getContext(), R.attr.ytBrandBackgroundSolid));
        IconReference errorIconRef = reels.errorIcon;
        if (errorIconRef == null) errorIconRef = IconReference.defaultInstance;
        IconType errorIconType = IconType.forNumber(errorIconRef.iconType);
        if (errorIconType == null) errorIconType = IconType.UNKNOWN;
        setIcon(errorIconType, errorIcon);

        TextView forgotPwdText = view.findViewById(R.id.shared_password_forgot_pwd_button);
        ClickableViewBinder clickableViewBinder = imageLoaderFactory.createBinder(forgotPwdText);
        // The forgot-password button is bound from secondaryButton and the controls button from
        // primaryButton, both through the same action extension.
        ExtensionContainer forgotPwdReel = reels.secondaryButton;
        if (forgotPwdReel == null) forgotPwdReel = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension exponentialBackoff = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(forgotPwdReel, exponentialBackoff);
        Object expandedType3 = ExtensionAccess.getField(forgotPwdReel, exponentialBackoff);
        clickableViewBinder.bind((LargeRendererRequest) ((expandedType3 == null ? exponentialBackoff.getDefaultValue() : ExtensionAccess.fromFieldSetType(exponentialBackoff, expandedType3))), null, null);
        // The modifier is set after bind. This button's consumer gets the second registered
        // element with code 1, and the controls button below gets the third with code 0.
        clickableViewBinder.modifier = new MultiTaskConsumer(this, nextElement, 1);
        ClickableViewBinder controlsViewBinder = imageLoaderFactory.createBinder((TextView) view.findViewById(R.id.shared_password_controls_button));
        ExtensionContainer controlsReel = reels.primaryButton;
        if (controlsReel == null) controlsReel = ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension actionExtension1 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
        ExtensionAccess.verifyExtensionContainingType(controlsReel, actionExtension1);
        Object expandedType4 = ExtensionAccess.getField(controlsReel, actionExtension1);
        controlsViewBinder.bind((LargeRendererRequest) ((expandedType4 == null ? actionExtension1.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtension1, expandedType4))), null, null);
        controlsViewBinder.modifier = new MultiTaskConsumer(this, cancelElement, 0);
        // The new listener is kept in layoutChangeListener as well as added to rootView. It
        // receives the root view and code 3.
        this.rootView.addOnLayoutChangeListener(this.layoutChangeListener = new MultiLayoutListener2(this, view, 3));
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.content_sv);
        View scrollViewContent = view.findViewById(R.id.scroll_view_content);
        // The scroll view and its content are optional in the layout. The global layout listener
        // is only registered when both exist; otherwise layoutListener keeps its previous value.
        if (scrollView != null && scrollViewContent != null) {
            this.layoutListener = new LayoutSyncListener(scrollView, scrollViewContent, 1);
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
    }

    @Override
    protected final byte[] serialize(Object item) {
        UnicornPasswordRenderer m = (UnicornPasswordRenderer) item;
        // The cast throws ClassCastException for any other item type, and the result is null.
        return null;
    }

    public final void submitPassword() {
        EditText passwordField = this.passwordField;
        String enteredPassword = passwordField.getText().toString();
        // Empty input starts no verification, but the field is cleared either way, so the typed
        // text does not stay on screen after a submit.
        if (enteredPassword.length() > 0) {
            // This presenter is passed as the TriggerCallbacks target that receives the outcome.
            this.passwordVerifier.executeAsync(enteredPassword, this.account, this);
        }
        passwordField.setText("");
    }

    public final void logInteraction(VisualElementWrapper visualElementContainer) {
        interactionLogger.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, visualElementContainer, null);
    }

    @Override // TriggerCallbacks
    public final void onCancel() {
        this.navigator.finishWithResult(2);
    }

    @Override // TriggerCallbacks
    public final void onForgotPassword() {
        VisualElementWrapper forgotVeContainer = new VisualElementWrapper(StringResources.createVeType(281330));
        this.interactionLogger.addVisualElementContainer(forgotVeContainer);
        // The task runs on workerExecutor, so this method returns before the task finishes.
        SwitchTask2 setPrefTask = new SwitchTask2(this, 8);
        workerExecutor.execute(setPrefTask);
    }

    @Override // TriggerCallbacks
    public final void onVerifySuccess() {
        VisualElementWrapper nextVeContainer = new VisualElementWrapper(StringResources.createVeType(281331));
        this.interactionLogger.addVisualElementContainer(nextVeContainer);
        // The controller is finished with result 1 before the timestamp save and verifyPassword
        // run, so both continue after success has been reported.
        this.navigator.finishWithResult(1);
        Long timestamp = this.lastPasswordUpdate;
        if (timestamp != null) {
            ErrorCallback4 errorCallback = new ErrorCallback4(8);
            // Callbacks run on mainExecutor. The saved value is the timestamp captured at bind
            // time, not the current time.
            FutureCallbacks.addCallback(this.accountStore.transformAsyncOnKey(new TimedTriggerFunction(this.account.id, timestamp, 1)), mainExecutor, errorCallback, new ResultCallback5(17), null);
        }
        // false is forwarded as shouldEvacuate to the lookup's result handler.
        verifyPassword(false);
    }

    // true shows the error state: highlighted input, visible error row and hidden keyboard.
    public final void setInputFocused(boolean focused) {
        this.inputBackground.setBackgroundResource(focused ? R.drawable.quantum_googblue_text_cursor : 2131232879);
        this.errorGroup.setVisibility(true != focused ? View.GONE : View.VISIBLE);
        // Hiding the keyboard and focusing the error text only happen when entering the error
        // state. false only restores the background and hides the row.
        if (focused) {
            UiUtil.hideSoftInput(this.passwordField);
            this.errorText.requestFocus();
        }
    }

    public final void setIcon(IconType iconType, ImageView imageView) {
        if (iconType == IconType.GOOGLE_LOGO) {
            imageView.setImageResource(R.drawable.ic_google_icon);
        } else {
            int resId = iconResolver.getSpanSize(iconType);
            // A resource id of 0 means the resolver has no icon, and the image view keeps whatever
            // image it had.
            if (resId != 0) {
                imageView.setImageResource(resId);
            }
        }
    }

    public final void verifyPassword(boolean shouldEvacuate) {
        // Only a call that flips inProgress from false to true starts a lookup. Later calls do
        // nothing while the flag stays true.
        if (inProgress.compareAndSet(false, true)) {
            AccountHelper hostBridge      = accountStore;
            String currentChildId = account.id;
            TextUtils2.checkNotBlank(currentChildId);
            FutureCallbacks.addCallback(hostBridge.transformAsync(new CaseFunction6(currentChildId, 8)),
                    mainExecutor, new ErrorHandler3(this, 2), new ResultHandler3(this, shouldEvacuate, 0), null);
        }
    }
}
