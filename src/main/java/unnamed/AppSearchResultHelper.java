/*
 * Gathers search results and merges result sets. collectAllResults pulls pages from a ResultPager
 * one at a time, running each fetch on the pager's executor and waiting for it, until a page comes
 * back null or empty, and then closes the pager. mergeResults copies the success and failure
 * entries of two FulfillmentResults into one ResultStore, first then second, and builds it.
 */
package unnamed;
import com.google.common.collect.ImmutableList;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import com.google.common.flogger.GoogleLogger;

public final class AppSearchResultHelper {
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/features/appsearch/utils/AppSearchResultHelper");

   /**
    * The store is built with nothing added.
    */
   public static FulfillmentResults emptyResults() {
      return (new ResultStore(null, null)).build();
   }

   public static FulfillmentResults mergeResults(FulfillmentResults firstResults, FulfillmentResults secondResults) {
      ResultStore store = new ResultStore(null, null);
      addAllEntries(store, firstResults);
      addAllEntries(store, secondResults);
      return store.build();
   }

   /**
    * Pages of 3 and 2 results followed by an empty page yield 5 values; a failed fetch also
    * returns an empty page, so the loop stops there and keeps what it already has.
    */
   public static ImmutableResultList collectAllResults(ResultPager searchResults) {
      List list;
      List results = new ArrayList<>();
      for(list = getNextPageOfSearchResults(searchResults); list != null && !list.isEmpty(); list = getNextPageOfSearchResults(searchResults)) {
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            ListConfig searchResult = (ListConfig)iterator.next();
            results.add(searchResult.getAdapter().getValue());
         }
      }

      // The pager is closed once paging stops, whether an empty page or a failed fetch ended the
      // loop.
      searchResults.close();
      return ImmutableResultList.copyOf(results);
   }

   private static List getNextPageOfSearchResults(ResultPager searchResults) {
      List nextPage;
      try {
         StateChecks.checkState(!searchResults.closed, "SearchResults has already been closed");
         TaskRunner6 nextPageTask = new TaskRunner6(searchResults, 2);
         // get() blocks the caller until the executor has run the page task.
         nextPage = (List)CompatUtils3.submitToExecutor(searchResults.executor, nextPageTask).get();
      } catch (ExecutionException | InterruptedException e) {
         // get() clears the interrupt flag when it throws, so it is set again here for callers to
         // see.
         if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
         }
         SharedHelpers.logDebugWithCause(logger.atWarning(), "Failed to get next page of SearchResults", "com/google/android/libraries/youtube/offline/features/appsearch/utils/AppSearchResultHelper", "getNextPageOfSearchResults", ';', "AppSearchResultHelper.java", e);
         // An empty page makes collectAllResults stop paging.
         nextPage = ImmutableList.of();
      }

      return nextPage;
   }

   /**
    * Successes are added first, then failures with their result code and message.
    */
   private static void addAllEntries(ResultStore resultStore, FulfillmentResults fulfillmentResults) {
      Iterator iterator = java.util.Collections.unmodifiableMap(fulfillmentResults.successes).entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         resultStore.putSuccess((String)entry.getKey(), (Void)entry.getValue());
      }

      iterator = java.util.Collections.unmodifiableMap(fulfillmentResults.failures).entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String str = (String)entry.getKey();
         FailureInfo value = (FailureInfo)entry.getValue();
         resultStore.putError(str, value.resultCode, value.errorMessage);
      }
   }
}
