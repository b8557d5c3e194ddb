package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Stand-in for the SDK's factory of check informations.
 */
public class CheckInformations {

    public <D> Builder<D> create(D document) {
        Preconditions.checkNotNull(document, "document should not be null");
        return new Builder<D>(document);
    }

    public static final class Builder<D> {

        private final D document;
        private boolean completeCheck;

        Builder(D document) {
            this.document = document;
        }

        public Builder<D> withCompleteCheck(boolean completeCheck) {
            this.completeCheck = completeCheck;
            return this;
        }

        public TypedCheckInformation<D> build() {
            return new TypedCheckInformation<D>(document, completeCheck);
        }
    }
}
