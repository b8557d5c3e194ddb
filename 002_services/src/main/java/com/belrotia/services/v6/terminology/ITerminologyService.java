package com.belrotia.services.v6.terminology;

import javax.jws.WebService;

/**
 * Port type of the terminology service (v6). No messages are defined for it (no
 * ObjectFactory), so it declares no operations.
 */
@WebService(name = "ITerminologyService", targetNamespace = "http://belrotia.com/")
public interface ITerminologyService {
}
