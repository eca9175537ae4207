package unnamed;

public final class Banner {
    public final boolean dismissed;

    public Banner(boolean dismissed) {
        this.dismissed = dismissed;
    }
}
