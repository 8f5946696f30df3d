/*
 * Holds one ViewState and one ViewEffect, both built by subclass factories while the object is
 * constructed. observe subscribes a state observer and an effect observer under the same lifecycle
 * owner, while setState and runEffect push values into the matching channel.
 */
package ltd.dolink.arch;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModel<STATE extends State> {
    /**
     * These initializers run in the base constructor before subclass fields are assigned, so
     * initializeViewState, initialState and initializeViewEffect overrides must not read subclass
     * fields.
     */
    private final ViewState<STATE> viewState = initializeViewState(initialState());
    private final ViewEffect viewEffect = initializeViewEffect();

    protected abstract ViewState<STATE> initializeViewState(STATE initialState);

    protected abstract ViewEffect initializeViewEffect();

    protected STATE initialState() {
        return null;
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<STATE> stateObserver, Observer<Effect> effectObserver) {
        viewState.onObserve(lifecycleOwner, stateObserver);
        viewEffect.onObserve(lifecycleOwner, effectObserver);
    }

    protected void setState(STATE state) {
        viewState.setState(state);
    }

    protected void runEffect(Effect effect) {
        viewEffect.runEffect(effect);
    }
}
