/*
 * Wraps a ChallengeOptionView in a FrameLayout that fills its parent, and turns a ChallengeRequest
 * into both a bound option view and a ResultStore submitted to a ChallengeController. onBindItem
 * reads ChallengeData from the request's protobuf extension and binds the option view with it. It
 * then either waits on the ActionRouter's future for the challenge's auth case or calls
 * showChallenge at once. showChallenge picks a ResourceKey and builds the title and subtitle. If
 * the keyguard state is 0 or the device is secure, it submits the built store to the controller
 * and shows the option view's icon. The controller is created last in the constructor, after the
 * option view it works with.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/** This class draws a view that hosts a ChallengeOptionView.
 */
public final class ChallengeContainer extends ItemBinder {

    private final Resources resources;
    private final ResultSource3 accountSource;
    private final MetadataSource metadataSource;
    private final ActionRouter actionRouter;
    private final SharedStateHolder sharedStateHolder;
    private final FrameLayout frameLayout;
    /**
     * Made by the factory with frameLayout as its parent; onBindItem rebinds it on every bind, but
     * it is added to the frame only once.
     */
    private final ChallengeOptionView optionView;
    public final Context context;
    public final EventSink eventSink;
    public final Fragment fragment;
    /**
     * Receives the ResultStore built by showChallenge; it runs on the main executor given in the
     * constructor.
     */
    public final ChallengeController controller;
    public final Handler handler;

    public ChallengeContainer(
        Context context,
        ResultSource3 accountSource,
        MetadataSource metadataSource,
        ActionRouter actionRouter,
        Activity activity,
        Handler handler,
        ChallengeFactory factory,
        SharedStateHolder sharedStateHolder,
        EventSink eventSink,
        Fragment fragment) {

        this.context = context;
        // Taken from the activity, not the context; used only for the cancel label in
        // showChallenge.
        this.resources = activity.getResources();
        this.accountSource = accountSource;
        this.metadataSource = metadataSource;
        this.actionRouter = actionRouter;
        this.eventSink = eventSink;
        this.fragment = fragment;
        this.handler = handler;
        this.sharedStateHolder = sharedStateHolder;
        // Root view of this binder, returned by getView2; the option view is attached to it on the
        // first bind.
        this.frameLayout = new FrameLayout(context);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        // MATCH_PARENT in both dimensions, so the frame takes all the space its parent offers.
        this.frameLayout.setLayoutParams(layoutParams);

        // Create the option view from the factory
        this.optionView = factory.createOptionView(eventSink, this.frameLayout);

        // Context.getMainExecutor runs tasks on the main thread, so controller work touches views
        // from the UI thread.
        Executor executor = context.getMainExecutor();
        this.controller = new ChallengeController(sharedStateHolder, fragment, executor, this);
    }

    @Override
    protected byte[] serialize(Object item) {
        // Throws ClassCastException if the adapter hands over anything other than a
        // ChallengeRequest.
        ChallengeRequest request = (ChallengeRequest) item;
        return null;
    }

    @Override
    protected void onBindItem(ItemBundle bundle, Object item) {
        // Items of any other type fail here with ClassCastException before anything is bound.
        ChallengeRequest request = (ChallengeRequest) item;

        // Extract ChallengeData from request extension
        ExtendableMessage extension = request.extension;
        if (extension == null) {
            // With no extension message, the lookup below still works and yields the default
            // ChallengeData instead of failing on null.
            extension = DefaultMessage.DEFAULT_INSTANCE;
        }
        // checkIsLite requires a lite extension; verifyExtensionContainingType throws
        // IllegalArgumentException if the extension does not belong to this message type.
        GeneratedMessageLite.GeneratedExtension extensionInfo = ExtensionAccess.checkIsLite(ChallengeData.challengeExtension);
        ExtensionAccess.verifyExtensionContainingType(extension, extensionInfo);
        Object fieldValue = ExtensionAccess.getField(extension, extensionInfo);
        if (fieldValue == null) {
            // An unset extension gives its default value; a set one is converted from its stored
            // field-set form to the Java type before the cast.
            fieldValue = extensionInfo.getDefaultValue();
        } else {
            fieldValue = ExtensionAccess.fromFieldSetType(extensionInfo, fieldValue);
        }
        ChallengeData challengeData = (ChallengeData) fieldValue;

        // Bind the option view to the data
        this.optionView.resolveType(challengeData);

        // Add the option view to the frame layout
        if (this.optionView.view.getParent() != this.frameLayout) {
            // addView throws IllegalStateException for a child that already has a parent, so the
            // frame adds the view only on the first bind.
            this.frameLayout.addView(this.optionView.view);
        }

        int authCaseNum = challengeData.type;
        if ((challengeData.flags & 0x400) != 0) {
            AuthCase authCase = AuthCase.forNumber(authCaseNum);
            if (authCase == null) {
                authCase = AuthCase.AUTH_CASE_ENUMS_UNKNOWN;
            }
            // The ordinal is read but not used
            authCase.ordinal();
        }

        // Resolve the auth case and wait for its future, if there is one
        int type = challengeData.type;
        // Unknown type numbers map to AUTH_CASE_ENUMS_UNKNOWN, so fetchForType always receives a
        // non-null case.
        AuthCase authCase = AuthCase.forNumber(type);
        if (authCase == null) {
            authCase = AuthCase.AUTH_CASE_ENUMS_UNKNOWN;
        }

        // A null future means nothing has to be fetched for this auth case.
        ListenableFuture fetchFuture = this.actionRouter.fetchForType(authCase);
        if (fetchFuture != null) {
            // The callbacks run on the direct executor, which is whichever thread completes the
            // future; the result handler is given the request and data it needs to finish the
            // display.
            FutureCallbacks.addCallback(fetchFuture, MoreExecutors.directExecutor(), new ErrorHandler3(this, 3),
                    new ResultHandler2(this, request, challengeData, 6), null);
        } else {
            // Without a future the key is null, so showChallenge derives it from challengeData.
            showChallenge(request, null, challengeData);
        }
    }

