// Stand-in: a part of a FourPartKey (compared and hashed as a value; its users call no member), under its renamed name.
package unnamed;

public interface KeyPart {
}
