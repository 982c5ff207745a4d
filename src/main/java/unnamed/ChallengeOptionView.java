/*
 * Inflates and drives the challenge form: title, checkbox, description lines, footer, hint, answer
 * input, subtitle or artwork, and status. resolveType maps the challenge type to an auth case. It
 * then either waits on the ActionRouter's future or calls bindData directly. bindData fills every
 * view from ChallengeData and flag bits, and stores the ResourceKey. submitAnswer later sends the
 * typed input to SharedStateHolder with that key. Until the first bindData the key is the empty
 * key from accountSource. The TriggerCallbacks methods report dismiss and continue as events on
 * the EventSink and post retry work on the handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import androidx.fragment.app.Fragment;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/** This class draws a view for the challenge.
 */
public final class ChallengeOptionView extends ItemBinder implements TriggerCallbacks {

    private final ResultSource3 accountSource;
    private final MetadataSource metadataSource;
    private final ImageFactory imageFactory;
    private final ActionRouter actionRouter;
    private final CommandRouter commandRouter;
    private final TextBinder textBinder;
    private final CheckBox checkBox;
    private final TextView descriptionView;
    public final TextView errorView;
    private final TextView footerView;
    public final TextView inputView;
    public final TextView labelView;
    private final TextView statusView;
    private final TextView subtitleView;
    private final TextView titleView;
    private final TextView artworkLabel;
    public final ImageView iconView;
    private final View artworkContainer;
    /**
     * Root of the inflated layout; ChallengeContainer adds it to its frame, and getView2 returns
     * it.
     */
    public final View view;
    private final ImageView artworkView;

    /**
     * Set to challengeData.selectedIndex minus one by bindData; setAdapter resets it to 0.
     */
    public int selectedIndex;
    /**
     * True when ChallengeData flag bit 2 is set, as read in bindData.
     */
    public boolean isEnabled;

    public final Context context;
    public final Resources resources;
    public final EventSink eventSink;
    public final Handler handler;

    /**
     * Starts as the empty key and is overwritten by each bindData; submitAnswer sends it with the
     * user's input.
     */
    private ResourceKey key;

    public ChallengeOptionView(
        Context context,
        SharedStateHolder sharedStateHolder,
        ResultSource3 accountSource,
        MetadataSource metadataSource,
        ImageFactory imageFactory,
        ActionRouter actionRouter,
        Activity activity,
        ImageLoaderFactory binderFactory,
        CommandRouter commandRouter,
        Handler handler,
        TypographyStyler typographyStyler,
        EventSink eventSink,
        ViewGroup parentView) {

        this.context = context;
        this.resources = activity.getResources();
        this.eventSink = eventSink;
        this.key = (ResourceKey) accountSource.getEmpty();
        this.handler = handler;

        this.accountSource = accountSource;
        this.metadataSource = metadataSource;
        this.imageFactory = imageFactory;
        this.actionRouter = actionRouter;

        int layoutRes = 2131624544;
        // The font-swap setting chooses between two layouts; both must contain every view id
        // looked up below, or the casts and listener calls fail.
        if (typographyStyler.isFontSwapEnabled()) {
            layoutRes = 2131624545;
        }

        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params; the container attaches it itself.
        View inflatedView = LayoutInflater.from(context).inflate(layoutRes, parentView, false);
        this.view = inflatedView;

        CheckBox cb = (CheckBox) inflatedView.findViewById(2131429941);
        this.checkBox = cb;
        // Checkbox changes are reported to eventSink, with type code 6 selecting the listener's
        // behaviour.
        SwitchCheckListener switchCheckListener = new SwitchCheckListener(eventSink, 6);
        cb.setOnCheckedChangeListener(switchCheckListener);

        View backButton = inflatedView.findViewById(2131427949);
        ParentToolsClickListener parentToolsClickListener = new ParentToolsClickListener(eventSink, 10);
        // The back button forwards clicks to eventSink through a listener with type code 10.
        backButton.setOnClickListener(parentToolsClickListener);

        this.titleView = (TextView) inflatedView.findViewById(2131430806);
        this.descriptionView = (TextView) inflatedView.findViewById(2131428240);
        this.statusView = (TextView) inflatedView.findViewById(2131429558);
        this.labelView = (TextView) inflatedView.findViewById(2131429601);
        this.inputView = (TextView) inflatedView.findViewById(2131429599);
        this.subtitleView = (TextView) inflatedView.findViewById(2131427412);
        this.footerView = (TextView) inflatedView.findViewById(2131428670);

        this.artworkContainer = inflatedView.findViewById(2131427409);
        this.artworkView = (ImageView) inflatedView.findViewById(2131427420);
        this.artworkLabel = (TextView) inflatedView.findViewById(2131428422);
        this.iconView = (ImageView) inflatedView.findViewById(2131428619);
        this.errorView = (TextView) inflatedView.findViewById(2131428491);

        View textView = inflatedView.findViewById(2131428054);
        TextBinder createBinder = binderFactory.createBinder((TextView) textView);
        this.textBinder = createBinder;
        MultiTaskConsumer multiTaskConsumer = new MultiTaskConsumer(this, sharedStateHolder, 2);
        // The binder's listener is replaced with one that carries this view and the shared state
        // holder.
        createBinder.listener = multiTaskConsumer;

        // Type code 0 makes the handler call submitAnswer with sharedStateHolder when the
        // keyboard's done action fires.
        EditorActionHandler editorActionHandler = new PayloadEditorActionHandler(this, sharedStateHolder, 0);
        this.inputView.setOnEditorActionListener(editorActionHandler);

        this.commandRouter = commandRouter;
        // These two string ids are the ones ClickableLinkSpan.onClick matches, emitting events 4
        // and 6.
        styleLink(2132019020);
        styleLink(2132019974);
    }

