/*
 * Declares the XML root elements for the registry's three request/response message pairs. A
 * JAXBContext built over this package can then map each element name to its bean class and back.
 * The no-argument methods hand out empty beans. The overloads wrap a filled bean in a JAXBElement
 * that carries a fixed element name, which is the form a Marshaller can write as a document root.
 */
package com.belrotia.services.registry;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _GetAvailableServiceVersions_QNAME = new QName("http://belrotia.com/", "getAvailableServiceVersions");
    private final static QName _GetServiceUri_QNAME = new QName("http://belrotia.com/", "getServiceUri");
    private final static QName _GetAvailableServiceVersionsResponse_QNAME = new QName("http://belrotia.com/", "getAvailableServiceVersionsResponse");
    private final static QName _GetKnownServiceNamesResponse_QNAME = new QName("http://belrotia.com/", "getKnownServiceNamesResponse");
    private final static QName _GetServiceUriResponse_QNAME = new QName("http://belrotia.com/", "getServiceUriResponse");
    private final static QName _GetKnownServiceNames_QNAME = new QName("http://belrotia.com/", "getKnownServiceNames");

    /**
     * Each call returns a new, unpopulated bean; callers fill its properties before wrapping it
     * with the matching overload.
     */
    public GetKnownServiceNames createGetKnownServiceNames() {
        return new GetKnownServiceNames();
    }

    public GetAvailableServiceVersionsResponse createGetAvailableServiceVersionsResponse() {
        return new GetAvailableServiceVersionsResponse();
    }

    public GetServiceUri createGetServiceUri() {
        return new GetServiceUri();
    }

    public GetKnownServiceNamesResponse createGetKnownServiceNamesResponse() {
        return new GetKnownServiceNamesResponse();
    }

    public GetServiceUriResponse createGetServiceUriResponse() {
        return new GetServiceUriResponse();
    }

    public GetAvailableServiceVersions createGetAvailableServiceVersions() {
        return new GetAvailableServiceVersions();
    }

    /**
     * The null scope argument makes this a global element declaration rather than one local to an
     * enclosing type. The declared class tells JAXB which bean to create when it meets this
     * element name while unmarshalling.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAvailableServiceVersions")
    public JAXBElement<GetAvailableServiceVersions> createGetAvailableServiceVersions(GetAvailableServiceVersions value) {
        return new JAXBElement<GetAvailableServiceVersions>(_GetAvailableServiceVersions_QNAME, GetAvailableServiceVersions.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServiceUri")
    public JAXBElement<GetServiceUri> createGetServiceUri(GetServiceUri value) {
        return new JAXBElement<GetServiceUri>(_GetServiceUri_QNAME, GetServiceUri.class, null, value);
    }

    /**
     * Response overloads follow the same pattern. For example, a filled GetServiceUriResponse
     * passed to its overload comes back wrapped under the getServiceUriResponse name, ready to
     * marshal.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getAvailableServiceVersionsResponse")
    public JAXBElement<GetAvailableServiceVersionsResponse> createGetAvailableServiceVersionsResponse(GetAvailableServiceVersionsResponse value) {
        return new JAXBElement<GetAvailableServiceVersionsResponse>(_GetAvailableServiceVersionsResponse_QNAME, GetAvailableServiceVersionsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getKnownServiceNamesResponse")
    public JAXBElement<GetKnownServiceNamesResponse> createGetKnownServiceNamesResponse(GetKnownServiceNamesResponse value) {
        return new JAXBElement<GetKnownServiceNamesResponse>(_GetKnownServiceNamesResponse_QNAME, GetKnownServiceNamesResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getServiceUriResponse")
    public JAXBElement<GetServiceUriResponse> createGetServiceUriResponse(GetServiceUriResponse value) {
        return new JAXBElement<GetServiceUriResponse>(_GetServiceUriResponse_QNAME, GetServiceUriResponse.class, null, value);
    }

    /**
     * The value is placed in the element as given.
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "getKnownServiceNames")
    public JAXBElement<GetKnownServiceNames> createGetKnownServiceNames(GetKnownServiceNames value) {
        return new JAXBElement<GetKnownServiceNames>(_GetKnownServiceNames_QNAME, GetKnownServiceNames.class, null, value);
    }

}
