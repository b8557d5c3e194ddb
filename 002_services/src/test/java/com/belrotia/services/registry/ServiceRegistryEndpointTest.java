package com.belrotia.services.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/**
 * The Service class reaches an endpoint published on 127.0.0.1 through its ?wsdl and one operation
 * round-trips.
 */
public class ServiceRegistryEndpointTest {

    private static final String NS = "http://belrotia.com/";

    @WebService(serviceName = "ServiceRegistryService", portName = "ServiceRegistryPort", targetNamespace = NS,
            endpointInterface = "com.belrotia.services.registry.IServiceRegistry")
    public static class Registry implements IServiceRegistry {

        /**
         * Each operation appends its request here before returning an empty response.
         */
        final List<Object> received = new ArrayList<>();

        @Override
        public GetAvailableServiceVersionsResponse getAvailableServiceVersions(GetAvailableServiceVersions parameters) {
            received.add(parameters);
            return new GetAvailableServiceVersionsResponse();
        }

        @Override
        public GetKnownServiceNamesResponse getKnownServiceNames(GetKnownServiceNames parameters) {
            received.add(parameters);
            return new GetKnownServiceNamesResponse();
        }

        @Override
        public GetServiceUriResponse getServiceUri(GetServiceUri parameters) {
            received.add(parameters);
            return new GetServiceUriResponse();
        }
    }

    @Test
    public void portCallsPublishedEndpoint() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress(); a backlog
        // of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        Registry registry = new Registry();
        Endpoint endpoint = Endpoint.create(registry);
        // The endpoint is published into the /registry context, which is where the ?wsdl URL below
        // is served from.
        endpoint.publish(server.createContext("/registry"));
        server.start();
        try {
            URL wsdl = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/registry?wsdl");
            IServiceRegistry port = new ServiceRegistryService(wsdl, new QName(NS, "ServiceRegistryService")).getServiceRegistryPort();
            assertNotNull(port.getServiceUri(new ObjectFactory().createGetServiceUri()));
            assertEquals(1, registry.received.size());
            assertEquals(GetServiceUri.class, registry.received.get(0).getClass());
        } finally {
            // Running in finally frees the port even when an assertion fails; stop(0) waits no
            // time for open exchanges.
            endpoint.stop();
            server.stop(0);
        }
    }
}
