/*
 * Runs one of two jobs chosen by caseId. Case 0 resolves every provider in a TaskState. For each
 * resolved entry it wraps the state's source items as futures, combines them, and submits an
 * AsyncTaskDispatcher with that combined future to the state's scheduler. It then writes size to
 * the RandomAccessFile, rewinds it and closes it. Any other case feeds the filters in the first
 * list the events at the same index in the second list, and collects their output into a
 * ListResult.
 */
package unnamed;

import kotlin.ExceptionsKt;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CaseCallable implements Callable {
   private final int caseId;
   public final int size;

   public final Object first;
   public final Object second;

   public CaseCallable(RandomAccessFile second, TaskState first, int size, int caseId) {
      this.caseId = caseId;
      this.second = second;
      this.first = first;
      this.size = size;
   }

   /**
    * Constructor for the nonzero case: first holds EventFilter objects and second holds their
    * matching events, paired by index.
    */
   public CaseCallable(int size, List first, List second, int caseId) {
      this.caseId = caseId;
      this.size = size;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object call() throws IOException {
      int caseId = this.caseId;
      int size = this.size;
      // Both lists must hold at least size elements, or get throws IndexOutOfBoundsException; a
      // size of 0 returns an empty ListResult.
      if (caseId != 0) {
         ArrayList results = new ArrayList<>(size);
         Collector collector = new Collector(results, null);

         for (int index = 0; index < size; index++) {
            EventFilter filter = (EventFilter) ((List) this.first).get(index);
            filter.onEvent(((List) this.second).get(index), collector);
         }

         ListResult result = new ListResult(results);
         DefaultFunction defaultFunction = Defaults.defaultFunction;
         return result;
      } else {
         Object state = this.first;
         Object file = this.second;

         try {
            // All providers are resolved before the first task is submitted, so every resolve call
            // runs before any scheduling.
            Map resolved = new HashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) ((TaskState) state).providers.entrySet()) {
               resolved.put(entry.getKey(), ((ProviderRegistry) entry.getValue()).resolve());
            }

            for (Map.Entry entry : (Set<Map.Entry>) resolved.entrySet()) {
               String key = (String) entry.getKey();
               ProviderEntry value = (ProviderEntry) entry.getValue();
               // The source items are read again for each resolved entry, so every submission gets
               // its own set of wrappers over the same items.
               Object items = ((InstanceProvider) ((TaskState) state).source).value;
               // getClass() here only forces a NullPointerException when the source value is null.
               items.getClass();
               Iterable iterable = (Iterable) items;
               Collection wrapped = new ArrayList<>(StdlibHelpers.sizeOrDefault(iterable));

               for (TaskItem item : (Iterable<TaskItem>) iterable) {
                  // Case 1 makes FutureWrapper call begin() and end() on the TaskItem.
                  wrapped.add(new FutureWrapper(item, 1));
               }

               CombinedFuture combined = CombinedFuture.fromCollection(wrapped);
               combined.getClass();
               ((TaskState) state).scheduler.submit(new AsyncTaskDispatcher(value, 16), combined);
            }

            ((RandomAccessFile) file).writeInt(size);
            ((RandomAccessFile) file).seek(0L);
         } catch (Throwable error) {
            // The original error is rethrown after the file is closed. A failure in close is
            // attached to it as suppressed, so the first error is the one that surfaces.
            try {
               throw error;
            } finally {
               try {
                  ((Closeable) file).close();
               } catch (Throwable closeError) {
                  ExceptionsKt.addSuppressed(error, closeError);
               }
            }
         }

         ((Closeable) file).close();
         // Case 0 produces no value; on success the file is closed once, after the write and seek.
         return null;
      }
   }
}
