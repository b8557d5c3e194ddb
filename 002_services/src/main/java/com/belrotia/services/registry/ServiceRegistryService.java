/*
 * Builds JAX-WS client proxies for the service registry. The WSDL location is resolved once, when
 * the class loads. The constructors pass either that location or one supplied by the caller to
 * Service, and the getServiceRegistryPort methods return an IServiceRegistry proxy bound to the
 * registry port.
 */
package com.belrotia.services.registry;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServiceRegistryService", targetNamespace = "http://belrotia.com/", wsdlLocation = "file:/home/ci-agent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/ServiceRegistry.wsdl")
public class ServiceRegistryService extends Service {

    /**
     * Set once by the static block; it stays null if the URL could not be built, and the
     * no-argument constructor passes that null on to Service.
     */
    private final static URL SERVICEREGISTRYSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.belrotia.services.registry.ServiceRegistryService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.belrotia.services.registry.ServiceRegistryService.class.getResource(".");
            // The spec is an absolute file URL, so the package-relative base has no effect on the
            // result.
            url = new URL(baseUrl, "file:/home/ci-agent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/ServiceRegistry.wsdl");
        } catch (MalformedURLException e) {
            // Only warnings are logged here; url keeps its null value.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ci-agent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/ServiceRegistry.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        SERVICEREGISTRYSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point at their own copy of the WSDL and choose the service name, instead of the
     * fixed default location.
     */
    public ServiceRegistryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceRegistryService() {
        super(SERVICEREGISTRYSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "ServiceRegistryService"));
    }

    /**
     * @return returns IServiceRegistry
     */
    @WebEndpoint(name = "ServiceRegistryPort")
    public IServiceRegistry getServiceRegistryPort() {
        // The port name must match a port declared in the loaded WSDL for getPort to build the
        // proxy.
        return super.getPort(new QName("http://belrotia.com/", "ServiceRegistryPort"), IServiceRegistry.class);
    }

    /**
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns IServiceRegistry
     */
    @WebEndpoint(name = "ServiceRegistryPort")
    public IServiceRegistry getServiceRegistryPort(WebServiceFeature... features) {
        // The features are applied only to the proxy returned here.
        return super.getPort(new QName("http://belrotia.com/", "ServiceRegistryPort"), IServiceRegistry.class, features);
    }

}
