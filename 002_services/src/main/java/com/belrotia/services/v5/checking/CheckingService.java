/*
 * A JAX-WS client for the checking service. The static block resolves the WSDL location once, when
 * the class loads. The no-argument constructor pairs that location with a fixed service name.
 * Either port getter then asks the inherited Service for a proxy of the checking interface. The
 * two-argument constructor lets callers supply their own WSDL URL and service name instead.
 */
package com.belrotia.services.v5.checking;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CheckingService", targetNamespace = "http://belrotia.com/", wsdlLocation = "file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/CheckingServiceV5.wsdl")
public class CheckingService extends Service {

    /**
     * Set once in the static block, and left null if the URL cannot be built.
     */
    private static final URL CHECKINGSERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(CheckingService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = CheckingService.class.getResource(".");
            // The spec has its own file scheme, so resolution ignores the base and gives that
            // absolute file location.
            url = new URL(baseUrl, "file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/CheckingServiceV5.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/CheckingServiceV5.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned after the try so the final field is set on both paths.
        CHECKINGSERVICE_WSDL_LOCATION = url;
    }

    public CheckingService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CheckingService() {
        super(CHECKINGSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "CheckingService"));
    }

    /**
     * 
     * @return
     *     returns ICheckingService
     */
    @WebEndpoint(name = "CheckingPort")
    public ICheckingService getCheckingPort() {
        // The qualified port name picks which WSDL port the proxy is bound to.
        return super.getPort(new QName("http://belrotia.com/", "CheckingPort"), ICheckingService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ICheckingService
     */
    @WebEndpoint(name = "CheckingPort")
    public ICheckingService getCheckingPort(WebServiceFeature... features) {
        // Same lookup, with each given feature applied to the returned proxy.
        return super.getPort(new QName("http://belrotia.com/", "CheckingPort"), ICheckingService.class, features);
    }

}
