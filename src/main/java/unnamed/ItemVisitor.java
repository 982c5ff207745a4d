/*
 * Function over an ImmutableMap that registers each map value, as a FileGroup3, with the
 * DataPushClient using the fixed flag. Keys are ignored, an empty map makes no calls, and apply
 * always returns null.
 */
package unnamed;

import java.util.Iterator;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;

public final class ItemVisitor implements Function {
    public final DataPushClient visitor;
    public final boolean flag;

    public ItemVisitor(DataPushClient dataPushClient, boolean z) {
        this.visitor = dataPushClient;
        this.flag = z;
    }

    @Override
    public final Object apply(Object obj) {
        DataPushClient dataPushClient;
        FileGroup3 fileGroup3;
        Iterator iterator = ((ImmutableMap) obj).values().iterator();
        while (iterator.hasNext()) {
            boolean z = this.flag;
            dataPushClient = this.visitor;
            fileGroup3 = (FileGroup3) iterator.next();
            dataPushClient.registerStream(fileGroup3, z);
        }
        return null;
    }
}
