package lang;

import kotlin.Unit;

/** Stands for kotlin.Unit.INSTANCE. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
