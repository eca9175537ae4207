// Stand-in: a Consumer under its short name (TaggedCallback's accept: Media3 subtitle cues handed on).
package unnamed;

public interface vw2 {
    void accept(Object value);
}
