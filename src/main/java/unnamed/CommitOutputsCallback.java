/*
 * Finishes an editor commit once the prior save reports its Boolean result. On true, it turns each
 * pending item into a TextStickerAsset, first committing that item's image project: the staging
 * file is renamed onto the output file, the staging layout and bounds are carried into the
 * project, and the asset points at a FileProvider content URI. The finished assets go to the
 * thumbnail host, which uses the first one as the playlist thumbnail. A false or null result only
 * reports an error. commitInProgress is cleared at the end of both result paths.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.util.Optional;

import java.util.HashMap;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import com.google.protobuf.GeneratedMessageLite;

public final class CommitOutputsCallback implements BitmapCallback {
    public final ImageEditorController2 editor;

    public CommitOutputsCallback(ImageEditorController2 imageEditorController2) {
        this.editor = imageEditorController2;
    }

    @Override
    public final void onResult(Object obj) {
        ImageEditorController2 peer = this.editor;
        Boolean result = (Boolean) obj;
        // A null result is treated like false and takes the error branch.
        if (result != null && result) {
            ImmutableList.Builder itemListBuilder = ImmutableList.builderWithExpectedSize(4);
            // pendingItems is read as a list of TextStickerSettings, and each one adds exactly one
            // asset, so the output list matches it index for index.
            for (TextStickerSettings settings : (List<TextStickerSettings>) peer.pendingItems) {
                Uri uri = Uri.parse(settings.uriString);
                // Each field write below is preceded by copyOnWrite, following the protobuf-lite
                // builder pattern of readying the builder's instance for mutation.
                GeneratedMessageLite.Builder imageAsset = TextStickerAsset.DEFAULT_INSTANCE.newBuilderForType();
                String sourceUri = uri.toString();
                BuilderAccess.copyOnWrite(imageAsset);
                TextStickerAsset asset = (TextStickerAsset) BuilderAccess.instance(imageAsset);
                // getClass acts as a null check: a null string throws NullPointerException before
                // it is stored.
                sourceUri.getClass();
                asset.sourceUri = sourceUri;
                // Items without a project still produce an asset; they go straight to the content
                // URI fallback below.
                ImageProject create = peer.mediaResolver.getProject(uri);
                if (create != null) {
                    // Moves the staged output into place; any failure is reported once below.
                    commit: {
                        // Without a snapshot file nothing is committed and no error is reported,
                        // but layout, transform and image source are still copied from the project
                        // below.
                        if (create.getSnapshotFile() != null) {
                            FragmentActivity activity = peer.fragment.requireActivity();
                            // Missing staging state is logged and then falls through to the 'Error
                            // committing final outputs' report.
                            if (create.stagingState == null) {
                                create.logError(ErrorLevel.ERROR_LEVEL_ERROR,
                                        "ImageProjectState: commitFinalOutputs called without staging state", null);
                            } else {
                                // A successful rename is the only way to break out of the labelled
                                // block and skip the error report; a failed rename logs and falls
                                // through to it.
                                if (create.getStagingFile().renameTo(create.getOutputFile())) {
                                    ExperimentFlags flags = create.flags;
                                    // skipMetadataRefresh is 1 when the first flag is on and the
                                    // source is external. Metadata is reloaded only when the
                                    // second flag is on, the project has editable metadata, and
                                    // that skip value is 0.
                                    int skipMetadataRefresh = flags.getBooleanFlagSafe(57, 45750808L, false)
                                            && create.isExternalSource() ? 1 : 0;
                                    if (flags.getBooleanFlagSafe(55, 45735895L, false) && create.hasEditableMetadata()
                                            && skipMetadataRefresh == 0) {
                                        CropState cropState = create.cropState;
                                        if (cropState != null) {
                                            // metadataCurrent is cleared before loading; if
                                            // loading throws, the crop state keeps its old
                                            // metadata and only a log entry is written.
                                            create.metadataCurrent = false;
                                            try {
                                                Uri metadataUri;
                                                // With that first flag on, which here means a
                                                // non-external source, metadata is read from the
                                                // source URI; otherwise it is read from the freshly
                                                // renamed output file.
                                                if (flags.getBooleanFlagSafe(57, 45750808L, false)) {
                                                    SourceImage source = create.source;
                                                    source.getClass();
                                                    metadataUri = source.uri;
                                                } else {
                                                    metadataUri = FileUris.fromPath(create.getOutputFile().getAbsolutePath());
                                                }
                                                ImageMetadata metadata = create.loadMetadata(activity, metadataUri, false);
                                                // The new CropState keeps the old config but carries
                                                // the reloaded metadata.
                                                create.cropState = new CropState(cropState.config, metadata);
                                            } catch (Exception e) {
                                                create.logError(ErrorLevel.ERROR_LEVEL_ERROR,
                                                        "ImageProjectState: commitFinalOutputs failed to get metadata of image",
                                                        e);
                                            }
                                        }
                                    }
                                    StagingState stagingState = create.stagingState;
                                    stagingState.getClass();
                                    // The staging layout moves into optionalState; a null layout
                                    // yields an empty Optional, so any previous value is replaced
                                    // either way.
                                    create.optionalState = Optional.ofNullable(stagingState.layout);
                                    CropState currentCrop = create.cropState;
                                    if (currentCrop != null) {
                                        StagingState stagingState2 = create.stagingState;
                                        stagingState2.getClass();
                                        // Staging bounds, when present, override the crop's
                                        // vertical bounds and then its horizontal bounds.
                                        EdgeInsets bounds = stagingState2.bounds;
                                        if (bounds != null) {
                                            float bottom = bounds.bottom;
                                            currentCrop.setVerticalBounds(bounds.top, bottom);
                                            CropState updatedCrop = create.cropState;
                                            float right = bounds.right;
                                            updatedCrop.setHorizontalBounds(bounds.left, right);
                                        }
                                    }
                                    // Staging state is cleared only after its layout and bounds
                                    // have been read.
                                    create.stagingState = null;
                                    Fragment fragment = peer.fragment;
                                    // The committed output file is exposed through a FileProvider
                                    // content URI built with the activity's authority, and that
                                    // string becomes the asset's contentUri.
                                    String contentUri = UriUtil.getUriForFile(fragment.requireActivity(),
                                            ViewUtils.getFileProviderAuthority(fragment.requireActivity()),
                                            create.getOutputFile()).toString();
                                    BuilderAccess.copyOnWrite(imageAsset);
                                    TextStickerAsset committedAsset = (TextStickerAsset) BuilderAccess.instance(imageAsset);
                                    contentUri.getClass();
                                    committedAsset.contentUri = contentUri;
                                    BuilderAccess.copyOnWrite(imageAsset);
                                    ((TextStickerAsset) BuilderAccess.instance(imageAsset)).committed = true;
                                    // Only a successfully committed project is passed on for
                                    // upload preparation here.
                                    peer.prepareMediaUpload(create);
                                    break commit;
                                }
                                create.logError(ErrorLevel.ERROR_LEVEL_ERROR,
                                        "ImageProjectState: commitFinalOutputs failed to rename staging file", null);
                            }
                            // Reached only when staging state was missing or the rename failed.
                            ErrorReporter3 errorReporter = peer.errorReporter;
                            ErrorBuilder2 newBuilder = ClientErrorLoggable.builder();
                            newBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                            newBuilder.category = 70;
                            newBuilder.type = 278;
                            newBuilder.setMessage("Error committing final outputs");
                            errorReporter.onLoggable(newBuilder.build());
                        }
                    }
                    // Layout is copied whenever optionalState holds one, whether or not a commit
                    // happened in this call, and bit 2 of b is set with it.
                    if (create.optionalState.isPresent()) {
                        LayoutProto layoutProto3 = (LayoutProto) create.optionalState.get();
                        BuilderAccess.copyOnWrite(imageAsset);
                        TextStickerAsset layoutAsset = (TextStickerAsset) BuilderAccess.instance(imageAsset);
                        layoutAsset.layout = layoutProto3;
                        layoutAsset.b |= 2;
                    }
                    CropState editableImage = create.cropState;
                    // A transform is written only for non-fullscreen editors that have crop state.
                    // The crop's left, top, right and bottom become edge insets, are converted to
                    // a Transform proto, and bit 1 of b is set.
                    if (editableImage != null && !peer.editorConfig.isFullscreenImage) {
                        int version = EditorProtoConverter.VERSION;
                        EdgeInsetsBuilder insetsBuilder = new EdgeInsetsBuilder();
                        insetsBuilder.setLeft((float) editableImage.left());
                        insetsBuilder.setTop((float) editableImage.top());
                        insetsBuilder.setRight((float) editableImage.right());
                        insetsBuilder.setBottom((float) editableImage.bottom());
                        Transform proto = EditorProtoConverter.toProto(insetsBuilder.build());
                        BuilderAccess.copyOnWrite(imageAsset);
                        TextStickerAsset transformAsset = (TextStickerAsset) BuilderAccess.instance(imageAsset);
                        proto.getClass();
                        transformAsset.transform = proto;
                        transformAsset.b |= 1;
                    }
                    // The image source, if any, is stored with bit 4 of b.
                    if (create.getImageSource() != null) {
                        ImageSource imageSource = create.getImageSource();
                        imageSource.getClass();
                        BuilderAccess.copyOnWrite(imageAsset);
                        TextStickerAsset sourceAsset = (TextStickerAsset) BuilderAccess.instance(imageAsset);
                        sourceAsset.b |= 4;
                        sourceAsset.imageSource = imageSource;
                    }
                }
                // If no commit set a content URI, the item's display URI is used, or the parsed
                // source URI when the display URI is blank; for example, a blank displayUriString
                // gives a contentUri equal to sourceUri.
                if (SharedHelpers.isBlank(((TextStickerAsset) BuilderAccess.instance(imageAsset)).contentUri)) {
                    String fallbackUri;
                    if (SharedHelpers.isBlank(settings.displayUriString)) {
                        fallbackUri = uri.toString();
                    } else {
                        fallbackUri = settings.displayUriString;
                    }
                    BuilderAccess.copyOnWrite(imageAsset);
                    TextStickerAsset fallbackAsset = (TextStickerAsset) BuilderAccess.instance(imageAsset);
                    fallbackUri.getClass();
                    fallbackAsset.contentUri = fallbackUri;
                }
                itemListBuilder.add((TextStickerAsset) imageAsset.build());
            }
            if (peer.isShortsFlow() && peer.experimentFlags.getIntList(1, 45851797L).values.size() > 0) {
                peer.optionalCallback.isPresent();
            }
            ImageEditorHost host = peer.editState;
            // Assets reach the host only when one exists and is not already loading; otherwise the
            // built list is dropped.
            if (host != null) {
                ImmutableList items = itemListBuilder.build();
                CustomThumbnailCreationPeer thumbnailPeer = (CustomThumbnailCreationPeer) host;
                if (!thumbnailPeer.loading) {
                    // loading is set before the playlist call, so later results are ignored until
                    // loading is cleared.
                    thumbnailPeer.loading = true;
                    thumbnailPeer.setLoading(true);
                    // Only the first asset is used, so the list must not be empty here;
                    // ImmutableList.get throws IndexOutOfBoundsException otherwise.
                    thumbnailPeer.thumbnailUri = Uri.parse(((TextStickerAsset) items.get(0)).contentUri);
                    PlaylistEditor playlistEditor = thumbnailPeer.playlistEditor;
                    String playlistId = thumbnailPeer.playlistArgs.playlistId;
                    Uri thumbnailUri = thumbnailPeer.thumbnailUri;
                    thumbnailUri.getClass();
                    playlistEditor.setThumbnail(playlistId, thumbnailUri);
                    ImageProjectStore projectStore = thumbnailPeer.projectStore;
                    // The project keyed by the first asset's source URI is then removed from the
                    // store's map.
                    Uri itemUri = Uri.parse(((TextStickerAsset) items.get(0)).sourceUri);
                    ((HashMap) projectStore.projects).remove(itemUri);
                }
            }
        } else {
            // A false or null save result reports 'Error saving edits' with the same level,
            // category and type as the commit error.
            ErrorReporter3 errorReporter = peer.errorReporter;
            ErrorBuilder2 newBuilder = ClientErrorLoggable.builder();
            newBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            newBuilder.category = 70;
            newBuilder.type = 278;
            newBuilder.setMessage("Error saving edits");
            errorReporter.onLoggable(newBuilder.build());
        }
        // Reset on both result paths so the controller can commit again.
        peer.commitInProgress = false;
    }
}
