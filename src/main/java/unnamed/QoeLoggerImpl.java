/*
 * Forwards quality-of-experience logging calls to a DebugLogger. Every method wraps its forwarding
 * call in the same guard. A Throwable is reported both to the DebugLogger and to the error logger,
 * then rethrown unless the flags suppress logging errors. When suppressed, the call returns
 * normally. Null contributors, and bandwidth samples when disabled at construction, are dropped
 * before reaching the DebugLogger.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeFinalPingContributor;
import com.google.android.libraries.youtube.media.interfaces.QoeLogger;

public final class QoeLoggerImpl extends QoeLogger {
   private final DebugLogger debugLogger;
   private final AbstractEventLogger errorLogger;
   private final PlayerFlags2 flags;
   private final boolean bandwidthLoggingEnabled;

   public QoeLoggerImpl(DebugLogger debugLogger, AbstractEventLogger errorLogger, PlayerFlags2 flags, boolean bandwidthLoggingEnabled) {
      this.debugLogger = debugLogger;
      this.errorLogger = errorLogger;
      this.flags = flags;
      this.bandwidthLoggingEnabled = bandwidthLoggingEnabled;
   }

   @Override
   public final void addFinalPingContributor(QoeFinalPingContributor contributor) {
      if (contributor != null) {
         try {
            // The contributor is wrapped in a PingPairCollector with the constant 1 and handed on
            // as metadata.
            this.debugLogger.setMetadata(new PingPairCollector(contributor, 1));
         } catch (Throwable e) {
            ErrorReporter2.reportPlayerException(this.debugLogger, e);
            ErrorReporter2.reportClientError(this.errorLogger, e, "Fail to addFinalPingContributor");
            // With suppression on, the failure is only reported and the caller never sees it.
            if (!this.flags.suppressLoggingErrors()) {
               throw e;
            }
         }
      }
   }

   @Override
   public final void logBandwidthSample(long bytes, long elapsedMs) {
      // Fixed at construction; when false, every sample is dropped without error.
      if (this.bandwidthLoggingEnabled) {
         try {
            this.debugLogger.onSeek(bytes, elapsedMs);
         } catch (Throwable e) {
            ErrorReporter2.reportPlayerException(this.debugLogger, e);
            ErrorReporter2.reportClientError(this.errorLogger, e, "Fail to logBandwidthSample");
            if (!this.flags.suppressLoggingErrors()) {
               throw e;
            }
         }
      }
   }

   @Override
   public final void logCacheBytesLoaded(long bytes) {
      try {
         this.debugLogger.setStartPosition(bytes);
      } catch (Throwable e) {
         ErrorReporter2.reportPlayerException(this.debugLogger, e);
         ErrorReporter2.reportClientError(this.errorLogger, e, "Fail to logCacheBytesLoaded");
         if (!this.flags.suppressLoggingErrors()) {
            throw e;
         }
      }
   }

   @Override
   public final void logKeyValue(String key, String value) {
      try {
         this.debugLogger.addTag(key, value);
      } catch (Throwable e) {
         ErrorReporter2.reportPlayerException(this.debugLogger, e);
         ErrorReporter2.reportClientError(this.errorLogger, e, "Fail to logKeyValue");
         if (!this.flags.suppressLoggingErrors()) {
            throw e;
         }
      }
   }

   @Override
   public final void logNonFatalError(QoeError error) {
      try {
         // The QoeError is converted with PlayerError.fromQoeError, passing false, before it is
         // reported.
         this.debugLogger.reportTo(PlayerError.fromQoeError(error, false));
      } catch (Throwable e) {
         ErrorReporter2.reportPlayerException(this.debugLogger, e);
         ErrorReporter2.reportClientError(this.errorLogger, e, "Fail to logNonFatalError");
         if (!this.flags.suppressLoggingErrors()) {
            throw e;
         }
      }
   }

   @Override
   public final void logTimedKeyValue(String key, String value) {
      try {
         this.debugLogger.logEvent(key, value);
      } catch (Throwable e) {
         ErrorReporter2.reportPlayerException(this.debugLogger, e);
         ErrorReporter2.reportClientError(this.errorLogger, e, "Fail to logTimedKeyValue");
         if (!this.flags.suppressLoggingErrors()) {
            throw e;
         }
      }
   }
}
