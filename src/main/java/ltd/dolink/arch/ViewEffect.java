/*
 * Abstract effect channel: subclasses bind lifecycle-scoped observers and dispatch each effect
 * passed in.
 */
package ltd.dolink.arch;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewEffect {
    protected abstract void onObserve(LifecycleOwner lifecycleOwner, Observer<Effect> observer);

    protected abstract void runEffect(Effect effect);
}
