/*
 * Single callback type whose behaviour is chosen by caseId at construction. Each case casts result
 * and target to the types it expects and runs one reaction, such as reporting an editor error,
 * closing the thumbnail host, dispatching an ErrorResult to a fragment, updating effects,
 * device-list or search UI, or adding parameters. A target or result of the wrong type throws
 * ClassCastException when the callback runs. Nothing follows the switch, so break and return
 * behave alike, and any caseId outside 0 to 19 takes the default opt-out error path.
 */
package unnamed;

import android.net.Uri;
import android.widget.Toast;

import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;

import java.util.Optional;

import java.util.List;
import androidx.fragment.app.FragmentActivity;

public final class ResultDispatcher3 implements BitmapCallback {
    /**
     * Fixed per instance; selects the switch branch in onResult.
     */
    private final int caseId;
    /**
     * Owner object; its runtime type must match what the chosen case casts it to.
     */
    public final Object target;

    public ResultDispatcher3(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (caseId) {
            case 0:
                Throwable throwable = (Throwable) result;
                ErrorBuilder2 builder = ClientErrorLoggable.builder();
                builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder.category = 70;
                builder.type = 278;
                builder.setMessage("Error restoring project states from editor snapshots");
                // The throwable is attached only when present; a null result still logs the
                // message.
                if (throwable != null) {
                    builder.setThrowableException(throwable);
                }
                // Here target is a CloseConfirmationHost whose value is the editor controller;
                // after logging, the thumbnail host is closed if one is attached.
                CloseConfirmationHost closeConfirmationHost = (CloseConfirmationHost) target;
                ErrorEvent2 errorEvent = builder.build();
                ImageEditorController2 editor = (ImageEditorController2) closeConfirmationHost.value;
                editor.errorReporter.onLoggable(errorEvent);
                ImageEditorHost listener = editor.editState;
                if (listener != null) {
                    ((CustomThumbnailCreationPeer) listener).closeFragment();
                }
                break;
            case 1:
                Throwable throwable2 = (Throwable) result;
                ErrorBuilder2 builder2 = ClientErrorLoggable.builder();
                builder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                builder2.category = 70;
                builder2.type = 278;
                builder2.setMessage("Error saving edits");
                if (throwable2 != null) {
                    builder2.setThrowableException(throwable2);
                }
                ImageEditorController2 editorController = (ImageEditorController2) target;
                ErrorEvent2 errorEvent2 = builder2.build();
                editorController.errorReporter.onLoggable(errorEvent2);
                // Clearing uploadStarted returns the controller to its not-uploading state after
                // the failure.
                editorController.uploadStarted = false;
                break;
            case 2:
                // The list content is not read; its arrival alone closes the host, if there is
                // one.
                List list = (List) result;
                CloseConfirmationHost closeConfirmationHost2 = (CloseConfirmationHost) target;
                ImageEditorController2 editor2 = (ImageEditorController2) closeConfirmationHost2.value;
                ImageEditorHost listener2 = editor2.editState;
                if (listener2 != null) {
                    ((CustomThumbnailCreationPeer) listener2).closeFragment();
                }
                break;
            case 3:
                Throwable throwable3 = (Throwable) result;
                // The failure is wrapped in an ErrorResult and dispatched to the media-gen peer's
                // fragment.
                ErrorResult errorResult = new ErrorResult(throwable3);
                MediaGenImageEditorPeer mediaGenImageEditorPeer = (MediaGenImageEditorPeer) target;
                FragmentEvents.dispatchEventToFragment(errorResult, mediaGenImageEditorPeer.fragment);
                break;
            case 4:
                GenerationResult generationResult = (GenerationResult) result;
                // The generation result is not read; an ErrorResult with no throwable is
                // dispatched to the same fragment.
                ErrorResult errorResult2 = new ErrorResult(null);
                MediaGenImageEditorPeer mediaGenImageEditorPeer2 = (MediaGenImageEditorPeer) target;
                FragmentEvents.dispatchEventToFragment(errorResult2, mediaGenImageEditorPeer2.fragment);
                return;
            case 5:
                MediaGenFlag mediaGenFlag = (MediaGenFlag) result;
                // layoutPending is set only for a non-null flag whose ready field is true;
                // otherwise nothing happens.
                if (mediaGenFlag != null && mediaGenFlag.ready) {
                    ((MediaGenInputViewPeer) target).layoutPending.set(true);
                    return;
                }
                break;
            case 6:
                Throwable throwable4 = (Throwable) result;
                // A null throwable yields an empty message, so the warning ends with 'error = '.
                // Effects are reset before the state is refreshed.
                String string = throwable4 != null ? throwable4.getMessage() : "";
                ShortsEffectsManager effectsManager = (ShortsEffectsManager) target;
                String string2 = String.valueOf(string);
                LogProto.log(LogLevel.WARNING, LogCategory2.creation, "[ShortsCreation][Android][Effect] Failed to restore xeno effects state from data store, error = ".concat(string2));
                effectsManager.resetEffects();
                effectsManager.refreshXenoState();
                return;
            case 7:
                ShortsXenoEffectsState shortsXenoEffectsState = (ShortsXenoEffectsState) result;
                // A null state is ignored; otherwise the editor and camera swipe renderers and
                // toolbelt buttons are published together.
                if (shortsXenoEffectsState != null) {
                    ShortsEffectsManager shortsEffectsManager = (ShortsEffectsManager) target;
                    shortsEffectsManager.publishEffects(shortsXenoEffectsState.editorSwipeAssetActionsRenderer, shortsXenoEffectsState.cameraSwipeAssetActionsRenderer, shortsXenoEffectsState.editorToolbeltButtonRenderers, shortsXenoEffectsState.cameraToolbeltButtonRenderers);
                    return;
                }
                break;
            case 8:
                Throwable throwable5 = (Throwable) result;
                Throwable assetError = throwable5;
                // A generic exception replaces a null throwable, so reportAssetLoadError receives
                // a non-null error.
                if (throwable5 == null) {
                    assetError = new Exception("Error retrieving Xeno assets");
                }
                ((XenoAssetCallbacks) target).reportAssetLoadError(assetError);
                return;
            case 9:
                Throwable throwable6 = (Throwable) result;
                Throwable throwable7 = throwable6;
                // As in the previous case, a null throwable is replaced so onAssetError gets a
                // non-null error.
                if (throwable6 == null) {
                    throwable7 = new Exception("Error retrieving Xeno assets");
                }
                ((EffectSelectionController) target).onAssetError(throwable7);
                return;
            case 10:
                CustomThumbnailCreationPeer customThumbnailCreationPeer = (CustomThumbnailCreationPeer) target;
                // Loading is cleared on the field and in the UI before the error is logged and a
                // retry snackbar is shown.
                customThumbnailCreationPeer.loading = false;
                customThumbnailCreationPeer.setLoading(false);
                SharedHelpers.logErrorFromObject(CustomThumbnailCreationPeer.LOGGER.atSevere(), result, "CustomThumbnailCreationFragmentPeer: Failed to modify Playlist with ACTION_SET_CUSTOM_THUMBNAIL action", "com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer", "onPlaylistSaveError", '\u0240', "CustomThumbnailCreationFragmentPeer.java");
                customThumbnailCreationPeer.showRetrySnackbar();
                return;
            case 11:
                InviteLinkResponse inviteLinkResponse = (InviteLinkResponse) result;
                CustomThumbnailCreationPeer customThumbnailCreationPeer2 = (CustomThumbnailCreationPeer) target;
                // The response is not read; the fragment closes and loading is cleared.
                customThumbnailCreationPeer2.closeFragment();
                customThumbnailCreationPeer2.loading = false;
                return;
            case 12:
                Boolean bool = (Boolean) result;
                SearchPanel searchPanel = (SearchPanel) target;
                // The Boolean is ignored; content becomes visible (0 is View.VISIBLE) only while
                // the fragment is active.
                if (ElementsUtil3.isFragmentActive(searchPanel.fragment)) {
                    searchPanel.contentView.setVisibility(0);
                    return;
                }
                break;
            case 13:
                Optional optional = (Optional) result;
                // getClass rejects a null Optional with NullPointerException, and an empty
                // Optional does nothing.
                optional.getClass();
                // The consumer only carries target, a TimelineController whose selection handler
                // receives the selected clip and its source.
                SwitchConsumer11 consumer = new SwitchConsumer11(target, 6);
                if (optional.isPresent()) {
                    ClipSelection selection = (ClipSelection) optional.get();
                    Object owner = consumer.target;
                    Object clip = selection.clip;
                    Object source = selection.source;
                    ((TimelineController) owner).selectionHandler.select((TimelineClip) clip, (ClipSource) source);
                    return;
                }
                break;
            case 14:
                Uri.Builder builder3 = (Uri.Builder) result;
                // The builder is forwarded only when it is non-null and the retry policy has a URI
                // mutator.
                if (builder3 != null) {
                    InnerTubeRetryPolicy policy = ((RetryHandler) target).retryPolicy;
                    if (policy.hasUriMutator()) {
                        policy.uriMutator.onResult(builder3);
                        return;
                    }
                }
                break;
            case 15:
                ((InteractivityWidgetManager) target).showNextWidget();
                return;
            case 16:
                Throwable throwable8 = (Throwable) result;
                // Shows a long toast (duration 1 is Toast.LENGTH_LONG) from a string resource; the
                // throwable is not read.
                Toast.makeText(((DeviceListController) target).fragment.getActivity(), 2132018501, 1).show();
                return;
            case 17:
                Void ignored = (Void) result;
                DeviceListController deviceListController = (DeviceListController) target;
                // After refreshing, an empty device list inside PairWithTvActivity finishes that
                // activity with result code 0.
                deviceListController.refreshList();
                if (deviceListController.adapter.getCount() == 0) {
                    FragmentActivity activity = deviceListController.fragment.getActivity();
                    if (activity instanceof PairWithTvActivity) {
                        PairWithTvActivity pairWithTvActivity = (PairWithTvActivity) activity;
                        SpanUtils.finishWithResult(pairWithTvActivity, PairWithTvActivity.class, 0, null);
                        return;
                    }
                }
                break;
            case 18:
                String networkType = (String) result;
                try {
                    // A null type adds nothing; '5g' goes under key 'cat' and any other value
                    // under 'connt', so 'wifi' gives connt=wifi. Exceptions thrown by put are
                    // swallowed.
                    if (networkType == null) {
                        LogCategory abrMode = LogCategory.ABR;
                        return;
                    }
                    if (networkType.equals("5g")) {
                        ((PairConsumer) target).put("cat", "5g");
                        return;
                    }
                    ((PairConsumer) target).put("connt", networkType);
                    return;
                } catch (Exception unused) {
                }
                LogCategory fallbackMode = LogCategory.ABR;
                return;
            case 19:
                Integer mediaQuality = (Integer) result;
                ((PlaybackEventHandler3) target).mediaItem.qoeClient.addParam("mqs", String.valueOf(mediaQuality));
                return;
            default:
                // Every other caseId logs the rating error and passes the throwable to the event
                // logger.
                Throwable throwable9 = (Throwable) result;
                SharedHelpers.logDebugWithCause(OptOutDialogCommand.logger.atSevere(), "Error rating", "com/google/android/libraries/youtube/notification/commands/NotificationOptOutCommand", "onOptOut", 'h', "NotificationOptOutCommand.java", throwable9);
                ((OptOutDialogCommand) target).eventLogger.onFailure(throwable9);
                return;
        }
    }
}
