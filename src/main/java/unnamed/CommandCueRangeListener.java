/*
 * Handles command cue ranges. When playback enters such a range, onStart checks a presence bit on
 * the CommandPayload, updates the player's session holder state, reads the event command extension
 * from the payload's command and reports it as a formatted telemetry event. onEnd only validates
 * its input. Both callbacks require the details' b value to be 2.
 */
package unnamed;
import com.google.common.base.Preconditions;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandCueRangeListener implements CueRangeCallback {
    private final PlayerViewHost playerView;
    private final TelemetryReporter dispatcher;
    private final Optional registrar;

    public CommandCueRangeListener(PlayerViewHost playerView, TelemetryReporter dispatcher, Optional registrar) {
        this.playerView = playerView;
        this.dispatcher = dispatcher;
        this.registrar = registrar;
    }

    @Override
    public final void onStart(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs) {
        // Throws IllegalStateException for any b other than 2, so the conditional casts below
        // always take the CommandPayload branch rather than the default instance.
        Preconditions.checkState(cueRangeDetails.b == 2);
        if (cueRange.containsTime(positionMs)) {
            // Reporting happens only when the lowest bit of the payload's bitField0 is set.
            if (((cueRangeDetails.b == 2 ? (CommandPayload) cueRangeDetails.c : CommandPayload.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
                this.playerView.getSessionHolder().updateState(true, 45);
                TelemetryReporter reporter = this.dispatcher;
                GeneratedMessageLite.ExtendableMessage command = (cueRangeDetails.b == 2 ? (CommandPayload) cueRangeDetails.c : CommandPayload.DEFAULT_INSTANCE).command;
                // A missing command is replaced by the EmptyCommand default, so the extension
                // lookup below always has a message to read.
                if (command == null) {
                    command = EmptyCommand.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EventCommandExtensions.eventCommand);
                ExtensionAccess.verifyExtensionContainingType(command, extension);
                Object stored = ExtensionAccess.getField(command, extension);
                // When the extension is absent, its default value is used instead of null, so
                // firstValue is read from an EventCommand object.
                EventCommand eventCommand = (EventCommand) (stored == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, stored));
                EventPayload payload = eventCommand.firstValue;
                reporter.report(new PlayerEvent(17, false, 3, EventFormatter.format(null, payload == null ? EventPayload.DEFAULT_INSTANCE : payload, null, false).toString(), null, null, null, eventCommand, null));
            }
            this.registrar.isPresent();
        }
    }

    @Override
    public final void onEnd(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs, boolean notify) {
        // Same requirement as onStart: any b other than 2 throws IllegalStateException.
        Preconditions.checkState(cueRangeDetails.b == 2);
        if (cueRange.containsTime(positionMs)) {
            return;
        }
        if (notify) {
            this.registrar.isPresent();
        }
    }
}
