// Stand-in: the tone of the app's message banner (the one its callers name).
package unnamed;

public enum BannerTone {
    Error
}
