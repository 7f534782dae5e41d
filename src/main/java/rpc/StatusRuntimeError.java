/*
 * The unchecked counterpart of StatusError, with the same Status field and the same message built
 * from the status.
 */
package rpc;

import io.grpc.Status;

/** An unchecked failure carrying a gRPC status. */
public final class StatusRuntimeError extends RuntimeException {
    public final Status status;

    public StatusRuntimeError(Status status) {
        super(status.toString());
        this.status = status;
    }
}
