package ro.sync.contentcompletion.xml;

/** Plain stand-in of the XML editor's content-completion element: an element a grammar declares. */
public class CIElement {
    private final String name;

    public CIElement(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
