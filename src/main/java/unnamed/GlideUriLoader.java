/*
 * Loads a Uri as a bitmap through Glide and delivers the result to a Callback9. load first sets up
 * a shared Glide instance with double-checked locking, then hands off to loadImage. loadImage
 * decides whether to call u() on the per-call options, based on the options' cacheable field and a
 * boolean flag. It builds a request from the lazily built shared options plus those per-call
 * options. On the main thread the request goes straight into a target; otherwise it is handed to
 * the executor.
 */
package unnamed;
import com.google.common.base.Supplier;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.common.base.Suppliers;

public final class GlideUriLoader implements UriLoadCallback {
   public static final Object lock = new Object();
   public final Context context;
   public final Executor executor;
   /**
    * Suppliers.memoize runs the ProviderBackedSupplier on the first get only and reuses that
    * result afterwards.
    */
   private final Supplier lazyOptions;
   private final Provider flagsProvider;
   /**
    * Volatile so the unlocked null check in ensureInitialized sees a fully published instance.
    */
   public static volatile Glide glideInstance;

   public GlideUriLoader(Context context, Executor executor,
                         Provider sessionProvider, Provider cacheProvider,
                         Provider networkProvider, Provider flagsProvider) {
      // The application context is kept so the loader does not hold on to a shorter-lived context.
      this.context = context.getApplicationContext();
      this.executor = executor;
      this.lazyOptions = Suppliers.memoize(new ProviderBackedSupplier(cacheProvider, networkProvider, sessionProvider, 6));
      this.flagsProvider = flagsProvider;
   }

   public final void load(Uri uri, Callback9 callback, ImageLoadOptions options) {
      ensureInitialized(this.context);
      this.loadImage(uri, callback, options);
   }

   @Override
   public final void onUriLoaded(Uri uri, Callback9 callback) {
      throw null;
   }

   public static void ensureInitialized(Context context) {
      if (glideInstance == null) {
         Object monitor = lock;
         synchronized (monitor) {
            // Second check inside the lock stops two racing threads from both calling Glide.get.
            if (glideInstance == null) {
               glideInstance = Glide.get(context);
            }
         }
      }
   }

   /**
    * Returns false only when options.cacheable is false and the flag lookup returns true. For
    * example, cacheable false with flag true gives false, while cacheable true gives true without
    * looking at the flag.
    */
   static boolean shouldSkipCache(ImageLoadOptions options, ExperimentFlags flags) {
      if (!options.cacheable) {
         boolean result = false;
         if (flags.getBooleanFlagSafe(84, 45459596L, false)) {
            return result;
         }
      }
      return true;
   }

   public final void loadImage(Uri uri, Callback9 callback, ImageLoadOptions options) {
      boolean skipCache = shouldSkipCache(options, (ExperimentFlags) this.flagsProvider.get());
      BaseRequestOptions requestOptions = new RequestOptions();
      if (skipCache) {
         // When skipCache is true, the plain options are replaced by the result of u().
         requestOptions = requestOptions.u();
      }

      // getClass on the callback throws NullPointerException if it is null, before any request is
      // built.
      callback.getClass();
      Context ctx = this.context;
      if (ctx == null) {
         throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      } else {
         // The shared memoized options are applied first and the per-call options after them, so
         // per-call settings are layered on top.
         RequestBuilder requestBuilder = Glide.get(ctx).getRequestManagerRetriever().get(ctx).asBitmap().d((faf) this.lazyOptions.get()).apply(requestOptions).load(uri);
         char[] utilChars = fbw.a_2;
         // Glide's into must be called on the main thread, so other threads pass the builder,
         // callback and uri to the executor instead.
         if (SharedHelpers.isOnMainThread()) {
            requestBuilder.into(new UriCallbackTarget(callback, uri));
         } else {
            this.executor.execute(new ClosureRunnable(requestBuilder, callback, uri, 12, null));
         }

      }
   }
}
