/*
 * Works as an Android activity result contract for a runtime permission request. createIntent puts
 * the requested names into a REQUEST_PERMISSIONS intent. getSynchronousResult skips the system
 * request when the array is empty or every permission is already granted. parseResult turns the
 * returned names and grant codes into a map from name to Boolean.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import kotlin.Pair;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * An [ActivityResultContract] to request the given permissions, returning the result as a map
 * of permissions to their [granted][PackageManager.PERMISSION_GRANTED] or
 * [denied][PackageManager.PERMISSION_DENIED] state. The results for permissions that are
 * granted or denied will be represented as [true] and [false] respectively.
 */
public final class RequestMultiplePermissions extends ActivityResultContract {
   @Override
   public final Object parseResult(int i, Intent intent) {
      // Result code -1 is Activity.RESULT_OK; any other code, a missing intent or a missing extra
      // gives an empty map.
      if (i == -1 && intent != null) {
         String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
         int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
         if (grantResults != null && permissions != null) {
            int length = grantResults.length;
            Collection granted = new ArrayList(length);

            // Grant code 0 is PackageManager.PERMISSION_GRANTED. For example, codes [0, -1] become
            // [true, false].
            for (int index = 0; index < length; ++index) {
               granted.add(grantResults[index] == 0);
            }

            // Null names are dropped and zip stops at the shorter list, so names ["A", "B"] with
            // [true, false] give {A=true, B=false}. If a name appears twice, toMap keeps its last
            // value.
            return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(permissions), granted));
         }
      }

      return MapsKt.emptyMap();
   }

   @Override
   public final Intent createIntent(Context context, Object input) {
      String[] permissions = (String[]) input;
      permissions.getClass();
      Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
      intent.getClass();
      return intent;
   }

   @Override
   public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
      String[] permissions = (String[]) input;
      permissions.getClass();
      // An empty request is answered at once with an empty map, and no intent is launched.
      if (permissions.length == 0) {
         return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
      } else {
         int index = 0;
         int length = permissions.length;

         for (int i = 0; i < length; ++i) {
            String permission = permissions[i];
            // A null SynchronousResult tells the caller to launch the real request, so a single
            // ungranted permission sends the whole array to the system.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
               return null;
            }
         }

         length = permissions.length;
         int capacity = MapsKt.mapCapacity(length);
         // The map starts with room for at least 16 entries and keeps the request order, mapping
         // every name to true.
         Map map = new LinkedHashMap(RangesKt.coerceAtLeast(capacity, 16));

         while (index < length) {
            String permission = permissions[index];
            Pair pair = new Pair(permission, true);
            map.put(pair.getFirst(), pair.getSecond());
            ++index;
         }

         return new ActivityResultContract.SynchronousResult(map);
      }
   }
}
