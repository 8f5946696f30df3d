/*
 * Forwards intents passed to sendIntent to the observers registered through onObserve, calling
 * them on the Android main thread.
 */
package ltd.dolink.arch.rxjava2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import ltd.dolink.arch.Intent;
import ltd.dolink.arch.Observer;
import ltd.dolink.arch.ViewIntent;

public class RxViewIntent extends ViewIntent {
    /**
     * A PublishSubject keeps no value, so an intent sent before an observer subscribes never
     * reaches that observer.
     */
    private final Subject<Intent> intent = PublishSubject.create();

    @Override
    protected void onObserve(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<Intent> observer) {
        // sendIntent may be called on any thread, because observeOn moves each onChanged call onto
        // the main thread.
        intent.compose(RxLifecycle.from(lifecycleOwner))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> observer.onChanged(intent));
    }

    @Override
    public void sendIntent(@NonNull Intent intent) {
        this.intent.onNext(intent);
    }
}
