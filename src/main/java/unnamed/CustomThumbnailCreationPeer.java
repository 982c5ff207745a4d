/*
 * Runs the flow of picking an image, checking its size and saving it as a custom thumbnail.
 * onPickImageRequested reads the source code in peerArgs and launches a camera, photo-picker or
 * GET_CONTENT request, or it first shows a landscape dialog or a missing-permissions child
 * fragment. handleImageResult reads imageUri, which the camera branch fills before launch, and
 * checks the image's decoded size against the minimums in peerArgs.info. It then opens either an
 * image editor child fragment or an error dialog. onError, one of the overridden callbacks, either
 * writes its string into the ByteStore and closes the flow, or sends a playlist edit request,
 * depending on peerArgs.enabled. All child fragments share one container view, so each child added
 * replaces the one before it.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class CustomThumbnailCreationPeer implements NfcControllerOperations, ImageEditorCallback {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer");
    // Marker meaning that no intent should be launched.
    private static final Intent NO_INTENT = new Intent();
    /**
     * Hosting activity: it supplies window bounds, the cache dir, the content resolver and
     * dialogs, and closeFragment finishes it when the flag is off.
     */
    public final FragmentActivity hostFragment;
    public final CustomThumbnailCreationFragment fragment;
    /**
     * Launch arguments: code selects the image source, info holds the minimum size and aspect
     * ratio, enabled picks the save path in onError, and label, detail and extra key or fill the
     * saved data.
     */
    public final ShortsUploadStatus peerArgs;
    public final ImageUploadHelper analytics;
    public final LayersInteractionLogger eventLogger;
    public final Provider4 experiments;
    public final UploadController uploadController;
    public int imageSource;
    /**
     * Content URI of the chosen image; in this class only the camera branch sets it, and both
     * handleImageResult and onError need it to be non-null.
     */
    public Uri imageUri;
    public boolean loading;
    /**
     * Launchers for the GET_CONTENT and camera intents; this class only reads these two fields.
     */
    public Callback7 galleryLauncher;
    public Callback7 cameraLauncher;
    private final ByteStore byteStore;
    /**
     * Account that is copied into the image editor fragment's arguments.
     */
    private final AccountId flowParams;
    private final DialogFactory dialogFactory;
    private final RequestService blobStoreClient;
    /**
     * Photo-picker launcher; when it is present it takes the place of the GET_CONTENT fallback for
     * gallery picks.
     */
    private final Callback7 pickerLauncher;

    public CustomThumbnailCreationPeer(FragmentActivity hostFragment, ByteStore byteStore, CustomThumbnailCreationFragment fragment, AccountId account, UploadController uploadController, ImageUploadHelper analytics, LayersInteractionLogger eventLogger, DialogFactory dialogFactory, RequestService blobStoreClient, ShortsUploadStatus peerArgs, Provider4 experiments, Provider4 experiments2, RenderRegistry photoPickerLauncherProvider) {
        this.hostFragment = hostFragment;
        this.byteStore = byteStore;
        this.fragment = fragment;
        this.flowParams = account;
        this.uploadController = uploadController;
        this.analytics = analytics;
        this.eventLogger = eventLogger;
        this.dialogFactory = dialogFactory;
        this.blobStoreClient = blobStoreClient;
        this.peerArgs = peerArgs;
        this.experiments = experiments;
        this.permissionExperiments = experiments2;
        // Registered once, when the peer is built; onPickImageRequested only launches it.
        this.pickerLauncher = fragment.registerForActivityResult(new PickVisualMediaContract(), photoPickerLauncherProvider, new ActivityResultHandler(this, 7));
    }

    public final void onPickImageRequested() {
        // With this flag on, a window wider than it is tall (for example 2400 by 1080) gets an
        // explanatory dialog and nothing is launched; a square or portrait window goes on to the
        // source switch.
        if (((ExperimentFlags) this.experiments.get()).getBooleanFlagSafe(32, 45770161L, false)) {
            FragmentActivity activity = this.hostFragment;
            Rect screenBounds = WindowBounds.getInstance().computeMetrics(activity).getBounds();
            int screenWidth = screenBounds.width();
            int screenHeight = screenBounds.height();
            if (screenWidth > screenHeight) {
                DialogBuilder builder = this.dialogFactory.createLegacyAdapter(activity);
                builder.setTitle(2132019154);
                builder.setMessage(2132019153);
                builder.setPositiveButton(2132019150, new DialogClickHandler(this, 15, null));
                builder.setOnCancelListener(new CancelListener2(this, 11));
                builder.show();
                return;
            }
        }
        int imageSource = this.peerArgs.code;
        int sourceIndex = EnumNumberHelpers.mapInt1(imageSource);
        // The mapped code, with 0 raised to 1, minus one selects the branch: 2 gives camera, 3
        // gives gallery, 4 gives a branch that sets nothing to launch, and any other value,
        // including 0 and 1, is logged as invalid.
        if (sourceIndex == 0) {
            sourceIndex = 1;
        }
        int targetLength = sourceIndex - 1;
        Callback7 target;
        Intent args;
        try {
            if (targetLength == 1) {
                FragmentActivity context = this.hostFragment;
                // Collects the required permissions this context does not yet hold; only an empty
                // result lets the camera intent be built directly.
                String[] missingPermissions = MissingPermissionsFragment.getMissingPermissions(context, PermissionSets.requiredPermissions(context, 1));
                if (missingPermissions.length != 0) {
                    // This second flag only picks which pair of description strings the rationale
                    // fragment shows; the runnable passed on is the same either way.
                    if (((ExperimentFlags) this.permissionExperiments.get()).getBooleanFlagSafe(207, 45748446L, false)) {
                        showPermissionRationale(context, missingPermissions, new DispatchRunnable18(this, 4), 2132017607, 2132017610);
                    } else {
                        showPermissionRationale(context, missingPermissions, new DispatchRunnable18(this, 4), 2132018246, 2132018247);
                    }
                    // NO_INTENT passes the null check at the end but makes the launch step skip,
                    // so only the rationale fragment appears.
                    args = NO_INTENT;
                    target = this.cameraLauncher;
                } else {
                    // The camera writes its photo to the URI in the "output" extra, so a temp file
                    // is made first and exposed through the FileProvider authority, which is the
                    // package name plus ".fileprovider".
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    String str = String.valueOf(context.getPackageName()).concat(".fileprovider");
                    File file = new File(context.getCacheDir(), "photos");
                    // createTempFile throws when the directory does not exist, so the photos
                    // folder under the cache dir is created first; that exception, or any from
                    // getUriForFile, ends in the catch below.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File file2 = File.createTempFile("image", ".jpeg", file);
                    file2.deleteOnExit();
                    Uri photoURI = FileProviderHelper.getUriForFile(context, str, file2);
                    // Stored before launch so that handleImageResult and onError can find the
                    // photo afterwards.
                    this.imageUri = photoURI;
                    intent.putExtra("output", photoURI);
                    // 3 is FLAG_GRANT_READ_URI_PERMISSION together with
                    // FLAG_GRANT_WRITE_URI_PERMISSION, which lets the camera app write into the
                    // content URI.
                    intent.setFlags(3);
                    target = this.cameraLauncher;
                    args = intent;
                }
            } else if (targetLength == 2) {
                Callback7 activityResultLauncher = this.pickerLauncher;
                // The constructor assigns this launcher, so the GET_CONTENT fallback runs only if
                // registration gave null; the picker is launched at once and the shared launch
                // step below is skipped.
                if (activityResultLauncher != null) {
                    Bootstrap.ensureInitialized();
                    activityResultLauncher.onResult(PickRequests.create(DefaultRegistry.INSTANCE), null);
                    return;
                }
                Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                // Limits the choice to image types whose content opens as a stream, which
                // handleImageResult needs for decoding bounds.
                intent2.setType("image/*");
                intent2.addCategory("android.intent.category.OPENABLE");
                target = this.galleryLauncher;
                args = intent2;
            } else if (targetLength != 3) {
                GoogleLogger.Api logRecord2 = ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer", "checkPermissionsAndGetImage", 256, "CustomThumbnailCreationFragmentPeer.java"));
                logRecord2.log("CustomThumbnailCreationFragmentPeer: invalid image source: UNSPECIFIED");
                return;
            } else {
                target = null;
                args = null;
            }
        } catch (Exception e) {
            SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "CustomThumbnailCreationFragmentPeer: Failed to create intent to get image", "com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer", "checkPermissionsAndGetImage", '\u0106', "CustomThumbnailCreationFragmentPeer.java", e);
            return;
        }
        args.getClass();
        // Each branch assigns target and args together, and only a real intent is launched.
        if (args != NO_INTENT) {
            target.getClass();
            target.onResult(args, null);
        }
    }

    public final void closeFragment() {
        // The flag chooses between removing only this flow's fragment, found by tag in the
        // activity's manager, and finishing the whole activity; if no fragment has that tag,
        // nothing happens.
        boolean shouldUseFragment = ((ExperimentFlags) this.experiments.get()).getBooleanFlagSafe(16, 45680787L, false);
        FragmentActivity activity = this.hostFragment;
        if (shouldUseFragment) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("custom_thumbnail_creation_fragment");
            if (fragment != null) {
                FragmentTransaction manager = fragmentManager.beginTransaction();
                manager.remove(fragment);
                manager.commit();
            }
        } else {
            activity.finish();
        }
    }

    public final void setLoading(boolean loading) {
        // getView is null before the view is created and after it is destroyed, so the lookup is
        // skipped in those cases.
        View view = this.fragment.getView();
        CommonUtils.setVisibleOrGone(view != null ? view.findViewById(2131429849) : null, loading);
    }

    public final void showRetrySnackbar() {
        CustomThumbnailCreationFragment fragment = this.fragment;
        // requireView throws when no view exists, so this may only be called while the fragment's
        // view is alive; the snackbar anchors on the same container that holds the child
        // fragments.
        View view = fragment.requireView().findViewById(2131428209);
        CustomSnackbar snackbar = CustomSnackbar.make(view, view.getResources().getText(2132019146), -1);
        int messageColor = CommonUtils3.getColorAttr(fragment.getContext(), 2130971054);
        snackbar.getMessageView().setTextColor(messageColor);
        int actionColor = CommonUtils3.getColorAttr(fragment.getContext(), 2130971070);
        snackbar.getActionView().setTextColor(actionColor);
        ClickHandler6 listener = new ClickHandler6(this, 0);
        // The action label uses the same string resource as the positive button of the size-error
        // dialog.
        CharSequence text = snackbar.context.getText(2132019144);
        snackbar.setAction(text, listener);
        View snackbarView = snackbar.view;
        Drawable background = fragment.getContext().getDrawable(2131231113);
        snackbarView.setBackground(background);
        // The action text is found by id inside the snackbar view and keeps its given letter case.
        TextView snackbarAction = (TextView) snackbarView.findViewById(2131430426);
        snackbarAction.setAllCaps(false);
        snackbar.show();
    }

    @Override
    public final void onError(String errorType) {
        // enabled picks the outcome: when it is false the argument is saved in the ByteStore and
        // the flow closes, and when it is true it goes out through blobStoreClient as a playlist
        // edit request.
        ShortsUploadStatus status = this.peerArgs;
        if (!status.enabled) {
            try {
                // Protobuf-lite builders call copyOnWrite before each direct field write so the
                // builder holds its own mutable instance; the bitField0 bits record which optional
                // fields are set.
                GeneratedMessageLite.Builder builderEntityResult = CustomThumbnailEntity.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builderEntityResult);
                CustomThumbnailEntity entityResult = (CustomThumbnailEntity) BuilderAccess.instance(builderEntityResult);
                // The getClass calls act as null checks: a null errorType, detail or imageUri
                // throws a NullPointerException, which the RuntimeException catch logs.
                errorType.getClass();
                entityResult.sourceCase = 2;
                entityResult.source = errorType;
                String stringValue = status.detail;
                BuilderAccess.copyOnWrite(builderEntityResult);
                CustomThumbnailEntity entityResult2 = (CustomThumbnailEntity) BuilderAccess.instance(builderEntityResult);
                stringValue.getClass();
                entityResult2.bitField0 |= 2;
                entityResult2.detail = stringValue;
                Uri localUri = this.imageUri;
                localUri.getClass();
                String localUriString = localUri.toString();
                BuilderAccess.copyOnWrite(builderEntityResult);
                CustomThumbnailEntity entityResult3 = (CustomThumbnailEntity) BuilderAccess.instance(builderEntityResult);
                localUriString.getClass();
                entityResult3.bitField0 |= 4;
                entityResult3.localUri = localUriString;
                CustomThumbnailEntity entityResult4 = (CustomThumbnailEntity) builderEntityResult.build();
                // Serialization and the store write both sit inside the try, so their runtime
                // failures are logged as well.
                this.byteStore.set(status.label, entityResult4.toByteArray());
            } catch (RuntimeException e4) {
                SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "CustomThumbnailCreationFragmentPeer: Failed to update ByteStore with uploaded blobID", "com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer", "saveThumbnailToEntityStore", '\u0238', "CustomThumbnailCreationFragmentPeer.java", e4);
            }
            // Runs whether or not the save succeeded, so this path always closes the flow.
            closeFragment();
            return;
        }
        PlaylistEditRequest request = this.blobStoreClient.createRequest();
        GeneratedMessageLite.Builder containerMetadata = ContainerMessage5.DEFAULT_INSTANCE.newBuilderForType();
        // A TextMessage of type 1 with peerArgs.detail as its id becomes the container's target,
        // and the argument string fills the container's thumbnail oneof as case 4.
        GeneratedMessageLite.Builder snippet = TextMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(snippet);
        TextMessage snippetInstance = (TextMessage) BuilderAccess.instance(snippet);
        snippetInstance.type = 1;
        snippetInstance.bitField0 |= 1;
        String logMessage = this.peerArgs.detail;
        BuilderAccess.copyOnWrite(snippet);
        TextMessage snippetMessage = (TextMessage) BuilderAccess.instance(snippet);
        logMessage.getClass();
        snippetMessage.bitField0 |= 2;
        snippetMessage.id = logMessage;
        TextMessage snippetMessage2 = (TextMessage) snippet.build();
        BuilderAccess.copyOnWrite(containerMetadata);
        ContainerMessage5 metadataMessage = (ContainerMessage5) BuilderAccess.instance(containerMetadata);
        snippetMessage2.getClass();
        metadataMessage.target = snippetMessage2;
        metadataMessage.bitField0 |= 1;
        BuilderAccess.copyOnWrite(containerMetadata);
        ContainerMessage5 metadataMessage2 = (ContainerMessage5) BuilderAccess.instance(containerMetadata);
        errorType.getClass();
        metadataMessage2.thumbnailCase = 4;
        metadataMessage2.thumbnail = errorType;
        ContainerMessage5 metadataMessage3 = (ContainerMessage5) containerMetadata.build();
        // peerArgs.extra names the playlist that the edit applies to.
        request.playlistId = this.peerArgs.extra;
        GeneratedMessageLite.Builder action = PlaylistEditAction.defaultInstance.newBuilderForType();
        PlaylistEditActionType actionType = PlaylistEditActionType.ACTION_SET_CUSTOM_THUMBNAIL;
        BuilderAccess.copyOnWrite(action);
        PlaylistEditAction actionInstance = (PlaylistEditAction) BuilderAccess.instance(action);
        // The action type is stored as its enum number, and bit 64 in position marks
        // metadataDetails as set.
        actionInstance.segmentIndex = actionType.number;
        actionInstance.bitField0 |= 1;
        BuilderAccess.copyOnWrite(action);
        PlaylistEditAction actionMessage = (PlaylistEditAction) BuilderAccess.instance(action);
        metadataMessage3.getClass();
        actionMessage.metadataDetails = metadataMessage3;
        actionMessage.position |= 64;
        PlaylistEditAction actionLog = (PlaylistEditAction) action.build();
        ArrayList<PlaylistEditAction> logs = new ArrayList<PlaylistEditAction>();
        logs.add(actionLog);
        // The request carries exactly this one action when markReady is called.
        request.addActions(logs);
        request.markReady();
        ResultDispatcher3 successCallback = new ResultDispatcher3(this, 10);
        ResultDispatcher3 failureCallback = new ResultDispatcher3(this, 11);
        // The callbacks are tied to the fragment's view lifecycle, and getViewLifecycleOwner
        // throws if no view exists; the success and failure dispatchers differ only in their
        // integer code.
        FutureCallbacks.addCallback(this.fragment.getViewLifecycleOwner(), this.blobStoreClient.executeAsync(request, MoreExecutors.directExecutor()), successCallback, failureCallback);
    }

    @Override
    public final void onStart() {
        // Clears the busy flag and the loading view together so they agree, then offers the retry
        // snackbar.
        this.loading = false;
        setLoading(false);
        showRetrySnackbar();
    }

    @Override
    public final void onComplete() {
    }

    private final void showPermissionRationale(Context context, String[] missingPermissions, Runnable runnable, int allowAccessId, int openSettingsId) {
        // The tag lookup stops repeated requests from stacking a second rationale fragment; while
        // one is present, this call does nothing.
        if (findChildFragment("fragment_tag_gallery_missing_permissions") == null) {
            CharSequence charSequence = context.getResources().getString(allowAccessId);
            CharSequence charSequence2 = context.getResources().getString(openSettingsId);
            // Checks that the permission list is non-empty and the descriptions are non-null
            // before the fragment is built.
            CheckUtils.checkArgument(missingPermissions != null && missingPermissions.length > 0);
            charSequence.getClass();
            charSequence2.getClass();
            MissingPermissionsFragment permissionsFragment = new MissingPermissionsFragment();
            Bundle arguments = new Bundle();
            arguments.putStringArray("missing_permissions", missingPermissions);
            arguments.putCharSequence("allow_access_description", charSequence);
            arguments.putCharSequence("open_settings_description", charSequence2);
            permissionsFragment.setArguments(arguments);
            // The runnable is wrapped and set as the fragment's listener directly on the instance,
            // not through the arguments bundle.
            permissionsFragment.listener = new EventForwarder2(runnable);
            addChildFragment(permissionsFragment, "fragment_tag_gallery_missing_permissions");
        }
    }

    private final void addChildFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any child already in container 2131428209, so each new child takes its
        // place; commit schedules the transaction instead of running it at once.
        transaction.replace(2131428209, fragment, tag);
        transaction.commit();
    }

    public final void handleImageResult(int imageSource) {
        // imageUri must already be set; without it, the result is logged and dropped.
        Uri uri = this.imageUri;
        if (uri == null) {
            GoogleLogger.Api logRecord2 = ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer", "handleGetImageResult", 344, "CustomThumbnailCreationFragmentPeer.java"));
            logRecord2.log("CustomThumbnailCreationFragmentPeer: Failed to get image Uri");
            return;
        }
        boolean dimensionsValid = false;
        try {
            // Only the bounds are decoded to check the image size.
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // If decoding fails, outWidth and outHeight are left at -1, which fails the minimum
            // check below.
            bitmapOptions.inJustDecodeBounds = true;
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream stream = this.hostFragment.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(stream, null, bitmapOptions);
            }
            int width = bitmapOptions.outWidth;
            int height = bitmapOptions.outHeight;
            ShortsUploadStatus status = this.peerArgs;
            ThumbnailSpec info = status.info;
            // An unset info falls back to the default instance's minimums. Example: minimums of
            // 640 by 360 accept 1280 by 720 but reject 800 by 300 on height.
            if (width >= (info == null ? ThumbnailSpec.DEFAULT_INSTANCE : info).minWidth) {
                ThumbnailSpec info1 = status.info;
                if (height >= (info1 == null ? ThumbnailSpec.DEFAULT_INSTANCE : info1).minHeight) {
                    dimensionsValid = true;
                }
            }
        } catch (Exception e3) {
            SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "CustomThumbnailCreationFragmentPeer: Failed to verify input image resolution", "com/google/android/libraries/youtube/creation/playlist/CustomThumbnailCreationFragmentPeer", "isInputImageDimensionValid", '\u01b3', "CustomThumbnailCreationFragmentPeer.java", e3);
        }
        if (dimensionsValid) {
            // An editor left from an earlier pick is removed before a new one is added under the
            // same tag.
            ImageEditorFragment2 imageEditorFragment = (ImageEditorFragment2) findChildFragment("fragment_image_editor");
            if (imageEditorFragment != null) {
                FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(imageEditorFragment);
                transaction.commit();
            }
            GeneratedMessageLite.Builder action = MediaGenConfig.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder origin = TextStickerSettings.DEFAULT_INSTANCE.newBuilderForType();
            // The image URI becomes the only media item; alternateSource is true only when
            // imageSource is 3.
            String cameraStickerId = uri.toString();
            BuilderAccess.copyOnWrite(origin);
            TextStickerSettings stickerInstance = (TextStickerSettings) BuilderAccess.instance(origin);
            cameraStickerId.getClass();
            stickerInstance.uri = cameraStickerId;
            boolean alternateSource = imageSource == 3;
            BuilderAccess.copyOnWrite(origin);
            ((TextStickerSettings) BuilderAccess.instance(origin)).alternateSource = alternateSource;
            TextStickerSettings stickerMessage = (TextStickerSettings) origin.build();
            BuilderAccess.copyOnWrite(action);
            MediaGenConfig instance = (MediaGenConfig) BuilderAccess.instance(action);
            stickerMessage.getClass();
            ProtobufList stickers = instance.mediaItems;
            // A message's repeated field can be an immutable list, so it is copied to a mutable
            // one before the add.
            if (!stickers.isModifiable()) {
                instance.mediaItems = MessageAccess.mutableCopy(stickers);
            }
            instance.mediaItems.add(stickerMessage);
            BuilderAccess.copyOnWrite(action);
            ((MediaGenConfig) BuilderAccess.instance(action)).selectedIndex = 0;
            BuilderAccess.copyOnWrite(action);
            MediaGenConfig instance2 = (MediaGenConfig) BuilderAccess.instance(action);
            // Trimming is turned off while crop and zoom are turned on, each with its presence bit
            // set; the creation flow is set to the custom playlist thumbnail value.
            instance2.bitField0 |= 1024;
            instance2.trimEnabled = false;
            BuilderAccess.copyOnWrite(action);
            MediaGenConfig instance3 = (MediaGenConfig) BuilderAccess.instance(action);
            instance3.bitField0 |= 256;
            instance3.cropEnabled = true;
            BuilderAccess.copyOnWrite(action);
            MediaGenConfig instance4 = (MediaGenConfig) BuilderAccess.instance(action);
            instance4.bitField0 |= 512;
            instance4.zoomEnabled = true;
            CreationFlow label = CreationFlow.CREATION_FLOW_CUSTOM_PLAYLIST_THUMBNAIL;
            BuilderAccess.copyOnWrite(action);
            MediaGenConfig instance5 = (MediaGenConfig) BuilderAccess.instance(action);
            instance5.creationFlow = label.getNumber();
            instance5.bitField0 |= 8192;
            ThumbnailSpec info4 = this.peerArgs.info;
            // The ratio is set only for a positive aspectHeight, which avoids division by zero;
            // the float cast makes 16 and 9 give about 1.778 instead of the integer 1.
            if ((info4 == null ? ThumbnailSpec.DEFAULT_INSTANCE : info4).aspectHeight > 0) {
                float f = (float) (info4 == null ? ThumbnailSpec.DEFAULT_INSTANCE : info4).aspectWidth / (info4 == null ? ThumbnailSpec.DEFAULT_INSTANCE : info4).aspectHeight;
                BuilderAccess.copyOnWrite(action);
                MediaGenConfig instance6 = (MediaGenConfig) BuilderAccess.instance(action);
                instance6.bitField0 |= 128;
                instance6.aspectRatio = f;
            }
            AccountId account = this.flowParams;
            MediaGenConfig mediaGenConfig = (MediaGenConfig) action.build();
            ImageEditorFragment2 imageEditor = new ImageEditorFragment2();
            // The editor receives the account and the built config as arguments before it is
            // added.
            FragmentComponentManager.initializeArguments(imageEditor);
            FragmentComponentManager.setAccountId(imageEditor, account);
            ProtoArguments.put(imageEditor, mediaGenConfig);
            addChildFragment(imageEditor, "fragment_image_editor");
            // This peer is registered as the editor's result listener right after the commit is
            // scheduled.
            imageEditor.peer().resultListener = this;
            return;
        }
        DialogFactory dialogFactory = this.dialogFactory;
        FragmentActivity activity = this.hostFragment;
        DialogBuilder builder2 = dialogFactory.createLegacyAdapter(activity);
        builder2.setTitle(2132019146);
        // The message is formatted with the required minimum width and height as its two
        // arguments, taken from info or from its default.
        Object[] args = new Object[2];
        ShortsUploadStatus status2 = this.peerArgs;
        ThumbnailSpec info2 = status2.info;
        Integer minWidth = (info2 == null ? ThumbnailSpec.DEFAULT_INSTANCE : info2).minWidth;
        args[0] = minWidth;
        ThumbnailSpec info3 = status2.info;
        Integer minHeight = Integer.valueOf((info3 == null ? ThumbnailSpec.DEFAULT_INSTANCE : info3).minHeight);
        args[1] = minHeight;
        String message = activity.getString(2132019145, args);
        builder2.setMessage(message);
        builder2.setPositiveButton(2132019144, new DialogClickHandler(this, 13, null));
        builder2.setNegativeButton(2132019143, new DialogClickHandler(this, 14, null));
        builder2.setOnCancelListener(new CancelListener2(this, 12));
        builder2.show();
        // Logs a visual element once the size-error dialog is shown.
        this.eventLogger.addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(232707)));
    }

    private final Fragment findChildFragment(String fragmentTag) {
        // Searches the fragment's child manager, where addChildFragment places the rationale and
        // editor fragments.
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        return fragmentManager.findFragmentByTag(fragmentTag);
    }

    /**
     * Builds the fragment with the account and the status proto stored in its arguments.
     */
    public static CustomThumbnailCreationFragment newFragment(AccountId account, ShortsUploadStatus peerArgs) {
        CustomThumbnailCreationFragment fragment = new CustomThumbnailCreationFragment();
        FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setAccountId(fragment, account);
        ProtoArguments.put(fragment, peerArgs);
        FragmentComponentManager.setAccountId(fragment, account);
        return fragment;
    }

    /**
     * Flag provider used only to choose the rationale strings; the constructor assigns it from its
     * second Provider4 argument.
     */
    private final Provider4 permissionExperiments;
}
