/*
 * Applies a chosen image-edit snapshot back to the editor host. It dismisses a snackbar, finds the
 * image asset in the snapshot's response, and builds an attachment list proto. The proto holds the
 * editor's image URI, the snapshot's cached file as a URI, and the asset digest. When a host
 * exists, and only when a flag is on, it swaps the new image into the project and into the
 * matching composition segments. It then records the edited image and digest on the project, may
 * clear the saved edit state, restarts generation and resets the input view.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.creation.editor.image.mediagen.MediaGenInputView;

import java.util.Optional;

import java.util.function.Consumer;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;

public final class ImageEditResponseConsumer implements Consumer {
    public final MediaGenImageEditorPeer peer;

    public ImageEditResponseConsumer(MediaGenImageEditorPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object obj) {
        MediaGenImageEditorPeer mediaGenImageEditorPeer = this.peer;
        ImageEditSnapshot imageEditSnapshot = (ImageEditSnapshot) obj;
        mediaGenImageEditorPeer.dismissSnackbar(293233);
        Optional findImageAsset = MediaGenImageEditorPeer.findImageAsset(imageEditSnapshot.generationResult.response);
        // Without an image asset there is nothing to record, so the snapshot is logged and ignored
        // before any proto is built.
        if (findImageAsset.isEmpty()) {
            LogUtil2.logWithLevel("MediaGenImageEditorFragmentPeer", 6, "Invalid ImageEditResponse for save!", null);
            return;
        }
        ImageEditorController2 imageEditorController2 = mediaGenImageEditorPeer.editorHost;
        // A null editor host means the snapshot is dropped without any logging.
        if (imageEditorController2 != null) {
            Uri uri = mediaGenImageEditorPeer.imageUri;
            // The builder is filled in place. copyOnWrite comes before each write to the instance,
            // and each field is set together with its presence bit: bit 1 for uri here, and bit 2
            // later for the attachment.
            GeneratedMessageLite.Builder createBuilder = MediaGenAttachmentList.DEFAULT_INSTANCE.newBuilderForType();
            String uri2 = uri.toString();
            BuilderAccess.copyOnWrite(createBuilder);
            MediaGenAttachmentList mediaGenAttachmentList = (MediaGenAttachmentList) BuilderAccess.instance(createBuilder);
            // getClass() acts as a null check: a null string throws NullPointerException before
            // the field or its bit is set.
            uri2.getClass();
            mediaGenAttachmentList.b |= 1;
            mediaGenAttachmentList.uri = uri2;
            MediaGenAttachment defaultAttachment = MediaGenAttachment.DEFAULT_INSTANCE;
            GeneratedMessageLite.Builder createBuilder2 = defaultAttachment.newBuilderForType();
            // The attachment path is the URI form of the absolute path of the snapshot's cached
            // file.
            String uri3 = UriUtil.fromFilePath(imageEditSnapshot.ttlCacheImageFile.getAbsolutePath()).toString();
            BuilderAccess.copyOnWrite(createBuilder2);
            MediaGenAttachment mediaGenAttachment = (MediaGenAttachment) BuilderAccess.instance(createBuilder2);
            uri3.getClass();
            // Presence bits on the attachment: bit 1 marks path and bit 2 marks digest. Each bit
            // is set next to its value.
            mediaGenAttachment.b |= 1;
            mediaGenAttachment.path = uri3;
            ByteString byteString = ((ResponseProto) findImageAsset.get()).digest;
            BuilderAccess.copyOnWrite(createBuilder2);
            MediaGenAttachment mediaGenAttachment2 = (MediaGenAttachment) BuilderAccess.instance(createBuilder2);
            byteString.getClass();
            mediaGenAttachment2.b |= 2;
            mediaGenAttachment2.digest = byteString;
            BuilderAccess.copyOnWrite(createBuilder);
            MediaGenAttachmentList mediaGenAttachmentList2 = (MediaGenAttachmentList) BuilderAccess.instance(createBuilder);
            MediaGenAttachment mediaGenAttachment3 = (MediaGenAttachment) createBuilder2.build();
            mediaGenAttachment3.getClass();
            mediaGenAttachmentList2.attachment = mediaGenAttachment3;
            mediaGenAttachmentList2.b |= 2;
            MediaGenAttachmentList mediaGenAttachmentList3 = (MediaGenAttachmentList) createBuilder.build();
            // The controller's current image URI selects the project. A null URI or a missing
            // project throws at the getClass checks below.
            Uri projectUri = imageEditorController2.currentImageUri;
            projectUri.getClass();
            ImageProject imageProject = imageEditorController2.projectFlow.getProject(projectUri);
            imageProject.getClass();
            MediaGenAttachment attachment = mediaGenAttachmentList3.attachment;
            // The path is read back from the built list; an unset attachment falls back to the
            // default instance. Here the attachment was just set, so parse is the cached file's
            // URI.
            Uri parse = Uri.parse((attachment == null ? defaultAttachment : attachment).path);
            // Swaps the edited image into the matching composition segments; reports an error when that fails.
            updateSegment: {
                // The image swap runs only when this flag is on. When it is off, replaceImage is
                // skipped and only the steps after the block run.
                if (imageEditorController2.flags.isEnabled(59, 45751669L, false)) {
                    ImageEditorFragment imageEditorFragment = imageEditorController2.getImageEditorFragment();
                    // Each missing piece is reported as an error event with the same level,
                    // category and code. Control then leaves the block and the rest of the save
                    // continues.
                    if (imageEditorFragment == null) {
                        ClientErrorListener errorReporter = imageEditorController2.errorReporter;
                        ErrorEventBuilder eventBuilder = ErrorEvent.builder();
                        eventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                        eventBuilder.category = 70;
                        eventBuilder.code = 278;
                        eventBuilder.setMessage("imageEditorFragment is null");
                        errorReporter.onLoggable(eventBuilder.build());
                    } else if (imageEditorFragment.peer().imageEditorController == null) {
                        ClientErrorListener errorReporter = imageEditorController2.errorReporter;
                        ErrorEventBuilder eventBuilder = ErrorEvent.builder();
                        eventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                        eventBuilder.category = 70;
                        eventBuilder.code = 278;
                        eventBuilder.setMessage("imageEditorController is null");
                        errorReporter.onLoggable(eventBuilder.build());
                    } else {
                        ProjectImage image = imageProject.image;
                        // The old source URI is captured before replaceImage, so that segments
                        // still pointing at it can be found. Without an image, the project URI
                        // stands in.
                        Uri previousUri = image != null ? image.source.uri : projectUri;
                        imageProject.replaceImage(imageProject.layer, parse, false, image);
                        imageProject.setImageUri(parse);
                        // After the swap, the pending edit and the edited flag are reset on the
                        // project.
                        imageProject.pendingEdit = null;
                        imageProject.edited = false;
                        ImageEditorController imageEditorController = imageEditorFragment.peer().imageEditorController;
                        imageEditorController.getClass();
                        CompositionManager compositionManager = imageEditorController.compositionManagerSupplier.get();
                        if (compositionManager == null) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) ImageEditorController.LOGGER.atSevere())
                                    .withInjectedLogSite("com/google/android/libraries/youtube/creation/editor/image/ImageEditorController",
                                    "updateCompositionImageSegment", 422, "ImageEditorController.java"))
                                    .log("Unable to find the composition manager");
                        } else {
                            // Segments pass two filters, the second bound to previousUri. Each
                            // segment that matches is then handed, with the new URI, to a consumer
                            // bound to the composition manager.
                            ImmutableList segments = (ImmutableList) compositionManager.getComposition().segments.stream()
                                    .filter(new SwitchingPredicate(20))
                                    .filter(new SwitchingArgPredicate(previousUri, 12)).collect(ImmutableList.toImmutableList());
                            if (!segments.isEmpty()) {
                                segments.forEach(new SwitchingBiConsumer(compositionManager, parse, 10));
                                imageEditorController.previewView.refresh();
                                // On success the labeled block is left early, which skips the
                                // failure report. That report is reached when there is no
                                // composition manager or no segment matched.
                                break updateSegment;
                            }
                        }
                        ClientErrorListener errorReporter = imageEditorController2.errorReporter;
                        ErrorEventBuilder eventBuilder = ErrorEvent.builder();
                        eventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                        eventBuilder.category = 70;
                        eventBuilder.code = 278;
                        eventBuilder.setMessage("Unable to update image segment");
                        errorReporter.onLoggable(eventBuilder.build());
                    }
                }
            }
            MediaGenAttachment attachment2 = mediaGenAttachmentList3.attachment;
            ByteString digest = (attachment2 == null ? defaultAttachment : attachment2).digest;
            imageProject.editedImage = new EditedImage(parse, digest);
            // Bit 0x8000 of the editor arguments decides whether saved edit state is discarded,
            // both on the project and in the per-URI state map.
            if ((imageEditorController2.editorArgs.bits & 0x8000) != 0) {
                imageProject.editState = null;
                imageEditorController2.editorStateMap.remove(projectUri);
            }
            imageEditorController2.currentImageUri.getClass();
            // Generation restarts only after the project holds the edited image and digest.
            imageEditorController2.startGeneration();
            // requireView throws if the fragment has no view, and a missing input view throws at
            // getClass. The input view's peer is then called with empty text.
            MediaGenInputView inputView = (MediaGenInputView) imageEditorController2.fragment.requireView().findViewById(R.id.mediagen_input_view);
            inputView.getClass();
            inputView.peer().h("", false);
        }
    }

    /**
     * Delegates to the default composition: this consumer runs first, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
