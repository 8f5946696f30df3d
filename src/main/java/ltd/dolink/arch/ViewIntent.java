/*
 * Abstract intent channel where sendIntent takes actions in and observe forwards to the subclass's
 * onObserve to register a lifecycle-bound listener.
 */
package ltd.dolink.arch;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewIntent {
    protected abstract void onObserve(LifecycleOwner lifecycleOwner, Observer<Intent> observer);

    public abstract void sendIntent(Intent intent);

    public void observe(LifecycleOwner lifecycleOwner, Observer<Intent> observer) {
        onObserve(lifecycleOwner, observer);
    }
}
