package ro.sync.exml.workspace.api.util;

import org.xml.sax.EntityResolver;

/** Plain stand-in of the XML editor's XML utilities. */
public interface XMLUtilAccess {
    /** Resolves the external entities (DTDs, ...) that documents name. */
    EntityResolver getEntityResolver();
}
