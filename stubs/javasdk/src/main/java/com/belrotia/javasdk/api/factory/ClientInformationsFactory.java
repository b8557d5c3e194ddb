package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.client.ClientInformation;

/**
 * Stand-in for the SDK's factory of client informations.
 */
public class ClientInformationsFactory {

    public ClientInformation.Builder create() {
        return new ClientInformation.Builder();
    }
}
