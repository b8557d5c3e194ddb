/*
 * JAXB type using field access and no fields, giving an empty complex type.
 */
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType
public class GetLanguageCapabilities {
}
