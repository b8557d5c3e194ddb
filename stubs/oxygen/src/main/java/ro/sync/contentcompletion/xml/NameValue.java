package ro.sync.contentcompletion.xml;

/** Plain stand-in of the XML editor's name/value pair (here: an entity and its replacement text). */
public class NameValue {
    private final String name;
    private final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
