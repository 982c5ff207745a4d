/*
 * Builds and runs the comment or reply composer dialog. onCreate parses the renderer protos and
 * the pre-filled text from the arguments bundle, then combines them with the comment settings into
 * three flags: hasPhotoFeature, hasEmojiFeature and isReplyMode. onCreateView uses those flags to
 * choose a layout and to wire up views, text watchers, click listeners and Rx subscriptions.
 * onStart pins the window to the bottom and forces the keyboard open; in reply mode it also makes
 * the window non-modal and installs an insets listener, which onDestroyView removes again.
 * setText, setSubmittable and hasUnsavedChanges share the canSubmit and originalText state that
 * tracks whether the text can be sent and whether it has changed.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import io.reactivex.disposables.CompositeDisposable;
import java.util.regex.Pattern;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;

public final class CommentDialogFragment
        extends InjectableFragment4
        implements DialogInterface.OnShowListener {

    /**
     * Keys into the arguments bundle that onCreate reads; the profile photo key is written inline
     * there as "profile_photo" rather than taken from a constant.
     */
    private static final String RETRY = "retry";
    private static final String CAMERA_BUTTON = "camera_button";
    private static final String EMOJI_PICKER_BUTTON = "emoji_picker_button";
    private static final String EMOJI_PICKER_RENDERER = "emoji_picker_renderer";

    /**
     * Used only by retrieveProto, to report a proto that fails to merge.
     */
    private static final GoogleLogger LOG = GoogleLogger.forInjectedClassName(
            "com/google/android/libraries/youtube/comment/ui/CommentDialogFragment");

    /**
     * Matches text that is entirely whitespace, including the empty string: isBlank calls find(),
     * and with both anchors present a match succeeds only when every character is whitespace, so "
     * a " does not match.
     */
    private static final Pattern BLANK_PATTERN = Pattern.compile("^\\s*$");
    /**
     * This pattern and the next are passed as regex strings to replaceAll to trim both ends; for
     * example "  hi  " becomes "hi" after both passes.
     */
    private static final Pattern LEADING_SPACE_PATTERN = Pattern.compile("^\\s*");
    private static final Pattern TRAILING_SPACE_PATTERN = Pattern.compile("\\s*$");
    private static final String COMMENT_TEXT = "comment_text";
    private static final String COMMENT_DIALOG_RENDERER = "comment_dialog_renderer";
    private static final String REPLY_DIALOG_RENDERER = "reply_dialog_renderer";
    private static final String HINT = "hint";
    private static final String CAPTION = "caption";
    private static final String ZERO_STEP = "zero_step";

    /**
     * Its create method builds textFieldHelper in onCreate, from a FieldExtractorFactory that
     * wraps this fragment.
     */
    public CacheStats2 presenterFactory;
    public CommentDialogPresenter presenter;
    public Context context;
    public CommentEventBus eventBus;
    /**
     * Attached to the root view right after inflation.
     */
    public TooltipController accessibilityHelper;
    /**
     * Supplies the settings whose features decide hasPhotoFeature, hasEmojiFeature and
     * isReplyMode.
     */
    public ConfigSource4 commentSettingsProvider;
    /**
     * Cast to RendererHolder to reach its renderer, which provides videoId and the update streams
     * subscribed to in onCreateView; it also reports the send state and the send-pending status.
     */
    public AdFeatureFlags commentsModel;
    /**
     * Its hasPattern result decides whether the emoji picker icon starts out VISIBLE or INVISIBLE.
     */
    public EmojiInputManager inputManager;
    /**
     * These proto fields are parsed in onCreate; each is null when its key is absent or when
     * parsing fails.
     */
    private ArtworkThumbnail profilePhoto;
    private ZeroStepPrompt zeroStep;
    private LargeRendererRequest cameraButton;
    private LargeRendererRequest emojiPickerButton;
    private EmojiPickerRenderer emojiPickerRenderer;
    private FilterMessage commentDialogRenderer;
    private ConversationSettings replyDialogRenderer;
    /**
     * The inflated layout; showEmojiPicker passes it to the helper as the picker's parent.
     */
    private View rootView;
    /**
     * Pre-fill text from the arguments; it stays null when the key is absent, and setText ignores
     * null or empty values.
     */
    private CharSequence commentText;
    /**
     * The helper's watcher; notifyTextChanged replays the current text through it.
     */
    private TextWatcher textWatcher;
    public DialogInterface.OnShowListener showListener;
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Read from the "retry" argument, defaulting to false. It is passed to setText as the
     * submittable request and suppresses zero-step logging in onShow.
     */
    private boolean isRetry;
    private Spanned captionText;
    private Spanned hintText;
    /**
     * When true, setSubmittable forces true for any text that is not blank.
     */
    public boolean alwaysSubmittable;
    /**
     * The last value computed by setSubmittable; canSubmit() returns it.
     */
    public boolean canSubmit;
    public EditText editText;
    public CommandRouter sessionState;
    /**
     * Assigned from the superclass field f in onCreateView; cancelDialog and the reply-mode insets
     * setup in onStart read it.
     */
    public Dialog dialog;
    /**
     * When set, onResume calls dismiss again, which covers a dismiss that was skipped because
     * state had been saved.
     */
    public boolean dismissOnResume;
    public Runnable pendingAction;
    public Runnable pendingSendAction;
    public ImageLoader imageFetcher;
    public SpanSizeProvider iconResolver;
    private TextView zeroStepTextView;
    private ImageView sendButton;

    public View extraButton;

    public View extraContainer;

    public View toolbar;

    private ImageView closeButton;
    private ImageView profilePhotoView;
    private ImageView profilePhotoAltView;

    public DialogInterface.OnDismissListener dismissListener;
    /**
     * The trimmed pre-filled text, recorded by setText when that text is not submittable and ""
     * otherwise; hasUnsavedChanges compares the current text against it.
     */
    private String originalText;
    public int state;
    /**
     * Taken from the renderer's session holder in onCreate; null when there is no session holder.
     */
    public String videoId;
    /**
     * onCreateView declares a local variable with the same name, so that method never assigns this
     * field; onCancel, onDismiss and onShow read the field.
     */
    public InteractionLogger2 interactionLogger;
    /**
     * These three flags are set once in onCreate and then steer the layout and the wiring in
     * onCreateView and onStart.
     */
    private boolean hasPhotoFeature;
    private boolean hasEmojiFeature;
    private boolean isReplyMode;

    /**
     * Created fresh in each onCreateView and cleared in onDestroyView, so subscriptions from one
     * view never carry over to the next.
     */
    private CompositeDisposable disposables;

    private View emojiContainer;
    public ImageView emojiPickerIcon;
    private ImageView emojiButton;
    /**
     * Created in onCreate. It supplies the text watcher, the pickerOpen state that onKeyboardShown
     * checks, and the picker that showEmojiPicker opens.
     */
    public EmojiPickerController textFieldHelper;
    private TextView captionView;
    private TextView hintView;
    private View hintContainer;
    private View zeroStepContainer;
    public Long startTimeMs;
    /**
     * Returns null both when the key is absent and when parsing throws a RuntimeException, which
     * it logs with the key; callers treat null as "not provided". Parsing uses the generated
     * extension registry.
     */
    private static MessageLite retrieveProto(Bundle bundle, String key, MessageLite defaultInstance) {
        if (!bundle.containsKey(key)) return null;
        try {
            return ProtoBundles.getMessage(bundle, key, defaultInstance, ExtensionAccess.generatedRegistry());
        } catch (RuntimeException e) {
            LOG.atSevere().withInjectedLogSite(
                    "com/google/android/libraries/youtube/comment/ui/CommentDialogFragment",
                    "retrieveProtoFromBundle", 1274, "CommentDialogFragment.java")
                    .log("Failed to merge proto for %s", key);
            return null;
        }
    }

    @Override
    public Spanned getCommentText() {
        // A SpannedString copy of the editor content, so later edits do not change the returned
        // value; before the view exists it returns an empty one.
        return (editText == null)
                ? new SpannedString("")
                : new SpannedString(editText.getText());
    }

    @Override
    public void cancelDialog() {
        // Goes through the dialog's cancel path, which reaches onCancel below. dialog is null
        // until onCreateView has run.
        dialog.cancel();
    }

    @Override
    public void dismiss() {
        // A fragment transaction after state has been saved would throw, so dismissal is skipped
        // in that case and when there is no fragment manager.
        if (getFragmentManager() == null || getFragmentManager().isStateSaved()) return;
        super.dismiss();
    }

    @Override
    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
    }

    @Override
    public void showEmojiToggle() {
        emojiPickerIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardShown() {
        // Reopens the picker after the keyboard appears, but only if the helper still marks it as
        // open.
        if (textFieldHelper.pickerOpen) {
            showEmojiPicker();
        }
    }

    @Override
    public void notifyTextChanged() {
        // Runs the helper's afterTextChanged logic on the present text without an actual edit; it
        // does nothing before onCreateView has created the watcher.
        if (textWatcher != null) {
            textWatcher.afterTextChanged(editText.getText());
        }
    }

    @Override
    public Dialog jb(Bundle savedInstanceState) {
        // Registers this fragment as the show listener on the dialog the superclass builds, so
        // that onShow runs when the dialog appears.
        Dialog dialog = super.jb(savedInstanceState);
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public boolean canSubmit() {
        return canSubmit;
    }


    /**
     * Blank text overrides everything else. Whitespace-only text gives false even when
     * alwaysSubmittable is true; non-blank text with alwaysSubmittable gives true whatever the
     * argument; otherwise the argument stands.
     */
    public void setSubmittable(boolean submittable) {
        if (isBlank()) {
            submittable = false;
        } else if (alwaysSubmittable) {
            submittable = true;
        }
        canSubmit = submittable;
        // The close button follows the final value, not the value that was requested.
        updateSendButton(submittable);
    }

    @Override
    public boolean isBlank() {
        String text = getCommentText().toString();
        // TextUtils.isEmpty also handles the empty string directly, before the regex runs.
        return TextUtils.isEmpty(text) || BLANK_PATTERN.matcher(text).find();
    }
    public void setText(CharSequence text, boolean submittable) {
        // Null or empty text is ignored entirely, so the editor, canSubmit and originalText all
        // keep their previous values.
        if (TextUtils.isEmpty(text)) return;
        // Replaces the content inside the existing Editable instead of giving the view a new one.
        // Both steps fire the watchers that onCreateView registered before calling this method.
        editText.getText().clear();
        editText.append(text);
        setSubmittable(submittable);
        // Text that cannot be submitted becomes the trimmed baseline for hasUnsavedChanges: with
        // retry false and text " draft ", originalText becomes "draft". Submittable text leaves
        // the baseline empty, so any non-blank text then counts as a change.
        if (!canSubmit) {
            originalText = text.toString();


            originalText = originalText.replaceAll(LEADING_SPACE_PATTERN.toString(), "");
            originalText = originalText.replaceAll(TRAILING_SPACE_PATTERN.toString(), "");
        } else {
            originalText = "";
        }

        // Only attach a span watcher when none is present yet
        SelectionSpanWatcher[] spans = editText.getText().getSpans(0, editText.getText().length(), SelectionSpanWatcher.class);
        if (spans == null || spans.length == 0) {
            // The inclusive-inclusive flags make the span grow to cover text typed at either end
            // of the current content.
            editText.getText().setSpan(new SelectionSpanWatcher(0),
                    0, editText.getText().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Only the close button changes here. It is VISIBLE when the text is submittable; otherwise it
     * is GONE if the emoji picker icon is visible or if hasEmojiFeature is set and the send button
     * is visible, and INVISIBLE (keeping its layout space) when neither holds.
     */
    public void updateSendButton(boolean submittable) {
        boolean emojiFeatureActive = hasEmojiFeature
                && sendButton.getVisibility() == View.VISIBLE;
        boolean emojiToggleVisible = emojiPickerIcon.getVisibility() == View.VISIBLE
                || emojiFeatureActive;

        int cancelVisibility;
        if (!submittable) {
            cancelVisibility = emojiToggleVisible ? View.GONE : View.INVISIBLE;
        } else {
            cancelVisibility = View.VISIBLE;
        }
        closeButton.setVisibility(cancelVisibility);
        UiUtil.setBackgroundWithTint(closeButton, null, 1);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The external listener runs first; ending the interaction follows.
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
        interactionLogger.endInteraction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, because onCreateView asks it for the text watcher.
        textFieldHelper = presenterFactory.create(new FieldExtractorFactory(this));
        Bundle args = getArguments();
        // "profile_photo" is the only bundle key written inline instead of taken from a constant.
        profilePhoto = (ArtworkThumbnail) retrieveProto(args, "profile_photo", ArtworkThumbnail.DEFAULT_INSTANCE);
        // Caption and hint are converted to Spanned once, here; onCreateView only displays them.
        captionText = TextFormatter.format(
                null,
                (FormattedText) retrieveProto(args, CAPTION, FormattedText.DEFAULT_INSTANCE),
                null,
                false);
        hintText = TextFormatter.format(
                null,
                (FormattedText) retrieveProto(args, HINT, FormattedText.DEFAULT_INSTANCE),
                null,
                false);
        zeroStep = (ZeroStepPrompt) retrieveProto(args, ZERO_STEP, ZeroStepPrompt.DEFAULT_INSTANCE);
        cameraButton = (LargeRendererRequest) retrieveProto(args, CAMERA_BUTTON, LargeRendererRequest.DEFAULT_INSTANCE);
        emojiPickerButton = (LargeRendererRequest) retrieveProto(args, EMOJI_PICKER_BUTTON, LargeRendererRequest.DEFAULT_INSTANCE);
        emojiPickerRenderer = (EmojiPickerRenderer) retrieveProto(args, EMOJI_PICKER_RENDERER, EmojiPickerRenderer.DEFAULT_INSTANCE);
        commentDialogRenderer = (FilterMessage) retrieveProto(args, COMMENT_DIALOG_RENDERER, FilterMessage.DEFAULT_INSTANCE);
        replyDialogRenderer = (ConversationSettings) retrieveProto(args, REPLY_DIALOG_RENDERER, ConversationSettings.DEFAULT_INSTANCE);

        if (args.containsKey(COMMENT_TEXT)) {
            commentText = args.getCharSequence(COMMENT_TEXT);
        }
        // getBoolean returns false when "retry" is absent.
        isRetry = args.getBoolean(RETRY);

        FilterMessage commentDialogRenderer2 = commentDialogRenderer;
        // Emoji use is allowed if either renderer passes its check, which needs both its mask bit
        // and its emojiEnabled field. The comment renderer tests 2048 (1<<11) in bitField0_; the
        // reply renderer tests 262144 (1<<18) in b.
        boolean emojiAllowed =
                (commentDialogRenderer2 != null
                        && (commentDialogRenderer2.bitField0_ & 2048) != 0
                        && commentDialogRenderer2.emojiEnabled)
                        || (replyDialogRenderer != null
                        && (replyDialogRenderer.b & 262144) != 0
                        && replyDialogRenderer.emojiEnabled);

        // A null settings object makes all three flags false, and null features fall back to
        // CommentFeatures.DEFAULT_INSTANCE. Emoji and reply mode also require emojiAllowed, so
        // replyModeEnabled true with emojiAllowed false still selects the plain comment_dialog
        // layout.
        CommentSettings settings = commentSettingsProvider.getSettings();
        this.hasPhotoFeature = settings != null
                && (settings.features == null ? CommentFeatures.DEFAULT_INSTANCE : settings.features).photoEnabled;
        this.hasEmojiFeature = settings != null
                && (settings.features == null ? CommentFeatures.DEFAULT_INSTANCE : settings.features).emojiEnabled
                && emojiAllowed;
        this.isReplyMode = settings != null
                && (settings.features == null ? CommentFeatures.DEFAULT_INSTANCE : settings.features).replyModeEnabled
                && emojiAllowed;

        // commentsModel must be a RendererHolder, or this cast throws ClassCastException.
        CommentRenderer playerComponents = ((RendererHolder) commentsModel).renderer;
        this.videoId = playerComponents.getSessionHolder() != null
                ? playerComponents.getSessionHolder().getVideoId()
                : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        // Reply mode alone picks between the two layouts; both layouts must provide the ids looked
        // up below.
        int layoutRes = isReplyMode ? R.layout.comment_dialog_fragment : R.layout.comment_dialog;
        // Inflates through the injected context rather than the inflater passed in, so views take
        // that context's theme and resources.
        LayoutInflater contextInflater = LayoutInflater.from(context);
        rootView = contextInflater.inflate(layoutRes, container, false);
        accessibilityHelper.attach(rootView);
        editText = (EditText) rootView.findViewById(R.id.comment_dialog_fragment_edit_text);
        closeButton = (ImageView) rootView.findViewById(R.id.button_close);
        toolbar = rootView.findViewById(R.id.button_container);
        emojiContainer = rootView.findViewById(R.id.container_emoji);
        emojiButton = rootView.findViewById(R.id.dialog_emoji_button);
        emojiPickerIcon = (ImageView) rootView.findViewById(R.id.emoji_picker_icon);
        sendButton = (ImageView) rootView.findViewById(R.id.button_send);
        captionView = (TextView) rootView.findViewById(R.id.comment_dialog_fragment_caption);
        hintView = (TextView) rootView.findViewById(R.id.comment_dialog_fragment_hint);
        hintContainer = rootView.findViewById(R.id.container_hint);
        zeroStepTextView = (TextView) rootView.findViewById(R.id.zero_step_text);
        zeroStepContainer = rootView.findViewById(R.id.zero_step_container);
        profilePhotoView = rootView.findViewById(R.id.profile_photo);
        profilePhotoAltView = rootView.findViewById(R.id.profile_photo_replacement);


        // originalText is reset so a recreated view has no baseline until setText runs below.
        dialog = f;
        originalText = "";


        // Exactly one of the two photo views is shown, and the photo is bound below into that same
        // view.
        if (hasPhotoFeature) {
            profilePhotoView.setVisibility(View.GONE);
            profilePhotoAltView.setVisibility(View.VISIBLE);
        } else {
            profilePhotoView.setVisibility(View.VISIBLE);
            profilePhotoAltView.setVisibility(View.GONE);
        }

        ArtworkThumbnail photo = profilePhoto;
        ImageView target = hasPhotoFeature ? profilePhotoAltView : profilePhotoView;
        ImageViewHolder holder = new ImageViewHolder(
                imageFetcher,
                new AndroidUtils((byte[]) null, (char[]) null),
                target,
                false);
        // Receives profilePhoto as parsed, which may be null.
        holder.bind(photo, null);


        // Enables the send button and, when the activity provides a layers logger, registers a
        // visual element container; the send setup further down runs only when the model reports a
        // send state.
        if (hasEmojiFeature) {
            sendButton.setEnabled(true);
            sendButton.setOnClickListener(new InteractionClickListener5(this, 16));

            VisualElementWrapper emojiWrapper = null;
            // Taken from the activity when it implements LayersInteractionLoggerProvider, and null
            // otherwise; when it is null, no container is added.
            InteractionLogger2 interactionLogger;
            if (getActivity() instanceof LayersInteractionLoggerProvider) {
                LayersInteractionLoggerProvider provider = (LayersInteractionLoggerProvider) getActivity();
                interactionLogger = provider.getLayersInteractionLogger();
            } else {
                interactionLogger = null;
            }

            // One of two fixed type ids is chosen, depending only on whether commentDialogRenderer
            // was parsed.
            VeType veType = StringResources.createVeType(
                    commentDialogRenderer != null ? 113255 : 113430);

            if (interactionLogger != null) {
                emojiWrapper = new VisualElementWrapper(veType);
                interactionLogger.addVisualElementContainer(emojiWrapper);
            }

            if (hasEmojiFeature) {
                if (commentsModel.getSendState() != null) {
                    // Passed to updateSendButtonState, so a pending send disables the send button.
                    boolean shouldDismissOnSelect = commentsModel.isSendPending();


                    InteractionLogger2 finalEmojiWrapper = interactionLogger;
                    // Built around the local logger, which may be null.
                    pendingSendAction = new BackgroundTask3(this, finalEmojiWrapper, veType, 11, (char[]) null);

                    // An INVISIBLE close button would still take up space beside the send button
                    // that is now shown, so it becomes GONE; a VISIBLE close button is left as it
                    // is.
                    if (closeButton.getVisibility() == View.INVISIBLE) {
                        closeButton.setVisibility(View.GONE);
                    }
                    sendButton.setVisibility(View.VISIBLE);
                    updateSendButtonState(shouldDismissOnSelect);
                    UiUtil.setBackgroundWithTint(sendButton, null, 1);

                    // The extension value is looked up from the first renderer that carries it; it is not used further.
                    extensionLookup:
                    {
                        // The comment renderer is checked first, and finding the extension there
                        // breaks out before the reply renderer is examined. A null command is
                        // replaced by CommandMessage.DEFAULT_INSTANCE so the lookup works on an
                        // empty message instead of null.
                        if (commentDialogRenderer != null) {
                            GeneratedMessageLite.ExtendableMessage descriptor = commentDialogRenderer.command;
                            if (descriptor == null) descriptor = CommandMessage.DEFAULT_INSTANCE;

                            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ProtoExtensions.extension);
                            ExtensionAccess.verifyExtensionContainingType(descriptor, extension);
                            if (ExtensionAccess.hasField(descriptor, extension)) {
                                GeneratedMessageLite.ExtendableMessage message = commentDialogRenderer.command;
                                if (message == null) message = CommandMessage.DEFAULT_INSTANCE;

                                GeneratedMessageLite.GeneratedExtension messageExtension = ExtensionAccess.checkIsLite(ProtoExtensions.extension);
                                ExtensionAccess.verifyExtensionContainingType(message, messageExtension);
                                Object value = ExtensionAccess.getField(message, messageExtension);
                                // An extension that is not set reads as null and falls back to the
                                // extension's default value; a set one is converted from its
                                // field-set form.
                                ExtensionPayload payload = (ExtensionPayload) (value == null
                                        ? messageExtension.getDefaultValue()
                                        : ExtensionAccess.fromFieldSetType(messageExtension, value));
                                break extensionLookup;
                            }
                        }
                        // Reached only when the comment renderer is absent or lacks the extension.
                        if (replyDialogRenderer != null) {
                            GeneratedMessageLite.ExtendableMessage descriptor = replyDialogRenderer.command;
                            if (descriptor == null) descriptor = CommandMessage.DEFAULT_INSTANCE;

                            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ProtoExtensions.extension);
                            ExtensionAccess.verifyExtensionContainingType(descriptor, extension);
                            if (ExtensionAccess.hasField(descriptor, extension)) {
                                GeneratedMessageLite.ExtendableMessage message = replyDialogRenderer.command;
                                if (message == null) message = CommandMessage.DEFAULT_INSTANCE;

                                GeneratedMessageLite.GeneratedExtension messageExtension = ExtensionAccess.checkIsLite(ProtoExtensions.extension);
                                ExtensionAccess.verifyExtensionContainingType(message, messageExtension);
                                Object value2 = ExtensionAccess.getField(message, messageExtension);
                                ExtensionPayload payload = (ExtensionPayload) (value2 == null
                                        ? messageExtension.getDefaultValue()
                                        : ExtensionAccess.fromFieldSetType(messageExtension, value2));
                            }
                        }
                    }


                }
            }
        }

        // All three watchers are added before setText below, so the pre-filled text passes through
        // each of them; the helper's watcher is also kept for notifyTextChanged.
        textWatcher = textFieldHelper.createTextWatcher(editText);
        editText.addTextChangedListener(textWatcher);

        editText.addTextChangedListener(new SpanTrackingTextWatcher());

        editText.addTextChangedListener(new MultiplexTextWatcher(this, 9));

        // Posted to the view's message queue, so it runs after this method returns rather than
        // immediately.
        editText.post(new DeferredAction3(this, 19));

        // A retried comment requests submittable (still subject to the blank check), while a fresh
        // pre-fill becomes the unsaved-changes baseline.
        setText(commentText, isRetry);

        // The hint is set only when non-empty; otherwise the layout's own hint remains.
        if (!TextUtils.isEmpty(hintText)) {
            editText.setHint(hintText);
        }

        // A zero-step prompt takes precedence: its title fills captionView and its body, with
        // command spans bound to sessionState, fills the zero-step views. Each view is GONE when
        // its text is empty, and captionText is not shown at all in this case.
        if (zeroStep != null) {
            Spanned captionSpanned = TextFormatter.format(null,
                    zeroStep.title == null ? FormattedText.DEFAULT_INSTANCE : zeroStep.title, null, false);
            captionView.setText(captionSpanned);
            CommonUtils.setVisibleOrGone(captionView, !TextUtils.isEmpty(captionSpanned));

            Spanned zeroStepSpanned = CommandSpans.createSpanned(null,
                    zeroStep.body == null ? FormattedText.DEFAULT_INSTANCE : zeroStep.body, sessionState, false);
            zeroStepTextView.setText(zeroStepSpanned);
            CommonUtils.setVisibleOrGone(zeroStepContainer, !TextUtils.isEmpty(zeroStepSpanned));
            CommonUtils.setVisibleOrGone(zeroStepTextView, !TextUtils.isEmpty(zeroStepSpanned));

        } else {
            // Without a prompt, the caption (not hintText) fills hintView and hintContainer; when
            // captionText is null both keep their inflated state.
            if (captionText != null) {
                hintView.setText(captionText);
                CommonUtils.setVisibleOrGone(hintView, !TextUtils.isEmpty(captionText));
                CommonUtils.setVisibleOrGone(hintContainer, !TextUtils.isEmpty(captionText));
            }
        }

        emojiButton.setEnabled(true);
        emojiButton.setOnClickListener(new InteractionClickListener5(this, 18));

        LargeRendererRequest config = cameraButton;
        // The camera proto sets emojiButton's icon only when requestMode is 8 and mask bit 4096 is
        // set; otherwise the button keeps its layout icon and visibility. The Icon cast is guarded
        // by the same requestMode check.
        if (config != null && config.requestMode == 8 && (config.requestFlags & 4096) != 0) {
            IconType iconType = IconType.forNumber((config.requestMode == 8 ? (Icon) config.requestExtra : Icon.DEFAULT_INSTANCE).height);
            // An icon number with no matching IconType maps to UNKNOWN.
            if (iconType == null) iconType = IconType.UNKNOWN;
            int iconRes = iconResolver.getSpanSize(iconType);

            emojiContainer.setVisibility(View.VISIBLE);
            emojiButton.setVisibility(View.VISIBLE);
            emojiButton.setImageResource(iconRes);
        }

        closeButton.setOnClickListener(new InteractionClickListener5(this, 17));

        // A new composite for each view; onDestroyView clears it.
        disposables = new CompositeDisposable();

        // Subscribes to renderer state updates, which pass through the two FlowMapper2 stages only
        // when filtering is enabled, and to send-state updates. Each stream ends in a
        // TaskWithRetry4 handler holding this fragment, and what am returns is added to
        // disposables.
        if (hasEmojiFeature) {
            disposables.addAll(
                    ((commentsModel.isFilteringEnabled()
                            ? ((RendererHolder) commentsModel).renderer.stateUpdates()
                            .Y(new FlowMapper2(11))
                            .I(new FlowMapper2(12))
                            : ((RendererHolder) commentsModel).renderer.stateUpdates()))
                            .am(new TaskWithRetry4(this, 4)),
                    commentsModel.sendStateUpdates()
                            .am(new TaskWithRetry4(this, 5)));
        }

        // Reply mode adds the extra button and subscribes to renderer extra updates and network
        // monitor changes; the extra button is null-checked because the layout may not contain it.
        if (isReplyMode) {
            extraButton = rootView.findViewById(R.id.button_extra);
            extraContainer = rootView.findViewById(R.id.container_extra);

            if (extraButton != null) {
                extraButton.setEnabled(true);
                extraButton.setVisibility(View.VISIBLE);
                extraButton.setOnClickListener(new InteractionClickListener5(this, 19));
            }

            disposables.addAll(
                    ((RendererHolder) commentsModel).renderer.extraUpdates()
                            .am(new TaskWithRetry4(this, 6)),
                    ((RendererHolder) commentsModel).renderer.getNetworkMonitor().changes()
                            .am(new TaskWithRetry4(this, 7))
            );
        }



        // The picker icon is set up only when there is a button proto, a picker renderer with at
        // least one category, requestMode 8 and a known IconType; otherwise the icon keeps its
        // inflated state.
        LargeRendererRequest btn = emojiPickerButton;
        final ImageView pickerIcon = emojiPickerIcon;
        if (btn != null && emojiPickerRenderer != null
                && emojiPickerRenderer.categories.size() != 0) {
            if (btn.requestMode == 8) {
                IconType iconType = IconType.forNumber((btn.requestMode == 8 ? (Icon) btn.requestExtra : Icon.DEFAULT_INSTANCE).height);
                if (iconType == null) iconType = IconType.UNKNOWN;
                if (iconType != IconType.UNKNOWN) {
                    iconType = IconType.forNumber((btn.requestMode == 8 ? (Icon) btn.requestExtra : Icon.DEFAULT_INSTANCE).height);
                    if (iconType == null) iconType = IconType.UNKNOWN;
                    int iconRes = iconResolver.getSpanSize(iconType);

                    // Two separately mutated copies of the same resource, so tinting one with the
                    // normal colour leaves the other's selected colour intact. A missing colour
                    // attribute gives tint 0, which is fully transparent.
                    Drawable emojiIcon = AppCompatResources.getDrawable(context, iconRes).mutate();
                    emojiIcon.setTint(CommonUtils3.getOptionalColor(context, 2130970997).orElse(0));

                    Drawable emojiIconSelected = AppCompatResources.getDrawable(context, iconRes).mutate();
                    emojiIconSelected.setTint(CommonUtils3.getOptionalColor(context, 2130970964).orElse(0));

                    emojiPickerIcon.setImageDrawable(emojiIcon);
                    // A missing accessibility message or data falls back to the default instance,
                    // whose label becomes the content description.
                    AccessibilityInfo accessibility = btn.requestAnimation == null
                            ? AccessibilityInfo.DEFAULT_INSTANCE
                            : btn.requestAnimation;
                    AccessibilityData accessibilityData = accessibility.data;
                    emojiPickerIcon.setContentDescription(
                            (accessibilityData == null ? AccessibilityData.DEFAULT_INSTANCE : accessibilityData).label);

                    if (inputManager.hasPattern()) {
                        pickerIcon.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the icon's space in the layout until showEmojiToggle
                        // makes it VISIBLE.
                        pickerIcon.setVisibility(View.INVISIBLE);
                    }

                    final Drawable emojiIconClicked = emojiIcon;
                    final Drawable emojiIconSelectedClicked = emojiIconSelected;
                    // The click listener receives both the normal and the selected drawable.
                    pickerIcon.setOnClickListener(new InteractionClickListener2(this, emojiIconClicked, emojiIconSelectedClicked, 11, (short[]) null));
                }
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every subscription from this view while leaving the composite reusable.
        if (disposables != null) {
            disposables.clear();
        }
        // Removes the insets listener that onStart installed on the activity's decor view; that
        // listener holds this fragment and the dialog window.
        if (isReplyMode) {
            getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass runs first, then the external listener, then the interaction ends.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        interactionLogger.endInteraction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a dismissal that was requested while dismissing was not possible.
        if (dismissOnResume) {
            dismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (showListener != null) {
            showListener.onShow(dialog);
        }
        // The zero-step element is logged only for a fresh, non-retry dialog that has a prompt,
        // and only when interactionLogger is not null.
        if (zeroStep != null && !isRetry) {
            if (interactionLogger != null) {
                interactionLogger.addVisualElementContainer(new VisualElementWrapper(zeroStep.trackingParams, null));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The superclass's dialog; nothing below runs if it has not been created.
        Dialog dialog = f;
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Full width and content height, anchored to the bottom of the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.gravity = android.view.Gravity.BOTTOM;
            window.setAttributes(attrs);

            // Keeps the soft keyboard shown while the dialog has focus, with the editor focused.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            editText.requestFocus();

            if (isReplyMode) {
                // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach windows behind it;
                // dimming is removed and the background is made transparent.
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setBackgroundDrawable(new ColorDrawable(0));

                // Listen for window insets on the parent activity's decor view
                View decorView = getActivity().getWindow().getDecorView();
                // The decor height is captured before any insets arrive. this.dialog is the field
                // assigned from f in onCreateView.
                int previousHeight = decorView.getHeight();
                Window dialogWindow = this.dialog.getWindow();

                decorView.setOnApplyWindowInsetsListener(
                        new KeyboardResizeListener(this, previousHeight, dialogWindow));
                // Requests an immediate insets dispatch, so the new listener runs without waiting
                // for a change.
                decorView.requestApplyInsets();

            } else {
                // Non-reply background colour comes from a theme attribute, or 0 if the attribute
                // is absent.
                window.setBackgroundDrawable(new ColorDrawable(
                        CommonUtils3.getOptionalColor(context, 2130970989).orElse(0)));
            }
        }
    }


    public void updateSendButtonState(boolean enabled) {
        // true disables the button and tints it with the first colour attribute; false enables it
        // with the second. A fresh drawable is loaded on every call.
        sendButton.setEnabled(!enabled);

        Drawable sendIcon = AppCompatResources.getDrawable(context, R.drawable.quantum_ic_send_grey_24);
        int color = enabled
                ? 2130971053
                : 2130971056;
        sendIcon.setTint(
                CommonUtils3.getOptionalColor(context, color).orElse(0));
        sendButton.setImageDrawable(sendIcon);
    }



    public void showEmojiPicker() {
        // A no-op before onCreate has created the helper; it opens the picker inside rootView for
        // editText using the parsed picker renderer.
        if (textFieldHelper != null) {
            textFieldHelper.showPicker(
                    (ViewGroup) rootView,
                    emojiPickerRenderer,
                    editText,
                    new ClickTrigger(this, 0));
        }
    }

    public boolean hasUnsavedChanges() {
        // With no baseline, any text that is not blank counts as a change.
        if (TextUtils.isEmpty(originalText)) {
            return !isBlank();
        }


        // The current text is trimmed the same way as the baseline and compared exactly: baseline
        // "draft" with current "  draft " gives false, while "draft!" gives true.
        String current = getCommentText().toString();
        current = current.replaceAll(LEADING_SPACE_PATTERN.toString(), "");
        current = current.replaceAll(TRAILING_SPACE_PATTERN.toString(), "");
        return !current.equals(originalText);
    }
}
