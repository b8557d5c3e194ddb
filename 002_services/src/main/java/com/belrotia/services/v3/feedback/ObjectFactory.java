package com.belrotia.services.v3.feedback;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.belrotia.services.v3.feedback package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _MetaInfo_QNAME = new QName("http://belrotia.com/", "metaInfo");
    private final static QName _SubmitDictionaryEntry_QNAME = new QName("http://belrotia.com/", "submitDictionaryEntry");
    private final static QName _FlagFeedback_QNAME = new QName("http://belrotia.com/", "flagFeedback");
    private final static QName _SubmitDictionaryEntryResponse_QNAME = new QName("http://belrotia.com/", "submitDictionaryEntryResponse");
    private final static QName _Scope_QNAME = new QName("http://belrotia.com/", "scope");
    private final static QName _SubmitDictionaryEntryRequest_QNAME = new QName("http://belrotia.com/", "submitDictionaryEntryRequest");
    private final static QName _SubmitFlagFeedbackResponse_QNAME = new QName("http://belrotia.com/", "submitFlagFeedbackResponse");
    private final static QName _InvalidSessionFault_QNAME = new QName("http://belrotia.com/", "InvalidSessionFault");
    private final static QName _SubmitFlagFeedback_QNAME = new QName("http://belrotia.com/", "submitFlagFeedback");
    private final static QName _Action_QNAME = new QName("http://belrotia.com/", "action");
    private final static QName _SubmitFlagFeedbackRequest_QNAME = new QName("http://belrotia.com/", "submitFlagFeedbackRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.belrotia.services.v3.feedback
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SubmitDictionaryEntry }
     *
     */
    public SubmitDictionaryEntry createSubmitDictionaryEntry() {
        // Each no-argument factory returns a fresh, empty instance. Callers fill its fields before
        // marshalling.
        return new SubmitDictionaryEntry();
    }

    /**
     * Create an instance of {@link SubmitFlagFeedbackRequest.FlagFeedbacks }
     *
     */
    public SubmitFlagFeedbackRequest.FlagFeedbacks createSubmitFlagFeedbackRequestFlagFeedbacks() {
        // The nested FlagFeedbacks type is created separately because it is its own class inside
        // SubmitFlagFeedbackRequest.
        return new SubmitFlagFeedbackRequest.FlagFeedbacks();
    }

    /**
     * Create an instance of {@link FlagFeedback }
     *
     */
    public FlagFeedback createFlagFeedback() {
        return new FlagFeedback();
    }

    /**
     * Create an instance of {@link SubmitFlagFeedbackResponse }
     *
     */
    public SubmitFlagFeedbackResponse createSubmitFlagFeedbackResponse() {
        return new SubmitFlagFeedbackResponse();
    }

    /**
     * Create an instance of {@link SubmitFlagFeedbackRequest }
     *
     */
    public SubmitFlagFeedbackRequest createSubmitFlagFeedbackRequest() {
        return new SubmitFlagFeedbackRequest();
    }

    /**
     * Create an instance of {@link SubmitFlagFeedback }
     *
     */
    public SubmitFlagFeedback createSubmitFlagFeedback() {
        return new SubmitFlagFeedback();
    }

    /**
     * Create an instance of {@link SubmitDictionaryEntryResponse }
     *
     */
    public SubmitDictionaryEntryResponse createSubmitDictionaryEntryResponse() {
        return new SubmitDictionaryEntryResponse();
    }

    /**
     * Create an instance of {@link SubmitDictionaryEntryRequest }
     *
     */
    public SubmitDictionaryEntryRequest createSubmitDictionaryEntryRequest() {
        return new SubmitDictionaryEntryRequest();
    }

    /**
     * Create an instance of {@link InvalidSessionFault }
     *
     */
    public InvalidSessionFault createInvalidSessionFault() {
        return new InvalidSessionFault();
    }

    /**
     * Create an instance of {@link MetaInfo }
     *
     */
    public MetaInfo createMetaInfo() {
        return new MetaInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MetaInfo }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "metaInfo")
    public JAXBElement<MetaInfo> createMetaInfo(MetaInfo value) {
        // The null scope marks this as a global element rather than one local to an enclosing
        // type. The value is wrapped without checks, so a null value yields an element with no
        // content.
        return new JAXBElement<MetaInfo>(_MetaInfo_QNAME, MetaInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitDictionaryEntry }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitDictionaryEntry")
    public JAXBElement<SubmitDictionaryEntry> createSubmitDictionaryEntry(SubmitDictionaryEntry value) {
        // The name here is the lowercase element "submitDictionaryEntry", while the class name
        // starts with a capital letter. Keep the two spellings as they are.
        return new JAXBElement<SubmitDictionaryEntry>(_SubmitDictionaryEntry_QNAME, SubmitDictionaryEntry.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlagFeedback }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "flagFeedback")
    public JAXBElement<FlagFeedback> createFlagFeedback(FlagFeedback value) {
        // This uses the same pattern as the other wrappers: the QName constant, the declared type,
        // a null global scope, then the value.
        return new JAXBElement<FlagFeedback>(_FlagFeedback_QNAME, FlagFeedback.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitDictionaryEntryResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitDictionaryEntryResponse")
    public JAXBElement<SubmitDictionaryEntryResponse> createSubmitDictionaryEntryResponse(SubmitDictionaryEntryResponse value) {
        return new JAXBElement<SubmitDictionaryEntryResponse>(_SubmitDictionaryEntryResponse_QNAME, SubmitDictionaryEntryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Scope }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "scope")
    public JAXBElement<Scope> createScope(Scope value) {
        // Scope is available only as a wrapped element or through its own class. This factory has
        // no no-argument counterpart for it.
        return new JAXBElement<Scope>(_Scope_QNAME, Scope.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitDictionaryEntryRequest }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitDictionaryEntryRequest")
    public JAXBElement<SubmitDictionaryEntryRequest> createSubmitDictionaryEntryRequest(SubmitDictionaryEntryRequest value) {
        return new JAXBElement<SubmitDictionaryEntryRequest>(_SubmitDictionaryEntryRequest_QNAME, SubmitDictionaryEntryRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitFlagFeedbackResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitFlagFeedbackResponse")
    public JAXBElement<SubmitFlagFeedbackResponse> createSubmitFlagFeedbackResponse(SubmitFlagFeedbackResponse value) {
        // The response wrapper uses its own QName. Swapping it with the request QName would make
        // messages unmarshal as the wrong element.
        return new JAXBElement<SubmitFlagFeedbackResponse>(_SubmitFlagFeedbackResponse_QNAME, SubmitFlagFeedbackResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidSessionFault }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "InvalidSessionFault")
    public JAXBElement<InvalidSessionFault> createInvalidSessionFault(InvalidSessionFault value) {
        // The fault element is declared like any other element, so it can be marshalled as a fault
        // detail.
        return new JAXBElement<InvalidSessionFault>(_InvalidSessionFault_QNAME, InvalidSessionFault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitFlagFeedback }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitFlagFeedback")
    public JAXBElement<SubmitFlagFeedback> createSubmitFlagFeedback(SubmitFlagFeedback value) {
        return new JAXBElement<SubmitFlagFeedback>(_SubmitFlagFeedback_QNAME, SubmitFlagFeedback.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Action }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "action")
    public JAXBElement<Action> createAction(Action value) {
        // Action, like Scope, has only this wrapping factory here.
        return new JAXBElement<Action>(_Action_QNAME, Action.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitFlagFeedbackRequest }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://belrotia.com/", name = "submitFlagFeedbackRequest")
    public JAXBElement<SubmitFlagFeedbackRequest> createSubmitFlagFeedbackRequest(SubmitFlagFeedbackRequest value) {
        // The request and the bare "submitFlagFeedback" element are distinct names with distinct
        // wrappers.
        return new JAXBElement<SubmitFlagFeedbackRequest>(_SubmitFlagFeedbackRequest_QNAME, SubmitFlagFeedbackRequest.class, null, value);
    }

}
