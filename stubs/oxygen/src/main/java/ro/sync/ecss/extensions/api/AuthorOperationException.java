package ro.sync.ecss.extensions.api;

/** Plain stand-in of the XML editor's exception for a failed Author operation. */
public class AuthorOperationException extends Exception {
    private static final long serialVersionUID = 1L;

    public AuthorOperationException(String message) {
        super(message);
    }

    public AuthorOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
