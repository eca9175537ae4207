// Stand-in: Media3's BinarySearchSeeker.TimestampSeeker under its short name: d searches the input, from its position,
// for the frames around a target time.
package unnamed;

public interface l70 {
    k70 d(n62 input, long targetTime);
}
