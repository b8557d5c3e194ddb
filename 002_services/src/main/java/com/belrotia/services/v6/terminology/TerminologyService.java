/*
 * Builds a JAX-WS client for the terminology service. At class load, the WSDL location is resolved
 * into one static URL. The default constructor binds that URL to the fixed service name, while the
 * other constructor takes both from the caller. After construction, either getter returns a proxy
 * of the terminology interface bound to one named port.
 */
package com.belrotia.services.v6.terminology;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TerminologyService", targetNamespace = "http://belrotia.com/", wsdlLocation = "file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/TerminologyServiceV6.wsdl")
public class TerminologyService extends Service {

    /**
     * Written only by the static block; it stays null when URL construction throws.
     */
    private static final URL TERMINOLOGYSERVICE_WSDL_LOCATION;
    private static final Logger logger = Logger.getLogger(TerminologyService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = TerminologyService.class.getResource(".");
            // Because the spec is an absolute file URL, the base from the class's resource lookup
            // does not affect the result.
            url = new URL(baseUrl, "file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/TerminologyServiceV6.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/TerminologyServiceV6.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The assignment is outside the try so the final field is set even after the exception.
        TERMINOLOGYSERVICE_WSDL_LOCATION = url;
    }

    public TerminologyService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TerminologyService() {
        super(TERMINOLOGYSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "TerminologyService"));
    }

    /**
     * 
     * @return
     *     returns ITerminologyService
     */
    @WebEndpoint(name = "TerminologyPort")
    public ITerminologyService getTerminologyPort() {
        // The port is looked up by namespace and local name, which must match the WSDL's declared
        // port.
        return super.getPort(new QName("http://belrotia.com/", "TerminologyPort"), ITerminologyService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ITerminologyService
     */
    @WebEndpoint(name = "TerminologyPort")
    public ITerminologyService getTerminologyPort(WebServiceFeature... features) {
        // Passes the features through so they configure this proxy; unlisted ones keep defaults.
        return super.getPort(new QName("http://belrotia.com/", "TerminologyPort"), ITerminologyService.class, features);
    }

}
