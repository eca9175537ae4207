// Stand-in: Material 3's ColorSchemeKeyTokens (which of the colour scheme's roles a component takes) under its short
// name tx0, with the roles that the files name.
package unnamed;

public enum tx0 {
    InverseOnSurface,
    InversePrimary,
    InverseSurface,
    OnSecondaryContainer,
    OnSurface,
    OnSurfaceVariant,
    Primary,
    SecondaryContainer,
    SurfaceContainer
}
