package com.cyvonia.mobile.nigo.comeclose.json;

import java.io.Writer;

/** Base of JSONStringer: the writer it appends to and its mode ('i' until a text is done, then 'd'). */
public class JSONWriter {

    protected char mode;

    protected Writer writer;

    public JSONWriter(Writer w) {
        this.mode = 'i';
        this.writer = w;
    }
}
