/*
 * Decides whether a stored result for the current version code can be loaded. A nonzero caseId
 * rebuilds this loader as case 0 and submits it through the runner's task queue and executor. Case
 * 0 may first read an int version from the runner's uid file. If that matches versionCode it
 * returns loadResult() directly. If it differs, is missing or cannot be read, the loader instead
 * queries the version table. Exceptions from the query fall back to a PayloadTask, and the Boolean
 * result goes to TaskFunction case 0.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.ExecutorService;

public final class CheckFileLoader implements AsyncLoader {
   private final int caseId;
   public final TaskScope runner;
   public final boolean checkFile;

   public CheckFileLoader(TaskScope runner, boolean checkFile, int caseId) {
      this.caseId = caseId;
      this.runner = runner;
      this.checkFile = checkFile;
   }

   @Override
   public final ListenableFuture load() {
      int caseId = this.caseId;
      TaskScope runner = this.runner;
      // Wrapping a case-0 copy means the real work runs later on the runner's executor, not on the
      // caller's thread.
      if (caseId != 0) {
         runner.prepare();
         boolean checkFile = this.checkFile;
         AsyncLoader loader = RunnableWrapper.wrap(new CheckFileLoader(runner, checkFile, 0));
         return FutureHelper.submit(runner.taskQueue, loader, runner.executor);
      }

      runner.prepare();
      boolean checkFile = this.checkFile;
      // Breaking out of this label skips the file shortcut and goes to the database query below.
      checkStoredVersion: {
         if (checkFile) {
            File file = runner.getUidFile();
            // With checkFile false, or no file, the code goes straight to the query without
            // logging.
            if (file != null && file.exists()) {
               IOException failure;
               // Breaking out of this label means an IOException was caught; it is logged and the
               // query still runs.
               readFile: {
                  RandomAccessFile raf;
                  try {
                     raf = new RandomAccessFile(file, "r");
                  } catch (IOException e) {
                     failure = e;
                     break readFile;
                  }

                  int storedVersion;
                  int expectedVersion;
                  try {
                     try {
                        // A file shorter than four bytes makes readInt throw EOFException, which
                        // is handled like any other read failure.
                        storedVersion = raf.readInt();
                        expectedVersion = runner.versionCode;
                     } catch (Throwable error) {
                        // Closes the file with the error attached, then rethrows it.
                        StdlibHelpers.closeFinally(raf, error);
                        throw error;
                     }

                     // closeFinally with null closes the file normally; a close failure here is
                     // treated as a read failure.
                     StdlibHelpers.closeFinally(raf, null);
                  } catch (IOException e) {
                     failure = e;
                     break readFile;
                  }

                  // A version mismatch is not logged; it only sends control to the query.
                  if (storedVersion != expectedVersion) {
                     break checkStoredVersion;
                  }

                  return runner.loadResult();
               }

               ((GoogleLogger.Api) ((GoogleLogger.Api) runner.logger.get()).withCause(failure)
                     .withInjectedLogSite("com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner",
                           "didAllListenersAlreadySucceedFileBacked", 558,
                           "StartupAfterPackageReplacedWithRetryRunner.kt"))
                     .log("Failed to read package version from file");
            }
         }
      }

      // For example, with versionCode 42 the query looks up rows whose version_code is 42.
      int versionCode = runner.versionCode;
      AccountHelper helper = runner.getHelper();
      SqlQuery query = new SqlQuery();
      query.setSql("SELECT * FROM AllListenersSucceededVersionTable WHERE version_code = (?)");
      query.bindLong((long) versionCode);
      ResultKey resultKey = helper.scheduleFileTask(query.build());
      ChainedFuture chained = new ChainedFuture(resultKey);
      ItemMapper itemMapper = new ItemMapper(13);
      CursorMapper mapper = new CursorMapper(itemMapper, 6);
      ExecutorService ioExecutor = runner.ioExecutor;
      FutureStep step = chained.transform(mapper, ioExecutor).build();
      Class<Exception> exceptionClass = Exception.class;
      PayloadTask fallback = new PayloadTask(runner, 13);
      // Any Exception from the query or mapping is turned into the PayloadTask fallback, run on
      // the thread that completes the future.
      FutureStep recovered = step.catching(exceptionClass, new ExceptionHandlerTask(fallback, 17),
            MoreExecutors.directExecutor());
      // TaskFunction case 0 takes the Boolean outcome and either loads the result or starts the
      // listeners.
      TaskFunction onResult = new TaskFunction(runner, checkFile, 0);
      return FutureChains.chainAsync(recovered, new TaskFunctionWrapper(onResult, 9), ioExecutor);
   }
}
