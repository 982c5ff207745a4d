/*
 * Builds a fresh list of android.util.Pair entries on each getItems call, choosing the source by
 * caseId. Case 0 reads pairs from another ListSupplier and drops null pairs and pairs with a null
 * second. It runs each value through MediaUtil.sanitizeId with the global sanitizing flag. Any
 * other caseId turns a QoeFinalPingContributor's key/value objects into pairs.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.media.interfaces.QoeFinalPingContributor;
import com.google.android.libraries.youtube.media.interfaces.QoeKeyValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PingPairCollector implements ListSupplier {
   public final Object source;
   private final int caseId;
   public PingPairCollector(Object source, int caseId) {
      this.caseId = caseId;
      this.source = source;
   }

   @Override
   public final List getItems() {
      int caseId = this.caseId;
      Object source = this.source;
      List pairs;
      if(caseId != 0) {
         pairs = new ArrayList();
         List values = ((QoeFinalPingContributor)source).collectFinalKeyValues();
         // A null list from the contributor gives an empty result rather than an error; null
         // entries inside it are skipped one by one.
         if(values != null) {
            int size = values.size();

            for(int index = 0; index < size; ++index) {
               QoeKeyValue keyValue = (QoeKeyValue)values.get(index);
               if(keyValue != null) {
                  pairs.add(Pair.create(keyValue.getKey(), keyValue.getValue()));
               }
            }
         }
      } else {
         pairs = new ArrayList();
         boolean sanitize = PlayerConfig7.isIdSanitizingEnabled();
         Iterator iterator = ((ListSupplier)source).getItems().iterator();

         while(iterator.hasNext()) {
            Pair pair = (Pair)iterator.next();
            // Only the value is checked, so a pair with a null first but a non-null second is kept
            // with a null key.
            if(pair != null && pair.second != null) {
               pairs.add(Pair.create((String)pair.first, MediaUtil.sanitizeId((String)pair.second, sanitize)));
            }
         }
      }

      return pairs;
   }
}
