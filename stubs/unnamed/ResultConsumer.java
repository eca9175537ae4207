// Stand-in: a callback that takes one result (androidx.core's Consumer as CameraX calls it).
package unnamed;

public interface ResultConsumer {
    void accept(Object value);
}
