package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.Intent;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * caseId picks the target type: 0 means CustomThumbnailComponent, and any other value means
 * MusicPickerPeer. A target of the wrong type fails at the cast.
 */
public final class CreationActivityCallbacks implements AccountEventHandler {
    final Object target;
    private final int caseId;

    public CreationActivityCallbacks(Object activity, int caseId) {
        this.caseId = caseId;
        target = activity;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onResult(AccountEvent event) {
        switch (caseId) {
            case 0:
                CustomThumbnailComponent component = (CustomThumbnailComponent) target;
                // The account scope is routed only when experiment flag 45802803 is on. The flag
                // defaults to off.
                if (component.experiments.getBooleanFlagSafe(235, 45802803L, false)) {
                    component.eventLogger.showAccountScopeRouter(event.getAccountId());
                }
                AccountId accountId = event.getAccountId();
                CustomThumbnailCreationActivity activity = component.activity5;
                FragmentManager2 fragmentManager = activity.getSupportFragmentManager();
                // The fragment is added only when the container holds no creation fragment yet, so
                // a repeated result doesn't add a second copy.
                if (!(fragmentManager.findFragmentById(2131428210) instanceof CustomThumbnailCreationFragment)) {
                    Intent intent = activity.getIntent();
                    CommandProto defaultInstance = CommandProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                    MessageLite from;
                    try {
                        Parcelable parcelableExtra = intent.getParcelableExtra("navigation_endpoint");
                        ProtoParsers$InternalDontUse parcelable;
                        // The proto may arrive wrapped in a bundle
                        if (parcelableExtra instanceof Bundle) {
                            Bundle bundle = (Bundle) parcelableExtra;
                            // The class loader must be set before getParcelable, or the bundle
                            // cannot unmarshal the proto parcel class.
                            bundle.setClassLoader(ProtoParsers$InternalDontUse.class.getClassLoader());
                            parcelable = (ProtoParsers$InternalDontUse) bundle.getParcelable("protoparsers");
                        } else {
                            parcelable = (ProtoParsers$InternalDontUse) parcelableExtra;
                        }
                        from = ProtoParcelUtil.parseFromParcel(parcelable, defaultInstance, registry);
                    } catch (InvalidProtocolBufferException e) {
                        // A malformed navigation_endpoint is fatal, because the parse error is
                        // rethrown unchecked.
                        throw new RuntimeException(e);
                    }
                    CommandProto command = (CommandProto) from;
                    GeneratedMessageLite.GeneratedExtension extensionLite = ExtensionAccess.checkIsLite(ShortsUploadStatus.descriptorExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, extensionLite);
                    Object extensionHolder = ExtensionAccess.getField(command, extensionLite);
                    // A command without the extension yields the default ShortsUploadStatus.
                    ShortsUploadStatus status = extensionHolder == null ? (ShortsUploadStatus) extensionLite.getDefaultValue() : (ShortsUploadStatus) ExtensionAccess.fromFieldSetType(extensionLite, extensionHolder);
                    CustomThumbnailCreationFragment customThumbnailCreationFragment = CustomThumbnailCreationPeer.newFragment(accountId, status);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(2131428210, customThumbnailCreationFragment, "custom_thumbnail_creation_fragment");
                    transaction.commit();
                }
                // This is logged even when the fragment already existed.
                component.clientLogger.logEvent(43, 2, 2);
                return;
            default:
                GoogleLogger logger = MusicPickerPeer.LOG;
                MetadataKey string = LogTags.TAG;
                ((MusicPickerPeer) target).accountPrefs.logEvent(13, 2, 2);
                return;
        }
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onError(AccountError error) {
        // Case 0 reports the error with code 43 and finishes the activity. Other cases pass it to
        // the music picker preferences with code 13.
        switch (caseId) {
            case 0:
                CustomThumbnailComponent component = (CustomThumbnailComponent) target;
                component.errorReporter.handleAccountError(CustomThumbnailComponent.class.getName(), error, 43);
                component.activity5.finish();
                return;
            default:
                MusicPickerPeer musicPickerPeer = (MusicPickerPeer) target;
                musicPickerPeer.musicPrefs.handleError("MusicPicker", error, musicPickerPeer.subscriber, 13);
                return;
        }
    }
}
