/*
 * Checks a caster statistics snapshot and, when it is complete, writes a caster-category label
 * and, if the device is connected, a network-type label into a shared property map. The label
 * comes from a CasterCategory built from seven of the snapshot's counts. The network type is the
 * key of the first entry in CasterRegistry.networkTypes whose predicate accepts the registry's
 * network monitor. An incomplete snapshot is not written at all; instead an IllegalStateException
 * lists every missing property.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Predicate;

public final class CasterStatsConsumer implements Callback10 {
    /**
     * Snapshot read on each accept call; its presentBits and pageType decide between writing
     * labels and throwing.
     */
    public final Bounds3 stats;
    /**
     * Output map that receives the "mdx_caster_category" and "mdx_network_type" entries.
     */
    public final Map properties;
    /**
     * Supplies the network monitor tested against each network-type predicate.
     */
    public final CasterRegistry registry;

    public CasterStatsConsumer(CasterRegistry casterRegistry, Bounds3 casterStats, Map map) {
        this.registry = casterRegistry;
        this.stats = casterStats;
        this.properties = map;
    }

    @Override
    public final void accept(Object obj) {
        String str;
        Bounds3 casterStats = this.stats;
        // All 15 flagged properties and the page type must be set.
        if (casterStats.presentBits == 32767 && casterStats.pageType != 0) {
            // Counts are passed month, day, week for connections, then for available sessions,
            // then the caster count.
            CasterCategory casterCategory = new CasterCategory(casterStats.mdxConnectionCountMonth, casterStats.mdxConnectionCountDay, casterStats.mdxConnectionCountWeek, casterStats.castAvailableSessionCountMonth, casterStats.castAvailableSessionCountDay, casterStats.castAvailableSessionCountWeek, casterStats.casterCount);
            String str2 = "unknown";
            // Codes 1 to 4 map to "never", "seldom", "sometimes" and "frequent"; code 0 or any
            // other value keeps "unknown".
            int i = casterCategory.category;
            if (i != 0) {
                if (i == 1) {
                    str2 = "never";
                } else if (i == 2) {
                    str2 = "seldom";
                } else if (i == 3) {
                    str2 = "sometimes";
                } else if (i == 4) {
                    str2 = "frequent";
                }
            }
            Map map = this.properties;
            CasterRegistry casterRegistry = this.registry;
            map.put("mdx_caster_category", str2);
            NetworkStateMonitor networkStateMonitor = casterRegistry.networkMonitor;
            // When not connected, str stays null and no network-type entry is written.
            if (networkStateMonitor.isConnected()) {
                // The first matching predicate in the map's iteration order wins; if none match,
                // the type is "UNKNOWN".
                Iterator it = CasterRegistry.networkTypes.entrySet().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (((Predicate) entry.getValue()).test(networkStateMonitor)) {
                            str = (String) entry.getKey();
                            break;
                        }
                    } else {
                        str = "UNKNOWN";
                        break;
                    }
                }
            } else {
                str = null;
            }
            if (str != null) {
                map.put("mdx_network_type", str);
            }
            return;
        }
        // Each missing name is appended with a leading space. For example, presentBits 0x7FFE with
        // pageType set yields "Missing required properties: mdxConnectionCountDay".
        StringBuilder builder = new StringBuilder();
        if ((casterStats.presentBits & 1) == 0) {
            builder.append(" mdxConnectionCountDay");
        }
        if ((casterStats.presentBits & 2) == 0) {
            builder.append(" mdxConnectionCountWeek");
        }
        if ((casterStats.presentBits & 4) == 0) {
            builder.append(" mdxConnectionCountMonth");
        }
        if ((casterStats.presentBits & 8) == 0) {
            builder.append(" castAvailableSessionCountDay");
        }
        if ((casterStats.presentBits & 0x10) == 0) {
            builder.append(" castAvailableSessionCountWeek");
        }
        if ((casterStats.presentBits & 0x20) == 0) {
            builder.append(" castAvailableSessionCountMonth");
        }
        // pageType has no bit of its own; it counts as missing when its value is 0, and its name
        // is listed between the 0x20 and 0x40 names.
        if (casterStats.pageType == 0) {
            builder.append(" pageType");
        }
        if ((casterStats.presentBits & 0x40) == 0) {
            builder.append(" currentVideoDuration");
        }
        if ((casterStats.presentBits & 0x80) == 0) {
            builder.append(" fullScreen");
        }
        if ((casterStats.presentBits & 0x100) == 0) {
            builder.append(" hd");
        }
        if ((casterStats.presentBits & 0x200) == 0) {
            builder.append(" sd");
        }
        if ((casterStats.presentBits & 0x400) == 0) {
            builder.append(" playlistPlayback");
        }
        if ((casterStats.presentBits & 0x800) == 0) {
            builder.append(" videoControlsVisible");
        }
        if ((casterStats.presentBits & 0x1000) == 0) {
            builder.append(" uncastedVideoCount");
        }
        if ((casterStats.presentBits & 0x2000) == 0) {
            builder.append(" currentTime");
        }
        if ((casterStats.presentBits & 0x4000) == 0) {
            builder.append(" casterCategory");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }
}
