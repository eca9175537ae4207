// Stand-in: the row scope a labelled row's body gets, under its short name z61 (handed on to si5.a.r).
package unnamed;

public interface z61 {
}
