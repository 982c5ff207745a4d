package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

public final class DiagnosticsWorkerUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        dqh.a("DiagnosticsWrkr");
    }

    /**
     * An empty list does nothing, and any element that is not a dvq throws ClassCastException.
     */
    public static final void printWorkSpecs(dvj firstListSource, dwc secondListSource, dvf entrySource, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            dvq item = (dvq) it.next();
            dve entry = entrySource.a(avj.s(item));
            // A spec with no entry gives a null entryValue rather than failing.
            Integer entryValue = entry != null ? entry.c : null;
            String id = item.c;
            String joinedFirst = CollectionsKt.joinToString(firstListSource.a(id), ",", "", "", -1, "...", null);
            String joinedSecond = CollectionsKt.joinToString(secondListSource.a(id), ",", "", "", -1, "...", null);
            String label = item.e;
            item.d.name();
        }
    }
}
