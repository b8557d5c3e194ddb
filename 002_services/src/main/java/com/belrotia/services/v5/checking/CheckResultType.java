/*
 * Enumeration bound by JAXB to an XML enumeration; no constants are declared.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType
@XmlEnum
public enum CheckResultType {
}
