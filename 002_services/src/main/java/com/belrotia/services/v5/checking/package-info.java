/**
 * Types and global elements here are in this namespace. The web service annotations use the same
 * URI and must stay in step.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.v5.checking;

import javax.xml.bind.annotation.XmlSchema;
