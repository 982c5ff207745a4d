/*
 * Supplier whose classId picks which new object each get call returns: most ids give a fresh
 * ArrayList, some a HashSet, one a HashMap. Every call builds a new instance, so callers never
 * share a collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.function.Supplier;

public final class DefaultCollectionSupplier implements Supplier {

   private final int classId;
   public DefaultCollectionSupplier(int type) {
        this.classId = type;
   }
    @Override
    public final Object get() {
        Object next;
        // Ids not listed, including negatives, fall through to default and give an ArrayList.
        switch(classId) {
            // Id 0 returns an IllegalStateException as a value and does not throw it, so the
            // caller decides whether to throw.
            case 0:
                next = new IllegalStateException("MusicEntityMigrationMilestoneController not bound");
                break;
            case 1:
                next = new ArrayList();
                break;
            case 2:
                next = new ArrayList();
                break;
            case 3:
                // Ids 3, 4, 8 and 18 give a HashSet.
                next = new HashSet();
                break;
            case 4:
                next = new HashSet();
                break;
            case 5:
                next = new ArrayList();
                break;
            case 6:
                next = new ArrayList();
                break;
            case 7:
                next = new ArrayList();
                break;
            case 8:
                next = new HashSet();
                break;
            case 9:
                next = new ArrayList();
                break;
            case 10:
                next = new ArrayList();
                break;
            case 11:
                next = new ArrayList();
                break;
            case 12:
                // Id 12 is the only one that gives a HashMap.
                next = new HashMap();
                break;
            case 13:
                next = new ArrayList();
                break;
            case 14:
                next = new ArrayList();
                break;
            case 15:
                next = new ArrayList();
                break;
            case 16:
                next = new ArrayList();
                break;
            case 17:
                next = new ArrayList();
                break;
            case 18:
                next = new HashSet();
                break;
            case 19:
                next = new ArrayList();
                break;
            default:
                next = new ArrayList();
                break;
        }

        return next;
    }
}
