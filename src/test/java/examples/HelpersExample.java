/*
 * A runnable tour of the helper classes that prints each one's observable behaviour: memoization,
 * a fixed-instance supplier's equality, a stopwatch reading, and how ActionHandler continues a
 * cache lookup and turns a gRPC status failure into a StoreException.
 */
package examples;

import common.CompletedTasks;

import helpers.ActionHandler;
import helpers.InstanceSupplier;
import helpers.MemoizedSupplier;
import helpers.SerializableMemoizedSupplier;
import helpers.Stopwatch;

import io.grpc.Status;

import java.util.concurrent.TimeUnit;

import model.CachedEntry;

import rpc.StatusError;

import store.StoreException;

/** A short tour of the helpers (see README for the command that runs it). */
public class HelpersExample {
    public static void main(String[] args) throws Exception {
        MemoizedSupplier memoized = new MemoizedSupplier();
        memoized.delegate = () -> "computed once";
        // Printing before and after get lets the two string forms be compared.
        System.out.println("before get: " + memoized);
        System.out.println("get: " + memoized.get() + ", again: " + memoized.get());
        System.out.println("after get: " + memoized);

        // nanoTime differs on every call, so equal results show that the second get reused the
        // first value.
        SerializableMemoizedSupplier serializable = new SerializableMemoizedSupplier(() -> System.nanoTime());
        System.out.println("serializable get twice, same value: " + serializable.get().equals(serializable.get()));

        InstanceSupplier instance = new InstanceSupplier("fixed");
        System.out.println(instance + " equals another of the same instance: " + instance.equals(new InstanceSupplier("fixed")));

        Stopwatch stopwatch = new Stopwatch(0);
        stopwatch.start();
        Thread.sleep(25);
        System.out.println("stopwatch: " + stopwatch.elapsed(TimeUnit.MILLISECONDS) + " ms elapsed, shown as " + stopwatch);

        ActionHandler cacheLookup = new ActionHandler(15);
        // Kind 15 handles cache lookups; an entry known to be missing prints as null.
        System.out.println("cache lookup, known missing: " + cacheLookup.continueTask(CompletedTasks.forResult(new CachedEntry(null, true))));
        try {
            // Kind 0 rethrows the status failure as a StoreException, with the matching code and
            // the status description as its message.
            new ActionHandler(0).continueTask(CompletedTasks.forException(new StatusError(Status.PERMISSION_DENIED.withDescription("no access"))));
        } catch (Exception e) {
            System.out.println("status error became StoreException " + ((StoreException) e).code + ": " + e.getMessage());
        }
    }
}
