// Stand-in: a node an InstanceFactory is made from (its users call no member), under its renamed name.
package unnamed;

public interface FactoryNode {
}
