/*
 * Runs one of several unrelated callbacks, chosen by the integer kind given at construction,
 * behind many single-method interfaces. continueTask maps finished tasks to results or
 * StoreException failures, apply picks memory or persistent store components from settings, and
 * createComponent hands out registrar-built components or executors. The remaining callbacks are
 * empty, log a failure, release a handle or always throw. Each instance keeps only its immutable
 * kind, so one instance can serve any of these roles, but only the branch matching its kind gives
 * a meaningful answer.
 */
package helpers;

import store.CacheConfig;
import store.ErrorCode;
import store.PersistentCacheConfig;
import store.StoreException;
import store.StoreSettings;

import providers.MemoryComponents;
import providers.PersistentComponents;

import common.CompletedTasks;

import components.Container;

import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;

import java.util.List;

import rpc.StatusError;
import rpc.StatusRuntimeError;

public final class ActionHandler implements Supplier, components.Factory, remote.ValueListener, tasks.TaskContinuation, remote.Mapper, tasks.SuccessStep, tasks.FailureListener, components.RegistrarProcessor, handlers.EventHandler, tasks.ResultListener {

    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object continueTask(tasks.TaskHandle task) {
        // Kinds 13, 15, 17 and 19 each take their own branch below; every other kind turns a
        // failed task into a thrown StoreException.
        if (kind != 13) {
            if (kind != 15) {
                if (kind != 17) {
                    if (kind != 19) {
                        if (task.isSuccessful()) {
                            return (Void) task.getResult();
                        }
                        Exception error = task.getException();
                        // Status-carrying RPC errors, checked or runtime, are first converted to
                        // exceptions through StatusErrors.toException, so callers see store errors
                        // rather than transport errors.
                        if (error instanceof StatusError) {
                            error = remote.StatusErrors.toException(((StatusError) error).status);
                        } else if (error instanceof StatusRuntimeError) {
                            error = remote.StatusErrors.toException(((StatusRuntimeError) error).status);
                        }
                        if (error instanceof StoreException) {
                            // sneakyThrow lets continueTask throw a checked exception without
                            // declaring it; an existing StoreException passes through unchanged.
                            throw sneakyThrow(error);
                        }
                        // Any other failure becomes a StoreException with code UNKNOWN, keeping
                        // the original message and cause.
                        throw sneakyThrow(new StoreException(error.getMessage(), ErrorCode.UNKNOWN, error));
                    }
                    if (task.isSuccessful()) {
                        // Kind 19 never fails its returned task: success wraps the parsed result,
                        // and failure becomes a ResultWrapper holding a fixed payload plus a
                        // WrappedError with the exception and its message.
                        return CompletedTasks.forResult(results.ResultWrapper.of((results.ParsedResult) task.getResult()));
                    }
                    return CompletedTasks.forResult(new results.ResultWrapper("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new errors.WrappedError(task.getException().getMessage(), task.getException())));
                } else if (task.isSuccessful()) {
                    // Kind 17 drops any successful result and passes failures through unchanged.
                    return CompletedTasks.forResult(null);
                } else {
                    return CompletedTasks.forException(task.getException());
                }
            } else {
                // Kind 15 reads a cache lookup: an entry with neither data nor a known-missing
                // mark means the cache cannot answer, a known-missing entry yields null, and an
                // entry with data is returned as is.
                model.CachedEntry entry = (model.CachedEntry) task.getResult();
                if (!entry.hasData() && !entry.isKnownMissing()) {
                    throw sneakyThrow(new StoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", ErrorCode.UNAVAILABLE));
                }
                if (!entry.hasData()) {
                    return null;
                }
                return entry;
            }
        } else if (task.isSuccessful()) {
            // Kind 13 unwraps the value field of a ResultWrapper and forwards failures unchanged.
            return CompletedTasks.forResult(((results.ResultWrapper) task.getResult()).value);
        } else {
            return CompletedTasks.forException(task.getException());
        }
    }

    @Override
    public Object apply(Object value) {
        StoreSettings settings = (StoreSettings) value;
        CacheConfig cacheConfig = settings.cacheConfig;
        // An explicit cacheConfig decides alone, so a PersistentCacheConfig picks persistent
        // components even when settings.persistent is false; only when cacheConfig is null does
        // the persistent flag decide.
        if (!(cacheConfig != null ? cacheConfig instanceof PersistentCacheConfig : settings.persistent)) {
            return new MemoryComponents(settings);
        }
        return new PersistentComponents(settings);
    }

    @Override
    public void onValue(Object value) {
    }

    @Override
    public List collectComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object createComponent(Container container) {
        // Each listed kind maps to one registrar factory or lazily held executor; any unlisted
        // kind falls to the inline executor.
        switch (this.kind) {
            case 1:
                return TransportRegistrar.c(container);
            case 2:
                return TransportRegistrar.b(container);
            case 3:
                return TransportRegistrar.a(container);
            case 11:
                return FirestoreRegistrar.a(container);
            case 25:
                return ExecutorsRegistrar.a.get();
            case 26:
                return ExecutorsRegistrar.c.get();
            case 27:
                return ExecutorsRegistrar.b.get();
            default:
                // The value is read but not used.
                components.LazyValue unused = ExecutorsRegistrar.a;
                return concurrency.InlineExecutor.INSTANCE;
        }
    }

    @Override
    public void handle(handlers.Event event) {
    }

    @Override
    public Object get() {
        // Any call throws; MemoizedSupplier keeps an instance of kind 0 only as an identity marker
        // and never calls get on it.
        throw new IllegalStateException();
    }

    @Override
    public tasks.TaskHandle thenOnSuccess(Object value) {
        if (kind != 18) {
            // Both branches parse the raw result the same way and return it as an already
            // completed task.
            return CompletedTasks.forResult(results.ParsedResult.from((results.RawResult) value));
        }
        return CompletedTasks.forResult(results.ParsedResult.from((results.RawResult) value));
    }

    @Override
    public void onFailure(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public void onResult(Object value) {
        ((rpc.Handle) value).release();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
