/*
 * JAXB enum in the core package; @XmlEnum binds constants to xs:string values named after them.
 */
package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlEnum
public enum SessionType {
}
