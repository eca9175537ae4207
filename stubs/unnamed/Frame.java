// Stand-in: Media3's ID3 frame base under its renamed name: a metadata frame known by its four-letter id.
package unnamed;

public abstract class Frame {
    public final String id;

    public Frame(String id) {
        this.id = id;
    }
}
