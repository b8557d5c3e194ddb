/*
 * Creates a JAX-WS client for the v4 feedback service. The static block resolves the WSDL location
 * once, and the no-argument constructor pairs it with a fixed service name for Service. The
 * getFeedbackPort overloads return an IFeedbackService proxy for the FeedbackPort port, one of
 * them with caller-given WebServiceFeatures. Other locations or service names go through the
 * two-argument constructor.
 */
package com.belrotia.services.v4.feedback;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "FeedbackService", targetNamespace = "http://belrotia.com/", wsdlLocation = "file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/FeedbackServiceV4.wsdl")
public class FeedbackService extends Service {

    private final static URL FEEDBACKSERVICE_WSDL_LOCATION;
    /**
     * Static fields and blocks run in source order, so this logger exists before the static block
     * below may need it in its catch branch.
     */
    private final static Logger logger = Logger.getLogger(com.belrotia.services.v4.feedback.FeedbackService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.belrotia.services.v4.feedback.FeedbackService.class.getResource(".");
            // With an absolute file spec the class-relative base plays no part, so a null result
            // from getResource does not change the URL.
            url = new URL(baseUrl, "file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/FeedbackServiceV4.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'file:/home/ciagent/workspace/java-sdk-3.4/api-impl/src/main/resources/wsdl/FeedbackServiceV4.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // A failed build leaves this null, and the no-argument constructor passes that on.
        FEEDBACKSERVICE_WSDL_LOCATION = url;
    }

    public FeedbackService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public FeedbackService() {
        super(FEEDBACKSERVICE_WSDL_LOCATION, new QName("http://belrotia.com/", "FeedbackService"));
    }

    /**
     *
     * @return
     *     returns IFeedbackService
     */
    @WebEndpoint(name = "FeedbackPort")
    public IFeedbackService getFeedbackPort() {
        return super.getPort(new QName("http://belrotia.com/", "FeedbackPort"), IFeedbackService.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IFeedbackService
     */
    @WebEndpoint(name = "FeedbackPort")
    public IFeedbackService getFeedbackPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://belrotia.com/", "FeedbackPort"), IFeedbackService.class, features);
    }

}
