/*
 * Runs each launched block on its executor, calling it with the scope and a null second argument.
 */
package scopes;

import functions.BinaryFunction;

import java.util.concurrent.Executor;

/** Runs blocks on its executor; each block gets the scope. */
public final class Scope {
    private final Executor executor;

    public Scope(Executor executor) {
        this.executor = executor;
    }

    public void launch(BinaryFunction block) {
        // Returns without waiting for the block. With a single-thread executor, launched blocks
        // run one after another.
        executor.execute(() -> block.invoke(this, null));
    }
}
