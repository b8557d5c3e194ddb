/*
 * Client-side JAX-WS service that locates a WSDL document and hands out typed IUserService proxies
 * for one port. A static block resolves the default WSDL URL once, at class load. The no-argument
 * constructor uses that URL with a fixed service name, and the other constructor lets a caller
 * supply both.
 */
package com.belrotia.services.v4.user;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UserService", targetNamespace = "http://belrotia.com/", wsdlLocation = "file:/home/ci-agent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/UserServiceV4.wsdl")
public class UserService
        extends Service {

    /**
     * Set only in the static block below. It stays null if building the URL failed, and the
     * default constructor then passes that null on.
     */
    private final static URL USERSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.belrotia.services.v4.user.UserService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Because the second argument below is an absolute file URL, the resulting URL points
            // at that file whatever this base resolves to.
            baseUrl = com.belrotia.services.v4.user.UserService.class.getResource(".");
            url = new URL(baseUrl, "file:/home/ci-agent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/UserServiceV4.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ci-agent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/UserServiceV4.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned outside the try block, so the final field is set exactly once on both the
        // success and the failure path.
        USERSERVICE_WSDL_LOCATION = url;
    }

    public UserService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UserService() {
        // The service QName must match the service name declared in the WSDL, or the superclass
        // cannot find the service.
        super(USERSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "UserService"));
    }

    @WebEndpoint(name = "UserPort")
    public IUserService getUserPort() {
        // Returns a proxy that implements IUserService and is bound to the UserPort port of the
        // loaded WSDL.
        return super.getPort(new QName("http://belrotia.com/", "UserPort"), IUserService.class);
    }

    @WebEndpoint(name = "UserPort")
    public IUserService getUserPort(WebServiceFeature... features) {
        // Same port, but the given WebServiceFeature settings are applied to the proxy.
        return super.getPort(new QName("http://belrotia.com/", "UserPort"), IUserService.class, features);
    }

}
