// Stand-in for ksoap2's SoapObject: a named element in a namespace with ordered properties.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    private final String namespace, name;
    private final List<String> names = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() { return namespace; }

    public String getName() { return name; }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public int getPropertyCount() { return values.size(); }

    public String getPropertyName(int index) { return names.get(index); }

    public Object getProperty(int index) { return values.get(index); }

    /**
     * Lists only the values after the name, whereas ksoap2's SoapObject text also shows each
     * property's name.
     */
    @Override
    public String toString() { return name + values; }
}
