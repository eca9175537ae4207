/*
 * Wraps another CameraInternalModel and forwards nearly every call to it unchanged. Only three
 * answers are replaced: getStore returns a ForwardingStore built once around the delegate's store,
 * and getContext and getOwner both return the DelegatingSession given to the constructor.
 * Lifecycle, state, listener, item and config calls all go straight to the delegate, so the
 * wrapper keeps no state beyond its three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ForwardingSession implements CameraInternalModel {
    public final CameraInternalModel delegate;
    public final DelegatingSession config;
    public final ForwardingStore dataStore;

    public ForwardingSession(CameraInternalModel surfaceRequestDetails, DelegatingSession session) {
        this.delegate = surfaceRequestDetails;
        this.config = session;
        // The session's settings are snapshotted during construction, but the value returned by
        // snapshot is not kept.
        CameraSettings settings = session.settings;
        CameraControlModel store = surfaceRequestDetails.getStore();
        settings.snapshot();
        // The store is wrapped once here, so every later getStore call returns this same wrapper,
        // even if the delegate's getStore would now return another store.
        this.dataStore = new ForwardingStore(store);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void close(boolean notifyModule) {
        this.delegate.close(notifyModule);
    }

    @Override
    public final void dispatch(kn7 engineEvent) {
        this.delegate.dispatch(engineEvent);
    }

    @Override
    public final CameraControlModel getStore() {
        return this.dataStore;
    }

    @Override
    public final CameraInfoSource getContext() {
        return this.config;
    }

    @Override
    public final SessionClock getClock() {
        return this.delegate.getClock();
    }

    @Override
    public final CameraSettings getConfig() {
        // Config comes from the delegate, not from the session passed in, unlike getContext and
        // getOwner.
        return this.delegate.getConfig();
    }

    @Override
    public final CameraInfoSource getOwner() {
        return this.config;
    }

    @Override
    public final CameraState getState() {
        return this.delegate.getState();
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final void register(kn7 engineEvent) {
        this.delegate.register(engineEvent);
    }

    @Override
    public final void remove(kn7 engineEvent) {
        this.delegate.remove(engineEvent);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void setConfig(CameraSettings inheritedState) {
        this.delegate.setConfig(inheritedState);
    }

    @Override
    public final void unregister(kn7 engineEvent) {
        this.delegate.unregister(engineEvent);
    }

    @Override
    public final void addAllItems(Collection items) {
        this.delegate.addAllItems(items);
    }

    @Override
    public final void setItems(ArrayList items) {
        this.delegate.setItems(items);
    }

    @Override
    public final void setPaused(boolean paused) {
        this.delegate.setPaused(paused);
    }
}
