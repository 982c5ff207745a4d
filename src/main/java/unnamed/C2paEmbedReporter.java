/*
 * Tracks one embedding attempt for logging. The constructor takes a start time from the logger's
 * clock, picks a log prefix from the client surface, and sends an action through dispatchLog.
 * recordFailure dispatches another action. logEmbedFailure does the same, then reports elapsed
 * time and ingredient counts at error level. Callers increment sanitizedIngredients as they
 * replace ingredients, so that count appears in the same failure message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.google.protos.youtube.api.innertube.CompositionProto$Composition;

import java.util.Optional;

import java.io.File;
import java.util.Locale;

public final class C2paEmbedReporter {
    /**
     * Incremented by C2paEmbedTask for each ingredient it sanitizes, and printed in the failure
     * message.
     */
    public int sanitizedIngredients;
    public final ShortsC2paLogger logger;
    private final ClientSurface clientSurface;
    private final long startTimeMillis;
    public final String sanitizedPath;
    private final boolean isAudioMixer;
    public final String logPrefix;

    public C2paEmbedReporter(ShortsC2paLogger logger, String originalPath, ClientSurface clientSurface) {
        this.logger = logger;
        this.clientSurface = clientSurface;
        this.startTimeMillis = logger.clock.nowMillis();
        this.sanitizedPath = ShortsC2paLogger.stripFileScheme(originalPath);
        File file = new File(this.sanitizedPath);
        if (file.exists()) {
            file.length();
        }
        // Only the audio upload transcode surface counts as the audio mixer; it selects the prefix
        // and makes dispatchLog do nothing.
        this.isAudioMixer = clientSurface == ClientSurface.MEDIA_ENGINE_CLIENT_SURFACE_AUDIO_UPLOAD_TRANSCODE;
        this.logPrefix = this.isAudioMixer ? "Shorts Audio Mixer C2PA" : "Shorts Camera C2PA";
        dispatchLog(new IndexedAction(10));
    }

    public final void dispatchLog(Function1 chunkFunction) {
        // For other surfaces the fallback hook must be present, because Optional.get throws
        // NoSuchElementException when it is empty.
        if (!this.isAudioMixer) {
            ShortsC2paLogger shortsC2paLogger = this.logger;
            Bridge bridge = new Bridge(chunkFunction, 7);
            Optional fallback = shortsC2paLogger.fallbackHook;
            fallback.isPresent();
            ((Function1) bridge.target).invoke(fallback.get());
        }
    }

    public final void recordFailure() {
        dispatchLog(new IndexedAction(9));
    }

    public final void logEmbedFailure(CompositionProto$Composition composition, Throwable th) {
        recordFailure();
        ShortsC2paLogger shortsC2paLogger = this.logger;
        // Elapsed time since construction; for example, a start of 1000 and a current time of 1450
        // give duration=450ms.
        long durationMillis = shortsC2paLogger.clock.nowMillis() - this.startTimeMillis;
        int localFileIngredients = ShortsC2paLogger.countLocalFileIngredients(composition);
        int remoteFileIngredients = ShortsC2paLogger.countRemoteFileIngredients(composition);
        int aiProvenances = ShortsC2paLogger.countAiProvenances(composition);
        // Locale.US keeps the numbers in ASCII digits whatever the device locale is.
        String format = String.format(Locale.US, "%s manifest embedding failed: duration=%dms, localFileIngredients=%d, remoteFileIngredients=%d, aiProvenances=%d, sanitizedIngredients=%d",
                this.logPrefix,
                Long.valueOf(durationMillis),
                Integer.valueOf(localFileIngredients),
                Integer.valueOf(remoteFileIngredients),
                Integer.valueOf(aiProvenances),
                this.sanitizedIngredients);
        format.getClass();
        shortsC2paLogger.reportEvent(format, ErrorLevel.ERROR_LEVEL_ERROR, th);
    }
}
