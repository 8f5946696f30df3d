/*
 * Abstract state holder whose subclasses register lifecycle-bound observers and accept new states.
 * assertMainThread lets them throw IllegalStateException on calls made off the main looper.
 */
package ltd.dolink.arch;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewState<STATE extends State> {
    protected abstract void onObserve(LifecycleOwner lifecycleOwner, Observer<STATE> observer);

    protected abstract void setState(STATE state);

    protected void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(methodName + " must be called on the main thread");
        }
    }
}
