/**
 * Sets the XML namespace that JAXB gives the schema types and global elements of the feedback
 * package.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v3.feedback;

import javax.xml.bind.annotation.XmlSchema;
