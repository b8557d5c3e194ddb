/*
 * Declares the SOAP port type of the checking service, from which JAX-WS builds a client proxy or
 * an endpoint. With BARE parameter style, every operation takes one request object as the whole
 * SOAP body and returns one response object, both marshalled by JAXB. The element names given in
 * @WebParam and @WebResult are what appear on the wire, so renaming one breaks peers that use the
 * old name. The namespace is set in every annotation and matches the one the v3 port types use, so
 * this port type is told apart from them by its name. @XmlSeeAlso adds ObjectFactory to the JAXB
 * context.
 */
package com.belrotia.services.v4.checking;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Port type of the checking service (v4): document/literal, one operation per request element of
 * {@link ObjectFactory} that has a matching response element.
 */
@WebService(name = "ICheckingService", targetNamespace = "http://belrotia.com/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface ICheckingService {

    // The request is an AggregateCheckReports object sent as the whole body, with no wrapper
    // element.
    @WebMethod
    @WebResult(name = "aggregateCheckReportsResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    AggregateCheckReportsResponse aggregateCheckReports(
            @WebParam(name = "aggregateCheckReports", targetNamespace = "http://belrotia.com/", partName = "parameters") AggregateCheckReports parameters);

    // A synchronous proxy call blocks until cancelCheckResponse or a SOAP fault comes back.
    @WebMethod
    @WebResult(name = "cancelCheckResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    CancelCheckResponse cancelCheck(
            @WebParam(name = "cancelCheck", targetNamespace = "http://belrotia.com/", partName = "parameters") CancelCheck parameters);

    // No checked exception is declared, so the signature maps no fault type to this call.
    @WebMethod
    @WebResult(name = "getAvailableLanguagesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetAvailableLanguagesResponse getAvailableLanguages(
            @WebParam(name = "getAvailableLanguages", targetNamespace = "http://belrotia.com/", partName = "parameters") GetAvailableLanguages parameters);

    // The request element name is the operation name with a lowercase first letter, and the
    // response adds the Response suffix.
    @WebMethod
    @WebResult(name = "getCheckDocumentResultResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetCheckDocumentResultResponse getCheckDocumentResult(
            @WebParam(name = "getCheckDocumentResult", targetNamespace = "http://belrotia.com/", partName = "parameters") GetCheckDocumentResult parameters);

    // Both messages use the part name parameters, as every operation in this port type does.
    @WebMethod
    @WebResult(name = "getCheckReportDependenciesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetCheckReportDependenciesResponse getCheckReportDependencies(
            @WebParam(name = "getCheckReportDependencies", targetNamespace = "http://belrotia.com/", partName = "parameters") GetCheckReportDependencies parameters);

    // Request and response elements are qualified by the target namespace of the port type.
    @WebMethod
    @WebResult(name = "getCheckResultContentsResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetCheckResultContentsResponse getCheckResultContents(
            @WebParam(name = "getCheckResultContents", targetNamespace = "http://belrotia.com/", partName = "parameters") GetCheckResultContents parameters);

    // Returns a GetCheckStatusResponse; CheckStatusResult is a separate type in this package.
    @WebMethod
    @WebResult(name = "getCheckStatusResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetCheckStatusResponse getCheckStatus(
            @WebParam(name = "getCheckStatus", targetNamespace = "http://belrotia.com/", partName = "parameters") GetCheckStatus parameters);

    // Like every operation here, it has exactly one input body and one output body.
    @WebMethod
    @WebResult(name = "getLanguageCapabilitiesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetLanguageCapabilitiesResponse getLanguageCapabilities(
            @WebParam(name = "getLanguageCapabilities", targetNamespace = "http://belrotia.com/", partName = "parameters") GetLanguageCapabilities parameters);

    // The body element names, not the Java method name, decide which element a peer must send.
    @WebMethod
    @WebResult(name = "releaseCheckResultResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    ReleaseCheckResultResponse releaseCheckResult(
            @WebParam(name = "releaseCheckResult", targetNamespace = "http://belrotia.com/", partName = "parameters") ReleaseCheckResult parameters);

    // A separate operation from submitCheckDocumentRequest, with its own request and response
    // element names.
    @WebMethod
    @WebResult(name = "submitCheckDocumentMtomRequestResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    SubmitCheckDocumentMtomRequestResponse submitCheckDocumentMtomRequest(
            @WebParam(name = "submitCheckDocumentMtomRequest", targetNamespace = "http://belrotia.com/", partName = "parameters") SubmitCheckDocumentMtomRequest parameters);

    // The request type is SubmitCheckDocumentRequest, a different class from CheckDocumentRequest
    // in this package.
    @WebMethod
    @WebResult(name = "submitCheckDocumentRequestResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    SubmitCheckDocumentRequestResponse submitCheckDocumentRequest(
            @WebParam(name = "submitCheckDocumentRequest", targetNamespace = "http://belrotia.com/", partName = "parameters") SubmitCheckDocumentRequest parameters);
}
