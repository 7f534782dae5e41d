/*
 * Converts a gRPC Status into a StoreException, keeping its description, cause and code.
 */
package remote;

import io.grpc.Status;

import store.ErrorCode;
import store.StoreException;

public final class StatusErrors {
    /** The StoreException of the status's code and description. */
    public static StoreException toException(Status status) {
        // The ErrorCode is picked by position: gRPC code value n selects the nth constant, so
        // NOT_FOUND, value 5, becomes ErrorCode.values()[5].
        return new StoreException(status.getDescription(), ErrorCode.values()[status.getCode().value()], status.getCause());
    }
}
