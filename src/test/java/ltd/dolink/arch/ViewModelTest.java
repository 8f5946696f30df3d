/*
 * Robolectric test that drives an RxViewModel and an RxViewIntent through a lifecycle. It checks
 * which states, effects and intents reach a shared recorder before and after the owner is
 * destroyed.
 */
package ltd.dolink.arch;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ltd.dolink.arch.rxjava2.RxViewIntent;
import ltd.dolink.arch.rxjava2.RxViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ViewModelTest {
    /**
     * One enum serves as state, effect and intent, and its constants print as single letters, so
     * each delivery appends one character.
     */
    enum Item implements State, Effect, Intent { A, B }

    private LifecycleRegistry lifecycle;

    @Test
    public void deliversUntilDestroyed() {
        // The lambda reads the field lazily, so the registry can be created afterwards using this
        // same owner.
        LifecycleOwner owner = () -> lifecycle;
        lifecycle = new LifecycleRegistry(owner);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        StringBuilder seen = new StringBuilder();
        RxViewModel<Item> model = new RxViewModel<Item>() {
        };
        RxViewIntent intents = new RxViewIntent();
        model.setState(Item.A);
        model.runEffect(Item.B);
        model.observe(owner, seen::append, seen::append);
        intents.observe(owner, seen::append);
        model.runEffect(Item.A);
        model.setState(Item.A);
        model.setState(Item.B);
        intents.sendIntent(Item.B);
        intents.sendIntent(Item.A);
        ShadowLooper.idleMainLooper();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        model.setState(Item.A);
        intents.sendIntent(Item.B);
        ShadowLooper.idleMainLooper();
        // Five letters mean five deliveries before destruction, and the setState and sendIntent
        // calls after DESTROYED must add nothing.
        assertEquals("ABABA", seen.toString());
    }
}
