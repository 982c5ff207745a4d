/*
 * Strategy that OnesieRequest2 uses to start its work, attach a handle and cancel.
 */
package unnamed;

interface OnesieTask {
    public void cancel2();

    public void run(ResponseListener4 listener);

    public void runWithFallback(ResponseListener4 listener);

    public boolean tryAttach(ResourceHandle2 networkHandle);
}
