/*
 * Sink that receives a log message together with its tag.
 */
package unnamed;

public interface Logger6 {
	void log(String tag, String message);
}
