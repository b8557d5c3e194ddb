/*
 * Maps the XML elements of one web-service namespace to the Java types of this package, so that
 * JAXB can turn messages for user properties and privilege queries, and several
 * authorization-token faults, to and from objects. Each no-argument method returns a fresh empty
 * instance of one bound type. Each one-argument method wraps a given instance in a JAXBElement
 * that carries its element name. The QName constants hold those names, and each wrapping method
 * uses only its own constant. The class keeps no mutable state, so one instance can serve any
 * number of calls.
 */
package com.belrotia.services.v4.user;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _StoreUserPropertiesRequest_QNAME = new QName("http://belrotia.com/", "storeUserPropertiesRequest");
    private static final QName _ExpiredPasswordInAuthTokenFault_QNAME = new QName("http://belrotia.com/", "ExpiredPasswordInAuthTokenFault");
    private static final QName _UserProperties_QNAME = new QName("http://belrotia.com/", "userProperties");
    private static final QName _NoSuchUserInAuthTokenFault_QNAME = new QName("http://belrotia.com/", "NoSuchUserInAuthTokenFault");
    private static final QName _GetGrantedPrivilegesResponse_QNAME = new QName("http://belrotia.com/", "getGrantedPrivilegesResponse");
    private static final QName _NoSuchAuthTokenFault_QNAME = new QName("http://belrotia.com/", "NoSuchAuthTokenFault");
    private static final QName _GetUserPropertiesResponse_QNAME = new QName("http://belrotia.com/", "getUserPropertiesResponse");
    private static final QName _UserPropertiesResult_QNAME = new QName("http://belrotia.com/", "userPropertiesResult");
    private static final QName _StoreUserPropertiesResponse_QNAME = new QName("http://belrotia.com/", "storeUserPropertiesResponse");
    private static final QName _GetUserPropertyResponse_QNAME = new QName("http://belrotia.com/", "getUserPropertyResponse");
    private static final QName _GetAllAvailablePrivilegesResponse_QNAME = new QName("http://belrotia.com/", "getAllAvailablePrivilegesResponse");
    private static final QName _HasNamedPrivilege_QNAME = new QName("http://belrotia.com/", "hasNamedPrivilege");
    private static final QName _GetAllAvailablePrivileges_QNAME = new QName("http://belrotia.com/", "getAllAvailablePrivileges");
    private static final QName _HasNamedPrivilegeResponse_QNAME = new QName("http://belrotia.com/", "hasNamedPrivilegeResponse");
    private static final QName _GetGrantedPrivileges_QNAME = new QName("http://belrotia.com/", "getGrantedPrivileges");
    private static final QName _StoreUserProperties_QNAME = new QName("http://belrotia.com/", "storeUserProperties");
    private static final QName _GetUserProperty_QNAME = new QName("http://belrotia.com/", "getUserProperty");
    private static final QName _GetUserProperties_QNAME = new QName("http://belrotia.com/", "getUserProperties");

    /**
     * JAXB creates the registry by reflection, so it needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * A nested type gets a factory method named after both the outer and the inner class, as here
     * and in the keys variant below.
     */
    public UserProperties.UserPropertyValues createUserPropertiesUserPropertyValues() {
        return new UserProperties.UserPropertyValues();
    }

    public GetGrantedPrivileges createGetGrantedPrivileges() {
        return new GetGrantedPrivileges();
    }

    public NoSuchUserInAuthTokenFault createNoSuchUserInAuthTokenFault() {
        return new NoSuchUserInAuthTokenFault();
    }

    public NoSuchAuthTokenFault createNoSuchAuthTokenFault() {
        return new NoSuchAuthTokenFault();
    }

    /**
     * Shares its name with the one-argument createUserProperties further down: this overload
     * builds an empty bean, and that one wraps an existing bean as an element.
     */
    public UserProperties createUserProperties() {
        return new UserProperties();
    }

    public GetGrantedPrivilegesResponse createGetGrantedPrivilegesResponse() {
        return new GetGrantedPrivilegesResponse();
    }

    public GetAllAvailablePrivileges createGetAllAvailablePrivileges() {
        return new GetAllAvailablePrivileges();
    }

    public GetUserPropertiesResponse createGetUserPropertiesResponse() {
        return new GetUserPropertiesResponse();
    }

    public GetUserProperties createGetUserProperties() {
        return new GetUserProperties();
    }

    public StoreUserProperties createStoreUserProperties() {
        return new StoreUserProperties();
    }

    /**
     * Fault beans are built here like any other message type, and their wrapping methods below
     * give them their capitalised element names.
     */
    public ExpiredPasswordInAuthTokenFault createExpiredPasswordInAuthTokenFault() {
        return new ExpiredPasswordInAuthTokenFault();
    }

    /**
     * Builds the other nested part of UserProperties and, like every factory here, returns a new
     * object on each call.
     */
    public UserProperties.UserPropertyKeys createUserPropertiesUserPropertyKeys() {
        return new UserProperties.UserPropertyKeys();
    }

    public HasNamedPrivilegeResponse createHasNamedPrivilegeResponse() {
        return new HasNamedPrivilegeResponse();
    }

    public GetAllAvailablePrivilegesResponse createGetAllAvailablePrivilegesResponse() {
        return new GetAllAvailablePrivilegesResponse();
    }

    public StoreUserPropertiesResponse createStoreUserPropertiesResponse() {
        return new StoreUserPropertiesResponse();
    }

    public HasNamedPrivilege createHasNamedPrivilege() {
        return new HasNamedPrivilege();
    }

    public GetUserProperty createGetUserProperty() {
        return new GetUserProperty();
    }

    public UserPropertiesResult createUserPropertiesResult() {
        return new UserPropertiesResult();
    }

    /**
     * Pairs with the wrapping overload of the same name just below: callers fill this bean before
     * it is wrapped.
     */
    public StoreUserPropertiesRequest createStoreUserPropertiesRequest() {
        return new StoreUserPropertiesRequest();
    }

    public GetUserPropertyResponse createGetUserPropertyResponse() {
        return new GetUserPropertyResponse();
    }

    /**
     * The JAXBElement constructor takes the element name, the declared type, a scope and the
     * value. A null scope makes the element global rather than local to an enclosing type, and the
     * value is passed on without any check.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "storeUserPropertiesRequest")
    public JAXBElement<StoreUserPropertiesRequest> createStoreUserPropertiesRequest(StoreUserPropertiesRequest value) {
        return new JAXBElement<StoreUserPropertiesRequest>(_StoreUserPropertiesRequest_QNAME, StoreUserPropertiesRequest.class, null, value);
    }

    /**
     * Fault elements are wrapped the same way as ordinary messages, so a fault bean can be
     * serialised under its declared element name.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "ExpiredPasswordInAuthTokenFault")
    public JAXBElement<ExpiredPasswordInAuthTokenFault> createExpiredPasswordInAuthTokenFault(ExpiredPasswordInAuthTokenFault value) {
        return new JAXBElement<ExpiredPasswordInAuthTokenFault>(_ExpiredPasswordInAuthTokenFault_QNAME, ExpiredPasswordInAuthTokenFault.class, null, value);
    }

    /**
     * Uses the userProperties name, while userPropertiesResult below wraps a separate type. Keep
     * the two names apart when editing either one.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "userProperties")
    public JAXBElement<UserProperties> createUserProperties(UserProperties value) {
        return new JAXBElement<UserProperties>(_UserProperties_QNAME, UserProperties.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchUserInAuthTokenFault")
    public JAXBElement<NoSuchUserInAuthTokenFault> createNoSuchUserInAuthTokenFault(NoSuchUserInAuthTokenFault value) {
        return new JAXBElement<NoSuchUserInAuthTokenFault>(_NoSuchUserInAuthTokenFault_QNAME, NoSuchUserInAuthTokenFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getGrantedPrivilegesResponse")
    public JAXBElement<GetGrantedPrivilegesResponse> createGetGrantedPrivilegesResponse(GetGrantedPrivilegesResponse value) {
        return new JAXBElement<GetGrantedPrivilegesResponse>(_GetGrantedPrivilegesResponse_QNAME, GetGrantedPrivilegesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchAuthTokenFault")
    public JAXBElement<NoSuchAuthTokenFault> createNoSuchAuthTokenFault(NoSuchAuthTokenFault value) {
        return new JAXBElement<NoSuchAuthTokenFault>(_NoSuchAuthTokenFault_QNAME, NoSuchAuthTokenFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getUserPropertiesResponse")
    public JAXBElement<GetUserPropertiesResponse> createGetUserPropertiesResponse(GetUserPropertiesResponse value) {
        return new JAXBElement<GetUserPropertiesResponse>(_GetUserPropertiesResponse_QNAME, GetUserPropertiesResponse.class, null, value);
    }

    /**
     * Wraps a result type that is declared as its own global element, apart from the
     * getUserPropertiesResponse wrapper above.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "userPropertiesResult")
    public JAXBElement<UserPropertiesResult> createUserPropertiesResult(UserPropertiesResult value) {
        return new JAXBElement<UserPropertiesResult>(_UserPropertiesResult_QNAME, UserPropertiesResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "storeUserPropertiesResponse")
    public JAXBElement<StoreUserPropertiesResponse> createStoreUserPropertiesResponse(StoreUserPropertiesResponse value) {
        return new JAXBElement<StoreUserPropertiesResponse>(_StoreUserPropertiesResponse_QNAME, StoreUserPropertiesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getUserPropertyResponse")
    public JAXBElement<GetUserPropertyResponse> createGetUserPropertyResponse(GetUserPropertyResponse value) {
        return new JAXBElement<GetUserPropertyResponse>(_GetUserPropertyResponse_QNAME, GetUserPropertyResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAllAvailablePrivilegesResponse")
    public JAXBElement<GetAllAvailablePrivilegesResponse> createGetAllAvailablePrivilegesResponse(GetAllAvailablePrivilegesResponse value) {
        return new JAXBElement<GetAllAvailablePrivilegesResponse>(_GetAllAvailablePrivilegesResponse_QNAME, GetAllAvailablePrivilegesResponse.class, null, value);
    }

    /**
     * Request element for a named-privilege query; its answer is wrapped by
     * createHasNamedPrivilegeResponse below.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "hasNamedPrivilege")
    public JAXBElement<HasNamedPrivilege> createHasNamedPrivilege(HasNamedPrivilege value) {
        return new JAXBElement<HasNamedPrivilege>(_HasNamedPrivilege_QNAME, HasNamedPrivilege.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAllAvailablePrivileges")
    public JAXBElement<GetAllAvailablePrivileges> createGetAllAvailablePrivileges(GetAllAvailablePrivileges value) {
        return new JAXBElement<GetAllAvailablePrivileges>(_GetAllAvailablePrivileges_QNAME, GetAllAvailablePrivileges.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "hasNamedPrivilegeResponse")
    public JAXBElement<HasNamedPrivilegeResponse> createHasNamedPrivilegeResponse(HasNamedPrivilegeResponse value) {
        return new JAXBElement<HasNamedPrivilegeResponse>(_HasNamedPrivilegeResponse_QNAME, HasNamedPrivilegeResponse.class, null, value);
    }

    /**
     * Request element whose reply is wrapped by createGetGrantedPrivilegesResponse above. The two
     * must keep matching namespaces, or the reply is not read back under the expected name.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getGrantedPrivileges")
    public JAXBElement<GetGrantedPrivileges> createGetGrantedPrivileges(GetGrantedPrivileges value) {
        return new JAXBElement<GetGrantedPrivileges>(_GetGrantedPrivileges_QNAME, GetGrantedPrivileges.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "storeUserProperties")
    public JAXBElement<StoreUserProperties> createStoreUserProperties(StoreUserProperties value) {
        return new JAXBElement<StoreUserProperties>(_StoreUserProperties_QNAME, StoreUserProperties.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getUserProperty")
    public JAXBElement<GetUserProperty> createGetUserProperty(GetUserProperty value) {
        return new JAXBElement<GetUserProperty>(_GetUserProperty_QNAME, GetUserProperty.class, null, value);
    }

    /**
     * Last wrapping method. A new bound type needs a constant, a plain creator and a wrapper like
     * this one, with the namespace and local name copied exactly into both the QName and the
     * annotation.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getUserProperties")
    public JAXBElement<GetUserProperties> createGetUserProperties(GetUserProperties value) {
        return new JAXBElement<GetUserProperties>(_GetUserProperties_QNAME, GetUserProperties.class, null, value);
    }

}
