/*
 * Unit tests for the helpers package's memoizing suppliers, instance supplier and stopwatch,
 * checked only through what they return and their toString text. Counting is the delegate for both
 * memo tests and reports each call through the shared static calls counter, so the returned text
 * shows how often the delegate ran. The stopwatch test moves the recorded start back instead of
 * waiting, so it finishes at once.
 */
package helpers;

import com.google.android.gms.internal.measurement.MeasurementSupplier;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SuppliersTest {
    /**
     * Static, so it is shared by every Counting object and never serialized; each test resets it
     * to 0 first, and a read-back copy keeps counting from where the original stopped.
     */
    static int calls;

    static final class Counting implements MeasurementSupplier, Supplier, Serializable {
        @Override
        public Object get() {
            // Pre-increment, so the first call after a reset returns "value 1".
            return "value " + ++calls;
        }

        @Override
        public String toString() {
            return "counting";
        }
    }

    @Test
    public void memoizedSupplierCallsDelegateOnce() {
        calls = 0;
        MemoizedSupplier supplier = new MemoizedSupplier();
        supplier.delegate = new Counting();
        // Before the first get the text names the delegate through its toString; after it, the
        // text shows the cached value instead.
        assertEquals("Suppliers.memoize(counting)", supplier.toString());
        assertEquals("value 1", supplier.get());
        assertEquals("value 1", supplier.get());
        assertEquals("Suppliers.memoize(<supplier that returned value 1>)", supplier.toString());
    }

    @Test
    public void serializableSupplierRecomputesAfterReadBack() throws Exception {
        calls = 0;
        SerializableMemoizedSupplier supplier = new SerializableMemoizedSupplier(new Counting());
        assertEquals("value 1", supplier.get());
        assertEquals("value 1", supplier.get());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(supplier);
        Supplier copy = (Supplier) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The copy calls its delegate again: the counter stood at 1, so "value 2" shows the cached
        // "value 1" was not carried through serialization.
        assertEquals("value 2", copy.get());

        Object instance = new Object();
        InstanceSupplier same = new InstanceSupplier(instance);
        assertSame(instance, same.get());
        assertEquals(new InstanceSupplier(instance), same);
        assertEquals(new InstanceSupplier(instance).hashCode(), same.hashCode());
        assertNotEquals(new InstanceSupplier("other"), same);
    }

    @Test
    public void stopwatchTimesAndFormats() {
        Stopwatch stopwatch = new Stopwatch(0);
        assertEquals(0, stopwatch.elapsed(TimeUnit.NANOSECONDS));
        assertEquals("0.000 ns", stopwatch.toString());
        stopwatch.start();
        stopwatch.startNanos -= TimeUnit.HOURS.toNanos(36);
        assertEquals(36, stopwatch.elapsed(TimeUnit.HOURS));
        // 36 hours is 1.5 days, so the text switches to the day unit with three decimals.
        assertEquals("1.500 d", stopwatch.toString());
        try {
            stopwatch.start();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("This stopwatch is already running.", expected.getMessage());
        }
    }
}
