/*
 * Runs one of several startup or background jobs, chosen by the number given to the constructor.
 * The default job initializes the Cronet network stack on its init thread: network setup, then the
 * change notifier, then private-compute-core detection, then resolving the trace netlog mode. It
 * then waits for the native library load before passing that mode to native code. Other cases
 * initialize libraries, update CleanupRegistry state, set up a digest, or loop forever releasing
 * native arenas of collected references. Cases 0, 3, 8, 9, 10, 11 and 14 do nothing.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.privatecompute.PccSandboxManager;
import android.content.Context;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Process;
import android.os.SystemProperties;
import android.util.Log;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.multiplatform.elements.gpu.GpuEngineImpl;

import internal.J.N;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.chromium.net.NetworkChangeNotifier;
import org.chromium.net.RegistrationPolicyAlwaysRegister;
import org.chromium.net.impl.CronetLibraryLoader;
import org.chromium.net.impl.CronetPccAuditLogger;

public final class StartupTask implements Runnable {

  /**
   * Any value without its own case runs the default Cronet initialization.
   */
  private final int caseId;

  public StartupTask(final int n) {
    this.caseId = n;
  }

  @Override
  public final void run() {
    dispatch: {
      switch (this.caseId) {
        default: {
          final ConditionVariable libraryLoadGate = CronetLibraryLoader.a_2;
          new TraceSection("CronetLibraryLoader#initializeOnInitThread", 0);
          final Context applicationContext = AppContextHolder.applicationContext;
          NetworkInit.initialize(applicationContext, false, ConfigReader.read(applicationContext, ConfigKeys.cronetFlag));
          CronetLibraryLoader.b.open();
          NetworkChangeNotifier.init();
          NetworkChangeNotifier.setAutoDetectConnectivityState(new RegistrationPolicyAlwaysRegister());
          final Boolean cachedPccState = CronetPccAuditLogger.a;
          // This is computed only on SDK 37 and above, and only while no cached value exists, so
          // it happens at most once unless the field is reset.
          if (Build.VERSION.SDK_INT >= 37 && CronetPccAuditLogger.a == null) {
            new TraceSection("CronetPccAuditLogger#initialize", 0);
            final int myUid = Process.myUid();
            boolean isPccUid;
            // The uid counts as private compute when the process reports it directly, or when a
            // sandbox manager exists and reports it; with no sandbox manager the result is false.
            if (Process.isPrivateComputeCoreUid(myUid)) {
              isPccUid = true;
            } else {
              final DebugFlags debugFlags = CronetPccAuditLogger.b;
              final PccSandboxManager sandboxManager = DebugFlags.getSandboxManager();
              isPccUid = (sandboxManager != null && sandboxManager.isPrivateComputeServicesUid(myUid));
            }
            CronetPccAuditLogger.a = isPccUid;
          }
          // The mode is resolved once and cached, so later runs skip reading the system property.
          if (DebugFlags.traceNetlogMode == null) {
            final String s = SystemProperties.get("debug.cronet.trace_netlog", "heavily_redacted");
            // "heavily_redacted" is also the default and maps to 0. "on" gives 1,
            // "include_sensitive" gives 2 and "everything" gives 3. Any other value is logged and
            // treated as 0.
            int traceNetlogMode = 0;
            parseMode: {
              switch (s) {
                case "on": {
                  traceNetlogMode = 1;
                  break parseMode;
                }
                case "include_sensitive": {
                  traceNetlogMode = 2;
                  break parseMode;
                }
                case "heavily_redacted": {
                  break parseMode;
                }
                case "everything": {
                  traceNetlogMode = 3;
                  break parseMode;
                }
                default: {
                  Log.w("cn_DebugFlags", String.format(Locale.US, "Unknown value for %s system property, ignoring: %s", "debug.cronet.trace_netlog", s));
                  traceNetlogMode = 0;
                  break parseMode;
                }
              }
            }
            // A nonzero mode survives only on userdebug or eng builds, or when the app's
            // debuggable flag (0x2) is set. For example, "everything" on a user build of a
            // non-debuggable app becomes 0. The debuggable result is cached after the first check.
            if (traceNetlogMode > 0) {
              if (DebugFlags.debuggable == null) {
                final String type = Build.TYPE;
                DebugFlags.debuggable = (type.equals("userdebug") || type.equals("eng") || (AppContextHolder.applicationContext.getApplicationInfo().flags & 0x2) != 0x0);
              }
              if (!DebugFlags.debuggable) {
                Log.w("cn_DebugFlags", String.format(Locale.US, "Ignoring requested Cronet trace netlog capture mode (%s=%s) because neither the device nor app are debuggable", "debug.cronet.trace_netlog", s));
                traceNetlogMode = 0;
              }
            }
            DebugFlags.traceNetlogMode = traceNetlogMode;
          }
          final int intValue = DebugFlags.traceNetlogMode;
          new TraceSection("CronetLibraryLoader#initializeOnInitThread waiting on library load", 0);
          // Blocks until the library-load gate opens, so the native call below never runs before
          // the library is loaded.
          CronetLibraryLoader.a_2.block();
          new TraceSection("CronetLibraryLoader#ensureInitialized calling cronetInitOnInitThread", 0);
          N.MROCxiBo(intValue);
          break;
        }
        case 14:
        case 11:
        case 10:
        case 9:
        case 8:
        case 3:
        case 0: {
          break dispatch;
        }
        case 13: {
          // The marker entry pops the stack; any other entry is pushed onto it.
          final Object remove = CleanupRegistry.queue.remove();
          if (remove == CleanupRegistry.marker) {
            CleanupRegistry.stack.pop();
            break dispatch;
          }
          CleanupRegistry.stack.push((Clock2)remove);
          break dispatch;
        }
        case 12: {
          CleanupRegistry.current = null;
          break dispatch;
        }
        case 7: {
          QueueSetup.initialize();
          break dispatch;
        }
        case 6: {
          GpuEngineImpl.c();
          break dispatch;
        }
        case 5: {
          // Drains collected references forever, unlinking each one and releasing its native arena.
          final ReferenceQueue queue = CleanupRef.queue;
          // This sentinel's next and prev point to itself, so it heads a circular doubly linked
          // list of live references.
          final CleanupRef cleanupRef = new CleanupRef(CleanupRef.class, 0L, queue);
          cleanupRef.next = cleanupRef;
          cleanupRef.prev = cleanupRef;
          try {
            while (true) {
              CleanupRef cleanupRef2;
              try {
                // remove blocks until a reference is collected, and an interrupt simply retries,
                // so the loop never ends on its own.
                cleanupRef2 = (CleanupRef)queue.remove();
              }
              catch (InterruptedException ex) {
                continue;
              }
              // Atomically takes the pending chain, linked only through next, fills in its prev
              // pointers, and splices it in right after the sentinel. With pending A then B:
              // B.prev becomes A, A.prev becomes the sentinel, B.next becomes the old first node,
              // the sentinel's next becomes A, and the old first node's prev becomes B.
              CleanupRef prev = (CleanupRef)CleanupRef.pending.getAndSet(null);
              if (prev != null) {
                CleanupRef cleanupRef3 = prev;
                while (true) {
                  final CleanupRef next = cleanupRef3.next;
                  if (next == null) {
                    break;
                  }
                  next.prev = cleanupRef3;
                  cleanupRef3 = next;
                }
                prev.prev = cleanupRef;
                cleanupRef3.next = cleanupRef.next;
                prev.prev.next = prev;
                prev = cleanupRef3;
                prev.next.prev = prev;
              }
              // Unlinks the collected reference from the circular list before releasing its native
              // arena's reference count.
              final CleanupRef prev2 = cleanupRef2.prev;
              prev2.next = cleanupRef2.next;
              cleanupRef2.next.prev = prev2;
              UpbArena.jniDecrementReferenceCount(cleanupRef2.nativeHandle);
            }
          }
          finally {
            // Keeps the sentinel reachable for the whole loop, so the list head cannot be
            // collected while references still link to it.
            Reference.reachabilityFence(cleanupRef);
          }
        }
        case 4: {
          ElementsLibrary.init();
          break;
        }
        case 2: {
          // Reading the field forces class initialization.
          final GoogleLogger log = BrowseController.LOG;
          break;
        }
        case 1: {
          try {
            // If MD5 is unavailable, the digest stays unset. Either way the finally counts down
            // digestReady, so threads waiting on it are always released.
            PayloadCipher.digest = MessageDigest.getInstance("MD5");
          }
          catch (NoSuchAlgorithmException ex) {
            break;
          }
          finally {
            PayloadCipher.digestReady.countDown();
          }
          break;
        }
      }
    }
  }
}
