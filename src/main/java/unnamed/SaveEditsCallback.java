/*
 * Reacts to the result of saving the current image's edits. On true, it clears the media-gen
 * prompt, creates and registers an image project for inputUri, embeds a fresh single-image editor
 * fragment, and recomputes whether saving is allowed. It then updates the thumbnail strip: the
 * entry for removedUri is rewritten with the previous image's resolved URI and transform, and the
 * new image's thumbnail is shown as selected. Finally inputUri becomes the controller's current
 * image. On false it reports an error, and both paths clear uploadStarted.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.Context;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class SaveEditsCallback implements BitmapCallback {
    public final ImageEditorController2 editor;
    /**
     * Image to open next; it becomes currentImageUri at the end.
     */
    public final Uri inputUri;
    public final TextStickerSettings editState;
    /**
     * When true, no resolved URI or transform is computed for the previous image.
     */
    public final boolean isStaged;
    /**
     * Strip entry to replace with the previous image's resolved URI; null leaves the existing
     * entries unchanged.
     */
    public final Uri removedUri;

    public SaveEditsCallback(ImageEditorController2 mediaGenImageEditorPeer, Uri uri,
            TextStickerSettings textStickerSettings, boolean z, Uri uri2) {
        this.editor = mediaGenImageEditorPeer;
        this.inputUri = uri;
        this.editState = textStickerSettings;
        this.isStaged = z;
        this.removedUri = uri2;
    }

    @Override
    public final void onResult(Object obj) {
        ImageEditorController2 peer = this.editor;
        // The result must be a non-null Boolean, because unboxing a null throws
        // NullPointerException.
        if (((Boolean) obj).booleanValue()) {
            Fragment fragment = peer.fragment;
            // The prompt is cleared only when the fragment has a view and the input view is found
            // in it.
            if (fragment.getView() != null) {
                MediaGenInputView mediaGenInputView = (MediaGenInputView) fragment.requireView().findViewById(2131429235);
                if (mediaGenInputView != null) {
                    mediaGenInputView.peer().setInputText("", false);
                }
            }
            TextStickerSettings settings = this.editState;
            AccountWriter accountWriter = peer.viewportProvider;
            boolean isExternal = settings.isExternal;
            accountWriter.get(peer.attachmentLogger.getResult());
            Duration duration;
            // A duration is passed only in the Shorts flow, and only when bit 2 of the timestamp's
            // bitField0_ is set; a missing timestamp or duration proto falls back to the default
            // instance.
            if (peer.isShortsFlow()) {
                MediaGenTimestamp2 timestamp = peer.editorArgs.timestamp;
                if (((timestamp == null ? MediaGenTimestamp2.DEFAULT_INSTANCE : timestamp).bitField0_ & 2) != 0) {
                    MediaGenTimestamp2 mediaGenTimestamp2 = peer.editorArgs.timestamp;
                    com.google.protobuf.Duration durationProto = (mediaGenTimestamp2 == null ? MediaGenTimestamp2.DEFAULT_INSTANCE
                            : mediaGenTimestamp2).duration;
                    duration = ProtoDurations.toDuration(
                            durationProto == null ? com.google.protobuf.Duration.getDefaultInstance() : durationProto);
                } else {
                    duration = null;
                }
            } else {
                duration = null;
            }
            Uri inputUri = this.inputUri;
            ImageEditorConfig editorConfig = peer.editorConfig;
            // The project takes the preview aspect ratio and fullscreen setting from the editor
            // config, plus the item's external flag.
            ImageProject create = peer.mediaResolver.createProject(inputUri, editorConfig.previewAspectRatio,
                    editorConfig.isFullscreenImage, isExternal, duration);
            peer.mediaPickerState.register(create);
            // A project with no snapshot is prepared for upload right away.
            if (!create.hasSnapshot()) {
                peer.prepareMediaUpload(create);
            }
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            AccountId accountId = peer.backgroundScope;
            boolean isEditingEnabled = !settings.editingDisabled;
            CommandProto navigationEndpoint = peer.editorArgs.navigationEndpoint;
            // A missing navigation endpoint is replaced by the default command, so the bundle
            // always carries one.
            if (navigationEndpoint == null) {
                navigationEndpoint = CommandProto.DEFAULT_INSTANCE;
            }
            // The editor config is copied with the original image's AI-generated flag from the
            // item settings.
            EditorStateBuilder editorStateBuilder = new EditorStateBuilder(editorConfig);
            editorStateBuilder.setOriginalImageAiGenerated(settings.aiGenerated);
            ImageEditorConfig imageEditorConfig = editorStateBuilder.build();
            ImageEditorFragment editorFragment = new ImageEditorFragment();
            FragmentComponentManager.initializeArguments(editorFragment);
            FragmentComponentManager.setAccountId(editorFragment, accountId);
            Bundle arguments = new Bundle();
            arguments.putParcelable("input_image_uri", inputUri);
            arguments.putBoolean("input_image_uri_is_external", isExternal);
            arguments.putBoolean("is_editing_enabled", isEditingEnabled);
            if (navigationEndpoint != null) {
                // The endpoint proto is wrapped in a parcelable so it can be stored in the Bundle.
                arguments.putParcelable("navigation_endpoint", new ProtoParsers$InternalDontUse(null, navigationEndpoint));
            }
            arguments.putParcelable("image_editor_config", imageEditorConfig);
            editorFragment.setArguments(arguments);
            FragmentComponentManager.setAccountId(editorFragment, accountId);
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            // replace removes any fragment already in that container before adding the new editor
            // under its tag.
            fragmentTransaction.replace(2131430401, editorFragment, "single_image_editor_fragment");
            fragmentTransaction.e();
            Optional optional = peer.saveState;
            // The dispatcher serves here only as a holder for the controller and inputUri.
            ResultDispatcher6 dispatcher = new ResultDispatcher6(peer, inputUri, 5, null);
            if (optional.isPresent()) {
                SaveState saveState = (SaveState) optional.get();
                Object owner = dispatcher.owner;
                Object imageUri = dispatcher.value;
                Object lock = saveState.lock;
                ImageEditorController2 ownerEditor = (ImageEditorController2) owner;
                Context context = ownerEditor.fragment.getContext();
                // canSave is computed under saveState.lock together with the flag updates, then
                // applied through setSaveEnabled after the lock is released.
                boolean canSave;
                // Only still PNG or JPEG inputs can be saved.
                synchronized (lock) {
                    // An animated image short-circuits before any MIME lookup; otherwise the type
                    // is looked up once per comparison, so a PNG needs one lookup and a JPEG needs
                    // two.
                    boolean inputSupported = !ElementsUtil3.isAnimatedImage(context, (Uri) imageUri)
                            && ("image/png".equals(ElementsUtil3.getMimeType(context, (Uri) imageUri))
                                    || "image/jpeg".equals(ElementsUtil3.getMimeType(context, (Uri) imageUri)));
                    saveState.inputSupported = inputSupported;
                    saveState.hasInput = true;
                    saveState.editing = false;
                    saveState.ready = true;
                    canSave = saveState.canSave();
                }
                ownerEditor.setSaveEnabled(canSave);
            }
            boolean isStaged = this.isStaged;
            // The new editor fragment's peer is pointed back at this controller.
            editorFragment.peer().controller = peer;
            Uri uri;
            // At this point currentImageUri still names the previous image; a staged save leaves
            // both its resolved URI and its transform null.
            if (isStaged) {
                uri = null;
            } else {
                Uri current = peer.currentImageUri;
                current.getClass();
                uri = peer.resolveImageUri(current);
            }
            Transform transform;
            if (isStaged) {
                transform = null;
            } else {
                Uri current = peer.currentImageUri;
                current.getClass();
                // Transform priority: first the editorStateMap entry, used only when bit 0x8000 of
                // editorArgs.b is set. Otherwise, fullscreen editors use the item settings'
                // transform. Other editors use the project's snapshot bounds converted to a
                // Transform, then the settings' transform. A missing settings transform becomes
                // Transform.defaultInstance.
                if ((peer.editorArgs.b & 0x8000) == 0
                        || (transform = (Transform) peer.editorStateMap.get(current)) == null) {
                    if (peer.editorConfig.isFullscreenImage) {
                        // settingsByUri must hold an entry for the previous image; getClass throws
                        // otherwise.
                        TextStickerSettings itemSettings = (TextStickerSettings) peer.settingsByUri.get(current);
                        itemSettings.getClass();
                        transform = itemSettings.transform;
                        if (transform == null) {
                            transform = Transform.defaultInstance;
                        }
                    } else {
                        ImageProject imageProject = peer.mediaResolver.getProject(current);
                        if (imageProject != null && imageProject.getSnapshotBounds() != null) {
                            EdgeInsets snapshotBounds = imageProject.getSnapshotBounds();
                            snapshotBounds.getClass();
                            transform = EditorProtoConverter.toProto(snapshotBounds);
                        } else {
                            transform = null;
                        }
                        if (transform == null) {
                            TextStickerSettings itemSettings = (TextStickerSettings) peer.settingsByUri.get(current);
                            itemSettings.getClass();
                            transform = itemSettings.transform;
                            if (transform == null) {
                                transform = Transform.defaultInstance;
                            }
                        }
                    }
                }
            }
            // Strip updates happen only when an overlay controller exists.
            if (peer.overlayController != null) {
                Uri removedUri = this.removedUri;
                Uri resolveImageUri = peer.resolveImageUri(inputUri);
                MediaThumbnailStrip mediaThumbnailStrip = peer.overlayController;
                mediaThumbnailStrip.getClass();
                // Rewriting an entry needs a non-null resolved URI, so this path requires a
                // non-staged save; getClass throws otherwise.
                if (removedUri != null) {
                    uri.getClass();
                    int i1 = 0;
                    DeviceLocalFile deviceLocalFile;
                    // Linear search for removedUri; if it is absent, the loop ends with index -1
                    // and an IllegalArgumentException is thrown.
                    while (true) {
                        ArrayList arrayList = mediaThumbnailStrip.mediaItems;
                        arrayList.getClass();
                        if (i1 >= arrayList.size()) {
                            deviceLocalFile = null;
                            i1 = -1;
                            break;
                        }
                        deviceLocalFile = (DeviceLocalFile) mediaThumbnailStrip.mediaItems.get(i1);
                        if (deviceLocalFile.uri.equals(removedUri)) {
                            break;
                        }
                        i1++;
                    }
                    if (i1 == -1 || deviceLocalFile == null) {
                        throw new IllegalArgumentException("Failed to find media with uri: ".concat(removedUri.toString()));
                    }
                    // The replacement copies the old entry, takes the new URI, and takes the
                    // transform only when one was computed.
                    VideoSourceBuilder videoSourceBuilder = new VideoSourceBuilder(deviceLocalFile);
                    videoSourceBuilder.setUri(uri);
                    if (transform != null) {
                        videoSourceBuilder.transform = transform;
                    }
                    DeviceLocalFile pickerMediaForProto = videoSourceBuilder.build();
                    HashMap map = mediaThumbnailStrip.viewHolders;
                    // The old entry's view holder must exist. It is re-keyed to the replacement,
                    // itemsByKey is re-keyed by URI, and the list slot keeps its position.
                    ServiceHelper serviceHelper = (ServiceHelper) map.remove(deviceLocalFile);
                    serviceHelper.getClass();
                    map.put(pickerMediaForProto, serviceHelper);
                    HashMap map2 = mediaThumbnailStrip.itemsByKey;
                    map2.remove(deviceLocalFile.uri);
                    map2.put(pickerMediaForProto.uri, pickerMediaForProto);
                    ArrayList mediaItems = mediaThumbnailStrip.mediaItems;
                    mediaItems.getClass();
                    mediaItems.set(i1, pickerMediaForProto);
                    // The holder's view gets a new click listener and a thumbnail bound to the
                    // replacement entry.
                    MultiActionClickListener onClickListener = new MultiActionClickListener(mediaThumbnailStrip, pickerMediaForProto, 16);
                    View view = (View) serviceHelper.secondary;
                    view.setOnClickListener(onClickListener);
                    mediaThumbnailStrip.bindThumbnail(pickerMediaForProto, view);
                    Map pendingUploads = peer.pendingUploads;
                    // The pending upload recorded under removedUri must exist, and it is moved
                    // under the new URI.
                    Uri uri7 = (Uri) pendingUploads.remove(removedUri);
                    uri7.getClass();
                    pendingUploads.put(uri, uri7);
                }
                MediaThumbnailStrip overlayController = peer.overlayController;
                // The selection target is looked up by the resolved form of inputUri.
                DeviceLocalFile selectedItem = (DeviceLocalFile) overlayController.itemsByKey.get(resolveImageUri);
                ServiceHelper selectedHolder = overlayController.selectedHolder;
                // Every holder is hidden and its primary resource released before one is shown
                // again.
                if (selectedHolder != null) {
                    selectedHolder.hide();
                }
                HashMap viewHolders = overlayController.viewHolders;
                for (ServiceHelper holder : (Collection<ServiceHelper>) viewHolders.values()) {
                    holder.hide();
                }
                for (ServiceHelper holder : (Collection<ServiceHelper>) viewHolders.values()) {
                    ((ResourceHolder) holder.primary).release();
                }
                ServiceHelper shownHolder;
                // Without a strip entry for the new image, the current selected holder is shown
                // again.
                if (selectedItem == null) {
                    shownHolder = overlayController.selectedHolder;
                } else {
                    shownHolder = (ServiceHelper) viewHolders.get(selectedItem);
                }
                // A missing holder for an existing entry is created and inserted before the last
                // viewList.size() children; for example, 7 children and 2 listed views insert at
                // index 5.
                if (shownHolder == null && selectedItem != null) {
                    View thumbnail = overlayController.createThumbnail(selectedItem);
                    if (thumbnail != null) {
                        ViewGroup container = overlayController.container;
                        container.addView(thumbnail, container.getChildCount() - overlayController.viewList.size());
                    }
                    shownHolder = (ServiceHelper) viewHolders.get(selectedItem);
                }
                if (shownHolder != null) {
                    Object tertiary = shownHolder.tertiary;
                    if (tertiary != null) {
                        ((View) tertiary).setVisibility(0);
                    }
                    // A layout listener is added only when the shown holder differs from the
                    // previously selected one.
                    if (shownHolder != overlayController.selectedHolder) {
                        View holderView = (View) shownHolder.secondary;
                        holderView.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ThumbnailStripLayoutListener(overlayController, overlayController.getClass().getSimpleName(), holderView));
                    }
                }
            }
            // Updated last because the URI and transform above are computed from the previous
            // value.
            peer.currentImageUri = inputUri;
            peer.uploadStarted = false;
        } else {
            // On failure the current image stays unchanged and the same error as other save
            // failures is reported.
            ErrorReporter3 errorReporter = peer.errorReporter;
            ErrorBuilder2 newBuilder = ClientErrorLoggable.builder();
            newBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            newBuilder.category = 70;
            newBuilder.type = 278;
            newBuilder.setMessage("Error saving edits");
            errorReporter.onLoggable(newBuilder.build());
            peer.uploadStarted = false;
        }
    }
}
