/*
 * Keeps every argument of one SharedUtils.renderConsentDialog call so the legal workbench form can
 * be composed again. The constructor stores them, and u replays the call with the composer it is
 * handed. The state, the thirteen callbacks and the tracking id go back exactly as held, so a
 * restart shows the same form with the same handlers.
 */
package unnamed;

/** The legal workbench form's restart: SharedUtils.renderConsentDialog composed again with the same arguments. */
public final class ConsentDialogRestart implements zh2 {
    private final LegalWorkbenchUiState state;
    private final lh2 onTitleChange;
    private final lh2 onParticipantsChange;
    private final jh2 onClearTitleError;
    private final jh2 onDurationChange;
    private final jh2 onClearLocationError;
    private final lh2 onLocationChange;
    private final lh2 onScheduledAtChange;
    private final jh2 onContinueLocation;
    private final jh2 onClearTimeError;
    private final jh2 onContinueTime;
    private final jh2 onAddOffer;
    private final ConsentState onOfferChange;
    private final lh2 onRemoveOffer;
    private final Object trackingId;
    /**
     * The change flags of the first call. The replay sends them with the lowest bit set: 4 becomes
     * 5, and 5 stays 5.
     */
    private final int changed;

    /**
     * Only stores its arguments, with no checks or copies.
     */
    public ConsentDialogRestart(LegalWorkbenchUiState state, lh2 onTitleChange, lh2 onParticipantsChange, jh2 onClearTitleError,
            jh2 onDurationChange, jh2 onClearLocationError, lh2 onLocationChange, lh2 onScheduledAtChange,
            jh2 onContinueLocation, jh2 onClearTimeError, jh2 onContinueTime, jh2 onAddOffer,
            ConsentState onOfferChange, lh2 onRemoveOffer, Object trackingId, int changed) {
        this.state = state;
        this.onTitleChange = onTitleChange;
        this.onParticipantsChange = onParticipantsChange;
        this.onClearTitleError = onClearTitleError;
        this.onDurationChange = onDurationChange;
        this.onClearLocationError = onClearLocationError;
        this.onLocationChange = onLocationChange;
        this.onScheduledAtChange = onScheduledAtChange;
        this.onContinueLocation = onContinueLocation;
        this.onClearTimeError = onClearTimeError;
        this.onContinueTime = onContinueTime;
        this.onAddOffer = onAddOffer;
        this.onOfferChange = onOfferChange;
        this.onRemoveOffer = onRemoveOffer;
        this.trackingId = trackingId;
        this.changed = changed;
    }

    /**
     * The second argument is never read. Only the composer, cast to sj2, is used, and the result
     * is always am7.a.
     */
    @Override
    public Object u(Object composer, Object force) {
        SharedUtils.renderConsentDialog(state, onTitleChange, onParticipantsChange, onClearTitleError, onDurationChange,
                onClearLocationError, onLocationChange, onScheduledAtChange, onContinueLocation, onClearTimeError,
                onContinueTime, onAddOffer, onOfferChange, onRemoveOffer, trackingId, (sj2) composer, changed | 1);
        return am7.a;
    }
}
