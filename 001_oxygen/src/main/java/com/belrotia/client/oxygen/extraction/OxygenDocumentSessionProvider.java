/*
 * Keeps at most one document session per open file in each of the Author and Text modes, and looks
 * sessions up by the file name taken from the editor URL. provideDocumentSession reads the active
 * workbench editor, picks the mode from its current page ID, and reuses or creates the session for
 * it. Creating a session notifies the created-listener and adds a page-changed listener to the
 * editor. The Author path also adds a context menu and a document listener. The last provided
 * session is remembered so callers keep it while no Oxygen editor is active, and removeSession
 * clears both modes when a file closes.
 */
package com.belrotia.client.oxygen.extraction;

import com.belrotia.client.oxygen.extraction.author.AuthorDocumentSessionContextMenuCustomizer;
import com.belrotia.client.oxygen.extraction.text.adapter.OxygenTextEditorStyledTextAdapter;
import com.belrotia.client.oxygen.extraction.text.adapter.OxygenTextHighlightDrawingAdapter;
import com.belrotia.client.oxygen.sessions.event.DocumentChangedListener;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.sessions.event.DocumentSessionListener;
import com.belrotia.javasdk.gui.sessions.event.FileNameListener;
import com.google.common.collect.Sets;

import java.net.URL;
import java.util.Collection;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.part.MultiPageEditorPart;

import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.editor.page.WSEditorPage;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;
import ro.sync.exml.workspace.api.editor.page.text.WSTextEditorPage;
import ro.sync.exml.workspace.api.listeners.WSEditorPageChangedListener;

public class OxygenDocumentSessionProvider implements DocumentSessionProvider {

	private static final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(OxygenDocumentSessionProvider.class);

	/**
	 * Separate sets per mode, so one file can hold an Author session and a Text session at the
	 * same time.
	 */
	private final Set<DocumentSession> authorModeDocumentSessions = Sets.newHashSet();
	private final Set<DocumentSession> textModeDocumentSessions = Sets.newHashSet();

	private final OxygenDocumentSessionFactory oxygenDocumentSessionFactory;

	/**
	 * Stays null until addActiveSessionChangedListener is called, which is why the page-change
	 * runnable checks it for null.
	 */
	private DocumentSessionListener documentSessionListener;

	private final GuiFactory guiFactory;

	/**
	 * Starts as the NULL listener so that the creation paths can call onEvent without a null
	 * check.
	 */
	private DocumentSessionListener documentSessionCreatedListener = DocumentSessionListener.NULL;

	/**
	 * Returned again whenever the active editor cannot be resolved, so callers keep the previous
	 * session instead of getting NULL; NULL again once that session's editor is closed.
	 */
	private DocumentSession lastProvidedDocumentSession = DocumentSession.NULL;
			
	/**
	 * Reports the session of the page now shown to the active-session listener when the editor of
	 * this listener's session switches pages; the listeners of both modes report that same session.
	 */
	private final class WSEditorPageChangedListenerExtension extends WSEditorPageChangedListener {

