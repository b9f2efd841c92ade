package producers;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of the tabs' `by viewModels()`: kinds 5 and 7 give the fragment itself,
 * kinds 6 and 8 run the owner producer they wrap.
 */
public final class Producer implements Function0 {
    public final int kind;
    public final Object target;

    public Producer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
            case 8:
                return ((Function0) target).invoke();
            default:
                return target;
        }
    }
}
