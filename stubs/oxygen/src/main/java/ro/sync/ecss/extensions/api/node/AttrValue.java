package ro.sync.ecss.extensions.api.node;

/**
 * Plain stand-in of the XML editor's attribute value. The stand-in keeps values as parsed, so the
 * raw value and the value are the same text.
 */
public class AttrValue {
    private final String value;

    public AttrValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getRawValue() {
        return value;
    }
}
