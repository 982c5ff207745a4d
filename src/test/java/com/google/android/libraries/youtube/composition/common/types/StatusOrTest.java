package com.google.android.libraries.youtube.composition.common.types;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.grpc.Status;
import org.junit.Test;

/** The composition runtime's result holder: ok exactly when a value is held. */
public class StatusOrTest {
    @Test
    public void aValueIsOk() {
        assertTrue(StatusOr.fromValue("clip").ok());
    }

    @Test
    public void aStatusOrAMissingValueIsNotOk() {
        assertFalse(StatusOr.fromStatus(Status.INTERNAL).ok());
        assertFalse(StatusOr.fromValue(null).ok());
    }
}
