/*
 * Static helpers for Android views and SQLite: window-insets wiring through view tags, dimension
 * lookup, input and display queries, menu action providers, reflected method access, argument
 * binding and single-statement execution. The insets helpers share view tags. Tag 2131430653 holds
 * a platform listener that dispatchWindowInsets calls and that is restored when the callback is
 * cleared. When tag 2131430643 is set, the view's listener is left alone. Below API 30 the adapter
 * is also stored under tag 2131430644. The SQLite helpers bind Java values as 1-based parameters
 * and run a statement, closing it on every path after prepare succeeds.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.InputDevice;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.internal.view.SupportMenuItem;

public final class ViewInsetsUtil {
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat originalInsets, Rect rect) {
        // Null platform insets leave nothing to compute, so rect is cleared and the original
        // compat insets are returned unchanged.
        var insets = originalInsets.toWindowInsets();
        var result = originalInsets;
        if (insets != null) {
            // computeSystemWindowInsets fills rect with the part this view consumes and returns
            // the rest, which is wrapped again for v.
            result = WindowInsetsCompat.toWindowInsetsCompat(v.computeSystemWindowInsets(insets, rect), v);
        } else {
            rect.setEmpty();
        }

        return result;
    }

    static void dispatchWindowInsets(WindowInsets insets, View v) {
        // A tag value of any other type would make this cast throw ClassCastException; with no
        // tag, nothing is dispatched.
        var listener = (View.OnApplyWindowInsetsListener) v.getTag(2131430653);
        if (listener != null) {
            listener.onApplyWindowInsets(v, insets);
        }
    }

    public static void setWindowInsetsListener(View v, OnApplyWindowInsetsListener callback) {
        InsetsListenerAdapter listener;
        if (callback != null) {
            // A null callback gives a null adapter, which makes the view fall back to the tagged
            // listener below.
            listener = new InsetsListenerAdapter(v, callback);
        } else {
            listener = null;
        }
        if (Build.VERSION.SDK_INT < 30) {
            v.setTag(2131430644, listener);
        }
        // A non-null value under this tag blocks both installing and restoring a listener.
        if (v.getTag(2131430643) == null) {
            if (listener != null) {
                v.setOnApplyWindowInsetsListener(listener);
            } else {
                // Clearing the callback reinstalls the listener stored under 2131430653, which may
                // itself be null.
                v.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) v.getTag(2131430653));
            }
        }
    }

    public static int resolveDimension(Resources res, int id, DimensionSupplier alternative, int defaultValue) {
        int result;
        // An id of -1 asks the supplier, and a null from it fails on unboxing. An id of 0, or a
        // negative pixel size, falls back to defaultValue. Example: id 0 with defaultValue 8
        // returns 8 without touching res.
        if (id != -1) {
            int value;
            if (id != 0) {
                value = res.getDimensionPixelSize(id);
                if (value >= 0) {
                    result = value;
                    return result;
                }
            }

            result = defaultValue;
        } else {
            result = (Integer) alternative.get();
        }

        return result;
    }

    public static boolean hasMotionRange(int devId, int index, int motionRange) {
        var device = InputDevice.getDevice(devId);
        // An unknown device id and a missing range both give false.
        return device != null && device.getMotionRange(index, motionRange) != null;
    }

    public static void setActionProviderCompat(MenuItem item, ViewPresenterBase provider) {
        // Only a SupportMenuItem accepts the provider; any other item logs a warning and keeps its
        // current provider.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setSupportActionProvider(provider);
        } else {
            Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        }
    }

    public static RoundedCornerInfo getRoundedCornerCompat(Display display, int position) {
        // Rounded-corner queries need API 31; older levels, and displays without that corner, give
        // null.
        if (Build.VERSION.SDK_INT < 31) return null;
        var roundedCorner = display.getRoundedCorner(position);

        if (roundedCorner == null) return null;
        int cornerPosition = roundedCorner.getPosition();
        int displayPosition;
        // Positions 0 to 3 pass through unchanged; any other value throws IllegalArgumentException
        // built from that value.
        switch (cornerPosition) {
            case 0:
                displayPosition = 0;
                break;
            case 1:
                displayPosition = 1;
                break;
            case 2:
                displayPosition = 2;
                break;
            case 3:
                displayPosition = 3;
                break;
            default:
                String message = SharedHelpers.concatIntAfter(cornerPosition, "Invalid position: ");
                throw new IllegalArgumentException(message);
        }

        var radius = roundedCorner.getRadius();
        var center = roundedCorner.getCenter();

        var x = center.x;
        var y = center.y;

        // The center point is split into x and y for RoundedCornerInfo.
        return new RoundedCornerInfo(displayPosition, radius, x, y);
    }

    public static final Method getDispatchMethod() {
        // Reads the value held by ReflectedMethods.dispatchMethod and casts it to Method.
        return (Method) ReflectedMethods.dispatchMethod.getValue();
    }

    public static final Method getInsetsMethod() {
        return (Method) ReflectedMethods.insetsMethod.getValue();
    }

    public static final void bindArguments(ArgumentBinder program, Object[] bindArgs) {
        // A null array binds nothing and returns at once.
        if (bindArgs != null) {
            Object[] args = bindArgs;
            int index = 0;
            int count = bindArgs.length;

            for (int position = 0; position < count; ++position) {
                Object value = args[position];
                // bind indices are 1-based
                ++index;
                // Checks run in this order: null, byte array, Float or Double as double, Long,
                // Integer, Short or Byte widened to long, String as text, and Boolean as 1 or 0.
                // Anything else throws. Example: {null, 5, "a"} binds null at 1, 5L at 2 and text
                // at 3.
                if (value == null) {
                    program.bindNull(index);
                } else if (value instanceof byte[]) {
                    program.bindBlob(index, (byte[]) value);
                } else if (value instanceof Float) {
                    // The float widens to double, so 0.1f binds as about 0.10000000149, not 0.1.
                    program.bindDouble(index, ((Number) value).floatValue());
                } else if (value instanceof Double) {
                    program.bindDouble(index, ((Number) value).doubleValue());
                } else if (value instanceof Long) {
                    program.bindLong(index, ((Number) value).longValue());
                } else if (value instanceof Integer) {
                    program.bindLong(index, (long) ((Number) value).intValue());
                } else if (value instanceof Short) {
                    program.bindLong(index, (long) ((Number) value).shortValue());
                } else if (value instanceof Byte) {
                    program.bindLong(index, (long) ((Number) value).byteValue());
                } else if (value instanceof String) {
                    program.bindText(index, (String) value);
                } else {
                    if (!(value instanceof Boolean)) {
                        throw new IllegalArgumentException("Cannot bind " + value + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                    }

                    program.bindLong(index, ((Boolean) value) ? 1L : 0L);
                }
            }
        }

    }

    public static final void executeStatement(SQLiteConnection database, String query) {
        try {
            // If prepare fails, no statement exists to close, and control goes straight to the
            // outer handler.
            var statement = database.prepare(query);
            Throwable failure = null;
            try {
                // The statement is stepped once only, so any rows after the first are never read.
                statement.step();
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                // After a step failure, a close failure is attached as suppressed so the step
                // error is the one rethrown; after success, a close failure propagates itself.
                if (failure != null) {
                    try {
                        statement.close();
                    } catch (Throwable closeFailure) {
                        ThrowableHelpers.addSuppressed(failure, closeFailure);
                    }
                } else {
                    statement.close();
                }

            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning, so this throw never runs; it only satisfies
            // Java's flow rules for a method that must not fall through.
            throw sneakyThrow(thrown);
        }
    }


    public static final LatencyTracker2 createDatabase(Context context, String path, OpenHelperCallback configuration, boolean clearDirectory, boolean verifyVersion) {
        // With clearDirectory set, a null or empty path is rejected before LatencyTracker2 is
        // built; otherwise any path, even null, is passed on.
        if (clearDirectory && (path == null || path.length() == 0)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        } else {
            return new LatencyTracker2(context, path, configuration, clearDirectory, verifyVersion);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it is never checked at run time and the original throwable
        // escapes as is.
        throw (T) thrown;
    }
}
