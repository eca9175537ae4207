// Stand-in: Compose's PointerInputChange under its renamed name, with the member its callers read: the pointer's
// position, packed as an Offset.
package unnamed;

public class Job3 {
    public long position;
}
