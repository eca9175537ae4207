// Stand-in: Media3's SeekParameters as the offset period passes them on, under its short name; its users call no member of it.
package unnamed;

public interface pi6 {
}
