/*
 * Static helpers for three jobs: calls to the host that report back through callbacks, content
 * pasted or dropped into a text view, and edge effects that depend on the API level. sendSuccess
 * and sendFailure each build a ResponseDispatcher and pass it to dispatchCall, which calls
 * invokeRemote and logs any RemoteException under the CarApp.Dispatch tag. invokeRemote rethrows
 * SecurityException unchanged and wraps any other RuntimeException in an MdxException, which then
 * reaches the caller of dispatchCall. The three dispatchOn* methods post their work to
 * MainThreadExecutor and do not run it on the calling thread. On SDK 31 and above the edge-effect
 * helpers use EdgeEffectApi31; below that they use a plain EdgeEffect.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.TextView;

import androidx.car.app.IOnDoneCallback;

public final class CompatUtils {
    /**
     * Invokes a remote call on host, wrapping any {@link RuntimeException} in a {@link MdxException}.
     * <p>
     * {@code SecurityException} is rethrown unchanged.
     */
    public static Object invokeRemote(String name, HostProvider hostProvider) {
        // SecurityException is itself a RuntimeException, so its clause has to come before the
        // general one or it would be wrapped too.
        try {
            return hostProvider.call();
        } catch (SecurityException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new MdxException(SharedHelpers.concatSandwich(name, "Remote ", " call failed"), e);
        }
    }

    public static void dispatchOnDone(
            IOnDoneCallback callback, String name, ValueProvider valueProvider) {
        // The typed null as the last argument picks the DispatchRunnable3 constructor. This call
        // passes callback, name, provider with mode 4, while dispatchOnDoneNoCallback passes
        // lifecycle, provider, name with mode 3, so keep each order when editing.
        MainThreadExecutor.execute(new DispatchRunnable3((Object) callback, (Object) name, (Object) valueProvider, 4, (short[]) null));
    }

    public static void dispatchOnDoneNoCallback(HostLifecycle lifecycle, String name, ValueProvider valueProvider) {
        MainThreadExecutor.execute(new DispatchRunnable3((Object) lifecycle, (Object) valueProvider, (Object) name, 3, (char[]) null));
    }

    public static void dispatchOnFinish(
            HostLifecycle lifecycle, IOnDoneCallback callback, String name, ValueProvider valueProvider) {
        // Both the lifecycle and the callback go to one DispatchRunnable2, which runs later on the
        // main thread.
        MainThreadExecutor.execute(new DispatchRunnable2(lifecycle, callback, name, valueProvider, 0));
    }

    /** Invokes a method on host and logs any {@link RemoteException} thrown */
    public static void dispatchCall(String name, HostProvider hostProvider) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The result of the remote call is dropped. An MdxException from invokeRemote is
            // unchecked and is not caught here, so it reaches the caller.
            invokeRemote(name, hostProvider);
        } catch (RemoteException e) {
            Log.e("CarApp.Dispatch", "Host unresponsive when dispatching call ".concat(name), e);
        }
    }

    /**
     * Dispatch a failure to an {@link IOnDoneCallback}.
     */
    public static void sendFailure(IOnDoneCallback callback, String name, Throwable throwable) {
        // Apart from the payload, the only difference from sendSuccess is the mode passed to the
        // dispatcher: 0 here, 1 there.
        ResponseDispatcher dispatcher = new ResponseDispatcher(callback, throwable, name, 0);
        // String.valueOf lets a null name through, giving the label "null onFailure".
        dispatchCall(String.valueOf(name).concat(" onFailure"), dispatcher);
    }

    /**
     * Dispatch a success to an {@link IOnDoneCallback}.
     */
    public static void sendSuccess(IOnDoneCallback callback, String name, Object result) {
        ResponseDispatcher dispatcher = new ResponseDispatcher(callback, result, name, 1);
        // Unlike sendFailure, a null name throws NullPointerException here before anything is
        // dispatched.
        dispatchCall(name.concat(" onSuccess"), dispatcher);
    }

    public static final ContentPayload onReceiveContent(View view, ContentPayload discard) {
        ContentPayloadInfo compat = discard.info;
        // A payload whose source is 2 is handed back untouched for the caller to deal with. Every
        // other payload is inserted into the view and consumed, and the method returns null.
        if (compat.getSource() == 2) return discard;

        ClipData clip = compat.getClip();
        int flags = compat.getFlags();
        // The view must be a TextView whose text is an Editable, or these casts throw
        // ClassCastException.
        TextView barSearchIcon = (TextView) view;
        Editable editable = (Editable) barSearchIcon.getText();
        Context context = barSearchIcon.getContext();
        boolean replaceFirst = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence text;

            // When flag bit 1 is set, each item is turned into plain text and Spanned results are
            // flattened to String, which drops their styling. Otherwise styled text is kept.
            if ((flags & 1) != 0) {
                text = item.coerceToText(context);
                if (text instanceof Spanned) {
                    text = text.toString();
                }
            } else {
                text = item.coerceToStyledText(context);
            }

            if (text != null) {
                // The first item with text replaces the current selection. Each later item is
                // appended at the cursor after a newline, so three items come out as "a\nb\nc".
                if (!replaceFirst) {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Start and end are ordered and then clamped at 0, because the selection can
                    // be reversed or absent (-1). For example, start 7 and end 3 replace the range
                    // 3..7, while an absent selection inserts at offset 0.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, max2);
                    editable.replace(max, max2, text);
                } else {
                    CharSequence insertedTextNewLine = "\n";
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    editable.insert(selectionEnd, insertedTextNewLine);
                    // The selection end is read again because inserting the newline can move it,
                    // and the item text must follow the newline.
                    selectionEnd = Selection.getSelectionEnd(editable);
                    editable.insert(selectionEnd, text);
                }
                replaceFirst = true;
            }
        }
        return null;
    }

    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        // Before SDK 31 there is no stretch distance to query, so 0 is reported.
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0F;
    }

    public static float onPullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPull(edgeEffect, deltaDistance, displacement);
        } else {
            // On older releases the pull is applied and the whole deltaDistance is reported as
            // consumed.
            edgeEffect.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
    }

    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        // Below SDK 31 the attribute set is ignored.
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.create(context, attrs) : new EdgeEffect(context);
    }

}
