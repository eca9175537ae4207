// Stand-in: the Compose runtime's composable lambda under the name CoroutineScope2 (a content slot the home column and
// PairedSlotContent pass on); m01 implements it.
package unnamed;

public interface CoroutineScope2 {
}
