/*
 * Tests ActionHandler, which behaves differently depending on the kind number passed to its
 * constructor and implements many callback interfaces. continueTaskByKind pins down the task
 * continuations for kinds 13, 15, 17 and 19. otherKindsTurnFailuresIntoStoreExceptions covers the
 * default path, which maps failures to StoreException codes. otherInterfaces exercises apply,
 * createComponent, collectComponents, thenOnSuccess, onFailure, onResult and get on the same
 * class.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import common.CompletedTasks;

import components.Container;

import concurrency.InlineExecutor;

import errors.WrappedError;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import model.CachedEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import providers.MemoryComponents;
import providers.PersistentComponents;

import results.ParsedResult;
import results.RawResult;
import results.ResultWrapper;

import rpc.StatusError;
import rpc.StatusRuntimeError;

import store.CacheConfig;
import store.ErrorCode;
import store.PersistentCacheConfig;
import store.StoreException;
import store.StoreSettings;

import tasks.TaskHandle;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {
    private static Object continueTask(int kind, TaskHandle task) {
        return new ActionHandler(kind).continueTask(task);
    }

    /**
     * Returns the thrown StoreException. If any other exception is thrown, the cast fails the
     * test, and if nothing is thrown, the AssertionError does.
     */
    private static StoreException failure(int kind, TaskHandle task) {
        try {
            continueTask(kind, task);
        } catch (Exception e) {
            return (StoreException) e;
        }
        throw new AssertionError("no exception");
    }

    @Test
    public void continueTaskByKind() {
        ResultWrapper wrapper = ResultWrapper.of(ParsedResult.from(new RawResult("token")));
        // Kind 13 unwraps a ResultWrapper's value into a new successful task.
        assertEquals("token", ((TaskHandle) continueTask(13, CompletedTasks.forResult(wrapper))).getResult());

        CachedEntry entry = new CachedEntry("data", false);
        // Kind 15 returns the entry itself when it has data, returns null when the document is
        // known to be missing, and throws UNAVAILABLE when it is neither.
        assertSame(entry, continueTask(15, CompletedTasks.forResult(entry)));
        assertNull(continueTask(15, CompletedTasks.forResult(new CachedEntry(null, true))));
        assertEquals(ErrorCode.UNAVAILABLE, failure(15, CompletedTasks.forResult(new CachedEntry(null, false))).code);

        // Kind 17 discards the saved value and yields a successful task with a null result.
        assertNull(((TaskHandle) continueTask(17, CompletedTasks.forResult("saved"))).getResult());

        Exception offline = new Exception("offline");
        // Kind 19 turns a failure into a success: a ResultWrapper holding a fixed fallback token
        // and a WrappedError whose cause is the original exception.
        ResultWrapper replaced = (ResultWrapper) ((TaskHandle) continueTask(19, CompletedTasks.forException(offline))).getResult();
        assertEquals("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", replaced.value);
        assertSame(offline, ((WrappedError) replaced.error).getCause());
    }

    @Test
    public void otherKindsTurnFailuresIntoStoreExceptions() {
        // The default path passes a successful result straight through.
        assertNull(continueTask(0, CompletedTasks.forResult(null)));
        // Both status exception types map by their gRPC code, and the status description becomes
        // the message.
        StoreException notFound = failure(0, CompletedTasks.forException(new StatusError(Status.NOT_FOUND.withDescription("gone"))));
        assertEquals(ErrorCode.NOT_FOUND, notFound.code);
        assertEquals("gone", notFound.getMessage());
        assertEquals(ErrorCode.ABORTED, failure(0, CompletedTasks.forException(new StatusRuntimeError(Status.ABORTED))).code);
        // Any other exception becomes UNKNOWN and keeps its own message.
        StoreException unknown = failure(0, CompletedTasks.forException(new IllegalStateException("boom")));
        assertEquals(ErrorCode.UNKNOWN, unknown.code);
        assertEquals("boom", unknown.getMessage());
    }

    @Test
    public void otherInterfaces() {
        ActionHandler handler = new ActionHandler(0);
        // apply chooses the component set. With no cacheConfig the persistent flag decides;
        // otherwise the config's class decides and the flag is ignored.
        assertTrue(handler.apply(new StoreSettings(null, false)) instanceof MemoryComponents);
        assertTrue(handler.apply(new StoreSettings(null, true)) instanceof PersistentComponents);
        assertTrue(handler.apply(new StoreSettings(new CacheConfig(), true)) instanceof MemoryComponents);
        assertTrue(handler.apply(new StoreSettings(new PersistentCacheConfig(), false)) instanceof PersistentComponents);

        Container container = new Container() {};
        // Kinds 1 to 3 and 11 return a list naming the registrar method, followed by the container
        // passed in.
        assertEquals(List.of("TransportRegistrar.c", container), new ActionHandler(1).createComponent(container));
        assertEquals(List.of("TransportRegistrar.b", container), new ActionHandler(2).createComponent(container));
        assertEquals(List.of("TransportRegistrar.a", container), new ActionHandler(3).createComponent(container));
        assertEquals(List.of("FirestoreRegistrar.a", container), new ActionHandler(11).createComponent(container));
        // Kinds 25 to 27 each return a scheduled executor that is the same object on every call,
        // even from a new handler, so the executor is cached rather than built per handler.
        for (int kind : new int[] {25, 26, 27}) {
            Object executor = new ActionHandler(kind).createComponent(container);
            assertTrue(executor instanceof ScheduledExecutorService);
            assertSame(executor, new ActionHandler(kind).createComponent(container));
        }
        // Kind 0 yields the inline executor singleton.
        assertSame(InlineExecutor.INSTANCE, handler.createComponent(container));

        assertEquals(List.of("component"), handler.collectComponents(() -> List.of("component")));
        // thenOnSuccess parses the raw result and returns it as a task that has already succeeded.
        assertEquals("raw", ((ParsedResult) handler.thenOnSuccess(new RawResult("raw")).getResult()).token);

        handler.onFailure(new Exception("settings"));
        // onFailure logs a fixed message under the Crashlytics tag, not the exception's own
        // message.
        assertEquals("Error fetching settings.", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);

        List<String> released = new ArrayList<>();
        // onResult releases the handle it receives.
        handler.onResult((rpc.Handle) () -> released.add("released"));
        assertEquals(List.of("released"), released);

        // For kind 0, get throws IllegalStateException instead of returning a value.
        try {
            handler.get();
            fail();
        } catch (IllegalStateException expected) {
            // a marker, not a value source
        }
    }
}