    /**
     * Builds the header text and controller input for a request; resourceKey may be null. If it is
     * null and flag 0x100 is set, the key comes from challengeData.token (EMPTY_TOKEN when unset).
     * Otherwise it is the empty key from accountSource. Example: flags 0x100 with a token gives
     * ResourceKey.of(token); flags 0 gives the empty key.
     */
    public void showChallenge(ChallengeRequest request, ResourceKey resourceKey, ChallengeData challengeData) {
        ResourceKey effectiveKey = resourceKey;
        if (effectiveKey == null) {
            int flags = challengeData.flags;
            if ((flags & 0x100) != 0) {
                AccountToken token = challengeData.token;
                if (token == null) {
                    token = AccountToken.EMPTY_TOKEN;
                }
                effectiveKey = ResourceKey.of(token);
            } else {
                effectiveKey = (ResourceKey) this.accountSource.getEmpty();
            }
        }
        // Only the metadata's label is read here, as the subtitle when no device state is present.
        MetadataItem metadataItem = this.metadataSource.fetchTokenAsync(effectiveKey);

        DeviceState deviceState = null;
        // Bit 0x200 says the extensions carry a DeviceState; if the bit is clear, deviceState
        // stays null and the metadata label is used.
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

        // Build subtitle
        String subtitle = null;
        if (deviceState != null) {
            FormattedText sensors = deviceState.sensors;
            if (sensors == null) {
                sensors = FormattedText.DEFAULT_INSTANCE;
            }
            // Sensor text takes precedence over the metadata label; an unset sensors message
            // formats as the default instance.
            subtitle = TextFormatter.format(null, sensors, null, false).toString();
        } else {
            subtitle = metadataItem.label;
        }

        SharedStateHolder secureStateHolder = this.sharedStateHolder;
        // The holder's store is cast to Context to obtain the KeyguardHelper, so it must be a
        // Context.
        KeyguardHelper keyguardHelper = KeyguardHelper.get((Context) secureStateHolder.store);
        int keyguardState = keyguardHelper.getState();

        // Unless the state is 0 or the device is secure, nothing is submitted and the icon and
        // input padding are left unchanged.
        if (keyguardState == 0 || secureStateHolder.isDeviceSecure()) {
            // Build title
            String title = null;
            // Request flag bit 2 selects the request's own text as the title; otherwise the
            // challenge's title is used.
            if ((request.flags & 2) != 0) {
                FormattedText titleText = request.text;
                FormattedText defaultText = FormattedText.DEFAULT_INSTANCE;
                if (titleText == null) {
                    titleText = defaultText;
                }
                title = TextFormatter.format(null, titleText, null, false).toString();
            } else {
                FormattedText titleText = challengeData.title;
                FormattedText defaultText = FormattedText.DEFAULT_INSTANCE;
                if (titleText == null) {
                    titleText = defaultText;
                }
                title = TextFormatter.format(null, titleText, null, false).toString();
            }

            // Build challenge info
            ResultStore resultStore = new ResultStore(null);
            // values holds the title and failures the subtitle; the controller reads these fields
            // through build().
            resultStore.values = title;
            resultStore.failures = subtitle;

            // Either set the shared flag or a cancel label
            if ((request.flags & 4) != 0 && request.enabled && secureStateHolder.isDeviceSecure()) {
                resultStore.shared = true;
            } else {
                String cancelLabel = resources.getString(android.R.string.cancel);
                resultStore.results = cancelLabel;
            }

            // Submit to controller
            this.controller.submit(resultStore.build());

            // Show the icon and make room for it next to the input
            ChallengeOptionView optionView = this.optionView;
            // Type code 9 selects which action the listener performs with this container and the
            // result store when the icon is clicked.
            MultiActionClickListener listener = new MultiActionClickListener((Object) this, (Object) resultStore, 9, (char[]) null);

            ImageView iconView = optionView.iconView;
            iconView.setImageResource(2131232427);
            iconView.setOnClickListener(listener);
            iconView.setVisibility(View.VISIBLE);

            Resources res = optionView.resources;
            TextView inputView = optionView.inputView;
            // Left, top and bottom padding are kept; only the right padding is replaced. Repeated
            // calls therefore set the same value rather than growing it.
            int paddingLeft = inputView.getPaddingLeft();
            int paddingTop = inputView.getPaddingTop();
            int paddingBottom = inputView.getPaddingBottom();
            int cancelWidth = res.getDimensionPixelSize(2131165430);
            inputView.setPadding(paddingLeft, paddingTop, cancelWidth, paddingBottom);
        }
    }

    @Override
    public View getView2() {
        // The frame is returned rather than the option view, so the adapter always sees the same
        // root.
        return this.frameLayout;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        // Passed through to the option view, which resets its input, error and selection.
        this.optionView.setAdapter(adapter);
    }
}
