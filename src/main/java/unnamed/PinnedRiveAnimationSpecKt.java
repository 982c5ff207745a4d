/*
 * Does the work behind the pinned Rive component. mountDrawable attaches the view to its
 * lifecycle, its component key and the injected caches. bindAnimation resolves an animation source
 * and a shared session, then loads it. unbindCallbacks drops the actions and hides the session,
 * and unmountDrawable stops or detaches the session and gives up its cache slot. Sessions are
 * shared through a tracker keyed by request objects built from the component key; a view marks an
 * entry as its own by writing its lock into it, and unmount removes only entries it still owns.
 * bindAnimation relies on what mountDrawable stores, and with no tag it does not use the shared
 * cache.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import io.reactivex.Completable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.flogger.GoogleLogger;

import dagger.hilt.EntryPoints;

import android.content.Context;
import android.content.ContextWrapper;


import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class PinnedRiveAnimationSpecKt {
   public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/elementscomponents/riveanimation/pinned/PinnedRiveAnimationComponentSpec");

   public static final void mountDrawable(ComponentContext renderContext, PinnedRiveView content) {
      Context context = renderContext.getAndroidContext();
      Context current = context;
      LifecycleOwner owner;
      // Walk the ContextWrapper chain until a lifecycle owner is found.
      while (true) {
         if (current == null) {
            owner = null;
            break;
         }

         if (current instanceof LifecycleOwner) {
            owner = (LifecycleOwner)current;
            break;
         }

         ContextWrapper wrapper;
         if (current instanceof ContextWrapper) {
            wrapper = (ContextWrapper)current;
         } else {
            wrapper = null;
         }

         if (wrapper != null) {
            current = wrapper.getBaseContext();
            continue;
         }

         // A context that is neither an owner nor a wrapper ends the walk with owner null, and the
         // view then has no lifecycle.
         current = null;
      }

      content.lifecycle = owner != null ? owner.getLifecycle() : null;
      String componentKey = renderContext.getGlobalKey();
      // An absent global key becomes an empty tag. bindAnimation treats an empty tag as no tag and
      // then bypasses the shared session cache.
      content.tag = componentKey == null ? "" : componentKey;

      try {
         Context applicationContext = context.getApplicationContext();
         // The Hilt entry point is looked up on the application context. The fields are assigned
         // in order, so an exception part way through leaves the later ones null; bindAnimation
         // handles a null tracker, registry or scope by skipping the steps that need them.
         RiveAnimationEntryPoint entryPoint = (RiveAnimationEntryPoint)EntryPoints.get(applicationContext, RiveAnimationEntryPoint.class);
         content.registry = entryPoint.getRiveFileCache();
         ChoreographerFrameTracker tracker = entryPoint.getAnimationCache();
         ElementsScope scope = (ElementsScope)renderContext.lookup(ElementsScope.class);
         content.renderer4 = tracker;
         content.value = scope;
         // bindAnimation pairs this scope-based factory with the tag in each cache request.
         content.factory = new ThunkFunction(scope, 5);
      } catch (IllegalStateException e) {
         ((GoogleLogger.Api)((GoogleLogger.Api)logger.atSevere()).withCause(e)
               .withInjectedLogSite("com/google/android/libraries/youtube/elementscomponents/riveanimation/pinned/PinnedRiveAnimationComponentSpec",
               "mountDrawable", 174, "PinnedRiveAnimationComponentSpec.kt"))
               .log("RiveAnimationEntryPoint missing from application context");
      } catch (IllegalArgumentException e) {
         ((GoogleLogger.Api)((GoogleLogger.Api)logger.atSevere()).withCause(e)
               .withInjectedLogSite("com/google/android/libraries/youtube/elementscomponents/riveanimation/pinned/PinnedRiveAnimationComponentSpec",
               "mountDrawable", 176, "PinnedRiveAnimationComponentSpec.kt"))
               .log("Invalid context for RiveAnimationEntryPoint");
      }
   }

   public static final void unmountDrawable(PinnedRiveView content) {
      LifecycleHandle lifecycle = content.lifecycle;
      // The view counts as destroyed when it has no lifecycle or its lifecycle has reached
      // DESTROYED. Only then is the session fully stopped and the cache entry dropped; otherwise
      // the session is detached and the entry is released back to the tracker.
      boolean destroyed = true;
      if (lifecycle != null && lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
         destroyed = false;
      }

      if (destroyed) {
         // Key state is wiped so that a later bind starts from state 0 with no pending key.
         content.clearKey();
         content.pendingKey = null;
         content.pendingKeys.clear();
         content.state = 0;
         if (content.hasSession()) {
            content.session.runOnMainThread(new RiveViewTask(content, 10));
            content.session.onStop();
         }

         content.lifecycle = null;
         content.tag = null;
      } else {
         content.detach();
      }

      if (content.hasSession()) {
         content.reset();
      }

      KeyedFactory request = content.pendingRequest;
      if (request != null) {
         if (destroyed) {
            ChoreographerFrameTracker tracker = content.renderer4;
            if (tracker != null) {
               // The lock identifies this view as the entry's owner; bindAnimation writes it into
               // the entry when it claims a session.
               Object lock = content.lock;
               Object entries = tracker.entries;
               FieldDescriptorBuilder entry = (FieldDescriptorBuilder)((Map)entries).get(request);
               // Drop the cached session only if this view still owns it.
               if (entry != null && entry.annotations == lock) {
                  ((Map)entries).remove(request);
                  ((Set)tracker.pendingRemoval).remove(request);
               }
            }
         } else {
            ChoreographerFrameTracker tracker = content.renderer4;
            if (tracker != null) {
               // While the lifecycle is alive, the request goes back through release with this
               // view's lock instead of being removed outright.
               tracker.release(request, content.lock);
            }
         }
      }

      // Cleared on both paths, so the next mount must set the lifecycle, tag and scope again.
      content.lifecycle = null;
      content.tag = null;
      content.value = null;
      content.state = 0;
   }

   public static final void unbindCallbacks(PinnedRiveView content) {
      // Null actions drop the DispatchRunnable20 instances that bindAnimation set, so the actions
      // no longer run a command.
      content.setSecondaryAction((Runnable)null);
      content.setPrimaryAction((Runnable)null);
      if (content.hasSession()) {
         content.session.runOnMainThread(new RiveViewTask(content, 8));
         content.session.hide();
      }

   }

   public static final void bindAnimation(PinnedRiveView content, OneofMessage4 elementModel, RiveSource textSource, int stateCode, CommandProto secondaryCommand, CommandProto primaryCommand, Lazy provider, PlayerConfig3 playerConfig, boolean autoPlay, boolean registered) {
      // extendable starts as an alias of elementModel. It is set to null further down when no
      // container key may be read.
      GeneratedMessageLite.ExtendableMessage extendable = elementModel;
      String fallbackPath = "";
      RiveSource source;
      // An explicit textSource wins. Otherwise a FontFetchRequest is made when number is 1 and the
      // String cast from the model is non-empty. Any other number, or an empty string, leaves
      // source null.
      if (textSource == null) {
         String path;
         if (elementModel.number == 1) {
            path = (String)elementModel.d;
         } else {
            path = "";
         }

         if (path.length() <= 0) {
            path = null;
         }

         if (path != null) {
            source = new FontFetchRequest(path);
         } else {
            source = null;
         }
      } else {
         source = textSource;
      }

      // The command context carries only the player config and is shared by both actions.
      CommandContextBuilder builder = CommandContext.builder();
      builder.playerConfig = playerConfig;
      CommandContext commandContext = builder.build();
      content.registered = registered;
      Runnable action;
      if (secondaryCommand != null) {
         // The secondary action uses case 1 and the primary action uses case 0; a null command
         // removes that action.
         action = new DispatchRunnable20(content, provider, secondaryCommand, commandContext, 1);
      } else {
         action = null;
      }

      content.setSecondaryAction(action);
      if (primaryCommand != null) {
         action = new DispatchRunnable20(content, provider, primaryCommand, commandContext, 0);
      } else {
         action = null;
      }

      content.setPrimaryAction(action);
      // When source is still null, the model is checked again the same way. If that also gives
      // nothing, the session is cleared and stopped, the drawable is invalidated, and nothing is
      // loaded.
      if (source == null) {
         if (elementModel.number == 1) {
            fallbackPath = (String)elementModel.d;
         }

         if (fallbackPath.length() <= 0) {
            fallbackPath = null;
         }

         if (fallbackPath != null) {
            source = new FontFetchRequest(fallbackPath);
         } else {
            source = null;
         }
      }

      if (source == null) {
         content.clearSession();
         if (content.hasSession()) {
            content.session.onStop();
         }

         content.invalidateSelf();
         return;
      }

      // The tag is the component key stored by mountDrawable, with an empty key treated as null.
      String tag = content.tag;
      if (tag == null || tag.length() <= 0) {
         tag = null;
      }

      // The load key prefers the tag and falls back to the source's own key. It is fixed here,
      // before the container key override below.
      String key = tag == null ? source.getKey() : tag;
      boolean sessionReplaced;
      // Without a tag the shared cache is not used. Holding a request from an earlier bind counts
      // as a replaced session, and the view's session is cleared.
      if (tag == null) {
         if (content.pendingRequest != null) {
            sessionReplaced = true;
         } else {
            sessionReplaced = false;
         }

         content.clearSession();
      } else {
         Object scope = content.value;
         KeyedFactory request;
         if (scope != null) {
            // With no scope from mount, the request uses the shared LOCK and a plain factory
            // instead.
            request = new KeyedFactory(scope, tag, content.factory);
         } else {
            request = new KeyedFactory(PinnedRiveView.LOCK, tag, new LazyValueFactory(19));
         }

         ChoreographerFrameTracker tracker = content.renderer4;
         if (tracker != null) {
            KeyedFactory previous = content.pendingRequest;
            // Moving to a different request releases the old one first, so the view does not hold
            // two cache slots.
            if (previous != null && !KotlinHelpers.areEqual(previous, request)) {
               content.releaseRequest(previous);
            }

            boolean hadSession = content.hasSession();
            Object lock = content.lock;
            Function0 sessionFactory = new ThunkFunction(content, 4);
            // trim runs before the lookup. A missing entry is filled with a new session from the
            // view's factory. The request is then taken off the pending removal set, and the entry
            // is marked with this view's lock, which unmountDrawable checks.
            tracker.trim();
            Object entries = tracker.entries;
            Object entry = ((Map)entries).get(request);
            if (entry == null) {
               entry = new FieldDescriptorBuilder((RiveSession)sessionFactory.invoke());
               ((Map)entries).put(request, entry);
            }

            Object pendingRemoval = tracker.pendingRemoval;
            FieldDescriptorBuilder holder = (FieldDescriptorBuilder)entry;
            ((Set)pendingRemoval).remove(request);
            holder.annotations = lock;
            Object cachedSession = holder.fields;
            content.dirty = false;
            content.pendingRequest = request;
            // When the cached session differs from the view's own, it is swapped in and the key
            // state is reset further down. When it is the same but the view had no session before,
            // the view is told its session is ready.
            if (cachedSession != content.session) {
               content.setSession((RiveSession)cachedSession);
               sessionReplaced = true;
            } else {
               if (!hadSession) {
                  content.onSessionReady();
               }

               sessionReplaced = false;
            }
         } else {
            sessionReplaced = false;
         }
      }

      if (content.hasSession()) {
         RiveSession session = content.session;
         // autoPlay is applied only when it changes, and it is pushed to the native session when
         // one already exists.
         if (session.autoPlay != autoPlay) {
            session.autoPlay = autoPlay;
            RiveNativeSession nativeSession = session.getNativeSession();
            if (nativeSession != null) {
               session.applyNativeSession(nativeSession);
            }
         }
      }

      content.session.onSettled = content.settled;
      GeneratedMessageLite.GeneratedExtension countExtension = RiveAnimationExtensions.countExtension;
      GeneratedMessageLite.GeneratedExtension countLite = ExtensionAccess.checkIsLite(countExtension);
      ExtensionAccess.verifyExtensionContainingType(elementModel, countLite);
      GeneratedMessageLite.ExtendableMessage countHolder;
      // The count extension is read only when present and converted through IntConversions;
      // otherwise the count is 0. The settings extension below yields the client config, or null,
      // the same way.
      if (true != ExtensionAccess.hasField(elementModel, countLite)) {
         countHolder = null;
      } else {
         countHolder = extendable;
      }

      int count;
      if (countHolder != null) {
         GeneratedMessageLite.GeneratedExtension lite = ExtensionAccess.checkIsLite(countExtension);
         ExtensionAccess.verifyExtensionContainingType(countHolder, lite);
         Object fieldValue = ExtensionAccess.getField(countHolder, lite);
         Object countValue;
         if (fieldValue == null) {
            countValue = lite.getDefaultValue();
         } else {
            countValue = ExtensionAccess.fromFieldSetType(lite, fieldValue);
         }

         count = IntConversions.fromProtoValue(((Number)countValue).intValue());
      } else {
         count = 0;
      }

      GeneratedMessageLite.GeneratedExtension settingsExtension = RiveAnimationExtensions.settingsExtension;
      GeneratedMessageLite.GeneratedExtension settingsLite = ExtensionAccess.checkIsLite(settingsExtension);
      ExtensionAccess.verifyExtensionContainingType(elementModel, settingsLite);
      GeneratedMessageLite.ExtendableMessage settingsHolder;
      if (true != ExtensionAccess.hasField(elementModel, settingsLite)) {
         settingsHolder = null;
      } else {
         settingsHolder = extendable;
      }

      ClientConfig2 clientConfig;
      if (settingsHolder != null) {
         GeneratedMessageLite.GeneratedExtension lite = ExtensionAccess.checkIsLite(settingsExtension);
         ExtensionAccess.verifyExtensionContainingType(settingsHolder, lite);
         Object fieldValue = ExtensionAccess.getField(settingsHolder, lite);
         clientConfig = (ClientConfig2)(fieldValue == null ? lite.getDefaultValue() : ExtensionAccess.fromFieldSetType(lite, fieldValue));
      } else {
         clientConfig = null;
      }

      // The model's enabled value is used only when the 2 bit of c is set; otherwise enabled
      // starts as true. A stateCode of 0 or 1 keeps that value, 2 forces true and any other value
      // forces false. For example, stateCode 4 loads the animation disabled.
      boolean enabled = (elementModel.c & 2) != 0 ? elementModel.enabled : true;
      if (stateCode != 0) {
         if (stateCode != 1) {
            enabled = stateCode == 2;
         }
      } else {
         stateCode = 0;
      }

      // A container key is consulted only for a registered view whose model carries the container
      // extension.
      if (content.registered) {
         GeneratedMessageLite.GeneratedExtension containerLite = ExtensionAccess.checkIsLite(RiveAnimationExtensions.containerExtension);
         ExtensionAccess.verifyExtensionContainingType(elementModel, containerLite);
         if (!ExtensionAccess.hasField(elementModel, containerLite)) {
            extendable = null;
         }
      } else {
         extendable = null;
      }

      // A non-empty container key overrides the component key.
      resolveKey: {
         if (extendable != null) {
            GeneratedMessageLite.GeneratedExtension lite = ExtensionAccess.checkIsLite(RiveAnimationExtensions.containerExtension);
            ExtensionAccess.verifyExtensionContainingType(extendable, lite);
            Object fieldValue = ExtensionAccess.getField(extendable, lite);
            ContainerKeyConfig containerConfig = (ContainerKeyConfig)(fieldValue == null ? lite.getDefaultValue() : ExtensionAccess.fromFieldSetType(lite, fieldValue));
            if (containerConfig != null) {
               String containerKey = containerConfig.key;
               if (containerKey != null) {
                  if (containerKey.length() <= 0) {
                     containerKey = null;
                  }

                  if (containerKey != null) {
                     tag = containerKey;
                     break resolveKey;
                  }
               }
            }
         }

         if (tag == null || tag.length() <= 0) {
            tag = null;
         }
      }

      // A swapped session starts with no keys and state 0, so nothing from the previous session
      // carries over.
      if (sessionReplaced) {
         content.clearKey();
         content.pendingKeys.clear();
         content.pendingKey = null;
         content.state = 0;
      }

      // A new key clears the pending keys. When the session was kept, its controller and surface
      // are cleared as well; a replaced session does not need this.
      if (!KotlinHelpers.areEqual(tag, content.pendingKey)) {
         content.clearKey();
         content.pendingKeys.clear();
         if (!sessionReplaced) {
            RiveSession session = content.session;
            session.controller.clear();
            session.getSurface().clear();
         }

         content.pendingKey = tag;
      }

      RiveSession session = content.session;
      boolean listening = content.registered;
      // The property and observation listeners are attached only while the view is registered, and
      // are detached otherwise.
      session.cachedState = listening ? content.propertyListener : null;
      session.cachedFrame = listening ? content.observationListener : null;
      // stateCode 4 restarts the animation only on the transition into 4, when the session has a
      // restore pending and a live native state that is not PendingCleanup. The restart pauses the
      // session, cancels the mount and state jobs, resets the controller and surface, then
      // launches a coroutine with the old loop job and native session. Every path leaves stateCode
      // at 4.
      if (stateCode == 4) {
         if (content.state != 4 && session.pendingRestore) {
            LoopState sessionState = session.state;
            NativeSessionState nativeState;
            if (sessionState instanceof NativeSessionState) {
               nativeState = (NativeSessionState)sessionState;
            } else {
               nativeState = null;
            }

            if (nativeState == null || nativeState instanceof PendingCleanup) {
               stateCode = 4;
            } else {
               Active loopingState;
               if (nativeState instanceof Active) {
                  loopingState = (Active)nativeState;
               } else {
                  loopingState = null;
               }

               // loopJob is null unless the native state is Active.
               Job loopJob = loopingState != null ? loopingState.loopJob : null;
               session.resumePending = false;
               session.pause();
               Job mountJob = session.mountJob;
               if (mountJob != null) {
                  mountJob.cancel(null);
               }

               session.mountJob = null;
               Job stateJob = session.stateJob;
               if (stateJob != null) {
                  stateJob.cancel(null);
               }

               RiveNativeSession nativeSession = nativeState.getNativeSession();
               Choreographer2 controller = session.controller;
               controller.stop();
               controller.reset();
               session.getSurface().reset();
               session.stateJob = KotlinHelpers.launch(session.scope, null, 0, new ResetAnimationCoroutine(loopJob, nativeSession, session, null), 3);
               stateCode = 4;
            }
         } else {
            stateCode = 4;
         }
      }

      content.state = stateCode;
      boolean registeredNow = content.registered;
      // The load uses the key chosen before the container override and the enabled value computed
      // above.
      content.session.load(content.lifecycle, key, source, count, clientConfig, enabled, new LocalizedStringsCollector(elementModel, registeredNow, null));
      // A non-null tag is non-empty here, because every path turns an empty tag into null, so the
      // emptiness check below does not throw for it.
      if (tag != null) {
         SessionHolder2 registry = content.registry;
         if (registry != null) {
            if (tag.length() <= 0) {
               throw new IllegalArgumentException("Key cannot be empty");
            }

            // The registry maps the tag to a weak reference, so the entry alone does not keep the
            // view reachable. A later view with the same tag replaces the entry.
            WeakReference reference = new WeakReference<>(content);
            ((Map)registry.primary).put(tag, reference);
         }

         content.key = tag;
      }
   }

   /**
    * Converts the command to a Completable and subscribes it with a completion task and an error
    * handler tagged with tag. Nothing happens when the provider, or the converter it yields, is
    * null.
    */
   public static final void bindCommandHandler(Lazy provider, CommandProto command, CommandContext commandContext, String tag) {
      if (provider != null) {
         CommandConverter2 converter = (CommandConverter2)provider.get();
         if (converter != null) {
            Completable future = converter.convert(command, commandContext);
            DefaultTaskRunnable task = new DefaultTaskRunnable(4);
            CallbackAdapter7 adapter = new CallbackAdapter7(tag, 15);
            future.subscribe(task, new CallbackDispatcher8(adapter, 9));
         }
      }

   }
}
