/*
 * Binds two optional child elements, each held as a JAXBElement so the element name and its nil
 * state travel with the value. Field access is used, so JAXB reads and writes these fields
 * directly instead of going through the accessors. Both elements are in no namespace, as namespace
 * = "" sets. The two nested classes are anonymous, field-less XML types.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType
public class LanguageOptionsResult {

    @XmlElementRef(name = "reuseHarvestingSentenceBankIds", namespace = "", type = JAXBElement.class, required = false)
    protected JAXBElement<ReuseHarvestingSentenceBankIds> reuseHarvestingSentenceBankIds;

    @XmlElementRef(name = "customAdmittedTermFlagName", namespace = "", type = JAXBElement.class, required = false)
    protected JAXBElement<String> customAdmittedTermFlagName;

    public JAXBElement<ReuseHarvestingSentenceBankIds> getReuseHarvestingSentenceBankIds() {
        return reuseHarvestingSentenceBankIds;
    }

    /**
     * A null value leaves the element out of the XML; a JAXBElement marked nil writes it with
     * xsi:nil.
     */
    public void setReuseHarvestingSentenceBankIds(JAXBElement<ReuseHarvestingSentenceBankIds> value) {
        this.reuseHarvestingSentenceBankIds = value;
    }

    public JAXBElement<String> getCustomAdmittedTermFlagName() {
        return customAdmittedTermFlagName;
    }

    public void setCustomAdmittedTermFlagName(JAXBElement<String> value) {
        this.customAdmittedTermFlagName = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ReuseHarvestingSentenceBankIds {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RuleSetCapabilities {
    }
}
