package unnamed;

import java.util.LinkedHashMap;

/**
 * The entries registered for one font family on one queue (RiveSharedFontCache.lruChain): each
 * entry's registration count and acquire callback in refs, in registration order, and owner, the
 * entry that currently provides the family.
 */
public final class FamilySubscription {
    public final LinkedHashMap<NotificationHelper, ColorResolver> refs = new LinkedHashMap<>();
    public NotificationHelper owner;
}
