// Stand-in: a Material surface's look (a card's or a pill's variant) under the name ButtonVariant; nothing is drawn.
package unnamed;

public enum ButtonVariant {
    Standard,
    Raised,
    /** A history translation item's pill (HistoryDialogs). */
    Lao
}
