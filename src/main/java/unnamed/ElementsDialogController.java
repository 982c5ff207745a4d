/*
 * Routes dialog requests to an elements-based dialog fragment, to an optional alert presenter, or
 * to a fallback DialogPresenter delegate. show first dismisses whatever is showing, then picks a
 * path: when the alert flag is on, empty content with a title or message goes to the alert
 * presenter, through a built DialogOptions or a legacy call chosen by an experiment flag.
 * Non-empty content of request type 1 becomes an ElementsDialogModel that is passed, after an
 * asynchronous account fetch, to a callback. Other requests go to the delegate. dismiss and
 * updateContent find the showing fragment by its tag in the activity's fragment manager.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.util.Objects;
import java.util.Optional;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

import androidx.fragment.app.DialogFragment;

public final class ElementsDialogController implements DialogPresenter {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/elements/dialog/ModernElementsDialogController");
    public final Activity activity;
    private final ElementsFlags flags;
    private final ResultSource3 clientConfig;
    private final BackgroundTaskScheduler resourceProvider;
    public final ExperimentFlags experiments;
    private final DialogPresenter delegate;
    /**
     * Holds the alert presenter used for empty-content requests; show calls get on it in that
     * path, so it must be present whenever that path is taken.
     */
    private final Optional dialogFragment;
    public final ClientErrorListener dialogBridge;

    public ElementsDialogController(
            Context context,
            ElementsFlags flags,
            ResultSource3 clientConfig,
            BackgroundTaskScheduler resourceProvider,
            ExperimentFlags experiments,
            DialogPresenter delegate,
            Optional dialogFragment,
            ClientErrorListener dialogBridge
    ) {
        // The context must be an Activity, or construction throws ClassCastException.
        this.activity = (Activity) context;
        this.flags = flags;
        this.clientConfig = clientConfig;
        this.resourceProvider = resourceProvider;
        this.experiments = experiments;
        this.delegate = delegate;
        this.dialogFragment = dialogFragment;
        this.dialogBridge = dialogBridge;
    }

    @Override
    public final void dismiss() {
        // Both the elements fragment, if one is showing, and the delegate are dismissed, since
        // either may be displaying the current dialog.
        Optional optional = this.findDialogFragment();
        if (true == optional.isPresent()) {
            ((DialogFragment) optional.get()).dismissAllowingStateLoss();
        }
        this.delegate.dismiss();
    }

    @Override
    public final void updateContent(byte[] bs, DialogRequest request) {
        // Re-renders the new bytes into the view of a fragment that is already showing; nothing
        // happens if there is no fragment or its dialog has not been created yet.
        Optional optional = this.findDialogFragment();
        ImageEventConsumer consumer = new ImageEventConsumer(bs, 8);
        if (true == optional.isPresent()) {
            Object fragment = optional.get();
            Object content = consumer.value;
            Dialog dialog = ((ElementsDialogFragment) fragment).peer().fragment2.f;
            if (dialog != null) {
                ((InlinePlayerView) dialog.findViewById(R.id.ytb_background)).render((byte[]) content, null);
            }
        }
    }

    @Override
    public final void showMessage(ElementsProto message, DialogRequest request) {
        this.show(message.toByteArray(), request);
    }

    @Override
    public final void show(byte[] bs, DialogRequest request) {
        // Dismissing first keeps one dialog on screen at a time, whichever presenter shows the new
        // one.
        this.dismiss();
        ElementsFlags featureFlags = this.flags;
        Object flagProvider = featureFlags.flagProvider;
        // The alert path needs all three: the flag on, zero content bytes, and at least a title or
        // a message; an empty request with neither falls through to the delegate.
        if (((FeatureFlags) flagProvider).useAlertDialogForEmptyContent() && bs.length == 0 && (request.title != null || request.message != null)) {
            Optional presenterOptional = this.dialogFragment;
            presenterOptional.isPresent();
            if (this.experiments.getBooleanFlagSafe(85, 45680385L, false)) {
                PairedCallback callback = new PairedCallback(this, request, 6, null);
                presenterOptional.isPresent();
                Object presenter = presenterOptional.get();
                Object controller = callback.secondary;
                Object primary = callback.primary;
                Boolean notCancelable = Boolean.FALSE;
                DialogRequest dialogRequest = (DialogRequest) primary;
                // Only an explicit Boolean.FALSE makes the dialog non-cancelable: null gives true,
                // TRUE gives true, FALSE gives false.
                boolean cancelable = !Objects.equals(dialogRequest.cancelable, notCancelable);
                DialogOptionsBuilder optionsBuilder = DialogOptions.builder();
                optionsBuilder.setCancelable(cancelable);
                String title = dialogRequest.title;
                if (title != null) {
                    optionsBuilder.title = title;
                }
                String message = dialogRequest.message;
                if (message != null) {
                    optionsBuilder.message = TextFormatter.format(message);
                }
                // A null builder leaves that button out of the options; the positive button and
                // the negative button are each converted by a different ElementsUtil2 setter.
                GeneratedMessageLite.ExtendableBuilder positiveBuilder = ElementsUtil2.buildTextCommand(dialogRequest.positiveLabel, dialogRequest.positiveAction);
                if (positiveBuilder != null) {
                    optionsBuilder.positiveButton = ElementsUtil2.setCommandTypeB(positiveBuilder);
                }
                GeneratedMessageLite.ExtendableBuilder negativeBuilder = ElementsUtil2.buildTextCommand(dialogRequest.negativeLabel, dialogRequest.negativeAction);
                if (negativeBuilder != null) {
                    optionsBuilder.negativeButton = ElementsUtil2.setCommandTypeA(negativeBuilder);
                }
                CommandProto loggingCommand = ElementsUtil2.resolveRenderedPayload(dialogRequest, ((ElementsDialogController) controller).experiments);
                if (loggingCommand != null) {
                    optionsBuilder.loggingCommand = loggingCommand;
                }
                DialogOptions options = optionsBuilder.build();
                ((AlertDialogPresenter) presenter).showDialogFromRequest(options);
                return;
            }
            // When the experiment flag is off, the request is passed unchanged to the legacy alert
            // call.
            ImageEventConsumer consumer = new ImageEventConsumer(request, 7);
            presenterOptional.isPresent();
            Object presenter = presenterOptional.get();
            DialogRequest value = (DialogRequest) consumer.value;
            ((AlertDialogPresenter) presenter).showLegacyDialog(value);
            return;
        }
        // Non-empty content is needed for the elements fragment; type 1 is the only type handled
        // here, and other non-zero types reach the delegate at the end.
        if (bs.length != 0) {
            int type = request.type;
            if (type == 0) {
                throw null;
            }
            if (type == 1) {
                // When delegate checks are not skipped, a custom command, a missing rendered
                // payload or a payload without the RangeTracker extension each send the request to
                // the delegate instead.
                if (!((FeatureFlags) flagProvider).skipDelegateChecks()) {
                    CommandContext commandContext = request.commandContext;
                    if (commandContext != null && commandContext.customCommand != null) {
                        this.delegate.show(bs, request);
                        return;
                    }
                    if (featureFlags.isInlineEnabled()) {
                        GeneratedMessageLite.ExtendableMessage payload = ElementsUtil2.resolveRenderedPayload(request, null);
                        if (payload == null) {
                            this.delegate.show(bs, request);
                            return;
                        }
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(RangeTracker.extension);
                        // The containing-type check runs before hasField reads the extension from
                        // the payload.
                        ExtensionAccess.verifyExtensionContainingType(payload, extension);
                        if (!ExtensionAccess.hasField(payload, extension)) {
                            this.delegate.show(bs, request);
                            return;
                        }
                    }
                }
                Activity activity = this.activity;
                // A destroyed or non-FragmentActivity host makes this path return without showing
                // anything and without falling back to the delegate.
                if (!activity.isDestroyed() && activity instanceof FragmentActivity) {
                    FragmentActivity hostActivity = (FragmentActivity) activity;
                    GeneratedMessageLite.Builder builder = ElementsDialogModel.DEFAULT_INSTANCE.newBuilderForType();
                    // copyFrom copies the array, so later changes to bs do not reach the model.
                    ByteString content = ByteString.copyFrom(bs);
                    // copyOnWrite precedes each write to BuilderAccess.instance(builder). Bits 1, 2 and 4 mark
                    // content, cancelable and command as set.
                    BuilderAccess.copyOnWrite(builder);
                    ElementsDialogModel instance = (ElementsDialogModel) BuilderAccess.instance(builder);
                    instance.bitField |= 1;
                    instance.content = content;
                    // Same rule as the alert path: only an explicit FALSE makes the dialog
                    // non-cancelable.
                    boolean cancelable = !Objects.equals(request.cancelable, Boolean.FALSE);
                    BuilderAccess.copyOnWrite(builder);
                    ElementsDialogModel instance1 = (ElementsDialogModel) BuilderAccess.instance(builder);
                    instance1.bitField |= 2;
                    instance1.cancelable = cancelable;
                    if (featureFlags.isInlineEnabled()) {
                        CommandProto command = ElementsUtil2.resolveRenderedPayload(request, this.experiments);
                        if (command != null) {
                            BuilderAccess.copyOnWrite(builder);
                            ElementsDialogModel instance2 = (ElementsDialogModel) BuilderAccess.instance(builder);
                            instance2.command = command;
                            instance2.bitField |= 4;
                        }
                    }
                    // The model builder and request are handed to the success callback once the
                    // account future completes; the callbacks are registered against the host
                    // activity.
                    FutureCallbacks.addCallback(hostActivity, this.resourceProvider.fetchAccountAsync(this.clientConfig.getEmpty()),
                            new DispatchConsumer(this, 20), new CallbackDispatcher5(this, hostActivity, builder, request, 13, null));
                }
                return;
            }
        }
        // Reached for empty content that misses the alert path, for types other than 1, and for
        // type-1 requests sent to the delegate above only by returning early there.
        this.delegate.show(bs, request);
    }

    final Optional findDialogFragment() {
        Optional optional;
        Activity activity = this.activity;
        if (activity instanceof FragmentActivity) {
            // Finds the fragment by the tag "ElementsDialogFragment"; a fragment under that tag of
            // another class counts as absent.
            Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("ElementsDialogFragment");
            optional = fragment instanceof ElementsDialogFragment ? Optional.of((ElementsDialogFragment) fragment) : Optional.empty();
        } else {
            optional = Optional.empty();
        }
        return optional;
    }
}
