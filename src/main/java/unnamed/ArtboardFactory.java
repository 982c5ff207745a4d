/*
 * Describes a resource type that a CommandQueue can decode from bytes as a suspend call, wrap in a
 * ResourceHandle, destroy, and bind to or unbind from string keys.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import app.rive.v1.core.CommandQueue;

public interface ArtboardFactory {
    public String getTag();

    public String getVersion();

    public Object decode(CommandQueue commandQueue, byte[] bytes, Continuation continuation);

    public ResourceHandle create(Object source, CommandQueue commandQueue);

    public void destroy(CommandQueue commandQueue, Object source);

    public void putValue(CommandQueue commandQueue, String key, Object value);

    public void removeValue(CommandQueue commandQueue, String key);

}
