/*
 * Declares the SOAP port type of the feedback service, which JAX-WS turns into a proxy or an
 * endpoint. BARE style makes each request object the whole SOAP body and each response object the
 * whole reply, both marshalled by JAXB. It shares its target namespace with the core port type and
 * is told apart from it by its port type name.
 */
package com.belrotia.services.v3.feedback;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Port type of the feedback service (v3): document/literal, one operation per request element of
 * {@link ObjectFactory} that has a matching response element.
 */
@WebService(name = "IFeedbackService", targetNamespace = "http://belrotia.com/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface IFeedbackService {

    // A synchronous proxy call blocks until the submitDictionaryEntryResponse body or a SOAP fault
    // comes back.
    @WebMethod
    @WebResult(name = "submitDictionaryEntryResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    SubmitDictionaryEntryResponse submitDictionaryEntry(
            @WebParam(name = "submitDictionaryEntry", targetNamespace = "http://belrotia.com/", partName = "parameters") SubmitDictionaryEntry parameters);

    // The body is SubmitFlagFeedback, not SubmitFlagFeedbackRequest, which is a separate class in
    // this package.
    @WebMethod
    @WebResult(name = "submitFlagFeedbackResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    SubmitFlagFeedbackResponse submitFlagFeedback(
            @WebParam(name = "submitFlagFeedback", targetNamespace = "http://belrotia.com/", partName = "parameters") SubmitFlagFeedback parameters);
}
