package unnamed;

/**
 * A no-argument callback whose body kind selects; captured is the one object that body reads. Kind 8 is
 * the history router's privacy check as AppBootstrap builds it over the privacy preferences
 * (brisarel_privacy): true only while the user has accepted the current privacy policy. Kind 4 is the learning
 * tab's check on the profile (update) repository before the offline phrasebook opens: true while the update policy
 * allows new work, as the phrasebook's route (TaskDispatcher2 kind 7) asks it. Kind 7 is the notification
 * repository's locale over the interface language (LocaleConfig): "lo" for Lao, else "zh-Hans", the two it takes. Kind 5 is the profile deletion page's end over the session manager
 * (AuthSessionManager.completeAcceptedAccountDeletion).
 * Kind 6 is the translation tab's audio request: a request to open the voice input, put to the audio tasks' request
 * router (AppGraph.audioAssetStore's), which the translation tab takes (AudioRequests). Kind 29 runs the captured
 * Runnable as a database transaction's body (LambdaTask kind 27).
 */
public final class Callback3 implements Action {
    public final int kind;
    public final Object captured;

    public Callback3(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 4:
                return ((ProfileRepository) this.captured).isReady();
            case 5:
                ((AuthSessionManager) this.captured).completeAcceptedAccountDeletion();
                return am7.a;
            case 6:
                ((RequestRouter) ((AudioAssetStore) this.captured).primary).route(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                return ((LocaleConfig) this.captured).language() == AppLanguage.LAO ? "lo" : "zh-Hans";
            case 8:
                return ((PreferencesStore) this.captured).getConsentDecision() == ConsentDecision.Accepted;
            case 29:
                ((Runnable) this.captured).run();
                return am7.a;
            default:
                throw new IllegalStateException("No callback body of kind " + this.kind);
        }
    }
}
