/*
 * Holds a DOCTYPE's name, public id and system id.
 */
package ro.sync.ecss.extensions.api;

/** Plain stand-in of the XML editor's DOCTYPE of an Author document. */
public class AuthorDocumentType {
    private final String name;
    private final String publicId;
    private final String systemId;

    public AuthorDocumentType(String name, String publicId, String systemId) {
        this.name = name;
        this.publicId = publicId;
        this.systemId = systemId;
    }

    public String getName() {
        return name;
    }

    public String getPublicId() {
        return publicId;
    }

    public String getSystemId() {
        return systemId;
    }
}
