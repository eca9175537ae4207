// Stand-in: the template an InfoBundle refers to, known by its id.
package unnamed;

public class TemplateRef {
    public final int id;

    public TemplateRef(int id) {
        this.id = id;
    }
}
