/*
 * Named JAXB request type with five nested classes, each mapped by an empty @XmlType name to an
 * anonymous complex type. Anonymous types cannot be referenced from elsewhere in the schema, so
 * each nested type belongs only to the element that encloses it here.
 */
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType
public class CheckDocumentMtomRequest {

    /**
     * CheckDocumentRequest has a nested class with this name, but it is a different Java type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class AttributeInfos {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ContextInfos {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RequestedCheckResultTypes {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SoftExclusionBeginOffsets {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SoftExclusionEndOffsets {
    }
}
