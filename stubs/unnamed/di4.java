// Stand-in: Media3's MediaPeriod.Callback under its short name: a (the period is prepared) and f (it asks to continue loading).
package unnamed;

public interface di4 {
    void a(ei4 mediaPeriod);

    void f(lm6 source);
}
