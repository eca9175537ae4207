// Stand-in: Compose graphics' Paint under the name Shader2 (a Painter's layer paint); nothing draws with it here.
package unnamed;

public class Shader2 {
}
