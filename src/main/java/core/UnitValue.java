/*
 * A singleton marker value; the private constructor leaves INSTANCE as the only instance.
 */
package core;

/** The value of a block that returns nothing. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
