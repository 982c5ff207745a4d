/*
 * Supplier whose get returns an object chosen by the integer case number given at construction.
 * The results are empty ArrayList, HashSet, LinkedHashMap or PriorityQueue containers,
 * Boolean.TRUE, or exceptions with fixed messages. Exceptions are returned, not thrown, so the
 * supplier fits wherever a lazily built error is expected, for example Optional.orElseThrow. A
 * number outside 0–19 falls through the switch to a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.PriorityQueue;
import java.util.function.Supplier;

public final class ObjectFactory implements Supplier {
    private final int caseId;

    public ObjectFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 17: {
                return new IllegalStateException("Segment not found in MediaComposition");
            }

            case 16: {
                return new ArrayList();
            }

            case 18: {
                return new IllegalStateException("Segment could not be found in EditorMediaComposition.");
            }

            case 6: {
                return new ArrayList();
            }

            case 7: {
                return new HashSet();
            }

            case 5: {
                return new ArrayList();
            }

            case 4: {
                return new LinkedHashMap();
            }

            case 3: {
                return new ArrayList();
            }

            case 9: {
                return new ArrayList();
            }

            case 8: {
                return new ArrayList();
            }

            case 11: {
                return new ArrayList();
            }

            case 10: {
                // No comparator is given, so elements added later must be Comparable with each
                // other or adding them throws ClassCastException.
                return new PriorityQueue();
            }

            case 15: {
                return new PriorityQueue();
            }

            case 13: {
                return new TimelineException("Unable to calculate the time range for the trigger.", 116);
            }

            case 19: {
                // The one case that returns a shared constant; every other branch creates a new
                // object on each call.
                return Boolean.TRUE;
            }

            case 12: {
                return new IllegalStateException("Unable to parse the ad player response from the AdIntro renderer.");
            }

            case 14: {
                return new TimelineException("Unable to calculate the time range for the trigger.", 116);
            }

            case 0: {
                return new HashSet();
            }

            case 1: {
                return new ArrayList();
            }

            case 2: {
                return new ArrayList();
            }
        }
        return new ArrayList();
    }
}
