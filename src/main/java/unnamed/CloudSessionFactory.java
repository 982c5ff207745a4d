/*
 * A factory interface that builds a YouTubeTvSession from a screen device, two pickers, a session
 * source and three extra values.
 */
package unnamed;

public interface CloudSessionFactory {
    YouTubeTvSession create(ScreenDevice screenDevice, DevicePickerSession primaryPicker, DevicePickerSession secondaryPicker, MdxSessionSource sessionMode, String label, int value, String extra);
}
