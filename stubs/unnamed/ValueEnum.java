// Stand-in: the type of an enum that carries an int value, under a renamed name.
package unnamed;

public interface ValueEnum {
    int getValue();
}
