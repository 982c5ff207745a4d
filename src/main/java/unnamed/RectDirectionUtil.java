/*
 * Static helpers for two jobs. The rect methods do directional focus geometry for the View focus
 * directions 17 (left), 33 (up), 66 (right) and 130 (down), and any other direction throws
 * IllegalArgumentException. They test whether one rect lies in a direction from another and
 * whether it overlaps the source's beam, measure the gap and the center offset, and decide whether
 * a candidate beats the current best. checkStorageError decides whether a storage failure is
 * returned wrapped as a StorageException, and normalizeName makes names comparable.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class RectDirectionUtil {

    public static final String normalizeName(String name) {
        // Locale.US keeps lowercasing independent of the device locale; only plain spaces are
        // removed, so "My Name" becomes "myname" while tabs stay.
        String lowerCase = name.toLowerCase(Locale.US);
        return lowerCase.replace(" ", "");
    }

    /**
     * Returns the given error unchanged, or a StorageException wrapping it when the per-user
     * ce_available property is not "true" and a test file cannot be created in directory.
     */
    public static final Exception checkStorageError(String directory, Exception error) {
        Exception result = error;
        boolean storageAvailable = false;
        try {
            // Read through reflection because SystemProperties is hidden platform API; any failure
            // here leaves storageAvailable false and is attached to the error as suppressed.
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class, String.class});
            // The user id is the first int written by UserHandle.writeToParcel
            int userId = 0;
            Parcel parcel = null;
            try {
                parcel = Parcel.obtain();
                android.os.Process.myUserHandle().writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                // If writing or reading the parcel fails, userId stays 0.
                userId = parcel.readInt();
            } catch (Throwable ignored) {
            } finally {
                if (parcel != null) {
                    parcel.recycle();
                }
            }
            // The property name is built from the user id, with "false" as the default, so an
            // unset property counts as unavailable.
            Object value = method.invoke(null, new Object[]{SharedHelpers.joinWithAffixes(userId, "sys.user.", ".ce_available"), "false"});
            if (((String) value).equals("true")) {
                storageAvailable = true;
            }
        } catch (Throwable t) {
            ExceptionUtils.addSuppressed(result, t);
        }
        // A null directory skips the probe, and the error is returned as it came in.
        if (!storageAvailable && directory != null) {
            // Probe whether a file can be created in the directory
            File file = new File(directory, "siblingTestFile.txt");
            // Removes a leftover test file first, so createNewFile attempts a fresh create.
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                // Only an IOException wraps the error; a create that returns false leaves it
                // unwrapped.
                result = new StorageException(result);
            } finally {
                // The test file is deleted whether or not creation worked.
                file.delete();
            }
        }
        return result;
    }

    /**
     * Distance from the source's edge to the destination's facing edge in the given direction,
     * clamped at 0 when they overlap: for 66, source right 100 and dest left 130 give 30, and dest
     * left 90 gives 0.
     */
    public static int getGapInDirection(int direction, Rect sourceRect, Rect destRect) {
        switch (direction) {
            case 17:
                return Math.max(0, sourceRect.left - destRect.right);
            case 33:
                return Math.max(0, sourceRect.top - destRect.bottom);
            case 66:
                return Math.max(0, destRect.left - sourceRect.right);
            case 130:
                return Math.max(0, destRect.top - sourceRect.bottom);
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Offset between centers on the axis across the direction, with halves rounded down: for 17,
     * tops 0 and 20 with heights 10 and 7 give centers 5 and 23, so 18.
     */
    public static int getAlignmentDistance(int direction, Rect r1, Rect r2) {
        switch (direction) {
            case 17:
            case 66:
                return Math.abs(r1.top + r1.height() / 2 - (r2.top + r2.height() / 2));
            case 33:
            case 130:
                return Math.abs(r1.left + r1.width() / 2 - (r2.left + r2.width() / 2));
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Returns true only when the candidate is in the source's beam and best is not; for left and
     * right that is enough, and for up and down it is enough when best does not lie fully in the
     * direction.
     */
    public static boolean isBestCandidate(int direction, Rect source, Rect candidate, Rect best) {
        boolean candidateInBeam = isInBeam(direction, source, candidate);
        boolean bestInBeam = isInBeam(direction, source, best);
        if (bestInBeam || !candidateInBeam) {
            return false;
        }
        boolean bestInDirection;
        switch (direction) {
            case 17:
                bestInDirection = source.left >= best.right;
                break;
            case 33:
                bestInDirection = source.top >= best.bottom;
                break;
            case 66:
                bestInDirection = source.right <= best.left;
                break;
            case 130:
                bestInDirection = source.bottom <= best.top;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        if (!bestInDirection || direction == 17 || direction == 66) {
            return true;
        }
        // Vertically the candidate only wins if it is closer than the far edge of the best rect
        int farEdgeDistance = direction == 33 ? source.top - best.top : best.bottom - source.bottom;
        return getGapInDirection(direction, source, candidate) < Math.max(1, farEdgeDistance);
    }

    /**
     * For 17, dest must reach past the source to the left: source right beyond dest right, or
     * source left at or beyond dest right, plus source left strictly beyond dest left. Source
     * 50..100 with dest 0..80 passes; dest 0..100 fails.
     */
    public static boolean isInDirection(Rect sourceRect, Rect destRect, int direction) {
        boolean inDirection = false;
        switch (direction) {
            case 17:
                if (sourceRect.right > destRect.right || sourceRect.left >= destRect.right) {
                    if (sourceRect.left > destRect.left) {
                        inDirection = true;
                    }
                    return inDirection;
                }
                return false;
            case 33:
                if (sourceRect.bottom > destRect.bottom || sourceRect.top >= destRect.bottom) {
                    if (sourceRect.top > destRect.top) {
                        inDirection = true;
                    }
                    return inDirection;
                }
                return false;
            case 66:
                if (sourceRect.left < destRect.left || sourceRect.right <= destRect.left) {
                    if (sourceRect.right < destRect.right) {
                        inDirection = true;
                    }
                    return inDirection;
                }
                return false;
            case 130:
                if (sourceRect.top < destRect.top || sourceRect.bottom <= destRect.top) {
                    if (sourceRect.bottom < destRect.bottom) {
                        inDirection = true;
                    }
                    return inDirection;
                }
                return false;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    private static boolean isInBeam(int direction, Rect sourceRect, Rect destRect) {
        // Spans on the cross axis must overlap; touching edges count, since only strictly
        // separated spans return false.
        if (direction == 17 || direction == 66) {
            if (destRect.bottom < sourceRect.top || destRect.top > sourceRect.bottom) {
                return false;
            }
            return true;
        } else if (direction == 33 || direction == 130) {
            if (destRect.right < sourceRect.left || destRect.left > sourceRect.right) {
                return false;
            }
            return true;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }
}
