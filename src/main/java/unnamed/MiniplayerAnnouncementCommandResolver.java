/*
 * Handles a miniplayer announcement command by pulling a track-info message out of nested protobuf
 * extensions and pushing it into a RenderDataTracker. prepare unwraps the announcement extension
 * from the command, then the track-info extension from the announcement's data container. Only
 * when every presence check passes does it store the track on the tracker, flag it for update,
 * publish its text and ask for a refresh. A missing layer below the outer extension ends the call
 * silently.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class MiniplayerAnnouncementCommandResolver extends CommandHandler3 {
    private final RenderDataTracker navigator;

    public MiniplayerAnnouncementCommandResolver(RenderDataTracker navigator) {
        super();
        // A null tracker is rejected at construction rather than at the first announcement.
        navigator.getClass();
        this.navigator = navigator;
    }

    @Override
    public final void prepare(final CommandProto command) {
        GeneratedMessageLite.GeneratedExtension handle;
        handle = ExtensionAccess.checkIsLite(MiniplayerAnnouncement.recordExtension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        // A command without the announcement extension is a caller error and throws
        // IllegalArgumentException instead of being ignored.
        if (!ExtensionAccess.hasField(command, handle)) {
            throw new IllegalArgumentException("Expected a MiniplayerAnnouncementCommand.");
        }
        handle = ExtensionAccess.checkIsLite(MiniplayerAnnouncement.recordExtension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        Object value;
        final Object extData = ExtensionAccess.getField(command, handle);
        // When the field reads back null, the extension's default value is used in its place.
        if (extData == null) {
            value = handle.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(handle, extData);
        }
        value.getClass();

        final MiniplayerAnnouncement miniplayerAnnouncement = (MiniplayerAnnouncement) value;
        // The announcement's lowest presence bit gates everything after it. When that bit is
        // clear, the data container is never read.
        boolean hasData = (miniplayerAnnouncement.bitField & 1) != 0;
        if (hasData) {
            RenderDataTracker renderDataTracker = this.navigator;
            if (hasData) {
                GeneratedMessageLite.GeneratedExtension dHandle;
                GeneratedMessageLite.GeneratedExtension dHandle2;

                GeneratedMessageLite.ExtendableMessage q = miniplayerAnnouncement.data;
                // An unset data container falls back to ExtensionContainer's default instance
                // instead of null, so the extension checks below run on a message.
                if (q == null) {
                    q = ExtensionContainer.DEFAULT_INSTANCE;
                }
                dHandle = ExtensionAccess.checkIsLite(TrackInfoExtensions.trackInfo);
                ExtensionAccess.verifyExtensionContainingType(q, dHandle);
                if (ExtensionAccess.hasField(q, dHandle)) {
                    GeneratedMessageLite.ExtendableMessage y = miniplayerAnnouncement.data;
                    if (y == null) {
                        y = ExtensionContainer.DEFAULT_INSTANCE;
                    }
                    dHandle2 = ExtensionAccess.checkIsLite(TrackInfoExtensions.trackInfo);
                    ExtensionAccess.verifyExtensionContainingType(y, dHandle2);
                    Object x;
                    Object extData2 = ExtensionAccess.getField(y, dHandle2);
                    if (extData2 == null) {
                        x = dHandle2.getDefaultValue();
                    } else {
                        x = ExtensionAccess.fromFieldSetType(dHandle2, extData2);
                    }
                    TrackInfo3 trackInfo3 = (TrackInfo3) x;
                    // The track is applied only when its lowest flag bit is set. The extension is
                    // then read a second time from the container rather than reusing trackInfo3.
                    if ((trackInfo3.b & 1) != 0) {
                        GeneratedMessageLite.ExtendableMessage y2 = miniplayerAnnouncement.data;
                        if (y2 == null) {
                            y2 = ExtensionContainer.DEFAULT_INSTANCE;
                        }
                        dHandle2 = ExtensionAccess.checkIsLite(TrackInfoExtensions.trackInfo);
                        ExtensionAccess.verifyExtensionContainingType(y2, dHandle2);
                        Object extData3 = ExtensionAccess.getField(y2, dHandle2);
                        if (extData3 == null) {
                            x = dHandle2.getDefaultValue();
                        } else {
                            x = ExtensionAccess.fromFieldSetType(dHandle2, extData3);
                        }
                        // Order matters: renderData is assigned first because that field is what
                        // gets passed to toText. updatePending is raised before stateSubject
                        // subscribers receive the text and before scheduleRefresh runs.
                        renderDataTracker.renderData = (TrackInfo3) x;
                        renderDataTracker.updatePending = true;
                        renderDataTracker.stateSubject.onNext(Optional.of(RenderDataTracker.toText(renderDataTracker.renderData)));
                        renderDataTracker.scheduleRefresh();
                    }
                }
            }
        }
    }
}
