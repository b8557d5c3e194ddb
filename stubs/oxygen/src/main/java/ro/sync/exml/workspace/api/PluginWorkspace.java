package ro.sync.exml.workspace.api;

import ro.sync.exml.workspace.api.util.XMLUtilAccess;

/** Plain stand-in of the XML editor's workspace as plug-ins see it. */
public interface PluginWorkspace {
    XMLUtilAccess getXMLUtilAccess();
}
