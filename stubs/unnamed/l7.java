// Stand-in: AppCompat's BaseMenuPresenter under its short name l7: Z is its menu, h0 the presenter callback.
package unnamed;

public class l7 {
    public op4 Z;
    public jq4 h0;
}
