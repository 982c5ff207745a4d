/*
 * Checks that EntityEventType.fromEntityData picks the kind of change from which of an update's
 * before and after entities are present.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The kind of an offline store change, told from the entity before and after it. */
public class EntityEventTypeTest {
    /**
     * Any non-null entity serves here; only its presence matters to these tests.
     */
    private static final Entity2 ENTITY = DownloadState2.newBuilder("video1").resolveSpec(null);

    @Test
    public void presenceBeforeAndAfterGivesTheKind() {
        assertEquals(EntityEventType.ADD, EntityEventType.fromEntityData(new EntityUpdate("k", null, ENTITY)));
        // The same entity on both sides counts as an update, so the kind depends on presence, not
        // on whether the entity changed.
        assertEquals(EntityEventType.UPDATE, EntityEventType.fromEntityData(new EntityUpdate("k", ENTITY, ENTITY)));
        assertEquals(EntityEventType.DELETE, EntityEventType.fromEntityData(new EntityUpdate("k", ENTITY, null)));
    }

    @Test
    public void noEntityEitherSideIsUnknown() {
        assertEquals(EntityEventType.UNKNOWN, EntityEventType.fromEntityData(new EntityUpdate("k", null, null)));
    }
}
