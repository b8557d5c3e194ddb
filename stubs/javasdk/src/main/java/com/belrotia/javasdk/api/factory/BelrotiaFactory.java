package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.extraction.CheckInformations;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;

/**
 * Stand-in for the SDK's factory of extracted documents and check informations.
 */
public class BelrotiaFactory {

    public DocumentsFactory documents() {
        return new DocumentsFactory();
    }

    public CheckInformations checkInformations() {
        return new CheckInformations();
    }
}
