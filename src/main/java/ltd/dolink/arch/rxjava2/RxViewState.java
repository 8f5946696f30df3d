/*
 * Keeps the latest view state in a BehaviorSubject, so each observer gets it on subscribing and
 * then every later change on the main thread.
 */
package ltd.dolink.arch.rxjava2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Objects;

import ltd.dolink.arch.Observer;
import ltd.dolink.arch.State;
import ltd.dolink.arch.ViewState;

public class RxViewState<STATE extends State> extends ViewState<STATE> {
    private final Subject<STATE> state;

    public RxViewState() {
        this(null);
    }

    public RxViewState(STATE state) {
        // BehaviorSubject.createDefault rejects null, so a missing initial state yields an empty
        // subject instead.
        if (Objects.isNull(state)) {
            this.state = BehaviorSubject.create();
        } else {
            this.state = BehaviorSubject.createDefault(state);
        }
    }

    @Override
    protected void onObserve(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<STATE> observer) {
        assertMainThread("observe");
        // distinctUntilChanged compares each value with the previous one by equals, so
        // setState(A), setState(A), setState(B) reaches the observer as A, B.
        state.compose(RxLifecycle.from(lifecycleOwner))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> observer.onChanged(state));
    }

    @Override
    protected void setState(@NonNull STATE state) {
        this.state.onNext(state);
    }
}
