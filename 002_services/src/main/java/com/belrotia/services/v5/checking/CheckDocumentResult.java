/*
 * Holds a check result as five optional child elements bound by JAXB field access: four are
 * String-valued and one is ResultDetails-valued. Each field is a JAXBElement wrapper, so a null
 * field means the element is absent, while a non-null wrapper keeps the element name and may carry
 * a nil value. The accessors neither copy nor validate.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType
public class CheckDocumentResult {

    @XmlElementRef(name = "checkReportXmlUrl", namespace = "", type = JAXBElement.class, required = false)
    protected JAXBElement<String> checkReportXmlUrl;

    @XmlElementRef(name = "annotatedInputXmlUrl", namespace = "", type = JAXBElement.class, required = false)
    protected JAXBElement<String> annotatedInputXmlUrl;

    @XmlElementRef(name = "checkReportJsonUrl", namespace = "", type = JAXBElement.class, required = false)
    protected JAXBElement<String> checkReportJsonUrl;

    /**
     * The only field whose value is a structured type rather than a String.
     */
    @XmlElementRef(name = "resultDetails", namespace = "", type = JAXBElement.class, required = false)
    protected JAXBElement<ResultDetails> resultDetails;

    @XmlElementRef(name = "termHarvestingOlifUrl", namespace = "", type = JAXBElement.class, required = false)
    protected JAXBElement<String> termHarvestingOlifUrl;

    /**
     * Returns null when the element was never set or was missing from unmarshalled XML.
     */
    public JAXBElement<String> getCheckReportXmlUrl() {
        return checkReportXmlUrl;
    }

    /**
     * Setting null drops the element from marshalled output.
     */
    public void setCheckReportXmlUrl(JAXBElement<String> value) {
        this.checkReportXmlUrl = value;
    }

    public JAXBElement<String> getAnnotatedInputXmlUrl() {
        return annotatedInputXmlUrl;
    }

    public void setAnnotatedInputXmlUrl(JAXBElement<String> value) {
        this.annotatedInputXmlUrl = value;
    }

    public JAXBElement<String> getCheckReportJsonUrl() {
        return checkReportJsonUrl;
    }

    public void setCheckReportJsonUrl(JAXBElement<String> value) {
        this.checkReportJsonUrl = value;
    }

    public JAXBElement<ResultDetails> getResultDetails() {
        return resultDetails;
    }

    public void setResultDetails(JAXBElement<ResultDetails> value) {
        this.resultDetails = value;
    }

    public JAXBElement<String> getTermHarvestingOlifUrl() {
        return termHarvestingOlifUrl;
    }

    public void setTermHarvestingOlifUrl(JAXBElement<String> value) {
        this.termHarvestingOlifUrl = value;
    }
}
