/*
 * Hosts a text editor and an Author page over the same document: switching to Author first
 * re-reads the text, a parse error keeps the Text page with the error on the status line, and
 * saving goes through the text editor.
 */
package oxygen.standin;

import com.oxygenxml.editor.editors.OxygenBaseEditor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.MultiPageEditorPart;

import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.editor.page.WSEditorPage;
import ro.sync.exml.workspace.api.listeners.WSEditorPageChangedListener;

/**
 * Plain stand-in of the XML editor's Eclipse editor part: page "Text" (a text editor) and page
 * "Author" (the document's nodes shown as text with node boundaries). Opens files (IURIEditorInput).
 */
public class StandInEditor extends MultiPageEditorPart implements WSEditor {
    public static final String ID = "oxygen.standin.editor";
    public static final String TEXT = "Text";
    public static final String AUTHOR = "Author";

    private final List<WSEditorPageChangedListener> pageListeners = new CopyOnWriteArrayList<>();
    private OxygenBaseEditor textEditor;
    private TextPage textPage;
    private AuthorPage authorPage;

    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        if (!(input instanceof IURIEditorInput)) {
            throw new PartInitException("The stand-in XML editor opens files only, not " + input);
        }
        super.init(site, input);
        setPartName(input.getName());
    }

    @Override
    protected void createPages() {
        textEditor = new OxygenBaseEditor();
        try {
            setPageText(addPage(textEditor, getEditorInput()), TEXT);
        } catch (PartInitException e) {
            throw new IllegalStateException(e);
        }
        textPage = new TextPage(textEditor, this);
        authorPage = new AuthorPage(this, textEditor);
        setPageText(addPage(authorPage.createControl(getContainer())), AUTHOR);
    }

    /** Shows the page with the given id ("Text" or "Author"). */
    public void showPage(String pageId) {
        setActivePage(AUTHOR.equals(pageId) ? 1 : 0);
    }

    @Override
    protected void pageChange(int newPageIndex) {
        if (newPageIndex == 1) {
            String problem = authorPage.refresh();
            if (problem != null) {
                getEditorSite().getActionBars().getStatusLineManager().setErrorMessage("Author page: " + problem);
                setActivePage(0);
                return;
            }
        }
        super.pageChange(newPageIndex);
        for (WSEditorPageChangedListener listener : pageListeners) {
            listener.editorPageChanged();
        }
    }

    @Override
    public void setFocus() {
        super.setFocus();
        StandInWorkspace.editorFocused(getEditorLocation());
    }

    @Override
    public String getCurrentPageID() {
        return getActivePage() == 1 ? AUTHOR : TEXT;
    }

    @Override
    public WSEditorPage getCurrentPage() {
        return getActivePage() == 1 ? authorPage : textPage;
    }

    @Override
    public void addPageChangedListener(WSEditorPageChangedListener listener) {
        pageListeners.add(listener);
    }

    @Override
    public URL getEditorLocation() {
        try {
            return ((IURIEditorInput) getEditorInput()).getURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void doSave(IProgressMonitor monitor) {
        textEditor.doSave(monitor);
    }

    @Override
    public void doSaveAs() {
        textEditor.doSaveAs();
        setInput(textEditor.getEditorInput());
        setPartName(getEditorInput().getName());
    }

    @Override
    public boolean isSaveAsAllowed() {
        return true;
    }
}
