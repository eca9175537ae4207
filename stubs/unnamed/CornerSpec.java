// Stand-in for Compose UI's Shape as the screens hold it (a rounded shape is one).
package unnamed;

public interface CornerSpec extends Style {
}
