/*
 * Supplies a navigation controller on demand. invoke casts the stored owner to a FragmentActivity,
 * finds the fragment with id nav_host_fragment in its support fragment manager, and returns that
 * host's controller.
 */
package state;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.ralnezo.batteryannouncer.R;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of HomeActivity's lazy NavController: the controller of
 * the activity's NavHostFragment.
 */
public final class IndexedInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public IndexedInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        FragmentActivity activity = (FragmentActivity) owner;
        // If no fragment has that id, the null result makes the getNavController call throw.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }
}
