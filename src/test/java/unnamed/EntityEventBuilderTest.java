/*
 * Builds entity events through EntityEvent.newBuilder() and checks a built event's getters, as
 * well as the IllegalStateException that build() throws while required fields are unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The offline store's entity events, built through EntityEvent.newBuilder. */
public class EntityEventBuilderTest {
    @Test
    public void eventWithoutDataBuilds() {
        EntityEventBuilder builder = EntityEvent.newBuilder();
        // The event type is assigned to the builder field directly; the other two fields go
        // through setters.
        builder.entityEventType = EntityEventType.DELETE;
        // Type 0 still counts as set, so presence is tracked apart from the value.
        builder.setEntityType(0);
        builder.setEntityId("video1");
        EntityEvent event = builder.build();
        assertEquals(EntityEventType.DELETE, event.getEventType());
        assertEquals(0, event.getType());
        assertEquals("video1", event.getEntityId());
        // Entity data is optional and reads back as null when it was never set.
        assertNull(event.getEntityData());
    }

    @Test
    public void missingTypeEntityTypeAndIdAreNamed() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> EntityEvent.newBuilder().build());
        // The message lists the missing fields in the order entityEventType, entityType, entityId.
        assertEquals("Missing required properties: entityEventType entityType entityId", e.getMessage());
        EntityEventBuilder untyped = EntityEvent.newBuilder();
        untyped.entityEventType = EntityEventType.ADD;
        untyped.setEntityId("video1");
        IllegalStateException noType = assertThrows(IllegalStateException.class, untyped::build);
        // After the event type and id are set, only entityType is named.
        assertEquals("Missing required properties: entityType", noType.getMessage());
    }

    @Test
    public void nullIdIsRejected() {
        // A null id is refused by the setter itself, before build() is called.
        assertThrows(NullPointerException.class, () -> EntityEvent.newBuilder().setEntityId(null));
    }
}
