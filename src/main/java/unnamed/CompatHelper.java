/*
 * Static helpers for Android platform features. They forward pointer-icon and drag-and-drop calls
 * to View, build Clock3 sessions, and run reflective checks that turn reflection failures into
 * false. They also test Method signatures, choose a PlatformCompat by SDK level, read an
 * activity's window token and parse the window sidecar API version string. The static methods
 * share no state: each works only on its arguments or on platform values it reads.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.PointerIcon;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.window.sidecar.SidecarProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public class CompatHelper {

    public static void setPointerIcon(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }

    public static void updateDragShadow(View view, View.DragShadowBuilder dragShadowBuilder) {
        view.updateDragShadow(dragShadowBuilder);
    }

    public static boolean startDragAndDrop(View view, ClipData clipData, View.DragShadowBuilder dragShadowBuilder, Object obj, int i) {
        return view.startDragAndDrop(clipData, dragShadowBuilder, obj, i);
    }

    /**
     * The getClass calls throw NullPointerException for a null owner or context before any Clock3
     * is built.
     */
    public static Clock3 createSession(SessionOwner owner, CoroutineContext commandQueueResultHandle) {
        owner.getClass();
        commandQueueResultHandle.getClass();
        return new Clock3(owner, commandQueueResultHandle);
    }

    /**
     * ExecutorsKt.from turns the executor into a coroutine dispatcher, so Clock3 gets a
     * CoroutineContext backed by that executor; null arguments throw NullPointerException first.
     */
    public static Clock3 createSessionOnExecutor(SessionOwner owner, Executor executor) {
        owner.getClass();
        executor.getClass();
        CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
        return new Clock3(owner, dispatcher);
    }

    /**
     * Runs func, which must return a Boolean, and returns that answer, logging className under the
     * ReflectionGuard tag when it is false. If func throws ClassNotFoundException,
     * NoSuchMethodException or NoSuchFieldException, the result is false and the log names the
     * cause, e.g. NoSuchMethod: followed by className. Any other exception propagates to the
     * caller.
     */
    public static boolean checkReflection(String className, Function0 func) {
        try {
            // Never taken; lets the checked reflection exceptions below be caught.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            boolean shouldChoose = ((Boolean) func.invoke()).booleanValue();
            if (!shouldChoose) {
                Log.e("ReflectionGuard", className);
            }
            return shouldChoose;
        } catch (ClassNotFoundException e) {
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(className));
            return false;
        } catch (NoSuchMethodException e) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(className));
            return false;
        } catch (NoSuchFieldException e) {
            Log.e("ReflectionGuard", "NoSuchField: ".concat(className));
            return false;
        }
    }

    /**
     * Returns true when func runs without throwing, ignoring its return value, and false when it
     * throws ClassNotFoundException or NoClassDefFoundError; other throwables propagate.
     */
    public static boolean checkClassLoads(Function0 func) {
        try {
            // Never taken; lets ClassNotFoundException be caught below.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            func.invoke();
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }

    /**
     * True only when the declared return type equals cls exactly, so a subtype or supertype gives
     * false; a null cls throws NullPointerException.
     */
    public static boolean returnsType(Method method, Class cls) {
        cls.getClass();
        return method.getReturnType().equals(cls);
    }

    public static boolean isPublic(Method method) {
        return Modifier.isPublic(method.getModifiers());
    }

    /**
     * Unwraps the Kotlin class to its Java class and delegates to returnsType; a handle that is
     * not a ClassReference throws ClassCastException.
     */
    public static boolean returnsTypeOf(Method method, KClass handle) {
        return returnsType(method, ((ClassReference) handle).getJClass());
    }

    public void onEvent(int event) {
        
    }

    public void onScroll(int offset, float x, int y) {
        
    }

    public void onState(int state) {
    }

    /**
     * Chooses by SDK_INT: 34 and above gets the api34 variant, 30 to 33 the Api30PlatformCompat
     * instance, and anything lower the legacy variant, so SDK 31 yields
     * Api30PlatformCompat.instance.
     */
    public static PlatformCompat selectFactory() {
        int versionCode = Build.VERSION.SDK_INT;
        if (versionCode >= 34) {
            return PlatformCompatVariants.api34;
        } else if (versionCode >= 30) {
            return Api30PlatformCompat.instance;
        } else {
            return PlatformCompatVariants.legacy;
        }
    }

    /**
     * Walks activity, window and layout params, returning null as soon as any of them is null,
     * otherwise the params' token.
     */
    public static IBinder getWindowToken(Activity activity) {
        if (activity != null) {
            Window win = activity.getWindow();
            if (win != null) {
                WindowManager.LayoutParams layoutParam = win.getAttributes();
                if (layoutParam != null) {
                    return layoutParam.token;
                }
            }
        }
        return null;
    }

    /**
     * Parses the sidecar API version as major.minor.patch with an optional dash suffix: 1.2.3-beta
     * gives 1, 2, 3 and beta, while 1.2.3 gives an empty suffix. A null, empty, blank or
     * non-matching string returns null, as does a missing sidecar class or an
     * UnsupportedOperationException. A number part too large for int makes parseInt throw
     * NumberFormatException, which is not caught here.
     */
    public static ParsedVersion parseApiVersion() {
        try {
            String versionStr = SidecarProvider.getApiVersion();
            if (!TextUtils.isEmpty(versionStr) && versionStr != null && !StringsKt.isBlank(versionStr)) {
                // The minor and patch groups are both required, so 1.2 does not match and the
                // method returns null.
                Matcher match = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(versionStr);
                if (match.matches()) {
                    String m1 = match.group(1);
                    if (m1 != null) {
                        int i1 = Integer.parseInt(m1);
                        String m2 = match.group(2);
                        if (m2 != null) {
                            int i2 = Integer.parseInt(m2);
                            String m3 = match.group(3);
                            if (m3 != null) {
                                int i3 = Integer.parseInt(m3);
                                String m4 = "";
                                if (match.group(4) != null) {
                                    m4 = match.group(4);
                                }
                                return new ParsedVersion(i1, i2, i3, Objects.requireNonNull(m4));
                            }
                        }
                    }
                }
            }
            return null;
        } catch (java.lang.NoClassDefFoundError e) {
            return null;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }
}
