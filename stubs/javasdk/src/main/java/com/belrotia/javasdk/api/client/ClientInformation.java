package com.belrotia.javasdk.api.client;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Stand-in for the SDK's description of the client that talks to the checking server. The client
 * signature is kept as given and passed on unread.
 */
public final class ClientInformation {

    private final String clientName;
    private final String version;
    private final int buildNumber;
    private final String hostName;
    private final String clientSignature;

    private ClientInformation(Builder builder) {
        this.clientName = builder.clientName;
        this.version = builder.version;
        this.buildNumber = builder.buildNumber;
        this.hostName = builder.hostName;
        this.clientSignature = builder.clientSignature;
    }

    public String getVersion() {
        return version;
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    public String getHostName() {
        return hostName;
    }

    public static final class Builder {

        private String clientName;
        private String version;
        private int buildNumber;
        private String hostName;
        private String clientSignature;

        public Builder withClientName(String clientName) {
            this.clientName = clientName;
            return this;
        }

        public Builder withVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder withBuildNumber(int buildNumber) {
            this.buildNumber = buildNumber;
            return this;
        }

        public Builder withHostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        public Builder withClientSignature(String clientSignature) {
            this.clientSignature = clientSignature;
            return this;
        }

        /** Name, version and signature are required. */
        public ClientInformation build() {
            Preconditions.checkNotNull(clientName, "clientName should not be null");
            Preconditions.checkNotNull(version, "version should not be null");
            Preconditions.checkNotNull(clientSignature, "clientSignature should not be null");
            return new ClientInformation(this);
        }
    }
}
