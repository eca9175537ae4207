// Stand-in: Material 3's TypographyKeyTokens (which of the typography's styles a component takes) under its short
// name hl7, with the styles that the files name.
package unnamed;

public enum hl7 {
    BodyMedium,
    LabelLarge
}
