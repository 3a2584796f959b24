// Stand-in for gRPC (io.grpc, not served): Status, the code and description a stream or transport ends with.
package io.grpc;

public class Status {
    public final String code;
    public final String description;

    public Status(String code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return code + ": " + description;
    }
}
