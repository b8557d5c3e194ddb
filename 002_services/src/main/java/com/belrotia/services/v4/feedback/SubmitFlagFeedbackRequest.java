/*
 * Field-access JAXB type with no fields. Its nested FlagFeedbacks class is an anonymous XML type
 * defined inline where it is used.
 */
package com.belrotia.services.v4.feedback;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType
public class SubmitFlagFeedbackRequest {

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class FlagFeedbacks {
    }
}
