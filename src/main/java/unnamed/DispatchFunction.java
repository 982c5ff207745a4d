/*
 * A single Function0 that switches on cid to run one of many small actions against target, whose
 * expected type depends on the branch. Side-effect branches return Unit and the rest return a
 * value or a future. ImageReaderSurface uses branch 0 as its close action, and branch 4 schedules
 * a branch 3 instance for the same surface.
 */
package unnamed;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlin.collections.ArraysKt;
import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;

import app.rive.v1.core.CommandQueue;
import app.rive.v1.core.RiveSurface;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import com.google.common.util.concurrent.Futures;

public final class DispatchFunction implements Function0 {
   private final int cid;
   public final Object target;

   /**
    * target must have the type that the chosen cid branch casts it to, otherwise invoke throws
    * ClassCastException.
    */
   public DispatchFunction(Object target, int cid) {
      this.cid = cid;
      this.target = target;
   }

   public final Object invoke() {
      switch (this.cid) {
         case 0:
            ((ImageReaderSurface)this.target).imageReader.close();
            return Unit.INSTANCE;
         // Returns the next getAndIncrement value from the same source that FetchNamesContinuation
         // draws its request ids from.
         case 1:
            return ((CommandQueue)this.target).o.getAndIncrement();
         case 2:
            ((RenderContextBase)this.target).release();
            return Unit.INSTANCE;
         case 3:
            ((RiveSurface)this.target).b();
            return Unit.INSTANCE;
         // Calls the native cppCancelDraw for this surface, then submits a branch 3 function for
         // the same surface through cppRunOnCommandServer.
         case 4: {
            RiveSurface surface = (RiveSurface)this.target;
            CommandQueue queue = surface.d;
            queue.p.cppCancelDraw(queue.a(), surface.a);
            Object owner = this.target;
            Function0 closeTask = (new DispatchFunction(owner, 3));
            queue.p.cppRunOnCommandServer(queue.a(), closeTask);
            queue.i("RiveSurface", "Surface closed");
            return Unit.INSTANCE;
         }
         // Loads the store on the accessor's executor and maps it with ExtractorFunction 10. An
         // IOException is recovered by SwitchFunction2 selector 18, then selector 19 shapes the
         // final result; other failures pass through to the returned future.
         case 5: {
            EntityMigrationMilestoneController controller = (EntityMigrationMilestoneController)this.target;
            StoreAccessor accessor = controller.storeAccessor;
            ListenableFuture loaded = Futures.transform(((AsyncStore)accessor.storeSupplier.get()).load(), new ExtractorFunction(10), accessor.executor);
            ListenableFuture recovered = Futures.catching(loaded, IOException.class, new ContextualMapper(new SwitchFunction2(this.target, 18), 9), controller.executor);
            return Futures.transform(recovered, new ContextualMapper(new SwitchFunction2(this.target, 19), 10), controller.executor);
         }
         case 6:
            return MediaBrowserSources.resolve(((LoadChildrenResult)this.target).packageNameSource);
         case 7: {
            LoadChildrenResult loadResult = (LoadChildrenResult)this.target;
            String callingPackage = loadResult.callingPackage;
            MediaClientName clientName = loadResult.clientName;
            MediaBrowserPackageNameSource packageNameSource = loadResult.packageNameSource;
            return (new MediaClientInfo(loadResult.clientConfig, packageNameSource, clientName, callingPackage));
         }
         // Missing extras or a missing key both yield false.
         case 8: {
            Bundle extras = ((LoadChildrenResult)this.target).extras;
            boolean forceRefresh = false;
            if (extras != null) {
               forceRefresh = extras.getBoolean("com.google.android.apps.youtube.music.mediabrowser.force_refresh", false);
            }

            return forceRefresh;
         }
         // orElse(null) turns an empty player response into null; branch 10 returns the same.
         case 9: {
            // Reading the field makes sure the class is initialized.
            int initialValue = PlayabilityResolver.initialValue;
            return (PlaybackEntity)((OfflinePlaybackModel)this.target).playerResponse().orElse((Object)null);
         }
         case 10: {
            // Reading the field makes sure the class is initialized.
            int initialValue = PlayabilityResolver.initialValue;
            return (PlaybackEntity)((OfflinePlaybackModel)this.target).playerResponse().orElse((Object)null);
         }
         // Returns an empty string, not null, when the fragment has no arguments or no playlist_id
         // entry.
         case 11: {
            Bundle arguments = ((Fragment)this.target).getArguments();
            if (arguments != null) {
               String playlistId = arguments.getString("playlist_id");
               if (playlistId != null) {
                  return playlistId;
               }
            }

            return "";
         }
         case 12:
            return ((ScreenCaptureCallbackManager)this.target).state;
         case 13:
            return this.target;
         case 14:
            return new File((String)this.target);
         // The returned future is completed by FutureResultCallback with selector 5.
         case 15:
            return CallbackToFutureAdapter.getFuture(new FutureResultCallback(this.target, 5));
         case 16:
            return (TextToSpeechClient)((S3TextToSpeechController)this.target).dispatcher.get();
         // Collects the canonical paths of the files dir, the cache dir, the fallback's directory
         // when present, and the private upload dir when uploads are enabled. filterNotNull drops
         // skipped entries and paths that resolved to null, so with no fallback and uploads off at
         // most two remain.
         case 17: {
            C2paFileResolver resolver = (C2paFileResolver)this.target;
            Context context = resolver.context;
            String filesPath = C2paFileResolver.canonicalPathOrNull(context.getFilesDir());
            String cachePath = C2paFileResolver.canonicalPathOrNull(context.getCacheDir());
            StorageLocation fallback = (StorageLocation)resolver.fallbackEmbedder.orElse((Object)null);
            return ArraysKt.filterNotNull(new String[]{filesPath, cachePath, fallback != null ? C2paFileResolver.canonicalPathOrNull(fallback.getDirectory()) : null, resolver.uploadSettings.isEnabled() ? C2paFileResolver.canonicalPathOrNull(context.getDir("youtube_upload", 0)) : null});
         }
         // cid 18, 19 and any unlisted value flush the controller's pending list while holding
         // controller.lock.
         case 18:
         case 19:
         default: {
            EffectSelectionController2 controller = (EffectSelectionController2)this.target;
            synchronized (controller.lock) {
               ArrayList pending = controller.pending;
               controller.flush(pending);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
