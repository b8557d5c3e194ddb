/*
 * Maps the service's XML elements onto Java objects for JAXB. Plain factory methods hand out empty
 * instances of each bound type, and a second set wraps a filled instance in a JAXBElement that
 * carries the element name it must be written under. The static QName constants supply those
 * names, and each wrapping method is tied both to its constant and to the matching @XmlElementDecl
 * annotation, which JAXB reads when a context is built for this package. Neither set keeps state
 * between calls, so the methods may be called in any order and any number of times.
 */
package com.belrotia.services.v3.core;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant pairs the shared service namespace with one local element name, and is built
     * once when the class loads and reused by every wrapping call. The namespace string appears in
     * each constant and in each annotation, so any change to it must be made in all of those
     * places together.
     */
    private final static QName _GetServerId_QNAME = new QName("http://belrotia.com/", "getServerId");
    private final static QName _GetServerIdResponse_QNAME = new QName("http://belrotia.com/", "getServerIdResponse");
    private final static QName _GetSignatureChallenge_QNAME = new QName("http://belrotia.com/", "getSignatureChallenge");
    private final static QName _PingResponse_QNAME = new QName("http://belrotia.com/", "pingResponse");
    private final static QName _ClientInfo_QNAME = new QName("http://belrotia.com/", "clientInfo");
    /**
     * Fault elements keep an upper-case first letter in their local names, unlike the operation
     * and result elements. XML names are case-sensitive, so normalising these names would stop
     * incoming fault elements from matching.
     */
    private final static QName _NoSuchAuthTokenFault_QNAME = new QName("http://belrotia.com/", "NoSuchAuthTokenFault");
    private final static QName _InvalidUsernameFault_QNAME = new QName("http://belrotia.com/", "InvalidUsernameFault");
    private final static QName _IsUserSelfRegistrationEnabled_QNAME = new QName("http://belrotia.com/", "isUserSelfRegistrationEnabled");
    private final static QName _ServerSideClientPropertiesResult_QNAME = new QName("http://belrotia.com/", "serverSideClientPropertiesResult");
    /**
     * requestSessionRequest and requestSession are separate elements, each with its own constant
     * and wrapper. A value of either type is therefore written under its own name, never the
     * other's.
     */
    private final static QName _RequestSessionRequest_QNAME = new QName("http://belrotia.com/", "requestSessionRequest");
    private final static QName _GetSignatureChallengeResponse_QNAME = new QName("http://belrotia.com/", "getSignatureChallengeResponse");
    private final static QName _GetServerSideClientProperties_QNAME = new QName("http://belrotia.com/", "getServerSideClientProperties");
    /**
     * sessionType and importance get a constant and a wrapping method but no matching no-argument
     * factory in this class, so values of those types must be created elsewhere before they reach
     * the wrapper.
     */
    private final static QName _SessionType_QNAME = new QName("http://belrotia.com/", "sessionType");
    private final static QName _ServerVersionResult_QNAME = new QName("http://belrotia.com/", "serverVersionResult");
    private final static QName _Importance_QNAME = new QName("http://belrotia.com/", "importance");
    private final static QName _GetAuthToken_QNAME = new QName("http://belrotia.com/", "getAuthToken");
    private final static QName _GetBroadcastMessages_QNAME = new QName("http://belrotia.com/", "getBroadcastMessages");
    private final static QName _ReleaseSessionResponse_QNAME = new QName("http://belrotia.com/", "releaseSessionResponse");
    private final static QName _CreateUser_QNAME = new QName("http://belrotia.com/", "createUser");
    private final static QName _Message_QNAME = new QName("http://belrotia.com/", "message");
    private final static QName _BroadcastMessagesResult_QNAME = new QName("http://belrotia.com/", "broadcastMessagesResult");
    private final static QName _RequestSessionResponse_QNAME = new QName("http://belrotia.com/", "requestSessionResponse");
    private final static QName _IsUserSelfRegistrationEnabledResponse_QNAME = new QName("http://belrotia.com/", "isUserSelfRegistrationEnabledResponse");
    private final static QName _GetServerVersionResponse_QNAME = new QName("http://belrotia.com/", "getServerVersionResponse");
    private final static QName _CannotCreateUserFault_QNAME = new QName("http://belrotia.com/", "CannotCreateUserFault");
    private final static QName _LicensingFault_QNAME = new QName("http://belrotia.com/", "LicensingFault");
    private final static QName _ExpiredPasswordInAuthTokenFault_QNAME = new QName("http://belrotia.com/", "ExpiredPasswordInAuthTokenFault");
    private final static QName _InvalidCredentialsFault_QNAME = new QName("http://belrotia.com/", "InvalidCredentialsFault");
    private final static QName _NoSuchUserInAuthTokenFault_QNAME = new QName("http://belrotia.com/", "NoSuchUserInAuthTokenFault");
    private final static QName _InvalidSessionFault_QNAME = new QName("http://belrotia.com/", "InvalidSessionFault");
    private final static QName _ReleaseSession_QNAME = new QName("http://belrotia.com/", "releaseSession");
    private final static QName _GetAuthTokenResponse_QNAME = new QName("http://belrotia.com/", "getAuthTokenResponse");
    private final static QName _CreateUserResponse_QNAME = new QName("http://belrotia.com/", "createUserResponse");
    private final static QName _GetBroadcastMessagesResponse_QNAME = new QName("http://belrotia.com/", "getBroadcastMessagesResponse");
    private final static QName _InvalidSignatureFault_QNAME = new QName("http://belrotia.com/", "InvalidSignatureFault");
    private final static QName _Ping_QNAME = new QName("http://belrotia.com/", "ping");
    private final static QName _RequestSession_QNAME = new QName("http://belrotia.com/", "requestSession");
    private final static QName _GetServerSideClientPropertiesResponse_QNAME = new QName("http://belrotia.com/", "getServerSideClientPropertiesResponse");
    private final static QName _GetServerVersion_QNAME = new QName("http://belrotia.com/", "getServerVersion");
    /**
     * The constants are private, so code outside this class reaches an element name only by
     * calling getName() on a JAXBElement returned by one of the wrapping methods.
     */
    private final static QName _InsufficientPrivilegesFault_QNAME = new QName("http://belrotia.com/", "InsufficientPrivilegesFault");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.belrotia.services.v3.core
     */
    public ObjectFactory() {
        // do nothing
    }

    /**
     * Each no-argument factory returns a new, empty instance on every call; nothing is cached or
     * shared between calls, so callers may fill and mutate the result freely. JAXB may call these
     * methods while reading a document, to get the objects it then populates.
     */
    public GetServerVersionResponse createGetServerVersionResponse() {
        return new GetServerVersionResponse();
    }

    /**
     * Fault types get factories just like any other bound type. The wrapper for each fault,
     * further down, is what gives that fault its upper-case element name when it is written out.
     */
    public LicensingFault createLicensingFault() {
        return new LicensingFault();
    }

    public CreateUser createCreateUser() {
        return new CreateUser();
    }

    public ReleaseSession createReleaseSession() {
        return new ReleaseSession();
    }

    public InvalidSignatureFault createInvalidSignatureFault() {
        return new InvalidSignatureFault();
    }

    public GetSignatureChallengeResponse createGetSignatureChallengeResponse() {
        return new GetSignatureChallengeResponse();
    }

    public RequestSessionResponse createRequestSessionResponse() {
        return new RequestSessionResponse();
    }

    public GetAuthToken createGetAuthToken() {
        return new GetAuthToken();
    }

    public GetAuthTokenResponse createGetAuthTokenResponse() {
        return new GetAuthTokenResponse();
    }

    /**
     * Builds the outer result object only. Its nested collection holder comes from a separate
     * factory below and is not attached here, so a caller assembling a result by hand must create
     * both objects and set one into the other.
     */
    public BroadcastMessagesResult createBroadcastMessagesResult() {
        return new BroadcastMessagesResult();
    }

    public RequestSessionRequest createRequestSessionRequest() {
        return new RequestSessionRequest();
    }

    public InvalidUsernameFault createInvalidUsernameFault() {
        return new InvalidUsernameFault();
    }

    public InsufficientPrivilegesFault createInsufficientPrivilegesFault() {
        return new InsufficientPrivilegesFault();
    }

    public NoSuchAuthTokenFault createNoSuchAuthTokenFault() {
        return new NoSuchAuthTokenFault();
    }

    /**
     * Returns a bare instance. The clientInfo element name is applied only when this object is
     * passed to the wrapping overload of the same method name.
     */
    public ClientInfo createClientInfo() {
        return new ClientInfo();
    }

    public CannotCreateUserFault createCannotCreateUserFault() {
        return new CannotCreateUserFault();
    }

    public GetBroadcastMessages createGetBroadcastMessages() {
        return new GetBroadcastMessages();
    }

    public ReleaseSessionResponse createReleaseSessionResponse() {
        return new ReleaseSessionResponse();
    }

    public Message createMessage() {
        return new Message();
    }

    /**
     * Nested types such as this one get a factory whose name joins the outer and inner class
     * names. They have no element declaration of their own here, so this class offers no way to
     * write them as a top-level element.
     */
    public ServerVersionResult.LicensedModules createServerVersionResultLicensedModules() {
        return new ServerVersionResult.LicensedModules();
    }

    public IsUserSelfRegistrationEnabled createIsUserSelfRegistrationEnabled() {
        return new IsUserSelfRegistrationEnabled();
    }

    /**
     * ClientPropertyKeys and ClientPropertyValues (further down) come from two independent
     * factories. This class does not link them, so keeping keys and values aligned is left to
     * whoever fills the enclosing result.
     */
    public ServerSideClientPropertiesResult.ClientPropertyKeys createServerSideClientPropertiesResultClientPropertyKeys() {
        return new ServerSideClientPropertiesResult.ClientPropertyKeys();
    }

    public GetServerId createGetServerId() {
        return new GetServerId();
    }

    public InvalidCredentialsFault createInvalidCredentialsFault() {
        return new InvalidCredentialsFault();
    }

    public PingResponse createPingResponse() {
        return new PingResponse();
    }

    public GetServerVersion createGetServerVersion() {
        return new GetServerVersion();
    }

    public Ping createPing() {
        return new Ping();
    }

    public GetServerSideClientProperties createGetServerSideClientProperties() {
        return new GetServerSideClientProperties();
    }

    public GetServerIdResponse createGetServerIdResponse() {
        return new GetServerIdResponse();
    }

    /**
     * Like the other nested holders, this type has no QName constant or wrapper, so this factory
     * is the only way this class exposes it.
     */
    public BroadcastMessagesResult.BroadcastMessages createBroadcastMessagesResultBroadcastMessages() {
        return new BroadcastMessagesResult.BroadcastMessages();
    }

    public GetBroadcastMessagesResponse createGetBroadcastMessagesResponse() {
        return new GetBroadcastMessagesResponse();
    }

    public CreateUserResponse createCreateUserResponse() {
        return new CreateUserResponse();
    }

    public GetSignatureChallenge createGetSignatureChallenge() {
        return new GetSignatureChallenge();
    }

    public IsUserSelfRegistrationEnabledResponse createIsUserSelfRegistrationEnabledResponse() {
        return new IsUserSelfRegistrationEnabledResponse();
    }

    public ServerSideClientPropertiesResult createServerSideClientPropertiesResult() {
        return new ServerSideClientPropertiesResult();
    }

    public NoSuchUserInAuthTokenFault createNoSuchUserInAuthTokenFault() {
        return new NoSuchUserInAuthTokenFault();
    }

    public ServerVersionResult createServerVersionResult() {
        return new ServerVersionResult();
    }

    public RequestSession createRequestSession() {
        return new RequestSession();
    }

    /**
     * As with ClientPropertyKeys above, the values holder is created empty and on its own, and no
     * pairing with the keys is enforced here.
     */
    public ServerSideClientPropertiesResult.ClientPropertyValues createServerSideClientPropertiesResultClientPropertyValues() {
        return new ServerSideClientPropertiesResult.ClientPropertyValues();
    }

    public InvalidSessionFault createInvalidSessionFault() {
        return new InvalidSessionFault();
    }

    public ExpiredPasswordInAuthTokenFault createExpiredPasswordInAuthTokenFault() {
        return new ExpiredPasswordInAuthTokenFault();
    }

    /**
     * Last of the plain factories. From here on, each create method takes a value and wraps it,
     * overloading the same method name as the no-argument form wherever one exists.
     */
    public GetServerSideClientPropertiesResponse createGetServerSideClientPropertiesResponse() {
        return new GetServerSideClientPropertiesResponse();
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerId")
    public JAXBElement<GetServerId> createGetServerId(GetServerId value) {
        // The second argument is the declared type that JAXB uses to decide how to write the
        // value. The null third argument is the scope, and it marks the declaration as global
        // rather than local to an enclosing type.
        return new JAXBElement<>(_GetServerId_QNAME, GetServerId.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerIdResponse")
    public JAXBElement<GetServerIdResponse> createGetServerIdResponse(GetServerIdResponse value) {
        return new JAXBElement<>(_GetServerIdResponse_QNAME, GetServerIdResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getSignatureChallenge")
    public JAXBElement<GetSignatureChallenge> createGetSignatureChallenge(GetSignatureChallenge value) {
        return new JAXBElement<>(_GetSignatureChallenge_QNAME, GetSignatureChallenge.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "pingResponse")
    public JAXBElement<PingResponse> createPingResponse(PingResponse value) {
        return new JAXBElement<>(_PingResponse_QNAME, PingResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "clientInfo")
    public JAXBElement<ClientInfo> createClientInfo(ClientInfo value) {
        return new JAXBElement<>(_ClientInfo_QNAME, ClientInfo.class, null, value);
    }

    /**
     * First of the fault wrappers. Wrapping a fault object here is what puts it under its
     * upper-case element name, NoSuchAuthTokenFault, rather than a lower-case form.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchAuthTokenFault")
    public JAXBElement<NoSuchAuthTokenFault> createNoSuchAuthTokenFault(NoSuchAuthTokenFault value) {
        return new JAXBElement<>(_NoSuchAuthTokenFault_QNAME, NoSuchAuthTokenFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidUsernameFault")
    public JAXBElement<InvalidUsernameFault> createInvalidUsernameFault(InvalidUsernameFault value) {
        return new JAXBElement<>(_InvalidUsernameFault_QNAME, InvalidUsernameFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "isUserSelfRegistrationEnabled")
    public JAXBElement<IsUserSelfRegistrationEnabled> createIsUserSelfRegistrationEnabled(IsUserSelfRegistrationEnabled value) {
        return new JAXBElement<>(_IsUserSelfRegistrationEnabled_QNAME, IsUserSelfRegistrationEnabled.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "serverSideClientPropertiesResult")
    public JAXBElement<ServerSideClientPropertiesResult> createServerSideClientPropertiesResult(ServerSideClientPropertiesResult value) {
        return new JAXBElement<>(_ServerSideClientPropertiesResult_QNAME, ServerSideClientPropertiesResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "requestSessionRequest")
    public JAXBElement<RequestSessionRequest> createRequestSessionRequest(RequestSessionRequest value) {
        return new JAXBElement<>(_RequestSessionRequest_QNAME, RequestSessionRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getSignatureChallengeResponse")
    public JAXBElement<GetSignatureChallengeResponse> createGetSignatureChallengeResponse(GetSignatureChallengeResponse value) {
        return new JAXBElement<>(_GetSignatureChallengeResponse_QNAME, GetSignatureChallengeResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerSideClientProperties")
    public JAXBElement<GetServerSideClientProperties> createGetServerSideClientProperties(GetServerSideClientProperties value) {
        return new JAXBElement<>(_GetServerSideClientProperties_QNAME, GetServerSideClientProperties.class, null, value);
    }

    /**
     * An example of the wrapper contract: createSessionType(v) returns an element named by the
     * service namespace plus sessionType, with declared type SessionType.class and value v, so
     * calling getValue() on the result hands back v.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "sessionType")
    public JAXBElement<SessionType> createSessionType(SessionType value) {
        return new JAXBElement<>(_SessionType_QNAME, SessionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "serverVersionResult")
    public JAXBElement<ServerVersionResult> createServerVersionResult(ServerVersionResult value) {
        return new JAXBElement<>(_ServerVersionResult_QNAME, ServerVersionResult.class, null, value);
    }

    /**
     * Follows the same pattern as sessionType: the wrapper exists even though no no-argument
     * factory for Importance is defined above.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "importance")
    public JAXBElement<Importance> createImportance(Importance value) {
        return new JAXBElement<>(_Importance_QNAME, Importance.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAuthToken")
    public JAXBElement<GetAuthToken> createGetAuthToken(GetAuthToken value) {
        return new JAXBElement<>(_GetAuthToken_QNAME, GetAuthToken.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getBroadcastMessages")
    public JAXBElement<GetBroadcastMessages> createGetBroadcastMessages(GetBroadcastMessages value) {
        return new JAXBElement<>(_GetBroadcastMessages_QNAME, GetBroadcastMessages.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "releaseSessionResponse")
    public JAXBElement<ReleaseSessionResponse> createReleaseSessionResponse(ReleaseSessionResponse value) {
        return new JAXBElement<>(_ReleaseSessionResponse_QNAME, ReleaseSessionResponse.class, null, value);
    }

    /**
     * Overloads the no-argument createCreateUser, and Java picks this version only when an
     * argument is given. So createCreateUser() yields a bare CreateUser, while createCreateUser(u)
     * yields u wrapped under the createUser element.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "createUser")
    public JAXBElement<CreateUser> createCreateUser(CreateUser value) {
        return new JAXBElement<>(_CreateUser_QNAME, CreateUser.class, null, value);
    }

    /**
     * A single message element has its own global declaration, separate from the nested
     * broadcast-messages holder, so a Message can be wrapped and written on its own at top level.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "message")
    public JAXBElement<Message> createMessage(Message value) {
        return new JAXBElement<>(_Message_QNAME, Message.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "broadcastMessagesResult")
    public JAXBElement<BroadcastMessagesResult> createBroadcastMessagesResult(BroadcastMessagesResult value) {
        return new JAXBElement<>(_BroadcastMessagesResult_QNAME, BroadcastMessagesResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "requestSessionResponse")
    public JAXBElement<RequestSessionResponse> createRequestSessionResponse(RequestSessionResponse value) {
        return new JAXBElement<>(_RequestSessionResponse_QNAME, RequestSessionResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "isUserSelfRegistrationEnabledResponse")
    public JAXBElement<IsUserSelfRegistrationEnabledResponse> createIsUserSelfRegistrationEnabledResponse(IsUserSelfRegistrationEnabledResponse value) {
        return new JAXBElement<>(_IsUserSelfRegistrationEnabledResponse_QNAME, IsUserSelfRegistrationEnabledResponse.class, null, value);
    }

    /**
     * Response wrappers sit alongside their request counterparts with near-identical constant
     * names. Swapping the constant here for _GetServerVersion_QNAME would write a response under
     * the request's element name.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerVersionResponse")
    public JAXBElement<GetServerVersionResponse> createGetServerVersionResponse(GetServerVersionResponse value) {
        return new JAXBElement<>(_GetServerVersionResponse_QNAME, GetServerVersionResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "CannotCreateUserFault")
    public JAXBElement<CannotCreateUserFault> createCannotCreateUserFault(CannotCreateUserFault value) {
        return new JAXBElement<>(_CannotCreateUserFault_QNAME, CannotCreateUserFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "LicensingFault")
    public JAXBElement<LicensingFault> createLicensingFault(LicensingFault value) {
        return new JAXBElement<>(_LicensingFault_QNAME, LicensingFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "ExpiredPasswordInAuthTokenFault")
    public JAXBElement<ExpiredPasswordInAuthTokenFault> createExpiredPasswordInAuthTokenFault(ExpiredPasswordInAuthTokenFault value) {
        return new JAXBElement<>(_ExpiredPasswordInAuthTokenFault_QNAME, ExpiredPasswordInAuthTokenFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidCredentialsFault")
    public JAXBElement<InvalidCredentialsFault> createInvalidCredentialsFault(InvalidCredentialsFault value) {
        return new JAXBElement<>(_InvalidCredentialsFault_QNAME, InvalidCredentialsFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "NoSuchUserInAuthTokenFault")
    public JAXBElement<NoSuchUserInAuthTokenFault> createNoSuchUserInAuthTokenFault(NoSuchUserInAuthTokenFault value) {
        return new JAXBElement<>(_NoSuchUserInAuthTokenFault_QNAME, NoSuchUserInAuthTokenFault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidSessionFault")
    public JAXBElement<InvalidSessionFault> createInvalidSessionFault(InvalidSessionFault value) {
        return new JAXBElement<>(_InvalidSessionFault_QNAME, InvalidSessionFault.class, null, value);
    }

    /**
     * The order of the wrappers in this class carries no meaning, because JAXB finds the
     * declarations through their annotations. Methods can sit in any position as long as each
     * stays paired with its own constant.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "releaseSession")
    public JAXBElement<ReleaseSession> createReleaseSession(ReleaseSession value) {
        return new JAXBElement<>(_ReleaseSession_QNAME, ReleaseSession.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAuthTokenResponse")
    public JAXBElement<GetAuthTokenResponse> createGetAuthTokenResponse(GetAuthTokenResponse value) {
        return new JAXBElement<>(_GetAuthTokenResponse_QNAME, GetAuthTokenResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "createUserResponse")
    public JAXBElement<CreateUserResponse> createCreateUserResponse(CreateUserResponse value) {
        return new JAXBElement<>(_CreateUserResponse_QNAME, CreateUserResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getBroadcastMessagesResponse")
    public JAXBElement<GetBroadcastMessagesResponse> createGetBroadcastMessagesResponse(GetBroadcastMessagesResponse value) {
        return new JAXBElement<>(_GetBroadcastMessagesResponse_QNAME, GetBroadcastMessagesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidSignatureFault")
    public JAXBElement<InvalidSignatureFault> createInvalidSignatureFault(InvalidSignatureFault value) {
        return new JAXBElement<>(_InvalidSignatureFault_QNAME, InvalidSignatureFault.class, null, value);
    }

    /**
     * ping follows the same pairing as the other operations: a Ping value wrapped here is written
     * under the ping element, and its reply type under pingResponse through its own wrapper above.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "ping")
    public JAXBElement<Ping> createPing(Ping value) {
        return new JAXBElement<>(_Ping_QNAME, Ping.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "requestSession")
    public JAXBElement<RequestSession> createRequestSession(RequestSession value) {
        return new JAXBElement<>(_RequestSession_QNAME, RequestSession.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerSideClientPropertiesResponse")
    public JAXBElement<GetServerSideClientPropertiesResponse> createGetServerSideClientPropertiesResponse(GetServerSideClientPropertiesResponse value) {
        return new JAXBElement<>(_GetServerSideClientPropertiesResponse_QNAME, GetServerSideClientPropertiesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServerVersion")
    public JAXBElement<GetServerVersion> createGetServerVersion(GetServerVersion value) {
        return new JAXBElement<>(_GetServerVersion_QNAME, GetServerVersion.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InsufficientPrivilegesFault")
    public JAXBElement<InsufficientPrivilegesFault> createInsufficientPrivilegesFault(InsufficientPrivilegesFault value) {
        return new JAXBElement<>(_InsufficientPrivilegesFault_QNAME, InsufficientPrivilegesFault.class, null, value);
    }

}
