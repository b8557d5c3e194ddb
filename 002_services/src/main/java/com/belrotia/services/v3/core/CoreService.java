/*
 * Creates JAX-WS client proxies for the core service. A static initializer fixes the default WSDL
 * location when the class loads. The no-argument constructor uses that location together with the
 * CoreService name, while the other constructor accepts both from the caller. The getCorePort
 * methods then return ICoreService proxies for the core port.
 */
package com.belrotia.services.v3.core;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CoreService", targetNamespace = "http://belrotia.com/", wsdlLocation = "file:/home/ci-agent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/CoreServiceV3.wsdl")
public class CoreService extends Service {

    /**
     * Computed once per class load; it is null when building the URL fails.
     */
    private final static URL CORESERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(CoreService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Because the spec that follows is absolute, this base does not change the result.
            baseUrl = CoreService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/ci-agent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/CoreServiceV3.wsdl");
        } catch (MalformedURLException e) {
            // The failure is only logged, so construction can still go ahead with a null location.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ci-agent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/CoreServiceV3.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        CORESERVICE_WSDL_LOCATION = url;
    }

    /**
     * Use this constructor to load a WSDL from a location other than the default.
     */
    public CoreService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CoreService() {
        super(CORESERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "CoreService"));
    }

    /**

     * @return
     *     returns ICoreService
     */
    @WebEndpoint(name = "CorePort")
    public ICoreService getCorePort() {
        // The port name has to match a port in the WSDL that was loaded.
        return super.getPort(new QName("http://belrotia.com/", "CorePort"), ICoreService.class);
    }

    /**

     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ICoreService
     */
    @WebEndpoint(name = "CorePort")
    public ICoreService getCorePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://belrotia.com/", "CorePort"), ICoreService.class, features);
    }

}
