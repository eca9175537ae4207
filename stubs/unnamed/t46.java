// Stand-in: kotlin-reflect's JavaAnnotation (an annotation as its Java model reads it), under its short name; its users call no member of it.
package unnamed;

public interface t46 {
}
