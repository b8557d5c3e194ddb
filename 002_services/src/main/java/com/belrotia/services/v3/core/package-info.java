/**
 * Sets the XML namespace that JAXB gives the schema types and global elements of the core package.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v3.core;

import javax.xml.bind.annotation.XmlSchema;