    private void resetView() {
        int defaultColor = 0;
        // The label color comes from a theme attribute, or 0 when the theme lacks it.
        int color = ErrorUtils.getOptionalColor(this.context, 2130971070).orElse(defaultColor);

        this.labelView.setTextColor(color);

        String emptyString = "";
        // Clearing the input means a new bind starts with no leftover answer.
        this.inputView.setText(emptyString);

        Clamp.setVisibleOrGone(this.errorView, false);
    }

    /**
     * Formats the link string into a wrapper string and spans the trailing part. The span assumes
     * the link text ends the formatted text. Example: a 20-character result with a 5-character
     * link spans characters 15 to 20.
     */
    private void styleLink(int resId) {
        Resources res = this.resources;

        String linkText = res.getString(resId);

        int formatResId = 2132019045;
        String formattedText = res.getString(formatResId, linkText);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(formattedText);

        ClickableLinkSpan span = new ClickableLinkSpan(this, resId);

        int start = ssb.length() - linkText.length();
        int end = ssb.length();
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not included in
        // the link.
        ssb.setSpan(span, start, end, 33);
    }

    @Override
    public View getView2() {
        return this.view;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        // The adapter is not kept; binding to a new adapter only clears the input, error and
        // selection.
        resetView();
        Clamp.setVisibleOrGone(this.errorView, false);
        this.selectedIndex = 0;
    }

    @Override
    protected void onBindItem(ItemBundle bundle, Object data) {
        resolveType((ChallengeData) data);
    }

    @Override
    protected byte[] serialize(Object data) {
        ChallengeData challengeData = (ChallengeData) data;
        // The payload's G() supplies the serialized bytes; a null payload would throw here.
        return challengeData.payload.G();
    }

