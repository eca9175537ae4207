/*
 * Renders the phone password-reset screen: render provides navigator through ScreenLocals.context
 * and, inside that scope, draws a remembered PhonePasswordResetContent built from the other ten
 * fields.
 */
package unnamed;

public final class PhonePasswordResetScreen implements ComposableFunction {
  public final ScreenContext navigator;

  public final String phone;

  public final boolean enabled;

  public final String country;

  public final String challengeId;

  public final String code;

  public final Action onSubmit;

  public final boolean showError;

  public final boolean loading;

  public final Action onBack;

  public final String title;

  public PhonePasswordResetScreen(ScreenContext navigator,
                                  String phone,
                                  boolean enabled,
                                  String country,
                                  String challengeId,
                                  String code,
                                  Action onSubmit,
                                  boolean showError,
                                  boolean loading,
                                  Action onBack,
                                  String title) {
    this.navigator = navigator;
    this.phone = phone;
    this.enabled = enabled;
    this.country = country;
    this.challengeId = challengeId;
    this.code = code;
    this.onSubmit = onSubmit;
    this.showError = showError;
    this.loading = loading;
    this.onBack = onBack;
    this.title = title;
  }

  @Override
  public final Object render(Object scope, Object composerArg, Object changedArg) {
    RenderContext composer = (RenderContext) composerArg;
    // For changed = 0x10 the masked value is 16, so the second shouldRender argument is false; for
    // 0x11 it is 17 and true.
    int changed = (Integer) changedArg;
    // Skip rendering when the inputs are unchanged
    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
      // The content is remembered under a fixed key, and 0x38 is passed on as the changed mask.
      LocalProviders.provide(ScreenLocals.context.provides(this.navigator),
          ComposableLambdas.remember(-1133992098, new PhonePasswordResetContent(this.phone,
              this.enabled,
              this.country,
              this.challengeId,
              this.code,
              this.onSubmit,
              this.showError,
              this.loading,
              this.onBack,
              this.title), composer), composer, 0x38);
    }
    else 
    {
      // Without rendering, the rest of this group is skipped and nothing new is emitted.
      composer.skipRemaining();
    }
    return VoidResult.INSTANCE;
  }
}
