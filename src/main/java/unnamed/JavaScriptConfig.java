/*
 * Value class of final fields holding the settings for the JavaScript controller, with equals,
 * hashCode and toString over every field. equals and hashCode walk the same fields in the same
 * order and compare or hash the byte array by content, so two configs built from equal values act
 * as the same map key. toString also prints a constant jsEngineSelection=0 entry that has no
 * backing field. The constructor stores each of its 27 arguments unchanged.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSControllerInitializationMode;

import java.util.Optional;

import java.util.Arrays;

public final class JavaScriptConfig {
   public final JSControllerInitializationMode initializationMode;
   public final boolean enableVmContextLru;
   /**
    * Stored as given; nothing here checks it against enableVmContextLru or limits its range.
    */
   public final int vmContextLruSize;
   public final boolean shouldUseDirectJsObjectCreation;
   public final boolean runOnLoadModuleHookOnBackgroundThread;
   public final boolean jsClientErrorLoggerEnabled;
   public final String extraVmFlags;
   /**
    * The array is kept by reference, not copied, so later writes to the caller's array change what
    * equals, hashCode and toString see.
    */
   public final byte[] platformDetails;
   public final boolean individualModuleLoading;
   public final int compiledModuleCacheSize;
   public final int compiledModuleDiskCacheSize;
   public final String diskCachePath;
   public final int diskCacheAppVersion;
   public final boolean useLogJsSpanBinding;
   /**
    * An Optional; toString prints it through String.valueOf, which gives Optional's own text, such
    * as Optional.empty.
    */
   public final Optional executorName;
   public final boolean pumpMessageLoop;
   /**
    * The only long field; hashCode folds it into an int by XORing its high and low halves.
    */
   public final long idleMessageMicroseconds;
   public final boolean controllerBackgroundDispose;
   public final boolean enableMultiLanguageStackTraceError;
   public final boolean enableControllerDisposalEarlyExit;
   public final boolean enableSwapProtoKernel;
   public final boolean asyncCallingThreadDispose;
   public final boolean executeJsFunctionCommandAsync;
   public final boolean executeJsFunctionCommandAsyncAllCalls;
   public final boolean enableThreadSafeControllerExecutor;
   public final boolean enableRuntimeMetadataTracking;
   public final boolean enableControllerContextInitializationCallbackDeadlockFix;

   public JavaScriptConfig(JSControllerInitializationMode initializationMode, boolean enableVmContextLru,
         int vmContextLruSize, boolean shouldUseDirectJsObjectCreation, boolean runOnLoadModuleHookOnBackgroundThread,
         boolean jsClientErrorLoggerEnabled, String extraVmFlags, byte[] platformDetails,
         boolean individualModuleLoading, int compiledModuleCacheSize, int compiledModuleDiskCacheSize,
         String diskCachePath, int diskCacheAppVersion, boolean useLogJsSpanBinding, Optional executorName,
         boolean pumpMessageLoop, long idleMessageMicroseconds, boolean controllerBackgroundDispose,
         boolean enableMultiLanguageStackTraceError, boolean enableControllerDisposalEarlyExit,
         boolean enableSwapProtoKernel, boolean asyncCallingThreadDispose, boolean executeJsFunctionCommandAsync,
         boolean executeJsFunctionCommandAsyncAllCalls, boolean enableThreadSafeControllerExecutor,
         boolean enableRuntimeMetadataTracking, boolean enableControllerContextInitializationCallbackDeadlockFix) {
      this.initializationMode = initializationMode;
      this.enableVmContextLru = enableVmContextLru;
      this.vmContextLruSize = vmContextLruSize;
      this.shouldUseDirectJsObjectCreation = shouldUseDirectJsObjectCreation;
      this.runOnLoadModuleHookOnBackgroundThread = runOnLoadModuleHookOnBackgroundThread;
      this.jsClientErrorLoggerEnabled = jsClientErrorLoggerEnabled;
      this.extraVmFlags = extraVmFlags;
      this.platformDetails = platformDetails;
      this.individualModuleLoading = individualModuleLoading;
      this.compiledModuleCacheSize = compiledModuleCacheSize;
      this.compiledModuleDiskCacheSize = compiledModuleDiskCacheSize;
      this.diskCachePath = diskCachePath;
      this.diskCacheAppVersion = diskCacheAppVersion;
      this.useLogJsSpanBinding = useLogJsSpanBinding;
      this.executorName = executorName;
      this.pumpMessageLoop = pumpMessageLoop;
      this.idleMessageMicroseconds = idleMessageMicroseconds;
      this.controllerBackgroundDispose = controllerBackgroundDispose;
      this.enableMultiLanguageStackTraceError = enableMultiLanguageStackTraceError;
      this.enableControllerDisposalEarlyExit = enableControllerDisposalEarlyExit;
      this.enableSwapProtoKernel = enableSwapProtoKernel;
      this.asyncCallingThreadDispose = asyncCallingThreadDispose;
      this.executeJsFunctionCommandAsync = executeJsFunctionCommandAsync;
      this.executeJsFunctionCommandAsyncAllCalls = executeJsFunctionCommandAsyncAllCalls;
      this.enableThreadSafeControllerExecutor = enableThreadSafeControllerExecutor;
      this.enableRuntimeMetadataTracking = enableRuntimeMetadataTracking;
      this.enableControllerContextInitializationCallbackDeadlockFix = enableControllerContextInitializationCallbackDeadlockFix;
   }

   @Override
   public final boolean equals(Object o) {
      // The identity check returns early, before any of the 27 field comparisons.
      if (o == this) {
         return true;
      }
      // instanceof is false for null, so equals(null) returns false.
      if (!(o instanceof JavaScriptConfig)) {
         return false;
      }
      JavaScriptConfig other = (JavaScriptConfig) o;
      // Object fields use equals, primitives use ==, and platformDetails uses Arrays.equals, so
      // two distinct arrays holding the same bytes compare equal; the && chain stops at the first
      // field that differs.
      return this.initializationMode.equals(other.initializationMode)
            && this.enableVmContextLru == other.enableVmContextLru
            && this.vmContextLruSize == other.vmContextLruSize
            && this.shouldUseDirectJsObjectCreation == other.shouldUseDirectJsObjectCreation
            && this.runOnLoadModuleHookOnBackgroundThread == other.runOnLoadModuleHookOnBackgroundThread
            && this.jsClientErrorLoggerEnabled == other.jsClientErrorLoggerEnabled
            && this.extraVmFlags.equals(other.extraVmFlags)
            && Arrays.equals(this.platformDetails, other.platformDetails)
            && this.individualModuleLoading == other.individualModuleLoading
            && this.compiledModuleCacheSize == other.compiledModuleCacheSize
            && this.compiledModuleDiskCacheSize == other.compiledModuleDiskCacheSize
            && this.diskCachePath.equals(other.diskCachePath)
            && this.diskCacheAppVersion == other.diskCacheAppVersion
            && this.useLogJsSpanBinding == other.useLogJsSpanBinding
            && this.executorName.equals(other.executorName)
            && this.pumpMessageLoop == other.pumpMessageLoop
            && this.idleMessageMicroseconds == other.idleMessageMicroseconds
            && this.controllerBackgroundDispose == other.controllerBackgroundDispose
            && this.enableMultiLanguageStackTraceError == other.enableMultiLanguageStackTraceError
            && this.enableControllerDisposalEarlyExit == other.enableControllerDisposalEarlyExit
            && this.enableSwapProtoKernel == other.enableSwapProtoKernel
            && this.asyncCallingThreadDispose == other.asyncCallingThreadDispose
            && this.executeJsFunctionCommandAsync == other.executeJsFunctionCommandAsync
            && this.executeJsFunctionCommandAsyncAllCalls == other.executeJsFunctionCommandAsyncAllCalls
            && this.enableThreadSafeControllerExecutor == other.enableThreadSafeControllerExecutor
            && this.enableRuntimeMetadataTracking == other.enableRuntimeMetadataTracking
            && this.enableControllerContextInitializationCallbackDeadlockFix == other.enableControllerContextInitializationCallbackDeadlockFix;
   }

   @Override
   public final int hashCode() {
      // Each field is mixed in by multiplying the running value by 1000003 and then XORing in the
      // field's hash, with int overflow wrapping silently. Starting at 1 and following the same
      // field order as equals keeps equal configs on equal hashes.
      int h = 1;
      h *= 1000003;
      h ^= this.initializationMode.hashCode();
      h *= 1000003;
      // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
      // uses.
      h ^= this.enableVmContextLru ? 1231 : 1237;
      h *= 1000003;
      // Int fields are XORed in as they are, so a vmContextLruSize of 5 contributes just 5 after
      // the multiply.
      h ^= this.vmContextLruSize;
      h *= 1000003;
      h ^= this.shouldUseDirectJsObjectCreation ? 1231 : 1237;
      h *= 1000003;
      h ^= this.runOnLoadModuleHookOnBackgroundThread ? 1231 : 1237;
      h *= 1000003;
      h ^= this.jsClientErrorLoggerEnabled ? 1231 : 1237;
      // The JS engine selection is always 0, so its step only multiplies.
      h *= 1000003;
      h *= 1000003;
      h ^= this.extraVmFlags.hashCode();
      h *= 1000003;
      // Arrays.hashCode hashes the byte contents, which matches the Arrays.equals comparison in
      // equals.
      h ^= Arrays.hashCode(this.platformDetails);
      h *= 1000003;
      h ^= this.individualModuleLoading ? 1231 : 1237;
      h *= 1000003;
      h ^= this.compiledModuleCacheSize;
      h *= 1000003;
      h ^= this.compiledModuleDiskCacheSize;
      h *= 1000003;
      h ^= this.diskCachePath.hashCode();
      h *= 1000003;
      h ^= this.diskCacheAppVersion;
      h *= 1000003;
      h ^= this.useLogJsSpanBinding ? 1231 : 1237;
      h *= 1000003;
      // Optional.hashCode is the hash of the contained value, or 0 when the Optional is empty.
      h ^= this.executorName.hashCode();
      h *= 1000003;
      h ^= this.pumpMessageLoop ? 1231 : 1237;
      h *= 1000003;
      // Example: for 5000000000 the high half is 1 and the low half is 705032704, so the step XORs
      // in 705032705.
      h ^= (int) ((this.idleMessageMicroseconds >>> 32) ^ this.idleMessageMicroseconds);
      h *= 1000003;
      h ^= this.controllerBackgroundDispose ? 1231 : 1237;
      h *= 1000003;
      h ^= this.enableMultiLanguageStackTraceError ? 1231 : 1237;
      h *= 1000003;
      h ^= this.enableControllerDisposalEarlyExit ? 1231 : 1237;
      h *= 1000003;
      h ^= this.enableSwapProtoKernel ? 1231 : 1237;
      h *= 1000003;
      h ^= this.asyncCallingThreadDispose ? 1231 : 1237;
      h *= 1000003;
      h ^= this.executeJsFunctionCommandAsync ? 1231 : 1237;
      h *= 1000003;
      h ^= this.executeJsFunctionCommandAsyncAllCalls ? 1231 : 1237;
      h *= 1000003;
      h ^= this.enableThreadSafeControllerExecutor ? 1231 : 1237;
      h *= 1000003;
      h ^= this.enableRuntimeMetadataTracking ? 1231 : 1237;
      h *= 1000003;
      h ^= this.enableControllerContextInitializationCallbackDeadlockFix ? 1231 : 1237;
      return h;
   }

   @Override
   public final String toString() {
      // String.valueOf prints a null reference as the text null instead of throwing, and
      // Arrays.toString renders platformDetails as a bracketed list of signed byte values.
      return "JavaScriptConfig{initializationMode=" + String.valueOf(this.initializationMode)
            + ", enableVmContextLru=" + this.enableVmContextLru
            + ", vmContextLruSize=" + this.vmContextLruSize
            + ", shouldUseDirectJsObjectCreation=" + this.shouldUseDirectJsObjectCreation
            + ", runOnLoadModuleHookOnBackgroundThread=" + this.runOnLoadModuleHookOnBackgroundThread
            + ", jsClientErrorLoggerEnabled=" + this.jsClientErrorLoggerEnabled
            + ", jsEngineSelection=0, extraVmFlags=" + this.extraVmFlags
            + ", platformDetails=" + Arrays.toString(this.platformDetails)
            + ", individualModuleLoading=" + this.individualModuleLoading
            + ", compiledModuleCacheSize=" + this.compiledModuleCacheSize
            + ", compiledModuleDiskCacheSize=" + this.compiledModuleDiskCacheSize
            + ", diskCachePath=" + this.diskCachePath
            + ", diskCacheAppVersion=" + this.diskCacheAppVersion
            + ", useLogJsSpanBinding=" + this.useLogJsSpanBinding
            + ", executorName=" + String.valueOf(this.executorName)
            + ", pumpMessageLoop=" + this.pumpMessageLoop
            + ", idleMessageMicroseconds=" + this.idleMessageMicroseconds
            + ", controllerBackgroundDispose=" + this.controllerBackgroundDispose
            + ", enableMultiLanguageStackTraceError=" + this.enableMultiLanguageStackTraceError
            + ", enableControllerDisposalEarlyExit=" + this.enableControllerDisposalEarlyExit
            + ", enableSwapProtoKernel=" + this.enableSwapProtoKernel
            + ", asyncCallingThreadDispose=" + this.asyncCallingThreadDispose
            + ", executeJsFunctionCommandAsync=" + this.executeJsFunctionCommandAsync
            + ", executeJsFunctionCommandAsyncAllCalls=" + this.executeJsFunctionCommandAsyncAllCalls
            + ", enableThreadSafeControllerExecutor=" + this.enableThreadSafeControllerExecutor
            + ", enableRuntimeMetadataTracking=" + this.enableRuntimeMetadataTracking
            + ", enableControllerContextInitializationCallbackDeadlockFix="
            + this.enableControllerContextInitializationCallbackDeadlockFix + "}";
   }

   public JavaScriptConfig() {
      throw null;
   }
}
