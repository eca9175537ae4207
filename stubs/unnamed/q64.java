// Stand-in: the renamed duration type that SharedUtils.mapWithOptionalTime takes (its w40 element holds it); no
// member of it is called.
package unnamed;

public interface q64 {
}
