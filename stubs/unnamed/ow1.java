// Stand-in: Media3's DrmSessionReference (a session held for a format until released), under its short name; m is the
// reference that holds nothing.
package unnamed;

public interface ow1 {
    ow1 m = () -> {
    };

    void release();
}
