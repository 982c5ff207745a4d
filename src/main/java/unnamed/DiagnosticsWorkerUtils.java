/*
 * Gathers diagnostic details for each WorkSpec in a list: the system id stored under its
 * generational id, its names and tags joined with commas, and its state name. Each spec costs
 * three DAO lookups, so a list of n specs makes 3n queries.
 */
package unnamed;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.Logger;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkNameDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTagDao;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

public final class DiagnosticsWorkerUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Logger.tagWithPrefix("DiagnosticsWrkr");
    }

    public static final void printWorkSpecs(WorkNameDao firstListSource, WorkTagDao secondListSource, SystemIdInfoDao entrySource, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every list element must be a WorkSpec, or the cast throws ClassCastException.
            WorkSpec item = (WorkSpec) it.next();
            SystemIdInfo entry = entrySource.getSystemIdInfo(WorkSpecKt.generationalId(item));
            // A spec with no stored SystemIdInfo yields null here instead of failing.
            Integer entryValue = entry != null ? entry.systemId : null;
            String id = item.id;
            // A limit of -1 means no truncation, so the "..." marker is never added.
            String joinedFirst = CollectionsKt.joinToString(firstListSource.getNamesForWorkSpecId(id), ",", "", "", -1, "...", null);
            String joinedSecond = CollectionsKt.joinToString(secondListSource.getTagsForWorkSpecId(id), ",", "", "", -1, "...", null);
            item.state.name();
        }
    }
}
