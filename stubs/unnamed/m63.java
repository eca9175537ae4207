// Stand-in: a short-named callback with one step a.
package unnamed;

public interface m63 {
    void a();
}
