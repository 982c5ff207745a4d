/*
 * Handles an abandoned-action command asynchronously. It requires the caption extension on the
 * command and, when an experiment flag is on, records an abandonment event and builds a navigation
 * source from the caption text. It then hands the command to the dispatcher. The flag-gated work
 * is skipped entirely when the flag reads false, but the dispatch at the end runs in both cases,
 * with an untouched selection state when the flag is off.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class ActionAbandonedCommandHandler extends CommandHandler3 {
    private final PlaybackEventListener2 fetcher;
    private final LabelSource abandonHandler;
    private final LatencyActionLoggerFactory sessionStore;
    private final ExperimentFlags clock;

    public ActionAbandonedCommandHandler(PlaybackEventListener2 fetcher, LabelSource abandonHandler,
                                          LatencyActionLoggerFactory sessionStore, ExperimentFlags clock) {
        this.fetcher = fetcher;
        this.abandonHandler = abandonHandler;
        this.sessionStore = sessionStore;
        this.clock = clock;
    }

    @Override
    public final boolean isAsync() {
        // Reports to the command framework that this handler runs asynchronously.
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
        ExtensionAccess.verifyExtensionContainingType(command, checkIsLite);
        // Throws IllegalArgumentException when the command lacks the caption extension, so the
        // later read decodes a field that is set.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, checkIsLite));

        BrowseParameters browseParameters = BrowseParameters.DEFAULT;
        SelectionState selectionState = new SelectionState((byte[]) null);

        // The flag lookup supplies false as its default, which skips the whole block.
        if (clock.getBooleanFlagSafe(14, 45680269L, false)) {
            Optional optional = abandonHandler.getOptionalLabel();
            // The performance event is logged only when a label logger is currently present; an
            // empty Optional skips logging but not the caption handling below.
            if (true == optional.isPresent()) {
                ((ActionLoggerInstance) optional.get()).onEvent(PerformanceEvent.ACTION_ABANDONED);
            }

            GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
            ExtensionAccess.verifyExtensionContainingType(command, checkIsLite2);
            Object caption = ExtensionAccess.getField(command, checkIsLite2);
            // An absent stored value falls back to the extension's default CaptionText, so content
            // is read from a non-null message.
            CaptionText captionText = caption == null ? (CaptionText) checkIsLite2.getDefaultValue() : (CaptionText) ExtensionAccess.fromFieldSetType(checkIsLite2, caption);
            selectionState.setOptionalSource(MusicRendererUtils.attachQueryParam(captionText.content, sessionStore));
        }

        // Runs whether or not the flag block ran, passing the command, its map and the navigation
        // built from the selection state.
        fetcher.dispatch(command, map, selectionState.toNavigation());
    }
}
