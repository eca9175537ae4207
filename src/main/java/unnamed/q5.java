package unnamed;

/**
 * A renamed lambda class with two bodies, told apart by what it captures (SharedUtils.renderImageTranslation builds
 * both): the picker opening (the media picker, camera, mode, failure flag and the two fallback pickers): the camera
 * closed, the mode set to the gallery and the pickers tried in turn as the input page's repick does (ActionLambda
 * kind 7); and the back action (photo selection, coordinator, renderer, session, the caller's back, camera): an open
 * camera is closed, otherwise the screen's work is dropped and the caller's back runs.
 */
public final class q5 implements jh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public q5(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public Object a() {
        if (first instanceof PhotoSelectionController) {
            cx4 cameraOpen = (cx4) sixth;
            if ((Boolean) cameraOpen.getValue()) {
                cameraOpen.setValue(Boolean.FALSE);
                return am7.a;
            }
            ((PhotoSelectionController) first).reset();
            ((RecordingCoordinator) second).reset();
            ((AnalyticsTracker) third).flush();
            return ((jh2) fifth).a();
        }
        ((cx4) second).setValue(Boolean.FALSE);
        ((cx4) third).setValue(ImageInputMode.Photos);
        return new ActionLambda(first, sixth, fifth, (ModifierHolder) fourth, 7).a();
    }
}
