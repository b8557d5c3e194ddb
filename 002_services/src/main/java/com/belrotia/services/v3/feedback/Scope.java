/*
 * JAXB enum in the feedback package; @XmlEnum binds constants to xs:string values by name.
 */
package com.belrotia.services.v3.feedback;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlEnum
public enum Scope {
}
