/*
 * Pairs two untyped references, host and delegate, and each method casts them to the types it
 * needs. So only the methods that match how a given pair was built will work; the others throw
 * ClassCastException. The methods look up a primitive constructor for a key, forward a network
 * event, run or queue a Cronet action, find a view around a suggest edit text, and add a fragment.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;

import java.security.GeneralSecurityException;
import java.util.Collection;

import org.chromium.net.CronetEngine;

public final class ObjectPair {

    public final Object host;
    public final Object delegate;

    public ObjectPair(DelegateSource delegate, Object host) {
        this.host = host;
        this.delegate = delegate;
    }

    public final Object getPrimitive(KeyEntry keyEntry) throws GeneralSecurityException {
        Key2 key = keyEntry.key;
        // The lookup key pairs the key's concrete class with the primitive class held in
        // host.first, so a key subclass matches only if its own class was registered.
        PrimitiveConstructorKey primitiveConstructorKey = new PrimitiveConstructorKey(key.getClass(), (Class)((RegistryState)this.host).first);
        PrimitiveConstructorEntry constructor = (PrimitiveConstructorEntry)((PrimitiveConstructorRegistry)this.delegate).constructorsByKey.get(primitiveConstructorKey);
        if (constructor != null) {
            return constructor.constructPrimitive(key);
        } else {
            Class clz1 = key.getClass();
            Class clz2 = (Class)((RegistryState)this.host).first;
            throw new GeneralSecurityException("No PrimitiveConstructor registered for key class " + clz1.getName() + " and primitive " + clz2.getName());
        }
    }

    public final void notifyNetEvent(String s, String s2, boolean flag) {
        ((NetEventOwner) this.delegate).eventSink.onEvent(s, s2, flag, (String) this.host);
    }

    public final void runWhenReady(CronetEngine cronetEngine) {
        Object host = this.host;
        Runnable runnable = new DispatchRunnable28(cronetEngine, host, 10, null);
        ActionDispatcher dispatcher = (ActionDispatcher) this.delegate;
        // Without listeners the action is queued, otherwise it runs at once.
        if (dispatcher.getListeners().isEmpty()) {
            Object pendingActions = dispatcher.pendingActions;
            synchronized (pendingActions) {
                ((Collection) pendingActions).add(runnable);
            }
        } else {
            try {
                // An exception from the action is logged and swallowed, so it does not reach the
                // caller.
                runnable.run();
            } catch (Exception e) {
                LogUtil.log("NetEventNotifierImpl", 6, "Pending action threw exception", e);
            }
        }
    }

    public final View findContainerView() {
        SuggestEditText editText;
        // Sheet state 2, or showAbove while in landscape, returns the edit text's grandparent. If
        // the edit text has no parent, control falls through to the state 3 check.
        if (((SheetScrollHelper) this.host).getSheetState() == 2 || (((SuggestEditWatcher) this.delegate).showAbove && ((SuggestEditWatcher) this.delegate).isLandscape())) {
            editText = ((SuggestEditWatcher) this.delegate).editText;
            if (editText.getParent() != null) {
                return (View) editText.getParent().getParent();
            }
        }
        // State 3 returns the direct parent, which may be null; every other case returns null.
        if (((SheetScrollHelper) this.host).getSheetState() == 3) {
            return (View) ((SuggestEditWatcher) this.delegate).editText.getParent();
        }
        return null;
    }

    public final void commitFragment() {
        FragmentManager supportFragmentManager = ((WebViewPermissionConfigurator) this.host).activity.getSupportFragmentManager();
        // The fragment is added with no tag only when canRequestPermission allows it for this
        // manager; otherwise nothing happens.
        if (((WebViewPermissionConfigurator) this.host).canRequestPermission(supportFragmentManager)) {
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            backStackRecord.add((Fragment) this.delegate, null);
            backStackRecord.commit();
        }
    }

    public ObjectPair(Object delegate, Object host) {
        this.delegate = delegate;
        this.host = host;
    }

    public ObjectPair(WebViewPermissionConfigurator host, CameraPermissionFragment delegate) {
        this.delegate = delegate;
        this.host = host;
    }
}
