/*
 * Declares the SOAP port type of the core service, from which JAX-WS builds a client proxy or an
 * endpoint. With BARE parameter style, every operation takes one request object as the whole SOAP
 * body and returns one response object, and JAXB marshals both. The element names in @WebParam and
 * @WebResult are what appear in the body, so changing one breaks peers built against the old
 * names. @XmlSeeAlso adds ObjectFactory to the JAXB context, so its element declarations are known
 * when bodies are read and written.
 */
package com.belrotia.services.v3.core;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Port type of the core service (v3): document/literal, one operation per request element of
 * {@link ObjectFactory} that has a matching response element.
 */
@WebService(name = "ICoreService", targetNamespace = "http://belrotia.com/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface ICoreService {

    // A synchronous JAX-WS proxy call blocks until the createUserResponse body arrives or a SOAP
    // fault is raised.
    @WebMethod
    @WebResult(name = "createUserResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    CreateUserResponse createUser(
            @WebParam(name = "createUser", targetNamespace = "http://belrotia.com/", partName = "parameters") CreateUser parameters);

    // The GetAuthToken object is the entire SOAP body and has no wrapper element around it.
    @WebMethod
    @WebResult(name = "getAuthTokenResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetAuthTokenResponse getAuthToken(
            @WebParam(name = "getAuthToken", targetNamespace = "http://belrotia.com/", partName = "parameters") GetAuthToken parameters);

    // Each request element is the operation name with a lowercase first letter, and its response
    // element adds the Response suffix.
    @WebMethod
    @WebResult(name = "getBroadcastMessagesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetBroadcastMessagesResponse getBroadcastMessages(
            @WebParam(name = "getBroadcastMessages", targetNamespace = "http://belrotia.com/", partName = "parameters") GetBroadcastMessages parameters);

    // Both messages of every operation here use the same part name, parameters.
    @WebMethod
    @WebResult(name = "getServerIdResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetServerIdResponse getServerId(
            @WebParam(name = "getServerId", targetNamespace = "http://belrotia.com/", partName = "parameters") GetServerId parameters);

    // The request and response elements are qualified by the same target namespace as the port
    // type itself.
    @WebMethod
    @WebResult(name = "getServerSideClientPropertiesResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetServerSideClientPropertiesResponse getServerSideClientProperties(
            @WebParam(name = "getServerSideClientProperties", targetNamespace = "http://belrotia.com/", partName = "parameters") GetServerSideClientProperties parameters);

    // The call returns a GetServerVersionResponse object; the interface exposes no separate result
    // wrapper.
    @WebMethod
    @WebResult(name = "getServerVersionResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetServerVersionResponse getServerVersion(
            @WebParam(name = "getServerVersion", targetNamespace = "http://belrotia.com/", partName = "parameters") GetServerVersion parameters);

    // No checked exception is declared, so the Java signature maps no fault type to this call.
    @WebMethod
    @WebResult(name = "getSignatureChallengeResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    GetSignatureChallengeResponse getSignatureChallenge(
            @WebParam(name = "getSignatureChallenge", targetNamespace = "http://belrotia.com/", partName = "parameters") GetSignatureChallenge parameters);

    // The single GetIsUserSelfRegistrationEnabled-style request object is marshalled as is; there
    // are no other parameters to add.
    @WebMethod
    @WebResult(name = "isUserSelfRegistrationEnabledResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    IsUserSelfRegistrationEnabledResponse isUserSelfRegistrationEnabled(
            @WebParam(name = "isUserSelfRegistrationEnabled", targetNamespace = "http://belrotia.com/", partName = "parameters") IsUserSelfRegistrationEnabled parameters);

    // Like every operation in this port type, it has exactly one input body and one output body.
    @WebMethod
    @WebResult(name = "pingResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    PingResponse ping(
            @WebParam(name = "ping", targetNamespace = "http://belrotia.com/", partName = "parameters") Ping parameters);

    // The body element names, not the Java method name, decide which body a peer sends and expects
    // back.
    @WebMethod
    @WebResult(name = "releaseSessionResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    ReleaseSessionResponse releaseSession(
            @WebParam(name = "releaseSession", targetNamespace = "http://belrotia.com/", partName = "parameters") ReleaseSession parameters);

    // The request type is RequestSession, not RequestSessionRequest, which is a separate class in
    // this package.
    @WebMethod
    @WebResult(name = "requestSessionResponse", targetNamespace = "http://belrotia.com/", partName = "parameters")
    RequestSessionResponse requestSession(
            @WebParam(name = "requestSession", targetNamespace = "http://belrotia.com/", partName = "parameters") RequestSession parameters);
}
