package ro.sync.ecss.extensions.api;

/** Plain stand-in of the XML editor's review controller of an Author page. */
public interface AuthorReviewController {
    String getReviewerAuthorName();
}
