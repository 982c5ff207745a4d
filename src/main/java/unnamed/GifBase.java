/*
 * Declares an empty subclass of GeneratedComponentActivity that adds no members.
 */
package unnamed;

public class GifBase extends GeneratedComponentActivity
{
}
