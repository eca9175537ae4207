// Stand-in: the motion preference that gn6.a0 reads (the system's animations on or off).
package unnamed;

public enum fn3 {
    Normal,
    Reduced
}
