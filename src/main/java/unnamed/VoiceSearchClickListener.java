/*
 * Click callback shared by two voice-search owners, with kind choosing the target. Kind 0 treats
 * the target as a VoiceSearchLauncher, and any other value as a VoiceSearchView. Both paths play a
 * click haptic first. The launcher path then records latency and reports no match to its result
 * listener; the view path builds a CommandProto and dispatches it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import androidx.fragment.app.Fragment;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class VoiceSearchClickListener implements PermissionCallback2 {
    public final Object target;
    private final int kind;

    public VoiceSearchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick() {
        switch (this.kind) {
            case 0:
                VoiceSearchLauncher voiceSearchLauncher = (VoiceSearchLauncher) this.target;
                // The haptic plays even when the fragment view is null and the method returns
                // early.
                voiceSearchLauncher.haptics.playClick();
                Fragment fragment = voiceSearchLauncher.fragment;
                if (UiHelpers3.isFragmentViewNull(fragment)) {
                    return;
                }
                PlaybackService controller = voiceSearchLauncher.watchDog;
                // watchDog may be null, in which case no playback request is made.
                if (controller != null) {
                    controller.requestPlayback(false, 19);
                }
                LatencyActionLoggerFactory actionLoggerFactory = voiceSearchLauncher.settings;
                actionLoggerFactory.recordLatency("voz_ms", 48);
                voiceSearchLauncher.resultListener.onNoMatch();
                return;

            default:
                VoiceSearchView voiceSearchView = (VoiceSearchView) this.target;
                voiceSearchView.haptics.playClick();
                String screenToken = voiceSearchView.eventLogger2.currentScreenToken();
                // The command carries two extensions: TrackListSettings with offset 3 and count
                // ORed with 4, and an ExtensionMessage holding the screen token and an element id.
                GeneratedMessageLite.ExtendableBuilder createBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                GeneratedExtension extensionKey = TrackListSettings.SETTINGS_EXTENSION;
                GeneratedMessageLite.Builder createBuilder2 = TrackListSettings.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder2);
                TrackListSettings trackListSettings = (TrackListSettings) BuilderAccess.instance(createBuilder2);
                trackListSettings.offset = 3;
                trackListSettings.count |= 4;
                createBuilder.setExtension(extensionKey, (TrackListSettings) createBuilder2.build());
                GeneratedExtension extensionKey2 = ExtensionType.TYPE_EXTENSION;
                GeneratedMessageLite.Builder createBuilder3 = ExtensionMessage.defaultInstance.newBuilderForType();
                // The screen token passes through TextUtils2.nullToEmpty before it is stored as
                // text.
                String nullToEmpty = TextUtils2.nullToEmpty(screenToken);
                BuilderAccess.copyOnWrite(createBuilder3);
                ExtensionMessage extensionMessage = (ExtensionMessage) BuilderAccess.instance(createBuilder3);
                // Bit 1 marks text as set, and bit 2 below marks elementId.
                extensionMessage.bitField |= 1;
                extensionMessage.text = nullToEmpty;
                BuilderAccess.copyOnWrite(createBuilder3);
                ExtensionMessage extensionMessage2 = (ExtensionMessage) BuilderAccess.instance(createBuilder3);
                extensionMessage2.bitField |= 2;
                // 208485 is the same number VoiceSearchView passes to VeTypeRegistry.createVeType
                // for its visual element.
                extensionMessage2.elementId = 208485;
                createBuilder.setExtension(extensionKey2, (ExtensionMessage) createBuilder3.build());
                CommandProto commandProto = (CommandProto) createBuilder.build();
                CommandRouter commandRouter = voiceSearchView.navigator;
                commandRouter.dispatch(commandProto);
                return;
        }
    }
}
