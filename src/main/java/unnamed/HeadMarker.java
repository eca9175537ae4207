/*
 * Element whose only behaviour is printing itself as <Head>.
 */
package unnamed;

public final class HeadMarker extends Element {
   @Override
   public final String toString() {
      return "<Head>";
   }
}
