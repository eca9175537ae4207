package unnamed;

/** A notice's target as the app opens it (NavigationAction kind 2): the tab its route leads to, and the item it names there. */
public final class TabSelection {
    public final RouteTarget tab;
    public final String reference;

    public TabSelection(RouteTarget tab, String reference) {
        this.tab = tab;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TabSelection && this.tab == ((TabSelection) other).tab && Equality.equalsNullSafe(this.reference, ((TabSelection) other).reference);
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode() * 31 + (this.reference == null ? 0 : this.reference.hashCode());
    }

    @Override
    public final String toString() {
        return "TabSelection(tab=" + this.tab + ", reference=" + this.reference + ")";
    }
}
