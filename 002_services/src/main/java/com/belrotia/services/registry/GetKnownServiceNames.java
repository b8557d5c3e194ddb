/*
 * Request body of IServiceRegistry.getKnownServiceNames; with no fields, it binds to empty
 * content.
 */
package com.belrotia.services.registry;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType
public class GetKnownServiceNames {
}
