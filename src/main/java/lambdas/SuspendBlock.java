/*
 * Base for suspendable lambdas. Subclasses supply create, which yields a new frame for one run,
 * and invokeSuspend, which runs the body with the result it resumes with.
 */
package lambdas;

import async.Frame;

/** A suspendable block of the given arity, completing into its completion frame. */
public abstract class SuspendBlock implements Frame {
    public final int arity;
    public final Frame completion;

    public SuspendBlock(int arity, Frame completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** A fresh copy of this block, run for the given completion and receiver. */
    public abstract Frame create(Frame completion, Object value);

    public abstract Object invokeSuspend(Object result);
}
