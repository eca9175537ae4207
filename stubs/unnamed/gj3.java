// Stand-in: kotlin-reflect's KotlinType under its renamed name: u0 unwraps it (an UnwrappedType, vm7), r0 is its type
// constructor, whose a() is the declaration it names (null for a type that didn't resolve: vx4.X, isError).
package unnamed;

public interface gj3 extends kj3 {
    vm7 u0();

    Constructor r0();

    interface Constructor extends ij7 {
        yv0 a();
    }
}