    /**
     * Fills every view from challengeData. A null resourceKey means the key is derived from flag
     * 0x100 and the token, or the empty key otherwise, as in ChallengeContainer.showChallenge.
     * Whether resourceKey was null also decides below whether metadata artwork may be shown and
     * whether the status text appears.
     */
    public void bindData(ChallengeData challengeData, ResourceKey resourceKey) {
        ResourceKey key = resourceKey;

        if (key == null) {
            int flags = challengeData.flags;
            if ((flags & 0x100) != 0) {
                AccountToken token = challengeData.token;
                if (token == null) {
                    token = AccountToken.EMPTY_TOKEN;
                }
                key = ResourceKey.of(token);
            } else {
                key = (ResourceKey) this.accountSource.getEmpty();
            }
        }

        // Stored before the metadata fetch, so a later submitAnswer uses this challenge's key.
        this.key = key;
        MetadataItem metadataItem = this.metadataSource.fetchTokenAsync(key);
        if (metadataItem == null) {
            // A null metadata result is replaced with EMPTY, so the label and thumbnail reads
            // below do not fail.
            metadataItem = MetadataItem.EMPTY;
        }

        FormattedText titleText = null;
        // Without flag bit 1 the title text stays null and is passed on to setTextOrHide as such.
        if ((challengeData.flags & 1) != 0) {
            titleText = challengeData.title;
            if (titleText == null) {
                titleText = FormattedText.DEFAULT_INSTANCE;
            }
        }
        UiUtil.setTextOrHide(this.titleView, TextFormatter.format(null, titleText, null, false));

        FormattedText checkboxLabelText = null;
        // Flag 0x80 enables the checkbox label; link commands inside it are routed through
        // commandRouter.
        if ((challengeData.flags & 0x80) != 0) {
            checkboxLabelText = challengeData.checkboxLabel;
            if (checkboxLabelText == null) {
                checkboxLabelText = FormattedText.DEFAULT_INSTANCE;
            }
        }
        CommandRouter commandRouter = this.commandRouter;
        UiUtil.setTextOrHide(this.checkBox, TextRenderer2.createSpanned(null, checkboxLabelText, commandRouter, false));

        List items = challengeData.items;
        SpannableStringBuilder descriptionSpan = null;
        // Items are joined with the platform line separator. Example: three items give two
        // separators; an empty list leaves descriptionSpan null for setTextOrHide.
        if (!items.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            boolean isFirst = true;

            for (FormattedText part : (List<FormattedText>) items) {
                if (!isFirst) {
                    String newline = System.getProperty("line.separator");
                    builder.append(newline);
                }
                builder.append(TextRenderer2.createSpanned(null, part, commandRouter, true));
                isFirst = false;
            }
            descriptionSpan = builder;
        }
        UiUtil.setTextOrHide(this.descriptionView, descriptionSpan);

        FormattedText footerText = null;
        // Flag bit 8 shows the challenge's subtitle field in the footer view.
        if ((challengeData.flags & 8) != 0) {
            footerText = challengeData.subtitle;
            if (footerText == null) {
                footerText = FormattedText.DEFAULT_INSTANCE;
            }
        }
        UiUtil.setTextOrHide(this.footerView, TextRenderer2.createSpanned(null, footerText, commandRouter, false));

        // Example: selectedIndex 3 in the data becomes 2 here; 0 becomes -1.
        this.selectedIndex = challengeData.selectedIndex - 1;
        this.isEnabled = (challengeData.flags & 2) != 0;

        FormattedText hintText = challengeData.hint;
        if (hintText == null) {
            hintText = FormattedText.DEFAULT_INSTANCE;
        }

        // The hint is wrapped in a LargeRendererRequest through the lite builder. copyOnWrite must
        // precede each mutation so the builder's own instance is edited, not a shared one.
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        LargeRendererRequest groupsResponseMsg = (LargeRendererRequest) BuilderAccess.instance(builder);
        // Throws NullPointerException before assignment if the hint were null; the default above
        // prevents that.
        hintText.getClass(); // null check
        groupsResponseMsg.requestConfig = hintText;
        // Bit 0x40 marks requestConfig as set in the message.
        groupsResponseMsg.requestFlags |= 0x40;

        BuilderAccess.copyOnWrite(builder);
        groupsResponseMsg = (LargeRendererRequest) BuilderAccess.instance(builder);
        groupsResponseMsg.requestPayload = 2;
        groupsResponseMsg.requestCode = 1;

        LargeRendererRequest requestMsg = (LargeRendererRequest) builder.build();
        TextBinder textBinder = this.textBinder;
        textBinder.bind(requestMsg, null, null);

        // Runs after the text binder is bound, so the input, label color and error view are reset
        // for the new challenge.
        this.resetView();

        DeviceState deviceState = null;
        // Same DeviceState extraction as in ChallengeContainer; with bit 0x200 clear, deviceState
        // stays null.
        if ((challengeData.flags & 0x200) != 0) {
            ExtendableMessage extensions = challengeData.extensions;
            if (extensions == null) {
                extensions = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionInfo = ExtensionAccess.checkIsLite(StateExtensions.deviceStateExtension);
            ExtensionAccess.verifyExtensionContainingType(extensions, extensionInfo);
            Object fieldObj = ExtensionAccess.getField(extensions, extensionInfo);
            if (fieldObj == null) {
                fieldObj = extensionInfo.getDefaultValue();
            } else {
                fieldObj = ExtensionAccess.fromFieldSetType(extensionInfo, fieldObj);
            }
            deviceState = (DeviceState) fieldObj;
        }

        String subtitle = null;
        if (deviceState != null) {
            FormattedText sensors = deviceState.sensors;
            if (sensors == null) {
                sensors = FormattedText.DEFAULT_INSTANCE;
            }
            // Device sensor text wins over the metadata label, matching the container's subtitle.
            subtitle = TextFormatter.format(null, sensors, null, false).toString();
        } else {
            subtitle = metadataItem.label;
        }
        TextView subtitleView = this.subtitleView;
        subtitleView.setText(subtitle);

        ArtworkThumbnail artworkThumbnail = null;
        ArtworkSource artworkSource = null;
        // Metadata artwork counts only when the key was supplied or flag 0x100 is set. Example: a
        // null key with flags 0 never uses the metadata thumbnail.
        if ((resourceKey != null || (challengeData.flags & 0x100) != 0) && (artworkSource = metadataItem.thumbnail) != null && artworkSource.hasArtwork()) {
            artworkThumbnail = artworkSource.getArtwork();
        }
        // The device state's origin is the artwork fallback; when it is unset, the default
        // instance still shows the artwork container.
        if (artworkThumbnail == null && deviceState != null) {
            artworkThumbnail = deviceState.origin;
            if (artworkThumbnail == null) {
                artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
            }
        }

        // When artwork exists, the subtitle moves into the artwork label and the plain subtitle
        // view is hidden; otherwise the reverse.
        if (artworkThumbnail != null) {
            ImageFactory imageFactory = this.imageFactory;
            ImageView artworkView = this.artworkView;
            imageFactory.loadModel(artworkView, artworkThumbnail);
            TextView artworkLabel = this.artworkLabel;
            artworkLabel.setText(subtitle);
            Clamp.setVisibleOrGone(this.artworkContainer, true);
            Clamp.setVisibleOrGone(subtitleView, false);
        } else {
            Clamp.setVisibleOrGone(this.artworkContainer, false);
            Clamp.setVisibleOrGone(subtitleView, true);
        }

        // The status string appears only when there is no key, no token flag and no artwork at
        // all.
        if (resourceKey == null && (challengeData.flags & 0x100) == 0 && artworkThumbnail == null) {
            TextView statusView = this.statusView;
            int statusTextId = 2132019979;
            String statusText = this.resources.getString(statusTextId);
            UiUtil.setTextOrHide(statusView, statusText);
        } else {
            TextView statusView = this.statusView;
            Clamp.setVisibleOrGone(statusView, false);
        }
    }

    /**
     * Unknown type numbers become AUTH_CASE_ENUMS_UNKNOWN. A router future defers binding to its
     * callbacks on the direct executor; with no future, bindData runs at once with a null key.
     */
    protected void resolveType(ChallengeData challengeData) {
        int authCaseNum = challengeData.type;
        AuthCase authCase = AuthCase.forNumber(authCaseNum);
        if (authCase == null) {
            authCase = AuthCase.AUTH_CASE_ENUMS_UNKNOWN;
        }

        ListenableFuture fetchFuture = this.actionRouter.fetchForType(authCase);
        if (fetchFuture != null) {
            FutureCallbacks.addCallback(fetchFuture, MoreExecutors.directExecutor(), new ErrorCallback4(9),
                    new PlaybackCallbackDispatcher(this, challengeData, 9), null);
        } else {
            this.bindData(challengeData, null);
        }
    }

    /**
     * Empty input is ignored. Otherwise the text, the key from the last bindData and this view go
     * to the holder's executeAsync.
     */
    public void submitAnswer(SharedStateHolder sharedStateHolder) {
        CharSequence text = this.inputView.getText();
        String input = text.toString();

        int length = input.length();
        if (length > 0) {
            sharedStateHolder.executeAsync(input, this.key, this);
        }
    }

    @Override
    public void onDismiss() {
        EventSink sink = this.eventSink;
        // Event 2 reports a dismiss; onContinue uses event 1.
        sink.emit(2);
    }

    @Override
    public void onRetry() {
        SwitchTask2 switchTask2 = new SwitchTask2(this, 9);
        // Posted instead of run inline, so the retry work runs later on the handler's thread,
        // after the current callback returns.
        this.handler.post(switchTask2);
    }

    @Override
    public void onContinue() {
        EventSink sink = this.eventSink;
        sink.emit(1);
    }

}
