/*
 * Declares no members of its own; everything it does comes from BaseHandler.
 */
package unnamed;

public class ConfigFetchHandlerB
    extends BaseHandler {

}
