// Stand-in: the renamed context type ComponentFactory (Media3's player builder) is made with; no member is called.
package unnamed;

public class fd {
}
