/**
 * Gives this package's JAXB types and global elements their XML namespace.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v4.user;

import javax.xml.bind.annotation.XmlSchema;
