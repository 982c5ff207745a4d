package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A route unselect with nothing cached falls back to builder() defaults, which build as they are. */
public class UnselectedRoutePropertiesTest {

    @Test
    public void builderPresetsEveryPropertyToItsDefault() {
        UnselectedRouteProperties defaults = UnselectedRouteProperties.builder().build();
        assertEquals(new UnselectedRouteProperties(false, QueueTransitionType.DEFAULT, false), defaults);

        UnselectedRouteBuilder builder = UnselectedRouteProperties.builder();
        builder.setDisconnectedBySelectingDefaultRoute(true);
        UnselectedRouteProperties overridden = builder.build();
        assertEquals(false, overridden.isUnselectUserInitiated);
        assertEquals(QueueTransitionType.DEFAULT, overridden.queueTransferType);
        assertEquals(true, overridden.isDisconnectedBySelectingDefaultRoute);
    }
}
