/*
 * DestinationResolver that also supplies a GlUtil screen spec.
 */
package unnamed;

public interface ScreenProvider extends DestinationResolver {

    GlUtil getScreenSpec();
}
