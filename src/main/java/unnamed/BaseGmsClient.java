/*
 * Builds a client on the base Google Play services client: the caller's connection listeners are
 * wrapped in adapters, and the account and scopes are fixed from ClientSettings2 at construction.
 * All instances share one lazily created executor, which getExecutor returns. It is set up by the
 * first construction from an allowed package and stays null until then.
 */
package unnamed;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.Feature;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class BaseGmsClient extends com.google.android.gms.common.internal.BaseGmsClient implements ApiClient {
   /**
    * volatile so a thread that sees a non-null value outside the lock also sees the executor fully
    * built.
    */
   public static volatile Executor executor;
   public final ClientSettings2 settings;
   private final Account account;
   private final Set scopes;

   protected BaseGmsClient(Context context, Looper looper, int clientId, ClientSettings2 settings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
      // settings must be non-null, because its apiFeatures are read here, before the constructor
      // body runs.
      super(context, looper, ClientSettingsStore.getInstance(context), Executor3.DEFAULT_EXECUTOR, clientId, new ConnectionCallbacksAdapter(callbacks), new ConnectionFailedAdapter(listener), settings.apiFeatures);
      this.settings = settings;
      this.account = settings.account;
      Set scopeSet = settings.scopes;
      Iterator iterator = scopeSet.iterator();

      Scope scope;
      // Walks the scope set; a scope not found in the set aborts with IllegalStateException,
      // otherwise the set is kept as given.
      do {
         if(!iterator.hasNext()) {
            this.scopes = scopeSet;
            if(executor == null) {
               synchronized(BaseGmsClient.class) {
                  // Re-checked under the class lock so that concurrent constructors create it at
                  // most once; for a package that is not allowed it stays null and a later
                  // construction tries again.
                  if(executor == null && PackageChecker.isAllowed(context.getPackageName())) {
                     executor = ContextHelper.createExecutor(context);
                  }
               }
            }

            return;
         }

         scope = (Scope)iterator.next();
      } while(scopeSet.contains(scope));

      throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
   }

   @Override
   public final Account getAccount() {
      return this.account;
   }

   @Override
   protected final Set getScopes() {
      return this.scopes;
   }

   @Override
   protected final Executor getExecutor() {
      return executor;
   }

   @Override
   public final Feature[] getApiFeatures() {
      return new Feature[0];
   }

   @Override
   public int getServiceVersion() {
      throw null;
   }

   @Override
   public final Set getScopesIfConnected() {
      Set result;
      if(this.isConnected()) {
         result = this.scopes;
      } else {
         result = Collections.EMPTY_SET;
      }

      return result;
   }
}
