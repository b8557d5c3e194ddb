/*
 * JAX-WS port type for three registry operations. With the BARE parameter style, each operation
 * takes its request element whole as its one parameter and returns its response element whole,
 * with no wrapper elements added.
 */
package com.belrotia.services.registry;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Port type of the service registry: document/literal, one operation per request element of
 * {@link ObjectFactory} that has a matching response element.
 */
@WebService(name = "IServiceRegistry", targetNamespace = "http://belrotia.com/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface IServiceRegistry {

    // The request element getAvailableServiceVersions maps to GetAvailableServiceVersions and the
    // reply maps to its Response class; both WSDL parts are named parameters.
    @WebMethod
    @WebResult(name = "getAvailableServiceVersionsResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetAvailableServiceVersionsResponse getAvailableServiceVersions(
            @WebParam(name = "getAvailableServiceVersions", targetNamespace = "http://belrotia.com/", partName = "parameters") GetAvailableServiceVersions parameters);

    // The same pairing of elements and classes holds for getKnownServiceNames, with the same
    // namespace and part name.
    @WebMethod
    @WebResult(name = "getKnownServiceNamesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetKnownServiceNamesResponse getKnownServiceNames(
            @WebParam(name = "getKnownServiceNames", targetNamespace = "http://belrotia.com/", partName = "parameters") GetKnownServiceNames parameters);

    // getServiceUri follows the same pattern; a new operation needs a request class, a response
    // class and annotations like these.
    @WebMethod
    @WebResult(name = "getServiceUriResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetServiceUriResponse getServiceUri(
            @WebParam(name = "getServiceUri", targetNamespace = "http://belrotia.com/", partName = "parameters") GetServiceUri parameters);
}
