/*
 * A checked exception that keeps the gRPC Status; its message is the status's string form.
 */
package rpc;

import io.grpc.Status;

/** A checked failure carrying a gRPC status. */
public final class StatusError extends Exception {
    public final Status status;

    public StatusError(Status status) {
        super(status.toString());
        this.status = status;
    }
}
