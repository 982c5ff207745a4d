/*
 * Looks up Android resources by id and by name. resourceExists probes an id by opening it as XML.
 * findDrawableResourceId resolves the first qualifying name in a ResourceList to an id, caching
 * results in a static ConcurrentHashMap keyed by type plus name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.concurrent.ConcurrentHashMap;

import libcore.io.Memory;

public final class ResourceHelper {

    public static final int DEFAULT_FLAGS = 0;
    static final ConcurrentHashMap drawableIdCache = new ConcurrentHashMap();
    static final ConcurrentHashMap scratchCache = new ConcurrentHashMap();
    static final ConcurrentHashMap aliasCache = new ConcurrentHashMap();

    public static Boolean resourceExists(Context context, Integer num) {
        try {
            // A found resource yields TRUE once its parser is closed; a NotFoundException yields
            // FALSE.
            XmlResourceParser xml = context.getResources().getXml(num.intValue());
            if (xml != null) {
                xml.close();
            }
            return Boolean.TRUE;
        } catch (Resources.NotFoundException unused) {
            return Boolean.FALSE;
        }
    }

    public static int findDrawableResourceId(Context context, ResourceList resourceList) {
        int count = resourceList.getCount();
        int i2 = 0;
        for (int i3 = 0; i3 < count; i3++) {
            ResourceItem item = resourceList.getItem(i3);
            // The first item that has an icon and whose child has presence bit 2 set decides the
            // result; later items are never examined.
            if (item.hasIcon()) {
                ResourceName child = item.getChild();
                if ((Memory.peekByte(child.pointer + 8) & 2) != 0) {
                    String name = child.getName();
                    String type;
                    // List types 4 and 5 resolve against raw resources; every other type uses
                    // drawable.
                    if (resourceList.getType() == 5 || resourceList.getType() == 4) {
                        type = "raw";
                    } else {
                        type = "drawable";
                    }
                    String nameKey = String.valueOf(name);
                    // The loader runs only when the key is absent. For example, type drawable and
                    // name ic_star form the key drawableic_star.
                    MultiFunction loader = new MultiFunction(context, name, type, 7);
                    // Resolved ids are cached per type and name
                    return (Integer) drawableIdCache.computeIfAbsent(type.concat(nameKey), loader);
                }
            }
        }
        // Returns 0 when no item qualifies.
        return i2;
    }
}
