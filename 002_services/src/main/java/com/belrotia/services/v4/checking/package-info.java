/**
 * Puts this package's JAXB types and global elements into the given namespace.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v4.checking;

import javax.xml.bind.annotation.XmlSchema;
