package oxygen.standin;

import java.io.File;
import java.net.URI;
import java.net.URL;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import ro.sync.exml.workspace.api.PluginWorkspace;
import ro.sync.exml.workspace.api.util.XMLUtilAccess;

/**
 * Plain stand-in of the XML editor's plug-in workspace. Its entity resolver opens local files only
 * (no catalogs, no network): a relative system id is taken against the file of the editor that had
 * the focus last.
 */
public class StandInWorkspace implements PluginWorkspace, XMLUtilAccess {
    private static volatile URL focusedEditorLocation;

    private final EntityResolver entityResolver = (publicId, systemId) -> {
        File file = localFile(systemId);
        if (file == null) {
            return null;
        }
        InputSource source = new InputSource(file.toURI().toURL().openStream());
        source.setPublicId(publicId);
        source.setSystemId(file.toURI().toString());
        return source;
    };

    static void editorFocused(URL location) {
        focusedEditorLocation = location;
    }

    @Override
    public XMLUtilAccess getXMLUtilAccess() {
        return this;
    }

    @Override
    public EntityResolver getEntityResolver() {
        return entityResolver;
    }

    private static File localFile(String systemId) {
        try {
            URI uri = new URI(systemId);
            URL base = focusedEditorLocation;
            File file = uri.isAbsolute() ? new File(uri) : base != null ? new File(new URL(base, systemId).toURI()) : new File(systemId);
            return file.isFile() ? file : null;
        } catch (Exception e) {
            return null; // not a local file
        }
    }
}
