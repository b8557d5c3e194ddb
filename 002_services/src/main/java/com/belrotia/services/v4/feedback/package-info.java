/**
 * Places this package's JAXB types and global elements in the given namespace.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v4.feedback;

import javax.xml.bind.annotation.XmlSchema;
