/*
 * Delivers one-off effects passed to runEffect to the observers registered through onObserve,
 * calling them on the Android main thread.
 */
package ltd.dolink.arch.rxjava2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import ltd.dolink.arch.Effect;
import ltd.dolink.arch.Observer;
import ltd.dolink.arch.ViewEffect;

public class RxViewEffect extends ViewEffect {
    /**
     * A PublishSubject keeps no value, so an effect sent while nobody observes is dropped, and
     * each observer gets only effects sent after it subscribed.
     */
    private final Subject<Effect> effect = PublishSubject.create();

    @Override
    protected void onObserve(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<Effect> observer) {
        effect.compose(RxLifecycle.from(lifecycleOwner))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(effect -> observer.onChanged(effect));
    }

    @Override
    protected void runEffect(@NonNull Effect effect) {
        this.effect.onNext(effect);
    }
}
