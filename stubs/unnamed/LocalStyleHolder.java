// Stand-in: the value of LocalTextStyles (Material's LocalTextStyle): the text style content takes by default, the body style.
package unnamed;

public final class LocalStyleHolder {
    public final TextStyleSpec style = TextStyles.bodyStyle;
}
