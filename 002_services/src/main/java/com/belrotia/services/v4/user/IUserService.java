/*
 * Declares the six SOAP operations of the user endpoint for JAX-WS. Each operation takes one bare
 * request element and returns one response element, and all of them use a single namespace.
 */
package com.belrotia.services.v4.user;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Port type of the user service (v4): document/literal, one operation per request element of
 * {@link ObjectFactory} that has a matching response element.
 */
@WebService(name = "IUserService", targetNamespace = "http://belrotia.com/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface IUserService {

    // Bare style: the whole getAllAvailablePrivileges body child unmarshals into the single
    // parameter, and the return value becomes the getAllAvailablePrivilegesResponse body element.
    @WebMethod
    @WebResult(name = "getAllAvailablePrivilegesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetAllAvailablePrivilegesResponse getAllAvailablePrivileges(
            @WebParam(name = "getAllAvailablePrivileges", targetNamespace = "http://belrotia.com/", partName = "parameters") GetAllAvailablePrivileges parameters);

    // The operation name defaults to the method name because @WebMethod sets none. The request
    // element name must differ from that of every other operation so that doc/literal dispatch can
    // pick this method.
    @WebMethod
    @WebResult(name = "getGrantedPrivilegesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetGrantedPrivilegesResponse getGrantedPrivileges(
            @WebParam(name = "getGrantedPrivileges", targetNamespace = "http://belrotia.com/", partName = "parameters") GetGrantedPrivileges parameters);

    // partName "parameters" names the single WSDL message part for both input and output, and each
    // operation reuses that part name in its own messages.
    @WebMethod
    @WebResult(name = "getUserPropertiesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetUserPropertiesResponse getUserProperties(
            @WebParam(name = "getUserProperties", targetNamespace = "http://belrotia.com/", partName = "parameters") GetUserProperties parameters);

    // The request and response elements sit in the service's target namespace, which matches the
    // package-level XML schema namespace so that the bound types line up.
    @WebMethod
    @WebResult(name = "getUserPropertyResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetUserPropertyResponse getUserProperty(
            @WebParam(name = "getUserProperty", targetNamespace = "http://belrotia.com/", partName = "parameters") GetUserProperty parameters);

    // Declares no throws clause, so this interface maps no SOAP faults to Java exceptions for this
    // operation.
    @WebMethod
    @WebResult(name = "hasNamedPrivilegeResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    HasNamedPrivilegeResponse hasNamedPrivilege(
            @WebParam(name = "hasNamedPrivilege", targetNamespace = "http://belrotia.com/", partName = "parameters") HasNamedPrivilege parameters);

    // With BARE parameter style, adding a second parameter or renaming this one would change the
    // WSDL message and the storeUserProperties element that clients send.
    @WebMethod
    @WebResult(name = "storeUserPropertiesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    StoreUserPropertiesResponse storeUserProperties(
            @WebParam(name = "storeUserProperties", targetNamespace = "http://belrotia.com/", partName = "parameters") StoreUserProperties parameters);
}
