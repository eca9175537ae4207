// Stand-in: Compose foundation's fill modifier element under the name FillModifier; d82 implements it.
package unnamed;

public interface FillModifier {
}
