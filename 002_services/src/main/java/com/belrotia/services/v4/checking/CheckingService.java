/*
 * Provides a JAX-WS client for the checking service. A static block turns the WSDL location into a
 * URL once per class load, and the no-argument constructor gives that URL and a fixed service name
 * to Service. Both getCheckingPort overloads request an ICheckingService proxy for the
 * CheckingPort port from it. The two-argument constructor takes a caller's own location and
 * service name.
 */
package com.belrotia.services.v4.checking;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CheckingService", targetNamespace = "http://belrotia.com/", wsdlLocation = "file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/CheckingServiceV4.wsdl")
public class CheckingService extends Service {

    private final static URL CHECKINGSERVICE_WSDL_LOCATION;
    /**
     * Must stay declared before the static block, since static fields and blocks initialize in
     * source order and the catch branch logs through this field.
     */
    private final static Logger logger = Logger.getLogger(com.belrotia.services.v4.checking.CheckingService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.belrotia.services.v4.checking.CheckingService.class.getResource(".");
            // Because the spec carries its own file scheme and absolute path, the base from
            // getResource is ignored, even when it is null.
            url = new URL(baseUrl, "file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/CheckingServiceV4.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/CheckingServiceV4.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Null if building the URL failed; the no-argument constructor still uses it.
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
        return super.getPort(new QName("http://belrotia.com/", "CheckingPort"), ICheckingService.class, features);
    }

}
