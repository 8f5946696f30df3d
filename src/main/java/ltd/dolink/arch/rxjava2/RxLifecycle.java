/*
 * Builds an RxJava transformer that ends any stream it is composed into once the given lifecycle
 * owner is destroyed.
 */
package ltd.dolink.arch.rxjava2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public class RxLifecycle {
    public static <T> ObservableTransformer<T, T> from(LifecycleOwner lifecycleOwner) {
        PublishSubject<LifecycleOwner> destroyed = PublishSubject.create();
        // Each call registers its own lifecycle observer and subject.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                destroyed.onNext(owner);
            }
        });
        // takeUntil completes downstream on the first destroy emission, and because PublishSubject
        // does not replay, only destroy events that come after subscription end the stream.
        return upstream -> upstream.takeUntil(destroyed);
    }
}
