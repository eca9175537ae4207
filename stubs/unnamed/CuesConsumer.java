// Stand-in: Media3's consumer of CuesWithTiming (TaggedCallback's other kinds; h33 is a builder in ProfileHelpers).
package unnamed;

public interface CuesConsumer {
    void c(ea1 cues);
}
