// Stand-in: Compose animation's AnimationVector under its short name ul: a (the value at an index), b (how many
// values), c (a new vector of the same size), d (every value set to zero), e (a value set at an index).
package unnamed;

public interface ul {
    float a(int index);

    int b();

    ul c();

    void d();

    void e(int index, float value);
}