		/**
		 * asyncExec queues the lookup to run later on the SWT UI thread, so the catch only covers
		 * failures to schedule it. An exception thrown inside run is not caught here.
		 */
		public void editorPageChanged() {
			try {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (documentSessionListener != null) {
							// Going through provideDocumentSession means switching to a mode that
							// has no session yet creates one, and that new session adds one more
							// page listener to the editor.
							documentSessionListener.onEvent(provideDocumentSession());
						}
					}
				});
			} catch (Exception e) {
				log.error("Error switching editor tabs", e);
			}
		}
	}

	public OxygenDocumentSessionProvider(final OxygenDocumentSessionFactory oxygenDocumentSessionFactory, final GuiFactory guiFactory) {
		Preconditions.checkNotNull(oxygenDocumentSessionFactory, "oxygenDocumentSessionFactory should not be null");
		Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
		this.oxygenDocumentSessionFactory = oxygenDocumentSessionFactory;
		this.guiFactory = guiFactory;
	}

	@Override
	public DocumentSession provideDocumentSession() {
		// Every link of the workbench chain can be null when no window, page or editor is active.
		// In that case, or when the active part is not a WSEditor, the previously provided session
		// is returned unchanged.
		if (PlatformUI.getWorkbench() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null
				&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null 
				&& PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor() != null) {
			IEditorPart part = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
			if (part instanceof WSEditor) {
				final WSEditor editor = (WSEditor) part;
				// Any result overwrites the remembered session, including NULL. For example, an
				// Oxygen editor showing a page other than Author or Text resets it to NULL.
				lastProvidedDocumentSession = provideDocumentSession(editor);
			}
		}
		return lastProvidedDocumentSession;
	}

	/**
	 * Only the page IDs "Author" and "Text" yield a session. Any exception is logged and turned
	 * into NULL, so callers never see failures from the Oxygen API.
	 */
	private DocumentSession provideDocumentSession(WSEditor wsEditor) {
		try {
			if (wsEditor == null) {
				return DocumentSession.NULL;
			}
			if ("Author".equals(wsEditor.getCurrentPageID())) {
				return getOrCreateAuthorDocumentSession(wsEditor);
			} else if ("Text".equals(wsEditor.getCurrentPageID())) {
				return getOrCreateTextDocumentSession(wsEditor);
			} else {
				return DocumentSession.NULL;
			}
		} catch (Exception e) {
			log.error("failed to get document from oxygen", e);
			return DocumentSession.NULL;
		}
	}

	private DocumentSession getOrCreateAuthorDocumentSession(WSEditor wsEditor) {
		// A session that already exists is returned before any listener is added, so each editor
		// gets its listeners only once per mode.
		final DocumentSession documentSession = getAuthorSession(wsEditor.getEditorLocation());
		if (!DocumentSession.NULL.equals(documentSession)) {
			return documentSession;
		}
		
		final DocumentSession newDocumentSession = createAuthorDocumentSession(wsEditor);
		authorModeDocumentSessions.add(newDocumentSession);
		// The created-listener hears about the session before the page listener is attached to the
		// editor.
		documentSessionCreatedListener.onEvent(newDocumentSession);
		
		wsEditor.addPageChangedListener(new WSEditorPageChangedListenerExtension());
		
		return newDocumentSession;
	}

	public DocumentSession getAuthorSession(URL editorLocation) {
		return getSession(authorModeDocumentSessions, Filenames.filenameFrom(editorLocation));
	}

	private DocumentSession getOrCreateTextDocumentSession(WSEditor wsEditor) {
		final DocumentSession documentSession = getTextSession(wsEditor.getEditorLocation());
		if (!DocumentSession.NULL.equals(documentSession)) {
			return documentSession;
		}
		
		// The cast relies on the caller having already seen the "Text" page ID.
		final WSTextEditorPage textEditorPage = (WSTextEditorPage) wsEditor.getCurrentPage();
		final OxygenTextEditorStyledTextAdapter styledTextAdapter = new OxygenTextEditorStyledTextAdapter(textEditorPage.getTextComponent(), wsEditor.getEditorLocation());
		// The drawing adapter stays null unless the editor is a MultiPageEditorPart whose selected
		// page is a TextEditor.
		OxygenTextHighlightDrawingAdapter drawingAdapter = null;
		if (wsEditor instanceof MultiPageEditorPart) {
			MultiPageEditorPart mPart = (MultiPageEditorPart) wsEditor;
			Object selectedPage = mPart.getSelectedPage();
			if (selectedPage instanceof TextEditor) {
				TextEditor textModePart = (TextEditor) selectedPage;
				drawingAdapter = new OxygenTextHighlightDrawingAdapter(textModePart, styledTextAdapter.getStyledText());
			}
		}
		final DocumentSession newDocumentSession = createTextDocumentSession(wsEditor, styledTextAdapter, drawingAdapter);
		textModeDocumentSessions.add(newDocumentSession);
		documentSessionCreatedListener.onEvent(newDocumentSession);
		// The adapter can only receive its session after the session exists, because the session
		// is built from the adapter.
		styledTextAdapter.setDocumentSession(newDocumentSession);
		
		wsEditor.addPageChangedListener(new WSEditorPageChangedListenerExtension());
		
		return newDocumentSession;
	}

	public DocumentSession getTextSession(URL editorLocation) {
		return getSession(textModeDocumentSessions, Filenames.filenameFrom(editorLocation));
	}

	/**
	 * Linear scan that returns the first session whose file name is equal, or NULL if none
	 * matches. A null file name fails the precondition.
	 */
	private static DocumentSession getSession(final Set<DocumentSession> documentSessions, final FileName fileName) {

		Preconditions.checkNotNull(fileName, "fileName should not be null");

		for (final DocumentSession documentSession : documentSessions) {
			if (fileName.equals(documentSession.getFilename())) {
				return documentSession;
			}
		}

		return DocumentSession.NULL;
	}

	private DocumentSession createAuthorDocumentSession(final WSEditor currentEditorAccess) {

		final WSEditorPage currentPage = currentEditorAccess.getCurrentPage();

		// Re-checks the page ID and returns NULL instead of casting when the editor is no longer
		// on the Author page.
		if ("Author".equals(currentEditorAccess.getCurrentPageID())) {
			final WSAuthorEditorPage authorEditorPage = (WSAuthorEditorPage) currentPage;
			final DocumentSession documentSession = oxygenDocumentSessionFactory.createAuthorDocumentSession(authorEditorPage, currentEditorAccess, guiFactory);

			log.debug("Author document session created : " + documentSession);

			// The context menu and the document listener are registered only on this Author path.
			// The listener is given this provider and the editor.
			authorEditorPage.addPopUpMenuCustomizer(new AuthorDocumentSessionContextMenuCustomizer(documentSession));
			authorEditorPage.getDocumentController().addAuthorListener(new DocumentChangedListener(this, currentEditorAccess));
			
			return documentSession;
		} else {
			return DocumentSession.NULL;
		}
	}

	private DocumentSession createTextDocumentSession(final WSEditor currentEditorAccess,
			final OxygenTextEditorStyledTextAdapter styledTextAdapter,
			final OxygenTextHighlightDrawingAdapter drawingAdapter) {

		final WSEditorPage currentPage = currentEditorAccess.getCurrentPage();

		// Unlike the Author path, no context menu or document listener is added for Text mode.
		if ("Text".equals(currentEditorAccess.getCurrentPageID())) {
			final WSTextEditorPage textEditorPage = (WSTextEditorPage) currentPage;
			return oxygenDocumentSessionFactory.createTextDocumentSession(textEditorPage, currentEditorAccess, guiFactory, styledTextAdapter,
					drawingAdapter);
		} else {
			return DocumentSession.NULL;
		}
	}

	/**
	 * Drops the sessions of both modes for the given file, also as the last provided one, so that
	 * with no editor left nothing reads the closed editor.
	 */
	public void removeSession(final URL documentUrl) {
		removeAuthorSession(documentUrl);
		removeTextSession(documentUrl);
		// The remembered session is compared by file name, so closing an unrelated file leaves it
		// in place.
		if (Filenames.filenameFrom(documentUrl).equals(lastProvidedDocumentSession.getFilename())) {
			lastProvidedDocumentSession = DocumentSession.NULL;
		}
	}

	public void removeAuthorSession(final URL documentUrl) {

		// Matches are collected first and removed afterwards, because removing from the HashSet
		// while iterating over it would throw ConcurrentModificationException.
		final Collection<DocumentSession> removeSessions = Sets.newHashSet();

		final FileName fileName = Filenames.filenameFrom(documentUrl);
		for (final DocumentSession documentSession : authorModeDocumentSessions) {
			if (fileName.equals(documentSession.getFilename())) {
				removeSessions.add(documentSession);
			}
		}
		authorModeDocumentSessions.removeAll(removeSessions);
	}

	public void removeTextSession(final URL documentUrl) {
		final Collection<DocumentSession> removeSessions = Sets.newHashSet();

		final FileName fileName = Filenames.filenameFrom(documentUrl);
		for (final DocumentSession documentSession : textModeDocumentSessions) {
			if (fileName.equals(documentSession.getFilename())) {
				removeSessions.add(documentSession);
			}
		}
		textModeDocumentSessions.removeAll(removeSessions);
	}

	public void addActiveSessionChangedListener(final DocumentSessionListener documentSessionListener) {

		Preconditions.checkNotNull(documentSessionListener, "documentListener should not be null");

		// Only one active-session listener is kept, so a second call replaces the first.
		this.documentSessionListener = documentSessionListener;
	}

	public void addBeforeSessionClosedListener(
			final DocumentSessionListener documentsessionlistener) {
	}

	public void addSessionClosedListener(final FileNameListener filenamelistener) {
	}

	public void addSessionCreatedListener(final DocumentSessionListener documentSessionListener) {
		Preconditions.checkNotNull(documentSessionListener, "documentSessionListener should not be null");
		// Likewise replaces any earlier created-listener instead of adding to it.
		this.documentSessionCreatedListener = documentSessionListener;
	}

}
