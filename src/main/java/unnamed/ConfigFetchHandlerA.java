/*
 * Declares no members of its own; all behavior is inherited from BaseHandler.
 */
package unnamed;

public class ConfigFetchHandlerA
    extends BaseHandler {
}
