/*
 * Base view model that backs its state with RxViewState and its one-off effects with RxViewEffect.
 */
package ltd.dolink.arch.rxjava2;

import androidx.annotation.NonNull;

import ltd.dolink.arch.State;
import ltd.dolink.arch.ViewEffect;
import ltd.dolink.arch.ViewModel;
import ltd.dolink.arch.ViewState;

public abstract class RxViewModel<STATE extends State> extends ViewModel<STATE> {

    @NonNull
    @Override
    protected ViewState<STATE> initializeViewState(STATE initialState) {
        // A null initialState is accepted, and observers then receive nothing until the first
        // state is set.
        return new RxViewState<>(initialState);
    }

    @NonNull
    @Override
    protected ViewEffect initializeViewEffect() {
        return new RxViewEffect();
    }
}
