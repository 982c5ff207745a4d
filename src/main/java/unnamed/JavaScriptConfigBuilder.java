/*
 * Mutable holder for JavaScriptConfig values, filled through setters. Every primitive setter
 * stores its value and ORs a distinct power-of-two flag into presenceBits, so a field set to false
 * or 0 can be told apart from one never set. The three object setters (initializationMode,
 * extraVmFlags, diskCachePath) reject null with a NullPointerException naming the field and set no
 * flag; a non-null value is what shows they were set. executorName is fixed to Optional.empty().
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSControllerInitializationMode;

import java.util.Optional;

public final class JavaScriptConfigBuilder {
   /**
    * Holds one bit per primitive field: for example setEnableVmContextLru sets 1,
    * setVmContextLruSize sets 2, and setAsyncCallingThreadDispose sets 131072 (1 << 17). Calling a
    * setter twice leaves its bit set and keeps the last value.
    */
   public int presenceBits;
   public boolean enableVmContextLru;
   public int vmContextLruSize;
   public boolean shouldUseDirectJsObjectCreation;
   public boolean runOnLoadModuleHookOnBackgroundThread;
   public boolean jsClientErrorLoggerEnabled;
   public String extraVmFlags;
   public byte[] platformDetails;
   public boolean individualModuleLoading;
   public int compiledModuleCacheSize;
   public int compiledModuleDiskCacheSize;
   public String diskCachePath;
   public int diskCacheAppVersion;
   public boolean useLogJsSpanBinding;
   /**
    * Final and empty with no setter, so it always reads as Optional.empty().
    */
   public final Optional executorName = Optional.empty();
   public boolean pumpMessageLoop;
   public long idleMessageMicroseconds;
   public boolean controllerBackgroundDispose;
   public boolean enableMultiLanguageStackTraceError;
   public boolean enableControllerDisposalEarlyExit;
   public boolean enableSwapProtoKernel;
   public boolean asyncCallingThreadDispose;
   public boolean executeJsFunctionCommandAsync;
   public boolean executeJsFunctionCommandAsyncAllCalls;
   public boolean enableThreadSafeControllerExecutor;
   public boolean enableRuntimeMetadataTracking;
   public boolean enableControllerContextInitializationCallbackDeadlockFix;


   /**
    * Has no presence bit, so it stays null until setInitializationMode runs.
    */
   public JSControllerInitializationMode initializationMode;

   public final void setAsyncCallingThreadDispose(boolean asyncCallingThreadDispose) {
      this.asyncCallingThreadDispose = asyncCallingThreadDispose;
      // The bit is ORed in, so earlier flags are never cleared.
      this.presenceBits |= 131072;
   }

   public final void setCompiledModuleCacheSize(int compiledModuleCacheSize) {
      this.compiledModuleCacheSize = compiledModuleCacheSize;
      this.presenceBits |= 128;
   }

   public final void setCompiledModuleDiskCacheSize(int compiledModuleDiskCacheSize) {
      this.compiledModuleDiskCacheSize = compiledModuleDiskCacheSize;
      this.presenceBits |= 256;
   }

   public final void setControllerBackgroundDispose(boolean controllerBackgroundDispose) {
      this.controllerBackgroundDispose = controllerBackgroundDispose;
      this.presenceBits |= 8192;
   }

   public final void setDiskCacheAppVersion(int diskCacheAppVersion) {
      this.diskCacheAppVersion = diskCacheAppVersion;
      this.presenceBits |= 512;
   }

   public final void setDiskCachePath(String diskCachePath) {
      // Rejects null at the setter call itself; unlike the primitive setters, this leaves
      // presenceBits untouched.
      if (diskCachePath == null) {
         throw new NullPointerException("Null diskCachePath");
      }
      this.diskCachePath = diskCachePath;
   }

   public final void setEnableControllerContextInitializationCallbackDeadlockFix(boolean enableControllerContextInitializationCallbackDeadlockFix) {
      this.enableControllerContextInitializationCallbackDeadlockFix = enableControllerContextInitializationCallbackDeadlockFix;
      // 4194304 is 1 << 22, the highest flag used here, so all flags fit in the lower 23 bits of
      // the int.
      this.presenceBits |= 4194304;
   }

   public final void setEnableControllerDisposalEarlyExit(boolean enableControllerDisposalEarlyExit) {
      this.enableControllerDisposalEarlyExit = enableControllerDisposalEarlyExit;
      this.presenceBits |= 32768;
   }

   public final void setEnableMultiLanguageStackTraceError(boolean enableMultiLanguageStackTraceError) {
      this.enableMultiLanguageStackTraceError = enableMultiLanguageStackTraceError;
      this.presenceBits |= 16384;
   }

   public final void setEnableRuntimeMetadataTracking(boolean enableRuntimeMetadataTracking) {
      this.enableRuntimeMetadataTracking = enableRuntimeMetadataTracking;
      this.presenceBits |= 2097152;
   }

   public final void setEnableSwapProtoKernel(boolean enableSwapProtoKernel) {
      this.enableSwapProtoKernel = enableSwapProtoKernel;
      this.presenceBits |= 65536;
   }

   public final void setEnableThreadSafeControllerExecutor(boolean enableThreadSafeControllerExecutor) {
      this.enableThreadSafeControllerExecutor = enableThreadSafeControllerExecutor;
      this.presenceBits |= 1048576;
   }

   public final void setEnableVmContextLru(boolean enableVmContextLru) {
      this.enableVmContextLru = enableVmContextLru;
      this.presenceBits |= 1;
   }

   public final void setExecuteJsFunctionCommandAsync(boolean executeJsFunctionCommandAsync) {
      this.executeJsFunctionCommandAsync = executeJsFunctionCommandAsync;
      this.presenceBits |= 262144;
   }

   public final void setExecuteJsFunctionCommandAsyncAllCalls(boolean executeJsFunctionCommandAsyncAllCalls) {
      this.executeJsFunctionCommandAsyncAllCalls = executeJsFunctionCommandAsyncAllCalls;
      this.presenceBits |= 524288;
   }

   public final void setExtraVmFlags(String extraVmFlags) {
      // Same rule as setDiskCachePath: null throws at once, and no flag is recorded.
      if (extraVmFlags == null) {
         throw new NullPointerException("Null extraVmFlags");
      }
      this.extraVmFlags = extraVmFlags;
   }

   /**
    * Stores the value as given; negative values are not rejected.
    */
   public final void setIdleMessageMicroseconds(long idleMessageMicroseconds) {
      this.idleMessageMicroseconds = idleMessageMicroseconds;
      this.presenceBits |= 4096;
   }

   public final void setIndividualModuleLoading(boolean individualModuleLoading) {
      this.individualModuleLoading = individualModuleLoading;
      this.presenceBits |= 64;
   }

   public final void setInitializationMode(JSControllerInitializationMode initializationMode) {
      // The mode can only be set to a non-null value; before this call the field is null.
      if (initializationMode == null) {
         throw new NullPointerException("Null initializationMode");
      }
      this.initializationMode = initializationMode;
   }

   public final void setJsClientErrorLoggerEnabled(boolean jsClientErrorLoggerEnabled) {
      this.jsClientErrorLoggerEnabled = jsClientErrorLoggerEnabled;
      this.presenceBits |= 16;
   }

   public final void setPumpMessageLoop(boolean pumpMessageLoop) {
      this.pumpMessageLoop = pumpMessageLoop;
      this.presenceBits |= 2048;
   }

   public final void setRunOnLoadModuleHookOnBackgroundThread(boolean runOnLoadModuleHookOnBackgroundThread) {
      this.runOnLoadModuleHookOnBackgroundThread = runOnLoadModuleHookOnBackgroundThread;
      this.presenceBits |= 8;
   }

   public final void setShouldUseDirectJsObjectCreation(boolean shouldUseDirectJsObjectCreation) {
      this.shouldUseDirectJsObjectCreation = shouldUseDirectJsObjectCreation;
      this.presenceBits |= 4;
   }

   public final void setUseLogJsSpanBinding(boolean useLogJsSpanBinding) {
      this.useLogJsSpanBinding = useLogJsSpanBinding;
      this.presenceBits |= 1024;
   }

   /**
    * Any int is accepted, including 0 or a negative value; flag 2 is what records that it was set.
    */
   public final void setVmContextLruSize(int vmContextLruSize) {
      this.vmContextLruSize = vmContextLruSize;
      this.presenceBits |= 2;
   }
}
