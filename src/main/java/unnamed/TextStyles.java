/*
 * Builds a fixed set of text styles once, in the static initializer, from largest to smallest.
 * Each style has a size and line height in sp: title 32/40, subtitle 28/34, body 22/28, caption
 * 18/24, label 16/24, button 14/20 and overline 12/16. Only title and caption set the emphasized
 * weight; the others pass null. The class then exposes some of these styles again under other
 * names, alongside palette colour constants and TextAppearance wrappers.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class TextStyles {
    public static final TextStyleSpec titleStyle;
    public static final TextStyleSpec subtitleStyle;
    public static final TextStyleSpec bodyStyle;
    public static final TextStyleSpec captionStyle;
    public static final TextStyleSpec labelStyle;
    public static final TextStyleSpec buttonStyle;
    public static final TextStyleSpec overlineStyle;

    public TextStyles() {
    }

    static {
        TextWeight normal = TextWeight.NORMAL;
        TextWeight emphasized = TextWeight.EMPHASIZED;
        // The font list holds one entry for each of the two weights and is read only by the two
        // copyOf calls at the end of this block.
        FontList fontList = new FontList(Objects.requireNonNull(Arrays.asList(FontEntries.of(normal), FontEntries.of(emphasized))));
        long titleSize = TextUnits.sp(32);
        long titleHeight = TextUnits.sp(40);
        TextWeight labelWeight = TextWeight.NORMAL;
        TextStyleSpec title = new TextStyleSpec(0L, titleSize, emphasized, 0L, 0, titleHeight, 16646105);
        titleStyle = title;
        long subtitleSize = TextUnits.sp(28);
        long subtitleHeight = TextUnits.sp(34);
        TextStyleSpec subtitle = new TextStyleSpec(0L, subtitleSize, null, 0L, 0, subtitleHeight, 16646109);
        subtitleStyle = subtitle;
        long bodySize = TextUnits.sp(22);
        long bodyHeight = TextUnits.sp(28);
        TextStyleSpec body = new TextStyleSpec(0L, bodySize, null, 0L, 0, bodyHeight, 16646109);
        bodyStyle = body;
        long captionSize = TextUnits.sp(18);
        long captionHeight = TextUnits.sp(24);
        TextStyleSpec caption = new TextStyleSpec(0L, captionSize, emphasized, 0L, 0, captionHeight, 16646105);
        captionStyle = caption;
        long labelSize = TextUnits.sp(16);
        long labelHeight = TextUnits.sp(24);
        TextStyleSpec label = new TextStyleSpec(0L, labelSize, null, 0L, 0, labelHeight, 16646109);
        labelStyle = label;
        long buttonSize = TextUnits.sp(14);
        long buttonHeight = TextUnits.sp(20);
        TextStyleSpec button = new TextStyleSpec(0L, buttonSize, null, 0L, 0, buttonHeight, 16646109);
        buttonStyle = button;
        long overlineSize = TextUnits.sp(12);
        long overlineHeight = TextUnits.sp(16);
        TextStyleSpec overline = new TextStyleSpec(0L, overlineSize, null, 0L, 0, overlineHeight, 16646109);
        overlineStyle = overline;
        // These copies apply the font list to the label style with normal weight and to the body
        // style with emphasized weight.
        TextStyleSpec.copyOf(label, 0L, 0L, labelWeight, fontList, 0L, 0L, null, 16777179);
        TextStyleSpec.copyOf(body, 0L, 0L, emphasized, fontList, 0L, 0L, null, 16777179);
    }

    /** The styles under the names other screens read them by. */
    public static final TextStyleSpec caption = captionStyle;
    /**
     * These aliases must stay below the static block, because that block assigns the final styles
     * they read.
     */
    public static final TextStyleSpec subhead = subtitleStyle;
    public static final TextStyleSpec headline = titleStyle;

    /** The text colours the screens read under this holder's name (a title, a label, an emphasis): the palette's. */
    public static final long TITLE = ColorTokens.ON_SURFACE;
    public static final long LABEL = ColorTokens.DISABLED_CONTENT;
    public static final long EMPHASIS = ColorTokens.PRIMARY;

    /** The home column's header, section and error-line styles: the title, subtitle and body styles. */
    public static final TextAppearance headerStyle = new TextAppearance(titleStyle);
    public static final TextAppearance sectionStyle = new TextAppearance(subtitleStyle);
    public static final TextAppearance errorStyle = new TextAppearance(bodyStyle);
}
