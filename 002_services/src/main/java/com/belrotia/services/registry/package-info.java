/**
 * Binds every JAXB type of this package to the namespace IServiceRegistry names.
 */
@XmlSchema(namespace = "http://belrotia.com/")
package com.belrotia.services.registry;

import javax.xml.bind.annotation.XmlSchema;
