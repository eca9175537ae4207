// Stand-in: androidx.core's Consumer under a renamed name, as Media3's subtitle parsers hand on their cues (accept).
package unnamed;

public interface ControllerListener {
    void accept(Object value);
}
